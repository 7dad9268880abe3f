package telnerex.ida.sharepoint;

import telnerex.cte.util.UTF8String;

import java.util.StringTokenizer;

/**
 * Encapsulates the parameters received for a SharePoint document as
 * a part of the find/browse results
 */
public class SPDocumentParams 
{
    /**
     * The filename
     */
    public  String      name = UTF8String.emptyString;  

    public  String		version = UTF8String.emptyString; 
    

	public  String		authur = UTF8String.emptyString; 

	public  String		title = UTF8String.emptyString; 
    /**
     * The file size
     */
    public  String      size = UTF8String.emptyString;
    
    /**
     * File modification time
     */
    public int          modified;    
    
    /**
     * Time against which the modification time is checked
     */
    public int          referenceTime = 0;
    
   
    public static final String SEP1 = "->";
    public static final String SEP2 = new String(new char [] {18});
    public double sharepointVersion = 0.0;
    /**
     * Constructor
     * @param fileName name of the file
     * @param modified file modified time
     * @param referenceTime criteria against which modification time is checked.
     *  mainly used by browse and find operations at the windows client while rendering the
     * table in the find/browse window 
     */
    public SPDocumentParams(String fileName, int modified, int referenceTime)
    {
       // The document version defaults to 0.
       this(fileName, modified, referenceTime, 0);
    }
    /**
     * Constructor
     * @param fileName name of the file
     * @param modified file modified time
     * @param referenceTime time with which the modification should be compared
     * @param version version of the document
     * 
     */
    public SPDocumentParams(String fileName, int modified, int referenceTime, int version) {
        // The times are stored before parsing so they are kept even if the name is malformed.
        this.modified = modified;
        this.referenceTime = referenceTime;
        
        try {
        	int tempIndex = fileName.indexOf(SEP2);
        	// Without a 0x12 separator nothing is parsed and all text fields keep their empty
        	// defaults.
        	if( tempIndex < 0 ){
        		System.err.println("Exception in SPDocumentParams: "
                        + "filename with delimiter 0x12: " + fileName);
        		return;
        	}
        	String tempName = fileName.substring(0,tempIndex);
        	// The arrow is searched only before the first 0x12, so an arrow inside later fields is
        	// ignored.
        	int index = tempName.lastIndexOf(SEP1);
            if( index < 0 )
            {
                System.err.println("Exception in SPDocumentParams: "
                        + "filename: " + fileName);
                return;
            }
            // The character just before the arrow is dropped too. E.g. "a.doc
            // ->12.0<0x12>ann<0x12>Memo<0x12>512" has the arrow at 6, giving name "a.doc" and
            // tokens "12.0", "ann", "Memo", "512".
            this.name = fileName.substring(0, index - 1);
            String displayString = fileName.substring(index + 2);
            StringTokenizer tokenizer2 = new StringTokenizer(displayString,
    				SEP2);
            // This field takes the constructor argument, not a value from the name.
            this.version = Integer.toString(version);
            String sharepointVersion = tokenizer2.nextToken();
            // A trailing "!" is stripped. A value of -1 becomes 1.0. An unparsable value leaves
            // 0.0, and the remaining tokens are still read.
            if(sharepointVersion.endsWith("!")){
            	sharepointVersion = sharepointVersion.substring(0, sharepointVersion.length()-1);
            }
            try {
            	this.sharepointVersion = Double.parseDouble(sharepointVersion.trim());
            	if ( this.sharepointVersion == -1 ){
            		this.sharepointVersion = 1.0;
            	}
            } catch (Exception exception) {
            	exception.printStackTrace();
            }
            // With fewer than four tokens this throws. The outer catch logs it, and fields not yet
            // reached stay empty.
            authur = tokenizer2.nextToken();
    		title = tokenizer2.nextToken();
    		size = tokenizer2.nextToken();
    		
        } 
        catch( Exception ee )
        {
                System.err.println("Exception in SPDocumentParams: "
                        + "filename: " + fileName);
                ee.printStackTrace();
        }
    }
}
