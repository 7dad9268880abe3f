package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * MediaEntity Entity Class
 */
@Id(1666247) @TagId(18)
public class MediaEntity extends telnerex.msgs.CvEntities.EntityLevel
{
	/**
	 * Null means the id was never set. The setter takes an int, so after a set only a constructor
	 * can leave the id null again.
	 */
	@Suppress
	protected Integer mediaId = null;
	
	@CommandParam(name = "media")
	protected String mediaName = null;
	
	@CommandParam(useDefault = true) @Suppress
	protected EntityType _type_ = null;

	/**
	 *	Constructor for initializing all the params.
	 */
	public MediaEntity(Integer mediaId, String mediaName, EntityType entityType) {
		super();
		// Arguments are stored as given, nulls included; the getters later supply 0, "" or
		// MEDIA_ENTITY in their place.
		this.mediaId = mediaId;
		this.mediaName = mediaName;
		this._type_ = entityType;
	}
	
	/**
	 *	Constructor for MediaEntity.
	 */
	public MediaEntity() {
		super();
    }

	/**
	 *	Copy Constructor for MediaEntity.
	 */
    public MediaEntity(MediaEntity value) {
		super();
		// A null source gives an entity with every field null, the same as the no-argument
		// constructor.
		if ( value == null ) {
			return;
		}
		if (value.mediaId != null) {
	        // Id and name are copied into new objects, while _type_ below is shared by reference.
	        this.mediaId = new Integer(value.mediaId);
		}
		if (value.mediaName != null) {
	        this.mediaName = new String(value.mediaName);
		}
        this._type_ = value._type_;
	}
	
    /**
     * Gets the value of the mediaId property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
     */
	
    public Integer getMediaId(boolean def) {
    	// With def true the default is written into the field as well as returned, so a later call
    	// with false no longer sees null.
    	if(def) {
    		return getMediaId();
    	}
        return mediaId;
    }

    /**
     * Gets the value of the mediaId property, set to 0 first if it is null.
     */
    public int getMediaId() {
        // The default is stored without firing a property change, so listeners are not told of it.
        if (mediaId == null) {
            mediaId = 0;
        }
        return mediaId;
    }
     
    /**
     * Sets the value of the mediaId property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
     */
    
    public void setMediaId(int value) {
        Integer oldValue = this.mediaId;
        // The old value may be null. The event fires after the assignment, so listeners reading
        // this entity already see the new id.
        this.mediaId = value;
        firePropertyChange("mediaId", oldValue, this.mediaId);
    }    
    
    /**
     * Gets the value of the mediaName property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getMediaName(boolean def) {
    	if(def) {
    		return getMediaName();
    	}
        return mediaName;
    }

    /**
     * Gets the value of the mediaName property, set to "" first if it is null.
     */
    public String getMediaName() {
        if (mediaName == null) {
            mediaName = "";
        }
        return mediaName;
    }
     
    /**
     * Sets the value of the mediaName property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setMediaName(String value) {
        String oldValue = this.mediaName;
        this.mediaName = value;
        firePropertyChange("mediaName", oldValue, this.mediaName);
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
    	* Gets the value of the _type_ property, set to MEDIA_ENTITY first if it is null.
    	*/
    	@Override
    	public EntityType get_type_() {
    		// The fallback type is stored without an event, like the id and name defaults.
    		if (_type_ == null) {
    			_type_ = EntityType.MEDIA_ENTITY;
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
    		public static final String MEDIA_ID = "mediaId";
    		public static final String MEDIA_NAME = "mediaName";
    		public static final String _TYPE_ = "_type_";
    }

    	@Override
    	public boolean equals(Object o) {
		if(!(o instanceof MediaEntity)){ 
			return false;
		}
		MediaEntity object = (MediaEntity) o;
		// Only the id counts. Entities with equal ids, or with both ids null, are equal whatever
		// their names or types.
		if (!Objects.equals(this.mediaId, object.mediaId)) return false;
		return true;
	}

	@Override
	public String toString(){
		// Reads the field directly, so an unset name gives null rather than "" and is not filled
		// in.
		return  this.mediaName; 
		
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, in declaration order, so callers may change it freely.
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.MEDIA_ID);
		allFields.add(Fields.MEDIA_NAME);
		allFields.add(Fields._TYPE_);
		return allFields;
	}

}
