package telnerex.ida.fsdm;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Agent node of the data migration (archive) agents, app types 58, 66 and 83. Its children are HSMInstanceNode instances or, without instances, HSMBackupSetNode archive sets.
 */
public class HSMApplicationNode extends ApplicationNode {

    public HSMApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    private int clientId;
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

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new HSMBackupSetNode(backupSetName, backupSetId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new HSMBackupSetNode(backupSetName, backupSetId, parentNode);
    }

    protected javax.swing.JDialog newApplicationPropertyDialog(telnerex.treenode.ApplicationNode app, boolean editable) throws Exception {
        return new HSMApplicationPropertyDialog(app, editable);
    }

    /**
     * Instance reply: item 2011 names an instance, 7501 marks it for delete and 2052 ends it.
     */
    protected void handleInstanceReturn(GUIMessageIterator iterator) {
        if (iterator.getType() != 9) {
            super.handleInstanceReturn(iterator);
            return;
        }
        try {
            IdNameItem instance = null;
            boolean markedForDelete = false;
            while (iterator.next()) {
                int itemType = iterator.getItemType();
                if (itemType == 2011) {
                    instance = iterator.getIdNameItem();
                } else if (itemType == 7501) {
                    markedForDelete = iterator.readInt() != 0;
                } else if (itemType == 2052) {
                    iterator.discard();
                    if (instance != null) {
                        HSMInstanceNode node = new HSMInstanceNode(instance.getId(), instance.getName());
                        node.setMarkedForDelete(markedForDelete);
                        add(node);
                    }
                    instance = null;
                    markedForDelete = false;
                } else {
                    iterator.discard();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
