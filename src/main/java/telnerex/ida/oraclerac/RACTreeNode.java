package telnerex.ida.oraclerac;

import telnerex.client.ClientNode;
import telnerex.ida.common.PseudoClientTreeNode;

/**
 * Client group entry for an Oracle RAC pseudo-client. It stands in the tree for the pseudo-client's ClientNode:
 * its name, id, entity, menu and default action are the client node's.
 */
public class RACTreeNode extends PseudoClientTreeNode {

    public RACTreeNode(ClientNode clientNode) {
        super(clientNode);
    }
}
