package telnerex.ida.idas.vmw;

import telnerex.treenode.CommNetTreeNode;

/**
 * A data center of a virtual server instance. It is shown in the CommCell tree and left out of
 * the browse tree.
 */
public class VSDataCenterNode extends CommNetTreeNode {

    public VSDataCenterNode(int id, String name) {
        super(id, name, false);
    }
}
