/*
 * Swing tree node for one application type installed on a client, holding its settings, activity
 * state and menu actions. Server replies come in as message iterators: extractParams reads
 * property items into the fields and wakes a thread blocked in getAppTypeParams, while update
 * handles replies to control requests sent with this node as observer. Activity state lives in an
 * ActivityController that setParent or setCurrentActivityStatus creates. Each status change
 * repaints the tree icon and pushes an offline flag to BackupSetNode children. Long-running
 * dialogs and SRM work go to the shared thread pool so the caller returns at once.
 */
package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.components.DirSharePairItem;
import telnerex.components.Utilities;
import telnerex.cte.component.CompositeIcon;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.nas.NasApplicationNode;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.TMMsg.ClientReconfigurationReq;
import telnerex.msgs.TMMsg.LicInfo;
import telnerex.msgs.TMMsg.ReleaseLicenseReq;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * this class represents the client Application Type Node node
 * Contains information about the client application type
 */
public class ClientApplicationTypeNode extends CommNetTreeNode implements ActivityStatusListener, ObserverEx
{
	/**
	 * Starting activity value handed to the controller when createController runs before any
	 * activity item arrives; later replaced by setCurrentActivityStatus.
	 */
	private int currentActivityStateValues = 515;
	public IdIdNameItem timeZoneItem;
	/**
	 * Default separator is a single backslash; setSeparator ignores blank replacements, so it is
	 * never set to an empty or whitespace-only string.
	 */
	protected String pathSeparator = "\\";
	protected int pathOrder ;
	/**
	 * Starts false and only setCaseSensitive can change it, and only to true.
	 */
	protected boolean isCaseSensitive ;
	protected String version 			= UTF8String.emptyString;
	protected String installedDate = UTF8String.emptyString;
	/**
	 * Stays -1 until setPriority runs, so -1 means no priority item has been received.
	 */
	protected int appTypePriority = -1 ;
	/**
	 * Written directly by extractParams from the BACKUPSET_TIMESTAMP_ITEM reply; the synchronized
	 * accessors near the end also read and write it.
	 */
	private int timeStamp;
	protected String defaultString  = Utilities.EXPLORE;
	protected boolean BackupDeletedItemRetension  = false;
        protected boolean BackupHiddenMailbox  = false;
	protected IdNameItem m_userNameItem = new IdNameItem (0, "");
	protected String m_prepostPassword = UTF8String.emptyString;
    protected boolean m_useSnapShotWriter = false;
    private int qsnapMaxCacheSize = 0;
    private int qsnapMinCacheSize = 0;
	boolean defaultFlag = false;
	private boolean enableSqlInstanceAutoDiscovery = false;
    
	boolean needMoreConfig = false;
	private boolean isSRMDCEnabled	= false;
	private	boolean isDPEnabled		= false;
	private boolean isEnableAgentForSRM = false;
	private boolean isSRMmigrated = false;
	protected SrmAgentInstance _srmAgentInstance = null;
    
	private int exchangeServerId = 0;
	/**
	 * Holds DirSharePairItem objects built by extractParams; an item is added only if contains()
	 * finds no equal one, so repeated replies do not duplicate pairs.
	 */
	public ArrayList dirSharePair = new ArrayList();
	
	public void setUseSnapShotWriter(boolean flag) {
		m_useSnapShotWriter = flag;
	}
    
	public int getQsnapMaxCacheSize() {
		return qsnapMaxCacheSize;
	}

	public void setQsnapMaxCacheSize(int qsnapMaxCacheSize) {
		this.qsnapMaxCacheSize = qsnapMaxCacheSize;
	}

	public int getQsnapMinCacheSize() {
		return qsnapMinCacheSize;
	}

	public void setQsnapMinCacheSize(int qsnapMinCacheSize) {
		this.qsnapMinCacheSize = qsnapMinCacheSize;
	}
	
	public void setSRMDCEnabled(boolean isSRMDCEnabled)
	{
		this.isSRMDCEnabled		 = isSRMDCEnabled;
	}
	
	public boolean isSRMDCEnabled()
	{
		return isSRMDCEnabled;
	}
	
	public void setDPEnabled(boolean isDPEnabled)
	{
		this.isDPEnabled		 = isDPEnabled;		
	}
	
	public boolean isDPEnabled()
	{
		return isDPEnabled;
	}
    /**
     * @return isSkipOneTouchBackup
     */
    public boolean isSkipOneTouchBackup() {
        return isSkipOneTouchBackup;
    }
    /**
     * @param isSkipOneTouchBackup is skip one touch backup
     */
    public void setSkipOneTouchBackup(boolean isSkipOneTouchBackup) {
        this.isSkipOneTouchBackup = isSkipOneTouchBackup;
    }
    private boolean isSkipOneTouchBackup	= false;
	
	public boolean getUseSnapShotWriter() {
		return m_useSnapShotWriter;
	}

    public boolean isCaseSensitive()
    {
        return this.isCaseSensitive ;
    }
    /**
     * load the case sensitive value
     * @param value case sensitive value
     */
    public void setCaseSensitive(int value)
    {
        if (value != 0 )
        {
            this.isCaseSensitive = true ;
        }
    }
	
    /**
     * Set the flag for "backup deleted items"
     */
    public void setBackupDeletedItemRetension(boolean flag) {
    	BackupDeletedItemRetension = flag;
    }
	
        /**
     * Set the flag for "backup hidden mailbox"
     */
     public void setBackupHiddenMailbox(boolean flag) {
        BackupHiddenMailbox = flag;
     }
    
	/**
	 * @return the "backup deleted items" flag
	 */
	public boolean getBackupDeletedItemRetension() {
		return BackupDeletedItemRetension;
	}
    
      /**
       * @return the "backup hidden mailbox" flag
       */
      public boolean getBackupHiddenMailbox() {
         return BackupHiddenMailbox;
      }
	
	/**
	 * Sets the user name item
	 * @param userNameItem IdNameItem object
	 */
	public void setUserNameItem(IdNameItem userNameItem) {
		m_userNameItem = userNameItem;
	}
	/**
	 * Return the user name item
	 * @return userNameItem 
	 */
	public IdNameItem getUserNameItem() {
		return m_userNameItem;
	}
	
	/**
	 * Sets the password for logging in as the user
	 * @param password the password
	 */
	public void setPrePostPassword(String password) {
		m_prepostPassword = password;
	}
	/**
	 * Return the password for the user
	 * @return the password
	 */
	public String getPrePostPassword() {
		return m_prepostPassword;
	}
	
