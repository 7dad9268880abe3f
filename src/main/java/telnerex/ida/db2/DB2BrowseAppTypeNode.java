/*
 * Builds the DB2 browse tree from the agent's tree node: one browse node per database child,
 * sorted, built on first population.
 */
package telnerex.ida.db2;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the DB2 agent: one DB2BrowseBackupSetNode per database.
 */
public class DB2BrowseAppTypeNode extends BrowseAppTypeNode {

    public DB2BrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    /**
     * Populates the agent node first so that its children exist before they are counted.
     */
    protected void populateChildren(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        // getRowCount gives the number of logical children to wrap.
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            add(new DB2BrowseBackupSetNode(appTypeNode.getLogicalChildAt(i)));
        }
        sortChildren();
        // Cleared once the children are added and sorted.
        isVirgin = false;
    }
}
