package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// --- FILE DEFINITION ---
/**
 * ReviewSetEntity class wraps the definitions of the XML tags under ReviewSetEntity tag
 */

@Id (value=12901965)
@TagId(value=0x12)
//--- Class Starts ----
public class ReviewSetEntity extends EntityLevel{

// # of fields: 4
/**
* Variable Name for the Field: reviewSetId
* Description : Review Set ID Primary key. 
*/   

@Suppress
protected Integer reviewSetId = null;

  
/**
* Variable Name for the Field: reviewSetName
* Description : Name of the Review Set 
*/   

@Text(text="Review Set Name")
protected String reviewSetName = null;

  
/**
* Variable Name for the Field: reviewSetGUID
* Description : GUID of the Review Set 
*/   

protected String reviewSetGUID = null;

  
/**
* Variable Name for the Field: _type_
* Description : Used for internal use only 
*/   

@Suppress
@CommandParam(useDefault=true)
protected EntityType _type_ = null;

  

// --- DEFINE FIELD CONSTRUCTOR ---
public ReviewSetEntity (
  	Integer reviewSetId, 
  	String reviewSetName, 
  	String reviewSetGUID, 
  	EntityType _type_
  
	  	) {

  			// Arguments are stored as given, including null. The type is not defaulted here; only
  			// get_type_() fills it in.
  			this.reviewSetId = reviewSetId;
  			this.reviewSetName = reviewSetName;
  			this.reviewSetGUID = reviewSetGUID;
  			this._type_ = _type_;

 }
 
	 // --- DEFINE DEFAULT CONSTRUCTOR ---
	 public ReviewSetEntity() {
	  
	 }
	 
	 // --- DEFINE COPY CONSTRUCTOR ---
	 public ReviewSetEntity(ReviewSetEntity reviewsetentity) {
	  
	     // A null source yields an entity whose fields are all null.
	     if (null == reviewsetentity) return;

			if (null != reviewsetentity.reviewSetId) {
    			// Only values that are set are copied, so an unset ID, name or GUID stays null in
    			// the copy rather than becoming 0 or the empty string.
    			this.reviewSetId = new Integer(reviewsetentity.reviewSetId);
 			}
			if (null != reviewsetentity.reviewSetName) {
    			this.reviewSetName = new String(reviewsetentity.reviewSetName);
 			}
			if (null != reviewsetentity.reviewSetGUID) {
    			this.reviewSetGUID = new String(reviewsetentity.reviewSetGUID);
 			}
			
				// _type_ is an enum, so the reference is assigned directly, and a null type
				// carries over unchanged.
				this._type_ = reviewsetentity._type_;
			
 }



	/**
	 * Field Name: REVIEW_SET_ID
	 * Description : Review Set ID Primary key. 
	 * getReviewSetId ( false ) returns the stored value, which may be null.
	 * getReviewSetId ( true ) returns 0 if value is not set for this field.
	 **/
	public Integer getReviewSetId ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getReviewSetId( );

