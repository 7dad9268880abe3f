// Stand-in for KL Group JClass Chart (commercial, not served): the plot region of a chart; draws
// the axes, grid, bars, stacks, areas, lines, pies and point labels in plain Java2D.
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import javax.swing.CellRendererPane;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;

/**
 * Plot region of a JCChart. Depth gives bars and pies a 3D edge of that many pixels (at most
 * 15/20); elevation and rotation are kept.
 */
public class JCChartArea extends JComponent {
    private final JCChart chart;
    private final List<JCAxis> xAxes = new ArrayList<JCAxis>();
    private final List<JCAxis> yAxes = new ArrayList<JCAxis>();
    private int depth;
    private int elevation;
    private int rotation;
    private final JLabel renderer = new JLabel();
    private final CellRendererPane pane = new CellRendererPane();
    private transient List<Object[]> hits = new ArrayList<Object[]>(); // {Shape, view, series, point}

    // plot state while painting
    private transient Rectangle plot;
    private transient boolean inv;
    private transient double lo, hi;
    private transient int np;
    private transient boolean valueReversed, catReversed;

    JCChartArea(JCChart chart) {
        this.chart = chart;
        xAxes.add(new JCAxis(chart, true));
        yAxes.add(new JCAxis(chart, false));
        setFont(new Font("Dialog", Font.PLAIN, 11));
        add(pane);
    }

    public JCAxis getXAxis(int i) {
        return i >= 0 && i < xAxes.size() ? xAxes.get(i) : null;
    }

    public JCAxis getYAxis(int i) {
        return i >= 0 && i < yAxes.size() ? yAxes.get(i) : null;
    }

    public void setDepth(int depth) {
        this.depth = depth;
        repaint();
    }

    /**
     * In this stub the elevation is stored and repainted but never used in drawing, which only
     * offsets bars and pies by depth; in JClass Chart, elevation sets the viewing angle of the 3D
     * effect.
     */
    public void setElevation(int elevation) {
        this.elevation = elevation;
        repaint();
    }

    /**
     * In this stub the rotation is stored but no painting code reads it; in JClass Chart, rotation
     * turns the 3D view about its vertical axis.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
        repaint();
    }

    // ---- text helpers (plain or HTML) ----

    private Dimension textSize(Graphics2D g, String s) {
        if (BasicHTML.isHTMLString(s)) {
            renderer.setFont(getFont());
            renderer.setText(s);
            return renderer.getPreferredSize();
        }
        FontMetrics fm = g.getFontMetrics(getFont());
        return new Dimension(fm.stringWidth(s), fm.getHeight());
    }

    /** Draws s with its box's top-left at (x, y). */
    private void drawText(Graphics2D g, String s, int x, int y) {
        Dimension d = textSize(g, s);
        if (BasicHTML.isHTMLString(s)) {
            renderer.setForeground(Color.black);
            pane.paintComponent(g, renderer, this, x, y, d.width, d.height, true);
        } else {
            g.setColor(Color.black);
            g.setFont(getFont());
            g.drawString(s, x, y + g.getFontMetrics().getAscent());
        }
    }

    /** Draws s rotated by deg (counter-clockwise) so that its box's right-middle is at (x, y). */
    private void drawRotated(Graphics2D g, String s, int x, int y, int deg) {
        Dimension d = textSize(g, s);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(x, y);
        g2.rotate(-Math.toRadians(deg));
        drawText(g2, s, -d.width, -d.height / 2);
        g2.dispose();
    }

    private static int angle(JCAxis a) {
        switch (a.annotationRotation) {
            case 1: return 90;
            case 2: return 180;
            case 3: return 270;
            case 4: return a.annotationAngle;
            default: return 0;
        }
    }

    private Dimension rotatedSize(Dimension d, int deg) {
        double r = Math.toRadians(deg);
        return new Dimension((int) Math.ceil(Math.abs(d.width * Math.cos(r)) + Math.abs(d.height * Math.sin(r))),
                (int) Math.ceil(Math.abs(d.width * Math.sin(r)) + Math.abs(d.height * Math.cos(r))));
    }

    private void drawTitle(Graphics2D g, JCAxisTitle t, int cx, int cy) {
        if (t.text.length() == 0) return;
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setFont(t.font);
        g2.setColor(Color.black);
        FontMetrics fm = g2.getFontMetrics();
        g2.translate(cx, cy);
        g2.rotate(-Math.toRadians(90 * t.rotation));
        g2.drawString(t.text, -fm.stringWidth(t.text) / 2, fm.getAscent() - fm.getHeight() / 2);
        g2.dispose();
    }

