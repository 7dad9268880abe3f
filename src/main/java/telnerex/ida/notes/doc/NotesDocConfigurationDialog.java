package telnerex.ida.notes.doc;

import java.util.Iterator;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.ida.notes.NotesConfigurationDialog;

/**
 * Assigns each Notes database of a backup set to one of its subclients. The map is changed in
 * place on OK; Cancel leaves it as it was.
 */
public class NotesDocConfigurationDialog extends NotesConfigurationDialog {

    public NotesDocConfigurationDialog(NotesDocBackupSetNode backupSet, NotesDBDatabaseMap map, Iterator subclients) {
        super(backupSet, map, subclients);
    }

    /** The restore view name is not edited here. */
    public boolean isRstNameChanged() {
        return false;
    }
}
