package telnerex.cte.component.calender;

import java.util.TimeZone;

/**
 * Told when the time zone chosen in a TimeZonePanel changes.
 */
public interface ChangeTimeZoneInterface {

	public void setTimeZone(TimeZone zone);
}
