/*
 * Represents one client as a node in the CommCell tree, backed by a Client business object and an
 * ActivityController. The inner ClientIconUpdater picks the tree icon from the client's kind and
 * from controller statuses 1 and 2, and it runs whenever either updateStatus overload is called.
 * Other members read bits of the client flag and of virtualEntityFlags, check configured licenses,
 * and turn the patch status id into text for the properties vector. Refreshing first updates the
 * client cache on a worker thread and then re-runs the base tree refresh. updateStatus(int) and
 * every icon setter dereference controller, so it must be non-null before they are called.
 */
package telnerex.client;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.util.Logger;
import telnerex.features.misc.DeconfigureLicensesManager;
import telnerex.features.preimaging.net.MsgDockClient;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.ClientReconfigurationReq;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeRootNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.tree.MutableTreeNode;

public class ClientNode extends CommNetTreeRootNode implements ObserverEx, ActivityStatusListener {

	/**
	 * An inner (non-static) class, so the setIconsFor* helpers and the unqualified setTreeIcon
	 * calls act on the enclosing ClientNode rather than on the clientNode argument. The two
	 * coincide because updateStatus passes this. The first test that matches wins, in this order:
	 * pseudo RAC, pseudo DB2 DPF, pseudo DAG, marked for delete, virtual, preconfigured, special,
	 * regular.
	 */
	class ClientIconUpdater {
		void updateIconStatus(ClientNode clientNode) {
			// Because the pseudo checks come first, a pseudo RAC client that is also marked for
			// delete gets the RAC uninstalled icon from its own helper, not the generic
			// uninstalled icon.
			if (clientNode.isClientMarkedPsuedoRac()) {
				setIconsForPseudoClientRac();
			} else if (clientNode.isClientMarkedPsuedoDb2DPF()) {
				setIconsForPseudoClientDb2DPF();
			} else if (clientNode.isPseudoDAGClient()) {
				setIconsForPseudoClientDAG();
			} else if (clientNode.isMarkedForDelete()) {
				clientNode.setTreeIcon(ImageManager.getInstance().getIcon("clientNodeUninstalledIcon"));

			}
			else if (clientNode.isVirtual()) {
				setIconsForVirtualClient();
			}
			else if (clientNode.isPreconfiguredClient()) {
				setIconsForPreconfiguredClient();
			}
			else if (clientNode.isSpecialClient()) {
				// The template bit (2) is tested before the virtual-client bit (1). For example,
				// flags 3 give the template icon, flags 1 give the not-backed-up icon, flags 513
				// give specialClient, and flags 0 also give specialClient.
				if (isVirtualClientWithTemplate()){
					ClientNode.this.setTreeIcon(ImageManager.getInstance().getIcon("VMClientWithTemplates"));
				}
				else if (isVirtualClient()) {
					if(!isVirtualClientBackedup()){
						ClientNode.this.setTreeIcon(ImageManager.getInstance().getIcon("VMClientNotBackedup"));
					}
					else{
						clientNode.setTreeIcon(ImageManager.getInstance().getIcon("specialClient"));	
					}
				}
				else {
					clientNode.setTreeIcon(ImageManager.getInstance().getIcon("specialClient"));
				}
			}
			else {
				setIconsForRegularClient();
			}
		}

		private void setIconsForPseudoClientRac() {
			if (isMarkedForDelete()) {
				setTreeIcon(ImageManager.getInstance().getIcon("racUnInstalledIcon"));
			} else {
				// The first test catches both statuses false and the second catches both true.
				// Each of the last two branches therefore sees exactly one status set, so one of
				// the four icons is set in every case.
				if (!(controller.getCurrentStatus(1) || controller.getCurrentStatus(2))) {
					setTreeIcon(ImageManager.getInstance().getIcon("RAC_BD_RD_16x16"));
				} else if ((controller.getCurrentStatus(1) && controller.getCurrentStatus(2))) {
					setTreeIcon(ImageManager.getInstance().getIcon("racInstalledIconAllActivity"));
				} else if (controller.getCurrentStatus(1)) {
					setTreeIcon(ImageManager.getInstance().getIcon("racBackupIcon"));
				} else if (controller.getCurrentStatus(2)) {
					setTreeIcon(ImageManager.getInstance().getIcon("racRestoreIcon"));
				}
			}
		}

