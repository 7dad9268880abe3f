/*
 * Holds a time zone as an integer ID, a name and an entity type, and is the base class that
 * CVTimeRange extends. Each property pairs a raw getter, chosen with false, that may return null
 * with a defaulting getter that stores a fallback of 0, an empty string or EntityType.TIME_ZONE.
 * Setters assign and then report the old and new values through firePropertyChange, keyed by the
 * strings in Fields.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(value = 4261292)
@SuppressWarnings("unused")
@TagId(value = 18)
public class CVTimeZone extends EntityLevel{
	@Suppress
	protected Integer TimeZoneID = null;
	@CommandParam(ignoreReplace = true)
	protected String TimeZoneName = null;
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	public CVTimeZone(Integer TimeZoneID, String TimeZoneName,
			EntityType _type_) {
		this.TimeZoneID = TimeZoneID;
		this.TimeZoneName = TimeZoneName;
		this._type_ = _type_;
	}

	public CVTimeZone() {
	}

	/**
	 * A null argument leaves all fields null. Integer and String values are copied into new
	 * objects, while _type_ is shared with the source.
	 */
	public CVTimeZone(CVTimeZone obj) {
		if(obj == null)
			return;
		if(obj.TimeZoneID != null)
			this.TimeZoneID = new Integer(obj.TimeZoneID.intValue());				
		if(obj.TimeZoneName != null)
			this.TimeZoneName = new String(obj.TimeZoneName);		
		_type_ = obj._type_;

	}

	public Integer getTimeZoneID(boolean getDefValue) {
		if (getDefValue)
			return getTimeZoneID();
		else
			return TimeZoneID;
	}
	
	/**
	 * Writes 0 into a null ID on first read without firing a property change, after which
	 * getTimeZoneID(false) also returns 0.
	 */
	public int getTimeZoneID() {
		if (this.TimeZoneID == null) {
			this.TimeZoneID = 0;
		}
		return this.TimeZoneID;
	}

	public void setTimeZoneID(int TimeZoneID) {
		Integer oldValue = this.TimeZoneID;
		this.TimeZoneID = TimeZoneID;
		firePropertyChange(Fields._TIME_ZONE_ID,oldValue,this.TimeZoneID);
	}

	public String getTimeZoneName(boolean getDefValue) {
		if (getDefValue)
			return getTimeZoneName();
		else
			return TimeZoneName;
	}

	public String getTimeZoneName() {
		if (this.TimeZoneName == null) {
			this.TimeZoneName = "";
		}
		return this.TimeZoneName;
	}

	public void setTimeZoneName(String TimeZoneName) {
		String oldValue = this.TimeZoneName;
		this.TimeZoneName = TimeZoneName;
		firePropertyChange(Fields._TIME_ZONE_NAME, oldValue, this.TimeZoneName);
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
			this._type_ = EntityType.TIME_ZONE;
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
	 * Only TimeZoneID decides equality, so two zones with different names are equal; null and 0
	 * are distinct because the raw field is compared, not getTimeZoneID().
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof CVTimeZone))
			return false;
		CVTimeZone me = (CVTimeZone) obj;		
		if(!Objects.equals(TimeZoneID, me.TimeZoneID))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Returns the raw name, which is null if it was never set or read.
		return TimeZoneName;
	}
	/**
	 * Builds a new list on each call, in field declaration order.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields._TIME_ZONE_ID);
		fields.add(Fields._TIME_ZONE_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}

	public interface Fields { 
		/** 
		 * @TimeZoneID - Input parameter type in Integer 
		 */
		public static final String _TIME_ZONE_ID  = "TimeZoneID";
		/** 
		 * @TimeZoneName - Input parameter type in String 
		 */
		public static final String _TIME_ZONE_NAME  = "TimeZoneName";
		/** 
		 * @_type_ - Input parameter type in EntityType 
		 */
		public static final String _TYPE_  = "_type_";
	}
}
