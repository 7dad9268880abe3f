package telnerex.ida.SDM;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree node that lists whole volumes of a serverless, image level or TimeFinder agent. Volume names carry their size (see ServerlessBrowseVolumeName).
 */
public class ServerlessBrowseAppTypeNode extends BrowseAppTypeNode {

    public ServerlessBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
