package telnerex.ida.common;

import java.io.IOException;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

/**
 * An agent instance whose subclients, each built by newSubClientNode, are loaded from the
 * server's subclient list of the instance.
 */
public abstract class SubClientsInstanceNode extends DefaultInstanceNode {

    private IdNameItem subClient;

    protected SubClientsInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
        updateProperties();
    }

    public void loadFromServer() {
        removeAllChildren();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 0x20000000,
                getClientID(), getAppTypeId(), getId(), 0, this);
    }

    /** The node of one subclient of this instance. */
    protected abstract CommNetTreeNode newSubClientNode(String subClientName, int subClientId);

    /** Item 2013 names a subclient and 2052 ends its record. */
    protected void handleUnknownItem(GUIMessageIterator iterator) throws IOException {
        int type = iterator.getItemType();
        if (type == 2013) {
            subClient = iterator.getIdNameItem();
        } else if (type == 2052) {
            iterator.discard();
            if (subClient != null) {
                addLogicalChild(newSubClientNode(subClient.getName(), subClient.getId()));
            }
            subClient = null;
        } else {
            iterator.discard();
        }
    }
}
