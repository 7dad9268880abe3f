package telnerex.oldschedule.ida.common.restore;

import javax.swing.JPanel;

/**
 * Base of the general panels of the legacy restore options dialogs.
 */
public abstract class AbstractRestoreOptionsPanel extends JPanel {
}
