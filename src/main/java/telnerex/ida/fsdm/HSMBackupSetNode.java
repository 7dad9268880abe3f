/*
 * Makes an archive set of a data migration agent create HSMSubClientNode children through the
 * subclient factory; in every other way it is the generic backup set, built with or without a
 * parent node.
 */
package telnerex.ida.fsdm;

import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

/**
 * Archive set of a data migration agent; its subclients are HSMSubClientNode.
 */
public class HSMBackupSetNode extends BackupSetNode {

    public HSMBackupSetNode(String backupSetName, int backupSetId) {
        super(backupSetName, backupSetId);
    }

    public HSMBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        super(backupSetName, backupSetId, parentNode);
    }

    protected SubClientNode newSubClientNode(String subClientName, int subClientId) {
        return new HSMSubClientNode(subClientName, subClientId);
    }
}
