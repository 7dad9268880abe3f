package telnerex.ida.db2;

import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Agent node of the DB2 iDataAgent. It behaves as the generic application node; its backup sets (databases) are DB2BackupSetNode children.
 */
public class DB2ApplicationNode extends ApplicationNode {

    public DB2ApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new DB2BackupSetNode(backupSetName, backupSetId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new DB2BackupSetNode(backupSetName, backupSetId, parentNode);
    }
}
