package telnerex.ida.imagelevel;

import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Browse root of an image level agent: it browses the agent's default backup set and lists its
 * volumes as ImageFSBrowseDriveNode, their folders as ImageFSBrowseDirNode and files as
 * ImageFSBrowseFileNode. Its id is the agent's app type id.
 */
public class ImageFSBrowseAppTypeNode extends FsBrowseBackupSetNode {

    private final int backupSetId;

    public ImageFSBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
        backupSetId = defaultBackupSetId(appTypeNode);
    }

    /** Id of the agent's default backup set, or 0 when it has none. */
    public static int defaultBackupSetId(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            CommNetTreeNode child = appTypeNode.getLogicalChildAt(i);
            if (child instanceof BackupSetNode && ((BackupSetNode) child).isDefault()) {
                return child.getId();
            }
        }
        return 0;
    }

    public int getBackupSetId() {
        return backupSetId;
    }

    /** The browse of a backup set looks it up under its agent's node: the default one is this node. */
    public CommNetTreeNode getChildOfId(int id) {
        return id != 0 && id == backupSetId ? this : super.getChildOfId(id);
    }

    protected BrowseDriveNode newBrowseDriveNode(String path, long size, String type, int mtime, boolean isSys) {
        return new ImageFSBrowseDriveNode(path, size, type, mtime, path.startsWith("/"));
    }

    protected CommNetBrowseTreeNode newBrowseDirNode(String path, long size, String type, int mtime, boolean isSys) {
        return new ImageFSBrowseDirNode(path, size, type, mtime);
    }

    protected BrowseFileNode newBrowseFileNode(String path, long size, String type, int mtime, boolean isSys) {
        return new ImageFSBrowseFileNode(path, size, type, mtime);
    }
}
