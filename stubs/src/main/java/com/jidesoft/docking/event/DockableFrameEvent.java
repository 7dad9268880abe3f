/*
 * Stand-in for the JIDE docking framework's DockableFrameEvent (commercial, not served): the event
 * a dockable frame sends to its DockableFrameListeners.
 */
package com.jidesoft.docking.event;

import com.jidesoft.docking.DockableFrame;

import java.awt.AWTEvent;

public class DockableFrameEvent extends AWTEvent {
    public static final int DOCKABLE_FRAME_ADDED = 4099;
    public static final int DOCKABLE_FRAME_REMOVED = 4100;
    public static final int DOCKABLE_FRAME_SHOWN = 4101;
    public static final int DOCKABLE_FRAME_HIDDEN = 4102;
    public static final int DOCKABLE_FRAME_ACTIVATED = 4103;
    public static final int DOCKABLE_FRAME_DEACTIVATED = 4104;
    public static final int DOCKABLE_FRAME_MAXIMIZED = 4105;
    public static final int DOCKABLE_FRAME_RESTORED = 4106;

    public DockableFrameEvent(DockableFrame source, int id) {
        super(source, id);
    }

    public DockableFrame getDockableFrame() {
        return (DockableFrame) getSource();
    }
}
