// Stand-in for KL Group JClass PageLayout (commercial, not served): listens to document output.
package com.klg.jclass.page;

import java.util.EventListener;

public interface JCPrintListener extends EventListener {
    void openDocument(JCPrintEvent e);

    void beginPage(JCPrintEvent e);

    void endPage(JCPrintEvent e);

    void closeDocument(JCPrintEvent e);
}
