package telnerex.ida.idas.vmw;

import telnerex.client.ClientNode;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.treenode.CommNetTreeNode;

/**
 * The virtual machine behind a client discovered through a virtual server, with the properties
 * the server reported for it (null when it could not say).
 */
public class VMNode extends CommNetTreeNode {

    private final VSEntity entity;
    private final VSEntityProperties vmProperties;
    private ClientNode clientNode;

    public VMNode(int id, String name, VSEntity entity, VSEntityProperties properties) {
        super(id, name, false);
        this.entity = entity;
        this.vmProperties = properties;
    }

    public ClientNode getClientNode() {
        return clientNode;
    }

    public void setClientNode(ClientNode clientNode) {
        this.clientNode = clientNode;
    }

    /** The virtual machine has no summary page of its own, as the generic agent node. */
    public SrmSummaryPanel createSummaryPanel() {
        return null;
    }
}
