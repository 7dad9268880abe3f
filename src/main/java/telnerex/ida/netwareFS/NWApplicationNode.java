package telnerex.ida.netwareFS;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the NetWare file system iDataAgent. It behaves as the generic application node.
 */
public class NWApplicationNode extends ApplicationNode {

    public NWApplicationNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    private String userName = "";

    /** The account the agent uses on the directory or file server. */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
