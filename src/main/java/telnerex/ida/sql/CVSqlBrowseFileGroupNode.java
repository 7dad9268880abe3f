package telnerex.ida.sql;

import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;

/**
 * A file group of a backed-up SQL Server database; it lists the database files of the group.
 */
public class CVSqlBrowseFileGroupNode extends BrowseDirNode {

    public CVSqlBrowseFileGroupNode(String name, long size, String type, int modified) {
        super(name, size, type, modified);
    }

    protected BrowseFileNode newBrowseFileNode(String name, long size, String type, int modified, boolean state) {
        return new CVSqlBrowseFileNode(name, size, type, modified);
    }
}
