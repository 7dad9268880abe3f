package telnerex.ida.notes;

import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbSubClientPropertyDialog;

/**
 * Properties of a Notes database subclient, and the dialog that creates one in a partition's
 * backup set. As the mailbox subclient, OK sends the subclient with setSubClient and reloads the
 * backup set.
 */
public class NotesDBSubClientPropertyDialog extends XmbSubClientPropertyDialog {

    /** Creates a new subclient in the backup set. */
    public NotesDBSubClientPropertyDialog(NotesDBBackupSetNode backupSet) {
        this(backupSet.getNewSubclient(-1, "", backupSet, null), true);
        setNewSubClient(true);
    }

    public NotesDBSubClientPropertyDialog(XmbSubClientNode subClient, boolean editable) {
        super(subClient, editable);
    }
}
