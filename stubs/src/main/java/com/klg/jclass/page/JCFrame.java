// Stand-in for KL Group JClass PageLayout (commercial, not served): a rectangular frame on a page
// (or a table cell) that text, icons, images, tables and components are printed into.
package com.klg.jclass.page;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * A frame keeps what is printed into it as a list of items and lays them out in lines, wrapped at
 * the width of its current column, from its top-left corner. Frames of a page template that the
 * flow fills are flow frames; a table cell is a frame whose width is its column's.
 */
public class JCFrame {
    static final double COLUMN_GAP = 18;
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
    private static Component observer;

    final String name;
    private JCUnit.Point location = new JCUnit.Point(JCUnit.POINTS, 0, 0);
    private JCUnit.Dimension size = new JCUnit.Dimension(JCUnit.POINTS, 0, 0);
    private int columnCount = 1;
    private int alignment = JCTextStyle.LEFT;
    Color color;
    boolean flow;
    JCPageTable table; // the table of a cell frame
    int column;        // the column of a cell frame
    final List<Object> items = new ArrayList<Object>();
    private Lay lay;
    private int laid;
    private double layWidth;

    JCFrame(String name) {
        this.name = name;
    }

    JCFrame copyFrame() {
        JCFrame f = new JCFrame(name);
        f.location = location;
        f.size = new JCUnit.Dimension(size.units, size.width, size.height);
        f.columnCount = columnCount;
        f.alignment = alignment;
        f.color = color;
        f.flow = flow;
        f.items.addAll(items);
        return f;
    }

    // ---- geometry ----

    public String getName() {
        return name;
    }

    public JCUnit.Point getLocation() {
        return location;
    }

    public void setLocation(JCUnit.Point p) {
        location = p;
    }

    public JCUnit.Dimension getSize() {
        if (table != null) return new JCUnit.Dimension(JCUnit.POINTS, width(), layout().height());
        return size;
    }

    public void setSize(JCUnit.Dimension d) {
        size = new JCUnit.Dimension(d.units, d.width, d.height);
        lay = null;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int n) {
        columnCount = Math.max(1, n);
        lay = null;
    }

    public int getCurrentColumn() {
        return layout().column;
    }

    public JCUnit.Measure getColumnWidth() {
        return new JCUnit.Measure(width());
    }

    /** Where the next line starts, from the frame's top-left corner. */
    public JCUnit.Point getInsertionPoint() {
        Lay l = layout();
        return new JCUnit.Point(JCUnit.POINTS, l.x, l.y);
    }

    /** Column width in points. */
    double width() {
        if (table != null) return Math.max(1, table.widths[column] - 2 * JCPageTable.MARGIN);
        return Math.max(1, (size.widthInt() - (columnCount - 1) * COLUMN_GAP) / columnCount);
    }

    double heightLimit() {
        return table != null ? Double.MAX_VALUE : size.heightInt();
    }

    /** Space left below the insertion point of the current column. */
    double remaining() {
        return heightLimit() - layout().cursor();
    }

    boolean atTop() {
        Lay l = layout();
        return l.y < 0.01 && l.line.isEmpty();
    }

    Lay layout() {
        double w = width();
        if (lay == null || w != layWidth) {
            lay = new Lay(w, table == null ? w + COLUMN_GAP : 0, alignment);
            laid = 0;
            layWidth = w;
        }
        while (laid < items.size()) lay.add(items.get(laid++));
        return lay;
    }

    void add(Object item) {
        items.add(item);
    }

    void removeLast() {
        items.remove(items.size() - 1);
        lay = null;
    }

    private void addChecked(Object item) throws EndOfFrameException {
        add(item);
        if (table == null && layout().height() > heightLimit() + 0.5) {
            removeLast();
            throw new EndOfFrameException("frame " + name + " is full");
        }
    }

    // ---- printing ----

    public void print(JCTextStyle style, String text) throws EndOfFrameException {
        addChecked(new Text((JCTextStyle) style.clone(), text == null ? "" : text, null));
    }

    public void print(JCTextStyle style, TextMacro macro) throws EndOfFrameException {
        addChecked(new Text((JCTextStyle) style.clone(), null, macro));
    }

    /** Prints text with its baseline at a point from the frame's top-left; the cursor stays. */
    public void print(JCTextStyle style, String text, JCUnit.Point at) {
        add(new At((JCTextStyle) style.clone(), text, at.xInt(), at.yInt()));
    }

    public void print(JCPageTable t) {
        add(new Nested(t));
    }

    public void newLine(JCTextStyle style) {
        add(new Break((JCTextStyle) style.clone(), false));
    }

    public void tab(JCTextStyle style) {
        add(new Break((JCTextStyle) style.clone(), true));
    }

    public void embedIcon(JCTextStyle style, Icon icon) {
        add(new IconRun((JCTextStyle) style.clone(), icon));
    }

