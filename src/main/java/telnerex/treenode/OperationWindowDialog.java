/*
 * Lists, edits and saves the operation window rules of one entity, taken from the node when the
 * dialog is built. The constructor builds the table and buttons, clears the reply collector and
 * asks the server for the rules with the dialog as observer. update passes each reply iterator to
 * the collector, which reads the flag and the rules and then replaces the shared rules list that
 * the table model shows. Add and Delete change only that local list, remembering deleted saved
 * rules in removed. OK then sends the deletions, the additions and a changed flag to the server.
 */
package telnerex.treenode;

import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IGUIServer;
import telnerex.schedule.common.ItemTableModel;
import telnerex.schedule.common.ReplyItemCollector;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerDateModel;

/**
 * The operation window (blackout rules) of a node's entity: lists its rules (getOperationWindowRules
 * replies with an item MSG_SET_IGNORE_CC_OPWIN_RULES holding the ignore flag and one
 * OPERATION_WINDOWS_RULE_ITEM {rule id, operations, days, start, end} per rule), adds and removes
 * rules and, below the CommCell, sets whether the CommCell's rules are ignored. OK sends the
 * removed rules, the new ones and a changed flag.
 */
public class OperationWindowDialog extends PropertyDialog2 implements Observer {

    /**
     * Kept parallel to OPERATION_KEYS: checkbox i in the add form and label i in the table both
     * stand for OPERATIONS[i], so an entry added to one array must be added to the other at the
     * same index.
     */
    private static final int[] OPERATIONS = {GUIMessageConstants.OPERATION_FULL_DATA_PROTECTION,
        GUIMessageConstants.OPERATION_NON_FULL_DATA_PROTECTION, GUIMessageConstants.OPERATION_SYNTHETIC_FULL,
        GUIMessageConstants.OPERATION_DATA_RECOVERY, GUIMessageConstants.OPERATION_AUX_COPY,
        GUIMessageConstants.OPERATION_ER_BACKUP, GUIMessageConstants.OPERATION_ARCHIVE_CHECK,
        GUIMessageConstants.OPERATION_TAPE_ERASE, GUIMessageConstants.OPERATION_SHELF_MANAGEMENT,
        GUIMessageConstants.OPERATION_ERASE_BACKUP_DATA, GUIMessageConstants.OPERATION_ERASE_MIGRATED_DATA,
        GUIMessageConstants.OPERATION_CONTENT_INDEXING, GUIMessageConstants.OPERATION_PRIM_CONTENT_INDEXING,
        GUIMessageConstants.OPERATION_SRM, GUIMessageConstants.OPERATION_INFOMGMT};
    /**
     * names walks this array and reads OPERATIONS at the same index, so this array must not be
     * longer than OPERATIONS.
     */
    private static final String[] OPERATION_KEYS = {"FULL", "INCREMENTAL", "SYNTHETIC_FULL", "RESTORE",
        "AUXILIARY_COPY", "EXPRESS_RECOVERY_BACKUP_1", "ARCHIVE_CHECK_1", "ERASE_MEDIA_1", "SHELF_MANAGEMENT",
        "ERASE_BACKUP_DATA_1", "ERASE_MIGRATED_DATA", "CONTENT_INDEXING_1", "PRIMARY_CONTENT_INDEXING", "SRM",
        "INFORMATION_MANAGEMENT"};
    /** Sunday is bit 0 (OP_SUNDAY) to Saturday bit 6. */
    private static final String[] DAY_KEYS = {"SUN_1", "MON_1", "TUE_1", "WED_1", "THU_1", "FRI_1", "SAT_1"};

