/*
 * A list of Snapshot objects that also carries the key of its own request: MsgGetCPSnapshots reads
 * client, replication set and consistency point id from it, then clears and refills it.
 */
package telnerex.ida.filerepl.browse;

import java.util.ArrayList;

import telnerex.net.IdNameItem;

/**
 * The snapshots of one consistency point of a replication set on a client.
 */
public class Snapshots extends ArrayList<Snapshot> {

    /**
     * Must be set, like the replication set, before MsgGetCPSnapshots.send, which reads the ids of
     * both.
     */
    private IdNameItem client;
    private IdNameItem replicationSet;
    private int consistencyPointId;

    public IdNameItem getClient() { return client; }
    public void setClient(IdNameItem client) { this.client = client; }
    public IdNameItem getReplicationSet() { return replicationSet; }
    public void setReplicationSet(IdNameItem replicationSet) { this.replicationSet = replicationSet; }
    public int getConsistencyPointId() { return consistencyPointId; }
    public void setConsistencyPointId(int consistencyPointId) { this.consistencyPointId = consistencyPointId; }
}
