package telnerex.ida.informix;

import telnerex.ida.common.InstancesApplicationNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node of the Informix iDataAgent (app type 3); its children are Informix server instances.
 */
public class InfApplicationNode extends InstancesApplicationNode {

    public InfApplicationNode(int appTypeId, String appName) {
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
        return new InfInstanceNode(instanceId, instanceName);
    }
}
