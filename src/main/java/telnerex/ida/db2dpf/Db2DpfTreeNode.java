package telnerex.ida.db2dpf;

import telnerex.client.ClientNode;
import telnerex.ida.common.PseudoClientTreeNode;

/**
 * Client group entry for a DB2 DPF (partitioned database) pseudo-client. It stands in the tree for the pseudo-client's ClientNode:
 * its name, id, entity, menu and default action are the client node's.
 */
public class Db2DpfTreeNode extends PseudoClientTreeNode {

    public Db2DpfTreeNode(ClientNode clientNode) {
        super(clientNode);
    }
}
