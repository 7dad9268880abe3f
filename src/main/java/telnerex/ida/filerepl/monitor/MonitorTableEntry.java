/*
 * Pairs one ReplicationPairData, fixed at construction, with its latest CDRAttempt and the name of
 * its replication set.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.ida.filerepl.ReplicationPairData;

/**
 * One row of the replication monitor: a replication pair and its latest attempt.
 */
public class MonitorTableEntry {

    private final ReplicationPairData pair;
    /**
     * Null until setAttempt is called; the replication set name starts empty.
     */
    private CDRAttempt attempt;
    private String replicationSet = "";

    public MonitorTableEntry(ReplicationPairData pair) {
        this.pair = pair;
    }

    public void setAttempt(CDRAttempt attempt) {
        this.attempt = attempt;
    }

    public ReplicationPairData getPair() { return pair; }
    public CDRAttempt getAttempt() { return attempt; }
    public String getReplicationSet() { return replicationSet; }
    public void setReplicationSet(String replicationSet) { this.replicationSet = replicationSet; }
}
