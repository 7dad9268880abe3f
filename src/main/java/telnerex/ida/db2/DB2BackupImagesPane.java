package telnerex.ida.db2;

import javax.swing.JPanel;

/**
 * Pane of the old DB2 restore options that lists the backup images to restore from.
 */
public class DB2BackupImagesPane extends JPanel {
}
