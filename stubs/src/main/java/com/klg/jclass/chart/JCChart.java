// Stand-in for KL Group JClass Chart (commercial, not served): a chart component that lays out a
// header, footer, legend and chart area and draws its data views (plot, bar, stacking bar, area,
// pie) in plain Java2D.
package com.klg.jclass.chart;

import com.klg.jclass.util.legend.JCLegend;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A chart: data views drawn in a chart area, with optional header, footer and legend. Layout hints
 * (setLayoutHints) place a part: a field of Integer.MAX_VALUE means "automatic".
 */
public class JCChart extends JComponent implements JCLegend.ItemSource {
    private static final int AUTO = Integer.MAX_VALUE;
    private final List<ChartDataView> views = new ArrayList<ChartDataView>();
    private final JCChartArea area;
    private JComponent header;
    private JComponent footer;
    private JCLegend legend;
    private final JCChartLabelManager labelManager;
    private final Map<Component, Rectangle> hints = new HashMap<Component, Rectangle>();
    private final Map<Integer, EventTrigger> triggers = new HashMap<Integer, EventTrigger>();
    private boolean allowUserChanges;
    private int antiAliasing;
    private boolean usingDoublePixels;

    public JCChart() {
        this(JCDataView.PLOT);
    }

    /** A chart whose first data view has the given chart type. */
    public JCChart(int chartType) {
        setFont(new Font("Dialog", Font.PLAIN, 11));
        setBackground(Color.white);
        labelManager = new JCChartLabelManager(this);
        area = new JCChartArea(this);
        header = label();
        footer = label();
        legend = new JCLegend();
        legend.setVisible(false);
        add(header);
        add(footer);
        add(legend);
        add(area);
        views.add(new ChartDataView(this, chartType));
    }

    private static JLabel label() {
        JLabel l = new JLabel("", SwingConstants.CENTER);
        l.setVisible(false);
        return l;
    }

    void changed() {
        revalidate();
        repaint();
    }

    public ChartDataView getDataView(int i) {
        return i >= 0 && i < views.size() ? views.get(i) : null;
    }

    public List getDataView() {
        return views;
    }

    public ChartDataView addDataView(int i) {
        ChartDataView v = new ChartDataView(this, views.isEmpty() ? JCDataView.PLOT : views.get(0).getChartType());
        setDataView(i, v);
        return v;
    }

    public void setDataView(int i, ChartDataView view) {
        while (views.size() <= i) views.add(null);
        view.chart = this;
        views.set(i, view);
        changed();
    }

    public JCChartArea getChartArea() {
        return area;
    }

    public JCChartLabelManager getChartLabelManager() {
        return labelManager;
    }

    public JComponent getHeader() {
        return header;
    }

    public JComponent getFooter() {
        return footer;
    }

    public void setFooter(JComponent c) {
        replace(footer, c);
        footer = c;
    }

    public JCLegend getLegend() {
        return legend;
    }

    public void setLegend(JCLegend l) {
        replace(legend, l);
        legend = l;
    }

    private void replace(Component old, Component c) {
        Rectangle hint = hints.remove(old);
        if (hint != null) hints.put(c, hint);
        remove(old);
        add(c);
        changed();
    }

    public void setLayoutHints(Component c, Rectangle hint) {
        hints.put(c, new Rectangle(hint));
        changed();
    }

    public Rectangle getLayoutHints(JCChartArea c) {
        Rectangle r = hints.get(c);
        return r == null ? new Rectangle(AUTO, AUTO, AUTO, AUTO) : new Rectangle(r);
    }

    /**
     * In this stub the flag is only stored and nothing reads it, so no mouse interaction is ever
     * enabled; in JClass Chart, allowing user changes lets the end user rotate, zoom, translate or
     * edit the chart with the mouse.
     */
    public void setAllowUserChanges(boolean allow) {
        allowUserChanges = allow;
    }

    /** 0 off, any other value draws with anti-aliasing. */
    public void setAntiAliasing(int mode) {
        antiAliasing = mode;
        repaint();
    }

    public void setUsingDoublePixels(boolean b) {
        usingDoublePixels = b;
    }

    /**
     * In this stub the trigger is only put in the map, and no mouse handler ever consults it; in
     * JClass Chart, a trigger binds a mouse-button and modifier combination to an interactive
     * action such as rotate, zoom or pick.
     */
    public void setTrigger(int index, EventTrigger trigger) {
        triggers.put(index, trigger);
    }

    public List<JCLegend.Item> legendItems() {
        List<JCLegend.Item> items = new ArrayList<JCLegend.Item>();
        for (ChartDataView v : views) {
            if (v == null) continue;
            boolean line = v.getChartType() == JCDataView.PLOT || v.getChartType() == JCDataView.SCATTER;
            for (int s = 0; s < v.getNumSeries(); s++) {
                JCChartStyle st = v.getChartStyle(s);
                items.add(new JCLegend.Item(line ? st.getLineStyle().color : st.getFillStyle().color,
                        v.getSeries(s).getLabel(), s));
            }
        }
        return items;
    }

