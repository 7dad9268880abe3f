package telnerex.ida.sharepointV2;

import telnerex.treenode.SubClientNode;

/**
 * Subclient of the SharePoint 2003 and later database agent; its parent is a SharePointV2ApplicationNode.
 */
public class SharePointV2SubClientNode extends SubClientNode {

    public SharePointV2SubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }
}
