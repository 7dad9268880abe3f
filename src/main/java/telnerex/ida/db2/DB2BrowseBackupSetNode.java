/*
 * Wraps a DB2 database's tree node for browsing and uses the file system browse backup set node's
 * behavior unchanged.
 */
package telnerex.ida.db2;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one DB2 database.
 */
public class DB2BrowseBackupSetNode extends FsBrowseBackupSetNode {

    public DB2BrowseBackupSetNode(CommNetTreeNode backupSetNode) {
        super(backupSetNode);
    }
}
