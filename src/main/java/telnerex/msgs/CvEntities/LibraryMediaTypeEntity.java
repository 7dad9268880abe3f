package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LibraryMediaTypeEntity Entity Class
 */
@Id(2170022) @TagId(18)
public class LibraryMediaTypeEntity extends telnerex.msgs.CvEntities.EntityLevel
{
	/**
	 * Null means the id was never set. The setter takes an int, so after a set only a constructor
	 * can leave the id null again.
	 */
	@Suppress
	protected Integer libraryMediaTypeId = null;
	
	@CommandParam(name = "lmt")
	protected String libraryMediaTypeName = null;
	
	@CommandParam(useDefault = true) @Suppress
	protected EntityType _type_ = null;

	/**
	 *	Constructor for initializing all the params.
	 */
	public LibraryMediaTypeEntity(Integer libraryMediaTypeId, String libraryMediaTypeName, EntityType entityType) {
		super();
		// Arguments are stored as given, nulls included; the getters later supply 0, "" or
		// LIBRARY_MEDIA_TYPE_ENTITY in their place.
		this.libraryMediaTypeId = libraryMediaTypeId;
		this.libraryMediaTypeName = libraryMediaTypeName;
		this._type_ = entityType;
	}
	
	/**
	 *	Constructor for LibraryMediaTypeEntity.
	 */
	public LibraryMediaTypeEntity() {
		super();
    }

	/**
	 *	Copy Constructor for LibraryMediaTypeEntity.
	 */
    public LibraryMediaTypeEntity(LibraryMediaTypeEntity value) {
		super();
		// A null source gives an entity with every field null, the same as the no-argument
		// constructor.
		if ( value == null ) {
			return;
		}
		if (value.libraryMediaTypeId != null) {
	        // Id and name are copied into new objects, while _type_ below is shared by reference.
	        this.libraryMediaTypeId = new Integer(value.libraryMediaTypeId);
		}
		if (value.libraryMediaTypeName != null) {
	        this.libraryMediaTypeName = new String(value.libraryMediaTypeName);
		}
        this._type_ = value._type_;
	}
	
    /**
     * Gets the value of the libraryMediaTypeId property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
     */
	
    public Integer getLibraryMediaTypeId(boolean def) {
    	// With def true the default is written into the field as well as returned, so a later call
    	// with false returns 0 instead of null.
    	if(def) {
    		return getLibraryMediaTypeId();
    	}
        return libraryMediaTypeId;
    }

    /**
     * Gets the value of the libraryMediaTypeId property, set to 0 first if it is null.
     */
    public int getLibraryMediaTypeId() {
        // The default is stored without firing a property change, so listeners never see the
        // switch from null to 0.
        if (libraryMediaTypeId == null) {
            libraryMediaTypeId = 0;
        }
        return libraryMediaTypeId;
    }
     
    /**
     * Sets the value of the libraryMediaTypeId property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
     */
    
    public void setLibraryMediaTypeId(int value) {
        Integer oldValue = this.libraryMediaTypeId;
        // The old value may be null. The event fires after the assignment, so listeners reading
        // this entity already see the new id.
        this.libraryMediaTypeId = value;
        firePropertyChange("libraryMediaTypeId", oldValue, this.libraryMediaTypeId);
    }    
    
    /**
     * Gets the value of the libraryMediaTypeName property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getLibraryMediaTypeName(boolean def) {
    	if(def) {
    		return getLibraryMediaTypeName();
    	}
        return libraryMediaTypeName;
    }

    /**
     * Gets the value of the libraryMediaTypeName property, set to "" first if it is null.
     */
    public String getLibraryMediaTypeName() {
        // Stores "" silently. After this call getLibraryMediaTypeName(false) returns "" too.
        if (libraryMediaTypeName == null) {
            libraryMediaTypeName = "";
        }
        return libraryMediaTypeName;
    }
     
    /**
     * Sets the value of the libraryMediaTypeName property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setLibraryMediaTypeName(String value) {
        String oldValue = this.libraryMediaTypeName;
        this.libraryMediaTypeName = value;
        firePropertyChange("libraryMediaTypeName", oldValue, this.libraryMediaTypeName);
    }    
    
 	@Override
 	public EntityType get_type_(boolean def) {
    		// With def false the raw field is returned, and it may be null.
    		if(def) {
    			return get_type_();
    		}
    	return _type_;
    	}

    	/**
    	* Gets the value of the _type_ property, set to LIBRARY_MEDIA_TYPE_ENTITY first if it is null.
    	*/
    	@Override
    	public EntityType get_type_() {
    		// The fallback type is stored without an event, like the id and name defaults.
    		if (_type_ == null) {
    			_type_ = EntityType.LIBRARY_MEDIA_TYPE_ENTITY;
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
    		public static final String LIBRARY_MEDIA_TYPE_ID = "libraryMediaTypeId";
    		public static final String LIBRARY_MEDIA_TYPE_NAME = "libraryMediaTypeName";
    		public static final String _TYPE_ = "_type_";
    }

    	@Override
    	public boolean equals(Object o) {
		if(!(o instanceof LibraryMediaTypeEntity)){ 
			return false;
		}
		LibraryMediaTypeEntity object = (LibraryMediaTypeEntity) o;
		// Only the id counts. Entities with equal ids, or with both ids null, are equal whatever
		// their names or types.
		if (!Objects.equals(this.libraryMediaTypeId, object.libraryMediaTypeId)) return false;
		return true;
	}

	@Override
	public String toString(){
		// Reads the field directly, so an unset name gives null rather than "" and is not filled
		// in.
		return  this.libraryMediaTypeName; 
		
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, in declaration order, so callers may change it freely.
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.LIBRARY_MEDIA_TYPE_ID);
		allFields.add(Fields.LIBRARY_MEDIA_TYPE_NAME);
		allFields.add(Fields._TYPE_);
		return allFields;
	}

}
