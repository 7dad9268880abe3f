package telnerex.srm.clients.unixfs;

import telnerex.srm.clients.SrmClientFolderNode;
import telnerex.srm.utils.SrmResourceBundle;

/**
 * An SRM node under a file system agent of a client; it has no summary page.
 */
public class VolumeGroupRootNode extends SrmClientFolderNode {

    public VolumeGroupRootNode(int clientId) {
        super(SrmResourceBundle.getString("srm.unixfs.volume_groups.root.title"), clientId);
    }
}
