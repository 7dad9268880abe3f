package telnerex.ida.xChange.db;

import telnerex.cte.component.events.ActionInNewThread;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.xChange.mailbox.XmbOptionObserver;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.event.ActionEvent;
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
	   return false;
	}

	public void setCopyBackup(boolean isCopyBackup)
	{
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
	   // Only the name reaches the superclass, together with false. This constructor does not keep
	   // appId.
	   super(appName,false);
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
	   return null;
	}

	protected boolean hideDefault(String name)
	{
	    return false;
	}

	public void setInstanceId(int instanceId)
	{
	}

	public int getInstanceId()
	{
	   return 0;
	}

	public void setBackupSetId(int backupSetId)
	{
	}

	public int getBackupSetId()
	{
	   return 0;
	}

	public void setServerName(String serverName)
	{
	}

	public String getServerName()
	{
	   return null;
	}

	public void setSiteAccount(String siteAccount1)
	{
	}

	public String getSiteAccount()
	{
	   return null;
	}

	public void setBackupLevel(int backupLevel)
	{
	}

	public int getBackupLevel()
	{
	   return 0;
	}

	public String getName()
	{
	   return null;
	}

	public boolean getCreatIndex()
	{
	   return false;
	}

	public void loadChildren()
	{
	}

	public void loadFromServer()
	{   

	}

	protected XdbSubClientNode newXdbSubClientNode(int subClientId,String subClientName)
	{
	   return null;
	}


	protected Vector handleContents(Vector contents)
	{
	   return null;
	}

        public void setThrotllingParamter(int param)
        {
        }
        public int	getThrotllingParamter()
        {
           return 0;
        }
        
	public void update(Observable messageQueue, Object message)
	{
	
	}

	protected void checkUpgradeValid()
	{
	
	}

	public void run()
	{
	
	}

	public void run(Object param)
	{
	
	}

	public void menuAction(String actionCommand)
	{
	    
	}

	protected void restoreByJobs()
	{
	
	}

	protected void configureAction() {}
	public void     setFromTime(int fromTime)
	{
	
	}
	
	public void     setToTime(int toTime)
	{
	
	}
	public void     setContent(Vector content)
	{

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

	}

	protected BackupTypeOptionDialog createBackupTypeOptionDialog(String title,int option)
	{
	   return null;
	}
	
	protected void addElementToContent(Vector contents,String element)
	{

	}

	private class BrowseAction extends ActionInNewThread
	{            
	   public void actionPerformedInNewThread(ActionEvent e) {}
	   public BrowseAction(boolean isOnePassRestore){}
	}   

	protected JDialog createPropertyDailog(XdbApplicationNode ap, boolean editable)
	{
	   return null;
	}
	
	protected void propertyAction()
	{

	}

	public boolean getLock()
	{
	   
	   return false ;
	}

	public void cancelLock()
	{

	}

	public String[] getPopupStrings()
	{
	   // Returns an empty array rather than null, so callers can loop over the result without a
	   // null check and get no menu entries.
	   String[] strings = new String[]{}; 
	   return strings;
	}

	protected String getBrowseForOnePassRestoreMenu()
	{
	   return null;
	}

	public String getDcDBFileLoc()
	{
	   return null;
	}

	public void setDcDBFileLoc(String loc)
	{
	    
	}

	public String getClientName()
	{
	   return null;
	}

	public int getClientId()
	{
	   return 0;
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
	   return false;
	}

	public void setGenerateExActivityLog(boolean generateActivityLog) 
	{
	}
	  
	public String getChangeJournalUserName()
	{
	   return null;
	}
	
	public void setChangeJournalUserName(String changeUserName) {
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
