package telnerex.ida.unixfs;

import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the Unix file system agent of an SRM client; paths use "/".
 */
public class SRMUnixBrowseAppTypeNode extends UnixBrowseAppTypeNode {

    public SRMUnixBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
