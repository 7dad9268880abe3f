package telnerex.ida.sybase;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one Sybase server; the folders it lists are its databases.
 */
public class SybaseBrowseInstanceNode extends FsBrowseBackupSetNode {

    public SybaseBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }
}
