package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * MediaAgentEntity Entity Class
 */
@Id(13983972) @TagId(18)
public class MediaAgentEntity extends telnerex.msgs.CvEntities.EntityLevel
{
	/**
	 * Null means the id was never set. The setter takes an int, so after a set only a constructor
	 * can leave the id null again.
	 */
	@Suppress
	protected Integer mediaAgentId = null;
	
	@CommandParam(name = "m")
	protected String mediaAgentName = null;
	
	@CommandParam(useDefault = true) @Suppress
	protected EntityType _type_ = null;

	/**
	 *	Constructor for initializing all the params.
	 */
	public MediaAgentEntity(Integer mediaAgentId, String mediaAgentName, EntityType entityType) {
		super();
		// Arguments are stored as given, nulls included; the getters later supply 0, "" or
		// MEDIAAGENT_ENTITY in their place.
		this.mediaAgentId = mediaAgentId;
		this.mediaAgentName = mediaAgentName;
		this._type_ = entityType;
	}
	
	/**
	 *	Constructor for MediaAgentEntity.
	 */
	public MediaAgentEntity() {
		super();
    }

	/**
	 *	Copy Constructor for MediaAgentEntity.
	 */
    public MediaAgentEntity(MediaAgentEntity value) {
		super();
		// A null source gives an entity with every field null, the same as the no-argument
		// constructor.
		if ( value == null ) {
			return;
		}
		if (value.mediaAgentId != null) {
	        // Id and name are copied into new objects, while _type_ below is shared by reference.
	        this.mediaAgentId = new Integer(value.mediaAgentId);
		}
		if (value.mediaAgentName != null) {
	        this.mediaAgentName = new String(value.mediaAgentName);
		}
        this._type_ = value._type_;
	}
	
    /**
     * Gets the value of the mediaAgentId property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
     */
	
    public Integer getMediaAgentId(boolean def) {
    	// With def true the default is written into the field as well as returned, so a later call
    	// with false no longer sees null.
    	if(def) {
    		return getMediaAgentId();
    	}
        return mediaAgentId;
    }

    /**
     * Gets the value of the mediaAgentId property, set to 0 first if it is null.
     */
    public int getMediaAgentId() {
        // The default is stored without firing a property change, so listeners are not told of it.
        if (mediaAgentId == null) {
            mediaAgentId = 0;
        }
        return mediaAgentId;
    }
     
    /**
     * Sets the value of the mediaAgentId property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
     */
    
    public void setMediaAgentId(int value) {
        Integer oldValue = this.mediaAgentId;
        // The old value may be null. The event fires after the assignment, so listeners reading
        // this entity already see the new id.
        this.mediaAgentId = value;
        firePropertyChange("mediaAgentId", oldValue, this.mediaAgentId);
    }    
    
    /**
     * Gets the value of the mediaAgentName property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getMediaAgentName(boolean def) {
    	if(def) {
    		return getMediaAgentName();
    	}
        return mediaAgentName;
    }

    /**
     * Gets the value of the mediaAgentName property, set to "" first if it is null.
     */
    public String getMediaAgentName() {
        if (mediaAgentName == null) {
            mediaAgentName = "";
        }
        return mediaAgentName;
    }
     
    /**
     * Sets the value of the mediaAgentName property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setMediaAgentName(String value) {
        String oldValue = this.mediaAgentName;
        this.mediaAgentName = value;
        firePropertyChange("mediaAgentName", oldValue, this.mediaAgentName);
    }    
    
 	@Override
 	public EntityType get_type_(boolean def) {
    		if(def) {
    			return get_type_();
    		}
    	return _type_;
    	}

    	/**
    	* Gets the value of the _type_ property, set to MEDIAAGENT_ENTITY first if it is null.
    	*/
    	@Override
    	public EntityType get_type_() {
    		// The fallback type is stored without an event, like the id and name defaults.
    		if (_type_ == null) {
    			_type_ = EntityType.MEDIAAGENT_ENTITY;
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
    		public static final String MEDIA_AGENT_ID = "mediaAgentId";
    		public static final String MEDIA_AGENT_NAME = "mediaAgentName";
    		public static final String _TYPE_ = "_type_";
    }

    	@Override
    	public boolean equals(Object o) {
		if(!(o instanceof MediaAgentEntity)){ 
			return false;
		}
		MediaAgentEntity object = (MediaAgentEntity) o;
		// Only the id counts. Entities with equal ids, or with both ids null, are equal whatever
		// their names or types.
		if (!Objects.equals(this.mediaAgentId, object.mediaAgentId)) return false;
		return true;
	}

	@Override
	public String toString(){
		// Reads the field directly, so an unset name gives null rather than "" and is not filled
		// in.
		return  this.mediaAgentName; 
		
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, in declaration order, so callers may change it freely.
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.MEDIA_AGENT_ID);
		allFields.add(Fields.MEDIA_AGENT_NAME);
		allFields.add(Fields._TYPE_);
		return allFields;
	}

}
