/*
 * Supplies the table data for the calendar views. The calendar type decides the grid: seven
 * weekday columns, or one for DAILY, and 105 rows for MONTHLY or 48 otherwise. Cell values come
 * from CalendarUtil and are based on the start time. getCellIndex turns a date into a cell offset
 * from that start, using the cell width from getCellTimeWidth.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;

import java.util.Calendar;
import java.util.Date;

import javax.swing.table.AbstractTableModel;

public class CalendarViewModel extends AbstractTableModel {

	public static enum CalendarType {
		MONTHLY, WEEKLY, DAILY, DETAIL
	};

	/**
	 * Index 0 is Sunday, so that Calendar.DAY_OF_WEEK minus 1 picks the right name.
	 */
	static String[] WEEK_DAYS = new String[] {
			CteStringBank.Sunday.getI18n(),CteStringBank.Monday.getI18n(), CteStringBank.Tuesday.getI18n(),
			CteStringBank.Wednesday.getI18n(), CteStringBank.Thursday.getI18n(),
			CteStringBank.Friday.getI18n(), CteStringBank.Saturday.getI18n() };

	private CalendarType calType = CalendarType.MONTHLY;

	private Date startDateTimeOfCalendar = new Date();

	public CalendarViewModel(CalendarType type) {
		calType = type;
	}

	public int getColumnCount() {
		if (calType == CalendarType.DAILY) {
			return 1;
		}
		return WEEK_DAYS.length;
	}

	public boolean isCellEditable(int row, int col) {
		return true;
	}

	/**
	 * Example of the rotation: with Monday (2) as first day, column 0 gives (0+2-1)%7 = 1, Monday,
	 * and column 6 gives 7%7 = 0, Sunday.
	 */
	public String getColumnName(int col) {
		if (calType == CalendarType.DAILY) {
			Calendar instance = Calendar.getInstance();
			instance.setTime(startDateTimeOfCalendar);
			
			// A start date on a Monday gives DAY_OF_WEEK 2, which reads index 1.
			return WEEK_DAYS[instance.get(Calendar.DAY_OF_WEEK) - 1];
		}
		// rotate the names so the first column is the locale's first day of week
		return WEEK_DAYS[(col + Calendar.getInstance().getFirstDayOfWeek() - 1) % 7];
	}

	public int getRowCount() {// non-monthly views: 48 half-hour cells per day
		if (calType == CalendarType.MONTHLY) {
			return 105;
		}
		return 48;
	}

	public Object getValueAt(int row, int col) {
		if (calType == CalendarType.DAILY) {
			return CalendarUtil.getTime(row, startDateTimeOfCalendar);
		} else if (calType == CalendarType.MONTHLY) {
			return CalendarUtil.getDay(row, col, startDateTimeOfCalendar);
		} else {
			return CalendarUtil.getTime(row, col, startDateTimeOfCalendar);
		}
	}

	public CalendarType getCalType() {
		return calType;
	}

	public void setStartTime(Date d) {
		startDateTimeOfCalendar = d;
	}

	public Date getStartTime() {
		return startDateTimeOfCalendar;
	}

	/**
	 * get the cell index of a date
	 * 
	 * @param date
	 * @return
	 */
	public int getCellIndex(Date date) {
		
		int diffSeconds= getCellTimeWidth();

		// A date before the start gives a negative difference; integer division truncates toward
		// zero, so -1 ms gives cell 0.
		long before = date.getTime() - startDateTimeOfCalendar.getTime();

		// Example for a weekly view: a date 90 minutes after the start gives 5,400,000 / (1000 ×
		// 1800) = cell 3.
		return (int) (before / (1000*diffSeconds));

	}
	
	/**
	 * get the cell width in seconds
	 * 
	 * @return
	 */
	public int getCellTimeWidth() {
		
		int diffSeconds;
		
		// MONTHLY cells span one day (86,400 s); every other type uses half-hour cells (1,800 s).
		if (calType == CalendarType.MONTHLY)
			diffSeconds = 60 * 60 * 24;
		else if (calType == CalendarType.WEEKLY)
			diffSeconds = 60 * 30;
		else
			// in detail view
			diffSeconds = 60 * 30;

		return diffSeconds;
		
	}

}
