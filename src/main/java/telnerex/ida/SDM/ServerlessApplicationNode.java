package telnerex.ida.SDM;

import telnerex.ida.common.SubClientTypeApplicationNode;
import telnerex.treenode.SubClientNode;

/**
 * Agent node of the serverless data manager (SDM) iDataAgent. It behaves as the generic application node; its backup sets hold ServerlessSubClientNode subclients.
 */
public class ServerlessApplicationNode extends SubClientTypeApplicationNode {

    public ServerlessApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    protected SubClientNode newAgentSubClientNode(String subClientName, int subClientId) {
        return new ServerlessSubClientNode(subClientName, subClientId);
    }
}
