package telnerex.ida.activeDirectory;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the Active Directory iDataAgent. It behaves as the generic application node.
 */
public class ADApplicationNode extends ApplicationNode {

    public ADApplicationNode(String appName) {
        super(appName, 41);
    }

    public ADApplicationNode(String appName, int appTypeId) {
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
