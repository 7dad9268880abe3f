// Stand-in for KL Group JClass Chart utilities (commercial, not served): the legend of a chart.
package com.klg.jclass.util.legend;

import javax.swing.CellRendererPane;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Draws one colour swatch and label per item of its parent (an ItemSource, e.g. a JCChart).
 * Orientation 0 lays the items out in a row, 1 in a column. Anchor (where the owner places it):
 * 1 east, 2 west, 16 north, 17 north-east, 18 north-west, 32 south, 33 south-east, 34 south-west.
 */
public class JCLegend extends JComponent {
    /** Supplies the legend items; implemented by the legend's owner. */
    public interface ItemSource {
        List<Item> legendItems();
    }

    /** A legend entry: swatch colour, label (may be HTML) and the series it stands for. */
    public static final class Item implements Serializable {
        final Color color;
        final String text;
        final int series;

        public Item(Color color, String text, int series) {
            this.color = color;
            this.text = text;
            this.series = series;
        }
    }

    private static final int SWATCH = 12, INSET = 5;
    private int anchor = 1;
    int orientation = 1;
    int itemGap = 5;
    private final JLabel renderer = new JLabel();
    private final CellRendererPane pane = new CellRendererPane();
    private transient List<Rectangle> itemBounds = new ArrayList<Rectangle>();

    public JCLegend() {
        setFont(new Font("Dialog", Font.PLAIN, 11));
        add(pane);
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
        revalidateOwner();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        revalidateOwner();
    }

    void revalidateOwner() {
        if (getParent() != null) {
            getParent().invalidate();
            getParent().validate();
            getParent().repaint();
        }
    }

    List<Item> items() {
        return getParent() instanceof ItemSource ? ((ItemSource) getParent()).legendItems()
                : Collections.<Item>emptyList();
    }

    /** Number of columns used for n items. */
    int columns(int n) {
        return orientation == 0 ? Math.max(1, n) : 1;
    }

    private Dimension labelSize(String text) {
        renderer.setFont(getFont());
        renderer.setText(text == null ? "" : text);
        return renderer.getPreferredSize();
    }

    private Dimension cell(List<Item> items) {
        int w = 0, h = SWATCH;
        for (Item it : items) {
            Dimension d = labelSize(it.text);
            w = Math.max(w, SWATCH + 4 + d.width);
            h = Math.max(h, d.height);
        }
        return new Dimension(w, h);
    }

    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) return super.getPreferredSize();
        List<Item> items = items();
        if (items.isEmpty()) return new Dimension(0, 0);
        Dimension c = cell(items);
        int cols = Math.min(columns(items.size()), items.size());
        int rows = (items.size() + cols - 1) / cols;
        return new Dimension(2 * INSET + cols * c.width + (cols - 1) * itemGap,
                2 * INSET + rows * c.height + (rows - 1) * itemGap);
    }

    protected void paintComponent(Graphics g) {
        List<Item> items = items();
        itemBounds = new ArrayList<Rectangle>();
        if (items.isEmpty()) return;
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        Dimension c = cell(items);
        int cols = Math.min(columns(items.size()), items.size());
        int rows = (items.size() + cols - 1) / cols;
        FontMetrics fm = g.getFontMetrics(getFont());
        for (int i = 0; i < items.size(); i++) {
            Item it = items.get(i);
            int col = orientation == 0 || cols == 1 ? i % cols : i / rows;
            int row = orientation == 0 || cols == 1 ? i / cols : i % rows;
            int x = INSET + col * (c.width + itemGap), y = INSET + row * (c.height + itemGap);
            g.setColor(it.color == null ? Color.gray : it.color);
            g.fillRect(x, y + (c.height - SWATCH) / 2, SWATCH, SWATCH);
            g.setColor(Color.darkGray);
            g.drawRect(x, y + (c.height - SWATCH) / 2, SWATCH, SWATCH);
            Dimension d = labelSize(it.text);
            renderer.setForeground(getForeground() == null ? Color.black : getForeground());
            pane.paintComponent(g, renderer, this, x + SWATCH + 4, y + (c.height - d.height) / 2, d.width, d.height, true);
            itemBounds.add(new Rectangle(x, y, c.width, c.height));
        }
    }

    /** Series of the item at a point of this legend, or -1. */
    public int itemAt(Point p) {
        List<Item> items = items();
        for (int i = 0; itemBounds != null && i < itemBounds.size() && i < items.size(); i++) {
            if (itemBounds.get(i).contains(p)) return items.get(i).series;
        }
        return -1;
    }
}
