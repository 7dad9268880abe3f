package telnerex.ida.oracle.tablebrowse;

import telnerex.ida.oracle.OBrowseInstanceNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Backed-up tables of one Oracle instance; a restore from here is a table level restore.
 */
public class OracleTableBrowseInstanceNode extends OBrowseInstanceNode {

    public OracleTableBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }
}
