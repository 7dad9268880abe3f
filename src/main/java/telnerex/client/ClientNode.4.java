/*
 * Represents one client machine as a console tree node: it builds the client's right-click menu
 * and carries out whichever entry the user picks. getPopupStrings assembles a flat list of labels,
 * filtered by the client's flags, OS, version and kind. menuAction then matches the chosen label
 * against those same label strings and routes it to a dialog, wizard, server request or
 * software-installation step. Completing a registration runs through an inner action that sends
 * the request, may configure roaming, and refreshes the node. A separate helper attaches a
 * storage-devices child node when an SRM-capable agent is present.
 */
package telnerex.client;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.commcell.ActivityStatusListener;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.holidays.SetHolidayDialog;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.dialog.SendLogFilesDialog;
import telnerex.features.actions.PingAction;
import telnerex.features.preimaging.net.MsgDockClient;
import telnerex.features.supersearch.Util;
import telnerex.features.virtualizeMe.VirtualizeMeDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.onetouch.config.OneTouchResponseConfigurationDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.PushFirewallReq;
import telnerex.msgs.EVGui.PushFirewallResp;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;
import telnerex.srm.clients.devices.StorageDevicesRootNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.SoftwareInstallation;
import telnerex.wizard.EZBackupWizard;
import telnerex.wizard.EZRestoreWizard;
import telnerex.wizard.Wizard3;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ClientNode extends CommNetTreeRootNode implements ObserverEx, ActivityStatusListener {

	/**
	 * Menu labels come from the resource bundle and double as action commands, because menuAction
	 * compares the chosen command to these same strings with equals.
	 */
	public static final String COMPLETE_REGISTRATION = CVResourceBundle.getStringBank("ClientS", "Complete_Registration");
	private static final String CHECK_CONNECTIVITY   = CVResourceBundle.getStringBank("ClientS", "Check_Readiness");
	private static final String SEND_LOGFILES        = CVResourceBundle.getStringBank("ClientS", "Send_Log_Files");
	private static final String SET_HOLIDAYS         = CVResourceBundle.getStringBank("ClientS", "Set_Holidays");
	private static final String PUSH_FIREWALL        = CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL");
	private static final String ALL_SERVICES         = CVResourceBundle.getStringBank("S", "Stop_Restart_Services");
	private static final String VIRTUALIZE_ME        = CVResourceBundle.getStringBank("S", "Virtualize_Me");
	private Client client;

	/**
	 * Both this label and Utilities.CLEANCLIENT lead to freeLicense(); getPopupStrings offers this
	 * one only while the client is not marked for delete, pseudo-DAG or mini-SRM.
	 */
	private static final String FREE_LICENSE  = CVResourceBundle.getStringBank("ClientS", "De15configure_Client");

	/**
	 * An inner, non-static action, so it reads the enclosing node's id, WBA state and refresh.
	 * menuAction invokes it with actionPerformed(null), and the body never reads the event.
	 */
	private class CompleteRegistrationAction extends ActionInNewThread implements CommCellAware {

		public CompleteRegistrationAction(IContext context) {
			super();
			this.context = context;
		}

		/**
		 * Field initializers run after super() but before the constructor body, so the
		 * constructor's assignment replaces ASSIGNED.
		 */
		private IContext context = ASSIGNED;

		/**
		 * MsgDockClient fills the errors list, and any collected errors are shown. Roaming is
		 * configured only when the list stayed empty and WBA is installed on the client.
		 */
		public void actionPerformedInNewThread(ActionEvent e) {
			List errors = new ArrayList();
			new MsgDockClient(getContext(), ClientNode.this.getId(), errors).sendRequest();
			Utilities.showErrorMessage(BaseFrame.instance(), errors);

			// configure roaming only when the registration succeeded and WBA is installed
			if( errors.size() == 0 && ClientNode.this.isWBAInstalledOnClient() ) {
				configureRoamingClient(getContext(), ClientNode.this.getId());
			}
			// Refreshes the node whether or not registration failed, so the tree shows the
			// client's current state.
			ClientNode.this.refresh(null);
		}

		/**
		 * Inside this inner class, unqualified getContext() calls resolve to this method rather
		 * than the node's own, so every call above uses the context given to the constructor.
		 */
		public IContext getContext() {
			return this.context;
		}

	};

	private String logFileLocation;

	/**
	 * Add the SRM storage devices node to the top
	 * only if the seleceted app is supported
	 *
	 */
	private void addSRMStorageDevicesNode(){
		// Returns early for pseudo-DAG clients. Otherwise it scans a snapshot of the children and
		// adds at most one storage-devices node, after the loop ends.
		boolean unixMode = false;
		boolean showStorageDevices = false;
		
		List<CommNetTreeNode> childs = new ArrayList<CommNetTreeNode>(childVector);
		
		if(isPseudoDAGClient())
			return;		
		
		for(CommNetTreeNode node : childs) {
			int appType = node.getId();
			// A child is skipped only when its app type is not SRM and it is a
			// ClientApplicationTypeNode whose SRM DC is disabled. A non-SRM child of any other
			// node class is still examined.
			if(!GUIMessage.isSRMAppType(appType) && (node instanceof ClientApplicationTypeNode && !((ClientApplicationTypeNode) node).isSRMDCEnabled())) {
				continue;
			}
			
			if(node instanceof AbstractSrmAgentNode) {
				((AbstractSrmAgentNode) node).setAgentLessProperties();
			}
			// One Unix file-system child is enough to put the whole devices node into Unix mode,
			// even if Windows agents are also present.
			if(appType == SrmAgentType.UNIX_FS.getAppTypeID() || GUIMessage.isUnixFileSystem(appType)) {
				unixMode = true;
			}
			if(Utilities.supportsSRMDevicesNode(appType)) {
				showStorageDevices = true;
			}
		}

		if(showStorageDevices) {
			StorageDevicesRootNode _devicesRootNode = new StorageDevicesRootNode(getContext(), getId());
	    	if(unixMode)
	    		_devicesRootNode.useUnixMode();
	    	else
	    		_devicesRootNode.useWindowsMode();
	    	addTreeNodeChildOnly(_devicesRootNode);
		}
	}

	private void setLogFileLocation(String location) {
		logFileLocation = location;
	}

	/**
	 * Locks this client
	 *
	 * @return whether the lock was obtained
	 */
	public synchronized boolean lockClient() {
		// Synchronized on this node, so concurrent lock requests for the same node are serialized
		// before reaching lock.getLock.
		return lock.getLock(this);
	}

	public void cancelLock() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	/**
	 * The first matching branch wins, so order matters. For example, FREE_LICENSE is tested before
	 * the deconfigure-licenses manager, so that label never reaches the manager. Unmatched
	 * commands fall through to the superclass.
	 */
	public void menuAction(final String actionCommand) {

		if (actionCommand.equals(Utilities.EXPLORE)) {
			exploreAction();
		} else if (actionCommand.equals(Utilities.PROPERTIES)) {
			// Properties is the only branch here started on its own Thread. The other branches run
			// on the caller's thread unless their target spawns one.
			new Thread() {
				public void run()
				{
					propertyAction();
				}
			}.start();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("ClientS", "One_touch_config"))) {
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(getClient().getId());
			clientEntity.setClientName(getClient().toString());
			OneTouchResponseConfigurationDialog dialog = new OneTouchResponseConfigurationDialog(getContext(), clientEntity, isUnixOS());
			dialog.constructUI();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("ClientS", "Install")) || actionCommand.equals(CVResourceBundle.getStringBank("ClientS", "Install_New_iDataAgent"))) {
			installAction();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("ClientS", "Uninstall")) || actionCommand.equals(CVResourceBundle.getStringBank("ClientS", "Uninstall_iDataAgent"))) {
			uninstallAction();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE_AND_RECOVER_1")) || actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE")) || actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"))) {
			browseAction();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "VIEW_JOB_HISTORY_1"))) {
			viewJobHistory();
		} else if (actionCommand.equals(Utilities.VIEW_SCHEDULES)) {
			scheduledJobAction();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("ClientS", "Upgrade"))) {
			upgradeAction();
		} else if(actionCommand.equals(Utilities.DELETE)){
			deleteAction();
		} else if (actionCommand.equals(Utilities.VIEW_LOG_FILE)){
			logFileAction();
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.DOWNLOAD_SOFTWARE)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.DOWNLOAD_SOFTWARE);
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.COPY_SOFTWARE_AND_UPDATES);
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.INSTALL_SOFTWARE)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.VIEW_SOFTWARE)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.VIEW_SOFTWARE);
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.INSTALL_UPDATE)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.INSTALL_UPDATE);
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.UPGRADE_SOFTWARE)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.UPGRADE_SOFTWARE);
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.REMOVE_UPDATE)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.REMOVE_UPDATE);
		} else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
			new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.UNINSTALL_SOFTWARE);
		} else if (actionCommand.equals(Utilities.CLEANCLIENT) || actionCommand.equals(FREE_LICENSE)) {
			freeLicense();
		}else  if (getDeconfigureLicensesManager().isMenuAvailable(actionCommand)){
			getDeconfigureLicensesManager().executeMenu(actionCommand, this);
		} else if (actionCommand.equals(CHECK_CONNECTIVITY)) {
			checkConnectivity();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1"))) {
			clientBackupAction();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "EZ_RESTORE_1"))) {
			clientRestoreAction();
		} else if (actionCommand.equals(Utilities.RECONFIGURE)) {
			reconfigureClient();
		} else if (actionCommand.equals(SEND_LOGFILES)) {
			SendLogFilesDialog dialog = new SendLogFilesDialog(getContext(), this.getIdNameItem());
			dialog.setVisible(true);
		} else if (actionCommand.equals(COMPLETE_REGISTRATION)) {
			// Runs the registration action with a null event and this node's context.
			new CompleteRegistrationAction(this.getContext()).actionPerformed(null);
		} else if (actionCommand.equals(SET_HOLIDAYS)) {
			new SetHolidayDialog(this).setVisible(true);
		} else if (actionCommand.equals(PUSH_FIREWALL)) {
			int result = Utilities.getPushFirewallConfirmation();
			// A confirmation result of 1 aborts before any request is built.
			if (result == 1) {
				return;
			}
			try {
				// The request carries getActualId() rather than getId(), plus the node's display
				// name. An error in the response is shown as an info message, a null response is
				// ignored, and a thrown exception is shown as an error.
				ClientDetail client = new ClientDetail(true,getActualId(), this.toString());
				PushFirewallReq config = new PushFirewallReq(client);
				PushFirewallResp resp = (PushFirewallResp) XMLServerObject.getInstance(getContext()).requestServer(config);
				if(resp != null && resp.getError() != null){
					Utilities.showInfoMessage(resp.getError().getErrorString(),"");
				}
			}catch(Exception e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		} else if (actionCommand.equals(ALL_SERVICES)) {
			int option = Utilities.showYesNoMessage(MessageFormat.format(CVResourceBundle.getStringBank("ClientS", "Services_Restart_Warning_Msg"), toString()), CVResourceBundle.getStringBank("S", "Stop_Restart_Services"));
			// Only a dialog result of 0 sends the restart request; any other answer does nothing.
			if (option == 0) {
				sendRestartRequest();
			}
		} else if (actionCommand.equals(VIRTUALIZE_ME)) {
			// The busy cursor is reset after the try/catch, so a caught exception from building
			// the dialog still restores it.
			BaseFrame.instance().setBusyCursor();
			try {
				new VirtualizeMeDialog(BaseFrame.instance(), VIRTUALIZE_ME, getClient().getId(), this);
			} catch (Exception e) {
				e.printStackTrace();
				Utilities.showErrorMessage(e.getMessage());
			}
			BaseFrame.instance().resetCursor();
		} else {
			super.menuAction(actionCommand);
		}
	}

	/**
	 * EZ RESTORE
	 */
	private void clientRestoreAction() {
		new EZRestoreWizard(getContext(), getId(), getName());
	}

	/**
	 * EZ BACKUP
	 */
	private void clientBackupAction() {
		// The device list is populated under a full busy cursor before checking it. When there are
		// no standard devices, the user sees an error and the wizard never opens.
		BaseFrame.instance().setFullBusyCursor();
		DevicesNode.instance(getContext()).populate();
		BaseFrame.instance().resetFullBusyCursor();
		if (DevicesNode.instance(getContext()).getStandardDevices().size()==0){
			Utilities.showErrorMessage(BaseFrame.instance(), CVResourceBundle.getStringBank("ClientS", "treenode_ClientNode_key24"));
			return;
		}
		new EZBackupWizard(getContext(), getId(), getName(), new Wizard3(getContext(), false, true));
	}

	/**
	 * To check connectivity
	 */
	private void checkConnectivity() {
		// Connectivity is tested for an entity keyed only by this client's id and typed as a
		// client entity.
		GenericEntity entity = new GenericEntity();
		entity.setClientId(this.getId());
		entity.set_type_(EntityType.CLIENT_ENTITY);
		new PingAction(getContext(), entity);
	}

	public String[] getPopupStrings() {
		// Special users get a single Browse and Recover entry and none of the filtering below.
		if(GUIMessage.isSpecialUser()) {
			String[] strArray = { CVResourceBundle.getStringBank("S", "BROWSE_AND_RECOVER_1") };
			return strArray;
		}
		ArrayList<String> popupStrings = new ArrayList<String>();
		
		// A label ending in "->" and the next "<-" marker bracket a group: first All Tasks, then
		// View.
		popupStrings.add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
		popupStrings.add(CVResourceBundle.getStringBank("ClientS","One_touch_config"));
		// Clients with a version below 9 get the clean-client entry. The block near the end also
		// strips Check Readiness, View Log File and View Software from them.
		if(getVersionID() < 9) {
			popupStrings.add(Utilities.CLEANCLIENT);
		}
		if (isNetwareOS()) {
			// When EZ backup/restore is unsupported, the label is prefixed with '*' (char plus
			// String gives a String). That starred text no longer equals the label menuAction
			// tests, so it matches neither backup nor restore.
			popupStrings.add((isEZBackupRestoreSupported() ? CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1") : '*' + CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1")));
			popupStrings.add((isEZBackupRestoreSupported() ? CVResourceBundle.getStringBank("S", "EZ_RESTORE_1") : '*' + CVResourceBundle.getStringBank("S", "EZ_RESTORE_1") ));
		}
		if (isPreconfiguredClient())
			popupStrings.add(COMPLETE_REGISTRATION);
		// Browse is offered unless the client is pseudo-SRM, or is a mini-SRM client with no
		// CommCell package. NAS clients get the backup-data wording instead.
		if (!isPseudoSRMClient() && (!isCommCellPackageAbsent() || !isMiniSRMClient())) {
			if (isNasClient())
				popupStrings.add(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"));
			else
				popupStrings.add(CVResourceBundle.getStringBank("S", "BROWSE_AND_RECOVER_1"));
		}
		popupStrings.add(Util.isCIFindMenu(this));

		if (!isVirtualAnd70OrRecentClient() && !isPseudoSRMClient() && !isLogicalClientforSoftwareInstall()) {
			popupStrings.add(SoftwareInstallation.DEFAULT_MENU);
		}

		// Free-license and Delete are mutually exclusive: Delete appears only once the client is
		// marked for delete, pseudo-DAG or mini-SRM.
		if(!isMarkedForDelete() && !isPseudoDAGClient() && !isMiniSRMClient() ){
			popupStrings.add(FREE_LICENSE);
		}else{
			popupStrings.add(Utilities.DELETE);
		}
		if (isCheckReadinessSupported()){
			popupStrings.add(CHECK_CONNECTIVITY);
		}

		if (!isLogicalClient() && RuntimeContext.isResctrictedUser()) {
			popupStrings.add(SEND_LOGFILES);
		}

		// True unless the client is both preconfigured and pseudo-DAG, so most clients get
		// operation windows and holidays.
		if (!isPreconfiguredClient() || !isPseudoDAGClient()) {
			popupStrings.add(Utilities.getOperationWindowsMenu());
			popupStrings.add(SET_HOLIDAYS);
			// Firewall push, service restart and reconfigure need a client at 9.0 or newer that is
			// not logical. A logical 9.0 client gets none of the three.
			if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getId()) && !isLogicalClient()) {
				popupStrings.add(PUSH_FIREWALL);
			}

			if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getId()) && !isLogicalClient()) {
				popupStrings.add(ALL_SERVICES);
				popupStrings.add(Utilities.RECONFIGURE);
			}
			// Virtualize Me requires a Windows or Linux client that is not marked for delete, not
			// mini-SRM, not discovered by a virtual server, and not logical.
			if(!isMarkedForDelete() && !isMiniSRMClient() &&  !isVirtualServerDiscoveredClient() && !isLogicalClient()&& (isWindowsOS() || GUIMessage.isLinuxOS(getOSType())))
				popupStrings.add(VIRTUALIZE_ME);
		}

		popupStrings.add("<-");

		popupStrings.add(CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
		popupStrings.add(CVResourceBundle.getStringBank("S", "VIEW_JOB_HISTORY_1"));
		popupStrings.add(Utilities.VIEW_LOG_FILE);
		if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getId())) {
			popupStrings.add(SoftwareInstallation.VIEW_SOFTWARE);
		}
		popupStrings.add(Utilities.SCHEDULES);

		popupStrings.add("<-");

		// Properties is appended after the View group closes, so it sits at the top level of the
		// menu.
		if (RuntimeContext.isResctrictedUser())
			popupStrings.add(Utilities.PROPERTIES);


		// These removals run after the list is built, so they override earlier additions.
		// List.remove removes the first equal entry and does nothing when the label is absent.
		if (isClientMarkedPsuedoRac() || isClientMarkedPsuedoDb2DPF()) {
			popupStrings.remove(Utilities.getOperationWindowsMenu());
			popupStrings.remove(SET_HOLIDAYS);
			popupStrings.remove(PUSH_FIREWALL);
			popupStrings.remove(ALL_SERVICES);
		}

		if (isMiniSRMClient() || isVirtualServerDiscoveredClient()) {
			popupStrings.remove(Utilities.getOperationWindowsMenu());
			popupStrings.remove(SET_HOLIDAYS);
		}

		// Non-virtual clients without the CommCell package, and clients older than version 9, do not get these operations
		if ((isCommCellPackageAbsent() && !isVirtual()) || getVersionID() < 9) {
			popupStrings.remove(CHECK_CONNECTIVITY);
			popupStrings.remove(Utilities.VIEW_LOG_FILE);
			popupStrings.remove(SoftwareInstallation.VIEW_SOFTWARE);
		}

		// The flat label array is handed to SoftwareInstallation.getPopupMenu, whose result is
		// what this method returns.
		return SoftwareInstallation.getPopupMenu(this,popupStrings.toArray(new String[popupStrings.size()]));
	}

	public boolean isPreconfiguredClient() {
		// True when the client flag has the 32 bit set. This adds Complete Registration to the
		// menu and keeps operation windows and holidays off pseudo-DAG clients.
		return Utilities.isFlagSet(getClientFlag(), 32L);
	}

	/**
	 * True when the client flag has the 64 bit set; it is tested like the preconfigured check
	 * above.
	 */
	public boolean isUnixQSnapClient() {
		return Utilities.isFlagSet(this.getClientFlag(), 64L);
	}

}
