package telnerex.ida.unixfs;

import telnerex.ida.common.SubClientTypeApplicationNode;
import telnerex.treenode.SubClientNode;

/**
 * Agent node of the Unix file system iDataAgents. It behaves as the generic application node; its backup sets hold UnixSubClientNode subclients.
 */
public class UnixApplicationNode extends SubClientTypeApplicationNode {

    public UnixApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    public String getSeparator() {
        return "/";
    }

    protected SubClientNode newAgentSubClientNode(String subClientName, int subClientId) {
        return new UnixSubClientNode(subClientName, subClientId);
    }
}
