package telnerex.bizdata.impl;

import telnerex.bizdata.IClient;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.List;

/**
 * Holds one client's properties, filled through setters. Several checks read bits of
 * clientStatusFlag or clientFlag, and some stored booleans count only while a status bit is also
 * set.
 */
public class Client implements IClient {
    /**
     * Specifies that the client should be hidden in the GUI Server List
     * and associated validations. If this is not set then it will appear
     * in client lists, libraries, resources, security, etc
     */
    public static final long HIDE_IN_GUI_CLIENT_LIST = 0x01;
    
    /**
     * Set if valid license for corresponding Gallaxy package doesn't
     * exist on the same CommCell as this client. Doesn't matter if license
     *  exists on other CommCell. 
     */
    public static final long SAME_COMMCELL_GALAXY_PACKAGES_ABSENT = 0x02;
    
    /**
     * Dont count this client while doing 
     * any license or scale limits counts
     */
    public static final long NO_COUNT_IN_SCALE_LIMITS = 0x08;
    
    /**
     * The client requires license
     */
    public static final long DO_NOT_TAKE_LICENSE = 0x10;

	// /< System name
	private String name;

	// /< System ID
	private int id;

	// /< Brief description of the client.
	private String description;

	// /< Platform name.
	private String platform;

	// /< Operating system type.
	private int osType;

	// /< OSDisplayName
	private String osVersion;

	// /< iDataAgent priority
	private int priority;

	// /< iDataAgent version
	private String version = "";
	
	// /< Flag to indicate if this machine is commserver
	private boolean commServer;

	// /< Client is Media Agent
	private boolean mediaAgent;

	// /< Client Flag
	private int clientFlag;

	// /< Physical client, the virtual node is mapped to
	private IdNameItem physicalClientForVirtualNode;
	
	/**
	 * Encryption Key Flag, get and set corresponding bits on/off according to the encryption flag
	 * 
	 * *--------------------------------------------------------------------------------------*
	 * | Encryption                         Encryption flag                                   |
	 * | Algorithm         Cipher-Block   Valid key length (bits)     Recommended value       |
	 * |                    Mode          Supported      Default flag     (bits)             |
	 * |                      128           192           256   128  192  256    128  192 256 |
	 * | AES (FIPS 197)           yes no    yes no        yes   0    0    4     N/A   N/A 496 |
	 * | Triple DES (3 key DES)   yes no    no            no    N/A  N/A  N/A    176 N/A N/A |
	 * | DES (FIPS 46-3)          yes no    no            no    64   N/A  N/A    64    N/A N/A |
	 * *--------------------------------------------------------------------------------------*	                                                                                       
	 *   Using bit 0 to bit 2 to store the default encryption type, while bits 3-9
	 *   are used to represent the cypher mode as shown in the mapping table below.
	 * *----------------------*
	 * | Bits | Cypher        |
	 * |      |   Algorithm   |
	 * *----------------------*
	 * | 0    | AES 128 bits  |  
	 * | 1    | AES 192 bits  | 
	 * | 2    | AES 256 bits  | 
	 * *----------------------*
	 *                                                                  
	 * *----------------------*
	 * | Bits | Cipher Block  |
	 * |      | Mode          |
	 * *----------------------*
	 * | 3    | ECB           |  
	 * | 5    | CBC           | 
	 * *----------------------*
	 */
	private int encryptFlag;

	// /< Client capabilities
	private int capabilities;

	// /< Activity status
	private int activityStatus;
	
	// /< Client is marked for delete
	private boolean markedForDelete;
	
	// /< Client type
	private int versionId;
	
	// /< Proxy media agent
	private IdNameItem nasProxyMediaAgent;
	/**
     * True - for pseudo rac clients
     * false - for normal clients
     */
	private boolean pseudoRac;

	/**
	 * Starts false through the constructor. isUnlicensedClient combines it with markedForDelete.
	 */
	private boolean isNoValidIdasPresent;

	private boolean isFastServerInstalled = false;

	private boolean isDesktopServerInstalled = false;
	
	private int controlFlag;
	
	private int enableContentIndexing = 0;
	
	private int enableSnapBackups = 0;
	
	// File System analytics bit comes with this msg type
	private int fileLevelAnalytics = 0;
	
	/**
	 * Stored as an int and 0 until set.
	 */
	private int snapMa_installed = 0;

	// /< for nfs client cluster , stores active node idname item
	private IdNameItem activeNode;
	
