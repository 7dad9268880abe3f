// Stand-in for KL Group JClass utilities (commercial, not served): an image could not be encoded.
package com.klg.jclass.util.swing.encode;

public class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
