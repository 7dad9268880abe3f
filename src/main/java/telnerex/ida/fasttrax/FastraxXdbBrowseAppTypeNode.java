package telnerex.ida.fasttrax;

import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of a Fastrax Exchange database agent.
 */
public class FastraxXdbBrowseAppTypeNode extends XdbBrowseAppTypeNode {

    public FastraxXdbBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
