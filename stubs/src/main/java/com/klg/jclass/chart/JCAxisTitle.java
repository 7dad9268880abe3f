// Stand-in for KL Group JClass Chart (commercial, not served): the title of an axis.
package com.klg.jclass.chart;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.Serializable;

/** Text, font, insets and rotation (0 none, 1 90, 2 180, 3 270 degrees) of an axis title. */
public class JCAxisTitle implements Serializable {
    String text = "";
    Font font = new Font("Dialog", Font.PLAIN, 12);
    Insets insets = new Insets(0, 0, 0, 0);
    int placement;
    int rotation;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    private FontMetrics metrics() {
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics(font);
    }

    /** Drawn width in pixels, rotation and insets included. */
    public int getWidth() {
        if (text.length() == 0) return 0;
        FontMetrics fm = metrics();
        int w = rotation % 2 == 1 ? fm.getHeight() : fm.stringWidth(text);
        return w + insets.left + insets.right;
    }

    /** Drawn height in pixels, rotation and insets included. */
    public int getHeight() {
        if (text.length() == 0) return 0;
        FontMetrics fm = metrics();
        int h = rotation % 2 == 1 ? fm.stringWidth(text) : fm.getHeight();
        return h + insets.top + insets.bottom;
    }
}
