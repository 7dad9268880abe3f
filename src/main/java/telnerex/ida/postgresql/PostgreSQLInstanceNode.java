package telnerex.ida.postgresql;

import telnerex.ida.common.BackupSetsInstanceNode;
import telnerex.treenode.BackupSetNode;

/**
 * A PostgreSQL server instance; its children are its backup sets (dump based and file system based).
 */
public class PostgreSQLInstanceNode extends BackupSetsInstanceNode {

    public PostgreSQLInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new PostgreSQLBackupSetNode(backupSetName, backupSetId);
    }
}
