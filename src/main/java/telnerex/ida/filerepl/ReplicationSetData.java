/*
 * Describes one replication set as read from MSG_GET_REPLICATION_SETS; each of the four is-methods
 * tests one bit of the flags int, so one flags value can mark several properties at once.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.List;

import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.net.IdNameItem;

/**
 * A replication set of a file replication agent: id and name, destination host, flags (default
 * set, SDR mode, consistency points allowed, DDR) and its consistency points.
 */
public class ReplicationSetData {

    private final IdNameItem idName;
    /**
     * Defaults to id 0 with an empty name, so getDestinationHostId returns 0 until a destination
     * host item is read.
     */
    private IdNameItem destinationHost = new IdNameItem(0, "");
    private int flags;
    /**
     * Final list that the reply reader fills in place as consistency point items arrive.
     */
    private final List<ConsistencyPoint> consistencyPoints = new ArrayList<ConsistencyPoint>();

    public ReplicationSetData(IdNameItem idName) {
        this.idName = idName;
    }

    public int getId() { return idName.getId(); }
    public String getName() { return idName.getName(); }
    public IdNameItem getIdName() { return idName; }
    public IdNameItem getDestinationHost() { return destinationHost; }
    public void setDestinationHost(IdNameItem destinationHost) { this.destinationHost = destinationHost; }
    public int getDestinationHostId() { return destinationHost.getId(); }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public List<ConsistencyPoint> getConsistencyPoints() { return consistencyPoints; }

    /**
     * Example: flags 0x5 sets REPSET_FLAG_DEFAULT and REPSET_FLAG_ALLOW_CP, so this method and
     * isAllowConsistencyPoints return true while isSDRMode and isDDR return false.
     */
    public boolean isDefaultRepSet() {
        return (flags & FileReplicationMessageConstants.REPSET_FLAG_DEFAULT) != 0;
    }

    public boolean isSDRMode() {
        return (flags & FileReplicationMessageConstants.REPSET_FLAG_SDR) != 0;
    }

    public boolean isAllowConsistencyPoints() {
        return (flags & FileReplicationMessageConstants.REPSET_FLAG_ALLOW_CP) != 0;
    }

    public boolean isDDR() {
        return (flags & FileReplicationMessageConstants.REPSET_FLAG_DDR) != 0;
    }

    public String toString() {
        return getName();
    }
}
