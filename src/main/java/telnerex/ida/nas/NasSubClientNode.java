package telnerex.ida.nas;

import telnerex.treenode.SubClientNode;
import javax.swing.tree.TreeNode;

import telnerex.client.ClientNode;

/**
 * Subclient of the NAS (NDMP) agent, with the NDMP options the subclient list carries: whether quota trees (Q-trees) are backed up and whether the metafile is skipped.
 */
public class NasSubClientNode extends SubClientNode {

    public NasSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    private boolean xQTree;
    private boolean skipMetafileCr;

    public void setXQTree(boolean xQTree) { this.xQTree = xQTree; }
    public void setSkipMetafileCr(boolean skipMetafileCr) { this.skipMetafileCr = skipMetafileCr; }

    /** The client (NAS filer) above this subclient, or null when the node is detached. */
    public ClientNode getClientNode() {
        for (TreeNode node = getParent(); node != null; node = node.getParent()) {
            if (node instanceof ClientNode) {
                return (ClientNode) node;
            }
        }
        return null;
    }
}
