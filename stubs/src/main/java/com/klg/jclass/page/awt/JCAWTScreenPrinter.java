// Stand-in for KL Group JClass PageLayout (commercial, not served): outputs a document to the
// screen, in a preview window.
package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPrinter;
import java.awt.print.PrinterException;
import java.util.List;

/** Shows the pages in a JCAWTPreviewer, telling the listeners about each page. */
public class JCAWTScreenPrinter extends JCPrinter {
    public JCAWTScreenPrinter() throws JCAWTPrinter.PrinterJobCancelledException, PrinterException {
    }

    protected void output(List<JCPage> pages) {
        fire(0, 0);
        for (int i = 0; i < pages.size(); i++) {
            fire(1, i);
            fire(2, i);
        }
        fire(3, 0);
        new JCAWTPreviewer("Preview", null, document, null).setVisible(true);
    }
}
