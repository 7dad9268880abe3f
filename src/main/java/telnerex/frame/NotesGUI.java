/*
 * Builds and refreshes the mail add-in's browse tree from one server reply, and submits restores
 * picked from it. show hides the login frame, calls loadClients, then opens the browse dialog on
 * the Swing thread. loadClients requests (or reads from a test file) the mailbox paths, fills the
 * client cache, filters the paths and hands them to populateNode, which lets the recursive
 * getEntity group them into tree nodes built by createChildNode. changeTime clears the tree and
 * reloads it through setBrowseTime for a new time window. The static virgin flag is shared by
 * every instance.
 */
package telnerex.frame;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.CX;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocInstanceNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.MailboxAddInContextReq;
import telnerex.msgs.EVGui.MailboxAddInContextResp;
import telnerex.msgs.EVGui.MailboxPath;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.notesdoc.NotesDocumentRestoreOptionPanel;
import telnerex.schedule.restore.xchange.ExchangeRestoreOptionPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.SSOManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class NotesGUI implements CommCellAware{
	/**
	 * Stays ASSIGNED until the constructor stores the context passed by the factory; every service
	 * lookup in this class goes through it.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	
	/**
	 * Static, so one reload cycle is tracked for every instance: changeTime sets it false and
	 * setBrowseTime sets it back to true after reloading.
	 */
	private static boolean virgin = true;
	
	public static NotesGUI instance(IContext context){
		return CommCellFactory.instance(context).createInstance(NotesGUI.class);
	}
	
	private NotesGUI(IContext context) {
		super();
		this.context = context;
		CommCellRuntimeContext.instance(context).getCommServerTimeZone();
	}
	
	/**
	 * The status dialog stays up until the Swing task queued at the end has opened the browse
	 * dialog.
	 */
	public void show(final LoginFrame frame) {
		final ConnectionStatusDialog csDiag = ConnectionStatusDialog.getInstance();
		csDiag.setMessage(CVResourceBundle.getStringBank("FrameS", "Opening_your_mailbox_content6_Please_wait666"));
		csDiag.setVisible(true);
		
		frame.setVisible(false);
		Application.instance().setAddInGui(true);
		Utilities.setFromTestCode(true);
		// Loads with no client filter and a 0 to 0 time window.
		try{
			loadClients(null, 0, 0);	
		}catch(RemoteException re){
			// On failure the comm cell and runtime context are torn down and the login frame is
			// shown again with the error, so the user can retry the login.
			CommCellFactory.instance(getContext()).appExit();
			RuntimeContext.instance().disposeOff();
			frame.setVisible(true);
			Utilities.showErrorMessage(frame, re.getMessage());
			frame.setComponentStateAfterLoginFailure();
			return;
		}
		
		// The login frame is disposed only after a load that succeeded.
		frame.dispose();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				BrowseOptionDialog dialog = new BrowseOptionDialog(getContext());
				// With exactly one logical child there is nothing to pick, so pressing OK is
				// simulated and the dialog is never shown.
				if(ClientsNode.instance(getContext()).getLogicalChildCount() == 1){
					// single data
					dialog.okButtonActionPerformed((ActionEvent) null);
				}
				else
					dialog.setVisible(true);
				
				csDiag.setVisible(false);
				ConnectionStatusDialog.destroyInstance();
			}
		});
	}

	/**
	 * Throws RemoteException both for server errors and when no usable mailbox path is left, so
	 * callers show a single error path for both cases.
	 */
	private void loadClients(String clientName,int fromTime,int toTime)throws RemoteException
	{
		MailboxAddInContextReq req = new MailboxAddInContextReq();
		String userName = SSOManager.getInstance(this.context).getUserName();
		
		// The GUID joins the user name and the console session with a colon, e.g. user "u" and
		// session "s" give "u:s".
		req.setGuid(userName + ":" + CX.ConsoleParams.session);
		boolean endUser = RuntimeContext.instance().isEndUser();
		// The session is compared with the literal text "null", not a null reference; a Notes GUI
		// launch with a real session never sends the end-user flag.
		if (CX.ConsoleParams.notesGui && !"null".equals(CX.ConsoleParams.session))
			endUser = false;
		req.setEndUser(endUser);

		req.setClientName(CX.ConsoleParams.notes_client_name);
		req.setInstanceName(CX.ConsoleParams.notes_instance_name);
		
		req.setFromTime(fromTime);
		req.setToTime(toTime);
		
		MailboxAddInContextResp resp = null;
		// When the addin.testdata system property names a file, its XML is decoded in place of a
		// server call; decode errors become unchecked exceptions rather than RemoteException.
		if(System.getProperties().getProperty("addin.testdata") != null){
			try {
				resp = (MailboxAddInContextResp)XMLDecoder.decode(EncoderUtil.getFileContent(System.getProperties().getProperty("addin.testdata")));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}else{
			resp = (MailboxAddInContextResp)XMLServerObject.getInstance(this.context).requestServer(req);
		}
		
		// A missing reply, a missing source mailbox, or a null or empty path list all end with the
		// same "no data" error.
		if(resp == null || resp.getSourceMailbox(false) == null
		|| resp.getAppIds(false) == null || resp.getAppIds().size() <= 0)
			throw new RemoteException(CVResourceBundle.getStringBank("FrameS", "There_is_no_data_available_to_browse"));
		
		RuntimeContext.instance().setAddinSrcMailboxPath(resp.getSourceMailbox());
		// One Client per distinct client id; later paths with an id already seen are skipped, so
		// the first path's client name wins.
		HashMap<Integer,IClient>  map = new HashMap<Integer,IClient>();
		for(MailboxPath path:resp.getAppIds()){
			if(!map.containsKey(path.getClientId())){
				map.put(path.getClientId(), new Client(this.context,path.getClientName(),path.getClientId()));
			}
		}
		((DataService)(DataServiceFactory.getInstance(this.context).getDataService())).loadClientCache(map);
		
		List<MailboxPath> appIds = resp.getAppIds();

		// filter
		for(Iterator<MailboxPath> it = appIds.iterator(); it.hasNext();){
			MailboxPath path = it.next();
			
			// don't show appType that is not supported
			if (GUIMessage.isExchangeComplainceArchiver(path.getApptypeId())) {
				it.remove();
				continue;
			}
			
			// filter
			if(clientName != null && clientName.length() > 0){
				// Paths without a client name are kept even when a filter is given; a name that
				// differs ignoring case drops the path.
				if(path.getClientName(false)!=null && path.getClientName().length() > 0){
					if(!path.getClientName().equalsIgnoreCase(clientName))
						it.remove();
				}
			}
		}
		
		// Filtering can empty a list that passed the earlier check, so emptiness is tested again.
		if(appIds.isEmpty())
			throw new RemoteException(CVResourceBundle.getStringBank("FrameS", "There_is_no_data_available_to_browse"));
		
		populateNode(this.context, ClientsNode.instance(this.context), appIds);
	}
	
	private static void populateNode(IContext context,ClientsNode root, List<MailboxPath> appIds) {
		// The add-in application id is taken from the first remaining path only.
		RuntimeContext.instance().setAddInAppId(appIds.get(0).getApptypeId());
		NodeType rootNodeType = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        // Lists the levels client, application type, instance, backup set and mailbox; each names
        // the MailboxPath property used as the group key and the property used as the node label.
        rootNodeType.addChild(new NodeType("clientId",     "clientName",    EntityType.CLIENT_ENTITY.getEnumValue()))
                    .addChild(new NodeType("apptypeId",    "applicationName", EntityType.APPTYPE_ENTITY.getEnumValue()))
	                .addChild(new NodeType("instanceId",   "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
	                .addChild(new NodeType("backupsetId",  "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
	                .addChild(new NodeType("mailbox",  "mailbox", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
        getEntity(context,root, rootNodeType, appIds);
	}
	
	/**
	 * Recursive: for each child level it groups the given paths by that level's key, makes one
	 * node per group, and recurses with only that group's paths. E.g. paths with client ids 2, 2
	 * and 3 give two client nodes, the first handed two paths and the second one.
	 */
	public static void getEntity(IContext context, CommNetTreeNode parentNode, NodeType nodeType,  List<MailboxPath> entities) {
        parentNode.setVirgin(false);

        for (NodeType child : nodeType.getChildNodeTypes()) {
            HashMap<Object, List<MailboxPath>> groups = new HashMap<Object, List<MailboxPath>>();

            for (MailboxPath en : entities) {
                BeanAdapter<MailboxPath> adapter = new BeanAdapter<MailboxPath>(en);
                // BeanAdapter reads the property named by the level's id definition; a level
                // without one puts every path into the single group keyed 0.
                Object value = child.getIdDef() == null ? 0 : adapter.getValue(child.getIdDef());
                if (child.getNodeType() == EntityType.SUBCLIENT_ENTITY.getEnumValue() && (value instanceof String)) {
                    // Mailbox keys are lowercased so names differing only in case fall into one
                    // group.
                    value = ((String)value).toLowerCase();
                }
                List<MailboxPath> assocs = groups.get(value);
                if (assocs == null) {
                    assocs = new ArrayList<MailboxPath>();
                    groups.put(value, assocs);
                }
                assocs.add(en);
            }

            for (List<MailboxPath> gr : groups.values()) {
                // The group's first path supplies the id, the name and the bean for the new node;
                // all paths in a group share that level's key.
                BeanAdapter<MailboxPath> adapter = new BeanAdapter<MailboxPath>(gr.get(0));
                Object id = child.getIdDef() == null ? 0 : adapter.getValue(child.getIdDef());
                Object name = child.getNodeName() == null ? null : adapter.getValue(child.getNodeName());
                
				CommNetTreeNode childEn = null;
                // Mailbox groups create no node: the first path is stored in the properties of a
                // parent that is an Exchange or Notes backup set node, and childEn stays null so
                // recursion stops here.
                if (child.getNodeType() == EntityType.SUBCLIENT_ENTITY.getEnumValue()) {
					if (parentNode != null
						&& (parentNode instanceof XmbBackupSetNode || parentNode instanceof NotesDocBackupSetNode))
						parentNode.getProperties().add(adapter.getBean());
                } else {
					int idValue = -1;
					if (id != null)
						idValue = (Integer) id;
					// A null id maps to -1, and an id of -1 adds no node for the group.
					if (idValue == -1)
						continue; // do not add node
	
					String nameValue = null;
					if (name != null)
						nameValue = name.toString();
					childEn = createChildNode(context, idValue, nameValue, child, adapter.getBean());
                }
                
				if (childEn == null)
					continue;

				// Backup set and instance nodes are attached only when Utilities reports that
				// level as supported for the application type.
				if(child.getNodeType() != EntityType.BACKUPSET_ENTITY.getEnumValue() && child.getNodeType() != EntityType.INSTANCE_ENTITY.getEnumValue())
					parentNode.add(childEn);
				else if(child.getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue() && Utilities.isBackupsetSupported(adapter.getBean().getApptypeId()))
					parentNode.add(childEn);
				else if(child.getNodeType() == EntityType.INSTANCE_ENTITY.getEnumValue() && Utilities.isInstanceSupported(context, adapter.getBean().getApptypeId()))
					parentNode.add(childEn);
				else
					childEn = parentNode;
                
				getEntity(context, childEn, child, gr);
            }
        }
    }
	
	/**
	 * Returns null only for entity types it does not handle; getEntity then skips that group.
	 */
	private static CommNetTreeNode createChildNode(IContext context, int idValue, String nameValue, NodeType type, MailboxPath path) {
    	int appId = path.getApptypeId();
    	switch (EnumUtil.getEnum(EntityType.class, type.getNodeType())) {
        case CLIENT_ENTITY:
            return new ClientNode(context, nameValue, idValue);
        case APPTYPE_ENTITY:
        	// Exchange mailbox and Exchange data migrator types share one node class, and both
        	// node types carry the path's instance id.
        	if (GUIMessage.isExchangeMailboxAppType(appId) || GUIMessage.isXchangeDataMigrator(appId)) {
        		XmbApplicationNode node = new XmbApplicationNode(appId, nameValue);
        		node.setInstanceId(path.getInstanceId());
        		return node;
        	}
        	if (GUIMessage.isExchangeComplainceArchiver(appId)) {
        		XmbArchiverApplicationNode node = new XmbArchiverApplicationNode(appId, nameValue);
        		node.setInstanceId(path.getInstanceId());
        		return node;
        	}
        	if(GUIMessage.isNotesDocDataMigrator(appId))
        		return new NotesDocApplicationNode(0, appId, nameValue);
        	// An application type matching none of these checks falls out of the switch and
        	// becomes a NotesDocInstanceNode.
        	break;
        case INSTANCE_ENTITY:
				return new NotesDocInstanceNode(idValue, nameValue);
        case BACKUPSET_ENTITY:
        	CommNetTreeNode node;
        	// Every backup set that is not Exchange mailbox or data migrator becomes a Notes
        	// document backup set node.
        	if (GUIMessage.isExchangeMailboxAppType(appId) || GUIMessage.isXchangeDataMigrator(appId))
            	node = new XmbBackupSetNode(idValue, nameValue);
        	else
        		node = new NotesDocBackupSetNode(idValue, nameValue);
        	return node;
        default:
        	return null;
        }
        return new NotesDocInstanceNode(idValue, nameValue);
    }
	
	/**
	 * Converts each calendar to Unix seconds truncated to int, with null giving 0; e.g.
	 * 1,000,000,000,000 ms becomes 1,000,000,000.
	 */
	public void changeTime(String clientName, GregorianCalendar fromTime, GregorianCalendar toTime) 
    {
    	virgin = false;
    	int unixFromTime = 0;
    	int unixToTime = 0;
    	if(fromTime != null)
    		unixFromTime = (int)(fromTime.getTimeInMillis()/1000);
    	
    	if(toTime != null)
    		unixToTime = (int)(toTime.getTimeInMillis()/1000);
    	
    	setBrowseTime(clientName, unixFromTime, unixToTime); 
    }
	
	private void setBrowseTime(String clientName, int fromTime, int toTime)
	{
		// changeTime has just cleared the flag, so each call through it empties the tree, reloads
		// with the filter and window, and sets the flag again.
		if(virgin == false){
			ClientsNode.instance(this.context).removeAll();
			try {
				loadClients(clientName,fromTime,toTime);
			} catch (RemoteException e) {
				// A failed reload is shown to the user and leaves the cleared tree empty.
				Utilities.showErrorMessage(e.getMessage());
			}
			virgin = true;
		}

	}
	
	public static void submiteRestore(CVTask task){
		// TaskDialog drives this factory: it takes the tab list, builds each tab's panel, and
		// calls updateCVTaskWithUserInput before returning the result.
		String retval = TaskDialog.showDialog(new TaskPanelFactory(task) {
			// Kept so updateCVTaskWithUserInput can copy the Exchange panel's input into the task.
			private ExchangeRestoreOptionPanel exRestorePanel = null;

			@Override
			public List<Enum> getMainTabs() {
				return Arrays.<Enum> asList(RestoreTaskPanelFactory.RESTORE_OPTIONS);
			}

			// Exchange application type ids
			private boolean isExchange(int appId) {
				switch (appId) {
				case 8:
				case 14:
				case 35:
				case 44:
				case 54:
				case 55:
				case 82:
					return true;
				default:
					return GUIMessage.isArchiver(appId)
						|| GUIMessage.isXchangeDMA(appId);
				}
			}

			@Override
			public JComponent createPanel(Enum tab) {
				int appId = task.getSourceAppId().getApplicationId();
				if (GUIMessage.isNotesDoc(appId))
					return new NotesDocumentRestoreOptionPanel(task);
				if (isExchange(appId)) {
					exRestorePanel = new ExchangeRestoreOptionPanel(task);
					return exRestorePanel;
				}

				// Application types that are neither Notes document nor Exchange get no panel.
				return null;
			}

			@Override
			public List<Enum> getAdvancedTabs() {
				return null;
			}

			@Override
			public void updateCVTaskWithUserInput() {
				int appId = task.getSourceAppId().getApplicationId();
				// Relies on createPanel having built the Exchange panel for the same application
				// id.
				if (isExchange(appId))
					exRestorePanel.updateCVTask();

				task.getRestoreOptions().getCommonOptions().setAddInEndUser(RuntimeContext.instance().isEndUserEnabled());
				
				if(task.getSourceAppId() != null && isExchange(task.getSourceAppId().getApplicationId()))
				{
					// For Exchange the stub-only restore option is always cleared.
					if(task.getRestoreOptions().getCommonOptions().getRestoreOnlyStubExists())
						task.getRestoreOptions().getCommonOptions().setRestoreOnlyStubExists(false);
					
					// Recovery goes out of place to a folder under the source mailbox path: the
					// configured destination folder, trimmed, or else "Recovered Items"; e.g.
					// source path "M" with no folder set gives "M\Recovered Items".
					if(task.getRestoreOptions().getCommonOptions().getRecoverToRecoveredItemsFolder()) {
						List<String> destPath = new ArrayList<String>();
						if(CX.ConsoleParams.exchangeDestinationFolder != null && !CX.ConsoleParams.exchangeDestinationFolder.equalsIgnoreCase("") )
							destPath.add(RuntimeContext.instance().getAddinSrcMailboxPath() + "\\" + CX.ConsoleParams.exchangeDestinationFolder.trim());
						else
							destPath.add(RuntimeContext.instance().getAddinSrcMailboxPath()+ "\\Recovered Items");
						
						task.getRestoreOptions().getDestination().setDestPath(destPath);
						task.getRestoreOptions().getDestination().setInPlace(false);
					}
					// A destination client id given on the console overrides the task entity's
					// client.
					if(CX.ConsoleParams.xchange_server_clientid != null)
						task.getRestoreOptions().getDestination().getDestClient().setClientId(CX.ConsoleParams.xchange_server_clientid);
					else
						task.getRestoreOptions().getDestination().getDestClient().setClientId(task.getEntity().getClientId());
				}
			}

		});
		
		// Only an OK result, compared ignoring case, submits the task; cancelling leaves it
		// unsubmitted.
		if(retval.equalsIgnoreCase(TaskDialog.OK)){
			RestoreTaskUtil.submitTask(task);
		}
		
	}

	@Override
	public IContext getContext() {
		return this.context;
	}
}
