// Stand-in for KL Group JClass PageLayout (commercial, not served): a page (or page template) made
// of named frames.
package com.klg.jclass.page;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a given size holding frames; flow frames are filled by the JCFlow in their order. A
 * page template is copied for each new page; setFlowPageTemplate names the template of the pages
 * that follow.
 */
public class JCPage {
    private final String name;
    private JCUnit.Dimension size;
    final List<JCFrame> frames = new ArrayList<JCFrame>();
    private JCPage flowPageTemplate;
    JCPage template;

    JCPage(String name, JCUnit.Dimension size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public JCFrame stringToFrame(String frameName) {
        for (JCFrame f : frames) if (f.getName().equals(frameName)) return f;
        return null;
    }

    public JCUnit.Dimension getSize() {
        return size;
    }

    public void setSize(JCUnit.Dimension d) {
        size = new JCUnit.Dimension(d.units, d.width, d.height);
    }

    /** Page size in points, as a Rectangle2D at 0, 0. */
    public Object getPageSize() {
        return new Rectangle2D.Double(0, 0, size.widthInt(), size.heightInt());
    }

    public List getFlowFrameList() {
        List<JCFrame> l = new ArrayList<JCFrame>();
        for (JCFrame f : frames) if (f.flow) l.add(f);
        return l;
    }

    JCPage getFlowPageTemplate() {
        return flowPageTemplate;
    }

    public void setFlowPageTemplate(JCPage template) {
        flowPageTemplate = template;
    }

    /** A new page from this template. */
    JCPage copy() {
        JCPage p = new JCPage(name, size);
        for (JCFrame f : frames) p.frames.add(f.copyFrame());
        p.flowPageTemplate = flowPageTemplate;
        p.template = this;
        return p;
    }

    void paint(Graphics2D g, int page, int total) {
        for (JCFrame f : frames) f.paint(g, page, total);
    }
}
