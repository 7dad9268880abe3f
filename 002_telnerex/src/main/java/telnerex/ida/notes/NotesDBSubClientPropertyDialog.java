package telnerex.ida.notes;

import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.IGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * Properties of a Notes database subclient, and the dialog that creates one in a partition's
 * backup set. OK sends the subclient with setSubClient and reloads the backup set.
 */
public class NotesDBSubClientPropertyDialog extends SubClientPropertyDialog {

    /** Creates a new subclient in the backup set. */
    public NotesDBSubClientPropertyDialog(NotesDBBackupSetNode backupSet) {
        this(backupSet.getNewSubclient(-1, "", backupSet, null), true);
        setNewSubClient(true);
    }

    public NotesDBSubClientPropertyDialog(XmbSubClientNode subClient, boolean editable) {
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
            ((CommNetTreeNode) node.getParent()).repopulate();
        }
    }
}
