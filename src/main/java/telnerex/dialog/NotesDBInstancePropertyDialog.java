package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * The properties of a Notes database instance (partition). Shows the name of the instance; when editable, a changed name is sent to the server
 * (request "setNotesDBInstanceProperties" with the entity and the new name).
 */
public class NotesDBInstancePropertyDialog extends NamePropertyDialog {

    private static final long serialVersionUID = 1L;

    public NotesDBInstancePropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node, editable, "setNotesDBInstanceProperties");
    }
}
