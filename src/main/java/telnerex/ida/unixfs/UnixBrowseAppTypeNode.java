package telnerex.ida.unixfs;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of a Unix file system agent; paths use "/".
 */
public class UnixBrowseAppTypeNode extends BrowseAppTypeNode {

    public UnixBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    public String getSeparator() {
        return "/";
    }
}
