/*
 * Builds a browse-tree node for one mailbox from a BrowseItem: the item's name goes in wrapped as
 * an XmbMailboxName, with its size, modification time and the localized mailbox type label, and
 * the subclient node and browse mode are kept alongside.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * A mailbox listed by a subclient browse of an Exchange mailbox subclient.
 */
public class xmbSubclientBrowseMailBoxNode extends BrowseMailBoxNode {

    private final CommNetTreeNode subClientNode;
    private final boolean subClientBrowse;

    public xmbSubclientBrowseMailBoxNode(CommNetTreeNode subClientNode, boolean subClientBrowse, BrowseItem item) {
        super(new XmbMailboxName(item.getName()), item.getSize(),
                CVResourceBundle.getStringBank("S", "MAILBOX_1"), item.getModificationTime());
        this.subClientNode = subClientNode;
        this.subClientBrowse = subClientBrowse;
    }

}
