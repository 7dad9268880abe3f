/*
 * Stand-in for the JIDE grid's CellStyle (commercial, not served): the background, alignment and
 * icon a StyleModel gives a cell; unset parts leave the renderer as it is.
 */
package com.jidesoft.grid;

import java.awt.Color;
import javax.swing.Icon;

public class CellStyle {
    private Color background;
    private int horizontalAlignment = -1;
    private int verticalAlignment = -1;
    private Icon icon;

    Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int alignment) {
        this.horizontalAlignment = alignment;
    }

    int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int alignment) {
        this.verticalAlignment = alignment;
    }

    Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }
}
