/*
 * Models one client application as a tree node that asks the GUI server for its instances or
 * backup sets and rebuilds its children from the item stream that update() then receives. update()
 * routes each response by subtype. Instance lists go to handleInstanceReturn. Property responses
 * fill the index, recall and NDMP settings before extractParams runs. Every other subtype is
 * parsed as a backup set list, where each 2052 end item turns the collected values into a set
 * node. Menu labels built by getPopupStrings come back through menuAction, which opens dialogs,
 * starts browse or erase flows, or queues the properties dialog on the shared thread pool under
 * the isRunRunning guard; a static helper refreshes datacenter and VM template data through a
 * SwingWorker and can refill a wizard page's vCenter list.
 */
package telnerex.treenode;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IDataService;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.CIDirShare;
import telnerex.dialog.CompleteAgentRegistration;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.RefreshDatacentersDialog;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.features.supersearch.Util;
import telnerex.features.vmProvisioning.VMProvisioningWizardPage;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.ida.dataclass.DataClassificationAppNode;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.ida.fsdm.HSMApplicationPropertyDialog;
import telnerex.ida.fsdm.HSMBackupSetNode;
import telnerex.ida.fsdm.ILMClassesNode;
import telnerex.ida.idas.vmw.VSInstancePropertyDialog;
import telnerex.ida.objectserver.ManageSiteDialog;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.RefreshTemplateInformationReq;
import telnerex.msgs.EVGui.RefreshTemplateInformationResp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.GetDataCenterListReq;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MsgSelectiveDeletion;
import telnerex.net.ObserverEx;
import telnerex.net.SelectiveDeletionTaskItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.SequenceIdManager;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.SelectiveDeletionPathsDialog;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.srm.clients.actions.ConfigGxDcOptionsActions;
import telnerex.srm.clients.nas.actions.ModifyNasCredsAction;
import telnerex.srm.clients.unixfs.FileSystemsRootNode;
import telnerex.srm.clients.unixfs.VolumeGroupRootNode;
import telnerex.srm.clients.winfs.SharesRootNode;
import telnerex.srm.clients.winfs.VolumesRootNode;
import telnerex.srm.jobs.action.ScheduleDataCollectionJob;
import telnerex.srm.net.SrmNetworkServices;
import telnerex.srm.utils.SrmErrorInfo;
import telnerex.srm.utils.SrmLogger;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.awt.Cursor;
import java.awt.Window;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JDialog;

/**
 * Tree node that represents an application (e.g. a file system) of a client.
 */
public class ApplicationNode extends ClientApplicationTypeNode implements ObserverEx, ThreadPoolManager.RunnableJob
{
    /**
     * Menu labels are resolved once, when the class loads; menuAction matches commands against
     * these same strings, so a label must be identical in getPopupStrings and menuAction for the
     * command to dispatch.
     */
    private static final String CREATE_NEW_INSTANCE = CVResourceBundle.getStringBank("TreenodeS", "Create_New_Instance");
    private static final String BROWSE_QR_VOLUMES = CVResourceBundle.getStringBank("TreenodeS", "Browse_QR_Volumes");
    private static final String BROWSE_DOCUMENTUM = CVResourceBundle.getStringBank("S", "Browse_Documentum");
    private static final String BROWSE_DEFAULT_MIGRATION_SET = CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_ARCHIVE_SET");
    private static final String MIGRATE_DEFAULT_BACKUP_SET = CVResourceBundle.getStringBank("S", "ARCHIVE_DEFAULT_ARCHIVE_SET");
    private static final String MI_NEW_ONDEMAND_BACKUP_SET = CVResourceBundle.getStringBank("TreenodeS", "New_On_Demand_Backup_Set");
    protected static final String MI_NEW_ONDEMAND_MIGRATION_SET = CVResourceBundle.getStringBank("TreenodeS", "New_On_Demand_Archive_Set");

    /**
     * Either of these two labels, or the erase-migrated-data label, leads menuAction into the
     * selective delete or erase flow.
     */
    private static final String MI_SELECTIVE_DELETE = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1");
    private static final String MI_SELECTIVE_ERASE = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");

    private static final String MI_NEW_ONDEMAND_BACKUP_SET_DATABASE = CVResourceBundle.getStringBank("TreenodeS", "New_On_Demand_Backup_Set_for_database");

    /**
     * Kept apart from isMarkedForDelete: only setMarkedForDeletion writes it, and the backup set
     * list parser reads it through getMarkedForDelete for HSM applications.
     */
    private boolean hasBeenMarkedForDelete = false;
    private String[] popupStrings;

    public static String getNewBackupSetPopupMenu() {
        return CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET");
    }

    /**
     * Filled from properties items 8513 and 8514; the setters turn any nonzero int into true, so
     * these stay at true and false until a response says otherwise.
     */
    protected boolean createIndexOnFull = true;
    protected boolean createIndexWhenFail = false;

    boolean m_isNDMPAgentInstalled = false;
    IdNameItem  m_userNameItem = new IdNameItem(0, "");
    /**
     * Read from properties item 2231 and stored as it arrives; null until a properties response
     * carries that item or setIndexSubClientSP is called.
     */
    IdNameItem m_indexSubClientSP = null;
	/**
	 * Created at most once by createILMClassNode; loadChildren either empties it (application id
	 * 66) or drops it, so the next addILMClass builds a fresh one.
	 */
	private ILMClassesNode ilmClassesNode;
	private boolean oCSEnabled = false;
	private boolean isInstaneDiscovery = false;
	private int runAfterTime;
	private boolean isOptimizeDataForSearch = false;
	private boolean autoDiscoveryEnabled = false;

	public boolean isAutoDiscoveryEnabled() {
		return autoDiscoveryEnabled;
	}

	public void setAutoDiscoveryEnabled(boolean autoDiscoveryEnabled) {
		this.autoDiscoveryEnabled = autoDiscoveryEnabled;
	}

	public boolean isOptimizeDataForSearch() {
		return isOptimizeDataForSearch;
	}

	public void setOptimizeDataForSearch(boolean isOptimizeDataForSearch) {
		this.isOptimizeDataForSearch = isOptimizeDataForSearch;
	}
	/**
     * If true, need to configure application automatically
     */
    boolean needMoreConfig = false;

    public void setIndexSubClientSP(IdNameItem indexSubClientSP) {
        m_indexSubClientSP = indexSubClientSP;
    }
    
    public IdNameItem getIndexSubClientSP() {
        return m_indexSubClientSP;
    }

    /**
     * Constructs an ApplicationNode
     * @param appName    The name of the application
     * @param id         The application type id
     */
    
    public ApplicationNode(String appName , int id)
    {
        // Id is assigned only after the one-argument constructor has finished, so updateProperties
        // and the column setup run while Id is still 1.
        this(appName);        
        Id = id; 
    }

    /**
     * Constructs an ApplicationNode
     * @param appName    The name of the application
     */
    public ApplicationNode(String appName ) {

        super(appName, true);
        Id = 1;

        // getColumnName is overridable and is called from this constructor, so a subclass override
        // runs before that subclass's own field initializers have executed.
        columnNames.addElement(getColumnName());
        addAdvancedColumn(CVResourceBundle.getStringBank("S","DESCRIPTION_1"));

        updateProperties();
    }

    /**
     * Header for the single column the constructor adds; subclasses can override it to rename that
     * column.
     */
    protected String getColumnName()
    {
        return CVResourceBundle.getStringBank("S", "BACKUP_SET_NAME");
    }

    public String  getName() {
        return toString();
    }

    /**
     * Any nonzero wire value enables the flag: 1 or 2 both give true, 0 gives false.
     */
    public void setCreateIndexOnFull(int i) {
        createIndexOnFull = i != 0;
    }

    public boolean getCreatIndex() {
        return createIndexOnFull;
    }

    public void setCreateIndexWhenFail(int i) {
        createIndexWhenFail = i != 0;
    }

    public boolean getCreatFailIndex() {
        return createIndexWhenFail;
    }

    public void setNDMPAgentInstalled(boolean isAgentInstalled) {
        m_isNDMPAgentInstalled = isAgentInstalled;
    }

    public boolean isNDMPAgentInstalled() {
        return m_isNDMPAgentInstalled;
    }

    /**
     * Factory hook used by every branch of propertyAction1; the disableTabsifUninstalled casts
     * there expect an HSMApplicationPropertyDialog for DMA ids and an ApplicationPropertyDialog
     * for the rest, so an override must return a matching type.
     */
    protected JDialog newApplicationPropertyDialog(ApplicationNode app, boolean editable) throws Exception {
        return new ApplicationPropertyDialog(app, editable);
    }

