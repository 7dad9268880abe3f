package telnerex.schedule.restore.sharepointdoc.offlineMining;

import javax.swing.JPanel;

/**
 * Destination panel of a document server restore from offline mining; the document restore
 * panel offers it only when an offline mining restore is chosen, which it does not yet do.
 */
public class OfflineMiningRestoreDestinationPanel extends JPanel {
}
