/*
 * Stand-in for the JIDE collapsible pane's CollapsiblePaneListener (commercial, not served).
 */
package com.jidesoft.pane.event;

import java.util.EventListener;

public interface CollapsiblePaneListener extends EventListener {
    void paneExpanding(CollapsiblePaneEvent e);

    void paneExpanded(CollapsiblePaneEvent e);

    void paneCollapsing(CollapsiblePaneEvent e);

    void paneCollapsed(CollapsiblePaneEvent e);
}
