package telnerex.databrowse;

import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;

/**
 * A new browse time chosen in the browse options: the from and to times (null when not given)
 * and the time zone they are in.
 */
public class BrowseEvent extends EventObject {
    private GregorianCalendar fromTime;
    private GregorianCalendar toTime;
    private SimpleTimeZone tz;

    public BrowseEvent(Object source) {
        super(source);
    }

    public GregorianCalendar getFromTime() { return fromTime; }
    public void setFromTime(GregorianCalendar fromTime) { this.fromTime = fromTime; }
    public GregorianCalendar getToTime() { return toTime; }
    public void setToTime(GregorianCalendar toTime) { this.toTime = toTime; }
    public SimpleTimeZone getTZ() { return tz; }
    public void setTZ(SimpleTimeZone tz) { this.tz = tz; }
}
