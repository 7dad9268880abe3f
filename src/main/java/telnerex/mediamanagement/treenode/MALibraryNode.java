package telnerex.mediamanagement.treenode;

import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

/**
 * A library as one media agent sees it; its children are the drive pools the media agent uses
 * in it.
 */
public class MALibraryNode extends CommNetTreeNode {

    public MALibraryNode(IdNameItem libraryId) {
        super(libraryId.getId(), libraryId.getName(), true);
        properties.addElement(libraryId.getName());
    }

    /**
     * The drive pools of the library, once loaded.
     */
    public Vector getAllDrivePools() {
        Vector pools = new Vector();
        for (int i = 0; i < getLogicalChildCount(); i++) {
            if (getLogicalChildAt(i) instanceof MADrivePoolNode)
                pools.addElement(getLogicalChildAt(i));
        }
        return pools;
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
