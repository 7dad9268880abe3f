package telnerex.snrconfig;

/**
 * The replication policy of a snapshot and replication subclient; it tells whether backups take
 * snapshots of the replica.
 */
public class ReplicationPolicy {

    private final int id;
    private final String name;
    private final boolean snapshot;

    public ReplicationPolicy(int id, String name, boolean snapshot) {
        this.id = id;
        this.name = name;
        this.snapshot = snapshot;
    }

    public int getId() {
        return id;
    }

    public boolean supportsSnapshot() {
        return snapshot;
    }

    public String toString() {
        return name;
    }
}
