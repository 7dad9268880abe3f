package telnerex.ida.mySql;

import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

/**
 * Backed-up data of one MySQL instance; the folders it lists are its databases.
 */
public class MySqlBrowseInstanceNode extends FsBrowseBackupSetNode {

    public MySqlBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }
}
