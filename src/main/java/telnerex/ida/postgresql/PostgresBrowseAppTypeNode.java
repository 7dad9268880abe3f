package telnerex.ida.postgresql;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the PostgreSQL agent: one browse node per instance, listing its backup sets;
 * backup sets the agent lists itself (its instance not shown) are listed directly.
 */
public class PostgresBrowseAppTypeNode extends BrowseAppTypeNode {


    public PostgresBrowseAppTypeNode(CommNetTreeNode appTypeNode, boolean tableBrowse) {
        super(appTypeNode);
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            CommNetTreeNode child = appTypeNode.getLogicalChildAt(i);
            if (child instanceof PostgreSQLInstanceNode) {
                add(new PostgresBrowseAppTypeNode(child, false));
            } else {
                add(new PostgresBrowseBackupSetNode(child));
            }
        }
        sortChildren();
        isVirgin = false;
    }
}
