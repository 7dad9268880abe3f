package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.cte.component.SortedListModel;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class represents the drive node in the media management tree on the
 * Media Management window.
 */
public class LDriveNode extends CommNetTreeNode implements ObserverEx {

	/** drive flag used to indicate whether the drive can be cleaned **/
	public final static int DRIVE_CLEANBLE = 0x00000001;

	/**
	 * Bit 0x2 of the drive flag word. The flag values 0x1, 0x2, 0x4, 0x80 and 0x100 are each a
	 * single distinct bit, so they combine with OR and are tested with AND. For example, a
	 * cleanable drive that needs cleaning carries 0x1 | 0x4 = 0x5, and (flags &
	 * DRIVE_CLEANING_REQUIRED) != 0 picks out the second bit. The read-only bit 0x80 is lower than
	 * the maintenance bit 0x100 even though it is declared after it.
	 */
	public final static int RSM_CONTROL = 0x00000002;

	/** drive flag used to indicate that the drive requires cleaning **/
	public final static int DRIVE_CLEANING_REQUIRED = 0x00000004;
	
	/** drive flag used to indicate that the drive is marked for maintenance **/
	public final static int DRIVE_MARKED_FOR_MAINTENANCE = 0x00000100;
	
	/** drive flag used to indicate that the drive is marked for read only mode **/
	public final static int DRIVE_MARKED_FOR_READONLY = 0x00000080;

	/**
	 * internal to the class flag used to identify if the contained media agent
	 * is an rsm media agent
	 */
	public boolean isRSMContolled = false;

	private int libraryType;
	private int softState = MA_DRIVE_ONLINE_STATUS;
	private String make = "";
	private String serialNo = "";
	private String driveStatus = "";
	private IdNameItem media;

	/**
	 * holds the vector representation of the row we will display in the library
	 * node table
	 */
	Vector currentRow = null;
	
	/** The defautl host id **/
	IdNameItem m_driveControllHostId;

	/** The defautl active id **/
	int m_activeControllId = 0;

	/** The defautl alive id **/
	int m_driveControllActiveAlive = 0;

	/** The defautl scsi id **/
	String m_scsciiId;

	/** The defautl acess path **/
	String m_driveControllAcessPath;

	/* Constants */
	public static final String STAMP_MEDIA = CVResourceBundle.getStringBank("TreenodeS", "Stamp_Media");
	/**
	 * These labels, like STAMP_MEDIA above, are fetched from the resource bundles once, when the
	 * class is initialised. A later locale change does not alter them.
	 */
	public static final String REPLACE_DRIVE = CVResourceBundle.getStringBank("TreenodeS",
			"Mark_Drive_Replaced");
	public static final String MARK_DRIVE_CLEAN = CVResourceBundle.getStringBank("TreenodeS",
			"Mark_Drive_Cleaned");
	public static final String RESET_DRIVE = CVResourceBundle.getStringBank("TreenodeS", "Reset_Drive");
	public static final String UNLOAD_DRIVE = CVResourceBundle.getStringBank("TreenodeS", "Unload_Drive");
	public static final String CLEAN_DRIVE = CVResourceBundle.getStringBank("TreenodeS", "Clean_Drive");
	/**
	 * This one comes from the "S" bank with key PROPERTY_1, not from "TreenodeS" like its
	 * neighbours; VERIFY_MEDIA and CATALOG below do the same. Moving a key to another bank means
	 * changing the bank name here as well.
	 */
	public static final String PROPERTY = CVResourceBundle.getStringBank("S", "PROPERTY_1");
	public static final String THRESHOLD = CVResourceBundle.getStringBank("TreenodeS", "Threshold");
	public static final String ACTUAL_VALUE = CVResourceBundle.getStringBank("TreenodeS", "Actual_Value");
	public static final String MARK_DRIVE_FIXED = CVResourceBundle.getStringBank("TreenodeS",
			"Mark_Drive_Fixed");
	public static final String VALIDATE_DRIVE = CVResourceBundle.getStringBank("TreenodeS",
			"Validate_Drive");
    public static final String CALCULATE_THROUGHPUT = CVResourceBundle.getStringBank("TreenodeS",
                    "Show_Throughput");
    public static final String VERIFY_MEDIA = CVResourceBundle.getStringBank("S", "VERIFY_MEDIA_1");
	public static final String RELEASE_SCSI2_RESERVATION = CVResourceBundle.getStringBank("TreenodeS","Release_SCSI_Reservation");
    public static final String CATALOG = CVResourceBundle.getStringBank("S", "CATALOG");
    
