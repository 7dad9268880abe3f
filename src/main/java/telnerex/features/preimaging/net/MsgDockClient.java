/*
 * Sends the dock request for one client and blocks until update, called with the replies, marks
 * the exchange done or a minute passes. Every problem is appended as text to the caller's error
 * list, which the caller reads afterward; nothing is thrown.
 */
package telnerex.features.preimaging.net;

import telnerex.cte.component.dock.IContext;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Completes the registration of a pre-imaged client with the CommServe ("docks" it): generic
 * request "dockClient" with the client id. sendRequest waits for the reply and adds each error
 * text of the reply (error items 2051) to the error list.
 */
public class MsgDockClient implements Observer {

    private static final long TIMEOUT = 60000;

    private final IContext context;
    private final int clientId;
    /**
     * The caller's list, filled in place with error texts.
     */
    private final List errors;
    private boolean done;

    public MsgDockClient(IContext context, int clientId, List errors) {
        this.context = context;
        this.clientId = clientId;
        this.errors = errors;
    }

    @SuppressWarnings("unchecked")
    public void sendRequest() {
        AbstractGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        if (!(server instanceof GUIServer)) {
            errors.add("No connection to the CommServe");
            return;
        }
        ((GUIServer) server).request("dockClient", this, clientId);
        long end = System.currentTimeMillis() + TIMEOUT;
        synchronized (this) {
            // Rechecks the deadline every second; an interrupt stops the wait and, with done still
            // false, is reported as no reply.
            while (!done && System.currentTimeMillis() < end) {
                try {
                    wait(1000);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        if (!done)
            errors.add("No reply from the CommServe");
    }

    @SuppressWarnings("unchecked")
    public void update(Observable o, Object arg) {
        if (!(arg instanceof GUIMessageIterator))
            return;
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        try {
            // Items arrive only in type 9 replies. An error item holds an int, skipped here,
            // followed by the text that is kept; other items are passed over by their size.
            if (iterator.getType() == 9) {
                while (iterator.next()) {
                    if (iterator.getItemType() == 2051) {
                        iterator.readInt();
                        errors.add(iterator.getUTFString());
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            }
        } catch (IOException e) {
            // A read failure adds its message as one more error.
            errors.add(e.getMessage());
        }
        // Types 7 and 9 keep the exchange open; any other type ends it and wakes sendRequest.
        if (iterator.getType() != 7 && iterator.getType() != 9) {
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }
}
