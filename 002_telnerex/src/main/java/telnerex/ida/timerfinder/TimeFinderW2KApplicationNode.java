package telnerex.ida.timerfinder;

import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

/**
 * Agent node of the TimeFinder (snapshot) iDataAgents. It behaves as the generic application node; its backup sets hold TimeFinderW2KSubClientNode subclients.
 */
public class TimeFinderW2KApplicationNode extends ApplicationNode {

    public TimeFinderW2KApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return newBackupSetNode(backupSetName, backupSetId, null);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new BackupSetNode(backupSetName, backupSetId, parentNode) {
            protected SubClientNode newSubClientNode(String subClientName, int subClientId) {
                return new TimeFinderW2KSubClientNode(subClientName, subClientId);
            }
        };
    }
}
