package telnerex.ida.sql;

import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one SQL Server instance; the folders it lists are its databases.
 */
public class CVSqlBrowseInstanceNode extends FsBrowseBackupSetNode {

    public CVSqlBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }

    protected CommNetBrowseTreeNode newBrowseDirNode(String path, long size, String type, int mtime, boolean isSys) {
        return new CVSqlBrowseDatabaseNode(path, size, type, mtime);
    }
}
