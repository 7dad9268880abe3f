/*
 * Stand-in for the JIDE docking framework's DockableFrameAdapter (commercial, not served): a
 * DockableFrameListener whose methods do nothing.
 */
package com.jidesoft.docking.event;

public class DockableFrameAdapter implements DockableFrameListener {
    public void dockableFrameAdded(DockableFrameEvent e) {
    }

    public void dockableFrameRemoved(DockableFrameEvent e) {
    }

    public void dockableFrameShown(DockableFrameEvent e) {
    }

    public void dockableFrameHidden(DockableFrameEvent e) {
    }

    public void dockableFrameActivated(DockableFrameEvent e) {
    }

    public void dockableFrameDeactivated(DockableFrameEvent e) {
    }

    public void dockableFrameMaximized(DockableFrameEvent e) {
    }

    public void dockableFrameRestored(DockableFrameEvent e) {
    }
}
