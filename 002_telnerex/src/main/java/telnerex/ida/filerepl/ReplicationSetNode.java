package telnerex.ida.filerepl;

import telnerex.treenode.CommNetTreeNode;

/**
 * A replication set of a file replication agent in the CommCell tree.
 */
public class ReplicationSetNode extends CommNetTreeNode {

    private final ReplicationSetData data;

    public ReplicationSetNode(ReplicationSetData data) {
        super(data.getId(), data.getName(), false);
        this.data = data;
        properties.addElement(data.getName());
    }

    public ReplicationSetData getReplicationSetData() {
        return data;
    }

    /** True for a DDR (disk-to-disk) replication set. */
    public boolean isDDR() {
        return data.isDDR();
    }
}
