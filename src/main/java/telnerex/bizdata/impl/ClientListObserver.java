package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

import java.io.IOException;
import java.util.List;

/**
 * Collects the clients of a client list reply into clientsList, one Client per record: the client
 * item (2009) starts a record, the items after it fill it, the end item (2052) closes it. The list
 * is also the lock, and readiness comes from the end event.
 */
class ClientListObserver extends DataResponseObserver {
    long time = 0;

    private final List clientsList;
    private Client client;

    public ClientListObserver(List clientsList, IContext context, int flags) {
        super(context, clientsList);
        this.clientsList = clientsList;
    }
    
    public ClientListObserver(List clientsList, IContext context, int flags, boolean exludeMiniSRM) {
        this(clientsList, context, flags);
    }

    @Override
    protected void processBegin(GUIMessageIterator iterator) {
    }

    @Override
    protected void processData(GUIMessageIterator iterator) throws IOException {
        while (iterator.next()) {
            switch (iterator.getItemType()) {
            case 2009: {
                IdNameItem item = iterator.getIdNameItem();
                client = new Client(getContext(), item.getName(), item.getId());
                break;
            }
            case 2010:
                client.setHostName(iterator.getIdNameItem().getName());
                break;
            case 2016:
                client.setDescription(iterator.getString());
                break;
            case 8501: {
                IdNameItem os = iterator.getIdNameItem();
                client.setOsType(os.getId());
                client.setOsVersion(os.getName());
                break;
            }
            case 8502:
                client.setPlatform(iterator.getIdNameItem().getName());
                break;
            case 8510: {
                IdNameItem version = iterator.getIdNameItem();
                client.setVersionId(version.getId());
                client.setVersion(version.getName());
                break;
            }
            case 8578:
                client.setPatchStatusItem(iterator.getIdNameItem());
                break;
            case 7460:
                client.setActivityStatus(iterator.readInt());
                break;
            case 9064:
                client.setCapabilities(iterator.readInt());
                break;
            case 7658:
                client.setClientFlag(iterator.readInt());
                break;
            case 7501: {
                // control state: an enumerated value, compared for equality
                int state = iterator.readInt();
                client.setControlFlag(state);
                client.setMarkedForDelete(state == 1);
                client.setClientMarkedPsuedoRac(state == 2);
                client.setClientMarkedPsuedoDPF(state == 4);
                client.setClientMarkedPsuedoDAG(state == 7);
                break;
            }
            case 9310:
                getXmlSummaryItemHandler().handleXmlSummaryItem(iterator);
                break;
            case 9311:
                getXmlSummaryItemHandler().handleXmlSummaryEndItem(iterator);
                break;
            case 2052:
                if (client != null) {
                    clientsList.add(client);
                }
                client = null;
                break;
            default:
                iterator.skip(iterator.getItemSize());
                break;
            }
        }
    }
}
