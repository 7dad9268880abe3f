package telnerex.dialog;

import telnerex.treenode.CommNetTreeNode;

/**
 * The properties of a backup set. Shows the name of the backup set; when editable, a changed name is sent to the server
 * (request "setBackupSetProperties" with the entity and the new name).
 */
public class BackupSetPropertyDialog extends NamePropertyDialog {

    private static final long serialVersionUID = 1L;

    public BackupSetPropertyDialog(CommNetTreeNode node, boolean editable) {
        super(node, editable, "setBackupSetProperties");
    }
}
