/*
 * Non-modal dialog that lists the alerts the server keeps and offers add, modify and delete
 * actions. Each action builds a fresh AlertServerObject for the context. Add and Modify open an
 * AlertWizard with refresh as its after-save callback, so the table reloads from the server.
 * Delete asks for confirmation, then deletes and reloads.
 */
package telnerex.alert;

import telnerex.components.Utilities;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * The alerts of the CommCell (Control Panel > Alerts): the list the server keeps, and Add,
 * Modify and Delete through the alert wizard.
 */
public class AlertsDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private final IContext context;
    private final AlertTableModel model = new AlertTableModel();
    private final JTable table = new JTable(model);

    public AlertsDialog(IContext context) {
        super(BaseFrame.instance(), CVResourceBundle.getStringBank("ControlpanelS", "Alerts"), false);
        this.context = context;
        // Single selection, so selected() and the actions always deal with one alert.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(button("ADD_ALERT_1", () -> add()));
        buttons.add(button("MODIFY_ALERT_1", () -> modify()));
        buttons.add(button("DELETE_ALERT", () -> delete()));
        buttons.add(button("CLOSE", () -> dispose()));
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(600, 350);
        setLocationRelativeTo(BaseFrame.instance());
        // The first load happens in the constructor; on failure an error is shown and the table
        // stays empty.
        refresh();
    }

    private static JButton button(String key, Runnable action) {
        JButton button = new JButton(CVResourceBundle.getStringBank("S", key));
        button.addActionListener(e -> action.run());
        return button;
    }

    public JTable getTable() {
        return table;
    }

    /** Lists the alerts the server keeps. */
    public void refresh() {
        try {
            // A new server object on each refresh, so no cached alert types carry over between
            // loads.
            model.setAlerts(new AlertServerObject(context).getAlerts());
        } catch (IOException e) {
            Utilities.showErrorMessage(this, e.getMessage());
        }
    }

    private AlertListItem selected() {
        int row = table.getSelectedRow();
        // The view row is converted to a model row before indexing the list.
        return row < 0 ? null : model.alerts.get(table.convertRowIndexToModel(row));
    }

    private void add() {
        AlertServerObject aso = new AlertServerObject(context);
        // refresh runs only after a successful save.
        new AlertWizard(aso, AlertWizard.newAlert(aso), this::refresh).setVisible(true);
    }

    private void modify() {
        AlertListItem item = selected();
        if (item == null)
            return;
        AlertServerObject aso = new AlertServerObject(context);
        try {
            // A load failure shows the error and no wizard opens.
            new AlertWizard(aso, aso.load(item), this::refresh).setVisible(true);
        } catch (IOException e) {
            Utilities.showErrorMessage(this, e.getMessage());
        }
    }

    private void delete() {
        AlertListItem item = selected();
        // Nothing happens without a selection or unless the user answers Yes.
        if (item == null || JOptionPane.showConfirmDialog(this, CVResourceBundle.getStringBank("S", "CONFIRM_DELETE") + " "
                + item.getAlertName().getName(), getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        try {
            new AlertServerObject(context).delete(item.getAlertName().getId());
        } catch (IOException e) {
            Utilities.showErrorMessage(this, e.getMessage());
        }
        // The list is reloaded even after a failed delete, so it shows what the server holds.
        refresh();
    }

    /** Name, category, type and creator of each alert. */
    static class AlertTableModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;
        private static final String[] COLUMNS = { CVResourceBundle.getStringBank("S", "NAME"),
                telnerex.cte.CteStringBank.Category.getI18n(), telnerex.cte.CteStringBank.Type.getI18n(),
                CVResourceBundle.getStringBank("S", "USER_1") };
        /**
         * Replaced as a whole by setAlerts; read directly by selected().
         */
        List<AlertListItem> alerts = new ArrayList<AlertListItem>();

        void setAlerts(List<AlertListItem> alerts) {
            this.alerts = alerts;
            fireTableDataChanged();
        }

        public int getRowCount() {
            return alerts.size();
        }

        public int getColumnCount() {
            return COLUMNS.length;
        }

        public String getColumnName(int column) {
            return COLUMNS[column];
        }

        public Object getValueAt(int row, int column) {
            AlertListItem alert = alerts.get(row);
            switch (column) {
            case 0:
                return alert.getAlertName().getName();
            case 1:
                return alert.getAlertCategory().getName();
            case 2:
                return alert.getAlertType().getName();
            default:
                // An alert without a creator shows an empty cell.
                return alert.getCreator() == null ? "" : alert.getCreator().getName();
            }
        }
    }
}
