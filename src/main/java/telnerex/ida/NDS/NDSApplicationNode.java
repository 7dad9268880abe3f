package telnerex.ida.NDS;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the NetWare Directory Services iDataAgent. It behaves as the generic application node.
 */
public class NDSApplicationNode extends ApplicationNode {

    public NDSApplicationNode(String appName) {
        super(appName, 10);
    }

    public NDSApplicationNode(String appName, int appTypeId) {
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

    private String treeName = "";

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }
}
