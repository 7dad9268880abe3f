/*
 * Stand-in for the JIDE collapsible pane's CollapsiblePaneEvent (commercial, not served): sent when
 * a CollapsiblePane expands or collapses.
 */
package com.jidesoft.pane.event;

import java.awt.AWTEvent;

public class CollapsiblePaneEvent extends AWTEvent {
    public static final int COLLAPSIBLE_PANE_EXPANDING = 3099;
    public static final int COLLAPSIBLE_PANE_EXPANDED = 3100;
    public static final int COLLAPSIBLE_PANE_COLLAPSING = 3101;
    public static final int COLLAPSIBLE_PANE_COLLAPSED = 3102;

    public CollapsiblePaneEvent(Object source, int id) {
        super(source, id);
    }
}
