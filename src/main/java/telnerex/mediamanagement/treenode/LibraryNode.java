/*
 * Shows one media library as a node in the management tree, handles its context menu, and sends
 * library operations to the server. loadFromServer asks the server for the library's children with
 * this node as observer. update buffers the drive pools and spare media groups from each item
 * message, and addChildren builds the subtree when the end message arrives. Every menu operation
 * goes through operation(), which waits for a MediaOperationReply, shows the server's text, and
 * reports success so the caller can reload or refresh. The first controller in the controllers
 * vector supplies the media agent id and name used in requests.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.MediaContainerData;
import telnerex.components.RefreshListener;
import telnerex.components.Utilities;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.LibraryController;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.net.AbstractGUIServer;
import telnerex.net.EqualIdNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LibraryNode extends CommNetTreeNode
        implements LibraryInterface, MediaConstants, ObserverEx, ThreadPoolManager.RunnableJob,
		RefreshListener, ShowExportLocationsDialog.Target {

    /**
     * Also the display name of the MediaByGroupsDummyNode that addChildren puts under the library.
     */
    public final static String MEDIA_BY_LOCATION = CVResourceBundle.getStringBank("TreenodeS", "Media_By_Location");
    public final static String MEDIA_BY_GROUPS = CVResourceBundle.getStringBank("TreenodeS", "Media_By_Groups");
    /**
     * Capability bits that can be combined: BOTH_IMPORT_EXPORT_CAP is 2 | 4 = 6, so testing (caps
     * & IMPORT_CAP) != 0 is true for it.
     */
    public static final int IMPORT_CAP = 2;
    public static final int EXPORT_CAP = 4;
    public static final int BOTH_IMPORT_EXPORT_CAP = IMPORT_CAP | EXPORT_CAP;

    MALibraryNode maLibNode = null;
    /**
     * Bits of attributeFlag, tested with & and compared with zero, as isAutoCleanOn and
     * isAutoDiscoverOn do.
     */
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
    /**
     * 0x80000000 is the sign bit, so as an int this constant is negative. Test it with (flag &
     * bit) != 0, never with a greater-than-zero check.
     */
    public static final int MMS2_LIBRARY_AUTO_ADD_DATAPATHS = 0x80000000;

    /**
     * Bits of extendedAttributeFlag. They reuse the same values as the first set, so each value
     * only has meaning against its own flag word.
     */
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

    /**
     * Counters shown by the properties dialog as drives / slots / media, and set through the
     * accessors below.
     */
    protected int softErrors;
    protected int hardErrors;
    protected int nMedia;
    protected int nDrives;
    protected int nSlots;
    protected int nEmptySlots;
    protected int numMailSlots;
    protected int mountTimeout;
    protected int unmountTimeout;
    /**
     * Created by addChildren when the server reply ends, and null before then. exportMedia and
     * refreshTableView check it for null.
     */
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
    /**
     * Context menu for a configured library. Each non-empty entry has a matching branch in
     * menuAction, which compares the chosen string against these same constants.
     */
    private static final String[] armChangerTapePopup = {
        NEW_SPARE_MEDIA_GROUP, EXPORT_MEDIA, "", RESET_LIBRARY, FULL_SCAN, MARK_LIBRARY_FIXED, CLEAN_DRIVES,
        MARK_MEDIA_EXPORTED, "", DELETE, "", Utilities.PROPERTIES };
    private static final String[] magneticPopup = null;
    private static final String[] blindMediaTapePopup = null;
    private static final String[] armChangerTapeRSMPopup = null;
    private static final String[] armChangerOpticalPopup = null;
    private static final String[] blindarmChangerOpticalPopup = null;
    private static final String[] armChangerOpticalRSMPopup = null;
    private static final String[] standAlonePopup = null;
    /**
     * Reduced menu returned by getPopupStrings when the library type counts as deconfigured. It
     * allows only delete and properties.
     */
    private static final String[] deconfiguredLibraryPopup = { DELETE, "", Utilities.PROPERTIES };

    protected boolean m_isFromMA = false;
    protected boolean m_isLibrarysChildrenLoaded = false;
    protected int scratchPoolLowWaterMark = 0;

    public static final boolean isDevelopmentVersion = false;

    /**
     * Sent with almost every server request and passed to the child nodes. The LibrariesNode
     * helpers classify it for the is... tests.
     */
    private int libraryType;
    private String make = "";
    private String model = "";
    /**
     * Media agents that control the library. Only the first entry is used for the request id and
     * the displayed name; an empty vector gives id 0 and name "".
     */
    private final Vector<IdNameItem> controllers = new Vector<IdNameItem>();
    private final Vector<IdNameItem> mediaTypes = new Vector<IdNameItem>();
    private final Vector<IdNameItem> cleaningMediaTypes = new Vector<IdNameItem>();
    private IdNameItem libraryStatusItem = new IdNameItem(1, "");
    private String newLibraryStatusItem = "";
    /**
     * Online state: only the value 1 counts as online or enabled. Any other value given to
     * setEnabledState, for example 2, reads as offline.
     */
    private int enabledState = 1;
    /**
     * attributeFlag and extendedAttributeFlag hold the MMS2_LIBRARY bit sets above.
     * removeableMediaType is only checked against zero.
     */
    private int lcpStatus, hardState, softState, attributeFlag, extendedAttributeFlag, removeableMediaType;
    private boolean barCodeReaderPresent, doorOpen;
    private String libraryGuid = "";
    /**
     * Fallback for getDefaultSpareGroup when the library has no spare media group children.
     */
    private SpareMediaGroupNode defaultSpareMedia;
    private AgedMediaGroupNode agedGroup;
    /**
     * Both export fields are filled through the ShowExportLocationsDialog.Target setters while
     * markMediaExported shows the dialog.
     */
    private IdNameItem exportLocationItem;
    private MediaContainerData exportContainer;
    private ExportedMediaNode exportedMediaNode;
    /**
     * Parent of the spare media groups and the assigned media node. It is null until addChildren
     * runs, and getSpareMediaGroups guards against that.
     */
    private CommNetTreeNode mediaByGroupsNode;
    private ExportViewNode exportViewNode;
    /** Children read from the server, added when its reply ends. */
    private final Vector<CommNetTreeNode> spareGroupsRead = new Vector<CommNetTreeNode>();
    /**
     * Drive pools taken from server items. Like spareGroupsRead, it is cleared before each request
     * and again after addChildren uses it.
     */
    private final Vector<CommNetTreeNode> drivePoolsRead = new Vector<CommNetTreeNode>();

    /**
     * Builds a node that can have children for the given library id and name, with the library
     * icon and a single name column. p_parentId is not stored.
     */
    public LibraryNode(int p_libType, IdNameItem p_libId, int p_parentId) {
    super(p_libId.getId(), p_libId.getName(), true);
    libraryType = p_libType;
    setColumnNames();
    setTreeIcon(ImageManager.getInstance().getIcon("libraryIcon"));
}

	void setColumnNames() {
    // The single column matches the first entry that updateProperties puts into properties, the
    // node's name.
    columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
}

    public LibraryNode(IdNameItem p_libId, int p_parentId) {
        this(0, p_libId, p_parentId);
    }

    public void setDoorStatusMenuItem(boolean doorOpen) {
    }

    /**
     * True when bit 0x1 is set in attributeFlag. For example, a flag of 0x9 makes both this and
     * isAutoDiscoverOn true.
     */
    public final boolean isAutoCleanOn() {
        return (attributeFlag & MMS2_LIBRARY_CLEAN_ON) != 0;
    }

    /**
     * True when bit 0x8 is set in attributeFlag. For example, a flag of 0x1 gives true for auto
     * clean and false here.
     */
    public final boolean isAutoDiscoverOn() {
        return (attributeFlag & MMS2_LIBRARY_AUTO_DISCOVER) != 0;
    }

    public boolean isMediaAppendable() {
        return false;
    }


    public final int getAttributeFlag() {
        return attributeFlag;
    }

    public final void setAttributeFlag(int flag) {
        attributeFlag = flag;
    }

    public final int getExtendedAttributeFlag() {
        return extendedAttributeFlag;
    }

    public final void setExtendedAttributeFlag(int flag) {
        extendedAttributeFlag = flag;
    }

    public final int getLibraryType() {
        return libraryType;
    }

    public void setLibraryType(int val) {
        libraryType = val;
    }

    public final boolean isTapeOrOpticalLibrary() {
        return LibrariesNode.isOpticalOrTapeLibrary(libraryType);
    }

    public final boolean isOpticalLibrary() {
        return LibrariesNode.isOpticalLibrary(libraryType);
    }

    public final boolean isBlindMediaLibrary() {
        return false;
    }

    public final boolean isStandAloneLibrary() {
        return LibrariesNode.isStandAloneLibrary(libraryType);
    }

    public final boolean isPNPLibrary() {
        return false;
    }

    /**
     * Fills the property row when the node enters the tree, so the table has values before any
     * rename.
     */
    public void nodeBeingAdded(CommNetTreeNode parent) {
        updateProperties();
    }

    /**
     * Rebuilds the row in column order: name, online or offline text, make, model, description.
     * Changing make, model or online state does not rebuild it; only this call, nodeBeingAdded and
     * setName do.
     */
    public void updateProperties() {
        properties.clear();
        properties.addElement(toString());
        properties.addElement(isOnline() ? Utilities.ONLINE : Utilities.OFFLINE);
        properties.addElement(make);
        properties.addElement(model);
        properties.addElement(getDescription());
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

    /**
     * Reloads every child that shows media tables: media in library, exported media, exports in
     * progress, each spare group, and the last child under media by groups. Because addChildren
     * adds the assigned media node last, that last child is the assigned media node.
     */
    public void refreshTableView() {
        if (getMediaInLibraryGroupNode() != null)
            getMediaInLibraryGroupNode().reloadChildren();
        if (exportedMediaNode != null)
            exportedMediaNode.reloadChildren();
        if (exportViewNode != null)
            exportViewNode.reloadChildren();
        // getSpareMediaGroups calls populate first, so this loop can start loading the children if
        // they are not loaded yet.
        for (Object group : getSpareMediaGroups())
            ((CommNetTreeNode) group).reloadChildren();
        if (mediaByGroupsNode != null && mediaByGroupsNode.getChildCount() > 0)
            ((CommNetTreeNode) mediaByGroupsNode.getLastChild()).reloadChildren();
    }

    /**
     * Chooses the menu by library type alone; the online state and door state do not change it.
     */
    public String[] getPopupStrings() {
        return isDeconfiguredLibrary() ? deconfiguredLibraryPopup : armChangerTapePopup;
    }

    public boolean isRegularTapeLibrary() {
        return libraryType == LibrariesNode.CV_LIB_TAPE;
    }

    public boolean isDeconfiguredLibrary() {
        return LibrariesNode.isDeconfiguredLibrary(libraryType);
    }


    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    public void setBarCodeReaderPresent(boolean flag) {
        barCodeReaderPresent = flag;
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
        super.populate();
    }

    /**
     * Dispatches by string equality against the menu constants. Any string not matched here,
     * including the empty entries, goes to the superclass.
     */
    public void menuAction(String actionCommand) {
        if (actionCommand.equals(Utilities.PROPERTIES))
            viewProperties();
        else if (actionCommand.equals(NEW_SPARE_MEDIA_GROUP))
            createNewScratchPool();
        else if (actionCommand.equals(EXPORT_MEDIA))
            exportMedia();
        else if (actionCommand.equals(RESET_LIBRARY))
            resetLibrary();
        else if (actionCommand.equals(FULL_SCAN))
            fullScan();
        else if (actionCommand.equals(MARK_LIBRARY_FIXED))
            markLibraryFixed();
        else if (actionCommand.equals(CLEAN_DRIVES))
            cleanDrives();
        else if (actionCommand.equals(MARK_MEDIA_EXPORTED))
            markMediaExported();
        else if (actionCommand.equals(DELETE))
            delete();
        else
            super.menuAction(actionCommand);
    }

    private static void showRSMErrorMessage() {
    }

    /**
     * Shows make, model, media agent, and the drive / slot / media counts, with a checkbox for the
     * online state. A request is sent only when the user presses OK and the checkbox differs from
     * isOnline().
     */
    public void viewProperties() {
        JTextField description = new JTextField(getDescription(), 30);
        JCheckBox online = new JCheckBox(Utilities.ONLINE, isOnline());
        JPanel form = new JPanel(new java.awt.GridLayout(0, 1, 4, 4));
        form.add(new javax.swing.JLabel(CVResourceBundle.getStringBank("TreenodeS", "Manufacturer") + ": " + make + "   "
                + CVResourceBundle.getStringBank("TreenodeS", "Model") + ": " + model));
        form.add(new javax.swing.JLabel(CVResourceBundle.getStringBank("S", "MEDIAAGENT_NAME_1") + ": " + getMediaAgentName()
                + "   " + nDrives + " / " + nSlots + " / " + nMedia));
        form.add(online);
        // The dialog has no parent component, so it is centered on the screen and not on the tree
        // window.
        if (JOptionPane.showConfirmDialog(null, form, toString() + " " + Utilities.PROPERTIES, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION
                && online.isSelected() != isOnline()) {
            // Copied to a final local because the anonymous Sender reads it later, inside
            // operation().
            final boolean wanted = online.isSelected();
            // enabledState is not changed here. On success the whole libraries node is reloaded,
            // and the new state shows after that reload.
            if (operation(new Sender() {
                public void send(AbstractGUIServer server, MediaOperationReply reply) {
                    server.setLibraryStatus(getMediaAgentId(), getId(), libraryType, wanted, reply);
                }
            }))
                LibrariesNode.instance(getContext()).reloadChildren();
        }
    }

    /**
     * Delegates to the media-in-library node. Before the first reply has built the children, that
     * node is null and nothing happens.
     */
    public void exportMedia() {
        MediaInLibraryGroupNode media = getMediaInLibraryGroupNode();
        if (media != null)
            media.exportMedia();
    }

    /**
     * A cancelled prompt returns null and sends nothing. The new group gets low and high
     * watermarks of 0, and the children are reloaded only if the server accepted it.
     */
    public void createNewScratchPool() {
        String name = JOptionPane.showInputDialog(null, CVResourceBundle.getStringBank("S", "NAME"), NEW_SPARE_MEDIA_GROUP, JOptionPane.QUESTION_MESSAGE);
        if (name != null && createSpareMediaGroup(name, 0, 0))
            reloadChildren();
    }

    /**
     * Asks the server to create a spare media group of this library; false, after showing the
     * server's text, where it refused (an empty or taken name).
     */
    public boolean createSpareMediaGroup(final String name, final int lowWaterMark, final int highWaterMark) {
        return operation(new Sender() {
            public void send(AbstractGUIServer server, MediaOperationReply reply) {
                // Sends an empty vector, medium priority, and the first registered media type.
                // getDefaultMediaType returns null when addMediaType was never called.
                server.createSpareMediaGroup(getMediaAgentId(), getId(), libraryType, lowWaterMark, highWaterMark, name,
                        new Vector(), SpareMediaGroupNode.MMS2_SPAREGROUP_PRIORITY_MEDIUM, 0, getDefaultMediaType(),
                        MediaGroupNode.REGULAR_SPARE_GROUP, reply);
            }
        });
    }

    /** Sends one library operation request with the reply as its observer. */
    interface Sender {
        void send(AbstractGUIServer server, MediaOperationReply reply);
    }

    /**
     * Sends the request and waits for the reply; shows the server's text when it refused and
     * returns whether it did the operation.
     */
    boolean operation(final Sender sender) {
        // Creates the reply first, so the same object is both passed to the request as its
        // observer and waited on by await.
        final MediaOperationReply reply = new MediaOperationReply();
        // await runs the Runnable that sends the request and returns whether the server reported
        // success. The result depends only on the reply, not on the Runnable.
        boolean done = reply.await(new Runnable() {
            public void run() {
                sender.send(CommCellRuntimeContext.instance(getContext()).getGUIServer(), reply);
            }
        });
        // On failure the server's text is shown as an error. On success any non-empty text is
        // shown as information titled with the library name, and an empty text shows nothing.
        if (!done)
            Utilities.showErrorMessage(reply.getText());
        else if (reply.getText().length() > 0)
            Utilities.showInfoMessage(reply.getText(), toString());
        return done;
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


    /**
     * The returned flag is not used: success or failure is only reported through the messages that
     * operation() shows.
     */
    public void resetLibrary() {
        operation(new Sender() {
            public void send(AbstractGUIServer server, MediaOperationReply reply) {
                server.resetLibrary(getMediaAgentId(), getId(), libraryType, reply);
            }
        });
    }

    public static IdNameItem getOperationIdNameItem(int operation) {
        return null;
    }

    /**
     * After a successful scan every media table is reloaded through refreshTableView. On failure
     * the views stay as they were.
     */
    public void fullScan() {
        if (operation(new Sender() {
            public void send(AbstractGUIServer server, MediaOperationReply reply) {
                server.libraryFullScan(getId(), libraryType, reply);
            }
        }))
            refreshTableView();
    }

    public void inventory() {
    }

    /**
     * Like resetLibrary, only the messages from operation() report the outcome, and nothing is
     * reloaded.
     */
    public void markLibraryFixed() {
        operation(new Sender() {
            public void send(AbstractGUIServer server, MediaOperationReply reply) {
                server.markLibraryFixed(getId(), libraryType, reply);
            }
        });
    }

    public void setExportLocationItem(IdNameItem loc) {
        exportLocationItem = loc;
    }

    public IdNameItem getExportLocationItem() {
        return exportLocationItem;
    }

    public void setExportContainer(MediaContainerData containerData) {
        exportContainer = containerData;
    }

    /**
     * Clears the location first, so a dialog closed without a choice leaves it null and the method
     * stops.
     */
    public void markMediaExported() {
        setExportLocationItem(null);
        // The location is read right after setVisible returns. That relies on the dialog having
        // called setExportLocationItem by then through the Target interface.
        new ShowExportLocationsDialog(this).setVisible(true);
        final IdNameItem location = exportLocationItem;
        // A location with id 0 is treated the same as no choice.
        if (location == null || location.getId() == 0)
            return;
        // exportContainer is not cleared before the dialog opens, so whatever container value it
        // holds at this point is sent.
        final IdNameItem container = exportContainer == null ? null : exportContainer.getContainerName();
        if (operation(new Sender() {
            public void send(AbstractGUIServer server, MediaOperationReply reply) {
                // The number 87 is passed to the server as written. The location is sent by name,
                // not by id.
                server.markMediaExported(getMediaAgentId(), getId(), libraryType, 87, location.getName(), container, reply);
            }
        }))
            refreshTableView();
    }

    public void importMediaIntoLibrary(int spgId, boolean p_isCleaningMedia) {
    }

    public void importMediaByType(int spgId, String mediaType) {
    }

    public void identifyNewMedia(int spgId, String mediaType, int noOfMediaToDiscover) {
    }

    /**
     * The tree label is the name, so renaming goes through setName, which also refreshes the
     * property row.
     */
    public String getName() {
        return toString();
    }

    public void setName(String p_name) {
        super.setName(p_name);
        updateProperties();
    }

    public void setId(int p_newId) {
        super.setId(p_newId);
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

    /**
     * Returns the live vector, not a copy. Its first entry is the default media type used when
     * creating spare groups.
     */
    public synchronized Vector getMediaTypes() {
        return mediaTypes;
    }

    public void addMediaType(IdNameItem mediaType) {
        mediaTypes.addElement(mediaType);
    }

    public void addCleaningMediaType(IdNameItem clnMediaType) {
        cleaningMediaTypes.addElement(clnMediaType);
    }

    public synchronized Vector getCleaningMediaTypes() {
        return cleaningMediaTypes;
    }

    /**
     * Name of the first controller, or "" when none has been added with addController.
     */
    public final String getMediaAgentName() {
        return controllers.isEmpty() ? "" : controllers.firstElement().getName();
    }

    public final int getNoOfStreams() {
		return 0;
	}

    public final void setNoOfStreams(int value) {
	}

    public final String getMake() {
        return make;
    }

    public final void setMake(String value) {
        make = value;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String value) {
        model = value;
    }

    public final int getNDrives() {
        return nDrives;
    }

    public final void setNDrives(int value) {
        nDrives = value;
    }

    public final int getNSlots() {
        return nSlots;
    }

    public final void setNSlots(int value) {
        nSlots = value;
    }

    public final int getNEmptySlots() {
        return nEmptySlots;
    }

    public final void setNEmptySlots(int value) {
        nEmptySlots = value;
    }

    public final int getNumMailSlots() {
		return 0;
	}

    public final void setNumMailSlots(int value) {
	}

    public final String getLibraryGuid() {
        return libraryGuid;
    }

    /**
     * Id of the first controller, or 0 when there is none. It is the media agent id sent in most
     * server requests.
     */
    public final int getMediaAgentId() {
        return controllers.isEmpty() ? 0 : controllers.firstElement().getId();
    }

    public final void setLibraryGuid(String value) {
        libraryGuid = value;
    }

    public final boolean isRSMControlledLibrary() {
		return false;
	}

    public AgedMediaGroupNode getAgedMediaGroup() {
        return null;
    }

    public SpareMediaGroupNode getDefaultSpareMedia() {
        return defaultSpareMedia;
    }
    public void setDefaultSpareMedia(SpareMediaGroupNode value) {
        defaultSpareMedia = value;
    }

    public void setAgedGroup(AgedMediaGroupNode value) {
        agedGroup = value;
    }
    public AgedMediaGroupNode getAgedGroup() {
        return agedGroup;
    }

    /**
     * Builds a new EqualIdNameItem from the first media type on each call, and returns null when
     * the list is empty.
     */
    public final EqualIdNameItem getDefaultMediaType() {
        return mediaTypes.isEmpty() ? null : new EqualIdNameItem(mediaTypes.firstElement().getId(), mediaTypes.firstElement().getName());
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
        return nMedia;
    }

    public final void setNMedia(int value) {
        nMedia = value;
    }

    public final int getLcpStatus() {
        return lcpStatus;
    }

    public final void setLcpStatus(int value) {
        lcpStatus = value;
    }

    public void updateOnlineStatus() {

    }

    public final int getHardState() {
        return hardState;
    }

    public final void setHardState(int value) {
        hardState = value;
    }

    public final int getSoftState() {
        return softState;
    }

    public final void setSoftState(int value) {
        softState = value;
    }

    public final void setEnabledState(int value) {
        enabledState = value;
    }

    public final int getEnabledState() {
        return enabledState;
    }

    /**
     * setOnline and setEnabled write the same field, so the online state and the enabled state
     * cannot differ.
     */
    public final void setOnline(boolean b) {
        enabledState = b ? 1 : 0;
    }

    public final void setEnabled(boolean b) {
        enabledState = b ? 1 : 0;
    }

    public final boolean isOnline() {
        return enabledState == 1;
    }

    public boolean isMaintenanceRequired() {
        return false;
    }

    public boolean isBlindLibrary() {
        return false;
    }
    public final boolean isEnabled() {
        return enabledState == 1;
    }

    public void setDoorStatus(boolean value) {
        doorOpen = value;
    }

    public boolean isDoorOpen() {
        return doorOpen;
    }

    public AgedMediaGroupNode getAgedMediaOfName(String p_name) {
        return null;
    }

    /**
     * Returns the first spare group whose name matches ignoring case, or null. A lookup of "Pool1"
     * finds a group named "pool1".
     */
    public SpareMediaGroupNode getScratchPoolOfName(String p_name) {
        for (Object group : getSpareMediaGroups()) {
            if (group.toString().equalsIgnoreCase(p_name))
                return (SpareMediaGroupNode) group;
        }
        return null;
    }

    public MediaGroupNode getGroupOfName(String p_name) {
		return null;
	}

    public AgedMediaGroupNode getAgedGroupOfId(int id) {
		return null;
	}

    /**
     * Matches on the group id and returns the first spare group found, or null when none has that
     * id.
     */
    public SpareMediaGroupNode getScratchPoolOfId(int id) {
        for (Object group : getSpareMediaGroups()) {
            if (((SpareMediaGroupNode) group).getId() == id)
                return (SpareMediaGroupNode) group;
        }
        return null;
    }

    public Vector getAgedMediaGroups() {
		return null;
	}

    /**
     * Calls populate so the children exist, then collects only SpareMediaGroupNode children of the
     * media by groups node. The assigned media node is left out. Each call returns a new vector.
     */
    public Vector getSpareMediaGroups() {
        populate();
        Vector groups = new Vector();
        // The null check sits in the loop condition, so before addChildren has run the result is
        // an empty vector.
        for (int i = 0; mediaByGroupsNode != null && i < mediaByGroupsNode.getChildCount(); i++) {
            if (mediaByGroupsNode.getChildAt(i) instanceof SpareMediaGroupNode)
                groups.addElement(mediaByGroupsNode.getChildAt(i));
        }
        return groups;
    }

    /**
     * Same spare groups as getSpareMediaGroups, reduced to their id and name items in the same
     * order.
     */
    public Vector<IdNameItem> getSpareMediaGroupsIdNames() {
        Vector<IdNameItem> items = new Vector<IdNameItem>();
        for (Object group : getSpareMediaGroups())
            items.addElement(((CommNetTreeNode) group).getIdNameItem());
        return items;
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
        return libMediaGroupNode;
    }

    public synchronized ExportedMediaNode getExportedMediaNode() {
        return exportedMediaNode;
    }

    public synchronized CommNetTreeNode getMediaByGroupsNode() {
        return mediaByGroupsNode;
    }


    public final int getInstallTime() {
		return 0;
	}

    public final boolean isBarCodeReaderPresent() {
        return barCodeReaderPresent;
    }

    public final String getFirmWareVersion() {
		return null;
	}

    public final int getLastServiceTime() {
		return 0;
	}

    public final IdNameItem getLibraryController() {
        return controllers.isEmpty() ? null : controllers.firstElement();
    }

    public final String getOfflineReason() {
		return null;
	}

    public final String getSerialNumber() {
		return null;
	}

    public void setDescription(String val) {
        super.setDescription(val);
    }

    public String getDescription() {
        return super.getDescription();
    }
    public String getStandAloneMediaLabel() {
        return null;
    }

    public int getStandAloneMediaLabelId() { return 0; }

    public void setStandAloneMediaLabel(IdNameItem labelitem) {

    }

    /**
     * Children come from the server asynchronously: the request is sent here, and the nodes are
     * added later, in update, when the end message arrives.
     */
    public void loadChildren() {
        loadFromServer();
    }

    public void loadFromServer() {
        // Empties both buffers so items left from an earlier request are not added again with the
        // new reply.
        spareGroupsRead.clear();
        drivePoolsRead.clear();
        // Passes this node as the observer, so the reply's messages arrive in update. The 0 is
        // passed as written.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryChildren(getMediaAgentId(), getId(), 0, this);
    }

    public synchronized void populateLibrarysChildren() {
        populate();
    }

    /**
     * Counts every controller, although the requests use only the first one.
     */
    public int getMediaAgentCount() {
        return controllers.size();
    }

    public Vector getMediaAgents() {
        return controllers;
    }

    public void addController(IdNameItem idName) {
        controllers.addElement(idName);
    }

    public Vector getControllers() {
        return controllers;
    }

    public Vector getCaps() {
		return null;
	}

    public void addCAP(IdIdNameItem cap) {
	}

    public int getNumOfCaps() {
		return 0;
	}

    /**
     * True if any controller in the vector has the given id, not only the first one.
     */
    public boolean isControlledByMA(int id) {
        for (IdNameItem controller : controllers) {
            if (controller.getId() == id)
                return true;
        }
        return false;
    }

    public synchronized void updateProperties2() {
	}

    public IdNameItem getLibraryStatusItem() {
        return libraryStatusItem;
    }

    public void setLibraryStatusItem(IdNameItem statusItem) {
        libraryStatusItem = statusItem;
    }

    public String getNewLibraryStatusItem() {
        return newLibraryStatusItem;
    }

    public void setNewLibraryStatusItem(String statusItem) {
        newLibraryStatusItem = statusItem;
    }

    public int getMediaAgentOSType() {
		return 0;
	}
    
    public Vector getSPCopyItems() {
        return new Vector();
    }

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

    /**
     * Collects the id of every drive under each MasterDrivePoolNode child and asks the server to
     * clean them, with the library name as the last text argument.
     */
    public void cleanDrives() {
        final Vector drives = new Vector();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MasterDrivePoolNode) {
                MasterDrivePoolNode pool = (MasterDrivePoolNode) getChildAt(i);
                // Each pool is populated first, so its drive children exist before they are
                // counted.
                pool.populate();
                for (int j = 0; j < pool.getChildCount(); j++)
                    drives.addElement(Integer.valueOf(((CommNetTreeNode) pool.getChildAt(j)).getId()));
            }
        }
        // With no drive pool children the request goes out with an empty drive vector. The outcome
        // is reported only through operation().
        operation(new Sender() {
            public void send(AbstractGUIServer server, MediaOperationReply reply) {
                server.cleanDrives(getMediaAgentId(), getId(), drives, 0, 0, toString(), reply);
            }
        });
    }

    public void renameBarcodes() {
    }

    public void setMediaLocation() {
    }

    /**
     * Handles the reply to getLibraryChildren. Message type 8 ends the reply, type 9 carries
     * items, and any other type is ignored.
     */
    public synchronized void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() == 8) {
            // Builds the subtree from the buffered items, then releases the load lock, then
            // notifies explorers. The order matters: the children must exist before waiting code
            // or views run again.
            addChildren();
            releaseLock();
            notifyAllExplorers(-1);
            return;
        }
        if (iterator.getType() != 9)
            return;
        try {
            // The current spare group. It is local, so it starts as null in each message, and
            // count items apply only to a group that began in the same message.
            SpareMediaGroupNode group = null;
            while (iterator.next()) {
                int type = iterator.getItemType();
                // An item of type 2050 starts a new spare group. Items 2300 and 2301 that follow
                // add its media count, then its low and high watermarks, in that read order.
                if (type == 2050) {
                    group = new SpareMediaGroupNode(iterator.getIdNameItem(), libraryType, false, false, this);
                    spareGroupsRead.addElement(group);
                } else if (type == 2300 && group != null)
                    group.setNMedia(iterator.readInt());
                else if (type == 2301 && group != null) {
                    group.setLowWaterMark(iterator.readInt());
                    group.setHighWaterMark(iterator.readInt());
                } else if (type == 0x202b)
                    drivePoolsRead.addElement(new MasterDrivePoolNode(iterator.getIdNameItem()));
                else if (type == 2052)
                    group = null;
            }
        } catch (IOException e) {
            Object[] value = { e };
            Logger.instance().println(value);
        }
    }

    /**
     * The children of a library: its drive pools, the media by groups (spare media groups and
     * assigned media), the media in the library, the exported media, the slots and the exports
     * in progress.
     */
    private void addChildren() {
        // Drive pools are added first, ahead of the other children. cleanDrives finds them by
        // type, not by position.
        for (CommNetTreeNode pool : drivePoolsRead)
            addUnsorted(pool);
        // A new media by groups node is created on every load, so getSpareMediaGroups always reads
        // the groups from the latest reply.
        mediaByGroupsNode = new MediaByGroupsDummyNode(getId());
        addUnsorted(mediaByGroupsNode);
        for (CommNetTreeNode group : spareGroupsRead) {
            ((MediaGroupNode) group).setLibraryNode(this);
            mediaByGroupsNode.addUnsorted(group);
        }
        AssignedMediaNode assigned = new AssignedMediaNode(libraryType, false);
        assigned.setLibraryNode(this);
        // Added after all spare groups, so it is the last child that refreshTableView reloads.
        mediaByGroupsNode.addUnsorted(assigned);
        libMediaGroupNode = new MediaInLibraryGroupNode(getId(), libraryType, false);
        libMediaGroupNode.setLibraryNode(this);
        addUnsorted(libMediaGroupNode);
        exportedMediaNode = new ExportedMediaNode(libraryType, false);
        exportedMediaNode.setLibraryNode(this);
        addUnsorted(exportedMediaNode);
        addUnsorted(new SlotViewNode());
        exportViewNode = new ExportViewNode();
        addUnsorted(exportViewNode);
        // Clears the buffers after use, so a later reply starts from empty even if loadFromServer
        // is not called first.
        spareGroupsRead.clear();
        drivePoolsRead.clear();
    }

    /**
     * Returns the first spare group child when there is one, and otherwise the value stored with
     * setDefaultSpareMedia, which can be null.
     */
    public synchronized SpareMediaGroupNode getDefaultSpareGroup(){
        Vector groups = getSpareMediaGroups();
        return groups.isEmpty() ? defaultSpareMedia : (SpareMediaGroupNode) groups.firstElement();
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

    /**
     * Both refresh forms reload this node's children; the argument is ignored.
     */
    public void refresh(Object obj) {
        reloadChildren();
    }    
    public void refresh() {
        reloadChildren();
    }

    /**
     * Any non-zero media type value given to setRemoveableMediaType counts as removable.
     */
    public boolean isRemoveableMediaType() {
        return removeableMediaType != 0;
    }

    public void setRemoveableMediaType(int mediaType) {
        removeableMediaType = mediaType;
    }

    /**
     * Holder for the spare groups and assigned media. The library adds its children directly, and
     * getId returns the library id, the same id passed to the superclass.
     */
    private static class MediaByGroupsDummyNode extends CommNetTreeNode {
        int libId =0;
        public MediaByGroupsDummyNode(int libId){
            super(libId, MEDIA_BY_GROUPS, true);
            this.libId = libId;
            properties.addElement(MEDIA_BY_GROUPS);
        }

        public Object loadXMLSummaryBean(){return null;}

        public SummaryPagesType getSummaryPagesType() {return null;}

        /**
         * Nothing to fetch, because addChildren fills this node. Releasing the lock lets waiting
         * code go on.
         */
        public void loadChildren() {
            releaseLock();
        }

        /**
         * Refreshing this holder reloads the parent library, which creates a new holder with fresh
         * groups. The parent is cast to CommNetTreeNode.
         */
        public void refresh(Object params) {
            ((CommNetTreeNode) getParent()).reloadChildren();
        }

        public int getId() {
            return libId;
        }
    }

    /**
     * Asks for a yes or no confirmation titled with the confirm text; any answer other than yes
     * sends nothing.
     */
    public void delete(){
        if (Utilities.showYesNoMessage(DELETE + " " + toString() + "?", CVResourceBundle.getStringBank("S", "CONFIRM")) != JOptionPane.YES_OPTION)
            return;
        // The library is identified by its id and name item. On success the libraries node is
        // reloaded, which makes this node's entry reflect the deletion.
        if (operation(new Sender() {
            public void send(AbstractGUIServer server, MediaOperationReply reply) {
                server.deleteLibrary(getIdNameItem(), libraryType, reply);
            }
        }))
            LibrariesNode.instance(getContext()).reloadChildren();
    }
}
