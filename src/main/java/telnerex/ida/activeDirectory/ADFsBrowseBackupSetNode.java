package telnerex.ida.activeDirectory;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up Active Directory objects of one backup set.
 */
public class ADFsBrowseBackupSetNode extends FsBrowseBackupSetNode {

    public ADFsBrowseBackupSetNode(CommNetTreeNode backupSetNode) {
        super(backupSetNode);
    }
}
