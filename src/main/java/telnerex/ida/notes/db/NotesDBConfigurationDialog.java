package telnerex.ida.notes.db;

import java.util.Iterator;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.ida.notes.NotesConfigurationDialog;

/**
 * Assigns each Notes database of a backup set to one of its subclients. The map is changed in
 * place on OK; Cancel leaves it as it was.
 */
public class NotesDBConfigurationDialog extends NotesConfigurationDialog {

    public NotesDBConfigurationDialog(NotesDBBackupSetNode backupSet, NotesDBDatabaseMap map, Iterator subclients) {
        super(backupSet, map, subclients);
    }
}
