package telnerex.ida.xChange.db;

import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the Exchange 2000 database agent. The file replication agent of the
 * same client, when there is one, is kept for browsing replicated data.
 */
public class W2KXdbBrowseAppTypeNode extends XdbBrowseAppTypeNode {

    private final FileReplicationApplicationNode fileReplicationNode;

    public W2KXdbBrowseAppTypeNode(CommNetTreeNode appTypeNode, FileReplicationApplicationNode fileReplicationNode) {
        super(appTypeNode);
        this.fileReplicationNode = fileReplicationNode;
    }

}
