package telnerex.srm.clients.winfs;

import telnerex.srm.clients.SrmClientFolderNode;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.srm.utils.SrmResourceBundle;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class VolumesRootNode extends SrmClientFolderNode {

    private final SrmAgentInstance agentInstance;

    public VolumesRootNode(int clientId, SrmAgentInstance agentInstance) {
        super(SrmResourceBundle.getString("srm.winfs.volumes.root.title"), clientId);
        this.agentInstance = agentInstance;
    }
}
