// Stand-in for KL Group JClass Chart (commercial, not served): bar chart format.
package com.klg.jclass.chart;

import java.io.Serializable;

/** Cluster width: the percentage of a category's width that its bars take. */
public class JCBarChartFormat implements Serializable {
    int clusterWidth = 80;

    public void setClusterWidth(int percent) {
        clusterWidth = Math.max(1, Math.min(100, percent));
    }
}
