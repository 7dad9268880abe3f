/*
 * Fills the Active Directory browse level: populateChildren loads the agent node, wraps each of
 * its logical children in an ADFsBrowseBackupSetNode, sorts them by the base class's order and
 * clears isVirgin.
 */
package telnerex.ida.activeDirectory;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the Active Directory agent: one ADFsBrowseBackupSetNode per backup set.
 */
public class ADBrowseAppTypeNode extends BrowseAppTypeNode {

    public ADBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        // Runs before the loop so that getRowCount counts the loaded children.
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            add(new ADFsBrowseBackupSetNode(appTypeNode.getLogicalChildAt(i)));
        }
        sortChildren();
        isVirgin = false;
    }
}
