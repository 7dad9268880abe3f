package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

// --- FILE DEFINITION ---
/**
 * ProcessingInstructionInfo class wraps the definitions of the XML tags under ProcessingInstructionInfo tag
 * 
 * DESCRIPTION: Defines the processing instructions passed with a command.
 */

@Id (value=4542121)
@TagId(value=0x12)
//--- Class Starts ----
public class ProcessingInstructionInfo extends Model{

// # of fields: 5
/**
* Variable Name for the Field: attributes
* Description : A list of instruction attributes 
*/   

protected List<NameValue> attributes = null;

  
/**
* Variable Name for the Field: user
* Description : Login/User name for the calling command 
*/   

@Suppress
protected UserEntity user = null;

  
/**
* Variable Name for the Field: locale
* Description : Locale settings for the calling command(Language) 
*/   

@Suppress
protected LocaleEntity locale = null;

  
/**
* Variable Name for the Field: formatFlags
* Description : Output formatting flags for the processing instruction. 
*/   

@Suppress
protected PIOutputFormatFlags formatFlags = null;

  
/**
* Variable Name for the Field: script
* Description : SaveAs script that was generated for this command 
*/   

protected SaveAsScript script = null;

  

// --- DEFINE FIELD CONSTRUCTOR ---
public ProcessingInstructionInfo (
  	List<NameValue> attributes, 
  	UserEntity user, 
  	LocaleEntity locale, 
  	PIOutputFormatFlags formatFlags, 
  	SaveAsScript script
	  	) {

  			// References are stored as given, with no copy. The attributes list and the nested
  			// objects are shared with the caller, so later changes on either side show in both.
  			this.attributes = attributes;
  			this.user = user;
  			this.locale = locale;
  			this.formatFlags = formatFlags;
  			this.script = script;

 }
 
	 // --- DEFINE DEFAULT CONSTRUCTOR ---
	 public ProcessingInstructionInfo() {
	  
	 }
	 
	 // --- DEFINE COPY CONSTRUCTOR ---
	 public ProcessingInstructionInfo(ProcessingInstructionInfo processingInstructionInfo) {
	  
	     // A null source leaves every field null, the same as the default constructor.
	     if (null == processingInstructionInfo) return;

			if (null != processingInstructionInfo.attributes) {
    			// The copy gets its own list, so adding or removing entries does not affect the
    			// source. The NameValue elements themselves are the same instances in both lists.
    			this.attributes = new ArrayList<NameValue>(processingInstructionInfo.attributes);
 			}
			
			if (null != processingInstructionInfo.user) {
    			// Each nested object is built anew through its one-argument constructor, so the
    			// copy does not share that instance with the source. A null nested object stays
    			// null.
    			this.user = new UserEntity(processingInstructionInfo.user);
 			}
			
			if (null != processingInstructionInfo.locale) {
    			// The copy gets its own LocaleEntity instance; a null locale stays null.
    			this.locale = new LocaleEntity(processingInstructionInfo.locale);
 			}
			
			if (null != processingInstructionInfo.formatFlags) {
    			// This uses the PIOutputFormatFlags copy constructor, so unset flags stay unset in
    			// the copy and are not turned into their defaults.
    			this.formatFlags = new PIOutputFormatFlags(processingInstructionInfo.formatFlags);
 			}
			
			if (null != processingInstructionInfo.script) {
    			// The copy gets its own SaveAsScript instance; a null script stays null.
    			this.script = new SaveAsScript(processingInstructionInfo.script);
 			}
			
 }



	/**
	 * Field Name: ATTRIBUTES
	 * Description : A list of instruction attributes 
	 * getAttributes ( false ) returns the stored value, which may be null.
	 * getAttributes ( true ) returns an empty list if value is not set for this field.
	 **/
	public List<NameValue> getAttributes ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getAttributes( );

