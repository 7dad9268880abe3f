package telnerex.ida.notes;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.db.NotesDBApplicationNode;

/**
 * Lists the Notes partitions discovered on the client that the agent does not have yet. OK adds
 * them: the agent is reloaded, which lists the new partitions as instances.
 */
public class NotesNewPartitionDialog extends PropertyDialog {

    private final NotesDBApplicationNode app;

    public NotesNewPartitionDialog(NotesDBApplicationNode app, List partitions) {
        super(app.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("NotesS", "New_Partition"), true);
        this.app = app;
        JPanel form = new JPanel(new BorderLayout(8, 4));
        form.add(new JLabel(CVResourceBundle.getStringBank("NotesS", "New_Partitions_Found")), BorderLayout.NORTH);
        form.add(new JScrollPane(new JList(partitions.toArray())), BorderLayout.CENTER);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(form, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        buttons.add(helpButton);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    public void okButtonActionPerformed(ActionEvent e) {
        super.okButtonActionPerformed(e);
        app.repopulate();
    }
}
