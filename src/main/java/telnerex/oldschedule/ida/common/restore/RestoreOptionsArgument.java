/*
 * Collects the settings a restore job carries in the OLD_SCHEDULE context: source and filter
 * paths, priority, pre and post commands, NAS options, and per-database task and option objects. A
 * RestoreOptionsItem sits at the centre. Several accessors read and write its fields directly, so
 * their changes reach every holder of that item. appTypeId, srcClientId and option, by contrast,
 * are copies taken when a constructor runs. The three constructors that take arguments each leave
 * an item in place, while the no-argument one leaves it null, so setRestoreOptionsItem must run
 * before any item-backed accessor is used.
 */
package telnerex.oldschedule.ida.common.restore;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.RenameFileObject;
import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.SetPrePostInterface;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.ida.db2.DB2BackupImagesPane;
import telnerex.ida.db2.DB2RedirectDatas;
import telnerex.ida.informix.InformixRstTask;
import telnerex.ida.mySql.MySqlRestoreOptionData;
import telnerex.ida.mySql.MySqlRstTask;
import telnerex.ida.nas.ERNasOptions;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.postgresql.DbRestoreOptionsData;
import telnerex.ida.sql.CVSqlRstTask;
import telnerex.ida.sybase.SybaseRestoreOptionData;
import telnerex.ida.sybase.SybaseRstTask;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.msgs.TMMsg.CommonOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ida.common.restore.net.TimeBasedIndexFreeRestoreOption;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.wizard.DB2RstTask;
import telnerex.wizard.OracleRstTask;

import java.util.TimeZone;
import java.util.Vector;

/**
 * Only the remoteBrowse accessors synchronize. Fields set on one thread through any other setter
 * carry no visibility guarantee for another thread.
 */
public class RestoreOptionsArgument implements CommCellAware {
	private boolean isEzOperation, userCheckBox;
	private long alertId;
    private TimeBasedIndexFreeRestoreOption tbIndexFreeOption;
    /**
     * Null only after the no-argument constructor or a call to setRestoreOptionsItem(null).
     * getRestoreOptionsItem returns this same reference, not a copy.
     */
    private RestoreOptionsItem restoreOptionsItem;
    /**
     * Starts as an empty Vector. setSrcPaths stores the caller's Vector itself, so later changes
     * to it show here. srcPathsFromFind, by contrast, starts null.
     */
    private Vector srcPaths=new Vector();
    /**
     * setFilterPaths replaces this Vector outright, and passing null makes getFilterPaths return
     * null.
     */
    private Vector  filterPaths=new Vector();
    /**
     * All three flags start false; the explicit initializer only covers the last, and the same
     * holds for isSearchAndRetrieve.
     */
    private boolean isPathEditable, isRestoringFromJob, isExpertRestor = false;
    /**
     * This is the stored wildcard choice. isAutoDetectWCEnabled, set through
     * seEnabletAutoDetectWildCard, is a separate flag and does not track this one.
     */
    private boolean autoDetectWildCard ;
    private boolean deviceToRegularFileC,isRenameEnabled;
    private String NTUserId,NTUserPassword;
    /**
     * Matches restoreOptionsItem.option only at construction. Under the no-argument constructor it
     * stays 0 until setOption runs.
     */
    private long option ;
    private boolean runPostWhenFail;
    private RenameFileObject renameFileObject;
    private boolean startJobInSuspendedState ;
    private boolean isRestoreToSamePath,isSearchAndRetrieve = false;
    private boolean isRunImmediateJobSelected ; 
    private boolean isScheduleSelected;
    private boolean isSaveAsSelected ; 
    /**
     * Stays -1 until a schedule policy flag is set.
     */
    private int schedulePolicyFlag = -1;
    /**
     * appTypeId is copied from the item and decides both toString and isWorkstationRemoteBrowse.
     * helpAppType has no link to it and stays 0 until setHelpAppType runs.
     */
    private int appTypeId, helpAppType;
    private IdNameItem preItem,postItem;
    /**
     * Starts as id 0 with an empty name rather than null, so it can be read before a user is
     * chosen. The password below likewise starts empty, not null.
     */
    private IdNameItem m_prepostUser = new IdNameItem(0, "");
    private String m_prepostPassword  = UTF8String.emptyString;
    private IdNameItem m_mapFileItem;
    private ClientNode m_destinationClient;
    private boolean isVolumeLevelRestore = false;
	/**
	 * The default priority applies unless a caller clears this flag. Both priority values start at
	 * 0.
	 */
	private boolean m_useDefaultPriority = true;
	private int m_newPriority, m_defaultPriority = 0;
    private boolean showLibsAndDrivePools;
	private boolean skipAndContinue;
    /**
     * Null until setEncryptionPass runs, and kept as a plain String reference for the life of the
     * object.
     */
    private String encryptionKey = null;
    private IdIdItem timeRangeItem;
    private String wordCriteria, phraseCriteria, exceptionCriteria, summaryDescription;
    private SetPrePostInterface setPrePostInterfac;
    private SetCopyPrecedenceInterface copyPrecedenceInterface;
    private boolean isDataInDeviceNode;
    private OracleRstTask oracleRstTask;
    /**
     * The redirect tab starts enabled.
     */
    private boolean isRedirectTabEnabled =true;
    private Vector redirectItems = new Vector();
    /**
     * Takes the browse time zone current when this object is created. A later reassignment of
     * TimeZonePanel.browseTimeZone does not change it.
     */
    private TimeZone timeZone = TimeZonePanel.browseTimeZone;
    private boolean isDuplicateCBEnabled;
    private boolean isRecoverySelected;
    private boolean nSkipRecovery;
    /**
     * Null until setRealContents runs, unlike srcPaths and redirectItems, which start as empty
     * Vectors.
     */
    private Vector vec_realContents;
    private DB2RstTask task;
    /**
     * These DB2 roll-forward and log choices start selected. rfPendingCbSelected and
     * toEndRbSelected also default to true.
     */
    private boolean rfcbSelected=true;
    private boolean restoreLogCbSelected=true;
    /**
     * onlineRbSelected and offlineRbSelected are separate fields. Nothing in this class keeps them
     * mutually exclusive, so both can read true at once.
     */
    private boolean onlineRbSelected;
    private boolean offlineRbSelected;
    /**
     * Set only through setDestinationClientID. It has no link to m_destinationClient, so the two
     * can disagree.
     */
    private int destClientID;
    /**
     * The buffer count and buffer size are stored without range checks and read 0 until set.
     */
    private int numberOfBuffers;
    private int bufferSize;
    private DB2BackupImagesPane selectPane;
    private String reportText;
	private boolean restoreDataCBselected;
    /**
     * Like the online and offline pair, these two selections are independent booleans.
     */
    private boolean byLSNRbselected, pointInTimeRbSelected;
    private TimeChooser timeStartChooser, timeEndChooser;
    private boolean timeStartCbSelected, timeEndCbSelected;
    private boolean LSNstartCbSelected, LSNEndCbSelected;
    private int LSNstartTFnumber, LSNEndTFnumber;
    private boolean rfPendingCbSelected=true, useLogDirSelected;
    private String logDirTfValue, rfOverTfValue;
    private boolean toEndRbSelected=true;
    private int toTimeChooserUnixTime;
	private DB2RedirectDatas db2RedirectData;
    private InformixRstTask informixTask;
    /**
     * Independent of the item's refTime and fromTime. getBrowseTime returns only what
     * setBrowseTime stored, which is 0 by default.
     */
    private int browseTime;
	private SybaseRestoreOptionData sybaseRestoreData;
	private SybaseRstTask sybaseRestoreTask;
	private MySqlRestoreOptionData mySqlRestoreData;
	private DbRestoreOptionsData dbRestoreOptionData ;
	private MySqlRstTask mySqlRestoreTask;
	private CVSqlRstTask sqlRestoreTask;
	/**
	 * Starts as a fresh JobDurationObject, so it is never null unless a caller sets null.
	 */
	private JobDurationPanel.JobDurationObject jobRetryOptions =new JobDurationPanel.JobDurationObject();
	private Vector srcPathsFromFind = null;
	private boolean isRelativeTime = false;
	private boolean isFrmBrowse,isAutoDetectWCEnabled;;
	/**
	 * Kept apart from getRefTime, which reads restoreOptionsItem.refTime, so the two times can
	 * differ.
	 */
	private int actualRefTime;
	/**
	 * There is no setter, so this instance lasts as long as the argument. Callers change it
	 * through getErNasOptions.
	 */
	private ERNasOptions erNasOptions = new ERNasOptions();
	private boolean doNotOverWriteFileOndisk, isOnePassRestore;
	private int srcClientId;
	private boolean restoreOnlyIfTargetExists = false, restoringLogsSeperately = false;
    private boolean restoringLogsInCycle = false, restoringDBsAndLogs = false;
    /**
     * Starts empty rather than null, as does description.
     */
    private String destPath = "";
    /**
     * Public, so code can change it directly without calling setRecoverDB. Both routes write the
     * same field.
     */
    public boolean recoverDB;
    private String historyFilePath;
    private boolean validateCb,historyFileCb, restoreJunctionPoints;
	/**
	 * Distinct from mySqlRestoreData and mySqlRestoreTask above; the names differ only in the case
	 * of the first letter.
	 */
	private MySqlRestoreOptionData MySqlRestoreData;
	private MySqlRstTask MySqlRestoreTask;
    private String description = "";
    private RemoteBrowse remoteBrowse;
    private IdNameItem snapProxyHost;

