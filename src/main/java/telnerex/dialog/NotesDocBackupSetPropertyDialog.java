package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * The properties of a Notes document backup set. Shows the name of the backup set; when editable, a changed name is sent to the server
 * (request "setNotesDocBackupSetProperties" with the entity and the new name).
 */
public class NotesDocBackupSetPropertyDialog extends NamePropertyDialog {

    private static final long serialVersionUID = 1L;

    public NotesDocBackupSetPropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node, editable, "setNotesDocBackupSetProperties");
    }
}
