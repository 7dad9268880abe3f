/*
 * Stand-in for the JIDE collapsible pane's CollapsiblePaneAdapter (commercial, not served): a
 * CollapsiblePaneListener whose methods do nothing.
 */
package com.jidesoft.pane.event;

public class CollapsiblePaneAdapter implements CollapsiblePaneListener {
    public void paneExpanding(CollapsiblePaneEvent e) {
    }

    public void paneExpanded(CollapsiblePaneEvent e) {
    }

    public void paneCollapsing(CollapsiblePaneEvent e) {
    }

    public void paneCollapsed(CollapsiblePaneEvent e) {
    }
}
