/*
 * Keeps the tree node that lists the client computers of one context as its logical children, and
 * answers questions about clients, their applications, instances, backup sets and subclients by
 * walking that tree, populating each level before reading it. getTreeNodeOfAppIdItem maps an
 * entity's ids to a node, and getSelfAppIdChildren turns the next level down into SelfAppIdItem
 * entries; both follow the same three-way split on whether the app type has instances and backup
 * sets. The restore-client queries return id pairs that are mapped back onto child ClientNodes,
 * which also get their restore app type set. The child lookups unwrap CommNetTreeAdapter wrappers,
 * so every caller of getChildOfId or getLogicalChildAt receives the source node. Popup menu
 * commands are matched against localized strings and open dialogs and wizards, several of them off
 * the calling thread.
 */
package telnerex.treenode;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.client.AddNewClientDialog;
import telnerex.client.ClientInformationDialog;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.clientgroup.AbstractClientGroupNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.net.IdIdNameItem;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.dialog.NewSubClientWarningDialog;
import telnerex.features.ezlibconfig.EZLibConfigWizardAction;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.fsdm.ILMClassesNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.net.MySQlGetRestoreClients;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
import telnerex.srm.clients.SrmAgentType;
import telnerex.srm.clients.SrmSchedulingEntityNode;
import telnerex.srm.clients.subclients.SrmSubclientManager;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.EZBackupWizard;
import telnerex.wizard.EZClientSelectionWP;
import telnerex.wizard.EZRestoreWizard;
import telnerex.wizard.RegisterNewClientWizard;
import telnerex.wizard.Wizard3;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Instances are obtained through instance(IContext), which asks CommCellFactory for the
 * ClientsNode of that context; the constructor is private.
 */
@Singleton
public final  class ClientsNode extends AbstractClientGroupNode implements RuntimeContext.ExitApplicationListener
{
	/**
	 * Localized error text shown by clientBackupAction when the EZ client selection list comes
	 * back empty.
	 */
	private static final String YOU_NEED_TO_INSTALL_AT_LEAST_CLIENT_BEFORE_USING_EZ_BACKUP = CVResourceBundle.getStringBank("TreenodeS", "treenode_ClientsNode_key119");

	/**
	 * One localized label is used both to build the popup menu in getPopupStrings and to match the
	 * command in menuAction, so the two always agree.
	 */
	private static final String REGISTER_CLIENT = CVResourceBundle.getStringBank("TreenodeS", "Register_Client");

    /**
     * Handed unchanged to ClientInformationDialog by the Modify Client Information command; this
     * class only creates it and passes it on.
     */
    private Hashtable disabledClientsList = new Hashtable();
	
    
	/**
	 * Starts as CommCellAware.ASSIGNED and is overwritten by the constructor argument; the report
	 * task in reportAction reads this field rather than calling getContext().
	 */
	private IContext context =  CommCellAware.ASSIGNED;

