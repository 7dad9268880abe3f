package telnerex.ida.oracle;

import java.io.IOException;

import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.DefaultInstanceNode;

/**
 * An Oracle instance (database). Its subclients, OSubClientNode, are loaded from the server's
 * subclient list of the instance.
 */
public class OInstanceNode extends DefaultInstanceNode {

    private IdNameItem subClient;

    public OInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }

    public void loadFromServer() {
        removeAllChildren();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 0x20000000,
                getClientID(), getAppTypeId(), getId(), 0, this);
    }

    /** Item 2013 names a subclient and 2052 ends its record. */
    protected void handleUnknownItem(GUIMessageIterator iterator) throws IOException {
        int type = iterator.getItemType();
        if (type == 2013) {
            subClient = iterator.getIdNameItem();
        } else if (type == 2052) {
            iterator.discard();
            if (subClient != null) {
                addLogicalChild(new OSubClientNode(subClient.getName(), subClient.getId()));
            }
            subClient = null;
        } else {
            iterator.discard();
        }
    }
}
