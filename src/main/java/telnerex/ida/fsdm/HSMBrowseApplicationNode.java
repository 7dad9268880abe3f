/*
 * Builds the browse tree of a data migration agent from its console node: instances become generic
 * browse nodes, archive sets become HSMBrowseBackupSetNode.
 */
package telnerex.ida.fsdm;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.BrowseAppTypeNode;

/**
 * Browse-tree counterpart of a data migration agent: instances nest as BrowseAppTypeNode (which lists their archive sets), archive sets become HSMBrowseBackupSetNode.
 */
public class HSMBrowseApplicationNode extends BrowseAppTypeNode {

    public HSMBrowseApplicationNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        // Loads the agent node's children first, so the loop below works on its current child
        // list.
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            CommNetTreeNode child = appTypeNode.getLogicalChildAt(i);
            if (child instanceof HSMInstanceNode) {
                add(new BrowseAppTypeNode(child));
            } else if (child instanceof ILMClassesNode) {
                for (Object backupSet : ((ILMClassesNode) child).getChildernList()) {
                    if (!appTypeNode.getChildVector().contains(backupSet)) {
                        add(new HSMBrowseBackupSetNode((CommNetTreeNode) backupSet));
                    }
                }
            } else {
                // Any other child, such as an archive set directly under the agent, becomes an
                // archive set browse node.
                add(new HSMBrowseBackupSetNode(child));
            }
        }
        sortChildren();
        // Cleared last, after the children are added and sorted.
        isVirgin = false;
    }
}
