package telnerex.srm.clients.winfs;

import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class VolumesRootNode extends AbstractSrmTreeNode {

    private final SrmAgentInstance agentInstance;
    private final int clientId;

    public VolumesRootNode(int clientId, SrmAgentInstance agentInstance) {
        super(SrmResourceBundle.getString("srm.winfs.volumes.root.title"), true);
        this.clientId = clientId;
        this.agentInstance = agentInstance;
    }

    public int getClientID() {
        return clientId;
    }

    @Override
    protected SrmSummaryPanel createSummaryPanel() {
        return null;
    }
}
