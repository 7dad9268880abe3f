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
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            CommNetTreeNode child = appTypeNode.getLogicalChildAt(i);
            if (child instanceof HSMInstanceNode) {
                add(new BrowseAppTypeNode(child));
            } else if (child instanceof ILMClassesNode) {
                for (Object backupSet : ((ILMClassesNode) child).getChildernList()) {
                    if (!isDirectChild(appTypeNode, backupSet)) {
                        add(new HSMBrowseBackupSetNode((CommNetTreeNode) backupSet));
                    }
                }
            } else {
                add(new HSMBrowseBackupSetNode(child));
            }
        }
        sortChildren();
        isVirgin = false;
    }

    private static boolean isDirectChild(CommNetTreeNode parent, Object node) {
        for (int i = 0; i < parent.getRowCount(); i++) {
            if (parent.getLogicalChildAt(i) == node) {
                return true;
            }
        }
        return false;
    }
}
