package telnerex.mediamanagement.treenode;

import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * A copy of a storage policy; its settings are sent to the server when it changes.
 */
public class CopyNode extends CommNetTreeNode {

    public CopyNode(IdNameItem copyId) {
        super(copyId.getId(), copyId.getName(), false);
        properties.addElement(copyId.getName());
    }
}
