package telnerex.ida.fasttrax;

import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of a Fastrax Exchange database agent.
 */
public class FastraxW2KXdbBrowseAppTypeNode extends XdbBrowseAppTypeNode {

    public FastraxW2KXdbBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
