package telnerex.srm.clients.winfs;

import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class SharesRootNode extends AbstractSrmTreeNode {

    private final int clientId;

    public SharesRootNode(int clientId) {
        super(SrmResourceBundle.getString("srm.winfs.shares.root.title"), true);
        this.clientId = clientId;
    }

    public int getClientID() {
        return clientId;
    }

    @Override
    protected SrmSummaryPanel createSummaryPanel() {
        return null;
    }
}
