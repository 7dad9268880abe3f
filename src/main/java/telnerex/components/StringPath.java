/*
 * Models one backup path as two text forms: a display string (toString) and a stored path
 * (getPath). It also holds a separator and a wildcard flag. Every constructor that parses input
 * strips a trailing \/\/ marker and records it in the wildcard flag. getStringPath picks a
 * subclass from the application id, and a subclass can override reversePath to convert between the
 * two forms. The separator and order helpers give the defaults that callers pass into the
 * constructors.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.notes.db.LNDBPath;
import telnerex.ida.notes.doc.LNDocPath;
import telnerex.ida.sharepoint.SharePointDocStringPath;
import telnerex.ida.sharepointV2.SharePointV2DocPath;
import telnerex.ida.xChange.XmbFullPath;
import telnerex.net.GUIMessage;

import java.util.Vector;

public class StringPath{

    /**
     * string is the display form returned by toString, and path is the form returned by getPath;
     * in the base class the two usually hold the same text.
     */
    protected String string=null;
    protected String path=null;
    protected String separator="\\";
    /**
     * Null means not yet decided; isWildCard() then computes it from path on first call, which
     * happens only for instances built without parseString, such as the protected no-argument
     * constructor.
     */
    Boolean isWildCard=null;
    Boolean isSymbolicLink = false;
    Boolean localContent = false;
    public final static int reverse=1;

    private String findTime = null;
    private Vector <StringPath> discoveredPaths;
    
	/**
	 * Used only by theClone; it copies the values as given, with no marker parsing and no
	 * reversal.
	 */
	private StringPath(String string, String path, String separtor, Boolean wildCard, Boolean localContent){
        this.string=string;
        this.path=path;
        separator=separtor;
        isWildCard=wildCard;
        this.localContent = localContent;
    }

    /**
    * 
    * @param string
    * @param separator
    * @param order = 0|1 0:path = string, 1: path =reverse(string)
    */
    public StringPath(String string, String separator, int order, boolean isString){
        // parseString runs before the separator is assigned, so the wildcard marker is stripped
        // and recorded before the root, pattern and reversal checks below see the text.
        string=parseString(string);
        this.separator=separator;
        // The root and pattern cases keep both forms identical and skip reversePath entirely.
        if (string.equals(separator)) { //root
            this.string=string;
            path=this.string; 
            return;
        }
        if (isPattern(string)){
            this.string = string;
            path = this.string; 
            return;
        }
        // With reverse order, isString tells which form the input is: true means display text, so
        // path is derived; false means path text, so the display string is derived. The base
        // reversePath returns its input, so only overriding subclasses make the two differ.
        if (order==reverse){
        	if ( isString ) {
        		this.string=string;
        		this.path=reversePath(string, isString);
        	} else {
        		this.path=string;
        		this.string=reversePath(path, isString);
        	}
        }else{
            this.string=string;
            path=string;
        }
    }
    
    protected String parseString(String string){
        // The marker is the four characters \/\/. For example, "C:\a*\/\/" becomes "C:\a*" with
        // the wildcard flag set true; any other non-null input sets the flag false.
        if (string!=null && string.endsWith("\\/\\/")){
            setWildCard(true);
            return string.substring(0, string.length()-4);
        }else{
            setWildCard(false);
            return string;
        }
    }

    /*
     * Return Flase if the wild card funcation is not supported.
     */
    public boolean isSupportsWildCard(){
    	return true;
    }
    
    /**
    * 
    * @param state true if we want to wildcard
    */
    public void setWildCard(boolean state){
        isWildCard=new Boolean(state);
    }

    /**
    * 
    * @return boolean true if it has wild card
    */
    public boolean isWildCard(){
    	// A subclass that overrides isSupportsWildCard to return false disables wildcard reporting
    	// regardless of the stored flag.
    	if (! isSupportsWildCard()) return false;
        if (isWildCard == null) isWildCard=new Boolean(hasWildCard(path));
        return isWildCard.booleanValue();
    }

    /**
    * 
    * @param applicationId
    * @return true if paths of the application are case sensitive
    */
    public static boolean isCaseSensitive(int applicationId){
        if (GUIMessage.isUnixAppType(applicationId)){
            return true;
        }
        return false;
    }

    public void setString(String string){
        // parseString runs here only to refresh the wildcard flag; its returned text is not used.
        parseString(string);
        this.string=string;
    }
    
    /**
    * 
    * @param string
    * @return true if the string contain wild cards
    * 'a[b]c->abc', 'abc' is not a real wild card situation, but we'll treat it anyway as one.
    */
    public static boolean hasWildCard(String string){
        // Returns true on any * or ?; for brackets, the first bracket seen is remembered and a
        // later bracket of the other kind counts, so "a[b]c" is true but "a]]" is false.
        string=string.trim();
        char lOrR='a';
        for (int i=0; i<string.length(); i++){
            char c=string.charAt(i);
            if (c=='*' || c=='?'){
                return true;
            }
            if (c=='[' || c==']'){
                if (lOrR=='a'){
                    lOrR=c;
                    continue;
                }
                if (lOrR!=c) return true;
            }
        }
        return false;
    }
    
    public boolean lastPartIsWildCard(){
    	// The substring starts at the last separator and keeps it; with no separator the whole
    	// display string is tested.
    	int lastSepartorIndex = toString().lastIndexOf(getSeparator());
    	if (lastSepartorIndex< 0) lastSepartorIndex=0;
    	String lastPath = toString().substring(lastSepartorIndex);
    	return hasWildCard(lastPath);    	
    }

    public static StringPath getPatternStringPath(String string){
        // Both forms get the same text, and the flag is forced to true after the two-argument
        // constructor has parsed any marker.
        return new StringPath(string, string, true);
    }

    protected boolean isPattern(String string){
    	return SubClientPropertyDialog.isPattern(string, separator);
    }

    /**
     * Whatever parseString decided, the isPattern argument overwrites the wildcard flag.
     */
    StringPath(String string, String path, boolean isPattern){
        this(string, path);      
        isWildCard=new Boolean(isPattern);
    }

    /**
     * Leaves isWildCard null and the separator at its backslash default.
     */
    protected StringPath(){
        string=UTF8String.emptyString;
        path=UTF8String.emptyString;    
    }

    public StringPath(String string, String path){
        this.string=parseString(string);
        this.path=parseString(path);
    }

    /**
     * findTime, the symbolic-link flag and discoveredPaths are not passed on, so the clone starts
     * with their defaults.
     */
    public StringPath theClone(){
        return new StringPath(toString(), getPath(), getSeparator(), isWildCard, localContent);
    }

    // boolean isString - true if it's (string) path in GUI -> use it to reversePath 
    public String reversePath(String string, boolean isString){
        return string;
    }

    public String getPath(){ 
        return path;
    }

    public String toString(){
        return string;
    }

    /**
    * @return the separator
    */
    public String getSeparator() {
        return separator;
    }



    /**
     * The display string is tested first and the path only when it is null; either the instance
     * separator or "/" counts as root.
     */
    public boolean isRoot(){
        String toCompare=string;
        if (toCompare==null) toCompare=path;
        if (toCompare==null || !toCompare.equals(separator) && !toCompare.equals("/")) {
            return false;
        }
        return true;
    }


    /**
     * The ids 10 and 41 that get "." and "," here are the same ones getOrder treats as reversed.
     */
    public static String getSeparator(int applicationId){
        if (applicationId==10){
            return ".";
        }
        if (applicationId==41){
            return ",";
        }
        if (GUIMessage.isUnixAppType(applicationId)
            || GUIMessage.isObjStoreOrContentStore(applicationId)
        ){
            return "/";
        }
        if (applicationId==13 || applicationId==88){
            return nasSeparator; // nas file system
        }
        return "\\";
    }

    public static int getOrder(int applicationId){
        if (applicationId==10 || applicationId==41){
            return reverse;
        }
        return 0;
    }

    public static StringPath getWildCardStringPath(String string, String path){
        return new StringPath(string, path, true);
    }

	/**
	 * Checks run top to bottom and the first match wins, so an id covered by an explicit test
	 * never reaches the GUIMessage category checks further down.
	 */
	public static StringPath getStringPath(int applicationId, String fullPath, boolean isString) {
	    if (applicationId==73){
	    	return new UncStringPath(fullPath, "\\", reverse, isString);
	    }
	    if (applicationId==58){
	    	return new UncStringPath(fullPath, "\\", reverse, isString);
	    }
	    if (applicationId==10){
	        return new NWPath(fullPath, ".", reverse, isString);
	    }
	    if (applicationId==41){
	        return new ADPath(fullPath, ".", reverse, isString);
	    }
	    if (applicationId==51 || applicationId==77){
	        return new LNDBPath(fullPath, "/", 0, isString);
	    }
	    if (applicationId==52){
	    	return new LNDocPath(fullPath, "/", 0, isString);
	    }
	    if (applicationId==6 || applicationId==59){
	        return new LNDBPath(fullPath, "\\", 0, isString);
	    }
	    if (applicationId==7 || applicationId==60 || applicationId==90){
	        return new LNDocPath(fullPath, "\\", 0, isString);
	    }
	    if (applicationId==12){
	        return new NWFPath(fullPath, "\\", reverse, isString);
	    }
	    if (applicationId==35 || 
	    		applicationId==44 || 
	    		applicationId==55 || 
	    		applicationId==82){
	        return new XPBStringPath(fullPath);
	    }
	    if ( GUIMessage.isSharePointV2DocOrDataMigratorIda( applicationId ) ) {
	    	return new SharePointV2DocPath(fullPath);
	    }	    
	    if ( applicationId == 46 || 
	    	 applicationId == 607 ) {
	    	
	        return new SharePointDocStringPath(fullPath) ;
	    }
	    if (applicationId==8 || applicationId==14 || applicationId==54 ||
	    	GUIMessage.isDMA(applicationId) || GUIMessage.isArchiver(applicationId) ){
	        return new XmbFullPath(fullPath);
	    }
        if ((applicationId == 40) || (applicationId == 87)) {
            return new TFUncStringPath(fullPath, "/", reverse, isString, applicationId);
        }
	    if ( GUIMessage.isSDMLikeIDA( applicationId ) || applicationId == 48 ) {
	        return new ServerlessStringPath(fullPath, ServerlessStringPath.DELIMITER, 0, isString) ;
	    }
	    if ( GUIMessage.isUnixAppType(applicationId) || GUIMessage.isLinuxOESFileSystem(applicationId) || applicationId == 124) {
        	return new StringPath(fullPath, "/", 0, isString);
	    } 
	    if (applicationId == 1 || applicationId == 11 || 
	    		applicationId == 42 || applicationId==43 ||
	    		applicationId == 93 || applicationId == 107 ||
	    		applicationId == 33) {
	    	return new UncStringPath(fullPath, "\\", 1, isString);
	    }
        if ((applicationId == 25) || (applicationId == 76)) {
            return new TFUncStringPath(fullPath, "\\", reverse, isString, applicationId);
        }
		// Unknown ids fall back to the two-argument constructor, which keeps the backslash default
		// separator and skips the root and pattern checks.
		return new StringPath(fullPath, fullPath);
	}
    
    public String getFindTime() {
    	return findTime;
    }
    
    public void setFindTime(String string) {
		findTime = string;
	}
    
    public void setSymbolicLink(boolean b){
    	this.isSymbolicLink = b;
    }
    
    public boolean isSymbolicLink(){
    	return this.isSymbolicLink;
    }

	public Vector<StringPath> getDiscoveredPaths() {
		return discoveredPaths;
	}

	public void setDiscoveredPaths(Vector<StringPath> discoveredPaths) {
		this.discoveredPaths = discoveredPaths;
	}

	public Boolean isLocalContent() {
		return localContent;
	}

	public void setLocalContent(Boolean localContent) {
		this.localContent = localContent;
	}
    
	/**
	 * Package-visible and not final; getSeparator returns it for ids 13 and 88.
	 */
	static String nasSeparator = "/";
}
