// Stand-in for KL Group JClass PageLayout (commercial, not served): a table of cell frames printed
// into a flow or a frame, split between rows across frames and pages, headers repeated.
package com.klg.jclass.page;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Cells are JCFrames (getCellFrame) that text, icons and nested tables are printed into. Column
 * widths are given, or equal shares of the frame width after fitToFrame. Alignment places the
 * table in its frame (2 left, 3 right, 4 centre); borders use a JCDrawStyle.
 */
public class JCPageTable {
    static final double MARGIN = 2;

    private final JCDocument document;
    double[] widths;
    private final boolean equalWidths;
    private final JCTableStyle style;
    private final List<JCFrame[]> rows = new ArrayList<JCFrame[]>();
    private JCPageTable headers;
    private boolean isHeader;
    private JCTextStyle defaultStyle;
    private final Column[] columns;
    int alignment = JCTextStyle.LEFT;
    private int borders = -1;
    private int overflowMode;
    private double bottomMargin = MARGIN;

    /** Default style of the cells of a column. */
    public static class Column {
        JCTextStyle defaultStyle;

        public void setDefaultStyle(JCTextStyle style) {
            defaultStyle = style;
        }
    }

    public JCPageTable(JCDocument document, JCUnit.Measure[] widths, JCTableStyle style) {
        this(document, widths.length, style, false);
        for (int i = 0; i < widths.length; i++) this.widths[i] = widths[i].internal();
    }

    public JCPageTable(JCDocument document, int columns, JCTableStyle style) {
        this(document, columns, style, true);
    }

    private JCPageTable(JCDocument document, int n, JCTableStyle style, boolean equal) {
        this.document = document;
        this.style = style == null ? (JCTableStyle) JCTableStyle.STYLE_0.clone() : style;
        this.equalWidths = equal;
        widths = new double[n];
        java.util.Arrays.fill(widths, 468.0 / Math.max(1, n));
        columns = new Column[n];
        for (int i = 0; i < n; i++) columns[i] = new Column();
    }

    public int getColumnCount() {
        return widths.length;
    }

    public Column getColumn(int i) {
        return columns[i];
    }

    public JCUnit.Measure getColumnRangeWidth(int from, int to) {
        double w = 0;
        for (int i = Math.max(0, from); i <= to && i < widths.length; i++) w += widths[i];
        return new JCUnit.Measure(w);
    }

    public JCFrame getCellFrame(int row, int col) {
        if (col < 0 || col >= widths.length || row < 0) {
            throw new IndexOutOfBoundsException("no cell " + row + "," + col);
        }
        while (rows.size() <= row) rows.add(new JCFrame[widths.length]);
        JCFrame[] r = rows.get(row);
        if (r[col] == null) {
            r[col] = new JCFrame("cell " + row + "," + col);
            r[col].table = this;
            r[col].column = col;
        }
        return r[col];
    }

    public void printToCell(int row, int col, JCTextStyle style, String text) {
        try {
            getCellFrame(row, col).print(style != null ? style : cellStyle(col), text);
        } catch (EndOfFrameException e) {
            // cells grow with their text
        }
    }

    JCTextStyle cellStyle(int col) {
        if (columns[col].defaultStyle != null) return columns[col].defaultStyle;
        return defaultStyle != null ? defaultStyle : JCTextStyle.NORMAL;
    }

    /** Widths become equal shares of the frame's column width, or are scaled down to fit it. */
    public void fitToFrame(JCFrame frame, JCTextStyle style) {
        double target = frame.width(), sum = 0;
        for (double w : widths) sum += w;
        for (int i = 0; i < widths.length; i++) {
            if (equalWidths) widths[i] = target / widths.length;
            else if (sum > target) widths[i] = widths[i] * target / sum;
        }
        if (defaultStyle == null) defaultStyle = style;
    }

    public JCPageTable createHeaders() {
        headers = new JCPageTable(document, widths.length, style, false);
        headers.widths = widths;
        headers.isHeader = true;
        headers.defaultStyle = defaultStyle;
        headers.borders = borders;
        return headers;
    }

    public JCPageTable getHeaders() {
        return headers;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAllBorders(int drawStyle) {
        borders = drawStyle;
        if (headers != null) headers.borders = drawStyle;
    }

    public void setDefaultBottomMargin(JCUnit.Measure m) {
        bottomMargin = m.internal();
    }

    public void setDefaultStyle(JCTextStyle style) {
        defaultStyle = style;
    }

    /** Kept; tables wider than their frame are drawn past its right edge. */
    public void setOverflowMode(int mode) {
        overflowMode = mode;
    }

    int rowCount() {
        return rows.size();
    }

    double width() {
        double w = 0;
        for (double x : widths) w += x;
        return w;
    }

    double rowHeight(int r) {
        double h = 0;
        for (JCFrame c : rows.get(r)) if (c != null) h = Math.max(h, c.layout().height());
        if (h == 0) h = new JCFrame.Lay(1, 0, 0).lineHeight(cellStyle(0));
        return h + MARGIN + bottomMargin;
    }

    double headerHeight() {
        double h = 0;
        for (int r = 0; headers != null && r < headers.rowCount(); r++) h += headers.rowHeight(r);
        return h;
    }

    /** Rows from..to-1 (with the header rows first when asked) as one block. */
    JCFrame.Block block(int from, int to, boolean withHeaders, int align) {
        List<JCFrame.Op> ops = new ArrayList<JCFrame.Op>();
        double y = 0;
        if (withHeaders && headers != null) {
            for (int r = 0; r < headers.rowCount(); r++) y += headers.drawRow(ops, r, y);
        }
        for (int r = from; r < to; r++) y += drawRow(ops, r, y);
        return new JCFrame.Block(width(), y, align, JCFrame.translated(0, 0, ops));
    }

    private double drawRow(List<JCFrame.Op> ops, int r, double y) {
        double h = rowHeight(r), x = 0;
        int border = borders >= 0 ? borders : style.border;
        for (int c = 0; c < widths.length; c++) {
            JCFrame cell = rows.get(r)[c];
            Color bg = cell != null && cell.color != null ? cell.color
                    : isHeader ? style.headerBackground
                    : style.alternate == null ? null
                    : (style.alternate.byRows ? r : c) % 2 == 0 ? style.alternate.first : style.alternate.second;
            if (bg != null) ops.add(fill(x, y, widths[c], h, bg));
            if (cell != null) ops.add(JCFrame.translated(x + MARGIN, y + MARGIN, cell.layout().ops()));
            if (border != JCDrawStyle.BLANK) {
                ops.add(JCFrame.line(x, y, x + widths[c], y, 0.5f, Color.black));
                ops.add(JCFrame.line(x, y + h, x + widths[c], y + h, 0.5f, Color.black));
                ops.add(JCFrame.line(x, y, x, y + h, 0.5f, Color.black));
                ops.add(JCFrame.line(x + widths[c], y, x + widths[c], y + h, 0.5f, Color.black));
            }
            x += widths[c];
        }
        return h;
    }

    private static JCFrame.Op fill(final double x, final double y, final double w, final double h, final Color c) {
        return new JCFrame.Op() {
            public void draw(Graphics2D g, int page, int total) {
                g.setColor(c);
                g.fill(new Rectangle2D.Double(x, y, w, h));
            }
        };
    }
}
