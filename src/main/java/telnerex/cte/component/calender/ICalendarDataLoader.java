package telnerex.cte.component.calender;

import java.util.Collection;
import java.util.Date;
import java.util.Vector;

/**
 * The task cache behind a CalendarView: loads the tasks of a period (loadTasks) and answers
 * which tasks fall on a day or in a time span.
 */
public interface ICalendarDataLoader<T> {

	/** Loads the tasks that run from from to to. */
	public Collection<CTask<T>> loadTasks(Date from, Date to) throws Exception;

	/** Makes sure the days of the period are loaded and kept. */
	public void setDataAvailable(Date from, Date to) throws Exception;

	public void loadAndPopulateCache(Date from, Date to) throws Exception;

	public TasksForDay<T> getTasksForDay(Date date);

	/** The tasks of the day of date that start in [startTime, endTime) (seconds since 1970). */
	public Vector<CTask<T>> getTasksForTime(Date date, int startTime, int endTime);

	public void setFilter(CalenderFilter filter);

	public void clear();
}