	    // --- DEFAULT CASE ---
	    return this.reviewSetId;

	}

	/**
	 * Field Name: REVIEW_SET_ID
	 * Description : Review Set ID Primary key. 
	**/

	public int getReviewSetId ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.reviewSetId ) {
	       	// The first read of an unset ID stores 0. From then on getReviewSetId(false) returns
	       	// 0, and equals compares 0, so this entity no longer equals one whose ID is still
	       	// null.
	       	this.reviewSetId = 0;
	    }

	    // --- RETURN VALUE ---
	    return this.reviewSetId;

	}

	/**
	 * Field Name: REVIEW_SET_ID
	 * Description : Review Set ID Primary key. 
	**/
	public void setReviewSetId (int val) {

	    // --- KEEP OLD VALUE ---
	    Integer oldVal = this.reviewSetId;

	    // --- ASSIGN VALUE ---
	    this.reviewSetId = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "reviewSetId", oldVal, this.reviewSetId );

	}
	/**
	 * Field Name: REVIEW_SET_NAME
	 * Description : Name of the Review Set 
	 * getReviewSetName ( false ) returns the stored value, which may be null.
	 * getReviewSetName ( true ) returns an empty string if value is not set for this field.
	 **/
	public String getReviewSetName ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getReviewSetName( );

	    // --- DEFAULT CASE ---
	    return this.reviewSetName;

	}

	/**
	 * Field Name: REVIEW_SET_NAME
	 * Description : Name of the Review Set 
	**/

	public String getReviewSetName ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.reviewSetName ) {
	       	// An unset name becomes the empty string and is stored, with no property change event.
	       	this.reviewSetName = "";
	    }

	    // --- RETURN VALUE ---
	    return this.reviewSetName;

	}

	/**
	 * Field Name: REVIEW_SET_NAME
	 * Description : Name of the Review Set 
	**/
	public void setReviewSetName (String val) {

	    // --- KEEP OLD VALUE ---
	    String oldVal = this.reviewSetName;

	    // --- ASSIGN VALUE ---
	    this.reviewSetName = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "reviewSetName", oldVal, this.reviewSetName );

	}
	/**
	 * Field Name: REVIEW_SET_GUID
	 * Description : GUID of the Review Set 
	 * getReviewSetGUID ( false ) returns the stored value, which may be null.
	 * getReviewSetGUID ( true ) returns an empty string if value is not set for this field.
	 **/
	public String getReviewSetGUID ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getReviewSetGUID( );

	    // --- DEFAULT CASE ---
	    return this.reviewSetGUID;

	}

	/**
	 * Field Name: REVIEW_SET_GUID
	 * Description : GUID of the Review Set 
	**/

	public String getReviewSetGUID ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.reviewSetGUID ) {
	       	// An unset GUID becomes the empty string and is stored. The value is kept as given,
	       	// and nothing here checks its format.
	       	this.reviewSetGUID = "";
	    }

	    // --- RETURN VALUE ---
	    return this.reviewSetGUID;

	}

	/**
	 * Field Name: REVIEW_SET_GUID
	 * Description : GUID of the Review Set 
	**/
	public void setReviewSetGUID (String val) {

	    // --- KEEP OLD VALUE ---
	    String oldVal = this.reviewSetGUID;

	    // --- ASSIGN VALUE ---
	    this.reviewSetGUID = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "reviewSetGUID", oldVal, this.reviewSetGUID );

	}
	/**
	 * Field Name: _TYPE_
	 * Description : Used for internal use only 
	 * get_type_ ( false ) returns the stored value, which may be null.
	 * get_type_ ( true ) returns REVIEW_SET_ENTITY if value is not set for this field.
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
	       	// An unset type resolves to REVIEW_SET_ENTITY and is stored in the field.
	       	this._type_ = EntityType.REVIEW_SET_ENTITY;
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
     	if (!(obj instanceof ReviewSetEntity))
    		return false;
     	
        ReviewSetEntity obj1 = (ReviewSetEntity)obj;
      
	    // Only reviewSetId decides equality; name, GUID and type are ignored. Two review sets with
	    // the same ID but different GUIDs compare equal, and two with null IDs are also equal.
	    if (!Objects.equals(this.reviewSetId, obj1.reviewSetId))
	    	return false;
		
	
	    return true;
	
    }

    // --- METHOD FOR STRING CONVERSION ---
	
    @Override
    public String toString() {
		 // This reads the field directly rather than through the getter, so the result is null
		 // when no name was set, not the empty string.
        return this.reviewSetName;
    }


// --- METHOD TO GET ALL THE FIELDS OF THIS CLASS ---

	public static List<String> getAllFields ( ) {
	
	    // --- CREATE LIST ---
	    List<String> reviewSetEntityFields = new ArrayList <String> ( );
	
	    // --- ADD THE FIELDS
	    reviewSetEntityFields.add( Fields.REVIEW_SET_ID );
		// Entries follow the field declaration order, and a new list is built on each call.
		reviewSetEntityFields.add( Fields.REVIEW_SET_NAME );
		reviewSetEntityFields.add( Fields.REVIEW_SET_GUID );
		reviewSetEntityFields.add( Fields._TYPE_ );
	
	    // --- RETURN FIELDS ---
	    return reviewSetEntityFields;
	}

// --- FIELD NAMES CONSTANTS INTERFACE ---
public interface Fields {
       /**
        * Each constant must equal its field name and the property name fired by the matching
        * setter.
        */
       public final String REVIEW_SET_ID = "reviewSetId";
       public final String REVIEW_SET_NAME = "reviewSetName";
       public final String REVIEW_SET_GUID = "reviewSetGUID";
       public final String _TYPE_ = "_type_";
}






} // --- END OF CLASS ---
