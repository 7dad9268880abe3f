package telnerex.ida.filerepl.net;

/**
 * Message types and items of the file replication (CDR) requests. Requests carry the client
 * (2009), agent (2230) and replication set (2012) as id items; replies end each record with 2052.
 */
public final class FileReplicationMessageConstants {

    private FileReplicationMessageConstants() {
    }

    /** Lists the replication sets of a file replication agent. */
    public static final int MSG_GET_REPLICATION_SETS = 17001;
    /** Lists the replication pairs of a replication set at a point in time. */
    public static final int MSG_GET_REPLICATION_PAIRS = 17002;
    /** Lists the snapshots of a consistency point. */
    public static final int MSG_GET_CP_SNAPSHOTS = 17003;
    /** Copies a consistency point back to the source client (a copyback job). */
    public static final int MSG_COPYBACK = 17004;

    /** Replication set: id and name. */
    public static final int REPLICATION_SET_ITEM = 17010;
    /** Replication set: destination host (client id and name). */
    public static final int REPSET_DESTINATION_HOST_ITEM = 17011;
    /** Replication set: flags, see REPSET_FLAG_*. */
    public static final int REPSET_FLAGS_ITEM = 17012;
    public static final int REPSET_FLAG_DEFAULT = 0x1, REPSET_FLAG_SDR = 0x2, REPSET_FLAG_ALLOW_CP = 0x4,
            REPSET_FLAG_DDR = 0x8;
    /** Consistency point of a replication set: id (name unused). */
    public static final int CONSISTENCY_POINT_ITEM = 17024;
    /** Consistency point: creation time, in seconds. */
    public static final int CP_CREATION_TIME_ITEM = 17025;
    /** Consistency point: 1 when it is a recovery point. */
    public static final int CP_RECOVERY_POINT_ITEM = 17026;

    public static final int PAIR_ID_ITEM = 17013;
    public static final int PAIR_SOURCE_PATH_ITEM = 17014;
    public static final int PAIR_DESTINATION_PATH_ITEM = 17015;
    /** Applications of a pair, separated by commas. */
    public static final int PAIR_APPS_ITEM = 17016;
    /** State and sub-state of a pair, two ints. */
    public static final int PAIR_STATE_ITEM = 17017;

    /** Snapshot: id and name. */
    public static final int SNAPSHOT_ITEM = 17018;
    public static final int SNAPSHOT_MOUNT_POINT_ITEM = 17019;
    public static final int SNAPSHOT_SHARE_NAME_ITEM = 17020;
    /** Snapshot: id of a replication pair it holds (repeated). */
    public static final int SNAPSHOT_PAIR_ITEM = 17021;

    /** Request item: a point in time, in seconds. */
    public static final int TIME_ITEM = 17022;
    /** Request item: a consistency point id. */
    public static final int CONSISTENCY_POINT_ID_ITEM = 17023;

    /** Monitor attempt of a pair: attempt number, start and end time, in seconds. */
    public static final int ATTEMPT_ITEM = 17027;
    /** Monitor attempt of a pair: KB to transfer, KB transferred, files transferred. */
    public static final int ATTEMPT_DATA_ITEM = 17028;
}
