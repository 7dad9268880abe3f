/*
 * Adds only an entity type to SubClientEntity. The type defaults to APPID_ENTITY on first read
 * through get_type_() and is changed through set_type_, which fires a property change event.
 * Equality is left to SubClientEntity.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(4927999)
@TagId(18)
public class AppIdEntity extends SubClientEntity {
	
	
	@CommandParam( useDefault = true )
	protected EntityType _type_ = null;
	

	/**
	 * The superclass part comes from its no-argument constructor, so only the type is taken from
	 * the argument.
	 */
	public AppIdEntity(EntityType type) {
		
		this._type_ = type;
	}

	public AppIdEntity() {
	}

	/**
	 * Copies only _type_, sharing the same enum value. The SubClientEntity part is built with its
	 * no-argument constructor.
	 */
	public AppIdEntity(AppIdEntity obj) {
		if(obj == null) {
			return;
		}
		
		this._type_ = obj._type_;
	}

	

	public telnerex.msgs.CvEntities.EntityType get_type_( boolean defaultValue ) {
		if( defaultValue ) {
			return get_type_();
		} else {
			return this._type_;
		}
	}

	/**
	 * A null type becomes APPID_ENTITY and is stored without an event.
	 */
	public telnerex.msgs.CvEntities.EntityType get_type_() {

		if( this._type_ == null ) {
			
			this._type_ = EntityType.APPID_ENTITY;
		}
		return this._type_;
	}

	public void set_type_( telnerex.msgs.CvEntities.EntityType value ) {
		telnerex.msgs.CvEntities.EntityType oldValue = this._type_;
		this._type_ = value;
		firePropertyChange(Fields._TYPE_, oldValue, this._type_);
	}
	
	/**
	 * The instanceof test rejects other classes, and the rest of the decision comes from
	 * SubClientEntity.equals.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof AppIdEntity)) {
			return false;
		}
		AppIdEntity other = (AppIdEntity) obj;
		
		return super.equals(obj);
	}

	/**
	 * Always returns null, whatever the state of the object.
	 */
	public String toString() {
		return null;
	}


	public static interface Fields {
		
		public final static String _TYPE_ = "_type_";
	}

	/**
	 * Lists only the field declared in this class.
	 */
	public static List< String > getAllFields() {
		List< String > fields = new ArrayList< String >();
		
		fields.add(Fields._TYPE_);
		return fields;
	}
}