    // ---- painting ----

    protected void paintComponent(Graphics g0) {
        hits = new ArrayList<Object[]>();
        List<ChartDataView> views = new ArrayList<ChartDataView>();
        for (Object o : chart.getDataView()) {
            ChartDataView v = (ChartDataView) o;
            if (v != null && v.getDataSource() != null && v.getNumSeries() > 0) views.add(v);
        }
        if (views.isEmpty() || getWidth() < 20 || getHeight() < 20) return;
        Graphics2D g = (Graphics2D) g0.create();
        g.setFont(getFont());
        if (views.get(0).getChartType() == JCDataView.PIE) paintPies(g, views.get(0));
        else paintXY(g, views);
        for (ChartDataView v : views) paintLabels(g, v);
        g.dispose();
    }

    private int d3() {
        return depth > 0 ? Math.min(depth, 15) : 0;
    }

    private double vpos(double v) {
        double t = (v - lo) / (hi - lo);
        if (valueReversed) t = 1 - t;
        return inv ? plot.x + t * plot.width : plot.y + plot.height - t * plot.height;
    }

    private double slot() {
        return (inv ? plot.height : plot.width) / (double) np;
    }

    private double cstart(int i) {
        int k = catReversed ? np - 1 - i : i;
        return (inv ? plot.y : plot.x) + k * slot();
    }

    private Rectangle2D bar(double c0, double cw, double a, double b) {
        double pa = vpos(a), pb = vpos(b);
        return inv ? new Rectangle2D.Double(Math.min(pa, pb), c0, Math.abs(pa - pb), cw)
                : new Rectangle2D.Double(c0, Math.min(pa, pb), cw, Math.abs(pa - pb));
    }

    private double[] point(int i, double v) {
        double c = cstart(i) + slot() / 2;
        return inv ? new double[] {vpos(v), c} : new double[] {c, vpos(v)};
    }