    /** Places the image on its own line(s) at the alignment (2 left, 3 right, 4 centre). */
    public void floatImage(Image image, int align) {
        final Image img = new ImageIcon(image).getImage();
        final int w = Math.max(0, img.getWidth(null)), h = Math.max(0, img.getHeight(null));
        add(new Block(w, h, align, new Op() {
            public void draw(Graphics2D g, int page, int total) {
                g.drawImage(img, 0, 0, w, h, null);
            }
        }));
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
        lay = null;
    }

    /** Background colour of the frame. */
    public void setColor(Color color) {
        this.color = color;
    }

    void paint(Graphics2D g, int page, int total) {
        double x = location.xInt(), y = location.yInt();
        g.translate(x, y);
        if (color != null) {
            g.setColor(color);
            g.fill(new java.awt.geom.Rectangle2D.Double(0, 0, size.widthInt(), size.heightInt()));
        }
        for (Op op : layout().ops()) op.draw(g, page, total);
        g.translate(-x, -y);
    }

    static Component observer() {
        if (observer == null) observer = new JLabel();
        return observer;
    }

    // ---- items and drawing operations ----

    /** Something drawn on a page, in the coordinates of its frame. */
    interface Op {
        void draw(Graphics2D g, int page, int total);
    }

    static Op translated(final double dx, final double dy, final List<Op> ops) {
        return new Op() {
            public void draw(Graphics2D g, int page, int total) {
                g.translate(dx, dy);
                for (Op op : ops) op.draw(g, page, total);
                g.translate(-dx, -dy);
            }
        };
    }

    static Op line(final double x1, final double y1, final double x2, final double y2, final float width, final Color c) {
        return new Op() {
            public void draw(Graphics2D g, int page, int total) {
                g.setColor(c);
                g.setStroke(new BasicStroke(width));
                g.draw(new java.awt.geom.Line2D.Double(x1, y1, x2, y2));
                g.setStroke(new BasicStroke(1f));
            }
        };
    }

    static Op text(final Font f, final Color c, final String s, final TextMacro m, final double x, final double base) {
        return new Op() {
            public void draw(Graphics2D g, int page, int total) {
                String str = m != null ? m.resolve(page, total) : s;
                if (str.length() == 0) return;
                g.setFont(f);
                g.setColor(c);
                g.drawString(str, (float) x, (float) base);
            }
        };
    }

    static final class Text {
        final JCTextStyle style;
        final String text;
        final TextMacro macro;

        Text(JCTextStyle style, String text, TextMacro macro) {
            this.style = style;
            this.text = text;
            this.macro = macro;
        }
    }

    static final class Break {
        final JCTextStyle style;
        final boolean tab;

        Break(JCTextStyle style, boolean tab) {
            this.style = style;
            this.tab = tab;
        }
    }

    static final class IconRun {
        final JCTextStyle style;
        final Icon icon;

        IconRun(JCTextStyle style, Icon icon) {
            this.style = style;
            this.icon = icon;
        }
    }

    static final class At {
        final JCTextStyle style;
        final String text;
        final double x, y;

