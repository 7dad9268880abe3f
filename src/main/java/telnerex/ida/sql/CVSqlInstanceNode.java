package telnerex.ida.sql;

import telnerex.ida.common.SubClientsInstanceNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * A SQL Server instance under the CVSqlApplicationNode. Its subclients, CVSqlSubclientNode, are
 * loaded from the server's subclient list of the instance.
 */
public class CVSqlInstanceNode extends SubClientsInstanceNode {

    private final InstanceObject instanceObject = new InstanceObject();

    /** What the server tells of a SQL Server instance: its version and whether it is Analysis Services. */
    public static class InstanceObject {

        private String version = "";
        private boolean sqlAnalysisServer;

        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version == null ? "" : version; }
        public boolean isSqlAnalysiServer() { return sqlAnalysisServer; }
        public void setSqlAnalysiServer(boolean sqlAnalysisServer) { this.sqlAnalysisServer = sqlAnalysisServer; }
    }

    public CVSqlInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    /** The agent (application type) id of this instance. */
    public int getApplicationId() {
        return getAppTypeId();
    }

    public InstanceObject getInstanceObject() {
        return instanceObject;
    }

    /** True for SQL Server 2008 (version 10) and later: the leading number of the version. */
    public boolean isSQLVersion10orMore() {
        String version = instanceObject.getVersion();
        int end = 0;
        while (end < version.length() && Character.isDigit(version.charAt(end))) {
            end++;
        }
        return end > 0 && Integer.parseInt(version.substring(0, end)) >= 10;
    }

    protected CommNetTreeNode newSubClientNode(String subClientName, int subClientId) {
        return new CVSqlSubclientNode(subClientName, subClientId);
    }
}
