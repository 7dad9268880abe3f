package telnerex.ida.sharepoint;

import telnerex.ida.xChange.db.XdbApplicationNode;

/**
 * Agent node of the SharePoint Portal Server database agent; it behaves as the Exchange database
 * node (workspaces in place of storage groups).
 */
public class SharePointApplicationNode extends XdbApplicationNode {

    public SharePointApplicationNode(String appName) {
        super(appName, 32);
    }
}
