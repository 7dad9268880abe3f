package telnerex.cte.component;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The panel that holds the tree of a summary report frame.
 */
public class CNTreePanel extends JPanel {

	public CNTreePanel() {
		super(new BorderLayout());
		setOpaque(false);
	}
}
