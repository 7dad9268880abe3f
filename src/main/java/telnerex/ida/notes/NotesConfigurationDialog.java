/*
 * Shows the map as a two-column table (database, subclient) whose subclient column is edited
 * through a combo box of the given subclients. On OK every row whose chosen subclient differs from
 * the map's current value is written back, and configurationChanged records that at least one
 * entry changed. The databases list keeps the map's keys in row order so each row can be matched
 * to its key. Callers read isCancelPressed, isConfigurationChanged and wasConfiguredPerformed
 * after the user presses OK or Cancel.
 */
package telnerex.ida.notes;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * Assigns each Notes database of a backup set to one of its subclients. The map is changed in
 * place on OK; Cancel leaves it as it was.
 */
public abstract class NotesConfigurationDialog extends FormPropertyDialog {

    private final NotesDBDatabaseMap map;
    /**
     * Row i of the model belongs to databases.get(i), because rows are added once in map order and
     * none are added or removed later.
     */
    private final List<Object> databases = new ArrayList<Object>();
    private final DefaultTableModel model;
    /**
     * Starts true, so any close other than OK reads as cancelled; only okButtonActionPerformed
     * clears it.
     */
    private boolean cancelPressed = true;
    private boolean configurationChanged;

    protected NotesConfigurationDialog(CommNetTreeNode backupSet, NotesDBDatabaseMap map, Iterator subclients) {
        super(backupSet.getContext(), CVResourceBundle.getStringBank("S", "CONFIGURE"));
        this.map = map;
        JComboBox choices = new JComboBox();
        // Consumes the iterator: each subclient becomes one choice in the column 1 editor.
        while (subclients.hasNext()) {
            choices.addItem(subclients.next());
        }
        model = new DefaultTableModel(new Object[] { CVResourceBundle.getStringBank("S", "NAME"),
                CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME") }, 0) {
            public boolean isCellEditable(int row, int column) {
                // Only the subclient column can be edited; database names stay fixed.
                return column == 1;
            }
        };
        for (Map.Entry<Object, IdNameItem> entry : map.entrySet()) {
            databases.add(entry.getKey());
            model.addRow(new Object[] { entry.getKey(), entry.getValue() });
        }
        JTable table = new JTable(model);
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(choices));
        JPanel form = new JPanel(new BorderLayout());
        form.add(new JScrollPane(table), BorderLayout.CENTER);
        setForm(form);
        pack();
    }

    public void okButtonActionPerformed(ActionEvent e) {
        cancelPressed = false;
        for (int row = 0; row < databases.size(); row++) {
            Object subclient = model.getValueAt(row, 1);
            // A cell that does not hold an IdNameItem is skipped. Choosing the subclient a
            // database already had leaves both the map and configurationChanged unchanged.
            if (subclient instanceof IdNameItem && !subclient.equals(map.get(databases.get(row)))) {
                map.put(databases.get(row), (IdNameItem) subclient);
                configurationChanged = true;
            }
        }
        // The map is updated before the base OK handling runs.
        super.okButtonActionPerformed(e);
    }

    public boolean isCancelPressed() {
        return cancelPressed;
    }

    public boolean isConfigurationChanged() {
        return configurationChanged;
    }

    /** True once the user confirmed an assignment of every database (OK). */
    public boolean wasConfiguredPerformed() {
        // False after Cancel, and also after OK when the map has no entries.
        return !cancelPressed && !map.isEmpty();
    }
}
