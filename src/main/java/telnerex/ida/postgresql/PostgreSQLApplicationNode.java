package telnerex.ida.postgresql;

import telnerex.ida.common.InstancesApplicationNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node of the PostgreSQL iDataAgent (app type 125); its children are PostgreSQL server instances.
 */
public class PostgreSQLApplicationNode extends InstancesApplicationNode {

    public PostgreSQLApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    private PostgreSQLApplicationData data;

    /** Builds the node from the agent data the client list delivers. */
    public PostgreSQLApplicationNode(PostgreSQLApplicationData data) {
        this(data.getAppId().getAppTypeIdNameItem().getName(), data.getAppId().getApplicationId());
        this.data = data;
    }

    protected DefaultInstanceNode newInstanceNode(int instanceId, String instanceName) {
        return new PostgreSQLInstanceNode(instanceId, instanceName);
    }
}
