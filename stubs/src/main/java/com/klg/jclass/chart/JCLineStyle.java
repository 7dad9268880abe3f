// Stand-in for KL Group JClass Chart (commercial, not served): line part of a chart style.
package com.klg.jclass.chart;

import java.awt.Color;
import java.io.Serializable;

public class JCLineStyle implements Serializable {
    Color color = Color.gray;

    public void setColor(Color color) {
        this.color = color;
    }
}