	    // --- DEFAULT CASE ---
	    return this.attributes;

	}

	/**
	 * Field Name: ATTRIBUTES
	 * Description : A list of instruction attributes 
	**/

	public List<NameValue> getAttributes ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.attributes ) {
	       	// The empty list is stored before it is returned. Entries a caller adds to the
	       	// returned list therefore remain in this object, and getAttributes(false) afterwards
	       	// returns that list rather than null.
	       	this.attributes = new ArrayList<NameValue> ( );
	    }

	    // --- RETURN VALUE ---
	    return this.attributes;

	}

	/**
	 * Field Name: ATTRIBUTES
	 * Description : A list of instruction attributes 
	**/
	public void setAttributes (List<NameValue> val) {

	    // --- KEEP OLD VALUE ---
	    List<NameValue> oldVal = this.attributes;

	    // --- ASSIGN VALUE ---
	    this.attributes = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "attributes", oldVal, this.attributes );

	}
	/**
	 * Field Name: USER
	 * Description : Login/User name for the calling command 
	 * getUser ( false ) returns the stored value, which may be null.
	 * getUser ( true ) returns a new empty entity if value is not set for this field.
	 **/
	public UserEntity getUser ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getUser( );

	    // --- DEFAULT CASE ---
	    return this.user;

	}

	/**
	 * Field Name: USER
	 * Description : Login/User name for the calling command 
	**/

	public UserEntity getUser ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.user ) {
	       	// A new empty UserEntity is created and kept on first read. Changes made to the
	       	// returned object stay attached here, and no property change event is fired for the
	       	// creation.
	       	this.user = new UserEntity ( );
	    }

	    // --- RETURN VALUE ---
	    return this.user;

	}

	/**
	 * Field Name: USER
	 * Description : Login/User name for the calling command 
	**/
	public void setUser (UserEntity val) {

	    // --- KEEP OLD VALUE ---
	    UserEntity oldVal = this.user;

	    // --- ASSIGN VALUE ---
	    this.user = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "user", oldVal, this.user );

	}
	/**
	 * Field Name: LOCALE
	 * Description : Locale settings for the calling command(Language) 
	 * getLocale ( false ) returns the stored value, which may be null.
	 * getLocale ( true ) returns a new empty entity if value is not set for this field.
	 **/
	public LocaleEntity getLocale ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getLocale( );

	    // --- DEFAULT CASE ---
	    return this.locale;

	}

	/**
	 * Field Name: LOCALE
	 * Description : Locale settings for the calling command(Language) 
	**/

	public LocaleEntity getLocale ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.locale ) {
	       	// A new empty LocaleEntity is created and kept on first read, the same way as user.
	       	this.locale = new LocaleEntity ( );
	    }

	    // --- RETURN VALUE ---
	    return this.locale;

	}

	/**
	 * Field Name: LOCALE
	 * Description : Locale settings for the calling command(Language) 
	**/
	public void setLocale (LocaleEntity val) {

	    // --- KEEP OLD VALUE ---
	    LocaleEntity oldVal = this.locale;

	    // --- ASSIGN VALUE ---
	    this.locale = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "locale", oldVal, this.locale );

	}
	/**
	 * Field Name: FORMAT_FLAGS
	 * Description : Output formatting flags for the processing instruction. 
	 * getFormatFlags ( false ) returns the stored value, which may be null.
	 * getFormatFlags ( true ) returns new default flags if value is not set for this field.
	 **/
	public PIOutputFormatFlags getFormatFlags ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getFormatFlags( );

	    // --- DEFAULT CASE ---
	    return this.formatFlags;

	}

	/**
	 * Field Name: FORMAT_FLAGS
	 * Description : Output formatting flags for the processing instruction. 
	**/

	public PIOutputFormatFlags getFormatFlags ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.formatFlags ) {
	       	// The stored default has every flag unset. Read through its no-argument getters, it
	       	// reports false for each flag except ignoreUnknownTags, which reports true.
	       	this.formatFlags = new PIOutputFormatFlags ( );
	    }

	    // --- RETURN VALUE ---
	    return this.formatFlags;

	}

	/**
	 * Field Name: FORMAT_FLAGS
	 * Description : Output formatting flags for the processing instruction. 
	**/
	public void setFormatFlags (PIOutputFormatFlags val) {

	    // --- KEEP OLD VALUE ---
	    PIOutputFormatFlags oldVal = this.formatFlags;

	    // --- ASSIGN VALUE ---
	    this.formatFlags = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "formatFlags", oldVal, this.formatFlags );

	}
	/**
	 * Field Name: SCRIPT
	 * Description : SaveAs script that was generated for this command 
	 * getScript ( false ) returns the stored value, which may be null.
	 * getScript ( true ) returns a new empty script if value is not set for this field.
	 **/
	public SaveAsScript getScript ( boolean getDefaultValue ) {

	    // --- RETURN VALUE ---
	    if ( getDefaultValue )
	        return getScript( );

	    // --- DEFAULT CASE ---
	    return this.script;

	}

	/**
	 * Field Name: SCRIPT
	 * Description : SaveAs script that was generated for this command 
	**/

	public SaveAsScript getScript ( ) {

	    // --- DEFAULT VALUE ---
	   	if ( null == this.script ) {
	       	// A new empty SaveAsScript is created and kept on first read.
	       	this.script = new SaveAsScript ( );
	    }

	    // --- RETURN VALUE ---
	    return this.script;

	}

	/**
	 * Field Name: SCRIPT
	 * Description : SaveAs script that was generated for this command 
	**/
	public void setScript (SaveAsScript val) {

	    // --- KEEP OLD VALUE ---
	    SaveAsScript oldVal = this.script;

	    // --- ASSIGN VALUE ---
	    this.script = val;

	    // --- FIRE PROPERTY CHANGE ---
	    firePropertyChange( "script", oldVal, this.script );

	}


// --- METHOD TO GET ALL THE FIELDS OF THIS CLASS ---

	public static List<String> getAllFields ( ) {
	
	    // --- CREATE LIST ---
	    List<String> processingRequestFields = new ArrayList <String> ( );
	
	    // --- ADD THE FIELDS
	    processingRequestFields.add( Fields.ATTRIBUTES );
		// Entries follow the field declaration order, and a new list is built on each call.
		processingRequestFields.add( Fields.USER );
		processingRequestFields.add( Fields.LOCALE );
		processingRequestFields.add( Fields.FORMAT_FLAGS );
		processingRequestFields.add( Fields.SCRIPT );
	
	    // --- RETURN FIELDS ---
	    return processingRequestFields;
	}

// --- FIELD NAMES CONSTANTS INTERFACE ---
public interface Fields {
       /**
        * Each constant must equal its field name and the property name fired by the matching
        * setter.
        */
       public final String ATTRIBUTES = "attributes";
       public final String USER = "user";
       public final String LOCALE = "locale";
       public final String FORMAT_FLAGS = "formatFlags";
       public final String SCRIPT = "script";
}





} // --- END OF CLASS ---
