package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * Asks whether snapshots are available for a client's agent: the reply carries an id item
 * (RV_IS_SNAPSHOT_ACTIVE_ITEM, 11695) that is nonzero when they are.
 */
public final class GetIsSnapAvailable implements ObserverEx {

    private static final long TIMEOUT = 60000;

    private boolean available;
    private boolean done;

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
            long end = System.currentTimeMillis() + TIMEOUT;
            while (!request.done && System.currentTimeMillis() < end) {
                try {
                    request.wait(1000);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return request.available;
        }
    }

    public synchronized void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                if (iterator.getItemType() == GUIMessageConstants.RV_IS_SNAPSHOT_ACTIVE_ITEM) {
                    available = iterator.readInt() != 0;
                }
            }
        } catch (IOException e) {
            available = false;
        }
        if (iterator.getType() == 8) {
            done = true;
            notifyAll();
        }
    }
}
