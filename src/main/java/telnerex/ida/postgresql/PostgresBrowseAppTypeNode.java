package telnerex.ida.postgresql;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the PostgreSQL agent: one browse node per instance, listing its backup sets.
 */
public class PostgresBrowseAppTypeNode extends BrowseAppTypeNode {


    public PostgresBrowseAppTypeNode(CommNetTreeNode appTypeNode, boolean tableBrowse) {
        super(appTypeNode);
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            CommNetTreeNode instance = appTypeNode.getLogicalChildAt(i);
            instance.populate();
            for (int j = 0; j < instance.getRowCount(); j++) {
                add(new PostgresBrowseBackupSetNode(instance.getLogicalChildAt(j)));
            }
        }
        sortChildren();
        isVirgin = false;
    }
}
