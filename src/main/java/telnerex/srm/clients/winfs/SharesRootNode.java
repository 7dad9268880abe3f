package telnerex.srm.clients.winfs;

import telnerex.srm.clients.SrmClientFolderNode;
import telnerex.srm.utils.SrmResourceBundle;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class SharesRootNode extends SrmClientFolderNode {

    public SharesRootNode(int clientId) {
        super(SrmResourceBundle.getString("srm.winfs.shares.root.title"), clientId);
    }
}