    public DbRestoreOptionsData getDbRestoreOptionData() {
		return dbRestoreOptionData;
	}


	public void setDbRestoreOptionData(DbRestoreOptionsData dbRestoreOptionData) {
		this.dbRestoreOptionData = dbRestoreOptionData;
	}


	/**
	 * Leaves restoreOptionsItem null. Until setRestoreOptionsItem is called, any accessor that
	 * reads the item directly throws NullPointerException. Only getSrcClientID,
	 * getExtendedOptions, setExtendedOptions and isVolumeLevelRestore cope with a missing item.
	 */
	public RestoreOptionsArgument() {
		// Only Object's constructor runs here. The field initializers above supply every default,
		// including the fresh ERNasOptions and JobDurationObject.
		super();
	}
	
    /**
     * Builds from an existing item, copying out its app type, source client and option bits. The
     * item itself is kept, so setters that write through to it also change the caller's object. A
     * null item throws here.
     */
    public RestoreOptionsArgument(RestoreOptionsItem p_referenceNode) {
        super();
        // Stores the caller's item itself, not a copy.
        this.restoreOptionsItem = p_referenceNode;
        this.appTypeId = restoreOptionsItem.appTypeId; 
        // Going through setSrcClientId turns a positive item id into a local override. Example: an
        // item with srcClientId 17 sets the local id to 17, so getSrcClientID still returns 17
        // after setRestoreOptionsItem installs an item with id 20. An item id of 0 leaves the
        // lookup falling back to whichever item is current.
        setSrcClientId(p_referenceNode.srcClientId);
        // Takes a snapshot of option. Later changes to restoreOptionsItem.option do not reach this
        // field.
        setOption(restoreOptionsItem.option);
        // Must run after restoreOptionsItem is assigned, because it reads the item's source client
        // id. The other constructors skip this step, so their ERNas options keep every default.
        initErNasOptions();
    }
    /**
     * Builds a fresh RestoreOptionsItem in the OLD_SCHEDULE context from the four ids. No caller
     * holds that item until getRestoreOptionsItem hands it out.
     */
    public RestoreOptionsArgument(int p_srcClientId, int p_appTypeId, int p_instanceId, int p_backupSetId) {
        super();
        this.restoreOptionsItem = new RestoreOptionsItem(OLD_SCHEDULE, p_srcClientId, p_appTypeId, p_instanceId, p_backupSetId);
        // Reads the app type back from the new item rather than from p_appTypeId. getAppTypeId
        // therefore reports whatever the item constructor stored.
        this.appTypeId = restoreOptionsItem.appTypeId; 
        // Takes the local source client id from the parameter. As with the item constructor, a
        // positive value then overrides any item set later.
        setSrcClientId(p_srcClientId);
        setOption(restoreOptionsItem.option);
    }
    
