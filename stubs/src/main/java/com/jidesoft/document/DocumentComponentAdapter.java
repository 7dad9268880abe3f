/*
 * Stand-in for the JIDE document pane's DocumentComponentAdapter (commercial, not served): a
 * DocumentComponentListener whose methods do nothing.
 */
package com.jidesoft.document;

public class DocumentComponentAdapter implements DocumentComponentListener {
    public void documentComponentOpened(DocumentComponentEvent e) {
    }

    public void documentComponentClosing(DocumentComponentEvent e) {
    }

    public void documentComponentClosed(DocumentComponentEvent e) {
    }

    public void documentComponentActivated(DocumentComponentEvent e) {
    }

    public void documentComponentDeactivated(DocumentComponentEvent e) {
    }
}
