/*
 * Sends MSG_GET_REPLICATION_PAIRS for one client, agent type, replication set and point in time,
 * and appends a ReplicationPairMessageData to container.pairs for each pair record in the reply; a
 * record starts at PAIR_ID_ITEM and is added only when item 2052 ends it.
 */
package telnerex.ida.filerepl.net;

import java.io.IOException;
import java.util.List;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.StateSubState;
import telnerex.net.GUIMessageIterator;

/**
 * Lists the replication pairs of a replication set as they were at a point in time
 * (MSG_GET_REPLICATION_PAIRS) into a ReplicationPairsMessageContainer.
 */
public final class MsgGetReplicationPairs {

    private MsgGetReplicationPairs() {
    }

    public static void send(IContext context, int clientId, int appType, int replicationSetId, int time,
            final ReplicationPairsMessageContainer container, List errors) {
        // time goes out as TIME_ITEM, which the constants describe in seconds.
        MsgGetReplicationSets.request(context, FileReplicationMessageConstants.MSG_GET_REPLICATION_PAIRS,
                new int[] { 2009, clientId, 2230, appType, 2012, replicationSetId, FileReplicationMessageConstants.TIME_ITEM, time },
                new MsgGetReplicationSets.ItemReader() {
                    // The pair being read across the per-item read calls; null between records.
                    private ReplicationPairMessageData pair;

                    public void read(GUIMessageIterator iterator) throws IOException {
                        int type = iterator.getItemType();
                        if (type == FileReplicationMessageConstants.PAIR_ID_ITEM) {
                            pair = new ReplicationPairMessageData();
                            pair.pairId = iterator.readInt();
                        } else if (pair == null) {
                            iterator.discard();
                        } else if (type == FileReplicationMessageConstants.PAIR_SOURCE_PATH_ITEM) {
                            pair.sourcePath = iterator.getUTFString();
                        } else if (type == FileReplicationMessageConstants.PAIR_DESTINATION_PATH_ITEM) {
                            pair.destinationPath = iterator.getUTFString();
                        } else if (type == FileReplicationMessageConstants.PAIR_APPS_ITEM) {
                            // Kept as the raw comma separated text;
                            // FileReplicationCache.parseAppsFromString splits such text.
                            pair.appList = iterator.getUTFString();
                        } else if (type == FileReplicationMessageConstants.PAIR_STATE_ITEM) {
                            // A fresh object per record; the two ints are read in order, state
                            // first, then substate.
                            pair.stateSubState = new StateSubState();
                            pair.stateSubState.state = iterator.readInt();
                            pair.stateSubState.substate = iterator.readInt();
                        } else if (type == 2052) {
                            iterator.discard();
                            // The container is not cleared here, so pairs from an earlier call
                            // stay ahead of these.
                            container.pairs.add(pair);
                            pair = null;
                        } else {
                            iterator.discard();
                        }
                    }
                }, errors);
    }
}
