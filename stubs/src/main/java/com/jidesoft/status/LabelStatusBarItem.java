/*
 * Stand-in for the JIDE status bar's LabelStatusBarItem (commercial, not served): a status bar
 * section showing a text and an icon.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;
import javax.swing.Icon;
import javax.swing.JLabel;

public class LabelStatusBarItem extends StatusBarItem {
    private final JLabel label = new JLabel(" ");

    public LabelStatusBarItem(String name) {
        super(name);
        add(label, BorderLayout.CENTER);
    }

    public void setText(String text) {
        label.setText(text == null || text.isEmpty() ? " " : text);
    }

    public void setIcon(Icon icon) {
        label.setIcon(icon);
    }

    public void setToolTipText(String text) {
        super.setToolTipText(text);
        label.setToolTipText(text);
    }
}
