/*
 * Month grid on top of CalView: each cell holds a Date, which DayRenderer draws as its day number
 * and the tasks the outlook view's task cache holds for that day. Left and right move the focus by
 * one calendar month, and refresh asks the base view to make sure the tasks are loaded.
 */
package telnerex.cte.component.calender;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Month view: one cell per day, seven days a row, from a year before the focus month; each cell
 * shows the day of month and that day's tasks.
 */
public class MonthlyCalView extends CalView {

	public MonthlyCalView(CalendarViewModel model, CalendarView outlookView) {
		super(model, outlookView);
		table.setRowHeight(80);
		table.setDefaultRenderer(Object.class, new DayRenderer());
		setFocusTime(outlookView.getFocusDate());
	}

	/**
	 * The grid starts on the first day of the focus month one year back, then moves back to the
	 * first day of that week. For example, with a focus of 15 March, the start is 1 March a year
	 * earlier; if that is a Wednesday and weeks start on Sunday, the grid begins three days
	 * before.
	 */
	protected Date createStartTime(Date date) {
		Calendar cal = CalendarUtil.getStartDayOfMonth(date);
		cal.add(Calendar.YEAR, -1);
		return CalendarUtil.getStartDateForWeeklyView(cal.getTime());
	}

	protected void loadData(Date from, Date to) throws Exception {
		outlookView.loadData(from, to);
	}

	protected void navigateLeft() {
		moveMonths(-1);
	}

	protected void navigateRight() {
		moveMonths(1);
	}

	/**
	 * Calendar.add keeps the day valid, so 31 January plus one month gives the last day of
	 * February.
	 */
	private void moveMonths(int months) {
		Calendar cal = CalendarUtil.createCalendar(getFocusTime());
		cal.add(Calendar.MONTH, months);
		setFocusTime(cal.getTime());
	}

	public void refresh() {
		ensureTasksLoaded();
	}

	/** A cell: the day of month on top, the day's tasks below; every other month shaded. */
	class DayRenderer extends JPanel implements TableCellRenderer {

		private final JLabel day = new JLabel();
		private final JList tasks = new JList();

		DayRenderer() {
			super(new BorderLayout());
			add(day, BorderLayout.NORTH);
			add(tasks, BorderLayout.CENTER);
			day.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
			tasks.setOpaque(false);
			if (outlookView.getTaskRenderer() != null) {
				tasks.setCellRenderer(outlookView.getTaskRenderer().getListRenderer());
			}
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Date date = (Date) value;
			Calendar cal = CalendarUtil.createCalendar(date);
			day.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
			// MONTH counts from 0, so January, March and the other even-indexed months keep the
			// table background, while February, April and so on are darkened.
			setBackground(isSelected ? table.getSelectionBackground()
					: cal.get(Calendar.MONTH) % 2 == 0 ? table.getBackground() : table.getBackground().darker());
			// The day's span in seconds is [start, start + 86400), the same unit as the cache's
			// times.
			int start = (int) (date.getTime() / 1000);
			ICalendarDataLoader loader = outlookView.getTasksCache();
			tasks.setListData(loader == null || loader.getTasksForTime(date, start, start + 86400) == null
					? new Object[0] : loader.getTasksForTime(date, start, start + 86400).toArray());
			setToolTipText(outlookView.getTaskRenderer() != null ? outlookView.getTooltipText(date) : null);
			return this;
		}
	}
}
