/*
 * Builds a modal dialog that shows a node's holidays in a table and edits them. The constructor
 * asks the GUI server for the list and passes the dialog as observer. Each reply reaches update,
 * which hands the message iterator to the collector. The collector parses the two holiday item
 * types and replaces the shared holidays list, which the table model displays. Add and Delete
 * change only that local list; the server sees the edits only when OK sends them through
 * setHolidays.
 */
package telnerex.commcell.holidays;

import telnerex.components.Utilities;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.schedule.common.ItemTableModel;
import telnerex.schedule.common.ReplyItemCollector;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;

/**
 * Holidays of a client, a client group or (for the CommCell root) the whole CommServe: lists them
 * (loadHolidays; holiday items 2631, or 9242 with group and client ids), adds and removes days and
 * saves the list (setHolidays).
 */
public class SetHolidayDialog extends PropertyDialog2 implements Observer {

    /**
     * Reply item type codes. For the second code, readItem passes true to getHolidayItem.
     */
    private static final int HOLIDAY_ITEM = 2631;
    private static final int EX_HOLIDAY_ITEM = 9242;

    private final CommNetTreeNode node;
    /**
     * One list shared by the table model, the collector, both buttons and the OK handler.
     * getHolidays returns this live list, not a copy.
     */
    private final List<HolidayItem> holidays = new ArrayList<HolidayItem>();
    private final HolidayTableModel model = new HolidayTableModel();
    private final JTable table = new JTable(model);
    private final ReplyItemCollector<HolidayItem> collector = new ReplyItemCollector<HolidayItem>() {
        protected HolidayItem readItem(GUIMessageIterator iterator) throws IOException {
            int type = iterator.getItemType();
            if (type == HOLIDAY_ITEM || type == EX_HOLIDAY_ITEM)
                return iterator.getHolidayItem(type == EX_HOLIDAY_ITEM);
            // Any other item is skipped by its declared size, so the iterator stays aligned on the
            // next item.
            iterator.skip(iterator.getItemSize());
            return null;
        }

        protected void loaded(List<HolidayItem> loaded) {
            // The list is cleared before the loaded items are added, so a repeated load leaves no
            // duplicates behind.
            holidays.clear();
            holidays.addAll(loaded);
            model.fireTableDataChanged();
        }
    };

    public SetHolidayDialog(CommNetTreeNode node) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "SET_HOLIDAYS"), true);
        this.node = node;
        getCenterPanel().setLayout(new BorderLayout(5, 5));
        getCenterPanel().add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton add = new JButton(CVResourceBundle.getStringBank("S", "ADD"));
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addHoliday();
            }
        });
        JButton delete = new JButton(CVResourceBundle.getStringBank("S", "DELETE"));
        delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int[] rows = table.getSelectedRows();
                // Rows are removed from the last selection entry down to the first. For selected
                // rows 1 and 3, removing row 1 first would shift the old row 3 to index 2, and the
                // wrong row would be deleted. convertRowIndexToModel maps each view row to the
                // list index.
                for (int i = rows.length - 1; i >= 0; i--) {
                    holidays.remove(table.convertRowIndexToModel(rows[i]));
                }
                model.fireTableDataChanged();
            }
        });
        buttons.add(add);
        buttons.add(delete);
        getCenterPanel().add(buttons, BorderLayout.SOUTH);
        setSize(520, 380);
        setLocationRelativeTo(BaseFrame.instance());
        // The load runs last, after the table and buttons exist, so replies can refresh a finished
        // table.
        load();
    }

    private boolean isCommServe() {
        return node instanceof CommNetBrowserRootNode;
    }

    private void load() {
        collector.clear();
        // The CommCell root uses the overload without a node, which loads the holidays of the
        // whole CommServe.
        if (isCommServe()) {
            CommCellRuntimeContext.instance(node.getContext()).getGUIServer().loadHolidays(this);
        } else {
            CommCellRuntimeContext.instance(node.getContext()).getGUIServer().loadHolidays(node, this);
        }
    }

    public void update(Observable o, Object arg) {
        if (!(arg instanceof GUIMessageIterator))
            return;
        collector.collect((GUIMessageIterator) arg);
    }

    private void addHoliday() {
        JSpinner date = new JSpinner(new SpinnerDateModel());
        date.setEditor(new JSpinner.DateEditor(date, "yyyy-MM-dd"));
        JCheckBox annual = new JCheckBox(CVResourceBundle.getStringBank("S", "ANNUAL"));
        JTextField description = new JTextField(20);
        JPanel panel = new JPanel(new java.awt.GridLayout(3, 2, 5, 5));
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "DATE")));
        panel.add(date);
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "DESCRIPTION")));
        panel.add(description);
        panel.add(annual);
        // Anything but OK, including closing the prompt, adds nothing.
        if (JOptionPane.showConfirmDialog(this, panel, CVResourceBundle.getStringBank("S", "ADD"),
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime((Date) date.getValue());
        // Calendar.MONTH counts from zero, so a March date gives 2 and is stored as month 3. The
        // constructor makes the holiday span the whole day, 00:00:00 to 23:59:59.
        HolidayItem item = new HolidayItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), annual.isSelected(), description.getText().trim());
        holidays.add(item);
        model.fireTableDataChanged();
    }

    public List<HolidayItem> getHolidays() {
        return holidays;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        try {
            CommCellRuntimeContext.instance(node.getContext()).getGUIServer()
                    .setHolidays(node, new ArrayList<HolidayItem>(holidays), null);
        } catch (Exception ex) {
            // On failure the error is shown and the dialog stays open with the edits kept.
            Utilities.showErrorMessage(this, ex.getMessage());
            return;
        }
        // The dialog closes only after setHolidays returns without an exception.
        super.okButtonActionPerformed(e);
    }

    private class HolidayTableModel extends ItemTableModel<HolidayItem> {
        HolidayTableModel() {
            super(holidays, CVResourceBundle.getStringBank("S", "START"), CVResourceBundle.getStringBank("S", "END"),
                    CVResourceBundle.getStringBank("S", "ANNUAL"), CVResourceBundle.getStringBank("S", "DESCRIPTION"));
        }

        protected Object getValueAt(HolidayItem item, int column) {
            // Column indexes follow the header order START, END, ANNUAL, DESCRIPTION. Annual is
            // returned as a Boolean, and any index from 3 up gives the description.
            switch (column) {
            case 0:
                return item.getStartDate();
            case 1:
                return item.getEndDate();
            case 2:
                return Boolean.valueOf(item.isAnnual());
            default:
                return item.discription;
            }
        }
    }
}
