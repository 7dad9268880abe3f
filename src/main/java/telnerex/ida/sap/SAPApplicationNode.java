package telnerex.ida.sap;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the SAP for Oracle iDataAgent. It behaves as the generic application node and, like the Oracle agent, remembers the app type its client browse uses.
 */
public class SAPApplicationNode extends ApplicationNode {

    public SAPApplicationNode(int appTypeId, String appName) {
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
}
