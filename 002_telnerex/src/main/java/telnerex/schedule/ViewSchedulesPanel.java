package telnerex.schedule;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.common.ItemTableModel;
import telnerex.schedule.common.ReplyItemCollector;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The schedules of a tree node (all schedules when the node is null), asked from the server with
 * getSchedules and listed one row per schedule item (4060).
 */
public class ViewSchedulesPanel extends AbstractFeature implements Observer {
    private static final int SCHEDULE_ITEM = 4060;
    private final CommNetTreeNode node;
    private final IContext context;
    private final List<ScheduleViewItem> schedules = new ArrayList<ScheduleViewItem>();
    private final ScheduleTableModel tableModel = new ScheduleTableModel();
    private final ReplyItemCollector<ScheduleViewItem> collector = new ReplyItemCollector<ScheduleViewItem>() {
        protected ScheduleViewItem readItem(GUIMessageIterator iterator) throws IOException {
            return iterator.getItemType() == SCHEDULE_ITEM ? iterator.getScheduleViewItem() : null;
        }

        protected void loaded(List<ScheduleViewItem> loaded) {
            schedules.clear();
            schedules.addAll(loaded);
            tableModel.fireTableDataChanged();
        }
    };

    public static Feature createFeature(CommNetTreeNode node) {
        ViewSchedulesPanel panel = new ViewSchedulesPanel(node, node.getContext(), Feature.FeatureType.SCHEDULE,
                CVResourceBundle.getStringBank("S", "SCHEDULES") + " - " + node);
        panel.load();
        return panel;
    }

    public ViewSchedulesPanel(CommNetTreeNode node, IContext context) {
        this(node, context, Feature.FeatureType.SCHEDULE, CVResourceBundle.getStringBank("S", "SCHEDULES"));
    }

    protected ViewSchedulesPanel(CommNetTreeNode node, IContext context, Feature.FeatureType type, String name) {
        super(type, name);
        this.node = node;
        this.context = context;
        setLayout(new BorderLayout());
        add(new JScrollPane(new JTable(tableModel)), BorderLayout.CENTER);
    }

    @Override
    public void load() {
        collector.clear();
        CommCellRuntimeContext.instance(context).getGUIServer().getSchedules(node, 0, this);
    }

    /** Collects the schedule items of the reply; the end message (8) shows them. */
    public void update(Observable o, Object arg) {
        if (!(arg instanceof GUIMessageIterator))
            return;
        collector.collect((GUIMessageIterator) arg);
    }

    public List<ScheduleViewItem> getSchedules() {
        return schedules;
    }

    public Map<String, Action[]> getActionGroups() {
        return new HashMap<String, Action[]>();
    }

    private class ScheduleTableModel extends ItemTableModel<ScheduleViewItem> {
        ScheduleTableModel() {
            super(schedules, CVResourceBundle.getStringBank("S", "ID"), CVResourceBundle.getStringBank("S", "TASK_TYPE"),
                    CVResourceBundle.getStringBank("S", "SCHEDULE_PATTERN"), CVResourceBundle.getStringBank("S", "DESCRIPTION"));
        }

        protected Object getValueAt(ScheduleViewItem item, int column) {
            switch (column) {
            case 0:
                return item.getId();
            case 1:
                return item.getTaskType();
            case 2:
                return item.getType();
            default:
                return item.getDescription();
            }
        }
    }
}
