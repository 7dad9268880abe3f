package telnerex.cte.component.calender;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic of the calendar views: the cell dates of the monthly (a day per cell, seven
 * per row), weekly (half an hour per row, a day per column) and daily grids, and day and month
 * boundaries.
 */
public class CalendarUtil {

	private static final long DAY = 24L * 60 * 60 * 1000;
	private static final long HALF_HOUR = 30L * 60 * 1000;

	public static Calendar createCalendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	/** Midnight at the start of the day of the date. */
	public static Calendar getDay(Date date) {
		Calendar cal = createCalendar(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	/** The day of a cell of the monthly grid that starts at start. */
	public static Date getDay(int row, int col, Date start) {
		Calendar cal = getDay(start);
		cal.add(Calendar.DAY_OF_YEAR, row * 7 + col);
		return cal.getTime();
	}

	/** The time of a row (half an hour each) of the daily grid that starts at start. */
	public static Date getTime(int row, Date start) {
		return new Date(start.getTime() + row * HALF_HOUR);
	}

	/** The time of a cell of the weekly grid: the column is the day, the row the half hour. */
	public static Date getTime(int row, int col, Date start) {
		Calendar cal = createCalendar(start);
		cal.add(Calendar.DAY_OF_YEAR, col);
		return new Date(cal.getTimeInMillis() + row * HALF_HOUR);
	}

	/** Midnight of the first day of the month of the date. */
	public static Calendar getStartDayOfMonth(Date date) {
		Calendar cal = getDay(date);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return cal;
	}

	/** The last moment of the last day of the month of the date. */
	public static Calendar getEndDayOfMonth(Date date) {
		Calendar cal = getStartDayOfMonth(date);
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.MILLISECOND, -1);
		return cal;
	}

	/** The last moment of the month after the month of the date. */
	public static Calendar getEndTimeOfNextMonth(Date date) {
		Calendar cal = getStartDayOfMonth(date);
		cal.add(Calendar.MONTH, 2);
		cal.add(Calendar.MILLISECOND, -1);
		return cal;
	}

	/** Midnight of the first day of the week of the date. */
	public static Date getStartDateForWeeklyView(Date date) {
		Calendar cal = getDay(date);
		int back = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
		return new Date(cal.getTimeInMillis() - back * DAY);
	}
}