	/* popupStrings for LDrive node */
	private static final String[] armChangerCleanablePopup = {
		CLEAN_DRIVE, VALIDATE_DRIVE, RESET_DRIVE, UNLOAD_DRIVE, RELEASE_SCSI2_RESERVATION, "", Utilities.PROPERTIES };

	private static final String[] armChangerNonCleanablePopup = null;
	
	private static final String[] opticalPopup = null;
	
	private static final String[] standAlonePopup = null;

	private static final String[] standAlonePNPPopup = null;
	
	/* Constants for Drive Status */
	public static final int MA_DRIVE_GLOBAL_OFFLINE_STATUS = 0;

	/**
	 * Drive status codes are 0 for globally offline, 1 for online and 2 for partially offline.
	 * Because offline is 0, an int status left at its default value reads as globally offline, not
	 * online.
	 */
	public static final int MA_DRIVE_ONLINE_STATUS = 1;

	public static final int MA_DRIVE_PARTIAL_OFFLINE_STATUS = 2;
	
	/**
	 * This function creates a new drive node in the media management tree
	 * 
	 * @param p_lDriveId an IdNameItem containing the name of the drive and the Id of the library that holds the drive
	 * @param p_libraryType an integer representation of the library type.
	 * @param p_isRSMControlled a boolean representing whether the parent node for this drive is an RSM media agent.
	 *
	 */
	public LDriveNode(IdNameItem p_lDriveId, int p_libraryType, boolean p_isRSMControlled) {
	    super(p_lDriveId.getName(), false);
	    setId(p_lDriveId.getId());
	    libraryType = p_libraryType;
	    isRSMContolled = p_isRSMControlled;
	}

	/**
	 * This function creates a new drive node in the media management tree
	 * 
	 * @param p_lDriveId an IdNameItem containing the name of the drive and the Id of the library that holds the drive
	 * @param p_libraryType an integer representation of the library type.
	 *
	 */
	public LDriveNode(IdNameItem p_lDriveId, int p_libraryType) {
		// p_lDriveId must not be null. This form passes true to CommNetTreeNode, where the
		// three-argument form passes false.
		super(p_lDriveId.getName(), true);
		setId(p_lDriveId.getId());
		libraryType = p_libraryType;
	}

	public void nodeBeingAdded(CommNetTreeNode parentnode) {
	    updateProperties();
	}

    /* 
     * Drives have no icon; this method does nothing.
	 */
	public void setDriveIcon(int status){
	}
	

	public void updateProperties() {
	    properties.clear();
	    properties.addElement(toString());
	    properties.addElement(getStatus());
	    properties.addElement(make);
	    properties.addElement(serialNo);
	    properties.addElement(media == null ? "" : media.getName());
	    properties.addElement(getDescription());
	}

	public int getLibraryType() {
	    return libraryType;
	}
	
	public boolean isStandAloneLibrary() {
		return false;
	}

	public void setNDMP(boolean val) {
	}
	
	public boolean isNDMPDrive() {
		return false;
	}
	
	/**
	 * Return all the individual column maximum width
	 */
	public int[] getColumnSizeMap() {
		// Returns an empty array, never null, so callers can take its length or loop over it
		// without a null check.
		return new int[0];
	}

	public void refreshTableView() {
	}

