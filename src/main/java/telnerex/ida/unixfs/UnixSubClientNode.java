package telnerex.ida.unixfs;

import telnerex.treenode.SubClientNode;
import telnerex.net.IdNameItem;

/**
 * Subclient of a Unix file system agent, with its Unix settings: whether it is the bare-metal-recovery (system recovery) subclient, the boot server and its directory, and the Unix property flags.
 */
public class UnixSubClientNode extends SubClientNode {

    public UnixSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }

    private boolean bmrSubClient;
    private IdNameItem bootServer = new IdNameItem(0, "");
    private String bootServerDir = "";
    private long unixFsSubclientPropertyFlags;

    public void setBMRSubClient(boolean bmrSubClient) { this.bmrSubClient = bmrSubClient; }

    public void setBootServerInfo(IdNameItem bootServer, String bootServerDir) {
        this.bootServer = bootServer;
        this.bootServerDir = bootServerDir;
    }

    public void setUnixFsSubclientPropertyFlags(long flags) { this.unixFsSubclientPropertyFlags = flags; }
}
