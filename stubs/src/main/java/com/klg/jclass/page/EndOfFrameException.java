// Stand-in for KL Group JClass PageLayout (commercial, not served): printed content does not fit
// in the frame.
package com.klg.jclass.page;

public class EndOfFrameException extends Exception {
    public EndOfFrameException(String message) {
        super(message);
    }
}
