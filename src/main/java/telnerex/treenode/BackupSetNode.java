/*
 * Shows one backup set as a node in the console tree, and loads, builds and manages the subclient
 * nodes under it. loadFromServer asks the GUI server for the subclient list with this node as
 * observer. The replies come back through update, which routes them by message subtype;
 * handleSubclientsReturn reads a stream of typed items and keeps their values in fields and locals
 * until an end item (type 2052) turns them into one SubClientNode. getEntity can block in
 * getOldDefaultInstanceId until handleInstanceReturn calls notify on the same monitor. The menu
 * builders turn the node's flags into popup strings, and menuAction maps the chosen string back to
 * dialogs, pool-thread jobs or server requests.
 */
package telnerex.treenode;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.ArchivePrunAction;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.BackupSetPropertyDialog;
import telnerex.dialog.RegistryRestoreDialog;
import telnerex.features.snapsduringbackup.ShowPopupImpl;
import telnerex.features.snapsduringbackup.SnapsDuringBackupDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.ida.common.Utils;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.dataclass.DataClassificationAppNode;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.idas.BackupSetDialog;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupReq;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupResponse;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupReq;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupResponse;
import telnerex.msgs.EVGui.VmWareTransportMode;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.msgs.QSMGui.SubclientSRMProperties;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MiningApplicationInfoItem;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.admin.EraseDataAction;
import telnerex.schedule.restore.RestoreAction;
import telnerex.srm.clients.winfs.charts.WinFSSummaryFrame;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Implements ObserverEx so the GUI server can deliver replies to update. The node passes itself as
 * the observer in getInstance, getSubClients and backupSetControl.
 */
public class BackupSetNode extends CommNetTreeNode implements ObserverEx {
    private static final String ASSOCIATED_REPLICATION_SET_ERROR = CVResourceBundle
            .getStringBank("TreenodeS","treenode_BackupSetNode_key21");
    
    private static final String DO_YOU_WANT_TO_ERASE_ALL_MIGRATED_DATA_FOR_ALL_SUBCLIENTS_ = CVResourceBundle
			.getStringBank("TreenodeS","treenode_BackupSetNode_key19");
    
    private static final String INFORMATION_MANAGEMENT_HISTORY = CVResourceBundle
            .getStringBank("TreenodeS","Information_Management_History");

	/**
	 * Action returned by getDefaultString. It is static, so all backup set nodes share it.
	 */
	protected static String defaultString = Utilities.EXPLORE;

    /**
     * Set from the backup set timestamp item (15978) while a subclient list is read. It is then
     * copied to every subclient built afterwards and to the blank subclient made by newAction.
     */
    protected int timeStamp = 0;

	public static final String BROWSE_SNAPS_DURING_BACKUP = CVResourceBundle
			.getStringBank("TreenodeS","List_Snaps");

    public static final String DELETE_BACKUPSET_WARNING = CVResourceBundle
            .getStringBank("TreenodeS","treenode_BackupSetNode_key17");

    public static final String BACKUPSET_BACKUP_MSG = CVResourceBundle
            .getStringBank("TreenodeS","treenode_BackupSetNode_key16");

    private boolean onDemand;
	boolean defaultFlag = false;
	boolean fanInbackupset = false;
    boolean setArchiveBit = false;
    /**
     * Explicit parent given to the constructor. getParent prefers it over the Swing tree parent,
     * so client and application lookups work before the node is inserted into a tree.
     */
    protected CommNetTreeNode parentNode = null;
    /**
     * Names of subclients that came back marked for deletion, plus the TimeFinder default
     * subclient that is kept out of the tree. hasMarkedForDeleteName checks new names against this
     * list without regard to case. This class only appends to it, so names from earlier loads
     * stay.
     */
    protected Vector<String> markForDeleteName = new Vector<String>();
    /**
     * When true, each data storage policy item is also filed as the index policy, and the index
     * item only copies the data policy name. When false, the index item adds its own node under
     * the index branch.
     */
    protected boolean dataIndexSame = true;
    protected boolean offline = false;

    protected int backupSetPropertiesFlag = 0;
    /**
     * Stores the raw flags and turns on the matching booleans: 0x4 on-demand, 0x40 my backup set,
     * 0x80 legal hold, 0x100 silo, 0x200 CdrFsdm and 0x800 wildcard content. A clear bit resets
     * nothing, so a boolean that was already true stays true. Example: flag 0x44 sets onDemand and
     * myBackupSet, and setMyBackupSet then writes bit 64 (0x40) back into the same word, leaving
     * 0x44.
     */
    public synchronized void setBackupSetPropertiesFlag(int flag){
        this.backupSetPropertiesFlag = flag;
        if ((backupSetPropertiesFlag & 0x4) != 0) {
            setOnDemand(true);
        }
        if ((backupSetPropertiesFlag & 0x40) != 0) {
            setMyBackupSet(true);
        }
        if ((backupSetPropertiesFlag & 0x80) != 0) {
            setMyLegalHoldBackupSet(true);
        }
        if ((backupSetPropertiesFlag & 0x100) != 0) {
            setSiloBackupSet(true);
        }
        if ((backupSetPropertiesFlag & 0x200) != 0){
            setCdrFsdmBackupset(true); 
        }
        if ((backupSetPropertiesFlag & 0x800) != 0) {
            setSubclientWildCardContent(true);
        }
    }
    public int getBackupSetPropertiesFlag() {
        return backupSetPropertiesFlag;
    }
    /**
     * Filled from item 15101 during a subclient load. An id above zero hides New Subclient and
     * makes hasUserDefinedSubclients return false.
     */
    private IdNameItem subclientPolicy;
    /**
     * A non-zero id blocks deletion, hides Backup all, New Subclient and View Schedules, and is
     * named in the delete error message.
     */
    private IdNameItem flrReplicationSet;

    private int DBhours = 1;

    private boolean   myBackupSet;
    private boolean   legalHoldFlag;
    private boolean   siloFlag;
    private String dcDBFileLoc = new String();  
	
    private boolean subclientWildCardContent = false;

    public boolean isMiningSupported = false;

    /**
     * The two-argument form turns children off even when the id is zero or below, unlike the
     * three-argument form, which does so only for ids above zero.
     */
    public BackupSetNode(String backupSetName, int backupSetId) {
        this(backupSetName, backupSetId, null);
        super.setAllowsChildren(false);
    }

    /**
     * Passes true for allowsChildren to super, then turns it off for stored sets (id above zero).
     * The columns set up here are subclient name, storage policy and an advanced description.
     * properties[0] holds the name, and setName replaces that slot.
     */
    public BackupSetNode(String backupSetName, int backupSetId,
            CommNetTreeNode parentNode) {
        super(backupSetName, true);
        this.parentNode = parentNode;
        if(backupSetId > 0) {
            super.setAllowsChildren(false);
        }

        Id = backupSetId;
        columnNames.addElement(CVResourceBundle.getStringBank("S",
                "SUBCLIENT_NAME"));
        columnNames.addElement(CVResourceBundle.getStringBank("S",
                "STORAGE_POLICY"));
        addAdvancedColumn(CVResourceBundle.getStringBank("S","DESCRIPTION_1"));
        properties.addElement(backupSetName);
        setIcon();

    }

    /**
     * Precondition for both getters: a default subclient must exist. The result of
     * getDefaultSubClient is used directly, and that call populates the children first.
     */
    public IdNameItem getDefaultArchiveGroup() {
        return getDefaultSubClient().getDataArchiveGroup();
    }

    public IdNameItem getDefaultIndexArchiveGroup() {
        return getDefaultSubClient().getIndexArchiveGroup();
    }

    /**
     * @return the dcDBFileLoc
     */
    public String getDcDBFileLoc() {
        return dcDBFileLoc;
    }

    /**
     * Sets the dcDBFileLoc.
     * @param dcDBFileLoc
     */
    public void setDcDBFileLoc(String dcDBFileLoc) {
        this.dcDBFileLoc = dcDBFileLoc;
    }


