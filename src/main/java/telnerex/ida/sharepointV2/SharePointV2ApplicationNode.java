/*
 * Lists the subclients of a SharePoint agent or backup set by asking the GUI server and building
 * one child node per subclient record from the asynchronous reply. loadChildren and loadFromServer
 * clear the children and send the request with this node as the observer; update then receives the
 * reply messages, adds a child at each record end, and sorts and notifies the explorers when the
 * final message comes. The subClient field carries a name from the item that names it to the item
 * that ends its record, and since it is a field rather than a local it keeps its value between
 * update calls.
 */
package telnerex.ida.sharepointV2;

import java.io.IOException;
import java.util.Observable;

import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Agent node of the SharePoint 2003 and later database agent (app type 69), and of each
 * SharePoint database backup set shown as such a node. Its children are the agent's subclients,
 * SharePointV2SubClientNode, loaded from the server's subclient list of its entity.
 */
public class SharePointV2ApplicationNode extends XdbApplicationNode {

    private final CvEntity appId;
    private IdNameItem sharePointDBVersion = new IdNameItem(0, "");
    private String adminGroupAccount = "";
    private boolean forceTopManagerRelease;
    private boolean onDemand;
    private boolean sqlDbsHostedRemotely;
    private String indexBackupRestorePath = "";
    private IdNameItem subClient;

    public SharePointV2ApplicationNode(CvEntity appId, String appName, int appTypeId) {
        super(appName, appTypeId);
        this.appId = appId;
    }

    /**
     * appId may be null, as the constructor stores whatever it is given; the entity from the
     * superclass is used then.
     */
    public CvEntity getEntity() {
        return appId != null ? appId : super.getEntity();
    }

    public IdNameItem getSharePointDBVersion() { return sharePointDBVersion; }
    public void setSharePointDBVersion(IdNameItem sharePointDBVersion) { this.sharePointDBVersion = sharePointDBVersion; }
    public void setAdminGroupAccount(String adminGroupAccount) { this.adminGroupAccount = adminGroupAccount; }
    public void setForceTopManagerRelease(boolean forceTopManagerRelease) { this.forceTopManagerRelease = forceTopManagerRelease; }
    public void setSqlDbsHostedRemotely(boolean sqlDbsHostedRemotely) { this.sqlDbsHostedRemotely = sqlDbsHostedRemotely; }
    public void setIndexBackupRestorePath(String path) { this.indexBackupRestorePath = path; }
    public boolean isOnDemand() { return onDemand; }
    public void setOnDemand(boolean onDemand) { this.onDemand = onDemand; }

    public void loadChildren() {
        loadFromServer();
    }

    public void loadFromServer() {
        // Clears first so that a reload does not leave the old subclients beside the ones the new
        // reply adds.
        removeAllChildren();
        CvEntity entity = getEntity();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 0x20000000,
                entity.getClientId(), entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(), this);
    }

    /** Subclient reply: item 2013 names a subclient and 2052 ends its record; type 8 ends it. */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        // Type 8 is checked before the type 9 filter, so the sort and the notify run when that
        // message arrives, after the records from earlier messages were added.
        if (iterator.getType() == 8) {
            sortChildren();
            notifyAllExplorers(-1);
            return;
        }
        // Any other message type is ignored without reading its items.
        if (iterator.getType() != 9) {
            return;
        }
        try {
            while (iterator.next()) {
                int type = iterator.getItemType();
                if (type == 2013) {
                    subClient = iterator.getIdNameItem();
                } else if (type == 2052) {
                    // The end item carries nothing used here, so it is discarded before the child
                    // is built.
                    iterator.discard();
                    // A record end with no name item before it adds nothing, and clearing
                    // subClient afterwards keeps one name from being added twice.
                    if (subClient != null) {
                        addLogicalChild(new SharePointV2SubClientNode(subClient.getName(), subClient.getId()));
                    }
                    subClient = null;
                } else {
                    iterator.discard();
                }
            }
        } catch (IOException e) {
            // A read error ends the loop for this message; children added before it stay in place.
            e.printStackTrace();
        }
    }
}