    /**
     * Builds the item from a browse request header. The source client id comes from the header's
     * sourceClientId, not from the new item.
     */
    public RestoreOptionsArgument(BrowseRequestHeaderItem p_referenceNode) {
        super();
        this.restoreOptionsItem = new RestoreOptionsItem(OLD_SCHEDULE, p_referenceNode);
        this.appTypeId = restoreOptionsItem.appTypeId; 
        setSrcClientId(p_referenceNode.sourceClientId);
        setOption(restoreOptionsItem.option);
    }
    
    /**
     * Turns off default ERNas options that the source client's NDMP capabilities do not support.
     * Does nothing when there is no RestoreOptionsItem.
     */
    private void initErNasOptions(){
    	if (this.restoreOptionsItem!=null)
    		erNasOptions.disableUnsupportedDefaultOptions(
    				NDMPCapabilities.getNDMPCapabilities(OLD_SCHEDULE, restoreOptionsItem.srcClientId));
    }
    
    public int getAppTypeId() {
		return appTypeId;
	}

    /**
     * Changes only this copy; restoreOptionsItem.appTypeId keeps its value.
     */
    public void setAppTypeId(int id) {
    	appTypeId = id;
    }
    
    /**
     * Resolution order: a positive local source client id wins, then the item's id, then the local
     * value (0 if never set) when there is no item. Example: local 0 and item 17 gives 17; local 5
     * gives 5 whatever the item holds.
     */
    public int getSrcClientID(){
		if(srcClientId>0) {
			return srcClientId;
		}
    	if(restoreOptionsItem != null) {
    		 return restoreOptionsItem.srcClientId;
    	} else {
    		return srcClientId;
    	}
    }
    
	/**
	 * Only app type 1 has a name; every other app type yields null.
	 */
	public String toString() {
		String s = null;
		// Switches on the local appTypeId copy, so setAppTypeId changes the result even while the
		// item still holds app type 1. Example: after setAppTypeId(2), this returns null.
		switch (getAppTypeId()) {
		case 1:
			s = "FILESYSTEM";
			break;
		 
		}
		return s;
	}
	
    /**
     * Reads straight from restoreOptionsItem and throws if it is null. The instance, backup set,
     * time, media agent, drive pool, library, copy and encoding accessors below behave the same
     * way.
     */
    public int getRefTime() {
        return restoreOptionsItem.refTime;
    }
 
    public int getInstanceId() {
        return restoreOptionsItem.instanceId;
    }
    
    public int getBackupSetId() {
    	return restoreOptionsItem.backupSetId;
    }
    
    public int getFromTime() {
        return restoreOptionsItem.fromTime;
    }

    public int getMediaAgent() {
        return restoreOptionsItem.mediaAgentId;
    }
    /**
     * Writes into the shared RestoreOptionsItem rather than a field of this class, so the change
     * shows wherever that item is used.
     */
    public void setMediaAgent(int mediaAgentID) {
        restoreOptionsItem.mediaAgentId = mediaAgentID;
    }
    
    public int getDrivePoolID() {
        return restoreOptionsItem.drivePoolId;
    }
    /**
     * Writes through to the item just as setMediaAgent does. The library, copy and encoding
     * setters below do the same and throw when the item is null.
     */
    public void setDrivePoolID(int drivePoolID) {
        restoreOptionsItem.drivePoolId = drivePoolID;
    }
    
    public int getLibraryID() {
        return restoreOptionsItem.library;
    }
    
    public void setLibraryID(int libID) {
        restoreOptionsItem.library = libID;
    }
    
    public int getCopyID() {
        return restoreOptionsItem.copyPrecedence;
    }
    
    public void setCopyID(int copyId) {
        restoreOptionsItem.copyPrecedence = copyId;
    }
    
    /**
     * The encoding, exact-index and label-checking flags live on the item, so their getters and
     * setters need the item to be present.
     */
    public boolean useAppleEncoding() {
    	return restoreOptionsItem.appleEncoding;
    }
    public void setUseAppleEncoding(boolean var) {
    	restoreOptionsItem.appleEncoding = var;
    }
    
    public boolean useExactIndex() {
    	return restoreOptionsItem.useExactIndex;
    }
    public void setUseExactIndex(boolean var) {
    	restoreOptionsItem.useExactIndex = var;
    }
    
    public boolean isEnforceLabelCheckingOnTrustedSolaris() {
    	return restoreOptionsItem.enforceLabelCheckingOnTrustedSolaris;
    }
    public void setEnforceLabelCheckingOnTrustedSolaris(boolean arg) {
    	restoreOptionsItem.enforceLabelCheckingOnTrustedSolaris = arg;
    }
    
    /**
     * Both interfaces are held by reference and start null, and the setters accept null.
     */
    public SetPrePostInterface getPrePostInterface() {
        return setPrePostInterfac;
    }
    public void setPrPostInterface(SetPrePostInterface prePostInterface) {
        setPrePostInterfac = prePostInterface;
    }
    
    public SetCopyPrecedenceInterface getCopyPrecedenceInterface() {
        return copyPrecedenceInterface;
    }
    
    public void setCopyPrecednceInterface(SetCopyPrecedenceInterface copyInterface) {
    	copyPrecedenceInterface = copyInterface;
    }
    
    /**
     * Defaults to false, and only enableShowLibsAndDrivePools changes it.
     */
    public boolean isShowLibsAndDrivePools() {
		return showLibsAndDrivePools;
	}

	public void enableShowLibsAndDrivePools(boolean enable) {
		showLibsAndDrivePools = enable;
	}
	
	/**
	 * Replaces the item without refreshing appTypeId, srcClientId or option, which were copied
	 * from the earlier item at construction.
	 */
	public void setRestoreOptionsItem(RestoreOptionsItem item) {
		restoreOptionsItem = item;
	}
	
