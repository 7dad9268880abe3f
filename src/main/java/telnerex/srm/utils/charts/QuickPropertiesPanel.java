package telnerex.srm.utils.charts;

import javax.swing.JPanel;

/**
 * The properties section of an SRM summary.
 */
public class QuickPropertiesPanel extends JPanel {
}
