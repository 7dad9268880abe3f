package telnerex.ida.sharepointV2;

import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the SharePoint 2003 and later agent. It keeps the SharePoint
 * version of the agent (id 20 for V2, 21 for V3).
 */
public class SharePointV2BrowseAppTypeNode extends XdbBrowseAppTypeNode {

    private IdNameItem sharePointDBVersion;

    public SharePointV2BrowseAppTypeNode(CommNetTreeNode appTypeNode) {
        super(appTypeNode);
    }

    public IdNameItem getSharePointDBVersion() {
        return sharePointDBVersion;
    }

    public void setSharePointDBVersion(IdNameItem sharePointDBVersion) {
        this.sharePointDBVersion = sharePointDBVersion;
    }
}
