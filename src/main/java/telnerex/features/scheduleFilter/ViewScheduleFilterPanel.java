/*
 * Shows the CommCell's schedules in a filterable table. load clears the collector and asks the
 * server for the schedules; the replies arrive in update, which hands them to the collector. Once
 * the collector passes on the loaded list, that list replaces the full list and the filter is
 * reapplied. The table model reads the shown list itself, so filtering only refills that list and
 * fires a data change. The Search button and Enter in the text field both rerun the filter on the
 * list already loaded, without a new request.
 */
package telnerex.features.scheduleFilter;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.common.ItemTableModel;
import telnerex.schedule.common.ReplyItemCollector;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The "Search Schedule" pane of the main window: the CommCell's schedules (getSchedules, one
 * schedule item 4060 each), filtered by a text that their description, id or type must contain.
 */
@Singleton
public class ViewScheduleFilterPanel extends AbstractFeature implements Observer {

    private static final int SCHEDULE_ITEM = 4060;

    private final IContext context;
    /**
     * Holds every schedule of the last load. shown holds the subset that passes the filter and is
     * the list the table model was built on, so it is changed in place and never replaced.
     */
    private final List<ScheduleViewItem> all = new ArrayList<ScheduleViewItem>();
    private final List<ScheduleViewItem> shown = new ArrayList<ScheduleViewItem>();
    private final JTextField filterField = new JTextField(15);
    private final FilterTableModel model = new FilterTableModel();
    private final ReplyItemCollector<ScheduleViewItem> collector = new ReplyItemCollector<ScheduleViewItem>() {
        protected ScheduleViewItem readItem(GUIMessageIterator iterator) throws IOException {
            // Items of any other type yield null instead of a schedule.
            return iterator.getItemType() == SCHEDULE_ITEM ? iterator.getScheduleViewItem() : null;
        }

        protected void loaded(List<ScheduleViewItem> loaded) {
            // The loaded schedules replace the previous ones rather than adding to them, and the
            // current filter text applies to them at once.
            all.clear();
            all.addAll(loaded);
            applyFilter();
        }
    };

    public static ViewScheduleFilterPanel getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(ViewScheduleFilterPanel.class);
    }

    private ViewScheduleFilterPanel(IContext context) {
        super(Feature.FeatureType.SEARCH_SCHEDULE, CVResourceBundle.getStringBank("S", "Search_Schedule"));
        this.context = context;
        setLayout(new BorderLayout());
        JPanel top = new JPanel(new BorderLayout());
        top.add(filterField, BorderLayout.CENTER);
        JButton search = new JButton(CVResourceBundle.getStringBank("S", "SEARCH"));
        ActionListener apply = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                applyFilter();
            }
        };
        search.addActionListener(apply);
        filterField.addActionListener(apply);
        top.add(search, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
    }

    @Override
    public void featureAdded() {
        // The schedules are requested when the pane is added, before the base class handles the
        // addition.
        load();
        super.featureAdded();
    }

    @Override
    public void load() {
        // Clearing first keeps items of an earlier load out of the new one.
        collector.clear();
        CommCellRuntimeContext.instance(context).getGUIServer().getSchedules(null, 0, this);
    }

    public void update(Observable o, Object arg) {
        if (!(arg instanceof GUIMessageIterator))
            return;
        collector.collect((GUIMessageIterator) arg);
    }

    /** Keeps the schedules whose description, id or task type contains the filter text. */
    private void applyFilter() {
        // Lower-casing both sides makes the description match ignore case; trimming makes a text
        // of spaces an empty filter, which shows every schedule.
        String text = filterField.getText().trim().toLowerCase();
        shown.clear();
        for (ScheduleViewItem item : all) {
            String description = item.getDescription() == null ? "" : item.getDescription().toLowerCase();
            // The description only needs to contain the text, but the id and task type must equal
            // it. With filter "12", a schedule with id 12 or with description "weekly 12" shows;
            // one with id 123 and no such description does not.
            if (text.length() == 0 || description.contains(text) || String.valueOf(item.getId()).equals(text)
                    || String.valueOf(item.getTaskType()).equals(text)) {
                shown.add(item);
            }
        }
        model.fireTableDataChanged();
    }

    public List<ScheduleViewItem> getSchedules() {
        // Returns the live shown list, which the next filter or load changes.
        return shown;
    }

    public Map<String, Action[]> getActionGroups() {
        // Returns a new empty map on each call: the pane offers no action groups.
        return new HashMap<String, Action[]>();
    }

    private class FilterTableModel extends ItemTableModel<ScheduleViewItem> {
        FilterTableModel() {
            super(shown, CVResourceBundle.getStringBank("S", "ID"), CVResourceBundle.getStringBank("S", "TASK_TYPE"),
                    CVResourceBundle.getStringBank("S", "DESCRIPTION"));
        }

        protected Object getValueAt(ScheduleViewItem item, int column) {
            // Column 0 is the id, column 1 the task type, and any other column the description.
            switch (column) {
            case 0:
                return item.getId();
            case 1:
                return item.getTaskType();
            default:
                return item.getDescription();
            }
        }
    }
}