	/**
	 * Returns the stored reference. A caller that changes the item changes what every item-backed
	 * accessor here reads.
	 */
	public RestoreOptionsItem getRestoreOptionsItem() {
		return restoreOptionsItem;
	}
	    
    public void setEncryptionPass(String a_encryptionKey){
        encryptionKey = a_encryptionKey;
    }
    
    public String getEncryptionPass(){
        return encryptionKey;
    }
    
    public void setRestoreToSamePath(boolean flag) {
        isRestoreToSamePath = flag;
    }
    public boolean isRestoreToSamePath() {
        return isRestoreToSamePath;
    }
    
    public void setSearchAndRetrieve(boolean flag) {
        isSearchAndRetrieve = flag;
    }
    public boolean isSearchAndRetrieve() {
        return isSearchAndRetrieve;
    }
    
    public void	setuserCheckBox(boolean flag) {
    	userCheckBox = flag;
    }
    public boolean isUserCheckBox() {
    	return userCheckBox;
    }
    
    public void	setPathEditable(boolean flag) {
		isPathEditable = flag;
	}
	
	public boolean isPathEditable() {
		return isPathEditable;
	}

	public void setRestoringFromJob(boolean flag) {
		isRestoringFromJob = flag;
	}
	
	public boolean isRestoringFromJob() {
		return isRestoringFromJob;
	}
    
    public void setAutoDetectWildCard(boolean flag) {
    	autoDetectWildCard=flag;
    }
    public boolean isAutoDetectWildCard() {
    	return autoDetectWildCard;
    }
    
    public void setDeviceToRegularFileC(boolean flag){
    	deviceToRegularFileC=flag;
    }
    public boolean isDeviceToRegularFileC(){
    	return deviceToRegularFileC;
    }
    
    public void setTimeBasedIndexFreeRestoreOption(TimeBasedIndexFreeRestoreOption rsIndexFreeRestoreOption){
       tbIndexFreeOption=rsIndexFreeRestoreOption;
    }
    public TimeBasedIndexFreeRestoreOption getTimeBasedIndexFreeRestoreOption(){
    	return tbIndexFreeOption;
    }
    
    /**
     * Keeps the given Vector without copying it, like the other Vector setters in this class.
     */
    public void setSrcPaths(Vector vec_srcPaths){
		srcPaths = vec_srcPaths;
	}
    public Vector getSrcPaths(){
		return srcPaths;
	}
	
	// For Filters
	public void setFilterPaths(Vector vec_filterPaths){
	    filterPaths = vec_filterPaths;
	}
	public Vector getFilterPaths(){
	    return filterPaths;
	}
	
	/**
	 * The NT user id and password are independent Strings that start null, unlike the pre/post
	 * password, which starts empty.
	 */
	public void setNTUserId(String userID){
	    NTUserId = userID;
	}
	public String getNTUserId(){
	    return NTUserId;
	}
	
	public boolean isRunPostWhenFail() {
		return runPostWhenFail;
	}
	public void setRunPostWhenFail(boolean a_runPostWhenFail) {
		runPostWhenFail = a_runPostWhenFail;
	}
		
	public String getNTUserPassword() {
		return NTUserPassword;
	}

	public void setNTUserPassword(String a_NTUserPassword) {
		this.NTUserPassword = a_NTUserPassword;
	}
    
    public RenameFileObject getRenameFileObject() {
        return renameFileObject;
    }

    public void setRenameFileObject(RenameFileObject a_renameFileObject) {
        renameFileObject = a_renameFileObject;
    }

    public long getOption(){
        return option;
    }
    
    /**
     * option is a copy taken at construction; setting it here leaves restoreOptionsItem.option
     * unchanged.
     */
    public void setOption(long a_option){
        this.option = a_option;
    }
    /**
     * Only stored here. No method in this class reads the flag.
     */
    public boolean isStartJobInSuspendedState() {
        return startJobInSuspendedState;
    }

    public void setStartJobInSuspendedState(boolean a_startJobInSuspendedState) {
        startJobInSuspendedState = a_startJobInSuspendedState;
    }
    
    /**
     * The run-immediately, schedule and save-as flags are independent booleans. Setting one does
     * not clear the others.
     */
    public boolean isRunImmediateJobSelected() {
        return isRunImmediateJobSelected;
    }

    public void setRunImmediateJobSelected(boolean runImmediateJobSelected) {
        this.isRunImmediateJobSelected = runImmediateJobSelected;
    }

    public boolean isScheduleSelected() {
        return isScheduleSelected;
    }

    public void setScheduleSelected(boolean scheduleSelected) {
        this.isScheduleSelected = scheduleSelected;
    }

    public boolean isSaveAsSelected() {
        return isSaveAsSelected;
    }

    public void setSaveAsSelected(boolean saveAsSelected) {
        this.isSaveAsSelected = saveAsSelected;
    }

	public int getSchedulePolicyFlag() {
		return schedulePolicyFlag;
	}
	public void setSchedulePolicyFlag(int schedulePolicyFlag) {
		this.schedulePolicyFlag = schedulePolicyFlag;
	}

	/**
	 * The pre and post items start null, whereas m_prepostUser starts as a non-null placeholder.
	 */
	public IdNameItem getPreItem() {
		return preItem;
	}
	
	public void setPreItem(IdNameItem preItem) {
		this.preItem = preItem;
	}
	
	public IdNameItem getPostItem() {
		return postItem;
	}
	
	public void setPostItem(IdNameItem postItem) {
		this.postItem = postItem;
	}

	public IdNameItem getM_prepostUser() {
		return m_prepostUser;
	}
	/**
	 * Accepts null, which removes the non-null starting value that getM_prepostUser otherwise
	 * returns.
	 */
	public void setM_prepostUser(IdNameItem m_prepostUser) {
		this.m_prepostUser = m_prepostUser;
	}
	public String getM_prepostPassword() {
		return m_prepostPassword;
	}
	public void setM_prepostPassword(String m_prepostPassword) {
		this.m_prepostPassword = m_prepostPassword;
	}
	public IdNameItem getM_mapFileItem() {
		return m_mapFileItem;
	}
	
