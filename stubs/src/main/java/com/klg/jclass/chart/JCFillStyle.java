// Stand-in for KL Group JClass Chart (commercial, not served): fill part of a chart style.
package com.klg.jclass.chart;

import java.awt.Color;
import java.io.Serializable;

public class JCFillStyle implements Serializable {
    Color color = Color.gray;

    public void setColor(Color color) {
        this.color = color;
    }
}
