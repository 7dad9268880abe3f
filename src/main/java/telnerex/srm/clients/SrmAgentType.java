package telnerex.srm.clients;

/**
 * The agents of the storage resource manager (SRM), by application type id. BACKUP_AGENT stands
 * for a backup agent that also collects SRM data.
 */
public enum SrmAgentType {
    BACKUP_AGENT(0, false),
    WINDOWS_FS(600, false),
    ORACLE(601, true),
    SQL_SERVER(602, true),
    NAS(603, false),
    NETWARE(604, false),
    UNIX_FS(605, false),
    EXCHANGE(606, false),
    SHAREPOINT(607, false),
    ORACLE_PROXY(650, true),
    NAS_PROXY(651, false),
    NETWARE_PROXY(652, false);

    private final int appTypeId;
    private final boolean multiInstance;
    private String displayText;

    SrmAgentType(int appTypeId, boolean multiInstance) {
        this.appTypeId = appTypeId;
        this.multiInstance = multiInstance;
    }

    public int getAppTypeID() {
        return appTypeId;
    }

    public boolean isBackupAgent() {
        return this == BACKUP_AGENT;
    }

    /**
     * The proxy agents collect the data of a machine that runs no agent (agentless collection).
     */
    public boolean isProxy() {
        return this == ORACLE_PROXY || this == NAS_PROXY || this == NETWARE_PROXY;
    }

    public String getDisplayText() {
        return displayText != null ? displayText : name();
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * The SRM agent of an application type; any other application type is a backup agent.
     */
    public static SrmAgentType getSrmAgentType(int appTypeId) {
        for (SrmAgentType type : values()) {
            if (type.appTypeId == appTypeId)
                return type;
        }
        return BACKUP_AGENT;
    }

    /**
     * Agents with instances list their instances first and their subclients under each.
     */
    public static boolean supportsMultiInstance(SrmAgentType type) {
        return type != null && type.multiInstance;
    }
}