	public void setM_mapFileItem(IdNameItem m_mapFileItem) {
		this.m_mapFileItem = m_mapFileItem;
	}
	
	public ClientNode getM_destinationClient() {
		return m_destinationClient;
	}
	
	public void setM_destinationClient(ClientNode m_destinationClient) {
		this.m_destinationClient = m_destinationClient;
	}
	
	/**
	 * The flag and both priority numbers are stored separately. No method here chooses between
	 * m_newPriority and m_defaultPriority, so readers check this flag themselves.
	 */
	public boolean isM_useDefaultPriority() {
		return m_useDefaultPriority;
	}
	
	public void setM_useDefaultPriority(boolean m_useDefaultPriority) {
		this.m_useDefaultPriority = m_useDefaultPriority;
	}
	
	public int getM_newPriority() {
		return m_newPriority;
	}
	
	public void setM_newPriority(int m_newPriority) {
		this.m_newPriority = m_newPriority;
	}
	
	public int getM_defaultPriority() {
		return m_defaultPriority;
	}
	
	public void setM_defaultPriority(int m_defaultPriority) {
		this.m_defaultPriority = m_defaultPriority;
	}
	
	public boolean isDataInDeviceNode() {
		return isDataInDeviceNode;
	}
	
	public void setDataInDeviceNode(boolean dataInDeviceNode) {
		this.isDataInDeviceNode = dataInDeviceNode;
	}
	
	public int getHelpAppType() {
		return helpAppType;
	}
	
	public void setHelpAppType(int helpAppType) {
		this.helpAppType = helpAppType;
	}
	
	public OracleRstTask getOracleRstTask() {
		return oracleRstTask;
	}
	
	public void setOracleRstTask(OracleRstTask oracleRstTask) {
		this.oracleRstTask = oracleRstTask;
	}
	
	/**
	 * Defaults to true. Passing false changes only the stored flag.
	 */
	public void enableRedirectTab(boolean selected) {
		isRedirectTabEnabled = selected;
	}
	public boolean isRedirectTabEnabled() {
		return isRedirectTabEnabled;
	}
	
	/**
	 * Returns the live Vector, so entries a caller adds become part of this object's redirect
	 * list.
	 */
	public Vector getRedirectItems() {
		return redirectItems;
	}
	public void setRedirectItems(Vector redirectItems) {
		this.redirectItems = redirectItems;
	}
	
	/**
	 * Returns the zone captured at construction or the one last set. setTimeZone also accepts
	 * null.
	 */
	public TimeZone getTimeZone() {
		return timeZone;
	}
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

    /**
     * Starts false, and enableDuplicate can set it to either value.
     */
    public void enableDuplicate(boolean b) {
    	isDuplicateCBEnabled = b;
    }
    
    public boolean isDuplicateCBEnabled() {
        return isDuplicateCBEnabled;
    }
    
    public Vector getRealContents() {
        return vec_realContents;
    }
    public void setRealContents(Vector realCont) {
        vec_realContents = realCont;
    }
    public boolean isRenameEnabled() {
		return isRenameEnabled;
	}

	public void setRenameEnabled(boolean renameEnabled) {
		this.isRenameEnabled = renameEnabled;
	}

	public void setAlertId(long alertId){
		this.alertId=alertId;		
	}

	public long getAlertId() {
		return alertId;
	}

	 public boolean isRecoverySelected(){
        return isRecoverySelected;
    }
    public void setRecoverySelected(boolean recoverySelected){
        this.isRecoverySelected= recoverySelected;
    } 
    
    public boolean isNskipRecovery(){
        return nSkipRecovery;
    }
    public void setNskipRecovery(boolean nSkipRecovery){
        this.nSkipRecovery= nSkipRecovery;
    }
	/**
	 * Reads the field named task. The Informix, Sybase, MySQL, SQL and Oracle task objects each
	 * have their own field, and setting this one clears none of them.
	 */
	public DB2RstTask getDB2Task() {
		return task;
	}
	
	public void setDB2Task(DB2RstTask task) {
		this.task = task;
	}    
    
    public boolean isrfCbSelected() {
		return rfcbSelected;
	}
	public void setRfcbSelected(boolean a_rfcbSelected) {
		this.rfcbSelected = a_rfcbSelected;
	}
	
	public boolean isRestoreLogCbSelected() {
		return restoreLogCbSelected;
	}
	public void setRestoreLogCbSelected(boolean a_restoreLogCbSelected) {
		this.restoreLogCbSelected = a_restoreLogCbSelected;
	}
	
	public boolean isOnlineRbSelected() {
		return onlineRbSelected;
	}public void setOnlineRbSelected(boolean a_onlineRbSelected) {
		this.onlineRbSelected = a_onlineRbSelected;
	}
	public void setOfflineRbSelected(boolean selected) {
		offlineRbSelected = selected;
	}
	
	public boolean isOfflineRbSelected() {
		return offlineRbSelected;
	}
	
	public void setDestinationClientID(int clientId) {
		destClientID = clientId;
	}
	
	public int getDestClientID() {
		return destClientID;
	}
	
	public void setNumberOfBuffers(int s) {
		numberOfBuffers = s;
	}
	
	public int getNumberOfBuffers() {
		return numberOfBuffers;
	}
	
	public void setBufferSize(int s) {
		bufferSize = s;
	}
	
	public int getBufferSize() {
		return bufferSize;
	}
	
	public DB2BackupImagesPane getSelectPane() {
		return selectPane;
	}
	public void setSelectPane(DB2BackupImagesPane selectPane) {
		this.selectPane = selectPane;
	}
	
	public void setReportText(String s) {
		reportText = s;
	}
	public String getReportText() {
		return reportText;
	}
	
	public void setRestoreDataCBselected(boolean selected) {
		restoreDataCBselected = selected;
	}
	
	public boolean isRestoreDataCBselected() {
		return restoreDataCBselected;
	}
	