    private void paintXY(Graphics2D g, List<ChartDataView> views) {
        JCAxis xa = xAxes.get(0), ya = yAxes.get(0);
        ChartDataView v0 = views.get(0);
        inv = v0.isInverted();
        double[] r = ya.range();
        lo = r[0];
        hi = r[1];
        double step = r[2];
        np = 1;
        for (ChartDataView v : views) np = Math.max(np, v.getNumPoints());
        valueReversed = ya.reversed;
        catReversed = xa.reversed != inv; // inverted charts list points from the top
        List<Double> ticks = new ArrayList<Double>();
        for (double v = lo; v <= hi + step * 1e-6 && ticks.size() < 200; v += step) ticks.add(v);
        String[] vl = new String[ticks.size()];
        Dimension vmax = new Dimension(0, 0);
        int va = angle(ya);
        for (int i = 0; i < vl.length; i++) {
            vl[i] = ya.label(ticks.get(i));
            Dimension d = rotatedSize(textSize(g, vl[i]), va);
            vmax = new Dimension(Math.max(vmax.width, d.width), Math.max(vmax.height, d.height));
        }
        String[] cl = new String[np];
        Dimension cmax = new Dimension(0, 0);
        int ca = angle(xa);
        for (int i = 0; i < np; i++) {
            String s = v0.getPointLabel(i);
            cl[i] = s != null ? s : xa.getLabelGenerator() != null ? xa.label(i) : String.valueOf(i + 1);
            Dimension d = rotatedSize(textSize(g, cl[i]), ca);
            cmax = new Dimension(Math.max(cmax.width, d.width), Math.max(cmax.height, d.height));
        }
        JCAxisTitle yt = ya.getTitle(), xt = xa.getTitle();
        int d3 = d3();
        int left, bottom;
        if (!inv) {
            left = 5 + yt.getWidth() + (yt.getWidth() > 0 ? 5 : 0) + vmax.width + 6;
            bottom = 4 + cmax.height + xt.getHeight() + 4;
        } else {
            left = 5 + xt.getWidth() + (xt.getWidth() > 0 ? 5 : 0) + cmax.width + 6;
            bottom = 4 + vmax.height + yt.getHeight() + 4;
        }
        int top = 8 + d3 + (inv ? 0 : vmax.height / 2), right = 10 + d3 + (inv ? vmax.width / 2 : 0);
        plot = new Rectangle(left, top, getWidth() - left - right, getHeight() - top - bottom);
        if (plot.width < 10 || plot.height < 10) return;

        // grid
        if (ya.gridVisible) {
            g.setColor(ya.gridStyle == null ? Color.lightGray : ya.gridStyle.getLineStyle().color);
            for (double v : ticks) {
                int p = (int) Math.round(vpos(v));
                if (inv) g.drawLine(p, plot.y, p, plot.y + plot.height);
                else g.drawLine(plot.x, p, plot.x + plot.width, p);
            }
        }
        if (xa.gridVisible) {
            g.setColor(xa.gridStyle == null ? Color.lightGray : xa.gridStyle.getLineStyle().color);
            for (int i = 1; i < np; i++) {
                int p = (int) Math.round((inv ? plot.y : plot.x) + i * slot());
                if (inv) g.drawLine(plot.x, p, plot.x + plot.width, p);
                else g.drawLine(p, plot.y, p, plot.y + plot.height);
            }
        }
        // data
        for (ChartDataView v : views) {
            switch (v.getChartType()) {
                case JCDataView.BAR: paintBars(g, v, false); break;
                case JCDataView.STACKING_BAR: paintBars(g, v, true); break;
                case JCDataView.AREA: paintArea(g, v); break;
                case JCDataView.PIE: break;
                default: paintLines(g, v);
            }
        }
        // axes and annotations
        g.setColor(Color.darkGray);
        g.drawLine(plot.x, plot.y, plot.x, plot.y + plot.height);
        g.drawLine(plot.x, plot.y + plot.height, plot.x + plot.width, plot.y + plot.height);
        for (int i = 0; i < vl.length; i++) {
            int p = (int) Math.round(vpos(ticks.get(i)));
            Dimension d = textSize(g, vl[i]);
            if (inv) {
                if (va != 0) drawRotated(g, vl[i], p, plot.y + plot.height + 4 + d.height / 2, va);
                else drawText(g, vl[i], p - d.width / 2, plot.y + plot.height + 4);
            } else {
                if (va != 0) drawRotated(g, vl[i], plot.x - 6, p, va);
                else drawText(g, vl[i], plot.x - 6 - d.width, p - d.height / 2);
            }
        }
        for (int i = 0; i < np; i++) {
            int c = (int) Math.round(cstart(i) + slot() / 2);
            Dimension d = textSize(g, cl[i]);
            if (inv) drawText(g, cl[i], plot.x - 6 - d.width, c - d.height / 2);
            else if (ca != 0) drawRotated(g, cl[i], c, plot.y + plot.height + 4 + d.height / 2, ca);
            else drawText(g, cl[i], c - d.width / 2, plot.y + plot.height + 4);
        }
        if (!inv) {
            drawTitle(g, yt, 5 + yt.getWidth() / 2, plot.y + plot.height / 2);
            drawTitle(g, xt, plot.x + plot.width / 2, getHeight() - 4 - xt.getHeight() / 2);
        } else {
            drawTitle(g, xt, 5 + xt.getWidth() / 2, plot.y + plot.height / 2);
            drawTitle(g, yt, plot.x + plot.width / 2, getHeight() - 4 - yt.getHeight() / 2);
        }
    }

    private void fillBar(Graphics2D g, Rectangle2D r, Color c) {
        int d = d3();
        if (d > 0) {
            int x = (int) r.getX(), y = (int) r.getY(), w = (int) r.getWidth(), h = (int) r.getHeight();
            g.setColor(c.brighter());
            g.fillPolygon(new Polygon(new int[] {x, x + d, x + w + d, x + w}, new int[] {y, y - d, y - d, y}, 4));
            g.setColor(c.darker());
            g.fillPolygon(new Polygon(new int[] {x + w, x + w + d, x + w + d, x + w}, new int[] {y, y - d, y + h - d, y + h}, 4));
        }
        g.setColor(c);
        g.fill(r);
        g.setColor(c.darker());
        g.draw(r);
    }

