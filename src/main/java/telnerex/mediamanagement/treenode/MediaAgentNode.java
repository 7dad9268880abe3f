/*
 * Represents one media agent as a tree node whose children are built from the libraries reported
 * for this agent's host id. It holds display state (status, soft state, OS type, platform,
 * software version, licence text, deleted flag), and updateProperties copies that state into the
 * node's property row. Popup commands go through menuAction. Properties shows a text summary. The
 * licence entry asks for confirmation, sends a ReleaseLicenseForMAReq through the XML server
 * object and then repopulates the media agents list. setHostId must be called before loading
 * children or releasing the licence, since both key on hostId.
 */
package telnerex.mediamanagement.treenode;

import telnerex.commcell.ActivityController;
import telnerex.components.Utilities;
import telnerex.commcell.ActivityStatusListener;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GenericXMLClientProperty;
import telnerex.msgs.TMMsg.ReleaseLicenseForMAReq;
import telnerex.msgs.TMMsg.ReleaseLicenseReq;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import javax.swing.JOptionPane;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class MediaAgentNode extends CommNetTreeNode implements ObserverEx, ActivityStatusListener
{

    /**
     * Bit flags for a media agent attribute word. Each is a distinct power of two, so flags
     * combine with OR and are tested with AND; for example 0x0004 | 0x0010 = 0x0014 sets both
     * mark-drive-inaccessible and marked-for-maintenance.
     */
    public static final int MMS2_MA_UPDATE_SCSI_ADDRESS_ON_ERROR = 0x0001;
    public static final int MMS2_MA_USE_NATIVE_DRIVER = 0x0002;
    public static final int MMS2_MA_MARK_DRIVE_INACCESSIBLE_ON_ERROR = 0x0004; // Mark drive inaccessible on error.
    public static final int MMS2_MA_AUTO_DETECT_WORM_MEDIA = 0x0008; // Auto detect WORM media.
    public static final int MMS2_MA_MARKED_FOR_MAINTENANCE = 0x0010; // Mark this media agent for maintenance.
    public static final int MMS2_MA_USE_SIMPLE_DATA_TRANSFER = 0x0020; // Use simplified data transfer procedures for media agent
    public static final int MMS2_MA_ENABLE_ERR_RECOVERY_DURING_BACKUP = 0x0040; // Enable error recovery during backup.
    public static final int MMS2_MA_AUTO_DISCOVER_DISK_ARRAYS = 0x0080; // auto discover disk arrays
    public static final int MMS2_MA_VERIFY_DATA_CRC_OVER_NETWORK = 0x0100; // verify data crc over the network
    public static final int MMS2_MA_VERIFY_DATA_CRC_ON_MEDIA = 0x0200; // verify data crc on media
    public static final int MMS2_MA_USE_ATAPE_FOR_PASS_THRU = 0x0400; // use atape for pass thru calls
    public static final int MMS2_MA_DDB_SUBCLIENT_BACKUP_ENABLED = 0x0800;

    /**
     * A separate flag set whose values 0x0001 to 0x0008 reuse the same bits as the first four
     * MMS2_MA_ constants, so a word from one set must never be read with the other set's
     * constants.
     */
    public static final int ASKED_USE_INDEXCACHE_IN_TARGET = 0x0001;
    public static final int RESULT_USE_DIR_IN_TARGET =0X0002;
    public static final int ASKED_USER_WANTS_TO_COPY_IDXCACHE_DIR=0x0004;
    public static final int RESULT_USER_WANTS_TO_COPY_IDXCACHE_DIR=0x0008;

    public static final int MAGUIFLAGS_ISVIRTUALNODE = 1;
	

    //
    //Instance variables of the MediaAgentNode
    //

    ActivityController controller;
    /**
     * Package-private. It is sent as both the client name and the host name in the licence release
     * request, and it appears in the Properties text.
     */
    String hostName;
    /**
     * Selects this agent's libraries in getAllLibraries and identifies the client in the licence
     * release. It stays 0 until setHostId is called.
     */
    private int hostId;
    /**
     * status and softState start as empty strings so the property row and the Properties text show
     * blanks rather than "null" before the setters run.
     */
    private String status = "";
    private String softState = "";
    /**
     * osType and platForm start as (0, "") so updateProperties and menuAction can call getName on
     * them before any setter runs; passing null to setOSType or setPlatForm would undo this.
     */
    private IdNameItem osType = new IdNameItem(0, "");
    private IdNameItem platForm = new IdNameItem(0, "");
    private String swVersion = "";
    /**
     * Shown in the status column of the property row in place of status while the agent is marked
     * deleted.
     */
    private String licenseInfo = "";
    private boolean deleted;
    /**
     * Set only through setIsMaAlsoCommServer, which turns an int into this boolean.
     */
    private boolean maAlsoCommServer;
    private int noOfLibraries;
    public static final int[] STANDARD_COL_SIZE_ARRAY = {4};
    private static final String PUSH_FIREWALL = null;

    private static MediaAgentNode self = null;

    public GenericXMLClientProperty getXmlClientProperty(){return null;}
    public void setXmlClientProperty(GenericXMLClientProperty xmlClientProperty){}

    /**
     * Read once at class load. The popup label and the comparison in menuAction use this same
     * string, so selecting that popup entry reaches freeLicense.
     */
    private static final String RELEASE_LICENSE = CVResourceBundle.getStringBank("S", "RELEASE_LICENSE");
    /**
     * The empty strings sit between the three commands in the popup list. getPopupStrings hands
     * out this one shared array, so changing an entry changes the menu of every media agent node.
     */
    private static final String[] popupStrings = { Utilities.EXPLORE, "", RELEASE_LICENSE, "", Utilities.PROPERTIES };
    private static final String[] popupStringsReconfigure = null;
    public String ntUser;
    public String m_patchDownloadDirectory = UTF8String.emptyString;
    /**
     * 1 means store patches locally.
     */
    public int m_storePatchLocally = 1; //Default is yes.
    public MediaAgentNode mAgent_Forced;
    public IdNameItem defMAInterface_Forced;
    public String indexDir_Forced;
    public int activityStatus_Forced;
    public int indextRetentionTime_Forced;
    public int indexCleanupPercent_Forced;
    public int indexMinFreeSpaceMB_Forced;
    public int indexFreeSpaceWarning_Forced;
    public String userName_Forced;
    public String password_Forced;
    public boolean sendAccountInfo_Forced;
    public int bShareIndexCache_Forced;
    public int storePatchLocally_Forced;
    public String patchDownloadDirectory_Forced;
    public String clientName_Forced;
    public String hostName_Forced;
    public String csHostName_Forced;
    public int attributes_Forced;
    public int scaninterval_Forced;
    public IdNameItem hostIdItem_Forced;
    public Vector descriptionItems_Forced;
    public int maxreservations_Forced;
    public IdIdIdItem retryNetErr_Forced;
    public boolean requestSent = false;
    /**
     * Stored and returned as is by setVersionID and getVersionID; nothing else in this class reads
     * it.
     */
    int m_versionID = 0;
    int m_unlicensedMAID = 0;
    public IdNameItem mIndexCacheName = new IdNameItem();
    public int indexCache_AccessPath_Status;
    public IdIdItem indexCache_AccessPath_Enabled = new IdIdItem();
    public IdNameItem mIndexCacheName_Forced = new IdNameItem();
    public IdIdItem indexCache_AccessPath_Enabled_Forced = new IdIdItem();
    public IdNameItem newIntermIndexDir_Forced = new IdNameItem();
    public Vector theIndexCacheRetentionInfoLlist = new Vector<>();
    public IdNameItem m_indexCacheAceessPath_Softstate = new IdNameItem();
    public int catServMediaAgentConnFlag = 0;
    /**
     * Starts with id -1 and an empty name.
     */
    public IdNameItem catServMANameItem = new IdNameItem(-1, "");
    public IdNameItem mIntermediateIndexCacheDir = new IdNameItem();

    public SortedComboBoxModel getIndexCacheModels(){return null;}
    public void setIndexCacheModels(SortedComboBoxModel model){}

    public void setVersionID(int versionID){
        m_versionID = versionID;
    }
    public int getVersionID(){
        return m_versionID;
    }

    public void setNTUser(String user){}
    public String getNTUser(){return null;}

    public int getGUIFlags(){return 0;}
    public void setGUIFlags(int iFlags){}

    public void setPatchDownloadDirectory(String patchDownloadDirectory){}
    public String getPatchDownloadDirectory(){return null;}

    public void setStorePatchLocally(int storePatchLocally){}
    public int getStorePatchLocally(){return 0;}

    public void setUnlicensedMAID(int unlicensedMAID){
        m_unlicensedMAID = unlicensedMAID;
    }
    public int getUnlicensedMAID(){
        return m_unlicensedMAID;
    }

    public IdNameItem getActiveNode(){return null;}
    public void setActiveNode(IdNameItem activeNode){}

    /**
     * A media agent; its children are the libraries it controls.
     */
    public MediaAgentNode(IdNameItem p_maId)
    {
        // The node's id and display name come from p_maId.
        super(p_maId.getId(), p_maId.getName(), true);
        // the libraries' columns, as in the Libraries pane
        columnNames.add(CVResourceBundle.getStringBank("S","NAME"));
        columnNames.add(CVResourceBundle.getStringBank("S","STATUS"));
        columnNames.add(CVResourceBundle.getStringBank("TreenodeS","Manufacturer"));
        columnNames.add(CVResourceBundle.getStringBank("TreenodeS","Model"));
        columnNames.add(CVResourceBundle.getStringBank("CteS","Description"));
    }

    public void refresh(){
        // Rebuilds the children through the base class's reloadChildren.
        reloadChildren();
    }

    public void refreshTableView(){}

    /**
     * Clears and rebuilds the row in a fixed order of eight entries: name, OS, platform, status or
     * licence, version, soft state, a blank, description. Any column reader depends on this order.
     * It is called from resetIcons and nodeBeingAdded.
     */
    public final void updateProperties(){
        properties.clear();
        properties.addElement(toString());
        properties.addElement(osType.getName());
        properties.addElement(platForm.getName());
        // For a deleted agent the licence text replaces the status. For example, deleted = true
        // with licenseInfo "Released" puts "Released" in the fourth slot, whatever status holds.
        properties.addElement(deleted ? licenseInfo : status);
        properties.addElement(swVersion);
        properties.addElement(softState);
        // This blank keeps the description in the eighth slot.
        properties.addElement("");
        properties.addElement(getDescription());
    }

    public final synchronized void updateProperties2(){}

    public final String[] getPopupStrings(){
        return popupStrings;
    }
    /** Return the default string used for this tree node.
     */
    public final String getDefaultString(){
        return Utilities.EXPLORE;
    }

    public void setIndexRetentionTime(int time){}
    public int getIndexRetentionTime(){return 0;}

    public void setIndexCleanupPercent(int percent){}
    public int getIndexCleanupPercent(){return 0;}

    public void setIndexMinFreeSpaceMB(int space){}
    public int getIndexMinFreeSpaceMB(){return 0;}

    public void setIndexFreeSpaceWarning(int space){}
    public int getIndexFreeSpaceWarning(){return 0;}

    /**
     * Chooses the action by string equality, so a null cmd throws NullPointerException. Properties
     * shows the fields one per line, and a hostName never set prints as "null". The licence entry
     * goes to freeLicense, and every other command, including Explore, is passed to the
     * superclass.
     */
    public final void menuAction(String cmd){
        if (cmd.equals(Utilities.PROPERTIES))
            Utilities.showInfoMessage(toString() + "\n" + hostName + "\n" + osType.getName() + "\n" + status + "\n" + swVersion + "\n" + licenseInfo + "\n" + getDescription(), Utilities.PROPERTIES);
        else if (cmd.equals(RELEASE_LICENSE))
            freeLicense();
        else
            super.menuAction(cmd);
    }

    /**
     * Releases this media agent's licence on the server; the media agents are listed again to
     * show it.
     */
    public void releaseLicenseForMediaAgent(){
        // The request names the client by hostId and by hostName used twice, so setHostId and
        // setHostName must have been called first.
        ReleaseLicenseForMAReq request = new ReleaseLicenseForMAReq();
        request.setClientEntity(new ClientEntity(hostId, hostName, hostName, EntityType.CLIENT_ENTITY));
        // sendRequestForMA reports errors itself and does not throw a RemoteException on, so the
        // repopulate below runs whether the release succeeded or not.
        sendRequestForMA(request);
        // Runs after the send so that the relisted media agents reflect the server's answer.
        MediaAgentsNode.instance(getContext()).repopulate();
    }

    public void reconfigureLicenseForMediaAgent(){}

    public void sendRequest(ReleaseLicenseReq request){}

    /** Sends the request; a refusal (or a reply with an error message) is shown. */
    public void sendRequestForMA(ReleaseLicenseForMAReq request){
        try {
            // The reply's type is not fixed by the signature, so it is checked before being cast.
            Object reply = XMLServerObject.getInstance(getContext()).requestServer(request);
            // An error is shown only when the reply is a GenericResp whose error message is
            // non-null and non-empty. A null reply, a reply of another type or an empty message
            // passes silently.
            if (reply instanceof GenericResp && ((GenericResp) reply).getErrorMessage() != null
                    && ((GenericResp) reply).getErrorMessage().length() > 0)
                Utilities.showErrorMessage(((GenericResp) reply).getErrorMessage());
        } catch (RemoteException e) {
            // Only RemoteException is caught and shown. Other exceptions from requestServer
            // propagate to the caller.
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    public final void holdTempDefaultMediaAgentInterface(IdNameItem interfaceName){}

    public final void holdTempMediaAgentIndexDir(String indexDir){}

    public final void holdTempStatusStr(String statusStr){}

    //Function used for activity lock control
    public boolean syncLock(){return false;}
    public void cancelLock(){}

    public final void setHostId(int hostid){
        hostId = hostid;
    }
    public final int getHostId(){
        return hostId;
    }
    public final IdNameItem getHostItem(){
        // Builds a new IdNameItem on every call, so changes made to the returned item do not reach
        // hostId or hostName.
        return new IdNameItem(hostId, hostName);
    }

    //This doesnt have to be overriden
    public final Vector getItemsToSend(){return null;}

    /**
     *Function is used for the app_exit signal.
     */
    public void appExit(){}

    public final String getHostName(){
        return hostName;
    }
    public final void setHostName(String p_hostName){
        hostName = p_hostName;
    }

    /**
     * Delegates to toString.
     */
    public final String getName(){
        return toString();
    }
    public final void setName(String p_newName){}

    public final void setId(int p_newId){}

    public final String getLicenseInfo(){
        return licenseInfo;
    }

    public final IdNameItem getMAgentType(){return null;}

    public final void setLicenseInfo(String p_licenseInfo){
        licenseInfo = p_licenseInfo;
    }

    public final int getNoOfLibraries(){
        return noOfLibraries;
    }
    public final void setNoOfLibraries(int p_noOfLibraries){
        noOfLibraries = p_noOfLibraries;
    }

    public final String getStatus(){
        return status;
    }
    public final String getSoftState(){
        return softState;
    }
    public final void setSoftState(String softState){
        this.softState = softState;
    }

    // Whether index cache is shared.
    public final int getShareIndexCache(){return 0;}
    public final void setShareIndexCache(int shareIndexCache){}

    public final String getCsHostName(){return null;}
    public final void setCsHostName(String p_hostName){}

    public String getOldClientName() {return null;}
    public void setOldClientName(String oldName) {}

    public String getOldHostName() {return null;}
    public void setOldHostName(String oldHostName) {}

    public String getOldCsHostName() {return null;}
    public void setOldCsHostName(String oldCsHostName) {}

    public final void setStatus(String status){
        this.status = status;
    }
    public final String getStatusString(){
        return status;
    }

    public IdNameItem getmediaAgentStatusItem() {return null;}

    public String getOfflineReason() {return null;}

    public void setmediaAgentStatusItem(IdNameItem mediaAgentStatusItem) {}

    public final void setOSType(IdNameItem p_osType){
        osType = p_osType;
    }

    public final IdNameItem getOSType(){
        return osType;
    }

    public final boolean isNDMPServerOnMediaAgent(){return false;}
    public final boolean isEZBrowseInstalled(){return false;}
    
   public final void setPlatForm(IdNameItem platForm){
       this.platForm = platForm;
   }
    public final IdNameItem getPlatForm(){
        return platForm;
    }

    public final void loadChildren(){
        // Each element returned by getAllLibraries must be a CommNetTreeNode, or the cast throws
        // ClassCastException. Each child is a new MALibraryNode carrying the library's IdNameItem.
        for (Object library : getAllLibraries()) {
            MALibraryNode node = new MALibraryNode(((CommNetTreeNode) library).getIdNameItem());
            // The child's list is cleared first so that it ends up holding exactly the library's
            // entries. The list itself is separate, but its elements are the same objects as the
            // library's.
            node.getProperties().clear();
            node.getProperties().addAll(((CommNetTreeNode) library).getProperties());
            addUnsorted(node);
        }
        // Called once after every child has been added.
        releaseLock();
    }

    public void loadFromServer() {}

    public final synchronized void loadInterfaces(){}

    public final void update(Observable gui, Object message){}

    public final void setDescription(String description){
        super.setDescription(description);
    }
    public final String getDescription(){
        return super.getDescription();
    }

    public final LibraryNode getDefaultLibrary(){return null;}

    public final boolean isCatalogServer() {return false;}

    public final void setIsCatalogServer(int catalogServer) {}

    public final void setCatalogServerMAName( IdNameItem catalogServerMAName ) {}

    public SortedComboBoxModel getCatalogServerModels(){return null;}
    public void setCatalogServerModels(SortedComboBoxModel model){}

    public void setCatServMediaAgentConnFlag(int connFlag){}
    public int getCatServMediaAgentConnFlag(){return 0;}

    public final IdNameItem getCatalogServerMAName() {return null;}

    public final void addMediaAgentInterface(IdNameItem maInterface){}
    public final Vector getMediaAgentInterfaces(){return null;}

    public final void setDefaultMediaAgentInterface(IdNameItem interfaceName){}
    public final IdNameItem getDefaultMediaAgentInterface(){return null;}

    public final void setIndexDir(String directory){}
    public final String getIndexDir(){return null;}

    public final void setDeleted(boolean b){
        deleted = b;
    }
    public final boolean isDeleted(){
        return deleted;
    }

    public final void setNMedia(int value){}
    public final int getNMedia(){return 0;}

    public final void setDefaultLibrary(LibraryNode value){}
	
    /**
     * Writes the same field as setNoOfLibraries.
     */
    public final void setNLibraries(int value){
        noOfLibraries = value;
    }

    public final void setSWVersion(String value){
        swVersion = value;
    }
    public final String getSWVersion(){
        return swVersion;
    }

    public void setAttributes(int attr){}
    public int getAttributes(){return 0;}

    public boolean isAutoUpdateOnMismatch(){return false;}
    public void setAutoUpdateOn(){}

    public void setScanInterval(int interval){}
    public int getScanInterval(){return 0;}

    public void setMaxReservations(int maxRes){}
    public int getMaxReservations(){return 0;}

    public boolean isUseNativeDriver(){return false;}
    public void setUseNativeDriver(boolean val){}

    public boolean isMarkDriveInaccessible(){return false;}
    public boolean autoDetectWormMedia(){return false;}
    public boolean maintenanceOfMediaAgent(){return false;}
    public boolean simpleDataTranferOnMediaAgent(){return false;}
    public boolean isErrRecoveryForBackupEnabled(){return false;}
    public boolean isAutoDiscoverDiskArraysEnabled(){return false;}
    public boolean crcheckOnMediaForMediaAgent(){return false;}
    public boolean crcheckOnNetworkForMediaAgent(){return false;}
    public boolean isUseAtapeForPassThru(){return false;}

    public void setMediaAgentAttribute(int attr, boolean val){}

    public final void setSWPatches(String p_value){}
    public final String getSWPVersion(){return null;}

    public void setIsMaAlsoCommServer(int val){
        // Any non-zero value counts as true; for example 2 gives true and 0 gives false.
        maAlsoCommServer = val != 0;
    }
    public boolean getIsMaAlsoCommServer(){
        return maAlsoCommServer;
    }

    public Vector getAssociatedStoragePolicies(){return null;}

    public final int getCurrentActivityStatus(){return 0;}
    public final ActivityController getController(){return null;}
    public final void activityControlInProgress( int actCode,boolean bTakeGuiLock ){}
    public final void activityControlInProgress( int actCodes[],boolean bTakeGuiLock ){}
    public final void updateStatus(Hashtable statusProperty){}
    public final void setUninstalled(boolean unInstalled){}
    public Vector getLibraryList(){
        // Gives the same result as getAllLibraries, queried fresh on each call.
        return getAllLibraries();
    }
    public LibraryInterface getLibrary(IdNameItem libraryInfoItem){return null;}
    public Vector getAllLibraries(){
        // Asks the shared libraries node for the libraries belonging to hostId, so the result
        // depends on setHostId having been called.
        return LibrariesNode.instance(getContext()).getLibrariesOfMA(hostId);
    }
    /** Release Licence from the popup: asks first. */
    public void freeLicense(){
        // Only a Yes answer goes on to the release. No, or closing the dialog, leaves the licence
        // as it is.
        if (Utilities.showYesNoMessage(CVResourceBundle.getStringBank("DialogS", "Releasing_Licenses_Confirmation"),
                CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION)
            releaseLicenseForMediaAgent();
    }

    public String getInstallDirectory(){return null;}

    public void setPatchStatusItem(IdNameItem patchStatus){}
    public IdNameItem getPatchStatusItem(){return null;}

    public void resetIcons(int status){
        // The status argument is not used; only the property row is rebuilt.
        updateProperties();
    }

    public void addAppPatchStatusItem(AppPatchStatusItem item){}
    public Vector getAppPatchStatusItem(){return null;}

    public void setClientFlags(int clientFlags){}

    public boolean isPreconfiguredMediaAgent() {return false;}

    public boolean isVirtualNode() {return false;}
    public void nodeBeingAdded(CommNetTreeNode parentNode)
    {
        // Builds the property row when the node is attached; parentNode is not used.
        updateProperties();
    }  

    private class CompleteRegistrationAction extends ActionInNewThread
    {
        public void actionPerformedInNewThread(ActionEvent event){}
    }

    public IdIdIdItem getRetryNetErrorsVal(){return null;}
    public void setRetryNetErrorsVal(IdIdIdItem val){}
    public void setRetryNetErrorsValForVirtualNode(){}

    public IdNameItem getCommserveCacheItem(){return null;}
    public void setCommserveCacheItem(IdNameItem commserveCacheItem){}

    public Vector<IdNameItem> getUpdateAgentsCacheItem(){return null;}

    public boolean isEdcMediaAgent(){return false;}
    public void setIsEdcMediaAgent(boolean _isEdcMediaAgent){}

}
