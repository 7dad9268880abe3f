package telnerex.ida.sql;

import telnerex.ida.common.InstancesApplicationNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node of the SQL Server iDataAgent with instances (app type 81). Its children are the
 * SQL Server instances, CVSqlInstanceNode.
 */
public class CVSqlApplicationNode extends InstancesApplicationNode {

    private SqlIDAObject idaObject;

    public CVSqlApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    /** Builds the node from the agent data the client list delivers. */
    public CVSqlApplicationNode(SqlIDAObject idaObject) {
        this(idaObject.m_appIdItem.getAppTypeIdNameItem().getName(), idaObject.m_appIdItem.getApplicationId());
        this.idaObject = idaObject;
        setDescription(idaObject.description);
    }

    public int getAppTypeId() {
        return getId();
    }

    protected DefaultInstanceNode newInstanceNode(int instanceId, String instanceName) {
        return new CVSqlInstanceNode(instanceId, instanceName);
    }
}
