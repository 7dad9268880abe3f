package telnerex.ida.sql;

import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Agent node of the SQL Server iDataAgent. It behaves as the generic application node; its
 * backup sets are SqlBackupSetNode children. It keeps the agent's settings from the client list:
 * default storage policy, backup and discovery options, debug level, statistics, network tracing
 * and the VDI time-out.
 */
public class SqlApplicationNode extends ApplicationNode {

    private IdNameItem defaultStore;
    private int backupOption;
    private int autoDiscover;
    private IdIdItem discoverSub;
    private IdIdItem schOption;
    private int debugLevel;
    private boolean dataStatics;
    private boolean networkTracing;
    private int vdiTimeOut;

    public SqlApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    public void setDefaultStore(IdNameItem defaultStore) { this.defaultStore = defaultStore; }
    public void setBackupOption(int backupOption) { this.backupOption = backupOption; }
    public void setAutoDiscover(int autoDiscover) { this.autoDiscover = autoDiscover; }
    public void setDiscoverSub(IdIdItem discoverSub) { this.discoverSub = discoverSub; }
    public void setSchOption(IdIdItem schOption) { this.schOption = schOption; }
    public void setDebugLevel(int debugLevel) { this.debugLevel = debugLevel; }
    public void setDataStatics(boolean dataStatics) { this.dataStatics = dataStatics; }
    public void setNetworkTracing(boolean networkTracing) { this.networkTracing = networkTracing; }
    public void setVdiTimeOut(int vdiTimeOut) { this.vdiTimeOut = vdiTimeOut; }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new SqlBackupSetNode(backupSetName, backupSetId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new SqlBackupSetNode(backupSetName, backupSetId, parentNode);
    }
}
