package telnerex.ida.sql;

import telnerex.net.IdIdItem;
import telnerex.cte.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

/**
 * What the client list tells of a SQL Server agent with instances (app type 81) before its
 * CVSqlApplicationNode is built: entity, version, priority, activity, install date, the agent's
 * backup settings and its SQL Server login.
 */
public class SqlIDAObject {

    public SelfAppIdItem m_appIdItem;
    public IdNameItem m_version;
    public IdNameItem m_priority;
    public IdNameItem m_activityStatus;
    public IdNameItem m_installedDate;
    public IdIdItem m_checkForSubClients;
    public IdNameItem m_defaultStoragePolicy;
    public boolean m_dataStatics;
    public int m_doFullBackup;
    public int m_enableAutoDiscovery;
    public IdIdItem m_scheduleNewDatabase;
    public int m_debugLevel;
    public boolean m_networkTracing;
    public int m_vdiTimeOut;
    public IdNameItem m_userNameItem;
    public IdIdNameItem m_department;
    public boolean m_markedForDelete;
    public boolean useWindowsAuthentication;
    public boolean overrideOptions;
    public String userName = "";
    public String description = "";
    public boolean autoDiscoverSQLInstanceFlag;
    public boolean enableContentAutoDiscoveryAndShuffling;
}
