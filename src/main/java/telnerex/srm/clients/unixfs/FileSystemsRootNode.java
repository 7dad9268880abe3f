package telnerex.srm.clients.unixfs;

import telnerex.srm.clients.SrmClientFolderNode;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.srm.utils.SrmResourceBundle;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class FileSystemsRootNode extends SrmClientFolderNode {

    private final SrmAgentInstance agentInstance;

    public FileSystemsRootNode(SrmAgentInstance agentInstance, int clientId) {
        super(SrmResourceBundle.getString("srm.unixfs.file_systems.root.title"), clientId);
        this.agentInstance = agentInstance;
    }
}
