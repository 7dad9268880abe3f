package telnerex.srm.clients;

import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public abstract class SrmClientFolderNode extends AbstractSrmTreeNode {

    private final int clientId;

    protected SrmClientFolderNode(String nodeName, int clientId) {
        super(nodeName, true);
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
