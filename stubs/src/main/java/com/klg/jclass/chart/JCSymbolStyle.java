// Stand-in for KL Group JClass Chart (commercial, not served): symbol part of a chart style.
package com.klg.jclass.chart;

import java.awt.Color;
import java.io.Serializable;

/** Colour and size (pixels) of the marks drawn at plot points. */
public class JCSymbolStyle implements Serializable {
    Color color = Color.gray;
    int size = 6;

    public void setColor(Color color) {
        this.color = color;
    }

    public double getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
