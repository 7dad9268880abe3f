package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LibraryEntity Entity Class
 */
@Id(814174) @TagId(18)
public class LibraryEntity extends telnerex.msgs.CvEntities.EntityLevel
{
	/**
	 * Null means the id was never set. The setter takes an int, so after a set only a constructor
	 * can leave the id null again.
	 */
	@Suppress
	protected Integer libraryId = null;
	
	@CommandParam(name = "l")
	protected String libraryName = null;
	
	@CommandParam(useDefault = true) @Suppress
	protected EntityType _type_ = null;

	/**
	 *	Constructor for initializing all the params.
	 */
	public LibraryEntity(Integer libraryId, String libraryName, EntityType entityType) {
		super();
		// Arguments are stored as given, nulls included; the getters later supply 0, "" or
		// LIBRARY_ENTITY in their place.
		this.libraryId = libraryId;
		this.libraryName = libraryName;
		this._type_ = entityType;
	}
	
	/**
	 *	Constructor for LibraryEntity.
	 */
	public LibraryEntity() {
		super();
    }

	/**
	 *	Copy Constructor for LibraryEntity.
	 */
    public LibraryEntity(LibraryEntity value) {
    	super();
		// A null source gives an entity with every field null, the same as the no-argument
		// constructor.
		if ( value == null ) {
			return;
		}
		if (value.libraryId != null) {
	        // Id and name are copied into new objects, while _type_ below is shared by reference.
	        this.libraryId = new Integer(value.libraryId);
		}
		if (value.libraryName != null) {
	        this.libraryName = new String(value.libraryName);
		}
        this._type_ = value._type_;
	}
	
    /**
     * Gets the value of the libraryId property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
     */
	
    public Integer getLibraryId(boolean def) {
    	// With def true the default is written into the field as well as returned, so a later call
    	// with false no longer sees null.
    	if(def) {
    		return getLibraryId();
    	}
        return libraryId;
    }

    /**
     * Gets the value of the libraryId property, set to 0 first if it is null.
     */
    public int getLibraryId() {
        // The default is stored without firing a property change, so listeners are not told of it.
        if (libraryId == null) {
            libraryId = 0;
        }
        return libraryId;
    }
     
    /**
     * Sets the value of the libraryId property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
     */
    
    public void setLibraryId(int value) {
        Integer oldValue = this.libraryId;
        // The old value may be null. The event fires after the assignment, so listeners reading
        // this entity already see the new id.
        this.libraryId = value;
        firePropertyChange("libraryId", oldValue, this.libraryId);
    }    
    
    /**
     * Gets the value of the libraryName property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getLibraryName(boolean def) {
    	if(def) {
    		return getLibraryName();
    	}
        return libraryName;
    }

    /**
     * Gets the value of the libraryName property, set to "" first if it is null.
     */
    public String getLibraryName() {
        if (libraryName == null) {
            libraryName = "";
        }
        return libraryName;
    }
     
    /**
     * Sets the value of the libraryName property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setLibraryName(String value) {
        String oldValue = this.libraryName;
        this.libraryName = value;
        firePropertyChange("libraryName", oldValue, this.libraryName);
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
    	* Gets the value of the _type_ property, set to LIBRARY_ENTITY first if it is null.
    	*/
    	@Override
    	public EntityType get_type_() {
    		// The fallback type is stored without an event, like the id and name defaults.
    		if (_type_ == null) {
    			_type_ = EntityType.LIBRARY_ENTITY;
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
    		public static final String LIBRARY_ID = "libraryId";
    		public static final String LIBRARY_NAME = "libraryName";
    		public static final String _TYPE_ = "_type_";
    }

    	@Override
    	public boolean equals(Object o) {
		if(o == null){ 
			return false;
		}
		if (!(o instanceof LibraryEntity)) {
			return false;
		}
		LibraryEntity object = (LibraryEntity) o;
		// Only the id counts. Entities with equal ids, or with both ids null, are equal whatever
		// their names or types.
		if (!Objects.equals(this.libraryId, object.libraryId)) return false;
		return true;
	}

	@Override
	public String toString(){
		// Reads the field directly, so an unset name gives null rather than "" and is not filled
		// in.
		return  this.libraryName; 
		
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, in declaration order, so callers may change it freely.
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.LIBRARY_ID);
		allFields.add(Fields.LIBRARY_NAME);
		allFields.add(Fields._TYPE_);
		return allFields;
	}

}
