/*
 * Holds the state and actions of one mailbox subclient in the console tree, which sits under a
 * backup set node, an application node and a client node, and is reached through the getParent
 * chain. Property dialogs fill its many settings (watermarks, stub and PST options, scripts,
 * filters, mining ids, security associations and pipeline config), and its mailbox children are
 * kept as ThinXmbMailboxNode rows in childVector. menuAction maps a clicked label to an action
 * that opens a dialog or sends a request to the GUI server. Changes take the client lock and send
 * the request between setSubClientBegin and setSubClientEnd with this node as observer, or release
 * the lock on cancel. Server replies come back through update, which on the end item calls
 * sendPipelineInfo to push any pending pipeline and associations once and then clear them.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.ArchivePrunAction;
import telnerex.components.ResponseListener;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.PipelineObserverNew;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.msgs.Ida.PSTStubsAction;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.admin.EraseDataAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class XmbSubClientNode extends CommNetTreeNode implements ObserverEx, PipelineObserverNew {
	/**
	 * Menu for a subclient that is neither default nor marked for delete, when the app type is
	 * neither archiver nor data migrator. Each label must match one that menuAction compares
	 * against, or the click falls through to super.menuAction.
	 */
	static String popupStrings[] = {CVResourceBundle.getStringBank("S", "BACKUP"),
									CVResourceBundle.getStringBank("S","BROWSE_BACKUP_DATA"),
									Utilities.getFindMediaMenuStringForSubClient(),
									"",
									Utilities.VIEW_BACKUP_HISTORY,
									Utilities.VIEW_SCHEDULES,
									Utilities.getOperationWindowsMenu(),
									"",
									CVResourceBundle.getStringBank("S", "FIND"),
									CVResourceBundle.getStringBank("S", "RENAME"),
									CVResourceBundle.getStringBank("S", "MAKE_DEFAULT_1"),
									Utilities.DELETE,
									"",
									Utilities.PROPERTIES};
									
	static String popupStringsDataMigrator[] = {CVResourceBundle.getStringBank("S","MIGRATE_1"),
												CVResourceBundle.getStringBank("S","ERASE_MIGRATED_DATA"),
												Utilities.getFindMediaMenuStringForSubClient(),
												"",
												CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1"),												
												Utilities.VIEW_SCHEDULES,
												Utilities.getOperationWindowsMenu(),
												"",
												CVResourceBundle.getStringBank("S", "FIND"),
												Utilities.DELETE,
												"",
												Utilities.PROPERTIES};	
	/**
	 * Returned by getPopupStrings for archiver app types when the subclient is not default and not
	 * marked for delete.
	 */
	static String popupStringsDataArchiver[] = {CVResourceBundle.getStringBank("S","ARCHIVE_1"),
												CVResourceBundle.getStringBank("S","BROWSE"),
												Utilities.getFindMediaMenuStringForSubClient(),
												"",
												CVResourceBundle.getStringBank("S", "VIEW_ARCHIVE_HISTORY_1"),												
												Utilities.VIEW_SCHEDULES,
												Utilities.getOperationWindowsMenu(),
												"",
												CVResourceBundle.getStringBank("S", "FIND"),
												Utilities.DELETE,
												"",
												Utilities.PROPERTIES};												
												
	static String popupStrings2DataMigrator[] = {CVResourceBundle.getStringBank("S","MIGRATE_1"),
												 CVResourceBundle.getStringBank("S","ERASE_MIGRATED_DATA"),
												 Utilities.getFindMediaMenuStringForSubClient(),
												 "",
												 CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1"),												
												 Utilities.VIEW_SCHEDULES,
												 Utilities.getOperationWindowsMenu(),
												 "",
												 CVResourceBundle.getStringBank("S", "FIND"),
												 Utilities.PROPERTIES};													 
	/**
	 * Archiver menu for the default subclient; unlike popupStringsDataArchiver it has no Delete
	 * entry.
	 */
	static String popupStrings2DataArchiver[] = {CVResourceBundle.getStringBank("S","ARCHIVE_1"),
												 Utilities.getFindMediaMenuStringForSubClient(),
												 Utilities.getOperationWindowsMenu(),
												 "",
												 CVResourceBundle.getStringBank("S", "FIND"),
												 CVResourceBundle.getStringBank("S", "VIEW_ARCHIVE_HISTORY_1"),
												 Utilities.VIEW_SCHEDULES,
												 "",
												 Utilities.PROPERTIES};													 
												 
	/**
	 * Menu for the default subclient of other app types: no Delete or Make Default.
	 * getPopupStrings builds a copy with MINING_BACKUP after BACKUP when mining is supported, so
	 * this static array itself is never changed.
	 */
	public static String popupStrings2[] = {CVResourceBundle.getStringBank("S", "BACKUP"),
											CVResourceBundle.getStringBank("S","BROWSE_BACKUP_DATA"),
											Utilities.getFindMediaMenuStringForSubClient(),
											"",
											CVResourceBundle.getStringBank("S", "FIND"),
											Utilities.VIEW_BACKUP_HISTORY,
											Utilities.VIEW_SCHEDULES,
											Utilities.getOperationWindowsMenu(),
											CVResourceBundle.getStringBank("S", "RENAME"),
											"",
											Utilities.PROPERTIES};
											
	/**
	 * Returned by getDefaultString, so Properties is the node's default command.
	 */
	static String defaultString = Utilities.PROPERTIES;
	
	public final String statusRequestString = CVResourceBundle.getStringBank("XChangeS", "treenode_XmbSubClientNode_key5");
	/**
	 * Instance field, so the label is looked up per node. menuAction matches it, and the data
	 * migrator menu shows it only when selective deletion is licensed.
	 */
	public final String ERASE_SELECTIVE_DATA = CVResourceBundle.getStringBank("XChangeS", "Erase_Stubs");	
	/**
	 * Unix times, -1 until set; the getters format them through TimeChooser.formatUnixTime rather
	 * than returning the number.
	 */
	int createdDate = -1;
	int lastFullBackup = -1;
	int lastProvisionedBackup = -1;
	/**
	 * setArchiveGroup stores the caller's object itself, so later changes to that object show here
	 * and in the properties row once it is rebuilt.
	 */
	public IdNameItem 	archiveGroup = new IdNameItem(0, UTF8String.emptyString);
	int installedDate = -1;
	String preBackup = UTF8String.emptyString;
	String postBackup = UTF8String.emptyString;
	protected String preScan = UTF8String.emptyString;
	protected String postScan = UTF8String.emptyString;
	protected String preSnap = UTF8String.emptyString;
	protected String postSnap = UTF8String.emptyString;
	int   retentionTime;
	int	retentionCycle;
	/**
	 * setFilter keeps this free of duplicates, but getFilters hands out the live vector, so
	 * callers can add to it directly.
	 */
	Vector filters = new Vector();
	boolean defaultFlag = false;
	/**
	 * setNoDirs and setNoFiles replace these references rather than copying the contents.
	 */
	public Vector noDirs = new Vector();
	public Vector noFiles = new Vector();
	int provisionedType = 2;
	/**
	 * Explicit parent that overrides the tree parent in getParent while non-null, so a node built
	 * with the four-argument constructor can walk its ancestors before being attached; resetParent
	 * reverts to the tree parent.
	 */
	private CommNetTreeNode parentNode;
	/**
	 * Pending pipeline config; sendPipelineInfo sends it at most once and then always sets it to
	 * null.
	 */
	Vector pipelineVector;
	
	
	// archiver
	String pstLocation = UTF8String.emptyString;
	protected boolean diskSpaceWM = true;
	protected boolean mailboxSizeWM = true;
	protected boolean useTimeAndSize = false;
	protected boolean useModifiedTime = false;
	protected boolean donotCreateStub = false;
	protected boolean offlineArchive = false;
	protected boolean enablepstLocation = false;
    // Exchange PST stub management options
	private ExchangeManagePSTStubs exchangeManagePstStubs = new ExchangeManagePSTStubs();
	protected boolean isManualRetention = false;
	// we have two low water mark, separate for disk space and mailbox size
	// and two high water mark	
	protected int lowWMDiskSpace = 50;	
	protected int highWMDiskSpace = 50;
	protected int lowWMMailboxSize = 80;		
	protected int highWMMailboxSize = 100;
	/**
	 * -1 until a dialog sets it.
	 */
	int stubRetentionTime = -1;
	public static final int CREATE_INDEX_AFTER_DEFAULT = 100;
	int createIndexAfter = CREATE_INDEX_AFTER_DEFAULT;
	
	// message size and retention time 
	boolean leaveStub = false;
	private boolean archiveMessagesWithAttachmentsOnly = false;
	int messageRetentionTime = 30;
	int messageMinimumSize = 1024;
	/**
	 * Id of the subclient the server reported as "Do Not Backup", "Do Not Migrate" or "Do Not
	 * Archive"; sendPipelineInfo never treats that id as a new subclient.
	 */
	int doNotBackupSubClientId = 0;
	
	String m_excludeAttachmentFilter = UTF8String.emptyString;
	String m_includeAttachmentFilter = UTF8String.emptyString;
    
	protected IdNameItem m_userNameItem = new IdNameItem(0, "");
    protected String m_prepostPassword = UTF8String.emptyString;
	private boolean dataSPRefTimeChanged;
	protected int m_activityControll = 1;
	/**
	 * Bit field read by isManualRetention (0x10000), isDoNotMigrateUreadMsg (0x8000000) and
	 * setExchangeManagePstStubs (0x200000000000 and 0x400000000000), so it must be set before
	 * setExchangeManagePstStubs is called.
	 */
	long subClientPropertiesFlag = 0;

    private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
	private AppToDataPathItems appToDataPathItemsToServer;
	
	private int indexedCharsSize;
	
	
	
	/**
	 * Associations waiting to be sent; sendPipelineInfo sends them at most once, then nulls them.
	 */
	private Object[] securtiyAssociations;
	
	private int  singleInstancingWhere = 1;
	private int timeStamp ;
	//Global filter policy associated with the sub-client (depending on this item copy will follow global filters)
	private int globalFilterStateItem = 2;
	
	private int mySchedulePolicy;
	
	//Defines value which identifies an archiving operation, according to archive rules configured at backup set level.
	public static final int CV_ACCORDING_TO_ARCHIVE_RULES = 0X01;
	//Defines value which identifies an archiving operation, operate as backup agent.
	public static final int CV_OPERATE_AS_BACKUP_AGENT = 0X02;
	//Defines value which identifies a Backfill streaming operation
	public static final int CV_OPERATE_AS_BACKFILL = 0x04;
	
	/**
	 * Null means no options were set, and isOperateAsBackupAgentSelected then returns false.
	 */
	private IdIdItem lnBackupOptions=null ;
	private int bufferSize;
	public boolean isMiningSupported=false;
	/**
	 * Recomputed at the start of every menuAction call: true only when mining is supported and the
	 * command is a mining label, so actions started by that call can read it.
	 */
	public boolean isMiningAction=false;
	protected boolean isEmbedRecallLink;
	protected String OWAServerName;
	
	/**
	 * @return the bufferSize
	 */
	public int getBufferSize() {
		return bufferSize;
	}
	/**
	 * @param bufferSize the bufferSize to set
	 */
	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}
	/**
	 * While the parent is an XmbBackupSetNode the backup set's time stamp is returned and
	 * setTimeStamp has no visible effect; only a detached node or one with another parent returns
	 * its own field.
	 */
	public int getTimeStamp() {
		
		if(getParent() != null && (getParent() instanceof XmbBackupSetNode)) {
			XmbBackupSetNode backupSetnode = (XmbBackupSetNode) getParent();
			return backupSetnode.getTimeStamp();
		}

		return timeStamp;
	}
	
	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}
	
	

    public AppToDataPathItems getAppToDataPathItemsFromServer() {
		// set the client name without any condition
		appToDataPathItemsFromServer.SetClientName(getClient().getName());
		
		return appToDataPathItemsFromServer;
	}
	
	public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItems) {
		this.appToDataPathItemsFromServer = appToDataPathItems;
	}
	
	public
	AppToDataPathItems getAppToDataPathItemsToServer() {
		return appToDataPathItemsToServer;
	}

	public
	void setAppToDataPathItemsToServer(AppToDataPathItems appToDataPathItemsToServer) {
		this.appToDataPathItemsToServer = appToDataPathItemsToServer;
	}
	
	public void setSubClientPropertiesFlag(long subClientPropertiesFlag) {
		 this.subClientPropertiesFlag = subClientPropertiesFlag;
	}
	
	public long getSubClientPropertiesFlag() {
		return subClientPropertiesFlag;
	}

	public boolean isManualRetention() {
		// Derived only from bit 0x10000 of the flag: 0x10010 gives true, 0x00010 gives false.
		return (subClientPropertiesFlag & 0x10000L) == 0x10000L;
	}
		
	public void setActivityControll(int activityControll) {
		m_activityControll = activityControll;
	}
	public int getActivityControll() {
		return m_activityControll;
	}
	
	protected int m_encryptionType = 2;
	public void setEncryptionType(int encryptionType) 
	{
		m_encryptionType = encryptionType;
	}
	public int getEncryptionType()
	{
		return m_encryptionType;
	}
	
    /**
     * Sets the user name item.
     * @param userNameItem
     */
    public void setUserNameItem(IdNameItem userNameItem) {
        m_userNameItem = userNameItem;
    }
    public IdNameItem getUserNameItem() {
        return m_userNameItem;
    }
    public void setPrePostPassword(String prepostPassword) {
        m_prepostPassword = prepostPassword;
    }
    public String getPrePostPassword() {
        return m_prepostPassword;
    }    
    
    public void setUseTimeAndSize(boolean useTimeAndSize) {
        this.useTimeAndSize = useTimeAndSize;
    }    
    
    public boolean getUseTimeAndSize() {
        return useTimeAndSize;
    }
    
    public void setUseModifiedTime(boolean useModifiedTime) {
        this.useModifiedTime = useModifiedTime;
    }    
    
    public boolean getUseModifiedTime() {
        return useModifiedTime;
    }
    
    public void setPSTLocation(String pstLocation) {
        this.pstLocation = pstLocation;
    }    
    
    public String getPSTLocation() {
        return pstLocation;
    }
   
    public void setEnablePstLocation(boolean enablepstLocation) {
        this.enablepstLocation = enablepstLocation;
    }    
    
    public boolean getEnablePstLocation() {
        return enablepstLocation;
    }
    
    public void setDonotCreateStub(boolean donotCreateStub) {
        this.donotCreateStub = donotCreateStub;
    }    
    
    public boolean getDonotCreateStub() {
        return donotCreateStub;
    }
    
    public void setDiskSpaceWM(boolean diskSpaceWM) {
        this.diskSpaceWM = diskSpaceWM;
    }    
    
    public boolean getDiskSpaceWM() {
        return diskSpaceWM;
    }    
    
    public void setMailboxSizeWM(boolean mailboxSizeWM) {
        this.mailboxSizeWM = mailboxSizeWM;
    }    
    
    public boolean getMailboxSizeWM() {
        return mailboxSizeWM;
    }
    
    public void setLeaveStub(boolean leaveStub) {
        this.leaveStub = leaveStub;
    }    
    
    public boolean getLeaveStub() {
        return leaveStub;
    }
    
    public void setLowWMDiskSpace(int lowWMDiskSpace) {
        this.lowWMDiskSpace = lowWMDiskSpace;
    }    
    
    public int getLowWMDiskSpace() {
        return lowWMDiskSpace;
    }
    
    public void setHighWMDiskSpace(int highWMDiskSpace) {
        this.highWMDiskSpace = highWMDiskSpace;
    }    
    
    public int getHighWMDiskSpace() {
        return highWMDiskSpace;
    }
    
    public void setLowWMMailboxSize(int lowWMMailboxSize) {
        this.lowWMMailboxSize = lowWMMailboxSize;
    }    
    
    public int getLowWMMailboxSize() {
        return lowWMMailboxSize;
    }
    
    public void setHighWMMailboxSize(int highWMMailboxSize) {
        this.highWMMailboxSize = highWMMailboxSize;
    }    
    
    public int getHighWMMailboxSize() {
        return highWMMailboxSize;
    }
    
    public void setStubRetentionTime(int stubRetentionTime) {
        this.stubRetentionTime = stubRetentionTime;
    }    
    
    public int getStubRetentionTime() {
        return stubRetentionTime;
    }

    public void setCreateIndexAfter(int createIndexAfter) {
        this.createIndexAfter = createIndexAfter;
    }    
    
    public int getCreateIndexAfter() {
        return createIndexAfter;
    }    
    
    public void setMessageRetentionTime(int messageRetentionTime) {
        this.messageRetentionTime = messageRetentionTime;
    }    
    
    public int getMessageRetentionTime() {
        return messageRetentionTime;
    }    
    public void setMessageMinimumSize(int messageMinimumSize) {
        this.messageMinimumSize = messageMinimumSize;
    }    
    
    public int getMessageMinimumSize() {
        return messageMinimumSize;
    }

    int m_compressionWhere = 2;
   public void setCompressionWhere(int compressionWhere)
   {
        m_compressionWhere = compressionWhere;
   }   
   public int getCompressionWhere()
   {
       return m_compressionWhere;
   }
    
    int m_networkAgents = 2;
   public void setNetworkAgents(int networkAgents)
   {
        m_networkAgents = networkAgents;
   }   
   public int getNetworkAgents()
   {
       return m_networkAgents;
   }
   protected int CIEngineId;
   protected String CIEngineName;
    
   /**
    * Detached node with no mailbox rows; the constructor below then builds the standard properties
    * row because the parent is null.
    */
   public XmbSubClientNode(int id, String name) {
		this(id, name, null, null);
   }  
   
   /**
    * With a parent, the application id is read from the parent's parent and only a content-index
    * app type gets its properties row built here. With any other app type the properties vector is
    * left as is; with a null parent the standard row is built. When data is non-null it replaces
    * all children through setContent.
    */
   public XmbSubClientNode(int id, String name, CommNetTreeNode parentNode, Vector data) {
		super(name, true);
		this.parentNode=parentNode;
		int appId = 0;
		Id = id;
		if(parentNode != null)
		{
			appId = ((CommNetTreeNode)parentNode.getParent()).getId();
			if(GUIMessage.isExMbContentIndexAppType(appId)) {
				updateCIPropertiesVector();
			}
	 	}
		else
		{
			updatePropertiesVector();
		}
		
	    // The three mailbox columns filled from each ThinXmbMailboxNode child.
	    columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"));
		columnNames.addElement(CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"));
		
		if (data != null){
			setContent(data);
		}
   }

	/**
	 * Rebuilds the row for this node as shown in its parent's content table: name, archive group
	 * name, description. It clears any content-index row.
	 */
	protected void updatePropertiesVector() {
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getArchiveGroup().getName());
		properties.addElement(description);
	}  
	/**
	 * Rebuilds the five-column content-index row, which name and engine name fill; called whenever
	 * the engine id or name changes, and it replaces any standard row.
	 */
	protected void updateCIPropertiesVector()
	{
		properties.clear();
		properties.addElement(toString());
		properties.addElement(CIEngineName);
		
		//dummy elements to show empty columns in Contents
		properties.addElement(UTF8String.emptyString);
		properties.addElement(UTF8String.emptyString);
		properties.addElement(UTF8String.emptyString);
	}
	
	public void refreshTableView() {
		updatePropertiesVector();
		// Explorers are notified twice, first with -1 then with -7, after the row has been
		// rebuilt.
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);			
	}
   
	public void refreshCITableView()
	{
		updateCIPropertiesVector();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}
	public TreeNode getParent()
	{
		if (parentNode != null)
			return parentNode;
		else
			return super.getParent();
	}
   /**
    * Delegates to the parent, which must be an XmbBackupSetNode or the cast throws
    * ClassCastException.
    */
   protected boolean isEmptyNode() {
     return ((XmbBackupSetNode)getParent()).isEmptyNode();
   }     
  
	public void resetParent() {
		parentNode=null;
	}
	public void setProvisionedType(int i)  {
		provisionedType = i;
	}
	public int getProvisionedType()  {
		return provisionedType;
	}	
  
	public void setContent(Vector contents) {
		// All children are dropped first, so contents replaces the mailbox list rather than adding
		// to it; every element must itself be a Vector.
		removeAll();
		
		for(int i=0; i<contents.size(); i++)  {
			Vector temp = (Vector)contents.elementAt(i);
			setOneContent(temp);
		}
		
		// Sorted once after all rows are added, not per row.
		Utilities.sort(childVector);
	}	
  
	/**
	 * Accepts three shapes and ignores any other size after logging it. A ThinXmbMailboxNode is
	 * added as is. A six-field row maps index 4 to path, 1 alias, 2 SMTP, 0 display name, 3 store
	 * and 5 auto-discovered flag; e.g. [dn, al, smtp, st, path, "true"]. A one-field row sets only
	 * the display name and marks the mailbox not auto-discovered.
	 */
	public void setOneContent(Vector content) {
		Object[] value = {"content.size() = " + content.size()};
		Logger.instance().println(value);
		
        if(content instanceof ThinXmbMailboxNode)
            childVector.addElement(content);
        else if(content.size() == 6) // archiver
			setMailBox( content.elementAt(4).toString(),
						content.elementAt(1).toString(),
			            content.elementAt(2).toString(),
			            content.elementAt(0).toString(),
			            content.elementAt(3).toString(),
						content.elementAt(5).toString() );
		else if(content.size() == 1) // add automatically
			setMailBox( "",
						"",
			            "",
			            content.elementAt(0).toString(),
			            "",
						Boolean.FALSE.toString() );
	} 

	public void setNoFiles(Vector f)  {
		noFiles = f;
	}
	public Vector getNoFiles()  {
		return noFiles;
	} 
	public void setNoDirs(Vector d)  {
		noDirs = d;
	}
	public Vector getNoDirs()  {
		return noDirs;
	}
  
	public void setInstalledDate(int i)  {
		installedDate = i;
	}
	public int getInstalledDate()  {
		return installedDate;
	}
  
	/**
	 * Any non-zero value marks the subclient default, so 1 and -1 both give true and only 0 gives
	 * false.
	 */
	public void setDefaultFlag(int i)  {
		if (i == 0)
			defaultFlag = false;
		else
			defaultFlag = true;
	}
  
	public boolean isDefault() {
		return defaultFlag;
	}
	public boolean getDefaultFlag() {
		return defaultFlag;
	}
  
  	/**
  	 * Appends f unless an existing filter's toString equals it exactly; a duplicate is dropped
  	 * silently. f must not be null, since f.equals is called on the first existing element.
  	 */
  	public void setFilter(String f)  {
		boolean is_in= false;

		Enumeration e = filters.elements();
		while(e.hasMoreElements()) {
			if(f.equals(e.nextElement().toString()) ) {
				is_in= true;
				break;
			} 
		}
		if(!is_in)
			filters.addElement(f);
	}

	public Vector getFilters()  {
		return filters;
	} 
	
	public void setRetentionCycle(int i)  {
		retentionCycle = i;
	}
	public int getRetentionCycle()  {
		return retentionCycle;
	} 
  
	public void setRetentionTime(int i)  {
		retentionTime = i;
	}
	
	public int getRetentionTime()  {
		return retentionTime;
	}  
	
	public void setArchiveGroup(IdNameItem i)  {
	    archiveGroup = i; // refer to the same object
		// Rebuilding the row makes the archive group column show the new group at once.
		updatePropertiesVector();
	}

	public IdNameItem getDataArchiveGroup()  {
		return archiveGroup;
	} 

    	/**
    	 * A null group yields a fresh item with id -1 and an empty name that is not stored, so
    	 * setting its fields does not change this node.
    	 */
    	public IdNameItem getArchiveGroup() {
		if ( archiveGroup != null ) {
			return archiveGroup; // Returns the actual instance
		}
		return new IdNameItem(-1, "");
    	}  
	
	public void setPostBackup(String s)  {
		postBackup = s;
	}
	public String getPostBackup()  {
		return postBackup;
	}
	public void setPreBackup(String s)  {
		preBackup = s;
	}	
	public String getPreBackup()  {
		return preBackup;
	}  
	public void setCreatedDate(int i)  {
		createdDate = i;
	}
	public String getCreatedDate()  {
		return TimeChooser.formatUnixTime(createdDate);
	} 
	 
	public void setLastFullBackup(int i)  {
		lastFullBackup = i;
		TimeChooser.formatUnixTime(i);
	}	

 /**
  * Walks parent (backup set) to application to client; throws if any ancestor is missing or is not
  * a CommNetTreeNode.
  */
 public IdNameItem getClient() {
     return(((CommNetTreeNode)((CommNetTreeNode)(((CommNetTreeNode)(getParent())).getParent())).getParent()).getIdNameItem());
 }
  
 /**
  * The application node is the parent's parent.
  */
 public IdNameItem getAppType() {
      return(((CommNetTreeNode)((CommNetTreeNode)(getParent())).getParent()).getIdNameItem());
 }
  
