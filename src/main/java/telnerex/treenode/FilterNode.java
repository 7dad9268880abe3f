package telnerex.treenode;

/**
 * A filter (a set of paths left out of backups) whose entries are being sent to the server.
 */
public class FilterNode extends CommNetTreeNode {

    public FilterNode(int id, String name) {
        super(id, name, false);
    }
}
