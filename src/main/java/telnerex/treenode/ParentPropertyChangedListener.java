package telnerex.treenode;

import javax.swing.tree.MutableTreeNode;

/**
 * Listens for a console tree node being moved to another parent or detached (new parent null).
 * The framework's tree node announces the change through its own listener type; this one receives
 * it with the console node type.
 */
public interface ParentPropertyChangedListener extends telnerex.cte.component.events.ParentPropertyChangedListener {

    void parentChanged(MutableTreeNode newParent, MutableTreeNode oldParent, CommNetTreeNode node);

    default void parentChanged(MutableTreeNode newParent, MutableTreeNode oldParent,
            telnerex.cte.component.tree.CommNetTreeNode node) {
        if (node instanceof CommNetTreeNode)
            parentChanged(newParent, oldParent, (CommNetTreeNode) node);
    }
}
