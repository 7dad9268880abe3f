/*
 * Copies a JTable's content into a PDF written to the given stream. The PDF holds one table: a
 * header row of column names, then each row's cell text read through getValueAt in view order.
 */
package telnerex.cte.common;

import java.io.OutputStream;

import javax.swing.JTable;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Writes a table as a PDF document: the column headers, then the rows as shown.
 */
public class PDFHelper
{
    public static void createPDF( OutputStream out, JTable table ) throws Exception
    {
        int columns = table.getColumnCount();
        // More than five columns switches the page to landscape A4 to give it more width.
        Document document = new Document( columns > 5 ? PageSize.A4.rotate() : PageSize.A4 );
        PdfWriter.getInstance( document, out );
        document.open();
        // With zero columns the document is still opened and closed, but it holds no table.
        if ( columns > 0 )
        {
            PdfPTable pdfTable = new PdfPTable( columns );
            pdfTable.setWidthPercentage( 100 );
            for ( int c = 0; c < columns; c++ )
            {
                pdfTable.addCell( table.getColumnName( c ) );
            }
            // Marks the first row as the header so that it repeats on each page the table spans.
            pdfTable.setHeaderRows( 1 );
            for ( int r = 0; r < table.getRowCount(); r++ )
            {
                for ( int c = 0; c < columns; c++ )
                {
                    Object value = table.getValueAt( r, c );
                    // Null cells become empty strings, so every row still fills all of its
                    // columns.
                    pdfTable.addCell( value == null ? "" : value.toString() );
                }
            }
            document.add( pdfTable );
        }
        document.close();
    }
}
