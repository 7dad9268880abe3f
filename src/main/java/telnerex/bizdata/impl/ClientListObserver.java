/*
 * Turns the data events of a client list reply into Client objects and appends them to the list
 * given at construction. DataResponseObserver.update passes each data event to processData while
 * holding the lock, which here is that same list. A caller blocked in waitFor on this observer
 * therefore resumes after the end event with the list already filled. The record in progress lives
 * in the client field, so one record can span several data events.
 */
package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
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
    /**
     * Holds the record being filled. It is null before the first client item and again after each
     * end item.
     */
    private Client client;

    public ClientListObserver(List clientsList, IContext context, int flags) {
        // The list doubles as the lock, so adding to it happens inside the same monitor that
        // waitFor waits on.
        super(context, clientsList);
        this.clientsList = clientsList;
    }
    
    public ClientListObserver(List clientsList, IContext context, int flags, boolean exludeMiniSRM) {
        this(clientsList, context, flags);
    }

    /**
     * Begin events need no setup, since the list is only filled from data events.
     */
    @Override
    protected void processBegin(GUIMessageIterator iterator) {
    }

    @Override
    protected void processData(GUIMessageIterator iterator) throws IOException {
        // Reads every item of the event in order. Each item's setter applies to whichever client
        // item came last.
        while (iterator.next()) {
            switch (iterator.getItemType()) {
            case GUIMessageConstants.CLIENT_ITEM: {
                IdNameItem item = iterator.getIdNameItem();
                client = new Client(getContext(), item.getName(), item.getId());
                break;
            }
            case GUIMessageConstants.CLIENT_HOSTNAME_ITEM:
                client.setHostName(iterator.getIdNameItem().getName());
                break;
            case GUIMessageConstants.CLIENT_DESCRIPTION_ITEM:
                client.setDescription(iterator.getString());
                break;
            case GUIMessageConstants.OS_ITEM: {
                IdNameItem os = iterator.getIdNameItem();
                client.setOsType(os.getId());
                client.setOsVersion(os.getName());
                break;
            }
            case GUIMessageConstants.PLATFORM_ITEM:
                client.setPlatform(iterator.getIdNameItem().getName());
                break;
            case GUIMessageConstants.VERSION_ITEM: {
                IdNameItem version = iterator.getIdNameItem();
                client.setVersionId(version.getId());
                client.setVersion(version.getName());
                break;
            }
            case GUIMessageConstants.PATCH_STATUS_ITEM:
                client.setPatchStatusItem(iterator.getIdNameItem());
                break;
            case 7460:
                client.setActivityStatus(iterator.readInt());
                break;
            case GUIMessageConstants.CAPABILITYFLAGS_ITEM:
                client.setCapabilities(iterator.readInt());
                break;
            case GUIMessageConstants.CLIENT_FLAGS_ITEM:
                client.setClientFlag(iterator.readInt());
                break;
            case GUIMessageConstants.CONTROL_STATE_ITEM: {
                // control state: an enumerated value, compared for equality
                int state = iterator.readInt();
                // A state of 2 sets only the pseudo RAC flag and stores false for the other three.
                // A state other than 1, 2, 4 or 7 leaves all four false, but it is still kept as
                // the control flag.
                client.setControlFlag(state);
                client.setMarkedForDelete(state == 1);
                client.setClientMarkedPsuedoRac(state == 2);
                client.setClientMarkedPsuedoDPF(state == 4);
                client.setClientMarkedPsuedoDAG(state == 7);
                break;
            }
            case GUIMessageConstants.XML_SUMMARY_ITEM:
                // Summary items go to the handler inherited from the base class, so they share its
                // state with updateForXMLSummary.
                getXmlSummaryItemHandler().handleXmlSummaryItem(iterator);
                break;
            case GUIMessageConstants.XML_SUMMARY_END_ITEM:
                getXmlSummaryItemHandler().handleXmlSummaryEndItem(iterator);
                break;
            case GUIMessageConstants.END_ITEM:
                // An end item with no open record adds nothing, so a repeated end item never adds
                // the same client twice.
                if (client != null) {
                    clientsList.add(client);
                }
                client = null;
                break;
            default:
                // Unrecognised items are skipped by their size, which keeps the iterator aligned
                // on the next item.
                iterator.skip(iterator.getItemSize());
                break;
            }
        }
    }
}
