package telnerex.net;

import java.io.IOException;
import java.util.Observable;

/**
 * The observer of a request whose reply the asking thread waits for: update hands each item of
 * the data messages (type 9) to readItem and wakes the waiter at the end message (type 8). The
 * asker holds this object's lock from sending the request until waitForReply returns, so the
 * reply is read only once it waits.
 */
public abstract class ReplyWaiter implements ObserverEx {

    private boolean done;

    /** Readies this observer for another request: the next end message ends the wait. */
    protected final synchronized void expectReply() {
        done = false;
    }

    /** Waits until the end message has come or timeout milliseconds have passed. */
    protected final synchronized void waitForReply(long timeout) {
        long end = System.currentTimeMillis() + timeout;
        while (!done && System.currentTimeMillis() < end) {
            try {
                wait(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    public synchronized void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                readItem(iterator);
            }
        } catch (IOException e) {
            readFailed(e);
        }
        if (iterator.getType() == 8) {
            done = true;
            notifyAll();
        }
    }

    /** Reads the current item of a data message. */
    protected abstract void readItem(GUIMessageIterator iterator) throws IOException;

    /** Called when reading the reply fails. */
    protected void readFailed(IOException e) {
        e.printStackTrace();
    }
}