		/**
		 * Every branch sets the same icon, so the result does not depend on the delete mark or on
		 * either status.
		 */
		private void setIconsForPseudoClientDAG() {
			if (isMarkedForDelete()) {
				setTreeIcon(ImageManager.getInstance().getIcon("dagServerIcon"));
			} else {
				if (!(controller.getCurrentStatus(1) || controller.getCurrentStatus(2))) {
					setTreeIcon(ImageManager.getInstance().getIcon("dagServerIcon"));
				} else if ((controller.getCurrentStatus(1) && controller.getCurrentStatus(2))) {
					setTreeIcon(ImageManager.getInstance().getIcon("dagServerIcon"));
				} else if (controller.getCurrentStatus(1)) {
					setTreeIcon(ImageManager.getInstance().getIcon("dagServerIcon"));
				} else if (controller.getCurrentStatus(2)) {

					setTreeIcon(ImageManager.getInstance().getIcon("dagServerIcon"));
				}
			}
		}
        
		private void setIconsForPseudoClientDb2DPF() {
			if (isMarkedForDelete()) {
				setTreeIcon(ImageManager.getInstance().getIcon("db2DPFUnInstalledIcon"));
			} else {
				// The case with both statuses off and the case with both on share the all-activity
				// icon. Only a single active status selects the backup-named or restore-named
				// icon.
				if (!(controller.getCurrentStatus(1) || controller.getCurrentStatus(2))) {
					setTreeIcon(ImageManager.getInstance().getIcon("db2DPFInstalledIconAllActivity"));
				} else if ((controller.getCurrentStatus(1) && controller.getCurrentStatus(2))) {
					setTreeIcon(ImageManager.getInstance().getIcon("db2DPFInstalledIconAllActivity"));
				} else if (controller.getCurrentStatus(1)) {
					setTreeIcon(ImageManager.getInstance().getIcon("db2DPFBackupIcon"));
				} else if (controller.getCurrentStatus(2)) {
					setTreeIcon(ImageManager.getInstance().getIcon("db2DPFRestoreIcon"));
				}
			}
		}

		private void setIconsForVirtualClient() {
			// The delete mark is not checked here, because updateIconStatus already sent
			// delete-marked clients to the uninstalled icon before reaching the virtual branch.
			if ((controller.getCurrentStatus(1) && controller.getCurrentStatus(2))) {
				setTreeIcon(ImageManager.getInstance().getIcon("virtualClientAllActivtyEnabled"));
			} else if (controller.getCurrentStatus(2)) {
				setTreeIcon(ImageManager.getInstance().getIcon("virtualClientRestoreEnabled"));
			} else if (controller.getCurrentStatus(1)) {
				setTreeIcon(ImageManager.getInstance().getIcon("virtualClientBackupEnabled"));
			} else {
				setTreeIcon(ImageManager.getInstance().getIcon("virtualClientAllActivtyDisabled"));
			}
		}

		private void setIconsForPreconfiguredClient() {
			// Same four-way split on statuses 1 and 2 as the other helpers: both, only 1, only 2,
			// neither.
			if(controller.getCurrentStatus(1) && controller.getCurrentStatus(2)) setTreeIcon(ImageManager.getInstance().getIcon("Preimage_Client_All_Enabled_16x16"));
			else if(controller.getCurrentStatus(1)) setTreeIcon(ImageManager.getInstance().getIcon("Preimage_Client_Backup_Enabled_16x16"));
			else if(controller.getCurrentStatus(2)) setTreeIcon(ImageManager.getInstance().getIcon("Preimage_Client_Restore_Enabled_16x16"));
			else setTreeIcon(ImageManager.getInstance().getIcon("Preimage_Client_All_Disabled_16x16"));

		}
		
		private void setIconsForRegularClient() {
			if(controller.getCurrentStatus(1) && controller.getCurrentStatus(2)) setTreeIcon(ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
			else if(controller.getCurrentStatus(1)) setTreeIcon(ImageManager.getInstance().getIcon("clientBackupEnabled"));
			else if(controller.getCurrentStatus(2)) setTreeIcon(ImageManager.getInstance().getIcon("clientRestoreEnabled"));
			else setTreeIcon(ImageManager.getInstance().getIcon("clientAllActivtyDisabled"));
		}
	}

	/**
	 * The icon helpers read this through getCurrentStatus(1) and getCurrentStatus(2), and
	 * updateStatus(int) writes into it. Only setUninstalled guards against null.
	 */
	ActivityController controller;

	public boolean isCXBFUnixClient(){
		// Tests bit 256 of the client flag through Utilities.isFlagSet.
		return Utilities.isFlagSet(getClientFlag(), 256L);
	}