	/**
	 * The method will return the set of menu options applicable for the current
	 * node in MediaManagement tree view.
	 * 
	 * @return String[] containing the drive node specific menu items
	 */
	public String[] getPopupStrings() {
	    return armChangerCleanablePopup;
	}
	/**
	 * @see telnerex.treenode.CommNetTreeNode#getDefaultString()
	 */
	public String getDefaultString() {
	    return Utilities.PROPERTIES;
	}
	
	public boolean isStandAloneDrive() {
			return false;
	}  
	  
	public boolean isOpticalDrive() {
		return false;
	}
	
	public boolean isPNPDrive() {
			return false;
	}

	public boolean isDriveCleanable() {
		return false;
	}

	public boolean isDriveInRSMLibrary() {
		return false;
	}
	
	public boolean isRemovableMagDisk() {
		return false;
	}

	/**
	 * This method should only be called on drives that return true for
	 * isDriveCleanable().
	 */
	public void cleanDrive() {
	    final Vector drives = new Vector();
	    drives.addElement(Integer.valueOf(getId()));
	    operation(new LibraryNode.Sender() {
	    	public void send(AbstractGUIServer server, MediaOperationReply reply) {
	    		server.cleanDrives(getLibraryNode() == null ? 0 : ((LibraryNode) getLibraryNode()).getMediaAgentId(), getLibraryID(), drives, 0, 0, toString(), reply);
	    	}
	    });
	}

	/**
	 * Whenever the user selects an option from the pop up menu on a Library
	 * node, this function will be called to handle the request.
	 * 
	 * @param actionCommand
	 *            String containing the text of the command selected by the user
	 */
	public synchronized void menuAction(String actionCommand) {
	    if (actionCommand.equals(CLEAN_DRIVE))
	    	cleanDrive();
	    else if (actionCommand.equals(VALIDATE_DRIVE))
	    	validateDrive();
	    else if (actionCommand.equals(RESET_DRIVE))
	    	performDriveOperation(12);
	    else if (actionCommand.equals(UNLOAD_DRIVE))
	    	performDriveOperation(42);
	    else if (actionCommand.equals(RELEASE_SCSI2_RESERVATION))
	    	operation(new LibraryNode.Sender() {
	    		public void send(AbstractGUIServer server, MediaOperationReply reply) {
	    			server.releaseReservation(getId(), 125, reply);
	    		}
	    	});
	    else if (actionCommand.equals(Utilities.PROPERTIES))
	    	viewProperties();
	}

