package telnerex.ida.filerepl.browse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.net.IdNameItem;

/**
 * A snapshot of a consistency point: id and name, where it is mounted and shared, and the
 * replication pairs whose data it holds.
 */
public class Snapshot {

    private final IdNameItem idName;
    private String mountPoint = "";
    private String shareName = "";
    private final List<Integer> pairIds = new ArrayList<Integer>();
    private final List<ReplicationPairData> pairs = new ArrayList<ReplicationPairData>();

    public Snapshot(IdNameItem idName) {
        this.idName = idName;
    }

    public IdNameItem getIdName() { return idName; }
    public String getMountPoint() { return mountPoint; }
    public void setMountPoint(String mountPoint) { this.mountPoint = mountPoint; }
    public String getShareName() { return shareName; }
    public void setShareName(String shareName) { this.shareName = shareName; }
    public List<Integer> getPairIds() { return pairIds; }
    /** The pairs of this snapshot, once initCpPaths has looked them up. */
    public List<ReplicationPairData> getPairs() { return pairs; }

    public boolean isMounted() {
        return mountPoint.length() > 0;
    }

    public boolean isShared() {
        return shareName.length() > 0;
    }

    /** Looks up the pairs of this snapshot in the map of pair id to ReplicationPairData. */
    public void initCpPaths(Map pairsById) {
        pairs.clear();
        for (Integer pairId : pairIds) {
            Object pair = pairsById.get(pairId);
            if (pair instanceof ReplicationPairData) {
                pairs.add((ReplicationPairData) pair);
            }
        }
    }

    public String toString() {
        return idName.getName();
    }
}
