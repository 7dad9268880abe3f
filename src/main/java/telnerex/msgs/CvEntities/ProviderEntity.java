package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// --- FILE DEFINITION ---
/**
 * ProviderEntity class wraps the definitions of the XML tags under ProviderEntity tag
 */

@Id (value=5482836)
@TagId(value=0x12)
//--- Class Starts ----
public class ProviderEntity extends EntityLevel{

// # of fields: 3
/**
* Variable Name for the Field: providerId
* Description : Provider Id is the primary key. 
*/   

@Suppress
protected Integer providerId = null;

  
/**
* Variable Name for the Field: providerDomainName
* Description : Provider domain name 
*/   

@CommandParam(name="dp")
protected String providerDomainName = null;

  
/**
* Variable Name for the Field: _type_
* Description : Used for internal use only 
*/   

@Suppress
@CommandParam(useDefault=true)
protected EntityType _type_ = null;

  

// --- DEFINE FIELD CONSTRUCTOR ---
public ProviderEntity (
  	Integer providerId, 
  	String providerDomainName, 
  	EntityType _type_
  
	  	) {

  			// Arguments are stored as given, including null; the type is defaulted only by
  			// get_type_().
  			this.providerId = providerId;
  			this.providerDomainName = providerDomainName;
  			this._type_ = _type_;

 }
 
	 // --- DEFINE DEFAULT CONSTRUCTOR ---
	 public ProviderEntity() {
	  
	 }
	 
	 // --- DEFINE COPY CONSTRUCTOR ---
	 public ProviderEntity(ProviderEntity providerEntity) {
	  
	     // A null source yields an entity with all fields null.
	     if (null == providerEntity) return;

			if (null != providerEntity.providerId) {
    			// Only values that are set are copied, so an unset ID or domain name stays null in
    			// the copy.
    			this.providerId = new Integer(providerEntity.providerId);
 			}
			if (null != providerEntity.providerDomainName) {
    			this.providerDomainName = new String(providerEntity.providerDomainName);
 			}
			
				// _type_ is an enum, so the reference is assigned directly, and null carries over
				// unchanged.
				this._type_ = providerEntity._type_;
			
 }



	/**
	 * Field Name: PROVIDER_ID
	 * Description : Provider Id is the primary key. 
	 * getProviderId ( false ) returns the stored value, which may be null.
	 * getProviderId ( true ) returns 0 if value is not set for this field.
	 **/
	public Integer getProviderId ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getProviderId( );

	    // --- DEFAULT CASE ---
	    return this.providerId;

	}

	/**
	 * Field Name: PROVIDER_ID
	 * Description : Provider Id is the primary key. 
	**/

	public int getProviderId ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.providerId ) {
	       	// The first read of an unset ID stores 0. From then on equals compares 0, and this
	       	// entity no longer equals one whose ID is still null.
	       	this.providerId = 0;
	    }

	    // --- RETURN VALUE ---
	    return this.providerId;

	}

	/**
	 * Field Name: PROVIDER_ID
	 * Description : Provider Id is the primary key. 
	**/
	public void setProviderId (int val) {

	    // --- KEEP OLD VALUE ---
	    Integer oldVal = this.providerId;

	    // --- ASSIGN VALUE ---
	    this.providerId = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "providerId", oldVal, this.providerId );

	}
	/**
	 * Field Name: PROVIDER_DOMAIN_NAME
	 * Description : Provider domain name 
	 * getProviderDomainName ( false ) returns the stored value, which may be null.
	 * getProviderDomainName ( true ) returns an empty string if value is not set for this field.
	 **/
	public String getProviderDomainName ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getProviderDomainName( );

	    // --- DEFAULT CASE ---
	    return this.providerDomainName;

	}

	/**
	 * Field Name: PROVIDER_DOMAIN_NAME
	 * Description : Provider domain name 
	**/

	public String getProviderDomainName ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.providerDomainName ) {
	       	// An unset domain name becomes the empty string and is stored, with no property change
	       	// event.
	       	this.providerDomainName = "";
	    }

	    // --- RETURN VALUE ---
	    return this.providerDomainName;

	}

	/**
	 * Field Name: PROVIDER_DOMAIN_NAME
	 * Description : Provider domain name 
	**/
	public void setProviderDomainName (String val) {

	    // --- KEEP OLD VALUE ---
	    String oldVal = this.providerDomainName;

	    // --- ASSIGN VALUE ---
	    this.providerDomainName = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "providerDomainName", oldVal, this.providerDomainName );

	}
	/**
	 * Field Name: _TYPE_
	 * Description : Used for internal use only 
	 * get_type_ ( false ) returns the stored value, which may be null.
	 * get_type_ ( true ) returns PROVIDER_ENTITY if value is not set for this field.
	 **/
	public EntityType get_type_ ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return get_type_( );

	    // --- DEFAULT CASE ---
	    return this._type_;

	}

	/**
	 * Field Name: _TYPE_
	 * Description : Used for internal use only 
	**/

	public EntityType get_type_ ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this._type_ ) {
	       	// An unset type resolves to PROVIDER_ENTITY and is stored in the field.
	       	this._type_ = EntityType.PROVIDER_ENTITY;
	    }

	    // --- RETURN VALUE ---
	    return this._type_;

	}

	/**
	 * Field Name: _TYPE_
	 * Description : Used for internal use only 
	**/
	public void set_type_ (EntityType val) {

	    // --- KEEP OLD VALUE ---
	    EntityType oldVal = this._type_;

	    // --- ASSIGN VALUE ---
	    this._type_ = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "_type_", oldVal, this._type_ );

	}

// --- METHODS FOR EQUALITY ---

    @Override
    public boolean equals(Object obj) {
     		 
     	// A null argument, or one of another class, is never equal.
     	if (!(obj instanceof ProviderEntity))
    		return false;
     	
        ProviderEntity obj1 = (ProviderEntity)obj;
      
	    // Only providerId decides equality; the domain name and type are ignored. Two entities
	    // with null IDs are equal, because Objects.equals treats two nulls as equal.
	    if (!Objects.equals(this.providerId, obj1.providerId))
	    	return false;
		
	
	    return true;
	
    }

    // --- METHOD FOR STRING CONVERSION ---
	
    @Override
    public String toString() {
		 // This reads the field directly rather than through the getter, so the result is null
		 // when no domain name was set, not the empty string.
        return this.providerDomainName;
    }


// --- METHOD TO GET ALL THE FIELDS OF THIS CLASS ---

	public static List<String> getAllFields ( ) {
	
	    // --- CREATE LIST ---
	    List<String> entityInfoFields = new ArrayList <String> ( );
	
	    // --- ADD THE FIELDS
	    entityInfoFields.add( Fields.PROVIDER_ID );
		// Entries follow the field declaration order, and each call returns a fresh list.
		entityInfoFields.add( Fields.PROVIDER_DOMAIN_NAME );
		entityInfoFields.add( Fields._TYPE_ );
	
	    // --- RETURN FIELDS ---
	    return entityInfoFields;
	}

// --- FIELD NAMES CONSTANTS INTERFACE ---
public interface Fields {
       /**
        * These must match the field names and the names passed to firePropertyChange in the
        * setters.
        */
       public final String PROVIDER_ID = "providerId";
       public final String PROVIDER_DOMAIN_NAME = "providerDomainName";
       public final String _TYPE_ = "_type_";
}






} // --- END OF CLASS ---
