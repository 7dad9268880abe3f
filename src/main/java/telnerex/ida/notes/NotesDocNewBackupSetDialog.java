package telnerex.ida.notes;

import telnerex.dialog.NewBackupSetDialog;
import telnerex.treenode.CommNetTreeNode;

/**
 * Creates a backup set of a Notes document partition: the generic new backup set dialog.
 */
public class NotesDocNewBackupSetDialog extends NewBackupSetDialog {

    public NotesDocNewBackupSetDialog(CommNetTreeNode backupSet) {
        super(backupSet);
    }
}
