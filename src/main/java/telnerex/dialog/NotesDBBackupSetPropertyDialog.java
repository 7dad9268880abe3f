package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * The properties of a Notes database backup set. Shows the name of the backup set; when editable, a changed name is sent to the server
 * (request "setNotesDBBackupSetProperties" with the entity and the new name).
 */
public class NotesDBBackupSetPropertyDialog extends NamePropertyDialog {

    private static final long serialVersionUID = 1L;

    public NotesDBBackupSetPropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node, editable, "setNotesDBBackupSetProperties");
    }
}
