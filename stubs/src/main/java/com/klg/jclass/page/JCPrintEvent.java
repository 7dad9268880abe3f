// Stand-in for KL Group JClass PageLayout (commercial, not served): a document output event.
package com.klg.jclass.page;

import java.util.EventObject;

/** Sent by a JCPrinter; the page number is the 0-based index into JCDocument.getPages(). */
public class JCPrintEvent extends EventObject {
    private final int pageNumber;

    public JCPrintEvent(Object source, int pageNumber) {
        super(source);
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
