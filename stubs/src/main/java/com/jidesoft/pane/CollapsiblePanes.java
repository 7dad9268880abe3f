/*
 * Stand-in for the JIDE collapsible pane's CollapsiblePanes (commercial, not served): a column of
 * CollapsiblePanes.
 */
package com.jidesoft.pane;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class CollapsiblePanes extends JPanel {
    public CollapsiblePanes() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    /** Adds the filler below the last pane, so the panes stay at the top. */
    public void addExpansion() {
        add(Box.createVerticalGlue());
    }
}
