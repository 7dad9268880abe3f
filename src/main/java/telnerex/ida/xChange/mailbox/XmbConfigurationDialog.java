package telnerex.ida.xChange.mailbox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Assigns the mailboxes of an Exchange mailbox backup set to its subclients. Each row is a
 * mailbox (display name, alias, SMTP address, store) and the subclient it belongs to. OK on an
 * editable dialog sends the mailboxes each subclient gains and loses (setXmbSubClientContents)
 * and the reply reloads the agent's backup sets.
 */
public class XmbConfigurationDialog extends FormPropertyDialog {

    /** Store column of the single row of a subclient that has no content. */
    public static final String NOCONTENT = "NO_CONTENT";

    private final XmbBackupSetNode backupSet;
    private final boolean editable;
    private final Vector rows;
    private final DefaultTableModel model;

    public XmbConfigurationDialog(XmbBackupSetNode backupSet, boolean editable) {
        super(backupSet.getContext(), CVResourceBundle.getStringBank("S", "CONFIGURE"));
        this.backupSet = backupSet;
        this.editable = editable;
        this.rows = backupSet.getChildData();
        JComboBox subclients = new JComboBox();
        for (int i = 0; i < backupSet.getRowCount(); i++) {
            subclients.addItem(backupSet.getLogicalChildAt(i).getIdNameItem());
        }
        model = new DefaultTableModel(new Object[] { CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"),
                CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"), CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"),
                CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME") }, 0) {
            public boolean isCellEditable(int row, int column) {
                return XmbConfigurationDialog.this.editable && column == 3;
            }
        };
        for (int i = 0; i < rows.size(); i++) {
            Vector row = (Vector) rows.elementAt(i);
            model.addRow(new Object[] { row.elementAt(0), row.elementAt(1), row.elementAt(2), row.elementAt(4) });
        }
        JTable table = new JTable(model);
        table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(subclients));
        JPanel form = new JPanel(new BorderLayout());
        form.add(new JScrollPane(table), BorderLayout.CENTER);
        setForm(form);
        pack();
        okButton.setEnabled(editable);
    }

    private static Vector rowsOf(Map<IdNameItem, Vector> map, IdNameItem subClient) {
        Vector rows = map.get(subClient);
        if (rows == null) {
            rows = new Vector();
            map.put(subClient, rows);
        }
        return rows;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        Map<IdNameItem, Vector> added = new HashMap<IdNameItem, Vector>();
        Map<IdNameItem, Vector> removed = new HashMap<IdNameItem, Vector>();
        for (int i = 0; i < rows.size(); i++) {
            Vector row = new Vector((Vector) rows.elementAt(i));
            IdNameItem before = (IdNameItem) row.remove(4);
            IdNameItem after = (IdNameItem) model.getValueAt(i, 3);
            if (!after.equals(before)) {
                rowsOf(removed, before).add(row);
                rowsOf(added, after).add(row);
            }
        }
        if (!added.isEmpty()) {
            // the backup set's reply handler reloads the agent's backup sets (gumRefresh)
            CommCellRuntimeContext.instance(backupSet.getContext()).getGUIServer().setXmbSubClientContents(backupSet, added, removed, backupSet);
        }
        super.okButtonActionPerformed(e);
    }
}
