package telnerex.ida.sql;

import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Agent node of the SQL Server iDataAgent. It behaves as the generic application node; its
 * backup sets are SqlBackupSetNode children.
 */
public class SqlApplicationNode extends ApplicationNode {

    public SqlApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new SqlBackupSetNode(backupSetName, backupSetId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new SqlBackupSetNode(backupSetName, backupSetId, parentNode);
    }
}
