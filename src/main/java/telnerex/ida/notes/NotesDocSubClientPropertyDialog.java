package telnerex.ida.notes;

import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;

/**
 * Properties of a Notes document subclient, and the dialog that creates one; as the Notes
 * database subclient.
 */
public class NotesDocSubClientPropertyDialog extends NotesDBSubClientPropertyDialog {

    public NotesDocSubClientPropertyDialog(NotesDocBackupSetNode backupSet) {
        super(backupSet);
    }

    public NotesDocSubClientPropertyDialog(XmbSubClientNode subClient, boolean editable) {
        super(subClient, editable);
    }
}
