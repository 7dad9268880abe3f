package telnerex.ida.notes;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.db.NotesDBApplicationNode;

/**
 * Lists the Notes partitions discovered on the client that the agent does not have yet. OK adds
 * them: the agent is reloaded, which lists the new partitions as instances.
 */
public class NotesNewPartitionDialog extends FormPropertyDialog {

    private final NotesDBApplicationNode app;

    public NotesNewPartitionDialog(NotesDBApplicationNode app, List partitions) {
        super(app.getContext(), CVResourceBundle.getStringBank("NotesS", "New_Partition"));
        this.app = app;
        JPanel form = new JPanel(new BorderLayout(8, 4));
        form.add(new JLabel(CVResourceBundle.getStringBank("NotesS", "New_Partitions_Found")), BorderLayout.NORTH);
        form.add(new JScrollPane(new JList(partitions.toArray())), BorderLayout.CENTER);
        setForm(form);
        pack();
    }

    public void okButtonActionPerformed(ActionEvent e) {
        super.okButtonActionPerformed(e);
        app.repopulate();
    }
}
