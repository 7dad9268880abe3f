package telnerex.cte.component.calender;

/**
 * Chooses which tasks a calendar view shows.
 */
public interface CalenderFilter {

	public boolean accept(CTask<?> task);

	/** Reloads what the filter offers (e.g. the list of names to pick from). */
	public void refresh();
}
