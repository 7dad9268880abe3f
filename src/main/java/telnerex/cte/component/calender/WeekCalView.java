/*
 * Shows a week as a table of time slots, each cell showing the tasks that start in its 30-minute
 * slot, with the row labels and task cell renderer taken from the CalendarView it belongs to. Data
 * loading is passed on to that view, and the start of the range comes from CalendarUtil's weekly
 * start date.
 */
package telnerex.cte.component.calender;

import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;

import telnerex.cte.CteStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WeekCalView extends CalView
{

    public WeekCalView(CalendarViewModel tasks, CalendarView outlookView)
    {
        //WeekView will use tasks renderer of OutlookView.
        super(tasks, outlookView);

        // The label rows are twice the table row height, so each label row lines up with two
        // 30-minute rows, one hour.
        label.getColumnModel().getColumn(0).setPreferredWidth(40);
        table.setRowHeight(20);
        label.setRowHeight(table.getRowHeight() * 2);
        label.setPreferredScrollableViewportSize(new Dimension(40, table.getPreferredScrollableViewportSize().height));

        HourTaskRenderer hourTaskRdr = new HourTaskRenderer();

        table.setDefaultRenderer(Object.class, new HourTaskRenderer());
        // The same renderer class also serves as the editor, so a clicked cell shows the same task
        // list.
        table.setDefaultEditor(Object.class, hourTaskRdr);

        setFocusTime(outlookView.getFocusDate());
    }

    protected String getDateRangeFormatter()
    {
        return CteStringBank.dateFormat.getI18n();
    }

    protected void navigateLeft()
    {
    }


    protected void navigateRight()
    {
    }

    protected Date createStartTime(Date time)
    {
        return CalendarUtil.getStartDateForWeeklyView(time);
    }

    protected void loadData(Date startTime, Date endTime) throws Exception
    {
        outlookView.loadData(startTime, endTime);
    }
    public void refresh(){}

    class HourTaskRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
    {
        JList itemsRenderer = new JList();

        public HourTaskRenderer()
        {
            itemsRenderer.setCellRenderer(outlookView.getTaskRenderer().getListRenderer());
        }

        public boolean isCellEditable(EventObject anEvent)
        {
            return true;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            // Each cell value is expected to be the Date that starts its slot.
            Calendar cal = CalendarUtil.createCalendar((Date)value);

            ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
            if (isSelected)
                itemsRenderer.setBackground(table.getSelectionBackground());
            else if (cal.get(Calendar.MONTH) % 2 == 0)
                itemsRenderer.setBackground(table.getBackground());
            else
                itemsRenderer.setBackground(painter.getCollapsiblePaneContentBackground());

            // Converts the slot start to seconds; the tasks shown fall between it and 1800 seconds
            // later.
            int start = (int)(((Date)value).getTime()/1000);
            itemsRenderer.setListData(outlookView.getTasksCache().getTasksForTime((Date)value, start, (start + 1800))); //30 min duration

            return itemsRenderer;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {
            return getTableCellRendererComponent(table, value, isSelected, false, row, column);
        }

        public Object getCellEditorValue()
        {
            // Returns null because editing only shows the list and never changes the cell's value.
            return null;
        }
    }
}