	// /< for nfs clients not in cluster. stores list of IdNameItems of connected proxies
	private List<IdNameItem> connectedNodes = null;
	/**
	 * Starts as id 0 with an empty name rather than null, so it can be read before any set.
	 */
	private IdNameItem proxyFsClientIdName = new IdNameItem(0, "");
	
	private String encryptionStatus = "";
	
	/**
	 * The constructor replaces this with IdIdItem(0, 0), so it is non-null from the start unless
	 * later set to null.
	 */
	private IdIdItem encTypeKeyLen = new IdIdItem();
	
	//If Customer wants to exclude/maintain duplicate CV_Backups_mail_ path in case of file system backups and synthetics backup jobs
	private int doNotSingleinstanceEmail = 0;
	
	//Collect delegated mailbox (delegate) information
	private int collectDelegateInfo = 0;
	private IdNameItem patchStatusItem;
	/**
	 * Both job credentials start empty rather than null, as does hostName.
	 */
	private String jobResUserName=new String();
	private String jobResPasswd=new String();
	/**
	 * The pseudo flags start false and are independent, so a client may carry several at once.
	 */
	private boolean pseudoDb2Dpf;
    private boolean pseudoSRMClient;
    private boolean pseudoDAG;
    
	/**
	 * Field initializers run before the constructor body, so the constructor's context replaces
	 * ASSIGNED.
	 */
	private IContext context = CommCellAware.ASSIGNED;

	// /< True if this is a MiniSRM client
    private boolean isMiniSRMClient  = false;

    // /< True if this is a User Provided VM client
    private boolean isVirtualServerDiscoveredClient = false;
    
    // /< True if this is a User Provided EDC client
    private boolean isEdcDiscoveredClient = false;
    
    /**
     * This bit set is read by isClientHiddenInGUI, isCommCellPackageAbsent,
     * isClientCountedScaleLimits, isClientRequiresLicense and isAddInClient. Its 0x02 bit also
     * gates the MiniSRM, EDC and virtual-server checks. Example: 0x03 means hidden and package
     * absent.
     */
    private int clientStatusFlag;
    
    // /< Number of comm net agents
    private int numberOfCommNetAgents = 0;
    
    /**
     * This value is reported only while clientStatusFlag is positive; see isAddInClient.
     */
    private boolean isAddInClient = false;
    
    private String hostName = new String();
    private boolean isDummyClient = false;
    private int installedClientVersion = 0;
    private boolean isDAGAssociatedClient = false;
    /**
     * Stored as an int and returned by isClientHasArchiverEnabled; it is 0 until set.
     */
    private int clientHasArchiverEnabled = 0 ;
    private int virtualEntityFlags = 0;

	/**
	 * Resets the listed fields to empty, zero, false or null. Fields not listed, such as
	 * description, priority, versionId, mediaAgent and markedForDelete, keep their Java defaults.
	 */
	public Client(IContext context, String name, int id) {
		super();
		this.context = context;
		this.setName(name);
		this.setId(id);
		this.setPlatform("");
		this.setOsType(0);
		this.setOsVersion("");
		this.setVersion("");
		this.setCommServer(false);
		this.setClientFlag(0);
		this.setPhysicalClientForVirtualNode(null);
		this.setNoValidIdasPresent(false);
		this.setFastServerInstalled(false);
		this.setDesktopServerInstalled(false);
		this.setEncryptFlag(0);
		this.setCapabilities(0);
		this.setActivityStatus(0);
		this.setEncTypeKeyLen(new IdIdItem(0, 0));
	}

	public void setEncTypeKeyLen(IdIdItem encTypeLen) {
		this.encTypeKeyLen = encTypeLen;
	}

	public int getActivityStatus() {
		return activityStatus;
	}

	public IdIdItem getEncTypeKeyLen() {
		return encTypeKeyLen;
	}

	public int getCapabilities() {
		return capabilities;
	}
	
	/**
	 * Null until set; the constructor assigns no default.
	 */
	private String alternateCachePartition;
	public String getAlternateCachePartition() {
		return alternateCachePartition;
	}

	public void setAlternateCachePartition(String alternateCachePartition) {
		this.alternateCachePartition = alternateCachePartition;
	}

	public int getClientFlag() {
		return clientFlag;
	}

	public boolean isCommServer() {
		return commServer;
	}
        
        public boolean isMediaAgent() {
                return this.mediaAgent;
        }

