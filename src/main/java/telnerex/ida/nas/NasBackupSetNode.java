package telnerex.ida.nas;

import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.net.GUIMessageConstants;

/**
 * Backup set of the NAS (NDMP) agent. An image backup set backs up whole volumes; when the browse is limited to volumes the set is browsed at volume level.
 */
public class NasBackupSetNode extends BackupSetNode {

    public NasBackupSetNode(String backupSetName, int backupSetId) {
        super(backupSetName, backupSetId);
    }

    public NasBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        super(backupSetName, backupSetId, parentNode);
    }

    protected SubClientNode newSubClientNode(String subClientName, int subClientId) {
        return new NasSubClientNode(subClientName, subClientId);
    }

    private boolean volumeBrowse;

    /** True when the backup set properties flag marks an image backup set. */
    public boolean getImageBackupSet() {
        return (getBackupSetPropertiesFlag() & GUIMessageConstants.IMAGE_BACKUP_SET) != 0;
    }

    public boolean isVolumeBrowse() {
        return volumeBrowse;
    }

    public void setVolumeBrowse(boolean volumeBrowse) {
        this.volumeBrowse = volumeBrowse;
    }
}
