package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.List;

/**
 * The replication sets of a file replication agent, as last loaded from the server.
 */
public class FileReplicationCache {

    private final List<ReplicationSetData> replicationSets = new ArrayList<ReplicationSetData>();

    public List<ReplicationSetData> getReplicationSets() {
        return replicationSets;
    }

    /** The agent's default replication set, or null when it has none. */
    public ReplicationSetData getDefaultReplicationSet() {
        for (ReplicationSetData set : replicationSets) {
            if (set.isDefaultRepSet()) {
                return set;
            }
        }
        return null;
    }

    /** Splits a comma separated application list; an empty or null text gives an empty list. */
    public static List<String> parseAppsFromString(String apps) {
        List<String> result = new ArrayList<String>();
        if (apps != null) {
            for (String app : apps.split(",")) {
                if (app.trim().length() > 0) {
                    result.add(app.trim());
                }
            }
        }
        return result;
    }
}
