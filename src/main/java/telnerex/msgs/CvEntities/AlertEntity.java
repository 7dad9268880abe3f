/*
 * Represents an alert as an entity with a Long id, a name and an entity type, all null until set
 * or defaulted. The getters without arguments fill a null field with 0, the empty string or
 * ALERT_ENTITY and keep it without an event. The boolean overloads expose the raw value. Setters
 * fire firePropertyChange with the old and new values under the keys in Fields. Equality compares
 * the id only.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(11045951)
@TagId(18)
public class AlertEntity extends EntityLevel {

	@Suppress
	protected Long alertId = null;

	@CommandParam( name= "al")
	protected String alertName = null;

	@Suppress
	@CommandParam( useDefault = true )
	protected EntityType _type_ = null;

	public AlertEntity(Long alertId, String alertName, EntityType type) {
		this.alertId = alertId;
		this.alertName = alertName;
		this._type_= type;
	}

	public AlertEntity() {
	}

	/**
	 * A null source leaves every field null. Id and name are rebuilt, and the type is shared.
	 */
	public AlertEntity(AlertEntity obj) {
		if(obj == null) {
			return;
		}
		if(obj.alertId != null) this.alertId = new Long(obj.alertId.longValue());
		if(obj.alertName != null) this.alertName = new String(obj.alertName);
		this._type_ = obj._type_;
	}

	/**
	 * With true, a null id is turned into 0 and stored. With false, the stored value is returned,
	 * which may still be null.
	 */
	public java.lang.Long getAlertId( boolean defaultValue ) {
		if( defaultValue ) {
			return getAlertId();
		} else {
			return this.alertId;
		}
	}

	/**
	 * A null id is replaced by 0 and kept, so later raw reads return 0 instead of null.
	 */
	public long getAlertId() {
		if(this.alertId == null) {
			this.alertId = new Long(0);
		}
		return this.alertId.longValue();
	}

	/**
	 * The long is boxed to Long for the field and the event. The old value is null if the id was
	 * never set or read.
	 */
	public void setAlertId( long value ) {
		java.lang.Long oldValue = this.alertId;
		this.alertId = value;
		firePropertyChange(Fields.ALERT_ID, oldValue, this.alertId);
	}

	public java.lang.String getAlertName( boolean defaultValue ) {
		if( defaultValue ) {
			return getAlertName();
		} else {
			return this.alertName;
		}
	}

	/**
	 * The empty string is stored, so getAlertName(false) also returns "" after this call.
	 */
	public String getAlertName() {
		if(this.alertName == null) {
			this.alertName = "";
		}
		return this.alertName;
	}

	public void setAlertName( String value ) {
		java.lang.String oldValue = this.alertName;
		this.alertName = value;
		firePropertyChange(Fields.ALERT_NAME, oldValue, this.alertName);
	}

	public telnerex.msgs.CvEntities.EntityType get_type_( boolean defaultValue ) {
		if( defaultValue ) {
			return get_type_();
		} else {
			return this._type_;
		}
	}

	/**
	 * The default is ALERT_ENTITY. Storing it here fires no event.
	 */
	public telnerex.msgs.CvEntities.EntityType get_type_() {

		if( this._type_ == null ) {
			
			this._type_ = EntityType.ALERT_ENTITY;
		}
		return this._type_;
	}

	public void set_type_( telnerex.msgs.CvEntities.EntityType value ) {
		telnerex.msgs.CvEntities.EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}
	
	/**
	 * Only alertId is compared, through Objects.equals, so two alerts whose ids are both null are
	 * equal. The name and the type are ignored.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof AlertEntity)) {
			return false;
		}
		AlertEntity other = (AlertEntity) obj;
		if(!Objects.equals(this.alertId, other.alertId)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the raw alertName, which is null until it is set or read through getAlertName().
	 */
	public String toString() {
		return this.alertName;
	}


	public static interface Fields {
		public final static String ALERT_ID = "alertId";
		public final static String ALERT_NAME = "alertName";
		public final static String _TYPE_ = "_type_";
	}

	/**
	 * Returns a new list each time, holding the id, name and type keys in that order.
	 */
	public static List< String > getAllFields() {
		List< String > fields = new ArrayList< String >();
		fields.add(Fields.ALERT_ID);
		fields.add(Fields.ALERT_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
