package telnerex.cte.component.calender;

/**
 * Splits a time of day given in seconds into hours and minutes.
 */
public class TimeUtil {

	private final int seconds;
	private int hrs;
	private int min;

	public TimeUtil(int seconds) {
		this.seconds = seconds;
	}

	public void calculateTime() {
		int ofDay = ((seconds % 86400) + 86400) % 86400;
		hrs = ofDay / 3600;
		min = (ofDay % 3600) / 60;
	}

	public int getHrs() {
		return hrs;
	}

	public int getMin() {
		return min;
	}
}
