package telnerex.snrconfig;

/**
 * What a snapshot and replication subclient holds: its replication policy.
 */
public class ReplicationSubClientData {

    private ReplicationPolicy replicationPolicy;

    public void setReplicationPolicy(ReplicationPolicy replicationPolicy) {
        this.replicationPolicy = replicationPolicy;
    }

    /** The subclient's replication policy; null when it has none. */
    public ReplicationPolicy regetReplicationPolicyDetails() {
        return replicationPolicy;
    }
}
