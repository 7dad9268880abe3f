package telnerex.ida.oracle;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseInstanceNode;

/**
 * Browse-tree counterpart of the Oracle agent: one browse node per instance, OracleTableBrowseInstanceNode when tables are browsed.
 */
public class OBrowseAppTypeNode extends BrowseAppTypeNode {

    private FileReplicationApplicationNode fileReplicationNode;

    public OBrowseAppTypeNode(CommNetTreeNode appTypeNode, FileReplicationApplicationNode fileReplicationNode, boolean tableBrowse) {
        super(appTypeNode);
        this.fileReplicationNode = fileReplicationNode;
        this.tableBrowse = tableBrowse;
        addInstances(appTypeNode);
    }

    private boolean tableBrowse;

    /**
     * The instance browse nodes are built after the constructor has the table browse flag.
     */
    protected void populateChildren(CommNetTreeNode appTypeNode) {
    }

    private void addInstances(CommNetTreeNode appTypeNode) {
        appTypeNode.populate();
        for (int i = 0; i < appTypeNode.getRowCount(); i++) {
            CommNetTreeNode instance = appTypeNode.getLogicalChildAt(i);
            add(tableBrowse ? new OracleTableBrowseInstanceNode(instance) : new OBrowseInstanceNode(instance));
        }
        sortChildren();
        isVirgin = false;
    }

}
