/*
 * Holds the parameters of one browse or restore request as mutable public fields and accessor
 * pairs. One constructor fills in defaults for the CommCell domain and the current user; the other
 * copies ids, times and option bits from a RestoreOptionsItem. getItemSize works out the encoded
 * header size from the option bits. getLowPartOfFirstNode and getEMFunctionWithHighPartOfFirstNode
 * split the 64-bit emFirstNode into two ints, and the second of these shares its low byte with
 * emFunction. Extended restore options are handed on to a RestoreTaskExtendedOptions object.
 */
package telnerex.net;

import telnerex.components.RenameFileObject;
import telnerex.cte.util.UTF8String;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.sys.CommCellRuntimeContext;

public final class BrowseRequestHeaderItem {

    /**
     * A 64-bit bit set; bit 0x400 changes the size that getItemSize reports.
     */
    public long option;
    public int commCellId;
    public int sourceClientId;
    public int backupSetId;
    public int destClientId;
    public int refTime;
    public int fromTime;

    public int appTypeId;
    public int instanceId;
    public int userId;
    public int preserveOrStripLevel;
    public String destPath;

    /**
     * Keeps only its low eight bits separate once getEMFunctionWithHighPartOfFirstNode combines it
     * with the high part of emFirstNode.
     */
    public int emFunction;

    /**
     * Never sent as one value: its low 32 bits go out alone, and its high bits are packed together
     * with emFunction.
     */
    public long emFirstNode;

    public int emSkipNodeCnt;
    public int emPageSize;
    public int destClientAppId;
    IdNameItem m_prepostUser = null;
    String m_prepostPassword = null;

    public String m_contentSearchString = null;

    public String m_targetMailBox = null;
    private String targetCommserveFile = null;

    public String m_searchCriteria = null;
    public boolean isExactMatch=false;
    private int mediaAgentId;
    private boolean deviceNodeFlag;
    private boolean restoredevfilesasregularFlag=false;
    private int drivePoolId;

    public IdNameItem m_mapFile = null;
    
    public String wordCriteria; 
    public String phraseCriteria;
    
    public String exceptionCriteria; 
    public String summaryDescription;
    
    public IdIdItem timeRangeItem;
    
    public String restoreSQlDBtoLocation; 
    
    private int library;
    /**
     * Starts as an empty string rather than null, so getDescription never returns null until null
     * is explicitly set.
     */
    private String description="";
    private RemoteBrowse remoteBrowse = null;
    private IdNameItem snapProxyHost;
    
    /**
     * Public, and also reached through getSubclientIdForBrowse and setSubclientIdForBrowse; all of
     * them act on this one field, which stays 0 unless set.
     */
    public int subclientIdForBrowse=0;
    
    private String browseGUID = null;
    

    public void setTargetMailBox(String targetMailBox) {
        m_targetMailBox = targetMailBox;
    }

    public String getTargetMailBox() {
        return m_targetMailBox;
    }

    public void setSearchCriteria(String searchCriteria) {
        m_searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return m_searchCriteria;
    }

    private RenameFileObject renameFileObject=null;

    public void setRenameFileObject(RenameFileObject s)
    {
        renameFileObject=s;
    }

    public RenameFileObject getRenameFileObject()
    {
        return renameFileObject;
    }

    /**
     * Fields not set here, such as mediaAgentId, drivePoolId, library and the criteria strings,
     * keep Java's zero or null defaults; the extended-options object is still created by its field
     * initializer.
     */
    public BrowseRequestHeaderItem() {
        option = 0;
        commCellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
        sourceClientId = 0;
        backupSetId = 0;
        destClientId = 0;
        refTime = 0;
        fromTime = 0;
        appTypeId = 0;
        instanceId = 0;
        userId = CommCellRuntimeContext.CURRENT_USER_ID;
        preserveOrStripLevel = 0;
        destPath = UTF8String.emptyString;
        emFunction = 0;
        emFirstNode = 0;
        emSkipNodeCnt = 0;
        emPageSize = 0;
        destClientAppId = 0;
    }

    private IdNameItem  preItem = null;
    private IdNameItem postItem = null ;

