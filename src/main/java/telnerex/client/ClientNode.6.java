/*
 * Represents one client as a tree node whose flags mostly come from the wrapped Client object,
 * while other settings are plain fields that callers set and read. The SRM root child is created
 * once on demand, and VM details are fetched from the server, cached in vmNode and fetched again
 * after a failed attempt. createSummaryPanel picks an SRM summary frame from the license, the SRM
 * install flag and the child agent nodes, using the VM node for virtual-server-discovered clients.
 * Roaming-client setup and service restart send requests through XMLServerObject and show any
 * error in a dialog.
 */
package telnerex.client;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.ActivityStatusListener;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.idas.vmw.VMNode;
import telnerex.ida.idas.vmw.VSEntity;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.ServiceAction;
import telnerex.msgs.EVGui.ServiceControlRequest;
import telnerex.msgs.EVGui.Services;
import telnerex.msgs.QSMGui.VSEntityInfoReq;
import telnerex.msgs.QSMGui.VSEntityInfoResp;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.msgs.QSMGui.VSEntityType;
import telnerex.msgs.TMMsg.NetworkSettingsForClientReq;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.srm.clients.SRMClientSummaryFrame;
import telnerex.srm.clients.SRMClientWithVirtualCenterSummaryFrame;
import telnerex.srm.clients.SrmClientRootNode;
import telnerex.srm.utils.SrmLogger;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TTApplicationNode;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;
import java.util.logging.Level;

public class ClientNode extends CommNetTreeRootNode implements ObserverEx, ActivityStatusListener{


    /**
     * Null until the first getSrmRootNode call. Volatile so the unlocked first check in that
     * method sees a fully built node written by another thread.
     */
    private volatile CommNetTreeNode _srmRootNode = null;

    private int snapBackupsMaInstalled;

    private String webUrl;

    private String webClientForWebServer;

    private IdNameItem commserveCacheItem;

    private Vector<IdNameItem> updateAgentsCacheItem;

    private boolean remoteCacheClient;

    private int doNotSingleinstanceEmail;

    private int collectDelegateInfo;

    private String exchangeMiningTool;

    private boolean enableOnlineSearching;

    private String url;

    private String username;

    private String password;

    private boolean containsSharepointDoc;

    private boolean containsCDRAgent;

    private String clientOwners;

    private int cvdPort;

    private int evmgrcPort;

    /**
     * Set to true only by addSrmAgentNode and never cleared here. createSummaryPanel needs it,
     * together with the SRM license, to build the full SRM summary.
     */
    private boolean isSRMInstalled;

    /**
     * Cached result of getVMNode. It is not null after a failed fetch, so vmInfoFailed decides
     * whether it is fetched again.
     */
    private VMNode vmNode;

    /**
     * True when the last server request in getVMNode reported errors. The next getVMNode call then
     * asks the server again; setVMNode resets it.
     */
    private boolean vmInfoFailed;

    private String contentStoreMemberServer;

    private int virtualEntityFlags;

    private IdNameItem proxyForExchange;
    private IdNameItem globalZoneHost;
    public IdIdIdItem retryOnNetworkError;
    /**
     * Backing business object that many getters, setters and getContext delegate to, so it must be
     * set before any of them is called or they throw NullPointerException.
     */
    private Client client;

    public IdNameItem getProxyForExchange() {
        return proxyForExchange;
    }

    public void setProxyForExchange(IdNameItem proxyForExchange) {
        this.proxyForExchange = proxyForExchange;
    }

    public IdNameItem getGlobalZoneHost() {
        return globalZoneHost;
    }

    public void setGlobalZoneHost(IdNameItem globalZoneHost) {
        this.globalZoneHost = globalZoneHost;
    }

    public IdIdIdItem getRetryOnNetworkError() {
        return retryOnNetworkError;
    }

    public void setRetryOnNetworkError(IdIdIdItem retryOnNetworkError) {
        this.retryOnNetworkError = retryOnNetworkError;
    }

    /**
     * Lazily creates the SRM root node and adds it as a tree child.
     */
    public CommNetTreeNode getSrmRootNode() {
        // Unlocked check so callers skip synchronization once the node exists.
        if (_srmRootNode == null) {
            synchronized (this) {
                // Second check under the lock stops two threads that both saw null from each
                // creating a node and adding it as a child twice.
                if (_srmRootNode == null) {
                    _srmRootNode = new SrmClientRootNode(getContext(), new IdNameItem(getId(), getName()), getVersionID());
                    addTreeNodeChildOnly(_srmRootNode);
                }
            }
        }
        return _srmRootNode;

    }

