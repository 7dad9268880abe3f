// Stand-in for KL Group JClass Chart (commercial, not served): a chart axis with its range, ticks,
// annotations, grid and title.
package com.klg.jclass.chart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;

/**
 * An axis of the chart area. The value (Y) axis takes its range from setMin/setMax or else from
 * the data; the X axis of bar, line and area charts is the list of points. Annotation rotation: 0
 * none, 1 90, 2 180, 3 270 degrees, 4 the angle set by setAnnotationRotationAngle.
 */
public class JCAxis implements Serializable {
    private final JCChart chart;
    final boolean isX;
    private Double min, max;
    private int maxPrecision = -1;
    boolean reversed;
    boolean gridVisible;
    JCChartStyle gridStyle;
    private JCLabelGenerator labelGenerator;
    int annotationRotation;
    int annotationAngle;
    private final JCAxisTitle title = new JCAxisTitle();
    private Date timeBase;

    JCAxis(JCChart chart, boolean isX) {
        this.chart = chart;
        this.isX = isX;
    }

    public void setMin(double v) {
        min = v;
        chart.changed();
    }

    public void setMax(double v) {
        max = v;
        chart.changed();
    }

    public double getMax() {
        return range()[1];
    }

    /** The distance between two annotated ticks. */
    public double getNumSpacing() {
        return range()[2];
    }

    public void setMaxPrecision(int digits) {
        maxPrecision = digits;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        chart.changed();
    }

    public void setGridVisible(boolean visible) {
        gridVisible = visible;
        chart.changed();
    }

    public void setGridStyle(JCChartStyle style) {
        gridStyle = style;
    }

    public JCLabelGenerator getLabelGenerator() {
        return labelGenerator;
    }

    public void setLabelGenerator(JCLabelGenerator generator) {
        labelGenerator = generator;
        chart.changed();
    }

    public void setAnnotationRotation(int rotation) {
        annotationRotation = rotation;
        chart.changed();
    }

    public void setAnnotationRotationAngle(int which, int angle) {
        annotationAngle = angle;
        chart.changed();
    }

    public JCAxisTitle getTitle() {
        return title;
    }

    public Date getTimeBase() {
        return timeBase;
    }

    /** A value in seconds from the time base (from 1970 when there is none). */
    public Date valueToDate(double value) {
        long base = timeBase == null ? 0 : timeBase.getTime();
        return new Date(base + (long) (value * 1000));
    }

    public JCValueLabel getGeneratedValueLabel(double value) {
        return new JCValueLabel(label(value));
    }

    /** Annotation text for a value. */
    String label(double value) {
        if (labelGenerator != null) {
            Object o = labelGenerator.makeLabel(value, Math.max(0, precision()));
            return o == null ? "" : o.toString();
        }
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(Math.max(0, precision()));
        return nf.format(value);
    }

    private int precision() {
        if (maxPrecision >= 0) return maxPrecision;
        double step = range()[2];
        return step >= 1 ? 0 : Math.max(0, new BigDecimal(Double.toString(step)).stripTrailingZeros().scale());
    }

    /** {min, max, tick step} of the axis. */
    double[] range() {
        double lo = 0, hi = 0;
        if (isX) {
            int n = 0;
            for (Object o : chart.getDataView()) {
                if (o != null) n = Math.max(n, ((ChartDataView) o).getNumPoints());
            }
            hi = Math.max(0, n - 1);
        } else {
            for (Object o : chart.getDataView()) {
                ChartDataView v = (ChartDataView) o;
                if (v == null || v.getDataSource() == null || v.getChartType() == JCDataView.PIE) continue;
                boolean stacked = v.getChartType() == JCDataView.STACKING_BAR || v.getChartType() == JCDataView.AREA;
                int np = v.getNumPoints();
                for (int p = 0; p < np; p++) {
                    double pos = 0, neg = 0;
                    for (int s = 0; s < v.getNumSeries(); s++) {
                        double y = v.getSeries(s).getY(p);
                        if (y == Double.MAX_VALUE) continue;
                        if (stacked) {
                            if (y > 0) pos += y; else neg += y;
                        } else {
                            pos = Math.max(pos, y);
                            neg = Math.min(neg, y);
                        }
                    }
                    hi = Math.max(hi, pos);
                    lo = Math.min(lo, neg);
                }
            }
        }
        if (min != null) lo = min;
        if (max != null) hi = max;
        if (hi <= lo) hi = lo + 1;
        double step = niceStep((hi - lo) / 5);
        if (max == null && !isX) hi = Math.ceil(hi / step - 1e-9) * step;
        if (min == null && !isX) lo = Math.floor(lo / step + 1e-9) * step;
        if (isX) step = 1;
        return new double[] {lo, hi, step};
    }

    private static double niceStep(double raw) {
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / mag;
        return (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * mag;
    }
}
