package telnerex.ida.sybase;

import telnerex.treenode.CommNetTreeNode;

/**
 * Backed-up data of one Sybase IQ server.
 */
public class SybaseIQBrowseInstanceNode extends SybaseBrowseInstanceNode {

    public SybaseIQBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);
    }
}