    /**
     * Compares the name with each recorded one, ignoring case. On a match it shows the error
     * message itself before returning true, so callers only need to stop.
     */
    public boolean hasMarkedForDeleteName(String string) {
        int size = markForDeleteName.size();
        for (int i = 0; i < size; i++) {
            if (((markForDeleteName.elementAt(i)).toString())
                    .equalsIgnoreCase(string)) {
                Utilities
                        .showErrorMessage(CVResourceBundle.getStringBank(
                                "S","A_SUBCLIENT_1"));
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to the tree parent only when no explicit parent was given.
     */
    public TreeNode getParent() {
        if (parentNode != null)
            return parentNode;
        else
            return super.getParent();
    }

    public String getName() {
        return this.toString();
    }

    /**
     * Keeps the user object and the first property column in step. properties must already hold an
     * element at index 0, which the constructor guarantees by adding the name.
     */
    public void setName(String string) {
    		setUserObject(string);
		properties.remove(0);
		properties.insertElementAt(string,0);
    }

    /**
     * Any non-zero value counts as true; for example 2 and -1 both set the flag.
     */
    public void setDefaultFlag(int i) {
        if (i == 0) {
            defaultFlag = false;
        } else {
            defaultFlag = true;
		}
    }

    public boolean getDefaultFlag() {
        return defaultFlag;
    }

    /**
     * Same rule as setDefaultFlag: zero clears the flag and anything else sets it.
     */
    public void setSetArchiveBit(int i) {
        if (i == 0) {
            setArchiveBit = false;
        } else {
            setArchiveBit = true;
        }
    }

    public boolean getSetArchiveBit() {
        return setArchiveBit;
    }
    /**
     * Create a new Sub Client under this Back Up Set
     *  
     */
    public void newAction() {
        // Id -1 and an empty name make a blank subclient for the property dialog. The set's
        // timestamp is copied to it. The dialog opens only if the new node's lock succeeds;
        // otherwise nothing is shown.
        SubClientNode subClient = new SubClientNode("", -1, this, "");
        subClient.setTimeStamp(timeStamp);
        if (subClient.getLock())
            new SubClientPropertyDialog(subClient).setVisible(true);
    }

    public void propertyAction() {
        boolean gotLock = false;

        // Two paths. A set marked for deletion on a client whose package is absent opens read-only
        // without any lock. Otherwise a lock covering the grandparent, the parent and this node is
        // tried first, with the values 2009, 2230 and 2012 passed next to their ids.
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(
                getEntity().getClientId());
        if (isMarkedForDelete() && client.isCommCellPackageAbsent()) {
            createPropertyDialog(false).setVisible(true);
        } else {
            if (getLock(2009, ((CommNetTreeNode) getParent()
                    .getParent()).getId(), 2230, ((CommNetTreeNode) getParent()).getId(),
                    2012, getId())) {
                gotLock = true;
            } else {
                gotLock = false;
                String errorMsg = getLockErrorMessage();
                // If the lock fails, the user may still go on read-only. A reply of 2 from the
                // OK/Cancel box means cancel, and the method returns without a dialog.
                if (Utilities.showOKCancelMessage(errorMsg, CVResourceBundle
                        .getStringBank("S","WARNING"),
                        1) == 2) {
                    return;
                }
            }

            final boolean lockVal = gotLock;

            createPropertyDialog(lockVal).setVisible(true);

        }
        // Only a lock that was actually taken is cancelled, after the dialog call returns.
        if (gotLock)
            cancelLock(0);
    }
    
    public JDialog createPropertyDialog(boolean editable) {
        // App type 106 gets BackupSetDialog and all others get BackupSetPropertyDialog. The
        // editable argument is the lock result from propertyAction.
        if (getAppTypeId() == 106){ 
    	return new BackupSetDialog(	this , editable);
        } else {
            return new BackupSetPropertyDialog(this, editable);
        }
    }

    public boolean getLock() {
		// Locks the whole client rather than just the backup set. It copies the client's lock
		// handle into this node's lock so that cancelLock can later release it through the GUI
		// server.
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(
				getClientId());
		boolean gotLock = client.lockClient();
		if (gotLock)
			lock.setLockHandle(client.getLockHandle());
		return gotLock;
	}

    public void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .cancelLock(this);
    }

    /**
     * 
     * @return default sub client in the list of subclients belong to a backup
     *         set.
     */
    public SubClientNode getDefaultSubClient() {
        // Populates first so the rows exist. It returns the first row whose subclient reports
        // default, or null if none does. Every logical child is cast to SubClientNode, so any
        // other child type would throw.
        populate();
        SubClientNode retNode = null;
        for (int i = 0; i < getRowCount(); i++) {
            SubClientNode temp = (SubClientNode) getLogicalChildAt(i);

            if (temp.isDefault()) {
                retNode = temp;
                break;
            }
        }

        return retNode;
    }
    
    public boolean isDefault() {
       return defaultFlag;
    }
	
	/**
	 * Uses the entity's client name when there is an entity. Otherwise it uses the grandparent's
	 * label, or null if walking the tree throws (for example, when there is no parent).
	 */
	public String getClientName() {
        CvEntity appId = getEntity();
        if(appId != null) {
            return appId.getClientIdNameItem().getName();
        } else {
            try {
                return getParent().getParent().toString();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Same fallback as getClientName, but one level up (the parent's label), and an empty string
     * rather than null when walking the tree fails.
     */
    public String getAppTypeName() {
        CvEntity appId = getEntity();
        if(appId != null) {
            return appId.getAppTypeIdNameItem().getName();
        } else {
            try {
                return getParent().toString();
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * Returns 0 when there is no entity. Callers pass that 0 on to server requests unchanged.
     */
    public int getClientId() {
        CvEntity appId = getEntity();
        if( appId == null)
            return 0;
        return appId.getClientId();
    }
    /**
     * Without an entity, the parent's id stands in for the app type; with no parent either, the
     * result is 0.
     */
    public int getAppTypeId() {
        CvEntity appId = getEntity();
        if(appId != null)
            return appId.getApplicationId();

        if (getParent() == null)
            return 0;
        return ((CommNetTreeNode) getParent()).getId();
    }

    public void loadChildren() {
        loadFromServer();
    }
    
    /**
     * Cache for getOldDefaultInstanceId. 0 means not yet known, so a server reply of 0 leads to
     * another request on the next call.
     */
    int m_instanceId = 0;
    /**
     * Goes through getEntity, which can block to fetch the instance id when the entity holds an id
     * of zero or below.
     */
    public synchronized int getDefaultInstanceId() {
        CvEntity appId = getEntity();
        return appId.getInstanceId();
    }

    public int getBackupSetId() {
        return Id;
    }
    /**
     * Sends getInstance with this node as observer and then waits on its own monitor. wait
     * releases the monitor so the synchronized update can run. handleInstanceReturn stores the id
     * from item 2011 and calls notify when the end message (type 8) arrives. The parent
     * application's entity supplies the client and app type for the request.
     */
    public synchronized int getOldDefaultInstanceId() {
        // Asks the server for the instance of the parent application and waits for the reply
        if( m_instanceId != 0 ) 
            return m_instanceId;

        CvEntity appId =  ((CommNetTreeNode) getParent()).getEntity();
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
           .getInstance(0, 0, appId.getClientId(), 
		        appId.getApplicationId(), this);
        try {
           wait();
        }
        catch(Exception excp) {
                excp.printStackTrace();
        }
        return m_instanceId;
    }
    
    /**
     * Asynchronous: the results arrive later through update and handleSubclientsReturn. The
     * request carries the client, app type, instance and this set's id, with 0x20000000 passed as
     * given. getDefaultInstanceId may block before the request is sent.
     */
    public void loadFromServer() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .getSubClients(0, 0x20000000, 
                    getClientId(), getAppTypeId(), 
                    getDefaultInstanceId(), Id, this);
    }

    /**
     * Wraps a filter or content path from the server in a StringPath for the given kind. Kind 15
     * becomes a symbolic link, every kind other than 1 and 15 becomes a wildcard, and 18 also gets
     * local content. Example: kind 18 gets wildcard and local content, kind 15 gets only the link
     * flag, and kind 1 gets neither.
     */
    protected DefaultMutableTreeNode newDefaultMutableTreeNode (String string,
            int type) {
        StringPath sp = StringPath.getStringPath (getAppTypeId (), string, false);
        if (type == 15) {
            sp.setSymbolicLink (true);
        } else if (type != 1) {
            sp.setWildCard(true);
        }

        if (type == 18) {
            sp.setLocalContent(true);
        }
        return new DefaultMutableTreeNode (sp);
    }

    /**
     * Factory hook for the node built at each end item. Here it returns a plain SubClientNode. The
     * SharePoint DM branch later casts the result to XPBSubClientNode, so that case needs a node
     * of that type.
     */
    protected SubClientNode newSubClientNode (String subClientName,
            int subClientId) {
        return new SubClientNode (subClientName, subClientId);
    }

    /**
     * Default content given to the default subclient when the server sends no content for it.
     */
    public String getBasePath () {
        return getSeparator();
	}

    /**
     * Content tree for the subclient currently being read. It is replaced with a fresh
     * getContentNode after each end item so that subclients do not share branches.
     */
    DefaultMutableTreeNode tempNode = getContentNode();
    /**
     * Fields from here down hold item values between the item and the end item that uses them.
     * Values that are not reset after an end item carry over to later subclients, in this load or
     * a later one, unless the server sends them again.
     */
    String preIfind = null, postIfind = null, preBackup = null, postBackup = null;
    String preSnap = null, postSnap = null;
    String uncUser = "";
    String dataStoragePolicy = UTF8String.emptyString;
    String indexStoragePolicy = UTF8String.emptyString;
    /**
     * Stays -1 until a time item arrives; items 8524 to 8526 carry the time in their id field.
     */
    int lastFullBackupTime = -1;
    int lastIncrBackupTime = -1;
    int lastDiffBackupTime = -1;
    int lastSynFullTime = 0;
    String subClientName = null;
    int subClientId = -1;
    SubClientNode newNode = null;
    boolean isMarkedForDelete = false;
    boolean xQTree = false;
    int systemState = 0;
    int bkpDeletedFiles = 0;
    int srFlag = 0;
    IdNameItem bootServerName = new IdNameItem (0,"");
    String bootServerDir = UTF8String.emptyString;

    long propertiesFlags = 0;
    boolean ddbBackupFlagItem = false;

    /**
     * Filled by item 8379, given the property flags, and handed to the built node. It is then
     * replaced so each subclient owns its own container.
     */
    AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
    IdNameItem proxyHost = new IdNameItem(-1, "");
    IdNameItem snapshotVolumeUnit = null;
    boolean useHotspot = false;

    IdNameItem prepostUser = new IdNameItem(0, "");
    /**
     * Starting values for compression and single instancing. They are not reset after an end item,
     * so a later subclient without these items keeps the last value read.
     */
    int compression_where_item = 2, singleInstncingWhere = 1;
    /**
     * After each END_ITEM, activityControll goes back to 1, while encryptType and defaultFlagItem
     * drop to 0 rather than back to these starting values. Those two defaults therefore hold for
     * the first subclient of a node only.
     */
    protected int activityControll = 1;
    protected int encryptType = 2;
    /**
     * Network agents start at 2 and throttle at 0. Like compression, they are not reset between
     * subclients.
     */
    int networkAgents = 2, networkThrottle = 0;
    protected int defaultFlagItem = 0;

    /**
     * Reset to null after each end item, so a subclient without a billing item (1982) gets no
     * department.
     */
    IdIdNameItem m_department = null;
	
	//Vss snap specific
	int useSourceForSnap = 0;
	int snapFailureAction = 0;
	int isSnapEnabled = 0;
    int snapEngineId = 0;
    int numberofStreamsforSnapBackup = 0;
	IdNameItem snapProxyIdName = new IdNameItem(0,"");
	int CIEngineId;
    /**
     * Collects proxy host items (9292). It is copied into a new list for the node, and it is
     * cleared only when the snap property branch runs for this app type; otherwise it keeps the
     * hosts read so far.
     */
    List<IdNameItem> snapProxyHostsIdNames = new ArrayList<IdNameItem>();
    protected String CIEngineName = UTF8String.emptyString;
    private String commBaseFolderForDDRSnap;
    private int minSizeForHash;
    private int blockSizeForHash;
    private boolean verifyDataBeforeSync;
    private boolean genDataVerificationAfterBackupCompletes;
    // VMware subclient settings
    protected String esxServerName = UTF8String.emptyString;
    protected String esxServerUserName = UTF8String.emptyString;
    protected String esxServerPassword = UTF8String.emptyString;
    protected String virtualServerHostName = "";
    private boolean isCdrFsdmBackupset;

	private  boolean ccpFlag = false;

   private static final String BACKUPSET_MIGRATE_MSG = CVResourceBundle.getStringBank("TreenodeS",
        "treenode_BackupSetNode_key20");

    /**
     * Synchronized on this node, which lets handleInstanceReturn legally call notify for the
     * thread waiting in getOldDefaultInstanceId. Subtype 1009 goes to the instance handler and
     * 1024 to the response handler. Anything else is read as a subclient list.
     */
    public synchronized void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;

        if (iterator.getSubType () == 1009) {
            handleInstanceReturn (iterator);
            return;
        }
        if (iterator.getSubType () == 1024) {
            handleResponseReturn (iterator);
            return;
        }
        handleSubclientsReturn (iterator);
        return;
    }

    private void handleSubclientsReturn (GUIMessageIterator iterator) {
        // -1 means no stream count item (4015) has been seen, and only in that case is
        // setNumberOfDataStreams skipped. It is a local that is not reset, so a count read for one
        // subclient also applies to the subclients after it in the same message.
        int numberOfDataStreams = -1;

        // The policy filter lists belong to one subclient: they become arrays and are cleared at
        // each end item.
        List<String> includePolicyFilters = new ArrayList<String>();
        List<String> excludePolicyFilters = new ArrayList<String>();
        List<IdNameItem> holderSnapProxyHostsIdNames = new ArrayList<IdNameItem>();
        switch (iterator.getType()) {
        // Type 8 ends the list. Children are sorted, the lock is released and explorers are told
        // before the table insert is posted to the Swing event thread.
        case 8:
            sortChildren();
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.instance().getStatusBar().setProgress(0);

            // The status bar shows the visible child count. With no visible children it falls back
            // to the logical children, and it shows nothing when both counts are zero.
            int numChildren = getChildCount();
            int logChildCount = getLogicalChildCount();
            if (numChildren > 0) {
                RuntimeContext.instance().getStatusBar().setStatusMessage(
                        numChildren + " " + " " +
                        CVResourceBundle.getStringBank ("S", "OBJECTS_1") + "");
            } else if (logChildCount > 0){
                RuntimeContext.instance().getStatusBar().setStatusMessage(
                        logChildCount + " " + " " +
                        CVResourceBundle.getStringBank ("S", "OBJECTS_1") + "");
            }

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    fireTableRowsInserted(0, getRowCount());
                }
            });

	       break;
        // Type 9 carries the items. The locals below are defaults for rule, message, SRM, VMware,
        // mining and snap-to-tape settings. They live for the whole message, so a value read for
        // one subclient stays for the following ones unless it is sent again.
        case 9:

            try {
                int noOfItems = iterator.getNoOfItems();
                Object[] value = {"noOfItems=", noOfItems};
                Logger.instance().println(value);
                int lowWMDiskSpace = 50;
                int highWMDiskSpace = 70;
                int stubRetentionTime = 365;
                int fileSizeHW = 1;
                int accessDaysOld = 90;
                int modifyDaysOld = 90;
                int stubRetentionDaysOld = 90;
                int maxFileSize = 0;
                int createIndexAfter = 100;
                int messageRetentionTime = 30;
                int keepPastExpiry = 0;
                int pastExpiryDays = 730;
                int messageMinimumSize = 1024;
                String excludeAttachmentFilter = UTF8String.emptyString;
                String includeAttachmentFilter = UTF8String.emptyString;
                int messageRetentionModifiedTime = 1024;
                int dmNumVersions = 0;
                String dmDocOwners = "";
                String dmDocSiteGroups = "";
                String dmDocumentTypes = "";
                int globalFilterStateItem = 0;
                int mySchedulePolicy = 0;
                boolean enableOCS = false;
                String ocsUserName = "";
                int vsBackupType = 0;
                int diskLevelSnap = 0;
                int bufferSize = 0;
                String description = "";
                int skipMetafileCr = 0;
                Object xmlObj = null;
                int srmLastAnalysisTimestamp = 0;
                int srmModificationTimestamp = 0;
                int srmDCFlag = 0;
                int srmFileFilterType = 0;
                String srmFileFilters = "";
                int minigProxyClientId = 0;
                MiningApplicationInfoItem miningApplicationInfoItem = null;
                String sqlInstanceNameForOffileMining = "";
                String userNameForSqlOffliineMining = "";
                boolean useJournal = true;
                boolean createSnapShot = true;
                boolean useHardwareSnap = false;
                VmWareTransportMode transportMode = null;
                long vmSnapFlags = 0L;
                String billableEntityName = "";
                long unixFsSubClientPropertyFlags = 0L;
                boolean isEnableStubbing = false;
                boolean isTurboSubClient = false;
                IdNameItem snapToTapeItem = null;
                boolean snapToTapeEnabled = false;
            	int type, size;
                // i counts every item except those skipped by continue, and drives the progress
                // bar as 100*i/noOfItems. Example: the 25th of 100 items shows 24 percent, because
                // i is still 24 when the bar is set.
                for (int i = 0; iterator.next();) {

		       type = iterator.getItemType();
		       size = iterator.getItemSize();

		       Object[] typeLogItems = {"type=" + type + " size=" + size};
                       Logger.instance().println(typeLogItems);

		       // End item: everything gathered since the previous end item is applied to a new
		       // subclient node.
		       if (type == 2052) {
			          Object[] logItems = {"END_ITEM"};
                              Logger.instance().println(logItems);
			          iterator.skip(4); //skip append time stamp

			          newNode = newSubClientNode (subClientName, subClientId);
			          newNode.setFullBackupTime(lastFullBackupTime);
			          newNode.setIncrBackupTime(lastIncrBackupTime);
			          newNode.setDiffBackupTime(lastDiffBackupTime);
                      newNode.setSyntheticFullTime(lastSynFullTime);

					newNode.setOcsUserName (ocsUserName);
					newNode.setOcsEnabled (enableOCS);
					newNode.setDescription (description);
					newNode.setBufferSize(bufferSize);
					newNode.setXmlObject (xmlObj);
                    newNode.setTurboSubClient(isTurboSubClient);
                    newNode.setSnapToTapeProxyIdName(snapToTapeItem);
                    newNode.setSnapToTapeProxyEnabled(snapToTapeEnabled);

			          // The default subclient receives the base path as content only when its
			          // content branch (child 2) is still empty after all its filter items.
			          if ((defaultFlagItem > 0) && ((((DefaultMutableTreeNode) tempNode.getChildAt (2))).getChildCount() == 0)) {
				          ((DefaultMutableTreeNode) (tempNode.getChildAt (2))).add
					        (new DefaultMutableTreeNode (StringPath.getStringPath (getAppTypeId (),
								      getBasePath(), true)));
                      }

			          newNode.setContent (tempNode);

					// The filter lists are copied to arrays and then cleared, so the next
					// subclient starts with empty lists.
					String[] policyFilters = new String[includePolicyFilters.size()];
					includePolicyFilters.toArray(policyFilters);
    		             		newNode.setIncludePolicyFilters(policyFilters);

					policyFilters = new String[excludePolicyFilters.size()];
					excludePolicyFilters.toArray(policyFilters);
    		             		newNode.setExcludePolicyFilters(policyFilters);

					includePolicyFilters.clear();
					excludePolicyFilters.clear();

			          newNode.setPreIfind (preIfind);
			          newNode.setPostIfind (postIfind);
			          newNode.setPreBackup (preBackup);
			          newNode.setPostBackup (postBackup);
			          newNode.setPreSnap (preSnap);
			          newNode.setPostSnap (postSnap);
			          newNode.setUserNameItem (prepostUser);
			          newNode.setDefaultFlag (defaultFlagItem);
			          // The path items get the current property flags before being handed over. A
			          // new container takes their place for the next subclient.
			          appToDataPathItemsFromServer.setAllUseFlags (propertiesFlags);
			          newNode.setAppToDataPathItemsFromServer (appToDataPathItemsFromServer);
			          appToDataPathItemsFromServer = new AppToDataPathItems();
			          newNode.setCompressionWhere (compression_where_item);
			          newNode.setSingleInstancingWhere (singleInstncingWhere);
			          newNode.setNetworkAgents (networkAgents);
			          newNode.setNetworkThrottle (networkThrottle);
			          newNode.setActivityControll (activityControll);
			          newNode.setEncryptionType (encryptType);
			          newNode.setDepartment (m_department);
			          newNode.setBackupSystemState (systemState);
			          newNode.setBkpDeletedFilesForWorkStationBackups (bkpDeletedFiles);
					newNode.setGlobalFilterStateItem(globalFilterStateItem);
					newNode.setTimeStamp(timeStamp);
                    
					// vsBackupType is turned into an enum by its value. It stays 0 when no 9320
					// item was read, and it is not reset for later subclients.
					newNode.setVsBackupType (
                                    EnumUtil.getEnum(
                                        GUIMessageConstants.VirtualServerBackupViewLevelType.values(), 
                                        vsBackupType));
                                        
					newNode.setVsDiskLevelSnap (diskLevelSnap);
					newNode.setTransportMode (transportMode);
                    newNode.setVmSnapFlags (vmSnapFlags);
                    newNode.setSRMDCFlag(srmDCFlag);
					newNode.setEnableStubbing(isEnableStubbing);
					newNode.setEnableDdbBackup(ddbBackupFlagItem);

			          // For file system apps, the migration rule bits move out of propertiesFlags
			          // into RulesInformation. doNotCreateStub reads bit 0x800 before the split.
			          // Masking and then XOR clears exactly the masked bits: flags 0xA01 give flag
			          // 0xA00 and leave 0x001 in propertiesFlags.
			          if (GUIMessage.isFileSystemIDA (getAppTypeId())) {

				          boolean doNotCreateStub = (propertiesFlags & 0x800L)
				             == 0x800L;

				          long    flag = (propertiesFlags & 0x2000000400050a00L);

					propertiesFlags ^= flag; // the rule bits are passed on through rulesInfo


						RulesInformation rulesInfo = new RulesInformation();
						rulesInfo.setFileSizeHW(fileSizeHW);
						rulesInfo.setAccessDaysOld(accessDaysOld);
						rulesInfo.setModifyDaysOld(modifyDaysOld);
						rulesInfo.setDoNotCreateStub(doNotCreateStub);

						rulesInfo.setStubRetentionDaysOld(stubRetentionTime);
						rulesInfo.setLowDiskSpace(lowWMDiskSpace);
						rulesInfo.setHighDiskSpace(highWMDiskSpace);
						rulesInfo.setCreateIndexAfter(createIndexAfter);
						rulesInfo.setPropertiesFlags(flag);
						rulesInfo.setMaximumFileSize(maxFileSize);
						// keepPastExpiry must be exactly 1 for pruning; other non-zero values read
						// as false.
						rulesInfo.setPruneArchiveItems(keepPastExpiry ==1);
						rulesInfo.setAfterNumberofDaysofDeletion(pastExpiryDays);

					newNode.setRulesInfo(rulesInfo);
                                  }

					newNode.setSubClientPropertiesFlags(propertiesFlags);

					if(numberOfDataStreams >= 0)
						newNode.setNumberOfDataStreams(numberOfDataStreams);

			          // Per-subclient reset. Besides these, the snap scripts, snapshot volume
			          // unit, Unix flags, filter lists and srFlag (for Unix nodes only) are reset;
			          // every other value carries over.
			          m_department = null;
			          activityControll = 1;
			          defaultFlagItem = 0;
			          encryptType = 0;
			          propertiesFlags = 0;
			          systemState = 0;
			          // ntUser comes from the decrypted 2401 item, and keeps the last value read
			          // when a subclient has none.
			          newNode.ntUser = uncUser;

			          preSnap = postSnap = null;
			          if (newNode instanceof NasSubClientNode)
				         ((NasSubClientNode) newNode).setXQTree (xQTree);

			          newNode.setProxyHost(proxyHost);
                      newNode.setProxyMiningClientId(minigProxyClientId);
                      if (miningApplicationInfoItem != null) {
                        newNode.setMiningSubClientId(miningApplicationInfoItem.subClientId);
                        newNode.setMiningBackupSetId(miningApplicationInfoItem.backupSetId);
                        newNode.setMiningClientId(miningApplicationInfoItem.clientId);
                        newNode.setMiningInstanceId(miningApplicationInfoItem.instanceId);
                        newNode.setMiningAgentId(miningApplicationInfoItem.appTypeId);
                      }
                      newNode.setSqlInstanceNameForOffileMining(sqlInstanceNameForOffileMining);
                      newNode.setUserNameForSqlOffliineMining(userNameForSqlOffliineMining);
                      newNode.setSnapshotVolumeUnit(snapshotVolumeUnit);
                      snapshotVolumeUnit = null;

			          // Unix nodes take BMR state from srFlag (1 means true) and the boot server
			          // values. srFlag is reset only inside this branch, so it stays set when the
			          // node is not a Unix one.
			          if (newNode instanceof UnixSubClientNode) {
                        UnixSubClientNode unixSubClient
                            = (UnixSubClientNode)newNode;
				          unixSubClient.setBMRSubClient (srFlag == 1 ? true : false);
				          unixSubClient.setBootServerInfo (bootServerName, bootServerDir);
                        unixSubClient.setUnixFsSubclientPropertyFlags(unixFsSubClientPropertyFlags);
				          srFlag = 0;
			          }
                      
                      unixFsSubClientPropertyFlags = 0;

			          if (newNode instanceof ServerlessSubClientNode) {
				          ((ServerlessSubClientNode) newNode).setUseHotSpot(
						  useHotspot);
			          }

			          // App 82 and SharePoint DM nodes get the message and stub settings, and
			          // other apps ignore them. The create-index interval is set for all nodes.
			          if (getAppTypeId() == 82) {
				               newNode.setHighWMDiskSpace(highWMDiskSpace);
							newNode.setMessageRetentionTime(messageRetentionTime);
				               newNode.setMessageMinimumSize(messageMinimumSize);
				               newNode.setStubRetentionTime(stubRetentionTime);
				               newNode.setIncludeFilterString(includeAttachmentFilter);
				               newNode.setExcludeFilterString(excludeAttachmentFilter);
			          }
			          if (GUIMessage.isSharePointDataMigratorIda(getAppTypeId())) {
				          newNode.setMessageRetentionModifiedTime(messageRetentionModifiedTime);
				          newNode.setMessageMinimumSize(messageMinimumSize);
				          newNode.setDmDocumentNumVersions(dmNumVersions);
				          newNode.setDmDocumentOwners(dmDocOwners);
				          newNode.setDmDocumentSiteGroups(dmDocSiteGroups);
				          newNode.setDmDocumentTypes(dmDocumentTypes);
				          newNode.setStubRetentionTime(stubRetentionTime);

			          }
			          newNode.setCreateIndexAfter(createIndexAfter);

			          // The TimeFinder default subclient is not added to the tree; only its name
			          // is recorded. Other nodes are recorded when marked for deletion and added
			          // unless the user is special: as a visible child for non-file-system,
			          // non-Unix apps with SRM enabled, and as a logical child otherwise.
			          if (newNode instanceof TimeFinderW2KSubClientNode &&
			              subClientName.equals(CVResourceBundle.getStringBank("S","DEFAULT"))) {
				          markForDeleteName.addElement (subClientName);
			          } else {
				            if (isMarkedForDelete) {
					             newNode.setMarkedForDelete (true);
					             markForDeleteName.addElement (subClientName);
				            }
				            if (GUIMessage.isSpecialUser() == false) {
				                if (!GUIMessage.isW2KFileSystemAppType(getEntity().getApplicationId()) && !GUIMessage.isUnixAppType(getEntity().getApplicationId()) && (isWinSRMEnabled() || isSRMDCEnabled()))
					                add (newNode);
				                else
					                addLogicalChild(newNode);
				             }
                                  }

			              // Unix apps with an SRM collection flag and an SRM licence get Unix SRM
			              // data. Otherwise, sets with Windows SRM or SRM DC get standard SRM
			              // data. The parent application's agent instance is reused when present;
			              // if not, one is built from the entity.
			              if (GUIMessage.isUnixAppType(getEntity().getApplicationId()) && srmDCFlag != 0 && LicenseType.instance(getContext()).isSrmLicensed()) {
                                SrmAgentInstance inst = null;
                                if (getParent() instanceof ApplicationNode) {
                                  inst = ((ApplicationNode)getParent()).getSRMgentInstance();
                                }
                                if (inst == null) {
                                  inst = new SrmAgentInstance(getContext(), getEntity().getClientIdNameItem(),
                                    getEntity().getApplicationId());
                                }

					        newNode.initUnixSRMData(inst);
					        newNode.getSrmSubclientAdapter().setLastAnalysisTimestamp(srmLastAnalysisTimestamp);
					        newNode.getSrmSubclientAdapter().setModificationTimestamp(srmModificationTimestamp);
					        newNode.getSrmSubclientAdapter().setBillableEntityName(billableEntityName);
					        newNode.getSrmSubclientAdapter().setSRMFileFilterType(srmFileFilterType);
					        newNode.getSrmSubclientAdapter().setSRMFileFilters(srmFileFilters);
    			         }
                else if (isWinSRMEnabled() || isSRMDCEnabled()) {
                    SrmAgentInstance inst = null;
                    if (getParent() instanceof ApplicationNode) {
                      inst = ((ApplicationNode)getParent()).getSRMgentInstance();
                    }
                    if (inst == null) {
                      inst = new SrmAgentInstance(getContext(), getEntity().getClientIdNameItem(),
                        getEntity().getApplicationId());
                    }

                        newNode.initSRMData(inst);
                        newNode.getSrmSubclientAdapter().setLastAnalysisTimestamp(srmLastAnalysisTimestamp);
                        newNode.getSrmSubclientAdapter().setModificationTimestamp(srmModificationTimestamp);
                        newNode.getSrmSubclientAdapter().setBillableEntityName(billableEntityName);
                        newNode.getSrmSubclientAdapter().setSRMFileFilterType(srmFileFilterType);
                        newNode.getSrmSubclientAdapter().setSRMFileFilters(srmFileFilters);
                  }

					// App 93 takes the CI engine values set below instead of storage policy names.
					if(getAppTypeId()!=93)
					{
						newNode.setDataStoragePolicyName(dataStoragePolicy);
						newNode.setIndexStoragePolicyName(indexStoragePolicy);
					}

                        newNode.setMySchedulePolicy(mySchedulePolicy);

                      if(GUIMessage.isSharePointDataMigratorIda(getAppTypeId())){
                        ((XPBSubClientNode)newNode).updateMigrationRulesForSharepointDM();
                      }

					/*
					** Set CI Engine Name and Id if supported.
					*/
					if(getAppTypeId()==93)
					{
						newNode.setCIEngineId(CIEngineId);
						newNode.setCIEngineName(CIEngineName);
					}

                    /*
					** Set Snap Backup Properties
					*/


					if(GUIMessage.isFileSystemIDA(getAppTypeId())
                      || (106 == getAppTypeId())
                      || ((GUIMessage.isDB2OnlyAppType(getAppTypeId())
                              || GUIMessage.isNasAppType(getAppTypeId()))
                          && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientId()))){

						// the node gets its own copy, the shared list is cleared below
						holderSnapProxyHostsIdNames = new ArrayList<IdNameItem>();
						for (int k=0; k<snapProxyHostsIdNames.size(); k++) {
							holderSnapProxyHostsIdNames.add(snapProxyHostsIdNames.get(k));

						}

						newNode.setUseSourceForSnap(useSourceForSnap);
						newNode.setSnapFailureAction(snapFailureAction);
						newNode.setSnapEnabledOption(isSnapEnabled > 0);
                        newNode.setSelectedSnapEngineId(snapEngineId);
						newNode.setSnapProxyIdName(snapProxyIdName);
						newNode.setSnapProxyHostsIdNames(holderSnapProxyHostsIdNames);
                        newNode.setNumberofStreamsforSnapBackup(numberofStreamsforSnapBackup);
                        newNode.setCommonBaseFolderForDDRSnap(commBaseFolderForDDRSnap);
                        newNode.setMinSizeForHash(minSizeForHash);
                        newNode.setBlockSizeForHash(blockSizeForHash);
                        newNode.setVerifyDataBeforeSync(verifyDataBeforeSync);
                        newNode.setGenDataVerificationAfterBackupCompletes(genDataVerificationAfterBackupCompletes);
                        newNode.setEsxServer(esxServerName);
                        newNode.setUseJournaling(useJournal);
                        newNode.setCreateSnapshot(createSnapShot);
                        newNode.setUseHardwareSnapshot(useHardwareSnap);
                        newNode.setEsxServerUserName(esxServerUserName);
                        newNode.setEsxServerPassword(esxServerPassword);
                        newNode.setVirtualServerHostName(virtualServerHostName);
						snapProxyHostsIdNames.clear();
					}
                    if ( newNode instanceof NasSubClientNode) {
                        ((NasSubClientNode) newNode).setSkipMetafileCr(
                                skipMetafileCr != 0);
                    }

			          tempNode = getContentNode();
		       } else if (type == 9320) {
                   vsBackupType = iterator.readInt();

		       } else if (type == 9321) {
                   diskLevelSnap = iterator.readInt();

		       } else if (type == 9478) {
			       int enumValue = iterator.readInt();
                   transportMode = EnumUtil.getEnum(
                       VmWareTransportMode.class, enumValue);

		       } else if (type == 9499) {
                   vmSnapFlags = iterator.readLong();

		       } else if (type == 8381) {
		    	      srmLastAnalysisTimestamp = iterator.readInt();

		       } else if (type == 8382) {
			           srmModificationTimestamp = iterator.readInt();

		       } else if (type == 9407) {
		    	      srmDCFlag = iterator.readInt();
		    	      Object[] logItems = {"SRM_DATA_COLLECTION_ITEM  = ", srmDCFlag};
		    	      Logger.instance().println(logItems);
                  } else if (type == 9445) {
                     bufferSize = iterator.readInt();
            }  else if (type == 9002) {
                  String xml = iterator.getUTFString ();
				      Object[] logItems = {"XML_ITEM  = " + xml};
				      Logger.instance().println(logItems);
					// Empty XML leaves xmlObj as it was, and so does a decode failure, which is
					// only printed.
					if(xml != null && xml.length() > 0){
						try {
						xmlObj = XMLDecoder.decode(xml);
						}catch (Exception e){
							e.printStackTrace();
						}
					}
					// SRM values come from the XML only when the getter called with false returns
					// non-null. Missing fields keep the values from items 8381 and 8382 or from
					// earlier subclients. The billable entity name is taken every time.
					if (xmlObj instanceof SubclientSRMProperties) {
						SubclientSRMProperties resp = (SubclientSRMProperties)xmlObj;
						
						
						billableEntityName = resp.getBillableEntity().getEntityName();

						if(resp.getLastAnalysisTime(false) != null)
							srmLastAnalysisTimestamp = resp.getLastAnalysisTime();

						if(resp.getLastModificationTime(false) != null)
							srmModificationTimestamp = resp.getLastModificationTime();

						if(resp.getFileFilterType(false) != null)
							srmFileFilterType = resp.getFileFilterType();

						if(resp.getFileFilters(false) != null)
							srmFileFilters = resp.getFileFilters();
					}
		       } else if (type == 15101) {
			      subclientPolicy = iterator.getIdNameItem ();
			      Object[] logItems = {"SUBCLIENT_POLICY_ITEM  = " + subclientPolicy};
			      Logger.instance().println(logItems);
		       } else if (type == 1982) {
			      m_department = iterator.getIdIdNameItem ();
			      Object[] logItems = {"BILLABLE_DEPARTMENT_ITEM  = ", m_department};
			      Logger.instance().println(logItems);
		       } else if (type == 4315) {
			      mySchedulePolicy = iterator.readInt();
			      Object[] logItems = {"MY_SCHEDULE_POLICY_ITEM  = ", mySchedulePolicy};
			      Logger.instance().println(logItems);
		       } else if (type == 2051) {
			          // A response id of 0 shows the response name as an error message. The tree
			          // is refreshed in either case.
			          IdNameItem responseId = iterator.getIdNameItem();
			 								if(responseId.getId()==0)
			 								{			 									
			 									Utilities.showErrorMessage(responseId.getName());			 									
			 								}
				          gumRefresh ();
		       } else if (type == 9610) {
                   // The proxy host is not reset between subclients, so later subclients inherit
                   // it unless a new item arrives.
                   proxyHost = iterator.getIdNameItem();
			      Object[] logItems = {"Received PROXY_HOST_NAME_ITEM="+type+
				  ", id="+proxyHost.getId()+", name="+proxyHost.getName()};
			      Logger.instance().println(logItems);

		       } else if (type == 15001) {
               snapshotVolumeUnit = iterator.getIdNameItem();
			      Object[] logItems = {"SNAPSHOT_VOLUME_UNIT_NAME_ITEM="+type+
				  ", id="+snapshotVolumeUnit.getId()+", name="+snapshotVolumeUnit.getName()};
			      Logger.instance().println(logItems);

		       } else if (type == 4015) {
		    	   numberOfDataStreams = iterator.readInt();

		       } else if (type == 8519) {
		             // Read per subclient and reset to 0 at the end item. A value above zero both
		             // marks the node as default and triggers the base-path content rule.
		             defaultFlagItem = iterator.readInt();
				     Object[] logItems = {"DEFAULT_FLAG_ITEM = " + defaultFlagItem};
				     Logger.instance().println(logItems);
				  } else if (type == 4165) {
		             networkAgents = iterator.readInt();
				     Object[] logItems = {"NETWORK_AGENT_SET_ITEM = " +networkAgents};
				     Logger.instance().println(logItems);
				  }  else if (type == 15971) {
		             networkThrottle = iterator.readInt();
				  }
				  else if (type == 4102) {
		             compression_where_item = iterator.readInt();
				     Object[] logItems = {"COMPRESSION_WHERE_SET_ITEM = " + compression_where_item};
				     Logger.instance().println(logItems);
				  } else if (type == 15947) {
		             singleInstncingWhere = iterator.readInt();
				  } else if (type == 5750) {
				     // Any non-zero value is true. It is applied only to NAS nodes and is not
				     // reset between subclients.
				     xQTree = (iterator.readInt() != 0);
				  } else if (type == 8554) {
		             systemState = iterator.readInt();
				     Object[] logItems = { "Received SYSTEM_STATE_ITEM = " + systemState};
				     Logger.instance().println(logItems);
				  } else if (type == 8581) {
		             bkpDeletedFiles = iterator.readInt();
				     Object[] logItems = {"Recieved BKUP_WKSTA_DEL_FILES_ITEM = " + bkpDeletedFiles};
				     Logger.instance().println(logItems);
				  } else if (type == 7460) {
		             activityControll = iterator.readInt();
				     Object[] logItems = {"ACTIVITY_ITEM  = " + activityControll};
				     Logger.instance().println(logItems);
				  } else if (type == 9061) {
		             encryptType = iterator.readInt();
				     Object[] logItems = {"FOUR_WAY_ENCRYPTION_FLAG  = " + encryptType};
				     Logger.instance().println(logItems);
				  } else if (type == 9055) {
				     propertiesFlags = iterator.readLong();
				     Object[] logItems = {"SUBCLIENT_PROPERTIES_FLAGS_ITEM="+type+
					    ", id=0x"+Long.toHexString(propertiesFlags)};
				     Logger.instance().println(logItems);
                  } else if (type == 9573) {
                        ddbBackupFlagItem = iterator.readInt() == 1;
				     Object[] logItems = {"GUIMessage.DDB_BACKUP_FLAG_ITEM =", ddbBackupFlagItem};
				     Logger.instance().println(logItems);
                        
                  }else if (type == 9494) {
	            		unixFsSubClientPropertyFlags = iterator.readLong();
	            		Object[] logItems = {"UNIX_FS_SUBCLIENT_PROPERTY="+type+
				    ", id=0x"+Long.toHexString(unixFsSubClientPropertyFlags)};
				     Logger.instance().println(logItems);
                  } else if (type == 8379) {
				     appToDataPathItemsFromServer.addItem (iterator);
				  } else if (type == 15052) {
			  		srFlag = iterator.readInt();
				  } else if (type == 15050) {
				    	bootServerName = iterator.getIdNameItem();
				  } else if (type == 15051) {
				    	bootServerDir = iterator.getUTFString();
				  } else if (type == 7501) {
					  // Any non-zero id marks the following subclients as deleted. The flag stays
					  // set until another 7501 item carries 0.
					  int id = iterator.readInt();
					  if (id != 0) {
						  isMarkedForDelete = true;
					  } else {
						  isMarkedForDelete = false;
					  }
				  } else if (type == 2401) {
			  		// The item is an encrypted block of size bytes. After decryption the first
			  		// four bytes (an id) are dropped and the rest is read as a UTF-8 user name.
			  		// Example: 14 cleartext bytes give a 10-byte name.
			  		byte[] cipherblock = new byte[size];
                    iterator.readFully(cipherblock);
                    byte[] cleartext =
                        SecureCryptor.instance().decrypt(cipherblock);

                    DataInputStream inBuff = new DataInputStream(
                        new ByteArrayInputStream(cleartext));

					int buffSize = cleartext.length;
					inBuff.skip(4);  // Skip the ID
					byte[] bytess = new byte[buffSize-4];
					inBuff.readFully(bytess);

					uncUser = UTF8String.newString(bytess);
				  } else if (type == 9070) {
					  	// Exactly 1 means true; any other value means false.
					  	useHotspot = (iterator.readInt() == 1) ? true : false;
				  } else if (type == 9460) {
                      minigProxyClientId = iterator.readInt();
                      Object[] logItems = {"MINING_PROXY_CLIENT_ITEM =", minigProxyClientId};
                      Logger.instance().println(logItems);
                  } else if (type == 9467) {
                      miningApplicationInfoItem = iterator.getMiningApplicationInfoItem();
                      Object[] logItems = {"MINING_APPLICATION_INFO_ITEM = ", miningApplicationInfoItem};
                      Logger.instance().println(logItems);
                  } else if (type == 9472) {
                      sqlInstanceNameForOffileMining = iterator.getUTFString();
                      Object[] sqlInstanceNameFor = {"MINING_APPLICATION_INFO_ITEM = ",
                           sqlInstanceNameForOffileMining};
                      Logger.instance().println(sqlInstanceNameFor);
                  } else if (type == 9473) {
                      userNameForSqlOffliineMining = iterator.getUTFString();
                      Object[] userNameForSqlOffliine = {"MINING_APPLICATION_INFO_ITEM = ",
                           userNameForSqlOffliineMining};
                      Logger.instance().println(userNameForSqlOffliine);
                  } else if (type == 9051) {
			  	lowWMDiskSpace =  iterator.readInt();
				Object[] logItems = {" LOW_DISK_SPACE_WATERMARK Id = ", lowWMDiskSpace};
				Logger.instance().println(logItems);
			  } else if (type == 9052) {
			  	highWMDiskSpace =  iterator.readInt();
				Object[] logItems = {" HIGH_DISK_SPACE_WATERMARK Id = ", highWMDiskSpace};
				Logger.instance().println(logItems);
			  } else if (type == 9477) {
				maxFileSize = iterator.readInt();
			  } else if (type == 9056) {
			  	messageRetentionTime =  iterator.readInt();
				// One item feeds two settings: message retention for app 82 and access age for the
				// file system rules.
				accessDaysOld = messageRetentionTime;

				Object[] logItems = {" MSG_RETENTION_TIME = " + messageRetentionTime};
				Logger.instance().println(logItems);
			  }
			  else if (type == 9065) {
			  	modifyDaysOld =  iterator.readInt();
				// Modify age for the file system rules doubles as the SharePoint DM modified-time
				// retention.
				messageRetentionModifiedTime = modifyDaysOld;
			  }

			else if (type == 9057) {
			  	messageMinimumSize =  iterator.readInt();
				// The minimum message size also becomes the file size value in the file system
				// rules.
				fileSizeHW = messageMinimumSize;

				Object[] logItems = {" MSG_MINIMUM_SIZE_ITEM = " + messageMinimumSize};
				Logger.instance().println(logItems);
			  } else if (type == 9058) {
			  	stubRetentionTime =  iterator.readInt();
				// The stub retention time feeds both the app 82 and SharePoint DM nodes and the
				// file system rules.
				stubRetentionDaysOld = stubRetentionTime;
				Object[] logItems = {" Stub Retention time = " + stubRetentionTime};
				Logger.instance().println(logItems);}
			  else if (type == 9059) {
			  	createIndexAfter =  iterator.readInt();

				Object[] logItems = {" Create Index Interval = " + createIndexAfter};
				Logger.instance().println(logItems);
			  }
			  else if (type == 16045) {
			  	keepPastExpiry =  iterator.readInt();
				Object[] logItems = {" IS_KEEP_PAST_EXPIRY_ITEM  = " + keepPastExpiry};
				Logger.instance().println(logItems);
			  }
			  else if (type == 16046) {
			  	pastExpiryDays =  iterator.readInt();
				Object[] logItems = {" PAST_EXPIRY_DAYS_ITEM   = " + pastExpiryDays};
				Logger.instance().println(logItems);
			  }
			  else if (type == 5513) {
    				prepostUser = iterator.getDecryptedIdNameItem();
					Object[] logItems = {"PRE_POST_USER_NAME_ITEM = " + prepostUser.getId()};
				      Logger.instance().println(logItems);
					logItems = new Object[]{"PRE_POST_USER_NAME_ITEM = " + prepostUser.getName()};
				      Logger.instance().println(logItems);
              } else if (type == 15978) {
                  // The received timestamp is kept on the set and stamped on every subclient built
                  // after it.
                  timeStamp = iterator.readInt();
                  Object[] logItems = {"BACKUPSET_TIMESTAMP_ITEM="+type+
                      ", id="+timeStamp};
                  Logger.instance().println(logItems);
              }
			  else if (type == 9060)
			  {
				  // this item is not read
			  }
			  else if (type == 15951)
			  {
				  dmNumVersions = iterator.readInt();
			  }
			  else if (type == 15948)
			  {
				  dmDocOwners = iterator.getString();
			  }
			  else if (type == 15949)
			  {
				  dmDocSiteGroups = iterator.getString();
			  }
			  else if (type == 15950)
			  {
				  dmDocumentTypes = iterator.getString();
			  }
			  else if (type == 9297)
			  {
				  globalFilterStateItem = iterator.readInt();
			  }
			   else if (type == 9313)
			  {
				  // Only 1 enables OCS. The user name comes from a separate decrypted item (9314).
				  enableOCS = iterator.readInt() == 1;
			  }
			  else if (type == 9314)
			  {
				  ocsUserName = iterator.getDecryptedUTFString();
			  }
			  else if (type == 2407)
			  {
				  description = iterator.getUTFString ();
			  }
              else if (type == 9450)
               {
                   skipMetafileCr = iterator.readInt();
               }else if(type == 15354)
               {
                   String str = iterator.getUTFString();
                   Object[] logItems ={ "FLR_COMMON_BASE_FOLDER_ITEM=",str};
                   Logger.instance().println(logItems);
                   commBaseFolderForDDRSnap = str;
               }
               else if (type == 9466)
               {
                   verifyDataBeforeSync = iterator.readInt() == 1;
                   Object[] logItems = {"FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM=",verifyDataBeforeSync};
                   Logger.instance().println(logItems);
               }
               else if (type == 9475)
               {
                  genDataVerificationAfterBackupCompletes = iterator.readInt() == 1;
               }else if(type == 15396)
               {
                    blockSizeForHash = iterator.readInt();
                    Object[] logItems = {"HASH_BLOCK_SIZE_ITEM=",blockSizeForHash};
                    Logger.instance().println(logItems);
               }else if (type == 15395)
               {
                    minSizeForHash = iterator.readInt();
                    Object[] logItems ={ "HASH_MIN_FILE_SIZE_ITEM=",minSizeForHash };
                    Logger.instance().println(logItems);
               }else if (type == 15356)
               {
                    // The bits are checked one by one: 0x4000 turns journaling off, 0x80000 turns
                    // snapshot creation off, and 0x800000 turns hardware snapshots on. These
                    // locals are never set back, so once changed they stay that way for the rest
                    // of the message.
                    int flrReplicationFlag = iterator.readInt();
                    if ( (flrReplicationFlag & 0x00004000) == 0x00004000){
                        useJournal = false;
                    }
                    if ( (flrReplicationFlag & 0x00080000) == 0x00080000){
                        createSnapShot = false;
                    }
                    if ( (flrReplicationFlag & 0x00800000) == 0x00800000){
                        useHardwareSnap = true;
                    }
               }
               else if (type == 9374)
               {
            	    esxServerName = iterator.getString();
            	    Object[] logItems = {"VIRTUAL_SERVER_ESX_SERVER_NAME=",      esxServerName};
                    Logger.instance().println(logItems);
               }else if (type == 9373)
               {
                  esxServerUserName = iterator.getString() ;
                  Object[] logItems = {"VIRTUAL_SERVER_USER_NAME_ITEM=",esxServerUserName};
                  Logger.instance().println(logItems);
               }else if (type == 9375)
               {
                  esxServerPassword = iterator.getDecriptedPassword();
                  Object[] logItems = {"VIRTUAL_SERVER_PASSWORD_ITEM=", "********"};
                  Logger.instance().println(logItems);
               }else if (type == 9410)
               {
                  virtualServerHostName  = iterator.getString();
                  Object[] logItems = {"VIRTUAL_SERVER_HOST_OR_CLUSTER=",virtualServerHostName};
                  Logger.instance().println(logItems);
               }else if (type == 9497)
               {
            	   isEnableStubbing = iterator.readInt() == 1;
           			Object[] logItems = {"GUIMessage.ENABLE_STUBBING_ITEM =", isEnableStubbing};
				     Logger.instance().println(logItems);                        
               }else if (type == 9519)
               {
            	   isTurboSubClient = iterator.readInt() == 1;
               }else if (type == 10238) {
                  snapToTapeItem = iterator.getIdNameItem();
                  Object[] logItems = {"NETAPP_SNAP_TO_TAPE_PROXY_ITEM =", snapToTapeItem};
                  Logger.instance().println(logItems);                
               }else if (type == 10239) {
                  snapToTapeEnabled = iterator.readInt() == 1;
                  Object[] logItems = {"NETAPP_SNAP_TO_TAPE_PROXY_FLAG =", snapToTapeEnabled};
                  Logger.instance().println(logItems);                
               }else {
                   // remaining items carry an id followed by a string
                   int id = 0;
					// The 4-byte id is read first, and the remaining size-4 bytes become the
					// string. A read error is logged and the item is skipped with continue, which
					// also skips the progress update and the counter.
					String tempStr;
                    try {
				     id = iterator.readInt();
					byte[] rawBytes = new byte[size-4];
					iterator.readFully(rawBytes);
					tempStr = UTF8String.newString(rawBytes, 0, size-4);
                    }catch (Exception e) {
                        Object[] logItems = {"Exception :" + e.getMessage()};
				        Logger.instance().println(logItems);
                        continue;
                    }

				    // Subclient name item; its id becomes the subclient id used at the next end
				    // item.
				    if (type == 2013) {
					subClientName = tempStr;
					subClientId = id;
					Object[] logItems = {"SubClientName = ", tempStr, " Id = ", id};
					Logger.instance().println(logItems);
			     	} else if (type == 2014) { // data
					Object[] logItems = {"Data Archive group Name = ", tempStr, " Id = ", id};
					Logger.instance().println(logItems);
					IdNameItem idName = new IdNameItem(id, tempStr);
					// The data policy goes under child 0. With dataIndexSame, a second DeviceNode
					// with the same id and name goes under child 1 as the index policy.
					dataStoragePolicy = idName.getName();
			     	DeviceNode deviceNode = new DeviceNode (idName);
			     	((DefaultMutableTreeNode) (tempNode.getChildAt (0))).
							    add (deviceNode);
					if (dataIndexSame) {
						IdNameItem iidName = new IdNameItem(id, tempStr);
				  		((DefaultMutableTreeNode) (tempNode.getChildAt (1))).
					    	add(new DeviceNode(iidName));
	     			}
  		     	} else if (type == 2015) { // Index
					Object[] logItems = {"Index Archive group Name = ", tempStr, " Id = ", id};
					Logger.instance().println(logItems);

					// When data and index are the same, only the name is copied, because the data
					// item already added the node under child 1. This relies on the data item
					// arriving before the index item.
					if (!dataIndexSame) {
				     		IdNameItem idName = new IdNameItem(id, tempStr);
                       indexStoragePolicy = idName.getName();
				     		((DefaultMutableTreeNode) (tempNode.getChildAt (1))).
							add (new DeviceNode (idName));
					} else {
                       indexStoragePolicy = dataStoragePolicy;
					}
			     	} else if (type == 2017) {
					Object[] logItems = {"SUB_CLIENT_FILTER_ITEM="+type +
					    ", id=" +id+ ", name="+tempStr};
					Logger.instance().println(logItems);

	     				// Filter ids pick the content branch: 15 symbolic links, 1 content (except
	     				// the System State, System State BCD and OCS entries), 3 excluded, 2
	     				// included and 18 local content. Ids 11 and 12 set the attachment filters
	     				// used by app 82.
	     				if (id == 15)
				     		((DefaultMutableTreeNode) (tempNode.getChildAt (5))).add
							(newDefaultMutableTreeNode (tempStr, 15));

					else if (id == 1 &&
						 !"\\[System State]".equals(tempStr)&&
						 !"\\[System State BCD]".equals(tempStr) && !"\\[OCS]".equals(tempStr))
					{
						((DefaultMutableTreeNode) (tempNode.getChildAt (2))).add	(newDefaultMutableTreeNode (tempStr, 1));
					}

                    if (id == 3)
                    {
                        ((DefaultMutableTreeNode) (tempNode.getChildAt (4))).add
                            (newDefaultMutableTreeNode(tempStr, 3));
                    }

					if (id == 2) {
						((DefaultMutableTreeNode) (tempNode.getChildAt (3))).add
							(newDefaultMutableTreeNode(tempStr, 2));
                    }
				    else if (id == 11) {
						includeAttachmentFilter = tempStr;
					}
					else if (id == 12) {
						excludeAttachmentFilter = tempStr;
					}
                    else if (id == 18)
                    {
                        ((DefaultMutableTreeNode) (tempNode.getChildAt (6)))
                            .add (
                                    newDefaultMutableTreeNode (tempStr,
                                            18));
                    }
			     	}
                    else if (type == 15998) {
					Object[] logItems = {"SUB_CLIENT_SCP_FILTER_ITEM="+type +
					    ", id=" +id+ ", name="+tempStr};
					Logger.instance().println(logItems);

					// Policy filters use the same ids as content filters: 3 for exclude and 2 for
					// include. Other ids are ignored.
					if (id == 3)
						excludePolicyFilters.add(tempStr);

		       		if (id == 2)
						includePolicyFilters.add(tempStr);
			     	} else if (type == 2390) {
			  		preIfind = tempStr;
						Object[] logItems = {"preIfind=",preIfind};
						Logger.instance().println(logItems);
			     	} else if (type == 2391) {
			  		postIfind = tempStr;
						Object[] logItems = {"postIfind=",postIfind};
						Logger.instance().println(logItems);
	     	            	} else if (type == 2392) {
			  		preBackup = tempStr;
						Object[] logItems = {"preBackup=",preBackup};
						Logger.instance().println(logItems);
			     	} else if (type == 2393) {
			  		postBackup = tempStr;
						Object[] logItems = {"postBackup=",postBackup};
						Logger.instance().println(logItems);
	     	            	} else if (type == 2386) {
			  		preSnap = tempStr;
						Object[] logItems = {"preSnap=",preSnap};
						Logger.instance().println(logItems);
				} else if (type == 2387) {
			  		postSnap = tempStr;
						Object[] logItems = {"postSnap=",postSnap};
						Logger.instance().println(logItems);
				} else if (type == 8524) {
			  		// The times arrive in the id field, and the string part is ignored.
			  		lastFullBackupTime = id;
				} else if (type == 8525) {
			  		lastIncrBackupTime = id;
				} else if (type == 8526) {
			  		lastDiffBackupTime = id;
				} else if (type == 8046) {
					Object[] logItems = {"LAST_SYNTHETIC_FULL_TIME_ITEM=",id};
					Logger.instance().println(logItems);
					lastSynFullTime = id;
                 	} else if(type == 15923) {
                        Object[] logItems = {"FAST_CONTENT_INDEX_ENGINE_ITEM=",id};
                        Logger.instance().println(logItems);
                   		CIEngineId = id;
                        CIEngineName = tempStr;
                 	} else if(type == 9291){
                        Object[] logItems = {"SNAP_TO_TAPE_USE_SOURCE_ITEM=",id};
                        Logger.instance().println(logItems);
                   		useSourceForSnap = id;

                	} else if (type == 15904) {
                        Object[] logItems = {"SNAP_FAILURE_ACTION_ITEM=",id};
                        Logger.instance().println(logItems);
				   		snapFailureAction = id;
                   	} else if (type == 9293){
                        Object[] logItems = {"SNAP_TO_TAPE_PROXY_TO_USE_ITEM=",id};
                        Logger.instance().println(logItems);
                    	// Each 9293 item replaces the single snap proxy, while 9292 items are
                    	// collected into the host list.
                    	snapProxyIdName = new IdNameItem();
						snapProxyIdName.setId(id);
						snapProxyIdName.setName(tempStr);
                 	} else if (type == 9292) {
                    	Object[] logItems = {"SNAP_TO_TAPE_PROXY_HOST_ITEM=",id};
                        Logger.instance().println(logItems);

					 	IdNameItem temp = new IdNameItem(id,tempStr);
						snapProxyHostsIdNames.add(temp);

                 	} else if(type == 15907) {
					 	Object[] logItems = {"ENABLE_SNAP_BACKUPS_ITEM=",id};
                        Logger.instance().println(logItems);
				   		isSnapEnabled = id;
				} else if (type == 9299) {
                    Object[] logItems = {"SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=",id};
                    Logger.instance().println(logItems);
                    snapEngineId = id;
                } else if (type == 22010) {
                    Object[] logItems = {"SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP=",id};
                    Logger.instance().println(logItems);
                    numberofStreamsforSnapBackup = id;
				} else{
                        Object[] logItems = {"Unreconized type = ", type};
				    	Logger.instance().println(logItems);
	     				   	}
			  // Only id-and-string items update the progress bar; all other item kinds just
			  // advance the counter.
			  RuntimeContext.instance().getStatusBar().setProgress(
												   100*i/noOfItems);
		       }
			  i++;
		    }
	     	} catch (IOException exp) {
			  Object[] logItems = {exp};
			  Logger.instance().println(logItems);
        	}

	  	break;
		default:
		 	   break;
        }

    }

    /**
     * Only 2051 items are read, using the same rule as in the subclient handler; every other item
     * is discarded.
     */
    private void handleResponseReturn(GUIMessageIterator iterator) {
        switch (iterator.getType()) {
        case 9:

            try {
                int type;

                while (iterator.next()) {

			type = iterator.getItemType();
			iterator.getItemSize();

			if (type == 2051) {
								IdNameItem responseId = iterator.getIdNameItem();
								if(responseId.getId()==0)
								{			 									
									Utilities.showErrorMessage(responseId.getName());			 									
								}
			        	gumRefresh ();
			  	} else
					iterator.discard();
                		} // end of while
	     	} catch (IOException exp) {
			  exp.printStackTrace();
        	}  // end of try

	  		break;
		default:
            	break;
        }

    }

    private void handleInstanceReturn(GUIMessageIterator iterator) {

        switch (iterator.getType()) {
        // notify is legal here because update holds this node's monitor. It wakes the thread
        // waiting in getOldDefaultInstanceId once all items have been read.
        case 8:
            notify();
        	RuntimeContext.instance().getStatusBar().setProgress(0);
            break;
        case 9:
        	try {
		    int i=0;
		    int noOfItems = iterator.getNoOfItems();
			Object[] logItems = {"Number of items="+noOfItems};
			Logger.instance().println(logItems);
		    while (iterator.next()) {
			int type = iterator.getItemType();
			iterator.getItemSize();
			IdNameItem instanceId;

			// When several 2011 items arrive, the last one read wins.
			if(type == 2011) {
			    instanceId = iterator.getIdNameItem();
			    m_instanceId=instanceId.getId();
			    {
				Object[] value = {"INSTANCE_ITEM Id = "+instanceId.getId()+
						  " Name = "+instanceId.getName()};
				Logger.instance().println(value);
			    }
			}
			else if (type == 2052) {
			    iterator.discard();
			}
			RuntimeContext.instance().getStatusBar().setProgress(
									     100*i/noOfItems);
			i++;
		    }
		}
		catch(Exception excp) {
		    excp.printStackTrace();
		}
            break;
        default:
            	break;
        }

    }

    /**
     * The child order is fixed, and handleSubclientsReturn depends on it by index: 0 data policy,
     * 1 index policy, 2 content, 3 included filters, 4 excluded filters, 5 symbolic links and 6
     * local content. Adding or reordering children here must be matched in those getChildAt calls.
     */
    public static DefaultMutableTreeNode getContentNode() {
	    DefaultMutableTreeNode tempNode = new DefaultMutableTreeNode();

	        tempNode.add(new DefaultMutableTreeNode (CVResourceBundle
                        .getStringBank("S","STORAGE_POLICY_DATA_1")));
	        tempNode.add(new DefaultMutableTreeNode (CVResourceBundle
                        .getStringBank("S","STORAGE_POLICY_INDEX_1")));
	        tempNode.add(new DefaultMutableTreeNode(CVResourceBundle
                        .getStringBank("S","CONTENT")));
	        tempNode.add(new DefaultMutableTreeNode(CVResourceBundle
                        .getStringBank("S",
                        "FILTER_INCLUDED_1")));
	        tempNode.add(new DefaultMutableTreeNode(CVResourceBundle
                        .getStringBank("S",
                        "FILTER_EXCLUDED_1")));
	        tempNode.add(new DefaultMutableTreeNode(CVResourceBundle
                        .getStringBank("S","SYMBOLIC_LINKING")));
	        tempNode.add(new DefaultMutableTreeNode(CVResourceBundle
                        .getStringBank("S","LOCAL_CONTENT")));
			return tempNode;
	    }

    /**
     * Compares against localized strings, so the labels produced by the menu builders must match
     * these. Deleting a set already marked for deletion goes to mDeleteAction, which skips the
     * default, lock, replication and legal hold checks. Backup commands are handled here only
     * under the old scheduler; otherwise they fall through to the superclass.
     */
    public void menuAction(String actionCommand) {
        if (actionCommand.equals(Utilities.VIEW_SCHEDULES)) {
                scheduledJobAction();
        }
        else if (actionCommand.equals(Utilities.DELETE)) {
			if (isMarkedForDelete())
				mDeleteAction ();
			else
            deleteAction();
        }
        else if (actionCommand.equals (Utilities.PROPERTIES)) {
            executePropertyActionInNewThread();
        }

        else if (actionCommand.equals(CVResourceBundle.getStringBank("S","NEW_SUBCLIENT"))) {
               executeNewActionInNewThread();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S","FULL_IDA_RESTORE")) 
    			|| actionCommand.equals(CVResourceBundle.getStringBank("S","FULL_TREE_RESTORE_1"))) {
            restoreAction ();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S","RESTORE"))
        		|| actionCommand.equals(CVResourceBundle.getStringBank("S","RECOVER"))) {
        	// Part restore runs on a shared pool thread. Browse runs directly, because
        	// executeBrowseActionInNewThread only calls browseAction.
        	ThreadPoolManager.runJobInSharedInstance( new Runnable() {
                public void run()
                {
                    partRestoreAction ();
                }
              } );
		}
		else if(actionCommand.equals(CVResourceBundle.getStringBank("S","RESTORE_BY_JOB"))
				|| actionCommand.equals(CVResourceBundle.getStringBank("S","RECOVER_BY_JOBS")) ) {
			restoreByJobs ();
		}
        else if (actionCommand.equals(CVResourceBundle.getStringBank("S","BROWSE"))) {
        	executeBrowseActionInNewThread();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S","BROWSE_BACKUP_DATA"))) {
            executeBrowseActionInNewThread();
        } else if (actionCommand.equals(BROWSE_SNAPS_DURING_BACKUP)) {
            // Lists snaps for the whole set: copy, job, media agent and control host are all 0,
            // and the commcell id is the default domain.
            new BrowseSnaps(getEntity(), 0, 0, 0,0,CommCellRuntimeContext.DEFAULT_DOMAIN_ID).actionPerformed(null);
        }
		else if (actionCommand.equals(Utilities.EXPLORE)) {
            exploreAction();
        } else if (actionCommand.equals(Utilities.VIEW_BACKUP_HISTORY) || actionCommand.equals(CVResourceBundle.getStringBank("S","MIGRATION_HISTORY"))) {
            viewBackupHistoryAction();
        } else if(actionCommand.equals(INFORMATION_MANAGEMENT_HISTORY)){
           viewIMJobHistoryAction();
        }else if (actionCommand.equals(Utilities.VIEW_RESTORE_HISTORY) 
        		|| actionCommand.equals(CVResourceBundle.getStringBank("S","RECOVERY_HISTORY"))) {
            viewRestoreHistoryAction();
        }else if (actionCommand.equals(XmbBackupSetNode.ERASE_ALL_MIGRATED_DATA)) {
				prunData();
		} else if (UserPreferences.instance().isOldScheduler() &&
            (actionCommand.equals(CVResourceBundle.getStringBank("S","BACKUP_ALL_SUBCLIENTS"))
			 || actionCommand.equals(CVResourceBundle.getStringBank("S","MIGRATE_ALL_SUBCLIENTS_1"))
			 || actionCommand.equals(CVResourceBundle.getStringBank("S","BACKUP"))
			 || actionCommand.equals(CVResourceBundle.getStringBank("S","MIGRATE_1"))
			 || actionCommand.equals(CVResourceBundle.getStringBank("S","ARCHIVE_1"))
             || actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS","Backup_Now")))
			 ) {
            backupAction ();
        } else
            super.menuAction(actionCommand);
    }

	/**
	 * Needs two confirmations: Yes (0) to the warning, then typed text that matches the
	 * erase-and-reuse string after trimming, ignoring case. A cancelled prompt (null) returns. A
	 * wrong entry shows an error and prompts again. A match sends backupSetControl with operation
	 * 2, and the loop ends because the input is no longer empty.
	 */
	protected void mDeleteAction () {
		String pf_yesNoMsg = DELETE_BACKUPSET_WARNING;
		Object frmtArr[] = {this.toString()};
		String yesNoMsg = MessageFormat.format(pf_yesNoMsg, frmtArr);
		int confDone = Utilities.showYesNoMessage(yesNoMsg, CVResourceBundle.getStringBank("S","CONFIRM_DELETE")) ;

		if(0 == confDone) {
			String  inputValue = "";
			String comfirmText = "";

			String pf_confTxt = CVResourceBundle.getStringBank("TreenodeS","treenode_BackupSetNode_key18");
			comfirmText = CVResourceBundle.getStringBank("S","ERASE_AND_REUSE_MEDIA_1");
			Object frmtArr2[] = {this.toString(),comfirmText};
			String showConfirmText = MessageFormat.format(pf_confTxt, frmtArr2);

			while(inputValue.length() == 0) {
				inputValue = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
					showConfirmText, CVResourceBundle.getStringBank("S","ENTER_CONFIRMATION_TEXT_1"), 2, 0);
				if(inputValue == null) {
					return;
				}
				else if((inputValue.length() == 0) ||
				   (! (inputValue.trim()).equalsIgnoreCase(comfirmText))) {
					Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS","The_input_string_is_incorrect6__Please_retype6"));
					inputValue = "";
				}
				else {
		            Object[] value = {"Delete Confirmed by user : "+inputValue};
        		    Logger.instance().println(value);
		            CommCellRuntimeContext.instance
				(getContext()).getGUIServer()
                		.backupSetControl(new IdNameItem (getClientId (), getClientName ()),
					 new IdNameItem (getAppTypeId (), getAppTypeName ()),
					 new IdNameItem(0,""), getIdNameItem(), 2,
					 this);
				}
			}
		}
    }

	protected void restoreByJobs () {
		// Opens the backup job history filter in restore mode, scoped to this set's client, app
		// type, instance and id.
		new BackupJobHistoryFilterDialog (true, this, getClientId(), getAppTypeId(), getDefaultInstanceId(), Id, 0).showDialogForRestore ();
	}

	protected void partRestoreAction () {
		StringPathInputDialog dialog = StringPathInputDialog.getDialog(getContext(),
                getAppTypeId(), CVResourceBundle.getStringBank("S",
																	 "RESTORE"),
				CVResourceBundle.getStringBank("S","PLEASE_PROVIDE_STARTING_PATH_1"), null);
    	// App 91 requires a path of the form \\computer\drive:..., so \\host1\C:\data passes while
    	// C:\data is rejected with the pattern error.
    	if (getAppTypeId() == 91) {
    		//changes for windows named path
            dialog.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*");
			dialog.setAllowedPatternError(CVResourceBundle.getStringBank("TreenodeS","Path_should_follow_12929computername29drive291"));
		}
        dialog.setWildCardEnabled (true);

		StringPath ssrcPath = dialog.getPath();
		Object[] value = {"ssrcPath=", ssrcPath};
		Logger.instance().println(value);
		if (ssrcPath == null)
			return;

		RestoreOptionsItem restoreOptions = new RestoreOptionsItem(
			getContext(), getClientId(), getAppTypeId(), getDefaultInstanceId(),
			Id);

		boolean imageBrows = GUIMessage.isImageBrowseSelected(
			getAppTypeId(), 0);

		// Option 16 is set only when image browse is not selected for the app.
		if (! imageBrows)
			restoreOptions.option = 16L;

		System.out.println("Calling from BackupSetNode...............................partRestoreAction()");
		RestoreOptionsArgument arg = new RestoreOptionsArgument(restoreOptions);

	        arg.setExpertRestor(true);
		Vector<StringPath> paths = new Vector<StringPath>();
		paths.add(ssrcPath);
		arg.setSrcPaths(paths);

		// System State paths are restored as given; any other path lets the restore detect
		// wildcards itself.
		if (! ssrcPath.getPath().startsWith("\\[System State]"))
			arg.setAutoDetectWildCard(true);
                if (UserPreferences.instance().isOldRestoreScheduler())
                {
                  RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg)
                      .setVisible(true);
                } else {
                  new RestoreAction(getContext(), arg).actionPerformed(null);
                }
	}

	/**
	 * The checks run in order: a default set cannot be deleted, then a client lock is needed, then
	 * a replication set or legal hold blocks the delete. Every exit after the lock, including No
	 * or a cancelled prompt, calls cancelLock. The confirmation loop works as in mDeleteAction.
	 */
	protected void deleteAction () {


		if(isDefault()) {
			Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS","Cannot_delete_default_backup_set6"));
			return;
		}

		if(getLock() == false) {
			return;
		}
		if(hasFlrReplicationSet()){
			String errMsg = MessageFormat.format(ASSOCIATED_REPLICATION_SET_ERROR,getFlrReplicationSet().getName());
			Utilities.showErrorMessage(BaseFrame.instance(),errMsg) ;
			cancelLock();
			return;
		}

		if(isLegalHoldBKSet()){
			Utilities.showErrorMessage( CVResourceBundle.getStringBank("TreenodeS","treenode_BackupSetNode_key25")) ;
			cancelLock();
        	return;
        }
		
		String pf_yesNoMsg = DELETE_BACKUPSET_WARNING;
		Object frmtArr[] = {this.toString()};
		String yesNoMsg = MessageFormat.format(pf_yesNoMsg, frmtArr);
		
		int confDone = Utilities.showYesNoMessage(yesNoMsg, CVResourceBundle.getStringBank("S","CONFIRM_DELETE")) ;
		if(0 == confDone) {
			String  inputValue = "";
			String confirmtext = "";

			String pf_confTxt = CVResourceBundle.getStringBank("TreenodeS","treenode_backupsetNodeConfirmDelete");
			confirmtext = new String(CVResourceBundle.getStringBank("S","ERASE_AND_REUSE_MEDIA_1"));
			Object frmtArr2[] = {this.toString(),confirmtext};
			String showConfirmText = MessageFormat.format(pf_confTxt, frmtArr2);

			while(inputValue.length() == 0) {
				inputValue = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
					showConfirmText, CVResourceBundle.getStringBank("S","ENTER_CONFIRMATION_TEXT_1"), 2, 0);
				if(inputValue == null) {
					cancelLock();
					return;
				}
				else if((inputValue.length() == 0) ||
				   (! (inputValue.trim()).equalsIgnoreCase(confirmtext))) {
					Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS","The_input_string_is_incorrect6__Please_retype6"));
					inputValue = "";
				}
				else
				{
					Object[] value = {"Delete Confirmed by user : "+inputValue};
			    	Logger.instance().println(value);
				CommCellRuntimeContext.instance
					(getContext()).getGUIServer()
                    .backupSetControl(new IdNameItem (getClientId (), getClientName ()),
					     new IdNameItem (getAppTypeId (), getAppTypeName ()),
					     new IdNameItem(0,""), getIdNameItem(), 2,
					     this);
				}
			}
		} else {
			cancelLock();
		}
	}

	/**
	 * The restore history dialog is built on a shared pool thread rather than on the caller's
	 * thread.
	 */
	protected void viewRestoreHistoryAction() {
		Runnable runnable = new Runnable() {
    			public void run() {
    				viewRestoreHistoryActionInNewThread();
    			}
    		};
    	ThreadPoolManager.runJobInSharedInstance(runnable);
	}

	protected void viewRestoreHistoryActionInNewThread() {
		RestoreJobHistoryFilterDialog rsjodialog =  new RestoreJobHistoryFilterDialog(this,
                 getClientId(), getAppTypeId(), getDefaultInstanceId(), Id,
                 0);
		rsjodialog.setVisible(true);
	}

	/**
	 * Same pattern as the restore history: the dialog is created and shown from a shared pool
	 * thread.
	 */
	protected void viewBackupHistoryAction () {
		Runnable runnable = new Runnable() {
      public void run() {
				viewBackupHistoryActionInNewThread();
      }
    };
    ThreadPoolManager.runJobInSharedInstance(runnable);
	}
    /**
     * Shows the information management job history.
     */

    private void viewIMJobHistoryAction ()
    {

        Runnable runnable = new Runnable()
        {
          public void run()
          {
              AdminJobHistoryFilterDialog dialog=new AdminJobHistoryFilterDialog(BackupSetNode.this,false,true);
              dialog.setVisible(true);
            }
        };
        ThreadPoolManager.runJobInSharedInstance(runnable);

    }

	protected void viewBackupHistoryActionInNewThread () {
			BackupJobHistoryFilterDialog bjodialog =  new BackupJobHistoryFilterDialog(this,
		  		     			getClientId(), getAppTypeId(), getDefaultInstanceId(), Id,
		  		     			0);
		  		bjodialog.setVisible(true);

	}

    public void browseAction()
    {
        browseAction(false);
    }

    public void browseAction(boolean showFolderSizes)
    {
        BrowseOptionDialog dialog = new BrowseOptionDialog(this, true);
        dialog.setAppID(getAppTypeId());
        dialog.setEnableBrowseChart (showFolderSizes);
        if (showFolderSizes) {
          dialog.okButtonActionPerformed((ActionEvent)null);
        } else {
          dialog.setVisible(true);
        }
    }

    /**
     * A reply of 0 from the OK/Cancel box means OK and opens the registry restore dialog.
     */
    protected void restoreAction () {
	    int reply =
		Utilities.showOKCancelMessage(CVResourceBundle.getStringBank("S","YOU_HAVE_CHOSEN_WARNING") + " ", CVResourceBundle.getStringBank("S","CONFIRMATION_1"), 3);

	    if (reply == 0) {
			new RegistryRestoreDialog (this).setVisible(true);
	    }
    }

    /**
     * Returns 16 when the parent application creates an index and the set is not DMA, otherwise 0.
     * On-demand sets get 0 because getCreatIndex returns false for them.
     */
    public int getDefaultOption() {
        int defaultOption = 0;
        if (getCreatIndex() && !isDMA())
            defaultOption += 16;

        return  defaultOption;
    }

    protected BackupTypeOptionDialog createBackupDialog () {
        String pf_title = isDMA() ?
        		CVResourceBundle.getStringBank("S",
				"MIGRATE_OPTIONS_2") :
				CVResourceBundle.getStringBank("S",
				"BACKUP_OPTIONS_2");
        // App 93 replaces the backup or migrate title with the content index title. The subclient
        // passed is id 0, labelled as all subclients, so the dialog covers the whole set.
        if (getAppTypeId() == 93) {
             pf_title = new String(CVResourceBundle.getStringBank("S",
                     "CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF"));
        }
        Object[] frmtArr = {this.toString()};
        String title = MessageFormat.format(pf_title, frmtArr);

		int option = getDefaultOption();

        IdNameItem subClientIdName = new IdNameItem(0, CVResourceBundle.
                                                    getStringBank("S", "ALL_SUBCLIENTS"));
        BackupTypeOptionDialog dialog = new BackupTypeOptionDialog(getContext(), title, option,

            new IdNameItem(getClientId(), getClientName()),
            new IdNameItem(getAppTypeId(), getAppTypeName()),
            getDefaultInstanceId(),
            getIdNameItem(),
				subClientIdName
        );
		dialog.setDefault(false);
        return dialog;
    }

    public void backupAction () {
			// On-demand sets skip the confirmation; all others need Yes (0). DMA apps use the
			// migrate wording for both the message and the title.
			if(	isOnDemand() ||
			       Utilities.showYesNoMessage(isDMA() ?
											  BACKUPSET_MIGRATE_MSG :
										BACKUPSET_BACKUP_MSG,	isDMA() ?
								    CVResourceBundle.getStringBank("S",
								"MIGRATE_ALL_SUBCLIENTS_1") :
								CVResourceBundle.getStringBank("S",
								"BACKUP_ALL_SUBCLIENTS"))
			   == 0) {
				BackupTypeOptionDialog dialog = createBackupDialog();
				dialog.setOnDemand(isOnDemand());

        if(getAppTypeId() == 88) {
        	// this agent offers a reduced set of backup types
        	dialog.setAvailableBackupOptions(3);
        	dialog.setCurrentSelection(1);
        }


					if(dialog != null) {
			        dialog.setVisible(true);
					}

            }
	}

    /**
     * Fills in the instance id when it is zero or below by calling getOldDefaultInstanceId, which
     * may block on a server round trip.
     */
    public CvEntity getEntity() {
        CvEntity appId = getEntity(EntityType.BACKUPSET_ENTITY);
        if( appId!= null 
            && appId.getInstanceId() <= 0) {
            appId.setInstanceIdNameItem(
                new IdNameItem(getOldDefaultInstanceId(), ""));
        }
        return appId;
    }

    /**
     * Default sets never offer Delete.
     */
    protected boolean isDeleteMenuExists() {
		return ! isDefault();
	}


    /**
     * Returns the menu entry for listing snaps if snap backup is enabled for the client.
     * @param clientId
     */
    public static String getBrowseSnapsMenu(int clientId,IContext context){
        // Returns null when snap backup is off for the client, which leaves a null entry in the
        // views list.
        if(ClientsUtil.getInstance(context).isSnapBackupEnabled(clientId)){
            return BROWSE_SNAPS_DURING_BACKUP;
        }else{
            return null;
        }
    }

	/**
	 * App 124 uses the migrate wording for the all-subclients task.
	 */
	private String getBackupTaskString() {
		if(getAppTypeId() == 124)
			return CVResourceBundle.getStringBank("S","MIGRATE_ALL_SUBCLIENTS_1");
   		else
			return CVResourceBundle.getStringBank("S","BACKUP_ALL_SUBCLIENTS");
	}
    /**
     * Items are null where a condition rules them out. Special users get only browse, restore and,
     * when index-free restore is supported, restore by job (recover by jobs for DMA apps).
     */
    protected List getAllTasksMenus(){

        if (GUIMessage.isSpecialUser()){
            return new ArrayList<String>(Arrays.asList(
                    CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),
                    CVResourceBundle.getStringBank("S", "RESTORE"), (!GUIMessage.isIndexFreeRestoreSupported(
                    getContext(), getAppTypeId(), getClientId())) ? null : GUIMessage.isDMA(getAppTypeId()) ?
                    CVResourceBundle.getStringBank("S", "RECOVER_BY_JOBS") :
                    CVResourceBundle.getStringBank("S", "RESTORE_BY_JOB")
            ));
        }
        // DMA apps: Erase all migrated data needs the selective deletion licence and is not
        // offered for app 82, SharePoint DM or sets marked for deletion. Delete is hidden for
        // default and silo sets.
        if(GUIMessage.isDMA(getAppTypeId())){
            return new ArrayList<String>(Arrays.asList(
                (isMarkedForDelete()) ? null
                    : CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1"),
                (isMarkedForDelete()) ? null :"",

                (getAppTypeId() == 82 || GUIMessage.isSharePointDataMigratorIda(getAppTypeId())) ||
                        !LicenseType.instance(getContext()).isSelectiveDeletionLicensed() || isMarkedForDelete() ?
                        null : CVResourceBundle.getStringBank("S", "ERASE_ALL_MIGRATED_DATA"),
                CVResourceBundle.getStringBank("S", "BROWSE"),
                GUIMessage.isFileSystemLikeIDA(getAppTypeId()) ? CVResourceBundle
                                .getStringBank("S", "FIND") : null,
                Util.isCIFindMenu(this),
                (isDefault() || isSiloBackupSet()) ? null : CVResourceBundle.getStringBank("S", "DELETE"),
                (!isMarkedForDelete()) && (getAppTypeId() != 82) &&
                        (!GUIMessage.isSharePointDataMigratorIda(getAppTypeId())) ?
                        CVResourceBundle.getStringBank("S", "CONFIGURE") : null,

                GUIMessage.isFileSystemIDA(getAppTypeId()) ? null : Utilities
                        .getFindMediaMenuString(),
                "", CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT"),
                Utilities.getOperationWindowsMenu()
            ));

        }else {
		boolean virtual= false;
		// virtual is true only when the grandparent is a ClientNode that reports itself virtual;
		// it hides Full IDA restore.
		if( getParent()!= null && getParent().getParent() != null && getParent().getParent() instanceof ClientNode)
			virtual = ((ClientNode)getParent().getParent()).isVirtual();

		// App 88 shows Backup all subclients whether or not a replication set exists, and has no
		// New Subclient entry.
		if(88 == getAppTypeId() ){
        return new ArrayList<String>(Arrays.asList(
        		(!isMarkedForDelete() && !isOnDemand() ? CVResourceBundle
                    .getStringBank("S","BACKUP_ALL_SUBCLIENTS") : null),
				!isMarkedForDelete() && !isOnDemand() ? "" : null,
                CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),

                (GUIMessage.isFileSystemLikeIDA(getAppTypeId())) ? CVResourceBundle
                    .getStringBank("S", "FIND") : null, Util.isCIFindMenu(this),
                
                CVResourceBundle.getStringBank("S","RESTORE"),
                (!GUIMessage.isIndexFreeRestoreSupported(getContext(), getAppTypeId(), getClientId())) ? null : CVResourceBundle
                .getStringBank("S", "RESTORE_BY_JOB"),

                (isDeleteMenuExists() && !isSiloBackupSet() ? Utilities.DELETE : null),

				(isSystemDataPre70() && !isMarkedForDelete()  && !isOnDemand() && !virtual ) ?
                    CVResourceBundle.getStringBank("S","FULL_IDA_RESTORE")
                    : null, GUIMessage.isFileSystemIDA(getAppTypeId())? null : Utilities
                    .getFindMediaMenuString(), Utilities.getOperationWindowsMenu()));
        }else {
        // Other apps: Backup all disappears for sets that are marked, on-demand or replicated. App
        // 106 has no Restore. New Subclient needs a set that is not on-demand and has no subclient
        // policy, replication set or wildcard content.
        return new ArrayList<String>(Arrays.asList(
        		(!isMarkedForDelete() && !isOnDemand() && !hasFlrReplicationSet() ? getBackupTaskString() : null),
				(!isMarkedForDelete() && !isOnDemand()&& !hasFlrReplicationSet()) ? "" : null,
                CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"),

                (GUIMessage.isFileSystemLikeIDA(getAppTypeId())) ? CVResourceBundle
                    .getStringBank("S", "FIND") : null, Util.isCIFindMenu(this),

              getAppTypeId()!= 106? CVResourceBundle.getStringBank("S","RESTORE") : null,
                (!GUIMessage.isIndexFreeRestoreSupported(getContext(), getAppTypeId(), getClientId())) ? null : GUIMessage.isDMA(getAppTypeId()) ?
                CVResourceBundle.getStringBank("TreenodeS","Recover_by_Jobs") :
                CVResourceBundle.getStringBank("S","RESTORE_BY_JOB"),

                (isDeleteMenuExists() && !hasFlrReplicationSet() && 
                    !isSiloBackupSet()?
                    Utilities.DELETE : null),

				(isSystemDataPre70() && !isMarkedForDelete()  && !isOnDemand() && !hasFlrReplicationSet() && !virtual &&
				isSystemDataPre70()  ) ?
                    CVResourceBundle.getStringBank("S","FULL_IDA_RESTORE")
                    : null, GUIMessage.isFileSystemIDA(getAppTypeId())? null : Utilities
                    .getFindMediaMenuString(), Utilities.getOperationWindowsMenu(), "",
				!isOnDemand() && !hasSubclientPolicy() && !hasFlrReplicationSet() && !isSubclientWildCardContent() ?
        			CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT") : null));
		}
        }
    }
    private boolean isNetWareorLinuxorNDSFS(int type){
    	// True for NetWare or Linux OES file systems and for type 10; false for every other type.
    	if(!GUIMessage.isNetwareOrLinuxOesFileSystem(type) && (type != 10)) return false;    		
    	return true;
    }
    public boolean isOnCommcell(){
    	return ClientsUtil.getInstance(getContext()).isCommCell(getClientId());
    }
    
	protected boolean isDMA(){
		return GUIMessage.isDMA(getAppTypeId());
	}
    protected List getViewsMenu(){
        // Special users get no views. Schedules: for non-DMA apps other than 88 they are hidden
        // when the set is marked or replicated; for DMA apps and app 88 only when it is marked.
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        return new ArrayList<String>(Arrays.asList(
            (!GUIMessage.isXPublicFolderAppType(getAppTypeId())) ? getBrowseSnapsMenu(getClientId(),getContext()) : null,
            isDMA() ?
            CVResourceBundle.getStringBank("S","MIGRATION_HISTORY") :
            CVResourceBundle.getStringBank("S","VIEW_BACKUP_HISTORY"),
            isDMA() ?
            CVResourceBundle.getStringBank("S","RECOVERY_HISTORY") :
            CVResourceBundle.getStringBank("S","VIEW_RESTORE_HISTORY"),
            isLegalHoldBKSet()?
                    INFORMATION_MANAGEMENT_HISTORY : null,
            (!GUIMessage.isDMA(getAppTypeId()) && 88 != getAppTypeId()) ? 
            		(!isMarkedForDelete() && !hasFlrReplicationSet()?
              CVResourceBundle.getStringBank("S","VIEW_SCHEDULES") :
              null)
            : (isMarkedForDelete())? null:
        		CVResourceBundle.getStringBank("S","VIEW_SCHEDULES")
        ));
    }

    protected String getPropertyMenu(){
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        return Utilities.PROPERTIES;
    }
    
    public String[] getPopupStrings () {
        // Clients found by EDC discovery get a fixed short menu. App 600 shows only New Subclient,
        // null when the set is marked; a mini agent replaces it with a starred label whether or
        // not the set is marked. Everything else combines tasks and views and appends Properties,
        // which is null for special users.
        if(getParent() != null && getParent().getParent() != null && getParent().getParent() instanceof ClientNode &&
            ((ClientNode)getParent().getParent()).isEdcDiscoveredClient()){
            String[] popupMin = new String[]{
                CVResourceBundle.getStringBank("S","ALL_TASKS") + "->",
                "<-",
                CVResourceBundle.getStringBank("S","VIEW_1") + "->",
                Utilities.VIEW_BACKUP_HISTORY,
                Utilities.VIEW_RESTORE_HISTORY,
                Utilities.SCHEDULES,
                "<-",
                Utilities.PROPERTIES
            };
            return popupMin;
        }

        if( getEntity().getApplicationId() == 600 ) {
            ArrayList<String> popupWinSRM = new ArrayList<String>() {{
                add((isMarkedForDelete())? null
                    :CVResourceBundle.getStringBank("S","NEW_SUBCLIENT"));
            }};

            if (((ApplicationNode)getParent()).getSRMgentInstance() != null && ((ApplicationNode)getParent()).getSRMgentInstance().isMiniAgent()) {
                popupWinSRM = new ArrayList<String>() {{
                    add('*' +CVResourceBundle.getStringBank("S","NEW_SUBCLIENT"));
                }};
            }
            String[] popupWinSRMStrings = new String[popupWinSRM.size()];
            popupWinSRM.toArray(popupWinSRMStrings);
            return  popupWinSRMStrings;
        }

        
    	ArrayList list = Utils.getCombinedMenus(getAllTasksMenus(),getViewsMenu());
    	list.add(getPropertyMenu());
    	
        return (String[])list.toArray(new String[list.size()]);
    }

    	public String getDefaultString () {
    		return defaultString;
    	}

    public boolean getCreatIndex() {
        // Reads the create-index setting from the parent when that is an ApplicationNode,
        // otherwise from the grandparent. On-demand sets always return false.
        TreeNode node = getParent();
        ApplicationNode app = null;
        if (node instanceof ApplicationNode)
            app = (ApplicationNode) getParent();
        else
            app = (ApplicationNode) getParent().getParent();
		if(isOnDemand()) { return false; }
        return app.getCreatIndex();
    }

	public int getDomainId (){
		// HSM and PostgreSQL instance parents sit between the set and its application, so the
		// domain comes from the grandparent in those cases.
		if (getParent() instanceof HSMInstanceNode ||
            (getParent() instanceof
             PostgreSQLInstanceNode)){
		    return ((ApplicationNode)getParent().getParent()).getDomainId();
		}
		else{
			return ((ApplicationNode)getParent()).getDomainId();
		}
	}

    public void setIcon() {

       // The SharePoint icon needs a parent node, a client at 8.0 or later and a SharePoint
       // document app. A parent without an entity leaves the test true, and an exception is
       // printed and keeps the value reached so far. Otherwise the icon depends on the marked and
       // on-demand flags; for example, a marked on-demand set gets the offline on-demand icon.
       boolean sharePointAbove80 = true;
       try {
           CommNetTreeNode parentNode = getParentNode();
           sharePointAbove80 = parentNode != null;

           if (sharePointAbove80){
               CvEntity entity = parentNode.getEntity();
               if (entity != null){
                   sharePointAbove80 = ClientsUtil.getInstance(getContext())
                   .is80OrMoreRecentClient(entity.getClientId());
                    sharePointAbove80 &= GUIMessage.isSharePointDoc(entity.
                        getApplicationId());
               }
           }
       }
       catch(Exception ex){
        ex.printStackTrace();
      }
      if (sharePointAbove80) {
        // treenode for sharepoint > 8.0
        if (super.isMarkedForDelete()){
            super.setTreeIcon(ImageManager.getInstance().getIcon(
                               "sharepoint_document_backupsets_uninstalled"));
        }
        else{
            super.setTreeIcon(ImageManager.getInstance().getIcon(
                                		"sharepoint_document")) ;
		}
      } else if(super.isMarkedForDelete()){
				if(isOnDemand()) {
        		super.setTreeIcon(ImageManager.getInstance().getIcon("onDemandOfflineBackupSetIcon"));
				}
				else {
        		super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeOfflineIcon"));
				}
		}
		else {
	     		if(isOnDemand()) {
        			super.setTreeIcon(ImageManager.getInstance().getIcon("onDemandBackupSetIcon"));
				}
				else {
        			super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
				}
			}
	}

    public void setMarkedForDelete(boolean isMarkedForDelete) {
        // The icon follows the marked state, so it is refreshed every time that state is set.
        super.setMarkedForDelete(isMarkedForDelete);
        setIcon();
	}

    public void setOffline(boolean offline) {
    	// Also pushed down to the subclients, and add applies it to subclients added later.
    	this.offline = offline;
    	setIcon();
    	setChildrenOffline(offline);
    }

    public void setChildrenOffline(boolean offline) {
    	// Only direct children that are SubClientNodes are changed.
    	for(int i=0;i<super.getChildCount();i++) {
    		Object obj = super.getChildAt(i);
    		if(obj instanceof SubClientNode) {
    		    ((SubClientNode)obj).setOffline(offline);
    		}
    	}
    }

    public void add(CommNetTreeNode newChild) {
    	// Newly added subclients inherit the set's current offline state.
    	super.add(newChild);
    	if(newChild instanceof SubClientNode) {
    		((SubClientNode)newChild).setOffline(offline);
    	}
    }

    public void executeNewActionInNewThread() {
    	Runnable runnable = new Runnable() {
			public void run() {
				newAction();
			}
		};
	ThreadPoolManager.runJobInSharedInstance(runnable);
    }

    public void executePropertyActionInNewThread() {
    	Runnable runnable = new Runnable() {
    		public void run() {
    			propertyAction();
    		}
        };
	ThreadPoolManager.runJobInSharedInstance(runnable);
    }

	public void executeBrowseActionInNewThread() {
		browseAction();
	}
    /**
     * @return  the subclient policy of this backup set
     */
    public IdNameItem getSubclientPolicy() {
        return subclientPolicy;
    }
	public void setSubclientPolicy(IdNameItem subclientPolicy) {
		this.subclientPolicy = subclientPolicy;
	}

    public boolean hasSubclientPolicy(){
        // An id of 0 or below counts as no policy. hasFlrReplicationSet instead treats any
        // non-zero id as present, so -1 is a replication set but not a policy.
        return subclientPolicy != null && subclientPolicy.getId() > 0;

    }

    /**
     * @return  true if user defined subclient exists
     */
    public boolean hasUserDefinedSubclients(){
        // With a subclient policy the answer is false. Otherwise any logical SubClientNode that is
        // not the default counts.
        if(hasSubclientPolicy()){
            return false;
        }
        for(int i=0;i<getLogicalChildCount();i++){
            CommNetTreeNode node = (CommNetTreeNode) getLogicalChildAt(i);
            if(node instanceof SubClientNode){
                SubClientNode sc = (SubClientNode) node;
                if(!sc.isDefault())
                    return true;
            }
        }
        return false;

    }

	public boolean isOnDemand () {
        return onDemand;
    }

	public boolean isMiningSupported() {
	    return isMiningSupported;
	}

	public void setMiningSupported(boolean isMiningSupported) {
	    this.isMiningSupported = isMiningSupported;
	}
	public boolean isSystemDataPre70 () {
			// If this backup set is on a client with version pre 7.0.. always return true
			if(! ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(getClientId())) {
				return true;
			}
            // For 7.0 and later clients, NetWare, Linux OES and type 10 file systems still return
            // true. Otherwise bit 0x20 of the property flags decides: 0x24 gives true and 0x04
            // gives false.
            final int PRE_70_SYSSTATE_DATA_EXISTS = 0x00000020;
            if(isNetWareorLinuxorNDSFS(getAppTypeId())) return true;
            return (backupSetPropertiesFlag & PRE_70_SYSSTATE_DATA_EXISTS)> 0;

	}

	public void setOnDemand(boolean onDemand) {
    	this.onDemand = onDemand;
    }

	protected void prunData () {
		// Needs Yes (0). The old scheduler preference picks ArchivePrunAction; otherwise
		// EraseDataAction runs.
		if(Utilities.showYesNoMessage(DO_YOU_WANT_TO_ERASE_ALL_MIGRATED_DATA_FOR_ALL_SUBCLIENTS_,
			CVResourceBundle.getStringBank("S","ERASE_ALL_MIGRATED_DATA"), 3)
		     == 0) {
            if (UserPreferences.instance().isOldScheduler()) {
                new ArchivePrunAction(getContext()).performAction(this);
            } else {
                new EraseDataAction(this).actionPerformed(null);
            }
		}
	}
    public int getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(int timeStamp) {

        this.timeStamp = timeStamp;
    }

    /**
     * Lists snaps and their volumes for an entity, optionally narrowed by copy, job, media agent,
     * control host and commcell. The lists are filled on the worker thread and then handed to the
     * dialog.
     */
    public static final  class BrowseSnaps extends ActionInNewThread {
        private CvEntity appIdItem;
        private int copyIdItem = 0;
        private int jobIdItem = 0;
        private int mediaAgentItem = 0;
        private int controlHostId = 0;
        private int commcellId = 0;

        /**
         * The dialog receives these same list objects. The refresh listener clears and refills
         * them in place, so refreshTable sees the new data without being given new lists.
         */
        List<GetVolumesOfSnapBackupEntry> snapVolumes = new ArrayList<GetVolumesOfSnapBackupEntry>();
        List<GetSnapsOfSnapBackupEntry> snaps = new ArrayList<GetSnapsOfSnapBackupEntry>();

        public BrowseSnaps(CvEntity appIdItem, int copyId, int jobId,int maId, int controlHostId, int commcellId){
            this.appIdItem = appIdItem;
            this.copyIdItem = copyId;
            this.jobIdItem = jobId;
            this.mediaAgentItem = maId;
            this.controlHostId = controlHostId;
            this.commcellId = commcellId;
        }

        public void actionPerformedInNewThread(ActionEvent arg0) {
            // A busy cursor is shown while fetching and building the dialog, and is reset after
            // actualAction returns.
            Utilities.setBusyCursor(BaseFrame.instance());
            actualAction();
            Utilities.resetBusyCursor(BaseFrame.instance());
        }

        private void actualAction() {

            //Operations performed against backend
            fetchSnapsFromBackend();
            final SnapsDuringBackupDialog dialog =
                    new SnapsDuringBackupDialog(BaseFrame.instance(), snaps, snapVolumes, appIdItem,
                                            copyIdItem, jobIdItem, mediaAgentItem,controlHostId,commcellId);
            ShowPopupImpl.RefreshListener refreshListener =
                    new ShowPopupImpl.RefreshListener() {
                        public void refreshSnaps() {
                            // reload the snaps and volumes from the server, then redraw the table
                            fetchSnapsFromBackend();

                            dialog.refreshTable();
                        }
            };
            dialog.initDialog(refreshListener);
            dialog.setVisible(true);
        }

        private void fetchSnapsFromBackend(){
            // Sends two requests with the same filters, volumes first and then snaps. A response
            // of any other type empties the matching list instead of keeping the old data.
            GetVolumesOfSnapBackupReq req = new GetVolumesOfSnapBackupReq();
            if(appIdItem != null)
                req.setAppId(appIdItem.createAppId());
            else
                req.setAppId(null);
            req.setJobId(jobIdItem);
            req.setCopyId(copyIdItem);
            req.setControlHostId(controlHostId);
            req.setCommCellId(commcellId);

            Object res = XMLServerObject.getInstance(appIdItem.getContext()).
                sendRequestAndHandleError(req,BaseFrame.instance(),null);

            if(res instanceof GetVolumesOfSnapBackupResponse) {
                GetVolumesOfSnapBackupResponse response =
                    (GetVolumesOfSnapBackupResponse)res;
                snapVolumes.clear();
                snapVolumes.addAll(response.getListOfVolumes());
            } else {
                snapVolumes.clear();
            }

            GetSnapsOfSnapBackupReq reqSnap = new GetSnapsOfSnapBackupReq();
            if(appIdItem != null) {
                reqSnap.setAppId(appIdItem.createAppId());
            }
            else {
                reqSnap.setAppId(null);
            }
            reqSnap.setJobId(jobIdItem);
            reqSnap.setCopyId(copyIdItem);
            reqSnap.setControlHostId(controlHostId);
            reqSnap.setCommCellId(commcellId);

            Object resSnap = XMLServerObject.getInstance(appIdItem.getContext()).
                sendRequestAndHandleError(reqSnap,BaseFrame.instance(),null);

            if(resSnap instanceof GetSnapsOfSnapBackupResponse) {
                GetSnapsOfSnapBackupResponse responseSnap =
                    (GetSnapsOfSnapBackupResponse)resSnap;
                snaps.clear();
                snaps.addAll(responseSnap.getListOfSnaps());
            } else {
                snaps.clear();
            }
        }
    }


    public IdNameItem getFlrReplicationSet() {
        return flrReplicationSet;
    }
    public void setFlrReplicationSet(IdNameItem flrReplicationSet) {
        this.flrReplicationSet = flrReplicationSet;
    }
    public boolean hasFlrReplicationSet(){
        return flrReplicationSet!= null &&
            flrReplicationSet.getId() != 0;   
    }
    /**
     * Gets the dataclassification  feature.
     *
     * @param clientId
     * @return True/False , if Content Analyzer is Installed on commcell 
     */
    public boolean hasDataClassification(int clientId){
        // Populates the client node, then looks for a data classification application child;
        // without one it asks the client node itself. An unknown client id gives false.
        ClientNode clientNodeForId = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
        if(clientNodeForId!=null){
            clientNodeForId.populate();
            DataClassificationAppNode appNode = (DataClassificationAppNode)clientNodeForId.getChildOfClass(DataClassificationAppNode.class);
            if (appNode!=null){
              return true;
            } else {
                return clientNodeForId.isDCInstalled();
            }
        }
        return false;
    }
	/**
     * @param i the hours those are to be set to the backupset
     */
    public void setDBHours(int i) {
        DBhours = i;
    }

    public int getDBHours() {
        return DBhours;
    }
    
    
    /******** Backup set property flags *********/
    public void setMyBackupSet(boolean myBackupSet){
        // The booleans and the raw flag word are kept in step: 64, 128 and 256 are the same bits
        // as 0x40, 0x80 and 0x100 read in setBackupSetPropertiesFlag.
        this.myBackupSet = myBackupSet;
        backupSetPropertiesFlag =
            Utilities.setBit(backupSetPropertiesFlag,
              64, myBackupSet);
    }
    
    public boolean isMyBackupSet(){return myBackupSet;}
   
    public void setMyLegalHoldBackupSet(boolean legalHoldflag) {
        this.legalHoldFlag = legalHoldflag;
        backupSetPropertiesFlag =
            Utilities.setBit(backupSetPropertiesFlag,
              128, legalHoldflag);
    }

    public boolean isLegalHoldBKSet() { return this.legalHoldFlag; } 
    
    public void setSiloBackupSet(boolean siloFlag) {
        this.siloFlag = siloFlag;
        backupSetPropertiesFlag =
            Utilities.setBit(backupSetPropertiesFlag,
              256, siloFlag);
    }

    public boolean isSiloBackupSet() { return this.siloFlag; } 
    
    public void setCdrFsdmBackupset(boolean b) {
        // Like setOnDemand and setSubclientWildCardContent, this changes only the boolean; the
        // flag word keeps its bit.
        this.isCdrFsdmBackupset = b;        
    }

    public boolean isCdrFsdmBackupset() {
        return isCdrFsdmBackupset;
    }

    public void setBackupSetId(int id) {
        Id = id;        
    }

    public boolean isSubclientWildCardContent() {
        return subclientWildCardContent;
    }

	public void setSubclientWildCardContent(boolean subclientWildCardContent) {
		this.subclientWildCardContent = subclientWildCardContent;
	}	

    protected SrmSummaryPanel createSummaryPanel() {
		SrmSummaryPanel summPanel = null;
		// Only sets with Windows SRM get a summary panel; all others get null.
		if( isWinSRMEnabled() )	summPanel = new WinFSSummaryFrame(this, null );
		return summPanel;
	}

	protected void loadSummaryPage() {
		SrmSummaryPanel summPanel = getSummaryPanel();
		if(summPanel == null) return;
	}

	public boolean isFanInbackupset() {
		return fanInbackupset;
	}

	public void setFanInbackupset(int fanInbackupsetVal) {
		// Only 1 sets the flag; any other value clears it.
		if(fanInbackupsetVal == 1) {
			this.fanInbackupset = true;
		} else {
			this.fanInbackupset = false;
		}
	}

    public boolean isWinSRMEnabled() {
    	// Both SRM checks delegate to a parent ApplicationNode and return false for any other kind
    	// of parent.
    	if( this.getParentNode() instanceof ApplicationNode ){
    		return ((ApplicationNode)this.getParentNode()).isWinSRMEnabled();
    	}
    	return false;
    }
    
    public boolean isSRMDCEnabled() {
    	if( this.getParentNode() instanceof ApplicationNode ){
    		return ((ApplicationNode)this.getParentNode()).isSRMDCEnabled();
    	}
    	return false;
    }

}