    private final CommNetTreeNode node;
    private final CvEntity entity;
    /**
     * The same list the table model reads; it holds loaded rules (with a server rule id) and rules
     * added here (rule id 0, not yet saved).
     */
    private final List<OperationWindowRule> rules = new ArrayList<OperationWindowRule>();
    /**
     * Only saved rules end up here, so OK can send them as deletions; unsaved ones are simply
     * dropped from rules.
     */
    private final List<OperationWindowRule> removed = new ArrayList<OperationWindowRule>();
    private final RuleTableModel model = new RuleTableModel();
    private final JTable table = new JTable(model);
    private final JCheckBox ignoreCommCell = new JCheckBox(CVResourceBundle.getStringBank("S", "IGNORE_COMMCELL_OPERATION_WINDOW_RULES"));
    /**
     * The flag as last read from the server; OK compares the checkbox against it to decide whether
     * to send a change.
     */
    private volatile boolean ignoring;
    /**
     * Turns each reply item into a rule; the flag item only sets ignoring and yields null, as do
     * items of any other type.
     */
    private final ReplyItemCollector<OperationWindowRule> collector = new ReplyItemCollector<OperationWindowRule>() {
        protected OperationWindowRule readItem(GUIMessageIterator iterator) throws IOException {
            if (iterator.getItemType() == GUIMessageConstants.MSG_SET_IGNORE_CC_OPWIN_RULES) {
                ignoring = iterator.readInt() != 0;
            } else if (iterator.getItemType() == GUIMessageConstants.OPERATION_WINDOWS_RULE_ITEM) {
                // The rule starts with zeros and is then filled in the reply's order: id,
                // operations, days, start, end, so these reads must match the item layout.
                OperationWindowRule rule = new OperationWindowRule(new GenericEntity(entity), 0, 0, 0, 0);
                rule.ruleId = iterator.readInt();
                rule.operations = iterator.readInt();
                rule.days = iterator.readInt();
                rule.startTime = iterator.readInt();
                rule.endTime = iterator.readInt();
                return rule;
            }
            return null;
        }

        // Replaces instead of appending, so a reload does not duplicate rules; the checkbox is set
        // here, after the flag item has been read.
        protected void loaded(List<OperationWindowRule> loaded) {
            rules.clear();
            rules.addAll(loaded);
            ignoreCommCell.setSelected(ignoring);
            model.fireTableDataChanged();
        }
    };

