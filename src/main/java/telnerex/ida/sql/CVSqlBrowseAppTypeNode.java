/*
 * Builds the browse-tree children of a SQL Server agent from the agent node's instances, wrapping
 * each logical child in a CVSqlBrowseInstanceNode, and keeps the browse type and file replication
 * node it was built with.
 */
package telnerex.ida.sql;

import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Browse-tree counterpart of the SQL Server agent with instances: one CVSqlBrowseInstanceNode
 * per instance of the agent.
 */
public class CVSqlBrowseAppTypeNode extends BrowseAppTypeNode {

    private int browseType;
    private FileReplicationApplicationNode fileReplicationNode;

    public CVSqlBrowseAppTypeNode(CommNetTreeNode appTypeNode, int browseType,
            FileReplicationApplicationNode fileReplicationNode) {
        super(appTypeNode);
        this.browseType = browseType;
        this.fileReplicationNode = fileReplicationNode;
    }

    protected void populateChildren(CommNetTreeNode appTypeNode) {
        // populate runs first so that getRowCount and getLogicalChildAt see the agent's loaded
        // instances; isVirgin is set to false only after the children are added and sorted.
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            add(new CVSqlBrowseInstanceNode(appTypeNode.getLogicalChildAt(i)));
        }
        sortChildren();
        isVirgin = false;
    }

    public int getBrowseType() {
        return browseType;
    }

}