    private void paintBars(Graphics2D g, ChartDataView v, boolean stacked) {
        Object f = v.getChartFormat();
        int cluster = f instanceof JCBarChartFormat ? ((JCBarChartFormat) f).clusterWidth : 80;
        int ns = v.getNumSeries();
        double cw = slot() * cluster / 100.0;
        for (int p = 0; p < v.getNumPoints(); p++) {
            double c0 = cstart(p) + (slot() - cw) / 2, pos = 0, neg = 0;
            for (int s = 0; s < ns; s++) {
                double y = v.getSeries(s).getY(p);
                if (y == Double.MAX_VALUE) continue;
                Rectangle2D r;
                if (stacked) {
                    double base = y >= 0 ? pos : neg;
                    r = bar(c0, cw, Math.max(lo, Math.min(hi, base)), Math.max(lo, Math.min(hi, base + y)));
                    if (y >= 0) pos += y; else neg += y;
                } else {
                    r = bar(c0 + s * cw / ns, cw / ns, Math.max(lo, Math.min(0, hi)), Math.max(lo, Math.min(hi, y)));
                }
                fillBar(g, r, v.getChartStyle(s).getFillStyle().color);
                hits.add(new Object[] {r, v, s, p});
            }
        }
    }

    private void paintArea(Graphics2D g, ChartDataView v) {
        int n = v.getNumPoints();
        double[] base = new double[n];
        for (int s = 0; s < v.getNumSeries(); s++) {
            GeneralPath path = new GeneralPath();
            double[] top = new double[n];
            for (int p = 0; p < n; p++) {
                double y = v.getSeries(s).getY(p);
                top[p] = base[p] + (y == Double.MAX_VALUE ? 0 : y);
                double[] q = point(p, Math.min(hi, top[p]));
                if (p == 0) path.moveTo(q[0], q[1]); else path.lineTo(q[0], q[1]);
            }
            for (int p = n - 1; p >= 0; p--) {
                double[] q = point(p, Math.max(lo, base[p]));
                path.lineTo(q[0], q[1]);
            }
            path.closePath();
            g.setColor(v.getChartStyle(s).getFillStyle().color);
            g.fill(path);
            g.setColor(v.getChartStyle(s).getFillStyle().color.darker());
            g.draw(path);
            for (int p = 0; p < n; p++) {
                double[] q = point(p, Math.min(hi, top[p]));
                hits.add(new Object[] {new Rectangle2D.Double(q[0] - 2, q[1] - 2, 4, 4), v, s, p});
            }
            base = top;
        }
    }

    private void paintLines(Graphics2D g, ChartDataView v) {
        for (int s = 0; s < v.getNumSeries(); s++) {
            JCChartStyle st = v.getChartStyle(s);
            double[] prev = null;
            for (int p = 0; p < v.getNumPoints(); p++) {
                double y = v.getSeries(s).getY(p);
                if (y == Double.MAX_VALUE) {
                    prev = null;
                    continue;
                }
                double[] q = point(p, Math.max(lo, Math.min(hi, y)));
                if (prev != null && v.getChartType() != JCDataView.SCATTER) {
                    g.setColor(st.getLineStyle().color);
                    g.setStroke(new BasicStroke(1.5f));
                    g.drawLine((int) prev[0], (int) prev[1], (int) q[0], (int) q[1]);
                    g.setStroke(new BasicStroke(1f));
                }
                int size = st.getSymbolStyle().size;
                Rectangle2D sym = new Rectangle2D.Double(q[0] - size / 2.0, q[1] - size / 2.0, size, size);
                g.setColor(st.getSymbolStyle().color);
                g.fill(sym);
                hits.add(new Object[] {sym, v, s, p});
                prev = q;
            }
        }
    }

