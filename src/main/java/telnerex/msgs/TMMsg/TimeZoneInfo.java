/*
 * Bean describing one time zone through twelve fields: a bias, a DST bias, a DST day of week and
 * flag, month, day and seconds values for both a DST and an STD group, a name and an ID. Every int
 * field reads as 0 and the name as an empty string until set. Each setter notifies property change
 * listeners under its Fields constant.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 8623805)
public class TimeZoneInfo extends Model {
    /**
     * Each Integer field is boxed so null can mean never set; the getters replace null with 0 and
     * store it.
     */
    protected Integer bias = null;
    protected Integer DSTBias = null;
    protected Integer DSTDayOfWeek = null;
    protected Integer DSTFlag = null;
    protected Integer DSTSeconds = null;
    protected Integer DSTMonth = null;
    protected Integer DSTDay = null;
    protected Integer STDSeconds = null;
    protected Integer STDMonth = null;
    protected Integer STDDay = null;
    /**
     * This is the only non-numeric field; it defaults to an empty string rather than 0.
     */
    protected String timeZoneName = null;
    protected Integer timeZoneID = null;

    public TimeZoneInfo() {
    }

    /**
     * A 0 returned here cannot be told apart from an explicitly set 0, and both leave the field
     * holding 0 afterwards.
     */
    public int getBias() {
        if (bias == null) {
            bias = 0;
        }
        return bias;
    }

    /**
     * Listeners receive the old boxed value and the new autoboxed one; the old value is null if
     * the field was never read or set.
     */
    public void setBias(int bias) {
        Object oldValue = this.bias;
        this.bias = bias;
        firePropertyChange(Fields.BIAS, oldValue, this.bias);
    }

    /**
     * The same lazy zero default applies here. For example, a fresh object answers getDSTBias()
     * with 0 and then holds 0, so a following setDSTBias(60) reports 0 as the old value.
     */
    public int getDSTBias() {
        if (DSTBias == null) {
            DSTBias = 0;
        }
        return DSTBias;
    }

    /**
     * The parameter shadows the field, so this. is needed to store it; without it the field would
     * stay unchanged.
     */
    public void setDSTBias(int DSTBias) {
        Object oldValue = this.DSTBias;
        this.DSTBias = DSTBias;
        firePropertyChange(Fields.DST_BIAS, oldValue, this.DSTBias);
    }

    public int getDSTDayOfWeek() {
        if (DSTDayOfWeek == null) {
            DSTDayOfWeek = 0;
        }
        return DSTDayOfWeek;
    }

    public void setDSTDayOfWeek(int DSTDayOfWeek) {
        Object oldValue = this.DSTDayOfWeek;
        this.DSTDayOfWeek = DSTDayOfWeek;
        firePropertyChange(Fields.DST_DAY_OF_WEEK, oldValue, this.DSTDayOfWeek);
    }

    /**
     * The flag is an int, not a boolean, so any int is stored as given and nothing limits it to 0
     * or 1.
     */
    public int getDSTFlag() {
        if (DSTFlag == null) {
            DSTFlag = 0;
        }
        return DSTFlag;
    }

    public void setDSTFlag(int DSTFlag) {
        Object oldValue = this.DSTFlag;
        this.DSTFlag = DSTFlag;
        firePropertyChange(Fields.DST_FLAG, oldValue, this.DSTFlag);
    }

    public int getDSTSeconds() {
        if (DSTSeconds == null) {
            DSTSeconds = 0;
        }
        return DSTSeconds;
    }

    public void setDSTSeconds(int DSTSeconds) {
        Object oldValue = this.DSTSeconds;
        this.DSTSeconds = DSTSeconds;
        firePropertyChange(Fields.DST_SECONDS, oldValue, this.DSTSeconds);
    }

    public int getDSTMonth() {
        if (DSTMonth == null) {
            DSTMonth = 0;
        }
        return DSTMonth;
    }

    public void setDSTMonth(int DSTMonth) {
        Object oldValue = this.DSTMonth;
        this.DSTMonth = DSTMonth;
        firePropertyChange(Fields.DST_MONTH, oldValue, this.DSTMonth);
    }

    public int getDSTDay() {
        if (DSTDay == null) {
            DSTDay = 0;
        }
        return DSTDay;
    }

    public void setDSTDay(int DSTDay) {
        Object oldValue = this.DSTDay;
        this.DSTDay = DSTDay;
        firePropertyChange(Fields.DST_DAY, oldValue, this.DSTDay);
    }

    /**
     * The STD group mirrors the DST month, day and seconds getters, with the same 0 default.
     */
    public int getSTDSeconds() {
        if (STDSeconds == null) {
            STDSeconds = 0;
        }
        return STDSeconds;
    }

    public void setSTDSeconds(int STDSeconds) {
        Object oldValue = this.STDSeconds;
        this.STDSeconds = STDSeconds;
        firePropertyChange(Fields.STD_SECONDS, oldValue, this.STDSeconds);
    }

    public int getSTDMonth() {
        if (STDMonth == null) {
            STDMonth = 0;
        }
        return STDMonth;
    }

    public void setSTDMonth(int STDMonth) {
        Object oldValue = this.STDMonth;
        this.STDMonth = STDMonth;
        firePropertyChange(Fields.STD_MONTH, oldValue, this.STDMonth);
    }

    public int getSTDDay() {
        if (STDDay == null) {
            STDDay = 0;
        }
        return STDDay;
    }

    public void setSTDDay(int STDDay) {
        Object oldValue = this.STDDay;
        this.STDDay = STDDay;
        firePropertyChange(Fields.STD_DAY, oldValue, this.STDDay);
    }

    /**
     * Returns an empty string and stores it when unset; setting null clears the field, so the next
     * read yields an empty string again.
     */
    public String getTimeZoneName() {
        if (timeZoneName == null) {
            timeZoneName = "";
        }
        return timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        Object oldValue = this.timeZoneName;
        this.timeZoneName = timeZoneName;
        firePropertyChange(Fields.TIME_ZONE_NAME, oldValue, this.timeZoneName);
    }

    /**
     * Like the other ints, the ID defaults to 0, and it is never checked against timeZoneName.
     */
    public int getTimeZoneID() {
        if (timeZoneID == null) {
            timeZoneID = 0;
        }
        return timeZoneID;
    }

    public void setTimeZoneID(int timeZoneID) {
        Object oldValue = this.timeZoneID;
        this.timeZoneID = timeZoneID;
        firePropertyChange(Fields.TIME_ZONE_ID, oldValue, this.timeZoneID);
    }

    /**
     * These are the property names passed to firePropertyChange. The DST and STD constants keep
     * the capitalised field spellings, so listeners must match on these exact strings.
     */
    public static interface Fields {
        public static final String BIAS = "bias";
        public static final String DST_BIAS = "DSTBias";
        public static final String DST_DAY_OF_WEEK = "DSTDayOfWeek";
        public static final String DST_FLAG = "DSTFlag";
        public static final String DST_SECONDS = "DSTSeconds";
        public static final String DST_MONTH = "DSTMonth";
        public static final String DST_DAY = "DSTDay";
        public static final String STD_SECONDS = "STDSeconds";
        public static final String STD_MONTH = "STDMonth";
        public static final String STD_DAY = "STDDay";
        public static final String TIME_ZONE_NAME = "timeZoneName";
        public static final String TIME_ZONE_ID = "timeZoneID";
    }
}
