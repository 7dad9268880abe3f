package telnerex.ida.sybase;

import telnerex.ida.common.InstancesApplicationNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node of the Sybase iDataAgent (app types 5 and 126); its children are Sybase servers. Sybase IQ instances are SybaseIQInstanceNode.
 */
public class SybaseApplicationNode extends InstancesApplicationNode {

    public SybaseApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    private SybaseApplicationData data;

    /** Builds the node from the agent data the client list delivers. */
    public SybaseApplicationNode(SybaseApplicationData data) {
        this(data.getAppId().getAppTypeIdNameItem().getName(), data.getAppId().getApplicationId());
        this.data = data;
    }

    protected DefaultInstanceNode newInstanceNode(int instanceId, String instanceName) {
        return new SybaseInstanceNode(instanceId, instanceName);
    }
}
