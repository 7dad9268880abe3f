package telnerex.ida.xChange.db;

import telnerex.components.Utilities;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.xChange.mailbox.XmbOptionObserver;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;

/**
 * Tree node for an application under a client. It receives server messages through update() as an
 * ObserverEx, and runs as a ThreadPoolManager job through run() and run(Object).
 */
public class XdbApplicationNode extends ClientApplicationTypeNode implements ObserverEx, XmbOptionObserver, ThreadPoolManager.RunnableJob
{
	/**
	 * The string settings start as empty strings, but siteAccount and serverName start null, so
	 * code reading the fields directly must handle both.
	 */
	String dcDBFileLoc = "";
	String changeJournalUserName = "";
	boolean generateExActivityLog = false;
	String siteAccount = null;
	String serverName = null;
	/**
	 * Starts at -1, unlike the other numeric settings, which start at 0. It is protected so
	 * subclasses can read it directly.
	 */
	protected int backupLevel = -1;
	int instanceId = 0;
	int backupSetId = 0;
	Vector markForDeleteName = new Vector();
	int isSnapEnabled     = 0;
	int snapEngineId      = 0;
	boolean needMoreConfig =false;
	int numberofStreamsforSnapBackup = 0;
	boolean isCopyBackup = false;
	String commBaseFolderForDDRSnap = "";
	boolean verifyDataBeforeSync;
	int blockSizeForHash;
	int minSizeForHash;

	public boolean isCopyBackup()
	{
	   return isCopyBackup;
	}

	public void setCopyBackup(boolean isCopyBackup)
	{
	   this.isCopyBackup = isCopyBackup;
	}

	/**
	 * Resolved once when the class is initialised, so this label stays fixed for the life of the
	 * class.
	 */
	protected static final String BROWSE_FOR_ONE_PASS_RESTORE  = CVResourceBundle.getStringBank( "XChangeS","Browse_for_One15pass_Restore");
	int throttlingParameter =0;

	/**
	 * Construct a node representing the application.
	 * @param appName Application name.
	 * @param appId Application type.
	 */
	public XdbApplicationNode(String appName, int appId)
	{
	   super(appName,false);
	   Id = appId;
	}

	/**
	 * Construct a node representing the application with the default application type.
	 * @param appName Application name.
	 */
	public XdbApplicationNode(String appName)
	{
	   // Application type 9 is the default when no type is given.
	   this(appName,9);
	}

	protected void createColumnNames() {}

	public XdbSubClientNode getDefaultSubClient()
	{
	   for (int i = 0; i < getRowCount(); i++) {
	      if (getLogicalChildAt(i) instanceof XdbSubClientNode && ((XdbSubClientNode) getLogicalChildAt(i)).isDefault())
	         return (XdbSubClientNode) getLogicalChildAt(i);
	   }
	   return null;
	}

	public boolean hasMarkedForDeleteName(String name)
	{
	   return false;
	}

	public Vector getRealContent(Vector contents)
	{
	   return null;
	}

	public Vector getChildData()
	{
	   return null;
	}

	public XdbSubClientNode getSubClientOfName(String id)
	{
	   for (int i = 0; i < getRowCount(); i++) {
	      if (getLogicalChildAt(i) instanceof XdbSubClientNode && getLogicalChildAt(i).toString().equals(id))
	         return (XdbSubClientNode) getLogicalChildAt(i);
	   }
	   return null;
	}

	protected boolean hideDefault(String name)
	{
	    return false;
	}

	public void setInstanceId(int instanceId)
	{
	   this.instanceId = instanceId;
	}

	public int getInstanceId()
	{
	   return instanceId;
	}

	public void setBackupSetId(int backupSetId)
	{
	   this.backupSetId = backupSetId;
	}

	public int getBackupSetId()
	{
	   return backupSetId;
	}

	public void setServerName(String serverName)
	{
	   this.serverName = serverName;
	}

	public String getServerName()
	{
	   return serverName;
	}

	public void setSiteAccount(String siteAccount1)
	{
	   siteAccount = siteAccount1;
	}

	public String getSiteAccount()
	{
	   return siteAccount;
	}

	public void setBackupLevel(int backupLevel)
	{
	   this.backupLevel = backupLevel;
	}

	public int getBackupLevel()
	{
	   return backupLevel;
	}

	public String getName()
	{
	   return toString();
	}

	public boolean getCreatIndex()
	{
	   return false;
	}

	public void loadChildren()
	{
	   loadFromServer();
	}

