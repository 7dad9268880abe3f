/*
 * Stand-in for the JIDE status bar's StatusBarItem (commercial, not served): one named section of
 * a StatusBar.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;
import java.awt.Dimension;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class StatusBarItem extends JPanel {
    private int preferredWidth = -1;

    public StatusBarItem(String name) {
        super(new BorderLayout());
        setName(name);
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(0, 3, 0, 3)));
    }

    /** A width the item keeps whatever its content; -1 uses the content's width. */
    public void setPreferredWidth(int width) {
        this.preferredWidth = width;
        revalidate();
    }

    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        if (preferredWidth >= 0) {
            d.width = preferredWidth;
        }
        return d;
    }
}
