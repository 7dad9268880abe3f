package telnerex.ida.nas;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one NAS backup set; a volume browse lists and restores whole volumes.
 */
public class NasFsBrowseBackupSetNode extends FsBrowseBackupSetNode {

    private boolean volumeBrowse;

    public NasFsBrowseBackupSetNode(CommNetTreeNode backupSetNode) {
        super(backupSetNode);
        if (backupSetNode instanceof NasBackupSetNode) {
            volumeBrowse = ((NasBackupSetNode) backupSetNode).isVolumeBrowse();
        }
    }

    public boolean isVolumeBrowse() {
        return volumeBrowse;
    }

    public void setVolumeBrowse(boolean volumeBrowse) {
        this.volumeBrowse = volumeBrowse;
    }
}
