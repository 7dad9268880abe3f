package telnerex.srm.clients.unixfs;

import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class FileSystemsRootNode extends AbstractSrmTreeNode {

    private final SrmAgentInstance agentInstance;
    private final int clientId;

    public FileSystemsRootNode(SrmAgentInstance agentInstance, int clientId) {
        super(SrmResourceBundle.getString("srm.unixfs.file_systems.root.title"), true);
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
