package telnerex.ida.fsdm.ntap;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the NetApp data migrator. It behaves as the generic application node.
 */
public class NADMNode extends ApplicationNode {

    private String serverName = "";

    public NADMNode(String appName) {
        super(appName);
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