	public void setByLSNRbSelected(boolean selected) {
		byLSNRbselected = selected;
	}
	public boolean isByLSNRbselected() {
		return byLSNRbselected;
	}
	
	public void setbyPointInTimeRbSelected(boolean selected) {
		pointInTimeRbSelected = selected;
	}
	public boolean isPointInTimeRbSelected() {
		return pointInTimeRbSelected;
	}
	
	/**
	 * The start and end choosers are kept by reference, not copied, and both start null.
	 */
	public TimeChooser getTimeStartChooser() {
		return timeStartChooser;
	}
	public void setTimeStartChooser(TimeChooser timeStartChooser) {
		this.timeStartChooser = timeStartChooser;
	}
	
	public TimeChooser getTimeEndChooser() {
		return timeEndChooser;
	}
	public void setTimeEndChooser(TimeChooser timeEndChooser) {
		this.timeEndChooser = timeEndChooser;
	}
	
	public void setTimeStartCbSelected(boolean selected) {
		timeStartCbSelected = selected;
	}
	public boolean isTimeStartCbSelected() {
		return timeStartCbSelected;
	}
	
	public void setTimeEndCbSelected(boolean selected) {
		timeEndCbSelected = selected;
	}
	public boolean isTimeEndCbSelected() {
		return timeEndCbSelected;
	}
	
	public void setLSNStartCbSelected(boolean selected) {
		LSNstartCbSelected = selected;
	}
	public boolean isLSNstartCbSelected() {
		return LSNstartCbSelected;
	}
	
	public void setLSNEndCbSelected(boolean selected) {
		LSNEndCbSelected = selected;
	}
	public boolean isLSNEndCbSelected() {
		return LSNEndCbSelected;
	}
	
	/**
	 * The LSN start and end numbers are plain ints that read 0 until set. The setters store the
	 * value whether or not the matching checkbox flag is on.
	 */
	public void setLSNStartTF(int anInt) {
		LSNstartTFnumber = anInt;
	}	
	public int getLSNstartTFnumber() {
		return LSNstartTFnumber;
	}
	
	public void setLSNEndTF(int anInt) {
		LSNEndTFnumber = anInt;
	}	
	public int getLSNEndTFnumber() {
		return LSNEndTFnumber;
	}
	
	/**
	 * Starts true, as does toEndRbSelected, so only an explicit false turns either one off.
	 */
	public void setRfPendingCBSelected(boolean selected) {
		rfPendingCbSelected = selected;
	}
	public boolean isRfPendingCbSelected() {
		return rfPendingCbSelected;
	}
	
	public void setuseLogDirSelected(boolean selected) {
		useLogDirSelected = selected;
	}	
	public boolean isUseLogDirSelected() {
		return useLogDirSelected;
	}
	
	/**
	 * The log directory and roll-forward override values start null and are stored as given.
	 */
	public void setlogDirTfValue(String s) {
		logDirTfValue = s;
	}
	public String getLogDirTfValue() {
		return logDirTfValue;
	}
	
	public void setrfOverTfValue(String s) {
		rfOverTfValue = s;
	}
	public String getRfOverTfValue() {
		return rfOverTfValue;
	}
	
	public void setToEndRbSelected(boolean b) {
		toEndRbSelected = b;
	}
	public boolean isToEndRbSelected() {
		return toEndRbSelected;
	}
	
	/**
	 * Stored as given, with no check against the chooser objects or toEndRbSelected.
	 */
	public void setToTimeChooserUnixTime(int unixTime) {
		toTimeChooserUnixTime = unixTime;
	}
	public int getToTimeChooserUnixTime() {
		return toTimeChooserUnixTime;
	}
	public void setDB2RedirectData(DB2RedirectDatas redirectDatas) {
		db2RedirectData = redirectDatas;
	}
	public DB2RedirectDatas getDb2RedirectData(){
		return db2RedirectData;
	}
	
    /**
     * A positive id overrides the item's source client in getSrcClientID; 0 or a negative id falls
     * back to the item.
     */
    public void setSrcClientId(int id) {
        srcClientId = id;
    }

	public InformixRstTask getInformixTask() {
		return informixTask;
	}
	public void setInformixTask(InformixRstTask informixTask) {
		this.informixTask = informixTask;
	}
	
	public void setBrowseTime(int browseTime){
		this.browseTime = browseTime;
	}
	public int getBrowseTime(){
		return browseTime;
	}
	public SybaseRestoreOptionData getSybaseRestoreOptionsData() {
		return sybaseRestoreData;
	}
	
	public void setSybaseRestoreData(SybaseRestoreOptionData sybaseRestoreData) {
		this.sybaseRestoreData = sybaseRestoreData;
	}
	
	public void setSybaseRestoreTask(SybaseRstTask restoreTask ) {
		this.sybaseRestoreTask = restoreTask;
	}
	public SybaseRstTask getSybaseRestoreTask() {
		return sybaseRestoreTask;
	}
	
	public MySqlRestoreOptionData getMySqlRestoreOptionsData() {
		return mySqlRestoreData;
	}
	
	public void setMySqlRestoreData(MySqlRestoreOptionData mySqlRestoreData) {
		this.mySqlRestoreData = mySqlRestoreData;
	}
	
	public void setMySqlRestoreTask(MySqlRstTask restoreTask ) {
		this.mySqlRestoreTask = restoreTask;
	}
	public MySqlRstTask getMySqlRestoreTask() {
		return mySqlRestoreTask;
	}
	
	/**
	 * Held as given, and null until set.
	 */
	public IdIdItem getTimeRangeItem() {
		return timeRangeItem;
	}
	public void setTimeRangeItem(IdIdItem item) {
		this.timeRangeItem = item;
	}
	
	/**
	 * Never returns null: an unset criterion reads as an empty string. The phrase, exception and
	 * summary getters follow the same rule.
	 */
	public String getWordCriteria() {
		return wordCriteria != null ? wordCriteria : "";
	}
	public void setWordCriteria(String w) {
		wordCriteria = w;
	}