	public String getSeparator()
	{
	    return this.pathSeparator;
	}
    /**
     * set the path separator
     * @param s path separator
     */
	public void setSeparator(String s)
	{
	    if (s.trim().length()>0)
	    {
	        this.pathSeparator = s;
	    }
	}
    
	public int getOrder()
	{
	    return this.pathOrder ;
	}
    /**
     * set the path order
     * @param i path order
     */
	public void setOrder(int i)
	{
	    this.pathOrder = i;
	}

	protected ActivityController controller = null;
	
	protected static final String BROWSE_ARCHIVE_DATA = 
        CVResourceBundle.getStringBank("TreenodeS", "Browse_Archive_Data");
	
	public ClientApplicationTypeNode()
	{
		super();
	}
	
	public ClientApplicationTypeNode(String s )
	{
	    super(s);
	}
	
	public ClientApplicationTypeNode(String s, boolean b )
	{
	    super(s,b);
	}
	
	public ClientApplicationTypeNode(int i, String s, boolean b )
	{
	    super(i,s,b);
	}
	
	
	/**
	 * The order matters: setIconAccordingToStatus reads the controller, so createController must
	 * run first; running after super.setParent lets the controller find the parent client through
	 * the tree.
	 */
	public void setParent(MutableTreeNode newParent)
	{
		super.setParent(newParent);
		createController(); // activity controller
		setIconAccordingToStatus(); // set default icon for activity
	}
	
	public String getDefaultString()
	{
		return defaultString;
	}
    
	public void viewBackupHistoryAction()
	{
		viewBackupHistoryActionInNewThread(); 
	}
    
    /**
     * Builds the dialog on a shared pool thread, so the menu handler returns at once. The client,
     * application, instance, backup set and subclient ids all come from getEntity at the moment
     * the job runs.
     */
    public void viewBackupHistoryActionInNewThread()
    {  
      Runnable runnable = new Runnable()
      {
          public void run() 
          { 
			  CvEntity appId = getEntity();
			  new BackupJobHistoryFilterDialog(
				  ClientApplicationTypeNode.this, 
				  appId.getClientId(),
				  appId.getApplicationId(),
				  appId.getInstanceId(),
				  appId.getBackupsetId(),
				  appId.getSubclientId()).setVisible(true);
          }  
      };  
      ThreadPoolManager.runJobInSharedInstance(runnable);
    }
	
	public void viewRestoreHistoryAction()
	{
		viewRestoreHistoryActionInNewThread(); 
	}
	
	public void viewRestoreHistoryActionInNewThread()
    {  
          Runnable runnable = new Runnable()
          { 
              public void run() 
              { 
				CvEntity appId = getEntity();
				new RestoreJobHistoryFilterDialog(
					ClientApplicationTypeNode.this, 
					appId.getClientId(),
					appId.getApplicationId(),
					appId.getInstanceId(),
					appId.getBackupsetId(),
					appId.getSubclientId()).setVisible(true);
              }  
          };  
          ThreadPoolManager.runJobInSharedInstance(runnable);
    }
	
	
	public void cleanClient()
	{
		freeLicense();
	}
	
	/**
	 * Asks for confirmation first; a dialog result of 1 aborts, and any other result sends a
	 * release request naming the client and one LicInfo for this application type id.
	 */
	public void freeLicense()
	{
		//confirmation dialog
		String msg = CVResourceBundle.getStringBank("DialogS", "Releasing_Licenses_Confirmation");		
		if(1 == Utilities.showYesNoMessage(msg
										, CVResourceBundle.getStringBank("S", "CONFIRM")))
			return;		
		
			ReleaseLicenseReq request = new ReleaseLicenseReq();
			ClientEntity clientEntity = new ClientEntity(
				new Integer(getClientNode().getIdNameItem().getId()),getClientNode().getIdNameItem().getName(),"",EntityType.CLIENT_ENTITY);
			request.setClientEntity(clientEntity);
			// Appln Type options
			LicInfo licInfo = new LicInfo(getId(), 0,"");
			Vector licInfoVector = new Vector();
			licInfoVector.add(licInfo);
			request.setLicenseTypes(licInfoVector);
			sendRequest(request);	
	}
	
	/**
	 * Reports only failures: a GenericResp with a non-empty error message, or a RemoteException
	 * whose message is non-empty. A reply of any other type, and an exception with an empty
	 * message, are dropped without notice.
	 */
	public void sendRequest(ReleaseLicenseReq req)
	{
		GenericResp resp = null;
		try {
			Object respObj = XMLServerObject.getInstance(getContext()).requestServer(req);
			
			if (respObj instanceof GenericResp)
			{
				resp = (GenericResp)respObj;
				if (resp !=null && resp.getErrorMessage() != null && resp.getErrorMessage().length() > 0)
					Utilities.showErrorMessage(resp.getErrorMessage());
			}
		}
		catch (RemoteException e1) {
			if (e1.getMessage() != null && !e1.getMessage().isEmpty())
				Utilities.showErrorMessage(e1.getMessage());
		}
	}
	
	/**
	 * Sends one reconfiguration request listing this application type under the parent client; the
	 * reply is discarded and only a RemoteException message reaches the user.
	 */
	public void reconfigureIDAAgent() {
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(getClientID());
		
		IDAEntity idaEntity = new IDAEntity();
		idaEntity.setApplicationId(getId());
		
		ClientReconfigurationReq clientReconfigurationReq = new ClientReconfigurationReq();
		clientReconfigurationReq.setClientInfo(clientEntity);
		clientReconfigurationReq.getAppTypes().add(idaEntity);
		try {
			XMLServerObject.getInstance(getContext()).requestServer(clientReconfigurationReq);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		
	}
	
	/**
	 * Precondition: a ClientNode ancestor must exist, because the result of getParentClientNode is
	 * dereferenced without a null check.
	 */
	public int getClientID() {
		ClientNode clientNode = getParentClientNode();
		return clientNode.getId();
	}
	
	/**
	 * Uses the parent's display string, so the result depends on how the parent node renders
	 * itself.
	 */
	public String getClientComputerName() {
		return this.getParent().toString();
	}

	protected void initMenuPositions()
	{
	}
	
	/**
	 * Walks up the tree, unlike getClientNode, which looks the client up by id in the ClientsNode
	 * registry.
	 */
	public ClientNode getParentClientNode()
	{
		return (ClientNode)findClientNode(this); 
	}

	/**
	 * Recurses through getParentNode until it reaches a ClientNode, and returns null at the root.
	 * Depth equals the distance to the client, usually a few levels.
	 */
	private CommNetTreeNode findClientNode(CommNetTreeNode childNode)
	{
		if(childNode instanceof ClientNode)
			return (ClientNode)childNode;
		else
		{
			CommNetTreeNode parent = childNode.getParentNode();
			if(parent != null)
				return findClientNode(parent);
			else
				return null;
		}
	}
   
	/**
	 * Returns four Integers in a fixed order: the constant 2009, the client id, the constant 2230,
	 * then this node's id. getClientID must be able to find a client ancestor.
	 */
	public Vector getItemsToSend()
	{
		Vector itemsToSend = new Vector();
		itemsToSend.addElement(new Integer(2009));
		itemsToSend.addElement(new Integer(getClientID()));
		itemsToSend.addElement(new Integer(2230));
		itemsToSend.addElement(new Integer(getId()));			
		return itemsToSend;
	}
   
	/**
	 * Rebuilds the display properties in column order (name, version, installed date) and then
	 * tells explorers to refresh. Every setter that changes one of these columns calls this
	 * method.
	 */
	public void updateProperties() {
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getVersion());	
		properties.addElement(getInstalledDate());			
	
		notifyAllExplorers(-1);
	}
	
