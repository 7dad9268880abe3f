package telnerex.dialog;

/* SKELETON-core */
public class NotesDBBackupSetPropertyDialog {
}
