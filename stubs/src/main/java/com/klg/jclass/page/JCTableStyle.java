// Stand-in for KL Group JClass PageLayout (commercial, not served): how a page table is drawn.
package com.klg.jclass.page;

import java.awt.Color;
import java.io.Serializable;

/** STYLE_0: no borders. STYLE_8: 1-point borders and a shaded header row. */
public class JCTableStyle implements Cloneable, Serializable {
    public static final JCTableStyle STYLE_0 = new JCTableStyle(JCDrawStyle.BLANK, null);
    public static final JCTableStyle STYLE_8 = new JCTableStyle(JCDrawStyle.LINE_1POINT, new Color(0xdddddd));

    int border;
    Color headerBackground;
    JCAlternate alternate;

    private JCTableStyle(int border, Color headerBackground) {
        this.border = border;
        this.headerBackground = headerBackground;
    }

    public void setAlternate(JCAlternate alternate) {
        this.alternate = alternate;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
