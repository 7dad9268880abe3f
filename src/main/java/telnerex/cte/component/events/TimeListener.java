package telnerex.cte.component.events;

import java.util.Calendar;

/**
 * Told when the time chosen in a date or time chooser changes.
 */
public interface TimeListener {

	public void timeChanged(Calendar time);
}
