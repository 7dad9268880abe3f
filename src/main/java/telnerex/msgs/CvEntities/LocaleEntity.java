package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LocaleEntity Entity Class
 */
@Id(1214205) @TagId(18)
public class LocaleEntity extends telnerex.msgs.CvEntities.EntityLevel
{
	/**
	 * Null means the id was never set. The setter takes an int, so after a set only a constructor
	 * can leave the id null again.
	 */
	@Suppress
	protected Integer localeId = null;
	
	/**
	 * Name, language and country are independent strings; nothing here checks that they agree with
	 * each other.
	 */
	protected String localeName = null;
	
	protected String language = null;
	
	protected String country = null;
	
	@CommandParam(useDefault = true) @Suppress
	protected EntityType _type_ = null;

	/**
	 *	Constructor for initializing all the params.
	 */
	public LocaleEntity(Integer localeId, String localeName, String language, String country, EntityType entityType) {
		super();
		// Arguments are stored as given, nulls included; the getters later supply 0, "" or
		// LOCALE_ENTITY in their place.
		this.localeId = localeId;
		this.localeName = localeName;
		this.language = language;
		this.country = country;
		this._type_ = entityType;
	}
	
	/**
	 *	Constructor for LocaleEntity.
	 */
	public LocaleEntity() {
		super();
    }

	/**
	 *	Copy Constructor for LocaleEntity.
	 */
    public LocaleEntity(LocaleEntity value) {
		super();
		// A null source gives an entity with every field null, the same as the no-argument
		// constructor.
		if ( value == null ) {
			return;
		}
		if (value.localeId != null) {
	        // The id and the three strings are each copied into new objects, while _type_ below is
	        // shared by reference.
	        this.localeId = new Integer(value.localeId);
		}
		if (value.localeName != null) {
	        this.localeName = new String(value.localeName);
		}
		if (value.language != null) {
	        this.language = new String(value.language);
		}
		if (value.country != null) {
	        this.country = new String(value.country);
		}
        this._type_ = value._type_;
	}
	
    /**
     * Gets the value of the localeId property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
     */
	
    public Integer getLocaleId(boolean def) {
    	// With def true the default is written into the field as well as returned, so a later call
    	// with false returns 0 instead of null.
    	if(def) {
    		return getLocaleId();
    	}
        return localeId;
    }

    /**
     * Gets the value of the localeId property, set to 0 first if it is null.
     */
    public int getLocaleId() {
        // The default is stored without firing a property change, so listeners never see the
        // switch from null to 0.
        if (localeId == null) {
            localeId = 0;
        }
        return localeId;
    }
     
    /**
     * Sets the value of the localeId property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
     */
    
    public void setLocaleId(int value) {
        Integer oldValue = this.localeId;
        // The old value may be null. The event fires after the assignment, so listeners reading
        // this entity already see the new id.
        this.localeId = value;
        firePropertyChange("localeId", oldValue, this.localeId);
    }    
    
    /**
     * Gets the value of the localeName property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getLocaleName(boolean def) {
    	if(def) {
    		return getLocaleName();
    	}
        return localeName;
    }

    /**
     * Gets the value of the localeName property, set to "" first if it is null.
     */
    public String getLocaleName() {
        if (localeName == null) {
            localeName = "";
        }
        return localeName;
    }
     
    /**
     * Sets the value of the localeName property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setLocaleName(String value) {
        String oldValue = this.localeName;
        this.localeName = value;
        firePropertyChange("localeName", oldValue, this.localeName);
    }    
    
    /**
     * Gets the value of the language property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getLanguage(boolean def) {
    	if(def) {
    		return getLanguage();
    	}
        return language;
    }

    /**
     * Gets the value of the language property, set to "" first if it is null.
     */
    public String getLanguage() {
        // Stores "" silently. After this call getLanguage(false) returns "" too.
        if (language == null) {
            language = "";
        }
        return language;
    }
     
    /**
     * Sets the value of the language property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setLanguage(String value) {
        String oldValue = this.language;
        this.language = value;
        firePropertyChange("language", oldValue, this.language);
    }    
    
    /**
     * Gets the value of the country property or default Value if the value is null.
     * 
     * 
     * @return
	 *     possible object is
	 *     {@link String }
	 *     
     */
	
    public String getCountry(boolean def) {
    	if(def) {
    		return getCountry();
    	}
        return country;
    }

    /**
     * Gets the value of the country property, set to "" first if it is null.
     */
    public String getCountry() {
        // Stores "" silently. After this call getCountry(false) returns "" too.
        if (country == null) {
            country = "";
        }
        return country;
    }
     
    /**
     * Sets the value of the country property.
     * 
     * 
     * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
     */
    
    public void setCountry(String value) {
        String oldValue = this.country;
        this.country = value;
        firePropertyChange("country", oldValue, this.country);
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
    	* Gets the value of the _type_ property, set to LOCALE_ENTITY first if it is null.
    	*/
    	@Override
    	public EntityType get_type_() {
    		// The fallback type is stored without an event, like the other defaults.
    		if (_type_ == null) {
    			_type_ = EntityType.LOCALE_ENTITY;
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
    		public static final String LOCALE_ID = "localeId";
    		public static final String LOCALE_NAME = "localeName";
    		public static final String LANGUAGE = "language";
    		public static final String COUNTRY = "country";
    		public static final String _TYPE_ = "_type_";
    }

    	@Override
    	public boolean equals(Object o) {
		if(!(o instanceof LocaleEntity)){ 
			return false;
		}
		LocaleEntity object = (LocaleEntity) o;
		// Only the id counts. Locales with equal ids are equal even when name, language or country
		// differ, and two null ids compare equal.
		if (!Objects.equals(this.localeId, object.localeId)) return false;
		return true;
	}

	@Override
	public String toString(){
		// Reads the field directly, so an unset name gives null rather than "" and is not filled
		// in.
		return  this.localeName; 
		
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, in declaration order, so callers may change it freely.
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.LOCALE_ID);
		allFields.add(Fields.LOCALE_NAME);
		allFields.add(Fields.LANGUAGE);
		allFields.add(Fields.COUNTRY);
		allFields.add(Fields._TYPE_);
		return allFields;
	}

}
