// Stand-in for KL Group JClass Chart (commercial, not served): a (series, point) address in a view.
package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * Addresses point `point` of series `seriesIndex` in a data view. From JCChart.pick, distance is
 * the pixel distance to the nearest drawn point (0 inside a bar or wedge) and object is the item
 * hit (the legend, or the series); -1 indices mean nothing was hit.
 */
public class JCDataIndex implements Serializable {
    private final ChartDataView view;
    private final Object object;
    private final int seriesIndex;
    private final int point;
    int distance = Integer.MAX_VALUE;

    public JCDataIndex(ChartDataView view, Object object, int seriesIndex, int point) {
        if (view != null && view.getDataSource() != null
                && (seriesIndex >= view.getNumSeries() || point >= Math.max(1, view.getNumPoints()))) {
            throw new IllegalArgumentException("no point " + point + " in series " + seriesIndex);
        }
        this.view = view;
        this.object = object;
        this.seriesIndex = seriesIndex;
        this.point = point;
    }

    ChartDataView getDataView() {
        return view;
    }

    public Object getObject() {
        return object;
    }

    public int getDistance() {
        return distance;
    }

    public int getPoint() {
        return point;
    }

    public int getSeriesIndex() {
        return seriesIndex;
    }
}
