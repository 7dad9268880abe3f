package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

// --- FILE DEFINITION ---
/**
 * PIOutputFormatFlags class wraps the definitions of the XML tags under PIOutputFormatFlags tag
 * 
 * DESCRIPTION: Output formatting flags for the processing instruction.
 */

@Id (value=12141590)
@TagId(value=0x12)
//--- Class Starts ----
public class PIOutputFormatFlags extends Model{

// # of fields: 7
/**
* Variable Name for the Field: filterUnInitializedFields
* Description : Skip uninitialized fields 
*/   

protected Boolean filterUnInitializedFields = null;

  
/**
* Variable Name for the Field: elementBased
* Description : XML based on Tags (element) 
*/   

protected Boolean elementBased = null;

  
/**
* Variable Name for the Field: formatted
* Description : Pretty format XML for human readability 
*/   

protected Boolean formatted = null;

  
/**
* Variable Name for the Field: skipNameToIdConversion
* Description : Skip Name to ID conversion 
*/   

protected Boolean skipNameToIdConversion = null;

  
/**
* Variable Name for the Field: skipIdToNameConversion
* Description : Skip ID to Name conversion 
*/   

protected Boolean skipIdToNameConversion = null;

  
/**
* Variable Name for the Field: continueOnError
* Description : Continue processing on error 
*/   

protected Boolean continueOnError = null;

  
/**
* Variable Name for the Field: ignoreUnknownTags
* Description : Ignore unrecognized tags 
*/   

protected Boolean ignoreUnknownTags = null;

  

// --- DEFINE FIELD CONSTRUCTOR ---
public PIOutputFormatFlags (
  	Boolean filterUnInitializedFields, 
  	Boolean elementBased, 
  	Boolean formatted, 
  	Boolean skipNameToIdConversion, 
  	Boolean skipIdToNameConversion, 
  	Boolean continueOnError, 
  	Boolean ignoreUnknownTags
	  	) {

  			// The field constructor stores each argument as given, nulls included. A null flag
  			// means "not set", and a later read through the no-argument getter turns it into that
  			// flag's default.
  			this.filterUnInitializedFields = filterUnInitializedFields;
  			this.elementBased = elementBased;
  			this.formatted = formatted;
  			this.skipNameToIdConversion = skipNameToIdConversion;
  			this.skipIdToNameConversion = skipIdToNameConversion;
  			this.continueOnError = continueOnError;
  			this.ignoreUnknownTags = ignoreUnknownTags;
  			
 }
 
	 // --- DEFINE DEFAULT CONSTRUCTOR ---
	 public PIOutputFormatFlags() {
	  
	 }
	 
	 // --- DEFINE COPY CONSTRUCTOR ---
	 public PIOutputFormatFlags(PIOutputFormatFlags pIOutputFormatFlags) {
	  
	     // A null source leaves every flag null, which is the same state the default constructor
	     // produces.
	     if (null == pIOutputFormatFlags) return;

			// Each flag is copied only when it is set, so an unset flag in the source stays unset
			// in the copy instead of becoming false. Boolean is immutable, so the copy holds the
			// same value and shares nothing that can change.
			if (null != pIOutputFormatFlags.filterUnInitializedFields) {
    			this.filterUnInitializedFields = new Boolean(pIOutputFormatFlags.filterUnInitializedFields);
 			}
			if (null != pIOutputFormatFlags.elementBased) {
    			this.elementBased = new Boolean(pIOutputFormatFlags.elementBased);
 			}
			if (null != pIOutputFormatFlags.formatted) {
    			this.formatted = new Boolean(pIOutputFormatFlags.formatted);
 			}
			if (null != pIOutputFormatFlags.skipNameToIdConversion) {
    			this.skipNameToIdConversion = new Boolean(pIOutputFormatFlags.skipNameToIdConversion);
 			}
			if (null != pIOutputFormatFlags.skipIdToNameConversion) {
    			this.skipIdToNameConversion = new Boolean(pIOutputFormatFlags.skipIdToNameConversion);
 			}
			if (null != pIOutputFormatFlags.continueOnError) {
    			this.continueOnError = new Boolean(pIOutputFormatFlags.continueOnError);
 			}
			if (null != pIOutputFormatFlags.ignoreUnknownTags) {
    			this.ignoreUnknownTags = new Boolean(pIOutputFormatFlags.ignoreUnknownTags);
 			}
			
 }



