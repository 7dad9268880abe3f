package telnerex.ida.filerepl.browse;

import telnerex.cte.component.calender.TimeChooser;

/**
 * A consistency point of a replication set: its id, when it was created and whether it is a
 * recovery point.
 */
public class ConsistencyPoint {

    private final int id;
    private final int repSetId;
    private long creationTime;
    private boolean recoveryPoint;

    public ConsistencyPoint(int id, int repSetId) {
        this.id = id;
        this.repSetId = repSetId;
    }

    public int getId() { return id; }
    public int getRepSetId() { return repSetId; }
    /** Creation time in milliseconds. */
    public long getCreationTime() { return creationTime; }
    public void setCreationTime(long creationTime) { this.creationTime = creationTime; }
    public boolean isRecoveryPoint() { return recoveryPoint; }
    public void setRecoveryPoint(boolean recoveryPoint) { this.recoveryPoint = recoveryPoint; }

    public String getFormattedCreationTime() {
        return TimeChooser.formatUnixTime((int) (creationTime / 1000));
    }

    public String toString() {
        return getFormattedCreationTime();
    }
}
