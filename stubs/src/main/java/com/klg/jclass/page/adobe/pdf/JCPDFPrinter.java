// Stand-in for KL Group JClass PageLayout (commercial, not served): writes a document as a PDF
// file, drawing each page through OpenPDF's Graphics2D.
package com.klg.jclass.page.adobe.pdf;

import com.klg.jclass.page.FontLibrary;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPrinter;
import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.io.OutputStream;
import java.util.List;

/** PDF output: one PDF page per document page, fonts added to FontLibrary embedded. */
public class JCPDFPrinter extends JCPrinter {
    private final OutputStream out;

    public JCPDFPrinter(OutputStream out) {
        this.out = out;
    }

    protected void output(List<JCPage> pages) throws Exception {
        Document pdf = new Document();
        PdfWriter writer = PdfWriter.getInstance(pdf, out);
        DefaultFontMapper mapper = new DefaultFontMapper() {
            public BaseFont awtToPdf(Font font) {
                String file = FontLibrary.fileFor(font);
                if (file != null) {
                    try {
                        return BaseFont.createFont(file, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
                    } catch (Exception e) {
                        // fall back to a standard font
                    }
                }
                return super.awtToPdf(font);
            }
        };
        fire(0, 0);
        if (pages.isEmpty()) {
            pdf.open();
            writer.setPageEmpty(false);
        }
        for (int i = 0; i < pages.size(); i++) {
            Rectangle2D r = (Rectangle2D) pages.get(i).getPageSize();
            pdf.setPageSize(new Rectangle((float) r.getWidth(), (float) r.getHeight()));
            if (i == 0) pdf.open();
            else pdf.newPage();
            writer.setPageEmpty(false);
            fire(1, i);
            PdfContentByte cb = writer.getDirectContent();
            Graphics2D g = cb.createGraphics((float) r.getWidth(), (float) r.getHeight(), mapper);
            paintPage(g, pages, i);
            g.dispose();
            fire(2, i);
        }
        pdf.close();
        fire(3, 0);
    }
}
