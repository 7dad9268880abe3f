package telnerex.ida.xChange.pb;

import telnerex.ida.notes.dm.MigrationRules;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.msgs.EVGui.SharepointDBProperty;

/**
 * Agent node of the Exchange public folder agent and of the SharePoint document and data
 * migrator agents. It behaves as the Exchange mailbox node and also keeps the SharePoint database
 * settings and, for the data migrator, the stub rules.
 */
public class XPBApplicationNode extends XmbApplicationNode {

    private final SharepointDBProperty sharepointDBProperty = new SharepointDBProperty();
    private final MigrationRules.StubRules stubRules = new MigrationRules.StubRules();

    public XPBApplicationNode(int appTypeId, String appName) {
        super(appTypeId, appName);
    }

    private telnerex.treenode.ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue;

    public telnerex.treenode.ApplicationNode.OfflineMiningLicenseValue getOfflineMiningLicenseValue() {
        return offlineMiningLicenseValue;
    }

    public void setOfflineMiningLicenseValue(telnerex.treenode.ApplicationNode.OfflineMiningLicenseValue value) {
        this.offlineMiningLicenseValue = value;
    }

    public SharepointDBProperty getSharepointDBProperty() {
        return sharepointDBProperty;
    }

    public MigrationRules.StubRules getStubRules() {
        return stubRules;
    }
}
