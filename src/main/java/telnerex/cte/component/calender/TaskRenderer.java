package telnerex.cte.component.calender;

import java.util.Date;

import javax.swing.ListCellRenderer;

/**
 * How a CalendarView shows tasks: the renderer of a cell's task list and the tooltip of a time.
 */
public interface TaskRenderer {

	public ListCellRenderer getListRenderer();

	public String getTooltipText(CalendarView view, Date time);
}
