package telnerex.cte.component;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a summary tree (CNTreePanel); its user object is the title shown.
 */
public class CNSummaryTreeNode extends DefaultMutableTreeNode {

	public CNSummaryTreeNode(Object userObject) {
		super(userObject);
	}
}
