package telnerex.ida.common;

import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

/**
 * Agent node that behaves as the generic application node, except that its backup sets hold the
 * agent's own kind of subclient, built by newAgentSubClientNode.
 */
public abstract class SubClientTypeApplicationNode extends ApplicationNode {

    protected SubClientTypeApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    /** The subclient node of this agent's backup sets. */
    protected abstract SubClientNode newAgentSubClientNode(String subClientName, int subClientId);

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return newBackupSetNode(backupSetName, backupSetId, null);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new BackupSetNode(backupSetName, backupSetId, parentNode) {
            protected SubClientNode newSubClientNode(String subClientName, int subClientId) {
                return newAgentSubClientNode(subClientName, subClientId);
            }
        };
    }
}