	public void setVersion(String str) {
		this.version = str;
		updateProperties();
	}
	
	public String getVersion() {
			return this.version;
	}
	
	public void setInstalledDate(String installedDate) {
		this.installedDate = installedDate;

		Logger.instance().println("Unix time string =  ",installedDate);
		updateProperties();
	}
	
	/**
	 * Converts seconds since the Unix epoch to display text through TimeChooser, then defers to
	 * the String overload so the properties are rebuilt.
	 */
	public void setInstalledDate(int unixInstalledDate) {
		setInstalledDate(TimeChooser.formatUnixTime(unixInstalledDate));
	}
	
	public String getInstalledDate() {
		return this.installedDate;
	}
	
	public void setPriority(int priority) {
		this.appTypePriority = priority;
		updateProperties();
	}
	
	public int getPriority() {
		return this.appTypePriority;
	}
	
   /**
    * Fills the fields from a property reply. Type 8 carries nothing to read; type 9 is a list of
    * typed items. For both, the waiter in getAppTypeParams is released afterwards, even if reading
    * throws IOException, because the release sits after the switch. For any other type the lock
    * stays held and the waiter keeps blocking.
    */
   public void extractParams(Observable subInst, Object obj){
      GUIMessageIterator gAppTypeP	= (GUIMessageIterator)obj;
      boolean releaseLock		 = true;

	  // Rewinds the iterator so reading starts at the first item even if another observer has
	  // already consumed it.
	  gAppTypeP.reset();

      switch (gAppTypeP.getType()) {
	  	case 8:
			break;

	  	case 9:
			try{
				int itemType, itemSize;

				Logger.instance().println("noOfItems=",gAppTypeP.getNoOfItems());

				while(gAppTypeP.next()) {
				   itemType = gAppTypeP.getItemType();
				   itemSize = gAppTypeP.getItemSize();

				   Logger.instance().println("Type = " ,itemType," Size = ",itemSize);
				   // Each branch reads exactly the bytes of its item; an unlisted item type
				   // matches no branch and is not read here, leaving skipping to the iterator's
				   // next().
				   if (itemType == 2626) {
					   timeZoneItem = gAppTypeP.getIdIdNameItem();
					   Logger.instance().println("TimeZoneItem=",timeZoneItem);
				   }  
				   else if (itemType == 15978)
				   {					   
					timeStamp = gAppTypeP.readInt();
					Logger.instance().println("BACKUPSET_TIMESTAMP_ITEM="+itemType+", id="+timeStamp);
				   }
				   else if (itemType == 7460){					   
					// Goes through setCurrentActivityStatus so the controller, the children's
					// offline flags and the icon all update, not just the field.
					int activityState = gAppTypeP.readInt();
					setCurrentActivityStatus(activityState);
					Logger.instance().println("ACTIVITY_ITEM="+itemType+", id="+activityState);
				   }
				   else if (itemType == 8510) {
					 // The 8510 payload starts with 4 bytes that are skipped before the UTF
					 // version string is read.
					 gAppTypeP.skip(4);
					 String versionNumber = gAppTypeP.getUTFString();
					 Logger.instance().println("Version = ", versionNumber);
					 setVersion(versionNumber);
				   }
				   else if (itemType == 8511) {
					 int unixInstalledDate = gAppTypeP.readInt();
					 Logger.instance().println("UnixInstalledDate = ", unixInstalledDate);
					 setInstalledDate(unixInstalledDate);
				   }
				   // directory and share name separated by the \u0015 character
				   else if (itemType == 16001) {
					   Logger.instance().println("DIRECTORY_SHARE_PAIR_ITEM");
				        String dirShare = gAppTypeP.getString();
				        String DELIMITER =  new String(new char[]{(char)21});
				        int ind = dirShare.indexOf(DELIMITER);
				        String dir = dirShare.substring(0,ind);
				        String share = dirShare.substring(ind+1);
						DirSharePairItem	myPair = new DirSharePairItem(dir,share);
						if(!dirSharePair.contains(myPair) )
							 dirSharePair.add(myPair);
				   }
				   else if (itemType == 8512) {
					 int priority = gAppTypeP.readInt();
					 Logger.instance().println("priority = ",priority);
					 setPriority(priority);
				   }
				   else if (itemType == 9016) {
					 // Any nonzero value counts as enabled; only 0 disables.
					 int retensionvalue = gAppTypeP.readInt();
					 if(retensionvalue ==0)
				   	 	setBackupDeletedItemRetension(false);
					else 
				   		setBackupDeletedItemRetension(true);
				   }
				   else if (itemType == 9017) {
                                         int retensionvalue = gAppTypeP.readInt();
                                         if(retensionvalue ==0)
                                                 setBackupHiddenMailbox(false);
                                        else
                                                setBackupHiddenMailbox(true);
                                   }
					else if (itemType == 2407) {
						String entityName = gAppTypeP.getUTFString();
						setDescription(entityName);
					}
					else if (itemType == 9404) {
						// Unlike the flags above, only exactly 1 counts as migrated; 0, 2 or any
						// other value gives false.
						boolean bMigrated = gAppTypeP.readInt() == 1;
						setSRMMigrated(bMigrated);
					}
					
	
				   // Progress as a percentage of items read, by integer division: item 3 of 12
				   // gives 100*3/12 = 25.
				   RuntimeContext.instance().getStatusBar().setProgress(100*gAppTypeP.getCurrentItemNo()/gAppTypeP.getNoOfItems());
				}
				RuntimeContext.instance().getStatusBar().setProgress(0);  // clear progress bar
			} catch(IOException e) {
				e.printStackTrace();
			}
			break;

        default:
            releaseLock = false;
            break;
      }
      if(releaseLock)
         releaseLockPrivate();
   }
   /**
    * Clears the loading flags before notify(), so a thread woken in getAppTypeParams sees the node
    * as loaded; synchronized because notify() needs this object's monitor.
    */
   private synchronized void releaseLockPrivate(){
      isLoading 			= false;
      isVirgin  			= false;
      try {
         notify();
      } catch (Exception e) {
         e.printStackTrace();
      }
      notifyAllExplorers(-30);
   }
	/**
	 * Commands are matched against localized strings, so a label that differs from the resource
	 * bundle text falls through to super.menuAction.
	 */
	public void menuAction(String command)
	{
		if (command.equals(Utilities.EXPLORE)) //Explore menu click
		{
			exploreAction();
			 return;
		}
		else if (command.equals(Utilities.VIEW_BACKUP_HISTORY)
            || command.equals(CVResourceBundle.getStringBank("S", "MIGRATION_HISTORY"))
            || command.equals(CVResourceBundle.getStringBank("TreenodeS", "JobHistory"))) // backup history menu click
		{
			viewBackupHistoryAction();

			 return;
		}
		else if (command.equals(Utilities.VIEW_RESTORE_HISTORY)
            || command.equals(CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY"))) // restore history menu click
		{
			viewRestoreHistoryAction();

			 return;
		}
		else if (command.equals(Utilities.VIEW_SCHEDULES)) // view schedules menu click
		{
			 scheduledJobAction();
			 return;
		}
		else if (command.equals(Utilities.DELETE)) // delete menu click
		{
			 deleteAction();
			 return;
		}
		else if (command.equals(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"))
              || command.equals(BROWSE_ARCHIVE_DATA)) 
        {
			executeBrowseDataActionInNewThread();
			 return;
		}
		else if (command.equals(CVResourceBundle.getStringBank("TreenodeS", "Full_iDataAgent_Backup"))) {
			// The full backup dialog opens only when the yes/no prompt, shown with option value 3,
			// returns 0.
			if (Utilities.showYesNoMessage(CVResourceBundle.getStringBank("TreenodeS", "treenode_ClientApplicationTypeNode_key2") + " "
										, CVResourceBundle.getStringBank("TreenodeS", "Full_iDataAgent_Backup")
										,3) == 0
			 ) {
			   backupIDataAgent();
			 }

		
		 }
		else if (command.equals(Utilities.CLEANCLIENT))
		{
			cleanClient();
		}
		else if (command.equals(Utilities.RECONFIGURE))
		{
			reconfigureIDAAgent();
		}
		else
		{
			super.menuAction(command);
		}
	
	}
	/**
	 * Receives replies to control requests sent with this node as observer, such as those from
	 * deleteAction. Type 8 refreshes explorers and clears progress. In type 9, each 2051 item with
	 * id 0 shows its name as an error, and any other id triggers gumRefresh.
	 */
	public void update(Observable subInst, Object obj) {
				GUIMessageIterator gAppTypeP	= (GUIMessageIterator)obj;

		switch (gAppTypeP.getType()) {
			case 8:
				notifyAllExplorers(-1);
				releaseLock();
				RuntimeContext.instance().getStatusBar().setProgress(0);

				break;

			case 9:
				try {
					int noOfItems = gAppTypeP.getNoOfItems();
					Logger.instance().println("Number of Items = " + noOfItems);
					int cIndx = 0;
					while(gAppTypeP.next() ) {
						int itemType = gAppTypeP.getItemType();
						int itemSize = gAppTypeP.getItemSize();
						Logger.instance().println("Type = " + itemType + " Size = " + itemSize);
						if (itemType == 2051) {
							IdNameItem rId = gAppTypeP.getIdNameItem();
							if (rId.getId() == 0)
								Utilities.showErrorMessage(rId.getName());
							else
								gumRefresh();
						} else {
							// Unknown items are discarded so the iterator moves past their bytes
							// to the next item.
							gAppTypeP.discard();
							Logger.instance().println(" Unreconized type = " + itemType);
						}
						// Uses a count that starts at 0, so the first item reports 0% and the last
						// reports (n-1)*100/n, for example 75 when there are four items.
						RuntimeContext.instance().getStatusBar().setProgress((cIndx*100)/noOfItems);
						cIndx ++;
					}
				}
				catch (Exception excp) {
					excp.printStackTrace();
				}
				break;

			default:
				break;
		}
	}

   public void browseDataAction() {
	   BrowseOptionDialog dialog = new BrowseOptionDialog(this);
	   dialog.setAppID(getId());
	   dialog.setVisible(true);
   }

	/**
	 * A node whose entity has a backup set id above 0 and no subclient (id 0 or less) is deleted
	 * through backup set control; otherwise the whole application type goes through
	 * appTypeControl. Both pass 2 as the operation and this node as observer, so the result
	 * arrives in update.
	 */
	public void deleteAction() {
		if(!Utilities.confirmDeleteOperation(getContext(), this.toString())){ 
			return;
		}

		CvEntity appIdItem = getEntity();
		if (appIdItem != null && appIdItem.getBackupsetId() > 0 && appIdItem.getSubclientId() <= 0) {
			CommCellRuntimeContext.instance(getContext()).getGUIServer().backupSetControl(
				appIdItem.getClientIdNameItem(),
				appIdItem.getAppTypeIdNameItem(),
				appIdItem.getInstanceIdNameItem(),
				appIdItem.getBackupSetIdNameItem(),
				2, this);
		} else { 
			CommCellRuntimeContext.instance(getContext()).getGUIServer().appTypeControl(
              getClientNode().getIdNameItem(), getIdNameItem(), 2, this);
		}
	} 	//delete action
	
	// activity related functions
    /**
     * Get the current activity status
     * @return currentActivityStateValues
     */
    public int getCurrentActivityStatus() {
		return currentActivityStateValues;
	}
	/**
	 * Set the current activity status
	 * @param currentActivityStatus current activity status value
	 */
	public void setCurrentActivityStatus(int currentActivityStatus) 
	{
		this.currentActivityStateValues = currentActivityStatus;
		if (controller == null)
			createController();
		controller.setCurrentValues(currentActivityStatus);
		updateStatus(null);
	}
	/**
	 * Create the Activity Controller
	 *
	 */
	protected void createController()
	{
		if (GUIMessage.isContentIndexAppType(getId()))
		{
			controller = new ActivityController(515,getCurrentActivityStatus(), this, new Vector(), 7453, getContext());
		}
		else if (GUIMessage.isExMbContentIndexAppType(getId()))
			controller = new ActivityController(515,getCurrentActivityStatus(), this, new Vector(), 7453, getContext());
		else if (GUIMessage.isEDCApptype(getId()))
			controller = new ActivityController(1,getCurrentActivityStatus(), this, new Vector(), 7453, getContext());
		else if(isDAGAssociatedClient() )
			controller = new ActivityController(2,getCurrentActivityStatus(), this, new Vector(), 7453, getContext());
		else
			controller = new ActivityController(3,getCurrentActivityStatus(), this, new Vector(), 7453, getContext());
		GenericEntity entity = new GenericEntity();
		entity.setCommCellId(getCommCellId());
		entity.setApplicationId(getId());
		
		if(getParentClientNode() != null)
			entity.setClientId
				(getClientID());
		
		controller.setEntity(entity);	
		
		// set uninstalled state in controller
		if(super.isMarkedForDelete())
		{
			controller.setUninstalledState(true);
		}
	}
	
	/**
	 * Only application id 53 can qualify, and only when a client ancestor exists; in that case the
	 * client's own DAG flag is returned.
	 */
	private boolean isDAGAssociatedClient()
	{
	
		if(getId() !=  53)
		{
			return false;
		}
		ClientNode	clientNode = getParentClientNode();
		if(clientNode == null )
		{
			return false;
		}
		return clientNode.getClient().isDAGAssociatedClient();
	}
	
	/**
	 * Return the activity controller
	 * @return controller ActivityController object
	 */
	public ActivityController getController()
	{
		return controller;
	}

	/**
	 * @see telnerex.commcell.ActivityStatusListener#updateStatus(Hashtable)
	 */
	public void updateStatus(Hashtable statusProp)
	{
		// set the children as 'offline' in case backup or restore is disabled
		setChildrenOffline(isOffline());
		//children are already 'offline'/disabled. Just set the tree icon now
		setIconAccordingToStatus();
	}
	
	/**
	 * According to the activity status, get the appropriate icon and set it
	 *
	 */
	protected void setIconAccordingToStatus()
	{
		if(isMarkedForDelete())
			{
				 if(getId() == 47 || getId() == 50)
					setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("QRappTypeNodeUninstalledIcon")).getImage()))));
				 else if(getId() == 72)
					 setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("qrdUnInstalledIcon")).getImage()))));
				 else if(getId() == 80)
					 setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("racUnInstalledIcon")).getImage()))));
				 else if(getId() == 103)
					 setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("db2DPFUnInstalledIcon")).getImage()))));
				 else if (GUIMessage.isExchangeMailboxArchiver(getId()))
					   setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("DAappTypeNodeUninstalledIcon")).getImage()))));
				 else if (getId() == 82)
					 setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("DAappTypeNodeUninstalledIcon")).getImage()))));
				 else if (GUIMessage.isExchangeComplainceArchiver(getId()))
						setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							(ImageManager.getInstance().getIcon("CA_Uninstalled_16x16")).getImage())));
				 else if (GUIMessage.isFSDMA(getId()))
					 setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("DAappTypeNodeUninstalledIcon")).getImage()))));
				 else if (GUIMessage.isDMA(getId()))
					 setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("DA_Uninstalled_16x16")).getImage()))));
				 else if(GUIMessage.isFileReplicationAgent(getId()))
				 	setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("FLRUninstalledIcon")).getImage()))));
				else if(GUIMessage.isWorkstationAgent(getId()))
				 	setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
						 ((ImageManager.getInstance().getIcon("Work_Station_uninstalled_16X16")).getImage()))));
				 else
					setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
							 ((ImageManager.getInstance().getIcon("appTypeNodeUninstalledIcon")).getImage()))	));

                 if (GUIMessage.isNasAppType(getId())) {
                     setTreeIcon( new ImageIcon(ImageManager.getInstance().createGrayscaleImage(
                     		((ImageManager.getInstance().getIcon("nasIdaDeletedIcon")).getImage())) ));
                 }
				return;
			}

		// if more configuration is required then use icons overlaid with a tick
		
		if(isNeedMoreConfig())
		{
			if(!controller.getCurrentStatus(1) && !controller.getCurrentStatus(2))
			{
				if((getId() == 69 || GUIMessage.isXPublicFolderAppType(getId()) || GUIMessage.isExchangeMailboxAppType(getId()) || GUIMessage.isXchangeDataMigrator(getId()) || GUIMessage.isSharePointDoc(getId()) || GUIMessage.isSharePointDB(getId())))
				{
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("IDA_BD_RD_16x16"),
							 ImageManager.getInstance().getIcon("TickMark")));
				}
				else if(GUIMessage.isExchangeMailboxArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("DataArchiver_BD_RD_16x16"),
							 ImageManager.getInstance().getIcon("TickMark")));
				else if (GUIMessage.isExchangeComplainceArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("CA_BD_RD_16x16"),
					 ImageManager.getInstance().getIcon("TickMark")));
			}
			else if(controller.getCurrentStatus(1) && controller.getCurrentStatus(2))
			{
				if (getId() == 69 || GUIMessage.isXPublicFolderAppType(getId()) || GUIMessage.isExchangeMailboxAppType(getId()) || GUIMessage.isXchangeDataMigrator(getId()) || GUIMessage.isSharePointDoc(getId()) || GUIMessage.isSharePointDB(getId()))
				{
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("appTypeNodeIconAllActivity"),
							 ImageManager.getInstance().getIcon("TickMark")));
				}
				else if(GUIMessage.isExchangeMailboxArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("DAappTypeNodeIconAllActivity"),
							 ImageManager.getInstance().getIcon("TickMark")));
				else if (GUIMessage.isExchangeComplainceArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("CA_BE_RE_16x16"),
					 ImageManager.getInstance().getIcon("TickMark")));
			}
			else if(controller.getCurrentStatus(1))
			{
				if( getId() == 69 || GUIMessage.isXPublicFolderAppType(getId()) || GUIMessage.isExchangeMailboxAppType(getId()) || GUIMessage.isXchangeDataMigrator(getId()) || GUIMessage.isSharePointDoc(getId()) || GUIMessage.isSharePointDB(getId()))
				{
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("appTypeNodeBackupIcon"),
							 ImageManager.getInstance().getIcon("TickMark")));
				}
				else if (GUIMessage.isExchangeMailboxArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("DAappTypeNodeBackupIcon"),
								 ImageManager.getInstance().getIcon("TickMark")));
				else if (GUIMessage.isExchangeComplainceArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("CA_BE_RD_16x16"),
					 ImageManager.getInstance().getIcon("TickMark")));
			}
			else if(controller.getCurrentStatus(2))
			{
				if( getId() == 69 || GUIMessage.isXPublicFolderAppType(getId()) || GUIMessage.isExchangeMailboxAppType(getId()) || GUIMessage.isXchangeDataMigrator(getId()) || GUIMessage.isSharePointDoc(getId()) || GUIMessage.isSharePointDB(getId()))
				{
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("appTypeNodeRestoreIcon"),
							 ImageManager.getInstance().getIcon("TickMark")));
				}
				else if (GUIMessage.isExchangeMailboxArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("DAappTypeNodeRestoreIcon"),
								 ImageManager.getInstance().getIcon("TickMark")));
				else if (GUIMessage.isExchangeComplainceArchiver(getId()))
					setTreeIcon( new CompositeIcon(ImageManager.getInstance().getIcon("CA_BD_RE_16x16"),
					 ImageManager.getInstance().getIcon("TickMark")));
			}
		}
		else if(!controller.getCurrentStatus(1) && !controller.getCurrentStatus(2))
		{
			if( getId() == 47 || getId() == 50) 
				setTreeIcon(ImageManager.getInstance().getIcon("QRA_BD_RD_16x16"));
			else if(getId() == 72)
				setTreeIcon(ImageManager.getInstance().getIcon("QRD_BD_RD_16x16"));
			else if(getId() == 80)
				 setTreeIcon(ImageManager.getInstance().getIcon("RAC_BD_RD_16x16"));
			else if(getId() == 103)
				 setTreeIcon(ImageManager.getInstance().getIcon("db2DPFInstalledIconAllActivity"));
			else if(GUIMessage.isFileReplicationAgent(getId()))
				 setTreeIcon(ImageManager.getInstance().getIcon("FLRBackupDisabledRestoreDisabledIcon"));
			else if(GUIMessage.isWorkstationAgent(getId()))
			 	 setTreeIcon(ImageManager.getInstance().getIcon("Work_Station_BD_RD_16X16"));
			else if (GUIMessage.isExchangeMailboxArchiver(getId()))
				 setTreeIcon(ImageManager.getInstance().getIcon("DataArchiver_BD_RD_16x16"));
			else if (getId() == 82)
				 setTreeIcon(ImageManager.getInstance().getIcon("DataArchiver_BD_RD_16x16"));
			else if (GUIMessage.isExchangeComplainceArchiver(getId()))
				 setTreeIcon(ImageManager.getInstance().getIcon("CA_BD_RD_16x16"));
			else if (GUIMessage.isFSDMA(getId()))
				 setTreeIcon(ImageManager.getInstance().getIcon("DataArchiver_BD_RD_16x16"));
			else if (GUIMessage.isDMA(getId()))
				 setTreeIcon(ImageManager.getInstance().getIcon("DA_BD_RD_16x16"));
			else
				 setTreeIcon(ImageManager.getInstance().getIcon("IDA_BD_RD_16x16"));
			// Runs after the chain above, so for a NasApplicationNode the NAS or EMC icon replaces
			// whatever the chain set.
			if(this instanceof NasApplicationNode)
			 {
				 if (GUIMessage.isEMCApptype(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("EMC_Centera_BD_RD_16x16"));
				 else
				 	setTreeIcon(ImageManager.getInstance().getIcon("NAS_BD_RD_16x16"));
			 }
		}
		else if(controller.getCurrentStatus(1) && controller.getCurrentStatus(2))
		{
			if( getId() == 47 || getId() == 50)
				setTreeIcon(ImageManager.getInstance().getIcon("QRappTypeNodeIconAllActivity"));
			else if(getId() == 72)
				setTreeIcon(ImageManager.getInstance().getIcon("qrdInstalledIconAllActivity"));
			else if(getId() == 80)
				setTreeIcon(ImageManager.getInstance().getIcon("racInstalledIconAllActivity"));
			else if(getId() == 103)
				setTreeIcon(ImageManager.getInstance().getIcon("db2DPFInstalledIconAllActivity"));
			else if(GUIMessage.isFileReplicationAgent(getId()))
				setTreeIcon(ImageManager.getInstance().getIcon("FLRInstalledIconAllActivity"));
			else if(GUIMessage.isWorkstationAgent(getId()))
				setTreeIcon(ImageManager.getInstance().getIcon("Work_Station_BE_RE_16X16"));
			else if (GUIMessage.isExchangeMailboxArchiver(getId()))
				setTreeIcon(ImageManager.getInstance().getIcon("DAappTypeNodeIconAllActivity"));
			else if (getId() == 82)
				 setTreeIcon( ImageManager.getInstance().getIcon("DAappTypeNodeIconAllActivity"));
			else if (GUIMessage.isExchangeComplainceArchiver(getId()))
				setTreeIcon( ImageManager.getInstance().getIcon("CA_BE_RE_16x16"));
			else if (GUIMessage.isFSDMA(getId()))
				 setTreeIcon( ImageManager.getInstance().getIcon("DAappTypeNodeIconAllActivity"));
			else if (GUIMessage.isDMA(getId()))
				setTreeIcon( ImageManager.getInstance().getIcon("DA_BE_RE_16x16"));
			else
				 setTreeIcon( ImageManager.getInstance().getIcon("appTypeNodeIconAllActivity"));
			
			if(this instanceof NasApplicationNode)
			 {
				 if (GUIMessage.isEMCApptype(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("EMC_CenteraAllActivity"));
				 else
				 	setTreeIcon(ImageManager.getInstance().getIcon("nasIdaIconAllActivity"));
			 }
		}
		else if(controller.getCurrentStatus(1))
		{
			if( getId() == 47 || getId() == 50)
				setTreeIcon(ImageManager.getInstance().getIcon("QRappTypeNodeBackupIcon"));
			else if(getId() == 72)
				setTreeIcon(ImageManager.getInstance().getIcon("qrdBackupIcon"));
			else if(getId() == 80)
				setTreeIcon(ImageManager.getInstance().getIcon("racBackupIcon"));
			else if(getId() == 103)
				setTreeIcon(ImageManager.getInstance().getIcon("db2DPFBackupIcon"));
			else if(GUIMessage.isFileReplicationAgent(getId()))
				setTreeIcon(ImageManager.getInstance().getIcon("FLRBackupEnabledRestoreDisabledIcon"));
			else if(GUIMessage.isWorkstationAgent(getId()))
				setTreeIcon(ImageManager.getInstance().getIcon("Work_Station_BE_RD_16X16"));
			else if (GUIMessage.isExchangeMailboxArchiver(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("DAappTypeNodeBackupIcon"));
			else if (getId() == 82)
				 setTreeIcon( ImageManager.getInstance().getIcon("DAappTypeNodeBackupIcon"));
			else if (GUIMessage.isExchangeComplainceArchiver(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("CA_BE_RD_16x16"));
			else if (GUIMessage.isFSDMA(getId()))
				 setTreeIcon( ImageManager.getInstance().getIcon("DAappTypeNodeBackupIcon"));
			else if (GUIMessage.isDMA(getId()))
				setTreeIcon( ImageManager.getInstance().getIcon("DA_BE_RD_16x16"));
			else
				setTreeIcon(ImageManager.getInstance().getIcon("appTypeNodeBackupIcon"));
			
			if(this instanceof NasApplicationNode)
			 {
				 if (GUIMessage.isEMCApptype(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("EMC_Centera_BE_RD_16x16"));
				 else
				 	setTreeIcon(ImageManager.getInstance().getIcon("nasIdaBackupIcon"));
			 }
		}
		else if(controller.getCurrentStatus(2))
		{
			if( getId() == 47 || getId() == 50)
				setTreeIcon(ImageManager.getInstance().getIcon("QRappTypeNodeRestoreIcon"));
			else if(getId() == 72)
				setTreeIcon(ImageManager.getInstance().getIcon("qrdRestoreIcon"));
			else if(getId() == 80)
				setTreeIcon(ImageManager.getInstance().getIcon("racRestoreIcon"));
			else if(getId() == 103)
				setTreeIcon(ImageManager.getInstance().getIcon("db2DPFRestoreIcon"));
			else if(GUIMessage.isFileReplicationAgent(getId()))
				setTreeIcon(ImageManager.getInstance().getIcon("FLRBackupDisabledRestoreEnabledIcon"));
			else if(GUIMessage.isWorkstationAgent(getId()))
				setTreeIcon(ImageManager.getInstance().getIcon("Work_Station_BD_RE_16X16"));
			else if (GUIMessage.isExchangeMailboxArchiver(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("DAappTypeNodeRestoreIcon"));
			else if (getId() == 82)
				 setTreeIcon( ImageManager.getInstance().getIcon("DAappTypeNodeRestoreIcon"));
			else if (GUIMessage.isExchangeComplainceArchiver(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("CA_BD_RE_16x16"));
			else if (GUIMessage.isFSDMA(getId()))
				 setTreeIcon( ImageManager.getInstance().getIcon("DAappTypeNodeRestoreIcon"));
			else if (GUIMessage.isDMA(getId()))
				setTreeIcon( ImageManager.getInstance().getIcon("DA_BD_RE_16x16"));
			else
				setTreeIcon(ImageManager.getInstance().getIcon("appTypeNodeRestoreIcon"));
			
			if(this instanceof NasApplicationNode)
			 {
				 if (GUIMessage.isEMCApptype(getId()))
					setTreeIcon(ImageManager.getInstance().getIcon("EMC_Centera_BD_RE_16x16"));
				 else
				 	setTreeIcon(ImageManager.getInstance().getIcon("nasIdaRestoreIcon"));
			 }
		}		
	}

	/**
	 * Disable the activities on this node that are disabled on the parent client
	 */
	private void setActivityBasedOnParent()
	{
		ClientNode client = (ClientNode)getParent();
		if(client != null)
		{
			ActivityController clientCtrl = client.getController();
			boolean backupFlag = clientCtrl.getCurrentStatus(1);
			boolean restoreFlag = clientCtrl.getCurrentStatus(2);
			boolean contentIndexingFlag = clientCtrl.getCurrentStatus(512);
			if(!backupFlag)
				controller.setActivityStatus(1, backupFlag);
			if(!restoreFlag)
				controller.setActivityStatus(2, restoreFlag);
			if(!contentIndexingFlag)
				controller.setActivityStatus(512, contentIndexingFlag);
		}
	}

	public void activityControlInProgress(int activityControl, boolean pending)
	{
		
	}
	
	public void activityControlInProgress(int[] activityControl, boolean pending)
	{
		
	}

	/**
	 * Also puts the controller into the uninstalled state, so later icon and activity checks treat
	 * the agent as removed.
	 */
	public void setMarkedForDelete(boolean state)
	{
		super.setMarkedForDelete(state);
		setUninstalled(state);
	}
	
	public void setUninstalled(boolean uninstalled)
	{
		if(controller != null)
			controller.setUninstalledState(uninstalled);
	}

	public void loadProperties()
	{
	}

	/**
	 * Request the app type properties and wait until they are loaded
	 * @param caller observer receiving the response
	 */
	public synchronized void getAppTypeParams(Observer caller)
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeProperties(
			CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getClientID(), getId(), caller);
		try {
			wait();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only BackupSetNode children are changed; other kinds of children keep their state.
	 */
	public void setChildrenOffline(boolean offline)
	{
		for(int i = 0; i < super.getChildCount(); i++)
		{
			TreeNode obj = super.getChildAt(i);
			if(obj instanceof BackupSetNode)
			{
				((BackupSetNode)obj).setOffline(offline);
			}
		}
	}
	
	/**
	 * check if backup or restore is disabled.
	 * @return false if both backup and restore are enabled. True otherwise
	 */
	public  boolean isOffline()
	{
		if(controller.getCurrentStatus(1) && controller.getCurrentStatus(
				2))
			return false;
		else return true;
		
	}
	
	/**
	 * A newly added backup set gets the current offline state at once, because updateStatus only
	 * reaches children present when it runs.
	 */
	public void add(CommNetTreeNode node)
	{
		super.add(node);
		if(node instanceof BackupSetNode)
		{
			((BackupSetNode)node).setOffline(isOffline());
		}
	}
    /**
     * Get the CvEntity for this ApptypeNode
     */
	public CvEntity getEntity()
    {
        return getEntity(EntityType.APPTYPE_ENTITY);
    }

	/**
	 * Resolves the client through the registry by the entity's client id, so it works even when
	 * this node is not under a ClientNode in the tree.
	 */
	public ClientNode getClientNode()
	{
		return ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());

	}
    
   protected int getOptions()
   {
		return 0x00000000;
   }
   
   protected int getAvailableBackupOptions()
   {
		// The default mask 0xC7 has bit value 2 set, so backupIDataAgent makes no preselection;
		// subclasses that override this mask can change that.
		return 0x000000C7;
   }
   
   
   /**
    * Opens the backup-type dialog with the title formatted from this node's name and with all
    * partitions and all subclients scoped. When the available mask lacks bit value 2, selection 1
    * is preselected before the mask is applied.
    */
   public void backupIDataAgent()
   {
   		String pf_title = CVResourceBundle.getStringBank("TreenodeS", "Backup_Options_for_10012");
   		Object [] frmtArr ={toString()};    
		String title = MessageFormat.format(pf_title, frmtArr);
		
		BackupTypeOptionDialog dialog= new BackupTypeOptionDialog(getContext(),  title, getOptions()
		, getClientNode().getIdNameItem(), getIdNameItem(), 
							 new IdNameItem(0,CVResourceBundle
							 .getStringBank("TreenodeS", "All_Partitions")),
					 new IdNameItem(0,CVResourceBundle
					 .getStringBank("S", "NOT_APPLICABLE")),
					 new IdNameItem(0,CVResourceBundle
					 .getStringBank("S", "ALL_SUBCLIENTS")));
		
		int availableOptions = getAvailableBackupOptions();
		if ((availableOptions & 2) == 0)
		{
			dialog.setCurrentSelection(1);
		}
		dialog.setAvailableBackupOptions(availableOptions);
		dialog.setVisible(true);
   }
   
   public void executeBrowseDataActionInNewThread()
   {  
	   Runnable runnable = new Runnable()
   	   {  
   		   public void run() 
   		   { 
	   			browseDataAction();
   		   }  
   	   };  
	   ThreadPoolManager.runJobInSharedInstance(runnable);
   }

	/**
	 * Two localized messages joined by a newline, resolved once when the class loads.
	 */
	public static final String SUBCLIENT_CREATION_ERROR_FOR_RECOVERY_DIRECTOR = 
    CVResourceBundle.getStringBank("TreenodeS", "treenode_ClientApplicationTypeNode_key7") 
				+ "\n"
				+ CVResourceBundle.getStringBank("TreenodeS", "treenode_ClientApplicationTypeNode_key8");

	public synchronized int getTimeStamp()
	{
		return timeStamp;
	}

	public synchronized void setTimeStamp(int value)
	{
		timeStamp = value;
	}
	public void setSqlInstanceAutoDiscoveryOption(boolean value)
	{
		enableSqlInstanceAutoDiscovery = value;
	}
	public boolean getSqlInstanceAutoDiscoveryOption()
	{
		return enableSqlInstanceAutoDiscovery;
	}
	
	/**
	 * returns if more configuration info is required for this application node or not
	 * default val is false
	 * @return true if more configuration is required
	 */
	public boolean isNeedMoreConfig() {
		return needMoreConfig;
	}
	
	public void setNeedMoreConfig(boolean needMoreConfig) {
		this.needMoreConfig = needMoreConfig;
	}
	
	/***
	 * Set the flag for the default application instance for this client
	 * @param i flag
	 */
	public void setDefaultFlag(int i)
	{
		if(i == 0)    
			defaultFlag = false;
            	else
	    		defaultFlag = true;
	}
    
	/**
	 * @return defaultFlag is the default flag for this instance
	 */
	public boolean getDefaultFlag()
	{
		return defaultFlag;
	}
	
	public boolean isEnableAgentForSRM() {
		return isEnableAgentForSRM;
	}

	public void setEnableAgentForSRM(boolean isEnableAgentForSRM) {
		this.isEnableAgentForSRM = isEnableAgentForSRM;
	}	
	
	public boolean isSRMMigrated() {
		return isSRMmigrated;
	}

	public void setSRMMigrated(boolean isSRMmigrated) {
		this.isSRMmigrated = isSRMmigrated;
	}
	
	public SrmAgentInstance getSRMgentInstance() {
		return _srmAgentInstance;
	}

	public void setSRMAgentInstance(SrmAgentInstance agentInstance) {
		this._srmAgentInstance = agentInstance;
	}
	
	/**
	 * Runs only when an SRM instance exists and supports agentless operation; the work runs on the
	 * shared pool, so the properties are not yet set when this method returns.
	 */
	public void setAgentLessProperties() {
		if(_srmAgentInstance != null && _srmAgentInstance.isAgentLessSupported()) {
			Runnable runnable = new Runnable() {
				public void run() {
					_srmAgentInstance.setAgentlessProperties();
				}
			};  
			ThreadPoolManager.runJobInSharedInstance(runnable);
		}
	}
	
	/**
	 * Creates the SRM agent instance for this application type node
	 */
	public void initSRMInstance(IContext context,
			IdNameItem client,
			IdNameItem appItem) {
		_srmAgentInstance = new SrmAgentInstance(context,
				   								 client,
				   								 appItem.getId());
		if(_srmAgentInstance.getAgentType().isBackupAgent())
			_srmAgentInstance.getAgentType().setDisplayText(appItem.getName());

		_srmAgentInstance.setVersion(getVersion());
		
		setAgentLessProperties();
	}
	
	/**
	 * Application id 600 always qualifies; any other id needs both the SRM DC flag and a W2K file
	 * system application type.
	 */
	public boolean isWinSRMEnabled() {
		if(getId() == 600)
		return true;
		
		if(isSRMDCEnabled() &&
				GUIMessage.isW2KFileSystemAppType(getId()))
			return true;
		
		return false;
	}
	
	//add applicaton type specific SRM functionality
	public void addSRMNodes() {

	}
	
	public void setExchangeServerId(int xServerId) {
		this.exchangeServerId  = xServerId;
	}
	
	public int getExchangeServerId() {
		return this.exchangeServerId;
	}
	
}
