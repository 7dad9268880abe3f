package telnerex.dialog;

/* SKELETON-core */
public class DumpDROptionsDialog {
}
