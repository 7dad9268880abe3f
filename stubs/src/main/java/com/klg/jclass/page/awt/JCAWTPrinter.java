// Stand-in for KL Group JClass PageLayout (commercial, not served): prints a document through
// java.awt.print.
package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPrinter;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.List;

/**
 * Prints each page at 72 dpi from the page format's imageable origin. Listeners get beginPage
 * before the page's format is read, so they may adjust pageFormat for it.
 */
public class JCAWTPrinter extends JCPrinter {
    /** The user cancelled the print dialog. */
    public static class PrinterJobCancelledException extends Exception {
        public PrinterJobCancelledException() {
            super("print job cancelled");
        }
    }

    protected PrinterJob printerJob;
    protected PageFormat pageFormat;

    public JCAWTPrinter(boolean showDialog) throws PrinterJobCancelledException, PrinterException {
        this(null, null, showDialog);
    }

    public JCAWTPrinter(PageFormat format) throws PrinterJobCancelledException, PrinterException {
        this(null, format, false);
    }

    public JCAWTPrinter(PageFormat format, boolean showDialog) throws PrinterJobCancelledException, PrinterException {
        this(null, format, showDialog);
    }

    public JCAWTPrinter(PrinterJob job, PageFormat format, boolean showDialog)
            throws PrinterJobCancelledException, PrinterException {
        printerJob = job != null ? job : PrinterJob.getPrinterJob();
        pageFormat = format != null ? format : printerJob.defaultPage();
        if (showDialog && !printerJob.printDialog()) throw new PrinterJobCancelledException();
    }

    protected void output(final List<JCPage> pages) throws Exception {
        final int[] begun = {-1};
        fire(0, 0);
        printerJob.setPageable(new Pageable() {
            public int getNumberOfPages() {
                return pages.size();
            }

            public PageFormat getPageFormat(int i) {
                if (i != begun[0]) {
                    if (begun[0] >= 0) fire(2, begun[0]);
                    begun[0] = i;
                    fire(1, i);
                }
                return (PageFormat) pageFormat.clone();
            }

            public Printable getPrintable(int i) {
                return new Printable() {
                    public int print(Graphics g, PageFormat pf, int index) {
                        if (index >= pages.size()) return NO_SUCH_PAGE;
                        Graphics2D g2 = (Graphics2D) g;
                        g2.translate(pf.getImageableX(), pf.getImageableY());
                        paintPage(g2, pages, index);
                        return PAGE_EXISTS;
                    }
                };
            }
        });
        printerJob.print();
        if (begun[0] >= 0) fire(2, begun[0]);
        fire(3, 0);
    }
}
