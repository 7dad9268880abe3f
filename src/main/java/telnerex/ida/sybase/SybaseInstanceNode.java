package telnerex.ida.sybase;

import telnerex.ida.common.BackupSetsInstanceNode;
import telnerex.treenode.BackupSetNode;

/**
 * A Sybase server instance; its children are its backup sets.
 */
public class SybaseInstanceNode extends BackupSetsInstanceNode {

    public SybaseInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new BackupSetNode(backupSetName, backupSetId);
    }
}
