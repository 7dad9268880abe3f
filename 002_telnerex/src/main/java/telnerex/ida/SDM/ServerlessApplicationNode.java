package telnerex.ida.SDM;

import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

/**
 * Agent node of the serverless data manager (SDM) iDataAgent. It behaves as the generic application node; its backup sets hold ServerlessSubClientNode subclients.
 */
public class ServerlessApplicationNode extends ApplicationNode {

    public ServerlessApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return newBackupSetNode(backupSetName, backupSetId, null);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new BackupSetNode(backupSetName, backupSetId, parentNode) {
            protected SubClientNode newSubClientNode(String subClientName, int subClientId) {
                return new ServerlessSubClientNode(subClientName, subClientId);
            }
        };
    }
}
