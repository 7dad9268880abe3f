/*
 * Represents an agent type as an EntityLevel with a numeric id, a display name and an entity-type
 * tag. It uses the same accessor scheme: the flagged getters return raw or defaulted values, the
 * plain getters store defaults, and the setters fire events named in Fields. Two instances are
 * equal when their ids are equal. toString returns the name.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(6758530)
@TagId(18)
public class AgentTypeEntity extends EntityLevel {

	@Suppress
	protected Integer appTypeId = null;

	@CommandParam( name = "g")
	protected String appTypeName = null;
	
	@Suppress
	@CommandParam( useDefault = true )
	protected EntityType _type_ = null;

	/**
	 * Stores the arguments as given, without events.
	 */
	public AgentTypeEntity(Integer appTypeId, String appTypeName,EntityType type_ ) {
		this.appTypeId = appTypeId;
		this.appTypeName = appTypeName;
		this._type_ = type_;
	}

	public AgentTypeEntity() {
	}

	/**
	 * _type_ is shared by reference; a null source leaves all fields null.
	 */
	public AgentTypeEntity(AgentTypeEntity obj) {
		if(obj == null) {
			return;
		}
		if(obj.appTypeId != null) this.appTypeId = new Integer(obj.appTypeId.intValue());
		if(obj.appTypeName != null) this.appTypeName = new String(obj.appTypeName);
		this._type_ = obj._type_;
	}

	public java.lang.Integer getAppTypeId( boolean defaultValue ) {
		if( defaultValue ) {
			return getAppTypeId();
		} else {
			return this.appTypeId;
		}
	}

	/**
	 * Stores 0 when unset, so later raw reads also see 0.
	 */
	public int getAppTypeId() {
		if(this.appTypeId == null) {
			this.appTypeId = 0;
		}
		return this.appTypeId.intValue();
	}

	public void setAppTypeId( int value ) {
		java.lang.Integer oldValue = this.appTypeId;
		this.appTypeId = value;
		firePropertyChange(Fields.APP_TYPE_ID, oldValue, this.appTypeId);
	}

	public java.lang.String getAppTypeName( boolean defaultValue ) {
		if( defaultValue ) {
			return getAppTypeName();
		} else {
			return this.appTypeName;
		}
	}

	public String getAppTypeName() {
		if(this.appTypeName == null) {
			this.appTypeName = "";
		}
		return this.appTypeName;
	}

	public void setAppTypeName( String value ) {
		java.lang.String oldValue = this.appTypeName;
		this.appTypeName = value;
		firePropertyChange(Fields.APP_TYPE_NAME, oldValue, this.appTypeName);
	}

	public telnerex.msgs.CvEntities.EntityType get_type_( boolean defaultValue ) {
		if( defaultValue ) {
			return get_type_();
		} else {
			return this._type_;
		}
	}

	/**
	 * An unset type defaults to AGENTTYPE_ENTITY, and that default is stored.
	 */
	public EntityType get_type_() {
		if( this._type_ == null ) {
			this._type_ = EntityType.AGENTTYPE_ENTITY;
		}
		return this._type_;
	}

	public void set_type_( EntityType value ) {
		telnerex.msgs.CvEntities.EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}
	
	/**
	 * Only appTypeId is compared. Two entities with null ids are equal, and their names and types
	 * are ignored.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof AgentTypeEntity)) {
			return false;
		}
		AgentTypeEntity other = (AgentTypeEntity) obj;
		if(!java.util.Objects.equals(appTypeId, other.appTypeId)) {
			return false;
		}

		return true;
	}

	/**
	 * Reads the field directly rather than through the getter, so this can return null.
	 */
	public String toString() {
		return appTypeName;
	}


	public static interface Fields {
		public final static String APP_TYPE_ID = "appTypeId";
		public final static String APP_TYPE_NAME = "appTypeName";
		public final static String _TYPE_ = "_type_";
	}

	/**
	 * Returns a new list in declaration order.
	 */
	public static List< String > getAllFields() {
		List< String > fields = new ArrayList< String >();
		fields.add(Fields.APP_TYPE_ID);
		fields.add(Fields.APP_TYPE_NAME);
		fields.add(Fields._TYPE_);
		return fields;
	}
}
