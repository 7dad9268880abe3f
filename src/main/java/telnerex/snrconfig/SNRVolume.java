package telnerex.snrconfig;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A volume in snapshot and replication: a source volume, its replica on a storage array (with
 * the array's own id, such as a snapshot or LUN id), the hosts it is mounted on, and for a
 * replication volume its replication volume id and policy.
 */
public class SNRVolume {

    private final String id;
    private final int volumeID;
    private final String name;
    private final boolean nasLun;
    private final List<SNRHost> hosts = new ArrayList<SNRHost>();
    private int replicationVolumeID;
    private IdNameItem replicationPolicyID = new IdNameItem(0, "");

    public SNRVolume(String id, int volumeID, String name, boolean nasLun) {
        this.id = id;
        this.volumeID = volumeID;
        this.name = name;
        this.nasLun = nasLun;
    }

    /** The array's id of the volume. */
    public String getID() {
        return id;
    }

    public int getVolumeID() {
        return volumeID;
    }

    public boolean isNasLun() {
        return nasLun;
    }

    public void addHost(SNRHost host) {
        hosts.add(host);
    }

    /** The first host the volume is associated with; null when there is none. */
    public SNRHost getFirstAssociatedHost() {
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    /**
     * The volume's name as the host sees it; prefixed with "host:" when withHostName is set and
     * the host is one of the volume's hosts.
     */
    public String getDisplayText(int hostId, boolean withHostName) {
        if (withHostName) {
            for (SNRHost host : hosts) {
                if (host.getClientID() == hostId)
                    return host.getHostName() + ":" + name;
            }
        }
        return name;
    }

    public int getReplicationVolumeID() {
        return replicationVolumeID;
    }

    public IdNameItem getReplicationPolicyID() {
        return replicationPolicyID;
    }

    public void setReplication(int replicationVolumeID, IdNameItem replicationPolicyID) {
        this.replicationVolumeID = replicationVolumeID;
        this.replicationPolicyID = replicationPolicyID;
    }

    public String toString() {
        return name;
    }
}