    private void paintPies(Graphics2D g, ChartDataView v) {
        JCPieChartFormat f = (JCPieChartFormat) v.getChartFormat();
        int ns = v.getNumSeries(), pts = Math.max(1, v.getNumPoints());
        int thick = depth > 0 ? Math.min(depth, 20) : 0;
        double squash = thick > 0 ? 0.6 : 1.0;
        double slotW = getWidth() / (double) pts;
        for (int p = 0; p < pts; p++) {
            final double[] val = new double[ns];
            double total = 0;
            for (int s = 0; s < ns; s++) {
                double y = v.getSeries(s).getY(p);
                val[s] = y == Double.MAX_VALUE || y < 0 ? 0 : y;
                total += val[s];
            }
            if (total <= 0) continue;
            Integer[] order = new Integer[ns];
            for (int s = 0; s < ns; s++) order[s] = s;
            if (f.sortOrder == 1 || f.sortOrder == 2) {
                final int sign = f.sortOrder == 1 ? 1 : -1;
                Arrays.sort(order, new Comparator<Integer>() {
                    public int compare(Integer a, Integer b) {
                        return sign * Double.compare(val[a], val[b]);
                    }
                });
            }
            double other = 0;
            boolean[] small = new boolean[ns];
            for (int s = 0; s < ns && f.thresholdValue > 0; s++) {
                double measure = f.thresholdMethod == 0 ? 100 * val[s] / total : val[s];
                if (val[s] > 0 && measure < f.thresholdValue) {
                    small[s] = true;
                    other += val[s];
                }
            }
            double dia = Math.min(slotW - 10, (getHeight() - 10 - thick) / squash);
            if (dia < 5) continue;
            double x = p * slotW + (slotW - dia) / 2, y = (getHeight() - dia * squash - thick) / 2;
            List<Object[]> slices = new ArrayList<Object[]>(); // {start, extent, color, series}
            double a = f.startAngle;
            for (Integer s : order) {
                if (val[s] <= 0 || small[s]) continue;
                double ext = 360 * val[s] / total;
                slices.add(new Object[] {a, ext, v.getChartStyle(s).getFillStyle().color, s});
                a += ext;
            }
            if (other > 0) slices.add(new Object[] {a, 360 * other / total, f.getOtherStyle().getFillStyle().color, -1});
            for (int k = thick; k > 0; k--) {
                for (Object[] sl : slices) {
                    g.setColor(((Color) sl[2]).darker());
                    g.fill(new Arc2D.Double(x, y + k, dia, dia * squash, (Double) sl[0], (Double) sl[1], Arc2D.PIE));
                }
            }
            for (Object[] sl : slices) {
                Arc2D arc = new Arc2D.Double(x, y, dia, dia * squash, (Double) sl[0], (Double) sl[1], Arc2D.PIE);
                g.setColor((Color) sl[2]);
                g.fill(arc);
                int s = (Integer) sl[3];
                g.setColor(s >= 0 ? v.getChartStyle(s).getLineStyle().color.darker() : Color.black);
                g.draw(arc);
                if (s >= 0) hits.add(new Object[] {arc, v, s, p});
            }
        }
    }

    private void paintLabels(Graphics2D g, ChartDataView v) {
        for (JCChartLabel l : chart.getChartLabelManager().drawnLabels(v)) {
            String text = l.getText();
            if (text == null || text.length() == 0 || l.dataIndex == null) continue;
            Rectangle2D b = null;
            for (Object[] h : hits) {
                if (h[1] == v && (Integer) h[2] == l.dataIndex.getSeriesIndex() && (Integer) h[3] == l.dataIndex.getPoint()) {
                    b = ((Shape) h[0]).getBounds2D();
                }
            }
            if (b == null) continue;
            Dimension d = textSize(g, text);
            int cx = (int) b.getCenterX(), cy = (int) b.getCenterY();
            int x = cx - d.width / 2, y = cy - d.height / 2;
            switch (l.anchor) {
                case 2: y = (int) b.getY() - d.height - 1 - d3(); break;
                case 4: x = (int) b.getMaxX() + 2 + d3(); break;
                case 6: y = (int) b.getMaxY() + 1; break;
                case 8: x = (int) b.getX() - d.width - 2; break;
                default: break;
            }
            drawText(g, text, x, y);
        }
    }

    JCDataIndex pick(Point q, ChartDataView view) {
        Object[] best = null;
        double bestD = Double.MAX_VALUE;
        for (Object[] h : hits == null ? new ArrayList<Object[]>() : hits) {
            if (view != null && h[1] != view) continue;
            Shape s = (Shape) h[0];
            double d;
            if (s.contains(q)) d = 0;
            else {
                Rectangle2D b = s.getBounds2D();
                double dx = Math.max(0, Math.max(b.getX() - q.x, q.x - b.getMaxX()));
                double dy = Math.max(0, Math.max(b.getY() - q.y, q.y - b.getMaxY()));
                d = s instanceof Arc2D ? Double.MAX_VALUE : Math.hypot(dx, dy);
            }
            if (d < bestD) {
                bestD = d;
                best = h;
            }
        }
        if (best == null) return new JCDataIndex(view, null, -1, -1);
        ChartDataView v = (ChartDataView) best[1];
        int s = (Integer) best[2];
        JCDataIndex i = new JCDataIndex(v, v.getSeries(s), s, (Integer) best[3]);
        i.distance = (int) Math.ceil(bestD);
        return i;
    }
}
