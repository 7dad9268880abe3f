package telnerex.ida.db2;

import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * A DB2 database, the backup set of the DB2 agent.
 */
public class DB2BackupSetNode extends BackupSetNode {

    public DB2BackupSetNode(String backupSetName, int backupSetId) {
        super(backupSetName, backupSetId);
    }

    public DB2BackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        super(backupSetName, backupSetId, parentNode);
    }
}
