package telnerex.cte.component.events;

import telnerex.cte.component.tree.CommNetTreeNode;

import javax.swing.tree.MutableTreeNode;

/**
 * Told when a node of the path it watches gets another parent.
 */
public interface ParentPropertyChangedListener {

	public void parentChanged(MutableTreeNode newParent, MutableTreeNode oldParent, CommNetTreeNode node);
}
