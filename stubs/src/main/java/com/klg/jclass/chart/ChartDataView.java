// Stand-in for KL Group JClass Chart (commercial, not served): the data of a chart with its series,
// styles, point labels, axes and chart format.
package com.klg.jclass.chart;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One data view of a JCChart: a data source drawn with one chart type on the chart area's axes. */
public class ChartDataView extends JCDataView {
    static final Color[] PALETTE = {new Color(0x4f81bd), new Color(0xc0504d), new Color(0x9bbb59),
        new Color(0x8064a2), new Color(0x4bacc6), new Color(0xf79646), new Color(0x2c4d75),
        new Color(0x772c2a), new Color(0x5f7530), new Color(0xb65708), Color.gray, Color.pink};

    private ChartDataModel dataSource;
    private final List<ChartDataViewSeries> series = new ArrayList<ChartDataViewSeries>();
    private final List<JCChartStyle> styles = new ArrayList<JCChartStyle>();
    private List pointLabels;
    private boolean inverted;
    private boolean batched;
    private final JCBarChartFormat barFormat = new JCBarChartFormat();
    private final JCPieChartFormat pieFormat = new JCPieChartFormat();

    ChartDataView(JCChart chart, int type) {
        this.chart = chart;
        this.chartType = type;
    }

    public ChartDataModel getDataSource() {
        return dataSource;
    }

    public void setDataSource(ChartDataModel source) {
        dataSource = source;
        pointLabels = null;
        series.clear();
        changed();
    }

    /** The series, kept in step with the data source's series count. */
    public List<ChartDataViewSeries> getSeries() {
        int n = dataSource == null ? 0 : dataSource.getNumSeries();
        while (series.size() > n) series.remove(series.size() - 1);
        while (series.size() < n) series.add(new ChartDataViewSeries(this, series.size()));
        return series;
    }

    public ChartDataViewSeries getSeries(int i) {
        return getSeries().get(i);
    }

    public int getNumSeries() {
        return getSeries().size();
    }

    int getNumPoints() {
        int n = 0;
        for (int i = 0; i < getNumSeries(); i++) {
            double[] y = dataSource.getYSeries(i);
            if (y != null) n = Math.max(n, y.length);
        }
        return n;
    }

    /** Style of series i; styles outlive data source changes. */
    public JCChartStyle getChartStyle(int i) {
        while (styles.size() <= i) {
            JCChartStyle s = new JCChartStyle();
            Color c = PALETTE[styles.size() % PALETTE.length];
            s.setFillColor(c);
            s.setLineColor(c);
            s.getSymbolStyle().setColor(c);
            styles.add(s);
        }
        return styles.get(i);
    }

    public List<JCChartStyle> getChartStyle() {
        getChartStyle(Math.max(0, getNumSeries() - 1));
        return styles;
    }

    public List getPointLabels() {
        if (pointLabels == null) {
            String[] l = dataSource == null ? null : dataSource.getPointLabels();
            pointLabels = l == null ? new ArrayList() : new ArrayList(Arrays.asList(l));
        }
        return pointLabels;
    }

    public void setPointLabels(List labels) {
        pointLabels = labels == null ? null : new ArrayList(labels);
        changed();
    }

    public String getPointLabel(int i) {
        List l = getPointLabels();
        return i < l.size() && l.get(i) != null ? l.get(i).toString() : null;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
        changed();
    }

    public void setBatched(boolean batched) {
        this.batched = batched;
        changed();
    }

    /** JCPieChartFormat for pies, JCBarChartFormat for bar, stacking bar and area charts, else null. */
    public Object getChartFormat() {
        if (chartType == PIE) return pieFormat;
        if (chartType == PLOT || chartType == SCATTER) return null;
        return barFormat;
    }

    public JCAxis getXAxis() {
        return chart.getChartArea().getXAxis(0);
    }

    public JCAxis getYAxis() {
        return chart.getChartArea().getYAxis(0);
    }

    void changed() {
        if (!batched && chart != null) chart.changed();
    }
}
