/*
 * Models one agent node under a client in the console tree and holds the agent's server-side
 * settings. The node's children arrive in two steps. loadFromServer asks for the agent instance.
 * The reply stores the instance id, and afterGetInstanceId then requests the backup set list. Each
 * set in that second reply becomes a child node through processBackupSetNode. A separate
 * properties reply fills fields such as the site account, the AD server list, the alert threshold,
 * the recall flags and the OWA URL, which the property dialog reads. Context-menu commands enter
 * through menuAction; properties, new-set, erase and register work go to the shared thread pool,
 * while backup runs on the calling thread.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.CompleteAgentRegistration;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MsgSelectiveDeletion;
import telnerex.net.ObserverEx;
import telnerex.net.SelectiveDeletionTaskItem;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Acts both as the observer for its own server requests (update) and as a pool job (run(Object)),
 * so the same instance carries request state and menu work.
 */
public class XmbApplicationNode extends ClientApplicationTypeNode implements ObserverEx, ThreadPoolManager.RunnableJob
{
    /**
     * Starts as an empty string, so getServerName returns "" rather than null until a caller sets
     * it.
     */
    private String serverName="";
	private boolean isContentAutoDiscoveryEnabled = false;
	private boolean isHostedExchange = false;

	public boolean isContentAutoDiscoveryEnabled() {
			return isContentAutoDiscoveryEnabled;
	}

	public void setContentAutoDiscoveryEnabled(boolean isContentAutoDiscoveryEnabled) {
			this.isContentAutoDiscoveryEnabled = isContentAutoDiscoveryEnabled;
	}

	/**
	 * Filled only from item 9261 of the properties reply and read back through
	 * getUseCSVDEForDiscovery; it stays null until that item arrives.
	 */
	protected String useCSVDEForDiscovery;
	
	public void setServerName(String string)
	{
		serverName = string;
	}
	
	public String getServerName()
	{
		return serverName;
	}

	/**
	 * Returns the backup-set label; run(Object) and menuAction compare commands against this label
	 * and the archive-set label, so both open the new-set dialog.
	 */
	public static String getNewBackupSetPopupMenu() 
	{
		return CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET");
	}

	/**
	 * The id argument is not read; this overload always returns the archive-set label, which the
	 * data-migration menu uses when the node id is 56.
	 */
	public static String getNewBackupSetPopupMenu(int id) 
	{
		return CVResourceBundle.getStringBank("S", "NEW_ARCHIVE_SET");
	}

    /**
     * Set from the name of item 8532 in the properties reply; null until that item is seen.
     */
    String siteAccount = null;
    /**
     * Stays 0 until the instance reply carries item 2011; afterGetInstanceId then uses it to ask
     * for the backup set list.
     */
    int instanceId  = 0;
    String instanceName = "";
    String profileName = null;
    String mailboxName = null;
    /**
     * Each nonblank item 9019 in the properties reply is appended here; propertyAction clears the
     * list before asking again so entries are not repeated.
     */
    Vector<String> m_adServerList = new Vector<String>();
    /**
     * -1 until setMaxStubRecoveryItem is called; nothing in this class assigns another value.
     */
    int m_maxStubRecoveryItem = -1;
    boolean enableAutoDiscover = false;
    /**
     * Replaced by the id/name pair of each item 2231 in the properties reply and exposed through
     * getIndexSubClientSP.
     */
    private IdNameItem m_indexSubClientSP;

    /**
     * Set only through the private setter, from item 2607 of the properties reply.
     */
    private int alertThreshold;
    protected String owaUrl;
    public String dcDbfileLoc = "";
    boolean needMoreConfig = false;
    /**
     * This field and the next are filled from items 9247 and 9248 of the properties reply and have
     * public setters as well.
     */
    public int recalToRecFolOAdd;
    public int recalToRecFolOWA;
	
	public void setMaxStubRecoveryItem(int maxStubRecoveryItem)
	{
		m_maxStubRecoveryItem = maxStubRecoveryItem;
	}

	public int getMaxStubRecoveryItem()
	{
		return m_maxStubRecoveryItem;
	}
	
	/**
	 * Keeps the caller's vector itself rather than a copy, so later appends from the properties
	 * reply go into that same vector.
	 */
	public void setAdServerList(Vector<String> vec)
	{
		 m_adServerList = vec;
	}
	
	/**
	 * Vector.clone gives a shallow copy: callers may add or remove entries without changing the
	 * node's list, but the strings are shared.
	 */
	public Vector getAdServerList()
	{
        return (Vector) m_adServerList.clone();
		
	}
    
    private boolean optimizeDataForSearchEnabled = false; // False by default
    public boolean isOptimizeDataForSearchEnabled(){
        return optimizeDataForSearchEnabled;
    }
    public void setOptimizeDataForSearchEnabled(boolean optimizeDataForSearchEnabled){
        this.optimizeDataForSearchEnabled = optimizeDataForSearchEnabled;
    }
    
    /**
     * Builds two column headers, the set name and then the description, before calling
     * updateProperties; Id must be set first because the header choice depends on it.
     */
    public XmbApplicationNode(int appId, String appName) 
    {
        super(appName, true);
        // Id is the inherited field that getId and the app-type checks such as GUIMessage.isDMA
        // read later.
        this.Id = appId;
        
        // 56 is the data migrator (archive set) agent
        if(Id == 56)
        {
        	columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Archive_Set_Name"));
        } 
        else 
        {
        	columnNames.addElement(CVResourceBundle.getStringBank("S", "BACKUP_SET_NAME"));
        }
        // The description header always comes second, after whichever set-name header was chosen.
        columnNames.add(CVResourceBundle.getStringBank("S", "DESCRIPTION_1"));
        updateProperties();        
    }


    public void setMailboxName(String mailboxName) 
    {
    	this.mailboxName = mailboxName;

    }

    /**
     * Never returns null: an unset mailbox name comes back as "".
     */
    public String getMailboxName() 
    {
    	if( mailboxName == null)
    	{
    		return "";
    	} 
    	else
    	{
    		return this.mailboxName;
    	}
    }

	public void setProfileName(String profileName)
	{
		this.profileName = profileName;
	}

	/**
	 * Like getMailboxName, a null profile name is reported as "".
	 */
	public String getProfileName()
	{
		if (profileName == null)
		{
			return "";
		} else
		{
			return this.profileName;
		}
	}

    /**
     * Defaults to true until setCreateIndexOnFull stores a server value.
     */
    boolean createIndexOnFull = true;
    @Override
    public int getInstanceId()
    {
        return instanceId;
    }
        public void setInstanceId(int instanceId)
    {
        this.instanceId = instanceId;
    }

