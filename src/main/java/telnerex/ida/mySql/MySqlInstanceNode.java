package telnerex.ida.mySql;

import telnerex.ida.common.BackupSetsInstanceNode;
import telnerex.treenode.BackupSetNode;

/**
 * A MySQL server instance; its children are its backup sets.
 */
public class MySqlInstanceNode extends BackupSetsInstanceNode {

    public MySqlInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new BackupSetNode(backupSetName, backupSetId);
    }
}
