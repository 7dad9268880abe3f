/*
 * Prints one component on a single page. printComponent gives this Printable to a PrinterJob.
 * After the user accepts the print dialog, the job calls print, which draws the component into the
 * page's printable area and shrinks it if it doesn't fit.
 */
package telnerex.cte.common;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.RepaintManager;

import telnerex.cte.component.Utilities;

/**
 * Prints a component on one page, scaled down to fit, after the user confirms the print dialog.
 */
public class PrintUtilities implements Printable
{
    private final Component component;

    private PrintUtilities( Component component )
    {
        this.component = component;
    }

    public static void printComponent( Component component )
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable( new PrintUtilities( component ) );
        // If the dialog is cancelled, nothing prints; a print failure is logged and shown to the
        // user over the component.
        if ( job.printDialog() )
        {
            try
            {
                job.print();
            }
            catch ( PrinterException e )
            {
                e.printStackTrace();
                Utilities.showErrorMessage( component, e.getMessage() );
            }
        }
    }

    public int print( Graphics g, PageFormat format, int page )
    {
        // Only page index 0 exists, and returning NO_SUCH_PAGE for any later index ends the job.
        if ( page > 0 )
        {
            return NO_SUCH_PAGE;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.translate( format.getImageableX(), format.getImageableY() );
        // The scale is never above 1.0, so the component is never enlarged. Math.max(1, ...) keeps
        // a zero-sized component from dividing by zero. Example: a component 1000 wide and 300
        // high on a 500 by 700 area gives min(0.5, 2.33), so it is scaled to 0.5.
        double scale = Math.min( 1.0, Math.min( format.getImageableWidth() / Math.max( 1, component.getWidth() ),
            format.getImageableHeight() / Math.max( 1, component.getHeight() ) ) );
        g2.scale( scale, scale );
        RepaintManager manager = RepaintManager.currentManager( component );
        boolean buffered = manager.isDoubleBufferingEnabled();
        // Double buffering is off while painting so the component draws straight onto the printer
        // graphics; the previous setting is put back afterwards.
        manager.setDoubleBufferingEnabled( false );
        component.printAll( g2 );
        manager.setDoubleBufferingEnabled( buffered );
        return PAGE_EXISTS;
    }
}
