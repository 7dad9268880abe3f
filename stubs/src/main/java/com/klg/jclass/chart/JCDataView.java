// Stand-in for KL Group JClass Chart (commercial, not served): base of a chart's data view.
package com.klg.jclass.chart;

import java.io.Serializable;

/** A data view's chart type: 0 plot, 1 scatter, 9 bar, 10 stacking bar, 11 pie, 12 area. */
public class JCDataView implements Serializable {
    static final int PLOT = 0, SCATTER = 1, BAR = 9, STACKING_BAR = 10, PIE = 11, AREA = 12;

    int chartType = PLOT;
    JCChart chart;

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int type) {
        chartType = type;
        if (chart != null) chart.changed();
    }
}