    /**
     * Runs on a pool worker via run(Object); any Exception while building or showing the dialog
     * becomes an error message with its text instead of propagating into the pool.
     */
    protected void propertyAction() {
        try {
            propertyAction1();
        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    /**
     * Chooses between a read-only and an editable dialog. A node marked for delete on a client
     * without the CommCell package is never locked: it opens read-only without a selective
     * deletion license, and editable with tabs disabled with one. Every other case tries a server
     * lock first; with the lock the dialog is editable, and without it the user may cancel or
     * continue read-only.
     */
    protected void propertyAction1() throws Exception {
        boolean gotLock = false;

        BaseFrame.instance().setFullBusyCursor();

        // The items to send and the app-type parameters are loaded before any dialog is
        // constructed, so they are in place for every branch below.
        getController().setItemsToSend(getItemsToSend());
        super.getAppTypeParams(this);
        // client is dereferenced only when the node is marked for delete, because the && below
        // evaluates isMarkedForDelete first.
        ClientNode client=ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        JDialog dialog = null;
        if (this.isMarkedForDelete() && client.isCommCellPackageAbsent()) {
           if (!LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) {
               dialog = this.newApplicationPropertyDialog(this, false);
           }
            else {
                // DMA ids get the HSM dialog class from the factory, which is why the cast differs
                // between the two branches before disableTabsifUninstalled is called.
                if (GUIMessage.isDMA(getId())) {
                    dialog = this.newApplicationPropertyDialog(this, true);
                    ((HSMApplicationPropertyDialog)dialog).disableTabsifUninstalled();
                }
                else {
                    dialog = this.newApplicationPropertyDialog(this, true);
                    ((ApplicationPropertyDialog)dialog).disableTabsifUninstalled();
                }
            }
        }
        else {
            // The lock pairs the parent's id and this application's id with fixed type codes;
            // gotLock records whether cancelLock is owed once the dialog closes.
            if (getLock(2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0)) {
                gotLock = true;
                try {
                    dialog = this.newApplicationPropertyDialog(this, true);
                } catch (Exception e) {
                    // If the editable dialog fails to construct, the lock is released and the
                    // cursor reset here before rethrowing, because the release after setVisible
                    // would never run.
                    this.cancelLock(0);
                    BaseFrame.instance().resetFullBusyCursor();
                    throw e;
                }
            } else {
                gotLock = false;
                String errorMsg = this.getLockErrorMessage();
                // A result of 2 from the OK/Cancel prompt abandons the action; any other result
                // continues with a read-only dialog.
                if (Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"), 1) == 2) {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
                dialog = this.newApplicationPropertyDialog(this, false);
            }
        }
           // The busy cursor is cleared before setVisible so it does not stay up while the dialog
           // is on screen.
           BaseFrame.instance().resetFullBusyCursor();
        dialog.setVisible(true);
        // Only a lock this call obtained is released, and only after setVisible returns.
        if (gotLock) {
            this.cancelLock(0);
        }
            }

    /**
     * Opens the dialog for creating a new backup set
     */
    protected void newAction() {
        
        // The new set has id -1 and an empty name and is parented to this application; the dialog
        // opens only when backupSet.getLock() returns true, and nothing is shown otherwise.
        BackupSetNode backupSet = newBackupSetNode("", -1, this);
        if (backupSet.getLock()) {
            NewBackupSetDialog dialog = new NewBackupSetDialog(backupSet);
            dialog.setVisible(true);
            
        }

    }

    /**
     * Depth-first search for the default backup set under node. Direct BackupSetNode children are
     * tested with isDefault; any other child is searched recursively and its first hit is returned
     * at once. Returns null when nothing is found, for example when every child is a non-default
     * backup set.
     */
    public static BackupSetNode
               getDefaultBackupSet(CommNetTreeNode node) {
        // populate runs on every node visited, including nested ones reached by recursion, so the
        // search can load each subtree it walks.
        node.populate();
        BackupSetNode retNode=null;
        for (int i = 0; i < node.getRowCount(); i++) {
            // A BackupSetNode that is not default is not descended into; only non-backup-set
            // children are searched below.
            if (node.getLogicalChildAt(i) instanceof BackupSetNode) {

                BackupSetNode temp = (BackupSetNode)node.getLogicalChildAt(i);
                if (temp.isDefault()) {
                    retNode=temp;
                    break;
                }
            }
            else {
                BackupSetNode defaultBackupSet = getDefaultBackupSet( node.getLogicalChildAt(i));
                if (defaultBackupSet != null) {
                    return defaultBackupSet;
                }
            }
        }
        return retNode;
    }

    public void uninstallAction() {
    }

    public void upgradeAction() {
    }

    /**
     * Only direct children are checked: the first default BackupSetNode gets the BACKUP menu
     * command, and nothing happens when none is default.
     */
    public void backupDefaultAction() {
        populate();
        for (int i = 0; i < this.getRowCount(); i++) {
            System.out.println(getLogicalChildAt(i));
            if (getLogicalChildAt(i) instanceof BackupSetNode) {
                BackupSetNode bkNode = (BackupSetNode)getLogicalChildAt(i);
                if (bkNode.isDefault()) {
                    bkNode.menuAction(CVResourceBundle.getStringBank("S","BACKUP"));
                    return;
                }
            }
        }
    }

    public String getClientName() {
        return getParent().toString();
    }

    /**
     * Both casts expect the parent to be a ClientNode; getClientName above needs only toString and
     * works with any parent.
     */
    public String getClientNetHostname() {
        return ((ClientNode)getParent()).getHostName();
    }

    public IdNameItem getClientIdNameItem() {
        return ((ClientNode)getParent()).getIdNameItem();
    }

    /**
     * For application id 66 an existing ILM classes node is kept and emptied, so the same instance
     * survives the reload; for any other id the reference is dropped.
     */
    public void loadChildren() {
    	if(ilmClassesNode!=null && getId() == 66)
    	{
    		ilmClassesNode.getChildernList().clear();
    		ilmClassesNode.removeAllLogicalChildren();
    	}
    	else
    		ilmClassesNode=null;
        loadFromServer();
    }

    /**
     * Builds the ILM classes node only when the client has a data classification node or reports
     * DC installed. Ids 58 and 66 and file-system ids other than 91 qualify, but only the non-66
     * cases add it as a child here; for id 66, update() loads its children in the background when
     * this is an HSMApplicationNode.
     */
    public void addILMClass(){
    	if((GUIMessage.isWindowsFileSystemIDA(getId()) && getId()!=91) || GUIMessage.isUnixFileSystem(getId()) || getId() == 58 || getId() == 66)
    	{
    		// The client is populated first so that getChildOfClass can find its data
    		// classification application among the loaded children.
    		ClientNode node=(ClientNode)ClientsNode.instance(getContext()).getChildOfId(getClientID());
			if (node != null) {
				node.populate();
				DataClassificationAppNode appNode=(DataClassificationAppNode) node.getChildOfClass(DataClassificationAppNode.class);
				if(appNode!=null || node.isDCInstalled())
					createILMClassNode(appNode);
			}
			if(ilmClassesNode != null && ((GUIMessage.isWindowsFileSystemIDA(getId()) && getId()!=91) || GUIMessage.isUnixFileSystem(getId()) || getId()==58))
				add(ilmClassesNode);
    	}
    }
    
    /**
     * Cached instance id; 0 means not yet resolved or not applicable.
     */
    protected int instanceId = 0;
    
    /**
     * Returns the cached value once it is positive. Apps that support instances get 0 without
     * caching. Otherwise the data service lists the client's instances, the first one's id is kept
     * and its summary handler stored; any failure, including an empty instance array, is printed
     * and leaves the field unchanged, so a later call tries again while it stays 0.
     */
    public int getInstanceId() {
        if (instanceId > 0) return instanceId;

        if (Utilities.isInstanceSupported(getContext(), getId(), getClientID()))
        {
            return 0;
        }
        else {
            try {
                IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
                XmlSummaryItemHandler xmlHandler = new XmlSummaryItemHandler();
                instanceId = dataService.getInstances(getClientID(), Id, xmlHandler)[0].getInstanceId();
                setXmlSummaryItemHandler(xmlHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instanceId;        
    }
        
    protected boolean isInstanceSupported()
    {
        return Utilities.isInstanceSupported(getContext(), getId(), getClientID());
    }

    /**
     * Asynchronous: both requests name this node as observer, so children arrive later through
     * update(). Instance-capable apps ask for instances, which handleInstanceReturn turns into
     * nodes; the others ask for the backup set list of the instance from getInstanceId.
     */
    public void loadFromServer() {
        removeAllChildren();
        // The client is looked up under the clients root and populated before any request; when
        // the lookup returns null this step is skipped.
        makeSureApplicationsAreLoadedUnderClientComputersNode();
        if (this.isInstanceSupported())
        {
            removeAllChildren();
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 
                536870912, getClientID(), Id, this);            
        }
        else {
            // getInstanceId may make a blocking data service call here when no instance id is
            // cached yet.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0,
               536870912, getClientID(), Id, getInstanceId(), this);
        }
    }

    private void makeSureApplicationsAreLoadedUnderClientComputersNode() {
        ClientNode node = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(getClientID());
        if (node != null) {
            node.populate();
        }
    }

    /**
     * Clears and reloads, then blocks the caller on this node's monitor until another thread calls
     * notify on it, and after that sleeps three more seconds. wait releases the monitor while
     * blocked, but the sleep runs with it held again. An interrupt is printed and the method
     * returns without the extra delay.
     */
    public synchronized void loadBackupSets() {
        removeAllChildren();
        loadChildren();

        try {
            this.wait();
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Gets BackupSetNode without sending request to Client
     * @param backupSetName - BackupSetName
     * @param backupSetId - BackupSetId
     * @return backupSetNode
     */
    public BackupSetNode getEZBackupSetNode(String backupSetName, int backupSetId) {
        return newBackupSetNode(backupSetName, backupSetId);
    }

    /**
     * @see getEZBackupSetNode above
     * @param backupSetName
     * @param backupSetId
     * @param parentNode
     * @return backupSetNode
     */
    public BackupSetNode getEZBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return newBackupSetNode(backupSetName, backupSetId, parentNode);
    }

    /**
     * Overridable factories: the list parser calls the two-argument forms, choosing the HSM
     * variant by flag bit 8, while the new-set actions use the three-argument form that takes a
     * parent.
     */
    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId) {
        return new BackupSetNode(backupSetName, backupSetId);
    }

    protected BackupSetNode newHSMBackupSetNode(String backupSetName, int backupSetId) {
        return new HSMBackupSetNode(backupSetName, backupSetId);
    }

    protected BackupSetNode newBackupSetNode(String backupSetName, int backupSetId, CommNetTreeNode parentNode) {
        return new BackupSetNode(backupSetName, backupSetId, parentNode);
    }

    /**
     * Observer callback for every request this node sends. Subtype 1009 goes to
     * handleInstanceReturn, 1008 is read as application properties, and any other subtype is
     * parsed as a backup set list. In each, message type 9 carries items and type 8 runs the
     * closing steps.
     */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getSubType() == 1009) {
            handleInstanceReturn(iterator);
        } else if (iterator.getSubType() == 1008) {
            // application properties response
            switch (iterator.getType()) {
                // Closing message of the properties response: restores the cursor and clears the
                // progress bar.
                case 8:
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                // Each recognised item updates one setting. Item 8498 counts as true only for
                // exactly 1, unlike the index flags that accept any nonzero value. Items of other
                // types are neither read nor discarded here.
                case 9:
                    try {
                        Logger.instance().println("noOfItems=" + iterator.getNoOfItems());
                        while (iterator.next()) {
                            int type = iterator.getItemType();
                            int size = iterator.getItemSize();
                            Logger.instance().println("Type = " + type + " Size = " + size);
                            if (type == 8513) {
                                int id = iterator.readInt();
                                Logger.instance().println("createIndexONFull = " + id);
                                setCreateIndexOnFull(id);
                            } else if (type == 8514) {
                                int id = iterator.readInt();
                                Logger.instance().println("createIndexWhenFail = " + id);
                                setCreateIndexWhenFail(id);
                            } else if (type == 15983) {
                                // The field is written directly and again through its setter, so
                                // both end with the same value.
                                m_timeBtwRecalls = iterator.readInt();
                                Logger.instance().println("TIME_BETWEEN_RECALLS_ITEM = " + m_timeBtwRecalls);
                                setTimeBtwRecalls(m_timeBtwRecalls);
                            } else if (type == 15984) {
                                m_timeToWaitBtwRecalls = iterator.readInt();
                                Logger.instance().println("TIME_TO_WAIT_AFTER_MAX_ITEM = " + m_timeToWaitBtwRecalls);
                                setTimeToWaitBtwRecalls(m_timeToWaitBtwRecalls);
                            } else if (type == 15987) {
                                setMaxStubRecoveryItem(iterator.readInt());
                            } else if (type == 8498) {
                                int id = iterator.readInt();
                                Logger.instance().println("IS_NDMP_RESTORE_AGENT_ITEM = " + id);
                                boolean tflag = id == 1;
                                setNDMPAgentInstalled(tflag);
                            } else if (type == 2231) {
                                // Unlike the other items, this one is stored straight into the
                                // field without a setter.
                                m_indexSubClientSP = iterator.getIdNameItem();
                                Logger.instance().println("ARCHIVE_GROUP_ITEM id = " + m_indexSubClientSP.getId()
                                        + " Name = " + m_indexSubClientSP.getName());
                            }
                            // Progress uses the iterator's own item position, e.g. item 5 of 20
                            // shows 25 percent.
                            RuntimeContext.instance().getStatusBar()
                                    .setProgress(100 * iterator.getCurrentItemNo() / iterator.getNoOfItems());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // extractParams runs after every 1008 message, whether its type is 8, 9 or anything
            // else.
            extractParams(messageQueue, message);
        } else {
            // backup set list response
            switch (iterator.getType()) {
                // Closing message of the backup set list. Sorting and lock release come first; SRM
                // root nodes are added after that, the Unix layout when SRM data collection is on
                // for a Unix app, and otherwise the Windows layout for SRM app types or when SRM
                // data collection is on.
                case 8: {
                    sortChildren();
                    releaseLock();
                    if (isSRMDCEnabled() && GUIMessage.isUnixAppType(getId())) {
                        addSRMUnixFSNodes();
                    } else if (GUIMessage.isSRMAppType(getId()) || isSRMDCEnabled()) {
                        addSRMNodes();
                    }
                    notifyAllExplorers(-1);
                    // ILM class loading is handed to the shared pool, so this observer callback
                    // returns without waiting for it.
                    if (this instanceof HSMApplicationNode && ilmClassesNode != null && getId() == 66) {
                        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                            public void run() {
                                ilmClassesNode.loadChildren();
                            }
                        });
                    }
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    // The status message shows the child count only when there is at least one
                    // child; otherwise the previous message stays.
                    int numChildren = getChildCount();
                    if (numChildren > 0) {
                        RuntimeContext.instance().getStatusBar().setStatusMessage(numChildren + " "
                                + CVResourceBundle.getStringBank("S", "OBJECTS_1"));
                    }
                    break;
                }
                case 9:
                    try {
                        // These locals collect one backup set's values across items until item
                        // 2052. Only the properties flag, department, subclient policy, FLR
                        // replication set, default flag and description are reset after each set.
                        // The id, name, file location, control state, SharePoint flags and the
                        // other ints keep the last value received. A later set that omits an item
                        // therefore inherits that value from the set before it.
                        int backupSetId = -1;
                        String backupSetName = null;
                        int defaultFlag = -1;
                        int fanInBackupsetFlag = -1;
                        int setArchiveBit = -1;
                        int dbHours = 1;
                        boolean isMarkedForDelete = false;
                        int bacupSetPropertiesFlag = 0;
                        IdIdNameItem department = null;
                        IdNameItem subclientPolicy = null;
                        IdNameItem flrReplicationSet = null;
                        boolean oldsystemStateDataExists = false;
                        String description = "";
                        boolean isOptimizeDataForSearch = false;
                        String fileLoc = "";
                        boolean spDbType = false;
                        boolean spDbV2Type = false;
                        // noOfItems comes from the message header and is the progress divisor, but
                        // i only advances for items that reach the bottom of the loop; items
                        // handled with continue skip it. With 20 items of which 5 are generic
                        // id/name items, progress peaks at 100*4/20 = 20 percent.
                        int noOfItems = iterator.getNoOfItems();
                        Logger.instance().println("Number of Items = " + noOfItems);
                        int i = 0;
                        while (iterator.next()) {
                            int type = iterator.getItemType();
                            int size = iterator.getItemSize();
                            Logger.instance().println("Type = " + type + " Size = " + size);
                            if (type == 2052) {
                                // end of one backup set: create its node
                                iterator.discard();
                                BackupSetNode newNode;
                                // Flag bit 8 selects the node type: flags 12 (8+4) give 12 & 8 = 8
                                // and an HSMBackupSetNode, while flags 4 give 0 and a plain
                                // BackupSetNode.
                                if ((bacupSetPropertiesFlag & 8) > 0) {
                                    newNode = newHSMBackupSetNode(backupSetName, backupSetId);
                                } else {
                                    newNode = newBackupSetNode(backupSetName, backupSetId);
                                }
                                // Set nodes may have children when SRM data collection is on for
                                // Unix, Windows 2000 file system or NAS apps, and in every case
                                // for SRM app types.
                                if (isSRMDCEnabled() && (GUIMessage.isUnixAppType(getId())
                                        || GUIMessage.isW2KFileSystemAppType(getId())
                                        || GUIMessage.isNasAppType(getId()))) {
                                    newNode.setAllowsChildren(true);
                                }
                                if (GUIMessage.isSRMAppType(getId())) {
                                    newNode.setAllowsChildren(true);
                                }
                                newNode.setDescription(description);
                                newNode.setDcDBFileLoc(fileLoc);
                                newNode.setDefaultFlag(defaultFlag);
                                newNode.setFanInbackupset(fanInBackupsetFlag);
                                newNode.setDBHours(dbHours);
                                newNode.setSetArchiveBit(setArchiveBit);
                                newNode.setBackupSetPropertiesFlag(bacupSetPropertiesFlag);
                                // HSM applications pass their own getMarkedForDelete value to each
                                // set, and for id 66 a set whose control state item was nonzero is
                                // marked as well. Other applications mark a set only from its
                                // control state item, and this code never clears the flag on them.
                                if (this instanceof HSMApplicationNode) {
                                    newNode.setMarkedForDelete(getMarkedForDelete());
                                    if (getId() == 66 && !getMarkedForDelete() && isMarkedForDelete) {
                                        newNode.setMarkedForDelete(true);
                                    }
                                } else if (isMarkedForDelete) {
                                    newNode.setMarkedForDelete(true);
                                }
                                bacupSetPropertiesFlag = 0;
                                newNode.setDepartment(department);
                                department = null;
                                newNode.setSubclientPolicy(subclientPolicy);
                                newNode.setFlrReplicationSet(flrReplicationSet);
                                subclientPolicy = null;
                                flrReplicationSet = null;
                                // Copied into a final local because the anonymous SharePoint node
                                // below reads it in its icon override, and Java only lets an inner
                                // class capture final or effectively final locals.
                                final boolean onDemand = newNode.isOnDemand();
                                // SharePoint database sets become a SharePointV2ApplicationNode
                                // built from this application's entity with the set's id and name
                                // written into it; the BackupSetNode built above is then not
                                // added.
                                if (spDbType) {
                                    CvEntity appId = getEntity();
                                    appId.setBackupsetId(backupSetId);
                                    appId.setBackupsetName(backupSetName);
                                    final boolean spdbv2Type = spDbV2Type;
                                    SharePointV2ApplicationNode spDbNode = new SharePointV2ApplicationNode(appId,
                                            backupSetName, appId.getApplicationId()) {
                                        // Picks an icon by version and state, then replaces it
                                        // with an on-demand icon whenever the set is on demand, so
                                        // the on-demand icon wins.
                                        protected void setIconAccordingToStatus() {
                                            if (spdbv2Type) {
                                                if (isMarkedForDelete()) {
                                                    setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_db_uninstalled"));
                                                } else {
                                                    setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_database_v2"));
                                                }
                                            } else if (isMarkedForDelete()) {
                                                setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_db_uninstalled"));
                                            } else {
                                                setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_database_v3"));
                                            }
                                            if (onDemand && isMarkedForDelete()) {
                                                setTreeIcon(ImageManager.getInstance().getIcon("onDemandOfflineBackupSetIcon"));
                                            } else if (onDemand && !isMarkedForDelete()) {
                                                setTreeIcon(ImageManager.getInstance().getIcon("onDemandBackupSetIcon"));
                                            }
                                        }
                                    };
                                    // The version item uses id 20 for V2 and 21 for V3. The icon
                                    // is set right away here, because the override above only
                                    // takes effect when the base class calls it.
                                    if (spDbV2Type) {
                                        spDbNode.setSharePointDBVersion(new IdNameItem(20,
                                                CVResourceBundle.getStringBank("TreenodeS", "Sharepoint_V2")));
                                        if (spDbNode.isMarkedForDelete()) {
                                            spDbNode.setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_db_uninstalled"));
                                        } else {
                                            spDbNode.setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_database_v2"));
                                        }
                                    } else {
                                        spDbNode.setSharePointDBVersion(new IdNameItem(21,
                                                CVResourceBundle.getStringBank("TreenodeS", "Sharepoint_V3")));
                                        if (spDbNode.isMarkedForDelete()) {
                                            spDbNode.setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_db_uninstalled"));
                                        } else {
                                            spDbNode.setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_database_v3"));
                                        }
                                    }
                                    spDbNode.setOnDemand(onDemand);
                                    spDbNode.setDescription(description);
                                    spDbNode.setDefaultFlag(defaultFlag);
                                    // The set's own control state decides marked-for-delete here,
                                    // and it is applied after the icons above were already chosen
                                    // from the node's earlier state.
                                    spDbNode.setMarkedForDelete(isMarkedForDelete);
                                    add(spDbNode);
                                } else if (getParent() != null && getParent().getParent() != null
                                        && getParent().getParent() instanceof ClientNode) {
                                    // When the grandparent is a ClientNode, the set is added only
                                    // if that client is not a mini SRM client; with any other
                                    // grandparent, or none, the set is always added.
                                    if (!((ClientNode) getParent().getParent()).isMiniSRMClient()) {
                                        add(newNode);
                                    }
                                } else {
                                    add(newNode);
                                }
                                // Document-level SharePoint sets get their icon after they are
                                // added, chosen by marked-for-delete state.
                                if (!spDbType && GUIMessage.isSharePointDoc(getId())) {
                                    if (newNode.isMarkedForDelete()) {
                                        newNode.setTreeIcon(ImageManager.getInstance()
                                                .getIcon("sharepoint_document_backupsets_uninstalled"));
                                    } else {
                                        newNode.setTreeIcon(ImageManager.getInstance().getIcon("sharepoint_document"));
                                    }
                                }
                                defaultFlag = 0;
                                description = "";
                                continue;
                            }
                            if (type == 15912) {
                                spDbType = iterator.readBool();
                                continue;
                            }
                            if (type == 15906) {
                                spDbV2Type = iterator.readBool();
                                continue;
                            }
                            if (type == 0) {
                                oldsystemStateDataExists = iterator.readBool();
                                continue;
                            }
                            if (type == 1982) {
                                department = iterator.getIdIdNameItem();
                                Logger.instance().println("BILLABLE_DEPARTMENT_ITEM  = ", department);
                                continue;
                            }
                            if (type == 15101) {
                                subclientPolicy = iterator.getIdNameItem();
                                Logger.instance().println("SUBCLIENT_POLICY_ITEM  = " + subclientPolicy);
                                continue;
                            }
                            if (type == 8499) {
                                bacupSetPropertiesFlag = iterator.readInt();
                                Logger.instance().println("BACKUPSET_PROPERTIES_FLAGS_ITEM = " + bacupSetPropertiesFlag);
                                continue;
                            }
                            // Any nonzero control state marks the set: 0 leaves it active, while 1
                            // or 2 mark it.
                            if (type == 7501) {
                                int id = iterator.readInt();
                                Logger.instance().println("CONTROL_STATE_ITEM = " + id);
                                isMarkedForDelete = id != 0;
                                continue;
                            }
                            if (type == 9269) {
                                dbHours = iterator.readInt();
                                Logger.instance().println("DATACLASSIFICATION_DB_HOURS = " + dbHours);
                                continue;
                            }
                            // Item 2051 is a result item rather than set data. An id of 0 shows
                            // its name as an error and moves on; any other id refreshes NAS
                            // credentials when NAS SRM is on and then calls gumRefresh.
                            if (type == 2051) {
                                IdNameItem responseId = iterator.getIdNameItem();
                                if (responseId.getId() == 0) {
                                    Utilities.showErrorMessage(responseId.getName());
                                    continue;
                                }
                                if (GUIMessage.isNasAppType(getId()) && isEnabledNASSRM()) {
                                    modifyNasCredsAction();
                                }
                                gumRefresh();
                                continue;
                            }
                            if (type == 2407) {
                                description = iterator.getUTFString();
                                continue;
                            }
                            if (type == 16014) {
                                int id = iterator.readInt();
                                isOptimizeDataForSearch = id == 1;
                                continue;
                            }
                            if (type == 15498) {
                                fileLoc = iterator.getString();
                                continue;
                            }
                            // Every type not matched above is read as an id/name item, including
                            // types the branches below do not handle. 2012 supplies the set's id
                            // and name, and the other branches take a per-set value from the id
                            // part.
                            IdNameItem idNameItem = iterator.getIdNameItem();
                            int id = idNameItem.getId();
                            String string = idNameItem.getName();
                            if (type == 2012) {
                                backupSetId = id;
                                backupSetName = string;
                                Logger.instance().println("BackupSetid = " + id + " Name = " + string);
                            } else if (type == 8519) {
                                defaultFlag = id;
                                Logger.instance().println("DEFAULT_FLAG_ITEM = " + id);
                            } else if (type == 8582) {
                                fanInBackupsetFlag = id;
                                Logger.instance().println("FAN_IN_BACKUPSET_ITEM = " + id);
                            } else if (type == 8520) {
                                setArchiveBit = id;
                                Logger.instance().println("SET_ARCHIVE_BIT_ITEM = " + id);
                            } else if (type == 15410) {
                                flrReplicationSet = new IdNameItem(id, string);
                                MessageLogger.logIdNameItem("FLR_REPSET_ID_ITEM", type, idNameItem);
                            }
                            RuntimeContext.instance().getStatusBar().setProgress(100 * i / noOfItems);
                            i++;
                        }
                    } catch (IOException e) {
                        Logger.instance().println(e);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds one VSInstanceNode per 2052 end item from the last 2011 id item and the last control
     * state; other item types are discarded. The marked-for-delete local is not reset between
     * instances, so an instance without its own 7501 item takes the previous one's state. Each
     * 2052 must follow a 2011 item, or the exception from the null id is printed and the rest of
     * the message is skipped.
     */
    protected void handleInstanceReturn(GUIMessageIterator iterator) {
        switch (iterator.getType()) {
            // This closing step matches the backup set list close but also restores the cursor and
            // adds no SRM nodes.
            case 8:
                sortChildren();
                releaseLock();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
            case 9:
                try {
                    int i = 0;
                    int noOfItems = iterator.getNoOfItems();
                    boolean isMarkedForDelete = false;
                    IdNameItem instanceId = null;
                    while (iterator.next()) {
                        int itemType = iterator.getItemType();
                        if (itemType == 2011) {
                            instanceId = iterator.getIdNameItem();
                        } else if (itemType == 7501) {
                            int id = iterator.readInt();
                            isMarkedForDelete = id != 0;
                        } else if (itemType == 2052) {
                            iterator.discard();
                            VSInstanceNode instanceNode = new VSInstanceNode(instanceId.getId(), instanceId.getName());
                            instanceNode.setMarkedForDelete(isMarkedForDelete);
                            add(instanceNode);
                            instanceId = null;
                        } else {
                            iterator.discard();
                        }
                        // Every item advances progress here, e.g. index 10 of 40 shows 25 percent.
                        RuntimeContext.instance().getStatusBar().setProgress(100 * i / noOfItems);
                        i++;
                    }
                } catch (Exception excp) {
                    excp.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the ILM classes node once; later calls keep the existing instance.
     */
    private void createILMClassNode(DataClassificationAppNode appNode) {
        if (ilmClassesNode != null) {
            return;
        }
        ilmClassesNode = new ILMClassesNode();
    }

    /**
     * The no-argument run does nothing; run(Object) is the entry point that receives the command
     * menuAction passes to the pool.
     */
    public void run() {
    }

    /**
     * Only the properties command is acted on. The flag is cleared even when the dialog fails,
     * because propertyAction catches every Exception.
     */
    public void run(Object param) {
        String actionCommand = param.toString();
        if (actionCommand.equals(Utilities.PROPERTIES)) {
            propertyAction();
        }
        isRunRunning = false;
    }

    /**
     * Set by menuAction before the properties job is queued and cleared by run(Object); while it
     * is true, further properties commands are ignored, so a burst of clicks opens one dialog.
     */
    private boolean isRunRunning = false;

    /**
     * Dispatches a menu label by string comparison against localized labels and passes anything
     * unmatched to the base node. Properties, browse, folder sizes and register are queued on the
     * shared pool; the remaining branches call their action directly on the calling thread.
     */
    public void menuAction(String actionCommand) {
        // Read once per command; only the erase branch uses it, to choose between the old paths
        // dialog and the browse-based erase action.
        Boolean oldscheduler = UserPreferences.instance().isOldScheduler();
        if (actionCommand.equals(Utilities.PROPERTIES)) {
            if (isRunRunning) {
                return;
            }
            isRunRunning = true;
            ThreadPoolManager.runJobInSharedInstance(this, actionCommand);
        } else if (actionCommand.equals(CREATE_NEW_INSTANCE)) {
            createNewInstanceAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "Uninstall"))) {
            uninstallAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "Upgrade"))) {
            upgradeAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_ARCHIVE_SET"))) {
            newAction();
        } else if (actionCommand.equals(MI_NEW_ONDEMAND_BACKUP_SET)
                || actionCommand.equals(MI_NEW_ONDEMAND_MIGRATION_SET)
                || actionCommand.equals(MI_NEW_ONDEMAND_BACKUP_SET_DATABASE)) {
            actionNewOnDemandBackupSet();
        } else if (actionCommand.equals(MI_SELECTIVE_DELETE) || actionCommand.equals(MI_SELECTIVE_ERASE)
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "ERASE_MIGRATED_DATA"))) {
            if (oldscheduler) {
                actionSelectiveDelete();
            } else {
                if (!GUIMessage.isSharePointDataMigratorIda(getId())) {
                    String msg = CVResourceBundle.getStringBank("TreenodeS", "treenode_ApplicationNode_key19");
                    String msgTitle = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");
                    msgTitle = getEraseDataDialogTitle(getId());
                    // A result of 1 from the yes/no prompt cancels the erase.
                    if (Utilities.showYesNoMessage(msg, msgTitle) == 1) {
                        return;
                    }
                } else {
                    String msg = new String(CVResourceBundle.getStringBank("TreenodeS", "treenode_ApplicationNode_key24"));
                    String msgTitle = CVResourceBundle.getStringBank("S", "ERASE_MIGRATED_DATA");
                    if (Utilities.showYesNoMessage(msg, msgTitle) == 1) {
                        return;
                    }
                }
                // Reached only after the user confirms; the action is invoked directly with a null
                // event.
                new EraseDataByBrowseAction(this).actionPerformed(null);
            }
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE"))) {
            executeBrowseActionInNewThread();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "ShowFolderSizes"))) {
            executeShowFolderSizesActionInNewThread();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_BACKUP_SET"))
                || actionCommand.equals(BROWSE_DEFAULT_MIGRATION_SET)) {
            executeBrowseActionInNewThread();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP_DEFAULT_BACKUP_SET"))
                || actionCommand.equals(MIGRATE_DEFAULT_BACKUP_SET)) {
            backupDefaultAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP"))) {
            backupDefaultAction();
        } else if (actionCommand.equals(BROWSE_QR_VOLUMES)) {
            browseQRVolumesAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "REGISTER"))) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    FinishRegistration();
                }
            });
        } else if (actionCommand.equals(ScheduleDataCollectionJob.getActionName())) {
            new ScheduleDataCollectionJob(_srmAgentInstance, true).actionPerformed(null);
        } else if (actionCommand.equals(ConfigGxDcOptionsActions.getActionName())) {
            new ConfigGxDcOptionsActions(_srmAgentInstance).actionPerformed(null);
        } else if (actionCommand.equals(BROWSE_DOCUMENTUM)) {
            browseDocumentumAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("DialogS", "RefreshDatacenters"))) {
            // Runs the static datacenter refresh without a wizard page, so the refresh and its
            // completion message happen but no vCenter list is updated.
            discoverVMTemplatesAction(getClientName(), getClientID(), getContext(), null);
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "ManageSite"))) {
            manageSiteAction();
        } else {
            super.menuAction(actionCommand);
        }
    }

    /**
     * Creates a blank instance node with id 0 and an empty name, parented to this application, and
     * opens its property dialog; a RemoteException while building the dialog shows a creation
     * error instead.
     */
    public void createNewInstanceAction() {
        VSInstanceNode node = new VSInstanceNode(0, "");
        node.setParent(this);
        try {
            VSInstancePropertyDialog dialog = new VSInstancePropertyDialog(node, true);
            dialog.setVisible(true);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS", "Instance_could_not_be_Created"));
        }
    }

    /**
     * The checks run in order and the last match wins: DMA ids get the erase-selections title
     * unless they also count as Exchange mailbox types, and every other id ends with the
     * erase-backup-data title.
     */
    public String getEraseDataDialogTitle(int apptypeId) {
        String title = new String(CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1"));
        if (GUIMessage.isXPublicFolderAppType(apptypeId)) {
            title = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1");
        }
        if (GUIMessage.isDMA(apptypeId)) {
            title = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");
        }
        if (GUIMessage.isExchangeMailboxAppType(apptypeId)) {
            title = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1");
        }
        return title;
    }

    /**
     * Old-scheduler erase: confirm, pick the paths, then either submit now or open a schedule
     * dialog.
     */
    private void actionSelectiveDelete() {
        if (!GUIMessage.isSharePointDataMigratorIda(getId())) {
            String msg = CVResourceBundle.getStringBank("TreenodeS", "treenode_ApplicationNode_key19");
            String msgTitle = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");
            msgTitle = getEraseDataDialogTitle(getId());
            if (Utilities.showYesNoMessage(msg, msgTitle) == 1) {
                return;
            }
        } else {
            String msg = new String(CVResourceBundle.getStringBank("TreenodeS", "treenode_ApplicationNode_key24"));
            String msgTitle = CVResourceBundle.getStringBank("S", "ERASE_MIGRATED_DATA");
            if (Utilities.showYesNoMessage(msg, msgTitle) == 1) {
                return;
            }
        }
        SelectiveDeletionPathsDialog selectDialog = new SelectiveDeletionPathsDialog(BaseFrame.instance(), this);
        // For SharePoint migrator and document apps the Add button is disabled before the dialog
        // shows, so no new paths can be added there.
        if (GUIMessage.isSharePointDataMigratorIda(getId()) || GUIMessage.isSharePointDoc(getId())) {
            selectDialog.btnAdd.setEnabled(false);
        }
        selectDialog.setVisible(true);
        String[] pathsToDelete = selectDialog.getSelectedPaths();
        // A null path array ends the action without submitting anything.
        if (pathsToDelete == null) {
            return;
        }
        SelectiveDeletionTaskItem scheduleItem = new SelectiveDeletionTaskItem(getClientID(), getId(), pathsToDelete);
        scheduleItem.setClientName(getClientName());
        scheduleItem.setAlertId(selectDialog.getAlertId());
        scheduleItem.setAppTypeName(getIdNameItem().getName());
        // Immediate runs submit at once and show the failure text on error; otherwise the task
        // item goes to a schedule dialog.
        if (selectDialog.isRunImmediately()) {
            try {
                scheduleItem.selectiveDeletesubmit();
            } catch (MsgSelectiveDeletion.SelectiveDeletionFailedException e) {
                Utilities.showErrorMessage(e.getMessage());
            }
        } else {
            ScheduleDetailDialog dialog = new ScheduleDetailDialog(scheduleItem);
            dialog.setVisible(true);
        }
    }

    /**
     * Same as newAction, except that the new set is flagged on-demand before its lock is taken.
     */
    protected void actionNewOnDemandBackupSet() {
        BackupSetNode backupSet = newBackupSetNode("", -1, this);
        backupSet.setOnDemand(true);
        if (backupSet.getLock()) {
            NewBackupSetDialog dialog = new NewBackupSetDialog(backupSet);
            dialog.setVisible(true);
        }
    }

    /**
     * Runs on a pool thread from the browse menu items; the result of getDefaultBackupSet is used
     * directly, so a default set must exist.
     */
    protected void browseAction(boolean isShowFolderSizes) {
        populate();
        BackupSetNode defaultBackupSet = getDefaultBackupSet();
        defaultBackupSet.browseAction(isShowFolderSizes);
    }

    public BackupSetNode getDefaultBackupSet() {
        return getDefaultBackupSet(this);
    }

    /**
     * Locks at the client level: the parent ClientNode's lock handle is copied into this node's
     * lock only when lockClient succeeds.
     */
    public boolean getLock() {
        ClientNode client = (ClientNode) getParent();
        boolean gotLock = client.lockClient();
        if (gotLock) {
            lock.setLockHandle(client.getLockHandle());
        }
        return gotLock;
    }

    /**
     * Cancels through the GUI server with this node as target; propertyAction1 uses cancelLock(0)
     * instead.
     */
    public void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    /**
     * Returns null when there is no app-type entity; otherwise it fills in the instance id, which
     * may trigger the data service lookup in getInstanceId.
     */
    public CvEntity getEntity() {
        CvEntity appIdItem = getEntity(EntityType.APPTYPE_ENTITY);
        if (appIdItem == null) {
            return null;
        }
        appIdItem.setInstanceId(getInstanceId());
        return appIdItem;
    }

    private String getBackupTaskString() {
        return CVResourceBundle.getStringBank("S", "BACKUP_DEFAULT_BACKUP_SET");
    }

    /**
     * Builds the context menu labels. A label ending in -> and a bare <- bracket the entries of a
     * group, and null is added in place of entries that do not apply. Id 600, EDC-discovered
     * clients and special users get fixed short menus; every other case builds the full list,
     * which is also kept in popupStrings.
     */
    public String[] getPopupStrings()
    {
        if (getId() == 600) {
            List<String> popupWinSRM = new ArrayList<String>();
            String prefix = "";
            // Mini agents get a * prefix on the two group headers only.
            if (_srmAgentInstance.isMiniAgent()) {
                prefix = "*";
            }
            popupWinSRM.add(prefix + CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
            popupWinSRM.add(ConfigGxDcOptionsActions.getActionName());
            popupWinSRM.add(ScheduleDataCollectionJob.getActionName());
            // Marked-for-delete nodes offer delete and reconfigure, while others offer
            // clean-client; the null in the reconfigure slot is kept in the array.
            popupWinSRM.add(isMarkedForDelete() ? Utilities.DELETE : Utilities.CLEANCLIENT);
            popupWinSRM.add(isMarkedForDelete() ? Utilities.RECONFIGURE : null);
            popupWinSRM.add("<-");
            popupWinSRM.add(prefix + CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
            popupWinSRM.add(CVResourceBundle.getStringBank("TreenodeS", "JobHistory"));
            popupWinSRM.add("<-");
            popupWinSRM.add(Utilities.PROPERTIES);
            String[] popupWinSRMStrings = new String[popupWinSRM.size()];
            popupWinSRM.toArray(popupWinSRMStrings);
            return popupWinSRMStrings;
        }
        // This test runs before the special-user check, so an EDC-discovered client gets this menu
        // even for a special user.
        if (getClientNode().isEdcDiscoveredClient()) {
            return new String[] {
            CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
            Utilities.SCHEDULES,
            "<-",
            CVResourceBundle.getStringBank("S", "VIEW_1") + "->",
            Utilities.VIEW_BACKUP_HISTORY,
            Utilities.VIEW_RESTORE_HISTORY,
            "<-",
            Utilities.PROPERTIES
            };
        }
        if (GUIMessage.isSpecialUser() ) {
            return new String[] {CVResourceBundle.getStringBank(
                "S", "BROWSE_DEFAULT_BACKUP_SET") };
        }

        // Double-brace initialization: the block is the instance initializer of an anonymous
        // ArrayList subclass, so every add below runs while the list is constructed and can call
        // this node's methods.
        ArrayList popupDesc = new ArrayList() {
            {
                add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
                boolean instanceSupported = Utilities.isInstanceSupported(getContext(), getId(), getClientID());
                
                // Show the Register option if the agent is not fully configured
                if (!isMarkedForDelete() && isNeedMoreConfig())
                    add(CVResourceBundle.getStringBank("S", "REGISTER"));
                
                // Id 78 gets neither the default backup entry nor the default browse entry;
                // instance-capable apps get null in both slots, and DMA ids get the migration
                // wording.
                if(78 != getId()) {
                    add((isMarkedForDelete() || instanceSupported) ? null:
                        (GUIMessage.isDMA(getId()) ? MIGRATE_DEFAULT_BACKUP_SET : getBackupTaskString() ));
                    add(instanceSupported ? null : (GUIMessage.isDMA(getId()) ? BROWSE_DEFAULT_MIGRATION_SET: CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_BACKUP_SET")));
                }

                if(GUIMessage.isDocumentumIda(getId()))
                {
                	add(BROWSE_DOCUMENTUM);
                }
                
                // For id 106 the menu builder makes a data service call and offers the datacenter
                // refresh only when the client has at least one instance.
                if (getId() ==  106) {
                    IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
                    if (dataService != null) {
                        XmlSummaryItemHandler xmlHandler = new XmlSummaryItemHandler();
                        SelfAppIdItem dsi[] = dataService.getInstances(getClientID(), Id, xmlHandler);
                        if (dsi != null && dsi.length>0 ){
                            add(CVResourceBundle.getStringBank("DialogS", "RefreshDatacenters"));
                        }
                    }
                }
                if(getId() ==  124) {
                    add(isMarkedForDelete()? null : CVResourceBundle.getStringBank("S", "ManageSite"));
                }
                
                if (GUIMessage.isFileSystemLikeIDA(getId())) {
                	add(Util.isCIFindMenu(ApplicationNode.this));
                }

                // Delete and reconfigure appear only for marked-for-delete nodes. The new backup
                // set entry is left out for ids 88 and 124, DMA ids, marked nodes and
                // instance-capable apps.
                add(isMarkedForDelete() ? Utilities.DELETE : null);
                add(isMarkedForDelete() ? Utilities.RECONFIGURE : null);
                add(((88 != getId()) && (124 != getId()) && (!GUIMessage.isDMA(getId())) && !isMarkedForDelete() && !instanceSupported) ? getNewBackupSetPopupMenu() : null);
                add((instanceSupported && !isMarkedForDelete()) ? CREATE_NEW_INSTANCE : null);

                // On-demand and selective delete entries for file system, DMA and NAS apps need
                // is59OrMoreRecentClient to return true for this client.
                if(  (GUIMessage.isFileSystemIDA(getId()) || GUIMessage.isDMA(getId()) || GUIMessage.isNasAppType( getId()) ) && ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient( getClientIdNameItem().getId() ) ) {
                    if (!isMarkedForDelete() && !GUIMessage.isDMA(getId()) && !(GUIMessage.isNetwareOrLinuxOesFileSystem( getId() )) && 88 != getId() && 91 != getId()  )
                        add(MI_NEW_ONDEMAND_BACKUP_SET);

                    if (!isMarkedForDelete() && GUIMessage.isDMA( getId() ) && getId() == 58 )
                        add(MI_NEW_ONDEMAND_MIGRATION_SET);

                    if (LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && !GUIMessage.isDMA( getId() ) && getId() != 91 ) 
                        add(MI_SELECTIVE_DELETE);

                }

                // On demand support for SharePoint document item level operations
                if(((ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient( getClientIdNameItem().getId() ) && GUIMessage.isSharePointDoc( getId() )) || GUIMessage.isSharePointDB( getId() ) ) )
                {
                    add(MI_NEW_ONDEMAND_BACKUP_SET_DATABASE);
                }

                // Licensed selective delete is also offered for public folder and SharePoint
                // document apps and for id 66, except id 44 in this check.
                if (LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && (GUIMessage.isXPublicFolderAppType( getId() ) || GUIMessage.isSharePointDoc( getId() ) || (getId() == 66)) ) {
                    if(getId() != 44){
                    	add(MI_SELECTIVE_DELETE);
                    }
                }

                if (!isMarkedForDelete()) {
                    add(Utilities.CLEANCLIENT);
                    add(Utilities.getOperationWindowsMenu());
                }

                // The QR volume browse entry depends on the parent client's OS type being 16.
                if( getParent() instanceof ClientNode && ((ClientNode)getParent()).getOSType() == 16 )
                {
                    add(BROWSE_QR_VOLUMES);
                }
                
                if (GUIMessage.isNasAppType(getId()) && isSRMDCEnabled()) {
                    add(ModifyNasCredsAction.getActionName());
                }
                add("<-");
                add(CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
                add((GUIMessage.isDMA(getId()) ? CVResourceBundle.getStringBank("S", "MIGRATION_HISTORY") : Utilities.VIEW_BACKUP_HISTORY));
                add((GUIMessage.isDMA(getId()) ? CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY") : Utilities.VIEW_RESTORE_HISTORY));
                if (!isMarkedForDelete()) {
                    add(Utilities.VIEW_SCHEDULES);
                }
                add("<-");
                add(Utilities.PROPERTIES);

            }
        };
        // The built list is stored in the popupStrings field as well as returned.
        popupStrings = new String[popupDesc.size()];
        popupDesc.toArray(popupStrings);

        return popupStrings;
    }

    public int getDomainId()
    {
        return getParentClientNode().getDomainId();
    }

    /**
     * Browse runs on the shared pool, so populate and the default-set search do not block the
     * calling thread.
     */
    public void executeBrowseActionInNewThread()
    {
        Runnable runnable = new Runnable() {
            public void run()
            {
                browseAction(false);
            }
        };
        ThreadPoolManager.runJobInSharedInstance(runnable);
    }

    public void executeShowFolderSizesActionInNewThread()
    {
        Runnable runnable = new Runnable() {
            public void run()
            {
                browseAction(true);
            }
        };
        ThreadPoolManager.runJobInSharedInstance(runnable);
    }

    protected void browseQRVolumesAction()
    {

    }

    /**
     * Plain holder of property values with public mutable fields and no behaviour; its
     * cachePruningTime and agentPropertiesFlag defaults of -1 and 0 match the node's own fields.
     */
    public static class FSPropertyData
    {
        public int lockHandle;
        public int domainId;
        public int clientId;
        public int appTypeId;

        public int priority;

        public int creatFullIndex;
        public int creatFailIndex;
        public String serverName;

        public Vector repTableDatas = new Vector();
        public String exchangeServerName;

        public IdNameItem indexSubClientSP;

        public String userName, password;
        public int qsnapMaxCacheSize;
        public int     qsnapMinCacheSize;
        public String description;
        public CIDirShare dirSharePairs = new CIDirShare();
        public boolean enableOCSBackup;
        public Object xml;
        public boolean enableInstanceDiscovery;
        public int repeatTime;
        public boolean isOptimizeDataForSearch;
        public int includeSRMDCFlag = -1;
        public int agentPropertiesFlag = 0;
        public int cachePruningTime = -1;
        public int maxRecoveryStub;
        public int timeBetweenRecalls;
        public int timeToWaitBetweenRecalls;

    }

    private VirtaulServerInstanceInfo vsInfo;

    /**
     * Created on the first call, and the same object is returned afterwards, so every caller
     * shares and can modify one instance.
     */
    public VirtaulServerInstanceInfo getVirtualServerInfo() {
        if (vsInfo == null)
        {
            vsInfo = new VirtaulServerInstanceInfo();
        }
        return vsInfo;
    }

	public boolean isOCSEnabled() {
		return oCSEnabled;
	}

	public void setOCSEnabled(boolean enabled) {
		this.oCSEnabled = enabled;
	}

	public boolean isInstaneDiscovery() {
		return isInstaneDiscovery;
	}

	public void setInstaneDiscovery(boolean isInstaneDiscovery) {
		this.isInstaneDiscovery = isInstaneDiscovery;
	}

	public void setRunAfterEveryTime(int value) {
		runAfterTime = value;			
	}
	
	public int getRunAfterEveryTime() {
		return runAfterTime;
	}

	/**
	 * Writes hasBeenMarkedForDelete, which getMarkedForDelete reads back; the menus and dialogs in
	 * this class test isMarkedForDelete instead.
	 */
	public void setMarkedForDeletion(boolean markForDeletion) {
		hasBeenMarkedForDelete = markForDeletion;
	}

	public boolean getMarkedForDelete() {
		return hasBeenMarkedForDelete;
	}
	
	/**
	 * Runs on a pool thread from the register menu item; a result of 1 from the yes/no prompt
	 * stops before the registration dialog opens.
	 */
	private void FinishRegistration() {
	    
	    String msg = CVResourceBundle.getStringBank("TreenodeS","treenode_ApplicationNode_key31");
	    String msgTitle = CVResourceBundle.getStringBank("S","REGISTER");
	    if (Utilities.showYesNoMessage(msg, msgTitle) == 1)
	    {
	      return;
	    }
	    CompleteAgentRegistration regDialog = new CompleteAgentRegistration(this);
	    regDialog.setVisible(true);
	}
	
	/**
	 * Maps the backend integers 0, 1 and 2 to license states.
	 */
	public enum OfflineMiningLicenseValue {
		EV_APP_LICENSE_NOT_CONSUMED(0), EV_APP_LICENSE_CONSUMED(1), EV_APP_LICENSE_EXPIRED(2);

		private int backendValue;

		OfflineMiningLicenseValue(int backendValue) {
			this.backendValue = backendValue;
		}

		public int getBackendValue() {
			return backendValue;
		}

		/**
		 * Linear search over the constants; any value outside 0 to 2, such as 7 or -1, falls back
		 * to EV_APP_LICENSE_NOT_CONSUMED instead of failing.
		 */
		public static OfflineMiningLicenseValue backendValueOf(int arg) {
			for (OfflineMiningLicenseValue val : values()) {
				if (val.getBackendValue() == arg) {
					return val;
				}
			}
			return EV_APP_LICENSE_NOT_CONSUMED;
		}

		/**
		 * True for backend values 1 and 2, and false only for 0.
		 */
		public boolean isConsumedOrExpired() {
			return this != EV_APP_LICENSE_NOT_CONSUMED;
		}

		public boolean isExpired() {
			return this == EV_APP_LICENSE_EXPIRED;
		}

		public boolean isConsumed() {
			return this == EV_APP_LICENSE_CONSUMED;
		}
	}
	
	private OfflineMiningLicenseValue offlineMiningLicenseValue = OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;

	private boolean enabledNASSRM;

	public OfflineMiningLicenseValue getOfflineMiningLicenseValue() {
		return offlineMiningLicenseValue;
	}

	public void setOfflineMiningLicenseValue(OfflineMiningLicenseValue offlineMiningLicenseValue) {
		this.offlineMiningLicenseValue = offlineMiningLicenseValue;
	}

	protected SrmSummaryPanel createSummaryPanel() {
		return null;
	}

	protected void loadSummaryPage() {
		if (getSummaryPanel() == null) {
			return;
		}
	}

	/**
	 * Windows SRM nodes are added only when isWinSRMEnabled is true; otherwise nothing happens.
	 */
	public void addSRMNodes() {
		if (isWinSRMEnabled()) {
			addSRMWinFSNodes();
		}
	}

	/**
	 * The volumes root is always added; the shares root is added only when a client node exists
	 * and was not discovered through a virtual server.
	 */
	private void addSRMWinFSNodes() {
		VolumesRootNode _volumesRootNode = new VolumesRootNode(getEntity().getClientId(), _srmAgentInstance);
		addTreeNodeChildOnly(_volumesRootNode);
		if (getClientNode() != null && !(getClientNode().isVirtualServerDiscoveredClient())) {
			SharesRootNode _sharesRootNode = new SharesRootNode(getEntity().getClientId());
			addTreeNodeChildOnly(_sharesRootNode);
		}

	}

	/**
	 * The file systems root needs an SRM agent instance, while the volume group and shares roots
	 * need a client not discovered through a virtual server.
	 */
	private void addSRMUnixFSNodes() {
		if (_srmAgentInstance != null) {
			FileSystemsRootNode _fsRootNode = new FileSystemsRootNode(_srmAgentInstance, getClientID());
			addTreeNodeChildOnly(_fsRootNode);
		}
		if (!(getClientNode().isVirtualServerDiscoveredClient())) {
			VolumeGroupRootNode _vgRootNode = new VolumeGroupRootNode(getClientID());
			// Fully qualified because the Windows SharesRootNode is the imported one.
			telnerex.srm.clients.unixfs.SharesRootNode _sharesRootNode = new telnerex.srm.clients.unixfs.SharesRootNode(getClientID());
			addTreeNodeChildOnly(_vgRootNode);
			addTreeNodeChildOnly(_sharesRootNode);

		}

	}

	private int agentPropertiesFlag = 0;

	public void setAgentPropertiesFlag(int flag) {
		agentPropertiesFlag = flag;
	}

	public int getAgentPropertiesFlag() {
		return agentPropertiesFlag;
	}

	private int cachePruningTime = -1;

	public int getCachePruningTime() {
		return cachePruningTime;
	}

	public void setCachePruningTime(int cachePruningTime) {
		this.cachePruningTime = cachePruningTime;
	}

	public boolean isEnabledNASSRM() {
		return enabledNASSRM;
	}
            
    /**
     * The browse dialog is given this application's type id before it is shown.
     */
    public void browseDocumentumAction()
    {
      BrowseOptionDialog dialog = new BrowseOptionDialog(this);
      dialog.setAppID( getId() );
      dialog.setVisible(true);
    }

    /**
     * Refreshes the datacenter and VM template information of a client.
     * @param clientId Id of the client.
     */
    public static  void discoverVMTemplatesAction(final String clientName, final int clientId, final IContext context, final VMProvisioningWizardPage page){
        // Shared with the refresh dialog.
        final SequenceIdManager seqManager = new SequenceIdManager();
        JDialog owner = null;
        // The dialog is owned by the active window when that window is a JDialog; otherwise a new
        // JDialog serves as owner.
        Window activeWindow = Utilities.getActiveWindow();

        if(activeWindow instanceof JDialog)
        owner = (JDialog)activeWindow;
        else
         owner = new JDialog();

        final RefreshDatacentersDialog dtd = new RefreshDatacentersDialog(context, 
        CVResourceBundle.getStringBank("DialogS", "Datacenters_being_refreshed"), seqManager, owner);
        Utilities.setBusyCursor();                      
          // construct sends the refresh request and keeps the raw response in a field, which
          // finished then inspects together with the error list.
          new SwingWorker() {
            // load data
            Object rawResponse;
            ArrayList<String> errors = new ArrayList<String>();

                    public Object construct ()
                    {
                        RefreshTemplateInformationReq request = new RefreshTemplateInformationReq();
                        request.setClientId(clientId);                      
                        // Errors are collected into the list by this call rather than thrown,
                        // which is why finished checks the list first.
                        rawResponse = XMLServerObject.getInstance(context).sendRequestAndHandleError(request, null, errors);                               
                        return null;
                    }

                    public void finished()
                    {
                        // Any error skips the response handling. The messages are logged joined by
                        // spaces (sendRequestAndHandleError has shown them). The refresh dialog is hidden on every path.
                        if (dtd.isActive() || dtd.isVisible()) {
                            dtd.hide();
                        }
                        if (!errors.isEmpty()) {
                            StringBuilder message = new StringBuilder();
                            for (String string : errors) {
                                message.append(string).append(" ");
                            }
                            SrmLogger.log(Level.WARNING, "Failed to retrieve VM Templates Info of ["+ clientName +" , "+ toString() +"]. Error message: "+message.toString());
                        } else if ((rawResponse instanceof RefreshTemplateInformationResp) && rawResponse!=null) {
                            Utilities.showInfoMessage(CVResourceBundle.getStringBank("TreenodeS",  "Completed_Refreshing_Datacenters"), CVResourceBundle.getStringBank("DialogS", "RefreshDatacenters"));
                            SrmLogger.log(Level.INFO, "Retrieved VM Templates Info of ["+ clientName +" , "+ toString() +"]");
                            // With a wizard page, the datacenter list is fetched again and the
                            // vCenter combo is rebuilt from it.
                            if(page != null && page.vCenterComboBox != null) {
                                GetDataCenterListReq req = new GetDataCenterListReq();
                                UserEntity user = new UserEntity();
                                // The console user name is used when it is set; when it is null,
                                // the name and id come from the runtime user item instead.
                                user.setUserName(CX.ConsoleParams.userName);
                                if (CX.ConsoleParams.userName == null) {
                                    IdNameItem userIdName = CommCellRuntimeContext.instance(context).getUserItem();
                                    user.setUserName(userIdName.getName());
                                    user.setUserId(userIdName.getId());
                                }
                                req.setUser(user);
                                Object[] hResp = new Object[1];
                                SrmErrorInfo	error = SrmNetworkServices.getService(context).sendXMLMessageRequest(req, hResp);
                                // A failed request shows its error, but the response slot is still
                                // checked below.
                                if ( !error.isSuccess() ) {
                                    Utilities.showErrorMessage(error.getMessage());
                                }
                                if(hResp[0] instanceof GetDataCenterListResp) {
                                    page.dataCenterResp = (GetDataCenterListResp)hResp[0];
                                    // The TreeSet drops duplicate vCenter names and sorts them:
                                    // datacenters in vc2, vc1 and vc2 give the combo vc1, then
                                    // vc2.
                                    Set<String> vCenters = new TreeSet<String>();
                                    for(DataCenterEntity dc : page.dataCenterResp.getDataCenterList()) {
                                       vCenters.add(dc.getVCenterName());
                                    }
                                    page.vCenterComboBox.removeAllItems();
                                    for(String vCenterName : vCenters) {
                                       page.vCenterComboBox.addItem(vCenterName);
                                    }
                                    // The first vCenter is selected only when at least one was
                                    // added.
                                    if (page.vCenterComboBox.getItemCount() > 0) {
                                        page.vCenterComboBox.setSelectedIndex(0);
                                    }
                                }
                            }
                        }
                        Utilities.resetBusyCursor();
                        // The cursor on the refresh dialog's parent is reset as well as the global
                        // busy cursor.
                        dtd.getParent().setCursor(Cursor.getDefaultCursor());
            }
          }.start();

        // show follows start, and finished hides the dialog once it is active or visible.
        dtd.show();

    }

    /**
     * The recall settings stay at -1 until a properties response supplies items 15987, 15983 and
     * 15984.
     */
    private int m_maxStubRecoveryItem = -1;

    public void setMaxStubRecoveryItem(int maxStubRecoveryItem) {
        m_maxStubRecoveryItem = maxStubRecoveryItem;
    }

    public int getMaxStubRecoveryItem() {
        return m_maxStubRecoveryItem;
    }

    private int m_timeBtwRecalls = -1;

    public void setTimeBtwRecalls(int timeBtwRecalls) {
        m_timeBtwRecalls = timeBtwRecalls;
    }

    public int getTimeBtwRecalls() {
        return m_timeBtwRecalls;
    }

    private int m_timeToWaitBtwRecalls = -1;

    public void setTimeToWaitBtwRecalls(int timeToWaitBtwRecalls) {
        m_timeToWaitBtwRecalls = timeToWaitBtwRecalls;
    }

    public int getTimeToWaitBtwRecalls() {
        return m_timeToWaitBtwRecalls;
    }

    /**
     * Only constructs the manage-site dialog with this node; nothing here calls setVisible on it.
     */
    public void manageSiteAction() {
        ManageSiteDialog dialog = new ManageSiteDialog(getContext(), this);
    }
    
    /**
     * Read during backup set list parsing: when it is true for a NAS app, a 2051 result item with
     * a nonzero id calls modifyNasCredsAction.
     */
    public void setEnabledNASSRM(final boolean enabledNASSRM) {
            this.enabledNASSRM = enabledNASSRM;
    }
    
    public void modifyNasCredsAction() {

    }
}
