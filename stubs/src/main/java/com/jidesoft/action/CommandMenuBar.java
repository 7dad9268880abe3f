/*
 * Stand-in for the JIDE action framework's CommandMenuBar (commercial, not served): a stretched
 * CommandBar whose menus live in a JMenuBar, so they open like ordinary menu bar menus.
 */
package com.jidesoft.action;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class CommandMenuBar extends CommandBar {
    private final JMenuBar menuBar = new JMenuBar();

    public CommandMenuBar(String name) {
        super(name);
        setStretch(true);
        setFloatable(false);
        setLayout(new BorderLayout());
        menuBar.setBorderPainted(false);
        super.addImpl(menuBar, BorderLayout.CENTER, -1);
    }

    /** Menus go into the menu bar (at the given menu index); anything else into the bar itself. */
    protected void addImpl(Component comp, Object constraints, int index) {
        if (comp instanceof JMenu) {
            menuBar.add(comp, index);
            menuBar.revalidate();
        } else {
            super.addImpl(comp, constraints, index);
        }
    }
}
