package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LicenseEntity Entity Class
 */
@Id(9736036) @TagId(18)
public class LicenseEntity extends telnerex.msgs.CvEntities.EntityLevel
{
	/**
	 * Null means the id was never set. The setter takes an int, so after a set only a constructor
	 * can leave the id null again.
	 */
	@Suppress
	protected Integer LicenseId = null;
	
	protected String LicenseName = null;
	
	@CommandParam(useDefault = true) @Suppress
	protected EntityType _type_ = null;

	/**
	 *	Constructor for initializing all the params.
	 */
	public LicenseEntity(Integer licenseId, String licenseName, EntityType entityType) {
		super();
		// Arguments are stored as given, nulls included; the getters later supply 0, "" or
		// LICENSE_ENTITY in their place.
		this.LicenseId = licenseId;
		this.LicenseName = licenseName;
		this._type_ = entityType;
	}
	
	/**
	 *	Constructor for LicenseEntity.
	 */
	public LicenseEntity() {
		super();
    }

	/**
	 *	Copy Constructor for LicenseEntity.
	 */
    public LicenseEntity(LicenseEntity value) {
    	super();
		// A null source gives an entity with every field null, the same as the no-argument
		// constructor.
		if ( value == null ) {
			return;
		}
		if (value.LicenseId != null) {
	        // Id and name are copied into new objects, while _type_ below is shared by reference.
	        this.LicenseId = new Integer(value.LicenseId);
		}
		if (value.LicenseName != null) {
	        this.LicenseName = new String(value.LicenseName);
		}
        this._type_ = value._type_;
	}
	
    /**
     * Gets the value of the LicenseId property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
     */
	
    public Integer getLicenseId(boolean def) {
    	// With def true the default is written into the field as well as returned, so a later call
    	// with false no longer sees null.
    	if(def) {
    		return getLicenseId();
    	}
        return LicenseId;
    }

    /**
     * Gets the value of the LicenseId property, set to 0 first if it is null.
     */
    public int getLicenseId() {
        // The default is stored without firing a property change, so listeners are not told of it.
        if (LicenseId == null) {
            LicenseId = 0;
        }
        return LicenseId;
    }
     
    /**
     * Sets the value of the LicenseId property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
     */
    
    public void setLicenseId(int value) {
        Integer oldValue = this.LicenseId;
        this.LicenseId = value;
        // The property name keeps the capital L of the field, matching Fields._LICENSE_ID.
        firePropertyChange("LicenseId", oldValue, this.LicenseId);
    }    
    
    /**
     * Gets the value of the LicenseName property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getLicenseName(boolean def) {
    	if(def) {
    		return getLicenseName();
    	}
        return LicenseName;
    }

    /**
     * Gets the value of the LicenseName property, set to "" first if it is null.
     */
    public String getLicenseName() {
        if (LicenseName == null) {
            LicenseName = "";
        }
        return LicenseName;
    }
     
    /**
     * Sets the value of the LicenseName property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setLicenseName(String value) {
        String oldValue = this.LicenseName;
        this.LicenseName = value;
        firePropertyChange("LicenseName", oldValue, this.LicenseName);
    }    
    
 	@Override
 	public EntityType get_type_(boolean def) {
    		if(def) {
    			return get_type_();
    		}
    	return _type_;
    	}

    	/**
    	* Gets the value of the _type_ property, set to LICENSE_ENTITY first if it is null.
    	*/
    	@Override
    	public EntityType get_type_() {
    		// The fallback type is stored without an event, like the id and name defaults.
    		if (_type_ == null) {
    			_type_ = EntityType.LICENSE_ENTITY;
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
    	 * Constant names carry a leading underscore, but their values must equal the capitalised
    	 * field and property names.
    	 */
    	public interface Fields {
    		public static final String _LICENSE_ID = "LicenseId";
    		public static final String _LICENSE_NAME = "LicenseName";
    		public static final String _TYPE_ = "_type_";
    }

    	@Override
    	public boolean equals(Object o) {
		if(o == null){ 
			return false;
		}
		LicenseEntity object = (LicenseEntity) o;
		// Only the id counts. Entities with equal ids, or with both ids null, are equal whatever
		// their names or types.
		if (!Objects.equals(this.LicenseId, object.LicenseId)) return false;
		return true;
	}

	@Override
	public String toString(){
		Object key = null;
		// Reads the field directly, so an unset name gives null rather than "" and is not filled
		// in.
		return  this.LicenseName; 
		
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, in declaration order, so callers may change it freely.
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields._LICENSE_ID);
		allFields.add(Fields._LICENSE_NAME);
		allFields.add(Fields._TYPE_);
		return allFields;
	}

}