    /**
     * Marks SRM as installed before adding the child, so any later createSummaryPanel call can
     * offer the SRM frames.
     */
    public void addSrmAgentNode(CommNetTreeNode node) {
        isSRMInstalled = true;
        add(node);
    }

    public boolean isClientMarkedPsuedoDb2DPF() {
        return client.isClientMarkedPsuedoDPF();
    }

    public boolean isPseudoSRMClient() {
        return client.isPseudoSRMClient();
    }

    public boolean isPseudoDAGClient() {
        return client.isClientMarkedPsuedoDAG();
    }

    public boolean doesClientHaveFileArchiver() {
        // The flag is an int, and only the exact value 1 counts as enabled.
        return client.isClientHasArchiverEnabled() == 1;
    }

    @Override
    public CvEntity getEntity() {
        // Starts from an entity with all numeric ids zero, then sets the type and this client's id
        // and name.
        CvEntity item = new CvEntity(getContext(), 0, 0, 0, 0, 0);
        item.set_type_(EntityType.CLIENT_ENTITY);
        item.setClientIdNameItem(getIdNameItem());

        // A group id is attached only when the parent node is a GroupNode. Under any other parent
        // the entity keeps its default group id.
        if (getParent() instanceof GroupNode) {
            GroupNode node = (GroupNode) getParent();
            item.setClientGroupIdForGUI(node.getActualId());
        }

        return item;
    }

    public IdNameItem getCommserveCacheItem() {
        return commserveCacheItem;
    }

    public void setCommserveCacheItem(IdNameItem commserveCacheItem) {
        this.commserveCacheItem = commserveCacheItem;
    }

    public Vector<IdNameItem> getUpdateAgentsCacheItem() {
        return updateAgentsCacheItem;
    }

    public int getEnableSnapBackups(){
        return client.getEnableSnapBackups();
    }

    public int getFileLevelAnalytics(){
        return client.getFileLevelAnalytics();
    }

    public int getSnapBackupsMaInstalled() {
        return snapBackupsMaInstalled;
    }

    public void setSnapBackupsMaInstalled(int snapBackupsMaInstalled) {
        this.snapBackupsMaInstalled = snapBackupsMaInstalled;
    }

    public int getDoNotSingleinstanceEmail() {
        return doNotSingleinstanceEmail;
    }

    public void setDoNotSingleinstanceEmail(int doNotSingleinstanceEmail) {
        this.doNotSingleinstanceEmail = doNotSingleinstanceEmail;
    }

    public int getCollectDelegateInfo() {
        return collectDelegateInfo;
    }

    public void setCollectDelegateInfo(int collectDelegateInfo) {
        this.collectDelegateInfo = collectDelegateInfo;
    }

    public String getExchangeMiningTool() {
        return exchangeMiningTool;
    }

    public void setExchangeMiningTool(String exchangeMiningTool) {
        this.exchangeMiningTool = exchangeMiningTool;
    }

    public void setOSType(int osType) {
        client.setOsType(osType);
    }

    public void setAlternateCachePartition(String alternateCachePartition) {
        client.setAlternateCachePartition(alternateCachePartition);
    }

    public void setClientMarkedPsuedoRac(boolean b) {
        client.setClientMarkedPsuedoRac(b);
    }

    public void setClientMarkedPsuedoDb2DPF(boolean b){
        client.setClientMarkedPsuedoDPF(b);
    }

    public void setContentIndexingRecurrenceIntervalInHours(int contentIndexingRecurrenceIntervalInHours) {
        client.setContentIndexingRecurrenceIntervalInHours(contentIndexingRecurrenceIntervalInHours);
    }

    public void setIsClientAlsoCommServer(boolean b) {
        client.setCommServer(b);
    }

    public void setClientFlag(int clientFlag) {
        client.setClientFlag(clientFlag);
    }

    public void setNoValidIdasPresent(boolean b) {
        client.setNoValidIdasPresent(b);
    }

    private boolean isWBAInstalledOnClient() {
        // Looks up the registered node for this id, which may be a different instance from this
        // one, and populates it so its children are loaded before the check.
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(this.getId());
        clientNode.populate();
        // Any child with id 107 counts as installed. The result depends only on whether such a
        // child exists.
        Object obj = clientNode.getChildOfId(107);
        if (obj != null) {
            return true;
        }
        return false;
    }


