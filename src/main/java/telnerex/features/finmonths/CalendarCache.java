package telnerex.features.finmonths;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;

/**
 * The calendars schedules of a CommCell can follow. A schedule that names no custom (financial)
 * calendar follows the default one: the standard calendar, id 0 (the id an unset calendar
 * reads as).
 */
@Singleton
public class CalendarCache {

    private static final int DEFAULT_CALENDAR_ID = 0;

    private final IdNameItem defaultCalendar;

    public static CalendarCache getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(CalendarCache.class);
    }

    private CalendarCache(IContext context) {
        defaultCalendar = new IdNameItem(DEFAULT_CALENDAR_ID, CVResourceBundle.getStringBank("S", "STANDARD_CALENDAR"));
    }

    public int getDefaultCalendarId() {
        return defaultCalendar.getId();
    }

    public IdNameItem getDefaultCalendarIdName() {
        return defaultCalendar;
    }
}
