/*
 * Stand-in for the JIDE document pane's DocumentComponentEvent (commercial, not served): the event
 * a document sends when it is opened, closing, closed, activated or deactivated.
 */
package com.jidesoft.document;

import java.awt.AWTEvent;

public class DocumentComponentEvent extends AWTEvent {
    public static final int DOCUMENT_COMPONENT_OPENED = 5099;
    public static final int DOCUMENT_COMPONENT_CLOSING = 5100;
    public static final int DOCUMENT_COMPONENT_CLOSED = 5101;
    public static final int DOCUMENT_COMPONENT_ACTIVATED = 5102;
    public static final int DOCUMENT_COMPONENT_DEACTIVATED = 5103;

    public DocumentComponentEvent(DocumentComponent source, int id) {
        super(source, id);
    }
}
