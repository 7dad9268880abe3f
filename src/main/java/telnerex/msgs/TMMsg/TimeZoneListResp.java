/*
 * Response bean holding a list of TimeZoneInfo entries, created as an empty ArrayList on first
 * read; setting a new list notifies property change listeners.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 785240)
public class TimeZoneListResp extends Model {
    protected List<TimeZoneInfo> timeZone = null;

    public TimeZoneListResp() {
    }

    /**
     * The stored list itself is returned, so entries that callers add to it fire no event.
     */
    public List<TimeZoneInfo> getTimeZone() {
        if (timeZone == null) {
            timeZone = new ArrayList<TimeZoneInfo>();
        }
        return timeZone;
    }

    public void setTimeZone(List<TimeZoneInfo> timeZone) {
        Object oldValue = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, oldValue, this.timeZone);
    }

    public static interface Fields {
        public static final String TIME_ZONE = "timeZone";
    }
}
