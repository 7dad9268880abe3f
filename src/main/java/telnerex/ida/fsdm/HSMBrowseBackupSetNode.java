/*
 * Browse node for the migrated data of one archive set; both constructors pass the set node to the
 * file system browse base, the second taking it typed as HSMBackupSetNode.
 */
package telnerex.ida.fsdm;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Migrated (archived) data of one archive set.
 */
public class HSMBrowseBackupSetNode extends FsBrowseBackupSetNode {

    public HSMBrowseBackupSetNode(CommNetTreeNode backupSetNode) {
        super(backupSetNode);
    }

    public HSMBrowseBackupSetNode(HSMBackupSetNode backupSetNode) {
        super(backupSetNode);
    }
}
