package telnerex.ida.common;

import telnerex.client.ClientNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Client group entry for a pseudo-client. It stands in the tree for the pseudo-client's ClientNode:
 * its name, id, entity, menu and default action are the client node's.
 */
public abstract class PseudoClientTreeNode extends CommNetTreeNode {

    private final ClientNode clientNode;

    protected PseudoClientTreeNode(ClientNode clientNode) {
        super(clientNode.getContext(), clientNode.toString(), false);
        this.clientNode = clientNode;
        Id = clientNode.getId();
    }

    public ClientNode getClientNode() {
        return clientNode;
    }

    public telnerex.net.CvEntity getEntity() {
        return clientNode.getEntity();
    }

    public String[] getPopupStrings() {
        return clientNode.getPopupStrings();
    }

    public void menuAction(String actionCommand) {
        clientNode.menuAction(actionCommand);
    }

    public String getDefaultString() {
        return clientNode.getDefaultString();
    }
}
