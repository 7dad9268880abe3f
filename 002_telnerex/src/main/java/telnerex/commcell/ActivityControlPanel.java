package telnerex.commcell;

import javax.swing.JPanel;

/**
 * The activity control tab of a property sheet: whether backups, restores and the other
 * activities of the entity are enabled.
 */
public class ActivityControlPanel extends JPanel {

    private static final long serialVersionUID = 1L;
}
