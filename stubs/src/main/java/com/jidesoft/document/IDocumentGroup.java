/*
 * Stand-in for the JIDE document pane's IDocumentGroup (commercial, not served): one tab group of
 * a document pane.
 */
package com.jidesoft.document;

import java.awt.Component;

public interface IDocumentGroup {
    /** The component of the document shown in this group, or null when the group is empty. */
    Component getSelectedDocument();
}
