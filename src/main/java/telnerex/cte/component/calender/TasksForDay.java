package telnerex.cte.component.calender;

import java.util.Vector;

/**
 * The tasks of one day, with the text shown for the day (cached until the tasks or the filter
 * change).
 */
public class TasksForDay<T> {

	private final Vector<CTask<T>> tasks = new Vector<CTask<T>>();
	private String displayString;

	public void addTask(CTask<T> task) {
		tasks.add(task);
	}

	/** The tasks the filter accepts; all of them without a filter. */
	public Vector<CTask<T>> getTasks(CalenderFilter filter) {
		if (filter == null) {
			return tasks;
		}
		Vector<CTask<T>> result = new Vector<CTask<T>>();
		for (CTask<T> task : tasks) {
			if (filter.accept(task)) {
				result.add(task);
			}
		}
		return result;
	}

	public String getDisplayString() {
		return displayString;
	}

	public void setDisplayString(String displayString) {
		this.displayString = displayString;
	}
}
