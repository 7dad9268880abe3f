package telnerex.schedule.restore.adofflinemining;

import javax.swing.JPanel;

/**
 * Options panel of a directory service restore from offline mining, held by the directory service
 * restore panel.
 */
public class ADOfflineMiningRestoreOptionsPanel extends JPanel {
}
