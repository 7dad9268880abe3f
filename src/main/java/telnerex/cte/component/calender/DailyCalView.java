package telnerex.cte.component.calender;

import java.util.Date;

/**
 * Day view: the week view's half-hour grid with a single day column.
 */
public class DailyCalView extends WeekCalView {

	public DailyCalView(CalendarViewModel model, CalendarView outlookView) {
		super(model, outlookView);
	}

	protected Date createStartTime(Date time) {
		return CalendarUtil.getDay(time).getTime();
	}

	protected void navigateLeft() {
		setFocusTime(new Date(getFocusTime().getTime() - 24L * 60 * 60 * 1000));
	}

	protected void navigateRight() {
		setFocusTime(new Date(getFocusTime().getTime() + 24L * 60 * 60 * 1000));
	}
}
