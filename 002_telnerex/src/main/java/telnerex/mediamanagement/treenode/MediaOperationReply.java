package telnerex.mediamanagement.treenode;

import telnerex.net.GUIMessageIterator;
import telnerex.net.ReplyWaiter;

import java.io.IOException;

/**
 * The reply of one media management operation (a library, drive, media group or medium
 * operation): the response item 2051, whose code is 1 when the server did it and 0 when it
 * refused, with the server's text.
 */
public class MediaOperationReply extends ReplyWaiter {

    private int code = 1;
    private String text = "";

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        if (iterator.getItemType() == 2051) {
            code = iterator.readInt();
            text = iterator.getUTFString();
        }
    }

    /**
     * Runs send, which sends the request with this object as its observer, and waits for the
     * reply; true when the server did the operation.
     */
    public synchronized boolean await(Runnable send) {
        code = 1;
        text = "";
        expectReply();
        send.run();
        waitForReply(60000);
        return code != 0;
    }

    public int getCode() {
        return code;
    }

    /** The server's text: why it refused, or what it did. */
    public String getText() {
        return text;
    }
}
