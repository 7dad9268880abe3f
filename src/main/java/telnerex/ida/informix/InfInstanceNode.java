package telnerex.ida.informix;

import telnerex.ida.common.BackupSetsInstanceNode;
import telnerex.treenode.BackupSetNode;

/**
 * An Informix server instance; its children are its backup sets.
 */
public class InfInstanceNode extends BackupSetsInstanceNode {

    public InfInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new BackupSetNode(backupSetName, backupSetId);
    }
}
