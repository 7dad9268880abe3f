package telnerex.ida.mySql;

import telnerex.ida.common.InstancesApplicationNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node of the MySQL iDataAgent; its children are MySQL server instances.
 */
public class MySqlApplicationNode extends InstancesApplicationNode {

    public MySqlApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    private MySqlApplicationData data;

    /** Builds the node from the agent data the client list delivers. */
    public MySqlApplicationNode(MySqlApplicationData data) {
        this(data.getAppId().getAppTypeIdNameItem().getName(), data.getAppId().getApplicationId());
        this.data = data;
    }

    protected DefaultInstanceNode newInstanceNode(int instanceId, String instanceName) {
        return new MySqlInstanceNode(instanceId, instanceName);
    }
}
