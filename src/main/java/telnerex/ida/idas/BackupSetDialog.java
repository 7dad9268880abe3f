package telnerex.ida.idas;

import telnerex.dialog.BackupSetPropertyDialog;
import telnerex.treenode.BackupSetNode;

/**
 * Properties of a backup set of the virtual server agent (app type 106): the generic backup set
 * properties.
 */
public class BackupSetDialog extends BackupSetPropertyDialog {

    public BackupSetDialog(BackupSetNode backupSet, boolean editable) {
        super(backupSet, editable);
    }
}
