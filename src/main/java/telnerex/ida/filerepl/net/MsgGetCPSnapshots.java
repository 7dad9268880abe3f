/*
 * Sends MSG_GET_CP_SNAPSHOTS keyed by the client, replication set and consistency point stored in
 * the Snapshots list, then rebuilds that list from the reply: each SNAPSHOT_ITEM opens a Snapshot,
 * later items fill it, and item 2052 closes it and adds it.
 */
package telnerex.ida.filerepl.net;

import java.io.IOException;
import java.util.List;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.browse.Snapshot;
import telnerex.ida.filerepl.browse.Snapshots;
import telnerex.net.GUIMessageIterator;

/**
 * Lists the snapshots of a consistency point (MSG_GET_CP_SNAPSHOTS) into the Snapshots list,
 * which names the client, replication set and consistency point asked for.
 */
public final class MsgGetCPSnapshots {

    private MsgGetCPSnapshots() {
    }

    public static void send(IContext context, final Snapshots snapshots, List errors) {
        // Cleared first, so repeated calls replace rather than append; after a timeout the list
        // holds only the snapshots closed by then.
        snapshots.clear();
        MsgGetReplicationSets.request(context, FileReplicationMessageConstants.MSG_GET_CP_SNAPSHOTS,
                new int[] { 2009, snapshots.getClient().getId(), 2012, snapshots.getReplicationSet().getId(),
                        FileReplicationMessageConstants.CONSISTENCY_POINT_ID_ITEM, snapshots.getConsistencyPointId() },
                new MsgGetReplicationSets.ItemReader() {
                    // The snapshot being read is kept in the reader because read is called once
                    // per item.
                    private Snapshot snapshot;

                    public void read(GUIMessageIterator iterator) throws IOException {
                        int type = iterator.getItemType();
                        if (type == FileReplicationMessageConstants.SNAPSHOT_ITEM) {
                            snapshot = new Snapshot(iterator.getIdNameItem());
                        } else if (snapshot == null) {
                            iterator.discard();
                        } else if (type == FileReplicationMessageConstants.SNAPSHOT_MOUNT_POINT_ITEM) {
                            snapshot.setMountPoint(iterator.getUTFString());
                        } else if (type == FileReplicationMessageConstants.SNAPSHOT_SHARE_NAME_ITEM) {
                            snapshot.setShareName(iterator.getUTFString());
                        } else if (type == FileReplicationMessageConstants.SNAPSHOT_PAIR_ITEM) {
                            // Only pair ids are stored; Snapshot.initCpPaths later turns them into
                            // ReplicationPairData objects.
                            snapshot.getPairIds().add(Integer.valueOf(iterator.readInt()));
                        } else if (type == 2052) {
                            iterator.discard();
                            snapshots.add(snapshot);
                            snapshot = null;
                        } else {
                            iterator.discard();
                        }
                    }
                }, errors);
    }
}
