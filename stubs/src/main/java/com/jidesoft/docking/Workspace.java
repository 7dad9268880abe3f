/*
 * Stand-in for the JIDE docking framework's Workspace (commercial, not served): the centre area of
 * a docking manager, around which the docked frames are laid out.
 */
package com.jidesoft.docking;

import javax.swing.JPanel;

public class Workspace extends JPanel {
    private boolean acceptDockableFrame;

    /** Whether frames may be docked into the workspace; frames docked to the centre share its area either way. */
    public void setAcceptDockableFrame(boolean accept) {
        this.acceptDockableFrame = accept;
    }
}
