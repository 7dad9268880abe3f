package telnerex.schedule.backup;

/**
 * The backup devices of a SAP for Oracle subclient, as its backup options name them: 0 is the
 * default device (RMAN to media), the util-file devices back up the database files through the
 * SAP backup utility, offline or online.
 */
public class OracleBackupPanel {
    public static final int UTIL_FILE = 1;
    public static final int UTIL_FILE_ONLINE = 2;
}