	private boolean isEZBackupRestoreSupported() {
		// populate() runs first so the logical children are loaded before the loop below. Clients
		// that fail the 6.1-or-newer check return false without any scan. Otherwise the result is
		// true as soon as one logical child id is a file-system IDA according to GUIMessage.
		populate();
		if (!ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getId())) {
			return false;
		}
		 
		for (int i = 0; i < getLogicalChildCount(); i++) {
			if (GUIMessage.isFileSystemIDA(getLogicalChildAt(i).getId())) {
				return true;
			}
		}
		 
		return false;
	}

	/**
	 * The request carries only this node's id and name and is sent on the calling thread. A
	 * RemoteException is shown as an error dialog and not rethrown, so the caller cannot tell
	 * whether the request failed.
	 */
	public void reconfigureClient() {
		ClientEntity thisNode = new ClientEntity();
    	thisNode.setClientId( getId() );
    	thisNode.setClientName( getName() );
		ClientReconfigurationReq clientReconfigurationReq = new ClientReconfigurationReq();
		clientReconfigurationReq.setClientInfo( thisNode );
		try {
			XMLServerObject.getInstance( getContext() ).requestServer( clientReconfigurationReq );
		} catch( RemoteException e ) {
			Utilities.showErrorMessage( e.getMessage() );
		}
	}

	public String getDefaultString()
	{
		return Utilities.EXPLORE;
	}

	/**
	 * Public and overwritten with the physical client's value by
	 * overwritePropertiesWithPhysicalClientProperties.
	 */
	public String installDir = null;
	/**
	 * These start as empty objects, so their getters return non-null until a setter stores null.
	 */
	private IdIdItem encTypeKeyLen = new IdIdItem();
	private String jobResUserName = new String();
	private String jobResPasswd = new String();
	private Vector appPatchStatusItem;
	private int enableContentIndexing;
	private String complianceUrl;
	private String endUserUrl;
	private String adminUrl;
	private IdNameItem webServerId;

	public void updateStatus(int currentValues) {
		// The values are stored first and then the Hashtable overload runs with null. That
		// overload ignores its argument, so both paths end in recomputing the icon from the
		// controller.
		controller.setCurrentValues(currentValues);
		updateStatus(null);
	}

	public int getCurrentActivityStatus() {
		// Read from the Client object, not from controller, so it can differ from what the icon
		// reflects.
		return client.getActivityStatus();
	}

	public ActivityController getController() {
		return controller;
	}

	public void updateStatus(Hashtable statusProp) {
		new ClientIconUpdater().updateIconStatus(this);
	}

	public void activityControlInProgress(int activity, boolean state) {
	}

	public void activityControlInProgress(int[] activities, boolean state) {
	}

	public void setUninstalled(boolean uninstalled) {
		if (controller != null) {
			controller.setUninstalledState(uninstalled);
		}
	}

	/**
	 * Bits read by isVirtualClient (1), isVirtualClientWithTemplate (2) and
	 * isVirtualClientBackedup (0x200). These are separate from the client flag bit tested by
	 * isVirtual.
	 */
	private int virtualEntityFlags;

	public void setParent(MutableTreeNode parent) {
		super.setParent(parent);
	}

	public void refresh( Object parameter ) {
    	// The parameter is ignored. The client cache is updated before the base tree refresh, so
    	// that refresh sees current data.
    	IDataService dataService = DataServiceFactory.getInstance( getContext() ).getDataService();
    	dataService.updateClientCache();
		super.gumRefresh();
	}	

	public void gumRefresh() {
		// construct runs refresh, which does the cache update plus the base refresh, on the worker
		// thread. finished then calls the base gumRefresh through superGumRefresh.
		new SwingWorker() {
			public Object construct() {
				refresh( ClientNode.this );
				return null;
			}
			public void finished() {
				superGumRefresh();
			}
		}.start();
	}

	/**
	 * Needed because super inside the anonymous SwingWorker would refer to SwingWorker's
	 * superclass, not to CommNetTreeRootNode.
	 */
	protected void superGumRefresh() {
		super.gumRefresh();
	}

	public boolean isClientMarkedPsuedoRac() {
		return client.isClientMarkedPsuedoRac();
	}
		
	private Client client;
	private int jobResultsThreshold;

	private String logFileLocation;

	/**
	 * Returns the value set through the private setter only. It is 0 until that setter runs.
	 */
	public int geJobResultsThreshold() {
		return jobResultsThreshold;
	}

	private void setJobResultsThreshold(int threshold) {
		this.jobResultsThreshold = threshold;
	}

