/*
 * Builds the restore-destination section of a restore task: a destination client combo, a
 * restore-to-same-path check box, and a destination path field with a browse button. For archiver
 * application types it also shows a target mailbox combo. The panel binds to the task's
 * RestoreDestination through the BindingPanel model, and also writes the client id, client name
 * and destination path straight into task.getRestoreOptions().getDestination(). The constructor
 * reads the source app id and virtual server instance info before initUI, because layout and
 * client lookup branch on them. Listeners route client changes to destClientChanged, focus loss to
 * commitDestPath and browse clicks to one of three browse methods, whose picks end in setSrcPath.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Disabler;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.mailbox.GetTargetMailBoxs;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.msgs.EVGui.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.net.GetMountPointList;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.MountPointWithSize;
import telnerex.snrconfig.SelectMountPointDialog;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A panel for restore destination options.
 */
public class RestoreDestinationPanel extends BindingPanel implements RestoreDestination.Fields, BrowsePath, CommCellAware
{
	/**
	 * Replaced in the constructor by the task's context before initUI runs, so every ClientsNode,
	 * GetTargetMailBoxs and ClientsUtil lookup in this panel uses the task's context.
	 */
	private IContext		context	= ASSIGNED;

	public IContext getContext()
	{
		return context;
	}

	private CVTask			task				= null;
	/**
	 * Source application type id, read once in the constructor; most layout, client-list and
	 * validation branches compare against it.
	 */
	private int				appId				= 0;
	private JComboBox		destinationCombo	= null;
	private JCheckBox		restoreToSamePathChk= null;
	/**
	 * Holds the list shown in destinationCombo; updateDestinationClients swaps this list instead
	 * of rebuilding the combo.
	 */
	private SelectionInList	destList			= null;
	private JButton			browseBtn			= null;
	private FSTextField		destPathField		= null;
	private JSLabel			destPathLbl			= null;

	private SComboBox		targetMailBoxList	= null;
	private SortedComboBoxModel mailBoxListModel= null;
	/**
	 * Last StringPath passed to setSrcPath; setDestpathForMailBox reads it, so it stays null until
	 * a path has been set or committed.
	 */
	private StringPath		sPath;
	private RestoreOptionPanel.NotificationListener notificationListener;
	/**
	 * Set by the NAS branch of destClientChanged when the chosen client's restore app type is
	 * neither 13 nor 88. The enable and notify steps there run only when this flag flips, not on
	 * every selection.
	 */
	private boolean			isRestoreToWindows = false;
	public static final int CROSS_MACHINE_RESTORE = 1;

	public static final int DIFF_PATH_RESTORE = 2;

	/**
	 * Client lists keyed by app type. getRestoreClients stores its result here only when appId is
	 * 75, and updateDestinationClients stores each list it fetches, so a repeated app type reuses
	 * the first list.
	 */
	private Map<Integer,List> destClientsCache = new HashMap<Integer, List>();
	/**
	 * Never null after construction: either the server's instance properties or an empty info
	 * object, so the getVendor calls in initUI and validateUserInput always have an object.
	 */
	private VirtaulServerInstanceInfo instanceProperty;
	/**
	 * When true, initUI keeps only those destination clients for which Utilities.isPatchApplied
	 * returns true.
	 */
	private boolean updatedVMClientOnly = false;

	/**
	 * Constructor
	 * @param task
	 */
	public RestoreDestinationPanel(CVTask task) {
		// Delegates with updatedVMClientOnly false, so the full restore client list is shown.
		this(task,false);
	}

	public RestoreDestinationPanel(CVTask task, boolean updatedVMClientOnly)
	{
		// The task's destination object becomes the bound bean, so model.getModel("destPath") and
		// "inPlace" refer to its properties.
		super(task.getRestoreOptions().getDestination());

		this.context	= task.getContext();
		this.task	= task;
		this.updatedVMClientOnly=updatedVMClientOnly;
		// Set before initUI, because getRestoreClients and the layout code branch on appId.
		appId	= task.getSourceAppId().getApplicationId();


		// Only app id 106 fetches instance properties from the server. A RemoteException falls
		// back to an empty info object, so the panel still builds.
		if((appId > 0) && (appId == 106)) // for VMware
		{
			try {
				instanceProperty = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
			} catch (RemoteException e)
			{
				instanceProperty = new VirtaulServerInstanceInfo();
			}
		} else
			instanceProperty = new VirtaulServerInstanceInfo();

		// Runs last because it reads task, appId, instanceProperty and updatedVMClientOnly.
		initUI();
	}

