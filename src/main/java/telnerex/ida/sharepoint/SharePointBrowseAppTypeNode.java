package telnerex.ida.sharepoint;

import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the SharePoint Portal Server agent.
 */
public class SharePointBrowseAppTypeNode extends XdbBrowseAppTypeNode {

    public SharePointBrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }
}