    /**
     * Passes the context and a localized title to the client group base class, then sets the
     * node's own id, its icon, and registers for application exit.
     */
    private ClientsNode(IContext context) 
    {
        super(   context,  //already translated String
               				CVResourceBundle.getStringBank("S", "CLIENT_COMPUTERS_1"));
        this.context = context;
        Id = 0;
        this.setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));
        // After this registration, appExit clears all children when the application exits; the
        // class never removes the listener.
        RuntimeContext.instance().addExitApplicationListener(this);
    }



	/**
	 * Each of the version checks below delegates to the ClientsUtil instance of this node's
	 * context, so answers come from that helper and not from the child ClientNodes.
	 */
	public boolean is50Client(int clientId)
	{
		return ClientsUtil.getInstance(getContext()).is50Client(clientId);
	}

	/**
	 * Returns true if this is a 5.0 or more recent client
	 * 
	 * @param clientId
	 * @return
	 */
	public boolean is50OrMoreRecentClient(int clientId)
	{
		return ClientsUtil.getInstance(getContext()).is50OrMoreRecentClient(clientId);
	}
    
    /**
     * Returns whether the given client is of version 42 and above
     * @param clientId
     * @return boolean 
     */
	public boolean is42ClientAndAbove(int clientId)
	{
		return ClientsUtil.getInstance(getContext()).is42ClientAndAbove(clientId);
	}
	
	/**
	 * Returns whether the given client is of version 50 and below
	 * @param clientId
	 * @return boolean
	 */
	public boolean is50ClientAndBelow(int clientId)
	{
		return ClientsUtil.getInstance(getContext()).is50ClientAndBelow(clientId);
	}

	/**
	 * Is this a 4.2 client
	 * 
	 * @param clientId
	 * @return
	 */
	public boolean is42Client(int clientId)
	{
		return ClientsUtil.getInstance(getContext()).is42Client(clientId);
	}
	
	/**
	 * Delegates to ClientsUtil for this node's context; the vector contents are whatever that
	 * helper returns for the client id.
	 */
	public Vector getContentIndexingClients(int clientId) 
	{
		return ClientsUtil.getInstance(getContext()).getContentIndexingClients(clientId);
	}

	/**
	 * The client id must name an existing child client node, because the looked-up node is cast
	 * and used without a null check.
	 */
	public  StringPathInputDialog getStringPathInputDialog(
			int clientId, String title, String label){

		ClientNode clientNode = (ClientNode)getChildOfId(clientId);
		return clientNode.getStringPathInputDialog(title, label);
	}
	
	/**
	 * Browses with folder creation disabled and without restricting to directories; a BrowseString
	 * is accepted where the overload expects a BrowsePath.
	 */
	public  void clientBrowse(int clientId,String title, BrowseString browseStringField)
	{
		clientBrowse(clientId,title,browseStringField,false, false);
	}
	
	/**
	 * The client node performs the browse; like getStringPathInputDialog, the id must belong to a
	 * current child.
	 */
	public  void clientBrowse(int clientId,String title, BrowsePath browseStringField,boolean enableCreateFolder,boolean directoryOnly){

		ClientNode clientNode = (ClientNode)getChildOfId(clientId);
		clientNode.clientBrowse(title, browseStringField,enableCreateFolder, directoryOnly);
	}
	
    /**
     * Resolves with the entity's client group taken into account.
     */
    public CommNetTreeNode getTreeNodeOfAppIdItem(GenericEntity appIdItem) 
    {
        return getTreeNodeOfAppIdItem(appIdItem, true);
    }

    /**
     * Resolves the tree node of the given entity, looking in its client group first when asked to.
     */
    public CommNetTreeNode getTreeNodeOfAppIdItem(GenericEntity appIdItem, boolean useClientGroupId)
    {
    	// The group id stays 0 unless the caller asks for it and getClientGroupIdForGUI(false)
    	// reports a non-null value; only then is the int form read.
    	int clientgroup = 0;
    	if(useClientGroupId && appIdItem.getClientGroupIdForGUI(false) != null){
    		clientgroup = appIdItem.getClientGroupIdForGUI();
    	}
    	int clientId = appIdItem.getClientId();
        int appTypeId = appIdItem.getApplicationId();
        int instanceId = appIdItem.getInstanceId();
        int backupSetId = appIdItem.getBackupsetId();
        int subclientId = appIdItem.getSubclientId();

        // A client id of 0 resolves to the browser root node instead of to any client.
        if(clientId == 0)return CommNetBrowserRootNode.instance(getContext());
        
        CommNetTreeNode clientNode = null;
        
        // With a group, the client is first looked up inside that group under ClientGroupsNode; if
        // that gives null, the lookups below fall back to this node's own children.
        if(clientgroup  > 0) 
        {
        		clientNode = getClientNode(clientgroup, clientId);
        }
        
        // App type 0 means the entity is the client itself, so the client node is returned, even
        // if it is null.
        if (appTypeId == 0)
        {
        	if(clientNode != null) return clientNode;
            return getChildOfId(clientId);
        }

        if(clientNode == null) clientNode = getChildOfId(clientId);
        if(clientNode == null) return null;
       
        
        // Each level is found by id among the children of the level above, and populate is called
        // on a node before its children are read so they are loaded.
        CommNetTreeNode appNode = clientNode.getChildOfId(appTypeId);
        
        
        if (appNode == null) return null;

        // SRM app types are not walked in the tree; a new SrmSchedulingEntityNode is built from
        // the entity, which therefore must be a CvEntity for the cast to succeed.
        if (!GUIMessage.isSRMAppType(appTypeId)) 
        {
            appNode.populate();

            // Example trace: client 5, app type 33 with instances, instance 2 found, backup set 0:
            // the instance node is populated and, if backup sets apply, returned at the
            // backupSetId check.
            if (Utilities.isInstanceSupported(getContext(), appTypeId, clientId)) 
            {
                if (instanceId == 0)
                    return appNode;
                CommNetTreeNode instNode = appNode.getChildOfId(instanceId);
                // A missing instance falls back to the application node rather than null.
                if (instNode == null )
                    return appNode;
                instNode.populate();

                if (Utilities.isBackupsetSupported(appTypeId)) 
                {
                    if (backupSetId == 0)
                        return instNode;
                    CommNetTreeNode bkNode = instNode.getChildOfId(backupSetId);
                    if (bkNode == null) {
                    	// For app type 58, a missing backup set is searched inside the child with
                    	// id -1; bkNode first takes that -1 child itself, so when it is not an
                    	// ILMClassesNode or no child id matches, the -1 child is what is used, and
                    	// the last matching child wins.
                    	if(appTypeId == 58) {
                    		CommNetTreeNode tmpNode = bkNode = instNode.getChildOfId(-1);
                    		if(tmpNode instanceof ILMClassesNode) {
                    			ILMClassesNode tmp1Node = (ILMClassesNode)tmpNode;
                    			for(Object o : tmp1Node.getChildernList()) {
                    				CommNetTreeNode tmp1 = (CommNetTreeNode)o;
                    				if(backupSetId == tmp1.getId()) bkNode = tmp1;
                    			}
                    		}
                    	}
                    }
                    // In the instance branch a missing backup set ends the lookup with null,
                    // unlike the branch without instances, which falls back to the application
                    // node.
                    if (bkNode == null )
                        return null;

                    bkNode.populate();
                    if (subclientId == 0)
                        return bkNode;
                    // A subclient id that is not among the backup set's children gives null.
                    return bkNode.getChildOfId(subclientId);
                } 
                else 
                {
                    if (subclientId == 0)
                        return instNode;
                    return instNode.getChildOfId(subclientId);
                }

            } 
            else 
            {
                // Without an instance level, the application node stands in for it and backup sets
                // are looked up directly below it.
                if (Utilities.isBackupsetSupported(appTypeId)) 
                {
                    if (backupSetId == 0)
                        return appNode;
                    CommNetTreeNode bkNode = appNode.getChildOfId(backupSetId);
                    if (bkNode == null) {
                    	if(appTypeId == 58) {
                    		CommNetTreeNode tmpNode = bkNode = appNode.getChildOfId(-1);
                    		if(tmpNode instanceof ILMClassesNode) {
                    			ILMClassesNode tmp1Node = (ILMClassesNode)tmpNode;
	                    		for(Iterator it = tmp1Node.getChildernList().iterator();it.hasNext();) {
	                    			CommNetTreeNode tmp1 = (CommNetTreeNode)it.next();
	                    			if(backupSetId == tmp1.getId()) bkNode = tmp1;
	                    		}
                    		}
                    	}
                    }
                    
                    // Here a missing backup set returns the application node, and any subclient id
                    // of 0 or below returns the backup set.
                    if (bkNode == null)
                        return appNode;
                    bkNode.populate();
                    if (subclientId <= 0)
                        return bkNode;
                    return bkNode.getChildOfId(subclientId);
                } 
                else 
                {
                    if (subclientId == 0)
                        return appNode;
                    return appNode.getChildOfId(subclientId);
                }
            }
        } 
        else 
        {
            // SRM
            return new SrmSchedulingEntityNode((CvEntity) appIdItem);
        }
    }

	/**
	 * Looks up the group node and then the client inside it; returns null if either the group or
	 * the client is not present there.
	 */
	private CommNetTreeNode getClientNode(int clientgroup, int clientId) 
	{
		ClientGroupsNode instance = ClientGroupsNode.instance(getContext());
		CommNetTreeNode childOfId = instance.getChildOfId(clientgroup);
		if(childOfId!=null){
			CommNetTreeNode clientFromGroup = childOfId.getChildOfId(clientId);
			if(clientFromGroup !=null){
				return clientFromGroup;
			}
		}
		
		return null;
	}



	/**
	 * The three setters act on the result of getCopy(), not on the argument; the instance, backup
	 * set and subclient items are set to null before resolving.
	 */
	public CommNetTreeNode getApplicationNodeFromAppIdItem(CvEntity arg) {
        CvEntity argCopy = arg.getCopy();
        argCopy.setInstanceIdNameItem(null); // make sure instance, backupset
        // and subclient is null
        argCopy.setBackupSetIdNameItem(null);
        argCopy.setSubclientIdNameItem(null);
        return getTreeNodeOfAppIdItem(argCopy);
    }

    /**
     * Same as getApplicationNodeFromAppIdItem but keeps the instance item, clearing only the
     * backup set and subclient items.
     */
    public CommNetTreeNode getInstanceNodeFromAppIdItem(CvEntity arg) {
        CvEntity argCopy = arg.getCopy();
        // take out backupset and subclient
        argCopy.setBackupSetIdNameItem(null);
        argCopy.setSubclientIdNameItem(null);
        return getTreeNodeOfAppIdItem(argCopy);
    }

    /**
     * Clears only the subclient item on the copy before resolving.
     */
    public CommNetTreeNode getBackupSetNodeFromAppIdItem(CvEntity arg) {
        CvEntity argCopy = arg.getCopy();
        argCopy.setSubclientIdNameItem(null);
        return getTreeNodeOfAppIdItem(argCopy);
    }

    /**
     * Lists the next level down using tree children for subclients rather than the data service.
     */
    public Vector getSelfAppIdChildren(CvEntity appIdItem) {
        return getSelfAppIdChildren(appIdItem, false);
    }

    /**
     * Returns the entities one level below the given entity.
     * The client node of the entity must already be present in the tree.
     */
    public Vector getSelfAppIdChildren(final CvEntity appIdItem, boolean includeCmdSubclients) 
    {
    	// Entity type is set from the deepest id that is filled in: 3 for items carrying an
    	// application id, 4 for instance, 5 for backup set and 6 for subclient; SRM items are
    	// typed the same way.
    	Vector retV = new Vector();
        int clientId = appIdItem.getClientId();
        int appTypeId = appIdItem.getApplicationId();
        int instanceId = appIdItem.getInstanceId();
        int backupSetId = appIdItem.getBackupsetId();
        int subclientId = appIdItem.getSubclientId();

        // Subclient entities and app type 72 return an empty vector without touching the tree.
        if (subclientId != 0)
            return retV; // no children

        if (appTypeId == 72)
            return retV; // no children

        // The client lookup result is dereferenced directly, so a client id missing from this node
        // raises a NullPointerException here.
        CommNetTreeNode appNode = getChildOfId(clientId).getChildOfId(appTypeId);

        // When the client exists but the app type is not among its children, the client's own
        // children are listed instead as type-3 items carrying only the client id and each child's
        // id.
        if(appNode == null)
        {
        	ClientNode clientNode = (ClientNode) getChildOfId(clientId);
        	
        	if(clientNode != null)
        	{
        		clientNode.populate();
        		
        		for(int i=0; i < clientNode.getRowCount(); i++)
            	{
            		CommNetTreeNode temp = clientNode.getLogicalChildAt(i);
            		SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, temp.getId(), 0, 0, 0, temp.getIdNameItem());
            		selfAppId.setEntityType(3);
            		selfAppId.setPopupStrings(temp.getPopupStrings());
            		retV.addElement(selfAppId);
            	}
        	}
        	
        	return retV;
        }
        
        // An application node with id 85 returns a fresh empty vector.
        if (appNode.getId() == 85)
            return new Vector(); // no children
        
        if (!GUIMessage.isSRMAppType(appTypeId)) 
        {
        	appNode.populate();

        	// This check passes only the app type, while getTreeNodeOfAppIdItem also passes the
        	// client id, so the two methods can take different branches for the same entity.
        	if (Utilities.isInstanceSupported(getContext(), appTypeId)) 
        	{
        		// Instance id 0 lists the instances under the application node as type-4 items.
        		if(instanceId == 0) 
        		{
        			for(int i=0; i < appNode.getRowCount(); i++)
        			{
        				CommNetTreeNode temp = appNode.getLogicalChildAt(i);
        				SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appTypeId, temp.getId(), 0, 0, temp.getIdNameItem());
        				
        				selfAppId.setEntityType(4);
        				selfAppId.setPopupStrings(temp.getPopupStrings());
        				retV.addElement(selfAppId);
        			}
        			return retV;
        		}

        		CommNetTreeNode instNode = appNode.getChildOfId(instanceId);
        		// A missing instance gives an empty list.
        		if (instNode == null)
        			return retV;

        		// SAP clients older than 800 list no children here
        		if(GUIMessage.isSAPApptype(appTypeId) && ClientsUtil.getInstance(getContext()).isLessThan800Client(clientId))
        		{
        			return retV;
        		}
        		
        		instNode.populate();

        		if (Utilities.isBackupsetSupported(appTypeId)) 
        		{
        			// Backup set id 0 lists the backup sets as type-5 items, copying the on-demand
        			// flag from BackupSetNode children.
        			if (backupSetId == 0)
        			{
        				for(int i=0; i < instNode.getRowCount(); i++)
        				{
        					CommNetTreeNode temp = instNode.getLogicalChildAt(i);
        					SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appTypeId, instanceId, temp.getId(), 0, temp.getIdNameItem());
        					if (temp instanceof  BackupSetNode) {
        						BackupSetNode backupSetNode = (BackupSetNode)temp;
        						if(backupSetNode.isOnDemand()){
        							selfAppId.setOnDemand(true);
        						}
        					}
        					selfAppId.setEntityType(5);
        					selfAppId.setPopupStrings(temp.getPopupStrings());
        					retV.addElement(selfAppId);
        				}
        				return retV;
        			}
        			CommNetTreeNode bkNode = instNode.getChildOfId(backupSetId);

        			// With includeCmdSubclients the subclients come from the data service, not
        			// from the tree; these items get type 6 but no popup strings, and bkNode is
        			// not consulted.
        			if(includeCmdSubclients)
        			{
        				boolean includeDefault = GUIMessage.isDefaultSupported(appTypeId);
        				
        				SelfAppIdItem[] subclients = DataServiceFactory.getInstance(getContext()).getDataService().getSubclients(includeCmdSubclients, clientId, appTypeId, instanceId, backupSetId, includeDefault);

        				for(int i =0; i < subclients.length; i++)
        				{
        					SelfAppIdItem selfAppId = subclients[i];
        					selfAppId.setEntityType(6);
        					retV.addElement(selfAppId);
        				}
        			}
        			else
        			{
        				// In the tree path, a backup set id not found under the instance gives an
        				// empty list.
        				if (bkNode == null)
        					return retV;
        				bkNode.populate();
        				for(int i=0; i < bkNode.getRowCount(); i++)
        				{
        					CommNetTreeNode temp = bkNode.getLogicalChildAt(i);
        					SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appTypeId, instanceId, backupSetId, temp.getId(), temp.getIdNameItem());
        					selfAppId.setEntityType(6);
        					selfAppId.setPopupStrings(temp.getPopupStrings());
        					retV.addElement(selfAppId);
        				}
        			}
        			return retV;
        		} 
        		else 
        		{
        			// without backupsets, the instance node supplies the backupset id
        			if (includeCmdSubclients)
        			{
        				boolean includeDefault = GUIMessage.isDefaultSupported(appTypeId);
        							
        				// The backup set id sent to the data service is taken from the instance
        				// node, since the entity carries none at this level.
        				SelfAppIdItem[] subclients = DataServiceFactory.getInstance(getContext()).getDataService().getSubclients(includeCmdSubclients, clientId, appTypeId, instanceId, instNode.getBackupSetId(), includeDefault);


        				for(int i = 0; i < subclients.length; i++)
        				{
        					SelfAppIdItem selfAppId = subclients[i];
        					selfAppId.setEntityType(6);
        					retV.addElement(selfAppId);
        				}
        			} 
        			else 
        			{
        				for(int i=0; i < instNode.getRowCount(); i++)
        				{
        					CommNetTreeNode temp = instNode.getLogicalChildAt(i);
        					SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appTypeId, instanceId, instNode.getBackupSetId(), temp.getId(), temp.getIdNameItem());
        					selfAppId.setEntityType(6);
        					selfAppId.setPopupStrings(temp.getPopupStrings());
        					retV.addElement(selfAppId);
        				}
        			}
        			return retV;
        		}
        	} 
        	else 
        	{
        		// Without instances, each item's instance id comes from the application node and,
        		// for backup sets, the backup set id from each child node.
        		if (Utilities.isBackupsetSupported(appTypeId)) 
        		{
        			if (backupSetId == 0)
        			{
        				for(int i=0; i < appNode.getRowCount(); i++)
        				{
        					CommNetTreeNode temp = appNode.getLogicalChildAt(i);

        					SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appTypeId, appNode.getInstanceId(), temp.getBackupSetId(), 0, temp.getIdNameItem());

        					selfAppId.setEntityType(5);
        					if (temp instanceof  BackupSetNode) {
        						BackupSetNode backupSetNode = (BackupSetNode)temp;
        						if(backupSetNode.isOnDemand()){
        							selfAppId.setOnDemand(true);
        						}
        					}
        					selfAppId.setPopupStrings(temp.getPopupStrings());
        					retV.addElement(selfAppId);
        				}
        				return retV;
        			}
        			CommNetTreeNode bkNode = appNode.getChildOfId(backupSetId);

        			// As in the instance branch, includeCmdSubclients switches the source to the
        			// data service and skips the tree node lookup result.
        			if (includeCmdSubclients)
        			{
        				boolean includeDefault = GUIMessage.isDefaultSupported(appTypeId);
        				SelfAppIdItem[] subclients = DataServiceFactory.getInstance(getContext()).getDataService().getSubclients(includeCmdSubclients, clientId, appTypeId, appNode.getInstanceId(), backupSetId, includeDefault);
        				for(int i = 0; i < subclients.length; i++)
        				{
        					SelfAppIdItem selfAppId = subclients[i];
        					selfAppId.setEntityType(6);
        					retV.addElement(selfAppId);
        				}
        			} 
        			else 
        			{
        				if (bkNode == null)
        					return retV;
        				bkNode.populate();
        				for(int i=0; i < bkNode.getRowCount(); i++)
        				{
        					CommNetTreeNode temp = bkNode.getLogicalChildAt(i);
        					SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appTypeId, appNode.getInstanceId(), backupSetId, temp.getId(), temp.getIdNameItem());

        					selfAppId.setEntityType(6);
        					selfAppId.setPopupStrings(temp.getPopupStrings());
        					retV.addElement(selfAppId);
        				}
        			}
        			return retV;
        		} 
        		else 
        		{
        			// With neither instances nor backup sets, the application node's children are
        			// the subclients, with instance and backup set ids taken from the application
        			// node.
        			for (int i = 0; i < appNode.getRowCount(); i++) 
        			{
        				CommNetTreeNode temp = appNode.getLogicalChildAt(i);
        				SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appTypeId, appNode.getInstanceId(), appNode.getBackupSetId(), temp.getId(), temp.getIdNameItem());

        				selfAppId.setEntityType(6);
        				selfAppId.setPopupStrings(temp.getPopupStrings());
        				retV.addElement(selfAppId);
        			}
        			return retV;
        		}
        	}//End of Else of if (Utilities.isInstanceSupported(getContext(), appTypeId))
        }//End of If
        else 
        {
        	// SRM
           SrmAgentType srmType = SrmAgentType.getSrmAgentType(appTypeId);
           // Multi-instance SRM types list instances when the instance id is 0 and otherwise the
           // subclients of that instance; a null or empty instance array leaves the result empty.
           if (SrmAgentType.supportsMultiInstance(srmType)) 
           {
        	   if(instanceId == 0)
        	   {
        		   // return the list of instances
        		   SelfAppIdItem[] instances = DataServiceFactory.getInstance(getContext()).getDataService().getInstances(clientId, appTypeId);
        		   if(instances != null && instances.length > 0){
        			   List<SelfAppIdItem> srmInstances = new ArrayList<SelfAppIdItem>(instances.length);
        			   for(SelfAppIdItem item: instances)
        			   {
        				   // Example: instances with ids 1, 2 and 3 give two entries, 2 and 3.
        				   if(item.getInstanceId() != 1){
        					   // instance id 1 is left out
        					   item.setEntityType(4);
        					   item.setPopupStrings(SrmSchedulingEntityNode.getStaticPopupMenuStrings());
        					   srmInstances.add(item);
        				   }
        			   }
        			   retV.addAll(srmInstances);
        		   }
        	   }
        	   else
        	   {
        		   // Subclient names are fetched with the entity's own context rather than this
        		   // node's context.
        		   List<SelfAppIdItem> subclients = SrmSubclientManager.getSrmSubclientNames(appIdItem.getContext(), clientId, srmType, instanceId);

        		   for(SelfAppIdItem item: subclients)
        		   {
        			   item.setPopupStrings(SrmSchedulingEntityNode.getStaticPopupMenuStrings());
        			   item.setEntityType(6);
        			   retV.add(item);
        		   }
        	   }
           } 
           else 
           {
                // Single-instance SRM types list the subclients for the client and type without an
                // instance id.
                List<SelfAppIdItem> subclients = SrmSubclientManager.getSrmSubclientNames(
                        appIdItem.getContext(), clientId, srmType);
                for(SelfAppIdItem item : subclients) 
                {
                	item.setPopupStrings(SrmSchedulingEntityNode.getStaticPopupMenuStrings());
                	item.setEntityType(6);
                    retV.add(item);
                }
            }
            return retV;
        }
    }
    
    

    /* Returns Vector<IdNameItem> */
    public final Vector<IdNameItem> getAllClients() {
    	// Returns the ClientsUtil list for argument 0, not the tree children; the int overload
    	// below returns ClientNode objects instead.
    	return ClientsUtil.getInstance(getContext()).getAllClients(0);
    }

    public final Vector getAllUnixClients(int feature) {
    	return ClientsUtil.getInstance(getContext()).getAllUnixClients(feature);
    }

	/* Returns Vector<IdNameItem> */
	public final Vector getAll50OrMoreRecentUnixClients(int feature)
	{
		// Keeps only the Unix clients that ClientsUtil reports as 5.0 or more recent; each element
		// is assumed to be an IdNameItem.
		Vector vec = ClientsUtil.getInstance(getContext()).getAllUnixClients(feature);
		Vector clientList = new Vector();
		for (int i = 0; i < vec.size(); i++)
		{
			IdNameItem id = ((IdNameItem) vec.get(i));
			if (ClientsUtil.getInstance(getContext()).is50OrMoreRecentClient(id.getId()))
			{
				clientList.add(id);
			}
		}
		return clientList;
	}
	
	 /* Returns Vector<ClientNode> */
    public final Vector getAllClients(int appType) 
    {
        // populate is called on every call; non-ClientNode children are skipped, and app types
        // other than the six listed in the switch give an empty vector.
        Vector retV = new Vector();
        
        populate();
        
        Enumeration enm = getLogicalChildren();
        
        while ( enm.hasMoreElements() )
        {
        	CommNetTreeNode newNode = (CommNetTreeNode)enm.nextElement();
        	if(newNode instanceof ClientNode)
        	{
        		ClientNode node = (ClientNode)newNode;
        		switch ( appType )
            	{
            	// App types 1, 42 and 58 keep Windows clients, 12 keeps NetWare clients and 19
            	// keeps Unix clients.
            	case 1 :
            	case 42 :
            	case 58 :
            		if(node.isWindowsOS())
            		{
            			retV.add(node);
           			}
            		break;
            	case 12:
               		if(node.isNetwareOS())
            		{
                		retV.add(node);
    		        }
            		break;
            	case 19:
               		if(node.isUnixOS())
            		{
                		retV.add(node);
    		        }
            		break;
    		}
        		
        	}
       }
       return retV;
    }

    public final Vector getAllMiningClients(int appType) {
        Vector retV = new Vector();

        // Unlike getAllClients(int), this populates only when no rows are loaded yet, so a filled
        // list is not reloaded.
        if (getRowCount() <= 0)
        	populate();
        
        Enumeration enm = getLogicalChildren();
        
        while ( enm.hasMoreElements() )
        {
        	CommNetTreeNode newNode = (CommNetTreeNode)enm.nextElement();
        	if(newNode instanceof ClientNode)
        	{
        		ClientNode node = (ClientNode) newNode;
        		if (node.isAgentExists(appType))
        			retV.add(node);
        	}
        }

        return retV;
    }

    /**
     * Collects the IdNameItem of each media agent after populating the media agents node, in tree
     * order.
     */
    public final Vector getAllMediaAgents() {
        Vector retV = new Vector();
        MediaAgentsNode magents = MediaAgentsNode.instance(getContext());
        magents.populate();
        for (int i = 0; i < magents.getRowCount(); i++) {
            IdNameItem temp = magents.getLogicalChildAt(i).getIdNameItem();
            retV.add(temp);
        }
        return retV;
    }

    public final Vector<IdNameItem> getAllMachines() {
        return getAllMachines(false);
    }

    /**
     * Combines ClientsUtil clients, media agents that are not child clients, and the default
     * domain entry; example: clients A(1), B(2) and agents B(2), M(7) give A, B, M, plus the
     * domain entry if neither list holds its id.
     */
    public final Vector<IdNameItem> getAllMachines(boolean refreshClientCache) {
        Vector<IdNameItem> retV = new Vector<IdNameItem>();
        MediaAgentsNode magents = MediaAgentsNode.instance(getContext());
        magents.populate();
   		// When refresh is requested, the client cache is updated before it is read so the list
   		// reflects the server.
   		if(refreshClientCache){
   			ClientsUtil.getInstance(getContext()).updateClientCache(0);
   		}
   		retV.addAll(ClientsUtil.getInstance(getContext()).getAllClients(0));
        for (int i = 0; i < magents.getRowCount(); i++) {
            IdNameItem temp = magents.getLogicalChildAt(i).getIdNameItem();
            // The duplicate check looks at this node's children, not at the ClientsUtil list just
            // added.
            if (getChildOfId(temp.getId()) == null)
                retV.add(temp);
        }
        // The default domain entry is named after the root node's text and is added only when it
        // is neither a child client nor a media agent.
        if (getChildOfId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID) == null
                    && magents.getChildOfId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID) == null)
            retV.add(new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                        CommNetBrowserRootNode.instance(getContext()).toString()));
        Utilities.sort(retV);
        return retV;
    }


    /**
     * Names are lowercased into a TreeSet, so the result is sorted and names differing only in
     * case, such as "HostA" and "hosta", collapse to one entry.
     */
    public final TreeSet<String> getAllMachinesNames() {
        TreeSet<String> retV = new TreeSet<String>();
        for (IdNameItem client : ClientsUtil.getInstance(getContext()).getAllClientHostNames(0)) {
            retV.add(client.getName().toLowerCase());
        }

        // Media agent host names are added alongside the client host names, so a machine that is
        // both appears once.
        Vector magents = MediaAgentsNode.instance(getContext()).getAllMediaAgents();
        for (Object magent : magents) {
            MediaAgentNode magentNode = (MediaAgentNode) magent;
            retV.add(magentNode.getHostName().toLowerCase());
        }

        return retV;
    }

    /**
     * The NAS and add-in checks delegate to ClientsUtil for this node's context.
     */
    public final boolean isNasClient(int clientId) 
    {
    	return ClientsUtil.getInstance(getContext()).isNasClient(clientId);
    }
    

    public final boolean isAddInClient(int clientId, int feature) {
    	return ClientsUtil.getInstance(getContext()).isAddInClient(clientId, feature);
    }

    public final boolean isAddInClient(int clientId) 
    {
    	return ClientsUtil.getInstance(getContext()).isAddInClient(clientId);
    	
    }

    /* Returns Vector<IdNameItem> */
    public final Vector getDuplicateClientsWithMatchInstanceNameAndOs(IdNameItem client, int appType,
                String instance) 
    {

        // An empty instance name skips the server query, so the result is just the given client.
        Vector v = ((instance.equals("")) ? new Vector() : GetRestoreClients.instance(getContext()).getRestoreClients(0, appType,
                    instance));

        Vector retVector = new Vector();

        // Get os type
        String osType = ((ClientNode) getChildOfId(client.getId())).getOSVersion();
        boolean clientNotIncluded = true;

        for (int i = 0; i < v.size(); i++) {
            IdIdNameItem ididName = (IdIdNameItem) v.elementAt(i);
            ClientNode clientNode = (ClientNode) getChildOfId(ididName.getSecondId());
            if (clientNode == null)
                continue;
            // Clients match on an equal OS version or on an equal prefix of up to four characters;
            // example: "Windows 10" and "Windows Server" share "Wind", while "Li" against "Linux"
            // compares two characters, and an empty version compares zero characters and always
            // matches.
            int length = Math.min(4, Math.min(osType.length(), clientNode.getOSVersion().length()));

            if (osType.equals(clientNode.getOSVersion()) || osType.substring(0, length).equals(
                        clientNode.getOSVersion().substring(0, length))) {
                // Matching clients have their restore app type set from the pair's first id as a
                // side effect; the entry uses the second id and the pair's text.
                clientNode.setRestoreAppTypeId(ididName.getFirstId());
                retVector.addElement(new IdNameItem(ididName.getSecondId(), ididName.toString()));
                if (client.getId() == ididName.getSecondId())
                    clientNotIncluded = false;
            }
        }
        // The given client is appended when no match carried its id, so it is always in the sorted
        // result.
        if (clientNotIncluded)
            retVector.addElement(client);
        Utilities.sort(retVector);
        return retVector;
    }

    /* Returns Vector<ClientNode> */
    public final Vector getProxyHosts(int appType) 
    {
        // For Unix app types the restore clients are filtered to Unix nodes, walking backwards so
        // removals do not shift entries not yet visited.
        if(GUIMessage.isUnixAppType(appType))
        {
        	Vector retV = getRestoreClients(appType);
        	for(int i = retV.size() - 1; i >= 0; i--)
        	{
        		ClientNode temp = (ClientNode)retV.elementAt(i);
        		if(!temp.isUnixOS())retV.remove(i);
        	}
        	return retV;
        }
        else if (appType == 76) {
                Vector proxyClients = getRestoreClients(appType);
                Vector imageClients = getRestoreClients(65);

                for (Iterator it = proxyClients.iterator(); it.hasNext();) {
                    ClientNode proxyClient = (ClientNode) it.next();
                    for (Iterator it2 = imageClients.iterator(); it2.hasNext();) {
                        ClientNode imageClient = (ClientNode) it2.next();
                        if (proxyClient.getId() == imageClient.getId())
                            it2.remove();
                    }
                }
                proxyClients.addAll(imageClients);
                return proxyClients;

            }
        else if (appType == 87) {
                Vector proxyClients = getRestoreClients(appType);
                Vector imageClients = getRestoreClients(75);

                for (Iterator it = proxyClients.iterator(); it.hasNext();) {
                    ClientNode proxyClient = (ClientNode) it.next();
                    for (Iterator it2 = imageClients.iterator(); it2.hasNext();) {
                        ClientNode imageClient = (ClientNode) it2.next();
                        if (proxyClient.getId() == imageClient.getId())
                            it2.remove();
                    }
                }
                proxyClients.addAll(imageClients);
                return proxyClients;

	    } 
        else if (appType == 106) {
                // App type 106 is queried with flag 8.
                return getRestoreClients(appType, new Integer(8));
        
        }
        else 
        {
            // Any other app type uses the restore clients of app type 1 with Solaris nodes
            // removed.
            Vector retV = getRestoreClients(1);

            for (int i = retV.size() - 1; i >= 0; i--) {
                ClientNode temp = (ClientNode) retV.elementAt(i);
                if (temp.isSolarisOS()) {
                    retV.remove(i);
                }
            }
            return retV;
        }
    }

    /* Returns Vector<ClientNode> */
    public final Vector getRestoreClients(int appType) {
        // A null flag is sent to the server as 0.
        return getRestoreClients(appType, (Integer)null);
    }

    /* Returns Vector<ClientNode> */
    public final Vector getRestoreClientsExclCaller(int callerClientId, int appType, Integer flag) {
        // App type 25 is routed to getProxyHosts; otherwise the caller's id is sent as the source
        // and the caller's own node is left out of the result.
        if (appType == 25)
            return getProxyHosts(appType);
        Vector v = GetRestoreClients.instance(getContext()).getRestoreClients(callerClientId, appType, "", (flag == null) ? 0 : flag.intValue());
        Vector retVector = new Vector();
        for (int i = 0; i < v.size(); i++) {
            IdIdNameItem ididName = (IdIdNameItem) v.elementAt(i);
            ClientNode clientNode;
            // A pair whose second id is not a child ClientNode raises an exception that is
            // swallowed, so that pair is dropped silently.
            try {
                clientNode = (ClientNode) getChildOfId(ididName.getSecondId());
                clientNode.setRestoreAppTypeId(ididName.getFirstId());
                if (callerClientId != clientNode.getId())
                    retVector.addElement(clientNode);
            } catch (Exception ee) {
            }
        }
        Utilities.sort(retVector);
        return retVector;
    }

    /* Returns Vector<ClientNode> */
    public final Vector getRestoreClients(int appType, Integer flag) {
        if (appType == 25)
            return getProxyHosts(appType);
        // The server returns id pairs: the second id selects the child ClientNode and the first id
        // becomes its restore app type; the nodes are sorted before returning.
        Vector v = GetRestoreClients.instance(getContext()).getRestoreClients(0, appType, "", (flag == null) ? 0 : flag.intValue());
        Vector retVector = new Vector();
        for (int i = 0; i < v.size(); i++) {
            IdIdNameItem ididName = (IdIdNameItem) v.elementAt(i);
            ClientNode clientNode;
            try {
                clientNode = (ClientNode) getChildOfId(ididName.getSecondId());
                clientNode.setRestoreAppTypeId(ididName.getFirstId());
                retVector.addElement(clientNode);
            } catch (Exception ee) {
            }
        }
        Utilities.sort(retVector);
        return retVector;
    }


    
    /* Returns Vector<ClientNode> */
    public final Vector getRestoreClients(int appType, int clientId) {
        return getRestoreClients(appType, clientId, (Integer)null);
    }

    
    
    
    /**
     * Unlike the other restore queries, the server result is sorted and returned as is, without
     * mapping to ClientNode objects.
     */
    public final Vector getMySQlRestoreClients(int appType, int clientId, Integer flag) {
        Vector v = MySQlGetRestoreClients.instance(getContext()).getRestoreClients(clientId, appType, "", (flag == null) ? 0 : flag.intValue());
        Utilities.sort(v);
        return v;
    }
    
    /* Returns Vector<ClientNode> */
    public Vector getRestoreClients(int srcClientID, int appTypeId,
			IdNameItem iinInstance, Integer flag) {
        // The instance is passed as an IdNameItem, and app type 25 is not redirected to
        // getProxyHosts here.
        Vector v = GetRestoreClients.instance(getContext()).getRestoreClients(srcClientID, appTypeId, iinInstance, (flag == null) ? 0 : flag.intValue());
        Vector retVector = new Vector();
        for (int i = 0; i < v.size(); i++) {
            IdIdNameItem ididName = (IdIdNameItem) v.elementAt(i);
            ClientNode clientNode;
            try {
                clientNode = (ClientNode) getChildOfId(ididName.getSecondId());
                clientNode.setRestoreAppTypeId(ididName.getFirstId());
                retVector.addElement(clientNode);
            } catch (Exception ee) {
            }
        }
        Utilities.sort(retVector);
        return retVector;
	}

	/* Returns Vector<ClientNode> */
    public final Vector getRestoreClients(int appType, int clientId, Integer flag) {
        // Same mapping as getRestoreClients(int, Integer), but with the given client id sent as
        // the source instead of 0.
        if (appType == 25)
            return getProxyHosts(appType);
        Vector v = GetRestoreClients.instance(getContext()).getRestoreClients(clientId, appType, "", (flag == null) ? 0 : flag.intValue());

        Vector retVector = new Vector();
        for (int i = 0; i < v.size(); i++) {
            IdIdNameItem ididName = (IdIdNameItem) v.elementAt(i);
            ClientNode clientNode;
            try {
                clientNode = (ClientNode) getChildOfId(ididName.getSecondId());
                clientNode.setRestoreAppTypeId(ididName.getFirstId());
                retVector.addElement(clientNode);
            } catch (Exception ee) {
            }
        }
        Utilities.sort(retVector);
        return retVector;
    }

    /* Returns Vector<IdNameItem> */
    public final Vector getRestoreClientsWithMatchInstanceName(int appType, final String instance) 
    {
        // Returns IdNameItem entries built from the pair rather than the nodes, though each node
        // still gets its restore app type set.
        Vector v = GetRestoreClients.instance(getContext()).getRestoreClients(0, appType, instance);
        Vector retVector = new Vector();
        for (int i = 0; i < v.size(); i++) {
            IdIdNameItem ididName = (IdIdNameItem) v.elementAt(i);
            ClientNode clientNode;
            try {
                clientNode = (ClientNode) getChildOfId(ididName.getSecondId());
                clientNode.setRestoreAppTypeId(ididName.getFirstId());
                retVector.addElement(new IdNameItem(ididName.getSecondId(), ididName.toString()));
            } catch (Exception ee) {
            }
        }
        Utilities.sort(retVector);
        return retVector;

    }

    /* Returns Vector<IdNameItem> */
    public final Vector getRestoreClientsWithMatchInstanceNameAndOs(int clientId, int appType,
                String instance) 
    {

        // Same OS matching as getDuplicateClientsWithMatchInstanceNameAndOs, but without the
        // server-query skip for an empty instance and without adding the given client.
        Vector v = GetRestoreClients.instance(getContext()).getRestoreClients(0, appType, instance);
        Vector retVector = new Vector();
        // Get OS Type
        String osType = ((ClientNode) getChildOfId(clientId)).getOSVersion();
        for (int i = 0; i < v.size(); i++) {
            IdIdNameItem ididName = (IdIdNameItem) v.elementAt(i);
            ClientNode clientNode = (ClientNode) getChildOfId(ididName.getSecondId());
            if (clientNode == null)
                continue;
            int length = Math.min(4, Math.min(osType.length(), clientNode.getOSVersion().length()));
            if (osType.equals(clientNode.getOSVersion()) || osType.substring(0, length).equals(
                        clientNode.getOSVersion().substring(0, length))) {
                clientNode.setRestoreAppTypeId(ididName.getFirstId());
                retVector.addElement(new IdNameItem(ididName.getSecondId(), ididName.toString()));
            }
        }
        Utilities.sort(retVector);
        return retVector;
    }

	/**
	 * The encryption and RSA key checks delegate to ClientsUtil for this node's context.
	 */
	public boolean isEncryptionEnabledForClientWithID(int clientID)
	{
		return ClientsUtil.getInstance(getContext()).isEncryptionEnabledForClient(clientID);
	}

	public boolean isRSAPublicKeyPresentInDBForClientWithID(int clientID)
	{
		return ClientsUtil.getInstance(getContext()).isRSAPublicKeyPresentInDBForClient(clientID);
	}

	
    @Override
    public void menuAction(String actionCommand) 
    {
        // Commands are compared with localized strings on every call; a command matching none of
        // them is ignored.
        if (actionCommand.equals(Utilities.EXPLORE)) 
        {
        	exploreAction();
        }
        else if ( actionCommand.equals( new String(CVResourceBundle.getStringBank("TreenodeS", "New_Client")) ))
        {
            createNewClientAction();
        } 
        else if(actionCommand.equals( new String(CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1"))))
        {
        	clientBackupAction();
        }
        else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "EZ_RESTORE_1")))
        {
        	clientRestoreAction();
        }
        else if (actionCommand.equals(CVResourceBundle.getStringBank("MenuS", "Reports")))
        {
            reportAction();
        }
        else if (actionCommand.equals(new String(CVResourceBundle.getStringBank("TreenodeS", "Modify_Client_Information"))) )
        {
        	modifyClientsInformation(disabledClientsList);
        } else if (actionCommand.equals(REGISTER_CLIENT)) {
			// The event argument is null; actionPerformedInNewThread below does not read it.
			new RegisterClientAction().actionPerformed(null);
		}
    }    
    
    private void clientRestoreAction() {
    	
    	// Opens the restore wizard with 0 and an empty string as its second and third arguments.
    	new EZRestoreWizard(getContext(),0,"");
    	
	}

	private void reportAction() 
    {
		// The chosen report dialog is built on a shared pool thread under the busy cursor, which
		// is reset before the dialog is shown; the scheduler preference picks the dialog class.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				BaseFrame.instance().setFullBusyCursor();
				BaseFrame.instance().setFullBusyCursor();
				
				if(UserPreferences.instance().isOldScheduler()){
					NewReportChooserDialog dialog = new NewReportChooserDialog(context);
					BaseFrame.instance().resetFullBusyCursor();
					dialog.setVisible(true);
				} 
				else 
				{
					NewReportChooserDialog1 dialog = new NewReportChooserDialog1(context, null);
					BaseFrame.instance().resetFullBusyCursor();
					dialog.setVisible(true);				
				}
			}
		});
	}

	private void clientBackupAction()
    {
    	// Devices are refreshed and populated under the busy cursor so the storage check below
    	// reads current data.
    	BaseFrame.instance().setFullBusyCursor();
        DevicesNode.instance(getContext()).refresh(null);
        DevicesNode.instance(getContext()).populate();
        BaseFrame.instance().resetFullBusyCursor();

        // With no standard devices the user may start the library configuration wizard, and the
        // backup wizard is not opened in either case.
        if (DevicesNode.instance(getContext()).getStandardDevices().size() == 0) {
            String msg = CVResourceBundle.getStringBank("TreenodeS", "treenode_ClientsNode_key121");
            int response = Utilities.showYesNoMessage(msg, CVResourceBundle.getStringBank("TreenodeS", "No_storage_policy_configured6"));

            if (response == JOptionPane.YES_OPTION) {
               new EZLibConfigWizardAction(getContext(), true).actionPerformed(null);
            }
            return;
        }

        // The client check runs only after the device check passes; an empty client list shows an
        // error and stops.
        if (EZClientSelectionWP.populateClientList(getContext()).size() == 0) 
		{
			Utilities.showErrorMessage(BaseFrame.instance(),
					YOU_NEED_TO_INSTALL_AT_LEAST_CLIENT_BEFORE_USING_EZ_BACKUP);
			return;
		} 
        
		new EZBackupWizard(getContext(),0,"", new Wizard3(getContext(),false,true));
    }

    /* called from popup window */
    private void modifyClientsInformation(Hashtable disabledClientsList) {
        new ClientInformationDialog(disabledClientsList, this).setVisible(true);
    }

    @Override
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    /**
     * Clears children through three removal calls; any exception is swallowed so application exit
     * continues.
     */
    public void appExit() {
        try {
            super.removeAll();
            super.removeAllChildren();
            super.removeAllLogicalChildren();
        } catch (Exception e) {
        }
    }

    /**
     * Public, non-final localized texts; NEW_INFORM_WARNING is the message shown by
     * setNewSubclientWarning().
     */
    public static String NEW_INFORM_WARNING = CVResourceBundle.getStringBank("TreenodeS", "treenode_ClientsNode_key6");
    public static String NEW_WARNING = CVResourceBundle.getStringBank("TreenodeS", "treenode_ClientsNode_key7");

    public void setNewSubclientWarning() 
    {
    	// Hops from a pool thread to the Swing event thread with invokeLater, so the caller
    	// returns at once and the warning is shown on the event thread.
    	ThreadPoolManager.runJobInSharedInstance(new Runnable() {
    		public void run(){
    			SwingUtilities.invokeLater(new Runnable() {
    				public void run() {    					
    					Utilities.showWarningMessage(NEW_INFORM_WARNING);
    				}
    			});
    		}
    	});
    }
    
    /**
     * Holds the entity from the latest setNewSubclientWarning(CvEntity) call.
     */
    CvEntity newSubClientAppIdItem = null;
    
    public void setNewSubclientWarning(CvEntity appIdItem) 
    {
    	// The entity is kept in a field, and each UI task shows the entity passed to its own call.
    	newSubClientAppIdItem = appIdItem;
    	// Same two-step hand-off as setNewSubclientWarning(), ending with the dialog created and
    	// shown on the Swing event thread.
    	ThreadPoolManager.runJobInSharedInstance(new Runnable() {
    		public void run(){
    			SwingUtilities.invokeLater(new Runnable() {
    				public void run() {    					
    					NewSubClientWarningDialog dialog = new NewSubClientWarningDialog(appIdItem);
    					dialog.setVisible(true);
    				}
    			});
    		}
    	});
    }
    
    

	
	

	/**
	 * The client array comes from the data service for the given summary handler rather than from
	 * the tree.
	 */
	@Override
	protected  IClient[]  getClientList(XmlSummaryItemHandler xmlHandler) 
	{
		IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
		return dataService.getAllClients(xmlHandler);
		
	}

	@Override
	public CommNetTreeNode getChildOfName(String name) 
	{
		// Name lookups are unwrapped the same way as id and index lookups, so callers get the
		// source node.
		return checkPseudoClient(super.getChildOfName(name));
	}




	@Override
	public CommNetTreeNode getLogicalChildAt(int i) 
	{
		
		// Returns the unwrapped node; getLogicalChildAtWithNoChecks returns the stored child as it
		// is.
		return checkPseudoClient( super.getLogicalChildAt(i) );
		
	}

	/**
	 * Unwraps pseudo client adapters to their source node.
	 */
	private CommNetTreeNode checkPseudoClient(CommNetTreeNode node) 
	{
		// A CommNetTreeAdapter child is replaced by its source data; other nodes and null pass
		// through unchanged.
		if(node != null && node instanceof CommNetTreeAdapter ) node = ((CommNetTreeAdapter)node).getSourceData();
		return node;
	}




	@Override
	public CommNetTreeNode getChildOfId(int id) 
	{
		CommNetTreeNode node = super.getChildOfId(id);
		return checkPseudoClient(node);
	}
	
    @Override
    public String[] getPopupStrings() {
    	
    	// Special users get only the EZ restore entry; others get the find entry, plus new client
    	// and register for users RuntimeContext reports as restricted.
    	if(GUIMessage.isSpecialUser())
    	{
    		String[] popupString = {CVResourceBundle.getStringBank("S", "EZ_RESTORE_1")};
    		
    		return popupString;
    	}
    	
    	ArrayList<String> popupStrings = new ArrayList<String>();
    	popupStrings.add(Util.isCIFindMenu(this));
    	if (RuntimeContext.isResctrictedUser()) {
    		// getNewClientMenu returns null for the LittleQ OEM type, so the menu array can hold a
    		// null entry.
    		popupStrings.add(getNewClientMenu());
    		popupStrings.add(REGISTER_CLIENT);
    	
    	
    	}
    	return popupStrings.toArray(new String[popupStrings.size()]);
    }

    private String getNewClientMenu(){
    	String result = CVResourceBundle.getStringBank("TreenodeS", "New_Client");
    	if(OEMType.isLittleQOem())
    	{
    		result = null;
    	}
    	
    	return result;
    }

    
    public void createNewClientAction() {
            AddNewClientDialog dialog = new AddNewClientDialog(this);
            dialog.setVisible(true);
    }
    
    public Collection getRACClients()
    {
    	// Every logical child is cast to ClientNode after unwrapping, and only clients marked as
    	// pseudo RAC are returned as IdNameItem values.
    	ArrayList clients = new ArrayList();
    	for(int i = 0; i < getLogicalChildCount(); i++)
    	{
    		ClientNode node = (ClientNode) getLogicalChildAt(i);
    		if(node.isClientMarkedPsuedoRac())
    		{
    			clients.add(node.getIdNameItem());
    		}
    	}
    	return clients;
    }
    
    public CommNetTreeNode getLogicalChildAtWithNoChecks(int tempIndex) 
    {
    	return super.getLogicalChildAt(tempIndex);
    }

	/**
	 * Returns false when the id is not a child, as does isDb2DPF below.
	 */
	public boolean isRAC(int id) {
		ClientNode client = (ClientNode)getChildOfId(id);
		if(client != null && client.isClientMarkedPsuedoRac()) return true;
		return false;
	}
	
	public boolean isDb2DPF(int id) {
		ClientNode client = (ClientNode)getChildOfId(id);
		if(client != null && client.isClientMarkedPsuedoDb2DPF()) return true;
		return false;
	}
	
    private class RegisterClientAction extends ActionInNewThread 
    {
        public void actionPerformedInNewThread(ActionEvent arg0) {
            // The wizard frame is handed to RegisterNewClientWizard and then made visible.
            Wizard3 wiz = new Wizard3(getContext(), false);
            new RegisterNewClientWizard(getContext(), wiz);
            wiz.setVisible(true);
        }
    }

	/**
	 * Returns null when no child has that id.
	 */
	public ClientNode getClientForId(int clientID) 
	{
		return (ClientNode) getChildOfId(clientID);
	}
	
	public static ClientsNode instance(IContext commCellId)
	{
		// Each context gets its ClientsNode from its own CommCellFactory.
		return CommCellFactory.instance(commCellId).createInstance(ClientsNode.class);
	}

	/**
	 * Sets the busy cursor and status message, clears the children, then fills them from the data
	 * service's filtered client list.
	 */
	public void applyClientFilter() 
	{
		BaseFrame.instance().setFullBusyCursor();
		RuntimeContext.setRequestStatusMessage();
		
		
		removeAll();
		
		IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
		
		IClient[] clients = dataService.applyClientFilter();
		
		// A null or empty result notifies explorers with -1 and resets the status message and
		// progress instead of setting a list.
		if(clients == null || clients.length == 0)
		{
			notifyAllExplorers(-1); 
			
			 RuntimeContext.resetStatusMessage();
			 RuntimeContext.instance().setProgress(0);
			 
		}
		else
		{
			setClientList(clients);
		}
		
		// The busy cursor is reset after either path.
		BaseFrame.instance().resetFullBusyCursor();
	} 

	

}
