package telnerex.ida.nas;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the NAS agent of an SRM client; it lists the backup sets as the generic browse node does.
 */
public class SRMNasBrowseAppTypeNode extends BrowseAppTypeNode {

    public SRMNasBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
