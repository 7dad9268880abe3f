package telnerex.ida.informix;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one Informix instance (dbspaces and logs).
 */
public class InfBrowseInstanceNode extends FsBrowseBackupSetNode {

    public InfBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }
}