        At(JCTextStyle style, String text, double x, double y) {
            this.style = style;
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    static final class Block {
        final double w, h;
        final int align;
        final Op op;

        Block(double w, double h, int align, Op op) {
            this.w = w;
            this.h = h;
            this.align = align;
            this.op = op;
        }
    }

    static final class Nested {
        final JCPageTable table;

        Nested(JCPageTable table) {
            this.table = table;
        }
    }

    static final class ColumnBreak {
    }

    /** A piece of a line, positioned when the line is complete. */
    private abstract static class Run {
        double x, w, asc, desc;
        JCTextStyle style;

        abstract Op make(double x, double baseline);
    }

    /** Line layout of a frame's items. */
    static final class Lay {
        final double width, stride;
        final int frameAlign;
        double x, y, maxY;
        int column;
        final List<Op> ops = new ArrayList<Op>();
        final List<Run> line = new ArrayList<Run>();

        Lay(double width, double stride, int frameAlign) {
            this.width = width;
            this.stride = stride;
            this.frameAlign = frameAlign;
        }

        double colX() {
            return column * stride;
        }

        private static LineMetrics metrics(Font f) {
            return f.getLineMetrics("Xg", FRC);
        }

        private static double textWidth(Font f, String s) {
            return f.getStringBounds(s, FRC).getWidth();
        }

        double lineHeight(JCTextStyle s) {
            LineMetrics m = metrics(s.getFont());
            return m.getAscent() + m.getDescent() + m.getLeading() + s.lineSpacing;
        }

        double openHeight() {
            double a = 0, d = 0, sp = 0;
            for (Run r : line) {
                a = Math.max(a, r.asc);
                d = Math.max(d, r.desc);
                sp = Math.max(sp, r.style.lineSpacing);
            }
            return line.isEmpty() ? 0 : a + d + sp;
        }

        /** Bottom of the current column's content. */
        double cursor() {
            return y + openHeight();
        }

        double height() {
            return Math.max(maxY, cursor());
        }

        private int align(int a) {
            return a == JCTextStyle.RIGHT || a == JCTextStyle.CENTER ? a : a == JCTextStyle.LEFT ? a : frameAlign;
        }

        private double shift(int a, double used) {
            a = align(a);
            return a == JCTextStyle.CENTER ? (width - used) / 2 : a == JCTextStyle.RIGHT ? width - used : 0;
        }

        private List<Op> lineOps() {
            List<Op> out = new ArrayList<Op>();
            if (line.isEmpty()) return out;
            double a = 0, used = 0;
            for (Run r : line) {
                a = Math.max(a, r.asc);
                used = Math.max(used, r.x + r.w);
            }
            double sx = colX() + Math.max(0, shift(line.get(0).style.alignment, used));
            for (Run r : line) out.add(r.make(sx + r.x, y + a));
            return out;
        }

        void closeLine() {
            if (line.isEmpty()) return;
            ops.addAll(lineOps());
            y += openHeight();
            maxY = Math.max(maxY, y);
            line.clear();
            x = 0;
        }

        List<Op> ops() {
            List<Op> all = new ArrayList<Op>(ops);
            all.addAll(lineOps());
            return all;
        }

        private void run(Run r, JCTextStyle style, double w, double asc, double desc) {
            r.style = style;
            r.x = x;
            r.w = w;
            r.asc = asc;
            r.desc = desc;
            line.add(r);
            x += w;
        }

        private void word(final JCTextStyle st, final Font f, final String s, final TextMacro m, double asc, double desc) {
            final Color c = st.color;
            run(new Run() {
                Op make(double px, double base) {
                    return text(f, c, s, m, px, base);
                }
            }, st, m != null ? textWidth(f, "99") : textWidth(f, s), asc, desc);
        }

        void add(Object item) {
            if (item instanceof Text) {
                Text t = (Text) item;
                Font f = t.style.getFont();
                LineMetrics lm = metrics(f);
                double asc = lm.getAscent(), desc = lm.getDescent() + lm.getLeading();
                if (t.macro != null) {
                    word(t.style, f, null, t.macro, asc, desc);
                    return;
                }
                String[] paragraphs = t.text.split("\n", -1);
                for (int p = 0; p < paragraphs.length; p++) {
                    if (p > 0) {
                        if (line.isEmpty()) y += asc + desc + t.style.lineSpacing;
                        closeLine();
                    }
                    if (paragraphs[p].length() == 0) {
                        word(t.style, f, "", null, asc, desc);
                        continue;
                    }
                    for (String w : paragraphs[p].split("(?<= )")) {
                        double ww = textWidth(f, w);
                        if (x > 0 && x + textWidth(f, w.trim()) > width + 0.01) {
                            closeLine();
                            w = w.replaceAll("^ +", "");
                            if (w.length() == 0) continue;
                            ww = textWidth(f, w);
                        }
                        while (ww > width && w.length() > 1) { // a word longer than the line
                            int n = w.length() - 1;
                            while (n > 1 && textWidth(f, w.substring(0, n)) > width - x) n--;
                            word(t.style, f, w.substring(0, n), null, asc, desc);
                            closeLine();
                            w = w.substring(n);
                            ww = textWidth(f, w);
                        }
                        word(t.style, f, w, null, asc, desc);
                    }
                }
            } else if (item instanceof Break) {
                Break b = (Break) item;
                if (b.tab) {
                    x = Math.min(width, b.style.nextTab(x));
                    if (line.isEmpty()) word(b.style, b.style.getFont(), "", null, 0, 0);
                } else if (line.isEmpty()) {
                    y += lineHeight(b.style);
                    maxY = Math.max(maxY, y);
                } else {
                    closeLine();
                }
            } else if (item instanceof IconRun) {
                final Icon icon = ((IconRun) item).icon;
                if (x > 0 && x + icon.getIconWidth() > width) closeLine();
                run(new Run() {
                    Op make(final double px, final double base) {
                        return new Op() {
                            public void draw(Graphics2D g, int page, int total) {
                                Graphics2D g2 = (Graphics2D) g.create();
                                g2.translate(px, base - icon.getIconHeight());
                                icon.paintIcon(observer(), g2, 0, 0);
                                g2.dispose();
                            }
                        };
                    }
                }, ((IconRun) item).style, icon.getIconWidth(), icon.getIconHeight(), 0);
            } else if (item instanceof At) {
                At a = (At) item;
                Font f = a.style.getFont();
                ops.add(text(f, a.style.color, a.text, null, colX() + a.x, y + a.y));
                maxY = Math.max(maxY, y + a.y + metrics(f).getDescent());
            } else if (item instanceof Block) {
                block((Block) item);
            } else if (item instanceof Nested) {
                JCPageTable t = ((Nested) item).table;
                block(t.block(0, t.rowCount(), true, t.alignment));
            } else if (item instanceof ColumnBreak) {
                closeLine();
                column++;
                x = 0;
                y = 0;
            }
        }

        private void block(Block b) {
            closeLine();
            ops.add(translated(colX() + Math.max(0, shift(b.align, b.w)), y, java.util.Collections.singletonList(b.op)));
            y += b.h;
            maxY = Math.max(maxY, y);
        }
    }
}