	/**
	 * Shows the drive's name, state and description; OK sends what changed, and the drives are
	 * reloaded.
	 */
	public void viewProperties() {
		JTextField name = new JTextField(toString(), 20);
		JCheckBox enabled = new JCheckBox(Utilities.ONLINE, isOnline());
		JTextField description = new JTextField(getDescription(), 30);
		JPanel form = new JPanel(new java.awt.GridLayout(0, 2, 4, 4));
		form.add(new JLabel(CVResourceBundle.getStringBank("S", "NAME")));
		form.add(name);
		form.add(new JLabel(CVResourceBundle.getStringBank("S", "STATUS")));
		form.add(enabled);
		form.add(new JLabel(CVResourceBundle.getStringBank("CteS", "Description")));
		form.add(description);
		form.add(new JLabel(CVResourceBundle.getStringBank("TreenodeS", "Manufacturer")));
		form.add(new JLabel(make + " " + serialNo));
		if (JOptionPane.showConfirmDialog(null, form, toString() + " " + Utilities.PROPERTIES, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
			setProperties(name.getText().trim(), enabled.isSelected(), description.getText());
	}

	/** Sends the drive's new name, state and description; true when the server kept them. */
	public boolean setProperties(final String name, final boolean online, final String description) {
		final Vector descriptions = new Vector();
		descriptions.addElement(description);
		boolean done = operation(new LibraryNode.Sender() {
			public void send(AbstractGUIServer server, MediaOperationReply reply) {
				server.setLDriveStatus(getLibraryID(), getLibraryNode() == null ? 0 : ((LibraryNode) getLibraryNode()).getMediaAgentId(),
						getId(), name, online ? MA_DRIVE_ONLINE_STATUS : MA_DRIVE_GLOBAL_OFFLINE_STATUS, 0, new Vector(), descriptions, 0, reply);
			}
		});
		if (done && getParent() != null)
			((CommNetTreeNode) getParent()).reloadChildren();
		return done;
	}

	private boolean operation(LibraryNode.Sender sender) {
		return getLibraryNode() != null && ((LibraryNode) getLibraryNode()).operation(sender);
	}

	/**
	 * Here we discover media attached to the drive. Skipping the discovery is
	 * not an option in "stand alone" libraries because of the special "double
	 * discoveries" situation: One occurs when the drive is empty (initial stage
	 * of the discovery) another - when drive contains the media (second stage).
	 */
	public void discoverMediaForStandAloneLibrary() {

	}

	/**
	 * Performs drive validation.
	 */
	public void validateDrive() {
	    performDriveOperation(50);
	}

	/**
	 * Perform Drive Validation on the drive using XML Interface
	 */
	public void validateDriveXML() {
	}

	/**
	 * This is a common function for performing various operations
	 * (reset,reset(unlock)) on drive using XML Interface
	 */
	public void performDriveOperation(int p_operationId) {
	    final int operationId = p_operationId;
	    if (operation(new LibraryNode.Sender() {
	    	public void send(AbstractGUIServer server, MediaOperationReply reply) {
	    		server.performDriveOperation(getLibraryID(), getLibraryNode() == null ? 0 : ((LibraryNode) getLibraryNode()).getMediaAgentId(),
	    				getDrivePoolID(), getId(), operationId, reply);
	    	}
	    }) && getParent() != null)
	    	((CommNetTreeNode) getParent()).reloadChildren();
	}

	public String getName() {
	    return toString();
	}

	public void setName(String p_name) {
	    super.setName(p_name);
	}

	public void setId(int p_newId) {
	    super.setId(p_newId);
	}

	public String getSerialNo() {
	    return serialNo;
	}

	public void setSerialNo(String value) {
	    serialNo = value;
	}

	public String getScsiId() {
		return null;
	}

	public void setScsiId(String value) {
	}

	public String getMake() {
	    return make;
	}

	public void setMake(String value) {
	    make = value;
	}

	public String getModel() {
		return null;
	}

	public void setModel(String value) {
	}

	public int getDcpStatus() {
		return 0;
	}

	public void setDcpStatus(int value) {
	}

	public boolean getDriveEnabled() {
		return false;
	}

	/**
	 * This setter takes an int while getDriveEnabled returns a boolean, so a value cannot be
	 * passed straight from the getter to the setter. setDriveBroken and setSoftState have the same
	 * shape.
	 */
	public void setDriveEnabled(int value) {
	}

	public void setDriveNumber(int drivenum) {
	}

	public int getDriveNumber() {
		return 0;
	}

	public void setSortKey(int num) {
	}

	public int getSortKey() {
		return 0;
	}

	public void setElementAddress(int addr) {
	}

	public int getElementAddress() {
		return 0;
	}

	public void appendToDescription(String descrip) {
	}

	public void setDescription(String val) {
	    super.setDescription(val);
	}

	public String getDescription() {
	    return super.getDescription();
	}

	public void setNumMountsLifeTime(int nummounts) {
	}

	public int getNumMountsLifeTime() {
		return 0;
	}

	public void setMinutesUsedLifeTime(int numused) {
	}

	public int getMinutesUsedLifeTime() {
		return 0;
	}

	public void setMinutesUsedSinceLastClean(int numusedclean) {
	}

	public int getMinutesUsedSinceLastClean() {
		return 0;
	}

	public void setNumSoftErrorsLifeTime(int val) {
	}

	public int getNumSoftErrorsLifeTime() {
		return 0;
	}

	public void setNumSoftErrorsSinceClean(int val) {
	}

	public int getNumSoftErrorsSinceClean() {
		return 0;
	}

	public void setNumHardErrorsLifeTime(int val) {
	}

	public int getNumHardErrorsLifeTime() {
		return 0;
	}

	public void setNumHardErrorsSinceClean(int val) {
	}

	public int getNumHardErrorsSinceClean() {
		return 0;
	}

	public int getAttributeFlag() {
		return 0;
	}

	public void setAttributeFlag(int p_flag) {
	}

	public int getMaintenanceFlag() {
		return 0;
	}

	public void setMaintenanceFlag(int p_flag) {
	}

	public int getReadOnlyModeFlag() {
		// The getter is named getReadOnlyModeFlag while the setter is setReadOnlyFlag. Search for
		// both names when tracing the read-only bit, DRIVE_MARKED_FOR_READONLY (0x80).
		return 0;
	}

	public void setReadOnlyFlag(int p_flag) {
	}

	public boolean getDriveBroken() {
		return false;
	}

	public void setDriveBroken(int value) {
	}

	public boolean getSoftState() {
	    return softState == MA_DRIVE_ONLINE_STATUS;
	}

	public void setSoftState(int value) {
	    softState = value;
	}

	public void recalculateOnlineStatus() {
	}

	public boolean isOnline() {
	    return softState == MA_DRIVE_ONLINE_STATUS;
	}

	public String getStatus() {
	    return (isOnline() ? Utilities.ONLINE : Utilities.OFFLINE) + (driveStatus.length() == 0 ? "" : " (" + driveStatus + ")");
	}

	public void setEnabled(boolean b) {
	}

	public boolean isEnabled() {
	    return isOnline();
	}

	public SortedListModel getCompatibleFormats() {
		return null;
	}

	public void setCompatibleFormats(SortedListModel model) {
	}

	public MyAbstractTableModel getOdometerProperties() {
		return null;
	}

	public void setOdometerProperties(MyAbstractTableModel model) {
	}

	public void setDriveOfflineReason(String offlineReason) {
	}

	public void addOdometerProperty(Object value) {
	}

	public void addOdometerThresholdValue(String value) {
	}

	public void addOdometerActualValue(String value) {
	}

	public void addCompatibleFormat(String compatibleFormat) {
	}

	public boolean isCleaningRequired() {
		return false;
	}
	
	public boolean isMaintenanceRequired() {
		return false;
	}
	
	public void setDriveReserved(boolean reserved) {
	}

	public boolean isDriveReserved() {
		return false;
	}
	public void setCleaningRequired(boolean required) {
	}

	public int getLastCleanTime() {
		return 0;
	}

	public void setLastCleanTime(int value) {
	}

	public String getFirmwareVersion() {
		return null;
	}

	public void setFirmwareVersion(String value) {
	}

	public IdNameItem getDriveType() {
		return null;
	}

	public void setDriveType(IdNameItem type) {
	}

	
	public IdNameItem getActiveDriveController() {
		return null;
	}

	public void setActiveDriveController(IdNameItem value) {

	}

	public String getOfflineReason() {
		return null;
	}

	public void setOfflineReason(String value) {
	}

	public String getMediaAgentName() {
		return null;
	}

	public void setMediaAgentName(String value) {
	}

	public void setDriveStatusPropertyItem(String statusStr) {
	    driveStatus = statusStr;
	}
	
	public String getDriveStatusPropertyItem() {
	    return driveStatus;
	}
	
	public void setDriveStatusNewPropertyItem(String statusStr) {
	}
	
	public String getDriveStatusNewPropertyItem() {
		return null;
	}

	public void loadChildren() {
	    releaseLock();
	}

	/**
	 * Declared to return CommNetTreeNode, whereas MasterDrivePoolNode.getLibraryNode returns
	 * LibraryNode. A caller that needs a LibraryNode must cast the result.
	 */
	public CommNetTreeNode getLibraryNode() {
	    CommNetTreeNode pool = getParentNode();
	    return pool instanceof MasterDrivePoolNode ? ((MasterDrivePoolNode) pool).getLibraryNode() : null;
	}

	public int getLibraryID() {
	    return getLibraryNode() == null ? 0 : getLibraryNode().getId();
	}

	public void setFromMA(boolean val) {
	}

	public void setDrivePoolId(int id) {
	}

	public int getDrivePoolID() {
	    return getParentNode() == null ? 0 : getParentNode().getId();
	}

	public int getMasterDrivePoolID() {
		return 0;
	}

	public void setDriveControllHostId(IdNameItem hostId) {
	}

	public void setDriveActiveControllId(int activeControllId) {
	}

	public void setDriveControllActiveAlive(int driveControllActiveAlive) {
	}

	public void setDriveControllSCSII(String scsiiId) {
	}

	public void setDriveControllAcessPath(String driveControllAcessPath) {
	}

	public IdNameItem getDriveControllHostId() {
		return null;
	}

	public int getDriveActiveControllId() {
		return 0;
	}

	public int getDriveControllActiveAlive() {
		return 0;
	}

	public String getDriveControllSCSII() {
		return null;
	}

	public String getDriveControllAcessPath() {
		return null;
	}

	/**
	 * Load data from the server. This function is necessary merely to be
	 * implemented and not tied anywhere.
	 */
	public void loadFromServer() {
	}

	/**
	 * @return Returns the defaultThroughPut.
	 */
	public IdIdItem getDefaultThroughPut() {
		// Returns null, so callers must check the result before using it.
		return null;
	}

	/**
	 * @param thrpt
	 *            The defaultThroughPut to set.
	 */
	public void setDefaultThroughPut(IdIdItem thrpt) {
	}

	public int getRatedDriveThroughPut() {
		return 0;
	}

	public void setRatedDriveThroughPut(int thrpt) {
	}

	/**
	 * This method is used to update the data structures in response to the
	 * obserable framework
	 */
	public void update(Observable messageQueue, Object message) {
	}
	
	public void setDrivePoolRef(MADrivePoolNode node) {
	}
	
	/**
	 * Method to Set Mount status of the Drive
	 */
	public void setMountStatus(int id) {	
	}
	
	/**
	 * Method to get Mount status of the Drive
	 */
	public int getMountStatus() {
		return 0;
	}
	
	/**
	 * Method to get Mount status of the Drive as a string
	 */
	public String getMountStatusStr() {
		return null;
	}
	
	public void setOpPhase(IdNameItem p_opphase) {
	}
	 
	public IdNameItem getOpPhase() {
		return null;
	}
	
	public void setReserveBitMask(int val) {
	}
	
	public int getReserveBitMask() {
		return 0;
	}
	
	public void setResourceStuck(boolean val) {
	}

	public boolean isResourceStuck() {
		return false;
	}
	 
	public void setLogicallyReleased(boolean val) {
	}
	
	public boolean isLogicallyReleased() {
		return false;
	}
	
	public void setJobId(String iJobId) {
	}
	
	public String getJobId() {
		return null;
	}
	
	public void setMedia(IdNameItem media) {
	    this.media = media;
	}
	
	public IdNameItem getMedia() {
	    return media;
	}

	public void setMediaAgent(IdNameItem magent) {
	}
	
	public IdNameItem getMediaAgent() {
		return null;
	}
	
	public void setDrivePoolActiveController(boolean val) {
	}
	
	public boolean isDrivePoolActiveController() {
		return false;
	}
	
	/**
	 * Releases the SCSI-2 reservation on the drive.
	 */
	public void releaseReservation() {
	}	
	
	public void setDriveScsi2Reserved(boolean val) {
	}

	public boolean isScsi2Reserved() {
		return false;
	}
	
	public void setStoragePolicyItem(IdNameItem val) {
	}

	public IdNameItem getStoragePolicyItem() {
		return null;
	}
	
    public void setDriveIconStatus(int val) {    	
    }
    
    public int getDriveIconStatus() {
    	return 0;
    }
    
    public void catalogMediaAction(){
    }
}