	public void loadFromServer()
	{
	   removeAllChildren();
	   CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 0x20000000,
	         getClientId(), getId(), instanceId, backupSetId, this);
	}

	protected XdbSubClientNode newXdbSubClientNode(int subClientId,String subClientName)
	{
	   return new XdbSubClientNode(subClientId, subClientName);
	}


	protected Vector handleContents(Vector contents)
	{
	   return null;
	}

        public void setThrotllingParamter(int param)
        {
	   throttlingParameter = param;
	}
        public int	getThrotllingParamter()
        {
	   return throttlingParameter;
	}
        
	public void update(Observable messageQueue, Object message)
	{
	   // Subclient list: item 2013 names a subclient and 2052 ends it; type 8 ends the reply.
	   GUIMessageIterator iterator = (GUIMessageIterator) message;
	   if (iterator.getType() == 8) {
	      sortChildren();
	      notifyAllExplorers(-1);
	      return;
	   }
	   try {
	      IdNameItem subClient = null;
	      while (iterator.getType() == 9 && iterator.next()) {
	         if (iterator.getItemType() == 2013) {
	            subClient = iterator.getIdNameItem();
	         } else if (iterator.getItemType() == 2052) {
	            iterator.discard();
	            if (subClient != null)
	               addLogicalChild(newXdbSubClientNode(subClient.getId(), subClient.getName()));
	            subClient = null;
	         } else {
	            iterator.discard();
	         }
	      }
	   } catch (java.io.IOException e) {
	      e.printStackTrace();
	   }
	}

	protected void checkUpgradeValid()
	{
	
	}

	public void run()
	{
	
	}

	public void run(Object param)
	{
	   if (param.toString().equals(Utilities.PROPERTIES))
	      propertyAction();
	}

	public void menuAction(String actionCommand)
	{
	   if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP")))
	      backupAction();
	   else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA")))
	      new BrowseAction(false).actionPerformed(null);
	   else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_BY_JOB")))
	      restoreByJobs();
	   else if (actionCommand.equals(Utilities.PROPERTIES))
	      propertyAction();
	   else
	      super.menuAction(actionCommand);
	}

	protected void restoreByJobs()
	{
	   new telnerex.jobmanager.BackupJobHistoryFilterDialog(true, this, getClientId(), getId(), instanceId, backupSetId, 0).showDialogForRestore();
	}

	protected void configureAction() {}
	public void     setFromTime(int fromTime)
	{
	   this.fromTime = fromTime;
	}
	
	public void     setToTime(int toTime)
	{
	   this.toTime = toTime;
	}
	public void     setContent(Vector content)
	{
	   this.content = content;
	}

	/**
	 * Query settings paired with setContent, setFromTime and setToTime. content starts null and
	 * both times start at 0.
	 */
	Vector content = null;
	int fromTime  =  0;
	int toTime = 0;
	protected void newAction()
	{

	}

	protected void backupAction()
	{
	   String title = MessageFormat.format(CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2"), new Object[] {toString()});
	   createBackupTypeOptionDialog(title, 0).setVisible(true);
	}

	protected BackupTypeOptionDialog createBackupTypeOptionDialog(String title,int option)
	{
	   return new BackupTypeOptionDialog(getContext(), title, option, new IdNameItem(getClientId(), getClientName()),
	         getIdNameItem(), instanceId, new IdNameItem(backupSetId, ""),
	         new IdNameItem(0, CVResourceBundle.getStringBank("S", "ALL_SUBCLIENTS")));
	}
	
	protected void addElementToContent(Vector contents,String element)
	{

	}

	private class BrowseAction extends ActionInNewThread
	{            
	   public void actionPerformedInNewThread(ActionEvent e)
	   {
	      telnerex.databrowse.BrowseOptionDialog dialog = new telnerex.databrowse.BrowseOptionDialog(XdbApplicationNode.this);
	      dialog.setAppID(getId());
	      dialog.setVisible(true);
	   }
	   public BrowseAction(boolean isOnePassRestore){}
	}   

	protected JDialog createPropertyDailog(XdbApplicationNode ap, boolean editable)
	{
	   return new ApplicationPropertyDialog(ap, editable);
	}
	
	protected void propertyAction()
	{
	   boolean gotLock = getLock();
	   createPropertyDailog(this, gotLock).setVisible(true);
	   if (gotLock)
	      cancelLock();
	}

	public boolean getLock()
	{
	   return getLock(2009, getClientId(), 2230, getId(), 0, 0);
	}

	public void cancelLock()
	{
	   cancelLock(0);
	}

	public String[] getPopupStrings()
	{
	   return new String[] {CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->", CVResourceBundle.getStringBank("S", "BACKUP"),
	         CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"), CVResourceBundle.getStringBank("S", "RESTORE_BY_JOB"), "<-",
	         "", Utilities.PROPERTIES};
	}

	protected String getBrowseForOnePassRestoreMenu()
	{
	   return null;
	}

	public String getDcDBFileLoc()
	{
	   return dcDBFileLoc;
	}

	public void setDcDBFileLoc(String loc)
	{
	   dcDBFileLoc = loc;
	}

	public String getClientName()
	{
	   return getParent() == null ? "" : getParent().toString();
	}

	public int getClientId()
	{
	   return getParent() instanceof CommNetTreeNode ? ((CommNetTreeNode) getParent()).getId() : 0;
	}
	public void executeNewActionInNewThread()
	{
	
	}

	public void setXchangeVersion(IdNameItem exchangeVersion)
	{
	   
	}

	public void setXchangeFlags(long exhange12Flag)
	{
	   
	}

	public long getExchangeFlags()
	{
	   
	   return 0;
	}

	public IdNameItem getExchangeVersion()
	{
	   return null;
	}

	public boolean isE12Version()
	{
	   return false;
	}
	
	public boolean isGenerateExActivityLog() 
	{
	   return generateExActivityLog;
	}

	public void setGenerateExActivityLog(boolean generateActivityLog) 
	{
	   generateExActivityLog = generateActivityLog;
	}
	  
	public String getChangeJournalUserName()
	{
	   return changeJournalUserName;
	}
	
	public void setChangeJournalUserName(String changeUserName) {
	   changeJournalUserName = changeUserName;
	}
	
	public boolean isE14Version()
	{
	   return false;
	}
	
	public boolean isDAGVersion()
	{
	   return false;
	}
	
	public boolean isEx2007OrMoreRecentClient()
	{
	   return false;
	}

	public boolean isEx2003Or2007()
	{
	   return false;
	}
		
	public boolean isEx2010()
	{
	   return false;
	}
    
       protected SrmSummaryPanel createSummaryPanel()
	{
        	return null;
	}
    
      	public boolean showSummaryTabByDefault()
        {
		return false;
	}

	public void addSRMNodes()
	{
	}

}
