package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LocationEntity Entity Class
 */
@Id(15589400) @TagId(18)
public class LocationEntity extends telnerex.msgs.CvEntities.EntityLevel
{
	/**
	 * Null means the id was never set. The setter takes an int, so after a set only a constructor
	 * can leave the id null again.
	 */
	@Suppress
	protected Integer locationId = null;
	
	@CommandParam(name = "loc")
	protected String locationName = null;
	
	@CommandParam(useDefault = true) @Suppress
	protected EntityType _type_ = null;

	/**
	 *	Constructor for initializing all the params.
	 */
	public LocationEntity(Integer locationId, String locationName, EntityType entityType) {
		super();
		// Arguments are stored as given, nulls included; the getters later supply 0, "" or
		// LOCATION_ENTITY in their place.
		this.locationId = locationId;
		this.locationName = locationName;
		this._type_ = entityType;
	}
	
	/**
	 *	Constructor for LocationEntity.
	 */
	public LocationEntity() {
		super();
    }

	/**
	 *	Copy Constructor for LocationEntity.
	 */
    public LocationEntity(LocationEntity value) {
		super();
		// A null source gives an entity with every field null, the same as the no-argument
		// constructor.
		if ( value == null ) {
			return;
		}
		if (value.locationId != null) {
	        // Id and name are copied into new objects, while _type_ below is shared by reference.
	        this.locationId = new Integer(value.locationId);
		}
		if (value.locationName != null) {
	        this.locationName = new String(value.locationName);
		}
        this._type_ = value._type_;
	}
	
    /**
     * Gets the value of the locationId property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
     */
	
    public Integer getLocationId(boolean def) {
    	// With def true the default is written into the field as well as returned, so a later call
    	// with false no longer sees null.
    	if(def) {
    		return getLocationId();
    	}
        return locationId;
    }

    /**
     * Gets the value of the locationId property, set to 0 first if it is null.
     */
    public int getLocationId() {
        // The default is stored without firing a property change, so listeners are not told of it.
        if (locationId == null) {
            locationId = 0;
        }
        return locationId;
    }
     
    /**
     * Sets the value of the locationId property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
     */
    
    public void setLocationId(int value) {
        Integer oldValue = this.locationId;
        // The old value may be null. The event fires after the assignment, so listeners reading
        // this entity already see the new id.
        this.locationId = value;
        firePropertyChange("locationId", oldValue, this.locationId);
    }    
    
    /**
     * Gets the value of the locationName property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getLocationName(boolean def) {
    	if(def) {
    		return getLocationName();
    	}
        return locationName;
    }

    /**
     * Gets the value of the locationName property, set to "" first if it is null.
     */
    public String getLocationName() {
        if (locationName == null) {
            locationName = "";
        }
        return locationName;
    }
     
    /**
     * Sets the value of the locationName property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setLocationName(String value) {
        String oldValue = this.locationName;
        this.locationName = value;
        firePropertyChange("locationName", oldValue, this.locationName);
    }    
    
    /**
     * Gets the value of the _type_ property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link EntityType }
	 *     
     */
	
    	@Override
    	public EntityType get_type_(boolean def) {
    		if(def) {
    			return get_type_();
    		}
    	return _type_;
    	}

    	/**
    	* Gets the value of the _type_ property, set to LOCATION_ENTITY first if it is null.
    	*/
    	@Override
    	public EntityType get_type_() {
    		// The fallback type is stored without an event, like the id and name defaults.
    		if (_type_ == null) {
    			_type_ = EntityType.LOCATION_ENTITY;
    		}
    		return _type_;
    	}

    	/**
    	* Sets the value of the _type_ property.
    	* 
    	* 
    	* @param value
    	*     allowed object is
    	*     {@link EntityType }
    	*     
    	*/
    
    	@Override
    	public void set_type_(EntityType value) {
    	EntityType oldValue = this._type_;
    	this._type_ = value;
    	firePropertyChange("_type_", oldValue, this._type_);
    	}    
    	/**
    	 * Each constant must match both the field name and the property name passed to
    	 * firePropertyChange.
    	 */
    	public interface Fields {
    		public static final String LOCATION_ID = "locationId";
    		public static final String LOCATION_NAME = "locationName";
    		public static final String _TYPE_ = "_type_";
    }

    	@Override
    	public boolean equals(Object o) {
		if(!(o instanceof LocationEntity)){ 
			return false;
		}
		LocationEntity object = (LocationEntity) o;
		// Only the id counts. Entities with equal ids, or with both ids null, are equal whatever
		// their names or types.
		if (!Objects.equals(this.locationId, object.locationId)) return false;
		return true;
	}

	@Override
	public String toString(){
		// Reads the field directly, so an unset name gives null rather than "" and is not filled
		// in.
		return  this.locationName; 
		
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, in declaration order, so callers may change it freely.
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.LOCATION_ID);
		allFields.add(Fields.LOCATION_NAME);
		allFields.add(Fields._TYPE_);
		return allFields;
	}

}