    public void setSiteAccount(String string)
    {
        siteAccount = string;
    }

    public String getSiteAccount()
    {
        return siteAccount;
    }

        /**
         * Any nonzero int counts as true; for example 2 gives true and 0 gives false.
         */
        public void setCreateIndexOnFull(int i)
    {
       createIndexOnFull = i != 0;

    }

    /**
     * Data-migration agents always report false, whatever the stored flag; backupAction reads this
     * to decide whether option 16 is passed to the backup dialog.
     */
    public boolean getCreatIndex()
    {
    	if(GUIMessage.isDMA(this.getId()))
    	{
    		return false;
    	}
        return createIndexOnFull;
    }

	/**
	 * Defaults to false; setCreateIndexWhenFail uses the same nonzero-means-true rule.
	 */
	boolean createIndexWhenFail = false;

	// Create index if recovery fails.

	public void setCreateIndexWhenFail(int i)
       {
         createIndexWhenFail = i != 0;

       }

       public boolean getCreatFailIndex()
    {
        return createIndexWhenFail;
    }

    /**
     * The name shown is the node's toString form, so it follows whatever label the tree node
     * displays.
     */
    public String getName()
    {
        return toString();
    }

    /**
     * Only starts the request chain; children appear later, when the server replies reach update.
     */
    @Override
    public void loadChildren() 
    {
        loadFromServer();
    }

    @Override
    public void loadFromServer()
    {
        // Passes this node as the observer, so the reply comes back into update; the instance
        // reply is handled in the 1009 branch, which in turn calls afterGetInstanceId.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 0, getClientId(), Id, this);
    }

