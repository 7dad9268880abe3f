package telnerex.ida.fsdm;

import telnerex.treenode.SubClientNode;

/**
 * Subclient of a data migration archive set. It behaves as the generic subclient.
 */
public class HSMSubClientNode extends SubClientNode {

    public HSMSubClientNode(String subClientName, int subClientId) {
        super(subClientName, subClientId);
    }
}
