package telnerex.treenode;

/**
 * The tree-side wrapper of a node of a browse tree.
 */
public class CommNetBrowseTreeAdapter extends CommNetTreeAdapter {

    public CommNetBrowseTreeAdapter(CommNetTreeNode sourceNode) {
        super(sourceNode);
    }

    /**
     * The node an adapter wraps, or the node itself when it is not an adapter.
     */
    public static CommNetTreeNode getActualNode(CommNetTreeNode node) {
        if (node instanceof CommNetTreeAdapter)
            return ((CommNetTreeAdapter) node).getSourceData();
        return node;
    }
}
