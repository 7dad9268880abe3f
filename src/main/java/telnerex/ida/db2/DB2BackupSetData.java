package telnerex.ida.db2;

/**
 * The settings of a DB2 backup set (database) that the backup set properties send.
 */
public class DB2BackupSetData {
}
