package telnerex.reports.components;

/**
 * The time range a report covers; the calendar's time range panel.
 */
public class TimeRangePanel extends telnerex.cte.component.calender.TimeRangePanel {

    public TimeRangePanel() {
        super();
    }
}
