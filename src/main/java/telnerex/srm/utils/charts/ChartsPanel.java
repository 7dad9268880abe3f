package telnerex.srm.utils.charts;

import javax.swing.JPanel;

/**
 * The charts section of an SRM summary.
 */
public class ChartsPanel extends JPanel {
}
