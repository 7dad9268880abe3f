package telnerex.ida.filerepl;

import telnerex.treenode.BackupSetNode;

/**
 * A replication set of a file replication agent in the CommCell tree: the agent's backup set
 * level, so the set flagged default is the agent's default backup set (browse, backup).
 */
public class ReplicationSetNode extends BackupSetNode {

    private final ReplicationSetData data;

    public ReplicationSetNode(ReplicationSetData data) {
        super(data.getName(), data.getId());
        this.data = data;
        setDefaultFlag(data.isDefaultRepSet() ? 1 : 0);
    }

    public ReplicationSetData getReplicationSetData() {
        return data;
    }

    /** True for a DDR (disk-to-disk) replication set. */
    public boolean isDDR() {
        return data.isDDR();
    }
}
