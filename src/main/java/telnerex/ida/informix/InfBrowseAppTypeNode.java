/*
 * Builds the Informix browse tree: it populates the agent node, wraps each child in an
 * InfBrowseInstanceNode, sorts the result and marks the node as populated.
 */
package telnerex.ida.informix;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the Informix agent: one InfBrowseInstanceNode per instance.
 */
public class InfBrowseAppTypeNode extends BrowseAppTypeNode {

    public InfBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            // Each child is wrapped with no type check, so every child of the agent node is
            // treated as an instance.
            add(new InfBrowseInstanceNode(appTypeNode.getLogicalChildAt(i)));
        }
        sortChildren();
        isVirgin = false;
    }
}
