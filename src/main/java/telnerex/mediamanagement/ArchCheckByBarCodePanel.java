package telnerex.mediamanagement;

import java.util.Vector;

import javax.swing.JPanel;

/**
 * The media (by barcode) an archive check job is run on.
 */
public class ArchCheckByBarCodePanel extends JPanel {

    private final Vector<String> barcodes = new Vector<String>();

    public Vector<String> getBarcodes() {
        return barcodes;
    }
}
