package telnerex.ida.fsdm;

import telnerex.ida.common.BackupSetsInstanceNode;
import telnerex.treenode.BackupSetNode;

/**
 * An instance of a data migration agent; its children are its archive sets (HSMBackupSetNode).
 */
public class HSMInstanceNode extends BackupSetsInstanceNode {

    public HSMInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new HSMBackupSetNode(backupSetName, backupSetId);
    }
}
