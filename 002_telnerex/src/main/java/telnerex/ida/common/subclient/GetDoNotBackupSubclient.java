package telnerex.ida.common.subclient;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Asks the server for the "Do Not Backup" subclient of a backup set and waits for the answer:
 * the subclient (item 2013), the backup set's timestamp (15978) and its content paths (filter
 * items 2017 with id 1).
 */
public class GetDoNotBackupSubclient implements ObserverEx, CommCellAware {

    private static final long TIMEOUT = 120000;

    private final CvEntity entity;
    private IdNameItem subClient = new IdNameItem(0, "");
    private int timeStamp;
    private final Vector<String> contents = new Vector<String>();
    private boolean done;

    public GetDoNotBackupSubclient(CvEntity entity) {
        this.entity = entity;
        load();
    }

    public IContext getContext() {
        return entity.getContext();
    }

    private synchronized void load() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDoNotBackupSubClient(entity.getClientId(),
                entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(), this);
        long end = System.currentTimeMillis() + TIMEOUT;
        while (!done && System.currentTimeMillis() < end) {
            try {
                wait(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    public IdNameItem getDoNotBackupSubClient() {
        return subClient;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public Vector getDoNotBackupContents() {
        return contents;
    }

    public synchronized void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                int type = iterator.getItemType();
                if (type == 2013) {
                    subClient = iterator.getIdNameItem();
                } else if (type == 15978) {
                    timeStamp = iterator.readInt();
                } else if (type == 2017) {
                    IdNameItem filter = iterator.getIdNameItem();
                    if (filter.getId() == 1) {
                        contents.add(filter.getName());
                    }
                } else {
                    iterator.discard();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (iterator.getType() == 8) {
            done = true;
            notifyAll();
        }
    }
}
