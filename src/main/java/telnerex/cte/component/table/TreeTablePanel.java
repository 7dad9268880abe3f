/*
 * Wraps a JIDE tree table in a scroll pane that fills the centre of a border-layout panel;
 * getTreeTable returns that same table.
 */
package telnerex.cte.component.table;

import com.jidesoft.grid.TreeTable;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A tree table in a scroll pane.
 */
public class TreeTablePanel extends JPanel {

	private final TreeTable treeTable;

	public TreeTablePanel(TreeTable treeTable) {
		super(new BorderLayout());
		this.treeTable = treeTable;
		// The table is added inside the scroll pane, so it scrolls within the panel.
		add(new JScrollPane(treeTable), BorderLayout.CENTER);
	}

	public TreeTable getTreeTable() {
		return treeTable;
	}
}
