/*
 * Builds the browse children of a Sybase agent by populating the agent node, wrapping each of its
 * logical children in a browse instance node chosen by instance type, and then sorting them.
 */
package telnerex.ida.sybase;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the Sybase agent: one browse node per instance, SybaseIQBrowseInstanceNode for Sybase IQ instances.
 */
public class SybaseBrowseAppTypeNode extends BrowseAppTypeNode {

    public SybaseBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        // The agent node is populated first so its instance children exist before they are
        // counted.
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            CommNetTreeNode instance = appTypeNode.getLogicalChildAt(i);
            // Any child that is not a SybaseIQInstanceNode, including plain Sybase instances, gets
            // the plain browse node.
            if (instance instanceof SybaseIQInstanceNode) {
                add(new SybaseIQBrowseInstanceNode(instance));
            } else {
                add(new SybaseBrowseInstanceNode(instance));
            }
        }
        sortChildren();
        isVirgin = false;
    }
}
