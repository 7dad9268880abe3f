package telnerex.cte.component.calender;

import java.text.DateFormatSymbols;

/**
 * The AM and PM markers of the current locale.
 */
public class CalendarUtilities {

	public static String getAMString() {
		return new DateFormatSymbols().getAmPmStrings()[0];
	}

	public static String getPMString() {
		return new DateFormatSymbols().getAmPmStrings()[1];
	}
}
