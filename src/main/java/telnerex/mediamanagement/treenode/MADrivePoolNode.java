package telnerex.mediamanagement.treenode;

import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * A drive pool of a library as one media agent uses it.
 */
public class MADrivePoolNode extends CommNetTreeNode {

    public MADrivePoolNode(IdNameItem drivePoolId) {
        super(drivePoolId.getId(), drivePoolId.getName(), true);
        properties.addElement(drivePoolId.getName());
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