    public static void configureRoamingClient(IContext _context_, int clientId){
        // The request is sent only when the yes/no dialog returns something other than 1.
        // Otherwise the method does nothing.
        if (1 != Utilities.showYesNoMessage(Utilities.wrapStringInHtml(CVResourceBundle.getStringBank("ClientS", "treenode_ClientNode_key55")),
                                                CVResourceBundle.getStringBank("S", "INFORMATION"), 3)) {
            try {
                NetworkSettingsForClientReq req = new NetworkSettingsForClientReq();
                // The entity carries only the client id, with empty name strings.
                req.setClientEntity(new ClientEntity(clientId, "", "", telnerex.msgs.CvEntities.EntityType.CLIENT_ENTITY));
                req.setConfigureAsRoamingClient(true);
                XMLServerObject.getInstance(_context_).requestServer(req);
            } catch (CVRemoteExecption e) {
                Utilities.showErrorMessage(e.getMessage(),CVResourceBundle.getStringBank("S", "ERROR_MESSAGE"));
                Logger.instance().println(new Object[]{"Error Code: " + e.getErrorId() + " " + e.getMessage()});
            } catch (RemoteException re) {
                Utilities.showErrorMessage(re.getMessage(),CVResourceBundle.getStringBank("S", "ERROR_MESSAGE"));
                re.printStackTrace();
            }
        }
    }

