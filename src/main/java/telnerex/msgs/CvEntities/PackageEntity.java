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
 * PackageEntity class wraps the definitions of the XML tags under PackageEntity tag
 */

@Id (value=12871593)
@TagId(value=0x12)
//--- Class Starts ----
public class PackageEntity extends EntityLevel{

// # of fields: 3
/**
* Variable Name for the Field: packageId
* Description : Package ID 
*/   

@Suppress
protected Integer packageId = null;

  
/**
* Variable Name for the Field: packageName
* Description : Package name 
*/   

protected String packageName = null;

  
/**
* Variable Name for the Field: _type_
* Description : Used for internal use only 
*/   

@Suppress
@CommandParam(useDefault=true)
protected EntityType _type_ = null;

  

// --- DEFINE FIELD CONSTRUCTOR ---
public PackageEntity (
  	Integer packageId, 
  	String packageName, 
  	EntityType _type_
  
	  	) {

  			// Arguments are stored as given, including null. The type is not defaulted here; only
  			// get_type_() fills it in.
  			this.packageId = packageId;
  			this.packageName = packageName;
  			this._type_ = _type_;

 }
 
	 // --- DEFINE DEFAULT CONSTRUCTOR ---
	 public PackageEntity() {
	  
	 }
	 
	 // --- DEFINE COPY CONSTRUCTOR ---
	 public PackageEntity(PackageEntity packageEntity) {
	  
	     // A null source yields an entity whose fields are all null.
	     if (null == packageEntity) return;

			if (null != packageEntity.packageId) {
    			// Only values that are set are copied, so unset ones stay null in the copy.
    			this.packageId = new Integer(packageEntity.packageId);
 			}
			if (null != packageEntity.packageName) {
    			this.packageName = new String(packageEntity.packageName);
 			}
			
				// _type_ is an enum, so the reference is assigned directly, and a null type in the
				// source stays null here.
				this._type_ = packageEntity._type_;
			
 }



	/**
	 * Field Name: PACKAGE_ID
	 * Description : Package ID 
	 * getPackageId ( false ) returns the stored value, which may be null.
	 * getPackageId ( true ) returns 0 if value is not set for this field.
	 **/
	public Integer getPackageId ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getPackageId( );

	    // --- DEFAULT CASE ---
	    return this.packageId;

	}

	/**
	 * Field Name: PACKAGE_ID
	 * Description : Package ID 
	**/

	public int getPackageId ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.packageId ) {
	       	// The first read of an unset ID stores 0. From then on getPackageId(false) returns 0
	       	// and equals compares 0, so this entity no longer equals one whose ID is still null.
	       	this.packageId = 0;
	    }

	    // --- RETURN VALUE ---
	    return this.packageId;

	}

	/**
	 * Field Name: PACKAGE_ID
	 * Description : Package ID 
	**/
	public void setPackageId (int val) {

	    // --- KEEP OLD VALUE ---
	    Integer oldVal = this.packageId;

	    // --- ASSIGN VALUE ---
	    this.packageId = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "packageId", oldVal, this.packageId );

	}
	/**
	 * Field Name: PACKAGE_NAME
	 * Description : Package name 
	 * getPackageName ( false ) returns the stored value, which may be null.
	 * getPackageName ( true ) returns an empty string if value is not set for this field.
	 **/
	public String getPackageName ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getPackageName( );

	    // --- DEFAULT CASE ---
	    return this.packageName;

	}

	/**
	 * Field Name: PACKAGE_NAME
	 * Description : Package name 
	**/

	public String getPackageName ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.packageName ) {
	       	// An unset name becomes the empty string and is stored, with no property change event.
	       	this.packageName = "";
	    }

	    // --- RETURN VALUE ---
	    return this.packageName;

	}

	/**
	 * Field Name: PACKAGE_NAME
	 * Description : Package name 
	**/
	public void setPackageName (String val) {

	    // --- KEEP OLD VALUE ---
	    String oldVal = this.packageName;

	    // --- ASSIGN VALUE ---
	    this.packageName = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "packageName", oldVal, this.packageName );

	}
	/**
	 * Field Name: _TYPE_
	 * Description : Used for internal use only 
	 * get_type_ ( false ) returns the stored value, which may be null.
	 * get_type_ ( true ) returns PACKAGE_ENTITY if value is not set for this field.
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
	       	// An unset type resolves to PACKAGE_ENTITY and is stored in the field.
	       	this._type_ = EntityType.PACKAGE_ENTITY;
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
     		 
     	// A null argument is never equal.
     	if (!(obj instanceof PackageEntity))
    		return false;
     	
        PackageEntity obj1 = (PackageEntity)obj;
      
	    // Only packageId decides equality; name and type are ignored. Two entities with null IDs
	    // are equal, because Objects.equals treats two nulls as equal.
	    if (!Objects.equals(this.packageId, obj1.packageId))
	    	return false;
		
	
	    return true;
	
    }

    // --- METHOD FOR STRING CONVERSION ---
	
    @Override
    public String toString() {
		 // This reads the field directly rather than through the getter, so the result is null
		 // when no name was set, not the empty string.
        return this.packageName;
    }


// --- METHOD TO GET ALL THE FIELDS OF THIS CLASS ---

	public static List<String> getAllFields ( ) {
	
	    // --- CREATE LIST ---
	    List<String> entityInfoFields = new ArrayList <String> ( );
	
	    // --- ADD THE FIELDS
	    entityInfoFields.add( Fields.PACKAGE_ID );
		// Entries follow the field declaration order, and each call returns a fresh list.
		entityInfoFields.add( Fields.PACKAGE_NAME );
		entityInfoFields.add( Fields._TYPE_ );
	
	    // --- RETURN FIELDS ---
	    return entityInfoFields;
	}

// --- FIELD NAMES CONSTANTS INTERFACE ---
public interface Fields {
       /**
        * These must match the field names and the names used in firePropertyChange.
        */
       public final String PACKAGE_ID = "packageId";
       public final String PACKAGE_NAME = "packageName";
       public final String _TYPE_ = "_type_";
}






} // --- END OF CLASS ---
