package telnerex.snrconfig;

import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

/**
 * The snapshot and replication (quick recovery) agent of a client, Windows (47) or Unix (50).
 * Its children, the backup sets holding the replicated volumes, are loaded in the background
 * once the node is in the tree.
 */
public class ReplicationApplicationNode extends ApplicationNode {

    private Vector appUsers = new Vector();
    private String exchangeServerName = "";

    public ReplicationApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }

    /** The application users configured for the agent. */
    public void setAppUsers(Vector appUsers) {
        this.appUsers = appUsers == null ? new Vector() : appUsers;
    }

    public Vector getAppUsers() {
        return appUsers;
    }

    /** The mail server whose databases the Windows agent snaps. */
    public void setExchangeServerName(String exchangeServerName) {
        this.exchangeServerName = exchangeServerName;
    }

    public String getExchangeServerName() {
        return exchangeServerName;
    }

    /** Loads the agent's backup sets on a pool thread. */
    public void getVolumesInNewThread() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                populate();
            }
        });
    }

    /** The agent's backup set: its first child; 0 before the children are loaded. */
    @Override
    public int getBackupSetId() {
        CommNetTreeNode first = getLogicalChildCount() > 0 ? getLogicalChildAt(0) : null;
        return first == null ? 0 : first.getId();
    }
}
