/*
 * Stand-in for the JIDE action framework's DockableBarDockableHolderPanel (commercial, not served):
 * a panel that holds a DefaultDockingManager, for docking frames inside part of a window.
 */
package com.jidesoft.action;

import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockingManager;

import java.awt.BorderLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DockableBarDockableHolderPanel extends JPanel {
    private final DockingManager dockingManager;

    public DockableBarDockableHolderPanel(JFrame frame) {
        super(new BorderLayout());
        dockingManager = new DefaultDockingManager(frame, this);
    }

    public DockingManager getDockingManager() {
        return dockingManager;
    }
}
