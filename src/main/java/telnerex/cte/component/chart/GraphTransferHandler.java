/*
 * Copies a chart to the clipboard as a picture. createTransferable encodes the chart component to
 * JPEG bytes with the chart library's encoder and decodes them back into an Image. It wraps that
 * Image in an inner Transferable that offers only the image flavor, and each export overwrites
 * sourceImage with the newest image.
 */
package telnerex.cte.component.chart;

import com.klg.jclass.chart.JCChart;
import com.klg.jclass.util.swing.encode.EncoderException;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class GraphTransferHandler extends TransferHandler
{
    /**
     * The one flavor offered and accepted; every flavor query is answered by comparing against it.
     */
    DataFlavor pictureFlavor = DataFlavor.imageFlavor;
    Image sourceImage;

    protected Transferable createTransferable(JComponent component)
    {
        // The cast assumes the exported component is a JCChart; any other component throws
        // ClassCastException here.
        sourceImage = createChartImage( (JCChart) component);
        return new QNetGraphTransferable(sourceImage);
    }

    public int getSourceActions(JComponent component)
    {
        return COPY_OR_MOVE;
    }

    protected void exportDone(JComponent component, Transferable transferable,
                int action)
    {

    }

    public Image createChartImage(JCChart chart)
    {
        Image img = null;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try
        {
            com.klg.jclass.util.swing.encode.JCEncodeComponent.encode(com.klg.jclass.util.swing.encode.JCEncodeComponent.JPEG, chart, outStream);
            // The JPEG stays in memory, and ImageIcon decodes the byte array into the returned
            // Image.
            img = new ImageIcon(outStream.toByteArray()).getImage();
        } catch (EncoderException ee)
        {
            ee.printStackTrace();
        } catch (IOException ieo)
        {
            ieo.printStackTrace();
        }
        // Null when encoding fails, since both exceptions are only printed.
        return img;
    }


    class QNetGraphTransferable implements Transferable
    {
        private Image image;

        QNetGraphTransferable(Image imageIn)
        {
            image = imageIn;
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
        {
            // Any flavor other than the image flavor is refused with an exception rather than a
            // null result.
            if (!isDataFlavorSupported(flavor))
            {
                throw new UnsupportedFlavorException(flavor);
            }
            return image;
        }

        public DataFlavor[] getTransferDataFlavors()
        {
            return new DataFlavor[]
              {
              pictureFlavor
            };
        }

        public boolean isDataFlavorSupported(DataFlavor flavor)
        {
            return (pictureFlavor.equals(flavor));
        }

    }

};