    private Dimension pref(Component c) {
        return c != null && c.isVisible() ? c.getPreferredSize() : new Dimension(0, 0);
    }

    private int hint(Component c, int field, int auto) {
        Rectangle r = hints.get(c);
        if (r == null) return auto;
        int v = field == 0 ? r.x : field == 1 ? r.y : field == 2 ? r.width : r.height;
        return v == AUTO ? auto : v;
    }

    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) return super.getPreferredSize();
        int w = hint(area, 2, 400), h = hint(area, 3, 300);
        Dimension l = pref(legend);
        int anchor = legend.getAnchor();
        if (legend.isVisible() && (anchor == 1 || anchor == 2)) {
            w += l.width + 5;
            h = Math.max(h, l.height);
        } else if (legend.isVisible()) {
            h += l.height + 5;
            w = Math.max(w, l.width);
        }
        h += pref(header).height + pref(footer).height + 10;
        return new Dimension(w + 10, h);
    }

    public void doLayout() {
        int w = getWidth(), h = getHeight();
        int top = 5, bottom = h - 5, left = 5, right = w - 5;
        if (header.isVisible()) {
            Dimension d = pref(header);
            Rectangle r = place(header, new Rectangle((w - d.width) / 2, top, Math.min(d.width, w), d.height));
            top = r.y + r.height + 5;
        }
        if (footer.isVisible()) {
            Dimension d = pref(footer);
            Rectangle r = place(footer, new Rectangle((w - d.width) / 2, bottom - d.height, Math.min(d.width, w), d.height));
            if (!hints.containsKey(footer)) bottom = r.y - 5;
        }
        if (legend.isVisible()) {
            Dimension d = pref(legend);
            int a = legend.getAnchor(), x, y;
            int hx = (a & 1) != 0 ? right - d.width : (a & 2) != 0 ? left : (w - d.width) / 2;
            if ((a & 16) != 0) {
                y = top;
                x = hx;
                if (!hints.containsKey(legend)) top += d.height + 5;
            } else if ((a & 32) != 0) {
                y = bottom - d.height;
                x = hx;
                if (!hints.containsKey(legend)) bottom -= d.height + 5;
            } else if ((a & 2) != 0) {
                x = left;
                y = top + (bottom - top - d.height) / 2;
                if (!hints.containsKey(legend)) left += d.width + 5;
            } else {
                x = right - d.width;
                y = top + (bottom - top - d.height) / 2;
                if (!hints.containsKey(legend)) right -= d.width + 5;
            }
            place(legend, new Rectangle(x, y, d.width, d.height));
        }
        Rectangle r = place(area, new Rectangle(left, top, Math.max(0, right - left), Math.max(0, bottom - top)));
        area.setBounds(r.x, r.y, Math.max(0, Math.min(r.width, right - r.x)), Math.max(0, Math.min(r.height, bottom - r.y)));
    }

    /** Sets c's bounds to r with the fields its layout hint gives replaced. */
    private Rectangle place(Component c, Rectangle r) {
        Rectangle hr = hints.get(c);
        if (hr != null) {
            if (hr.x != AUTO) r.x = hr.x;
            if (hr.y != AUTO) r.y = hr.y;
            if (hr.width != AUTO) r.width = hr.width;
            if (hr.height != AUTO) r.height = hr.height;
        }
        c.setBounds(r);
        return r;
    }

    protected void paintComponent(Graphics g) {
        if (antiAliasing != 0) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    }

    /**
     * The data point of the view under p (chart coordinates): distance 0 inside a bar or wedge,
     * else the pixel distance to the nearest point; over the legend, the legend item's series with
     * point -1 and the legend as object.
     */
    public JCDataIndex pick(Point p, ChartDataView view) {
        if (legend.isVisible() && legend.getBounds().contains(p)) {
            int s = legend.itemAt(new Point(p.x - legend.getX(), p.y - legend.getY()));
            return new JCDataIndex(null, legend, s, -1);
        }
        return area.pick(new Point(p.x - area.getX(), p.y - area.getY()), view);
    }

    /** The dwell label of the data point under the mouse, if any. */
    public String getToolTipText(MouseEvent e) {
        ChartDataView v = getDataView(0);
        if (v == null) return null;
        JCDataIndex i = pick(e.getPoint(), v);
        if (i.getObject() instanceof JCLegend || i.getPoint() < 0 || i.getDistance() > 5) return null;
        JCChartLabel l = labelManager.dwellLabel(i.getSeriesIndex(), i.getPoint());
        return l == null ? null : l.getText();
    }
}
