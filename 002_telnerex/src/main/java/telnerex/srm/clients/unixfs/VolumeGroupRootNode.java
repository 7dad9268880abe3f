package telnerex.srm.clients.unixfs;

import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class VolumeGroupRootNode extends AbstractSrmTreeNode {

    private final int clientId;

    public VolumeGroupRootNode(int clientId) {
        super(SrmResourceBundle.getString("srm.unixfs.volume_groups.root.title"), true);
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
