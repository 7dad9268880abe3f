/*
 * Sends a blocking "isSnapAvailable" request for a client and app id through the GUI server and
 * turns the reply's snapshot-active item into a boolean, returning false when the server is not a
 * GUIServer or reading fails.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

/**
 * Asks whether snapshots are available for a client's agent: the reply carries an id item
 * (RV_IS_SNAPSHOT_ACTIVE_ITEM, 11695) that is nonzero when they are.
 */
public final class GetIsSnapAvailable extends ReplyWaiter {

    private static final long TIMEOUT = 60000;

    private boolean available;

    private GetIsSnapAvailable() {
    }

    public static boolean isSnapAvailable(IContext context, int clientId, int appId) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        if (!(server instanceof GUIServer)) {
            return false;
        }
        GetIsSnapAvailable request = new GetIsSnapAvailable();
        synchronized (request) {
            ((GUIServer) server).request("isSnapAvailable", request, clientId, appId);
            request.waitForReply(TIMEOUT);
            // Stays false, the field's default, unless readItem saw a snapshot-active item before
            // the wait ended.
            return request.available;
        }
    }

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        if (iterator.getItemType() == GUIMessageConstants.RV_IS_SNAPSHOT_ACTIVE_ITEM) {
            // Any nonzero int counts as available, so 1 or -1 give true and only 0 gives false.
            available = iterator.readInt() != 0;
        }
    }

    protected void readFailed(IOException e) {
        available = false;
    }
}
