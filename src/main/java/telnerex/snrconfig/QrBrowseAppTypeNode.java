package telnerex.snrconfig;

import telnerex.databrowse.CommNetBrowseTreeNode;

/**
 * The top node of a quick recovery browse (the agent). Restores start from the volumes below
 * it, never from this node.
 */
public class QrBrowseAppTypeNode extends CommNetBrowseTreeNode {

    public QrBrowseAppTypeNode(String name) {
        super(name, true);
    }
}
