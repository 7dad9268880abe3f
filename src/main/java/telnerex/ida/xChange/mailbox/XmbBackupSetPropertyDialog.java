package telnerex.ida.xChange.mailbox;

import telnerex.dialog.BackupSetPropertyDialog;

/**
 * Properties of an Exchange mailbox backup set: the generic backup set properties.
 */
public class XmbBackupSetPropertyDialog extends BackupSetPropertyDialog {

    public XmbBackupSetPropertyDialog(XmbBackupSetNode backupSet, boolean editable) {
        super(backupSet, editable);
    }
}
