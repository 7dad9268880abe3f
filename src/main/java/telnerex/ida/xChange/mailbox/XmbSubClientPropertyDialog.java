package telnerex.ida.xChange.mailbox;

import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.IGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * Properties of an Exchange mailbox subclient, and the dialog that creates one. OK sends the
 * subclient with setSubClient and reloads the backup set.
 */
public class XmbSubClientPropertyDialog extends SubClientPropertyDialog {

    public XmbSubClientPropertyDialog(XmbSubClientNode subClient, boolean editable) {
        super(subClient, editable);
    }

    protected void save(String newName) {
        XmbSubClientNode node = (XmbSubClientNode) subClient;
        node.setUserObject(newName);
        node.setDescription(description.getText());
        IGUIServer server = CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
        server.setSubClientBegin(node, null);
        server.setSubClient(0, node, isNewSubClient() ? 1 : 0);
        server.setSubClientEnd(node);
        if (node.getParent() instanceof CommNetTreeNode) {
            // the backup set reloads only once emptied
            ((CommNetTreeNode) node.getParent()).removeAll();
            ((CommNetTreeNode) node.getParent()).repopulate();
        }
    }
}
