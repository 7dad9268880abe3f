/*
 * Lists schedules fetched from the server and lets the user change or delete the selected one. The
 * constructors only build the table and the Change and Delete buttons. Nothing is fetched until
 * load runs, and createFeature calls it at once. load sends the request with the panel as
 * observer, update passes each reply iterator to the collector, and the collector's loaded
 * replaces the shared schedules list and refreshes the table. An accepted change and a confirmed
 * delete both call load again.
 */
package telnerex.schedule;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.common.ItemTableModel;
import telnerex.schedule.common.ReplyItemCollector;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The schedules of a tree node (all schedules when the node is null), asked from the server with
 * getSchedules and listed one row per schedule item (4060), with the next run time the server
 * gives as its fourth value. The selected schedule can be changed (ScheduleDetailDialog, which
 * sends it with setSchedule) or deleted (setScheduleOperation).
 */
public class ViewSchedulesPanel extends AbstractFeature implements Observer {
    /**
     * Item type the collector keeps from a reply; readItem answers null for every other type.
     */
    private static final int SCHEDULE_ITEM = 4060;
    private final CommNetTreeNode node;
    private final IContext context;
    /**
     * Backing list shared by the table model, getSelected and getSchedules. It is declared before
     * tableModel so it already exists when the model's constructor hands it to ItemTableModel.
     */
    private final List<ScheduleViewItem> schedules = new ArrayList<ScheduleViewItem>();
    private final ScheduleTableModel tableModel = new ScheduleTableModel();
    private final JTable table = new JTable(tableModel);
    private final ReplyItemCollector<ScheduleViewItem> collector = new ReplyItemCollector<ScheduleViewItem>() {
        protected ScheduleViewItem readItem(GUIMessageIterator iterator) throws IOException {
            return iterator.getItemType() == SCHEDULE_ITEM ? iterator.getScheduleViewItem() : null;
        }

        // Replaces rather than appends, so the table shows only the latest reply;
        // fireTableDataChanged makes the JTable redraw every row from the new list.
        protected void loaded(List<ScheduleViewItem> loaded) {
            schedules.clear();
            schedules.addAll(loaded);
            tableModel.fireTableDataChanged();
        }
    };

    /**
     * node must not be null here, since its context and name are read from it.
     */
    public static Feature createFeature(CommNetTreeNode node) {
        ViewSchedulesPanel panel = new ViewSchedulesPanel(node, node.getContext(), Feature.FeatureType.SCHEDULE,
                CVResourceBundle.getStringBank("S", "SCHEDULES") + " - " + node);
        panel.load();
        return panel;
    }

    /**
     * Neither this constructor nor the protected one loads; the caller must call load to fill the
     * table.
     */
    public ViewSchedulesPanel(CommNetTreeNode node, IContext context) {
        this(node, context, Feature.FeatureType.SCHEDULE, CVResourceBundle.getStringBank("S", "SCHEDULES"));
    }