	public int getEncryptFlag() {
		return encryptFlag;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getOsType() {
		return osType;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getPlatform() {
		return platform;
	}

	public int getPriority() {
		return priority;
	}

	public String getVersion() {
		return version;
	}

	public void setActivityStatus(int activityStatus) {
		this.activityStatus = activityStatus;
	}

	public void setCapabilities(int capabilities) {
		this.capabilities = capabilities;
	}

	public void setClientFlag(int clientFlag) {
		this.clientFlag = clientFlag;
	}

	public void setCommServer(boolean commServer) {
        this.commServer = commServer;
    }

    public void setMediaAgent(boolean mediaAgent) {
		this.mediaAgent = mediaAgent;
	}

	public void setEncryptFlag(int encryptFlag) {
		this.encryptFlag = encryptFlag;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOsType(int osType) {
		this.osType = osType;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public boolean isMarkedForDelete() {
		return markedForDelete;
	}

	public void setMarkedForDelete(boolean markedForDelete) {
		this.markedForDelete = markedForDelete;
	}
	
	public int getVersionId() {
		return versionId;
	}

	public void setVersionId(int versionId) {
		this.versionId = versionId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public IdNameItem getNasProxyMediaAgent() {
		return nasProxyMediaAgent;
	}

	public void setNasProxyMediaAgent(IdNameItem nasProxyMediaAgent) {
		this.nasProxyMediaAgent = nasProxyMediaAgent;
	}
	
	/**
	 * Returns the name, which is null if the constructor received null.
	 */
	public String toString(){
		return this.getName();
	}
	
	@Override
	public void setClientMarkedPsuedoRac(final boolean pseudoClient) {
		this.pseudoRac = pseudoClient;
	}


	@Override
	public boolean isClientMarkedPsuedoRac() {
		return pseudoRac;
	}
    
	public IdNameItem getPhysicalClientForVirtualNode() {
		return physicalClientForVirtualNode;
	}

	public void setPhysicalClientForVirtualNode(IdNameItem idnItem) {
		physicalClientForVirtualNode = idnItem;
	}

	//Client's configured licenses
	private IdNameItem[] configuredLicenses;
	/**
	 * The array is stored and returned as is, so changes made through it by callers show in this
	 * client.
	 */
	public IdNameItem[] getConfiguredLicenses() {
		return configuredLicenses;
	}

	public void setConfiguredLicenses(IdNameItem[] configuredLicenses) {
		this.configuredLicenses = configuredLicenses;
	}

    public boolean isNoValidIdasPresent() {
		return isNoValidIdasPresent;
	}

	public void setNoValidIdasPresent(boolean isNoValidIdasPresent) {
		this.isNoValidIdasPresent = isNoValidIdasPresent;
	}

	/**
	 * A client marked for delete never counts as unlicensed, even when isNoValidIdasPresent is
	 * true.
	 */
	@Override
	public boolean isUnlicensedClient() {
		return isNoValidIdasPresent() && !isMarkedForDelete();
	}

	public boolean isDesktopServerInstalled() {
		return isDesktopServerInstalled;
	}

	public void setDesktopServerInstalled(boolean isDesktopServerInstalled) {
		this.isDesktopServerInstalled = isDesktopServerInstalled;
	}

	public boolean isFastServerInstalled() {
		return isFastServerInstalled;
	}

	public void setFastServerInstalled(boolean isFastServerInstalled) {
		this.isFastServerInstalled = isFastServerInstalled;
	}

	/**
	 * Zero until set.
	 */
	private int contentIndexingRecurrenceIntervalInHours;
 	public int getContentIndexingRecurrenceIntervalInHours() {
		return contentIndexingRecurrenceIntervalInHours;
	}

	public void setContentIndexingRecurrenceIntervalInHours(
			int contentIndexingRecurrenceIntervalInHours) {
		this.contentIndexingRecurrenceIntervalInHours = contentIndexingRecurrenceIntervalInHours;
	}
	
	public void setControlFlag(int controlFlag) {
		this.controlFlag = controlFlag;
	}

	public int getControlFlag() {
		return controlFlag;
	}
	public void setPatchStatusItem(IdNameItem patchStatusItem) {
		this.patchStatusItem = patchStatusItem;
	}

	public IdNameItem getPatchStatusItem() {
		return patchStatusItem;
	}
	
	public void setJobResUserName(String jobResUserName){
		this.jobResUserName = jobResUserName;
	}
	
	public String getJobResUserName(){
		return jobResUserName;
	}
	
	public void setJobResPasswd(String jobResPasswd){
		this.jobResPasswd = jobResPasswd;
	}
	
	public String getJobResPasswd(){
		return jobResPasswd;
	}
	public int getEnableContentIndexing() {
		return enableContentIndexing;
	}

	public void setEnableContentIndexing(int enableContentIndexing) {
		this.enableContentIndexing = enableContentIndexing;
	}
	
	public IdNameItem getActiveNode() {
		return activeNode;
	}
	
	public void setActiveNode(IdNameItem activeNode) {
		this.activeNode = activeNode;
	}
	
	/**
	 * Null until setConnectedNodes is called. The list is stored and returned as is.
	 */
	public List<IdNameItem> getConnectedNodes(){
		return connectedNodes;
	}
	public void setConnectedNodes(List<IdNameItem> connectedNodes){
		this.connectedNodes = connectedNodes;
	}

	/**
	 * Always true for this class, whatever the flags.
	 */
	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public boolean isAccessible() {
		return true;
	}

	/**
	 * Always 0 here, independent of virtualEntityFlags.
	 */
	@Override
	public int getEntityFlags() {
		return 0;
	}

	@Override
	public boolean isClientMarkedPsuedoDAG() {
		return pseudoDAG;
	}

	@Override
	public void setClientMarkedPsuedoDAG(final boolean pseudoDAG) {
		this.pseudoDAG = pseudoDAG;
	}
	
	@Override
	public boolean isClientMarkedPsuedoDPF() {
		return pseudoDb2Dpf;
	}

	@Override
	public void setClientMarkedPsuedoDPF(final boolean pseudoDb2Dpf) {
		this.pseudoDb2Dpf = pseudoDb2Dpf;
	}

	@Override
    public boolean isPseudoSRMClient() {
        return this.pseudoSRMClient;
    }

    @Override
    public void setClientMarkedPseudoSRM(boolean pseudoClient) {
        this.pseudoSRMClient = pseudoClient;
    }

	public int getEnableSnapBackups() {
		return enableSnapBackups;
	}

	public void setEnableSnapBackups(int enableSnapBackups) {
		this.enableSnapBackups = enableSnapBackups;
	}

	public int getSnapMa_installed() {
		return snapMa_installed;
	}

	public void setSnapMa_installed(int snapMa_installed) {
		this.snapMa_installed = snapMa_installed;
	}

	public int getDoNotSingleinstanceEmail() {
		return doNotSingleinstanceEmail;
	}

	public void setDoNotSingleinstanceEmail(int doNotSingleinstanceEmail) {
		this.doNotSingleinstanceEmail = doNotSingleinstanceEmail;
	}

    public int getCollectDelegateInfo() {
        return collectDelegateInfo;
    }
    
    public void setCollectDelegateInfo(int collectDelegateInfo) {
        this.collectDelegateInfo = collectDelegateInfo;
    }

	public IdNameItem getProxyFsClientIdName() {
		return proxyFsClientIdName;
	}

	public void setProxyFsClientIdName(IdNameItem proxyFsClientIdName) {
		this.proxyFsClientIdName = proxyFsClientIdName;
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * 65536L is 0x10000, bit 16 of clientFlag. The int flag is widened to long for the check.
	 */
	public boolean isClientConfigurationPolicy() {
		// client configuration policy bit of the client flag
		return Utilities.isFlagSet(getClientFlag(), 65536L);
	}
	public int getFileLevelAnalytics() {
		return fileLevelAnalytics;
	}

	public void setFileLevelAnalytics(int fileLevelAnalytics) {
		this.fileLevelAnalytics = fileLevelAnalytics;
	}
	
	/**
	 * True only when bit 0x02 of clientStatusFlag is set and the stored flag is true; either one
	 * alone gives false.
	 */
	public boolean isMiniSRMClient() {
        return this.isCommCellPackageAbsent() && this.isMiniSRMClient;
    }

    public void setMiniSRMClient(boolean miniSRMClient) {
        this.isMiniSRMClient = miniSRMClient;
    }
    
    /**
     * Gated by bit 0x02 of clientStatusFlag, the same way as isMiniSRMClient.
     */
    public boolean isEdcDiscoveredClient() {
        return (this.isCommCellPackageAbsent() && this.isEdcDiscoveredClient);
    }
    
    /**
     * Only true is passed to UserPreferences. Passing false clears this client's field but leaves
     * the shared preference unchanged.
     */
    public void setEdcDiscoveredClient(boolean edcDiscoveredClient){
        this.isEdcDiscoveredClient = edcDiscoveredClient;
        
        if (edcDiscoveredClient == true) {
            UserPreferences.instance().setEDCClientExists(edcDiscoveredClient);
        }
    }
    
    /**
     * Gated by bit 0x02 of clientStatusFlag, the same way as isMiniSRMClient.
     */
    public boolean isVirtualServerDiscoveredClient() {
        return this.isCommCellPackageAbsent() && this.isVirtualServerDiscoveredClient;
    }

    public void setVirtualServerDiscoveredClient(boolean virtualServerDiscoveredClient){
        this.isVirtualServerDiscoveredClient = virtualServerDiscoveredClient;
    }

    public int getClientStatusFlag(){
        return this.clientStatusFlag;
    }
    public void setClientStatusFlag(int flag){
        this.clientStatusFlag = flag;
    }

    /**
     * Example: clientStatusFlag 0x03 sets bits 0x01 and 0x02, so this method and
     * isCommCellPackageAbsent both return true.
     */
    public boolean isClientHiddenInGUI(){
        return ((this.clientStatusFlag & HIDE_IN_GUI_CLIENT_LIST) != 0);
    }
    
    public boolean isCommCellPackageAbsent(){
        return ((this.clientStatusFlag & SAME_COMMCELL_GALAXY_PACKAGES_ABSENT) != 0);
    }
    
    /**
     * Returns true when the NO_COUNT_IN_SCALE_LIMITS bit (0x08) is set.
     */
    public boolean isClientCountedScaleLimits(){
        return ((this.clientStatusFlag & NO_COUNT_IN_SCALE_LIMITS) != 0);
    }
    
    /**
     * Returns true when the DO_NOT_TAKE_LICENSE bit (0x10) is set.
     */
    public boolean isClientRequiresLicense(){
        return ((this.clientStatusFlag & DO_NOT_TAKE_LICENSE) != 0);
    }

	public int getNumberOfCommNetAgents() {
		return numberOfCommNetAgents;
	}

	public void setNumberOfCommNetAgents(int numberOfCommNetAgents) {
		this.numberOfCommNetAgents = numberOfCommNetAgents;
	}
	
	/**
	 * The stored flag counts only while clientStatusFlag is positive. Zero, or a negative value
	 * with the top bit set, gives false.
	 */
	public boolean isAddInClient() {
		return (clientStatusFlag > 0 ? isAddInClient : false);
	}
	
	public void setAddInClient(boolean isAddInClient) {
		this.isAddInClient = isAddInClient;
	}
	
	public String getHostName() {
		return this.hostName;
	}
	
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setEncryptionStatus(String encryptionStatus) {
		this.encryptionStatus = encryptionStatus;
	}

	public String getEncryptionStatus() {
		return encryptionStatus;
	}

    @Override
    public boolean isDummyClient() {
        return this.isDummyClient;
    }

    @Override
    public void setDummyClient(boolean isDummyClient) {
        this.isDummyClient = isDummyClient;
    }

    public void setClientVersion(int version) {
        this.installedClientVersion = version;
    }

    public int getClientVersion() {
        return this.installedClientVersion;
    }
    
    public boolean isDAGAssociatedClient() {
        return this.isDAGAssociatedClient;
    }
    
    public void setDAGAssocaitedClient(boolean isDAGAssociatedClient) {
        this.isDAGAssociatedClient = isDAGAssociatedClient;
    }
    
    /**
     * Returns the stored int unchanged; it is 0 unless set.
     */
    public int isClientHasArchiverEnabled() {
        return this.clientHasArchiverEnabled;
    }
    
    public void setClientHasArchiverEnabled(int clientHasArchiverEnabled) {
        this.clientHasArchiverEnabled = clientHasArchiverEnabled;
    }
    
    public void setVirtualEntityFlags(int flags) {
        this.virtualEntityFlags = flags;
    }
    
    public int getVirtualEntityFlags() {
        return this.virtualEntityFlags;
    }

    /**
     * Orders by name, ignoring case. A null argument sorts before this client. Both names must be
     * non-null, or compareToIgnoreCase throws.
     */
    public int compareTo(IClient o) {
        if (o == null) return 1;
        if (this == null || o == null) return -1;
        return this.getName().compareToIgnoreCase(o.getName());
    }
}
