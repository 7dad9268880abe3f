/*
 * Holds a time range as two integer bounds, each with a string form, plus a range type and an
 * entity type, on top of the time zone ID and name inherited from CVTimeZone. Each property has a
 * raw getter, chosen with false, that may return null, and a defaulting getter that stores a
 * fallback in a null field and returns it. Setters assign first and then call firePropertyChange
 * with the field key, the old value and the new value. Equality uses only the two integer bounds
 * and the inherited zone ID.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.XDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(value = 6854461)
@SuppressWarnings("unused")
@TagId(value = 18)
public class CVTimeRange extends CVTimeZone{
	protected TimeRangeType type = null;
	@Suppress
	@XDate
	protected Integer fromTime = null;
	protected String fromTimeValue = null;
	@Suppress
	@XDate
	protected Integer toTime = null;
	protected String toTimeValue = null;
	/**
	 * Shadows CVTimeZone's own _type_ field, so there are two separate fields: the overridden
	 * accessors below read and write only this one, while CVTimeZone's copy constructor fills the
	 * other.
	 */
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public CVTimeRange(TimeRangeType type, Integer fromTime,
			String fromTimeValue, Integer toTime, String toTimeValue,
			EntityType _type_) {
		this.type = type;
		this.fromTime = fromTime;
		this.fromTimeValue = fromTimeValue;
		this.toTime = toTime;
		this.toTimeValue = toTimeValue;
		this._type_ = _type_;
	}

	public CVTimeRange() {
	}

	/**
	 * A null argument leaves every field null. The time zone fields are copied by CVTimeZone's copy
	 * constructor. Integer and String values are copied into new objects, while the two enum fields
	 * are shared with the source.
	 */
	public CVTimeRange(CVTimeRange obj) {
		super(obj);
		if(obj == null)
			return;
		type = obj.type;
		if(obj.fromTime != null)
			this.fromTime = new Integer(obj.fromTime.intValue());				
		if(obj.fromTimeValue != null)
			this.fromTimeValue = new String(obj.fromTimeValue);		
		if(obj.toTime != null)
			this.toTime = new Integer(obj.toTime.intValue());				
		if(obj.toTimeValue != null)
			this.toTimeValue = new String(obj.toTimeValue);		
		_type_ = obj._type_;

	}

	/**
	 * With true this delegates to getType(), which may write the default into the field; with
	 * false the field is returned untouched, so null means it was never set or read.
	 */
	public TimeRangeType getType(boolean getDefValue) {
		if (getDefValue)
			return getType();
		else
			return type;
	}

	public TimeRangeType getType() {
		if (this.type == null) {
			this.type = TimeRangeType.IS;
		}
		return this.type;
	}

	public void setType(TimeRangeType type) {
		TimeRangeType oldValue = this.type;
		this.type = type;
		firePropertyChange(Fields.TYPE,oldValue,this.type);
	}
	
	public Integer getFromTime(boolean getDefValue) {
		if (getDefValue)
			return getFromTime();
		else
			return fromTime;
	}
	
	/**
	 * Stores 0 in a null field without firing a property change, so a later getFromTime(false)
	 * returns 0 rather than null; the Integer is unboxed to int on return.
	 */
	public int getFromTime() {
		if (this.fromTime == null) {
			this.fromTime = 0;
		}
		return this.fromTime;
	}

	/**
	 * The old value is captured before assignment so the change call can report both values; the
	 * int argument is boxed, so this setter can never put null back.
	 */
	public void setFromTime(int fromTime) {
		Integer oldValue = this.fromTime;
		this.fromTime = fromTime;
		firePropertyChange(Fields.FROM_TIME,oldValue,this.fromTime);
	}

	public String getFromTimeValue(boolean getDefValue) {
		if (getDefValue)
			return getFromTimeValue();
		else
			return fromTimeValue;
	}

	public String getFromTimeValue() {
		if (this.fromTimeValue == null) {
			this.fromTimeValue = "";
		}
		return this.fromTimeValue;
	}

	public void setFromTimeValue(String fromTimeValue) {
		String oldValue = this.fromTimeValue;
		this.fromTimeValue = fromTimeValue;
		firePropertyChange(Fields.FROM_TIME_VALUE, oldValue, this.fromTimeValue);
	}
	
	public Integer getToTime(boolean getDefValue) {
		if (getDefValue)
			return getToTime();
		else
			return toTime;
	}
	
	public int getToTime() {
		if (this.toTime == null) {
			this.toTime = 0;
		}
		return this.toTime;
	}

	public void setToTime(int toTime) {
		Integer oldValue = this.toTime;
		this.toTime = toTime;
		firePropertyChange(Fields.TO_TIME,oldValue,this.toTime);
	}

	public String getToTimeValue(boolean getDefValue) {
		if (getDefValue)
			return getToTimeValue();
		else
			return toTimeValue;
	}

	public String getToTimeValue() {
		if (this.toTimeValue == null) {
			this.toTimeValue = "";
		}
		return this.toTimeValue;
	}

	public void setToTimeValue(String toTimeValue) {
		String oldValue = this.toTimeValue;
		this.toTimeValue = toTimeValue;
		firePropertyChange(Fields.TO_TIME_VALUE, oldValue, this.toTimeValue);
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
			this._type_ = EntityType.TIME_RANGE;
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
	 * Only fromTime, toTime and, through CVTimeZone.equals, TimeZoneID are compared; type, the two
	 * value strings and the zone name are ignored. Raw fields are compared, so null and 0 differ:
	 * a range whose getFromTime() has been called holds 0 and no longer equals an otherwise
	 * identical range that was never read.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof CVTimeRange))
			return false;
		CVTimeRange me = (CVTimeRange) obj;		
		// Objects.equals returns true when both sides are null, so two unset bounds match.
		if(!Objects.equals(fromTime, me.fromTime))
			return false;
		if(!Objects.equals(toTime, me.toTime))
			return false;
		return super.equals(obj);
	}

	@Override
	public String toString() {
		// Returns the raw field, so the result is null when fromTimeValue was never set or read.
		return fromTimeValue;
	}
	/**
	 * Builds a new list on each call with this class's six keys in declaration order; the
	 * inherited zone keys are not included.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.TYPE);
		fields.add(Fields.FROM_TIME);
		fields.add(Fields.FROM_TIME_VALUE);
		fields.add(Fields.TO_TIME);
		fields.add(Fields.TO_TIME_VALUE);
		fields.add(Fields._TYPE_);
		return fields;
	}

	public interface Fields { 
		/** 
		 * @type - Input parameter type in TimeRangeType 
		 */
		public static final String TYPE  = "type";
		/** 
		 * @fromTime - Input parameter type in Integer 
		 */
		public static final String FROM_TIME  = "fromTime";
		/** 
		 * @fromTimeValue - Input parameter type in String 
		 */
		public static final String FROM_TIME_VALUE  = "fromTimeValue";
		/** 
		 * @toTime - Input parameter type in Integer 
		 */
		public static final String TO_TIME  = "toTime";
		/** 
		 * @toTimeValue - Input parameter type in String 
		 */
		public static final String TO_TIME_VALUE  = "toTimeValue";
		/** 
		 * @_type_ - Input parameter type in EntityType 
		 */
		public static final String _TYPE_  = "_type_";
	}
}