    public IdNameItem getPreItem()
    {
        return preItem;
    }
    public IdNameItem getPostItem()
    {
        return postItem;
    }
    public void setPreItem(IdNameItem preItem)
    {
        this.preItem = preItem;
    }
    public void setPostItem(IdNameItem postItem)
    {
        this.postItem = postItem;
    }
    /**
     * Builds the header from the given restore options.
     * @param p_referenceNode
     */
    public BrowseRequestHeaderItem(RestoreOptionsItem p_referenceNode) {
        // option ends up with the value from p_referenceNode. destClientId, preserveOrStripLevel
        // and the em paging fields keep their zero defaults, and destPath is the empty string.
        option = 0;
        commCellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
        userId = CommCellRuntimeContext.CURRENT_USER_ID;
        destPath = UTF8String.emptyString;
        sourceClientId = p_referenceNode.srcClientId;
        appTypeId = p_referenceNode.appTypeId;
        instanceId = p_referenceNode.instanceId;
        backupSetId = p_referenceNode.backupSetId;
        option = p_referenceNode.option;
        refTime = p_referenceNode.refTime;
        fromTime = p_referenceNode.fromTime;
        mediaAgentId = p_referenceNode.mediaAgentId;
        drivePoolId = p_referenceNode.drivePoolId;

    }

    public int getItemSize() {
        // The base is 8, plus ten 4-byte ints, plus 1024, which comes to 1072 bytes; the fixed 16
        // added next makes 1088.
        int returnValue = 8 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1024;

        returnValue += 16;
        // option & 0x400 is either 0 or 1024, so 8 bytes are added only when the bit is clear:
        // option 0 gives 1096, and option 0x400 gives 1088.
        if ((option & 0x400) != 1024) {
            returnValue += 8;
        }
        return returnValue;
    }

    /**
     * debug method for printing the fields in Browse Request Header Item
     *
     * @return toString
     */
    public String toString() {
        // Prints the raw em fields next to the network forms produced by the split helpers, so
        // both can be compared; destPath is left out when it is null.
        String returnStr = "option=" + option + "\n";
        returnStr += "commCellId=" + commCellId + "\n";
        returnStr += "sourceClientId=" + sourceClientId + "\n";
        returnStr += "backupSetId=" + backupSetId + "\n";
        returnStr += "destClientId=" + destClientId + "\n";
        returnStr += "refTime=" + refTime + "\n";
        returnStr += "fromTime=" + fromTime + "\n";
        returnStr += "appTypeId=" + appTypeId + "\n";
        returnStr += "instanceId=" + instanceId + "\n";
        returnStr += "userId=" + userId + "\n";
        returnStr += "preserveOrStripLevel=" + preserveOrStripLevel + "\n";
        returnStr += "emFunction=" + emFunction + "\n";
        returnStr += "emFirstNode=" + emFirstNode + "\n";
        returnStr += "emSkipNodeCnt=" + emSkipNodeCnt + "\n";
        returnStr += "emPageSize=" + emPageSize + "\n";
        returnStr += "emFirstNode sent on network="
                + getLowPartOfFirstNode() + "\n";
        returnStr += "emFunction sent on network="
                + getEMFunctionWithHighPartOfFirstNode() + "\n";
        if( destPath!= null) {
            returnStr += "destPath=" + destPath;
        }
        return returnStr;
    }

    public void setPrePostUser(IdNameItem prepostUser) {
        this.m_prepostUser = prepostUser;
    }

    public void setPrePostPassword(String prepostPassword) {
        this.m_prepostPassword = prepostPassword;
    }

    public IdNameItem getPrePostUser() {
        return m_prepostUser;
    }

    public String getPrePostPassword() {
        return m_prepostPassword;
    }

    public void setMediaAgentId(int selectedMediaAgentId) {
        this.mediaAgentId = selectedMediaAgentId;
    }

    public int getMediaAgentId() {
        return mediaAgentId;
    }

    public boolean isDeviceNodeFlag() {
        return deviceNodeFlag;
    }

    public void setDeviceNodeFlag(boolean deviceNodeFlag) {
        this.deviceNodeFlag = deviceNodeFlag;
    }
    
    public void setDrivePoolId(int drivePoolId) {
		this.drivePoolId = drivePoolId;
	}

	public int getDrivePoolId() {
		return drivePoolId;
	}

    public void setRestoreDevFilesAsRegularFilesFlag(boolean b)
    {
        this.restoredevfilesasregularFlag=b;
    }
    public boolean isRestoreDevFilesAsRegularFilesFlagSet()
    {
        return restoredevfilesasregularFlag;
    }

