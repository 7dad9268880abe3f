package telnerex.ida.notes.dm;

/**
 * The archive (data migration) rules of a mail or document migrator subclient: when items are
 * migrated (age, size, attachments, disk space and mailbox quota thresholds, filters), the PST
 * settings, and the stub rules.
 */
public class MigrationRules {

    private boolean disableRules;
    private int migrateAfterNumDays;
    private int migrateIfSizeGreaterThanKB;
    private boolean selectItemsWithAttachmentsOnly;
    private boolean useAgeOrSizeRule;
    private boolean useSentReceivedTimeForAgeRule;
    private boolean doNotMigrateUnreadMessages;
    private boolean usedDiskSpace;
    private int diskSpaceThreshold;
    private boolean mailboxQuotas;
    private int mailboxQuotaHighThreshold;
    private int mailboxQuotaLowThreshold;
    private String includeFilterString = "";
    private String excludeFilterString = "";
    private boolean enablePstLocation;
    private String pstLocation = "";
    private boolean retainMessageBody;
    private final PstInfo pstInfo = new PstInfo();
    private final StubRules stubRules = new StubRules();

    public boolean isDisableRules() { return disableRules; }
    public void setDisableRules(boolean disableRules) { this.disableRules = disableRules; }
    public int getMigrateAfterNumDays() { return migrateAfterNumDays; }
    public void setMigrateAfterNumDays(int migrateAfterNumDays) { this.migrateAfterNumDays = migrateAfterNumDays; }
    public int getMigrateIfSizeGreaterThanKB() { return migrateIfSizeGreaterThanKB; }
    public void setMigrateIfSizeGreaterThanKB(int kb) { this.migrateIfSizeGreaterThanKB = kb; }
    public boolean isSelectItemsWithAttachmentsOnly() { return selectItemsWithAttachmentsOnly; }
    public void setSelectItemsWithAttachmentsOnly(boolean b) { this.selectItemsWithAttachmentsOnly = b; }
    public boolean isUseAgeOrSizeRule() { return useAgeOrSizeRule; }
    public void setUseAgeOrSizeRule(boolean useAgeOrSizeRule) { this.useAgeOrSizeRule = useAgeOrSizeRule; }
    public boolean isUseSentReceivedTimeForAgeRule() { return useSentReceivedTimeForAgeRule; }
    public void setUseSentReceivedTimeForAgeRule(boolean b) { this.useSentReceivedTimeForAgeRule = b; }
    public boolean isDoNotMigrateUnreadMessages() { return doNotMigrateUnreadMessages; }
    public void setDoNotMigrateUnreadMessages(boolean b) { this.doNotMigrateUnreadMessages = b; }
    public boolean isUsedDiskSpace() { return usedDiskSpace; }
    public void setUsedDiskSpace(boolean usedDiskSpace) { this.usedDiskSpace = usedDiskSpace; }
    public int getDiskSpaceThreshold() { return diskSpaceThreshold; }
    public void setDiskSpaceThreshold(int diskSpaceThreshold) { this.diskSpaceThreshold = diskSpaceThreshold; }
    public boolean isMailboxQuotas() { return mailboxQuotas; }
    public void setMailboxQuotas(boolean mailboxQuotas) { this.mailboxQuotas = mailboxQuotas; }
    public int getMailboxQuotaHighThreshold() { return mailboxQuotaHighThreshold; }
    public void setMailboxQuotaHighThreshold(int t) { this.mailboxQuotaHighThreshold = t; }
    public int getMailboxQuotaLowThreshold() { return mailboxQuotaLowThreshold; }
    public void setMailboxQuotaLowThreshold(int t) { this.mailboxQuotaLowThreshold = t; }
    public String getIncludeFilterString() { return includeFilterString; }
    public void setIncludeFilterString(String s) { this.includeFilterString = s; }
    public String getExcludeFilterString() { return excludeFilterString; }
    public void setExcludeFilterString(String s) { this.excludeFilterString = s; }
    public boolean isEnablePstLocation() { return enablePstLocation; }
    public void setEnablePstLocation(boolean enablePstLocation) { this.enablePstLocation = enablePstLocation; }
    public String getPSTLocation() { return pstLocation; }
    public void setPSTLocation(String pstLocation) { this.pstLocation = pstLocation; }
    public boolean isRetainMessageBody() { return retainMessageBody; }
    public void setRetainMessageBody(boolean retainMessageBody) { this.retainMessageBody = retainMessageBody; }
    public PstInfo getPstInfo() { return pstInfo; }
    public StubRules getStubRules() { return stubRules; }

    /** Where migrated items are also written to a PST file, and as which user. */
    public static class PstInfo {
        public boolean isEnabled;
        public String location = "";
        public String userName = "";
    }

    /** What happens to the stubs left in place of migrated items. */
    public static class StubRules {

        private boolean preserveStubs;
        private int pruneStubsAfterNumDays;
        private int createNewIndexEveryNumOperations;
        private boolean doNotCreateStub;
        private boolean offlineArchive;

        public boolean isPreserveStubs() { return preserveStubs; }
        public void setPreserveStubs(boolean preserveStubs) { this.preserveStubs = preserveStubs; }
        public int getPruneStubsAfterNumDays() { return pruneStubsAfterNumDays; }
        public void setPruneStubsAfterNumDays(int days) { this.pruneStubsAfterNumDays = days; }
        public int getCreateNewIndexEveryNumOperations() { return createNewIndexEveryNumOperations; }
        public void setCreateNewIndexEveryNumOperations(int n) { this.createNewIndexEveryNumOperations = n; }
        public boolean isDoNotCreateStub() { return doNotCreateStub; }
        public void setDoNotCreateStub(boolean doNotCreateStub) { this.doNotCreateStub = doNotCreateStub; }
        public boolean isOfflineArchive() { return offlineArchive; }
        public void setOfflineArchive(boolean offlineArchive) { this.offlineArchive = offlineArchive; }
    }
}
