/*
 * Fetches the Do Not Backup subclient of one backup set and blocks until the answer arrives. The
 * constructor calls load at once. load sends the entity's client, application, instance and backup
 * set ids and waits with a timeout of 120000. readItem fills the fields in the meantime, so the
 * getters are read only after construction has returned.
 */
package telnerex.ida.common.subclient;

import java.io.IOException;
import java.util.Vector;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ReplyWaiter;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Asks the server for the "Do Not Backup" subclient of a backup set and waits for the answer:
 * the subclient (item 2013), the backup set's timestamp (15978) and its content paths (filter
 * items 2017 with id 1).
 */
public class GetDoNotBackupSubclient extends ReplyWaiter implements CommCellAware {

    private static final long TIMEOUT = 120000;

    private final CvEntity entity;
    /**
     * Stays id 0 with an empty name when the reply carries no item 2013.
     */
    private IdNameItem subClient = new IdNameItem(0, "");
    private int timeStamp;
    /**
     * One entry per matching filter item, in the order they arrive. getDoNotBackupContents hands
     * out this same vector.
     */
    private final Vector<String> contents = new Vector<String>();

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
        waitForReply(TIMEOUT);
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

    /**
     * Reads one item of the reply and picks the field to fill by the item's type number.
     */
    protected void readItem(GUIMessageIterator iterator) throws IOException {
        int type = iterator.getItemType();
        if (type == 2013) {
            subClient = iterator.getIdNameItem();
        } else if (type == 15978) {
            timeStamp = iterator.readInt();
        } else if (type == 2017) {
            IdNameItem filter = iterator.getIdNameItem();
            // Filter items with any other id are read but not kept.
            if (filter.getId() == 1) {
                contents.add(filter.getName());
            }
        } else {
            // Skips any other item type so the iterator can move on.
            iterator.discard();
        }
    }
}
