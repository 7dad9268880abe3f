// Stand-in CommServe (stubs/): the items of one reply frame. Not the real server.
package commserve;

import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.UTFOuputStream;

/**
 * The items of one reply frame, written with the console's own item writer (out()), so that they
 * have the layout its reader expects. The item count goes in front when the frame is sent.
 */
public class Reply {

    private final CXByteArrayOutputStream bytes = new CXByteArrayOutputStream();
    private final UTFOuputStream out = new UTFOuputStream(bytes);

    public UTFOuputStream out() {
        return out;
    }

    /** The frame body: the item count, then the items. */
    byte[] body() {
        out.writeItemCount();
        return bytes.toByteArray();
    }
}
