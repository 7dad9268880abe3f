package telnerex.ida.unixfs;

import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

/**
 * Agent node of the Unix file system iDataAgents. It behaves as the generic application node; its backup sets hold UnixSubClientNode subclients.
 */
public class UnixApplicationNode extends ApplicationNode {

    public UnixApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    public String getSeparator() {
        return "/";
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return newBackupSetNode(backupSetName, backupSetId, null);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new BackupSetNode(backupSetName, backupSetId, parentNode) {
            protected SubClientNode newSubClientNode(String subClientName, int subClientId) {
                return new UnixSubClientNode(subClientName, subClientId);
            }
        };
    }
}
