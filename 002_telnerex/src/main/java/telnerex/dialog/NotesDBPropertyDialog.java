package telnerex.dialog;

/* SKELETON-core */
public class NotesDBPropertyDialog {
}
