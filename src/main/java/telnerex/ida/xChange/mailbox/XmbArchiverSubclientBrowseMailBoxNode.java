package telnerex.ida.xChange.mailbox;

import telnerex.ida.xChange.XmbMailboxName;
import telnerex.treenode.BrowseMailBoxNode;

/**
 * A mailbox listed by a subclient browse of the Exchange archiver.
 */
public class XmbArchiverSubclientBrowseMailBoxNode extends BrowseMailBoxNode {

    public XmbArchiverSubclientBrowseMailBoxNode(String name, XmbMailboxName mailboxName, long size, String type, int modified) {
        super(mailboxName, size, type, modified);
    }
}
