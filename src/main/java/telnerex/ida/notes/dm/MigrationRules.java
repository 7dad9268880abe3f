/*
 * Holds rule values as they are set. Most fields have only setters; only the two filter strings
 * and the PST location can be read back. Each MigrationRules owns one PstInfo and one StubRules,
 * created with it and never replaced. Callers therefore change those through getPstInfo and
 * getStubRules rather than supplying new objects. PstInfo is read and written through public
 * fields, and StubRules through setters.
 */
package telnerex.ida.notes.dm;

/**
 * The archive (data migration) rules of a mail or document migrator subclient: when items are
 * migrated (age, size, attachments, disk space and mailbox quota thresholds, filters), the PST
 * settings, and the stub rules.
 */
public class MigrationRules {

    /**
     * Stored as given; nothing in this class reads it or skips the other rules because of it.
     */
    private boolean disableRules;
    private int migrateAfterNumDays;
    private int migrateIfSizeGreaterThanKB;
    private boolean selectItemsWithAttachmentsOnly;
    private boolean useAgeOrSizeRule;
    private boolean useSentReceivedTimeForAgeRule;
    private boolean doNotMigrateUnreadMessages;
    private boolean usedDiskSpace;
    /**
     * Kept apart from the usedDiskSpace switch; setting one does not change the other.
     */
    private int diskSpaceThreshold;
    private boolean mailboxQuotas;
    /**
     * The high and low quota thresholds are stored independently, and so is the mailboxQuotas
     * switch.
     */
    private int mailboxQuotaHighThreshold;
    private int mailboxQuotaLowThreshold;
    /**
     * The filter strings and pstLocation start as empty strings, not null, so their getters never
     * return null until a setter passes null.
     */
    private String includeFilterString = "";
    private String excludeFilterString = "";
    private boolean enablePstLocation;
    /**
     * A separate value from PstInfo.location, and enablePstLocation is separate from
     * PstInfo.isEnabled; setting either pair leaves the other untouched.
     */
    private String pstLocation = "";
    private boolean retainMessageBody;
    /**
     * These are final, so code holding the object from getPstInfo or getStubRules always sees the
     * same instance this rule set uses.
     */
    private final PstInfo pstInfo = new PstInfo();
    private final StubRules stubRules = new StubRules();

    public void setDisableRules(boolean disableRules) { this.disableRules = disableRules; }
    public void setMigrateAfterNumDays(int migrateAfterNumDays) { this.migrateAfterNumDays = migrateAfterNumDays; }
    public void setMigrateIfSizeGreaterThanKB(int kb) { this.migrateIfSizeGreaterThanKB = kb; }
    public void setSelectItemsWithAttachmentsOnly(boolean b) { this.selectItemsWithAttachmentsOnly = b; }
    public void setUseAgeOrSizeRule(boolean useAgeOrSizeRule) { this.useAgeOrSizeRule = useAgeOrSizeRule; }
    public void setUseSentReceivedTimeForAgeRule(boolean b) { this.useSentReceivedTimeForAgeRule = b; }
    public void setDoNotMigrateUnreadMessages(boolean b) { this.doNotMigrateUnreadMessages = b; }
    public void setUsedDiskSpace(boolean usedDiskSpace) { this.usedDiskSpace = usedDiskSpace; }
    public void setDiskSpaceThreshold(int diskSpaceThreshold) { this.diskSpaceThreshold = diskSpaceThreshold; }
    public void setMailboxQuotas(boolean mailboxQuotas) { this.mailboxQuotas = mailboxQuotas; }
    public void setMailboxQuotaHighThreshold(int t) { this.mailboxQuotaHighThreshold = t; }
    public void setMailboxQuotaLowThreshold(int t) { this.mailboxQuotaLowThreshold = t; }
    public String getIncludeFilterString() { return includeFilterString; }
    public void setIncludeFilterString(String s) { this.includeFilterString = s; }
    public String getExcludeFilterString() { return excludeFilterString; }
    public void setExcludeFilterString(String s) { this.excludeFilterString = s; }
    public void setEnablePstLocation(boolean enablePstLocation) { this.enablePstLocation = enablePstLocation; }
    public String getPSTLocation() { return pstLocation; }
    public void setPSTLocation(String pstLocation) { this.pstLocation = pstLocation; }
    public void setRetainMessageBody(boolean retainMessageBody) { this.retainMessageBody = retainMessageBody; }
    public PstInfo getPstInfo() { return pstInfo; }
    public StubRules getStubRules() { return stubRules; }

    /** Where migrated items are also written to a PST file, and as which user. */
    public static class PstInfo {
        /**
         * These have no accessors; code writes and reads them directly on the object returned by
         * getPstInfo.
         */
        public boolean isEnabled;
        public String location = "";
        public String userName = "";
    }

    /** What happens to the stubs left in place of migrated items. */
    public static class StubRules {

        /**
         * Like most outer fields, these have setters only, so values set here cannot be read back
         * through this class.
         */
        private boolean preserveStubs;
        private int pruneStubsAfterNumDays;
        private int createNewIndexEveryNumOperations;
        private boolean doNotCreateStub;
        private boolean offlineArchive;

        public void setPreserveStubs(boolean preserveStubs) { this.preserveStubs = preserveStubs; }
        public void setPruneStubsAfterNumDays(int days) { this.pruneStubsAfterNumDays = days; }
        public void setCreateNewIndexEveryNumOperations(int n) { this.createNewIndexEveryNumOperations = n; }
        public void setDoNotCreateStub(boolean doNotCreateStub) { this.doNotCreateStub = doNotCreateStub; }
        public void setOfflineArchive(boolean offlineArchive) { this.offlineArchive = offlineArchive; }
    }
}
