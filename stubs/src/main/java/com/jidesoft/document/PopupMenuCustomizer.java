/*
 * Stand-in for the JIDE document pane's PopupMenuCustomizer (commercial, not served): adds entries
 * to the context menu of a document tab.
 */
package com.jidesoft.document;

import javax.swing.JPopupMenu;

public interface PopupMenuCustomizer {
    void customizePopupMenu(JPopupMenu menu, IDocumentPane pane, String dragComponentName, IDocumentGroup group,
            boolean inFloatingFrame);
}
