// Stand-in for KL Group JClass Chart (commercial, not served): pie chart format.
package com.klg.jclass.chart;

import java.awt.Color;
import java.io.Serializable;

/**
 * Start angle (degrees, counter-clockwise from 3 o'clock), sort order (0 data order, 1 ascending,
 * 2 descending) and the threshold below which slices join the "other" slice (method 0: percent of
 * the total, 1: value).
 */
public class JCPieChartFormat implements Serializable {
    int startAngle;
    int sortOrder;
    int thresholdMethod;
    int thresholdValue;
    private final JCChartStyle otherStyle = new JCChartStyle();

    public JCPieChartFormat() {
        otherStyle.setFillColor(Color.darkGray);
    }

    public JCChartStyle getOtherStyle() {
        return otherStyle;
    }

    public void setSortOrder(int order) {
        sortOrder = order;
    }

    public void setStartAngle(int angle) {
        startAngle = angle;
    }

    public void setThresholdMethod(int method) {
        thresholdMethod = method;
    }

    public void setThresholdValue(int value) {
        thresholdValue = value;
    }
}
