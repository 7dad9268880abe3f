package telnerex.ida.notes;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import telnerex.components.Utilities;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Lists the Notes partitions discovered on the client that the agent does not have yet, each with
 * its data path and a name (the last part of the path unless changed). OK adds the checked ones
 * (request "addNotesPartitions" with the client, the agent and the names and paths); the agent
 * node gets the answer, shows a refusal or reloads and lists the new partitions as instances.
 */
public class NotesNewPartitionDialog extends FormPropertyDialog {

    private final NotesDBApplicationNode app;
    private final DefaultTableModel model;
    private final JTable table;

    public NotesNewPartitionDialog(NotesDBApplicationNode app, List partitions) {
        super(app.getContext(), CVResourceBundle.getStringBank("NotesS", "New_Partition"));
        this.app = app;
        model = new DefaultTableModel(new Object[] {"", CVResourceBundle.getStringBank("S", "NAME"),
                CVResourceBundle.getStringBank("NotesS", "Data_Path")}, 0) {
            public Class<?> getColumnClass(int column) {
                return column == 0 ? Boolean.class : String.class;
            }

            public boolean isCellEditable(int row, int column) {
                return column < 2;
            }
        };
        for (Object path : partitions) {
            String text = path.toString();
            model.addRow(new Object[] {Boolean.TRUE, text.substring(Math.max(text.lastIndexOf('\\'), text.lastIndexOf('/')) + 1), text});
        }
        JPanel form = new JPanel(new BorderLayout(8, 4));
        form.add(new JLabel(CVResourceBundle.getStringBank("NotesS", "Please_select_the_partitions_you_want_to_add6")), BorderLayout.NORTH);
        table = new JTable(model);
        form.add(new JScrollPane(table), BorderLayout.CENTER);
        setForm(form);
        pack();
    }

    /** The rows of the table: added (Boolean), name, data path. */
    public DefaultTableModel getModel() {
        return model;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // a name still being typed counts
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        List<String> names = new ArrayList<String>();
        List<String> paths = new ArrayList<String>();
        for (int row = 0; row < model.getRowCount(); row++) {
            if (Boolean.TRUE.equals(model.getValueAt(row, 0))) {
                names.add(String.valueOf(model.getValueAt(row, 1)).trim());
                paths.add(String.valueOf(model.getValueAt(row, 2)));
            }
        }
        if (names.isEmpty()) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("NotesS", "Please_select_at_least_one_partition6"));
            return;
        }
        AbstractGUIServer server = CommCellRuntimeContext.instance(app.getContext()).getGUIServer();
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("addNotesPartitions", app, app.getClientID(), app.getId(), names, paths);
        }
        super.okButtonActionPerformed(e);
    }
}
