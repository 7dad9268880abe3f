package telnerex.ida.oracle;

import telnerex.ida.common.InstancesApplicationNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node of the Oracle iDataAgent (app types 22 and 23); its children are Oracle instances (OInstanceNode).
 */
public class OApplicationNode extends InstancesApplicationNode {

    public OApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    private int oracleClientBrowseAppTypeId;

    /** The app type the client browse of this agent uses. */
    public int getOracleClientBrowseAppTypeId() {
        return oracleClientBrowseAppTypeId;
    }

    public void setOracleClientBrowseAppTypeId(int oracleClientBrowseAppTypeId) {
        this.oracleClientBrowseAppTypeId = oracleClientBrowseAppTypeId;
    }

    protected DefaultInstanceNode newInstanceNode(int instanceId, String instanceName) {
        return new OInstanceNode(instanceId, instanceName);
    }
}