    /**
     * Runs once the instance reply ends; it stores the id and then asks for the backup set list,
     * again with this node as observer. Replies that are neither subtype 1008 nor 1009 go through
     * the last switch in MyObserver.update, which builds the child set nodes.
     */
    private void afterGetInstanceId(int val) 
    {
            this.setInstanceId(val);
            int flags = 0x20000000;
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, flags, getClientId(), Id, instanceId, this);
    }

    /**
     * Casts the parent to ClientNode, so this node must sit directly under a client node or a
     * ClassCastException follows; getClientId relies on the same cast.
     */
    public int getDomainId() 
    {
        return ((ClientNode)getParent()).getDomainId();
    }

    /**
     * Uses the wider CommNetTreeNode cast and returns the parent's id/name pair, which the backup
     * dialog and erase task read.
     */
    public IdNameItem getClient() 
    {
        return ((CommNetTreeNode) getParent()).getIdNameItem();
    }

    public int getClientId() 
    {
        return ((ClientNode) getParent()).getId();
    }
    
    public void setUseCSVDEForDiscovery(String value){
        useCSVDEForDiscovery = value;
    }
    
    public String getUseCSVDEForDiscovery(){
        return useCSVDEForDiscovery;
    }
    
    /**
     * A new MyObserver is made for each callback; it has no fields, so everything parsed lands on
     * this outer node.
     */
    @Override
    public void update(Observable message_queue, Object param)
    {
        new MyObserver().update(message_queue, param);
    }

    /**
     * Parses the three kinds of server reply this node receives: properties (subtype 1008),
     * instance (subtype 1009) and, in all other cases, the backup set list.
     */
    class MyObserver implements ObserverEx {
    /**
     * Delegates to the outer node, so the inner observer reports the same context as the node.
     */
    public IContext getContext()
	{
        return XmbApplicationNode.this.getContext();
    }
    
    public void update(Observable message_queue, Object param)
    {
        
        // The payload must be a GUIMessageIterator; any other object makes this cast throw.
        GUIMessageIterator message = (GUIMessageIterator) param;
        
        // Multiple property message processing (application properties reply)
        if(message.getSubType() == 1008)
        {
             Object[] ls_Msg1 = {"Got an APPLICATION_RETURN"}; 
             Logger.instance().println(ls_Msg1);
             
		        switch (message.getType())
		        {
		            case 8: // sequence end
		            {
		                BaseFrame.instance().resetCursor();
		                RuntimeContext.instance().getStatusBar().setProgress(0);
		                break;
		            }

		            case 9: // sequence start
		            {
		                try 
		                {
		                    // The item count only scales the progress bar; the loop itself runs
		                    // until next returns false.
		                    int noOfItems = message.getNoOfItems();
		                    Object[] no_of_items = {"Number of Items = " + noOfItems}; 
		                    Logger.instance().println(no_of_items);
		                    
		                    int j = 0;
		                    while (message.next()) 
		                    {
		                        int itemType = message.getItemType();
		                        int itemSize = message.getItemSize();
		                        int id;
		                        String name;
		                        Object[] ls_Msg2 = {"Type = " + itemType + " Size = " + itemSize}; 
		                        Logger.instance().println(ls_Msg2);
		                        
		                        // Site account items are read with the decrypting reader; only the
		                        // name is kept, and the id is only logged.
		                        if( itemType == 8532 )
		                        {
		                        	IdNameItem idNameItem = message.getDecryptedIdNameItem();		                            
		                            id = idNameItem.getId();
		                            name = idNameItem.getName();
		                                                    
		                            Object[] ls_Msg3 = { "SITE_ACCOUNT_ITEM id = " + id + " Name =  " + name }; 
		                            Logger.instance().println(ls_Msg3);
		                            XmbApplicationNode.this.setSiteAccount(name);
		                        }
		                        else if(itemType == 2607)
		                        {
		                        	// The threshold is read as a bare int, not as an id/name pair.
		                        	int threshold = message.readInt();
		                        	setAlertThreshold(threshold);
		                        }
		                        else if(itemType == 9019)
		                        {		                        	
		                        	// Blank or whitespace-only server names are logged but not
		                        	// added to the list.
		                        	String adServerList = message.getUTFString();
		                        	if(adServerList.trim().length() > 0)
		                        	{
		                        		m_adServerList.addElement(adServerList);		                        		
		                        	}
		                        	
		                        	Object[] ls_Msg3 = { "EXCH_AD_SERVER_NAME_ITEM = " +adServerList  }; 
		                            Logger.instance().println(ls_Msg3);
		                        }
		                        else if(itemType == 2231 )
		                        {
		                        	 // Each item 2231 overwrites the previous pair, so the last
		                        	 // one in the message wins.
		                        	 m_indexSubClientSP = message.getIdNameItem();
		                        	 Object[] ls_Msg6 = { "ARCHIVE_GROUP_ITEM id = " + m_indexSubClientSP.getId() + " Name = " + m_indexSubClientSP.getName() };
		                             Logger.instance().println(ls_Msg6);
		                        }
								else if(itemType == 9247)
								{
									recalToRecFolOAdd = message.readInt(); 
									Object[] ForceRecall = { "EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM= " + recalToRecFolOAdd};							
		                            Logger.instance().println(ForceRecall);
								}
								else if(itemType == 9248)
								{
									recalToRecFolOWA = message.readInt() ; 
									Object[] ForceRecall = { "EXCH_FORCE_RECALL_OWA_USER_ITEM= " + recalToRecFolOWA};
		                            Logger.instance().println(ForceRecall);		                            
								}
                                else if(itemType == 9261)
        						{
                                    // Item 9261 is read with getUTFString, while item 9346 below
                                    // is read with getString; each reader must match how its item
                                    // is encoded.
                                    useCSVDEForDiscovery = message.getUTFString(); 
        							Object[] csvDE = { "USE_CSVD_DISCOVERY_ITEM= " + useCSVDEForDiscovery};
        		                    Logger.instance().println(csvDE);
                                }
                                else if(itemType == 9346)
        						{
                                    owaUrl = message.getString(); 
        							Object[] csvDE = { "OWAURL= " + owaUrl};
        		                    Logger.instance().println(csvDE);
                                }		
		                        // Progress is the share of items already read; for example, with 4
		                        // items the bar shows 0, 25, 50 and 75, and the sequence-end
		                        // message later resets it to 0. Items of unknown type still
		                        // advance j.
		                        RuntimeContext.instance().getStatusBar().setProgress(100*j/noOfItems);
		                        ++j;
		                    }
		                } catch (IOException e) { e.printStackTrace(); }
		            }
		            // Case 9 has no break, so it falls into this default, which only breaks.
		            default:
		            break;
		        }
		        // Now extract parameters that are valid in all cl_Select cases
		        extractParams(message_queue, new GUIMessageIterator(message.getGUIMessage()));
             
             // The extractParams call above gets a new iterator over the same message, so it
             // starts from the first item rather than where the loop stopped, and it runs for
             // every 1008 message whatever its type. Returning here keeps properties replies out
             // of the backup-set parsing below.
             return;
        }
        else if(message.getSubType() == 1009) // instance id reply
        {			

			// Type 8 closes the sequence by resetting the cursor and progress; type 9 carries the
			// instance items.
			switch(message.getType())
			{
			    case 8: // sequence end
					BaseFrame.instance().resetCursor();
					RuntimeContext.instance().getStatusBar().setProgress(0);
					break;
				case 9: // sequence start
					try
					{

						int noOfItems = message.getNoOfItems();
                        Object[] no_of_items = {"Number of Items = " + noOfItems}; 
                        Logger.instance().println(no_of_items);
						int j = 0;
						while(message.next())
						{
                            int id;
                            String name;
                            
                            int itemType = message.getItemType();
							int itemSize = message.getItemSize();
                            Object[] ls_Msg2 = {"Type = " + itemType + " Size = " + itemSize}; 
                            Logger.instance().println(ls_Msg2);
                            
							// The end item triggers the backup set request with whatever
							// instanceId holds at that point, so item 2011 must come before it in
							// the same message; otherwise the stored 0 or an earlier id is sent.
							if(itemType == 2052) // end item
							{
								afterGetInstanceId(instanceId); 
								Object[] ls_Msg3 = { "ENDITEM" };
                        		Logger.instance().println(ls_Msg3);
                            }
							else
							{
                        	// Every item that is not the end item is read as an id/name pair
                        	// before its type is checked; only type 2011 is kept, and other types
                        	// are only logged.
                        	IdNameItem idNameItem = message.getIdNameItem();
                        	id = idNameItem.getId();
							name = idNameItem.getName();
                                                        
    						if(itemType == 2011)
    						{
    						    instanceId = id;
                                instanceName = name;
                                
    							Object[] ls_Msg1 = {"INSTANCE_ITEM id = " + id + " Name =  " + name}; 
                                Logger.instance().println(ls_Msg1);
    						}
    						else
    						{
                                Object[] ls_Msg4 = {" Unreconized type = " + itemType}; 
                                Logger.instance().println(ls_Msg4);
                            }     
							}
							++j;
						}
					}catch(IOException e)
					{
					        e.printStackTrace();
					}
			}
			
        	// Returning keeps instance replies out of the backup-set switch below.
        	return;
        }

        // Any other subtype is treated as the backup set list requested by afterGetInstanceId.
        switch (message.getType()) {
        case 8: { // sequence end
            // At sequence end the explorers are told to refresh with -1, the node's lock is
            // released and the progress bar is reset.
            notifyAllExplorers(-1);
            releaseLock();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            break;
        }

        case 9: { // sequence start
            try {
                int noOfItems = message.getNoOfItems();
                Object[] no_of_items = {"Number of Items = " + noOfItems}; 
                Logger.instance().println(no_of_items);
                int j = 0;
                int id;
                String name;
                // These locals gather one set's properties across items; each end item turns the
                // values gathered so far into one child node. Without a 2012 item first, the node
                // gets id -1 and a null name.
                int backupSetId = -1;
                String backupSetName = null;
                int defaultFlag = 0, setArchiveBit = 0, autoBackup = 0;
                boolean markedForDelete = false;

                // autoDiscover stays -1 unless item 15960 supplies a value.
                int autoDiscover = -1;
                int bsPropsFlag = 0;
                IdIdNameItem billableDepartment = null;
                String description = "";
                Object bsTreeNode;
                
                while (message.next()) {

                    int itemType = message.getItemType();
                    int itemSize = message.getItemSize();
                    Object[] ls_Msg2 = {"Type = " + itemType + " Size = " + itemSize}; 
                    Logger.instance().println(ls_Msg2);

                    if (itemType == 2052) { // end item
                        // The end item carries nothing that is read, so it is discarded before the
                        // node is built.
                        message.discard();
                        Object[] ls_Msg3 = { "END_ITEM" };
                        Logger.instance().println(ls_Msg3);
                        // Content-index app types get ExchangeMbOnlineCIBackupSetNode, others
                        // XmbBackupSetNode; the setters below reach both through XmbBackupSetNode
                        // casts.
                        if(!GUIMessage.isExMbContentIndexAppType(getId()))
                        {
                            bsTreeNode = new XmbBackupSetNode(backupSetId, backupSetName);
                        }
                        else
                        {
                            bsTreeNode = new ExchangeMbOnlineCIBackupSetNode(backupSetId, backupSetName);
                        }
                        ((XmbBackupSetNode)bsTreeNode).setAutoDiscover(autoDiscover);
                        Object[] ls_Msg120 = {"XmbBackupSet property receive detail: backupSetName = " + backupSetName + " backupSetId  = " + backupSetId + " defaultFlag = "+ defaultFlag + " setArchiveBit = "+ setArchiveBit + " autoBackup = " + autoBackup  + " description = " + description }; 
                        Logger.instance().println(ls_Msg120);

                        ((XmbBackupSetNode)bsTreeNode).setDefaultFlag(defaultFlag);
                        ((XmbBackupSetNode)bsTreeNode).setAutoBackup(autoBackup);
                        ((XmbBackupSetNode)bsTreeNode).setDepartment(billableDepartment);
                        ((XmbBackupSetNode)bsTreeNode).setBackupSetPropertiesFlag(bsPropsFlag);
                        ((XmbBackupSetNode)bsTreeNode).setDescription(description);
                        //reset the department
                        billableDepartment = null;

                        // Only the department is cleared after each set. defaultFlag, autoBackup,
                        // bsPropsFlag, description and autoDiscover keep their values for the next
                        // set unless its own items overwrite them, and markedForDelete stays true
                        // until a later item 7501 with state 0 clears it.
                        if (markedForDelete) {
                            ((XmbBackupSetNode) bsTreeNode).setMarkedForDelete(true);
                        
                        }
                        // Adds the finished node as a child of this node; this happens once per
                        // end item.
                        processBackupSetNode((XmbBackupSetNode)bsTreeNode);
                    }
                    else if ( itemType == 15960 )
                    {
                        autoDiscover = message.readInt();
                    }
                    else if( itemType == 8499 )
                    {
                        bsPropsFlag = message.readInt();
                        Object[] ls_Msg3 = { "BACKUPSET_PROPERTIES_FLAG_ITEM = ", bsPropsFlag };
                        Logger.instance().println(ls_Msg3);
                    }
                    else if( itemType == 1982 )
                    {
                        billableDepartment = message.getIdIdNameItem();
                        Object[] ls_Msg3 = { "BILLABLE_DEPARTMENT_ITEM  = ", billableDepartment};
                        Logger.instance().println(ls_Msg3);
                    }
                    else if( itemType == 2407 ) // long description
                    {
                        description = message.getUTFString();
                    }
                    else if(itemType == 7501 )
                    {
                        int state = message.readInt();
                        Object[] ls_Msg3 = { "CONTROL_STATE_ITEM = ", state };
                        Logger.instance().println(ls_Msg3);
                        // Any nonzero control state marks the set for deletion; for example, state
                        // 1 gives true.
                        markedForDelete = (state != 0);
                    }
                    else if (itemType == GUIMessageConstants.RESPONSE_ITEM) // status reply
                    {
                        // A status id of 0 shows the name as an error message; any other id calls
                        // gumRefresh.
                        IdNameItem status = message.getIdNameItem();
                        if (status.getId() == 0) {
                            Utilities.showErrorMessage(status.getName());
                        } else {
                            gumRefresh();
                        }
                    }
                    else if (itemSize > 0) {
                            
                        // Remaining items with a payload are read as id/name pairs, and the type
                        // decides which local gets the id; items of size 0 with unhandled types
                        // are not read at all.
                        IdNameItem idNameItem = message.getIdNameItem();
                        id = idNameItem.getId();
                        name = idNameItem.getName();
                        
                        if (itemType == 2012) {
                            backupSetId = id;
                            backupSetName = name;
                            Object[] ls_Msg45 = {"BACKUP_SET_ITEM id = " + id
                                    + " Name =  " + name}; 
                            Logger.instance().println(ls_Msg45);
                            
                        } else if (itemType == 8519) {
                            // Only the id is used as the flag; the name is only logged. The same
                            // holds for the next two flag items.
                            defaultFlag = id;
                            Object[] ls_Msg47 = {"DEFAULT_FLAG_ITEM id = " + id
                                    + " Name =  " + name}; 
                            Logger.instance().println(ls_Msg47);
                            
                        } else if (itemType == 8520) {
                            setArchiveBit = id;
                            Object[] ls_Msg48 = {"SET_ARCHIVE_BIT_ITEM id = " + id
                                    + " Name =  " + name}; 
                            Logger.instance().println(ls_Msg48);
                            
                        } else if (itemType == 8553) {
                            autoBackup = id;
                            Object[] ls_Msg49 = {"XMB_AUTO_BACKUP_ITEM id = " + id
                                    + " Name =  " + name}; 
                            Logger.instance().println(ls_Msg49);
                            
                        } else {
                            Object[] ls_Msg50 = {" Unreconized type = " + itemType}; 
                            Logger.instance().println(ls_Msg50);
                        }
                    }
                    // Same percentage rule as in the properties branch: with 5 items, the bar
                    // shows 0, 20, 40, 60 and 80.
                    RuntimeContext.instance().getStatusBar().setProgress(100 * j / noOfItems);
                    ++j;
                }
                
            }

            catch (IOException e) {
                // A read failure is only logged; set nodes already added stay in the tree, and no
                // lock release happens here.
                Object[] ls_Msg = {e}; 
                Logger.instance().println(ls_Msg);
            }

        }
        // Case 9 falls into this empty default.
        default:

        } // end outer switch
    }
    } //end class MyObserver
  
    /**
     * Private, so alertThreshold changes only when the properties reply carries item 2607.
     */
    private void setAlertThreshold(int threshold) 
    {
    	alertThreshold = threshold;
    }

	public int getAlertThreshold() 
	{
		return alertThreshold;    	
    }

    /**
     * Public and separate so each parsed set goes through one place before becoming a child node.
     */
    public void processBackupSetNode(XmbBackupSetNode backupSetNode) {
        add(backupSetNode);
    }

    public void run() 
    {
    }

    /**
     * Matches the source's string form against the properties label and both new-set labels; any
     * other command does nothing. menuAction passes exactly these commands, with this node, to
     * ThreadPoolManager.runJobInSharedInstance.
     */
    public void run(Object source) {
        String command = source.toString();
        if (command.equals( Utilities.PROPERTIES)) {
            propertyAction();
        } else if( command.equals(CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET"))||
                command.equals(CVResourceBundle.getStringBank("S", "NEW_ARCHIVE_SET"))) {
            newAction();
        } 
    }

    @Override
    public void menuAction(String command) {

        if (command.equals(Utilities.PROPERTIES)) {
            ThreadPoolManager.runJobInSharedInstance(this, command);

        }
        else if (command.equals(CVResourceBundle.getStringBank("S", "NEW_BACKUP_SET"))||
                command.equals(CVResourceBundle.getStringBank("S", "NEW_ARCHIVE_SET"))) {
            ThreadPoolManager.runJobInSharedInstance(this, command);
        }
        else if (command.equals(CVResourceBundle.getStringBank("S", "BACKUP"))) {
            // Backup commands run on the calling thread, unlike properties, new-set, browse and
            // erase work, which go to the shared pool.
            backupAction();
        } 
        else if (command.equals(CVResourceBundle.getStringBank("S", "BACKUP_DEFAULT_BACKUP_SET"))||
                command.equals(CVResourceBundle.getStringBank("S", "ARCHIVE_DEFAULT_ARCHIVE_SET"))||
                command.equals(CVResourceBundle.getStringBank("TreenodeS", "Archive_All_SubClients"))) {
                backupAction();
        } 
        else if (command.equals(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"))||
                    command.equals(CVResourceBundle.getStringBank("S","BROWSE"))){
            // Both browse labels, and the default-set browse labels below, lead to the same
            // pool-run browse.
            executeBrowseActionInNewThread();
        } else if (command.equals(CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_BACKUP_SET"))||
                   command.equals(CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_ARCHIVE_SET"))||
                   command.equals(CVResourceBundle.getStringBank("TreenodeS", "Browse_All_SubClients"))) {
            executeBrowseActionInNewThread();
		} else if (command.equals(CVResourceBundle.getStringBank("S", "MIGRATION_HISTORY"))
					||command.equals(CVResourceBundle.getStringBank("S", "VIEW_ARCHIVE_HISTORY_1"))){
			viewBackupHistoryAction();
		} else if (command.equals(CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY"))
					||command.equals(XmbArchiverApplicationNode.VIEW_RETRIEVE_HISTORY_1)) {
			// Retrieve history is matched through XmbArchiverApplicationNode's constant, not
			// through a resource lookup.
			viewRestoreHistoryAction();
        } else if (command.equals(MI_SELECTIVE_DELETE)) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable(){
                public void run(){
                    actionSelectiveDelete();
                }
            });
        } else if (command.equals(MI_SELECTIVE_ERASE)) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable(){
                public void run(){
                    actionSelectiveDelete();
                }
            });
        } else if (command.equals(CVResourceBundle.getStringBank("S", "REGISTER"))) {
        	ThreadPoolManager.runJobInSharedInstance(new Runnable(){
            public void run(){
                FinishRegistration();
            }
        });
        } else {
            super.menuAction(command);
        }
    }

    /**
     * Populates first so the existing sets are loaded, then builds a placeholder set with id -1,
     * an empty name and this node as parent; the dialog opens only if that placeholder gets its
     * lock, and otherwise the failure is only logged.
     */
    private void newAction() {
        populate();

        XmbBackupSetNode bs = new XmbBackupSetNode(-1, "", this);
        if (bs.getLock()) {
            new NewBackupSetDialog(bs).setVisible(true);
        } else {
        	Object[] ls_Msg1 = {"getLockFail"};
        	Logger.instance().println(ls_Msg1);
            
        
        }
    }
    
    /**
     * Builds all three candidate messages up front, then checks archiver, data migration and
     * content index in that order, so the first match wins and other agents get the generic backup
     * text.
     */
    protected String getBackupWarningString(int appid)
    {
    	String arMessageString = CVResourceBundle.getStringBank("S", "DO_YOU_WANT_TO_ARCHIVE_ALL_SUBCLIENTS");
    	String dmMessageString =  CVResourceBundle.getStringBank("TreenodeS", "Do_you_want_to_Archive_all_subclients9") + " ";
    	String ciMessageStr = new String(CVResourceBundle.getStringBank("TreenodeS", "treenode_ContentIndexBackupSetNode_key5"));
        
        if(GUIMessage.isArchiver(appid))
    	{
    		return arMessageString;
    	}
    	else if(GUIMessage.isDMA(appid))
    	{
    		return dmMessageString;
    	}
    	else if(GUIMessage.isExMbContentIndexAppType(appid))
    	{
    		return ciMessageStr;
    	}
    	else
    	{
    		return CVResourceBundle.getStringBank("TreenodeS", "treenode_XmbApplicationNode_key9");
    	}
    }
    
    protected String getBackupTitleString(int appid)
    {
    	String dmTitleString = CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1");
    	String arTitleString = CVResourceBundle.getStringBank("S", "ARCHIVE_ALL_SUBCLIENTS_1");
    	String exMbCIString = new String(CVResourceBundle.getStringBank("S", "CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF"));
        
        // The content-index title has the node's display name placed into its first placeholder
        // through MessageFormat.
        Object[] frmtArr = {toString()};
        String exMbCIStr = MessageFormat.format(exMbCIString, frmtArr);
        
        if(GUIMessage.isArchiver(appid))
    	{
    		return arTitleString;
    	}
    	else if(GUIMessage.isDMA(appid))
    	{
    		return dmTitleString;
    	}
    	else if(GUIMessage.isExMbContentIndexAppType(appid))
    	{
    		return exMbCIStr;
    	}
    	else
    	{
    		return CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS");
    	}
    }

    /**
     * Nothing happens unless the user answers Yes; the old-scheduler preference then decides
     * between BackupTypeOptionDialog and BackupAction.
     */
    protected void backupAction() 
    {
        if (Utilities.showYesNoMessage( getBackupWarningString(getId()), 
            getBackupTitleString(getId()), JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) 
        {
            // The default set gives both the title text and the id/name pair passed to the dialog,
            // so a default set must exist at this point.
            CommNetTreeNode tempN = getDefaultBackupSet();
                //The string to be displayed depends on the agent type
                String pf_title = GUIMessage.isDMA(getId()) ? 
                    CVResourceBundle.getStringBank("S", "MIGRATE_OPTIONS_2") :
                    CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2");
                Object[] frmtArr = {tempN.toString()};
                String title = MessageFormat.format(pf_title, frmtArr);
                IdNameItem bkId = tempN.getIdNameItem();
                // option ends up 16 when getCreatIndex is true and 0 otherwise, so data-migration
                // agents always pass 0.
                int option = 0;
                if(getCreatIndex())
		        {
                    // create index flag
                    option = option + 16;
                }
            if (UserPreferences.instance().isOldScheduler()) {
                new BackupTypeOptionDialog(getContext(), title, option, getClient(), getIdNameItem(), getInstanceId(), bkId, 
            		new IdNameItem(0,CVResourceBundle.getStringBank("S","ALL_SUBCLIENTS"))).setVisible(true);
            }
            else {
            	(new BackupAction(this)).actionPerformed(null);
            }
        }

    }

    /**
     * Populates the children, then returns the first child whose isDefault is true, or null when
     * none is. Every logical child is cast to XmbBackupSetNode.
     */
    public XmbBackupSetNode getDefaultBackupSet()
    {
        populate();

        XmbBackupSetNode retNode = null;
        for (int i = 0; i < getRowCount(); ++i) {
            XmbBackupSetNode temp = (XmbBackupSetNode)getLogicalChildAt(i);
            if (temp.isDefault()) {
                retNode = temp;
            break;
            }

        }
        return retNode;
    }

    /**
     * Returns 0 instead of failing when no default set exists.
     */
    public int getDefaultBackupSetId() {
        int ret = 0;
        XmbBackupSetNode backupsetNode = getDefaultBackupSet();

        if (backupsetNode != null) {
            ret  = backupsetNode.getId();
        }

        return ret;
    }

    /**
     * Browsing without archiver support goes straight to the default set's own browseAction.
     */
    private void browseAction() {
        getDefaultBackupSet().browseAction();
    }

    /**
     * The dialog gets this node and its app id, so archiver browsing is not tied to the default
     * set.
     */
    public void browseArchiveDataAction() {
        BrowseOptionDialog dialog = new BrowseOptionDialog(this);
        dialog.setAppID(getId());
        dialog.setVisible(true);
    }	
    
    /**
     * Shows the property dialog in one of three modes: view-only for a deleted agent whose package
     * is absent, editable when the lock is obtained, or read-only after the user accepts a lock
     * failure.
     */
    protected void propertyAction() 
    {	
        boolean gotLock = false;
        XmbApplicationPropertyDialog dialog;
        BaseFrame.instance().setFullBusyCursor();
        // The properties reply appends AD server names, so clearing first stops duplicate entries
        // on repeated opens.
        m_adServerList.clear();
        super.getAppTypeParams(this);
        // Parameters fetched by getAppTypeParams are handed to the controller before any dialog is
        // built.
        getController().setItemsToSend(getItemsToSend());
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        // A deleted agent on a client with no package gets a dialog opened with false and no lock
        // attempt; data migrators get the extra true argument.
        if( isMarkedForDelete() && client.isCommCellPackageAbsent())
        { 
        	if(GUIMessage.isXchangeDataMigrator(getId()))
        	{
        		dialog = new XmbApplicationPropertyDialog(this, false, true);
        	}
        	else
        	{
        		dialog = new XmbApplicationPropertyDialog(this, false); 
        	}
        }
        else 
        {
            // An editable dialog (true) needs this lock. On failure, Cancel aborts with the busy
            // cursor reset, and OK continues with a read-only dialog.
            if (getLock( 2009, ((CommNetTreeNode) getParent()).getId(), 2230, getId(), 0, 0)){
                gotLock = true;
                dialog = new XmbApplicationPropertyDialog(this, true);
            } 
            else 
            {
                gotLock = false;
                String errorMsg = getLockErrorMessage();
                if (Utilities.showOKCancelMessage(errorMsg,
                        CVResourceBundle.getStringBank("S", "WARNING"),
                        JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION) 
                {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
                dialog = new XmbApplicationPropertyDialog(this, false);
            }
        }
        BaseFrame.instance().resetFullBusyCursor();
        // Final copies let the Runnable below capture the dialog and the lock result.
        final XmbApplicationPropertyDialog fdialog = dialog;
        final boolean fGotLock = gotLock;
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                fdialog.setVisible(true);
                // Perform cancel lock operation on the client once the dialog is closed
                if (fGotLock) {
                    // Calls the inherited cancelLock(int) overload, not the no-argument override
                    // below, and only when this call took the lock.
                    cancelLock(0);
                }
            }
        });
    }


    /**
     * Locks the parent client rather than the node itself; on success the client's handle is
     * copied into the inherited lock, and on failure the handle is left unchanged.
     */
    public boolean getLock() 
    {
        ClientNode client = (ClientNode)getParent();
        boolean gotLock = client.lockClient();
        if (gotLock) {
            lock.setLockHandle(client.getLockHandle());
        }
        return gotLock;
    }

    /**
     * Asks the GUI server to cancel the lock held for this node.
     */
    @Override
    public void cancelLock()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

    /**
     * Builds one of five menus: browse-only for special users, then deleted or active agents, each
     * split into data-migration and other agents. Items from an entry ending in "->" to the next
     * "<-" form one group.
     */
    @Override
    public String[] getPopupStrings() 
    {

        //special users only get the browse backup data menu
        if (GUIMessage.isSpecialUser()) 
        {
        	return new String[]{CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA")};
        } 
        else if (isMarkedForDelete()) 
        {
            if(GUIMessage.isDMA(this.getId()))
            {
                // The double-brace form makes an anonymous ArrayList subclass whose initializer
                // runs the adds; getId, getContext and getClientID resolve to the outer node
                // because ArrayList has no such methods.
                ArrayList<String> dmPopupDesc2 = new ArrayList<String>() 
                {
                    {
                
                        add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
                        add(CVResourceBundle.getStringBank("S", "BROWSE"));
                        add(Util.isCIFindMenu(XmbApplicationNode.this));
                        if(GUIMessage.isArchiver(getId()))
                        {
                            add(CVResourceBundle.getStringBank("S", "FIND"));
                        }
                        add(CVResourceBundle.getStringBank("S", "DELETE"));
                        add(Utilities.RECONFIGURE);
                        
                        // Selective erase is shown only when the licence allows it, the agent is a
                        // data migrator and is61OrMoreRecentClient holds for this client.
                        if((LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) 
                                && GUIMessage.isXchangeDataMigrator(getId())
                                && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientID()))
                        {
                            add(MI_SELECTIVE_ERASE);
                        }                        
                        
                        add("<-"); 
                        
                        
                        add(CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
                        
                        //data migrator specific
                        add(CVResourceBundle.getStringBank("S", "MIGRATION_HISTORY"));
                        add(CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY"));
                        add("<-");
                        
                        add(CVResourceBundle.getStringBank("S", "PROPERTIES"));        
                    }
                };
    
                String[] dmpopupStrings2 = new String[dmPopupDesc2.size()];
                dmPopupDesc2.toArray(dmpopupStrings2);
        
                return dmpopupStrings2;
            
            } // end if dma
            // Non-migration agents that are marked for delete keep browse, delete, reconfigure,
            // history and properties, plus register when more configuration is needed.
            ArrayList<String> popupDesc2 = new ArrayList<String>() {
            {
                
                add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
                
                //agent not registered shows the register popup menu
                if( isNeedMoreConfig() )
                {
                    add(CVResourceBundle.getStringBank("S", "REGISTER"));
                }
                
                add(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"));
                add(Util.isCIFindMenu(XmbApplicationNode.this));
                
                // In this deleted-agent menu, selective delete also requires the mailbox app type,
                // unlike the active menu below.
                if((LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) 
						&& GUIMessage.isExchangeMailboxAppType(getId())
						&& ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientID()))
				{
					add(MI_SELECTIVE_DELETE);
				}
				
                
                add(CVResourceBundle.getStringBank("S", "DELETE"));
                add(Utilities.RECONFIGURE);
                add("<-"); 
                
                add(CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
                add(CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY"));
                add(CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY"));
                add("<-"); 
                add(CVResourceBundle.getStringBank("S", "PROPERTIES"));        
            }
        };
        
        String[] popupStrings2 = new String[popupDesc2.size()];
        popupDesc2.toArray(popupStrings2);
        
        return popupStrings2;
        
        } 
        else 
        {
            if( GUIMessage.isDMA(this.getId()) )
            {
                ArrayList<String> dmPopupDesc = new ArrayList<String>() {
                    {
                
                        add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
                        
                        //agent not registered shows the register popup menu
                        if( isNeedMoreConfig() )
                        {
                            add(CVResourceBundle.getStringBank("S", "REGISTER"));
                        }
                        
                        add(CVResourceBundle.getStringBank("S", "ARCHIVE_DEFAULT_ARCHIVE_SET"));
                        add(CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_ARCHIVE_SET"));
                        // Archiver agents get the plain find entry; others get whatever
                        // Util.isCIFindMenu returns.
                        add(GUIMessage.isArchiver(getId())? CVResourceBundle.getStringBank("S", "FIND"):Util.isCIFindMenu(XmbApplicationNode.this));
                        // Node id 56 takes the archive-set label from the overload; any other
                        // migration agent gets the backup-set label.
                        if(getId()==56){
                            add(getNewBackupSetPopupMenu(getId()));
                        }else{
                            add(getNewBackupSetPopupMenu());
                        }
                        add(Utilities.CLEANCLIENT);
                        
                        //operation window
                        add(Utilities.getOperationWindowsMenu());
                        
                        // Same three conditions as in the deleted migration menu before selective
                        // erase is offered.
                        if(LicenseType.instance(getContext()).isSelectiveDeletionLicensed() 
								&& GUIMessage.isXchangeDataMigrator(getId()) 
								&& ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientID()))
						{	                        
							add(MI_SELECTIVE_ERASE);
						}						
                        
						add("<-"); 
                        
                        add(CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
                        add(CVResourceBundle.getStringBank("S","MIGRATION_HISTORY"));
                        add(CVResourceBundle.getStringBank("S","RECOVERY_HISTORY"));
                        
                        //view schedules
                        add(CVResourceBundle.getStringBank("S","VIEW_SCHEDULES"));
                        add("<-"); 
                        
                        add(Utilities.PROPERTIES);
                    }                            
                };
                String[] dmpopupStrings = new String[dmPopupDesc.size()];
                dmPopupDesc.toArray(dmpopupStrings);
                return dmpopupStrings;
            }//end if dma
            else
            {
                ArrayList<String> popupDesc = new ArrayList<String>() {
                    {
                
                        add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
                        //agent not registered shows the register popup menu
                        if( isNeedMoreConfig() )
                        {
                            add(CVResourceBundle.getStringBank("S", "REGISTER"));
                        }
                        
                        add(CVResourceBundle.getStringBank("S", "BACKUP_DEFAULT_BACKUP_SET"));
                        add(CVResourceBundle.getStringBank("S", "BROWSE_DEFAULT_BACKUP_SET"));
                        add(Util.isCIFindMenu(XmbApplicationNode.this));
                        
                        // The active non-migration menu checks only the licence and the client,
                        // not the app type, before offering selective delete.
                        if(LicenseType.instance(getContext()).isSelectiveDeletionLicensed()                                
								&& ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientID()))
						{
							add(MI_SELECTIVE_DELETE);
						}						
						
                        add(getNewBackupSetPopupMenu());
                        add(Utilities.CLEANCLIENT);
                        
                        //operation window
                        add(Utilities.getOperationWindowsMenu());
                        
                        add("<-");
                        
                        add(CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
                        add(CVResourceBundle.getStringBank("S","VIEW_BACKUP_HISTORY"));
                        add(CVResourceBundle.getStringBank("S","VIEW_RESTORE_HISTORY"));
                        
                        //view schedules
                        add(CVResourceBundle.getStringBank("S","VIEW_SCHEDULES"));
                        add("<-");
                        
                        add(Utilities.PROPERTIES);
                    }                            
                };
                String[] popupStrings = new String[popupDesc.size()];
                popupDesc.toArray(popupStrings);
                return popupStrings;
                    
            }
        }
    }

    /**
     * Runs on the shared pool so the dialog setup stays off the caller's thread; archivers get the
     * browse option dialog, and other agents browse their default set.
     */
    public void executeBrowseActionInNewThread() 
    {
        
        Runnable runnable = new Runnable() {
            public void run() {
                if(GUIMessage.isArchiver(getId()))
                {
                    browseArchiveDataAction();
                }
                else{
                    browseAction();
                }
            }
        };                            
        
        ThreadPoolManager.runJobInSharedInstance(runnable);
        
    }

	public boolean isEnableAutoDiscover()
	{
		return enableAutoDiscover;
	}

	public void setEnableAutoDiscover(boolean enableAutoDiscover)
	{
		this.enableAutoDiscover = enableAutoDiscover;
	}
	
	/**
	 * The checks are not exclusive and later ones override earlier ones. Only the data-migration
	 * check changes the default, so an agent that is both DMA and mailbox type ends up with
	 * ERASE_BACKUP_DATA_1 again.
	 */
	public String getEraseDataDialogTitle(int apptypeId)
	{
		String title = new String(CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1"));
		
		if ( GUIMessage.isXPublicFolderAppType(apptypeId) )
		{
			title = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1");
		}
		
		if ( GUIMessage.isDMA(apptypeId) )
		{
			title = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");
		}
		
		if ( GUIMessage.isExchangeMailboxAppType(apptypeId) )
		{
			title = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1");
		}
		
		return title;
	}
	
    /**
     * Called from pool jobs started by menuAction, so the confirmation and erase dialogs open from
     * a pool thread.
     */
    private void actionSelectiveDelete() 	{
        (new EraseAction()).actionPerformed(null);
    }
    
    /**
     * Runs selective erase after a Yes/No confirmation, either through the old-scheduler dialog
     * flow or through EraseDataByBrowseAction.
     */
    class EraseAction implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
        	String msg = CVResourceBundle.getStringBank("TreenodeS", "treenode_ApplicationNode_key19");
        	String msgTitle = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");
        	// This title replaces the value assigned just above, so the app-type rules of
        	// getEraseDataDialogTitle decide what is shown.
        	msgTitle = getEraseDataDialogTitle(getId());
            if (Utilities.showYesNoMessage(msg, msgTitle) == JOptionPane.NO_OPTION){
            	return;
            }
            if(UserPreferences.instance().isOldScheduler()) {
                XmbEraseBackupDataDialog eraseDialog = new XmbEraseBackupDataDialog(XmbApplicationNode.this);
                eraseDialog.setVisible(true);
                
                // Runs after the erase dialog's setVisible(true) returns, using the paths and
                // options chosen in it.
                processRequest(eraseDialog);
            }
            else {
            	new EraseDataByBrowseAction(XmbApplicationNode.this).actionPerformed(null);
            }
        }
        
        private void processRequest (XmbEraseBackupDataDialog eraseDialog) 
        {
            // A null result ends the request with nothing submitted.
            String[] pathsToDelete = eraseDialog.getSelectedPaths();
            
            if (pathsToDelete == null){
                return;
            }
            
            // The task takes the client id, the app id and the chosen paths; alert, client name
            // and app name are added before submit or scheduling.
            SelectiveDeletionTaskItem scheduleItem = new SelectiveDeletionTaskItem(getClientID(), getId(), pathsToDelete);
            scheduleItem.setAlertId(eraseDialog.getAlertId());
            scheduleItem.setClientName(getClient().getName());
            scheduleItem.setAppTypeName(getIdNameItem().getName());
            
            // Immediate runs submit at once, and a SelectiveDeletionFailedException is shown as an
            // error instead of being thrown.
            if(eraseDialog.isRunImmediately()){
                try{
                    scheduleItem.selectiveDeletesubmit();
                }catch(MsgSelectiveDeletion.SelectiveDeletionFailedException e1){
                    Utilities.showErrorMessage(e1.getMessage());
                }
            }else{
                // Open Schedule dialog
                ScheduleDetailDialog dialog = new ScheduleDetailDialog(scheduleItem);
                dialog.setSourceDialog(eraseDialog);
                dialog.setVisible(true);
                
                // If the schedule dialog is closed without OK, the erase dialog reopens and
                // processRequest calls itself again. This repeats until the paths are null, an
                // immediate submit runs, or OK is pressed.
                if(!dialog.isOkButtonClicked()){
                    eraseDialog.setVisible(true);
                    processRequest(eraseDialog);                
                }else{
                    eraseDialog.setVisible(false);
                    eraseDialog.dispose();
                }
            }            
        }
    }

    /**
     * Looked up once when the class loads; the menus and menuAction compare commands against these
     * exact strings.
     */
    private static final String MI_SELECTIVE_DELETE = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1");
    private static final String MI_SELECTIVE_ERASE = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");
    
    /**
     * A fixed array of three, returned as the same array object by getRestoreMsgs, so callers
     * share its contents.
     */
    private String restoreMsgs[] = new String[3];
    
       public IdNameItem getIndexSubClientSP()
       {
    	   return m_indexSubClientSP;
       }
       
       public void setIndexSubClientSP( IdNameItem subClientSP )
       {
    	   m_indexSubClientSP =subClientSP;
       }
     
     public String[] getRestoreMsgs() {
       return restoreMsgs;
     }    

     public int getRecalToRecFolOAdd()
     {
         return recalToRecFolOAdd;
     }
     public void setRecalToRecFolOAdd(int r)
     {
         recalToRecFolOAdd = r;
     }

     public int getRecalToRecFolOWA()
     {
         return recalToRecFolOWA;
     }
     public void setRecalToRecFolOWA(int r)
     {
         recalToRecFolOWA = r;
     }
     
     public String getOwaUrl()
     {
         return owaUrl;
     }
     public void setOwaUrl(String owaUrl)
     {
         this.owaUrl = owaUrl;
     }
    

	/**
	 * Runs on the shared pool from the register command; a No answer ends it, and otherwise the
	 * registration dialog opens for this node.
	 */
	private void FinishRegistration() 
	{
        
        String msg = CVResourceBundle.getStringBank("TreenodeS", "treenode_XmbApplicationNode_key23");
		String msgTitle = CVResourceBundle.getStringBank("S", "REGISTER");
		
        if (Utilities.showYesNoMessage(msg, msgTitle) == JOptionPane.NO_OPTION)
	    {
            return;
	    }

		CompleteAgentRegistration regDialog = new CompleteAgentRegistration(this);
		regDialog.setVisible(true);

	} // private void FinishRegistration( )

    public boolean isHostedExchange() {
        return isHostedExchange;
    }
    
    public void setHostedExchange(boolean isHostedExchange) {
        this.isHostedExchange = isHostedExchange;
    }
    
    /**
     * Two separate version fields: the version checks below read only exchangeVersion, never
     * exchangeVersionIdNameItem.
     */
    private IdNameItem exchangeVersion;
    private IdNameItem exchangeVersionIdNameItem;
    
    public void setExchangeVersion(IdNameItem version){
    	this.exchangeVersion = version;
    	
    }
    
    public IdNameItem getExchangeVersion(){
    	return this.exchangeVersion;
    }
    
    /**
     * Returns false when no version is set; otherwise it is true only for id 12.
     */
    public boolean isE12Version(){
    	if (this.exchangeVersion == null){
    		return false;
    	}else{
    		return getExchangeVersion().getId() == 12;
    	}
    }
    
    public boolean isE14Version(){
    	if (this.exchangeVersion == null){
    		return false;
    	}else{
    		return getExchangeVersion().getId() == 14;
    	}
    }
    
    /**
     * Unlike the exact checks above, this one accepts any id of 12 or more; for example, id 14
     * gives true here and in isE14Version but false in isE12Version.
     */
    public boolean isEx2007OrMoreRecentClient(){
        if (this.exchangeVersion == null){
    		return false;
    	}else{
    		return getExchangeVersion().getId() >= 12;
    	}        
    }

     public IdNameItem getExchangeVersionIdNameItem() {
         return exchangeVersionIdNameItem;
     }

     public void setExchangeVersionIdNameItem(IdNameItem exchangeVersionIdNameItem) {
         this.exchangeVersionIdNameItem = exchangeVersionIdNameItem;
     }
}