	/**
	 * Field Name: FILTER_UN_INITIALIZED_FIELDS
	 * Description : Filter un initialize fields
	 * True  - Filters Un-Initialized fields
	 * False - Does not filter Un-Initialized fields
	 * getFilterUnInitializedFields ( false ) returns the stored value, which may be null.
	 * getFilterUnInitializedFields ( true ) returns false if value is not set for this field.
	 **/
	public Boolean getFilterUnInitializedFields ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getFilterUnInitializedFields( );

	    // --- DEFAULT CASE ---
	    return this.filterUnInitializedFields;

	}

	/**
	 * Field Name: FILTER_UN_INITIALIZED_FIELDS
	 * Description : Filter un initialize fields
	 * True  - Filters Un-Initialized fields
	 * False - Does not filter Un-Initialized fields
	**/

	public boolean getFilterUnInitializedFields ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.filterUnInitializedFields ) {
	       	// The no-argument getter writes the default into the field, and no property change
	       	// event is fired for that write. After one call, getFilterUnInitializedFields(false)
	       	// returns false instead of null. Since the setter takes a primitive, only the
	       	// constructors can make the field null again.
	       	this.filterUnInitializedFields = false;
	    }

	    // --- RETURN VALUE ---
	    return this.filterUnInitializedFields;

	}

	/**
	 * Field Name: FILTER_UN_INITIALIZED_FIELDS
	 * Description : Filter un initialize fields
	 * True  - Filters Un-Initialized fields
	 * False - Does not filter Un-Initialized fields
	**/
	public void setFilterUnInitializedFields (boolean val) {

	    // --- KEEP OLD VALUE ---
	    Boolean oldVal = this.filterUnInitializedFields;

	    // --- ASSIGN VALUE ---
	    this.filterUnInitializedFields = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "filterUnInitializedFields", oldVal, this.filterUnInitializedFields );

	}
	/**
	 * Field Name: ELEMENT_BASED
	 * Description : Create Element Based Output XML
	 * getElementBased ( false ) returns the stored value, which may be null.
	 * getElementBased ( true ) returns false if value is not set for this field.
	 **/
	public Boolean getElementBased ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getElementBased( );

	    // --- DEFAULT CASE ---
	    return this.elementBased;

	}

	/**
	 * Field Name: ELEMENT_BASED
	 * Description : Create Element Based Output XML
	**/

	public boolean getElementBased ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.elementBased ) {
	       	// This uses the same lazy default as the other flags: an unset value becomes false and
	       	// is stored.
	       	this.elementBased = false;
	    }

	    // --- RETURN VALUE ---
	    return this.elementBased;

	}

	/**
	 * Field Name: ELEMENT_BASED
	 * Description : Create Element Based Output XML
	**/
	public void setElementBased (boolean val) {

	    // --- KEEP OLD VALUE ---
	    Boolean oldVal = this.elementBased;

	    // --- ASSIGN VALUE ---
	    this.elementBased = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "elementBased", oldVal, this.elementBased );

	}
	/**
	 * Field Name: FORMATTED
	 * Description : Create pretty formatted XML
	 * 
	 * getFormatted ( false ) returns the stored value, which may be null.
	 * getFormatted ( true ) returns false if value is not set for this field.
	 **/
	public Boolean getFormatted ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getFormatted( );

	    // --- DEFAULT CASE ---
	    return this.formatted;

	}

	/**
	 * Field Name: FORMATTED
	 * Description : Create pretty formatted XML
	 * 
	**/

	public boolean getFormatted ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.formatted ) {
	       	// An unset value becomes false and is stored, so later reads with getFormatted(false)
	       	// also see false.
	       	this.formatted = false;
	    }

	    // --- RETURN VALUE ---
	    return this.formatted;

	}

	/**
	 * Field Name: FORMATTED
	 * Description : Create pretty formatted XML
	 * 
	**/
	public void setFormatted (boolean val) {

	    // --- KEEP OLD VALUE ---
	    Boolean oldVal = this.formatted;

	    // --- ASSIGN VALUE ---
	    this.formatted = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "formatted", oldVal, this.formatted );

	}
	/**
	 * Field Name: SKIP_NAME_TO_ID_CONVERSION
	 * Description : Skip the name to Id conversion (just use the ID provided)
	 * getSkipNameToIdConversion ( false ) returns the stored value, which may be null.
	 * getSkipNameToIdConversion ( true ) returns false if value is not set for this field.
	 **/
	public Boolean getSkipNameToIdConversion ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getSkipNameToIdConversion( );

	    // --- DEFAULT CASE ---
	    return this.skipNameToIdConversion;

	}

	/**
	 * Field Name: SKIP_NAME_TO_ID_CONVERSION
	 * Description : Skip the name to Id conversion (just use the ID provided)
	**/

	public boolean getSkipNameToIdConversion ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.skipNameToIdConversion ) {
	       	// An unset value defaults to false and is kept, as with the other flags.
	       	this.skipNameToIdConversion = false;
	    }

	    // --- RETURN VALUE ---
	    return this.skipNameToIdConversion;

	}

	/**
	 * Field Name: SKIP_NAME_TO_ID_CONVERSION
	 * Description : Skip the name to Id conversion (just use the ID provided)
	**/
	public void setSkipNameToIdConversion (boolean val) {

	    // --- KEEP OLD VALUE ---
	    Boolean oldVal = this.skipNameToIdConversion;

	    // --- ASSIGN VALUE ---
	    this.skipNameToIdConversion = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "skipNameToIdConversion", oldVal, this.skipNameToIdConversion );

	}
	/**
	 * Field Name: SKIP_ID_TO_NAME_CONVERSION
	 * Description : Skip the Id to name conversion (just use the name provided)
	 * getSkipIdToNameConversion ( false ) returns the stored value, which may be null.
	 * getSkipIdToNameConversion ( true ) returns false if value is not set for this field.
	 **/
	public Boolean getSkipIdToNameConversion ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getSkipIdToNameConversion( );

	    // --- DEFAULT CASE ---
	    return this.skipIdToNameConversion;

	}

	/**
	 * Field Name: SKIP_ID_TO_NAME_CONVERSION
	 * Description : Skip the Id to name conversion (just use the name provided)
	**/

	public boolean getSkipIdToNameConversion ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.skipIdToNameConversion ) {
	       	// An unset value defaults to false and is kept, as with the other flags.
	       	this.skipIdToNameConversion = false;
	    }

	    // --- RETURN VALUE ---
	    return this.skipIdToNameConversion;

	}

	/**
	 * Field Name: SKIP_ID_TO_NAME_CONVERSION
	 * Description : Skip the Id to name conversion (just use the name provided)
	**/
	public void setSkipIdToNameConversion (boolean val) {

	    // --- KEEP OLD VALUE ---
	    Boolean oldVal = this.skipIdToNameConversion;

	    // --- ASSIGN VALUE ---
	    this.skipIdToNameConversion = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "skipIdToNameConversion", oldVal, this.skipIdToNameConversion );

	}
	/**
	 * Field Name: CONTINUE_ON_ERROR
	 * Description : continue processing on error
	 * getContinueOnError ( false ) returns the stored value, which may be null.
	 * getContinueOnError ( true ) returns false if value is not set for this field.
	 **/
	public Boolean getContinueOnError ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getContinueOnError( );

	    // --- DEFAULT CASE ---
	    return this.continueOnError;

	}

	/**
	 * Field Name: CONTINUE_ON_ERROR
	 * Description : continue processing on error
	**/

	public boolean getContinueOnError ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.continueOnError ) {
	       	// An unset value defaults to false and is kept, as with the other flags.
	       	this.continueOnError = false;
	    }

	    // --- RETURN VALUE ---
	    return this.continueOnError;

	}

	/**
	 * Field Name: CONTINUE_ON_ERROR
	 * Description : continue processing on error
	**/
	public void setContinueOnError (boolean val) {

	    // --- KEEP OLD VALUE ---
	    Boolean oldVal = this.continueOnError;

	    // --- ASSIGN VALUE ---
	    this.continueOnError = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "continueOnError", oldVal, this.continueOnError );

	}
	/**
	 * Field Name: IGNORE_UNKNOWN_TAGS
	 * Description : Ignore un-certified tags
	 * getIgnoreUnknownTags ( false ) returns the stored value, which may be null.
	 * getIgnoreUnknownTags ( true ) returns true if value is not set for this field.
	 **/
	public Boolean getIgnoreUnknownTags ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getIgnoreUnknownTags( );

	    // --- DEFAULT CASE ---
	    return this.ignoreUnknownTags;

	}

	/**
	 * Field Name: IGNORE_UNKNOWN_TAGS
	 * Description : Ignore un-certified tags
	**/

	public boolean getIgnoreUnknownTags ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.ignoreUnknownTags ) {
	       	// Unlike every other flag in this class, an unset ignoreUnknownTags defaults to true.
	       	// A freshly built PIOutputFormatFlags therefore reports true here and false for all
	       	// six other flags. Comparing getIgnoreUnknownTags(true) with
	       	// getIgnoreUnknownTags(false) on an unset object gives true against null.
	       	this.ignoreUnknownTags = true;
	    }

	    // --- RETURN VALUE ---
	    return this.ignoreUnknownTags;

	}

	/**
	 * Field Name: IGNORE_UNKNOWN_TAGS
	 * Description : Ignore un-certified tags
	**/
	public void setIgnoreUnknownTags (boolean val) {

	    // --- KEEP OLD VALUE ---
	    Boolean oldVal = this.ignoreUnknownTags;

	    // --- ASSIGN VALUE ---
	    this.ignoreUnknownTags = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "ignoreUnknownTags", oldVal, this.ignoreUnknownTags );

	}


