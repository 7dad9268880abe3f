/*
 * Tree node for one snapshot and replication subclient, built from its id and name, carrying the
 * subclient's data, such as its replication policy, for callers to read.
 */
package telnerex.snrconfig;

import telnerex.treenode.CommNetTreeNode;

/**
 * A subclient of the snapshot and replication agent.
 */
public class ReplicationSubClientNode extends CommNetTreeNode {

    private final ReplicationSubClientData subclientData;

    public ReplicationSubClientNode(int id, String name, ReplicationSubClientData subclientData) {
        super(id, name, false);
        this.subclientData = subclientData;
    }

    public ReplicationSubClientData getSubclientData() {
        return subclientData;
    }
}
