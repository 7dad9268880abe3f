/*
 * Holds a calendar as an integer ID, a name and an entity type. Each property has a raw getter,
 * selected with false, that can return null, and a defaulting getter that writes 0, an empty
 * string or EntityType.CALENDAR_ENTITY into a null field and returns it. Setters assign the new
 * value and then pass the field key, the old value and the new value to firePropertyChange.
 * Equality uses calendarId alone, and getAllFields lists the three keys declared in Fields.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(value = 176353)
@SuppressWarnings("unused")
@TagId(value = 18)
public class CalendarEntity extends EntityLevel{
	@Suppress
	protected Integer calendarId = null;
	protected String calendarName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public CalendarEntity(Integer calendarId, String calendarName,
			EntityType _type_) {
		this.calendarId = calendarId;
		this.calendarName = calendarName;
		this._type_ = _type_;
	}

	public CalendarEntity() {
	}

	/**
	 * A null argument leaves all fields null; the Integer and String are copied into new objects,
	 * while _type_ refers to the same value as the source.
	 */
	public CalendarEntity(CalendarEntity obj) {
		if(obj == null)
			return;
		if(obj.calendarId != null)
			this.calendarId = new Integer(obj.calendarId.intValue());				
		if(obj.calendarName != null)
			this.calendarName = new String(obj.calendarName);		
		_type_ = obj._type_;

	}

	public Integer getCalendarId(boolean getDefValue) {
		if (getDefValue)
			return getCalendarId();
		else
			return calendarId;
	}
	
	/**
	 * Defaults a null ID to 0 on read and keeps it without firing a change, so
	 * getCalendarId(false) never returns null afterwards.
	 */
	public int getCalendarId() {
		if (this.calendarId == null) {
			this.calendarId = 0;
		}
		return this.calendarId;
	}

	public void setCalendarId(int calendarId) {
		Integer oldValue = this.calendarId;
		this.calendarId = calendarId;
		firePropertyChange(Fields.CALENDAR_ID,oldValue,this.calendarId);
	}

	public String getCalendarName(boolean getDefValue) {
		if (getDefValue)
			return getCalendarName();
		else
			return calendarName;
	}

	public String getCalendarName() {
		if (this.calendarName == null) {
			this.calendarName = "";
		}
		return this.calendarName;
	}

	public void setCalendarName(String calendarName) {
		String oldValue = this.calendarName;
		this.calendarName = calendarName;
		firePropertyChange(Fields.CALENDAR_NAME, oldValue, this.calendarName);
	}

	@Override
	public EntityType get_type_(boolean getDefValue) {
		if (getDefValue)
			return get_type_();
		else
			return _type_;
	}

	@Override
	public EntityType get_type_() {
		if (this._type_ == null) {
			this._type_ = EntityType.CALENDAR_ENTITY;
		}
		return this._type_;
	}

	@Override
	public void set_type_(EntityType _type_) {
		EntityType oldValue = this._type_;
		this._type_ = _type_;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}

	/**
	 * Equal when calendarId matches, two nulls included; calendarName is ignored, so calendars 7
	 * "A" and 7 "B" compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof CalendarEntity))
			return false;
		CalendarEntity me = (CalendarEntity) obj;		
		if(!Objects.equals(calendarId, me.calendarId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Returns the raw name, which is null if it was never set.
		return calendarName;
	}
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.CALENDAR_ID);
		fields.add(Fields.CALENDAR_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}

	public interface Fields { 
		/** 
		 * @calendarId - Input parameter type in Integer 
		 */
		public static final String CALENDAR_ID  = "calendarId";
		/** 
		 * @calendarName - Input parameter type in String 
		 */
		public static final String CALENDAR_NAME  = "calendarName";
		/** 
		 * @_type_ - Input parameter type in EntityType 
		 */
		public static final String _TYPE_  = "_type_";
	}
}