	public String getPhraseCriteria() {
		return phraseCriteria != null ? phraseCriteria : "";
	}
	public void setPhraseCriteria(String p) {
		phraseCriteria = p;
	}
	
	public String getExceptionCriteria() {
		return exceptionCriteria != null ? exceptionCriteria : "";
	}
	public void setExceptionCriteria(String e) {
		exceptionCriteria = e;
	}
	
	public String getSummaryDescription() {
		return summaryDescription != null ? summaryDescription : "";
	}
	public void setSummaryDescription(String s) {
		summaryDescription = s;
	}
	public CVSqlRstTask getSqlRestoreTask() {
		return sqlRestoreTask;
	}
	public void setSqlRestoreTask(CVSqlRstTask sqlRestoreTask) {
		this.sqlRestoreTask = sqlRestoreTask;
	}
	/**
	 * Also true when the extended options carry the marker, even after
	 * setVolumeLevelRestore(false).
	 */
	public boolean isVolumeLevelRestore() {
		// getExtendedOptions returns null when there is no item, so in that case the local flag
		// alone decides.
		RestoreTaskExtendedOptions extendedOptions = getExtendedOptions();
		// extended option 61 also marks a volume level restore
		return isVolumeLevelRestore || (extendedOptions != null && extendedOptions.isExtendedOptionExists(61)) ; 
	}
	/**
	 * Setting true makes isVolumeLevelRestore true without touching the item's extended options,
	 * so other readers of the item do not see the change.
	 */
	public void setVolumeLevelRestore(boolean isVolumeLevelRestore) {
		this.isVolumeLevelRestore = isVolumeLevelRestore;
	}

	public JobDurationPanel.JobDurationObject getJobRetryOptions() {
		return jobRetryOptions;
	}
	public void setJobRetryOptions(JobDurationPanel.JobDurationObject jobRetryOptions) {
		this.jobRetryOptions = jobRetryOptions;
	}
	/**
	 * Separate from srcPaths. Setting one leaves the other untouched.
	 */
	public Vector getSrcPathsFromFind() {
		return srcPathsFromFind;
	}
	public void setSrcPathsFromFind(Vector srcPathsFromFind) {
		this.srcPathsFromFind = srcPathsFromFind;
	}
	public boolean isRelativeTime() {
		return isRelativeTime;
	}
	public void setRelativeTime(boolean isRelativeTime) {
		this.isRelativeTime = isRelativeTime;
	}
	public void setActualReftime(int actualRefTime){
		this.actualRefTime=actualRefTime;
	}
	public int getActualReftime(){
		return actualRefTime;
	}
	/**
	 * The setter and getter names differ, but both use isFrmBrowse.
	 */
	public void setRestorefromBrowse(boolean fromBrowse){
		isFrmBrowse = fromBrowse;
	}
	public boolean isFrmBrowse(){
		return isFrmBrowse;
	}
	/**
	 * @return Returns the isAutoDetectWCEnabled.
	 */
	public boolean isAutoDetectWildCardEnabled() {
		return isAutoDetectWCEnabled;
	}
	/**
	 * @param b The isAutoDetectWCEnabled to set.
	 */
	public void seEnabletAutoDetectWildCard(boolean b) {
		this.isAutoDetectWCEnabled = b;
	}

	public boolean isSkipAndContinue() {
		return skipAndContinue;
	}
	public void setSkipAndContinue(boolean skipAndContinue) {
		this.skipAndContinue = skipAndContinue;
	}
	
	/**
	 * Returns the one instance this object holds. Under the id and browse-header constructors,
	 * that instance still carries defaults that were never checked against NDMP capabilities.
	 */
	public ERNasOptions getErNasOptions() {
		return erNasOptions;
	}
    /**
     * Declared among the methods rather than with the other fields, and starts null.
     */
    private XdbBrowseAppTypeNode xdbAppNode = null;
    public XdbBrowseAppTypeNode getXdbBrowseAppNode() {
        return xdbAppNode;
    }
    public void setXdbBrowseAppNode(XdbBrowseAppTypeNode xdbAppNode) {
        this.xdbAppNode = xdbAppNode;
    }

	/**
	 * Starts false. clusterDBBackedup and superSearchPathsId, declared just below, likewise start
	 * false and 0.
	 */
	private boolean systemStateBackedup;
    public void setSystemStateBackedup(boolean systemStateBackedup)
    {
    	this.systemStateBackedup	= systemStateBackedup;	
    }
    public boolean isSystemStateBackedup()
    {
    	return  	 systemStateBackedup;	
    }
    private boolean clusterDBBackedup;
    private int superSearchPathsId ;
    public boolean isDoNotOverWriteFileOndisk() {
		return doNotOverWriteFileOndisk;
	}

	public void setDoNotOverWriteFileOndisk(boolean doNotOverWriteFileOndisk) {
		this.doNotOverWriteFileOndisk = doNotOverWriteFileOndisk;
	}
	public boolean isEzOperation() {
		return isEzOperation;
	}

	public void setEzOperation(boolean ezOperation) {
		this.isEzOperation = ezOperation;
	}
	public void setSuperSearchPathsId(int pathsReqId)
    {
        superSearchPathsId=pathsReqId;
    }
    public int getSuperSearchPathsId( ) {
        return superSearchPathsId;
    }
	public boolean isOnePassRestore() {
		return isOnePassRestore;
	}

	public void setOnePassRestore(boolean isOnePassRestore) {
		this.isOnePassRestore = isOnePassRestore;
	}
	/**
	 * Returns null on every call, whatever else has been set, and getRstOpt does the same. Callers
	 * must handle null from both.
	 */
	public CommonOption getCommOpt() {
		return null;
	}
	public RestoreOption getRstOpt() {
		return null;
	}

	public void setRestoreOnlyIfTargetExists(boolean restoreOnlyIfTargetExists) {
		this.restoreOnlyIfTargetExists = restoreOnlyIfTargetExists;
	}
	public boolean isRestoreOnlyIfTargetExists() {
		return this.restoreOnlyIfTargetExists;
	}
	public boolean isRecoverDB() {
		return recoverDB;
	}
	public void setRecoverDB(boolean recoverDB) {
			this.recoverDB = recoverDB;
	}
	
