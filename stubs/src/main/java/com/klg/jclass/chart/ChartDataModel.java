// Stand-in for KL Group JClass Chart (commercial, not served): the data model a ChartDataView draws.
package com.klg.jclass.chart;

/** Series-by-point chart data: series i holds one y value per point. */
public interface ChartDataModel {
    /** Values of series i; Double.MAX_VALUE marks a missing point (a hole). */
    double[] getYSeries(int i);

    int getNumSeries();

    /** Series names (one per series), or null. */
    String[] getSeriesLabels();

    /** Point (category) names, or null. */
    String[] getPointLabels();
}