	public boolean isVirtual() {
		// Tests bit 2 of the client flag, unlike isVirtualClient, which reads virtualEntityFlags.
		return (getClientFlag() & 2) != 0;
	}

	private IdNameItem getPhysicalClientForVirtualNode() {
		return client.getPhysicalClientForVirtualNode();
	}

	public int getPhysicalClientIDForVirtualNode() {
		// Falls back to this node's own id when the client reports no physical client.
		// isVirtualAnd70OrRecentClient relies on that fallback to exclude such nodes.
		if (getPhysicalClientForVirtualNode() != null) {
			return getPhysicalClientForVirtualNode().getId();
		} else {
			return getId();
		}
	}

	private boolean isRequiredToShowPropertiesOfPhysicalClient() {
		return isVirtualAnd70OrRecentClient();
	}

	public boolean isVirtualAnd70OrRecentClient() {
		// Example: virtual node 12 with physical client 5 on a 7.0-or-newer client gives true. If
		// no physical client is reported, the id falls back to 12 and the result is false.
		return isVirtual() && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(getId()) && getId() != getPhysicalClientIDForVirtualNode();
	}

	private void overwritePropertiesWithPhysicalClientProperties() {
		// The physical client is looked up among the children of ClientsNode. If it is absent, the
		// error is logged and the version and installDir are left unchanged.
		ClientNode physicalClient = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getPhysicalClientIDForVirtualNode());
		if (physicalClient == null) {
			Object[] arg = { "Error: Unable to get physical client for virtual node id=" + getId() + ", physical client id=" + getPhysicalClientIDForVirtualNode() };
			Logger.instance().println(arg);
			return;
		}

