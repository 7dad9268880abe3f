/*
 * Records which weekdays, Sunday through Saturday, are selected, as seven nullable Boolean flags
 * on a bindable JGoodies bean. Each getter reads an unset flag as false and stores that false.
 * Each setter stores the new value and fires a property change named by the Fields constant. The
 * copy constructor transfers only the flags that are set in the source, leaving the rest null in
 * the copy.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 12264186)
public class DaysToRun extends Model {
    /**
     * Null means the day was never assigned; a fresh instance has all seven null, and every getter
     * then returns false.
     */
    protected Boolean sunday = null;
    protected Boolean monday = null;
    protected Boolean tuesday = null;
    protected Boolean wednesday = null;
    protected Boolean thursday = null;
    protected Boolean friday = null;
    protected Boolean saturday = null;

    public DaysToRun() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public DaysToRun(DaysToRun obj) {
        // A null source yields an instance with every day unset rather than an exception.
        if (obj == null) {
            return;
        }
        // Boolean values are immutable, so sharing the boxed reference does not link the two
        // objects; skipping null keeps an unset day unset in the copy.
        if (obj.sunday != null) {
            this.sunday = obj.sunday;
        }
        if (obj.monday != null) {
            this.monday = obj.monday;
        }
        if (obj.tuesday != null) {
            this.tuesday = obj.tuesday;
        }
        if (obj.wednesday != null) {
            this.wednesday = obj.wednesday;
        }
        if (obj.thursday != null) {
            this.thursday = obj.thursday;
        }
        if (obj.friday != null) {
            this.friday = obj.friday;
        }
        if (obj.saturday != null) {
            this.saturday = obj.saturday;
        }
    }

    /**
     * Lazy default: the first read of an unset day stores false, so a later setSunday(true)
     * reports old false, not null, and no event fires for this write.
     */
    public boolean getSunday() {
        if (sunday == null) {
            sunday = false;
        }
        return sunday;
    }

    /**
     * Fires with the boxed new value; for example, on a fresh instance setSunday(true) reports
     * null to true under the name sunday.
     */
    public void setSunday(boolean sunday) {
        Object oldValue = this.sunday;
        this.sunday = sunday;
        firePropertyChange(Fields.SUNDAY, oldValue, this.sunday);
    }

    public boolean getMonday() {
        if (monday == null) {
            monday = false;
        }
        return monday;
    }

    public void setMonday(boolean monday) {
        Object oldValue = this.monday;
        this.monday = monday;
        firePropertyChange(Fields.MONDAY, oldValue, this.monday);
    }

    public boolean getTuesday() {
        if (tuesday == null) {
            tuesday = false;
        }
        return tuesday;
    }

    public void setTuesday(boolean tuesday) {
        Object oldValue = this.tuesday;
        this.tuesday = tuesday;
        firePropertyChange(Fields.TUESDAY, oldValue, this.tuesday);
    }

    public boolean getWednesday() {
        if (wednesday == null) {
            wednesday = false;
        }
        return wednesday;
    }

    public void setWednesday(boolean wednesday) {
        Object oldValue = this.wednesday;
        this.wednesday = wednesday;
        firePropertyChange(Fields.WEDNESDAY, oldValue, this.wednesday);
    }

    public boolean getThursday() {
        if (thursday == null) {
            thursday = false;
        }
        return thursday;
    }

    public void setThursday(boolean thursday) {
        Object oldValue = this.thursday;
        this.thursday = thursday;
        firePropertyChange(Fields.THURSDAY, oldValue, this.thursday);
    }

    public boolean getFriday() {
        if (friday == null) {
            friday = false;
        }
        return friday;
    }

    public void setFriday(boolean friday) {
        Object oldValue = this.friday;
        this.friday = friday;
        firePropertyChange(Fields.FRIDAY, oldValue, this.friday);
    }

    public boolean getSaturday() {
        if (saturday == null) {
            saturday = false;
        }
        return saturday;
    }

    public void setSaturday(boolean saturday) {
        Object oldValue = this.saturday;
        this.saturday = saturday;
        firePropertyChange(Fields.SATURDAY, oldValue, this.saturday);
    }

    /**
     * Event names for the seven days, matching the field names one for one.
     */
    public static interface Fields {
        public static final String SUNDAY = "sunday";
        public static final String MONDAY = "monday";
        public static final String TUESDAY = "tuesday";
        public static final String WEDNESDAY = "wednesday";
        public static final String THURSDAY = "thursday";
        public static final String FRIDAY = "friday";
        public static final String SATURDAY = "saturday";
    }
}
