package telnerex.ida.sql;

import java.io.IOException;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.DefaultInstanceNode;

/**
 * A SQL Server instance under the CVSqlApplicationNode. Its subclients, CVSqlSubclientNode, are
 * loaded from the server's subclient list of the instance.
 */
public class CVSqlInstanceNode extends DefaultInstanceNode {

    private IdNameItem subClient;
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

    public void loadFromServer() {
        removeAllChildren();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 0x20000000,
                getClientID(), getAppTypeId(), getId(), 0, this);
    }

    /** Item 2013 names a subclient and 2052 ends its record. */
    protected void handleUnknownItem(GUIMessageIterator iterator) throws IOException {
        int type = iterator.getItemType();
        if (type == 2013) {
            subClient = iterator.getIdNameItem();
        } else if (type == 2052) {
            iterator.discard();
            if (subClient != null) {
                addLogicalChild(new CVSqlSubclientNode(subClient.getName(), subClient.getId()));
            }
            subClient = null;
        } else {
            iterator.discard();
        }
    }
}
