package telnerex.ida.xChange.pb;

import telnerex.ida.notes.dm.MigrationRules;
import telnerex.treenode.SubClientNode;

/**
 * Subclient of the SharePoint data migrator and public folder agents. Its migration rules are
 * rebuilt from the subclient's retention and stub settings.
 */
public class XPBSubClientNode extends SubClientNode {

    private final MigrationRules migrationRules = new MigrationRules();

    public XPBSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    public MigrationRules getMigrationRules() {
        return migrationRules;
    }

    /**
     * Takes the migration age and size and the stub rules from the subclient's settings. A stub
     * retention of -1 or less preserves stubs.
     */
    public void updateMigrationRulesForSharepointDM() {
        migrationRules.setMigrateAfterNumDays(getMessageRetentionModifiedTime());
        migrationRules.setMigrateIfSizeGreaterThanKB(getMessageMinimumSize());
        migrationRules.getStubRules().setPreserveStubs(getStubRetentionTime() <= -1);
        migrationRules.getStubRules().setPruneStubsAfterNumDays(getStubRetentionTime());
        migrationRules.getStubRules().setCreateNewIndexEveryNumOperations(getCreateIndexAfter());
    }
}
