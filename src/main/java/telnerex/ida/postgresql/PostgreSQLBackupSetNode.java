package telnerex.ida.postgresql;

import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Backup set of a PostgreSQL instance. The file system backup set (named FSBasedBackupSet) backs up the data directory; the others back up database dumps.
 */
public class PostgreSQLBackupSetNode extends BackupSetNode {

    public PostgreSQLBackupSetNode(String backupSetName, int backupSetId) {
        super(backupSetName, backupSetId);
    }

    public PostgreSQLBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        super(backupSetName, backupSetId, parentNode);
    }

    /** Name the server gives the file system based backup set of an instance. */
    public static final String FS_BACKUP_SET_NAME = "FSBasedBackupSet";

    public boolean isFSBackupSet() {
        return FS_BACKUP_SET_NAME.equalsIgnoreCase(toString());
    }
}
