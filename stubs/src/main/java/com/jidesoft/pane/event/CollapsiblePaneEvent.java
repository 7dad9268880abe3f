/*
 * Stand-in for the JIDE collapsible pane's CollapsiblePaneEvent (commercial, not served): sent when
 * a CollapsiblePane expands or collapses.
 */
package com.jidesoft.pane.event;

import java.awt.AWTEvent;

public class CollapsiblePaneEvent extends AWTEvent {
    /** The ids; the app's SummaryPanel tells a collapse by the id 6101. */
    public static final int COLLAPSIBLE_PANE_EXPANDING = 6099;
    public static final int COLLAPSIBLE_PANE_EXPANDED = 6100;
    public static final int COLLAPSIBLE_PANE_COLLAPSING = 6101;
    public static final int COLLAPSIBLE_PANE_COLLAPSED = 6102;

    public CollapsiblePaneEvent(Object source, int id) {
        super(source, id);
    }
}
