package telnerex.ida.SDM;

import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Browse root that lists whole volumes of a serverless, image level or TimeFinder agent's
 * default backup set. Volume names carry their size (see ServerlessBrowseVolumeName). Its id is
 * the agent's app type id.
 */
public class ServerlessBrowseAppTypeNode extends FsBrowseBackupSetNode {

    private final int backupSetId;

    public ServerlessBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
        backupSetId = ImageFSBrowseAppTypeNode.defaultBackupSetId(appTypeNode);
    }

    public int getBackupSetId() {
        return backupSetId;
    }
}
