package telnerex.mediamanagement.treenode;

import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;

import java.io.IOException;
import java.util.Observable;

/**
 * The reply of one media management operation (a library, drive, media group or medium
 * operation): the response item 2051, whose code is 1 when the server did it and 0 when it
 * refused, with the server's text. The reply ends with the end message (type 8), or with the
 * operation reply (subtype 1024), after which the queue of the request is dropped.
 */
public class MediaOperationReply implements ObserverEx {

    private int code = 1;
    private String text = "";
    private boolean done;

    public synchronized void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator))
            return;
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        try {
            while (iterator.getType() == 9 && iterator.next()) {
                if (iterator.getItemType() == 2051) {
                    code = iterator.readInt();
                    text = iterator.getUTFString();
                }
            }
        } catch (IOException e) {
            code = 0;
            e.printStackTrace();
        }
        if (iterator.getType() == 8 || iterator.getSubType() == 1024) {
            done = true;
            notifyAll();
        }
    }

    /**
     * Runs send, which sends the request with this object as its observer, and waits for the
     * reply; true when the server did the operation.
     */
    public synchronized boolean await(Runnable send) {
        code = 1;
        text = "";
        done = false;
        send.run();
        long end = System.currentTimeMillis() + 60000;
        while (!done && System.currentTimeMillis() < end) {
            try {
                wait(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
        return done && code != 0;
    }

    public int getCode() {
        return code;
    }

    /** The server's text: why it refused, or what it did. */
    public String getText() {
        return text;
    }
}
