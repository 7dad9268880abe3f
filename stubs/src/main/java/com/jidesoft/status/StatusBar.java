/*
 * Stand-in for the JIDE status bar's StatusBar (commercial, not served): a row of status bar items.
 * An item added with the constraint "vary" takes the spare width; "fix" and "flexible" items keep
 * their preferred width.
 */
package com.jidesoft.status;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class StatusBar extends JPanel {
    private int column;

    public StatusBar() {
        super(new GridBagLayout());
        setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    }

    protected void addImpl(Component comp, Object constraints, int index) {
        if (!(constraints instanceof GridBagConstraints)) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = column++;
            c.gridy = 0;
            c.fill = GridBagConstraints.BOTH;
            c.weighty = 1;
            c.weightx = "vary".equals(constraints) ? 1 : 0;
            c.insets = new Insets(0, 1, 0, 1);
            constraints = c;
        }
        super.addImpl(comp, constraints, index);
    }
}
