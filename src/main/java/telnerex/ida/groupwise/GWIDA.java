package telnerex.ida.groupwise;

import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * The GroupWise iDataAgent. Its agent and browse nodes are the Exchange database ones: the
 * GroupWise post offices are handled as the Exchange database agent handles storage groups.
 */
public final class GWIDA {

    private GWIDA() {
    }

    /** Builds the agent node of a GroupWise agent. */
    public static XdbApplicationNode createAppNode(String appName) {
        return new GWApplicationNode(appName);
    }

    /** Agent node of the GroupWise iDataAgent. */
    public static class GWApplicationNode extends XdbApplicationNode {

        public GWApplicationNode(String appName) {
            super(appName);
        }
    }

    /** Browse-tree counterpart of the GroupWise agent. */
    public static class GWAppTypeBrowseNode extends XdbBrowseAppTypeNode {

        public GWAppTypeBrowseNode(CommNetTreeNode appTypeNode) {
            super(appTypeNode);
        }
    }
}
