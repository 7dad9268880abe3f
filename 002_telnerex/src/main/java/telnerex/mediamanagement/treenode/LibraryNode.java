package telnerex.mediamanagement.treenode;

import telnerex.components.MediaContainerData;
import telnerex.components.RefreshListener;
import telnerex.cte.net.IdIdNameItem;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.LibraryController;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.net.EqualIdNameItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class LibraryNode extends CommNetTreeNode
        implements LibraryInterface, MediaConstants, ObserverEx, ThreadPoolManager.RunnableJob,
		RefreshListener {

    public final static String MEDIA_BY_LOCATION = CVResourceBundle.getStringBank("TreenodeS", "Media_By_Location");
    public final static String MEDIA_BY_GROUPS = CVResourceBundle.getStringBank("TreenodeS", "Media_By_Groups");
    public static final int IMPORT_CAP = 2;
    public static final int EXPORT_CAP = 4;
    public static final int BOTH_IMPORT_EXPORT_CAP = IMPORT_CAP | EXPORT_CAP;

    MALibraryNode maLibNode = null;
    public static final int MMS2_LIBRARY_CLEAN_ON = 0x00000001; //Auto-Cleaning
    public static final int MMS2_LIBRARY_BLIND = 0x00000080;
    public static final int MMS2_LIBRARY_PREIMPORT_OFF = 0x00000002;
    public static final int MMS2_LIBRARY_INVALID_CONFIG = 0x00000004;
    public static final int MMS2_LIBRARY_AUTO_DISCOVER = 0x00000008;
    public static final int MMS2_LIBRARY_IGNORE_OML_READ_ERRORS = 0x00000010;
    public static final int MMS2_LIBRARY_OVERWRITE_WRONG_COMMCELL = 0x00000020;
    public static final int MMS2_LIBRARY_ENABLE_AUTO_STUCK_TAPE_RECOVERY = 0x00000040;
    public static final int MMS2_LIBRARY_MARK_MEDIA_FULL_ON_EXPORT = 0x00000080;
    public static final int MMS2_LIBRARY_MARK_MEDIA_FULL_ON_STUCK = 0x00000100;
    public static final int MMS2_LIBRARY_MEDIA_APPEND_ABLE = 0x00000200;
    public static final int MMS2_LIBRARY_MARK_DRIVE_OFFLINE_ONERROR = 0x00000400;
    public static final int MMS2_LIBRARY_USE_DRIVES_NEEDING_CLEANING = 0x00000800;
    public static final int MMS2_LIBRARY_MOVE_MEDIA_WHEN_UNLOAD_FAILS = 0x00001000;
    public static final int MMS2_LIBRARY_SET_DRIVE_CLEAN_ON_THRESHOLD = 0x00002000;
    public static final int MMS2_LIBRARY_OVERWRITE_STDALN_MEDIA = 0x00004000;
    public static final int MMS2_LIBRARY_USE_EXPORTABLE_MEDIA = 0x00008000;
    public static final int MMS2_LIBRARY_CHECK_FOR_CLEANING_MEDIA = 0x00010000;
    public static final int MMS2_LIBRARY_CHECK_FOR_SERIAL_NUMBER = 0x00020000;
    public static final int MMS2_LIBRARY_MARK_APPENDABLE = 0x00040000;
    public static final int MMS2_LIBRARY_CHECK_TAPE_ALERT = 0x00080000;
    public static final int MMS2_LIBRARY_EJECT_STDALN_MEDIA = 0x00100000;
    public static final int MMS2_LIBRARY_SHOW_GLXYCONSOLE_POPUP = 0x00200000;
    public static final int MMS2_LIBRARY_ENABLE_STDALN_CACHEMNT = 0x00400000;
    public static final int MMS2_LIBRARY_MARK_CHUNK_READONLY = 0x00800000;
    public static final int MMS2_LIBRARY_USE_SCSI_RESERVE = 0x01000000;
    public static final int MMS2_LIBRARY_MARK_DRIVE_NEEDS_CLEANING_ON_CRC_ERROR = 0x02000000;
    public static final int MMS2_LIBRARY_SN6K = 0x4000000;
    public static final int MMS2_LIBRARY_STDALN_MEDIA_CHECK = 0x8000000;
    public static final int MMS2_LIBRARY_SINGLE_INSTANCE_DATA = 0x10000000;
    public static final int MMS2_LIBRARY_CREATE_STORAGE_POLICY = 0x20000000;
    public static final int MMS2_LIBRARY_RETRY_READ_ON_ERROR = 0x40000000;
    public static final int MMS2_LIBRARY_AUTO_ADD_DATAPATHS = 0x80000000;

    public static final int MMS2_LIBRARY_EXT_ROUND_ROBIN_MOUNT_PATH = 0x00000001;
    public static final int MMS2_LIBRARY_EXT_USE_SCSI2_RESERVE = 0x00000002;
    public static final int MMS2_LIBRARY_EXT_DONOTUSE_MEDIAFROM_DIFF_POOL = 0x00000004;
    public static final int MMS2_LIBRARY_EXT_AUTO_UPDATE_BARCODES = 0x00000008;
    public static final int MMS2_LIBRARY_EXT_EJECT_MEDIA = 0x00000010;
    public static final int MMS2_LIBRARY_EXT_SKIP_UNLOAD_DRIVE_BEFORE_UNMOUNT = 0x00000020;
    public static final int MMS2_LIBRARY_EXT_SET_MEDIATYPE_DURING_RUNTIME = 0x00000040;
    public static final int MMS2_LIBRARY_EXT_RESET_CONTAINER_ON_ASSIGNED_MED = 0x00000080;
    public static final int MMS2_LIBRARY_EXT_RESET_EXPORTLOCATION_ON_ASSIGNED_MED = 0x00000100;
    public static final int MMS2_LIBRARY_EXT_MARKED_FOR_MAINTENANCE = 0x00000200;

    public static final int MMS2_LIBRARY_EXT_USE_ONLY_GALAXY_SPARES = 0x00000800;
    public static final int MMS2_LIBRARY_EXT_PNP_DISK_BASED = 0x00001000;
    public static final int MMS2_LIBRARY_EXT_STAMP_MEDIA_IF_BLANK = 0x00002000;
    public static final int MMS2_LIBRARY_EXT_ENABLE_AUTO_DRIVE_REPLACEMENT = 0x00004000;
    public static final int MMS2_LIBRARY_EXT_FULL_SCAN_UPON_EMPTY_BARCODE = 0x00008000;
    public static final int MMS2_LIBRARY_EXT_USE_IMPEXP_BIT_FOR_EXPORT = 0x00020000;
    public static final int MMS2_LIBRARY_EXT_PREVENT_ACCIDENT_DELETE = 0x00040000;

    protected int softErrors;
    protected int hardErrors;
    protected int nMedia;
    protected int nDrives;
    protected int nSlots;
    protected int nEmptySlots;
    protected int numMailSlots;
    protected int mountTimeout;
    protected int unmountTimeout;
    protected MediaInLibraryGroupNode libMediaGroupNode;
    protected int importSpareMediaGroupId;
    protected boolean isImportingMedia;
    protected boolean isDiscoverCleaningMedia;
    protected boolean serverResponded;
    public final static String CLOSE_DOOR = CVResourceBundle.getStringBank("TreenodeS", "Close_Door");
    public final static String OPEN_DOOR = CVResourceBundle.getStringBank("TreenodeS", "Open_Door");
    public final static String RESET_LIBRARY = CVResourceBundle.getStringBank("S", "RESET_LIBRARY");
    public final static String NEW_SPARE_MEDIA_GROUP = CVResourceBundle.getStringBank("TreenodeS", "New_Media_Group");
    public final static String SPARE_GROUP = CVResourceBundle.getStringBank("TreenodeS", "Spare_Media_Group");
    public final static String CLEANING_GROUP = CVResourceBundle.getStringBank("TreenodeS", "Cleaning_Media_Group");
    public final static String FOREIGN_GROUP = CVResourceBundle.getStringBank("TreenodeS", "Foreign_Media_Group");
    public final static String SAVED_GROUP = CVResourceBundle.getStringBank("S", "OVERWRITE_PROTECT_MEDIA_GROUP");
    public final static String CATALOG_GROUP = CVResourceBundle.getStringBank("TreenodeS", "Catalog_Media_Group");
    public final static String CLEAN_DRIVES = CVResourceBundle.getStringBank("S", "CLEAN_DRIVES_1");
    public final static String RENAME_BARCODES = CVResourceBundle.getStringBank("TreenodeS", "Update_Barcodes");
    public final static String EXPORT_MEDIA = CVResourceBundle.getStringBank("S", "EXPORT_MEDIA");
    public final static String IMPORT_MEDIA = CVResourceBundle.getStringBank("TreenodeS", "Import_Media");
    public final static String IMPORT_CLEANING_MEDIA = CVResourceBundle.getStringBank("TreenodeS", "Import_Cleaning_Media");
    public final static String IDENTIFY_NEW_MEDIA = CVResourceBundle.getStringBank("S", "DISCOVER_MEDIA");
    public final static String STAMP_MEDIA = CVResourceBundle.getStringBank("TreenodeS", "Stamp_Media");
    public final static String CATALOG_MEDIA = CVResourceBundle.getStringBank("S", "CATALOG");
    public final static String IDENTIFY_CLEANING_MEDIA = CVResourceBundle.getStringBank("TreenodeS", "Discover_Cleaning_Media");
    public final static String FULL_SCAN = CVResourceBundle.getStringBank("TreenodeS", "Full_Scan");
    public final static String QUICK_INVENTORY = CVResourceBundle.getStringBank("S", "QUICK_INVENTORY_1");
    public final static String FULL_INVENTORY = CVResourceBundle.getStringBank("S", "FULL_INVENTORY_1");
    public final static String MARK_MEDIA_EXPORTED = CVResourceBundle.getStringBank("S", "MARK_MEDIA_EXPORTED_1");
    public final static String INVENTORY = CVResourceBundle.getStringBank("TreenodeS", "Inventory");
    public final static String MARK_LIBRARY_FIXED = CVResourceBundle.getStringBank("TreenodeS", "Mark_Library_Fixed");
    public final static String ERASE_SPARE_MEDIA = CVResourceBundle.getStringBank("S", "TAPE_ERASE");
    public final static String SET_MEDIA_LOCATION = CVResourceBundle.getStringBank("TreenodeS", "Set_Media_Location");
    protected boolean preImportSuccess;

    public final static String getEraseSpareMediaMenuString() {
        return null;
    }

    protected boolean quickScan = false;

    public boolean m_activeControllerExists = false;
    public boolean m_preventInit = false;
    public boolean m_periodicCheckForStatus = false;
    public boolean m_disableAutoImport = false;
    public int  m_TURIntervalInSec = 1;
    public boolean m_allowMediumRemoval = false;
    public boolean m_doorOpenOnStartup = false;
    public boolean m_ignoreErrors;
    public boolean m_overwriteTapes;
    public boolean m_enableRecovery = true;
    public boolean m_enableAttempToRemoveTape = true;
    public boolean m_continueBackupWhenMediaExported;
    public boolean m_continueBackupWhenMediaStuck;
    public boolean m_useAppendableMedia = false;
    public boolean m_markDriveBrokenIfThresholdExceeded = false;
    public boolean m_useExportableMediaForBackup = false;
    public boolean mAutoCleanThresholdsExceed = true, mAutoCleanSenseCode = false, mAutoCleanSkip = false;
    public boolean m_verifyAccessPathUsingSerialNo = false;
    public boolean m_checkForTapeAlerts = false;
    public boolean m_checkForCleanMedia = false;
    public boolean m_markMediaNotPhysicallyFullAppendible = false;
    public boolean m_showMediaRelatedPopUps = false;
    public boolean m_setDrivesNeedsCleaning = false;
    public boolean m_checkMediaInDrive= true;
    public boolean m_UseScsiReserve = false;
    public boolean m_createStoragePolicy = false;
    public boolean m_retryReadOnError = false;
    public boolean m_autoAddDataPaths = false;
    public boolean m_useScsi2Reserve = false;
    public boolean m_useMediaFromDiffScratch = true;
    public boolean m_autoUpdateBarcodes = false;
    public boolean m_ejectStdAlnMedia = false;
    public boolean m_unloadDriveBeforeUnmount = false;
    public boolean m_setMedTypeDuringRuntime = false;
    public boolean m_ResetContainerForAssignedMedia, m_ResetExportLocationForAssignedMedia;
    public boolean m_maintenanceForLibrary = false;
    public boolean m_useOnlyGalaxySpares = false;
    public boolean m_stampMediaIfBlank = false;
    public boolean m_useAutoDrvReplacement = false;
    public boolean m_fullScanOnEmptyBarcode = false;
    public boolean m_useImportBit = false;
    public int  m_useAppendableMediaTime;
    public int mAutoCleanSenseCodeTime = 0, m_minPNPDiskSize = -1;
    public IdIdItem overWriteMediaInDriveItem = new IdIdItem(0, -1);
    public IdIdItem checkMediaInDriveItem = new IdIdItem(0, -1);
    public IdIdItem cacheMountTimeOutItem = new IdIdItem(0, -1);
    public IdIdItem retryReadIntervalItem = new IdIdItem(5, 1); // by default, retry read interval is 5
    private static final String[] armChangerTapePopup = null;
    private static final String[] magneticPopup = null;
    private static final String[] blindMediaTapePopup = null;
    private static final String[] armChangerTapeRSMPopup = null;
    private static final String[] armChangerOpticalPopup = null;
    private static final String[] blindarmChangerOpticalPopup = null;
    private static final String[] armChangerOpticalRSMPopup = null;
    private static final String[] standAlonePopup = null;
    private static final String[] deconfiguredLibraryPopup = null;

    protected boolean m_isFromMA = false;
    protected boolean m_isLibrarysChildrenLoaded = false;
    protected int scratchPoolLowWaterMark = 0;

    public static final boolean isDevelopmentVersion = false;

    public LibraryNode(int p_libType, IdNameItem p_libId, int p_parentId) {
		super(p_libId.getId(), p_libId.getName(), true);
	}

	void setColumnNames() {
    }

    public LibraryNode(IdNameItem p_libId, int p_parentId) {
        this(0, p_libId, p_parentId);
    }

    public void setDoorStatusMenuItem(boolean doorOpen) {
    }

    public final boolean isAutoCleanOn() {
        return false;
    }

    public final boolean isAutoDiscoverOn() {
        return false;
    }

    public boolean isMediaAppendable() {
        return false;
    }


    public final int getAttributeFlag() {
        return 0;
    }

    public final void setAttributeFlag(int flag) {
    }

    public final int getExtendedAttributeFlag() {
        return 0;
    }

    public final void setExtendedAttributeFlag(int flag) {

    }

    public final int getLibraryType() {
        return 0;
    }

    public void setLibraryType(int val) {
    }

    public final boolean isTapeOrOpticalLibrary() {
        return false;
    }

    public final boolean isOpticalLibrary() {
        return false;
    }

    public final boolean isBlindMediaLibrary() {
        return false;
    }

    public final boolean isStandAloneLibrary() {
        return false;
    }

    public final boolean isPNPLibrary() {
        return false;
    }

    public void nodeBeingAdded(CommNetTreeNode parent) {
    }

    public void updateProperties() {
    }

    public void setFirstSlot(IdNameItem slot) {
        return;
    }

    public IdNameItem getFirstSlot() {
        return null;
    }

    public void setLastSlot(IdNameItem slot) {
        return;
    }

    public IdNameItem getLastSlot() {
        return null;
    }

    public void setSelectedVMSSlot(IdIdNameItem vmsSlot) {
        return;
    }

    public IdIdNameItem getSelectedVMSSlot() {
        return null;
    }

    public static IdNameItem getLibraryTypeName(int libraryType) {
        return null;
    }

    public void refreshTableView() {
    }

    public String[] getPopupStrings() {
        return new String[0];
    }

    public boolean isRegularTapeLibrary() {
        return false;
    }

    public boolean isDeconfiguredLibrary() {
        return false;
    }


    public String getDefaultString() {
		return null;
	}

    public void setBarCodeReaderPresent(boolean flag) {
    }

    public void setReloadOnPropertyReturn(boolean value) {
    }

    public boolean isReloadOnPropertyReturn() {
        return false;
    }

    public void run() {
    }

    public void run(Object p_actionCommand) {
    }


    public synchronized void populate() {
    }

    public void menuAction(String actionCommand) {
    }

    private static void showRSMErrorMessage() {
    }

    public void viewProperties() {
    }

    public void exportMedia() {
    }

    public void createNewScratchPool() {
    }

    public void createNewCleaningGroup() {
    }

    public void createNewSavedGroup() {
    }

    public void createNewCatalogGroup() {
    }

    public void createNewForeignGroup() {
    }



    public void discoverMedia(boolean p_discoverCleaningMedia) {
    }

    public void discoverMediaForStandAloneLibrary() {
    }


    public void resetLibrary() {
    }

    public static IdNameItem getOperationIdNameItem(int operation) {
        return null;
    }

    public void fullScan() {
    }

    public void inventory() {
    }

    public void markLibraryFixed() {
    }

    public void setExportLocationItem(IdNameItem loc) {
    }

    public IdNameItem getExportLocationItem() {
        return null;
    }

    public void setExportContainer(MediaContainerData containerData) {
    }

    public void markMediaExported() {
    }

    public void importMediaIntoLibrary(int spgId, boolean p_isCleaningMedia) {
    }

    public void importMediaByType(int spgId, String mediaType) {
    }

    public void identifyNewMedia(int spgId, String mediaType, int noOfMediaToDiscover) {
    }

    public String getName() {
		return null;
	}

    public void setName(String p_name) {
    }

    public void setId(int p_newId) {
    }

    public int getNoOfScratchPools() {
        return 0;
    }

    public int getNoOfAgedMediaGroups() {
        return 0;
    }

    public void holdTempLibraryStatus(int tempStatus) {
    }

    public void commitNewProperties() {
    }

    public void refreshMAView() {
    }

    public synchronized Vector getMediaTypes() {
        return null;
    }

    public void addMediaType(IdNameItem mediaType) {
    }

    public void addCleaningMediaType(IdNameItem clnMediaType) {
    }

    public synchronized Vector getCleaningMediaTypes() {
        return null;
    }

    public final String getMediaAgentName() {
		return null;
	}

    public final int getNoOfStreams() {
		return 0;
	}

    public final void setNoOfStreams(int value) {
	}

    public final String getMake() {
		return null;
	}

    public final void setMake(String value) {
	}

    public final String getModel() {
		return null;
	}

    public final void setModel(String value) {
	}

    public final int getNDrives() {
		return 0;
	}

    public final void setNDrives(int value) {
	}

    public final int getNSlots() {
		return 0;
	}

    public final void setNSlots(int value) {
	}

    public final int getNEmptySlots() {
		return 0;
	}

    public final void setNEmptySlots(int value) {
	}

    public final int getNumMailSlots() {
		return 0;
	}

    public final void setNumMailSlots(int value) {
	}

    public final String getLibraryGuid() {
		return null;
	}

    public final int getMediaAgentId() {
		return 0;
	}

    public final void setLibraryGuid(String value) {
	}

    public final boolean isRSMControlledLibrary() {
		return false;
	}

    public AgedMediaGroupNode getAgedMediaGroup() {
        return null;
    }

    public SpareMediaGroupNode getDefaultSpareMedia() {
        return null;
    }
    public void setDefaultSpareMedia(SpareMediaGroupNode value) {
    }

    public void setAgedGroup(AgedMediaGroupNode value) {

    }
    public AgedMediaGroupNode getAgedGroup() {
        return null;
    }

    public final EqualIdNameItem getDefaultMediaType() {
		return null;
	}

    public final int getMountTimeout() {
		return 0;
	}

    public final int getUnmountTimeout() {
		return 0;
	}

    public final int getSoftErrors() {
		return 0;
	}

    public final int getHardErrors() {
		return 0;
	}

    public final int getNMedia() {
		return 0;
	}

    public final void setNMedia(int value) {
	}

    public final int getLcpStatus() {
		return 0;
	}

    public final void setLcpStatus(int value) {
	}

    public void updateOnlineStatus() {

    }

    public final int getHardState() {
		return 0;
	}

    public final void setHardState(int value) {

    }

    public final int getSoftState() {
		return 0;
	}

    public final void setSoftState(int value) {
	}

    public final void setEnabledState(int value) {
	}

    public final int getEnabledState() {
		return 0;
	}

    public final void setOnline(boolean b) {
	}

    public final void setEnabled(boolean b) {
	}

    public final boolean isOnline() {
		return false;
	}

    public boolean isMaintenanceRequired() {
        return false;
    }

    public boolean isBlindLibrary() {
        return false;
    }
    public final boolean isEnabled() {
		return false;
	}

    public void setDoorStatus(boolean value) {
	}

    public boolean isDoorOpen() {
		return false;
	}

    public AgedMediaGroupNode getAgedMediaOfName(String p_name) {
        return null;
    }

    public SpareMediaGroupNode getScratchPoolOfName(String p_name) {
        return null;
    }

    public MediaGroupNode getGroupOfName(String p_name) {
		return null;
	}

    public AgedMediaGroupNode getAgedGroupOfId(int id) {
		return null;
	}

    public SpareMediaGroupNode getScratchPoolOfId(int id) {
		return null;
	}

    public Vector getAgedMediaGroups() {
		return null;
	}

    public Vector getSpareMediaGroups() {
		return null;
	}

    public Vector<IdNameItem> getSpareMediaGroupsIdNames() {
        return null;
    }

    public Vector getCatalogMediaGroups() {
        return null;
    }

    public Vector<IdNameItem> getCatalogMediaGroupsIdNames() {
        return null;
    }
    public Vector getCleaningMediaGroups() {
        return null;
    }

    public Vector<IdNameItem> getCleaningMediaGroupsIdNames() {
        return null;
    }

    public Vector getForeignMediaGroups() {
		return null;
	}

    public synchronized MediaInLibraryGroupNode getMediaInLibraryGroupNode() {
        return null;
    }

    public synchronized ExportedMediaNode getExportedMediaNode() {
        return null;
    }

    public synchronized CommNetTreeNode getMediaByGroupsNode() {
        return null;
    }


    public final int getInstallTime() {
		return 0;
	}

    public final boolean isBarCodeReaderPresent() {
		return false;
	}

    public final String getFirmWareVersion() {
		return null;
	}

    public final int getLastServiceTime() {
		return 0;
	}

    public final IdNameItem getLibraryController() {
        return null;
    }

    public final String getOfflineReason() {
		return null;
	}

    public final String getSerialNumber() {
		return null;
	}

    public void setDescription(String val) {
    }

    public String getDescription() {
        return null;
    }
    public String getStandAloneMediaLabel() {
        return null;
    }

    public int getStandAloneMediaLabelId() { return 0; }

    public void setStandAloneMediaLabel(IdNameItem labelitem) {

    }

    public void loadChildren() {
    }

    public void loadFromServer() {
    }

    public synchronized void populateLibrarysChildren() {
    }

    public int getMediaAgentCount() {
		return 0;
	}

    public Vector getMediaAgents() {
		return null;
	}

    public void addController(IdNameItem idName) {
	}

    public Vector getControllers() {
		return null;
	}

    public Vector getCaps() {
		return null;
	}

    public void addCAP(IdIdNameItem cap) {
	}

    public int getNumOfCaps() {
		return 0;
	}

    public boolean isControlledByMA(int id) {
        return false;
    }

    public synchronized void updateProperties2() {
	}

    public IdNameItem getLibraryStatusItem() {
        return null;
    }

    public void setLibraryStatusItem(IdNameItem statusItem) {
    }

    public String getNewLibraryStatusItem() {
		return null;
	}

    public void setNewLibraryStatusItem(String statusItem) {
	}

    public int getMediaAgentOSType() {
		return 0;
	}
    
    public Vector getSPCopyItems() { return null; }

    protected void addThisNode(CommNetTreeNode theNode) {
    }
    
    public Vector getFailoverLibraryControllers() {
		return null;
	}

    public void setFailoverLibraryControllers(Vector v) {
	}

    public LibraryController getActiveLibraryController() {
		return null;
	}

    public void setActiveLibraryController(LibraryController lc) {
	}
    public IdIdItem getOverWriteMediaInDriveItem() {
		return null;
	}

    public void setOverWriteMediaInDriveItem(IdIdItem tmp) {
	}

    public void setCheckMediaInDriveItem(IdIdItem tmp) {
    }

    public IdIdItem getCheckMediaInDriveItem() {
        return null;
    }

    public void setRetryReadIntervalItem(IdIdItem tmp) {
    }

    public IdIdItem getRetryReadIntervalItem(){
        return null;
    }

    public IdIdItem getCacheMountTimeOutItem() {
		return null;
	}

    public void setCacheMountTimeOutItem(IdIdItem tmp) {
	}

    public void eraseSpareMedia() {
	}

    public void cleanDrives() {
    }

    public void renameBarcodes() {
    }

    public void setMediaLocation() {
    }

    public synchronized void update(Observable messageQueue, Object message) {
    }

    public synchronized SpareMediaGroupNode getDefaultSpareGroup(){
    	return null;    
    }

    public void setLibraryAttributes(){
    }

    public void setMALibrary(MALibraryNode malibnode){	
	}

    public boolean isIPLibrary() {
		return false;
	}

    public Hashtable getMediaAgentlist(){
		return null;
	}

    public synchronized void getMediaAgentsList(int libId){
		return;
	}

    public int getLowWaterMarkForScratchPool() {
		return 0;
	}


    public void setLowWaterMarkForScratchPool(int lowwatermark){
		return;
	}

    public void addMovementPolicyAction() {        
	}

    public void refresh(Object obj) {
		
	}    
    public void refresh() {
		
	}

    public boolean isRemoveableMediaType() {
        return false;
    }

    public void setRemoveableMediaType(int mediaType) {
    }

    private static class MediaByGroupsDummyNode extends CommNetTreeNode {
        int libId =0;
        public MediaByGroupsDummyNode(int libId){

        }

        public Object loadXMLSummaryBean(){return null;}

        public SummaryPagesType getSummaryPagesType() {return null;}

        public int getId() {return 0;}
    }

    public void delete(){}
}
