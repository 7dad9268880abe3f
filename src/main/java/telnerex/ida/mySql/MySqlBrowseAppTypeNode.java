/*
 * Builds the MySQL browse tree: it populates the agent node, wraps each child in a
 * MySqlBrowseInstanceNode, sorts the result and marks the node as populated.
 */
package telnerex.ida.mySql;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the MySQL agent: one MySqlBrowseInstanceNode per instance.
 */
public class MySqlBrowseAppTypeNode extends BrowseAppTypeNode {

    public MySqlBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            // Each child is wrapped with no type check, so every child of the agent node is
            // treated as an instance.
            add(new MySqlBrowseInstanceNode(appTypeNode.getLogicalChildAt(i)));
        }
        sortChildren();
        isVirgin = false;
    }
}
