/*
 * Builds the tree node of a data migration agent and makes the inherited instance-based agent code
 * produce data migration classes through its factory methods: HSMInstanceNode for instances,
 * HSMBackupSetNode for archive sets and HSMApplicationPropertyDialog for properties. It also keeps
 * the id of the client it belongs to and the user, domain and server names set on it.
 */
package telnerex.ida.fsdm;

import telnerex.ida.common.InstancesApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * Agent node of the data migration (archive) agents, app types 58, 66 and 83. Its children are HSMInstanceNode instances or, without instances, HSMBackupSetNode archive sets.
 */
public class HSMApplicationNode extends InstancesApplicationNode {

    /**
     * This form leaves clientId at 0; the three-argument constructor is the one that records the
     * client.
     */
    public HSMApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    private int clientId;
    /**
     * The name fields start as empty strings rather than null, so getUserName returns "" until
     * setUserName is called.
     */
    private String adUserName = "";
    private String adDomainName = "";
    private String userName = "";
    private String serverName = "";

    public HSMApplicationNode(String appName, int appTypeId, int clientId) {
        super(appName, appTypeId);
        this.clientId = clientId;
    }

    /** Id of the client this agent is installed on. */
    public int getClientId() {
        return clientId;
    }

    public void setAdUserName(String adUserName) { this.adUserName = adUserName; }
    public void setAdDomainName(String adDomainName) { this.adDomainName = adDomainName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }

    /**
     * Archive sets are built as HSMBackupSetNode so that their own subclients come out as
     * HSMSubClientNode.
     */
    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new HSMBackupSetNode(backupSetName, backupSetId);
    }

    /**
     * Same as the two-argument form, but also hands the parent node to the new archive set.
     */
    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new HSMBackupSetNode(backupSetName, backupSetId, parentNode);
    }

    /**
     * The app node and editable flag are passed to the dialog unchanged, and any exception its
     * constructor throws propagates to the caller.
     */
    protected javax.swing.JDialog newApplicationPropertyDialog(telnerex.treenode.ApplicationNode app, boolean editable) throws Exception {
        return new HSMApplicationPropertyDialog(app, editable);
    }

    protected DefaultInstanceNode newInstanceNode(int instanceId, String instanceName) {
        return new HSMInstanceNode(instanceId, instanceName);
    }
}
