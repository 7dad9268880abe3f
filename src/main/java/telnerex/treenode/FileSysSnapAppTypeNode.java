package telnerex.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.net.CvEntity;
import telnerex.snrconfig.ReplicationApplicationNode;

/**
 * The file system snapshots of a client in its browse tree. It stands for the snapshots the
 * client's replication agent holds; the agent is null when the client has none.
 */
public class FileSysSnapAppTypeNode extends CommNetTreeNode {

    private final ReplicationApplicationNode replicationNode;
    private int clientId;

    public FileSysSnapAppTypeNode(ReplicationApplicationNode replicationNode) {
        super(CVResourceBundle.getStringBank("S", "FILE_SYSTEM_SNAPSHOTS"), true);
        this.replicationNode = replicationNode;
    }

    public ReplicationApplicationNode getReplicationNode() {
        return replicationNode;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public CvEntity getEntity() {
        return new CvEntity(getContext(), clientId, getId(), 0, 0, 0);
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
