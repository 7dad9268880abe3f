// Stand-in for KL Group JClass Chart (commercial, not served): one series of a data view.
package com.klg.jclass.chart;

import java.io.Serializable;

/** A series: its label (the data source's unless set here), its style and its values. */
public class ChartDataViewSeries implements Serializable {
    private final ChartDataView view;
    final int index;
    private String label;

    ChartDataViewSeries(ChartDataView view, int index) {
        this.view = view;
        this.index = index;
    }

    public String getLabel() {
        if (label != null) return label;
        ChartDataModel m = view.getDataSource();
        String[] l = m == null ? null : m.getSeriesLabels();
        return l != null && index < l.length ? l[index] : null;
    }

    public void setLabel(String label) {
        this.label = label;
        view.changed();
    }

    public JCChartStyle getStyle() {
        return view.getChartStyle(index);
    }

    public double getY(int point) {
        double[] y = view.getDataSource() == null ? null : view.getDataSource().getYSeries(index);
        return y != null && point < y.length ? y[point] : Double.MAX_VALUE;
    }
}
