package telnerex.ida.sql;

import telnerex.treenode.BrowseDirNode;

/**
 * A backed-up SQL Server database in the browse tree; the folders it lists are its file groups.
 */
public class CVSqlBrowseDatabaseNode extends BrowseDirNode {

    public CVSqlBrowseDatabaseNode(String name, long size, String type, int modified) {
        super(name, size, type, modified);
    }

    protected BrowseDirNode newBrowseDirNode(String name, long size, String type, int modified, boolean state) {
        return new CVSqlBrowseFileGroupNode(name, size, type, modified);
    }
}