		client.setVersion(physicalClient.getVersion());
		installDir = physicalClient.installDir;
	}

	public void deConfigureApptypeLicense(int appId, String appName) {
		// Delegates to Utilities.cleanClient with this client's context, name and id plus the
		// given app id and name. The other arguments are fixed.
		Utilities.cleanClient(getContext(), getName(), appName, getId(), 5, appId, 0, 1);
	}

	public IdNameItem[] getConfiguredLicenses() {
		return client.getConfiguredLicenses();
	}

	public boolean isLicenseConfigured(int licenseType) {
		// A null list means no license is configured. Otherwise a linear scan returns true on the
		// first matching id.
		IdNameItem[] intList = getConfiguredLicenses();
		if (intList == null)
			return false;

		for (int i = 0; i < intList.length; i++) {
			if (intList[i].getId() == licenseType)
				return true;
		}
		return false;
	}

	public boolean isNoValidIdasPresent() {
		return client.isNoValidIdasPresent();
	}

	public boolean isUnlicensedClient() {
		// True only when no valid IDAs are present and the node is neither delete-marked nor any
		// of the three pseudo kinds.
		return isNoValidIdasPresent() && !isMarkedForDelete() && !isClientMarkedPsuedoRac() && !isClientMarkedPsuedoDb2DPF() && !isPseudoDAGClient();

	}
	
	public boolean isDesktopServerInstalled() {
		return client.isDesktopServerInstalled();
	}	
	
	public boolean isFastServerInstalled() {
		return client.isFastServerInstalled();
	}	

	public int getContentIndexingRecurrenceIntervalInHours() {
		return client.getContentIndexingRecurrenceIntervalInHours();
	}

	public boolean isDCInstalled() {
		return ClientsUtil.getInstance(getContext()).isDCInstalled(getId());
	}
	
	public void setEncTypeKeyLen(IdIdItem encTypeKeyLen) {
		this.encTypeKeyLen = encTypeKeyLen;
	}

	public IdIdItem getEncTypeKeyLen() {
		return encTypeKeyLen;
	}

	public void setJobResUserName(String jobResUserName) {
		this.jobResUserName = jobResUserName;
	}

	public String getJobResUserName() {
		return jobResUserName;
	}

	public void setJobResPasswd(String jobResPasswd) {
		this.jobResPasswd = jobResPasswd;
	}

	public String getJobResPasswd() {
		return jobResPasswd;
	}
   
	public String getBaselineStatus() {
		IdNameItem patchStatusItem = client.getPatchStatusItem();
		if (patchStatusItem == null) {
			return null;
		}
		// Only the exact ids 1, 2, 4, 8 and 16 have their own text. Any other id, including a
		// combination such as 3, falls to the default: N/A for virtual clients, unknown text
		// otherwise. A null item returns null.
		switch (patchStatusItem.getId()) {
		case 1:
			return CVResourceBundle.getStringBank("ClientS", "Up_To_Date");
		case 2:
			return CVResourceBundle.getStringBank("ClientS", "Needs_Update");
		case 4:
			return CVResourceBundle.getStringBank("ClientS", "Ahead_of_Cache");
		case 8:
			return CVResourceBundle.getStringBank("S", "N_SLASH_A");
		case 16:
			return CVResourceBundle.getStringBank("S", "HAS_DIAGNOSTIC_UPDATES");
		default:
			if (isVirtual()) {
				return CVResourceBundle.getStringBank("S", "N_SLASH_A");
			} else {
				return CVResourceBundle.getStringBank("S", "UNKNOWN_1");
			}
		}
	}
	
	// Column 4 of the node properties holds the baseline status text
	public void setPatchStatusItem(IdNameItem patchStatusItem) {
		// getBaselineStatus reads the item from the client, so it is stored there first
		client.setPatchStatusItem(patchStatusItem);
		// Removing before inserting keeps the new text at index 4 and leaves the vector's size
		// unchanged. properties must already hold at least five elements, or remove(4) throws.
		properties.remove( 4 );
		properties.insertElementAt( getBaselineStatus(), 4 );
	}

	public String getSeparator() {
		// Unix clients use a forward slash; every other client gets a backslash.
		return isUnixOS() ? "/" : "\\";
	}

	/**
	 * Runs on its own thread. It sends the dock request, reports any collected errors, and
	 * configures the roaming client only when there were no errors and WBA is installed. The node
	 * is refreshed in every case.
	 */
	private class CompleteRegistrationAction extends ActionInNewThread implements CommCellAware {

		public CompleteRegistrationAction(IContext context) {
			this.context = context;
		}

		/**
		 * The constructor runs after this initializer, so the context passed in replaces ASSIGNED.
		 */
		private IContext context = CommCellAware.ASSIGNED;

		public IContext getContext() {
			return context;
		}

		public void actionPerformedInNewThread(ActionEvent ae) {
			List errors = new ArrayList();
			// MsgDockClient appends its failures to errors, and the check below reads that list.
			new MsgDockClient(getContext(), ClientNode.this.getId(), errors).sendRequest();
			Utilities.showErrorMessage(BaseFrame.instance(), errors);
			if (errors.size() == 0 && ClientNode.this.isWBAInstalledOnClient()) {
				ClientNode.configureRoamingClient(getContext(), ClientNode.this.getId());
			}
			ClientNode.this.refresh( null );
		}

	}

	public int getEnableContentIndexing() {
		return enableContentIndexing;
	}

	public void setEnableContentIndexing(int enableContentIndexing) {
		this.enableContentIndexing = enableContentIndexing;
	}
	
  private DeconfigureLicensesManager getDeconfigureLicensesManager(){
	  // A new manager is built on each call from the client's current license list.
	  return new DeconfigureLicensesManager(client.getConfiguredLicenses());
  }
	

   public String getLogFileLocation() {
	   return logFileLocation;
   }
    
	public IdNameItem getActiveNode() {
		return client.getActiveNode();
	}
	
	public List<IdNameItem> getConnectedNodes() {
		return client.getConnectedNodes();
	}

	public String getComplianceUrl() {
		return complianceUrl;
	}

	public void setComplianceUrl(String complianceUrl) {
		this.complianceUrl = complianceUrl;
	}

	public String getEndUserUrl() {
		return endUserUrl;
	}

	public void setEndUserUrl(String endUserUrl) {
		this.endUserUrl = endUserUrl;
	}

	public String getAdminUrl() {
		return adminUrl;
	}

	public void setAdminUrl(String adminUrl) {
		this.adminUrl = adminUrl;
	}

	public IdNameItem getWebServerId() {
		return webServerId;
	}

	public void setWebServerId(IdNameItem exchServerId) {
		this.webServerId = exchServerId;
	}
	
	public Vector getAppPatchStatusItem() {
		return appPatchStatusItem;
	}

	public boolean isVirtualClient(){
		// Bit 1 of virtualEntityFlags.
		return (virtualEntityFlags & 1) == 1;
	}

	public boolean isVirtualClientBackedup(){
		// 0x200 equals 512, so this is true exactly when that bit is set.
		return (virtualEntityFlags & 0x200) == 512;
	}

	public boolean isVirtualClientWithTemplate(){
		// Bit 2 of virtualEntityFlags. updateIconStatus tests it before the virtual-client bit.
		return (virtualEntityFlags & 2) == 2;
	}
}
