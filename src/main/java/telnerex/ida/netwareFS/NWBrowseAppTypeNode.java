package telnerex.ida.netwareFS;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the NetWare file system agent.
 */
public class NWBrowseAppTypeNode extends BrowseAppTypeNode {

    public NWBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
