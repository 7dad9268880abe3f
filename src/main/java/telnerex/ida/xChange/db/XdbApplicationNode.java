/*
 * Shows an application under a client as a tree node whose children are subclient nodes loaded
 * from the GUI server. loadFromServer clears the children and asks the server for the subclients,
 * passing this node as observer, and update() parses each reply into XdbSubClientNode children
 * with a content tree, default flag and storage policy. menuAction sends popup choices to backup,
 * browse, restore-by-job, new-subclient, configure and property dialogs, and the slow ones run on
 * shared pool threads. configureAction lets the user reassign storage groups to subclients and
 * sends the result back. The instanceId and backupSetId fields go into every server request and
 * dialog, and getLock/cancelLock bracket the editing dialogs.
 */
package telnerex.ida.xChange.db;

import telnerex.components.Utilities;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.xChange.mailbox.XmbOptionObserver;
import telnerex.net.GUIMessageConstants;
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
	/**
	 * Holds whatever setThrotllingParamter last stored, starting at 0; this class only stores and
	 * returns it.
	 */
	int throttlingParameter =0;

	/**
	 * Construct a node representing the application.
	 * @param appName Application name.
	 * @param appId Application type.
	 */
	public XdbApplicationNode(String appName, int appId)
	{
	   super(appName,false);
	   // Id is the inherited field that getId() is expected to return; getLock, loadFromServer and
	   // the dialogs pass getId() as the application id.
	   Id = appId;
	   // createColumnNames is overridable and is called from the constructor, so an override runs
	   // before the subclass's own field initialisers have run.
	   createColumnNames();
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

	protected void createColumnNames()
	{
	   // Clearing first lets this run again without duplicating the two column headers.
	   columnNames.removeAllElements();
	   columnNames.addElement(CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME"));
	   columnNames.addElement(CVResourceBundle.getStringBank("S", "STORAGE_POLICY"));
	}

	public XdbSubClientNode getDefaultSubClient()
	{
	   // Returns the first logical child that is an XdbSubClientNode reporting isDefault, or null
	   // if none does or there are no rows.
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
	      // Matches on the child's display text, so the id argument must be the subclient name
	      // exactly as toString() gives it.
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
	   // Children are cleared before the request, so the addLogicalChild calls in update() rebuild
	   // the list instead of appending to an old one.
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
	      // Children are sorted before explorers are told to refresh, so they never show the
	      // unsorted order.
	      sortChildren();
	      releaseLock();
	      notifyAllExplorers(-1);
	      return;
	   }
	   try {
	      IdNameItem subClient = null;
	      String policy = "";
	      int defaultFlag = 0;
	      // tree collects one subclient's content: child 0 receives storage policy device nodes
	      // and child 2 receives storage group names, the branch configureAction reads back.
	      javax.swing.tree.DefaultMutableTreeNode tree = telnerex.treenode.BackupSetNode.getContentNode();
	      // The type is checked on every pass, so a message that is neither type 8 nor type 9
	      // leaves the children untouched.
	      while (iterator.getType() == 9 && iterator.next()) {
	         if (iterator.getItemType() == 2013) {
	            subClient = iterator.getIdNameItem();
	         } else if (iterator.getItemType() == 2014) {
	            IdNameItem item = iterator.getIdNameItem();
	            ((javax.swing.tree.DefaultMutableTreeNode) tree.getChildAt(0)).add(new telnerex.mediamanagement.treenode.DeviceNode(item));
	            // If several policy items arrive for one subclient, each is added to child 0, but
	            // only the last name is kept as the property.
	            policy = item.getName();
	         } else if (iterator.getItemType() == 2017) {
	            // content: id 1 a storage group the subclient backs up
	            IdNameItem path = iterator.getIdNameItem();
	            // Content items with any id other than 1 are read and dropped.
	            if (path.getId() == 1)
	               ((javax.swing.tree.DefaultMutableTreeNode) tree.getChildAt(2)).add(new javax.swing.tree.DefaultMutableTreeNode(path.getName()));
	         } else if (iterator.getItemType() == 8519) {
	            defaultFlag = iterator.readInt();
	         } else if (iterator.getItemType() == 2052) {
	            // Example: items 2013(5,"A"), 2014 "SP1", 2017(1,"SG1"), 8519 read as 1, then 2052
	            // give child 5 "A" with default flag 1, property "SP1" and SG1 under content child
	            // 2.
	            iterator.discard();
	            // A 2052 with no 2013 before it adds nothing but still resets the collected
	            // values.
	            if (subClient != null) {
	               XdbSubClientNode node = newXdbSubClientNode(subClient.getId(), subClient.getName());
	               node.setDefaultFlag(defaultFlag);
	               node.setContent(tree);
	               node.getProperties().addElement(policy);
	               addLogicalChild(node);
	            }
	            subClient = null;
	            defaultFlag = 0;
	            policy = "";
	            // A content tree is fetched again so the next subclient does not add into the tree
	            // just handed to this node.
	            tree = telnerex.treenode.BackupSetNode.getContentNode();
	         } else {
	            // Unrecognised items are discarded so the iterator moves past them.
	            iterator.discard();
	         }
	      }
	   } catch (java.io.IOException e) {
	      // A read failure ends parsing for this message; subclients already added stay in the
	      // list.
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
	   // param must not be null, since toString() is called on it; any value other than PROPERTIES
	   // does nothing.
	   if (param.toString().equals(Utilities.PROPERTIES))
	      propertyAction();
	}

	public void menuAction(String actionCommand)
	{
	   // Commands are compared with the localized strings that getPopupStrings returns, so both
	   // must use the same bundle entries.
	   if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP")))
	      backupAction();
	   else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA")))
	      new BrowseAction(false).actionPerformed(null);
	   else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_BY_JOB")))
	      restoreByJobs();
	   else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT")))
	      executeNewActionInNewThread();
	   else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "CONFIGURE")))
	      ThreadPoolManager.runJobInSharedInstance(new Runnable() {
	         public void run() {
	            // configureAction is run on a pool thread because it blocks on a dialog and then
	            // waits up to 30 seconds for the server reply.
	            configureAction();
	         }
	      });
	   else if (actionCommand.equals(Utilities.PROPERTIES))
	      propertyAction();
	   else
	      super.menuAction(actionCommand);
	}

	protected void restoreByJobs()
	{
	   // The restore dialog is scoped by this node's client, application, instanceId and
	   // backupSetId.
	   new telnerex.jobmanager.BackupJobHistoryFilterDialog(true, this, getClientId(), getId(), instanceId, backupSetId, 0).showDialogForRestore();
	}

	/**
	 * Which subclient backs up each storage group: a row per storage group (the content of the
	 * subclients), its subclient chosen from the agent's subclients; OK sends the rows (subclient,
	 * storage group) with setXdbSubClientContents and reloads the subclients.
	 */
	protected void configureAction()
	{
	   // The rows are built from the children present after this repopulate.
	   repopulate();
	   boolean gotLock = getLock();
	   Vector subClients = new Vector();
	   Vector rows = new Vector();
	   for (int i = 0; i < getRowCount(); i++) {
	      if (!(getLogicalChildAt(i) instanceof XdbSubClientNode))
	         continue;
	      XdbSubClientNode subClient = (XdbSubClientNode) getLogicalChildAt(i);
	      IdNameItem item = subClient.getIdNameItem();
	      subClients.add(item);
	      // Child 2 of each subclient's content is where update() placed its storage group names.
	      // Example: A with SG1 and SG2 and B with SG3 give rows [SG1,A], [SG2,A], [SG3,B].
	      javax.swing.tree.TreeNode paths = subClient.getContent().getChildAt(2);
	      for (int p = 0; p < paths.getChildCount(); p++) {
	         Vector row = new Vector();
	         row.add(paths.getChildAt(p).toString());
	         row.add(item);
	         rows.add(row);
	      }
	   }
	   Vector columns = new Vector();
	   columns.add(CVResourceBundle.getStringBank("XChangeS", "Storage_Group_Name"));
	   columns.add(CVResourceBundle.getStringBank("S", "SUBCLIENT"));
	   // Without the lock the table is read-only and OK sends nothing; only the subclient column
	   // can be edited.
	   final boolean editable = gotLock;
	   javax.swing.JTable table = new javax.swing.JTable(new javax.swing.table.DefaultTableModel(rows, columns) {
	      public boolean isCellEditable(int row, int column) {
	         return editable && column == 1;
	      }
	   });
	   // The combo box lists the subclients' IdNameItems, so a choice puts an IdNameItem into
	   // column 1 of the row.
	   table.getColumnModel().getColumn(1).setCellEditor(new javax.swing.DefaultCellEditor(new javax.swing.JComboBox(subClients)));
	   int answer = javax.swing.JOptionPane.showConfirmDialog(null, new javax.swing.JScrollPane(table),
	         CVResourceBundle.getStringBank("S", "CONFIGURE"), javax.swing.JOptionPane.OK_CANCEL_OPTION);
	   // Any open combo editor is stopped so its last choice reaches the model before the rows are
	   // read; without this the final edit would be lost.
	   if (table.isEditing())
	      table.getCellEditor().stopCellEditing();
	   if (answer == javax.swing.JOptionPane.OK_OPTION && editable) {
	      Vector contents = new Vector();
	      // rows is the data vector the DefaultTableModel was built on, so the loop sees the
	      // edits. If SG3 was moved to A, the result is [A,SG1], [A,SG2], [A,SG3].
	      for (int r = 0; r < rows.size(); r++) {
	         Vector row = new Vector();
	         row.add(((Vector) rows.get(r)).get(1));
	         row.add(((Vector) rows.get(r)).get(0));
	         contents.add(row);
	      }
	      final Object done = new Object();
	      // Holding done while sending means an observer on another thread cannot reach notifyAll
	      // until wait has released the monitor, so the wake-up is not missed.
	      synchronized (done) {
	         CommCellRuntimeContext.instance(getContext()).getGUIServer().setXdbSubClientContents(this, contents, true, false,
	               new java.util.Observer() {
	                  public void update(Observable queue, Object message) {
	                     GUIMessageIterator reply = (GUIMessageIterator) message;
	                     try {
	                        // Only the first item of a type 9 reply is examined; a response id of
	                        // 0 shows its name as the error text.
	                        if (reply.getType() == 9 && reply.next() && reply.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
	                           IdNameItem response = reply.getIdNameItem();
	                           if (response.getId() == 0)
	                              Utilities.showErrorMessage(response.getName());
	                        }
	                     } catch (java.io.IOException e) {
	                        e.printStackTrace();
	                     }
	                     synchronized (done) {
	                        done.notifyAll();
	                     }
	                  }
	               });
	         try {
	            // Waits at most 30 seconds. After a timeout or an interrupt, which is swallowed,
	            // the code goes on to repopulate without knowing the outcome.
	            done.wait(30000);
	         } catch (InterruptedException e) {
	         }
	      }
	      repopulate();
	   }
	   // The lock is released only when getLock succeeded, after the dialog and any reply wait
	   // have finished.
	   if (gotLock)
	      cancelLock();
	}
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
	/**
	 * A new subclient directly under the agent, which has no backup set node: the subclient's
	 * entity takes the agent's instance and backup set.
	 */
	protected void newAction()
	{
	   // The new subclient has id -1 and an empty name until the property dialog fills it in.
	   XdbSubClientNode subClient = newXdbSubClientNode(-1, "");
	   subClient.setParent(this);
	   // The dialog opens only when the subclient's lock is granted; otherwise the action does
	   // nothing visible.
	   if (subClient.getLock())
	      new telnerex.ida.common.subclient.SubClientPropertyDialog(subClient).setVisible(true);
	}

	protected void backupAction()
	{
	   // The node's display name fills the {0} slot of the localized title.
	   String title = MessageFormat.format(CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2"), new Object[] {toString()});
	   createBackupTypeOptionDialog(title, 0).setVisible(true);
	}

	protected BackupTypeOptionDialog createBackupTypeOptionDialog(String title,int option)
	{
	   // The subclient slot is id 0 labelled ALL_SUBCLIENTS and the backup set item has an empty
	   // name; option is passed through unchanged.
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
	      // actionPerformed is invoked with a null event, so this method must not use e.
	      dialog.setAppID(getId());
	      dialog.setVisible(true);
	   }
	   public BrowseAction(boolean isOnePassRestore){}
	}   

	protected JDialog createPropertyDailog(XdbApplicationNode ap, boolean editable)
	{
	   ApplicationPropertyDialog dialog = new ApplicationPropertyDialog(ap, editable);
	   // serverName and siteAccount start null and may still be null here if never set.
	   dialog.addGeneralRow(CVResourceBundle.getStringBank("XChangeS", "Exchange_Server_Name7"), ap.getServerName());
	   dialog.addGeneralRow(CVResourceBundle.getStringBank("XChangeS", "Exchange_site_service_account7"), ap.getSiteAccount());
	   return dialog;
	}
	
	protected void propertyAction()
	{
	   boolean gotLock = getLock();
	   // The dialog is editable only when the lock was obtained, and cancelLock runs after
	   // setVisible returns.
	   createPropertyDailog(this, gotLock).setVisible(true);
	   if (gotLock)
	      cancelLock();
	}

	public boolean getLock()
	{
	   // getClientId() is 0 when the parent is not a CommNetTreeNode, and that 0 is passed into
	   // the lock request.
	   return getLock(2009, getClientId(), 2230, getId(), 0, 0);
	}

	public void cancelLock()
	{
	   cancelLock(0);
	}

	public String[] getPopupStrings()
	{
	   // "->" and "<-" open and close the ALL_TASKS group. Each action string here must equal a
	   // comparison in menuAction, or the command falls through to the superclass.
	   return new String[] {CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->", CVResourceBundle.getStringBank("S", "BACKUP"),
	         CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"), CVResourceBundle.getStringBank("S", "RESTORE_BY_JOB"),
	         CVResourceBundle.getStringBank("S", "CONFIGURE"), CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT"), "<-",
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
	   // Gives "" instead of failing when the node has no parent yet.
	   return getParent() == null ? "" : getParent().toString();
	}

	public int getClientId()
	{
	   return getParent() instanceof CommNetTreeNode ? ((CommNetTreeNode) getParent()).getId() : 0;
	}
	public void executeNewActionInNewThread()
	{
	   // newAction runs on a shared pool thread, so the lock request and the dialog do not block
	   // the caller.
	   ThreadPoolManager.runJobInSharedInstance(new Runnable() {
	      public void run() {
	         newAction();
	      }
	   });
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

	/**
	 * This node reports no version: isE12Version, isE14Version, isDAGVersion,
	 * isEx2007OrMoreRecentClient, isEx2003Or2007 and isEx2010 all return false, getExchangeFlags
	 * returns 0 and getExchangeVersion returns null.
	 */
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
        	// With no summary panel, showSummaryTabByDefault also returns false and addSRMNodes
        	// adds nothing.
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