	public String getHistoryFilePath() {
			return historyFilePath;
	}
	public void setHistoryFilePath(String historyFilePath) {
		this.historyFilePath = historyFilePath;
	}
	public boolean isValidateCb() {
			return validateCb;
	}
	public void setValidateCb(boolean validateCb) {
		this.validateCb = validateCb;
	}
	public boolean isHistoryFileCb() {
		return historyFileCb;
	}
	public void setHistoryFileCb(boolean historyFileCb) {
		this.historyFileCb = historyFileCb;
	}
	private boolean skipMountPointRestore;
	public boolean isSkipMountpointRestore(){
		return skipMountPointRestore;
	}
	public void setSkipMountPointRestore(boolean skipMountPointRestore) {
		this.skipMountPointRestore = skipMountPointRestore;
	}
	public void setRestoringLogsSeperately(boolean selected) {
		restoringLogsSeperately = selected;
	}
	public boolean isRestoringLogsSeperately() {
		return restoringLogsSeperately;
	}
	
	/**
	 * Returns the mySqlRestoreData field, the same one that setMySqlRestoreData and
	 * getMySqlRestoreOptionsData use.
	 */
	public MySqlRestoreOptionData getMySqlRestoreData() {
		return mySqlRestoreData;
	}	
	
    /**
     * isExpertRestor starts false through the shared declaration near the top of the class.
     */
    public boolean isExpertRestor() {
		return isExpertRestor;
	}
	public void setExpertRestor(boolean expertRestor) {
		isExpertRestor = expertRestor;
	}
	/**
	 * Both flags start false.
	 */
	private boolean sharepointDBRestore, revert;
    public  void    setSharepointDBRestore (boolean b)
    {
    	sharepointDBRestore = b;
    }
    public boolean     isSharepointDBRestore()
    {
    	return sharepointDBRestore ;
    }
	public boolean isRevert() {
		return revert;
	}
	public void setRevert(boolean revert) {
		this.revert = revert;
	}
	public String getDescription() {
		return description;
	}
	/**
	 * Accepts null. After that, getDescription returns null instead of the initial empty string.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	public boolean isRestoringLogsInCycle() {
		return restoringLogsInCycle;
	}
	public void setRestoringLogsInCycle(boolean restoringLogsInCycle) {
		this.restoringLogsInCycle = restoringLogsInCycle;
	}
	public boolean isRestoringDBsAndLogs() {
		return restoringDBsAndLogs;
	}
	public void setRestoringDBsAndLogs(boolean restoringDBsAndLogs) {
		this.restoringDBsAndLogs = restoringDBsAndLogs;
	}
	/**
	 * Accepts null. After that, getDestinationPath returns null instead of the initial empty
	 * string.
	 */
	public void setDestinationPath(String destPath) {
		this.destPath = destPath;
	}
	public String getDestinationPath() {
		return destPath;
	}
	/**
	 * Declared here among the methods, and starts null.
	 */
	private FsBrowseBackupSetNode fsBrowseBackupSetNode;
	public void setFsBrowseBackupSetNode(FsBrowseBackupSetNode fsNod) {
		fsBrowseBackupSetNode = fsNod;
	}
	public FsBrowseBackupSetNode getFsBrowseBackupSetNode() {
		return fsBrowseBackupSetNode;
	}
	/**
	 * With no RestoreOptionsItem the value is dropped, and a later getExtendedOptions returns
	 * null.
	 */
	public void setExtendedOptions(RestoreTaskExtendedOptions extendedOptions) {
		if(restoreOptionsItem!=null) {
			restoreOptionsItem.extendedOptions = extendedOptions;
		}
	}
	/**
	 * Returns the item's own object, so changes made to it show through the item as well.
	 */
	public RestoreTaskExtendedOptions getExtendedOptions() {
		if(restoreOptionsItem!=null) {
			return restoreOptionsItem.extendedOptions;
		}
		return null;
	}
	/**
	 * Builds a new CvEntity from the current item on every call, and throws if there is no item.
	 */
	public CvEntity getAppIdItem() {
		return new CvEntity(restoreOptionsItem);
	}

    /**
     * Synchronized on this object, so a browse set through the setter on one thread is seen by
     * another thread reading through this getter.
     */
    public synchronized RemoteBrowse getRemoteBrowse() {
        return this.remoteBrowse;
    }

    public synchronized void setRemoteBrowse(RemoteBrowse remoteBrowse) {
        this.remoteBrowse = remoteBrowse;
    }

	/**
	 * True only when a remote browse has been attached and the app type is a file replication or
	 * workstation agent.
	 */
	public boolean isWorkstationRemoteBrowse() {
		// Calls the synchronized getter rather than reading the field, so the check sees a browse
		// set on another thread.
		return getRemoteBrowse() != null && GUIMessage.isFileReplicationOrWorkstationAgent(getAppTypeId());		
	}

	/**
	 * Starts null and is held as given.
	 */
	public IdNameItem getSnapProxyHost() {
		return snapProxyHost;
	}
	public void setSnapProxyHost(IdNameItem snapProxyHost) {
		this.snapProxyHost = snapProxyHost;
	}
	public boolean isClusterDBBackedup() {
		return clusterDBBackedup;
	}
	public void setClusterDBBackedup(boolean clusterDBBackedup) {
		this.clusterDBBackedup = clusterDBBackedup;
	}
	/**
	 * Starts false.
	 */
	public void setRestoreJunctionPoints(boolean restoreJunctionPoints) {
		this.restoreJunctionPoints = restoreJunctionPoints;
	}
	public boolean isRestoreJunctionPoints() {
		return restoreJunctionPoints;
	}

	/**
	 * This is the same context the constructors use when building a RestoreOptionsItem and looking
	 * up NDMP capabilities.
	 */
	@Override
	public IContext getContext() {
		return OLD_SCHEDULE;
	}
}
