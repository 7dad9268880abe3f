package telnerex.ida.xChange.pb;

import telnerex.ida.notes.dm.MigrationRules;
import telnerex.treenode.SubClientNode;

/**
 * Subclient of the SharePoint data migrator and public folder agents. Its migration rules are
 * rebuilt from the subclient's retention and stub settings.
 */
public class XPBSubClientNode extends SubClientNode {

    private final MigrationRules migrationRules = new MigrationRules();
    private int messageRetentionModifiedTime;
    private int messageMinimumSize;
    private int stubRetentionTime;
    private int createIndexAfter;

    public XPBSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    public void setMessageRetentionModifiedTime(int time) {
        super.setMessageRetentionModifiedTime(time);
        messageRetentionModifiedTime = time;
    }

    public void setMessageMinimumSize(int size) {
        super.setMessageMinimumSize(size);
        messageMinimumSize = size;
    }

    public void setStubRetentionTime(int time) {
        super.setStubRetentionTime(time);
        stubRetentionTime = time;
    }

    public void setCreateIndexAfter(int count) {
        super.setCreateIndexAfter(count);
        createIndexAfter = count;
    }

    public MigrationRules getMigrationRules() {
        return migrationRules;
    }

    /**
     * Takes the migration age and size and the stub rules from the subclient's settings. A stub
     * retention of -1 or less preserves stubs.
     */
    public void updateMigrationRulesForSharepointDM() {
        migrationRules.setMigrateAfterNumDays(messageRetentionModifiedTime);
        migrationRules.setMigrateIfSizeGreaterThanKB(messageMinimumSize);
        migrationRules.getStubRules().setPreserveStubs(stubRetentionTime <= -1);
        migrationRules.getStubRules().setPruneStubsAfterNumDays(stubRetentionTime);
        migrationRules.getStubRules().setCreateNewIndexEveryNumOperations(createIndexAfter);
    }
}