/**
 * Reads the snapshot writer setting of the application node, which must be a
 * ClientApplicationTypeNode.
 */
public boolean isUsingSnapShot() {
    return(((ClientApplicationTypeNode)(getParent().getParent())).getUseSnapShotWriter());
}
 public IdNameItem getBackupSet() {
      return(((CommNetTreeNode)(getParent())).getIdNameItem());
 }

	public String getLastFullBackup()  {
		return TimeChooser.formatUnixTime(lastFullBackup);
	} 

	public void setLastProvisionedBackup(int i)  {
		lastProvisionedBackup = i;
		TimeChooser.formatUnixTime(i);
	}	

	public String getLastProvisionedBackup()  {
		return TimeChooser.formatUnixTime(lastProvisionedBackup);
	}	
	
	/**
	 * Reads children up to getRowCount() and keeps only their toString values.
	 */
	public Vector getContentData()  {
		Vector retVector = new Vector();
		for(int i=0; i<getRowCount(); i++)
			retVector.addElement(childVector.elementAt(i).toString());
		return retVector;
	}
	/**
	 * Every child must be a ThinXmbMailboxNode or the cast throws; each entry is the result of
	 * theClone, not the child itself.
	 */
	public Vector getData() {
		Vector childrenProperties = new Vector();
		for(int i=0; i<childVector.size(); i++) {
			ThinXmbMailboxNode node = (ThinXmbMailboxNode)(childVector.elementAt(i));
			childrenProperties.addElement(node.theClone());
		}
		return childrenProperties;
	}
    
    // archiver
    private void setMailBox(String pathName, String aliasName, String smtpAddress, String displayName, String storeName, String isContentAutoDiscovered) {
	ThinXmbMailboxNode obj = new ThinXmbMailboxNode(pathName, aliasName, smtpAddress, displayName, storeName);
	// Boolean.valueOf gives true only for "true" in any case, so an empty string or any other text
	// means not auto-discovered.
	obj.setContentAutoDiscovered(Boolean.valueOf(isContentAutoDiscovered));
	childVector.addElement(obj);
    }

	/**
	 * Compares children with v by toString and returns [code, name] pairs: 2 for a child missing
	 * from v, 1 for an entry of v matching no child. Matched entries are removed from v, so the
	 * caller's vector is changed. Example: children {A, B}, v {B, C} returns [[2, A], [1, C]] and
	 * leaves v as {C}.
	 */
	public Vector getDelta(Vector v) {
		Vector retVector = new Vector();

		Enumeration e = childVector.elements();
		while(e.hasMoreElements()) {
			Object o = e.nextElement();
			Object tempo = null;
			boolean found = false;

			Enumeration ee = v.elements();
			while(ee.hasMoreElements()) {
				tempo = ee.nextElement();
				if(tempo.toString().equals(o.toString())) {
					// Only the first equal entry is removed, and the loop breaks right away so the
					// enumeration is not advanced over the changed vector; a second copy of the
					// same name in v is later reported as an addition.
					v.remove(tempo);
					found = true;
					break;
				}
			}

			// A child with no match in v is tagged 2, even when v is empty.
			if(!found) {
				Vector temp = new Vector();
				temp.addElement(new Integer(2));
				temp.addElement(o.toString());
				retVector.addElement(temp);
			}
		}

		// copy v into retVector
		Enumeration e1 = v.elements();
		while(e1.hasMoreElements()) {
			Object o = e1.nextElement();
			Vector temp = new Vector();
			temp.addElement(new Integer(1));
			temp.addElement(o.toString());
			retVector.addElement(temp);
		}
		return retVector;
	}

	public  String getName() {
		return toString();
	}

   public int getId() {
     return Id;
   }

   public void menuAction(String command) {
		// Set before dispatch so that backupAction and other handlers started from here see
		// whether this click was a mining command.
		if(isMiningSupported && (command.equals(CVResourceBundle.getStringBank("S", "MINING_BACKUP")) || command.equals(CVResourceBundle.getStringBank("S", "MINING_ARCHIVE"))))
		{
			isMiningAction=true;
		}
		else
		{
			isMiningAction=false;
		}
        // Branches are tried in order and the first label match wins. BACKUP, ARCHIVE_1 and
        // MIGRATE_1 are handled here only with the old scheduler; otherwise they, like the mining
        // labels, reach super.menuAction.
        if(command.equals(Utilities.PROPERTIES))
            propertyAction();
        else if(command.equals(Utilities.VIEW_SCHEDULES)) {
			scheduleBackupAction();
        } 
		else if(UserPreferences.instance().isOldScheduler() && command.equals(CVResourceBundle.getStringBank("S","BACKUP"))) {
			executeBackupActionInNewThread();			
		} else if ( command.equals(CVResourceBundle.getStringBank("S","MAKE_DEFAULT_1"))) {
			makeDefaultAction();
		} else if ( command.equals(Utilities.DELETE)) {
			deleteAction();
		} else if ( command.equals(CVResourceBundle.getStringBank("S","RENAME"))) {
			renameAction();
		} else if (command.equals(Utilities.VIEW_BACKUP_HISTORY) || 
					command.equals(CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1")) ||
					command.equals(CVResourceBundle.getStringBank("S", "VIEW_ARCHIVE_HISTORY_1"))) {
			viewBackupHistoryAction();
		} else if (UserPreferences.instance().isOldScheduler() && (command.equals(CVResourceBundle.getStringBank("S", "ARCHIVE_1")) || 
					command.equals(CVResourceBundle.getStringBank("S", "MIGRATE_1")))) {
			archiveAction();
		} else if (command.equals(ERASE_SELECTIVE_DATA)) {	
			// Erasing runs on the shared thread pool so the event thread is not held while
			// prunData works.
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				public void run() {
					prunData();
				}
		   });
		} else if (command.equals(CVResourceBundle.getStringBank("S","BROWSE_BACKUP_DATA")) || 
						command.equals(CVResourceBundle.getStringBank("S","BROWSE"))) { 
	  	   		executeBrowseActionInNewThread();  	   		
		} else if (command.equals(CVResourceBundle.getStringBank("S", "FIND"))) {
			// The browse subclient id is set on this thread before the search dialog opens on a
			// pool thread.
			this.setSubClientIdForBrowse(getId());
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				SearchContext context = SearchContext.createContext(XmbSubClientNode.this, true);
				SearchInputPanel.showFindDialog(context);
			}
		  });
        } else {
			super.menuAction(command);
		}
   }
   
   public void executeBrowseActionInNewThread()
   {
   	Runnable runnable =  new Runnable() {
					public void run() {
						browseAction();
					}
			 };
		 ThreadPoolManager.runJobInSharedInstance(runnable);
   }
   
   /**
    * Passes the app type id and this subclient's id and name, so browsing is limited to this
    * subclient.
    */
   public void browseAction() {
   	BrowseOptionDialog brOptDlg = new BrowseOptionDialog(this, true);
   	brOptDlg.setAppID(getAppTypeId());
   	
   	brOptDlg.setSubClientIdForBrowse(getIdNameItem());
   	brOptDlg.setVisible(true);
   }
   
   /**
    * Prefers the application id of the subclient entity; without an entity it falls back to the
    * parent's id, and to 0 when there is no parent.
    */
   public int getAppTypeId() {
   	CvEntity appId = getEntity();
   	if(appId != null)
   	{
   	   return appId.getApplicationId();
   	}
   	if(getParent() == null)
   	{
   		return 0;
   	}
   	
   	return ((CommNetTreeNode)getParent()).getId();	
   }
  
	public CvEntity getEntity()
	{
		// Fills the subclient entity with the instance, backup set and client ids, so the ancestor
		// chain must be in place.
		CvEntity appId = getEntity(EntityType.SUBCLIENT_ENTITY);
		appId.setInstanceId(getInstanceId());
		if(getBackupSet() != null)
		{
			appId.setBackupsetId(getBackupSet().getId());
		}
		if(getClient() != null)
		{
			appId.setClientIdNameItem(getClient());
		}
		
		return appId;
	}
	protected void prunData()
	{
	   // The old scheduler uses ArchivePrunAction; otherwise the erase goes through
	   // EraseDataAction with a null event.
	   if(UserPreferences.instance().isOldScheduler())
		{
		  new ArchivePrunAction(getContext()).performAction(this);
		}
	   else
		{
		  new EraseDataAction(this).actionPerformed(null);
	    }
	}
    protected void viewBackupHistoryAction() {
	 	// The dialog gets the full path of ids (client, app type, instance, backup set, this
	 	// subclient) so the history shown is limited to this subclient.
	 	new BackupJobHistoryFilterDialog(this, getClient().getId(), getAppType().getId(), getInstanceId(), getBackupSet().getId(), Id).setVisible(true);
    }
	public void sendDelete(Observer observer) {
		// The instance is passed as an item with an empty name, and the reply goes to observer.
		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().subClientControl(getClient(),getAppType(),new IdNameItem(getInstanceId(), ""), getBackupSet(), getIdNameItem(), 2, observer);
	}    

    /**
     * A subclient already marked for delete is deleted without a lock or a prompt. Otherwise the
     * client lock is taken, the user confirms, and the lock is released only on No; on Yes the
     * request is sent with this node as observer and the lock is not cancelled here.
     */
    protected void deleteAction() {
		if(isMarkedForDelete()) {
			sendDelete(this);
			return;
		}

		if (!getLock()) return;

      String pf_yesNoMsg = CVResourceBundle.getStringBank("S", "ARE_YOU_SURE_4");
			Object[] frmtArr = {toString()};
			String yesNoMsg = MessageFormat.format(pf_yesNoMsg,frmtArr);
			int choice = Utilities.showYesNoMessage(yesNoMsg, CVResourceBundle.getStringBank("S", "CONFIRM_DELETE"), JOptionPane.QUESTION_MESSAGE);
			if (choice == JOptionPane.YES_OPTION)
			{
				sendDelete(this);
			}
			else
				cancelLock();
    }

    protected void scheduleBackupAction() {
      scheduledJobAction();
    }

    /**
     * The prompt names the current default and this subclient. On Yes the request is bracketed by
     * setSubClientBegin and setSubClientEnd with this node as observer; on No the lock is
     * released.
     */
    protected void makeDefaultAction() {
        if (!getLock()) return;

      XmbBackupSetNode temp = (XmbBackupSetNode)getParent();
      String string = temp.getDefaultSubClient().toString();
      String pf_yesNoMsg = CVResourceBundle.getStringBank("XChangeS", "treenode_XmbSubClientNode_key27");
			Object[] frmtArr = {string,toString()};
			String yesNoMsg = MessageFormat.format(pf_yesNoMsg,frmtArr);
			int choice = Utilities.showYesNoMessage(yesNoMsg, CVResourceBundle.getStringBank("S", "MAKE_DEFAULT_1"), JOptionPane.QUESTION_MESSAGE);
			if (choice == JOptionPane.YES_OPTION) {
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setSubClientBegin(this, this);
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().makeDefaultXmbSubClient(this);
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setSubClientEnd(this);
			}
			else
				cancelLock();
    }
    	
	/**
	 * Picks the title template by app type, checking archiver, then data migrator, then content
	 * index, else the generic backup one, and formats it with the node name.
	 */
	protected String getBackupWindowTitle(int appId)
	{
		String pf_nameString;
		Object[] frmtArr = {toString()};
		String titleString = UTF8String.emptyString;
		
		if(GUIMessage.isArchiver(appId)) 
		{	
			titleString = CVResourceBundle.getStringBank("XChangeS", "Archive_Options_for_subclient_10012");
		}
		else if(GUIMessage.isDMA(appId))
		{
			titleString = CVResourceBundle.getStringBank("XChangeS", "Archive_Options_for_Subclient_10012");
		}
		else if(GUIMessage.isExMbContentIndexAppType(appId))
		{
			titleString = CVResourceBundle.getStringBank("XChangeS", "Content_Index_Options_for_Subclient7_10012");
		}
		else
		{
			titleString = CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_FOR_SUBCLIENT_1");
		}
			
		
		pf_nameString = MessageFormat.format(titleString,frmtArr);
		
		return pf_nameString;
	}
	
	/**
	 * True only when the client node is found, bit 1 of its client flag is set, and the app type
	 * supports the content index option; an unknown client gives false.
	 */
	private boolean isContentIndexEnabled()
	{
		boolean contentIndexSupported = false;
		
		ClientNode client = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(getClient().getId());
		if(client != null)
		{
			if ( ((client.getClientFlag() & 1) > 0 )&& 
					Utilities.isContentIndexOptionSupported(getAppType().getId()))
			{
				contentIndexSupported = true;
			}
			else
			{
				contentIndexSupported = false;
			}
		}
			
		return contentIndexSupported;
	}
	
   public void backupAction() {
   	// Builds the dialog flags: 0x10 when the application creates an index, 0x4000000 for an
   	// archiver with content index enabled. With both, option is 0x4000010.
   	int option = 0;
      if (getCreatIndex()) {
          option = option | 0x10;
      }
		if(isContentIndexEnabled() && GUIMessage.isArchiver(getAppType().getId()))
		{
			option = option | 0x4000000;
		}
		BackupTypeOptionDialog dlg = new BackupTypeOptionDialog(getContext(), getBackupWindowTitle(getAppType().getId()), option, getClient(), 
																		  getAppType(), getInstanceId(), getBackupSet(), getIdNameItem(), isUsingSnapShot());
        dlg.setVisible(true);
   	}
    
    /**
     * Archive and migrate share the backup dialog path, run on the shared pool.
     */
    public void archiveAction() {
    	executeBackupActionInNewThread();    	
    }

    /**
     * After the lock is taken, a cancelled prompt, a name held by a sibling marked for delete, or
     * a name conflict releases the lock. Otherwise a new item with the same id and the new name is
     * sent between setSubClientBegin and setSubClientEnd.
     */
    private void renameAction() {
        if (!getLock()) return;

		String string = JOptionPane.showInputDialog(BaseFrame.instance(), CVResourceBundle.getStringBank("XChangeS", "Please_enter_the_New_Name7"), CVResourceBundle.getStringBank("XChangeS", "Rename_Subclient"), JOptionPane.QUESTION_MESSAGE);
		XmbBackupSetNode bkk = (XmbBackupSetNode)getParent();
		// The null check comes first, so checkNewNameConflict is never reached with null from here
		// and no second error message appears.
		if(string == null || bkk.hasMarkedForDeleteName(string) || checkNewNameConflict(this, string)) {
			cancelLock();
			return;
		}

		IdNameItem item = new IdNameItem(Id, string);

		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setSubClientBegin(this, this);
		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().renameXmbSubClient(this, item);
		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setSubClientEnd(this);
    }

    /**
     * Returns true after showing an error when string is null or equals exactly, case-sensitive,
     * the toString of any child of aNode's parent. aNode itself is one of those children, so
     * keeping the current name counts as a conflict: "Box" against siblings {"Box", "Mail"}
     * returns true.
     */
    public static boolean checkNewNameConflict(DefaultMutableTreeNode aNode, String string) {
		if(string == null)
		{
			Utilities.showErrorMessage(CVResourceBundle.getStringBank("XChangeS", "Please_enter_a_Name6"));
			return true;
		}

		DefaultMutableTreeNode temp = (DefaultMutableTreeNode)(aNode.getParent());
		for(int i=0; i<temp.getChildCount(); i++) {
	  		if(temp.getChildAt(i).toString().equals(string)) {
				Utilities.showErrorMessage(CVResourceBundle.getStringBank("XChangeS", "Name_conflicted6"));
				return true;
			}
	    }
		return false;
    }

	/**
	 * The mailbox rows come from the parent backup set repopulating, not from this node.
	 */
	protected void getContentsOfNode() { // this will populate the mailboxes
		((XmbBackupSetNode)getParent()).repopulate();
    }
   
	/**
	 * Makes sure the tree has content, then tries to lock the client, application and backup set
	 * by their type codes and ids. If locking fails the user may cancel; choosing OK opens the
	 * dialog with gotLock false. The dialog receives the parent's entry for this id rather than
	 * this object, and the lock is released only if taken, after setVisible returns.
	 */
	protected void propertyAction() {
		boolean gotLock = false;
	
		// make sure there is *some* content in the tree
	   if (isEmptyNode())
		getContentsOfNode();
			
		if(getLock(2009, ((CommNetTreeNode)(((CommNetTreeNode)(getParent().getParent())).getParent())).getId(), 2230, ((CommNetTreeNode)(getParent().getParent())).getId(), 2012, ((CommNetTreeNode)getParent()).getId())) {
			gotLock = true;
		} else {
			gotLock = false;
			String errorMsg = getLockErrorMessage();
            int answer = Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S","WARNING"), 1);
            if (answer == JOptionPane.CANCEL_OPTION)
                return;
    	    }

		XmbSubClientPropertyDialog subClientPropertyDialog = new XmbSubClientPropertyDialog(
		                                       ((XmbBackupSetNode)getParent()).getSubClient(getId()), gotLock);
    	subClientPropertyDialog.setVisible(true);
    	if(gotLock)
    	    cancelLock(0);
    }
	
	public CommNetTreeNode getApplicationNode(){
		return (CommNetTreeNode)(getParent().getParent());
	}

    /**
     * Locks the client node and copies its handle into this node's lock, so a later cancelLock
     * through the GUI server can release it.
     */
    public boolean getLock() {
        ClientNode client = (ClientNode)(((CommNetTreeNode)(getParent())).getParent()).getParent();
        boolean gotLock = client.lockClient();
        if(gotLock)
            lock.setLockHandle(client.getLockHandle());
        return gotLock;
    }

    public void cancelLock() {
          CommCellRuntimeContext.instance(this.getContext()).getGUIServer().cancelLock(this);
    }

	public String[] getPopupStrings() {
		// Data migrator menu built at every call, even when another menu is returned.
		// MINING_ARCHIVE is added only with mining support, FIND only for index-based app types,
		// the erase entry only when selective deletion is licensed, and Delete only for a
		// non-default subclient.
		ArrayList popupDescDataMigrator=new ArrayList(){{
										  add(CVResourceBundle.getStringBank("S","MIGRATE_1"));
										  if(isMiningSupported)
										  {
											 add(CVResourceBundle.getStringBank("S", "MINING_ARCHIVE"));
										  }
										  add(CVResourceBundle.getStringBank("S","BROWSE"));
										  if (GUIMessage.isIndexBasedIDA(getAppType().getId())) {
										      add(CVResourceBundle.getStringBank("S", "FIND"));
										   }
										   add(Utilities.getFindMediaMenuStringForSubClient());
										if(LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) {
											add(ERASE_SELECTIVE_DATA);
										}
										   add("");
                                           add(CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1"));
                                           add(Utilities.getOperationWindowsMenu());						   
										   add(CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES"));
										   add("");
			  							   if(!isDefault()) {
											add(Utilities.DELETE);
											add("");
										   }
										   add(Utilities.PROPERTIES);
									   }};
	   
		// Marked-for-delete subclients get short menus: the default one gets history, FIND and
		// Properties only, any other one also gets Delete. FIND becomes an empty entry when the
		// app type is not index based.
		if(isMarkedForDelete()) {
			if( isDefault() ) {
				if(GUIMessage.isArchiver(getAppType().getId())) {
					String arpopupStrings33[] = {   CVResourceBundle.getStringBank("S", "VIEW_ARCHIVE_HISTORY_1"),
													"",
													GUIMessage.isIndexBasedIDA(getAppType().getId())?CVResourceBundle.getStringBank("S", "FIND"):"",
													CVResourceBundle.getStringBank("S", "PROPERTIES")	};
					return arpopupStrings33;
				}
				else if (GUIMessage.isDMA(getAppType().getId()))
				{
					String dmpopupStrings33[] = { CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1"),
												  "",
												  GUIMessage.isIndexBasedIDA(getAppType().getId())?CVResourceBundle.getStringBank("S", "FIND"):"",
												  CVResourceBundle.getStringBank("S", "PROPERTIES")  };
					return dmpopupStrings33;
				}
				String popupStrings33[] = { CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"),
											"",
											GUIMessage.isIndexBasedIDA(getAppType().getId())?CVResourceBundle.getStringBank("S", "FIND"):"",
											CVResourceBundle.getStringBank("S", "PROPERTIES")  };
				return popupStrings33;
			}
			String popupStrings3[] =    { CVResourceBundle.getStringBank("S","DELETE"),
										  "",
										  CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"),
										  "",
										  GUIMessage.isIndexBasedIDA(getAppType().getId())?CVResourceBundle.getStringBank("S", "FIND"):"",
										  CVResourceBundle.getStringBank("S", "PROPERTIES")  };
			
			String dmpopupStrings3[] =  { CVResourceBundle.getStringBank("S","DELETE"),
									      "",
										  CVResourceBundle.getStringBank("S", "VIEW_MIGRATION_HISTORY_1"),
										  "",
										  GUIMessage.isIndexBasedIDA(getAppType().getId())?CVResourceBundle.getStringBank("S", "FIND"):"",
										  CVResourceBundle.getStringBank("S", "PROPERTIES")  };
										  
			String arpopupStrings3[] =  { CVResourceBundle.getStringBank("S","DELETE"),
										  "",
										  CVResourceBundle.getStringBank("S", "VIEW_ARCHIVE_HISTORY_1"),
										  "",										  
										  GUIMessage.isIndexBasedIDA(getAppType().getId())?CVResourceBundle.getStringBank("S", "FIND"):"",
										  CVResourceBundle.getStringBank("S", "PROPERTIES")  };
            
			if(GUIMessage.isArchiver(getAppType().getId())) {
				return arpopupStrings3;
			}
			else if(GUIMessage.isDMA(getAppType().getId())) {
				return dmpopupStrings3;
			}
            
			return popupStrings3;
		}
		else {
			// Otherwise archivers use the static archiver arrays, data migrators the list built
			// above, and other app types popupStrings2 or popupStrings depending on the default
			// flag.
			if(GUIMessage.isArchiver(getAppType().getId())) {
				if( isDefault() ) {
					return popupStrings2DataArchiver;
				}
				else {
					return popupStringsDataArchiver;
				}
			}
			if(GUIMessage.isDMA(getAppType().getId())) {
				String dataMigratorpopupStrings[]=new String[popupDescDataMigrator.size()];
				popupDescDataMigrator.toArray(dataMigratorpopupStrings);
				return dataMigratorpopupStrings;
			}
			if(isDefault()) {
				if(isMiningSupported)
				{
					// Copies popupStrings2 and inserts MINING_BACKUP right after BACKUP, so the
					// shared static array is left unchanged.
					ArrayList popupStrings2List=new ArrayList();
					int size=popupStrings2.length;
					for(int i=0;i<size;i++)
					{
						popupStrings2List.add(popupStrings2[i]);
						if(popupStrings2[i].equals(CVResourceBundle.getStringBank("S", "BACKUP")))
						{
							popupStrings2List.add(CVResourceBundle.getStringBank("S", "MINING_BACKUP"));
						}
					}
					String[] popupStrings2List1=new String[popupStrings2List.size()];
					popupStrings2List.toArray(popupStrings2List1);
					return popupStrings2List1;
				}
				else
				{
					return popupStrings2;
				}
			}
			return popupStrings;
		}
	}

	public String getDefaultString() {
		return defaultString;
	}

    		public int getInstanceId()
		{
			// The grandparent must be an XmbApplicationNode or the cast throws.
			return ((XmbApplicationNode)getParent().getParent()).getInstanceId();
		}
    public boolean getCreatIndex() {
               // backupAction reads this to decide the 0x10 index flag.
               XmbApplicationNode app = (XmbApplicationNode)getParent().getParent();
        return app.getCreatIndex();
    }
	
    /**
     * Handles only message type 9 and ignores all others. Items are read in stream order; the
     * instance, backup set and subclient items are remembered until the end item, which triggers
     * sendPipelineInfo with the new subclient warning only when no scheduled item flagged a
     * schedule. An IOException stops reading and is printed.
     */
    public void update(Observable messageQueue, Object message) {
		GUIMessageIterator iterator = (GUIMessageIterator)message;
		int type, size;
        IdNameItem responseId;
		boolean sheduleExists = false;

		switch(iterator.getType()) {
			case 9:	
				try {
					int noOfItems = iterator.getNoOfItems();
					Object[] value = {"Number of Items = " + noOfItems};
					Logger.instance().println(value);
					IdNameItem instance = null, backupSet= null, subClient=null;
					while(iterator.next()) {
						type = iterator.getItemType();
						size = iterator.getItemSize();

						Object[] logItems = {"Type = " + type + " Size = " + size};
						Logger.instance().println(logItems);
							
						if(type ==  2052) {
							Object[] endItemLogItems = {"EndItem"};
							Logger.instance().println(endItemLogItems);
							// Instance, backup set and subclient items must all arrive before the
							// end item, since their ids are read here.
							sendPipelineInfo(instance.getId(), backupSet.getId(), subClient.getId(), !sheduleExists);
						} else if(type ==  15999) {
							// Any non-zero value counts as scheduled, which suppresses the new
							// subclient warning sent on the end item.
							sheduleExists = iterator.readInt() != 0;
							Object[] subclientScheduledLogItems = {"SUBCLIENT_SCHEDULED_ITEM id = " + sheduleExists};
							Logger.instance().println(subclientScheduledLogItems);
						} else if(type == 2013) {
							subClient = iterator.getIdNameItem();
							Object[] subClientLogItems = {"SUB_CLIENT_ITEM id = " + subClient.getId() + ", name = " + subClient.getName()};
							Logger.instance().println(subClientLogItems);
							// Exact, case-sensitive match on these three names.
							if(subClient.getName().equals("Do Not Backup") || subClient.getName().equals("Do Not Migrate")||subClient.getName().equals("Do Not Archive") ) {
								doNotBackupSubClientId = subClient.getId();
							}
						} else if(type == 2012) {
							backupSet = iterator.getIdNameItem();
							Object[] backupSetLogItems = {"BACKUP_SET_ITEM id = " + backupSet.getId() + ", name = " + backupSet.getName()};
							Logger.instance().println(backupSetLogItems);
						} else if(type == 2011) {
							instance = iterator.getIdNameItem();
							Object[] instanceLogItems = {"INSTANCE_ITEM id = " + instance.getId() + ", name = " + instance.getName()};
							Logger.instance().println(instanceLogItems);
						} else if(type == GUIMessageConstants.RESPONSE_ITEM) {
							responseId = iterator.getIdNameItem();
							Object[] responseLogItems = {"RESPONSE_ITEM id = " + responseId.getId() + ", name = " + responseId.getName()};
							Logger.instance().println(responseLogItems);
                            
                            // A response id of 0 shows its name as an error and sets
                            // m_serverResponse to true; any other id sets it to false and clears
                            // recoverDelete. sendPipelineInfo sends associations only while
                            // m_serverResponse is true.
                            if(responseId.getId() == 0) {
							Utilities.showErrorMessage(responseId.getName());
                                m_serverResponse = true;
                            }
                            else {
					m_serverResponse = false;
                                if(recoverDelete) {
                                    recoverDelete = false;
                                }
                            }
							
							gumRefresh();

                            if(responseListener != null) {
                                // Final copies let the anonymous thread read them; the listener
                                // runs on a new thread so update returns without waiting for it.
                                final IdNameItem responseId2 = responseId;
                                final GUIMessageIterator iterator2 = iterator;
                                new Thread() {
                                    public void run() {
                                        responseListener.responseReceived(responseId2.getId(), iterator2.getSqn(), this, messageQueue, iterator2.getGUIMessage());
                                    }
                                }.start();
                            }
						} else {
							// Unknown items are discarded so the next call to next starts at the
							// following item.
							iterator.discard();
							Object[] unrecognizedTypeLogItems = {"Unreconized type = " + type};
							Logger.instance().println(unrecognizedTypeLogItems);
						}
					}
					break;
				} catch(IOException e) {
					e.printStackTrace();
					break;
				}
			default:
				break;
		}
	}

	public void setPipelineVector(Vector v) {
		pipelineVector = v;
	}

	/**
	 * Same as the four-argument form with the new subclient warning on.
	 */
	public void sendPipelineInfo(int instanceId, int backupSetId, int subClientId) {
		sendPipelineInfo(instanceId, backupSetId, subClientId, true);
	}
    /**
     * Starts true, so associations can be sent before any response has arrived.
     */
    boolean m_serverResponse = true;
	public void sendPipelineInfo(int instanceId, int backupSetId, int subClientId, boolean giveNewSubclientWarning) {
		if(pipelineVector != null)
			CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setPipelineConfig(instanceId, backupSetId, subClientId, pipelineVector, null); // no observer: the server response for the pipeline is not processed
		boolean newSubClient = false;

		// A subclient counts as new when the parent has a positive id, has no child with
		// subClientId, and the id is not the do-not-backup one. Example: parent id 5, no child 42,
		// doNotBackupSubClientId 0 gives true.
		if(((CommNetTreeNode)getParent()).getId() > 0 && ((CommNetTreeNode)getParent()).getChildOfId(subClientId) == null && doNotBackupSubClientId != subClientId) {
			newSubClient = true;
		}

    	if(securtiyAssociations != null && m_serverResponse) 
    	{
    		// Associations go out only for a new subclient or for this node's own id; otherwise
    		// they stay pending for a later call.
    		if(newSubClient || subClientId == getId()) {
	    		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setAssociations(2009, getClient().getId(), 2230, getAppType().getId(), 2012, backupSetId, 2013, subClientId, securtiyAssociations, null);
				// set to null so that other writers do not use it;
				securtiyAssociations = null;
			}
	    }
			
		// Cleared even when it was null or unsent, so the same pipeline is never sent twice.
		pipelineVector = null;
		if(newSubClient && giveNewSubclientWarning) {
			ClientsNode.instance(this.getContext()).setNewSubclientWarning(new CvEntity(this.getContext(),getClient().getId(), getAppType().getId(), instanceId, backupSetId, subClientId));
		}
	} 

    /**
     * Set by setRecoverDelete and cleared when a response with a non-zero id arrives.
     */
    boolean recoverDelete = false;
    public void setRecoverDelete() {
        this.recoverDelete = true;
    }
    
    public void setPostScan(String postScan)  {
  		this.postScan = postScan;	
    }
    public String getPostScan() {
    	return postScan;
    }
    public void setPreScan(String preScan)  {
    	this.preScan = preScan;	
    }
    public String getPreScan() {
    	return preScan;
    }
    public void setPostSnap(String postSnap)  {
  		this.postSnap = postSnap;	
    }
    public String getPostSnap(){
    	return postSnap;
    }
    public void setPreSnap(String preSnap)  {
    	this.preSnap = preSnap;	
    }
    public String getPreSnap() {
    	return preSnap;
    }
    
    /**
     * Only one listener is held; addResponseListener replaces any earlier one.
     */
    private ResponseListener responseListener;

	public void executePropertyActionInNewThread() {
		Runnable runnable =  new Runnable() {
			public void run() {
			propertyAction();
			}
		};
		ThreadPoolManager.runJobInSharedInstance(runnable);
	}
	
	public void executeBackupActionInNewThread() {
		Runnable runnable =  new Runnable() {
			public void run() {
			 backupAction();  
			}
		};
		
      ThreadPoolManager.runJobInSharedInstance(runnable);			
	}
    public void setExcludeFilterString(String excludeAttachmentFilter) {
        m_excludeAttachmentFilter = excludeAttachmentFilter;
    }
    public String getExcludeFilterString() {
        return m_excludeAttachmentFilter;
    }
    
    public void setIncludeFilterString(String includeAttachmentFilter) {
            this.m_includeAttachmentFilter = includeAttachmentFilter;
        }
    public String getIncludeFilterString() {
            return m_includeAttachmentFilter;
        }
    private int networkThrottle;

    public void setSecurtiyAssociations(Object[] securtiyAssociations) {
        this.securtiyAssociations = securtiyAssociations;
    }

    public void addResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public boolean isDoNotMigrateUreadMsg() {
        // Bit 0x8000000 of the flag; the comparison works on the long, so a set bit always gives a
        // positive result.
        return (subClientPropertiesFlag & 0x8000000L) > 0;
    }
    
    public int getNetworkThrottle() {
        return networkThrottle;
    }

    public void setNetworkThrottle(int networkThrottle) {
        this.networkThrottle = networkThrottle;
    }

	public void setDataSPRefTimeChanged(boolean dataSPRefTimeChanged) {
		this.dataSPRefTimeChanged = dataSPRefTimeChanged; 
	}
	public boolean isDataSPRefTimeMarkedChanged() {
		return dataSPRefTimeChanged;
	}

      /**
       * Unlike the other strings these start as null until set.
       */
      private String pstUserName, pstPassword;

    public String getPSTPassword() {
		return pstPassword;
	}

	public String getPSTUserName() {
		return pstUserName;
	}

	public void setPSTUserName(String pstUserName) {
		this.pstUserName = pstUserName;
	}
	
    public void setPSTPassword(String userPassword) {
        this.pstPassword = userPassword;
    }

    public void initMigrationRules() {
    }

	public
	int getSingleInstancingWhere() {
		return singleInstancingWhere;
	}

	public
	void setSingleInstancingWhere(int singleInstancingWhere) {
		this.singleInstancingWhere = singleInstancingWhere;
	}
	public int getMySchedulePolicy()
	{
		return mySchedulePolicy;
	}

	public void setMySchedulePolicy(int mySchedulePolicy)
	{
		this.mySchedulePolicy = mySchedulePolicy;
	}	
	
	private String archivingFolders = "";
	private String excludeArchivingFolders = "";
	public String getArchivingFolders() {
		return archivingFolders;
	}
	
	public void setArchivingFolders(String archivingFolders) {
		this.archivingFolders = archivingFolders;
	}

	public
	IdIdItem getLnBackupOptions() {
		return lnBackupOptions;
	}

	public
	void setLnBackupOptions(IdIdItem lnBackupOptions) {
		this.lnBackupOptions = lnBackupOptions;
	}
	public boolean isOperateAsBackupAgentSelected()
	{
		
		// Null options count as not selected; otherwise only bit CV_OPERATE_AS_BACKUP_AGENT of the
		// first id matters: 0x03 gives true, 0x01 gives false.
		if (getLnBackupOptions() == null) return false;
		return (getLnBackupOptions().getFirstId() & CV_OPERATE_AS_BACKUP_AGENT) == CV_OPERATE_AS_BACKUP_AGENT;
		
	}
	public int getGlobalFilterStateItem()
	{
		return globalFilterStateItem;
	}


	public void setGlobalFilterStateItem(int globalFilterStateItem)
	{
		this.globalFilterStateItem = globalFilterStateItem;
	}
	
	public int getCIEngineId() {
		return CIEngineId;
	}
	
	public void setCIEngineId(int engineId) {
		this.CIEngineId = engineId;
		// Rebuilds the content-index row and notifies explorers, replacing any standard row.
		refreshCITableView();
	}
	public String getCIEngineName() {
		return CIEngineName;
	}
	public void setCIEngineName(String engineName) {
		this.CIEngineName = engineName;
		// As with the engine id, the content-index row is rebuilt at once.
		refreshCITableView();
	}

	public
	boolean isOfflineArchive() {
		return offlineArchive;
	}

	public
	void setOfflineArchive(boolean offlineArchive) {
		this.offlineArchive = offlineArchive;
	}

	public synchronized boolean isArchiveMessagesWithAttachmentsOnly() {
		return archiveMessagesWithAttachmentsOnly;
	}

	public synchronized void setArchiveMessagesWithAttachmentsOnly(boolean messagesWithAttachmentsOnly) {
		this.archiveMessagesWithAttachmentsOnly = messagesWithAttachmentsOnly;
	}

	public String getExcludeArchivingFolders() {
		return excludeArchivingFolders;
	}

	public void setExcludeArchivingFolders(String excludeArchivingFolders) {
		this.excludeArchivingFolders = excludeArchivingFolders;
	}

	public void setMiningClientId(int miningClientId) {
		MiningClientId = miningClientId;
	}
	
	public void setProxyMiningClientId(int proxyMiningClientId) {
		ProxyMiningClientId = proxyMiningClientId;
	}	
	public void setMiningSubClientId(int miningSubClientId) {
		MiningSubClientId = miningSubClientId;
	}
	
	public int getMiningClientId() {
		return MiningClientId;
	}
	public int getProxyMiningClientId() {
		return ProxyMiningClientId;
	}
	
	public int getMiningSubClientId() {
		return MiningSubClientId;
	}

	public void setMiningBackupSetId(int miningBackupSetId) {
		MiningBackupSetId = miningBackupSetId;
	}
	
	public int getMiningBackupSetId() {
		return MiningBackupSetId;
	}

	public void setMiningInstanceId(int miningInstanceId) {
		MiningInstanceId = miningInstanceId;
	}
	
	public int getMiningInstanceId() {
		return MiningInstanceId;
	}

	public void setMiningAgentId(int miningAgentId) {
		MiningAgentId = miningAgentId;
	}
	
	public int getMiningAgentId() {
		return MiningAgentId;
	}
	private int MiningClientId;
	private int ProxyMiningClientId;
	private int MiningSubClientId;
	private int MiningBackupSetId;
	private int MiningInstanceId;
	private int MiningAgentId;

	public ExchangeManagePSTStubs getExchangeManagePstStubs() {
		return exchangeManagePstStubs;
	}

	public void setExchangeManagePstStubs(ExchangeManagePSTStubs exchangeManage) {
		// The argument is passed to a new ExchangeManagePSTStubs, and its manage flag is then
		// overwritten from bit 0x200000000000 of subClientPropertiesFlag. With that bit set and
		// 0x400000000000 clear, the action becomes MOVE; with both set, the action built from the
		// argument stays. Example: flag 0x600000000000 keeps the action, flag 0x200000000000 sets
		// MOVE.
		exchangeManagePstStubs = new ExchangeManagePSTStubs(exchangeManage);
		exchangeManagePstStubs.setManagePSTStubs((subClientPropertiesFlag&0x200000000000L) == 0x200000000000L);	
		if(exchangeManagePstStubs.getManagePSTStubs())
		{
			// stubs are moved unless the copy flag is set
			if((subClientPropertiesFlag&0x400000000000L) != 0x400000000000L)
			{
				exchangeManagePstStubs.setPstStubsAction(PSTStubsAction.MOVE);
			}
		}
	
	}
	
	public void  setMiningSupported(boolean isMiningSupported)
	{
		this.isMiningSupported=isMiningSupported;
	}
	public boolean  isMiningSupported()
	{
		return this.isMiningSupported;
	}
	public boolean  isMiningAction()
	{
		return this.isMiningAction;
	}
	private int srmDCFlag =-1;
	public void setSRMDCFlag(int flag) {
		srmDCFlag = flag;
	}
	public int getSRMDCFlag() {
		return srmDCFlag;
	}
	

	public boolean isEmbedRecallLink()
	{
		return isEmbedRecallLink;
	}
	public void setEmbedRecallLink(boolean isEmbedRecallLink) {
		this.isEmbedRecallLink = isEmbedRecallLink;
	}
	
	public String getOWAServerName()
	{
		return OWAServerName;
	}
	public void setOWAServerName(String oWAServerName) {
		OWAServerName = oWAServerName;
	}

	public boolean isEmbedRecallLinkApplicableForThisAppType()
	{
		// Only a data migrator app id makes the recall link option apply.
		int appId=getAppTypeId();
		if(GUIMessage.isXchangeDataMigrator(appId))
			return true;
		return false;
	}
	/**
	 * checks whether the manage PST stubs option can enable or not
	 */
	protected boolean isExchangeManagePstStubsApplicable()
	{
	    // False whenever ClientsUtil.is90OrMoreRecentClient reports false for this node's client
	    // id; otherwise true.
	    int clientid=getClient().getId();
	    if(!ClientsUtil.getInstance(this.getContext()).is90OrMoreRecentClient(clientid))
	    	return false;
	    return true;
	}
}
