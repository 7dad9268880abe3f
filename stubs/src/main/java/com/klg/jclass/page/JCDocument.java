// Stand-in for KL Group JClass PageLayout (commercial, not served): a document of pages built from
// page templates and output through a JCPrinter.
package com.klg.jclass.page;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the page templates, the pages a JCFlow builds from them and the printer they go to. With
 * no templates a letter page (1 inch margins, frames header, body, footer) is used.
 */
public class JCDocument {
    private final JCPrinter printer;
    private final List<JCPage> templates = new ArrayList<JCPage>();
    final List<JCPage> pages = new ArrayList<JCPage>();
    JCFlow flow;
    private int flushPolicy;
    private int outputPolicy;

    public JCDocument(JCPrinter printer) {
        this(printer, null);
    }

    public JCDocument(JCPrinter printer, List templates) {
        this.printer = printer;
        if (templates != null) this.templates.addAll(templates);
        if (this.templates.isEmpty()) {
            JCPage p = new JCPage("default", new JCUnit.Dimension(JCUnit.INCHES, 8.5, 11));
            p.frames.add(frame("header", 1, 0.25, 6.5, 0.75, false));
            p.frames.add(frame("body", 1, 1, 6.5, 9, true));
            p.frames.add(frame("footer", 1, 10.25, 6.5, 0.5, false));
            this.templates.add(p);
        }
    }

    private static JCFrame frame(String name, double x, double y, double w, double h, boolean flow) {
        JCFrame f = new JCFrame(name);
        f.setLocation(new JCUnit.Point(JCUnit.INCHES, x, y));
        f.setSize(new JCUnit.Dimension(JCUnit.INCHES, w, h));
        f.flow = flow;
        return f;
    }

    public List getTemplates() {
        return templates;
    }

    public JCPage stringToTemplate(String name) {
        for (JCPage p : templates) if (p.getName().equals(name)) return p;
        return null;
    }

    public List getPages() {
        return pages;
    }

    public JCFlow getFlow() {
        return flow;
    }

    public void setFlushPolicy(int policy) {
        flushPolicy = policy;
    }

    public void setOutputPolicy(int policy) {
        outputPolicy = policy;
    }

    /** Outputs every page to the printer. */
    public void print() {
        try {
            printer.printDocument(this);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("document output failed: " + e.getMessage(), e);
        }
    }

    public void dispose() {
        pages.clear();
        flow = null;
    }
}
