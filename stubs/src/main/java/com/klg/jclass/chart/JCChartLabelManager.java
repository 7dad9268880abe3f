// Stand-in for KL Group JClass Chart (commercial, not served): the labels of a chart.
package com.klg.jclass.chart;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.ToolTipManager;

/** Keeps the chart's own labels and the automatic value labels generated per data view. */
public class JCChartLabelManager implements Serializable {
    private final JCChart chart;
    private List labels = new ArrayList();
    private final Map<ChartDataView, JCChartLabel[][]> autoLabels = new HashMap<ChartDataView, JCChartLabel[][]>();

    JCChartLabelManager(JCChart chart) {
        this.chart = chart;
    }

    public List getChartLabels() {
        return labels;
    }

    public JCChartLabel getChartLabels(int i) {
        return (JCChartLabel) labels.get(i);
    }

    public void setChartLabels(List list) {
        labels = list == null ? new ArrayList() : new ArrayList(list);
        for (Object o : labels) registerDwell((JCChartLabel) o);
        chart.changed();
    }

    public void addChartLabel(JCChartLabel label) {
        labels.add(label);
        registerDwell(label);
        chart.changed();
    }

    private void registerDwell(JCChartLabel label) {
        if (label.dwellLabel) ToolTipManager.sharedInstance().registerComponent(chart);
    }

    /** One label per point of each series, showing the value, drawn at the point. */
    public void generateAutoLabels(ChartDataView view) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        int ns = view.getNumSeries(), np = view.getNumPoints();
        JCChartLabel[][] list = new JCChartLabel[ns][np];
        for (int s = 0; s < ns; s++) {
            for (int p = 0; p < np; p++) {
                double y = view.getSeries(s).getY(p);
                list[s][p] = new JCChartLabel(y == Double.MAX_VALUE ? "" : nf.format(y));
                list[s][p].setDataIndex(new JCDataIndex(view, view.getSeries(s), s, p));
            }
        }
        autoLabels.put(view, list);
        chart.changed();
    }

    public JCChartLabel[][] getAutoLabelList(ChartDataView view) {
        return autoLabels.get(view);
    }

    public void removeAutoLabels(ChartDataView view) {
        autoLabels.remove(view);
        chart.changed();
    }

    /** Labels drawn on the chart: automatic labels and attached labels that are not dwell labels. */
    List<JCChartLabel> drawnLabels(ChartDataView view) {
        List<JCChartLabel> out = new ArrayList<JCChartLabel>();
        JCChartLabel[][] a = autoLabels.get(view);
        if (a != null) for (JCChartLabel[] row : a) for (JCChartLabel l : row) out.add(l);
        for (Object o : labels) {
            JCChartLabel l = (JCChartLabel) o;
            if (!l.dwellLabel && l.dataIndex != null && l.dataIndex.getDataView() == view) out.add(l);
        }
        return out;
    }

    /** The dwell label attached to a series and point, or null. */
    JCChartLabel dwellLabel(int series, int point) {
        for (Object o : labels) {
            JCChartLabel l = (JCChartLabel) o;
            if (l.dwellLabel && l.dataIndex != null && l.dataIndex.getSeriesIndex() == series
                    && l.dataIndex.getPoint() == point) return l;
        }
        return null;
    }
}