    public void setLibrary(int library) {
        this.library = library;
    }

    public int getLibrary() {
        return library;
    }

    /**
     * Created eagerly so the extended-option methods always have a target to delegate to.
     * setExtendedOptions(RestoreTaskExtendedOptions) replaces it, and the String overload writes
     * into whichever object is current.
     */
    private RestoreTaskExtendedOptions restoreTaskExtendedOptions = new RestoreTaskExtendedOptions();

    public RestoreTaskExtendedOptions getRestoreTaskExtendedOptions()
    {
        return restoreTaskExtendedOptions;
    }

    public void setExtendedOption(int option, boolean enable)
    {
        getRestoreTaskExtendedOptions().setExtendedOption(option, enable);
    }

    public boolean isExtendedOptionExists(int option)
    {
        return getRestoreTaskExtendedOptions().isExtendedOptionExists(option);
    }

    public void setExtendedOptions(String name)
    {
        getRestoreTaskExtendedOptions().setExtendedOptions(name);
    }

    public String getExtendedOptions()
    {
        return getRestoreTaskExtendedOptions().getExtendedOptions();
    }

    /**
     * The cast keeps the low 32 bits, so bit 31 becomes the sign bit: an emFirstNode of 0x80000000
     * returns -2147483648.
     */
    public int getLowPartOfFirstNode(){
        return (int)emFirstNode;
    }

    public int getEMFunctionWithHighPartOfFirstNode(){
        // An arithmetic shift isolates the high 32 bits; the following shift by 8 drops the top
        // eight of them.
        int hiPartOfFirstNode = (int) (emFirstNode >> 32);
        int lowTwentyFourBitsOfHiPart = hiPartOfFirstNode << 8;
        // Example: emFirstNode 0x0000000500000007 with emFunction 3 gives a high part of 5, which
        // shifts to 0x500 and combines with 3 to give 0x503. Any emFunction bits above the low
        // eight overlap the shifted node bits.
        return lowTwentyFourBitsOfHiPart | emFunction;
    }

    /**
     * @return the target commserve file
     */
    public String getTargetCommserveFile() {
        return targetCommserveFile;
    }

    /**
     * @param targetCommserveFile the target commserve file to set
     */
    public void setTargetCommserveFile(String targetCommserveFile) {
        this.targetCommserveFile = targetCommserveFile;
    }

    /**
     * @return the description
     */
    public String getDescription() 
    {
    	return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) 
    {
	this.description = description;
    }

	public void setExtendedOptions(RestoreTaskExtendedOptions extendedOptions)
	{
		this.restoreTaskExtendedOptions = extendedOptions;
	}
	public String getRestoreSQlDBtoLocation() {
		return restoreSQlDBtoLocation;
	}

	public void setRestoreSQlDBtoLocation(String restoreSQlDBtoLocation) {
		this.restoreSQlDBtoLocation = restoreSQlDBtoLocation;
	}

	/**
	 * @return the remoteBrowse
	 */
	synchronized public RemoteBrowse getRemoteBrowse() 
	{
		// Read and written under this object's monitor, unlike the other fields, so a RemoteBrowse
		// set on one thread is visible to another thread that calls getRemoteBrowse.
		return remoteBrowse;
	}

	/**
	 * @param remoteBrowse the remoteBrowse to set
	 */
	synchronized public void setRemoteBrowse(RemoteBrowse remoteBrowse) 
	{
		this.remoteBrowse = remoteBrowse;
	}

    public IdNameItem getSnapProxyHost() 
    {
	return snapProxyHost;
    }

    public void setSnapProxyHost(IdNameItem snapProxyHost) 
    {
	this.snapProxyHost = snapProxyHost;
    }

    public int getSubclientIdForBrowse() 
    {
        return subclientIdForBrowse;
    }

    public void setSubclientIdForBrowse(int subclientIdForRestore) 
    {
        this.subclientIdForBrowse = subclientIdForRestore;
    }

	public long getEmFirstNode() 
	{
		return emFirstNode;
	}

	public void setEmFirstNode(long emFirstNode) 
	{
		this.emFirstNode = emFirstNode;
	}

	public String getBrowseGUID() 
	{
		return browseGUID;
	}

	public void setBrowseGUID(String browseGUID) 
	{
		this.browseGUID = browseGUID;
	}

}
