package telnerex.ida.sql;

import telnerex.treenode.BrowseFileNode;

/**
 * A backed-up database file of a SQL Server file group.
 */
public class CVSqlBrowseFileNode extends BrowseFileNode {

    public CVSqlBrowseFileNode(String name, long size, String type, int modified) {
        super(name, size, type, modified);
    }
}
