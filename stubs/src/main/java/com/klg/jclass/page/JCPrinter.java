// Stand-in for KL Group JClass PageLayout (commercial, not served): base of the outputs a
// JCDocument is printed to (PDF file, AWT printer, screen).
package com.klg.jclass.page;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/** Outputs the pages of a document, telling its print listeners as it goes. */
public abstract class JCPrinter {
    protected JCDocument document;
    private final List<JCPrintListener> listeners = new ArrayList<JCPrintListener>();

    public void addPrintListener(JCPrintListener l) {
        listeners.add(l);
    }

    /** Outputs every page of the document. */
    public void printDocument(JCDocument doc) throws Exception {
        document = doc;
        output(doc.getPages());
    }

    /** Writes the pages; implementations call firePage around each page. */
    protected abstract void output(List<JCPage> pages) throws Exception;

    /** Draws page index i (0-based) of n onto g, in points from the page's top-left corner. */
    protected void paintPage(Graphics2D g, List<JCPage> pages, int i) {
        pages.get(i).paint(g, i + 1, pages.size());
    }

    /** kind: 0 open document, 1 begin page, 2 end page, 3 close document. */
    protected void fire(int kind, int page) {
        JCPrintEvent e = new JCPrintEvent(this, page);
        for (JCPrintListener l : new ArrayList<JCPrintListener>(listeners)) {
            switch (kind) {
                case 0: l.openDocument(e); break;
                case 1: l.beginPage(e); break;
                case 2: l.endPage(e); break;
                default: l.closeDocument(e);
            }
        }
    }
}
