/*
 * The list starts empty. updateFromFileNode copies the database node's current logical children
 * into it, so it has to be called once the versions are present. OK passes the selected list
 * positions to the node's restoreAction, which works because each position is also the child's
 * index when updateFromFileNode last ran. The dialog then closes through the base handler.
 */
package telnerex.ida.notes.db;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;

/**
 * Lists every backed-up version of a Notes database (the children the database node's version
 * browse returns). OK restores the selected versions.
 */
public class NotesDBViewAllVersionDialog extends FormPropertyDialog {

    private final NotesDBBrowseDatabaseNode database;
    private final int appTypeId;
    private final DefaultListModel versions = new DefaultListModel();
    private final JList list = new JList(versions);

    public NotesDBViewAllVersionDialog(NotesDBBrowseDatabaseNode database, int appTypeId) {
        super(database.getContext(), CVResourceBundle.getStringBank("S", "VIEW_ALL_VERSIONS") + " - " + database);
        this.database = database;
        this.appTypeId = appTypeId;
        // The OK button is relabelled Restore; it still runs okButtonActionPerformed.
        okButton.setText(CVResourceBundle.getStringBank("S", "RESTORE"));
        JPanel form = new JPanel(new BorderLayout());
        form.add(new JScrollPane(list), BorderLayout.CENTER);
        setForm(form);
        setSize(480, 320);
    }

    public int getAppTypeId() {
        return appTypeId;
    }

    /** Shows the versions the database node has received. */
    public void updateFromFileNode() {
        // Clearing first means a repeated call does not list any version twice.
        versions.clear();
        for (int i = 0; i < database.getLogicalChildCount(); i++) {
            versions.addElement(database.getLogicalChildAt(i));
        }
    }

    public void setFullBusyCursor() {
        setBusyCursor();
    }

    public void resetFullBusyCursor() {
        resetCursor();
    }

    public void okButtonActionPerformed(ActionEvent e) {
        int[] selected = list.getSelectedIndices();
        // With nothing selected, OK only closes the dialog.
        if (selected.length > 0) {
            database.restoreAction(selected);
        }
        super.okButtonActionPerformed(e);
    }
}
