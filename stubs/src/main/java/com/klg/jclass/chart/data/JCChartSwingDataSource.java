// Stand-in for KL Group JClass Chart (commercial, not served): chart data read from a Swing table
// model.
package com.klg.jclass.chart.data;

import com.klg.jclass.chart.ChartDataModel;
import java.io.Serializable;
import javax.swing.table.DefaultTableModel;

/**
 * Each table column is a series (named by the column name), each row a point (named by the point
 * labels). Cells that are not numbers are holes (Double.MAX_VALUE).
 */
public class JCChartSwingDataSource implements ChartDataModel, Serializable {
    private final DefaultTableModel model;
    private final String[] pointLabels;
    private final String name;

    public JCChartSwingDataSource(DefaultTableModel model, String[] pointLabels, String name) {
        this.model = model;
        this.pointLabels = pointLabels;
        this.name = name;
    }

    public int getNumSeries() {
        return model.getColumnCount();
    }

    public double[] getYSeries(int series) {
        double[] y = new double[model.getRowCount()];
        for (int p = 0; p < y.length; p++) {
            Object o = model.getValueAt(p, series);
            y[p] = o instanceof Number ? ((Number) o).doubleValue() : Double.MAX_VALUE;
        }
        return y;
    }

    public void setDataItem(int series, int point, double value) {
        model.setValueAt(Double.valueOf(value), point, series);
    }

    public String[] getSeriesLabels() {
        String[] l = new String[model.getColumnCount()];
        for (int i = 0; i < l.length; i++) l[i] = model.getColumnName(i);
        return l;
    }

    public String[] getPointLabels() {
        return pointLabels;
    }
}