    protected ViewSchedulesPanel(CommNetTreeNode node, IContext context, Feature.FeatureType type, String name) {
        super(type, name);
        this.node = node;
        this.context = context;
        setLayout(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton change = new JButton(CVResourceBundle.getStringBank("S", "CHANGE"));
        change.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                changeSelected();
            }
        });
        JButton delete = new JButton(CVResourceBundle.getStringBank("S", "DELETE"));
        delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteSelected();
            }
        });
        buttons.add(change);
        buttons.add(delete);
        add(buttons, BorderLayout.SOUTH);
    }

    private ScheduleViewItem getSelected() {
        int row = table.getSelectedRow();
        // The view row is mapped to the model row so a sorted or filtered table still picks the
        // right schedule; -1, meaning no selection, gives null.
        return row < 0 ? null : schedules.get(table.convertRowIndexToModel(row));
    }

    /** Opens the selected schedule's pattern; OK sends it (setSchedule) and lists the schedules again. */
    public void changeSelected() {
        ScheduleViewItem selected = getSelected();
        if (selected == null)
            return;
        ScheduleDetailDialog dialog = new ScheduleDetailDialog(selected);
        dialog.setVisible(true);
        // Only OK reloads; cancelling leaves the list as it was.
        if (dialog.isOkButtonClicked())
            load();
    }

    /** Deletes the selected schedule once the user confirms, and lists the schedules again. */
    public void deleteSelected() {
        ScheduleViewItem selected = getSelected();
        // The null check short-circuits, so with nothing selected no confirmation is shown; any
        // answer other than YES_OPTION returns without deleting.
        if (selected == null || Utilities.showConfirmMessage(this, CVResourceBundle.getStringBank("S", "DELETE") + "?",
                CVResourceBundle.getStringBank("S", "CONFIRM"), JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        delete(selected);
    }

    /** Asks the server to delete the schedule, then lists the schedules again. */
    public void delete(ScheduleViewItem schedule) {
        // setScheduleOperation takes a list, so the single schedule is wrapped in a one-element
        // Vector.
        java.util.Vector<ScheduleViewItem> list = new java.util.Vector<ScheduleViewItem>();
        list.add(schedule);
        CommCellRuntimeContext.instance(context).getGUIServer().setScheduleOperation(list, null);
        load();
    }

    @Override
    public void load() {
        // Cleared first, then the panel itself is passed as observer, so the reply arrives through
        // update.
        collector.clear();
        CommCellRuntimeContext.instance(context).getGUIServer().getSchedules(node, 0, this);
    }

    /** Collects the schedule items of the reply; the end message (8) shows them. */
    public void update(Observable o, Object arg) {
        // Anything other than a message iterator, null included, is ignored.
        if (!(arg instanceof GUIMessageIterator))
            return;
        collector.collect((GUIMessageIterator) arg);
    }

    /**
     * Returns the live list the table reads, not a copy; its contents change on every reload.
     */
    public List<ScheduleViewItem> getSchedules() {
        return schedules;
    }

    /**
     * No action groups: a new empty map each call.
     */
    public Map<String, Action[]> getActionGroups() {
        return new HashMap<String, Action[]>();
    }

    /** Names of the legacy pattern types 1-5 (single, daily, weekly, monthly, annually). */
    private static final String[] PATTERNS = { "ONE_TIME", "DAILY", "WEEKLY", "MONTHLY", "YEARLY" };

    private class ScheduleTableModel extends ItemTableModel<ScheduleViewItem> {
        ScheduleTableModel() {
            super(schedules, CVResourceBundle.getStringBank("S", "ID"), CVResourceBundle.getStringBank("S", "TASK_TYPE"),
                    CVResourceBundle.getStringBank("S", "SCHEDULE_PATTERN"), CVResourceBundle.getStringBank("S", "NEXT_RUN_TIME"),
                    CVResourceBundle.getStringBank("S", "DESCRIPTION"));
        }

        protected Object getValueAt(ScheduleViewItem item, int column) {
            switch (column) {
            case 0:
                return item.getId();
            case 1:
                // Two task type codes get labels; any other type shows its number.
                return item.getTaskType() == 2341 ? CVResourceBundle.getStringBank("S", "DATA_PROTECTION")
                        : item.getTaskType() == 2343 ? CVResourceBundle.getStringBank("S", "DATA_RECOVERY")
                        : String.valueOf(item.getTaskType());
            case 2:
                // Pattern types 1 to 5 map to PATTERNS[type - 1], so type 3 gives the WEEKLY
                // label; a type outside that range shows blank.
                return item.getType() >= 1 && item.getType() <= PATTERNS.length ? CVResourceBundle.getStringBank("S", PATTERNS[item.getType() - 1]) : "";
            case 3:
                // The value is in seconds. The 1000L literal makes the product long, so 3600
                // becomes 3600000 ms without int overflow. Zero or negative shows blank.
                return item.getValue(3) > 0 ? java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(item.getValue(3) * 1000L)) : "";
            default:
                return item.getDescription();
            }
        }
    }
}