// --- METHOD TO GET ALL THE FIELDS OF THIS CLASS ---

	public static List<String> getAllFields ( ) {
	
	    // --- CREATE LIST ---
	    List<String> fuelGaugeInfoFields = new ArrayList <String> ( );
	
	    // --- ADD THE FIELDS
	    fuelGaugeInfoFields.add( Fields.FILTER_UN_INITIALIZED_FIELDS );
		// Entries follow the field declaration order. A new list is built on every call, so a
		// caller may change it without affecting other callers.
		fuelGaugeInfoFields.add( Fields.ELEMENT_BASED );
		fuelGaugeInfoFields.add( Fields.FORMATTED );
		fuelGaugeInfoFields.add( Fields.SKIP_NAME_TO_ID_CONVERSION );
		fuelGaugeInfoFields.add( Fields.SKIP_ID_TO_NAME_CONVERSION );
		fuelGaugeInfoFields.add( Fields.CONTINUE_ON_ERROR );
		fuelGaugeInfoFields.add( Fields.IGNORE_UNKNOWN_TAGS );
	
	    // --- RETURN FIELDS ---
	    return fuelGaugeInfoFields;
	}

// --- FIELD NAMES CONSTANTS INTERFACE ---
public interface Fields {
       /**
        * Each constant must spell its field name exactly and match the property name the setter
        * passes to firePropertyChange. Listeners registered by property name depend on the two
        * staying the same.
        */
       public final String FILTER_UN_INITIALIZED_FIELDS = "filterUnInitializedFields";
       public final String ELEMENT_BASED = "elementBased";
       public final String FORMATTED = "formatted";
       public final String SKIP_NAME_TO_ID_CONVERSION = "skipNameToIdConversion";
       public final String SKIP_ID_TO_NAME_CONVERSION = "skipIdToNameConversion";
       public final String CONTINUE_ON_ERROR = "continueOnError";
       public final String IGNORE_UNKNOWN_TAGS = "ignoreUnknownTags";
}





} // --- END OF CLASS ---
