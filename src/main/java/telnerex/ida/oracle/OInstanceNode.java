package telnerex.ida.oracle;

import telnerex.ida.common.SubClientsInstanceNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * An Oracle instance (database). Its subclients, OSubClientNode, are loaded from the server's
 * subclient list of the instance.
 */
public class OInstanceNode extends SubClientsInstanceNode {

    public OInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    protected CommNetTreeNode newSubClientNode(String subClientName, int subClientId) {
        return new OSubClientNode(subClientName, subClientId);
    }
}
