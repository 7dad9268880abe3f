/*
 * Shows a mailbox backup set as a tree node whose children are subclient nodes, loads those
 * children from the GUI server and handles the backup set's menu commands. populate asks for the
 * subclient list through loadFromServer, then blocks on this node's monitor until update gets the
 * completion message and calls releaseLock. The data message is read item by item into scratch
 * fields and locals. Each committing item turns the values gathered so far into an
 * XmbSubClientNode, which is either newly added or an existing child updated in place. The
 * firstLoad and isEmptyNode flags decide which of those happens and when a reload is needed. Most
 * dialogs run on the shared thread pool, and the client, application type and instance ids are
 * read from the parent and grandparent nodes.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.client.ClientNode;
import telnerex.components.ArchivePrunAction;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.ProgressDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MiningApplicationInfoItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.admin.EraseDataAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

public class XmbBackupSetNode extends telnerex.treenode.CommNetTreeNode implements ObserverEx  {
    
	/**
	 * Localized EXPLORE label returned by getDefaultString; being static, one value is shared by
	 * every backup set node.
	 */
	protected static String defaultString = CVResourceBundle.getStringBank("S", "EXPLORE");
    public static final String ERASE_ALL_MIGRATED_DATA = CVResourceBundle.getStringBank("S", "ERASE_ALL_MIGRATED_DATA");
    /**
     * The same localized label is offered by getAllTasksMenus and compared in menuAction, so both
     * sides stay in step.
     */
    public static final String ERASE_SELECTIVE_DATA = new String(CVResourceBundle.getStringBank("TreenodeS","Erase_Stubs")); 
    /**
     * -1 means unset; isAutoDiscoverEnabled then derives its answer from isDMA instead of this
     * field.
     */
    private int autoDiscover = -1;
    /**
     * Stays -1 until setAutoBackup is called; getAutoBackup reads every value except 0 as true, so
     * the unset state reports true.
     */
    private int autoBackup = -1;
    /**
     * Same convention as autoBackup: isDefault returns false only for 0, so -1 reads as default.
     */
    private int defaultFlag = -1;
    /**
     * When set by the constructor, getParent returns this node instead of the Swing tree parent,
     * so every id lookup that climbs through getParent goes through it.
     */
    protected telnerex.treenode.CommNetTreeNode parentNode = null;
    private int backupOption = -1;
	/**
	 * Names of subclients that the server reported with a nonzero control state during a first
	 * load; hasMarkedForDeleteName searches it ignoring case.
	 */
	protected java.util.Vector markForDeleteName = new java.util.Vector();
    /**
     * Consulted by getDiscoverId only while Id is not positive.
     */
    int discoverId = 0;
    /**
     * True until the first completion message; while set, update builds fresh child nodes instead
     * of refreshing existing ones, and loadFromServer sends the first-load option.
     */
    boolean firstLoad = true;
    /**
     * Cleared only by a completion message that arrives after firstLoad is already false, and set
     * again by removeAll; repopulate and configureAction load children only while it is true.
     */
    protected boolean isEmptyNode = true;
    /**
     * Filled from reply item 15978, copied into each refreshed subclient, and used by newAction to
     * seed new subclients.
     */
    protected int timeStamp = 0;
    /**
     * Bit flags; isUseDCChecked tests bit 0x10.
     */
    protected int backupSetPropertiesFlag = 0;
    private String dcDBFileLoc = new String();
	
	/**
	 * Read from reply item 15923 and copied into subclients only when
	 * GUIMessage.isExMbContentIndexAppType accepts this node's application type.
	 */
	int CIEngineId;
    protected String CIEngineName = UTF8String.emptyString;
    public boolean isMiningSupported = false;
        
    public static final int CREATE_INDEX_AFTER_ARCHIVER = 300;

    /**
     * With no explicit parent, getParent falls back to the tree parent. Unlike the three-argument
     * form, children are disallowed here even when id is 0 or negative.
     */
    public XmbBackupSetNode(int id, String name) {
        this(id, name, null);
        super.setAllowsChildren(false);
    }

    /**
     * Children are disallowed only for a positive id; otherwise the setting from super(name, true)
     * stays. Two visible columns and one advanced column are registered, and the name becomes the
     * first property value.
     */
    public XmbBackupSetNode(int id, String name, telnerex.treenode.CommNetTreeNode parentNode) {
        super(name, true);

        this.parentNode = parentNode;
        if(id>0)
            super.setAllowsChildren(false);

        this.Id = id;
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SUBCLIENT_NAME"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "STORAGE_POLICY"));
        addAdvancedColumn(CVResourceBundle.getStringBank("S", "DESCRIPTION_1"));

        properties.addElement(name);
        super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
    }
    /**
     * Calls removeAll on each current child, emptying what each subclient holds while the
     * subclient nodes stay under this backup set.
     */
    public void cleanAllSubClientContents(){
    	for(int i=0; i<this.getRowCount(); i++){
    		this.getLogicalChildAt(i).removeAll();    		
    	}
    }
    /**
     * Goes through getDefaultSubClient, which may block while children load; a default subclient
     * must exist, since the result is dereferenced directly.
     */
    public IdNameItem getDefaultArchiveGroup(){
    	
    	return this.getDefaultSubClient().getDataArchiveGroup();
    }
    
    public boolean isEmptyNode(){
        return isEmptyNode;
    }
    /**
     * Returns the saved id once Id is positive, and otherwise the value stored by setDiscoverId,
     * which is 0 if it was never set.
     */
    public int getDiscoverId(){
        if(Id>0)return Id;
        return discoverId;
    }
    public void setDiscoverId(int id){
        this.discoverId = id;
    }
	/**
	 * Compares against the collected names ignoring case; on the first match it shows the
	 * subclient error message itself and returns true, so callers need not report it again.
	 */
	public boolean hasMarkedForDeleteName(String string) {
		for(int i=0; i<markForDeleteName.size(); i++){
			if(markForDeleteName.elementAt(i).toString().equalsIgnoreCase(string)){
	            Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "A_SUBCLIENT_1"));
	            return true;
			}
    	}
		return false;
	}
	/**
	 * The id helpers getAppTypeId, getClientId, getInstanceId and getCreatIndex all depend on this
	 * result, so an explicit parent changes every one of them.
	 */
	public javax.swing.tree.TreeNode getParent(){
		if(parentNode!=null) return parentNode;
		return super.getParent();
	}
        /**
         * The parent must be an XmbApplicationNode, or the cast throws.
         */
        public boolean getCreatIndex(){
            return ((XmbApplicationNode)this.getParent()).getCreatIndex();
        }
        
    /**
     * Exact, case-sensitive match on the child's display name; returns null when nothing matches,
     * unlike getSubClient(String), which can create a placeholder.
     */
    public XmbSubClientNode getSubClientOfName(String id){
    	XmbSubClientNode subClient = null;    
    	for(int i=0;i<getRowCount(); i++){
    		XmbSubClientNode temp = (XmbSubClientNode)getLogicalChildAt(i);
    		if(temp.toString().equals(id)){
    			subClient = temp;
    			break;
    		}
    	}
    	return subClient;
    }
    /**
     * Linear search by subclient id; null when no child has that id.
     */
    public XmbSubClientNode getSubClient(int id){
    	XmbSubClientNode subClient = null;    
    	for(int i=0;i<getRowCount(); i++){
    		XmbSubClientNode temp = (XmbSubClientNode)getLogicalChildAt(i);
    		if(temp.getId() == id){
    			subClient = temp;
    			break;
    		}
    	}
    	return subClient;
    }

    public void setAutoBackup(int i){
        autoBackup = i;
    }
    public boolean getAutoBackup(){
        boolean retBoolean = true;
        if(autoBackup ==0) retBoolean = false;
        return retBoolean;
    }
    public void setDefaultFlag(int i){
        defaultFlag = i;
    }
    public boolean isDefault(){
        boolean retBoolean = true;
        if(defaultFlag == 0) retBoolean = false;
        return retBoolean;
    }
    public String getName(){
        return this.toString();
    }
    /**
     * Loads children first if needed, then joins every child's data rows. A child named Do Not
     * Backup, Do Not Migrate or Do Not Archive is skipped when it has exactly one row and column 3
     * of that row equals XmbConfigurationDialog.NOCONTENT.
     */
    public java.util.Vector getChildNetData(){
        repopulate();
        java.util.Vector retVector = new java.util.Vector();
        for(int i=0; i<this.getRowCount(); i++){
            telnerex.treenode.CommNetTreeNode temp = getLogicalChildAt(i);
            java.util.Vector aData = temp.getData();
            if(temp.toString().equals("Do Not Backup") || 
               temp.toString().equals("Do Not Migrate")||
               temp.toString().equals("Do Not Archive")){
                if(aData.size()==1 && ((java.util.Vector)aData.elementAt(0)).elementAt(3).toString().equals(XmbConfigurationDialog.NOCONTENT)){
                
                /* do not add the doNotBackup for the node */
                }else{
                    retVector.addAll(aData);
                }
            }else{
                    retVector.addAll(aData);
            }
        }
        return retVector;
    }

    /**
     * Like getChildNetData, except that the placeholder test also covers the localized DEFAULT
     * name and reads column 4. Each kept row then gets the child's IdNameItem inserted at index 4,
     * shifting later columns right: a row [a,b,c,d,e] becomes [a,b,c,d,item,e].
     */
    public java.util.Vector getChildData(){
        repopulate();
        java.util.Vector retVector = new java.util.Vector();
        for(int i=0; i<this.getRowCount(); i++){
            telnerex.treenode.CommNetTreeNode temp = getLogicalChildAt(i);
            java.util.Vector aData = temp.getData();
            if(temp.toString().equals("Do Not Backup") ||
			   temp.toString().equals("Do Not Migrate")||
			   temp.toString().equals(CVResourceBundle.getStringBank("S", "DEFAULT"))||
			   temp.toString().equals("Do Not Archive")){
			    if(aData.size()==1 && ((java.util.Vector)aData.elementAt(0)).elementAt(4).toString().equals(XmbConfigurationDialog.NOCONTENT)){
                
			    /* do not add the doNotBackup for the node */
			    }else{
			        // The insertion is made in the row vectors returned by the child's getData,
			        // before they are added to the result.
			        IdNameItem idName = temp.getIdNameItem();
			        for(int ii=0; ii<aData.size(); ii++){
			        	((java.util.Vector)aData.elementAt(ii)).insertElementAt(idName, 4);
			        }
			        retVector.addAll(aData);
			    }
            }else{
                IdNameItem idName = temp.getIdNameItem();
            	for(int ii=0; ii<aData.size(); ii++){
                	((java.util.Vector)aData.elementAt(ii)).insertElementAt(idName, 4);
            	}
                retVector.addAll(aData);
            }
        }
        return retVector;
    }
    
    /**
     * Exact-name lookup among the children. When nothing matches and the application is not an
     * archiver, a placeholder subclient with id -1 is created and attached, so non-archiver
     * callers always get a node back; archiver callers get null.
     */
    public XmbSubClientNode getSubClient(String name){
        XmbSubClientNode retNode = null;
        for(int i=0; i<this.getRowCount(); i++){
            if(this.getLogicalChildAt(i).toString().equals(name)){
                retNode = (XmbSubClientNode)this.getLogicalChildAt(i);
                break;
            }
        }
        if(retNode ==null && !GUIMessage.isArchiver(getAppTypeId())){
            
        	// The placeholder name follows the parent's id: an archiver DMA parent gives Do Not
        	// Archive, any other DMA parent Do Not Migrate, and a non-DMA parent Do Not Backup.
        	if(GUIMessage.isDMA(((telnerex.treenode.CommNetTreeNode)getParent()).getId()))
        	{
        		if(GUIMessage.isArchiver(((telnerex.treenode.CommNetTreeNode)getParent()).getId()))
	            {
        			retNode = getNewSubclient(-1, "Do Not Archive");
	            } 
	            else
	            {
	            	retNode = getNewSubclient(-1, "Do Not Migrate");
	            }
	        }	
	        else
	        {
	            retNode = getNewSubclient(-1, "Do Not Backup");
	        }
            this.addLogicalChild(retNode);
        }
        return retNode;
    }
    
    /**
     * Resetting both flags makes the next repopulate run a full first load again.
     */
    public void removeAll(){
        super.removeAll();
        firstLoad = true;
        isEmptyNode = true;
    }
    
    public void loadChildren(){
        loadFromServer();
    }
    private boolean isRepopulate = false;
    /**
     * Does nothing once isEmptyNode is false; otherwise it shows the shared non-modal waiting
     * dialog while loading. isRepopulate lets populate pass its guard. With firstLoad set,
     * populate runs twice: the first reply clears firstLoad, and the second, sent with the refresh
     * option, clears isEmptyNode.
     */
    public void repopulate(){
        if(isEmptyNode){
            isRepopulate = true;
            if(waitingDialog == null){
               waitingDialog = new XmbWaitingDialog(getContext(), 
               CVResourceBundle.getStringBank("TreenodeS", "Loading_subclient_contents6"));
            }
            waitingDialog.setModal(false);
            waitingDialog.setVisible(true);
            if(firstLoad){
                populate();
            } 
            populate();
            waitingDialog.setVisible(false);
            isRepopulate = false;
        }
    }
    /**
     * Static, so one dialog is created on first need and reused by every backup set node.
     */
    static XmbWaitingDialog waitingDialog = null;
    
    /**
     * Called from update on the completion message. Clearing isLoading ends the wait loop in
     * populate, and notify wakes the thread waiting there; it must be synchronized because notify
     * needs this node's monitor.
     */
    public synchronized void releaseLock(){
        isLoading = false;
        isVirgin = false;
        try{
            this.notify();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns at once unless allPopulate is set. Otherwise it starts a load if none is running and
     * blocks on this node's monitor until releaseLock clears isLoading; wait gives up the monitor,
     * so the synchronized releaseLock can run in the meantime.
     */
    public synchronized void populate(){
        if(!allPopulate)return;
        // A load is started or awaited only when isRepopulate, isVirgin or isLoading is set;
        // otherwise only the status message is cleared.
        if(isRepopulate || isVirgin || isLoading){
            if(!isLoading){
                isLoading = true;
                loadChildren();
            }
            BaseFrame.instance().setFullBusyCursor();            
            try{
                // wait(1000) checks isLoading again at least once a second, so the loop does not
                // rely on the notify alone.
                while(isLoading){
                    wait(1000);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
			BaseFrame.instance().resetFullBusyCursor();
        }
        BaseFrame.instance().getStatusBar().setStatusMessage("");  
    }
    /**
     * The name is left empty; the item carries only the instance id, for example to
     * BackupTypeOptionDialog in silentBackupAction.
     */
    public IdNameItem getInstanceIdNameItem()
    {
    	return new IdNameItem(getInstanceId(),UTF8String.emptyString);
    }
    /**
     * The parent must be an XmbApplicationNode.
     */
    public int getInstanceId()
    {
    	return ((XmbApplicationNode)getParent()).getInstanceId();
    }
    /**
     * Sends a request for this backup set's subclients and registers this node as the observer, so
     * the replies arrive in update; populate waits for them.
     */
    public void loadFromServer(){
        int clientId = getClientId();
        int appId = getAppTypeId();
        int instanceId = getInstanceId();
        // the first load and later refreshes request different options
        int option = (firstLoad ? 67108864: 536870912);
        debugCount = 0;
         CommCellRuntimeContext.instance(getContext()).getGUIServer()
         						.getSubClients(0, option, 
         									   clientId, 
         									   appId, 
         									   instanceId, 
         									   Id, this);
    }
    /**
     * contents, noDirs, noFiles and dataArchiveGroup gather items for the subclient being parsed
     * and are replaced by new objects after each subclient is committed in update.
     */
    protected Vector contents = new Vector();
    /**
     * These scratch fields keep the last value read until a later item overwrites them, across
     * subclients and across replies; of this group only ddefaultFlag and the collections above are
     * reset after each commit.
     */
    int subClientId =-1;
    String subClientName=null;
    IdNameItem dataArchiveGroup = new IdNameItem(0,("")); 
    String preBackup = null;
    String postBackup = null;
    String preIfind = null;
    String postIfind = null;
    int lastFullBackup =-1;
    int lastDiffBackup =-1;
    int lastIncreBackup =-1;
    int retentionTime =-1;
    int retentionCycle =-1;
    int installedDate =-1;
    int ddefaultFlag = 0;
    /**
     * The content row most recently started by item 8539; the items that follow fill its other
     * columns.
     */
    Vector oneContentVector = null;
    boolean isContentAutoDiscovered;
    Vector noDirs = new Vector();
    Vector noFiles = new Vector();
    boolean iisMarkedForDelete = false;
    int provisionedType = -1;

    /**
     * Linear search by id, used by update to find the child to refresh on later loads; null when
     * absent.
     */
    public telnerex.treenode.CommNetTreeNode getChildOfIdd(int id){
        telnerex.treenode.CommNetTreeNode retNode = null;
        int i=0;
        for(; i<this.getRowCount(); i++){
            if(this.getLogicalChildAt(i).getId()==id){
                retNode = this.getLogicalChildAt(i);
                break;
            }
        }
        return retNode;
    }
    int debugCount = 0;
    /**
     * Factory hooks that subclasses can override to return their own subclient type; update,
     * getSubClient and newAction all create nodes through them.
     */
    protected XmbSubClientNode getNewSubclient(int p_id,
            String p_name,
            telnerex.treenode.CommNetTreeNode p_parentNode,
            java.util.Vector p_data)
     {
		return new XmbSubClientNode(p_id, p_name, p_parentNode, p_data);
     }
    protected XmbSubClientNode getNewSubclient(int p_id,
            String p_name
            ){
    	return new XmbSubClientNode(p_id, p_name);    
    }
    /**
     * Handles every reply to requests this node issued. Subtype 1024 replies carry response items
     * for control requests. Other replies are either type 8, which completes a load, or type 9,
     * which carries the subclient list.
     */
    public void update(java.util.Observable messageQueue, java.lang.Object message) 
	{

        GUIMessageIterator iterator = (GUIMessageIterator)message;

		if(iterator.getSubType() == 1024) 
	    {      	
        	switch(iterator.getType()) 
        	{
            
	            case 9:
	            	try
	            	{
                		int noOfItems = iterator.getNoOfItems();
                  		{Object[] value = {"Number of Items = " + noOfItems}; 
                              Logger.instance().println(value);} 
                   		while(iterator.next())
                   	  	{
                   			int type = iterator.getItemType();                            
                           	int size = iterator.getItemSize();
                           	{Object[] value = {"Type = " + type 
                                         + " Size = " + size }; 
                               Logger.instance().println(value);} 
                           	if(type == GUIMessageConstants.RESPONSE_ITEM) 
                           	{
                               	IdNameItem responseId = 
                                   	iterator.getIdNameItem();
                               	{Object[] value = {"RESPONSE_ITEM id = " + responseId.getId() 
                             			+ " Name = " + responseId.getName()} ; 
                                       Logger.instance().println(value);}
                               	// An id of 0 marks a failed request, whose name is shown as the
                               	// error text; any other id refreshes the tree through gumRefresh.
                               	if(responseId.getId() == 0)
                               	    Utilities.showErrorMessage(responseId.getName());
                               	else // refresh the client node
                               	    gumRefresh();
                         
                           	}
                           	else 
                           	{
                               	{Object[] value = {"Unrecognized type = " + type
                                             }; 
                                Logger.instance().println(value);
                               	}
                               	// Unknown items are discarded so that the iterator moves on to the
                               	// next item.
                               	iterator.discard();
                           	}
                   		}
					}
					catch(IOException ioe)
					{
						ioe.printStackTrace();
					}
				    break;
            	}        
        }
		else 
		{
			switch(iterator.getType()) 
			{
        	   	// The first completion clears only firstLoad and the next clears isEmptyNode.
        	   	// releaseLock unblocks populate before the children are sorted and the explorers
        	   	// are notified.
        	   	case 8:
					if(firstLoad)
					    firstLoad = false;
					else
					    isEmptyNode = false;                                
					releaseLock();
					// For archivers, parentNode must be an XmbArchiverApplicationNode, or the cast
					// throws.
					if(GUIMessage.isArchiver(getAppTypeId()))
					  ((XmbArchiverApplicationNode)parentNode).childNotifyAllChildren(-1);
					sortChildren();
					notifyAllExplorers(-1);
					RuntimeContext.instance().getStatusBar().setProgress(0);
					break;
            
				case 9:
				  	try
				  	{
					   	int noOfItems = iterator.getNoOfItems();
						{Object[] value = {"Number of Items = " + noOfItems}; 
						 Logger.instance().println(value);} 
					  	int type;
					  	int size;
					  	// These are the default values, incase they dont appear in 
					  	// the reply
					  	boolean diskSpaceWM = true;
					  	boolean mailboxSizeWM = true;       
					  	boolean useModifiedTime = true;
					  	boolean useTimeAndSize = true;
					  	boolean donotCreateStub = true;
					  	boolean offlineArchive = true;
					  	boolean enablePstLocation = true;
					  	boolean embedRecallLink = false;
					  	String archivingFolders = "";
					  	String excludeArchivingFolders = "";
					  	int miningClientId = 0;
					  	int minigSubClientId = 0;
					  	int minigProxyClientId = 0;
					  	MiningApplicationInfoItem miningApplicationInfoItem = null;
					  	String pstLocation = UTF8String.emptyString;
					  	String pstUserName = UTF8String.emptyString;
					  	int lowWMDiskSpace = 50;
					  	int highWMDiskSpace = 70;
					  	int lowWMMailboxSize = 80;
					  	int highWMMailboxSize = 100;
					  	int stubRetentionTime = 365;
                      	int createIndexAfter = 100;
					  	boolean leaveStub = false;
					  	boolean archiveMessagesWithAttachmentsOnly = false;
					  	int messageRetentionTime = 30;
					  	int messageMinimumSize = 1024;
					  	String excludeAttachmentFilter = UTF8String.emptyString;
					  	String includeAttachmentFilter = UTF8String.emptyString;
					  	IdNameItem prepostUser = new IdNameItem(0, "");
					  	int compression_where_item = 2;
					  	int singleInstancingWhere = 1;
					  	int activityControll =1;
					  	int encryptType = 0;
					  	// These locals live for one type 9 message. Those not reset after a commit
					  	// pass one subclient's values on to the next subclient in the same message
					  	// unless its own items replace them.
					  	long subClientPropertiesFlag=0;
					  	AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
				      	int networkAgents = 2;
					  	int networkThrottle=-1;
					  	IdIdNameItem department = null;
					  	int mySchedulePolicy = 0;
					  	String description = "";
					  	int bufferSize=0;
					  	IdIdItem lnBackupOptions = null;
					  	int globalFilterStateItem=0;
					  	ExchangeManagePSTStubs exchangeManagePstStubs = new ExchangeManagePSTStubs();
					  	// Counts the items handled, used only for the progress percentage.
					  	int i =0;
					  	int srmDCFlag = 0;
					  	String embedOWAServerName = UTF8String.emptyString;
					  	IdNameItem proxyHost = null;

                      	// Reads items until the iterator runs out. An IOException ends the parse:
                      	// subclients already committed stay, and items read after the last commit
                      	// are not applied.
                      	while(iterator.next())
                      	{
							type = iterator.getItemType();                            
							size = iterator.getItemSize();
	                       	{Object[] value = {"Type = " + type 
	                                     + " Size = " + size }; 
	                           Logger.instance().println(value);} 
							// Item 2052, logged as END_ITEM, commits everything gathered since the
							// previous commit as one subclient, so each subclient's items must
							// come before its 2052.
							if(type == 2052) 
	                       	{
                               	iterator.discard();
	                       	    {Object[] value = {"END_ITEM"
	                                     }; 
	                               Logger.instance().println(value);}

                               	// On a first load this new node, which carries only the id and
                               	// name, is the one kept; on later loads it is replaced by the
                               	// existing child with the same id.
                               	XmbSubClientNode newNode = getNewSubclient(subClientId, subClientName);
	                    
	                    
								debugCount = 0;
	                            boolean newOne = false;
                               	// The full property copy runs only on refresh loads. On a first
                               	// load the node gets only the default flag, description, archive
                               	// group, lnBackupOptions and content-index engine values.
                               	if (!firstLoad)
								{
                               		newNode = (XmbSubClientNode)getChildOfIdd(subClientId);
	                               	if(newNode == null)
									{
										newNode = getNewSubclient(subClientId, subClientName);
										newOne =true;
									}
	                                newNode.setPostBackup(postBackup);
	                                newNode.setPreBackup(preBackup);
									newNode.setTimeStamp(timeStamp);
									newNode.setBufferSize(bufferSize);
	                                newNode.setPostScan(postIfind);
	                                newNode.setPreScan(preIfind);
	                                newNode.setUserNameItem(prepostUser);
	                                newNode.setLastFullBackup(lastFullBackup);
	                                newNode.setRetentionTime(retentionTime);
	                                newNode.setRetentionTime(retentionTime);
	                                newNode.setRetentionCycle(retentionCycle);
	                                newNode.setInstalledDate(installedDate);
	                                newNode.setContent(contents);
	                                newNode.setNoDirs(noDirs);
	                                newNode.setNoFiles(noFiles);
	                                newNode.setDefaultFlag(ddefaultFlag);
	                                newNode.setProvisionedType(provisionedType);
	                                newNode.setTimeStamp(timeStamp);
	                                // The properties flag is applied to the path items before they
	                                // are handed over, and a new AppToDataPathItems is started so
	                                // that the next subclient's 8379 items are gathered
	                                // separately.
	                                appToDataPathItemsFromServer.setAllUseFlags(subClientPropertiesFlag);
	                                newNode.setAppToDataPathItemsFromServer(appToDataPathItemsFromServer);
	                                appToDataPathItemsFromServer = new AppToDataPathItems();
									newNode.setCompressionWhere(compression_where_item);
									newNode.setSingleInstancingWhere(singleInstancingWhere);
                                	newNode.setNetworkAgents(networkAgents);
									newNode.setNetworkThrottle(networkThrottle);
									newNode.setActivityControll(activityControll);
									newNode.setEncryptionType(encryptType);	
									newNode.setDepartment(department);
	                                // department, encryptType and activityControll go back to
	                                // their starting values after each refresh commit, unlike most
	                                // other locals.
	                                department=null;		                                
	                                encryptType = 0;
                                	activityControll = 1;
                                	// A positive differential time wins; otherwise the incremental
                                	// time is used. For example, a differential time of 0 and an
                                	// incremental time of 1700 give 1700.
                                	if(lastDiffBackup > 0)
                                    	newNode.setLastProvisionedBackup(lastDiffBackup);
	                                else
	                                	newNode.setLastProvisionedBackup(lastIncreBackup);
	                                newNode.setDiskSpaceWM(diskSpaceWM); 
									newNode.setLowWMDiskSpace(lowWMDiskSpace);
									newNode.setHighWMDiskSpace(highWMDiskSpace);
									newNode.setMailboxSizeWM(mailboxSizeWM); 
									newNode.setLowWMMailboxSize(lowWMMailboxSize);
									newNode.setHighWMMailboxSize(highWMMailboxSize);	
									newNode.setMessageRetentionTime(messageRetentionTime);
									newNode.setMessageMinimumSize(messageMinimumSize);
									newNode.setLeaveStub(leaveStub);
									newNode.setArchiveMessagesWithAttachmentsOnly(archiveMessagesWithAttachmentsOnly);
									newNode.setStubRetentionTime(stubRetentionTime);
                                	newNode.setCreateIndexAfter(createIndexAfter);
									newNode.setIncludeFilterString(includeAttachmentFilter);
									newNode.setExcludeFilterString(excludeAttachmentFilter);
									newNode.setUseModifiedTime(useModifiedTime);									
									newNode.setUseTimeAndSize(useTimeAndSize);									
									newNode.setPSTLocation(pstLocation);									
									newNode.setArchivingFolders(archivingFolders);									
									// A mining info item from 9467 takes precedence over the
									// separate ids from 9457 and 9461; the proxy id from 9460 is
									// applied either way.
									if(miningApplicationInfoItem != null)
									{
										newNode.setMiningSubClientId(miningApplicationInfoItem.subClientId);
										newNode.setMiningBackupSetId(miningApplicationInfoItem.backupSetId);
										newNode.setMiningClientId(miningApplicationInfoItem.clientId);
										newNode.setMiningInstanceId(miningApplicationInfoItem.instanceId);
										newNode.setMiningAgentId(miningApplicationInfoItem.appTypeId);
									}
									else
									{
										newNode.setMiningClientId(miningClientId);
										newNode.setMiningSubClientId(minigSubClientId);
									}
									newNode.setProxyMiningClientId(minigProxyClientId);	
									newNode.setExcludeArchivingFolders(excludeArchivingFolders);									
									newNode.setPSTUserName(pstUserName);									
									newNode.setDonotCreateStub(donotCreateStub);
									newNode.setOfflineArchive(offlineArchive);
									newNode.setEnablePstLocation(enablePstLocation);										
									newNode.setSubClientPropertiesFlag(subClientPropertiesFlag);
									newNode.setExchangeManagePstStubs(exchangeManagePstStubs);
									newNode.setMySchedulePolicy(mySchedulePolicy);			
									newNode.setLnBackupOptions(lnBackupOptions);															
									newNode.setGlobalFilterStateItem(globalFilterStateItem);
		                            newNode.setSRMDCFlag(srmDCFlag);
		                            newNode.setEmbedRecallLink(embedRecallLink);
		                            newNode.setOWAServerName(embedOWAServerName);
		                            
									if(GUIMessage.isExMbContentIndexAppType(this.getAppTypeId()))
									{
									    newNode.setCIEngineId(CIEngineId);
			                            newNode.setCIEngineName(CIEngineName);
			                        }
			                        
                                    // The cast requires getNewSubclient to return a
                                    // NotesDBSubClientNode for this application type.
                                    if(GUIMessage.isNotesDocDataMigrator(this.getAppTypeId()))
			                            ((NotesDBSubClientNode)newNode).setProxyHost(proxyHost);

									// Reset so the next subclient does not pick up this one's flag
									// bits.
									subClientPropertiesFlag=0;
                               	}
	                         	if(firstLoad)
								{
									
                               		// A subclient with a nonzero control state is flagged and its
                               		// name recorded, but it is not added as a child. Other
                               		// subclients are added unless the user is a special user, or
                               		// the app is an archiver and the subclient is named DEFAULT,
                               		// ignoring case.
                               		if(iisMarkedForDelete){
										newNode.setMarkedForDelete(true);	
										markForDeleteName.addElement(subClientName);
                               		}	
									else if(!GUIMessage.isSpecialUser() && 
											!(GUIMessage.isArchiver(getAppTypeId()) &&
												subClientName.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "DEFAULT"))))
										addLogicalChild(newNode); 
									newNode.setLnBackupOptions(lnBackupOptions);															
									if(GUIMessage.isExMbContentIndexAppType(this.getAppTypeId()))
									{
									    newNode.setCIEngineId(CIEngineId);
			                            newNode.setCIEngineName(CIEngineName);		                        
			                        }
	                            }
	                         	else if(newOne && !iisMarkedForDelete)
								{
								   	if(!(GUIMessage.isArchiver(getAppTypeId()) &&
											subClientName.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "DEFAULT"))))
                            			addLogicalChild(newNode);                            
                               	}                                                                     
	                           
							   // ddefaultFlag is used here and then zeroed, so a subclient without
							   // item 8519 is not marked default because of the one before it.
							   newNode.setDefaultFlag(ddefaultFlag);
	                           newNode.setDescription(description);
                               	ddefaultFlag =0;
                               	if(dataArchiveGroup != null)
	                           		newNode.setArchiveGroup(dataArchiveGroup);
	                                                                          
								// Content-index application types use their own table refresh.
								if(GUIMessage.isExMbContentIndexAppType(this.getAppTypeId()))
						             newNode.refreshCITableView();
			                    else
	                                newNode.refreshTableView();                                
                               	// After the table is refreshed, the accumulated collections are
                               	// replaced so the next subclient's items go into new objects
                               	// instead of those handed to this node.
                               	newNode.initMigrationRules();
                                
                               	noDirs= new Vector();
                               	noFiles = new Vector();
                               	contents = new Vector();
                               	dataArchiveGroup = new IdNameItem(0,("")); 
                            	
                           	} 
                           	else if(type == 4315)
                           	{
                               	mySchedulePolicy = iterator.readInt();
                               	{Object[] value = {"MY_SCHEDULE_POLICY_ITEM  = ", mySchedulePolicy}; 
	                           		   Logger.instance().println(value);} 
	                        }
	                        else if(type == 1982)
	                        {
	                        	department = iterator.getIdIdNameItem();
	                        	{Object[] value = {"BILLABLE_DEPARTMENT_ITEM  = ", department}; 
                           		Logger.instance().println(value);} 
	                        }
						    else if(type == 7501) 
							{
	                       		int id = iterator.readInt();
	                       		{Object[] value = {"CONTROL_STATE_ITEM = " + id}; 
	                        	Logger.instance().println(value);} 
	                        	
	                        	// Any nonzero control state marks the next commit as marked for
	                        	// delete; the flag stays until another 7501 item arrives.
	                        	if(id!=0)
	                        	    iisMarkedForDelete = true;
	                        	else
	                        	    iisMarkedForDelete = false;
	                        		  	
						    }                     	
	                       	else if(type == 15978) 
							{
								// Stored on the backup set node itself, so getTimeStamp and
								// newAction see the last value received.
								this.timeStamp = iterator.readInt();
							} 
						    else if(type == 7460) 
							{
	                       		activityControll = iterator.readInt();
	                       		{Object[] value = {"ACTIVITY_ITEM  = " + activityControll}; 
	                        	Logger.instance().println(value);} 
						    }
						    else if(type == 9061) 
							{
	                       		encryptType = iterator.readInt();
	                       		{Object[] value = {"FOUR_WAY_ENCRYPTION_FLAG  = " + encryptType}; 
	                        	Logger.instance().println(value);} 
						    }
						    else if(type == 4165) 
							{
                               	networkAgents = iterator.readInt();
	                       		{Object[] value = {"NETWORK_AGENT_SET_ITEM = " + networkAgents}; 
	                        	Logger.instance().println(value);} 
						    }
						    else if(type == 15971) 
							{
								networkThrottle = iterator.readInt(); 
							}
							else if(type == 4102) 
							{
	                       		compression_where_item = iterator.readInt();
	                       		{Object[] value = {"COMPRESSION_WHERE_SET_ITEM = " + compression_where_item}; 
	                        	Logger.instance().println(value);} 
						    
							}
	                       	else if(type == 15947) 
							{
	                       	    singleInstancingWhere = iterator.readInt();
	                       	}
	                       	else if(type == 2013) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
	                    		int id = idNameItem.getId();
                           		String name = idNameItem.getName();
                           		// Names the subclient that the next 2052 item will commit.
                           		subClientId = id ;
                           		subClientName = name;
	                       		{Object[] value = {"SUB_CLIENT_ITEM id = " + id 
	                                     + " Name = " + name}; 
	                           	Logger.instance().println(value);} 
	                        }
	                        else if(type == 2014) 
	                        {
	                            dataArchiveGroup = iterator.getIdNameItem();
	                       		{Object[] value = {" SUB_CLIENT_ITEM Id = " + dataArchiveGroup.getId() 
	                                     + " Name = " + dataArchiveGroup.getName()}; 
	                           	Logger.instance().println(value);} 
	                        }
	                        else if(type == 9445) 
	                        {
	                            bufferSize = iterator.readInt();                           
	                        }
						    else if(type == 2392) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
	                    		preBackup= idNameItem.getName();
	                       		{Object[] value = {" SUB_CLIENT_PREBACKUP_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
						
	                    
							}
	                        else if(type == 2393) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
	                    		postBackup= idNameItem.getName();
	                       		{Object[] value = {" SUB_CLIENT_POSTBACKUP_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
							}					
							else if(type == 2390) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
	                    		preIfind= idNameItem.getName();
	                       		{Object[] value = {" SUB_CLIENT_PREIFIND_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
	                        
							}	
							else if(type == 2391) 
	                    	{
								IdNameItem idNameItem = iterator.getIdNameItem();
								postIfind= idNameItem.getName();
	                       		{Object[] value = {" SUB_CLIENT_POSTIFIND_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
	                    	}      
							else if(type == 5513) 
	                    	{
	                            prepostUser = iterator.getDecryptedIdNameItem(); 
                           		{Object[] value = {"PRE_POST_USER_NAME_ITEM = " + prepostUser.getId()}; 
                            	Logger.instance().println(value);} 
                            	{Object[] value = {"PRE_POST_USER_NAME_ITEM = " + prepostUser.getName()}; 
                           		Logger.instance().println(value);} 
	                        }            
							else if(type == 8524) 
	                    	{
	                            IdNameItem idNameItem = iterator.getIdNameItem();
	                    		lastFullBackup= idNameItem.getId();
	                       		{Object[] value = {" LAST_FULL_BACKUP_TIME_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
	                        }
	                        else if(type == 8526) 
	                        {
								IdNameItem idNameItem = iterator.getIdNameItem();
	                        	lastDiffBackup= idNameItem.getId();
	                        	{Object[] value = {" LAST_DIFF_BACKUP_TIME_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
	                        }       
	                        else if(type == 8525) 
	                        {
	                            IdNameItem idNameItem = iterator.getIdNameItem();
	                    		lastIncreBackup= idNameItem.getId();
	                       		{Object[] value = {" LAST_INCRE_BACKUP_TIME_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
	                        }
	                        else if(type == 8519) 
	                        {
	                            IdNameItem idNameItem = iterator.getIdNameItem();
	                    		ddefaultFlag= idNameItem.getId();
	                       		{Object[] value = {" DEFAULT_FLAG_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
	                        }
						    else if(type == 2017) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
	                    		// Filter entries are sorted by id: 3 adds to noDirs, 5 adds to
	                    		// noFiles, 11 and 12 replace the include and exclude attachment
	                    		// filters, and any other id is only logged.
	                    		if(idNameItem.getId()== 3){
		                            noDirs.addElement(idNameItem.getName());
	                    		}else if(idNameItem.getId()== 5){
		                            noFiles.addElement(idNameItem.getName());
	                    		}else if(idNameItem.getId()== 11){
		                            includeAttachmentFilter = idNameItem.getName();
	                    		}else if(idNameItem.getId()== 12){
                            		excludeAttachmentFilter = idNameItem.getName();
	                    		}
	                       		{Object[] value = {" SUB_CLIENT_FILTER_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 
	                       	
							}
						  	else if(type == 8511) 
						  	{
	                            IdNameItem idNameItem = iterator.getIdNameItem();
	                    		installedDate= idNameItem.getId();
	                       		{Object[] value = {" INSTALLED_DATE_ITEM Id = " + idNameItem.getId()
	                                     + " Name = " + idNameItem.getName()}; 
	                           	Logger.instance().println(value);} 

						  	}
	                        else if(type == 8550) 
	                        {
	                            int id = iterator.readInt();
	                    		provisionedType= id;
	                       		{Object[] value = {" PROVISIONED_BACKUP_ITEM Id = " , id}; 
	                           		Logger.instance().println(value);} 
	                        }
	    	    			else if(type == 9051)
	    	    			{    	    			    
	    	    			    lowWMDiskSpace = iterator.readInt();
	    	    			    {Object[] value = {" LOW_DISK_SPACE_WATERMARK Id = " , lowWMDiskSpace}; 
                           		Logger.instance().println(value);} 
	    	    			}
			    	    	else if(type == 9052)
	    	    			{
	    	    			    highWMDiskSpace = iterator.readInt();
                           		{Object[] value = {" HIGH_DISK_SPACE_WATERMARK Id = " , highWMDiskSpace}; 
                           		Logger.instance().println(value);} 
			    	    	}
	    	    			else if(type == 9053)
	    	    			{
	    	    			    lowWMMailboxSize = iterator.readInt();
	    	    			    {Object[] value = {" LOW_MBX_SIZE_WATERMARK Id = " , lowWMMailboxSize}; 
                           		Logger.instance().println(value);} 
			    		    }
	    	    			else if(type == 9054)
	    	    			{
	    	    			    highWMMailboxSize = iterator.readInt();
	    	    			    {Object[] value = {" HIGH_MBX_SIZE_WATERMARK Id = " , highWMMailboxSize}; 
					    	    Logger.instance().println(value);} 			    		
	    	    			}
		    	    		else if(type == 9060)
		    	    		{	    	    			    		    
		    	    		    pstLocation = iterator.getUTFString();
		    	    		    {Object[] value = {" PST_FILE_LOCATION_ITEM  = " , pstLocation}; 
					    	    Logger.instance().println(value);}
					    	}
					    	else if(type == 9263)
		    	    		{	    	    			    		    
		    	    		    archivingFolders = iterator.getUTFString();		    	    		    
					    	}
					    	else if(type == 9457)
		    	    		{	    	    			    		    
		    	    		    miningClientId = iterator.readInt();	    	    		    	
					    	}
					    	else if(type == 9461)
		    	    		{	    	    			    		    
		    	    		    minigSubClientId = iterator.readInt();	    	    		    	
					    	}
                        	else if(type == 9460)
                        	{
                                minigProxyClientId = iterator.readInt();    
                        	}
							else if(type == 9467)
                       		{
                                miningApplicationInfoItem = iterator.getMiningApplicationInfoItem();
                                
                       		}
					    	else if(type == 9264)
		    	    		{	    	    			    		    
		    	    		    excludeArchivingFolders = iterator.getUTFString();		    	    		    
					    	}
                            else if(type == 15965)
							{
								pstUserName = iterator.getDecryptedUTFString(); 
							}
                            else if (type == 16023) 
                            {
                                exchangeManagePstStubs.setPstDestFolder(iterator.getUTFString());
							}
                            else if (type == 9465) 
    	    			    {
	                            boolean flag = (iterator.readInt() == 1);
	                            exchangeManagePstStubs.setCreatePstDestFolder(flag);
    	    			    }
                            else if(type == 9476){
                                embedOWAServerName = iterator.getUTFString();
                            }
	    	   	    			else if(type == 9055)
							{
								long id = iterator.readLong();
								// Each flag is one bit of the 64-bit word: 0x1 sets diskSpaceWM,
								// 0x2 mailboxSizeWM, 0x4 leaveStub, and so on. A value of 0x5, for
								// example, turns diskSpaceWM and leaveStub on and every other flag
								// listed here off, so this item overrides all of their defaults at
								// once.
								diskSpaceWM	= (id &  0x0000000000000001L) == 0x0000000000000001L;      				
								mailboxSizeWM	= (id &  0x0000000000000002L) == 0x0000000000000002L;      				
								leaveStub	= (id &  0x0000000000000004L) == 0x0000000000000004L;    	    				
								archiveMessagesWithAttachmentsOnly	= (id &  0x0000004000000000L) == 0x0000004000000000L;    	    				
								useModifiedTime = (id &  0x0000000000000400L) == 0x0000000000000400L;									
								useTimeAndSize = (id &  0x0000000000000200L) == 0x0000000000000200L;									
								donotCreateStub = (id &  0x0000000000000800L) == 0x0000000000000800L;
								offlineArchive = (id &  0x0000001000000000L) == 0x0000001000000000L;
								enablePstLocation = (id &  0x0000000000001000L) == 0x0000000000001000L;
								embedRecallLink = (id &  0x0400000000000000L) == 0x0400000000000000L;									
					       		{Object[] value = {" DiskSpaceWMBit = " + diskSpaceWM}; 
	                        	Logger.instance().println(value);}
	                        	{Object[] value = {" MailBoxSizeWMBit = " + mailboxSizeWM}; 
	                        	Logger.instance().println(value);}
	                        	{Object[] value = {" LeaveStubBit = " + leaveStub}; 
	                        	Logger.instance().println(value);}
	                        	{Object[] value = {" archiveMessagesWithAttachmentsOnly = " + archiveMessagesWithAttachmentsOnly}; 
	                        	Logger.instance().println(value);}
	                        	{Object[] value = {" useModifiedTimeBit = " + useModifiedTime}; 
	                        	Logger.instance().println(value);}
	                        	{Object[] value = {" useTimeAndSizeBit = " + useTimeAndSize}; 
	                        	Logger.instance().println(value);}
	                        	{Object[] value = {" donotCreateStubBit = " + donotCreateStub}; 
	                        	Logger.instance().println(value);}
	                        	{Object[] value = {" enablePstLocationBit = " + enablePstLocation}; 
	                        	Logger.instance().println(value);}
	                        	// The raw word is also kept and passed to the path items and the
	                        	// node at commit time.
	                        	subClientPropertiesFlag =id;
							}			
							else if(type == 9284)
							{
								lnBackupOptions = iterator.getIdIdItem();
	                       		{Object[] value = {" LN_BACKUP_OPTIONS = " + lnBackupOptions.getFirstId()+
												"BACKUP UPTO = " + lnBackupOptions.getSecondId()}; 
	                        	Logger.instance().println(value);}
							}
							else if(type == 8379)
		    	    		{
		    	    			// The path items object reads its own entry from the iterator;
		    	    			// several 8379 items add up until the commit.
		    	    			appToDataPathItemsFromServer.addItem(iterator);
		    	    		}
		    	    		else if(type == 9056)
		    	    		{
		    	    			messageRetentionTime = iterator.readInt();
		    	    			{Object[] value = {" Message Retention time = " + messageRetentionTime}; 
	                        		Logger.instance().println(value);}
		    	    		}		    	    			    	    		
		    	    		else if(type == 9057)
		    	    		{
		    	    			messageMinimumSize = iterator.readInt();
		    	    			{Object[] value = {" Message Minimum size = " + messageMinimumSize}; 
								Logger.instance().println(value);}
		    	    		}		    	    			    	    			
		    	    		else if(type == 9058)
		    	    		{
		    	    			stubRetentionTime = iterator.readInt();
		    	    			{Object[] value = {" Stub Retention time = " + stubRetentionTime}; 
								Logger.instance().println(value);}
		    	    		}
		    	    		else if(type == 9059)
		    	    		{
		    	    			createIndexAfter = iterator.readInt();
		    	    			{Object[] value = {" Create Index Interval = " + createIndexAfter}; 
								Logger.instance().println(value);}
		    	    		}		    	    			    	    			
						    else if(type == 9444) 
							{
                                // Column 5 of the current content row is set only when a row has
                                // been started; otherwise only the field changes.
                                int id = iterator.readInt();
                                isContentAutoDiscovered = (id == 1);
                                if(oneContentVector != null)
                                    oneContentVector.set(5, isContentAutoDiscovered);
						    }
						    else if(type == 8539) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
								int id = idNameItem.getId();
                           		String name = idNameItem.getName();
                                debugCount++;
                                // getEmptyVector(id, 6) yields [id, U, U, U, U, U, U] with U the
                                // UNAVAILABLE text, and removing index 0 leaves six U values at
                                // indexes 0 to 5. Column 4 then takes the content name, and items
                                // 8542, 8540, 8541, 9007 and 9444 fill columns 0, 1, 2, 3 and 5.
                                oneContentVector = getEmptyVector(id, 6);
	                            oneContentVector.remove(0);
	                            contents.addElement(oneContentVector);
								oneContentVector.set(4, name);
							   	{Object[] value = {" SUB_CLIENT_CONTENT_ITEM id  = " + id 
	                                     + " Name = " + name}; 
							   	Logger.instance().println(value);}
							}
	                        else if(type ==  9007){
	                            
	                            IdNameItem idNameItem = iterator.getIdNameItem();
								// This item and items 8540 to 8542 need an earlier 8539 item,
								// since they write into oneContentVector.
								oneContentVector.set(3, idNameItem.toString());
	                            
	                        }
	                        else if (type == 8540) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
								int id = idNameItem.getId();
                           		String name = idNameItem.getName();
                                    oneContentVector.set(1, name);
							   	{Object[] value = {" SUB_CLIENT_CONTAINER_ITEM id  = " + id 
	                                     + " Name = " + name}; 
							   	Logger.instance().println(value);}
							}
                            else if (type == 8541) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
								int id = idNameItem.getId();
                           		String name = idNameItem.getName();
                                    oneContentVector.set(2, name);
							    {Object[] value = {" SUB_CLIENT_DIRECTORY_ITEM id  = " + id 
	                                    + " Name = " + name}; 
							    Logger.instance().println(value);}
							}
                            else if (type == 8542) 
							{
								IdNameItem idNameItem = iterator.getIdNameItem();
								int id = idNameItem.getId();
                           		String name = idNameItem.getName();
                                    oneContentVector.set(0, name);
							   	{Object[] value = {" SUB_CLIENT_DISPLAY_ITEM id  = " + id 
	                                    + " Name = " + name}; 
							   	Logger.instance().println(value);}
							}
							else if(type == 2407)
							{
								description = iterator.getUTFString();
							}
		                    else if(type == 9297)
		                    {
		                        globalFilterStateItem = iterator.readInt();  
		                    }
	                    	else if(type == 15923)
	                    	{
	                    		IdNameItem idNameItem = iterator.getIdNameItem();
						        int id = idNameItem.getId();
	                       		String name = idNameItem.getName();
                           		{Object[] value = {"FAST_CONTENT_INDEX_ENGINE_ITEM=", id}; 
						    	Logger.instance().println(value);} 
                           		CIEngineId = id;
                           		CIEngineName = name;
	                    	}
		                    else if (type == 9407) {
		                        srmDCFlag = iterator.readInt();
		                        {Object[] value = {"SRM_DATA_COLLECTION_ITEM = ", srmDCFlag}; 
                           		Logger.instance().println(value);} 
		                    }
		                    else if(type == 9610){
                                proxyHost = iterator.getIdNameItem();
                                {Object[] value = {"PROXY_HOST_NAME_ITEM = ", proxyHost}; 
                           		Logger.instance().println(value);}
                            }
                            else {
							    // Types without a branch go to handleUnknownItem, which discards
							    // them unless a subclass reads them.
							    handleUnknownItem(type, size, iterator);	
                            }
		 					// Progress is the share of items handled so far: with 40 items, the
		 					// eleventh pass (i = 10) shows 100*10/40 = 25.
		 					RuntimeContext.instance().getStatusBar().setProgress(100*i/noOfItems);
								   	i++;
	                       
				   																									
                   		} 														
				   }catch(IOException ioe)
					{
					   // a read error ends the parsing of this reply
					}
					break;
			}
		}
    }
	/**
	 * Returns id followed by noOfElements copies of the localized UNAVAILABLE text, so the size is
	 * noOfElements + 1; a count of 0 gives just [id].
	 */
	protected Vector getEmptyVector(int id, int noOfElements){
        Vector retVector = new Vector();
        retVector.addElement(new Integer(id));
        int i = noOfElements;
        while(--i>=0){
             retVector.addElement(CVResourceBundle.getStringBank("S", "UNAVAILABLE"));
        }
    return  retVector;
	}
    /**
     * Dispatches on the localized label of the chosen menu item. The backup and migrate entries
     * are handled here only under the old scheduler; otherwise they fall through to the base
     * class, like any label not matched here.
     */
    public void menuAction(String actionCommand) {
        if(actionCommand.equals(CVResourceBundle.getStringBank("S", "EXPLORE"))){
            exploreAction();
        }else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "PROPERTIES"))) {
               executePropertyActionInNewThread();
        }else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT"))) {
               executeNewActionInNewThread(isMiningSupported);
        }
		else if(UserPreferences.instance().isOldScheduler() && (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP")) || actionCommand.equals(CVResourceBundle.getStringBank("S", "MIGRATE_1")))) {
               backupAction();
        }else if(UserPreferences.instance().isOldScheduler() && (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS"))
        	|| (actionCommand.equals(CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1"))
        	|| (actionCommand.equals(CVResourceBundle.getStringBank("S", "ARCHIVE_ALL_SUBCLIENTS_1")))))) {
               backupAction();
        } else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE"))) {
            executeBrowseActionInNewThread();
        }else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"))) {
            executeBrowseActionInNewThread();
        } else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "CONFIGURE"))) {
            // Configuration may first block while children load, so it runs on the shared thread
            // pool.
            Runnable runnable = new Runnable()
                {
                    public void run(){
                        configureAction();
                    }
                };
            ThreadPoolManager.runJobInSharedInstance(runnable);
        } 
		else if(actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "Restore_All_Subclients"))) {
            restoreAction();
        } 
		else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE"))) {
			restoreAction();
        } else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "DELETE"))) 	{
            deleteAction();
        }else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"))
        	||actionCommand.equals(CVResourceBundle.getStringBank("S", "MIGRATION_HISTORY"))) {
            viewBackupHistoryAction();
        }else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY")) 
        		  || actionCommand.equals(CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY"))) {
            viewRestoreHistoryAction();
        }else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES"))) {
            scheduledJobAction();
        } else if (actionCommand.equals(ERASE_SELECTIVE_DATA)) {
        	ThreadPoolManager.runJobInSharedInstance(new Runnable() {
        		public void run() {
        			prunData();
        		}
        	});
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S","RESTORE_BY_JOB"))) {
            restoreByJobs();
        } else {
            super.menuAction(actionCommand);
        }
    }
    
    /**
     * Opens the backup job history filter in restore mode, limited to this backup set's client,
     * application type, instance and id.
     */
    protected void restoreByJobs() {
    	BackupJobHistoryFilterDialog dlg = new BackupJobHistoryFilterDialog(true, this, this.getClientId(), this.getAppTypeId(), this.getInstanceId(), this.Id, 0);
    	dlg.showDialogForRestore();
    }
    
    /**
     * Proceeds only when the user picks the first button (0) of the confirmation; the old
     * scheduler uses ArchivePrunAction, otherwise EraseDataAction runs.
     */
    protected void prunData() {
    	if (Utilities.showYesNoMessage(CVResourceBundle.getStringBank("TreenodeS","treenode_XmbBackupSetNode_key65"), ERASE_SELECTIVE_DATA, 3) == 0) {
    		if (UserPreferences.instance().isOldScheduler()) {
    			new ArchivePrunAction(this.getContext()).performAction(this);
    		} else {
    			new EraseDataAction(this).actionPerformed(null);
    		}
    	}
    }
    
    private void viewRestoreHistoryAction() {
        viewRestoreHistoryActionInNewThread();
    }
    /**
     * The dialog is created and shown on the shared thread pool; the anonymous class reads Id and
     * the id getters when it runs.
     */
    private void viewRestoreHistoryActionInNewThread() {
        Runnable runnable = new Runnable()
            {
                public void run(){
                new RestoreJobHistoryFilterDialog(XmbBackupSetNode.this, getClientId(), getAppTypeId(), getInstanceId(), Id, 0).setVisible(true);
                }   
            };
        ThreadPoolManager.runJobInSharedInstance(runnable);
    }
    protected void viewBackupHistoryAction() {
        viewBackupHistoryActionInNewThread();
    }
    private void viewBackupHistoryActionInNewThread() {
        Runnable runnable = new Runnable()
            {
                public void run(){
                new BackupJobHistoryFilterDialog
                (XmbBackupSetNode.this, getClientId(), getAppTypeId(), getInstanceId(), Id, 0).setVisible(true);
                
                }
            };
        ThreadPoolManager.runJobInSharedInstance(runnable);
    }
        
    /**
     * The parent node's IdNameItem id is used as the application type; getAppType returns the
     * whole item.
     */
    public int getAppTypeId(){
        return ((telnerex.treenode.CommNetTreeNode)getParent()).getIdNameItem().getId();
    }
	public IdNameItem getAppType(){
        return ((telnerex.treenode.CommNetTreeNode)getParent()).getIdNameItem();
    }
    /**
     * The grandparent supplies the client; getClientNode casts that same node to ClientNode.
     */
    public int getClientId(){
       return ((telnerex.treenode.CommNetTreeNode)getParent().getParent()).getIdNameItem().getId();
    }
	public IdNameItem getClient(){
       return ((telnerex.treenode.CommNetTreeNode)getParent().getParent()).getIdNameItem();
    }
	
	
	/**
	 * After confirmation, requests a restore of every content path of every subclient, naming this
	 * client as both source and destination; a ProgressDialog observes the reply.
	 */
	protected void restoreAction(){
		String pf_yesNoMsg = CVResourceBundle.getStringBank("TreenodeS", "treenode_XmbBackupSetNode_key47");
		Object[] frmtArr = {toString()};
		String yesNoMsg = MessageFormat.format(pf_yesNoMsg, frmtArr);
    	if(Utilities.showYesNoMessage(yesNoMsg, CVResourceBundle.getStringBank("TreenodeS", "Restore_All_Subclients"), 3)==0)
        {
			String pf_title = CVResourceBundle.getStringBank("TreenodeS", "Restore_all_mailbox_of_10012");
			Object[] frmtArr2 = {toString()};
			String title = MessageFormat.format(pf_title, frmtArr2);
        	// getAllSrcPathVector goes through getChildNetData, which may block while children
        	// load.
        	Vector srcPath = getAllSrcPathVector();
        	java.util.Observer caller = new ProgressDialog(getContext(), title, CVResourceBundle.getStringBank("TreenodeS", "Sending_Request_to_Server666"), false);
			int options = 512;
        	
			CommCellRuntimeContext.instance(this.getContext()).getGUIServer().restoreOrBrowse(getClientId(), 
                                                                        srcPath,
                                                                        getClientId(), 
                                                                        "",
                                                                        options,
                                                                        0,
                                                                        getAppTypeId(), 
                                                                        getInstanceId(),
                                                                        this.Id,
                                                                        0,
                                                                        1,
                                                                        new Vector(),
                                                                        UTF8String.emptyString,
                                                                        UTF8String.emptyString,
                                                                        true,
                                                                        0,
                                                                        false,
                                                                        0,
                                                                        0,
                                                                        caller);
                                        
        }
    }
	/**
	 * Takes column 0 of each row from getChildNetData as the path text, so placeholder subclients
	 * that have no content add nothing.
	 */
	private java.util.Vector getAllSrcPathVector(){
        java.util.Vector retVector = new java.util.Vector();
        java.util.Vector childNetVector = getChildNetData();
        for(int i=0; i<childNetVector.size(); i++){
            retVector.addElement(((java.util.Vector)childNetVector.elementAt(i)).elementAt(0).toString());
        }
        return retVector;
	}
	
	

    /**
     * A backup set already marked for delete is deleted without prompts. Otherwise the user
     * confirms and then must type the localized erase-and-reuse text, which is compared after
     * trimming and ignoring case.
     */
    private void deleteAction(){
    	if (isMarkedForDelete()) {
    		sendDelete(this);
    	} else {	
			String pf_yesNoMsg = BackupSetNode.DELETE_BACKUPSET_WARNING;
			Object[] frmtArr = {toString()};
			String yesNoMsg = MessageFormat.format(pf_yesNoMsg, frmtArr);
	    	if(Utilities.showYesNoMessage(yesNoMsg, CVResourceBundle.getStringBank("S", "CONFIRM_DELETE"), 3)==0) {
				String pf_confTxt = CVResourceBundle.getStringBank("TreenodeS", "treenode_XmbBackupSetNode_key61");
				String frmtArr2 = toString();
				String confirmText = new String(CVResourceBundle.getStringBank("S", "ERASE_AND_REUSE_MEDIA_1"));
				String showConfirmText = MessageFormat.format(pf_confTxt, frmtArr2, confirmText);
				String inputValue = UTF8String.emptyString;
				
				// Loops until matching text is entered, which leaves inputValue non-empty and ends
				// the loop, or until the dialog is cancelled and returns null. A wrong entry shows
				// an error and clears inputValue so the prompt appears again.
				while (inputValue.length() == 0) {
					inputValue = Utilities.showInputDialog(getContext(), 
											   BaseFrame.instance(), 
											   showConfirmText, 
											   CVResourceBundle.getStringBank("S", "ENTER_CONFIRMATION_TEXT_1"), 
											   2, 
											   0);
					// Cancel is selected
					if(inputValue == null) break;
					// Confirmation is entered 
					if((inputValue.length() != 0 ) && (inputValue.trim().equalsIgnoreCase(confirmText))) {
						Object[] value = {"Delete Confirmed by user : " + inputValue};
						Logger.instance().println(value);
						sendDelete(this);
					} else {	
						Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS", "The_input_string_is_incorrect6__Please_retype6"));
						inputValue = UTF8String.emptyString;
					}
				}
			}
		}		
	}

	/**
	 * Sends operation code 2 of backupSetControl for this backup set; o receives the reply.
	 */
	public void sendDelete(Observer o)
	{	
		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().backupSetControl(getClient(), getAppType(), new IdNameItem(getInstanceId(),("")),getIdNameItem(), 2 ,o);
	}
	
    /**
     * Loads children first when the node is still empty, so the configuration dialog sees every
     * subclient.
     */
    protected void configureAction(){
        if(isEmptyNode)
            this.repopulate();
        new XmbConfigurationDialog(this, getLock()).setVisible(true);
    }
    /**
     * The argument is ignored.
     */
    public void configureAction(boolean dummy){
    	configureAction();
    }
    /**
     * Loads children if needed and returns the first child whose isDefault is true, or null when
     * there is none.
     */
    public XmbSubClientNode getDefaultSubClient(){
        repopulate();
        XmbSubClientNode retNode = null;
        for(int i=0; i<this.getRowCount(); i++){
           XmbSubClientNode temp = (XmbSubClientNode)this.getLogicalChildAt(i);
           if(temp.isDefault()){
               retNode = temp;
               break;
           }
        }
        return retNode;
    }
    /**
     * Prepares an unsaved subclient (id -1, empty name) with properties flag 0x200000, plus
     * 0x20000000 unless the set is DMA: a DMA set gets 0x200000, any other 0x20200000. The
     * property dialog opens only if the subclient's lock is obtained.
     */
    protected void newAction(boolean isMiningSupported){
        if(isEmptyNode)
            this.repopulate();
        XmbSubClientNode subClient = getNewSubclient(-1,"", this, null);
        subClient.setSubClientPropertiesFlag(0x200000|(isDMA() ? 0 : 0x20000000));
        subClient.setTimeStamp(timeStamp);
        // Archiver subclients start with a create-index interval of CREATE_INDEX_AFTER_ARCHIVER,
        // that is 300.
        if(GUIMessage.isArchiver(getAppTypeId()))
        	subClient.setCreateIndexAfter(CREATE_INDEX_AFTER_ARCHIVER);
        if(subClient.getLock()){
            XmbSubClientPropertyDialog temp =new XmbSubClientPropertyDialog(subClient, true);
            temp.setNewSubClient(true);
            temp.setVisible(true);
        }
			
    }
	
	/**
	 * Checks if this node belongs to a Data Migrator application
	 * @return true	 - if its a Data Migration application
	 * 		   false - otherwise
	 */
	protected boolean isDataMigrator()
	{
		// Unlike isDMA, returns false whenever the parent is not an XmbApplicationNode.
		boolean retB = false;
		
		if (getParent() instanceof telnerex.ida.xChange.mailbox.XmbApplicationNode)
		{
			int appType = ((telnerex.ida.xChange.mailbox.XmbApplicationNode)this.getParent()).getId();
			if (GUIMessage.isDMA(appType))
				retB = true;
		}
			
		return retB;
	}
	
	/**
	 * Archiver is tested before DMA and DMA before content index, so a type matching several gets
	 * the first match; any other type gets the generic backup-all prompt.
	 */
	protected String getBackupWarningString(int appid)
	{
		String arMessageString = 	CVResourceBundle.getStringBank("S", "DO_YOU_WANT_TO_ARCHIVE_ALL_SUBCLIENTS");
		
		String dmMessageString =	(CVResourceBundle.getStringBank("TreenodeS", "Do_you_want_to_Archive_all_subclients9")
                                    +  " "); 
		String ciMessageStr = new String(CVResourceBundle.getStringBank("TreenodeS","treenode_ContentIndexBackupSetNode_key5"));

		CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1");
		CVResourceBundle.getStringBank("S", "ARCHIVE_ALL_SUBCLIENTS_1");
		
		if (GUIMessage.isArchiver(appid))
			return arMessageString;
		if (GUIMessage.isDMA(appid))
			return dmMessageString;
		if(GUIMessage.isExMbContentIndexAppType(appid))
			return ciMessageStr;
		
		return CVResourceBundle.getStringBank("TreenodeS", "treenode_XmbApplicationNode_key9");
	}
	
	/**
	 * Same test order as getBackupWarningString, with the backup-all label as the fallback.
	 */
	protected String getBackupTitleString(int appid)
	{
		String dmTitleString =	CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1");
		String arTitleString =	CVResourceBundle.getStringBank("S", "ARCHIVE_ALL_SUBCLIENTS_1");
		String exMbTitleString =  new String(CVResourceBundle.getStringBank("S","CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF"));
		
		
		if (GUIMessage.isArchiver(appid))
			return arTitleString;
		if (GUIMessage.isDMA(appid))
			return dmTitleString;
		if(GUIMessage.isExMbContentIndexAppType(appid))
			return exMbTitleString;
		
		return CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS");
	}
	
	
	
	
	
	/**
	 * The options dialog opens only if the user picks the first button (0).
	 */
	protected void backupAction()
	{
		if (Utilities.showYesNoMessage(getBackupWarningString(getAppTypeId()), getBackupTitleString(getAppTypeId()), 3)==0)
			silentBackupAction();	
	}
	
	/**
	 * Picks a template with the same order of tests and formats it with this backup set's name as
	 * argument 0.
	 */
	protected String getBackupWindowTitle(int appId)
	{
		Object[] frmtArr = {toString()};
		String titleString = UTF8String.emptyString;
		if (GUIMessage.isArchiver(appId))
		{
			 titleString =  CVResourceBundle.getStringBank("TreenodeS", "Archiving_Options_for_All_Subclients");
		}
		else if (GUIMessage.isDMA(appId)) 
		{
			 titleString = CVResourceBundle.getStringBank("TreenodeS", "Archive_Options_for_10012");
		}
		else if(GUIMessage.isExMbContentIndexAppType(appId))
		{
		    titleString = CVResourceBundle.getStringBank("S", "CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF");		    
		}
		else
		{
			titleString = CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2");
		}
		return 	MessageFormat.format(titleString, frmtArr);
	}
	
	
	
	/**
	 * Builds the option word for BackupTypeOptionDialog: 16 when the parent's create-index setting
	 * is on, then 0x20000 for archivers or 0x100 for data migrators, and 0x4000000 for archivers
	 * whose client has content indexing. An archiver with both settings gets 0x10 | 0x20000 |
	 * 0x4000000 = 0x4020010.
	 */
	protected void silentBackupAction()
	{
		String pf_title = CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2");
		Object[] frmtArr = {toString()};
		MessageFormat.format(pf_title, frmtArr);
		String pf_title1 = CVResourceBundle.getStringBank("TreenodeS", "Archive_Options_for_10012");
		MessageFormat.format(pf_title1, frmtArr);

		int option = 0;
		if(getCreatIndex())
			option = option+ 16;
    
		if(GUIMessage.isArchiver(getAppTypeId()))
			option =option | 0x20000;
		else if(isDataMigrator())
			option =option | 0x100;

		// check content indexing enable 
    	if(isContentIndexEnabled() && GUIMessage.isArchiver(getAppType().getId()))	
    		option |= 0x4000000;

		new BackupTypeOptionDialog
		(this.getContext(), getBackupWindowTitle(getAppTypeId()),
		 option,getClient(), getAppType(),
		getInstanceIdNameItem(),getIdNameItem(), 
		new IdNameItem(0,CVResourceBundle.getStringBank("S", "ALL_SUBCLIENTS") )
		).setVisible(true);
	}
	
	/**
	 * False when the client is not found under ClientsNode; otherwise true only if bit 1 of the
	 * client flag is set and the application type supports the content index option.
	 */
	private boolean isContentIndexEnabled() {			
    	boolean contentIndexSupported = false;
		ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(getClient().getId());
		if(clientNode != null){
			if((clientNode.getClientFlag() & 1) >0 &&
					Utilities.isContentIndexOptionSupported(getAppType().getId()))
				contentIndexSupported = true;
			else
				contentIndexSupported = false;
		}
		return contentIndexSupported;
    }
    
    public void setBackupOption(int i){
        backupOption = i;
    }
    /**
     * The browse dialog is given the application type before it is shown.
     */
    public void browseAction(){
        BrowseOptionDialog dialog = new BrowseOptionDialog(this, true);
        dialog.setAppID(this.getAppTypeId());
        dialog.setVisible(true);
    }
    /**
     * A marked-for-delete set opens read-only without locking. Otherwise the client, the
     * application and this set are locked together, each passed by id with its own code. If that
     * fails, the user can cancel (button 2) or continue read-only. A lock that was obtained is
     * released once the dialog returns.
     */
    protected void propertyAction(){
        boolean gotLock = false;
        if(isMarkedForDelete()){
            new telnerex.ida.xChange.mailbox.XmbBackupSetPropertyDialog(this, false).setVisible(true);
        }else{
            if(getLock(
                   2009, 
                   ((telnerex.treenode.CommNetTreeNode)getParent().getParent()).getId(), 
                   2230, 
                   ((telnerex.treenode.CommNetTreeNode)getParent()).getId(),
                   2012, 
                   getId()
               )){
               gotLock =true;
            }else{
                gotLock = false;
				String errorMsg = getLockErrorMessage();
				if(Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"),1)==2)
                    return;                
            }
			boolean lockVal = gotLock;
            new telnerex.ida.xChange.mailbox.XmbBackupSetPropertyDialog(this, lockVal).setVisible(true);
		}
        if(gotLock){
            cancelLock(0);
        }    
    }
    
	public void executePropertyActionInNewThread(){
			Runnable runnable = new Runnable()
			{
				public void run(){
					propertyAction();
				}
			};
			ThreadPoolManager.runJobInSharedInstance(runnable);
	}

	public ClientNode getClientNode() {
    	return (ClientNode)this.getParent().getParent();
	}
    
    	/**
    	 * Locks the whole client node and, on success, copies its lock handle into this node's
    	 * lock so later calls use it.
    	 */
    	public boolean getLock(){
    		ClientNode client = getClientNode();
        	boolean gotLock = client.lockClient();
        	if(gotLock){
				lock.setLockHandle(client.getLockHandle());
			}
        	return gotLock;
    	}
    /**
     * Asks the GUI server to cancel the lock held for this node.
     */
    public void cancelLock(){
		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().cancelLock(this);
    }
    /**
     * Entries that should not appear are left as null and removed later by addMenuItems; special
     * users see only the browse entry.
     */
    protected java.util.List getAllTasksMenus(){
		if(GUIMessage.isSpecialUser()){
			return new ArrayList(Arrays.asList(new String[]{CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA")}));
    	}
		else{
			// Selective erase is offered only for a DMA set whose application type is not 82 and
			// not a Notes document data migrator, with the selective deletion license, and not
			// marked for delete.
			return new ArrayList(Arrays.asList(new String[]{
				(!isDMA() ? null : isMarkedForDelete() ? null : CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1")),
				(isDMA() ? null : isMarkedForDelete() ? null : CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS")),
				(isDMA() && getAppTypeId()!=82 
							&& !GUIMessage.isNotesDocDataMigrator(getAppTypeId()) 
							&& LicenseType.instance(getContext()).isSelectiveDeletionLicensed() 
							&& !isMarkedForDelete()
						) ? ERASE_SELECTIVE_DATA : null,
					
				(isDMA() ? null : CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA")),
				(!isDMA() ? null : CVResourceBundle.getStringBank("S", "BROWSE")),
				CVResourceBundle.getStringBank("TreenodeS", "Restore_All_Subclients"),
				(GUIMessage.isNotesDoc(getAppTypeId()) || GUIMessage.isNotesDocDataMigrator(getAppTypeId())) ? null : CVResourceBundle.getStringBank("S", "FIND"),
				Util.isCIFindMenu(this),
				(isDefault()) ? null : CVResourceBundle.getStringBank("S", "DELETE"),
				(isMarkedForDelete()) ? null : CVResourceBundle.getStringBank("S", "CONFIGURE"),
				Utilities.getOperationWindowsMenu(),
				Utilities.getFindMediaMenuString(),
				(isMarkedForDelete()) ? null : CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT"),
    			((GUIMessage.isIndexFreeRestoreSupported(getContext(), getAppTypeId(),getClientId())) ? CVResourceBundle.getStringBank("S", "RESTORE_BY_JOB") : null)

    			}));
			}   
	}
    
    /**
     * Returns null for special users, which addMenuItems treats as no group.
     */
    protected java.util.List getViewsMenu(){
        if(GUIMessage.isSpecialUser())
			return null;
    	return new ArrayList(Arrays.asList(new String[]{
			(isDMA() ? CVResourceBundle.getStringBank("S", "MIGRATION_HISTORY"): CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY")),
			(isDMA() ? CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY"): CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY")),
			(isMarkedForDelete()) ? null : CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES")}
		));   
	}
    /**
     * False when there is no parent; otherwise GUIMessage is asked about the parent's id.
     */
    protected boolean isDMA(){
       if(getParent() ==null)return false;
       return GUIMessage.isDMA(((telnerex.treenode.CommNetTreeNode)getParent()).getId());
    }
	
    protected String getPropertyMenu(){
        if(GUIMessage.isSpecialUser()) return null;
        return telnerex.components.Utilities.PROPERTIES;
    }

    /**
     * Builds the popup from the All Tasks group, the View group and then the properties entry,
     * which is null for special users. Empty strings go in as separators before the nulls are
     * removed, so these indexes count null entries.
     */
    public String[] getPopupStrings() {
		ArrayList list = new ArrayList();
        List tlist = getAllTasksMenus();
        if(tlist !=null) {
        	int index = tlist.indexOf(CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS"));
			if(index <0)
				index = tlist.indexOf(CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1"));
			// A separator follows the backup-all or migrate-all entry only when it sits at index
			// 0. For a non-DMA set the null migrate slot holds index 0, so backup-all is at index
			// 1 and gets no separator.
			if(index == 0 && tlist.size()>1 )
				tlist.add(1, "");
				
			// NEW_SUBCLIENT gets separators on both sides unless it is first or last; inserting
			// after it first keeps index valid for the second insertion.
			index = tlist.indexOf(CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT"));
			if(index >0 && index != (tlist.size()-1) ) {
				tlist.add(index+1, "");
				tlist.add(index, "");
			}
    	}
		addMenuItems(list, tlist, CVResourceBundle.getStringBank("S", "ALL_TASKS"));
		addMenuItems(list, getViewsMenu(), CVResourceBundle.getStringBank("S", "VIEW_1"));
		list.add(getPropertyMenu());
		return (String[])list.toArray(new String[list.size()]);
    }
	
	/**
	 * Removes null entries from menuItems in place, so the list must be modifiable; the callers
	 * pass ArrayLists. The group is wrapped in groupName-> and <- markers and added only when it
	 * has more than one item, so a group of one or none is dropped.
	 */
	private void addMenuItems(List list, List menuItems, String groupName) {
        if(menuItems == null) {
        	return;
        }
		Iterator it = menuItems.iterator();
		
		// remove all the null entries
		while (it.hasNext()) {
			if(it.next() == null) {
				it.remove();
			}
		}
        //add only if the submenu has more than 1 item
        if(menuItems.size() > 1) {
			list.add(groupName+"->");
			list.addAll(menuItems);
			list.add("<-");
		}
	}
	
    public String getDefaultString() {
    	return defaultString;
    }

	/**
	 * Keeps the tree icon in step with the flag, showing the offline icon while the set is marked
	 * for delete.
	 */
	public void setMarkedForDelete(boolean isMarkedForDelete)
	{
	    super.setMarkedForDelete(isMarkedForDelete);
	    if(isMarkedForDelete)
	        super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeOfflineIcon"));
	    else
	        super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
	}
	
	/**
	 * Any item type which is not handled by the base is discarded.
	 * Subclasses can override this to read further item types.
	 */
  	protected void handleUnknownItem(int itemNo, int itemSize, GUIMessageIterator iterator) throws IOException { 
  		iterator.discard();
  	}
    /**
     * Passes the flag on to newAction, which runs on the shared thread pool.
     */
    public void executeNewActionInNewThread(boolean isMiningSupported){
            Runnable runnable = new Runnable()
                {
                    public void run(){
                        newAction(isMiningSupported);
                    }   
                };
           ThreadPoolManager.runJobInSharedInstance(runnable);
    }
    public void executeBrowseActionInNewThread(){
            Runnable runnable = new Runnable()
                {
                    public void run(){
                        browseAction();
                    }   
                };
            ThreadPoolManager.runJobInSharedInstance(runnable);
    }
    public int getTimeStamp(){
        return timeStamp;
    }
    public void setTimeStamp(int time){
        this.timeStamp = time;
    }
	/**
	 * A negative stored value, such as the initial -1, means not set: DMA sets report 0 and others
	 * 67108864. Any value that was set, including 0, is returned as it is.
	 */
	public int isAutoDiscoverEnabled() {
		if(autoDiscover < 0)
			return isDMA() ? 0 : 67108864;
		return autoDiscover;
	}
	public void setAutoDiscover(int autoDiscover) {
		this.autoDiscover = autoDiscover;
	}
	public void setBackupSetPropertiesFlag(int backupSetPropertiesFlag) {
		this.backupSetPropertiesFlag = backupSetPropertiesFlag;
	}
	public int getBackupSetPropertiesFlag() {
		return backupSetPropertiesFlag;
	}	
	
	/**
	 * Adds this node's instance id to the base backup-set entity.
	 */
	public CvEntity getEntity() {
		CvEntity appId = getEntity(EntityType.BACKUPSET_ENTITY);
		appId.setInstanceId(getInstanceId());
		return appId;
    }
	public String getDcDBFileLoc() {
		return dcDBFileLoc;
	}
	public void setDcDBFileLoc(String dcDBFileLoc) {
		this.dcDBFileLoc = dcDBFileLoc;
	}
	
	/**
	 * Tests bit 0x10 of the properties flag: 0x12 gives true, 0x02 gives false.
	 */
	public boolean isUseDCChecked(){
		return (getBackupSetPropertiesFlag() & 0x10) != 0;
	}
	public void setMiningSupported(boolean isMiningSupported) {
		this.isMiningSupported = isMiningSupported;
	}
	public boolean isMiningSupported() {
		return isMiningSupported;
	}
	
	
}
