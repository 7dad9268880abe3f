// Stand-in for KL Group JClass Chart (commercial, not served): how a series (or grid) is drawn.
package com.klg.jclass.chart;

import java.awt.Color;
import java.io.Serializable;

public class JCChartStyle implements Serializable {
    private final JCFillStyle fill = new JCFillStyle();
    private final JCLineStyle line = new JCLineStyle();
    private final JCSymbolStyle symbol = new JCSymbolStyle();

    public JCChartStyle() {
    }

    public JCFillStyle getFillStyle() {
        return fill;
    }

    public JCLineStyle getLineStyle() {
        return line;
    }

    public JCSymbolStyle getSymbolStyle() {
        return symbol;
    }

    public void setFillColor(Color c) {
        fill.setColor(c);
    }

    public void setLineColor(Color c) {
        line.setColor(c);
    }
}
