// Stand-in for KL Group JClass PageLayout (commercial, not served): flows content through the flow
// frames of pages, adding pages from the templates as frames fill up.
package com.klg.jclass.page;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.List;
import javax.swing.JComponent;

/**
 * Fills the current frame; when it is full the flow goes to the frame's next column, the page's
 * next flow frame, then a new page (from the page's flow page template, else its own template).
 */
public class JCFlow {
    private final JCDocument document;
    private JCPage page;
    private int frameIndex;
    private int drawStyle = JCDrawStyle.LINE_1POINT;

    public JCFlow(JCDocument document) {
        this.document = document;
        document.flow = this;
        newPage();
    }

    public JCPage getCurrentPage() {
        return page;
    }

    public JCFrame getCurrentFrame() {
        return (JCFrame) page.getFlowFrameList().get(frameIndex);
    }

    public void newPage() {
        List templates = document.getTemplates();
        JCPage t = page == null ? (JCPage) templates.get(0)
                : page.getFlowPageTemplate() != null ? page.getFlowPageTemplate() : page.template;
        page = t.copy();
        if (page.getFlowFrameList().isEmpty()) {
            JCFrame body = new JCFrame("body");
            JCUnit.Dimension s = page.getSize();
            body.setLocation(new JCUnit.Point(JCUnit.INCHES, 0.5, 0.5));
            body.setSize(new JCUnit.Dimension(JCUnit.POINTS, s.widthInt() - 72, s.heightInt() - 72));
            body.flow = true;
            page.frames.add(body);
        }
        document.pages.add(page);
        frameIndex = 0;
    }

    public void newFrame() {
        if (++frameIndex >= page.getFlowFrameList().size()) newPage();
    }

    public void newColumn() {
        JCFrame f = getCurrentFrame();
        if (f.getCurrentColumn() < f.getColumnCount() - 1) f.add(new JCFrame.ColumnBreak());
        else newFrame();
    }

    public void endFlow() {
    }

    public void setCurrentDrawStyle(int style) {
        drawStyle = style;
    }

    public void newLine() {
        JCFrame f = getCurrentFrame();
        f.newLine(JCTextStyle.NORMAL);
        if (f.remaining() < -0.5) {
            f.removeLast();
            newColumn();
        }
    }

    /** A horizontal rule percent% of the column wide, in the current draw style. */
    public void hRule(int percent) {
        double w = getCurrentFrame().width() * Math.max(0, Math.min(100, percent)) / 100.0;
        float lw = drawStyle == JCDrawStyle.BLANK ? 0 : drawStyle;
        place(new JCFrame.Block(w, 6, JCTextStyle.LEFT,
                lw == 0 ? JCFrame.translated(0, 0, java.util.Collections.<JCFrame.Op>emptyList())
                        : JCFrame.line(0, 3, w, 3, lw, Color.black)));
    }

    /** Draws the component at its size (else its preferred size) at the alignment. */
    public void floatComponent(final JComponent c, int align) {
        if (c.getWidth() <= 0 || c.getHeight() <= 0) c.setSize(c.getPreferredSize());
        layout(c);
        final Dimension d = c.getSize();
        place(new JCFrame.Block(d.width, d.height, align, new JCFrame.Op() {
            public void draw(Graphics2D g, int p, int total) {
                Graphics2D g2 = (Graphics2D) g.create();
                g2.clipRect(0, 0, d.width, d.height);
                c.printAll(g2);
                g2.dispose();
            }
        }));
    }

    private static void layout(Component c) {
        c.doLayout();
        if (c instanceof Container) for (Component k : ((Container) c).getComponents()) layout(k);
    }

    public void floatImage(Image image, int align) {
        JCFrame tmp = new JCFrame("image");
        tmp.floatImage(image, align);
        place((JCFrame.Block) tmp.items.get(0));
    }

    /** Frames after the first of a page that have no height are passed over. */
    private boolean skip(JCFrame f) {
        return frameIndex > 0 && f.heightLimit() < 1;
    }

    private void place(JCFrame.Block b) {
        while (skip(getCurrentFrame()) || !getCurrentFrame().atTop() && getCurrentFrame().remaining() < b.h) newColumn();
        getCurrentFrame().add(b);
    }

    /** Prints the table, splitting it between rows over frames and pages; headers repeat. */
    public void print(JCPageTable table) {
        int n = table.rowCount(), i = 0;
        double header = table.headerHeight();
        while (true) {
            JCFrame f = getCurrentFrame();
            if (skip(f)) {
                newColumn();
                continue;
            }
            double avail = f.remaining(), h = header;
            int j = i;
            while (j < n && h + table.rowHeight(j) <= avail + 0.01) h += table.rowHeight(j++);
            if (j == i && n > 0) {
                if (!f.atTop()) {
                    newColumn();
                    continue;
                }
                j = i + 1;
            }
            f.add(table.block(i, j, true, table.alignment));
            i = j;
            if (i >= n) return;
            newColumn();
        }
    }
}
