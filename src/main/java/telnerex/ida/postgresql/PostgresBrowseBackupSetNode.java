package telnerex.ida.postgresql;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one PostgreSQL backup set.
 */
public class PostgresBrowseBackupSetNode extends FsBrowseBackupSetNode {

    private boolean fsBackupSet;

    public PostgresBrowseBackupSetNode(CommNetTreeNode backupSetNode) {
        super(backupSetNode);
        fsBackupSet = backupSetNode instanceof PostgreSQLBackupSetNode
                && ((PostgreSQLBackupSetNode) backupSetNode).isFSBackupSet();
    }

    /** True when this is the file system based backup set of the instance. */
    public boolean isFsBackupSet() {
        return fsBackupSet;
    }
}
