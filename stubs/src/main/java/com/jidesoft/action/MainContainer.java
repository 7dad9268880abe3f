/*
 * Stand-in for the JIDE action framework's MainContainer (commercial, not served): the centre part
 * of the container a DockableBarManager manages; the command bars are placed around it.
 */
package com.jidesoft.action;

import java.awt.BorderLayout;
import javax.swing.JPanel;

public class MainContainer extends JPanel {
    MainContainer() {
        super(new BorderLayout());
    }
}