	/**
	 * Initialize UI.
	 */
	private void initUI() {
		ValueModel destPathVm	= model.getModel("destPath");
		Vector<ClientNode> clients = getRestoreClients();
		Vector restoreClients = null;

		// With updatedVMClientOnly, a list where no client passes the patch check leaves the combo
		// empty, and initDestCboClient then finds nothing to preselect.
		if(updatedVMClientOnly){
			restoreClients = new Vector();
			for (ClientNode node : clients) {
				node.getSelfProperty();
				if(Utilities.isPatchApplied(getContext(),node.getId())){
					restoreClients.add(node);
				}
			}
		}else
		{
			restoreClients= clients;
		}

		// The combo is built over destList, so a later destList.setList changes its items without
		// recreating it.
		destList= new SelectionInList(restoreClients);
		destinationCombo = UIFactory.createComboBox(destList);

		// Preselects the backup set client for a new task, or the saved destination client when
		// editing, and writes its id and name into the task. This runs before the item listener is
		// added, so it does not trigger destClientChanged, which would clear the path.
		ClientNode client = initDestCboClient();
		if(client != null) {
			destinationCombo.setSelectedItem(client);
			task.getRestoreOptions().getDestination().getDestClient().setClientId(client.getId());
			task.getRestoreOptions().getDestination().getDestClient().setClientName(client.getName());
		}

		destinationCombo.addItemListener(
			new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					// A selection change fires DESELECTED for the old item and SELECTED for the
					// new one; filtering on SELECTED makes destClientChanged run once per change.
					if(e.getStateChange() == ItemEvent.SELECTED)
						destClientChanged();
				}
			}
		);

		// The check box is bound to the destination's "inPlace" property through the binding
		// panel.
		restoreToSamePathChk = createCheckBox("inPlace");
		restoreToSamePathChk.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				restoreToSamePathAction();
			}
		});

		GridbagHelper.addComponent(this, new JSLabel(getLabel("destClient")),new Insets(8, 8, 0, 0) );
		GridbagHelper.addLastInRowComponent(this,destinationCombo,new Insets(5, 5, 0, 0),2 );

		// Same test that initTargetMBPanel repeats, so the mailbox row is added exactly when
		// isTargetMBEnabled holds.
		if(isTargetMBEnabled()) {
			initTargetMBPanel(this);
		}

		// For appId 88 and search tasks the check box is never laid out, but it still exists, so
		// later setSelected and setEnabled calls on it remain valid.
		if(88 != appId && ! (RestoreTaskUtil.isSearchAndRetrieve() || RestoreTaskUtil.isSearchTask(task))) {
			LayoutUtils.addRow(this, restoreToSamePathChk);
		}
		if(GUIMessage.isDMA(appId)) {
			restoreToSamePathChk.setText(CVResourceBundle.getStringBank("RestoreS","Recover_to_Same_Paths"));
		}

		// A new task for app 91 starts with same-path unchecked; an edited task keeps its saved
		// value.
		if(91 == appId && !task.isEditing()) {
			restoreToSamePathChk.setSelected(false);
		}

		JPanel p = new JPanel(new BorderLayout());

		VSVendor vendor = instanceProperty.getVendor();

		destPathField = FSTextField.getTextField(task.getSourceAppId().getApplicationId());

		// Unix source clients get a Unix path field
		if ( task.getSourceAppId().getApplicationId() == 90) {
			// Only for application id 90, and only when the source client is found and reports a
			// Unix OS; otherwise the field chosen from the app id stays.
			ClientNode client2 = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
			if(client2 != null && client2.isUnixOS()) {
    			destPathField = new UnixFSTextField("/", 1);
			}
		}

		// The path of these types is set through the browse dialog; commitDestPath returns early
		// for them, so typed text would never be saved.
		if(isXchangeAppType()) {
			destPathField.setEditable(false);
		}
		// Connects the field's text to the destPath model through the converter and copies the
		// current model value into the field at once.
		PropertyConnector.connectAndUpdate(new ValueModelUtil.ArrayListConverter(destPathVm), destPathField, "text");
		// Commits on every focus loss, so a path typed and then tabbed away from reaches the task
		// before OK.
		destPathField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				commitDestPath();
			}
		});

		browseBtn = new JButton(CVResourceBundle.getStringBank("S","BROWSE"));
		// Dispatch order matters: xchange types first, then app 13 with a volume-level restore,
		// which gets the mount point dialog; everything else gets the client browse with this
		// panel as the BrowsePath target.
		browseBtn.addActionListener( new ActionListener()	{
				public void actionPerformed(ActionEvent ae) {
					if(isXchangeAppType())
						browseXchangeAction();
					else if(appId == 13 && isVolumeSelected())
						browseVolumeAction();
					else
						browseAction(RestoreDestinationPanel.this);
				}
		});

		destPathLbl = new JSLabel(getLabel("destPath"));
		if(appId == 128)
			destPathLbl.setText(CVResourceBundle.getStringBank("RestoreS","SpecifyDocumentumDestinationFolderPath"));
		else if(appId==106 && instanceProperty.getVendor()==VSVendor.VMW)
			destPathLbl.setText(CVResourceBundle.getStringBank("RestoreS","specifyStagingPath"));


		// The field is left out only for the XEN_SERVER vendor when file browse is off. The same
		// condition drops the browse button below and the path label further down, so that vendor
		// then gets an empty panel row.
		if(instanceProperty.getVendor() != VSVendor.XEN_SERVER) {
			p.add( destPathField );
		}
		else if(instanceProperty.getVendor() == VSVendor.XEN_SERVER && task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
		{
			p.add( destPathField );
		}


		// App 128 never gets a browse button; its path is only typed.
		if( appId != 128) {
			p.add( browseBtn, BorderLayout.EAST );
		}

		if(instanceProperty.getVendor() == VSVendor.XEN_SERVER && !task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
			p.remove(browseBtn);

		// For app 88 neither the path label nor the path panel is added, though the components
		// still exist.
		if((88 != appId))
		{
			if(instanceProperty.getVendor() != VSVendor.XEN_SERVER) {
				LayoutUtils.addRow( this, destPathLbl, true);
			}
			else if(instanceProperty.getVendor() == VSVendor.XEN_SERVER && task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
			{
				LayoutUtils.addRow( this, destPathLbl, true);
			}

			LayoutUtils.addRow( this, p, true);
		}

		// setSelected does not fire action listeners, so restoreToSamePathAction is called
		// directly to apply the unchecked state.
		if(appId == 1000 || RestoreTaskUtil.isSearchAndRetrieve()) {
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setEnabled(false);//always disabled when search&retrieve.
			restoreToSamePathAction();
		}
		if(appId == 106)
		{
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setVisible(false);
		}

		// Pushes the remaining grid space below the last row so the rows stay at the top.
		LayoutUtils.fillRemaining(this);

		// Ties the enabled state of panel p, which holds the path field and browse button, to the
		// bound inPlace value.
		Disabler<JComponent> ds = new Disabler(model.getModel("inPlace"), false);
		ds.disable(p);

		if(GUIMessage.isDMA(appId)){
			setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("RestoreS","Recovery_Destination")));
		} else {
			setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "RESTORE_DESTINATION")));
		}
	}


	/**
	 * Returns the volume-level restore flag only when the getVolumeRstOption(false) probe finds a
	 * volume option; otherwise the result is false.
	 */
	private boolean isVolumeSelected(){
		{
			if(task.getRestoreOptions().getVolumeRstOption(false) != null ) {
				return task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
			}
		}
		return false;
	}
	/**
	 * Get restore clients.
	 * @return
	 */
	protected Vector getRestoreClients()
	{

		// Flag bits passed to the server query: 1 for restore by job, 4 added for search and
		// retrieve, 0x40 added for app 107. For example, a by-job search-and-retrieve for 107
		// sends 1|4|0x40 = 0x45.
		Integer flag = new Integer(0);

		if(RestoreTaskUtil.isRestoreByJob(task)) {
			flag = new Integer(1);
		}
		if(RestoreTaskUtil.isSearchAndRetrieve()) {
			flag = flag | 4;
		}
		Vector restoreClients = new Vector();
		CommNetTreeNode cNode=ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());
		// App ids 13, 88, 10 and 90 skip this branch; they take either the end-user branch or the
		// plain query at the end.
		if((appId != 13)
		&& (appId != 88)
		&& (appId != 10)
		&& (appId != 90)){
			if (appId == 107) {
				flag = flag | 0x40;
				// The HashSet drops duplicate clients from the reply; the order of the resulting
				// list then follows the set, not the server.
				Set clientSet = new HashSet();
				clientSet.addAll(ClientsNode.instance(getContext()).getRestoreClients(
					task.getSourceAppId().getApplicationId(),
					task.getSourceAppId().getClientId(),
					flag));
				restoreClients.addAll(clientSet);
			} else if (cNode instanceof XdbApplicationNode && ((XdbApplicationNode) cNode).isDAGVersion()) {
				restoreClients = ClientsNode.instance(getContext()).getRestoreClients(
					task.getSourceAppId().getApplicationId(),
					task.getSourceAppId().getClientId(),
					flag);
			}else if( appId == 106 && !isVolumeSelected()) {
				// This branch ignores the computed flag bits and always sends 128.
				int GET_CLIENTS_FOR_VSA_RESTORE = 128;
				 restoreClients = ClientsNode.instance(getContext()).getRestoreClients(
					task.getSourceAppId().getApplicationId(),
					task.getSourceAppId().getClientId(),
					GET_CLIENTS_FOR_VSA_RESTORE);
			} else {
				restoreClients = ClientsNode.instance(getContext()).getRestoreClients(
						task.getSourceAppId().getApplicationId(),
						task.getSourceAppId().getClientId(),
						flag);
			}
		}else if (appId == 90 && RuntimeContext.instance().isEndUserEnabled()) {
			// In end-user mode for app 90, every client is listed, each mapped to its ClientNode
			// through getClientForId.
			Vector<IdNameItem> clients = ClientsNode.instance(getContext()).getAllClients();
			for (IdNameItem idNameItem : clients) {
				restoreClients.add(ClientsNode.instance(getContext()).getClientForId(idNameItem.getId()));
			}
		}
		else {
			restoreClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(),
				task.getSourceAppId().getClientId(),
				flag);
		}

		// Cached so that updateDestinationClients(75) reuses this list instead of querying again.
		if(appId == 75){
			destClientsCache.put(appId, restoreClients);
		}

		return restoreClients;
	}
	
	/**
	 * Selected destination client.
	 * @return
	 */
	public ClientNode getSelectedDestinatinClient() {
		// Null when nothing is selected, for example when the client list is empty.
		return (ClientNode) destinationCombo.getSelectedItem();
	}

	/**
	 * Update destination client for restore.
	 */
	private void destClientChanged()
	{
		// Writes the new client into the task first; the later branches read the selection but not
		// the task copy.
		ClientNode selectedClient = (ClientNode)destinationCombo.getSelectedItem();
		if(selectedClient != null) {
			task.getRestoreOptions().getDestination().getDestClient().setClientId(selectedClient.getId());
			task.getRestoreOptions().getDestination().getDestClient().setClientName(selectedClient.getName());
		}
	   // empty the destpath.
	   destPathField.setText("");
	   //disable restore to same path for win-->unix, or, unix-->win

	   handleFileSystemCompatibleIssue();

		// Archiver types only reload the mailbox list and return, so the NAS and ACL steps below
		// never run for them.
		if(isTargetMBEnabled()){
			populateMailBoxsList();
			return;
		} else if (appId==106) {
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setVisible(false);

		} else if(appId == 91) {
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setEnabled(false);
			destPathLbl.setEnabled(true);
			destPathField.setEnabled(true);
	    	browseBtn.setEnabled(true);

			if(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId() == selectedClient.getId()){
				restoreToSamePathChk.setEnabled(true);
			}
	   }

		// Example: for a NAS source, picking a client whose restore type is 1 sets the flag,
		// unchecks and disables same-path and sends update(false). Picking another such client
		// changes nothing. Picking one with restore type 13 then restores the states from the
		// check box, enables browse per NDMP client browse support and sends update(true).
		if(GUIMessage.isNasAppType(appId))
		{
			if(selectedClient != null && (selectedClient.getRestoreAppTypeId() != 13
					&& selectedClient.getRestoreAppTypeId() != 88))
			{
				if (!isRestoreToWindows) {//switching to a windows destination
					isRestoreToWindows = true;

					restoreToSamePathChk.setSelected(false);
					restoreToSamePathChk.setEnabled(false);
					destPathLbl.setEnabled(true);
					destPathField.setEnabled(true);
			    	browseBtn.setEnabled(true);

			    	if(notificationListener != null){
			    		notificationListener.update(false);
			    	}
				}

			}else{
				if(isRestoreToWindows){//switching back from a windows destination
					boolean state = restoreToSamePathChk.isSelected();

					isRestoreToWindows = false;

					destPathLbl.setEnabled(!state);
					destPathField.setEnabled(!state);
					restoreToSamePathChk.setEnabled(true);
			    	browseBtn.setEnabled(selectedClient.getNDMPCapabilities().isClientBrowseSupported());

			    	if(notificationListener != null){
			    		notificationListener.update(true);
			    	}
				}
			}
		}

		// ACL restore is switched off when source and destination OS types differ; nothing in this
		// panel switches it back on when the OS types match again.
		ClientNode sourceNode = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());

		if(selectedClient != null && sourceNode != null &&
				!GUIMessage.isSourceandDestinationOSSame(sourceNode.getOSType(), selectedClient.getOSType())){
			task.getRestoreOptions().getCommonOptions().setRestoreACLs(false);
		}
	}

	/**
	 * Disable restore to same path option for win<->unix
	 *
	 */
	private void handleFileSystemCompatibleIssue(){
		ClientNode client = (ClientNode)destinationCombo.getSelectedItem();
		int restoreAppType = client.getRestoreAppTypeId();

		// Example: a Unix source app restoring to a Windows client, or the reverse, unchecks and
		// disables same-path. Matching kinds re-enable it without changing its state.
		if((GUIMessage.isUnixAppType(appId) && !GUIMessage.isUnixAppType(restoreAppType))
		   || (GUIMessage.isUnixAppType(restoreAppType) && !GUIMessage.isUnixAppType(appId))){
			if(restoreToSamePathChk.isSelected()){
				// doClick is used instead of setSelected so the action listener runs
				// restoreToSamePathAction for the unchecked state.
				restoreToSamePathChk.doClick();
			}

			restoreToSamePathChk.setEnabled(false);
		}else{
			restoreToSamePathChk.setEnabled(true);
		}
	}


	/**
	 * Add item change listener for destination combo.
	 * @param component
	 */
	public void addDestComboItemChangeListener(ItemListener component) {
		// Added listeners run alongside the panel's own listener, which calls destClientChanged.
		this.destinationCombo.addItemListener(component);
	}

	public boolean isRestoreToWindows(){
		return isRestoreToWindows;
	}

	/**
	 * Restore to same path action.
	 */
	private void restoreToSamePathAction()
	{
		// When unchecked, browse is enabled for most apps. For apps 13 and 88 it follows NDMP
		// client browse support only when the destination's restore type is 13, and is left as it
		// was otherwise.
		if(!restoreToSamePathChk.isSelected())
		{
			if((appId != 13) && (appId != 88))
				browseBtn.setEnabled(true);
			else{
				ClientNode client = getSelectedDestinatinClient();
				if(client != null && client.getRestoreAppTypeId() == 13)
					browseBtn.setEnabled(client.getNDMPCapabilities().isClientBrowseSupported());
			}
		} else {
			// Checking same-path for app 128 clears the stored destination path, since that app
			// has no browse button to set one.
			if(appId == 128){
				task.getRestoreOptions().getDestination().setDestPath(null);
			}
		}
	}

	/**
	 * Initialize destination combo.
	 * @return
	 */
	public ClientNode initDestCboClient()
	{
		// Returns the first combo item whose id matches the backup set client (new task) or the
		// saved destination client (editing), or null when none matches.
		ClientNode selectedClient = null ;
		for(int i=0; i< destinationCombo.getItemCount(); ++i) {
			ClientNode client = (ClientNode)destinationCombo.getItemAt(i);

				if(!task.isEditing()) {
					if(client.getId() == task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) {
						selectedClient = client;
						break;
					}
				}
				else {
					if(client.getId() == task.getRestoreOptions().getDestination().getDestClient().getClientId())
					{
						selectedClient = client;
						break;
					}
				}
		}
		return selectedClient;
	}

	/**
	 * Set display options.
	 * @param displayOptions
	 */
	public void setDisplayOptions(int displayOptions)
	{

		// Bit 1 shows the client combo and bit 2 shows the path controls. For example, 3 shows
		// both, 2 hides only the combo, and 0 hides both. The client label is never hidden here.
		boolean display = false;

		if((displayOptions & 1) == 1) {
			display = true;
		}
		destinationCombo.setVisible(display);
		display = false;

		if((displayOptions & 2) == 2) {
			display = true;
		}
		restoreToSamePathChk.setVisible(display);
		destPathLbl.setVisible(display);
		browseBtn.setVisible(display);
		destPathField.setVisible(display);
	}


	/**
	 * Set enabled options.
	 * @param enabled
	 */
	public void setEnabledOptions(boolean enabled)
	{
		// The client combo is not affected, so the destination client stays selectable.
		restoreToSamePathChk.setEnabled(enabled);
		destPathLbl.setEnabled(enabled);
		browseBtn.setEnabled(enabled);
		destPathField.setEnabled(enabled);
	}

	/**
	 * We can update the List of clients contained in the selectionList combo box here
	 * based on certain factors, without having to recreate the dialog.
	 */
	public void updateDestinationClients(int appType )
	{
		// Looked up in the old list before it is replaced, so the preselected client can be
		// restored afterwards.
		ClientNode clientNode = initDestCboClient();
		int flag = 0;

		// Reset so that validateUserInput reports a missing destination unless a client is written
		// back below; an edited task keeps 0 here.
		task.getRestoreOptions().getDestination().getDestClient().setClientId(0);

		List restoreClients = destClientsCache.get(appType);
		if(restoreClients == null){
			// This query passes only the app type and flag 0, without the source client id used by
			// getRestoreClients.
			restoreClients = ClientsNode.instance(getContext()).getRestoreClients(appType,	flag);
			destClientsCache.put(appType, restoreClients );
		}
		destList.setList(restoreClients);
		destinationCombo.repaint();

		// Only for new tasks with a non-empty list: reselect the remembered client and write the
		// selected client's id and name back into the task.
		if(!task.isEditing() && restoreClients.size() > 0)
		{
			if(clientNode != null)
				destinationCombo.setSelectedItem(clientNode);

			ClientNode client = (ClientNode)destinationCombo.getSelectedItem();
			if(client == null)
				destinationCombo.setSelectedIndex(0);
			if(client != null) {
				destinationCombo.setSelectedItem(client);
				task.getRestoreOptions().getDestination().getDestClient().setClientId(client.getId());
				task.getRestoreOptions().getDestination().getDestClient().setClientName(client.getName());
			}
		}

	}

	/**
	 * Unchecks and hides same-path; the check box is never re-shown by this panel afterwards.
	 */
	public void disableRestoreToSamePath(){
		restoreToSamePathChk.setSelected(false);
		restoreToSamePathChk.setVisible(false);
	}
	/**
	 * ensures that a valid input is provided by the user
	 */
	public void validateUserInput()
	{
		commitDestPath();
		// Search-result restores that this check reports skip every check below, but the path has
		// already been committed.
		if(RestoreTaskUtil.isNotRestoreSearchResults(task)){
			return;
		}
		// An id of 0 or less, for example after updateDestinationClients with no reselection,
		// means no destination was chosen.
		if(task.getRestoreOptions().getDestination().getDestClient().getClientId() <= 0)
			addError(CVResourceBundle.getStringBank("RestoreS","Please_select_a_destination_computer6"));

		if(GUIMessage.isHSMFs(appId) && !task.getRestoreOptions().getCommonOptions().getRestoreOnlyStubExists()
		  && !task.getRestoreOptions().getCommonOptions().getOverwriteFiles()) {
            //Calling server API to check client version
            if(!(ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId())))
            {
                addError(CVResourceBundle.getStringBank("RestoreS", "UnconditionallyoverwriteorOverwirefilesoption"));
            }
        }

		StringPath sPath = null;

		// Path check runs when there is a virtual server option without disk browse, or a volume
		// option of type VMDK_FILES. It also needs same-path to be visible and unchecked, or a
		// source app of 106. The && binds before the || in the second group.
		if(((task.getRestoreOptions().getVirtualServerRstOption()!=null && !task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse()) || (task.getRestoreOptions().getVolumeRstOption()!=null && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()== VolumeLevelRestoreType.VMDK_FILES) )
				&& (restoreToSamePathChk.isVisible() && !restoreToSamePathChk.isSelected() || task.getSourceAppId().getApplicationId() == 106))  {
			try {

				// The text is parsed by a field of the destination's restore type. If that matches
				// the source app, the panel's own field is used, or an empty root path for
				// XEN_SERVER. Otherwise a temporary FSTextField parses the same text. Any
				// exception here gives the empty-destination error.
				int restoreAppTypeId = ((ClientNode) destinationCombo.getSelectedItem()).getRestoreAppTypeId();

				if (restoreAppTypeId == appId) {
					if (instanceProperty.getVendor() == VSVendor.XEN_SERVER)
						sPath = new StringPath("", "\\", 0, true);
					else
						sPath = destPathField.getPath();
				} else {
					FSTextField tff = FSTextField.getTextField(restoreAppTypeId);
					tff.setText(destPathField.getText());
					sPath = tff.getPath();
				}

				if (sPath == null && instanceProperty.getVendor() != VSVendor.XEN_SERVER) {
					destPathField.requestFocus();
					addError(CVResourceBundle.getStringBank("RestoreS", "Destination_field_should_not_be_empty"));
				}

			} catch (Exception eee) {
				destPathField.requestFocus();
				addError(CVResourceBundle.getStringBank("RestoreS", "Destination_field_should_not_be_empty"));
			}
			// A UNC-style path is refused for NAS sources.
			if ((sPath instanceof UncStringPath) && GUIMessage.isNasAppType(appId)) {
				addError(CVResourceBundle.getStringBank("RestoreS", "schedule_restore_RestoreDestinationPanel_key8"));
			}
		}

		List<String> sources = task.getRestoreOptions().getFileOption().getSourceItem();
	    boolean insepSysComp = false;
	    boolean systemstate = RestoreTaskUtil.isSystemStateBackup();
	    if(insepSysComp && restoreToSamePathChk.isSelected()){
	        addError(CVResourceBundle.getStringBank("RestoreS","schedule_restore_RestoreDestinationPanel_key9"));
	    }
	    // For system state backups the two entries are appended to the task's source list if
	    // absent; the contains checks stop repeated validation from adding duplicates.
	    if((systemstate)){
	        if(!sources.contains("\\[System State]\\Components\\Registry"))//$NON-NLS-1$
	            sources.add("\\[System State]\\Components\\Registry");//$NON-NLS-1$
	        if(!sources.contains("\\[System State BCD]"))//$NON-NLS-1$
	            sources.add("\\[System State BCD]");//$NON-NLS-1$
	    }
	    // Same-path system state restores fail when the destination is also the CommServer.
	    // Because found starts from that flag, such a destination gets that error but not the one
	    // below. Any other destination must appear as a second id in the server's client list.
	    if(systemstate && restoreToSamePathChk.isSelected()){
	        List<IdIdNameItem> clients = GetRestoreClients.instance(getContext()).getRestoreClients(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId(), appId,"",2);
	        boolean found = ((ClientNode)destinationCombo.getSelectedItem()).getIsClientAlsoCommServer();
	        if(found){
	            addError(CVResourceBundle.getStringBank("RestoreS","schedule_restore_RestoreDestinationPanel_key10"));
	        }
	        for (IdIdNameItem clientId : clients) {
	            if(clientId.getSecondId() == ((ClientNode)destinationCombo.getSelectedItem()).getId()){
	                found = true;
	                break;
	            }
	        }
	        if(!found){
	            addError(CVResourceBundle.getStringBank("RestoreS","schedule_restore_RestoreDestinationPanel_key11"));
	        }
	    }

	}

	/**
	 * Initialize targe mail box panel.
	 * @param panel
	 */
	private void initTargetMBPanel(JPanel panel)
	{
		// The prototype value only fixes the combo's display width; it is not an item.
		targetMailBoxList = JTargetMailBoxComboBox();
		targetMailBoxList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO");  // for display width only

		JPanel targetMBPanel = new JPanel(new BorderLayout(10,0));
		targetMBPanel.add(new JSLabel(CVResourceBundle.getStringBank("RestoreS","Target_Mailbox") + "     "), BorderLayout.WEST);
		targetMBPanel.add(targetMailBoxList);

		if(!GUIMessage.isXPublicFolderAppType(appId) && GUIMessage.isArchiver(appId)) {
			LayoutUtils.addRow(panel, targetMBPanel, true);
		}

	}

	/**
	 * Initialize target mail box combo box.
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private SComboBox JTargetMailBoxComboBox() {

		// Destination client when editing, otherwise the backup set client
		int id = task.isEditing()?task.getRestoreOptions().getDestination().getDestClient().getClientId() :
									task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();

		Vector vector = GetTargetMailBoxs.instance(getContext()).getTargetMailBoxs(id,appId,"");

		// An empty list shows an error unless the task's user object is Boolean true. With Boolean
		// false, a non-Boolean or null, the error is shown.
		if (vector.size() == 0) {
			// no error message when the call is made from a meta-data restore
			Boolean MetaDataRestore = false;
			if (task.getUserObject() != null && task.getUserObject() instanceof Boolean) {
				MetaDataRestore = (Boolean)task.getUserObject();
				if (!MetaDataRestore) {
					telnerex.cte.component.Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("RestoreS","schedule_restore_RestoreDestinationPanel_key12"));
				}
			} else {
				telnerex.cte.component.Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("RestoreS","schedule_restore_RestoreDestinationPanel_key12"));
			}
		}

		String value = "";
		// When editing, the saved mailbox is the first destination path entry cut at its first tab
		// (char 9), keeping the part after the last backslash. For example "A\B\box1<tab>x" gives
		// "box1". Without a tab the whole entry is used unchanged.
		if(task.isEditing()) {
			List list = task.getRestoreOptions().getDestination().getDestPath();
			if(list != null && list.size() > 0) {
				char cVal = 9;
				String mailBox = (String)list.get(0);
				if(mailBox != null && mailBox.trim().length() > 0)
				{
					int pos = mailBox.indexOf(cVal);
					if(pos != -1) {
						value = mailBox.substring(0,pos);
						pos = value.lastIndexOf("\\");
						if(pos != -1) {
							value = value.substring(pos+1);
						}
					}
					else {
						value = mailBox;
					}
				}
			}
		}

		XmbArchiverApplicationNode.MailboxRecord mailboxRecorSaved = null;
		Vector targetMailboxes = new Vector();
        for(int i = 0; i < vector.size(); i++) {
			String str = (String)vector.get(i);
			XmbArchiverApplicationNode.MailboxRecord mailboxRecord = new XmbArchiverApplicationNode.MailboxRecord(str);
			targetMailboxes.addElement(mailboxRecord);
			// Case-insensitive match on displayName; if several records match, the last one is
			// selected.
			if(task.isEditing() && value != null && mailboxRecord != null && value.equalsIgnoreCase(mailboxRecord.displayName))
			{

				mailboxRecorSaved = mailboxRecord;
			}
		}

		// The model sorts its items, so display order need not follow the server's order; the
		// selection is restored only for edited tasks.
		mailBoxListModel = new SortedComboBoxModel(targetMailboxes);
		SComboBox sComboBox = new SComboBox(mailBoxListModel);
		if(task.isEditing() && mailboxRecorSaved != null) {
			sComboBox.setSelectedItem(mailboxRecorSaved);
		}
		return sComboBox;
	}


	/**
	 * Update target mail box list.
	 */
	@SuppressWarnings("unchecked")
	private void populateMailBoxsList() {

		// Requires a selected client, since the client id and app type below come from
		// getSelectedDestinatinClient.
		mailBoxListModel.removeAllElements();
		Vector vector = GetTargetMailBoxs.instance(getContext()).getTargetMailBoxs(getDestClientId(),getAppTypeId(),"");

		// Unlike the initial load, an empty reply here always shows an error, with a different
		// message key.
		if (vector.size() == 0) {
            telnerex.cte.component.Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("RestoreS","schedule_restore_RestoreDestinationPanel_key13"));
        }
		for(int i = 0; i < vector.size(); i++) {
			String str = (String)vector.get(i);
			XmbArchiverApplicationNode.MailboxRecord mailboxRecord = new XmbArchiverApplicationNode.MailboxRecord(str);
			mailBoxListModel.addElement(mailboxRecord);
		}
	}

	/**
	 * Get selected destination restore application type.
	 * @return
	 */
	private int getAppTypeId() {
		int selectedDestAppType = -1;
		selectedDestAppType = (getSelectedDestinatinClient()).getRestoreAppTypeId();
		return selectedDestAppType;
	}

	/**
	 * Get selected destination client identifier.
	 * @return
	 */
	private int getDestClientId() {
		int selectedDestClientId = -1;
		selectedDestClientId = (getSelectedDestinatinClient()).getId();
		return selectedDestClientId;
	}

	/**
	 * Is this ida target mail box?
	 * @return
	 */
	public boolean isTargetMBEnabled() {
		// Public folder types are excluded even when isArchiver also accepts them.
		if(GUIMessage.isXPublicFolderAppType(appId)){
			return false;
		} else if(GUIMessage.isArchiver(appId)) {
			return true;
		}
		return false;
	}

	/**
	 * Is this x change app type?
	 * @return
	 */
	private boolean isXchangeAppType(){
		// Besides the fixed ids, any archiver or xchange DMA type counts. This decides the
		// read-only path field, the browse dispatch and the early return in commitDestPath.
		if(appId == 8
		  || appId == 14
		  || appId == 54
		  || GUIMessage.isArchiver(appId)
		  ||  GUIMessage.isXchangeDMA(appId)
		  || appId == 35
		  || appId == 44
		  || appId == 55
		  || appId == 82 ){
			return true;
		}
		return false;
	}

	/**
	 * Associated BrowsePath action while restore to ExchangeDbInstance for CommCell browse.
	 */
	private void browseXchangeAction()
	{
		 //if restore to target mail box and if its incomplete... display error msg and return;

		 if(GUIMessage.isArchiver(appId)) {
			// Browsing is refused only when the mailbox list is empty and nothing is selected.
			if(targetMailBoxList != null && targetMailBoxList.getModel().getSize() == 0 && targetMailBoxList.getSelectedIndex() < 0) {
				//no mailbox preset.
				Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("RestoreS","Please_select_target_mailbox6"));
				return;
			}
		 }

		boolean folderOnly		 = true;
		int option = -1;

		ClientNode client = (ClientNode)destinationCombo.getSelectedItem();
		if(client == null) {
			Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("RestoreS","Please_select_a_destination_computer6"));
			return;
		}

		// The destination's restore app type is used unchanged as the browse id, with option 1025
		// and folder-only browsing.
		int browseId = client.getRestoreAppTypeId();
		option = 1025;

		Object value[] =	{"Browse Id=" + browseId};
		Logger.instance().println(value);

		String pf_title = CVResourceBundle.getStringBank("RestoreS","Browsing_for_destination_folder_on_10012");
		Object[] frmtArr = {client.toString()};

		String title =  MessageFormat.format(pf_title, frmtArr);
		ClientBrowseDialog temp =
		new ClientBrowseDialog(false, this, client,
			0, option,
			0,
			0, title, folderOnly, browseId, false, (JDialog) SwingUtilities.getWindowAncestor(this));

		// The dialog's tree gets a plain DefaultTreeCellRenderer before it is shown.
		temp.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		temp.setVisible(true);
	}

	/**
	 * Set path into path browser component .
	 * @param parent
	 */
	public void browseAction(BrowsePath parent)
	{
		boolean folderOnly = true;
		if(destinationCombo.getSelectedIndex() == -1) {
			Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("RestoreS","Please_select_a_destination_computer6"));
			return;
		}

		ClientNode client = (ClientNode)destinationCombo.getSelectedItem();
		int browseId = client.getRestoreAppTypeId();
		// The browse id switches to 19 for a Unix client or 1 otherwise, for workstation-agent
		// destinations or when setBrowseId set a positive value. For example, setBrowseId(5) with
		// a Windows client browses with id 1. The stored value is only tested for being positive.
		if (GUIMessage.isWorkstationAgent(browseId) || 	getBrowseId() > 0){
			if(client.isUnixOS())
				browseId = 19;
			else
				browseId = 1;
		}
		Object[] value = {"Browse Id="+browseId};
		Logger.instance().println(value);

		String pf_title = CVResourceBundle.getStringBank("RestoreS","Browsing_for_destination_folder_on_10012");
		Object[] frmtArr = {client.toString()};

		String title =  MessageFormat.format(pf_title, frmtArr);
		int instanceId = task.getSourceAppId().getInstanceId();
		ClientBrowseDialog temp = new ClientBrowseDialog(false, parent, client,
			0, 1025,
			instanceId,	0, title, folderOnly, browseId, false, (JDialog) SwingUtilities.getWindowAncestor(this));

		// Write mode lets the user create folders in the dialog, for destination types that
		// RestoreTaskUtil says support it.
		if(RestoreTaskUtil.isFolderCreationSupported(client.getRestoreAppTypeId())) {
			temp.enableWriteMode();
		}
		// Some browse ids, per a GUIMessage check, also get a plain tree renderer.
		if(GUIMessage.isSharePointV2DocOrDataMigratorIda(browseId)){
			temp.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		}
		temp.setVisible(true);

	}

	/**
	 * Browse volume action, lets the user pick a mount point on the destination client.
	 */
	private void browseVolumeAction(){
		if(destinationCombo.getSelectedIndex() == -1) {
			Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("RestoreS","Please_select_a_destination_computer6"));
			return;
		}

		ClientNode clientNode = getSelectedDestinatinClient();
		GetMountPointList getMountPointList = new GetMountPointList(clientNode.getContext());
		getMountPointList.setShowErrorMessage(true);
		Vector<String> mountPointVector = getMountPointList.getMountPointList(clientNode.getId(), clientNode.getName());
		// A null reply shows an info message and stops; an empty list still opens the dialog with
		// no entries.
		if (mountPointVector == null) {
			Utilities.showInfoMessage(this, CVResourceBundle.getStringBank("RestoreS",
					"No_volumes_found"), CVResourceBundle.getStringBank("RestoreS",
					"Browse_Information"));
			return;
		}
		List<MountPointWithSize> mountPointList = new ArrayList<MountPointWithSize>();
		for (String mPoint : mountPointVector) {
			mountPointList.add(new MountPointWithSize(mPoint));
		}

		String pf_title = CVResourceBundle.getStringBank("RestoreS","Browsing_for_destination_folder_on_10012");
		Object[] frmtArr = {clientNode.toString()};

		String title =  MessageFormat.format(pf_title, frmtArr);
		SelectMountPointDialog dialog = new SelectMountPointDialog(getContext(), null, title, mountPointList);
		dialog.setVisible(true);

		MountPointWithSize selected = null;
		// The result is read right after setVisible. Only an OK with a selection reaches
		// setSrcPath, through StringPath.getStringPath(appId, path, true).
		if (dialog.isOkClicked()) {
			selected = dialog.getSelectedPath();
			if(selected != null) {
				setSrcPath(StringPath.getStringPath(appId, selected.toString(), true));
			}
		}
	}


	/**
	 * Writes the typed path to the task: on every focus loss, and on OK before the checks (OK by
	 * the Enter key, or a click handled before the focus loss, leaves the field with the focus).
	 * The path is written only when the text differs from the model's first entry, or when the
	 * model list is empty. A null text counts as "".
	 */
	private void commitDestPath() {
		// Xchange types are skipped; their path comes only from browsing or
		// setDestPathforMailBoxWhileEditing.
		if (isXchangeAppType()) return;

		String sVal = destPathField.getText();
		sVal = sVal == null ? "" : sVal;
		StringPath sPath = StringPath.getStringPath(appId, sVal, false);

		ArrayList list = (ArrayList) model.getModel("destPath").getValue();
		// Example: model ["C:\a"] with text "C:\b" writes the new path, while text "C:\a" writes
		// nothing. A null or empty model list writes even "". A null first entry writes nothing.
		if(list != null && list.size() > 0) {
			String path = (String) list.get(0);
			if(path != null && !path.equals(sVal)) {
				sPath = StringPath.getStringPath(appId, sVal, false);
				setSrcPath(sPath);
			}
		} else {
			setSrcPath(sPath);
		}
	}

	/**
	 * Set restore path.
	 * @param path
	 */
	public void setSrcPath(Object path)
	{
		// Anything other than a StringPath is ignored. Otherwise the field text, the remembered
		// sPath and the task's destination path, as a one-item list of path.toString(), are all
		// updated.
		if(path instanceof StringPath){
    		destPathField.setText((path.toString()));
    		sPath = (StringPath)path;
    		List<String> destPath = new ArrayList();
			destPath.add(path.toString());
    		task.getRestoreOptions().getDestination().setDestPath(destPath);
		}
	}

	/**
	 * Get selected target mail box.
	 * @return
	 */
	public XmbArchiverApplicationNode.MailboxRecord getSelectedTargetMailbox() {
		// Null when no mailbox combo was built, which is the case whenever isTargetMBEnabled was
		// false at construction.
		if(targetMailBoxList == null) {
			return null;
		}
		return (XmbArchiverApplicationNode.MailboxRecord)targetMailBoxList.getSelectedItem();
	}

	/**
	 * Is mail list box enabled?
	 * @return
	 */
	public boolean isMailListBoxEnabled() {
		return ((targetMailBoxList != null) && targetMailBoxList.isEnabled());
	}

	/**
	 * Hide destination information.
	 */
	public void hideDestinationInfo()
	{
		// The client combo stays visible; revalidate and repaint make the layout reflow after the
		// visibility changes.
		restoreToSamePathChk.setVisible(false);
		destPathField.setVisible(false);
		browseBtn.setVisible(false);
		destPathLbl.setVisible(false);

		this.revalidate();
		this.repaint();
	}

	/**
	 * Show or hide the staging path field, its label and browse button.
	 * @param hide
	 */
	public void hideStagingPath(boolean hide)
	{
		// Unlike hideDestinationInfo, the same-path check box is left as it is.
		destPathField.setVisible(!hide);
		browseBtn.setVisible(!hide);
		destPathLbl.setVisible(!hide);

		this.revalidate();
		this.repaint();
	}

	/**
	 * Enable destination information.
	 * @param enabled
	 */
	public void enableDestinationInfo(boolean enabled)
	{
		// Only the field and browse button change; the label and same-path check box keep their
		// state.
		destPathField.setEnabled(enabled);
		browseBtn.setEnabled(enabled);
	}

	/**
	 * Is restore to same path enabled?
	 * @return
	 */
	public boolean isRestoretoSamePath(){
		return restoreToSamePathChk.isSelected();
	}

	/**
	 * Set destionation path for mail box.
	 */
	public void setDestpathForMailBox() {

		// Acts only after setSrcPath stored a path and when same-path is unchecked. The target
		// mailbox gets sPath.toString(), the destination path gets sPath.getPath(), and a blank
		// path leaves both untouched.
		if(sPath != null && !isRestoretoSamePath()) {
			List<String> destPath = new ArrayList();

			String value = sPath.getPath();
			if(value != null && value.trim().length() > 0){
				task.getRestoreOptions().getExchangeOption().setTargetMailBox(sPath.toString());
				destPath.add(value);

				task.getRestoreOptions().getDestination().setDestPath(destPath);
			}
		}
	}

	public void setDestPathforMailBoxWhileEditing(){
		// Shows the saved target mailbox in the field only when same-path is unchecked; the task's
		// destination path itself is not changed here.
		if(!isRestoretoSamePath()) {
			destPathField.setText(task.getRestoreOptions().getExchangeOption().getTargetMailBox());
		}
	}

	public void setNotificationListener(RestoreOptionPanel.NotificationListener notificationListener) {
		// Receives update(false) and update(true) from the NAS branch of destClientChanged; when
		// null, no notification is sent.
		this.notificationListener = notificationListener;
	}

	/**
	 * Stays at -1 unless setBrowseId is called; browseAction then keeps the destination's own
	 * browse id except for workstation-agent destinations.
	 */
	private int browseId = -1;

	public int getBrowseId() {
		return browseId;
	}


	public void setBrowseId(int browseId) {
		this.browseId = browseId;
	}


}
