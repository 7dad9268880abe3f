/*
 * Asks the GUI server for a client's SQL Server instance names, or for the database names of one
 * instance, and blocks the calling thread until the reply arrives or the wait times out. Each load
 * first calls collect to point the shared collecting list and item type at its target and to arm
 * the reply wait, then sends its request and waits; readItem gets the reply items and adds only
 * those of the chosen type to that list. Both loads are synchronized, so one load cannot switch
 * the collecting target while another is waiting. Database names are kept per instance name in a
 * map.
 */
package telnerex.ida.sharepointV2.remotebrowse;

import java.awt.Component;
import java.awt.Cursor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.ReplyWaiter;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Finds the SQL Server instances of a client (the instances of its SQL Server agent, app type
 * 81: items 2011) and the databases of an instance (MSG_GET_SQL_UNCONFIGURED_DATABASE_NAMES,
 * items SQL_DATABASE_NAME_ITEM), for choosing a SharePoint configuration database. The
 * component given shows a wait cursor while the server is asked.
 */
public class SqlInstanceAndDbSelectionHelper extends ReplyWaiter implements CommCellAware {

    private static final long TIMEOUT = 120000;
    private static final int CVSQL_APP_TYPE = 81;

    private final IContext context;
    private final int clientId;
    private final List<String> instances = new ArrayList<String>();
    private final Map<String, List<String>> databases = new HashMap<String, List<String>>();
    private List<String> collecting;
    private int collectedItem;

    public SqlInstanceAndDbSelectionHelper(IContext context, int clientId) {
        this.context = context;
        this.clientId = clientId;
    }

    public IContext getContext() {
        return context;
    }

    public List<String> getInstances() {
        return instances;
    }

    public List<String> getDatabases(String instance) {
        List<String> result = databases.get(instance);
        // An instance never loaded, or one whose load failed and was removed, yields a new empty
        // list rather than null; changes to that list are not kept.
        return result == null ? new ArrayList<String>() : result;
    }

    public synchronized void loadInstances(Component waitComponent) {
        // Cleared rather than replaced, so a list a caller got earlier from getInstances also
        // shows the new names.
        instances.clear();
        Cursor cursor = waitComponent.getCursor();
        waitComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            // collect runs before the request is sent, so the target list, the item type and
            // expectReply are all set before any reply item can arrive.
            collect(instances, 2011);
            CommCellRuntimeContext.instance(context).getGUIServer().getInstance(0, 0, clientId, CVSQL_APP_TYPE, this);
            waitForReply(TIMEOUT);
        } finally {
            // The saved cursor is restored in finally, so it comes back even when the wait throws.
            waitComponent.setCursor(cursor);
        }
    }

    public synchronized void loadDatabases(Component waitComponent, String instance, String userName, String password) {
        List<String> names = new ArrayList<String>();
        // The empty list goes into the map before the request, so readItem fills the cached entry
        // directly; a repeat load for the same instance replaces the earlier entry.
        databases.put(instance, names);
        Cursor cursor = waitComponent.getCursor();
        waitComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            collect(names, GUIMessageConstants.SQL_DATABASE_NAME_ITEM);
            // A new queue observed by this helper is registered with the network thread, and its
            // id is sent in the message, which ties the reply to this queue.
            MessageQueue queue = new MessageQueue(context);
            queue.addObserver(this);
            CommCellRuntimeContext.instance(context).getNetworkThread().addMessageQueue(queue);
            CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
            UTFOuputStream data = new UTFOuputStream(buffer);
            data.writeIDItem(2009, clientId);
            data.writeNameItem(2011, instance);
            // The user name and password items are written only for a non-empty user name; a null
            // password is sent as an empty string.
            if (userName != null && userName.length() > 0) {
                data.writeNameItem(16004, userName);
                data.writePasswordItem(16005, password == null ? "" : password);
            }
            data.writeEndItem();
            data.writeItemCount();
            new GUIMessage(context, 9, GUIMessageConstants.MSG_GET_SQL_UNCONFIGURED_DATABASE_NAMES, queue.getId(), buffer)
                    .sendSub(CommCellRuntimeContext.instance(context).getGUIServer().getSocketOutputStream());
            waitForReply(TIMEOUT);
        } catch (Exception e) {
            // On any failure the partly filled entry is removed, so getDatabases returns an empty
            // list instead of partial names, and the error is thrown again unchecked with the
            // instance name in the message.
            databases.remove(instance);
            throw new IllegalStateException("Could not load the databases of SQL instance " + instance, e);
        } finally {
            waitComponent.setCursor(cursor);
        }
    }

    private void collect(List<String> into, int itemType) {
        collecting = into;
        collectedItem = itemType;
        expectReply();
    }

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        // Items of other types are skipped; instance items are read as id-name items and only the
        // name is kept, while database items are read as plain strings.
        if (iterator.getItemType() != collectedItem) {
            iterator.discard();
        } else if (collectedItem == 2011) {
            collecting.add(iterator.getIdNameItem().getName());
        } else {
            collecting.add(iterator.getUTFString());
        }
    }
}