    public boolean isCheckReadinessSupported() {
        // All three parts must hold. A NAS client is logical, so it is supported only if isVirtual
        // is also true; a pseudo-SRM or EDC-discovered client is never supported.
        return (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getId())
                && (!isPseudoSRMClient() && !client.isEdcDiscoveredClient()) && (!isLogicalClient() || isVirtual()));
    }

    protected boolean isLogicalClientforSoftwareInstall() {
        // Unlike isLogicalClient, this ignores the delete mark and does not count dummy clients or
        // clients without the CommCell package.
        return (isNasClient() || isClientMarkedPsuedoRac() || isClientMarkedPsuedoDb2DPF() || isPseudoDAGClient());
    }

    protected boolean isLogicalClient() {
        // A client marked for delete is never logical, whatever its other flags are.
        return !isMarkedForDelete() &&
                (isDummyClient() || isNasClient() || isCommCellPackageAbsent() || isClientMarkedPsuedoRac() || isClientMarkedPsuedoDb2DPF() || isPseudoDAGClient());
    }

    @Override
    public IContext getContext() {
        return client.getContext();
    }

    public boolean isEnableOnlineSearching() {
        return enableOnlineSearching;
    }

    public void setEnableOnlineSearching(boolean enableOnlineSearching) {
        this.enableOnlineSearching = enableOnlineSearching;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isContainsSharepointDoc() {
        return containsSharepointDoc;
    }

    public boolean isContainsCDRAgent() {
        return containsCDRAgent;
    }

    public boolean isAgentExists(int appId) {
        // Populates first so the logical children exist, then scans them linearly for a child
        // whose id equals appId. Each call populates again.
        populate();
        CommNetTreeNode root = this;
        for (int i = 0; i < root.getRowCount(); i++) {
            int tid = ((CommNetTreeNode) root.getLogicalChildAt(i)).getId();
            if (appId == tid) {
                return true;
            }
        }
        return false;
    }

    public boolean isSpecialClient() {
        // Any status flag greater than zero makes the client special. Zero or negative values do
        // not.
        return client.isMiniSRMClient() || client.isEdcDiscoveredClient() || client.isVirtualServerDiscoveredClient() || client.getClientStatusFlag() > 0;
    }

    public boolean isPsuedoSRMClient() {
        return client.isPseudoSRMClient();
    }

    public boolean isMiniSRMClient() {
        return client.isMiniSRMClient();
    }

    public boolean isEdcDiscoveredClient() {
        return client.isEdcDiscoveredClient();
    }

    public boolean isAddInClient() {
        return client.isAddInClient();
    }

    public boolean isVirtualServerDiscoveredClient() {
        return client.isVirtualServerDiscoveredClient();
    }

    public boolean isClientHiddenInGUI(){
        return  client.isClientHiddenInGUI();
    }

    public boolean isCommCellPackageAbsent(){
        return client.isCommCellPackageAbsent();
    }

    public boolean isClientCountedScaleLimits(){
        return client.isClientCountedScaleLimits();
    }

    public boolean isClientRequiresLicense(){
        return client.isClientRequiresLicense();
    }

    public boolean isHideTabForSpecialClient() {
        return client.isMiniSRMClient() || client.isVirtualServerDiscoveredClient();
    }

    public boolean isHideTabForContentIndexing() {
        // A virtual-server-discovered client keeps the tab only when it is both marked for delete
        // and missing the CommCell package. Example: marked true and absent true gives (false ||
        // false), so the tab is not hidden unless the client is mini SRM.
        return client.isMiniSRMClient() || (client.isVirtualServerDiscoveredClient() &&
                                                (!isMarkedForDelete() || !isCommCellPackageAbsent()));
    }

    public String getClientOwners() {
        return clientOwners;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebClientForWebServer(String webClientForWebServer) {
        this.webClientForWebServer = webClientForWebServer;
    }

    public String getWebClientForWebServer() {
        return webClientForWebServer;
    }

    public int getCvdPort() {
        return cvdPort;
    }

    public int getEvmgrcPort() {
        return evmgrcPort;
    }

    @Override
    protected SrmSummaryPanel createSummaryPanel(Object xmlObject) {
        // The full SRM frames need both the license and the install flag. Without them, SRM data
        // collection on a file-system agent still gives a reduced frame; otherwise no panel is
        // built and null is returned.
        if (LicenseType.instance(getContext()).isSrmLicensed() && isSRMInstalled) {
            // getVMNode may contact the server on the first call and after a failed one. Mini SRM
            // clients get false for the last frame flag.
            if (isVirtualServerDiscoveredClient() && (getVMNode() != null)) {
                // vmNode was just filled by the getVMNode call in the condition, so it is not null
                // here.
                SrmSummaryPanel vmSummary = vmNode.createSummaryPanel();
                return new SRMClientWithVirtualCenterSummaryFrame(this, xmlObject, vmSummary, isMiniSRMClient() ? false : true);
            } else {
                // Statistics are shown only for clients that are not VS-discovered, decided by
                // showStatistics, and the services flag is the inverse of hideServices. Mini SRM
                // clients get false for the last flag.
                return new SRMClientSummaryFrame(this, xmlObject, true, (isVirtualServerDiscoveredClient() ? false : showStatistics()), !hideServices(), isMiniSRMClient() ? false : true);
            }
        } else if (isSrmEnabledOnWinFsOrUnixFs()) {
            // In this reduced frame, statistics are forced on unless the client is VS-discovered,
            // and the last flag is always false.
            return new SRMClientSummaryFrame(this, xmlObject, true, (isVirtualServerDiscoveredClient() ? false : true), !hideServices(), false);
        } else {
            return null;
        }
    }

    @Override
    protected void loadSummaryPage() {
        // Only calls getSummaryPanel. No further work follows, whether or not a panel is returned.
        if (getSummaryPanel() == null) {
            return;
        }
    }

    public boolean isDummyClient() {
        return client.isDummyClient();
    }

    public Client getClient() {
        return client;
    }

    /*
     * Handles older clients (< 9.0)
     */
    public boolean isLessThan90Client() {
        // The boundary is strict: a version value of 14 is not counted as older.
        return client.getClientVersion() < 14;
    }

    private void sendRestartRequest() {
        // Asks the server to restart every service on this client, naming it by its actual id and
        // display name.
        ServiceControlRequest request = new ServiceControlRequest();
        request.setClient(new ClientEntity(getActualId(), this.toString(), null, EntityType.CLIENT_ENTITY));
        request.setAction(ServiceAction.RESTART);
        Services services = new Services();
        services.setAllServices(true);
        request.setServices(services);
        Object response = null;
        try {
            response = XMLServerObject.getInstance(this.getContext()).requestServer(request);
        } catch (RemoteException e1) {
            // On a remote failure the error is shown, response stays null, and the checks below
            // are skipped.
            Utilities.showErrorMessage(e1.getMessage());
        }
        // Only a GenericResp is inspected. Any other response type is ignored without a message.
        if ((response != null) && (response instanceof GenericResp)) {

            int errorCode = ((GenericResp) response).getErrorCode();
            String errorMessage = ((GenericResp) response).getErrorMessage();

            // A zero error code means success, so no dialog is shown.
            if (errorCode != 0) {
                Utilities.showErrorMessage(errorMessage);
            }
        }

    }

    public boolean isRemoteCacheClient() {
        return remoteCacheClient;
    }

    public void setRemoteCacheClient(boolean remoteCacheClient) {
        this.remoteCacheClient = remoteCacheClient;
    }

    public void setVMNode(VMNode node) {
        vmNode = node;
        // Clears the failure flag so getVMNode returns the given node without asking the server.
        vmInfoFailed = false;
    }

    public VMNode getVMNode() {
        // The first successful call sends a server request; after that the cached node is returned.
        // A failed request is retried on the next call. setVMNode can replace it.
        if (vmNode == null || vmInfoFailed) {
            VSEntityProperties props = null;

            VSEntityInfoReq request = new VSEntityInfoReq();
            // Looks up a VIRTUAL_MACHINE entity by this node's Id, with the entity name given as
            // the literal shown.
            request.setEntityId(this.Id);
            request.setEntityType(VSEntityType.VIRTUAL_MACHINE);
            request.setEntityName("BY_CLIENT");

            ArrayList<String> errors = new ArrayList<String>();
            // Failures are logged. A VMNode is still built with null properties and kept in
            // vmNode, but the next call asks the server again.
            Object rawResponse = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, null, errors);
            // Recorded before the branches, so a response with errors marks the cache for another
            // fetch even though a node is still built below.
            vmInfoFailed = !errors.isEmpty();
            if (!errors.isEmpty()) {
                StringBuilder message = new StringBuilder();
                // Joins the errors with a trailing space after each, so ["a", "b"] becomes "a b ".
                for (String string : errors) {
                    message.append(string);
                    message.append(" ");
                }
                SrmLogger.log(Level.WARNING,"Failed to retrieve VM Info of [" + Id + " , " + this.toString() + "]. Error messge: " + message.toString());
            } else if ((rawResponse instanceof VSEntityInfoResp) && (rawResponse != null)) {
                props = ((VSEntityInfoResp) rawResponse).getProperties();
            }

            // Each fetch replaces any earlier node with a new one, named after the user object and
            // given a fresh VSEntity, and links it back to this client.
            vmNode = new VMNode(this.Id, this.getUserObject().toString(), new VSEntity(), props);
            vmNode.setClientNode(this);
        }
        return vmNode;
    }

    public String getContentStoreMemberServer() {
        return contentStoreMemberServer;
    }

    @Override
    public HeaderItem createReportHeaderData(boolean createTitlePanel) {
        // The pattern uses the default locale for month names, while the calendar's logged-in
        // locale only affects how it is created. The timestamp is simply the current time.
        DateFormat format = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
        Calendar cal = GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
        HeaderItem header = new HeaderItem("", CVResourceBundle.getStringBank("ReportsS", "Report_Generated_on") + " " + format.format(cal.getTimeInMillis()));
        // The title is this node's display string passed through a single-placeholder format.
        header.setTitle(MessageFormat.format("{0}", this.toString()));  //Name of the report/content
        return header;
    }

    public boolean isSrmInstalled() {
        return isSRMInstalled;
    }

    public boolean showStatistics() {
        // Checked in order, and the first match wins. Each isAgentExists call populates the node
        // again, so a client with agent 600 skips the later checks.
        if (isMiniSRMClient() && isUnixOS()) {
            return true;
        } else if (isAgentExists(600)) {
            return true;
        } else if (isAgentExists(605)) {
            return true;
        } else if (isSrmEnabledOnWinFsOrUnixFs()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSrmEnabledOnWinFsOrUnixFs() {
        // Does not populate first, so it sees only the children already loaded.
        CommNetTreeNode root = this;

        for (int i = 0; i < root.getRowCount(); i++) {
            CommNetTreeNode temp = (CommNetTreeNode) root.getLogicalChildAt(i);
            int tid = ((CommNetTreeNode) root.getLogicalChildAt(i)).getId();
            // The first child whose id is a Windows or Unix file system and whose class matches
            // decides the result. Example: a Windows file-system node with SRM data collection
            // disabled, followed by an enabled Unix one, gives false.
            if (GUIMessage.isWindowsFileSystemIDA(tid)) {
                if (temp instanceof TTApplicationNode) {
                    if (((TTApplicationNode) temp).isSRMDCEnabled()) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if (GUIMessage.isUnixFileSystem(tid)) {
                if (temp instanceof UnixApplicationNode) {
                    if (((UnixApplicationNode) temp).isSRMDCEnabled()) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        return false;
    }

    public boolean hideServices() {
        // Mini SRM clients on Unix always hide services.
        if (isMiniSRMClient() && isUnixOS()) {
            return true;
        }
        CommNetTreeNode root = this;

        for (int i = 0; i < root.getRowCount(); i++) {
            CommNetTreeNode temp = (CommNetTreeNode) root.getLogicalChildAt(i);
            int tid = ((CommNetTreeNode) root.getLogicalChildAt(i)).getId();
            // Only Unix file-system children are considered, and the first UnixApplicationNode
            // among them decides. Windows file-system children never hide services.
            if (GUIMessage.isUnixFileSystem(tid)) {
                if (temp instanceof UnixApplicationNode) {
                    if (((UnixApplicationNode) temp).isSRMDCEnabled()) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        return false;
    }

    public void setVirtualEntityFlags(int virtualEntityFlags) {
        // Stored and returned as given; nothing in this class reads the bits.
        this.virtualEntityFlags = virtualEntityFlags;
    }

    public int getVirtualEntityFlags(){
        return virtualEntityFlags;
    }
}
