package telnerex.ida.NDS;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the NDS agent.
 */
public class NDSBrowseAppTypeNode extends BrowseAppTypeNode {

    public NDSBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
