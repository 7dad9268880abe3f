/*
 * Holds one schedule pattern record as a bean of nullable boxed fields, and tells listeners about
 * changes through the property-change support of the JGoodies Model base class. Each property has
 * a raw getter that takes a flag, a defaulting getter and a setter. The defaulting getter swaps a
 * null field for a fixed default and keeps it, so reading through it turns an unset value into a
 * stored one without firing any event. The setters name the changed property with the constants in
 * the nested Fields interface, and getAllFields lists those same names in declaration order.
 * Instances are built empty, from all 24 values, or as a copy of another Pattern.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CVTime;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.XDate;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.CalendarEntity;

import java.util.ArrayList;
import java.util.List;

@Id(1147760)
@TagId(12)
public class Pattern extends Model {

    /**
     * Every property field starts null, so the flag-taking getters can tell an unset value from
     * one that holds its default.
     */
    protected Integer patternId = null;
    protected String name = null;
    protected Integer flags = null;
    /**
     * The copy constructor shares this value rather than building a new one, and its defaulting
     * getter falls back to FreqType.Daily.
     */
    protected FreqType freq_type = null;
    protected DaysToRun daysToRun = null;
    protected Integer freq_interval = null;
    protected Integer freq_relative_interval = null;
    protected Integer freq_recurrence_factor = null;
    protected Integer freq_subday_interval = null;
    protected Integer skipOccurence = null;
    protected Integer skipDayNumber = null;
    @XDate
    protected Integer active_start_date = null;
    @CVTime
    protected Integer active_start_time = null;
    @XDate
    protected Integer active_end_date = null;
    @CVTime
    protected Integer active_end_time = null;
    protected Integer active_end_occurence = null;
    protected Integer created = null;
    protected Integer modified = null;
    /**
     * tzId sits beside the timeZone object, and calendarId beside calendar; the class keeps each
     * pair as independent fields and never sets one from the other.
     */
    @Suppress
    protected Integer tzId = null;
    protected CVTimeZone timeZone = null;
    @Suppress
    protected Integer calendarId = null;
    protected CalendarEntity calendar = null;
    protected String description = null;
    protected Integer freq_restart_interval = null;

    /**
     * Stores each argument as given, without copying, so nested DaysToRun, CVTimeZone and
     * CalendarEntity objects stay shared with the caller. The assignments go straight to the
     * fields, so no property-change event is fired and null arguments remain null.
     */
    public Pattern(Integer patternId, String name, Integer flags, FreqType freq_type,
                   DaysToRun daysToRun, Integer freq_interval, Integer freq_relative_interval,
                   Integer freq_recurrence_factor, Integer freq_subday_interval, Integer skipOccurence,
                   Integer skipDayNumber, Integer active_start_date, Integer active_start_time,
                   Integer active_end_date, Integer active_end_time, Integer active_end_occurence, Integer created,
                   Integer modified, Integer tzId, CVTimeZone timeZone, Integer calendarId, CalendarEntity calendar,
                   String description, Integer freq_restart_interval) {
        this.patternId = patternId;
        this.name = name;
        this.flags = flags;
        this.freq_type = freq_type;
        this.daysToRun = daysToRun;
        this.freq_interval = freq_interval;
        this.freq_relative_interval = freq_relative_interval;
        this.freq_recurrence_factor = freq_recurrence_factor;
        this.freq_subday_interval = freq_subday_interval;
        this.skipOccurence = skipOccurence;
        this.skipDayNumber = skipDayNumber;
        this.active_start_date = active_start_date;
        this.active_start_time = active_start_time;
        this.active_end_date = active_end_date;
        this.active_end_time = active_end_time;
        this.active_end_occurence = active_end_occurence;
        this.created = created;
        this.modified = modified;
        this.tzId = tzId;
        this.timeZone = timeZone;
        this.calendarId = calendarId;
        this.calendar = calendar;
        this.description = description;
        this.freq_restart_interval = freq_restart_interval;
    }

    /**
     * Leaves every field null; the flag-taking getters called with false then return null, while
     * the plain getters fill in defaults on their first call.
     */
    public Pattern() {
    }

    /**
     * Builds a copy of obj field by field, creating new boxes and calling the copy constructors of
     * the nested types instead of sharing obj's instances. A null obj yields the same all-null
     * state as the empty constructor, and each null field in obj stays null here rather than being
     * defaulted.
     */
    public Pattern(Pattern obj) {
        if (obj != null) {
            if (obj.patternId != null) {
                // new Integer gives a distinct box holding the same value; Integer is immutable,
                // so this makes no difference to how the value behaves.
                this.patternId = new Integer(obj.patternId);
            }
            if (obj.name != null) {
                this.name = new String(obj.name);
            }
            if (obj.flags != null) {
                this.flags = new Integer(obj.flags);
            }

            // Copied by reference with no null check, so a null freq_type stays null and a set one
            // is shared with obj, unlike the object fields that follow.
            this.freq_type = obj.freq_type;

            if (obj.daysToRun != null) {
                // Nested objects go through their own copy constructors, so this Pattern does not
                // hold obj's instance.
                this.daysToRun = new DaysToRun(obj.daysToRun);
            }

            if (obj.freq_interval != null) {
                this.freq_interval = new Integer(obj.freq_interval);
            }

            if (obj.freq_relative_interval != null) {
                this.freq_relative_interval = new Integer(obj.freq_relative_interval);
            }

            if (obj.freq_recurrence_factor != null) {
                this.freq_recurrence_factor = new Integer(obj.freq_recurrence_factor);
            }
            if (obj.freq_subday_interval != null) {
                this.freq_subday_interval = new Integer(obj.freq_subday_interval);
            }
            if (obj.skipOccurence != null) {
                this.skipOccurence = new Integer(obj.skipOccurence);
            }
            if (obj.skipDayNumber != null) {
                this.skipDayNumber = new Integer(obj.skipDayNumber);
            }
            if (obj.active_start_date != null) {
                this.active_start_date = new Integer(obj.active_start_date);
            }
            if (obj.active_start_time != null) {
                this.active_start_time = new Integer(obj.active_start_time);
            }
            if (obj.active_end_date != null) {
                this.active_end_date = new Integer(obj.active_end_date);
            }
            if (obj.active_end_time != null) {
                this.active_end_time = new Integer(obj.active_end_time);
            }
            if (obj.active_end_occurence != null) {
                this.active_end_occurence = new Integer(obj.active_end_occurence);
            }
            if (obj.created != null) {
                this.created = new Integer(obj.created);
            }
            if (obj.modified != null) {
                this.modified = new Integer(obj.modified);
            }
            if (obj.tzId != null) {
                this.tzId = new Integer(obj.tzId);
            }

            if (obj.timeZone != null) {
                // timeZone and calendar take the same copy-constructor route as daysToRun, so
                // their nested state is whatever those constructors copy.
                this.timeZone = new CVTimeZone(obj.timeZone);
            }

            if (obj.calendarId != null) {
                this.calendarId = new Integer(obj.calendarId);
            }

            if (obj.calendar != null) {
                this.calendar = new CalendarEntity(obj.calendar);
            }

            if (obj.description != null) {
                this.description = new String(obj.description);
            }

            if (obj.freq_restart_interval != null) {
                this.freq_restart_interval = new Integer(obj.freq_restart_interval);
            }
        }
    }

    /**
     * Pass init=false to see whether patternId was ever set, where null means unset; init=true
     * defers to getPatternId(), which stores 0 in the field as a side effect. Every property below
     * repeats this raw and defaulting pair.
     */
    public Integer getPatternId(boolean init) {
        if (init) return getPatternId();
        return patternId;
    }

    /**
     * Returns an int, so a null field is first replaced by 0 and kept; without that step, unboxing
     * on return would throw NullPointerException. The replacement fires no property-change event.
     */
    public int getPatternId() {
        if (patternId == null) {
            patternId = 0;
        }
        return this.patternId;
    }

    /**
     * Takes a primitive int, so this setter can never put the field back to null; only the
     * constructors can leave it unset.
     */
    public void setPatternId(int patternId) {
        // The previous value is read before the assignment so that listeners receive both the old
        // and new values; it is null if the field was never set.
        Object oldValue = this.patternId;
        this.patternId = (patternId);
        // Fires after the assignment, so a listener that reads getPatternId() during the event
        // already sees the new value.
        firePropertyChange((Fields.PATTERN_ID), oldValue, (this.patternId));
    }

    public String getName(boolean init) {
        if (init) return getName();
        return name;
    }

    public String getName() {
        // A null name becomes the empty string and stays in the field.
        if (name == null) {
            name = "";
        }
        return this.name;
    }

    /**
     * Accepts null, which brings back the unset state that getName(false) reports as null.
     */
    public void setName(String name) {
        Object oldValue = this.name;
        this.name = (name);
        firePropertyChange((Fields.NAME), oldValue, (this.name));
    }

    public Integer getFlags(boolean init) {
        if (init) return getFlags();
        return flags;
    }

    public int getFlags() {
        if (flags == null) {
            flags = 0;
        }
        return this.flags;
    }

    public void setFlags(int flags) {
        Object oldValue = this.flags;
        this.flags = (flags);
        firePropertyChange((Fields.FLAGS), oldValue, (this.flags));
    }

    public FreqType getFreq_type(boolean init) {
        if (init) return getFreq_type();
        return freq_type;
    }

    public FreqType getFreq_type() {
        if (freq_type == null) {
            // Because Daily is the fallback, a blank Pattern read through getFreq_type() reports a
            // daily frequency.
            freq_type = FreqType.Daily;
        }
        return this.freq_type;
    }

    public void setFreq_type(FreqType freq_type) {
        // Any FreqType, null included, is accepted; the old value in the event is the raw field,
        // so it can be null even when getFreq_type() would have reported Daily.
        Object oldValue = this.freq_type;
        this.freq_type = (freq_type);
        firePropertyChange((Fields.FREQ_TYPE), oldValue, (this.freq_type));
    }

    public DaysToRun getDaysToRun(boolean init) {
        if (init) return getDaysToRun();
        return daysToRun;
    }

    /**
     * Creates and stores an empty DaysToRun on the first call and returns that same instance
     * afterwards, so changes made on it alter this Pattern without any event from this class.
     */
    public DaysToRun getDaysToRun() {
        if (daysToRun == null) {
            daysToRun = new DaysToRun();
        }
        return this.daysToRun;
    }

    /**
     * Only replacing the whole DaysToRun object fires DAYS_TO_RUN; edits inside the object do not
     * pass through here.
     */
    public void setDaysToRun(DaysToRun daysToRun) {
        Object oldValue = this.daysToRun;
        this.daysToRun = (daysToRun);
        firePropertyChange((Fields.DAYS_TO_RUN), oldValue, (this.daysToRun));
    }

    public Integer getFreq_interval(boolean init) {
        if (init) return getFreq_interval();
        return freq_interval;
    }

    public int getFreq_interval() {
        if (freq_interval == null) {
            freq_interval = 0;
        }
        return this.freq_interval;
    }

    public void setFreq_interval(int freq_interval) {
        Object oldValue = this.freq_interval;
        this.freq_interval = (freq_interval);
        firePropertyChange((Fields.FREQ_INTERVAL), oldValue, (this.freq_interval));
    }

    /**
     * The int-valued frequency properties below all keep the same rule: null means unset, and the
     * default is 0.
     */
    public Integer getFreq_relative_interval(boolean init) {
        if (init) return getFreq_relative_interval();
        return freq_relative_interval;
    }

    public int getFreq_relative_interval() {
        if (freq_relative_interval == null) {
            freq_relative_interval = 0;
        }
        return this.freq_relative_interval;
    }

    public void setFreq_relative_interval(int freq_relative_interval) {
        Object oldValue = this.freq_relative_interval;
        this.freq_relative_interval = (freq_relative_interval);
        firePropertyChange((Fields.FREQ_RELATIVE_INTERVAL), oldValue, (this.freq_relative_interval));
    }

    public Integer getFreq_recurrence_factor(boolean init) {
        if (init) return getFreq_recurrence_factor();
        return freq_recurrence_factor;
    }

    public int getFreq_recurrence_factor() {
        if (freq_recurrence_factor == null) {
            freq_recurrence_factor = 0;
        }
        return this.freq_recurrence_factor;
    }

    public void setFreq_recurrence_factor(int freq_recurrence_factor) {
        Object oldValue = this.freq_recurrence_factor;
        this.freq_recurrence_factor = (freq_recurrence_factor);
        firePropertyChange((Fields.FREQ_RECURRENCE_FACTOR), oldValue, (this.freq_recurrence_factor));
    }

    public Integer getFreq_subday_interval(boolean init) {
        if (init) return getFreq_subday_interval();
        return freq_subday_interval;
    }

    public int getFreq_subday_interval() {
        if (freq_subday_interval == null) {
            freq_subday_interval = 0;
        }
        return this.freq_subday_interval;
    }

    public void setFreq_subday_interval(int freq_subday_interval) {
        Object oldValue = this.freq_subday_interval;
        this.freq_subday_interval = (freq_subday_interval);
        firePropertyChange((Fields.FREQ_SUBDAY_INTERVAL), oldValue, (this.freq_subday_interval));
    }

    public Integer getSkipOccurence(boolean init) {
        if (init) return getSkipOccurence();
        return skipOccurence;
    }

    public int getSkipOccurence() {
        if (skipOccurence == null) {
            skipOccurence = 0;
        }
        return this.skipOccurence;
    }

    public void setSkipOccurence(int skipOccurence) {
        Object oldValue = this.skipOccurence;
        this.skipOccurence = (skipOccurence);
        firePropertyChange((Fields.SKIP_OCCURENCE), oldValue, (this.skipOccurence));
    }

    public Integer getSkipDayNumber(boolean init) {
        if (init) return getSkipDayNumber();
        return skipDayNumber;
    }

    public int getSkipDayNumber() {
        if (skipDayNumber == null) {
            skipDayNumber = 0;
        }
        return this.skipDayNumber;
    }

    public void setSkipDayNumber(int skipDayNumber) {
        Object oldValue = this.skipDayNumber;
        this.skipDayNumber = (skipDayNumber);
        firePropertyChange((Fields.SKIP_DAY_NUMBER), oldValue, (this.skipDayNumber));
    }

    public Integer getActive_start_date(boolean init) {
        if (init) return getActive_start_date();
        return active_start_date;
    }

    /**
     * A missing date reads as 0 here; the getter does not convert the stored int into any date
     * form.
     */
    public int getActive_start_date() {
        if (active_start_date == null) {
            active_start_date = 0;
        }
        return this.active_start_date;
    }

    public void setActive_start_date(int active_start_date) {
        Object oldValue = this.active_start_date;
        this.active_start_date = (active_start_date);
        firePropertyChange((Fields.ACTIVE_START_DATE), oldValue, (this.active_start_date));
    }

    public Integer getActive_start_time(boolean init) {
        if (init) return getActive_start_time();
        return active_start_time;
    }

    public int getActive_start_time() {
        if (active_start_time == null) {
            active_start_time = 0;
        }
        return this.active_start_time;
    }

    public void setActive_start_time(int active_start_time) {
        Object oldValue = this.active_start_time;
        this.active_start_time = (active_start_time);
        firePropertyChange((Fields.ACTIVE_START_TIME), oldValue, (this.active_start_time));
    }

    public Integer getActive_end_date(boolean init) {
        if (init) return getActive_end_date();
        return active_end_date;
    }

    public int getActive_end_date() {
        if (active_end_date == null) {
            active_end_date = 0;
        }
        return this.active_end_date;
    }

    public void setActive_end_date(int active_end_date) {
        Object oldValue = this.active_end_date;
        this.active_end_date = (active_end_date);
        firePropertyChange((Fields.ACTIVE_END_DATE), oldValue, (this.active_end_date));
    }

    public Integer getActive_end_time(boolean init) {
        if (init) return getActive_end_time();
        return active_end_time;
    }

    public int getActive_end_time() {
        if (active_end_time == null) {
            active_end_time = 0;
        }
        return this.active_end_time;
    }

    public void setActive_end_time(int active_end_time) {
        Object oldValue = this.active_end_time;
        this.active_end_time = (active_end_time);
        firePropertyChange((Fields.ACTIVE_END_TIME), oldValue, (this.active_end_time));
    }

    public Integer getActive_end_occurence(boolean init) {
        if (init) return getActive_end_occurence();
        return active_end_occurence;
    }

    public int getActive_end_occurence() {
        if (active_end_occurence == null) {
            active_end_occurence = 0;
        }
        return this.active_end_occurence;
    }

    public void setActive_end_occurence(int active_end_occurence) {
        Object oldValue = this.active_end_occurence;
        this.active_end_occurence = (active_end_occurence);
        firePropertyChange((Fields.ACTIVE_END_OCCURENCE), oldValue, (this.active_end_occurence));
    }

    public Integer getCreated(boolean init) {
        if (init) return getCreated();
        return created;
    }

    /**
     * created and modified are plain ints with the same 0 default; no setter in this class updates
     * modified when other properties change.
     */
    public int getCreated() {
        if (created == null) {
            created = 0;
        }
        return this.created;
    }

    public void setCreated(int created) {
        Object oldValue = this.created;
        this.created = (created);
        firePropertyChange((Fields.CREATED), oldValue, (this.created));
    }

    public Integer getModified(boolean init) {
        if (init) return getModified();
        return modified;
    }

    public int getModified() {
        if (modified == null) {
            modified = 0;
        }
        return this.modified;
    }

    public void setModified(int modified) {
        Object oldValue = this.modified;
        this.modified = (modified);
        firePropertyChange((Fields.MODIFIED), oldValue, (this.modified));
    }

    public Integer getTzId(boolean init) {
        if (init) return getTzId();
        return tzId;
    }

    public int getTzId() {
        if (tzId == null) {
            tzId = 0;
        }
        return this.tzId;
    }

    /**
     * Changing tzId fires only TZ_ID and leaves timeZone as it was.
     */
    public void setTzId(int tzId) {
        Object oldValue = this.tzId;
        this.tzId = (tzId);
        firePropertyChange((Fields.TZ_ID), oldValue, (this.tzId));
    }

    public CVTimeZone getTimeZone(boolean init) {
        if (init) return getTimeZone();
        return timeZone;
    }

    /**
     * Builds and stores an empty CVTimeZone when none is set, and hands that same instance to
     * every later caller, as getDaysToRun() does.
     */
    public CVTimeZone getTimeZone() {
        if (timeZone == null) {
            timeZone = new CVTimeZone();
        }
        return this.timeZone;
    }

    public void setTimeZone(CVTimeZone timeZone) {
        Object oldValue = this.timeZone;
        this.timeZone = (timeZone);
        firePropertyChange((Fields.TIME_ZONE), oldValue, (this.timeZone));
    }

    public Integer getCalendarId(boolean init) {
        if (init) return getCalendarId();
        return calendarId;
    }

    /**
     * This is the only integer property whose default is 1 instead of 0: a blank Pattern returns 1
     * here, while getCalendarId(false) returns null until something is assigned.
     */
    public int getCalendarId() {
        if (calendarId == null) {
            calendarId = 1;
        }
        return this.calendarId;
    }

    /**
     * Fires CALENDAR_ID only; the calendar object is not looked up or replaced to match the new
     * id.
     */
    public void setCalendarId(int calendarId) {
        Object oldValue = this.calendarId;
        this.calendarId = (calendarId);
        firePropertyChange((Fields.CALENDAR_ID), oldValue, (this.calendarId));
    }

    public CalendarEntity getCalendar(boolean init) {
        if (init) return getCalendar();
        return calendar;
    }

    /**
     * Lazily creates an empty CalendarEntity, in the same way as getTimeZone().
     */
    public CalendarEntity getCalendar() {
        if (calendar == null) {
            calendar = new CalendarEntity();
        }
        return this.calendar;
    }

    /**
     * Accepts null, which clears calendar back to unset, so the next getCalendar() call builds a
     * fresh empty one.
     */
    public void setCalendar(CalendarEntity calendar) {
        Object oldValue = this.calendar;
        this.calendar = (calendar);
        firePropertyChange((Fields.CALENDAR), oldValue, (this.calendar));
    }

    public String getDescription(boolean init) {
        if (init) return getDescription();
        return description;
    }

    public String getDescription() {
        if (description == null) {
            description = "";
        }
        return this.description;
    }

    public void setDescription(String description) {
        Object oldValue = this.description;
        this.description = (description);
        firePropertyChange((Fields.DESCRIPTION), oldValue, (this.description));
    }

    public Integer getFreq_restart_interval(boolean init) {
        if (init) return getFreq_restart_interval();
        return freq_restart_interval;
    }

    public int getFreq_restart_interval() {
        if (freq_restart_interval == null) {
            freq_restart_interval = 0;
        }
        return this.freq_restart_interval;
    }

    public void setFreq_restart_interval(int freq_restart_interval) {
        Object oldValue = this.freq_restart_interval;
        this.freq_restart_interval = (freq_restart_interval);
        firePropertyChange((Fields.FREQ_RESTART_INTERVAL), oldValue, (this.freq_restart_interval));
    }

    /**
     * Returns a new mutable list on each call, holding the 24 property names in field-declaration
     * order, so callers may change it without affecting later calls. A new property needs its
     * constant added to Fields and a line added here; nothing checks that the two stay in step.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();

        fields.add(Pattern.Fields.PATTERN_ID);
        fields.add(Pattern.Fields.NAME);
        fields.add(Pattern.Fields.FLAGS);
        fields.add(Pattern.Fields.FREQ_TYPE);
        fields.add(Pattern.Fields.DAYS_TO_RUN);
        fields.add(Pattern.Fields.FREQ_INTERVAL);
        fields.add(Pattern.Fields.FREQ_RELATIVE_INTERVAL);
        fields.add(Pattern.Fields.FREQ_RECURRENCE_FACTOR);
        fields.add(Pattern.Fields.FREQ_SUBDAY_INTERVAL);
        fields.add(Pattern.Fields.SKIP_OCCURENCE);
        fields.add(Pattern.Fields.SKIP_DAY_NUMBER);
        fields.add(Pattern.Fields.ACTIVE_START_DATE);
        fields.add(Pattern.Fields.ACTIVE_START_TIME);
        fields.add(Pattern.Fields.ACTIVE_END_DATE);
        fields.add(Pattern.Fields.ACTIVE_END_TIME);
        fields.add(Pattern.Fields.ACTIVE_END_OCCURENCE);
        fields.add(Pattern.Fields.CREATED);
        fields.add(Pattern.Fields.MODIFIED);
        fields.add(Pattern.Fields.TZ_ID);
        fields.add(Pattern.Fields.TIME_ZONE);
        fields.add(Pattern.Fields.CALENDAR_ID);
        fields.add(Pattern.Fields.CALENDAR);
        fields.add(Pattern.Fields.DESCRIPTION);
        fields.add(Pattern.Fields.FREQ_RESTART_INTERVAL);

        return fields;
    }

    /**
     * Each constant equals its Java field name and is the string that the matching setter passes
     * to firePropertyChange, so listeners bound by these names receive that setter's events.
     */
    public static interface Fields {
        public static final String PATTERN_ID = "patternId";
        public static final String NAME = "name";
        public static final String FLAGS = "flags";
        public static final String FREQ_TYPE = "freq_type";
        public static final String DAYS_TO_RUN = "daysToRun";
        public static final String FREQ_INTERVAL = "freq_interval";
        public static final String FREQ_RELATIVE_INTERVAL = "freq_relative_interval";
        public static final String FREQ_RECURRENCE_FACTOR = "freq_recurrence_factor";
        public static final String FREQ_SUBDAY_INTERVAL = "freq_subday_interval";
        public static final String SKIP_OCCURENCE = "skipOccurence";
        public static final String SKIP_DAY_NUMBER = "skipDayNumber";
        public static final String ACTIVE_START_DATE = "active_start_date";
        public static final String ACTIVE_START_TIME = "active_start_time";
        public static final String ACTIVE_END_DATE = "active_end_date";
        public static final String ACTIVE_END_TIME = "active_end_time";
        public static final String ACTIVE_END_OCCURENCE = "active_end_occurence";
        public static final String CREATED = "created";
        public static final String MODIFIED = "modified";
        public static final String TZ_ID = "tzId";
        public static final String TIME_ZONE = "timeZone";
        public static final String CALENDAR_ID = "calendarId";
        public static final String CALENDAR = "calendar";
        public static final String DESCRIPTION = "description";
        public static final String FREQ_RESTART_INTERVAL = "freq_restart_interval";
    }
}