    public OperationWindowDialog(CommNetTreeNode node) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", "OPERATION_WINDOW"), true);
        this.node = node;
        entity = CvEntity.getAppIdItem(node);
        getCenterPanel().setLayout(new BorderLayout(5, 5));
        // At the CommCell root there is no CommCell setting to ignore, so the checkbox is not
        // shown; okButtonActionPerformed skips the flag under the same condition.
        if (!(node instanceof CommNetBrowserRootNode)) {
            getCenterPanel().add(ignoreCommCell, BorderLayout.NORTH);
        }
        getCenterPanel().add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton add = new JButton(CVResourceBundle.getStringBank("S", "ADD"));
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addRule();
            }
        });
        JButton delete = new JButton(CVResourceBundle.getStringBank("S", "DELETE"));
        delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int[] rows = table.getSelectedRows();
                // Deletes from the last selected row to the first, so each removal cannot shift
                // rows still to be removed: with rows 1 and 3 selected, row 3 goes first, then row
                // 1.
                for (int i = rows.length - 1; i >= 0; i--) {
                    removeRule(table.convertRowIndexToModel(rows[i]));
                }
            }
        });
        buttons.add(add);
        buttons.add(delete);
        getCenterPanel().add(buttons, BorderLayout.SOUTH);
        setSize(620, 380);
        setLocationRelativeTo(BaseFrame.instance());
        // Clears any items left from an earlier reply before the new request is sent.
        collector.clear();
        server().getOperationWindowRules(entity, this);
    }

    private IGUIServer server() {
        return CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
    }

    public void update(Observable o, Object arg) {
        // Only reply iterators are handled; other notifications are ignored.
        if (arg instanceof GUIMessageIterator)
            collector.collect((GUIMessageIterator) arg);
    }

    private void addRule() {
        // Checkboxes are added in key order, so component index i lines up with OPERATIONS[i] and
        // with day bit i when checked reads them back.
        JPanel operations = new JPanel(new GridLayout(0, 3));
        for (String key : OPERATION_KEYS) {
            operations.add(new JCheckBox(CVResourceBundle.getStringBank("S", key)));
        }
        JPanel days = new JPanel(new GridLayout(1, 0));
        for (String key : DAY_KEYS) {
            days.add(new JCheckBox(CVResourceBundle.getStringBank("S", key)));
        }
        JSpinner start = timeSpinner(8);
        JSpinner end = timeSpinner(18);
        JPanel times = new JPanel(new FlowLayout(FlowLayout.LEFT));
        times.add(new javax.swing.JLabel(CVResourceBundle.getStringBank("S", "START_TIME")));
        times.add(start);
        times.add(new javax.swing.JLabel(CVResourceBundle.getStringBank("S", "END_TIME")));
        times.add(end);
        Object[] panel = {CVResourceBundle.getStringBank("S", "OPERATION_1"), operations,
            CVResourceBundle.getStringBank("S", "DAYS"), days, times};
        if (JOptionPane.showConfirmDialog(this, panel, CVResourceBundle.getStringBank("S", "ADD"),
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        // Days use bit i for box i: checking Monday and Wednesday gives 1 << 1 | 1 << 3 = 10.
        addRule(checked(operations, OPERATIONS), checked(days, null), secondsOfDay(start), secondsOfDay(end));
    }

    /** The bits of the checked boxes: bits[i] for box i, or 1 << i without bits. */
    private static int checked(JPanel boxes, int[] bits) {
        // Each component is cast to JCheckBox, so the panel must hold only checkboxes, in the
        // order of the bits.
        int mask = 0;
        for (int i = 0; i < boxes.getComponentCount(); i++) {
            if (((JCheckBox) boxes.getComponent(i)).isSelected())
                mask |= bits != null ? bits[i] : 1 << i;
        }
        return mask;
    }

    /**
     * The spinner holds today's date at the given hour; only its hour and minute are read back.
     */
    private static JSpinner timeSpinner(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        JSpinner spinner = new JSpinner(new SpinnerDateModel(c.getTime(), null, null, Calendar.MINUTE));
        spinner.setEditor(new JSpinner.DateEditor(spinner, "HH:mm"));
        return spinner;
    }

    private static int secondsOfDay(JSpinner spinner) {
        Calendar c = Calendar.getInstance();
        c.setTime((Date) spinner.getValue());
        // Seconds after midnight from the hour and minute: 18:30 gives 18 * 3600 + 30 * 60 =
        // 66600.
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60;
    }

    /** Adds a rule blocking the operations on the days from start to end (seconds after midnight). */
    public void addRule(int operations, int days, int startTime, int endTime) {
        // A rule with no operation or no day is dropped without a message.
        if (operations == 0 || days == 0)
            return;
        rules.add(new OperationWindowRule(new GenericEntity(entity), operations, days, startTime, endTime));
        model.fireTableDataChanged();
    }

    public void removeRule(int row) {
        // row is an index into rules, converted from the view row by the caller.
        OperationWindowRule rule = rules.remove(row);
        // Rule id 0 marks a rule never saved, so there is nothing to delete on the server.
        if (rule.ruleId != 0)
            removed.add(rule);
        model.fireTableDataChanged();
    }

    public List<OperationWindowRule> getRules() {
        return rules;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // Unsaved rules are those with rule id 0; they are sent as one ADD request.
        Vector<OperationWindowRule> added = new Vector<OperationWindowRule>();
        for (OperationWindowRule rule : rules) {
            if (rule.ruleId == 0)
                added.add(rule);
        }
        // Deletions go first, then additions, then the flag; each request is sent only when it has
        // something to send, and none passes an observer for its reply.
        if (!removed.isEmpty())
            server().setOperationWindowRules(new Vector<OperationWindowRule>(removed), OperationWindowRule.DELETE, null);
        if (!added.isEmpty())
            server().setOperationWindowRules(added, OperationWindowRule.ADD, null);
        // The flag is sent only when the checkbox differs from the value loaded, as 1 for ignore
        // and 0 otherwise.
        if (!(node instanceof CommNetBrowserRootNode) && ignoreCommCell.isSelected() != ignoring)
            server().ignoreCommCellOperationWindowRules(entity, ignoreCommCell.isSelected() ? 1 : 0, null);
        super.okButtonActionPerformed(e);
    }

    /**
     * Joins the labels of the set bits with commas, using bits[i] or, without bits, 1 << i, the
     * same rule as checked: days 10 gives the labels for Monday and Wednesday.
     */
    private static String names(int mask, String[] keys, int[] bits) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            if ((mask & (bits != null ? bits[i] : 1 << i)) != 0)
                text.append(text.length() > 0 ? ", " : "").append(CVResourceBundle.getStringBank("S", keys[i]));
        }
        return text.toString();
    }

    private static String time(int seconds) {
        // Hours and minutes from seconds after midnight, dropping leftover seconds: 66600 gives
        // 18:30.
        return String.format("%02d:%02d", seconds / 3600, seconds % 3600 / 60);
    }

    private class RuleTableModel extends ItemTableModel<OperationWindowRule> {
        RuleTableModel() {
            // The model is given the rules list itself, so fireTableDataChanged after each change
            // is enough to refresh the table.
            super(rules, CVResourceBundle.getStringBank("S", "OPERATION_1"), CVResourceBundle.getStringBank("S", "DAYS"),
                    CVResourceBundle.getStringBank("S", "START_TIME"), CVResourceBundle.getStringBank("S", "END_TIME"));
        }

        protected Object getValueAt(OperationWindowRule rule, int column) {
            // Columns are operations, days, start and end; any column past 2 shows the end time.
            switch (column) {
            case 0:
                return names(rule.operations, OPERATION_KEYS, OPERATIONS);
            case 1:
                return names(rule.days, DAY_KEYS, null);
            case 2:
                return time(rule.startTime);
            default:
                return time(rule.endTime);
            }
        }
    }
}
