package telnerex.srm.clients;

import javax.swing.JPanel;

/**
 * The advisories section of an SRM summary.
 */
public class AdvisoriesPanel extends JPanel {
}
