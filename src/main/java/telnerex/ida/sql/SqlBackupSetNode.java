/*
 * Backup-set node of the SQL Server agent; both constructors pass straight to the generic backup
 * set, and the only added behaviour is the subclient factory.
 */
package telnerex.ida.sql;

import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

/**
 * Backup set of the SQL Server agent; its subclients are SqlSubClientNode children.
 */
public class SqlBackupSetNode extends BackupSetNode {

    public SqlBackupSetNode(String backupSetName, int backupSetId) {
        super(backupSetName, backupSetId);
    }

    public SqlBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        super(backupSetName, backupSetId, parentNode);
    }

    /**
     * Returns SqlSubClientNode, so any subclient made through this factory can hold the VSS flag.
     */
    protected SubClientNode newSubClientNode(String subClientName, int subClientId) {
        return new SqlSubClientNode(subClientName, subClientId);
    }
}
