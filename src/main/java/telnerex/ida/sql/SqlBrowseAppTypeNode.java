package telnerex.ida.sql;

import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.treenode.BrowseAppTypeNode;

/**
 * Browse-tree counterpart of a SQL Server agent node. The file replication agent of the same
 * client, when there is one, is kept for browsing replicated data.
 */
public class SqlBrowseAppTypeNode extends BrowseAppTypeNode {

    private FileReplicationApplicationNode fileReplicationNode;

    public SqlBrowseAppTypeNode(SqlApplicationNode appTypeNode, FileReplicationApplicationNode fileReplicationNode) {
        super(appTypeNode);
        this.fileReplicationNode = fileReplicationNode;
    }

}
