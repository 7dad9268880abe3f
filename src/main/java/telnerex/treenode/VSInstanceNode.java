package telnerex.treenode;

import telnerex.ida.common.BackupSetsInstanceNode;

/**
 * An instance of an agent node that lists instances without its own instance node (the virtual
 * server agent's virtual centers or hosts, and the database agents built on ApplicationNode). It
 * nests its backup sets like an agent does, each built by the agent's own backup set node.
 */
public class VSInstanceNode extends BackupSetsInstanceNode {

    public VSInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return getParent() instanceof ApplicationNode
                ? ((ApplicationNode) getParent()).newBackupSetNode(backupSetName, backupSetId)
                : new BackupSetNode(backupSetName, backupSetId);
    }
}
