package telnerex.dialog;

import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.HistoryDialog;

import java.awt.Frame;

/**
 * Organizes the bookmarks of the browser: Go opens the selected one, Delete removes the selected
 * ones.
 */
public class BookmarksDialog extends HistoryDialog {

    private static final long serialVersionUID = 1L;

    public BookmarksDialog(Frame owner, String title) {
        super(owner, title);
        addButton(CVResourceBundle.getStringBank("S", "DELETE"), false);
    }
}
