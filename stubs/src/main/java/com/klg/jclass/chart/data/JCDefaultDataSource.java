// Stand-in for KL Group JClass Chart (commercial, not served): chart data held in arrays.
package com.klg.jclass.chart.data;

import com.klg.jclass.chart.ChartDataModel;
import java.io.Serializable;

/** y[series][point] values (x values kept as given), series and point labels and a name. */
public class JCDefaultDataSource implements ChartDataModel, Serializable {
    private double[][] x;
    private double[][] y;
    private String[] pointLabels;
    private String[] seriesLabels;
    private String name;

    public JCDefaultDataSource() {
    }

    public JCDefaultDataSource(double[][] x, double[][] y, String[] pointLabels, String[] seriesLabels, String name) {
        this.x = x;
        this.y = y;
        this.pointLabels = pointLabels;
        this.seriesLabels = seriesLabels;
        this.name = name;
    }

    public void setData(double[][] x, double[][] y) {
        this.x = x;
        this.y = y;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointLabels(String[] labels) {
        pointLabels = labels;
    }

    public void setSeriesLabels(String[] labels) {
        seriesLabels = labels;
    }

    public int getNumSeries() {
        return y == null ? 0 : y.length;
    }

    public double[] getYSeries(int i) {
        return y[i];
    }

    public String[] getSeriesLabels() {
        return seriesLabels;
    }

    public String[] getPointLabels() {
        return pointLabels;
    }
}
