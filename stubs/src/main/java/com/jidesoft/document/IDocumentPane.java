/*
 * Stand-in for the JIDE document pane's IDocumentPane (commercial, not served).
 */
package com.jidesoft.document;

public interface IDocumentPane {
    DocumentComponent getDocument(String name);

    boolean isDocumentOpened(String name);

    void closeDocument(String name);
}
