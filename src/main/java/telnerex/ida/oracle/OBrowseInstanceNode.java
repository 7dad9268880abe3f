package telnerex.ida.oracle;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one Oracle instance (data files, control files and logs).
 */
public class OBrowseInstanceNode extends FsBrowseBackupSetNode {

    public OBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }
}
