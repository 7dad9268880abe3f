package telnerex.mediamanagement.treenode;

import telnerex.treenode.CommNetTreeNode;

/**
 * A node of a library's resources (drives, media, slots) that reloads its rows when it is
 * selected.
 */
public class LibraryResourceNode extends CommNetTreeNode {

    public LibraryResourceNode(String name) {
        super(name, true);
    }

    /**
     * Reloads the node's children.
     */
    public void refresh() {
        reloadChildren();
    }
}
