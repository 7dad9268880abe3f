/*
 * Models one client machine as a node in the console tree. It keeps client-level settings, copies
 * a few of them into fixed slots of the inherited properties vector, and forwards most client
 * facts to its Client object. Data arrives asynchronously: loadFromServer and getSelfProperty send
 * requests to the GUI server with this node as the observer, and update hands every reply to a new
 * ClientObserver. That observer decodes typed items into fields or, for agent lists, builds one
 * agent child node per end item. menuAction runs the commands listed by getPopupStrings, and
 * ClientIconUpdater picks the tree icon from the client kind and the ActivityController status.
 */
package telnerex.client;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.clientgroup.ClientPropertyDialog;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.holidays.SetHolidayDialog;
import telnerex.components.CVContentViewer;
import telnerex.components.DirSharePairItem;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.help.TelneRexHelpBroker;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.FreeLicenseDialog;
import telnerex.dialog.SendLogFilesDialog;
import telnerex.features.actions.PingAction;
import telnerex.features.licensing.DeleteWarningForUnlicensedClient;
import telnerex.features.misc.DeconfigureLicensesManager;
import telnerex.features.preimaging.net.MsgDockClient;
import telnerex.features.supersearch.Util;
import telnerex.features.virtualizeMe.VirtualizeMeDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.NDS.NDSApplicationNode;
import telnerex.ida.SDM.ServerlessApplicationNode;
import telnerex.ida.activeDirectory.ADApplicationNode;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.dataclass.DataClassificationAppNode;
import telnerex.ida.db2.DB2ApplicationNode;
import telnerex.ida.edc.ExternalDataCollectorAppData;
import telnerex.ida.edc.ExternalDataCollectorAppNode;
import telnerex.ida.fasttrax.FastraxW2KXdbApplicationNode;
import telnerex.ida.fasttrax.FastraxXdbApplicationNode;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.ida.fsdm.ntap.NADMNode;
import telnerex.ida.groupwise.GWIDA;
import telnerex.ida.idas.vmw.VMNode;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.ida.idas.vmw.VSEntity;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.mySql.MySqlApplicationData;
import telnerex.ida.mySql.MySqlApplicationNode;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NasApplicationNode;
import telnerex.ida.netwareFS.NWApplicationNode;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.onetouch.config.OneTouchResponseConfigurationDialog;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.postgresql.PostgreSQLApplicationData;
import telnerex.ida.postgresql.PostgreSQLApplicationNode;
import telnerex.ida.recdir.RecoveryDirectorApplicationNode;
import telnerex.ida.sap.SAPApplicationNode;
import telnerex.ida.sharepoint.SharePointApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlIDAObject;
import telnerex.ida.sql.W2KSqlApplicationNode;
import telnerex.ida.sybase.SybaseApplicationData;
import telnerex.ida.sybase.SybaseApplicationNode;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.ida.xChange.db.W2KXdbApplicationNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.mailbox.ExMbOnlineCIApplicationNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.menu.HelpSetLoader;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GenericXMLClientProperty;
import telnerex.msgs.EVGui.PushFirewallReq;
import telnerex.msgs.EVGui.PushFirewallResp;
import telnerex.msgs.EVGui.ServiceAction;
import telnerex.msgs.EVGui.ServiceControlRequest;
import telnerex.msgs.EVGui.Services;
import telnerex.msgs.QSMGui.VSEntityInfoReq;
import telnerex.msgs.QSMGui.VSEntityInfoResp;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.msgs.QSMGui.VSEntityType;
import telnerex.msgs.TMMsg.ClientReconfigurationReq;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.msgs.TMMsg.NetworkSettingsForClientReq;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SRMClientSummaryFrame;
import telnerex.srm.clients.SRMClientWithVirtualCenterSummaryFrame;
import telnerex.srm.clients.SrmAgentType;
import telnerex.srm.clients.SrmClientRootNode;
import telnerex.srm.clients.devices.StorageDevicesRootNode;
import telnerex.srm.clients.exchange.ExchangeAgentNode;
import telnerex.srm.clients.nas.NASAgentNode;
import telnerex.srm.clients.nas.NASProxyAgentNode;
import telnerex.srm.clients.netware.NetWareAgentNode;
import telnerex.srm.clients.netware.NetWareProxyAgentNode;
import telnerex.srm.clients.oracle.OracleAgentNode;
import telnerex.srm.clients.oracle.OracleProxyAgentNode;
import telnerex.srm.clients.sharepoint.SharePointAgentNode;
import telnerex.srm.clients.sqlserver.SqlServerAgentNode;
import telnerex.srm.clients.unixfs.UNIXFSAgentNode;
import telnerex.srm.clients.winfs.WinFSAgentNode;
import telnerex.srm.utils.SrmLogger;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.NewApplicationNode;
import telnerex.treenode.OnlineContIndApplicationNode;
import telnerex.treenode.SoftwareInstallation;
import telnerex.treenode.TTApplicationNode;
import telnerex.wizard.EZBackupWizard;
import telnerex.wizard.EZRestoreWizard;
import telnerex.wizard.Wizard3;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.tree.MutableTreeNode;

/**
 * The node is its own observer for GUI server replies and the activity status listener of its
 * controller. The inherited childVector, properties, columnNames, Id and lock members are used
 * throughout. The slot layout of properties set up in the constructor must stay in step with the
 * setters that rewrite those slots by index.
 */
public class ClientNode extends CommNetTreeRootNode implements ObserverEx, ActivityStatusListener
{
    /**
     * Starts as the empty string and is replaced only when a self-properties reply carries the log
     * location item. getLogFileLocation returns whatever was stored last.
     */
    private String logFileLocation = UTF8String.emptyString;

    /**
     * These menu labels are resource strings, and menuAction matches incoming commands against the
     * same constants with equals. A label added to the popup in getPopupStrings must use the
     * identical constant, or its click falls through to the base class.
     */
    public static final String COMPLETE_REGISTRATION = CVResourceBundle.getStringBank("ClientS", "Complete_Registration");

    private static final String CHECK_CONNECTIVITY = CVResourceBundle.getStringBank("ClientS", "Check_Readiness");

    private static final String SEND_LOGFILES = CVResourceBundle.getStringBank("ClientS", "Send_Log_Files");

    private static final String SET_HOLIDAYS = CVResourceBundle.getStringBank("ClientS", "Set_Holidays");

    private static final String PUSH_FIREWALL = CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL");

    private static final String ALL_SERVICES = CVResourceBundle.getStringBank("S", "Stop_Restart_Services");

    private static final String VIRTUALIZE_ME = CVResourceBundle.getStringBank("S", "Virtualize_Me");

    /**
     * Created once in the constructor with this node as its listener. Its getCurrentStatus(1) and
     * getCurrentStatus(2) answers drive every icon choice in ClientIconUpdater: status 1 is paired
     * with backup-named icons and status 2 with restore-named icons. It is null until the
     * constructor reaches it, which is why setUninstalled checks it.
     */
    ActivityController controller;
    // we call client and host name same
    String clientHostName;

    // the special value -1 is used to indicate that low water mark is not set.
    int cacheLowWaterMark = -1;      
    
    // The value for the cache aging threshold.
    int cacheAgingThreshold = -1;
    /**
     * Starts at the runtime context's default domain and is sent with the rename retry in
     * ClientObserver. setDomainId replaces it.
     */
    int domainId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;

    /**
     * Filled from the interface item of a self-properties reply, but only when that item's id is
     * 0. Items with any other id leave the earlier value in place.
     */
    String defaultInterface = UTF8String.emptyString;
    /**
     * May stay null. getDirPath hides that by returning the empty string instead.
     */
    String dirPath; 
    
    // node that proxy-serves content index search requests for this client.
    IdNameItem proxyContentIndexClient = null;
    /**
     * Defaults to 0 and changes only through setRestoreAppTypeId. Nothing in this class derives it
     * from a reply.
     */
    int restoreAppTypeId = 0;
    
    /**
     * Written whenever an agent run carries the max cache size item, and read when an
     * ImageFSApplicationNode is built. It is a field rather than a per-message local in
     * ClientObserver, so it is never reset between agents or between replies. An image agent whose
     * run lacks the item gets the last value seen, or -1 if none arrived.
     */
    int cacheSizeForImageIDA = -1;
    
    // the string identifying the client on the client side.
    public String clientCsHostName = null;
    
    // the value of clock skew between cs and client.
    public int serverClockSkew = -1;
    /**
     * installDir and timeZoneStr come from self-properties items as the string form of an
     * IdNameItem. For virtual clients of 7.0 or later, propertyAction first overwrites installDir
     * with the physical client's value.
     */
    public String installDir = null;
    public String timeZoneStr = null;
    /**
     * Both patch fields are written from two places: the self-properties branch of ClientObserver
     * through the setters, and the agent-list branch directly. Whichever reply is parsed last
     * decides the value. m_storePatchLocally starts at 1 until a reply says otherwise.
     */
    public String m_patchDownloadDirectory = UTF8String.emptyString;
    public int m_storePatchLocally = 1;
    /**
     * Both stay at -1 until a self-properties reply supplies the restore access or DR tool access
     * item, so -1 means no value has been received yet.
     */
    int encryptRestoreAccess = -1;
    int encryptDrToolAccess = -1;

    /**
     * Together with the three old* fields this supports rolling back a rename. When the server
     * answers a name change with response id 14 and the user declines the retry, ClientObserver
     * copies the old names back and clears the old fields to null.
     */
    public String clientName;
    /**
     * variables to maintain client name change and hostname change history
     */
    public String oldClientName = null;
    public String oldHostName = null;
    public String oldCsHostName = null;

    /**
     * Created lazily by getSrmRootNode with double-checked locking. volatile makes the reference
     * written inside the synchronized block visible to threads that read it without the lock.
     * loadChildren clears it so that a reload builds a fresh SRM root.
     */
    private volatile CommNetTreeNode _srmRootNode = null;

    /**
     * Starts as an empty pair and is replaced by the pair from a self-properties reply. The first
     * id is logged as the cipher type and the second as the key length.
     */
    private IdIdItem encTypeKeyLen = new IdIdItem();

    /**
     * The user name arrives already decrypted from a self-properties item. The password is set
     * only through setJobResPasswd.
     */
    private String jobResUserName = new String();
    private String jobResPasswd = new String();

    private DeconfigureLicensesManager deconfigureLicensesManager;
    //Encryption flags;

    public static final long ENC_SETTING = 1;

    /**
     * The ENC_ constants are single bits tested against getEncryptFlag. For example, a flag value
     * of 5 has bits 1 and 4 set. isSynthFullOptionOn is then true and isRSAPubKeyPresent false,
     * while isEncryptionOn is true only when the version id is at least 9.
     */
    public static final long ENC_RSA_PUBKEY = 2;

    public static final long ENC_SYNTHFULL = 4;

    /**
     * Ordinal ids for release strings that grow with the release, so they can be compared with <
     * or >=. VER_MAP pairs each string with its id. Checks elsewhere use raw numbers:
     * isLessThan90Client compares with 14, which equals VER9_0, and the checks below 9 in
     * isEncryptionOn and getPopupStrings match VER5_0.
     */
    public static final int VER1_1 = 1;
    public static final int VER2_1 = 2;
    public static final int VER2_5 = 3;
    public static final int VER2_6 = 4;
    public static final int VER3_1 = 5;
    public static final int VER3_7 = 6;
    public static final int VER4_1 = 7;
    public static final int VER4_2 = 8;
    public static final int VER5_0 = 9;
    public static final int VER5_9 = 10;
    public static final int VER6_1 = 11;
    public static final int VER7_0 = 12;
    public static final int VER8_0 = 13;
    public static final int VER9_0 = 14;
	

    /**
     * Static and shared by every node. Each constructor puts the same fourteen pairs again, so
     * after the first node it only rewrites identical entries. For example, VER_MAP.get("8.0.0")
     * yields 13.
     */
    public static final Map<String, Integer> VER_MAP = new HashMap<String, Integer>();

    /**
     * Labels for deconfiguring particular licenses. As public constants, other classes can match
     * them against menu commands.
     */
    public static final String QSNAP = CVResourceBundle.getStringBank("ClientS",
            "De15configure_Qsnap_License");

    public static final String SNAPVIEW = CVResourceBundle.getStringBank("ClientS",
            "De15configure_Snapview_Enabler_License");

    public static final String VSS = CVResourceBundle.getStringBank("ClientS",
            "De15configure_VSS_Enabler_License");

    public static final String SNAPVAULT = CVResourceBundle.getStringBank("ClientS",
            "De15configure_Snapvault_Enablers_License");
    
    /**
     * Receives one AppPatchStatusItem per matching item in a self-properties reply. This class
     * only appends to it, so repeated property fetches add further entries. getAppPatchStatusItem
     * returns this same vector to callers.
     */
    private Vector appPatchStatusItem = new Vector();

    /**
     * 0 by default. Set from a self-properties item read as a raw int, not a boolean.
     */
    private int enableContentIndexing = 0;

    private int snapBackupsMaInstalled = 0;

    /**
     * The compliance, end user and admin URLs are chosen by the id of a single IdNameItem: 0 fills
     * complianceUrl, 1 endUserUrl and 2 adminUrl. Any other id is consumed and dropped.
     */
    private String complianceUrl = UTF8String.emptyString;

    private String endUserUrl = UTF8String.emptyString;

    private String adminUrl = UTF8String.emptyString;

    private String webUrl = UTF8String.emptyString;

    private String webClientForWebServer = UTF8String.emptyString;

    /**
     * The reply parser never stores null here: a null web server item is replaced by an id 0,
     * empty-name item first.
     */
    private IdNameItem webServerId = new IdNameItem(0, "");
    
    /**
     * Holds the single item logged as UPDATE_AGENT_ID_ITEM, replaced whole by each such item.
     */
    private IdNameItem commserveCacheItem;
    
    /**
     * Grows by one entry per item logged as UPDATE_AGENT_LIST_ITEM. This class never clears it, so
     * repeated fetches keep adding.
     */
    private Vector<IdNameItem> updateAgentsCacheItem = new Vector<IdNameItem>();
    /**
     * This client property denotes whether the client is configured as remote cache.
     */
    private boolean remoteCacheClient;
    
    /**
     * Both flags keep the raw int from the reply, so callers compare with 0 themselves.
     */
    private int doNotSingleinstanceEmail = 0;

    private int collectDelegateInfo = 0;
    
    // the exchange mining tool path
    private String exchangeMiningTool;
    
    /*
     * Shows whether a given Exch DB still needs more configuration.
     */
    private boolean needMoreConfig = false;
    
    /**
     * Is online searching enabled.
     */
    private boolean enableOnlineSearching = false;
    
    /**
     * URL used for search. 
     */
    private String url = "";
    
    /**
     * User name used for search. 
     */
    private String username = "";
    
    /**
     * Password used for search. 
     */
    private String password = "";
    /**
     * whether this client node contain sharepoint doc agent
     */
    private boolean containsSharepointDoc = false;
    /**
     * whether this client node contain cdr app
     */
    private boolean containsCDRAgent;
    
    /**
     * Owner names as one UTF string from the client owner item. getClientOwners returns it
     * unparsed.
     */
    private String clientOwners = "";
    /**
     * Port numbers as read from the reply. 0 means the item has not arrived.
     */
    private int cvdPort = 0;

    private int evmgrcPort = 0;

    /**
     * Turned on by addSrmAgentNode, which every SRM agent branch of the agent-list parser uses. It
     * is read by createSummaryPanel and isSrmInstalled. Nothing in this class turns it back off,
     * so a reload that no longer lists SRM agents leaves it true.
     */
    private boolean isSRMInstalled = false;

    /**
     * Cache for getVMNode. Replaced by setVMNode or by a new fetch.
     */
    private VMNode vmNode;

    /**
     * Set when the last getVMNode fetch reported errors, so the next call asks the server again
     * instead of returning the cached node.
     */
    private boolean vmInfoFailed;
    
    /**
     * Member Server List
     */
    private String contentStoreMemberServer;
    
    /**
     * Decoded from the XML item of a self-properties reply. It can be stored as null when decoding
     * yields nothing, but getXmlClientProperty replaces null with an empty object on read.
     */
    private GenericXMLClientProperty xmlClientProperty;

    /**
     * Bit field read by isVirtualClient (0x1), isVirtualClientWithTemplate (0x2) and
     * isVirtualClientBackedup (0x200). For example, 0x203 makes all three true, and 0x201 makes
     * only the first and last true.
     */
    private int virtualEntityFlags = 0;

    /**
     * The default empty item keeps getProxyForExchange non-null until a reply stores whatever the
     * iterator returns.
     */
    private IdNameItem proxyForExchange = new IdNameItem(0, "");

    /**
     * Stays null until the global zone host item arrives.
     */
    private IdNameItem globalZoneHost = null;

    /**
     * A three-id item that starts as all zeros and is replaced whole by the retry item of a
     * self-properties reply.
     */
    public IdIdIdItem retryOnNetworkError = new IdIdIdItem(0, 0 ,0);
    /**
     * Backing data object for most getters. It also supplies getContext, so it must be assigned
     * before any constructor step that calls getContext, getVersion, getDescription or
     * getCurrentActivityStatus.
     */
    private Client client;
    // monitor used to wait for the client's self properties to arrive
    private Object selfLock = new Object();
    /**
     * Set when a problem item in a self-properties reply carries id 4. getSelfProperty clears it
     * before each request, and propertyAction passes it to the dialog.
     */
    boolean failToAccess = false;

    /**
     * Once a wait in getSelfProperty returns, later calls return at once without asking the server
     * again. This holds even when the wake-up came from an error reply.
     */
    boolean gotSelfProperties = false;

    public static final boolean DB2_DEBUG = false;

    /**
     * Lazy creation stores the new empty object in the field, so every later call returns that
     * same instance until setXmlClientProperty replaces it.
     */
    public GenericXMLClientProperty getXmlClientProperty() {
    	return xmlClientProperty = (xmlClientProperty == null ? new GenericXMLClientProperty() :
    		xmlClientProperty);
	}

	public void setXmlClientProperty(GenericXMLClientProperty xmlClientProperty) {
		this.xmlClientProperty = xmlClientProperty;
	}

	/**
	 * Wraps the client's current capability value in a new NDMPCapabilities on each call, so
	 * changes on the Client show up on the next call.
	 */
	public NDMPCapabilities getNDMPCapabilities() {
        return new NDMPCapabilities(client.getCapabilities());
    }

    public String getAlternateCachePartition() {
        return client.getAlternateCachePartition();
    }

    /**
     * properties uses fixed slots: 0 name, 1 OS version, 2 platform, 3 version, 4 baseline status,
     * 5 description, 6 encryption status, 7 agent count. Removing and then inserting at 3 replaces
     * the version text in place and keeps the size. It needs at least four slots, which the
     * constructor always creates.
     */
    public void setVersionID(int versionID) {
        properties.remove(3);
        properties.insertElementAt(Utilities.getGalaxyVersionString(versionID), 3);
    }

    /**
     * Same slot-3 replacement as setVersionID, but the text is used exactly as given.
     */
    public void setVersion(String version) {
        properties.remove(3);
        properties.insertElementAt(version, 3);
    }

    /**
     * Raw version ordinal from the Client, comparable with the VER constants. For example, 14 is
     * VER9_0.
     */
    public int getVersionID() {
        return client.getVersionId();
    }

    public void setPatchDownloadDirectory(String patchDownloadDirectory) {
        m_patchDownloadDirectory = patchDownloadDirectory;
    }

    public String getPatchDownloadDirectory() {
        return m_patchDownloadDirectory;
    }

    public void setStorePatchLocally(int storePatchLocally) {
        m_storePatchLocally = storePatchLocally;
    }

    public int getStorePatchLocally() {
        return m_storePatchLocally;
    }

    @Override
    public void setDescription(String description) {
        // Slot 5 of properties is the description column.
        properties.remove(5);
        properties.insertElementAt(description, 5);
        // getDescription reads it from the client (the properties dialog shows that on reopening)
        client.setDescription(description);
    }

    @Override
    public String getDescription() {
        // Reads the Client, not properties. The result is whatever setDescription last gave the
        // Client, or its original value.
        return client.getDescription();
    }

    @Override
    public CommNetTreeNode getLogicalChildAt(int i)
    {
        // Reads childVector directly, so i must be below its size. Callers in this class bound
        // their loops with getRowCount.
        return (CommNetTreeNode) childVector.get(i);
    }

    public int getClientFlag() {
        return client.getClientFlag();
    }

    public void setProxyContentIndexingClient(IdNameItem indexClient) {
        proxyContentIndexClient = indexClient;
    }

    public IdNameItem getProxyContentIndexingClient() {
        return proxyContentIndexClient;
    }

    /**
     * Looks up the child whose id equals appType. OApplicationNode and SAPApplicationNode return
     * the browse id stored from the item logged as APPTYPE_OS_ID_ITEM. Any other child, or no
     * child at all, gives 1.
     */
    public int getOracleClientBrowseAppTypeId(int appType)
    {
        CommNetTreeNode oo = this.getChildOfId(appType);
        if(oo instanceof OApplicationNode)
        {
            return ((OApplicationNode)oo).getOracleClientBrowseAppTypeId();
        }
        else if(oo instanceof SAPApplicationNode)
        {
            return ((SAPApplicationNode)oo).getOracleClientBrowseAppTypeId();
        }
        else
        {
            return 1;
        }
    }

    /**
     * The dialog receives the client's path separator: "/" for Unix OS types and a backslash for
     * everything else.
     */
    public StringPathInputDialog getStringPathInputDialog(String title, String label)
    {
        return new StringPathInputDialog(this.getContext(), title, label,
            GUIMessage.isUnixOS(getOSType()) ? "/" : "\\", 0);
    }

//Client Browse
    public void clientBrowse(String title, BrowseString browseString) {
        // This overload browses files and folders without write mode.
        clientBrowse(title, browseString, false, false);
    }

    public void clientBrowse(String title, BrowsePath browseString, boolean enableCreateFolderOption, boolean directoryOnly) {
        // browse type chosen by the client's OS: 1 Windows, 21 Unix, 12 NetWare, 13 NDMP data
        int browseType = 1;
        // Unix is tested first, so an OS type that counted as both Unix and NetWare would browse
        // as Unix.
        if (GUIMessage.isUnixOS(getOSType())) {
        	browseType = 21;
        } else if (isNetwareOS()) {
        	browseType = 12;
        }
        // This check runs last and overrides the OS choice. A NAS client under the UI-change
        // condition browses with type 13 even when its OS type would have given 21.
        if (OSSVMigrationUtil.isUIChangeNeeded() && isNasClient()) {
        	browseType = 13;
        }
        ClientBrowseDialog dialog = null;
        dialog = new ClientBrowseDialog(false, browseString, this, 0,
                                            1025, 0, title, directoryOnly, browseType);
        // Write mode is switched on before setVisible, so it is already in effect when the dialog
        // appears.
        if (enableCreateFolderOption) {
            dialog.enableWriteMode();
        }
        dialog.setVisible(true);
    }

    public ClientNode(IContext context, String cName, int clientId) {
    	// Builds a fresh Client for the given id and name and delegates to the four-argument
    	// constructor.
    	this (context, cName, clientId, new Client(context, cName, clientId));    	
    }

    public ClientNode(IContext context, String cName, int clientId, int ccpStatus) {
        // Builds the node exactly as the three-argument constructor does, with a fresh Client.
        this (context, cName, clientId, new Client(context, cName, clientId));
    }

    public ClientNode(IContext context, String cName, int clientId, Client client) {
        super(context, cName, true);
        // Refilled on every construction. The static map holds the same fourteen pairs no matter
        // how many nodes exist.
        VER_MAP.put("1.1.0", VER1_1);
        VER_MAP.put("2.1.0", VER2_1);
        VER_MAP.put("2.5.0", VER2_5);
        VER_MAP.put("2.6.0", VER2_6);
        VER_MAP.put("3.1.0", VER3_1);
        VER_MAP.put("3.7.0", VER3_7);
        VER_MAP.put("4.1.0", VER4_1);
        VER_MAP.put("4.2.0", VER4_2);
        VER_MAP.put("5.0.0", VER5_0);
        VER_MAP.put("5.9.0", VER5_9);
        VER_MAP.put("6.1.0", VER6_1);
        VER_MAP.put("7.0.0", VER7_0);
        VER_MAP.put("8.0.0", VER8_0);
        VER_MAP.put("9.0.0", VER9_0);
        // Must come before the properties layout and the controller, because getVersion,
        // getDescription, getContext and getCurrentActivityStatus all read client.
        this.client = client;
        
        //Keep a ClientId ivar
        Id = clientId;
        //Add column Names
        columnNames.addElement(CVResourceBundle.getStringBank("S", "AGENT_TYPE"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "VERSION"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "INSTALL_DATE"));

        // Builds the eight fixed slots that the setters later replace by index. Slots 1, 2 and 4
        // start as null and are filled by setOSVersion, setPlatform and setPatchStatusItem.
        properties.addElement(cName);
        properties.addElement(null);
        properties.addElement(null);
        properties.addElement(getVersion());
        properties.addElement(null);
        properties.addElement(getDescription());
        properties.addElement(client.getEncryptionStatus());
        properties.addElement(client.getNumberOfCommNetAgents());

        // treeIcon is cleared first, so the icon always comes from the image manager whatever the
        // base constructor set.
        treeIcon = null;
        // icon
        setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));

        // The controller starts with the client's current activity status and this node as its
        // listener, so status changes come back through updateStatus and redraw the icon.
        controller = new ActivityController(515,
            getCurrentActivityStatus(), this, new Vector(),
            7452, this.getContext());

        // The entity names this client within its CommCell, so controller requests target it.
        GenericEntity entity = new GenericEntity();
        entity.setCommCellId(getCommCellId());
        entity.setClientId(this.getId());

        controller.setEntity(entity);

        // A client already marked for delete starts with its controller in the uninstalled state.
        // Later changes go through setMarkedForDelete and setUninstalled.
        if(super.isMarkedForDelete()) {
            controller.setUninstalledState(true);
        }
    }
    
    public void setRestoreAppTypeId(int id)
    {
        restoreAppTypeId = id;
    }

    /**
     * Compares exact runtime classes, so a child whose class only extends c does not match.
     * Returns the first match in row order, or null.
     */
    public CommNetTreeNode getChildOfClass(Class c) {
        CommNetTreeNode temp;
        for(int i=0; i< getRowCount(); i++) {
            temp = getLogicalChildAt(i);

            if (temp.getClass() == c) {
                return temp;
            }
        }
        return null;
    }

    /**
     * populate runs first so the children are loaded before the scan. Returns the id of the first
     * child with a Unix agent type, or -1 when there is none.
     */
    public int getUnixApp() {
        int retInt = -1;
        this.populate();
        for (int i = 0; i < getRowCount(); i++) {
            int temp = getLogicalChildAt(i).getId();
            if (GUIMessage.isUnixAppType(temp)) {
                retInt = temp;
                break;
            }
        }
        return retInt;
    }

    /**
     * Same scan as getUnixApp for file system agent types: the id of the first match, or -1
     * otherwise. Agents marked for delete still count here.
     */
    public int getFileSysAppId() {
        int appId = -1;
        this.populate();
        for (int i = 0; i < this.getRowCount(); i++) {
            int tid = getLogicalChildAt(i).getId();
            if (GUIMessage.isFileSystemIDA(tid)) {
                appId = tid;
                break;
            }
        }
        return appId;
    }

    /**
     * Unlike getFileSysAppId, this skips agents marked for delete. Each file system child is cast
     * to ApplicationNode, so such children are expected to be of that class.
     */
    public boolean isFileSystemAgentExists() {
        int appId = -1;
        this.populate();
        for (int i = 0; i < this.getRowCount(); i++) {
            int tid = getLogicalChildAt(i).getId();
            if (GUIMessage.isFileSystemIDA(tid) && !((ApplicationNode)getLogicalChildAt(i)).isMarkedForDelete()) {
                return true;
            }
        }
        return false;
    }

    public int getRestoreAppTypeId() {
        return restoreAppTypeId;
    }

    /**
     * Returns the first dot-separated token of the node name in lower case; for example,
     * "Alpha.lab.local" gives "alpha". A name without dots comes back whole in lower case, and an
     * empty name makes nextToken throw.
     */
    public String getShortName() {
        StringTokenizer tokenizer = new StringTokenizer(this.toString(), ".");
        return tokenizer.nextToken().toLowerCase();
    }

    /**
     * Two Integers: the constant 2009, which propertyAction also passes first to getLock, followed
     * by this client id. propertyAction gives this vector to the controller.
     */
    public Vector getItemsToSend() {

        Vector itemsToSend = new Vector();
        itemsToSend.addElement(new Integer(2009));
        itemsToSend.addElement(new Integer(this.getId()));

        return itemsToSend;
    }

    /**
     * Never returns null. A missing version becomes the empty string, which is also what the
     * constructor then puts in slot 3.
     */
    public String getVersion() {
        String version = client.getVersion();

        if(version == null)
            return "";

        return version;
    }

    public String getName() {
        return toString();
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public int getEncryptFlag()
    {
        return client.getEncryptFlag();
    }

    public int getEncryptRestoreAccess(){
        return encryptRestoreAccess;
    }
    public void setEncryptRestoreAccess(int val){
        encryptRestoreAccess = val;
    }

    public int getEncryptDrToolAccess(){
        return encryptDrToolAccess;
    }

    public void setEncryptDrToolAccess(int val){
        encryptDrToolAccess = val;
    }

    /**
     * Clients with a version id below 9 always report encryption off, whatever their flags say.
     * From 9 up, the answer is the ENC_SETTING bit. Example: flag 3 on version id 12 gives true,
     * while the same flag on version id 8 gives false.
     */
    public boolean isEncryptionOn() {
        if(getVersionID() < 9)
            return false;
        long flagVal = getEncryptFlag();
        return (flagVal&ClientNode.ENC_SETTING)!=0;
    }

    /**
     * Unlike isEncryptionOn, this has no version check; only the ENC_RSA_PUBKEY bit is tested.
     */
    public boolean isRSAPubKeyPresent() {
        long flagVal = getEncryptFlag();
        return (flagVal&ClientNode.ENC_RSA_PUBKEY)!=0;
    }

    public boolean isSynthFullOptionOn() {
        long flagVal = getEncryptFlag();
        return (flagVal&ClientNode.ENC_SYNTHFULL)!=0;
    }

    public String getDirPath() {
        if (dirPath != null)
            return dirPath;
        return "";
    }

    public void setDefaultInterface(String string) {
        defaultInterface = string;
    }

    public String getDefaultInterface() {
        return defaultInterface;
    }

    public void setDomainId(int i) {
        domainId = i;
    }

    /**
     * Each single-code check below compares the raw OS type code from the Client with one number.
     * isNasClient accepts all of these codes together.
     */
    public boolean  isNAS_OS() {
        if(getOSType() == 16)
            return true;
        return false;
    }
    
    public boolean  isEMCNAS() {
        if(getOSType() == 17)
            return true;
        return false;
    }

    public boolean  isCenteraNAS() {
        if(getOSType() == 55)
            return true;
        return false;
    }

    public boolean  isDinoStorNAS() {
        if(getOSType() == 19)
            return true;
        return false;
    }

    public boolean isChameleon() {
        if(getOSType() == 18)
            return true;
        return false;
    }

    public boolean isGENERIC_FILER_OS() {
        if(getOSType() == 19)
            return true;
        return false;
    }

    /**
     * True for three codes, 34, 35 and 46, all of which isWindowsOS also lists.
     */
    public boolean isDotNetOS() {
        boolean ret = false;

        switch (getOSType()) {
            case 34:
            case 35:
            case 46:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    public boolean isBLUEARC_FILER_OS() {
        if(getOSType() == 29)
            return true;
        return false;
    }

    public boolean isHITACHI_FILER_OS() {
        if(getOSType() == 45)
            return true;
        return false;
    }

    /**
     * Delegates to the shared GUIMessage rule, so every caller agrees on which codes count as
     * Unix.
     */
    public boolean isUnixOS() {
        return GUIMessage.isUnixOS(getOSType());
    }

    public boolean isNetwareOS() {
        return GUIMessage.isNetwareOS(getOSType());
    }

    /**
     * Five codes count as Solaris; every other code returns false.
     */
    public boolean isSolarisOS() {
        switch (getOSType()) {
            case 7:
            case 14:
            case 15:
            case 38:
            case 47:
                return true;
            default:
                return false;
        }
    }

    /**
     * This code set drives browse type selection, cleanClient, the rename retry, property dialogs
     * and several menu decisions, so adding a NAS code here changes all of them.
     */
    public boolean isNasClient()
    {
        switch (getOSType()) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 29:
            case 45:
            case 55:
                return true;
            default:
                return false;
        }
    }

    /**
     * Codes 24 and 27 only; both also count as Windows in isWindowsOS.
     */
    public boolean isWinXPClient() {
        boolean ret = false;
        switch (getOSType()) {
            case 24:
            case 27:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Listed codes answer true directly. Any other code falls back to GUIMessage.isWindowsOS, so
     * the list can only widen what that helper accepts.
     */
    public boolean isWindowsOS() {
    	boolean ret = false;
        switch (getOSType()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 24:
            case 27:
            case 34:
            case 35:
            case 46:
            case 48:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 93:
            case 94:
            case 210:
                ret = true;
                break;
            default :
            	ret = GUIMessage.isWindowsOS(getOSType());
        }
        return ret;
    }

    public int getDomainId() {
        return domainId;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String hardCodeSUNOS(String string) {
        return string;
    }

    public void setHostName(String string) {
        // Overwritten both by self-properties replies and by the host name item inside agent
        // lists, so the latest reply wins.
        clientHostName = string;
    }

    public String getHostName()
    {
        return clientHostName;
    }

    /**
     * Reported by the Client; setIsClientAlsoCommServer changes it.
     */
    public boolean getIsClientAlsoCommServer()
    {
        return client.isCommServer();
    }

    public boolean isClientAlsoMediaAgent()
    {
        return client.isMediaAgent();
    }
    
    /**
     * This is the sub class of Observer for client. This gives information about client explorer list box
     *
     */
    class ClientObserver implements ObserverEx
    {
        /**
         * Handles one GUI server message. The observer is a non-static inner class, so each
         * handler writes straight into the enclosing node's fields. ClientNode.update creates a
         * new instance per message, so this synchronized modifier guards only that one message.
         * Serialisation between messages comes from ClientNode.update, which is synchronized on
         * the node. Subtype 1024 carries replies to a rename, 1007 carries self properties, and
         * any other subtype is parsed as an agent list.
         */
        public synchronized void update (Observable messageQueue, Object message)
        { 
            // The message must be a GUIMessageIterator; any other object makes this cast throw.
            GUIMessageIterator iterator = (GUIMessageIterator) message;
            if (iterator.getSubType() == 1024)
            {
                switch (iterator.getType())
                {
                    case 9:
                    {
                        try
                        {
                            int type;
                            int size;
                            while (iterator.next()) 
                            {
                                type = iterator.getItemType();
                                size = iterator.getItemSize();
                                Object args [] = { "Item Type = " + type + " Size = " + size };
                                Logger.instance().println (args);
                                // A response item is an int id followed by size - 4 bytes of UTF-8
                                // text. For example, an item of size 20 holds a 16-byte message.
                                if (type == 2051) // response return
                                {
                                    Object args2 [] = { "GUIMessage.RESPONSE_RETURN: type=" + type + ", size=" + size};
                                    Logger.instance().println (args2);
                                    String text = null;
                                    
                                    int id = iterator.readInt();
                                    byte[] textb = new byte[size - 4];
                                    iterator.readFully(textb);
                                    text = UTF8String.newString (textb, 0, size - 4);
                                    Object[] information = {"responseId : " + id + "  responseText = " + text};
                                    Logger.instance().println (information);
                                   
                                    // Id 0 means failure, and its text is shown as an error. Id 14
                                    // is the rename case below. Every other id is only logged as
                                    // success.
                                    if (id == 0)
                                    {
                                        Utilities.showErrorMessage (text);
                                    }
                                    else if (id == 14) // client name change
                                    {
                                        Object[] dd = { "Response Return for Client Name Change  : We will receive " +
                                                        "this response here only when remote client name update " +
                                                        "fails. We will send update DB if user agrees."};
                                        Logger.instance().println (dd);
                                        
                                        // A non-zero answer from the yes/no dialog rolls the
                                        // rename back: the current names take the old values and
                                        // the old fields become null. An answer of 0 resends the
                                        // change instead.
                                        if (0 != Utilities.showYesNoMessage
                                            (CVResourceBundle.getStringBank ("ClientS", "dialog_ClientPropertyDialog_key26"),
                                             CVResourceBundle.getStringBank ("S", "CONFIRM")))
                                        {
                                            setClientName (getOldClientName());
                                            setHostName (getOldHostName());
                                            setClientCsHostName (getOldCsHostName());
                                            oldClientName = null;
                                            oldHostName = null;
                                            oldCsHostName = null;                     
                                        }
                                        else
                                        {
                                            // Unchanged names are sent as empty strings, so the
                                            // server updates only what differs. Example: a new
                                            // client name with the same host name sends the new
                                            // client name and "" for the host. NAS clients always
                                            // send "" for the CS host name. The observer is passed
                                            // as the reply target, so the answer returns here.
                                            CommCellRuntimeContext.instance (getContext()).getGUIServer()
                                                .changeClientNames 
                                            (getLockHandle(), 
                                             getDomainId(), getId(), 
                                             (getClientName().compareTo (getOldClientName())==0) ? new String ("") :
                                             getClientName(),
                                             (getHostName().compareTo (getOldHostName())==0) ? new String ("") :
                                             getHostName(),
                                             ((isNasClient()) || (getClientCsHostName().compareTo (getOldCsHostName())==0)) ?
                                             new String ("") : getClientCsHostName(),
                                             0,
                                             isNasClient(),
                                             this);
                                        }
                                    }
                                    else
                                    {
                                        Object[] other = {"Success received"};
                                        Logger.instance().println (other);
                                    }
                                }
                                // Runs after every item in the loop, not only after response
                                // items, so a message with several items triggers several
                                // refreshes.
                                gumRefresh();
                            }
                            break;
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        break;
                    }
                    
                    default:
                    {
                        break;
                    }
                }

            }
            else if (iterator.getSubType() == 1007)
            {
                // Self-properties reply: each item sets one field of this node or of its Client,
                // and the status bar shows progress. Type 8 ends the message.
                switch (iterator.getType())
                {
                    case 9:
                    {
                        try
                        {
                            // numOfItems is the total used to scale progress, and cntr counts the
                            // items handled so far.
                            int numOfItems = iterator.getNoOfItems();
                            int cntr = 0;
                            // Every branch below must consume exactly the item's size in bytes,
                            // either by reading it or through the final skip, so that the next
                            // item starts at the right offset.
                            while (iterator.next()) 
                            {
                                int type, size;
                                type = iterator.getItemType();
                                size = iterator.getItemSize();
                                Object[] information = {"GUIMessage.CLIENT_RETURN: type = ", type, "  size = ", size};
                                Logger.instance().println (information);

                                // The directory path item is raw UTF-8 filling the whole item.
                                if (type == 7659)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    setDirPath (UTF8String.newString (nameb));
                                }
                                else if (type == 8578)
                                {
                                    // setPatchStatusItem stores the item on the Client and
                                    // rewrites slot 4 of properties with the baseline text derived
                                    // from the item's id.
                                    IdNameItem idNameItem = iterator.getIdNameItem();
                                    Object[] args = {"PATCH_STATUS_ITEM Id = ", idNameItem.getId(),
                                                    ", Name = ", idNameItem.getName()};
                                    Logger.instance().println (args);
                                    setPatchStatusItem (idNameItem);
                                }
                                else if (type == 15940)
                                {
                                    // The value arrives encrypted and is decrypted by the iterator
                                    // before it is stored.
                                    setJobResUserName (iterator.getDecryptedUTFString ());
                                }
                                else if (type == 2607)
                                {
                                    setJobResultsThreshold (iterator.readInt ());
                                }
                                else if (type == 8510)
                                {
                                    // The item begins with a 4-byte binary version, which is
                                    // skipped. The remaining size - 4 bytes are the version text
                                    // stored on the Client, which getVersion then returns.
                                    iterator.skip(4);
                                    
                                    byte[] data = new byte[size-4];
                                    iterator.readFully(data);
                                    String version = UTF8String.newString (data);
                                    client.setVersion(version);
                                }
                                else if (type == 9062)
                                {
                                    // Only logged. getVersionID reads the version id from the
                                    // Client, not from this item.
                                    int versionId = iterator.readInt(); 
                                    Object[] args = {"VERSION_ID_ITEM = ", versionId};
                                    Logger.instance().println(args);
                                }
                                else if (type == 2051) // Problem type
                                {  
                                    // Problem items hold an int id and text. Id 1 is ignored. Any
                                    // other id ends the wait: releaseSelfLock wakes
                                    // getSelfProperty, progress resets and the text is shown as an
                                    // error.
                                    int id = iterator.readInt();
                                    byte[] textb = new byte[size-4];
                                    iterator.readFully(textb);
                                    String text = UTF8String.newString(textb);
                                    if (id != 1)
                                    {
                                        if (id == 4)
                                        {
                                            // Set before the lock is released, so the woken
                                            // getSelfProperty caller already sees it when
                                            // propertyAction builds the dialog.
                                            failToAccess = true;
                                        }
                                        releaseSelfLock();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        Utilities.showErrorMessage (text);
                                    }
                                }
                                else if (type == 7172)
                                {
                                    int encryptRestoreAccess = iterator.readInt(); 
                                    Object[] args = {"CLIENT_ENC_RESTORE_ACCESS_ITEM=" + encryptRestoreAccess};
                                    Logger.instance().println (args);
                                    setEncryptRestoreAccess (encryptRestoreAccess);
                                }
                                else if (type == 7173)
                                {
                                    int encryptDrToolAccess = iterator.readInt(); 
                                    Object[] args = {"CLIENT_ENC_DRTOOL_ACCESS_ITEM=" + encryptDrToolAccess};
                                    Logger.instance().println (args);
                                    setEncryptDrToolAccess (encryptDrToolAccess);
                                }
                                else if (type == 7168)
                                {
                                    int storePatchLocally = iterator.readInt();
                                    Object[] args = {"STORE_PATCH_LOCALLY_ITEM = " + storePatchLocally};
                                    Logger.instance().println (args);
                                    setStorePatchLocally (storePatchLocally);
                                }
                                else if (type == 7164)
                                {
                                    String patchDownloadDirectory = iterator.getUTFString();
                                    Object[] args = {"STORE_PATCH_LOCATION_ITEM = " + patchDownloadDirectory};
                                    Logger.instance().println (args);
                                    setPatchDownloadDirectory (patchDownloadDirectory);
                                }
                                else if (type == 2370)
                                {
                                    IdNameItem temp = iterator.getIdNameItem();
                                    // Only id 0 denotes the default interface. Items with other
                                    // ids are consumed and dropped.
                                    if (temp.getId() == 0) {
                                        String defaultInterface = temp.getName();
                                        Object[] args = {"defaultInterface=", defaultInterface};
                                        Logger.instance().println(args);
                                        setDefaultInterface(defaultInterface);
                                    }
                                }
                                else if (type == 8504)
                                {
                                    // Both cache values travel as the id of an IdNameItem; the
                                    // name part is not used.
                                    int cacheLowWaterMark =  iterator.getIdNameItem().getId();
                                    Object[] args = {"cacheLowWaterMark=", cacheLowWaterMark};
                                    Logger.instance().println(args);
                                    setCacheLowWaterMark(cacheLowWaterMark);
                                }
                                else if (type == 8505)
                                {
                                    int cacheAgingThreshold =  iterator.getIdNameItem().getId();
                                    Object[] args = {"cacheAgingThreshold=", cacheAgingThreshold};
                                    Logger.instance().println(args);
                                    setCacheAgingThreshold(cacheAgingThreshold);
                                }
                                else if (type == 1982)
                                {
                                    IdIdNameItem department =  iterator.getIdIdNameItem();
                                    Object[] args = {"BILLABLE_DEPARTMENT_ITEM  = ", department};
                                    Logger.instance().println(args);
                                    setDepartment(department);
                                }
                                else if (type == 7657)
                                {
                                    IdNameItem proxyContentIndexClient = iterator.getIdNameItem();
                                    Object[] args = {"PROXY_CLIENT_FOR_CONTENT_SEARCH_ITEM = " + proxyContentIndexClient};
                                    Logger.instance().println(args);
                                    setProxyContentIndexingClient(proxyContentIndexClient);
                                }
                                else if (type == 9085)
                                {
                                    // The string form of the IdNameItem is what gets stored, so
                                    // the text depends on IdNameItem.toString. The time zone and
                                    // CS host name items below work the same way.
                                    String installDir = iterator.getIdNameItem().toString();
                                    Object[] args = {"CLIENT_QINETIX_INSTALL_DIR_ITEM=", installDir};
                                    Logger.instance().println(args);
                                    setInstallDir(installDir);
                                }
                                else if (type == 9083)
                                {
                                    String timezoneStr = iterator.getIdNameItem().toString();
                                    Object[] args = {"CLIENT_CS_TIMEZONE_ITEM=", timezoneStr};
                                    Logger.instance().println(args);
                                    setTimeZoneStr(timezoneStr);
                                }
                                else if (type == 9084)
                                {
                                    int serverClockSkew = iterator.getIdNameItem().getId();
                                    Object[] args = {"CLIENT_CS_CLOCKSKEW_ITEM=" + serverClockSkew};
                                    Logger.instance().println(args);
                                    setServerClockSkew(serverClockSkew);
                                }
                                else if (type == 2010)
                                {
                                    String clientHostName = iterator.getIdNameItem().toString();
                                    Object[] args = {"clientHostName=", clientHostName};
                                    Logger.instance().println(args);
                                    setHostName (clientHostName);
                                }
                                else if (type == 9088)
                                {
                                    String clientCsHostName = iterator.getIdNameItem().toString();
                                    Object[] args = {"CLIENT_CS_HOSTNAME_ITEM= ", clientCsHostName};
                                    Logger.instance().println(args);
                                    setClientCsHostName (clientCsHostName);
                                }
                                else if (type == 11790)
                                {
                                    String altCachePartition = iterator.getString();
                                    Object[] args = {"CLIENT_PROP_ALT_CACHE_PART_ITEM=" + type + ", name=" + altCachePartition};
                                    Logger.instance().println(args);
                                    client.setAlternateCachePartition(altCachePartition);
                                }
                                else if (type == 9235)
                                {
                                    // builds the connected nodes list
                                    IdNameItem elem = iterator.getIdNameItem();
                                    // The list on the Client is created on first use and then
                                    // appended to. Nothing here clears it, so each item adds one
                                    // connected node.
                                    if (client.getConnectedNodes()==null)
                                    {
                                        client.setConnectedNodes(new ArrayList<IdNameItem>());
                                    }
                                    client.getConnectedNodes().add(elem);
                                }
                                else if (type == 9236)
                                {
                                    IdNameItem an = iterator.getIdNameItem();
                                    client.setActiveNode(an);
                                }
                                else if (type == 15944)
                                {
                                    // The placeholder pair is replaced at once by the item read
                                    // from the iterator.
                                    IdIdItem encTypeLen = new IdIdItem (0, 0);
                                    encTypeLen  = iterator.getIdIdItem();
                                    Object[] args = {"CIPHER_AND_KEY_LENGTH_ITEM=" + type + ", CipherType=" +
                                                encTypeLen.getFirstId() + ", KeyLength=" + encTypeLen.getSecondId()};
                                    Logger.instance().println(args);
                                    setEncTypeKeyLen(encTypeLen);
                                }
                                else if (type == 15922)
                                {
                                    setEnableContentIndexing(iterator.readInt());
                                    Object[] args = {"ENABLE_CONTENT_INDEXING_ITEM=" + getEnableContentIndexing()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 15907)
                                {
                                    // Stored on the Client; the log line reads it back through the
                                    // node getter, which confirms the round trip.
                                    client.setEnableSnapBackups(iterator.readInt());
                                    Object[] args = {"EENABLE_SNAP_BACKUPS__ITEM=" + getEnableSnapBackups()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 16015)
                                {
                                    client.setFileLevelAnalytics(iterator.readInt());
                                    Object[] args = {"ENABLE_FILE_LEVEL_ANALYTICS_ITEM=" + getFileLevelAnalytics()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 9349)
                                {
                                    setSnapBackupsMaInstalled(iterator.readInt());
                                    Object[] args = {"SNAP_BACKUP_MA_INSTALLED_ITEM=" + getSnapBackupsMaInstalled()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 15400)
                                {
                                    setLogFileLocation(iterator.getUTFString());
                                }
                                else if (type == 15908)
                                {
                                    setExchangeMiningTool(iterator.getString());
                                    Object[] args = {"EXCH_MINING_TOOL_PATH_ITEM= " + exchangeMiningTool};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7940)
                                {
                                    IdNameItem urlAndType = iterator.getIdNameItem();
                                    // The item id selects the URL slot: 0 compliance, 1 end user,
                                    // 2 admin. Other ids are dropped.
                                    if (urlAndType.getId() == 0)
                                        setComplianceUrl(urlAndType.getName());
                                    else if (urlAndType.getId() == 1)
                                        setEndUserUrl(urlAndType.getName());
                                    else if(urlAndType.getId() == 2)
                                        setAdminUrl(urlAndType.getName());
                                }
                                else if (type == 16025)
                                {
                                    String  webUrl = iterator.getUTFString();
                                    ClientNode.this.setWebUrl(webUrl);
                                }
                                else if (type == 16024)
                                {
                                    String  webClientForWebServer = iterator.getUTFString();
                                    ClientNode.this.setWebClientForWebServer(webClientForWebServer);
                                }
                                else if (type == 7941)
                                {
                                    IdNameItem tempItem = iterator.getIdNameItem();
                                    // A null item is replaced by an id 0, empty-name item, so
                                    // webServerId stays non-null.
                                    if (tempItem == null)
                                        tempItem = new IdNameItem(0, "");
                                    ClientNode.this.setWebServerId(tempItem);
                                }
                                else if (type == 9249)
                                {
                                    setProxyForExchange(iterator.getIdNameItem());
                                }
                                else if (type == 9454)
                                {
                                    setGlobalZoneHost(iterator.getIdNameItem());
                                }
                                else if (type == 16008)
                                {
                                    setCollectDelegateInfo(iterator.readInt());
                                }
                                else if (type == 16009)
                                {
                                    setDoNotSingleinstanceEmail(iterator.readInt());
                                }
                                else if (type == 15915)
                                {
                                    setRetryOnNetworkError( iterator.getIdIdIdItem());
                                }
                                else if (type == 9245)
                                {
                                    // Appended to appPatchStatusItem, one entry per item, without
                                    // removing earlier entries.
                                    AppPatchStatusItem item = iterator.getAppPatchStatusItem();
                                    appPatchStatusItem.addElement(item);
                                    Object[] args = {"APPTYPE_PATCH_STATUS_ITEM  = " + item};
                                    Logger.instance().println(args);
                                }
                                else if (type == 8059)
                                {
                                    IdNameItem item = iterator.getIdNameItem();
                                    setCommserveCacheItem(item);
                                    Object[] args = {"UPDATE_AGENT_ID_ITEM  = " + item};
                                    Logger.instance().println(args);
                                }
                                else if (type == 8060)
                                {
                                    IdNameItem updateAgentName = iterator.getIdNameItem();
                                    updateAgentsCacheItem.addElement(updateAgentName);
                                    Object[] args = {"UPDATE_AGENT_LIST_ITEM  = " + updateAgentName};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7978)
                                {
                                    int value = iterator.readInt(); 
                                    // Any non-zero value enables online searching.
                                    enableOnlineSearching = value != 0;
                                    Object[] args = {"ENABLE_ONLINE_SEARCHING_ITEM = " + value};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7975)
                                {
                                    url = iterator.getUTFString(); 
                                    Object[] args = {"URL = " + url};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7976)
                                {
                                    username = iterator.getUTFString(); 
                                    Object[] args = {"Username = " + username};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7977)
                                {
                                    password = iterator.getDecryptedUTFString(); 
                                    // the password itself is never written to the log
                                    Object[] args = {"Password = " + (password == null ? "null" : "********")};
                                    Logger.instance().println(args);
                                }
                                else if (type == 10235)
                                {
                                    int id = iterator.readInt(); 
                                    Object[] args = {"IS_CLIENT_REMOTE_CACHE_ITEM = " + id};
                                    Logger.instance().println(args);
                                    // Only the value 1 marks the client as a remote cache; any
                                    // other value clears the flag.
                                    remoteCacheClient = (id == 1);
                                }
                                else if (type == 9002)
                                {
                                    try {
                                        // The item holds XML text that is decoded into a
                                        // GenericXMLClientProperty. A null result is logged and
                                        // still stored. Any exception, including a failed cast, is
                                        // logged and leaves the previous value in place.
                                        GenericXMLClientProperty xmlClientProperty = (GenericXMLClientProperty) XMLDecoder.decode(iterator.getUTFString());
                                        if(xmlClientProperty ==null) Logger.instance().println( new Object[] {"Getting NullPointer Exception while Reading XML_ITEM for Client Node"});
                                        setXmlClientProperty(xmlClientProperty);
                                    }
                                    catch(Exception e)
                                    {
                                        Object[] exception = {"Getting " +e.toString()+ " while reading XML_ITEM for Client Node"} ;
                                        Logger.instance().println(exception);
                                    }
                                }
                                else if (type == 16030)
                                {
                                    clientOwners = iterator.getUTFString();
                                    Object[] args = {"CLIENT_OWNER_NAME_ITEM = " + clientOwners};
                                    Logger.instance().println(args);
                                }
                                else if (type == 9193)
                                {
                                    cvdPort = iterator.readInt();
                                    Object[] args = {"CVD_PORT_NUMBER = " + cvdPort};
                                    Logger.instance().println(args);
                                }
                                else if (type == 9194)
                                {
                                    evmgrcPort = iterator.readInt();
                                    Object[] args = {"EVMGRC_PORT_NUMBER = " + evmgrcPort};
                                    Logger.instance().println(args);
                                }
                                else if (type == 16052)
                                {
                                    contentStoreMemberServer = iterator.getUTFString();
                                    Object[] args = {"CONTENT_STORE_MEMBER_SERVER_ITEM = " + contentStoreMemberServer};
                                    Logger.instance().println(args);
                                }
                                else
                                {
                                    // Unknown items are skipped by their full size, so the rest of
                                    // the message stays readable.
                                    iterator.skip(size);
                                    Object[] args = {" is unknown type"};
                                    Logger.instance().println(args);
                                }

                                // Progress is the share of items handled so far: with 4 items the
                                // bar shows 25, 50, 75 and then 100.
                                RuntimeContext.instance().getStatusBar().setProgress(100 * (cntr+1) / numOfItems); 
                                cntr++;
                            }
                        }
                        catch(IOException e)
                        {
                            // A read failure ends the loop for this message; values already stored
                            // stay as they are.
                            Object text [] = { e };	
                            Logger.instance().println (text);
                        }
                        break;
                    }
                    // End of the self-properties message: progress resets and releaseSelfLock
                    // wakes the thread waiting in getSelfProperty. This is the normal wake-up; the
                    // problem item above is the error path.
                    case 8:
                    {
                        RuntimeContext.instance().getStatusBar().setProgress(0);
                        releaseSelfLock();
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
            else 
            {
                // Holds the agent node being finished by the current end item. It is set back to
                // null after the shared settings are applied, so the next agent starts clean.
                Object appTypeNode = null;
                switch (iterator.getType())
                {
                    case 8:
                    {
                        // End of the agent list. Children are sorted, the storage devices node is
                        // added, and explorers are notified. A count message appears only when
                        // there are children. The node lock is released, and the table row
                        // insertion is posted to the Swing event thread with invokeLater.
                        RuntimeContext.instance().getStatusBar().setProgress (0); 
                        sortChildren();
                        addSRMStorageDevicesNode();
                        notifyAllExplorers (-1);
                        int noOfItems = getChildCount();
                        if (noOfItems > 0)
                        {
                            RuntimeContext.instance().getStatusBar().setStatusMessage (noOfItems + " "
                                    + CVResourceBundle.getStringBank ("S", "OBJECTS_1"));
                        }
                        releaseLock();
                        SwingUtilities.invokeLater (new Runnable()
                        {
                            public void run()
                            {
                                fireTableRowsInserted(0, getRowCount());
                            }
                        });
                        break;
                    }
                    // Agent list items come in runs, one per agent, each closed by an end item,
                    // and the locals below collect the current agent's values. After each end item
                    // only the values listed at the end of that branch are reset. Others, such as
                    // siteAccount, userName, xdbServerName, text1 to text3, tagNames, separator
                    // and isMarkedForDelete, keep their values into the next agent's run unless
                    // that run sends them again.
                    case 9:
                    {
                        int appTypeId=-1;
                        String appTypeName=telnerex.cte.util.UTF8String.emptyString;
                        String version=telnerex.cte.util.UTF8String.emptyString;
                        int installedDate=-1;
                        int doFullBackup   = -1;
                        int enableAutoDiscovery =-1;
                        IdNameItem arch = null;
                        IdIdItem checkForSubClients = null;
                        IdIdItem scheduleNewDatabase = null;
                        int appTypePriority = -1;
                        int createIndexOnFull = -1;
                        int createIndexWhenFail = -1;
                        
                        // Default instance id used when a run carries no instance item.
                        int instanceId  = 3;
                        int notesInstanceId = 0;
                        int backupSetId = -1;
                        boolean isCopyBackup = false;
                        int activityControlStatus = 0;
                        
                        String siteAccount= telnerex.cte.util.UTF8String.emptyString;
                        int xdbServerId = 0;
                        String xdbServerName = telnerex.cte.util.UTF8String.emptyString;
                        String profileName = telnerex.cte.util.UTF8String.emptyString;
                        String mailboxName = telnerex.cte.util.UTF8String.emptyString;
                        boolean isContentAutoDiscoveryEnabled = false;
                        boolean isDataOptimizedForSearch = false;
                        boolean isHostedExchange = false;
                        // Starts as the not-consumed license value and changes only when the
                        // offline mining license item arrives.
                        ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;
                        
                        int backupLevel = -1;
                        // Set from the control state item: any non-zero id marks the current agent
                        // for delete.
                        boolean isMarkedForDelete = false; // retirement suspended
                        String userName = telnerex.cte.util.UTF8String.emptyString;
                        String treeName = telnerex.cte.util.UTF8String.emptyString;
                        String separator = telnerex.cte.util.UTF8String.emptyString;
                        IdNameItem userNameItem = new IdNameItem(0, "");
                        // One vector for the whole message. Every credential item appends one
                        // pair, and the vector is never reset between agents, so later replication
                        // nodes receive all credentials seen so far.
                        Vector appUsers = new Vector(); // empty vector
                        String exchangeServerNameForWindowsQR = ""; // empty Name
                        
                        int pathOrder = 1;
                        boolean enableSqlInstanceAutoDiscovery = false;
                        
                        int oracleBrowseAppTypeId = 0;
                        int debugLevel = 0;
                        boolean networkTracing = false;
                        boolean dataStatics = false;
                        boolean useSnapShotWriterFlag = false;
                        boolean forceTopManagerRelease = false;
                        boolean sqlDbsHostedRemotely = false;
                        String indexBackupRestorePath = "";
                        // Default VDI timeout, used when a run lacks the SQL VDI timeout item.
                        int vdiTimeOut = 50; //default value.
                        IdIdNameItem department = null;
                        int qsnapMaxCacheSize = 0;
                        int qsnapMinCacheSize = 0;
                        String description = "";
                        int maxStubRecovery = -1;
                        boolean enableAutoDiscover = false;
                        
                        // For data classification
                        String metaFileLocation = telnerex.cte.util.UTF8String.emptyString;
                        boolean dataClassifierEnable = false;
                        int updateInterval = 0;
                        boolean connectivity = false;
                        int dcServiceInactivity = 0;
                        Vector tagNames = null;
                        String adUserName = null;
                        String adDomainName = null;
                        
                        /*
                         * Strings that need to be shown while enumerating an Exch DB.
                         */
                        String text1 = telnerex.cte.util.UTF8String.emptyString;
                        String text2 = telnerex.cte.util.UTF8String.emptyString;
                        String text3 = telnerex.cte.util.UTF8String.emptyString;
                        
                        IdNameItem idaVersion = new IdNameItem();
                        IdNameItem exchangeVersionItem = new IdNameItem();
                        
                        ArrayList dirSharePair = new ArrayList();
                
                        int recalToRecFolOAdd = 0, recalToRecFolOWA = 0;
                        
                        long exhange12Flag = 0;
                        
                        // These three defaults matter only for agents accepted by
                        // GUIMessage.isSharePointDataMigratorIda, where they seed the stub rules.
                        // With no items, stubs are not preserved, they are pruned after 365 days,
                        // and a new index is created every 100 operations.
                        int stubRetentionTime = 365; // default value
                        int createIndexAfter = 100; // default value
                        boolean doNotCreateStub = false; // default value
                        
                        int throtllingParameter = 0; // default value
                        String dcDbfileLoc = ""; // default value
                        String changeJournalUserName = ""; // default value
                        
                        boolean generateExActivityLog = false;
                        String dcDblocation = "";
                        
                        boolean overrideOptionForSQLSever = false;
                        boolean useWindowsAuthForSQLServer = false;
                        String userNameForSQLServer = "";
                        boolean enableOCS = false;
                        
                        String dagName = null;
                        
                        boolean enableAgentforSRM = false;
                        boolean enableInstanceDiscovery = false;
                        boolean includeSRMDC = false; 
                        
                        int     agentPropertiesFlag = 0;
                        int cachePruningTime = -1;
                        
                        // Default host type handed to NasApplicationNode when the run lacks the
                        // NDMP host type item.
                        int ndmpHostType = 2;
                        
                        try
                        {
                            // numOfItems scales the progress bar for the agent list just as in the
                            // self-properties branch.
                            int numOfItems = iterator.getNoOfItems();
                            int cntr = 0;
                            while (iterator.next()) 
                            {
                                int type, size;
                                type = iterator.getItemType();
                                size = iterator.getItemSize();
                                Object [] args = { "Message Subtype: " + iterator.getSubType() + " type = ", type,
                                                  "  size = ", size };
                                Logger.instance().println (args);
                                
                                // End item: its 4-byte payload is skipped, then the collected
                                // values become a node. The branches are tested in order and the
                                // first match wins, so ids tested early never reach the broader
                                // GUIMessage checks further down. For example, id 82 is excluded
                                // from the Xmb branch and lands in the XPB branch.
                                if (type == 2052) // end item: build the node from the collected values
                                {
                                    Object[] text = { " End_Item" };
                                    Logger.instance().println (text);
                                    iterator.skip (4);
                                        
                                    Object [] tempArguments = {"clientName=" + getName() + "; appTypeId=" + appTypeId + "; appTypeName=" + appTypeName };
                                    Logger.instance().println (tempArguments);

                                    // Id 9 builds an XdbApplicationNode with the full server,
                                    // backup, version and flag settings and adds it as a child.
                                    if (appTypeId == 9)
                                    {
                                        appTypeNode = new XdbApplicationNode (appTypeName);
                                        ((XdbApplicationNode) appTypeNode).setSiteAccount(siteAccount);
                                        ((XdbApplicationNode) appTypeNode).setServerName(xdbServerName);
                                        ((XdbApplicationNode) appTypeNode).setBackupLevel(backupLevel);
                                        ((XdbApplicationNode) appTypeNode).setBackupSetId(backupSetId);
                                        ((XdbApplicationNode) appTypeNode).setInstanceId(instanceId);
                                        ((XdbApplicationNode) appTypeNode).setXchangeVersion(idaVersion);
                                        ((XdbApplicationNode) appTypeNode).setXchangeFlags(exhange12Flag);
                                        ((XdbApplicationNode) appTypeNode).setThrotllingParamter(throtllingParameter);
                                        ((XdbApplicationNode) appTypeNode).setDcDBFileLoc(dcDbfileLoc);
                                        ((XdbApplicationNode) appTypeNode).setGenerateExActivityLog(generateExActivityLog);
                                        ((XdbApplicationNode) appTypeNode).setDcDBFileLoc(dcDbfileLoc);
                                        ((XdbApplicationNode) appTypeNode).setChangeJournalUserName(changeJournalUserName);
                                        ((XdbApplicationNode) appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((XdbApplicationNode) appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        add ((XdbApplicationNode) appTypeNode);
                                    }
                                    else if (appTypeId == 600)
                                    {
                                        // The SRM branches add their nodes through
                                        // addSrmAgentNode, which also sets isSRMInstalled. They
                                        // leave appTypeNode null, so the shared settings block
                                        // after the chain is skipped for them.
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );

                                        ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
                                        // Clients at 9.0 or later get a generic ApplicationNode
                                        // with an SRM instance. Older clients get a WinFSAgentNode
                                        // instead.
                                        if (clientsUtil.is90OrMoreRecentClient (getId()))
                                        {
                                            ApplicationNode srmAppTypeNode = new ApplicationNode(appTypeName, appTypeId);
                                            srmAppTypeNode.setVersion (version);
                                            // Mini SRM clients show the N/A text instead of an
                                            // install date.
                                            if (isMiniSRMClient())
                                            {
                                                srmAppTypeNode.setInstalledDate (CVResourceBundle.getStringBank (
                                                        "S", "N_SLASH_A"));	
                                            }
                                            else
                                            {
                                                srmAppTypeNode.setInstalledDate (installedDate);
                                            }
                                            srmAppTypeNode.setMarkedForDelete (isMarkedForDelete);
                                            srmAppTypeNode.setCurrentActivityStatus (activityControlStatus);
                                            srmAppTypeNode.initSRMInstance(getContext(), new IdNameItem (getId(), getName()),
                                                    new IdNameItem (appTypeId, appTypeName));
                                            addSrmAgentNode (srmAppTypeNode);
                                        }
                                        else
                                        {
                                            WinFSAgentNode winFSAgentNode = new WinFSAgentNode(getContext(),
                                                    new IdNameItem (getId(), getName()), version);
                                            winFSAgentNode.setVersion (version);
                                            winFSAgentNode.setInstallDate (installedDate);
                                            winFSAgentNode.setMarkedForDelete (isMarkedForDelete);
                                            winFSAgentNode.setActivityControl (activityControlStatus);
                                            addSrmAgentNode (winFSAgentNode); // add the winfs agent node
                                        }
                                    }
                                    else if (appTypeId == 605)
                                    {
                                        // Each following SRM branch logs the install and builds
                                        // its agent node for this client with the run's version.
                                        // It then copies the install date, delete mark and
                                        // activity status and adds the node through
                                        // addSrmAgentNode.
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        UNIXFSAgentNode unixFSAgentNode = new UNIXFSAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        unixFSAgentNode.setVersion (version);
                                        unixFSAgentNode.setInstallDate (installedDate);
                                        unixFSAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        unixFSAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (unixFSAgentNode); // add the unixfs agent node
                                    }
                                    else if (appTypeId == 607)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        SharePointAgentNode sharePointAgentNode = new SharePointAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        sharePointAgentNode.setVersion (version);
                                        sharePointAgentNode.setInstallDate (installedDate);
                                        sharePointAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        sharePointAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (sharePointAgentNode); // add the sharepoint srm agent node
                                    }
                                    else if (appTypeId == 606)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        ExchangeAgentNode exchangeSrmAgent = new ExchangeAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        exchangeSrmAgent.setVersion (version);
                                        exchangeSrmAgent.setInstallDate (installedDate);
                                        // The server name for this agent comes from the item
                                        // logged as XDB_SERVER_NAME_ITEM, the same value the Xdb
                                        // branches use.
                                        exchangeSrmAgent.setExServerName (xdbServerName);
                                        exchangeSrmAgent.setMarkedForDelete (isMarkedForDelete);
                                        exchangeSrmAgent.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (exchangeSrmAgent); // Add the exchange srm client
                                    }
                                    else if (appTypeId == 602)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        SqlServerAgentNode sqlServerAgentNode = new SqlServerAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        sqlServerAgentNode.setVersion (version);
                                        sqlServerAgentNode.setInstallDate (installedDate);
                                        sqlServerAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        sqlServerAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (sqlServerAgentNode); // Add the sql server srm agent node
                                    }
                                    else if (appTypeId == 604)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NetWareAgentNode netwareAgentNode = new NetWareAgentNode(getContext(), 
                                                new IdNameItem (getId(), getName()), version);
                                        netwareAgentNode.setVersion (version);
                                        netwareAgentNode.setInstallDate (installedDate);
                                        netwareAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        netwareAgentNode.setActivityControl(activityControlStatus);
                                        addSrmAgentNode (netwareAgentNode); // Add the netware msf node
                                    }
                                    else if (appTypeId == 652)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NetWareProxyAgentNode netwareProxyAgentNode = new NetWareProxyAgentNode(
                                                getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                version);
                                        netwareProxyAgentNode.setVersion(version);
                                        netwareProxyAgentNode.setInstallDate(installedDate);
                                        netwareProxyAgentNode.setMarkedForDelete(isMarkedForDelete);
                                        netwareProxyAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (netwareProxyAgentNode); // Add the netware proxy node
                                    }
                                    else if (appTypeId == 603)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NASAgentNode nasAgentNode = new NASAgentNode (getContext(), 
                                                new IdNameItem (getId(), getName()), version);
                                        nasAgentNode.setVersion (version);
                                        nasAgentNode.setInstallDate (installedDate);
                                        nasAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        nasAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (nasAgentNode); // add the nas node
                                    }
                                    else if (appTypeId == 651)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NASProxyAgentNode nasProxyAgentNode = new NASProxyAgentNode(getContext(), 
                                                new IdNameItem (getId(), getName()), version);
                                        nasProxyAgentNode.setVersion (version);
                                        nasProxyAgentNode.setInstallDate (installedDate);
                                        nasProxyAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        nasProxyAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode(nasProxyAgentNode); // Add the nas proxy agent node
                                    }
                                    else if (appTypeId == 601)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId()
                                                }
                                        );  
                                        OracleAgentNode oraAgentNode = new OracleAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        oraAgentNode.setVersion (version);
                                        oraAgentNode.setInstallDate (installedDate);
                                        oraAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        oraAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (oraAgentNode);
                                    }
                                    else if (appTypeId == 650)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId()
                                                }
                                        );
                                        OracleProxyAgentNode oraAgentNode = new OracleProxyAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        oraAgentNode.setVersion(version);
                                        oraAgentNode.setInstallDate(installedDate);
                                        oraAgentNode.setMarkedForDelete(isMarkedForDelete);
                                        oraAgentNode.setActivityControl(activityControlStatus);
                                        addSrmAgentNode (oraAgentNode);
                                    }
                                    else if (appTypeId == 32)
                                    {
                                        // The id 32 node is configured through its
                                        // XdbApplicationNode type. Unlike id 9, it gets no server
                                        // name, version or flag settings here.
                                        appTypeNode = new SharePointApplicationNode (appTypeName);
                                        XdbApplicationNode xdbApplicationNode = (XdbApplicationNode) appTypeNode;
                                        xdbApplicationNode.setSiteAccount(siteAccount);
                                        xdbApplicationNode.setBackupLevel(backupLevel);
                                        xdbApplicationNode.setBackupSetId(backupSetId);
                                        xdbApplicationNode.setInstanceId(instanceId);
                                        xdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        add (xdbApplicationNode);
                                    }
                                    else if (appTypeId == 27)
                                    {
                                        // Ids 27 and 31 mirror ids 9 and 15 with dedicated node
                                        // classes that also take the app type id.
                                        appTypeNode = new FastraxXdbApplicationNode (appTypeId, appTypeName);
                                        XdbApplicationNode xdbApplicationNode = (XdbApplicationNode) appTypeNode;
                                        xdbApplicationNode.setSiteAccount(siteAccount);
                                        xdbApplicationNode.setServerName(xdbServerName);
                                        xdbApplicationNode.setBackupLevel(backupLevel);
                                        xdbApplicationNode.setBackupSetId(backupSetId);
                                        xdbApplicationNode.setInstanceId(instanceId);
                                        xdbApplicationNode.setXchangeVersion(idaVersion);
                                        xdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        xdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        xdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        xdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        xdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        xdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        add(xdbApplicationNode);
                                    }
                                    else if (appTypeId == 31)
                                    {
                                        appTypeNode = new FastraxW2KXdbApplicationNode (appTypeId, appTypeName);
                                        W2KXdbApplicationNode w2KxdbApplicationNode = (W2KXdbApplicationNode) appTypeNode;
                                        w2KxdbApplicationNode.setSiteAccount(siteAccount);
                                        w2KxdbApplicationNode.setServerName(xdbServerName);
                                        w2KxdbApplicationNode.setBackupLevel(backupLevel);
                                        w2KxdbApplicationNode.setBackupSetId(backupSetId);
                                        w2KxdbApplicationNode.setInstanceId(instanceId);
                                        w2KxdbApplicationNode.setXchangeVersion(idaVersion);
                                        w2KxdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        w2KxdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        w2KxdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        w2KxdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        w2KxdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        w2KxdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        add(w2KxdbApplicationNode);
                                    }
                                    else if (appTypeId == 71)
                                    {
                                        // The node comes from the GWIDA factory. The decrypted
                                        // user name item fills the site account here, rather than
                                        // the site account item.
                                        appTypeNode = GWIDA.createAppNode(appTypeName);
                                        ((XdbApplicationNode) appTypeNode).setSiteAccount(userName);
                                        ((XdbApplicationNode) appTypeNode).setBackupLevel(backupLevel);
                                        ((XdbApplicationNode) appTypeNode).setBackupSetId(backupSetId);
                                        ((XdbApplicationNode) appTypeNode).setInstanceId(instanceId);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 15)
                                    {
                                        appTypeNode = new W2KXdbApplicationNode (appTypeName);

                                        // Id 15 also records the copy backup flag, which id 9 does
                                        // not.
                                        W2KXdbApplicationNode w2KxdbApplicationNode = (W2KXdbApplicationNode) appTypeNode;
                                        w2KxdbApplicationNode.setSiteAccount(siteAccount);
                                        w2KxdbApplicationNode.setServerName(xdbServerName);
                                        w2KxdbApplicationNode.setBackupLevel(backupLevel);
                                        w2KxdbApplicationNode.setCopyBackup(isCopyBackup);
                                        w2KxdbApplicationNode.setBackupSetId(backupSetId);
                                        w2KxdbApplicationNode.setInstanceId(instanceId);
                                        w2KxdbApplicationNode.setXchangeVersion(idaVersion);
                                        w2KxdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        w2KxdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        w2KxdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        w2KxdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        w2KxdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        w2KxdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        
                                        add(w2KxdbApplicationNode);
                                    }
                                    else if (appTypeId == 69)
                                    {
                                        // getEntity builds a new entity on every call, so filling
                                        // in instance, backup set and app fields here changes no
                                        // shared entity.
                                        CvEntity appId = ClientNode.this.getEntity();
                                        appId.setInstanceId(instanceId);
                                        appId.setBackupsetId(backupSetId);
                                        appId.setApplicationId(appTypeId);
                                        appId.setAppName(appTypeName);
                                        appTypeNode = new SharePointV2ApplicationNode(appId, appTypeName, appTypeId);
                                        ((SharePointV2ApplicationNode) appTypeNode).setSiteAccount(siteAccount);
                                        ((SharePointV2ApplicationNode) appTypeNode).setAdminGroupAccount(userName);
                                        ((SharePointV2ApplicationNode) appTypeNode).setServerName(xdbServerName);
                                        ((SharePointV2ApplicationNode) appTypeNode).setBackupLevel(backupLevel);
                                        ((SharePointV2ApplicationNode) appTypeNode).setSharePointDBVersion(idaVersion);
                                        
                                        add((SharePointV2ApplicationNode) appTypeNode);
                                    }
                                    else if (appTypeId == 58 || appTypeId == 66 || appTypeId == 83)
                                    {
                                        // Ids 58, 66 and 83 build an HSMApplicationNode with
                                        // indexing, stub recovery, user and directory settings,
                                        // plus an SRM instance.
                                        appTypeNode = new HSMApplicationNode(appTypeName, appTypeId, getId());
                                        ((HSMApplicationNode) appTypeNode).setServerName(xdbServerName);
                                        ((HSMApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((HSMApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((HSMApplicationNode) appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        ((HSMApplicationNode) appTypeNode).setUserName(userName);
                                        ((HSMApplicationNode) appTypeNode).setAdUserName(adUserName);
                                        ((HSMApplicationNode) appTypeNode).setAdDomainName(adDomainName);
                                        ((HSMApplicationNode) appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((HSMApplicationNode) appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        add((HSMApplicationNode) appTypeNode);
                                    }
                                    else if (appTypeId == 73)
                                    {
                                        appTypeNode = new NADMNode(appTypeName);
                                        ((NADMNode) appTypeNode).setServerName(xdbServerName);
                                        ((NADMNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NADMNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add((NADMNode) appTypeNode);
                                    }
                                    else if (appTypeId == 53)
                                    {
                                        // Id 53 uses W2KXdbApplicationNode with id 53 and adds
                                        // DAG, copy backup and server id settings. With SRM data
                                        // collection on, it also allows children.
                                        appTypeNode = new W2KXdbApplicationNode (appTypeName, 53);
                                        W2KXdbApplicationNode w2KxdbApplicationNode = (W2KXdbApplicationNode) appTypeNode;
                                        w2KxdbApplicationNode.setSiteAccount(siteAccount);
                                        w2KxdbApplicationNode.setServerName(xdbServerName);
                                        w2KxdbApplicationNode.setBackupLevel(backupLevel);
                                        w2KxdbApplicationNode.setBackupSetId(backupSetId);
                                        w2KxdbApplicationNode.setInstanceId(instanceId);
                                        w2KxdbApplicationNode.setXchangeVersion(idaVersion);
                                        w2KxdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        w2KxdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        w2KxdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        w2KxdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        w2KxdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        w2KxdbApplicationNode.setNeedMoreConfig(needMoreConfig);
                                        w2KxdbApplicationNode.setCopyBackup(isCopyBackup);
                                        w2KxdbApplicationNode.setDagName(dagName);
                                        w2KxdbApplicationNode.setSRMDCEnabled(includeSRMDC);
                                        w2KxdbApplicationNode.setExchangeServerId(xdbServerId);
                                        w2KxdbApplicationNode.initSRMInstance(getContext(),
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        if (includeSRMDC)
                                        {
                                            w2KxdbApplicationNode.setAllowsChildren(true);
                                        }
                                        add(w2KxdbApplicationNode);
                                    }
                                    else if (GUIMessage.isSqlAppType (appTypeId))
                                    {
                                        // Within the SQL types, ids 16 and 70 get
                                        // W2KSqlApplicationNode and all others get
                                        // SqlApplicationNode. Both receive the storage, backup,
                                        // discovery, debug, user and VDI settings.
                                        SqlApplicationNode sqlAppTypeNode = null;
                                        if (appTypeId != 16 && appTypeId != 70)
                                        {
                                            sqlAppTypeNode = new SqlApplicationNode (appTypeId, appTypeName);
                                        }
                                        else
                                        {
                                            sqlAppTypeNode = new W2KSqlApplicationNode (appTypeId, appTypeName);
                                        }
                                        
                                        sqlAppTypeNode.setDefaultStore(arch);
                                        sqlAppTypeNode.setBackupOption(doFullBackup);
                                        sqlAppTypeNode.setAutoDiscover(enableAutoDiscovery);
                                        sqlAppTypeNode.setDiscoverSub(checkForSubClients);
                                        sqlAppTypeNode.setSchOption(scheduleNewDatabase);
                                        sqlAppTypeNode.setDebugLevel(debugLevel);
                                        sqlAppTypeNode.setDataStatics(dataStatics);
                                        sqlAppTypeNode.setNetworkTracing(networkTracing);
                                        sqlAppTypeNode.setUserNameItem(userNameItem);
                                        sqlAppTypeNode.setVdiTimeOut(vdiTimeOut);
                                        appTypeNode = sqlAppTypeNode;
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 81)
                                    {
                                        // Id 81 is built from a SqlIDAObject holding every setting
                                        // and identified by a SelfAppIdItem with entity type 3.
                                        // appTypeNode is not assigned, so the shared block below
                                        // is skipped, and the delete mark is applied here
                                        // directly.
                                        SqlIDAObject idaObject = new SqlIDAObject();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                        new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                        new IdNameItem (appTypeId, appTypeName),
                                                        new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                        new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                        new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance 
                                                        new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        idaObject.m_appIdItem = appIdItem;
                                        idaObject.m_version = new IdNameItem (0, version);
                                        idaObject.m_priority = new IdNameItem (appTypePriority, telnerex.cte.util.UTF8String.emptyString);
                                        idaObject.m_activityStatus = new IdNameItem (activityControlStatus, telnerex.cte.util.UTF8String.emptyString);
                                        // The installed date travels both as the raw int and as
                                        // text formatted by TimeChooser.formatUnixTime.
                                        idaObject.m_installedDate = new IdNameItem (installedDate, TimeChooser.formatUnixTime(installedDate));
                                        idaObject.m_checkForSubClients = checkForSubClients;
                                        idaObject.m_defaultStoragePolicy = arch;
                                        idaObject.m_dataStatics = dataStatics;
                                        idaObject.m_doFullBackup = doFullBackup;
                                        idaObject.m_enableAutoDiscovery = enableAutoDiscovery;
                                        idaObject.m_scheduleNewDatabase = scheduleNewDatabase;
                                        idaObject.m_debugLevel = debugLevel;
                                        idaObject.m_networkTracing = networkTracing;
                                        idaObject.m_vdiTimeOut = vdiTimeOut;
                                        idaObject.m_userNameItem = userNameItem;
                                        idaObject.m_department = department;
                                        idaObject.m_markedForDelete = isMarkedForDelete;
                                        idaObject.useWindowsAuthentication = useWindowsAuthForSQLServer;
                                        idaObject.overrideOptions = overrideOptionForSQLSever;
                                        idaObject.userName = userNameForSQLServer;
                                        idaObject.description = description;
                                        idaObject.autoDiscoverSQLInstanceFlag = enableSqlInstanceAutoDiscovery;
                                        idaObject.enableContentAutoDiscoveryAndShuffling = isContentAutoDiscoveryEnabled;
                                        
                                        CVSqlApplicationNode cvSqlApplicationNode = new CVSqlApplicationNode (idaObject); 
                                        cvSqlApplicationNode.setMarkedForDelete (isMarkedForDelete);
                                        add(cvSqlApplicationNode);
                                    }
                                    else if (appTypeId == 67 || appTypeId == 68)
                                    {
                                        // Ids 67 and 68 build an XmbArchiverApplicationNode with
                                        // server, account, indexing, profile, mailbox and SRM
                                        // settings.
                                        appTypeNode = new XmbArchiverApplicationNode (appTypeId, appTypeName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setServerName(xdbServerName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setSiteAccount(siteAccount);
                                        ((XmbArchiverApplicationNode)appTypeNode).setInstanceId(instanceId);
                                        ((XmbArchiverApplicationNode)appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((XmbArchiverApplicationNode)appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((XmbArchiverApplicationNode)appTypeNode).setProfileName(profileName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setMailboxName(mailboxName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((XmbArchiverApplicationNode)appTypeNode).setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        ((XmbArchiverApplicationNode)appTypeNode).setHostedExchange(isHostedExchange);
                                        ((XmbArchiverApplicationNode)appTypeNode).setEnableAgentForSRM(enableAgentforSRM);
                                        // Profile and mailbox names are cleared after use, so the
                                        // next agent in the message does not inherit them.
                                        profileName = telnerex.cte.util.UTF8String.emptyString;
                                        mailboxName = telnerex.cte.util.UTF8String.emptyString;
                                        ((XmbArchiverApplicationNode)appTypeNode).setExchangeVersionIdNameItem(exchangeVersionItem);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 8 || appTypeId == 14 || appTypeId == 54
                                            || (GUIMessage.isDMA(appTypeId) && appTypeId != 82
                                            && !GUIMessage.isSharePointDataMigratorIda(appTypeId)
                                            && !GUIMessage.isNotesDocDataMigrator(appTypeId)))
                                    {
                                        // Covers ids 8, 14 and 54, plus data migrator types except
                                        // id 82 and the types accepted by
                                        // isSharePointDataMigratorIda or isNotesDocDataMigrator.
                                        appTypeNode = new XmbApplicationNode (appTypeId, appTypeName);
                                        XmbApplicationNode xmbApplicationNode = (XmbApplicationNode) appTypeNode; 
                                        
                                        xmbApplicationNode.setServerName(xdbServerName);
                                        xmbApplicationNode.setSiteAccount(siteAccount);
                                        xmbApplicationNode.setInstanceId(instanceId);
                                        xmbApplicationNode.setCreateIndexOnFull(createIndexOnFull);
                                        xmbApplicationNode.setCreateIndexWhenFail(createIndexWhenFail);
                                        xmbApplicationNode.setProfileName(profileName);
                                        xmbApplicationNode.setMailboxName(mailboxName);
                                        xmbApplicationNode.setMaxStubRecoveryItem(maxStubRecovery);
                                        
                                        // The three restore messages come from this run's text
                                        // items, or carry over from an earlier agent when absent.
                                        xmbApplicationNode.getRestoreMsgs()[0] = text1;
                                        xmbApplicationNode.getRestoreMsgs()[1] = text2;
                                        xmbApplicationNode.getRestoreMsgs()[2] = text3;
                                        xmbApplicationNode.setNeedMoreConfig(needMoreConfig);
                                        
                                        // Auto-discover applies only to data migrator types, and
                                        // the recall settings only to types accepted by
                                        // isXchangeDataMigrator.
                                        if (GUIMessage.isDMA(appTypeId))
                                        {
                                            xmbApplicationNode.setEnableAutoDiscover(enableAutoDiscover);
                                        }
                                        
                                        if (GUIMessage.isXchangeDataMigrator(appTypeId))
                                        {
                                            xmbApplicationNode.setRecalToRecFolOAdd(recalToRecFolOAdd);
                                            xmbApplicationNode.setRecalToRecFolOWA(recalToRecFolOWA);
                                        }
                                        
                                        xmbApplicationNode.setOptimizeDataForSearchEnabled(isDataOptimizedForSearch);
                                        xmbApplicationNode.setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        xmbApplicationNode.setSRMDCEnabled(includeSRMDC);
                                        xmbApplicationNode.setHostedExchange(isHostedExchange);
                                        xmbApplicationNode.setEnableAgentForSRM(enableAgentforSRM);
                                        xmbApplicationNode.setExchangeVersion(idaVersion);
                                        xmbApplicationNode.setExchangeVersionIdNameItem(exchangeVersionItem);
                                        xmbApplicationNode.setExchangeServerId(xdbServerId);

                                        profileName = telnerex.cte.util.UTF8String.emptyString;
                                        mailboxName = telnerex.cte.util.UTF8String.emptyString;
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isNotesDb(appTypeId) || GUIMessage.isNotesDoc(appTypeId))
                                    {
                                        // Both Notes kinds are configured through the
                                        // NotesDBApplicationNode type. notesInstanceId is reset to
                                        // 0 afterwards, so the next agent needs its own instance
                                        // item.
                                        if (GUIMessage.isNotesDoc(appTypeId))
                                        {
                                            appTypeNode = new NotesDocApplicationNode (notesInstanceId, appTypeId, appTypeName);
                                        }
                                        else
                                        {
                                            appTypeNode = new NotesDBApplicationNode (notesInstanceId, appTypeId, appTypeName);
                                        }
                                        
                                        ((NotesDBApplicationNode) appTypeNode).setCreateIndexOnFull (createIndexOnFull);    
                                        ((NotesDBApplicationNode) appTypeNode).setCreateIndexWhenFail (createIndexWhenFail);    
                                        add ((NotesDBApplicationNode) appTypeNode);
                                        notesInstanceId=0;
                                    }
                                    else if (appTypeId == 25 || appTypeId == 76 || appTypeId == 40 || appTypeId == 87)
                                    {
                                        // Ids 25, 76, 40 and 87 build a
                                        // TimeFinderW2KApplicationNode with the indexing flags.
                                        appTypeNode = new TimeFinderW2KApplicationNode(appTypeName, appTypeId);

                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 104)
                                    {
                                        // Ids 104, 125 and 127 and the pair 5 and 126 share a
                                        // pattern. A data object identified by a SelfAppIdItem
                                        // with entity type 3 carries activity, install date,
                                        // version and the client's Unix flag, and the node is
                                        // built from it.
                                        MySqlApplicationData d = new MySqlApplicationData();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        d.setAppId(appIdItem);
                                        
                                        d.setActivityControl(activityControlStatus);
                                        d.setInstalledDate(installedDate);
                                        d.setVersion(version);
                                        d.setIsUnixOS(isUnixOS());
                                        appTypeNode = new MySqlApplicationNode(d);
                                        ((ClientApplicationTypeNode) appTypeNode).setDescription(description);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 125)
                                    {
                                        PostgreSQLApplicationData d = new PostgreSQLApplicationData();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        d.setAppId(appIdItem);
                                        
                                        d.setActivityControl(activityControlStatus);
                                        d.setInstalledDate(installedDate);
                                        d.setVersion(version);
                                        d.setIsUnixOS(isUnixOS());
                                        appTypeNode = new PostgreSQLApplicationNode(d);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 127)
                                    {
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        ExternalDataCollectorAppData edcApp = new ExternalDataCollectorAppData(appIdItem, isUnixOS());
                                        edcApp.setActivityControl(activityControlStatus);
                                        edcApp.setInstalledDate(installedDate);
                                        edcApp.setVersion(version);
                                        
                                        appTypeNode = new ExternalDataCollectorAppNode(edcApp);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 5 || appTypeId == 126)
                                    {
                                        SybaseApplicationData d = new SybaseApplicationData();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        d.setAppId(appIdItem);
                                        
                                        d.setActivityControl(activityControlStatus);
                                        d.setInstalledDate(installedDate);
                                        d.setVersion(version);
                                        d.setIsUnixOS(isUnixOS());
                                        appTypeNode = new SybaseApplicationNode(d);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isW2KFileSystemAppType(appTypeId)
                                        || appTypeId == 106 || appTypeId == 130)
                                    {
                                        // Id 106 builds a VSApplicationNode and the other ids a
                                        // TTApplicationNode. Both receive indexing, OCS, SRM,
                                        // agent flag and stub recovery settings.
                                        if (appTypeId == 106)
                                            appTypeNode = new VSApplicationNode(appTypeName, appTypeId);
                                        else
                                            appTypeNode = new TTApplicationNode (appTypeName, appTypeId);
                                        
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail); 
                                        ((ApplicationNode)appTypeNode).setOCSEnabled(enableOCS);
                                        ((ApplicationNode)appTypeNode).setEnableAgentForSRM(enableAgentforSRM);
                                        ((ApplicationNode)appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((ApplicationNode)appTypeNode).setAgentPropertiesFlag(agentPropertiesFlag);
                                        ((ApplicationNode)appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        ((ApplicationNode) appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isObjStoreOrContentStore(appTypeId))
                                    {
                                        // Object and content store types use UnixApplicationNode
                                        // and add the cache pruning time.
                                        appTypeNode = new UnixApplicationNode(appTypeId, appTypeName);
                                        ((UnixApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((UnixApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((UnixApplicationNode)appTypeNode).setOCSEnabled(enableOCS);
                                        ((UnixApplicationNode) appTypeNode).setCachePruningTime(cachePruningTime);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 93)
                                    {
                                        appTypeNode = new OnlineContIndApplicationNode(appTypeName, appTypeId);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 105)
                                    {
                                        appTypeNode = new ExMbOnlineCIApplicationNode (appTypeName, appTypeId);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setServerName(xdbServerName);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setSiteAccount(siteAccount);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setInstanceId(instanceId);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setProfileName(profileName);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setMailboxName(mailboxName);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).getRestoreMsgs()[0] = text1;
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).getRestoreMsgs()[1] = text2;
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).getRestoreMsgs()[2] = text3;
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setHostedExchange(isHostedExchange);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setExchangeVersionIdNameItem(exchangeVersionItem);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 24 || appTypeId == 48)
                                    {
                                        // Ids 24 and 48 build a ServerlessApplicationNode carrying
                                        // the pre/post user item.
                                        appTypeNode = new ServerlessApplicationNode (appTypeName, appTypeId); 
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ApplicationNode) appTypeNode).setUserNameItem(userNameItem);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isUnixAppType (appTypeId))
                                    {
                                        // Unix agent types not caught by an earlier branch get a
                                        // UnixApplicationNode with SRM settings and the agent
                                        // properties flag.
                                        appTypeNode = new UnixApplicationNode(appTypeId, appTypeName);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail); 
                                        ((ApplicationNode)appTypeNode).setEnableAgentForSRM(enableAgentforSRM);
                                        ((ApplicationNode)appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((ApplicationNode)appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        ((ApplicationNode)appTypeNode).setAgentPropertiesFlag(agentPropertiesFlag);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 47)
                                    {
                                        // Ids 47 and 50 build ReplicationApplicationNodes that
                                        // receive the credential vector. Each node is added to the
                                        // tree before getVolumesInNewThread starts fetching its
                                        // volumes.
                                        appTypeNode = new ReplicationApplicationNode(appTypeName, appTypeId);
                                        ReplicationApplicationNode replicationNode = (ReplicationApplicationNode) appTypeNode;
                                        replicationNode.setCreateIndexOnFull(createIndexOnFull);
                                        replicationNode.setCreateIndexWhenFail(createIndexWhenFail);
                                        replicationNode.setAppUsers(appUsers);
                                        replicationNode.setExchangeServerName(exchangeServerNameForWindowsQR);
                                        add ((CommNetTreeNode) appTypeNode);
                                        replicationNode.getVolumesInNewThread();
                                    }
                                    else if (appTypeId == 50)
                                    {
                                        appTypeNode = new ReplicationApplicationNode(appTypeName, appTypeId);
                                        ReplicationApplicationNode replicationNode = (ReplicationApplicationNode) appTypeNode;
                                        replicationNode.setCreateIndexOnFull(createIndexOnFull);
                                        replicationNode.setCreateIndexWhenFail(createIndexWhenFail);
                                        replicationNode.setAppUsers(appUsers);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add ((CommNetTreeNode) appTypeNode);
                                        replicationNode.getVolumesInNewThread();
                                    }
                                    else if (appTypeId == 72)
                                    {
                                        // Id 72 needs the context to build its node.
                                        appTypeNode = new RecoveryDirectorApplicationNode (getContext(), appTypeName, appTypeId); 
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isDB2AppType(appTypeId))
                                    {
                                        appTypeNode = new DB2ApplicationNode(appTypeName, appTypeId);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 91)
                                    {
                                        appTypeNode = new ApplicationNode(appTypeName, appTypeId);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 1)
                                    {
                                        // Id 1 uses the plain ApplicationNode with stub recovery;
                                        // id 91 above uses the constructor that takes the id.
                                        appTypeNode = new ApplicationNode(appTypeName);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ApplicationNode) appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isImageIDA(appTypeId))
                                    {
                                        // Image agents take their cache size from the
                                        // cacheSizeForImageIDA field rather than from a local.
                                        appTypeNode = new ImageFSApplicationNode(appTypeName,appTypeId);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        
                                        ((ImageFSApplicationNode)appTypeNode).setMaxCacheSize(cacheSizeForImageIDA);
                                        
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 35 || appTypeId == 55 || appTypeId == 44
                                        || GUIMessage.isSharePointDoc(appTypeId) || appTypeId == 82)
                                    {
                                        // Ids 35, 55, 44 and 82, and types accepted by
                                        // isSharePointDoc, build an XPBApplicationNode with
                                        // mailbox, restore message, recall, index path and related
                                        // settings.
                                        appTypeNode = new XPBApplicationNode (appTypeId, appTypeName);
                                        ((XPBApplicationNode)appTypeNode).setServerName(xdbServerName);
                                        ((XPBApplicationNode)appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((XPBApplicationNode)appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((XPBApplicationNode)appTypeNode).setProfileName(profileName);
                                        ((XPBApplicationNode)appTypeNode).setMailboxName(mailboxName);
                                        ((XPBApplicationNode)appTypeNode).setOfflineMiningLicenseValue(offlineMiningLicenseValue);
                                        
                                        ((XPBApplicationNode)appTypeNode).getRestoreMsgs()[0] = text1;
                                        ((XPBApplicationNode)appTypeNode).getRestoreMsgs()[1] = text2;
                                        ((XPBApplicationNode)appTypeNode).getRestoreMsgs()[2] = text3;
                                        
                                        ((XPBApplicationNode)appTypeNode).setRecalToRecFolOAdd(recalToRecFolOAdd);
                                        ((XPBApplicationNode)appTypeNode).setRecalToRecFolOWA(recalToRecFolOWA);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().setIndexPath(indexBackupRestorePath);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().setSqlHostedOnRemoteIIS(sqlDbsHostedRemotely);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().setLockDownRelease(forceTopManagerRelease);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().getSsoUser().setUserName(userName);
                                        ((XPBApplicationNode)appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((XPBApplicationNode)appTypeNode).setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        
                                        if(GUIMessage.isSharePointDataMigratorIda(appTypeId))
                                        {
                                            // Any stub retention of 0 or more turns stub
                                            // preservation off. With the default of 365, that
                                            // gives no preservation, pruning after 365 days and a
                                            // new index every 100 operations.
                                            if(stubRetentionTime >= 0)
                                            {
                                                ((XPBApplicationNode)appTypeNode).getStubRules().setPreserveStubs(false);
                                            }
                                            ((XPBApplicationNode)appTypeNode).getStubRules().setPruneStubsAfterNumDays(stubRetentionTime);
                                            ((XPBApplicationNode)appTypeNode).getStubRules().setCreateNewIndexEveryNumOperations(createIndexAfter);
                                            ((XPBApplicationNode)appTypeNode).getStubRules().setDoNotCreateStub(doNotCreateStub);
                                        }
                                        profileName = telnerex.cte.util.UTF8String.emptyString;
                                        mailboxName = telnerex.cte.util.UTF8String.emptyString;
                                        if(GUIMessage.isSharePointDoc(appTypeId))
                                        {
                                            // Records that at least one such document agent
                                            // exists, for isContainsSharepointDoc.
                                            containsSharepointDoc = true;
                                        }
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isOracleAppType (appTypeId))
                                    {
                                        // Types accepted by isOracleAppType get OApplicationNode
                                        // with the browse id and the instance discovery flag.
                                        appTypeNode = new OApplicationNode (appTypeId, appTypeName);
                                        ((OApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                        ((OApplicationNode)appTypeNode).setInstaneDiscovery(enableInstanceDiscovery);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (79 == appTypeId)
                                    {
                                        appTypeNode = new SAPApplicationNode (appTypeId, appTypeName);                                
                                        ((SAPApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (61 == appTypeId)
                                    {
                                        ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
                                        // On 8.0 or later clients, id 61 is shown as an
                                        // OApplicationNode with a resource label; on older clients
                                        // it uses the other node class. Either keeps the browse id
                                        // for getOracleClientBrowseAppTypeId.
                                        if (clientsUtil.is80OrMoreRecentClient (getId()))
                                        {
                                            appTypeNode = new OApplicationNode (appTypeId, 
                                                    CVResourceBundle.getStringBank ("ClientS", "SAP_for_Oracle"));
                                            ((OApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                            add ((CommNetTreeNode) appTypeNode);
                                        }
                                        else
                                        {
                                            appTypeNode = new SAPApplicationNode (appTypeId, appTypeName);                                
                                            ((SAPApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                            add((CommNetTreeNode) appTypeNode);
                                        }
                                    }
                                    else if (3 == appTypeId)
                                    {
                                        // Id 3 also receives the activity status and the browse
                                        // id.
                                        appTypeNode = new InfApplicationNode (appTypeId, appTypeName); 
                                        ((InfApplicationNode)appTypeNode).setCurrentActivityStatus(activityControlStatus);
                                        ((InfApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 13 || appTypeId == 88)
                                    {
                                        // Ids 13 and 88 build a NasApplicationNode with user,
                                        // indexing, SRM and NDMP host type settings.
                                        appTypeNode = new NasApplicationNode(appTypeName, appTypeId);
                                        ((NasApplicationNode) appTypeNode).setUserName(userName);
                                        ((NasApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NasApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((NasApplicationNode) appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((NasApplicationNode) appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        ((NasApplicationNode) appTypeNode).setNDMPHostType(ndmpHostType);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isNetwareOrLinuxOesFileSystem (appTypeId))
                                    {
                                        // Types accepted by isNetwareOrLinuxOesFileSystem get
                                        // NWApplicationNode with the decrypted user name.
                                        appTypeNode = new NWApplicationNode(appTypeId, appTypeName);
                                        ((NWApplicationNode) appTypeNode).setUserName(userName); 
                                        ((NWApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NWApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 10)
                                    {
                                        // Id 10 uses the tree name item. Id 41 below also receives
                                        // the offline mining license value.
                                        appTypeNode = new NDSApplicationNode (appTypeName);
                                        ((NDSApplicationNode) appTypeNode).setTreeName (treeName);
                                        ((NDSApplicationNode) appTypeNode).setUserName(userName);
                                        ((NDSApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NDSApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 41)
                                    {
                                        appTypeNode = new ADApplicationNode (appTypeName);
                                        ((ADApplicationNode) appTypeNode).setUserName(userName);
                                        ((ADApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ADApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ADApplicationNode) appTypeNode).setOfflineMiningLicenseValue(offlineMiningLicenseValue);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 85)
                                    {
                                        // Id 85 receives tagNames, which stays null when no tag
                                        // item arrived and is not reset between agents.
                                        DataClassificationAppNode dataClassificationNode = new DataClassificationAppNode(appTypeId, appTypeName);
                                        dataClassificationNode.setMetaFileLocation(metaFileLocation);
                                        dataClassificationNode.setIDAEnable(dataClassifierEnable);
                                        dataClassificationNode.setTagNames(tagNames);
                                        dataClassificationNode.setPriority(appTypePriority);
                                        dataClassificationNode.setUpdateInterval(updateInterval);
                                        dataClassificationNode.setConnectivity(connectivity);
                                        dataClassificationNode.setUserInactivityTime(dcServiceInactivity);
                                        dataClassificationNode.setADUserName(adUserName);
                                        dataClassificationNode.setADDomainName(adDomainName);
                                        add (dataClassificationNode);
                                        appTypeNode = dataClassificationNode;
                                    }
                                    else if (GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId))
                                    {
                                        // File replication and workstation agents. Id 84 also sets
                                        // containsCDRAgent.
                                        appTypeNode = new FileReplicationApplicationNode(appTypeName, appTypeId);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true); 

                                        if (appTypeId == 84) containsCDRAgent = true; 
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 128)
                                    {
                                        // Id 128 sets install date, version and delete mark
                                        // directly; the shared block below sets them again.
                                        appTypeNode = new NewApplicationNode(appTypeName, appTypeId);
                                        ((ClientApplicationTypeNode) appTypeNode).setInstalledDate(installedDate);
                                        ((ClientApplicationTypeNode) appTypeNode).setVersion(version);
                                        ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(isMarkedForDelete);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    
                                    // A help set is added for the agent type at every end item,
                                    // even when no branch built a node. Failures are logged and
                                    // parsing goes on.
                                    try
                                    {
                                        HelpSetLoader.addHelpSet(TelneRexHelpBroker.getInstance(null).getMainHelpSet(),
                                                HelpSetLoader.getUniqueAppID(appTypeId));
                                    }
                                    catch (Exception e)
                                    {
                                        Object[] helpError = { "Error loading helpset ", e };
                                        Logger.instance().println (helpError);
                                    }
                                    
                                    // Shared settings for nodes assigned to appTypeNode. The id 81
                                    // branch, the SRM branches and any unmatched id leave it null
                                    // and skip this. When set, appTypeNode must be a
                                    // ClientApplicationTypeNode.
                                    if (appTypeNode != null)
                                    {
                                        ((ClientApplicationTypeNode) appTypeNode).setVersion(version);
                                        ((ClientApplicationTypeNode) appTypeNode).setInstalledDate(installedDate);
                                        ((ClientApplicationTypeNode) appTypeNode).setPriority(appTypePriority);
                                        // Id 66 always uses "/" as its separator. Other agents use
                                        // the last separator item seen in this message, or the
                                        // empty string if none arrived.
                                        if (appTypeId == 66)
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setSeparator("/");
                                        }
                                        else
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setSeparator(separator);    
                                        }
                                        ((ClientApplicationTypeNode) appTypeNode).setOrder(pathOrder);
                                        ((ClientApplicationTypeNode) appTypeNode).setUserNameItem(userNameItem);
                                        ((ClientApplicationTypeNode) appTypeNode).setCurrentActivityStatus(activityControlStatus);
                                        // The snapshot writer flag reaches only types accepted by
                                        // isTitaniumAppType; all others get false.
                                        if (GUIMessage.isTitaniumAppType (appTypeId))
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setUseSnapShotWriter(useSnapShotWriterFlag);
                                        }
                                        else
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setUseSnapShotWriter(false);
                                        }
                                        // The id 69 branch above always builds a
                                        // SharePointV2ApplicationNode, so this cast holds.
                                        if (appTypeId == 69)
                                        {
                                            ((SharePointV2ApplicationNode)appTypeNode).setForceTopManagerRelease(forceTopManagerRelease);
                                            ((SharePointV2ApplicationNode)appTypeNode).setSqlDbsHostedRemotely(sqlDbsHostedRemotely);
                                            ((SharePointV2ApplicationNode)appTypeNode).setIndexBackupRestorePath(indexBackupRestorePath);
                                        }
                                        if (isMarkedForDelete)
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        }
                                        
                                        ((ClientApplicationTypeNode) appTypeNode).setDepartment(department);
                                        ((ClientApplicationTypeNode) appTypeNode).setQsnapMaxCacheSize(qsnapMaxCacheSize);
                                        ((ClientApplicationTypeNode) appTypeNode).setQsnapMinCacheSize(qsnapMinCacheSize);
                                        ((ClientApplicationTypeNode) appTypeNode).setDescription(description);
                                        
                                        // Department, node, auto-discover and snapshot flags are
                                        // reset only when a node was built.
                                        department = null;
                                        appTypeNode = null;
                                        enableAutoDiscover = false;
                                        useSnapShotWriterFlag = false;
                                    }
                                
                                    // These per-agent values reset after every end item, whether
                                    // or not a node was built, so the next agent starts from the
                                    // defaults.
                                    version = telnerex.cte.util.UTF8String.emptyString;
                                    installedDate = -1;
                                    createIndexOnFull = -1;
                                    createIndexWhenFail = -1;
                                    maxStubRecovery = -1;
                                    qsnapMaxCacheSize = 0;
                                    qsnapMinCacheSize = 0;
                                    description = "";
                                    enableOCS = false;
                                    agentPropertiesFlag = 0;
                                    enableSqlInstanceAutoDiscovery= false;
                                }
                                else if (type == 15553)
                                {
                                    // idaVersion is passed to several Xdb, Xmb and SharePointV2
                                    // nodes as their version, and carries over to later agents
                                    // until replaced.
                                    idaVersion = iterator.getIdNameItem();
                                    Object args2 [] = {"E12_VERSION_ITEM = " + idaVersion};
                                    Logger.instance().println (args2); 
                                }
                                else if (type == 16044)
                                {
                                    exchangeVersionItem = iterator.getIdNameItem();
                                    Object args2 [] = {"EXCH_VERSION_ITEM = " + exchangeVersionItem};
                                    Logger.instance().println(args2);
                                }
                                else if (type == 15552)
                                {
                                    exhange12Flag = iterator.readInt();
                                }
                                else if (type == 9262)
                                {
                                    throtllingParameter = (int) (long) iterator.readInt();
                                }
                                else if (type == 15498)
                                {
                                    dcDbfileLoc= iterator.getString();
                                }
                                else if (type == 9390)
                                {
                                    // Decrypted before use, like the other user name items.
                                    changeJournalUserName = iterator.getDecryptedUTFString();
                                } 
                                else if (type == 9389)
                                {
                                    generateExActivityLog= iterator.readInt() != 0 ? true : false;
                                }
                                else if (type == 15498)
                                {
                                    dcDblocation= iterator.getUTFString();
                                }
                                else if (type == 2160)
                                {
                                    text1 = iterator.getString();
                                }
                                else if (type == 2161)
                                {
                                    text2 = iterator.getString();
                                }
                                else if (type == 2162)
                                {
                                    text3 = iterator.getString();
                                }
                                else if (type == 15975)
                                {
                                    // Tag names accumulate in one vector created on first use and
                                    // kept for the rest of the message.
                                    if (tagNames == null)
                                    {
                                        tagNames = new Vector();
                                    }
                                    tagNames.add(iterator.getString());
                                }
                                else if (type == 15976)
                                {
                                    metaFileLocation = iterator.getString();
                                }
                                else if (type == 15977)
                                {
                                    dataClassifierEnable = iterator.readInt() != 0 ? true : false;
                                }
                                else if (type == 15510)
                                {
                                    connectivity = iterator.readInt() != 0 ? true : false;
                                }
                                else if (type == 15511)
                                {
                                    appTypePriority = iterator.readInt();
                                }
                                else if (type == 15513)
                                {
                                    dcServiceInactivity = iterator.readInt();
                                }
                                else if (type == 15512)
                                {
                                    updateInterval = iterator.readInt();
                                }
                                else if (type == 15514)
                                {
                                    adDomainName = iterator.getString();
                                }
                                else if (type == 15515)
                                {
                                    adUserName = iterator.getDecryptedUTFString();
                                }
                                else if (type == 15979)
                                {
                                    // Positive values enable auto discover; 0 and negative values
                                    // disable it.
                                    enableAutoDiscover = iterator.readInt() > 0 ? true : false;
                                    Object [] args2 = {"EXCH_AUTO_DISC_ENABLED_ITEM = " + enableAutoDiscover};
                                    Logger.instance().println (args2);
                                }
                                else if (type == 1982)
                                {
                                    // A department item in an agent run applies to the next node
                                    // built and is then reset.
                                    department =  iterator.getIdIdNameItem();
                                    Object [] args2 = {"BILLABLE_DEPARTMENT_ITEM  = ", department};
                                    Logger.instance().println (args2);
                                }
                                else if (type == 11791)
                                {
                                    IdNameItem idname = iterator.getIdNameItem();
                                    Object text [] = { "QSNAP_MAX_CACHE_SIZE_ITEM=" + type 
                                            + ", id=" + idname.getId() + ", name=" + idname.getName() };
                                    Logger.instance().println (text);
                                    // Only the id part of the item is used as the cache size; the
                                    // name is only logged.
                                    qsnapMaxCacheSize = idname.getId();
                                }
                                else if (type == 11797)
                                {
                                    IdNameItem idname = iterator.getIdNameItem();
                                    Object text [] = { "QSNAP_MIN_CACHE_SIZE_ITEM=" + type 
                                            + ", id=" + idname.getId() + ", name=" + idname.getName() };
                                    Logger.instance().println (text);
                                    qsnapMinCacheSize = idname.getId();
                                }
                                else if (type == 2407)
                                {
                                    description = iterator.getUTFString();
                                }
                                else if (type == 9376)
                                {
                                    enableSqlInstanceAutoDiscovery = iterator.readInt() > 0 ? true : false;
                                }
                                else if (type == 2401)
                                {
                                    // decrypt the message
                                    byte[] cipherblock = new byte[size];
                                    // The user name arrives as an encrypted block. The clear text
                                    // is a 4-byte int, which is skipped, followed by the UTF-8
                                    // name; for example, 12 bytes of clear text give an 8-byte
                                    // name. Only the item label is logged, not the name.
                                    iterator.readFully(cipherblock);
                                    byte[] cleartext = SecureCryptor.instance().decrypt(cipherblock);

                                    DataInputStream inBuff = 
                                        new DataInputStream(new ByteArrayInputStream(cleartext));

                                    inBuff.skip(4L);

                                    int buffSize = cleartext.length;
                                    byte [] nameb = new byte[buffSize-4];
                                    inBuff.readFully (nameb);
                                    userName =UTF8String.newString (nameb);
                                    Object[] texts = {"USER_NAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 11687)
                                {
                                    // decrypt the message
                                    byte[] cipherblock = new byte[size];
                                    // Credential items decrypt to an int id and a UTF-8 name, and
                                    // each is appended to appUsers as one pair.
                                    iterator.readFully(cipherblock);
                                    byte[] cleartext = SecureCryptor.instance().decrypt(cipherblock);

                                    DataInputStream inBuff = 
                                        new DataInputStream(new ByteArrayInputStream(cleartext));

                                    int id = inBuff.readInt();

                                    int buffSize = cleartext.length;
                                    byte [] nameb = new byte[buffSize-4];
                                    inBuff.readFully (nameb);
                                    String credentialUserName = UTF8String.newString (nameb);
                                    
                                    Object text [] = { "APPTYPE_CREDENTIALS_ITEM=" + type 
                                            + ", id=" + id + ", name=" + credentialUserName };
                                    Logger.instance().println (text);

                                    appUsers.addElement (new IdNameItem (id, credentialUserName));
                                }
                                else if (type == 11701)
                                {
                                    exchangeServerNameForWindowsQR = iterator.getUTFString();
                                    
                                    Object text [] = { "APPTYPE_EXCHANGE_SERVER_NAME_ITEM=" + type 
                                            + ", name=" + exchangeServerNameForWindowsQR };
                                    Logger.instance().println (text);
                                }
                                else if (type == 5513)
                                {
                                    // decrypt the message
                                    byte[] cipherblock = new byte[size];
                                    // The pre/post user item decrypts the same way into an id and
                                    // a name, stored in userNameItem for the SQL and Serverless
                                    // nodes and the shared block.
                                    iterator.readFully(cipherblock);
                                    byte[] cleartext = SecureCryptor.instance().decrypt(cipherblock);

                                    DataInputStream inBuff = 
                                        new DataInputStream(new ByteArrayInputStream(cleartext));
                                    int id = inBuff.readInt();
                                    int buffSize = cleartext.length;
                                    byte [] nameb = new byte[buffSize-4];
                                    inBuff.readFully (nameb);
                                    String name = UTF8String.newString (nameb);
                                    userNameItem = new IdNameItem (id, name);
                                    Object[] texts2 = { "PRE_POST_USER_NAME_ITEM = "+id };
                                    Logger.instance().println (texts2);
                                    Object[] text = { "PRE_POST_USER_NAME_ITEM = "+name };
                                    Logger.instance().println (text);
                                }
                                else if (type == 7168)
                                {
                                    // These two patch items write the fields directly, bypassing
                                    // the setters used in the self-properties branch.
                                    m_storePatchLocally = iterator.readInt();
                                    Object args2 [] = { "STORE_PATCH_LOCALLY_ITEM = " + m_storePatchLocally };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 7164)
                                {
                                    m_patchDownloadDirectory = iterator.getUTFString();
                                    Object args2 [] = { "STORE_PATCH_LOCATION_ITEM = " + m_patchDownloadDirectory };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 5505) 
                                {
                                    // The tree name is the whole item payload as UTF-8.
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    treeName = UTF8String.newString (nameb);

                                    Object[] texts = {"NDS_TREENAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 15987)
                                {
                                    maxStubRecovery = iterator.readInt();
                                    Object[] texts = {"MAX_SIMULT_STUB_RECOVERIES_ITEM = " + maxStubRecovery};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 5510)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    separator = UTF8String.newString (nameb);

                                    Object[] texts = {"APPTYPE_PATHNAME_SEPARATOR_ITEM =" + separator};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 5512)
                                {
                                    // The path case item is consumed without being used.
                                    iterator.skip(size);
                                    Object[] texts = {"APPTYPE_PATHNAME_CASE_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 7441)
                                {
                                    oracleBrowseAppTypeId = iterator.readInt();
                                    Object[] texts = {"APPTYPE_OS_ID_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 5511)
                                {
                                    pathOrder = iterator.readInt();
                                    Object[] texts = {"APPTYPE_PATHNAME_ORDER_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 7501)
                                {
                                    // Any non-zero control state marks the current agent for
                                    // delete. The flag is not among the values reset after an end
                                    // item.
                                    int id = iterator.readInt();
                                    if (id != 0)
                                    {
                                        isMarkedForDelete = true; // retirement suspended
                                    }
                                    else
                                    {
                                        isMarkedForDelete = false; 
                                    }
                                    Object[] texts = {"CONTROL_STATE_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 2142)
                                {
                                    notesInstanceId = iterator.readInt();
                                    Object[] text = { "NOTES_INSTANCE_ITEM="   , notesInstanceId};
                                    Logger.instance().println(text);
                                }
                                else if (type == 0)
                                {
                                    int id1 = iterator.readInt();
                                    int id2 = iterator.readInt();
                                    scheduleNewDatabase = new IdIdItem (id1, id2);
                                    Object[] texts = {"SCHEDULE_NEW_DATABASE_FOR_BACKUP"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 0)
                                {
                                    int id1 = iterator.readInt();
                                    int id2 = iterator.readInt();
                                    checkForSubClients = new IdIdItem (id1, id2);
                                    Object[] texts = {"CHECK_FOR_SUBCLIENTS"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 0)
                                {
                                    doFullBackup = iterator.readInt();
                                    Object[] texts = {"DO_FULL_BACKUP"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 0)
                                {
                                    enableAutoDiscovery = iterator.readInt();
                                    Object[] texts = {"ENABLE_AUTO_DISCOVERY"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 9015)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    mailboxName = UTF8String.newString (nameb);
                                    Object[] texts1 = {"mailboxName=", mailboxName };
                                    Logger.instance().println (texts1);
                                    Object[] texts = {"MAILBOX_NAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 9013)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    profileName = UTF8String.newString (nameb);
                                    Object[] texts1 = {"profileName=", profileName };
                                    Logger.instance().println (texts1);
                                    Object[] texts = {"PROFILE_NAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 6018)
                                {
                                    // Three ints in order: debug level, data statistics flag and
                                    // network tracing flag. Any non-zero flag means true.
                                    debugLevel = iterator.readInt();
                                    if (iterator.readInt() == 0)
                                    {
                                        dataStatics = false;
                                    }
                                    else
                                    {
                                        dataStatics = true;
                                    }
                                    if (iterator.readInt() == 0)
                                    {
                                        networkTracing = false;
                                    }
                                    else
                                    {
                                        networkTracing = true;
                                    }

                                    Object[] texts = {"SQL_APPTYPE_DEBUG_PROPERTIES_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 6122)
                                {
                                    vdiTimeOut = iterator.readInt();
                                    Object[] texts = {"SQL_VDI_TIMEOUT = ", vdiTimeOut};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 9018)
                                {
                                    int snapShotWriter = iterator.readInt();
                                    if (snapShotWriter == 0)
                                    {
                                        useSnapShotWriterFlag = false;
                                    }
                                    else
                                    {
                                        useSnapShotWriterFlag = true;
                                    }
                                    Object[] texts = {"SNAPSHOT_WRITER_ITEM = " + snapShotWriter};
                                    Logger.instance().println (texts);
                                }  
                                else if (type == 9063)
                                {
                                    int forceTMInt = iterator.readInt();
                                    Object[] texts = {"FORCE_LOCK_RELEASE_ITEM = " + forceTMInt};
                                    Logger.instance().println (texts);   
                                    // Only the value 1 turns this flag on, and the same holds for
                                    // the remote SQL hosting flag below.
                                    forceTopManagerRelease = forceTMInt == 1;
                                }
                                else if (type == 15986)
                                {
                                    int sqlDbsHostedRemotelyInt = iterator.readInt();
                                    Object[] texts = {"SQL_DBS_HOSTED_REMOTELY_ITEM = " + sqlDbsHostedRemotelyInt};
                                    Logger.instance().println (texts); 
                                    sqlDbsHostedRemotely = sqlDbsHostedRemotelyInt == 1;
                                }
                                else if (type == 15982)
                                {
                                    indexBackupRestorePath = iterator.getUTFString();
                                    Object args2[] = { "INDEX_BACKUP_RESTORE_PATH_ITEM=" + type 
                                        + ", name=" + indexBackupRestorePath };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 5516)
                                {
                                    cacheSizeForImageIDA = iterator.readInt();
                                    Object[] texts1 = {"APPTYPE_MAX_CACHESIZE_ITEM = " + cacheSizeForImageIDA};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 16013)
                                {
                                    int flag = iterator.readInt();
                                    // Only the value 1 enables content auto-discovery, and the
                                    // same holds for the search optimisation flag below.
                                    isContentAutoDiscoveryEnabled = (flag == 1) ? true : false;
                                    Object[] texts1 = {"AUTO_DISCOVER_CONTENT_ENABLED_ITEM = " 
                                            + isContentAutoDiscoveryEnabled};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 16014)
                                {
                                    int flag = iterator.readInt();
                                    isDataOptimizedForSearch = (flag == 1) ? true : false;
                                    Object[] texts1 = {"OPTIMIZE_DATA_FOR_SEARCH = " 
                                            + isDataOptimizedForSearch};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 16016)
                                {
                                    enableAgentforSRM = iterator.readInt() == 1;
                                }
                                else if (type == 9451)
                                {
                                    int hostedExch = iterator.readInt();
                                    isHostedExchange = (hostedExch == 1) ? true : false;
                                    Object[] texts1 = {"HOSTED_EXCHANGE_ITEM = " + hostedExch};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 2051) // Problem type
                                {
                                    Object texts1 [] = {"RESPONSE_ITEM"};
                                    Logger.instance().println (texts1);
                                    
                                    String rText = null;
                                    // Inside an agent list, a response item's text is shown only
                                    // when the id is 0, but a refresh is scheduled for any
                                    // response item.
                                    int rId = iterator.readInt();
                                    byte [] bb = new byte [size - 4];
                                    iterator.readFully (bb);
                                    rText = UTF8String.newString (bb);
                                    if (rId == 0)
                                    {
                                        Utilities.showErrorMessage (rText);
                                    }
                                    gumRefresh();
                                }
                                else if (type == 2230)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "appType Id = "  , id };
                                    Logger.instance().println (args2);
                                    Object args3 [] = { "appType Name = " , string };
                                    Logger.instance().println (args3);

                                    // The app type item names the agent being built and must
                                    // arrive before the end item. Otherwise the previous agent's
                                    // id and name are used again, since neither is reset.
                                    appTypeId   = id;
                                    appTypeName = string;
                                }
                                else if (type == 2231)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);
                                    // The archive group becomes the default storage for SQL nodes.
                                    arch = new IdNameItem (id, string);
                                    Object args2[] = { "ARCHIVE_GROUP_ITEM "  + "id = " + id 
                                            + " Name = " + string };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 9012)
                                {
                                    // One item supplies both the server id and the server name.
                                    int id = iterator.readInt();
                                    xdbServerId = id;
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);
                                    xdbServerName = string;
                                    Object args2[] = { "XDB_SERVER_NAME_ITEM "  + "id = " + id 
                                    + " Name = " + string };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 10230)
                                {
                                    int id = iterator.readInt();
                                    // Converted through backendValueOf to the license enum.
                                    offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.backendValueOf(id);
                                }
                                else if (type == 8510) 
                                {  
                                    // Version items start with a binary int that is read and
                                    // dropped; the text after it becomes the version.
                                    iterator.readInt(); // binary (integer) version
                                    byte[] data = new byte[size-4];
                                    iterator.readFully(data);
                                    String string = UTF8String.newString (data, 0, (size-4));
                                    Object text [] = { "Version = " , string };
                                    Logger.instance().println (text);
                                    version = string;
                                }
                                else if (type == 8511)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    // For this and similar id-and-name items, only the int is
                                    // kept. The name bytes are read to keep the iterator aligned,
                                    // and the decoded string is discarded.
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "UnixInstalledDate = " , id };
                                    Logger.instance().println (args2);
                                    installedDate = id;
                                }
                                else if (type == 16001)
                                {
                                    Object[] texts = {"DIRECTORY_SHARE_PAIR_ITEM"};
                                    Logger.instance().println (texts);
                                    
                                    String dirShare = iterator.getString();
                                    // The item is a directory and a share joined by the character
                                    // with code 21. The text before that character is the
                                    // directory and the rest is the share.
                                    final String DELIMITER = new String(new char[] {21});
                                    int ind = dirShare.indexOf(DELIMITER);
                                    String dir = dirShare.substring(0, ind);
                                    String share = dirShare.substring(ind+1);
                                    dirSharePair.add( new DirSharePairItem(dir, share) );
                                }
                                else if (type == 8512)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "priority = " , id };
                                    Logger.instance().println (args2);
                                    appTypePriority = id;
                                }
                                else if (type == 8513)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "createIndexONFull = " , id };
                                    Logger.instance().println (args2);
                                    createIndexOnFull = id;
                                }
                                else if (type == 8514)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "createIndexWhenFail = " , id };
                                    Logger.instance().println (args2);
                                    createIndexWhenFail = id;
                                }
                                else if (type == 8532)
                                {
                                    // The site account arrives as a decrypted IdNameItem, and only
                                    // its name is kept.
                                    IdNameItem temp = iterator.getDecryptedIdNameItem();
                                    siteAccount = temp.getName();
                                    Object[] texts2 = {"SITE_ACCOUNT_ITEM"};
                                    Logger.instance().println (texts2);
                                }
                                else if (type == 8533)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);

                                    backupLevel = id;
                                    Object[] texts2 = {"BACKUP_LEVEL_ITEM"};
                                    Logger.instance().println (texts2);
                                }
                                else if (type == 9446)
                                {
                                    int id = iterator.readInt();
                                    // Only the value 1 means copy backup.
                                    isCopyBackup = (id==1) ? true : false;
                                }
                                else if (type == 15554)
                                {
                                    dagName= iterator.getUTFString();
                                    Object args2 [] = {"DAG_NAME_ITEM = " + dagName};
                                    Logger.instance().println (args2);
                                }
                                else if (type == 2011)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);

                                    instanceId = id;
                                    Object []texts10 = {"INSTANCE_ITEM"};
                                    Logger.instance().println (texts10);
                                }
                                else if (type == 2012)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);

                                    backupSetId = id;
                                    Object[] texts2 = {"BACKUP_SET_ITEM"};
                                    Logger.instance().println (texts2);
                                }
                                else if (type == 7460)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);

                                    activityControlStatus = id;
                                    Object text [] = { "ACTIVITY_ITEM=" + type 
                                            + ", id=" + activityControlStatus 
                                            + ", name=" + string };
                                    Logger.instance().println (text);
                                }
                                else if (type == 2010)
                                {
                                    // Host name items inside an agent list update the client node
                                    // itself, not the agent being built.
                                    String sClientHostName = iterator.getIdNameItem().toString();
                                    Object args2[] = { "clientHostName=" , sClientHostName };
                                    Logger.instance().println (args2);
                                    setHostName (sClientHostName);
                                }
                                else if (type == 9058)
                                {
                                    // Any value of 0 or more later turns off stub preservation for
                                    // the migrator agents that use stub rules.
                                    stubRetentionTime = iterator.readInt();
                                    Object[] retention = {" Stub Retention time = " + stubRetentionTime};
                                    Logger.instance().println (retention);
                                }
                                else if (type == 9247)
                                {
                                    recalToRecFolOAdd = iterator.readInt();
                                    Object text [] = { "EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM= "+recalToRecFolOAdd };
                                    Logger.instance().println (text);
                                }
                                else if (type == 9248)
                                {
                                    recalToRecFolOWA = iterator.readInt();
                                    Object text [] = { "EXCH_FORCE_RECALL_OWA_USER_ITEM= "+recalToRecFolOWA };
                                    Logger.instance().println (text);
                                }
                                else if (type == 16006)
                                {
                                    // Zero means false and anything else true, for this and the
                                    // two SQL authentication items below.
                                    overrideOptionForSQLSever = iterator.readInt() == 0 ? false : true;
                                    Object text [] = { "MSSQL_OVERRIDE_GLOBAL_AUTH_ITEM = " + overrideOptionForSQLSever };
                                    Logger.instance().println (text);
                                }
                                else if (type == 16003)
                                {
                                    useWindowsAuthForSQLServer = iterator.readInt() == 0 ? false : true;
                                    Object text [] = { "MSSQL_USE_WINDOWS_AUTH_ITEM = " + useWindowsAuthForSQLServer };
                                    Logger.instance().println (text);
                                }
                                else if (type == 16004)
                                {
                                    userNameForSQLServer = iterator.getDecryptedUTFString();
                                    Object text [] = { "MSSQL_USERNAME_ITEM = " + userNameForSQLServer };
                                    Logger.instance().println (text);
                                }
                                else if (type == 9312)
                                {
                                    enableOCS = iterator.readInt() == 1;
                                    Object text [] = { "ENABLE_OCS_BACKUP_ON_AGENT = "+enableOCS};
                                    Logger.instance().println (text);
                                }
                                else if (type == 16016)
                                {
                                    enableAgentforSRM = iterator.readInt() == 1;
                                    Object text [] = { "ENABLE_AGENT_FOR_SRM = "+enableAgentforSRM};
                                    Logger.instance().println (text);
                                }
                                else if (type == 9423)
                                {
                                    enableInstanceDiscovery = iterator.readInt() == 1;
                                    Object text [] = { "ORACLE_INSTANCE_DISCOVERY = "+enableInstanceDiscovery};
                                    Logger.instance().println (text);
                                }
                                else if (type == 2234)
                                {
                                    int configItem = iterator.readInt();
                                    // Positive values set needMoreConfig. It is a field, so the
                                    // value stays until the next such item, even across messages.
                                    needMoreConfig = (configItem > 0);
                                    Object [] args2 = {"NEEDS_MORE_CONFIG_ITEM = " + configItem};
                                    Logger.instance().println (args2); 
                                }
                                else if (type == 9406)
                                {
                                    int dcFlag = iterator.readInt();
                                    // Only the value 1 enables SRM data collection for the current
                                    // agent.
                                    includeSRMDC = (dcFlag == 1);
                                    Object [] args2 = {"SRM_INCLUDE_DATA_COLLECTION_ITEM = " + dcFlag};
                                    Logger.instance().println (args2); 
                                }
                                else if (type == 9468)
                                {
                                    agentPropertiesFlag = iterator.readInt();
                                    Object text [] = { "AGENT_PROPERTIES_FLAG = "+agentPropertiesFlag};
                                    Logger.instance().println (text);
                                }
                                else if (type == 16032)
                                {
                                    cachePruningTime = iterator.readInt();
                                    Object[] texts1 = {"CACHE_PRUNING_TIME_ITEM = "+cachePruningTime};
                                    Logger.instance().println (texts1);
                                }
                                else if (iterator.getItemType() == 11064)
                                {
                                    // This test reads the type again from the iterator; it is the
                                    // same value as type.
                                    ndmpHostType = iterator.readInt();
                                    Object [] args2 ={"MM_NDMP_HOST_TYPE_ITEM = "+ndmpHostType};
                                    Logger.instance().println(args2);
                                }
                                else
                                {
                                    Object args2[] = { "Unreconized type = " , type};
                                    Logger.instance().println (args2);
                                    // Unrecognised items are skipped by size to keep the iterator
                                    // aligned.
                                    iterator.skip(size);
                                }

                                // Same progress scaling as the self-properties branch: with 10
                                // items, the bar reaches 10, 20 and so on up to 100.
                                RuntimeContext.instance().getStatusBar().setProgress(100 * (cntr+1) / numOfItems); 
                                cntr++;
                            }
                        }
                        catch (IOException e)
                        {
                            Object[] text = { e };	
                            Logger.instance().println (text);
                        }
                        // Progress resets both after a normal finish and after a read failure.
                        RuntimeContext.instance().getStatusBar().setProgress (0);
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
        }
		/**
		 * Delegating context and name to the enclosing node lets the GUI server treat the observer
		 * like the node when it is passed as a callback, as in the rename retry.
		 */
		public IContext getContext( )
		{
			return ClientNode.this.getContext( );
		}
		public String toString( )
		{
			return ClientNode.this.toString( );
		}
		
	
    }

    public String getTimeZoneStr() {
	return timeZoneStr;
    }

    public void setTimeZoneStr(String str)
    {
	timeZoneStr = str;
    }

    public String getInstallDir() {
	return installDir;
    }

    public void setInstallDir(String dir)
    {
	installDir = dir;
    }

    public String getClientCsHostName() {
	return clientCsHostName;
    }

    public void setClientCsHostName(String string) {
	clientCsHostName = string;
    }

    public int getServerClockSkew() {
	return serverClockSkew;
    }

    public void setServerClockSkew(int skew) {
	serverClockSkew = skew;
    }

    /**
     * Slot 1 of properties; getOSVersion reads the Client instead of this slot.
     */
    public void setOSVersion(String string)
    {
	properties.remove(1);
	properties.insertElementAt(string, 1);
    }

    public String getOSVersion() {
	return client.getOsVersion();
    }

    public int getOSType() {
	return client.getOsType();
    }

    public void setPlatform(String string) {
	// A null platform, or one containing "??", becomes empty before it fills slot 2.
	if ((string == null) || (string.indexOf("??") >= 0))
	    string = "";
	properties.remove(2);
	properties.insertElementAt(string, 2);
    }

    public String getPlatform() {
	return client.getPlatform();
    }

    public int getPriority() {
	return client.getPriority();
    }

    public void setCacheAgingThreshold(int i) {
	cacheAgingThreshold = i;
    }

    public int getCacheAgingThreshold() {
	return cacheAgingThreshold;
    }

    public void setCacheLowWaterMark(int i) {
	cacheLowWaterMark = i;
    }

    /**
     * Deletion runs in three steps. First the server is asked for the client's install packages;
     * if any is already installed, the user must confirm, and answer 1 stops. Then unlicensed
     * clients take the warning path, and all others get the standard confirmation. A
     * RemoteException from the package query is printed and deletion continues.
     */
    private void deleteAction() {
		InstallPackageListReq req = new InstallPackageListReq();
		ClientEntity entity = new ClientEntity();
		entity.setClientId(getId());
		req.setClientEntity(entity);
		try
		{
			InstallPackageListResp packageList =(InstallPackageListResp )  XMLServerObject.getInstance(getContext()).requestServer(req);
			// A null response or an empty package list skips the installed-package confirmation.
			if((packageList != null) && (packageList.getInstallPackageInfo().size()>0))
			{
				boolean isSimPackageInstalled = false;
				Iterator node = packageList.getInstallPackageInfo().iterator();
				while(node.hasNext())
				{
					InstallPackageInfo info = (InstallPackageInfo)node.next();
					if(info.getIsPackageAlreadyInstalled())
					{
						isSimPackageInstalled = true;
						break;
					}
				}
				if(isSimPackageInstalled) {
					int respID = Utilities.showConfirmMessage(BaseFrame.getInstance(), CVResourceBundle.getStringBank("S","Delete_Client_Confirmation"),  CVResourceBundle.getStringBank("S", "CONFIRMATION_1"), Integer.valueOf(0));
					if( respID == 1 ){
						return;
					}
				}
			}
		}
		catch(RemoteException re)
		{
			re.printStackTrace();
		}

	// isUnlicensedClient already excludes clients marked for delete and the pseudo kinds it
	// checks.
	if( isUnlicensedClient() )
	{
	    deleteActionForUnlicenedClient( );
	    return;
	}

	if( Utilities.confirmDeleteOperation( this.getContext(), toString() ) )
	    sendActualDeleteMessage( );
    }

    private void sendActualDeleteMessage()
    {
	// Operation 2 for this client is sent with this node as the reply observer, so the server's
	// answer reaches update.
	CommCellRuntimeContext.instance( this.getContext() ).getGUIServer().clientControl( getIdNameItem(), 2, this );
    }

    /**
     * The warning helper loads the virtual clients tied to this one. If a warning is needed,
     * deletion goes ahead only when the user chooses to continue; otherwise the standard
     * confirmation applies.
     */
    private void deleteActionForUnlicenedClient() {
	DeleteWarningForUnlicensedClient warning = new DeleteWarningForUnlicensedClient( this.getContext( ), this.getIdNameItem( ), BaseFrame.instance() ); 
	warning.loadAssociatedVirtualClients( ); 

	if( warning.isWarningRequired( ) )
	{
		warning.showWarning( );
		if( warning.isContinueDelete( ) )
			sendActualDeleteMessage( );
	}
	else
	{
		// NO WARNINGS REQUIRED, SHOW THE NORMAL DELETE OPERATION CONFIRMATION MESSAGE
		if( !Utilities.confirmDeleteOperation( this.getContext( ), toString( ) ) )
			return;
		
		sendActualDeleteMessage( );
	}

    }

    /**
     * NAS clients pass 13 where other clients pass 0; all other arguments are the same.
     */
    public void cleanClient() {
	if (isNasClient())
	    Utilities.cleanClient(getContext(), toString(), toString(), getId(),
				  4, 13, 0, 1);
	else
	    Utilities.cleanClient(getContext(), toString(), toString(), getId(),
				  4, 0, 0, 1);
    }

    /**
     * The dialog may decide during construction not to show itself, in which case it is disposed
     * at once. The node refreshes either way.
     */
    public void freeLicense() {
	FreeLicenseDialog dialog = new FreeLicenseDialog(client);
	if (dialog.doNotDisplay) {
	    dialog.setVisible(false);
	    dialog.dispose();
	} else {
	    dialog.setVisible(true);
	}
        gumRefresh();
    }

    public String getOldClientName() {
	return oldClientName;
    }

    public void setOldClientName(String str)
    {
	oldClientName = str;
    }

    public String getOldHostName() {
	return oldHostName;
    }

    public void setOldHostName(String str) {
	oldHostName = str;
    }

    public String getOldCsHostName() {
	return oldCsHostName;
    }

    public void setOldCsHostName(String str) {
	oldCsHostName = str;
    }

    public String getClientName() {
	return clientName;
    }

    public void setClientName(String str) {
	clientName = str;
    }

//use for nas client
    public IdNameItem getNasProxyMediaAgent() {
	return client.getNasProxyMediaAgent();
    }

    /**
     * The viewer is put in Unix or NetWare mode from the OS type before the log path is fetched.
     * The busy cursor is reset before the null check, so a failed lookup does not leave it set. A
     * null selection means the user cancelled.
     */
    protected void logFileAction() {
	BaseFrame.instance().setFullBusyCursor();
	CVContentViewer cvcontentviewer = new CVContentViewer(getContext(),CVResourceBundle.getStringBank("S", "LOG_FILE_2"), 0);
	if(GUIMessage.isUnixOS(getOSType()))
	    cvcontentviewer.setUnixFS(true);
	else
	if(GUIMessage.isNetwareOS(getOSType()))
	    cvcontentviewer.setNetwareFS(true);
	cvcontentviewer.setITEM(4105);
	cvcontentviewer.setClientID(getId());
	String logFilePath = (new Utilities(getContext())).getLogFilePath(4105, getId());
	BaseFrame.instance().resetFullBusyCursor();

	if( logFilePath == null )
	{
		Object args[] = { "Error in getting Log File Path" };
		
		Logger.instance().println( args );
		return;
	}
	String selection = cvcontentviewer.showOpenDialog(cvcontentviewer, logFilePath, true, GUIMessage.isUnixOS(getOSType()), GUIMessage.isNetwareOS(getOSType()));
	
	if( selection != null )
	{
		cvcontentviewer.setClientName( this.toString( ) );
		cvcontentviewer.openFile(selection, getId());
	}
    }

    public int getCacheLowWaterMark() {
	return cacheLowWaterMark;
    }

    void browseAction() {
	BrowseOptionDialog browseoptiondialog = new BrowseOptionDialog(true, this);
	browseoptiondialog.setVisible(true);
    }



    public void installAction() {
	// Install, uninstall and upgrade all go through SoftwareInstallation with the matching action.
	new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
    }

    public void uninstallAction() {
	new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.UNINSTALL_SOFTWARE);
    }

    // requests the client's own properties once and blocks until releaseSelfLock is called
    public void getSelfProperty() {
	// Sends the request while holding selfLock and then waits on it. releaseSelfLock must take the
	// same monitor, and wait releases it, so a reply cannot notify before the wait begins and be
	// lost. The calling thread blocks until an end or problem reply arrives, so it must not be the
	// Swing event thread; menuAction runs propertyAction on its own thread.
	if (gotSelfProperties)
	    return;
	failToAccess = false;
	synchronized (selfLock) {
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().getClientSelfProperty(Id, this);
	    try {
		selfLock.wait();
		// Set after any wake-up, including one from an error reply.
		gotSelfProperties = true;
	    } catch (Exception ee) {
		ee.printStackTrace();
	    }
	}
    }

    public void releaseSelfLock() {
	synchronized (selfLock) {
	    try {
		// notify wakes a single waiting thread.
		selfLock.notify();
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
    }

    /**
     * Virtual clients of 7.0 or later first copy the physical client's version and install dir.
     * Self properties are then fetched. The dialog is editable when the client is marked for
     * delete or the node lock is obtained. Otherwise the lock error is shown, answer 2 cancels,
     * and the dialog opens read-only.
     */
    public void propertyAction() {
	if (isRequiredToShowPropertiesOfPhysicalClient())
	    overwritePropertiesWithPhysicalClientProperties();
	boolean gotLock = false;
	BaseFrame.instance().setFullBusyCursor();
	getSelfProperty();
	ClientPropertyDialog dialog;
	if (isMarkedForDelete()) {
	    dialog = new ClientPropertyDialog(this, true, isNasClient(), failToAccess);
	} else if (getLock(2009, getId(), 0, 0, 0, 0)) {
	    // The lock key, 2009 followed by this client id, matches getItemsToSend. Remembering
	    // success lets the end of the method cancel only a lock taken here.
	    gotLock = true;
	    dialog = new ClientPropertyDialog(this, true, isNasClient(), failToAccess);
	} else {
	    gotLock = false;
	    String errorMsg = getLockErrorMessage();
	    if (Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"), 1) == 2) {
		BaseFrame.instance().resetFullBusyCursor();
		return;
	    }
	    // without the lock the dialog is opened read-only
	    dialog = new ClientPropertyDialog(this, false, isNasClient(), failToAccess);
	}
	controller.setItemsToSend(getItemsToSend());
	JDialog d = dialog;
	try {
	    // invokeAndWait runs setVisible on the Swing event thread and blocks this thread until it
	    // returns. Calling it from the event thread itself would throw, which is why menuAction
	    // starts propertyAction on a new thread.
	    SwingUtilities.invokeAndWait(new Runnable() {
		public void run() {
		    d.setVisible(true);
		}
	    });
	} catch (InterruptedException e) {
	    e.printStackTrace();
	} catch (InvocationTargetException e) {
	    e.printStackTrace();
	}
	BaseFrame.instance().resetFullBusyCursor();
	// The lock is cancelled only if this call obtained it.
	if (gotLock)
	    cancelLock(0);
    }

    private void viewJobHistory() {
	viewJobHistoryInNewThread();
    }

    /**
     * The job history dialog is created and shown from a task on ThreadPoolManager's shared
     * instance.
     */
    private void viewJobHistoryInNewThread() {
	Runnable runnable = new Runnable() {
	    public void run() {
		new JobHistoryFilterDialog(ClientNode.this, ClientNode.this.Id, 0, 0, 0, 0).setVisible(true);
	    }
	};
	ThreadPoolManager.runJobInSharedInstance(runnable);
    }

    private void upgradeAction() {
	new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.UPGRADE_SOFTWARE);
    }

    @Override
    public void setMarkedForDelete(boolean state) {
	// The controller follows the delete mark through setUninstalled.
	super.setMarkedForDelete(state);
	setUninstalled(state);
    }

    /**
     * This label is both added to the popup and matched in menuAction.
     */
    private static final String FREE_LICENSE = CVResourceBundle.getStringBank("ClientS", "De15configure_Client");
    /**
     * Set only from the job results threshold item of a self-properties reply; read through
     * geJobResultsThreshold.
     */
    private int jobResultsThreshold;

    public void loadChildren()
    {
	// Dropping the SRM root first lets getSrmRootNode build a fresh one after the reload.
	if( _srmRootNode != null )
	    _srmRootNode = null;
	
	loadFromServer( );
    }

    public void loadFromServer( )
    {
	// A fixed property mask is sent with the application list request. The reply comes back to
	// update with this node as the observer.
	int propertiesExpected = 536870912;
	((CommCellRuntimeContext.instance(this.getContext())).getGUIServer()).getApplicationList( 0, propertiesExpected, Id, 0, this );
   }

    public synchronized void update(Observable messageQueue, Object message)
    {
	// A new ClientObserver per message means per-message parse state starts fresh. This method is
	// synchronized on the node, so messages are parsed one at a time.
	new ClientObserver().update(messageQueue, message);
    }

	/**
	 * Completes registration of a preconfigured client in actionPerformedInNewThread. It sends the
	 * dock request, shows any errors, offers roaming configuration only when there were no errors
	 * and child agent 107 exists, and then refreshes the node.
	 */
	private class CompleteRegistrationAction extends ActionInNewThread implements CommCellAware {

		public CompleteRegistrationAction(IContext context) {
			super();
			this.context = context;
		}

		/**
		 * Field initialisers run before the constructor body, so the constructor's assignment
		 * replaces ASSIGNED.
		 */
		private IContext context = ASSIGNED;

		public void actionPerformedInNewThread(ActionEvent e) {
			List errors = new ArrayList();
			new MsgDockClient(getContext(), ClientNode.this.getId(), errors).sendRequest();
			Utilities.showErrorMessage(BaseFrame.instance(), errors);

			// configure roaming only when the registration succeeded and WBA is installed
			if( errors.size() == 0 && ClientNode.this.isWBAInstalledOnClient() ) {
				configureRoamingClient(getContext(), ClientNode.this.getId());
			}
			ClientNode.this.refresh(null);
		}

		public IContext getContext() {
			return this.context;
		}

	};

	/**
	 * Add the SRM storage devices node to the top
	 * only if the seleceted app is supported
	 *
	 */
	private void addSRMStorageDevicesNode(){
		// Pseudo DAG clients get no devices node. A child is skipped only when it is not an SRM
		// app type and is a ClientApplicationTypeNode with SRM data collection off. SRM agent
		// nodes get agent-less properties, and any Unix file system child switches the devices
		// node to Unix mode. The node is added only if some considered child supports it.
		boolean unixMode = false;
		boolean showStorageDevices = false;
		
		// A copy keeps the loop independent of later changes to childVector, such as adding the
		// devices node.
		List<CommNetTreeNode> childs = new ArrayList<CommNetTreeNode>(childVector);
		
		if(isPseudoDAGClient())
			return;		
		
		for(CommNetTreeNode node : childs) {
			int appType = node.getId();
			if(!GUIMessage.isSRMAppType(appType) && (node instanceof ClientApplicationTypeNode && !((ClientApplicationTypeNode) node).isSRMDCEnabled())) {
				continue;
			}
			
			if(node instanceof AbstractSrmAgentNode) {
				((AbstractSrmAgentNode) node).setAgentLessProperties();
			}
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
		// lock is the inherited lock helper; the call is synchronized on the node.
		return lock.getLock(this);
	}

	public void cancelLock() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	/**
	 * Matches the command against labels in order and runs the first match; anything unmatched
	 * goes to the base class. Labels tested earlier take priority, so the license manager check
	 * shadows the branches after it for any command it accepts.
	 */
	public void menuAction(final String actionCommand) {

		if (actionCommand.equals(Utilities.EXPLORE)) {
			exploreAction();
		} else if (actionCommand.equals(Utilities.PROPERTIES)) {
			// Properties run on a new thread because propertyAction blocks while waiting for self
			// properties and for the dialog.
			new Thread() {
				public void run()
				{
					propertyAction();
				}
			}.start();
		} else if (actionCommand.equals(CVResourceBundle.getStringBank("ClientS", "One_touch_config"))) {
			// The one-touch entity uses the Client's id and name, not the node's.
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
			// Called with no event object; the action needs only the context.
			new CompleteRegistrationAction(this.getContext()).actionPerformed(null);
		} else if (actionCommand.equals(SET_HOLIDAYS)) {
			new SetHolidayDialog(this).setVisible(true);
		} else if (actionCommand.equals(PUSH_FIREWALL)) {
			// A result of 1 cancels. Otherwise the firewall configuration is pushed, and any error
			// string in the response is shown as information.
			int result = Utilities.getPushFirewallConfirmation();
			if (result == 1) {
				return;
			}
			try {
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
			// Option 0 confirms the restart of all services.
			if (option == 0) {
				sendRestartRequest();
			}
		} else if (actionCommand.equals(VIRTUALIZE_ME)) {
			// The dialog works on the Client id. The cursor is reset even when construction fails,
			// because the exception is caught first.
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
		// The restore wizard receives this client's id and name.
		new EZRestoreWizard(getContext(), getId(), getName());
	}

	/**
	 * EZ BACKUP
	 */
	private void clientBackupAction() {
		BaseFrame.instance().setFullBusyCursor();
		// Devices are loaded first. With no standard devices, an error is shown and the backup
		// wizard is not started.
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
		// Pings the client through a client-type entity.
		GenericEntity entity = new GenericEntity();
		entity.setClientId(this.getId());
		entity.set_type_(EntityType.CLIENT_ENTITY);
		new PingAction(getContext(), entity);
	}

	/**
	 * Special users get only the browse-and-recover item. Otherwise items are added by client kind
	 * and version, and some are removed again for pseudo, mini SRM and virtual server clients and
	 * for old or package-less clients. Strings ending in "->" and the bare "<-" bracket the All
	 * Tasks and View groups.
	 */
	public String[] getPopupStrings() {
		if(GUIMessage.isSpecialUser()) {
			String[] strArray = { CVResourceBundle.getStringBank("S", "BROWSE_AND_RECOVER_1") };
			return strArray;
		}
		ArrayList<String> popupStrings = new ArrayList<String>();
		
		popupStrings.add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
		popupStrings.add(CVResourceBundle.getStringBank("ClientS","One_touch_config"));
		// Version ids below 9 get the clean client item.
		if(getVersionID() < 9) {
			popupStrings.add(Utilities.CLEANCLIENT);
		}
		if (isNetwareOS()) {
			// isEZBackupRestoreSupported is evaluated once per item. When it is false, the label
			// is prefixed with '*'.
			popupStrings.add((isEZBackupRestoreSupported() ? CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1") : '*' + CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1")));
			popupStrings.add((isEZBackupRestoreSupported() ? CVResourceBundle.getStringBank("S", "EZ_RESTORE_1") : '*' + CVResourceBundle.getStringBank("S", "EZ_RESTORE_1") ));
		}
		if (isPreconfiguredClient())
			popupStrings.add(COMPLETE_REGISTRATION);
		// Browse is added unless the client is pseudo SRM, or is both package-less and mini SRM.
		// NAS clients get the backup data label instead.
		if (!isPseudoSRMClient() && (!isCommCellPackageAbsent() || !isMiniSRMClient())) {
			if (isNasClient())
				popupStrings.add(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"));
			else
				popupStrings.add(CVResourceBundle.getStringBank("S", "BROWSE_AND_RECOVER_1"));
		}
		popupStrings.add(Util.isCIFindMenu(this));

		// Software install items are left out for virtual 7.0+ clients, pseudo SRM clients and the
		// kinds in isLogicalClientforSoftwareInstall.
		if (!isVirtualAnd70OrRecentClient() && !isPseudoSRMClient() && !isLogicalClientforSoftwareInstall()) {
			popupStrings.add(SoftwareInstallation.DEFAULT_MENU);
		}

		// Active clients get free license. Clients marked for delete, pseudo DAG or mini SRM get
		// delete instead.
		if(!isMarkedForDelete() && !isPseudoDAGClient() && !isMiniSRMClient() ){
			popupStrings.add(FREE_LICENSE);
		}else{
			popupStrings.add(Utilities.DELETE);
		}
		if (isCheckReadinessSupported()){
			popupStrings.add(CHECK_CONNECTIVITY);
		}

		// Send log files is offered for non-logical clients when RuntimeContext.isResctrictedUser
		// is true.
		if (!isLogicalClient() && RuntimeContext.isResctrictedUser()) {
			popupStrings.add(SEND_LOGFILES);
		}

		// True unless the client is both preconfigured and pseudo DAG.
		if (!isPreconfiguredClient() || !isPseudoDAGClient()) {
			popupStrings.add(Utilities.getOperationWindowsMenu());
			popupStrings.add(SET_HOLIDAYS);
			// Firewall push, service restart and reconfigure need a 9.0 or later non-logical
			// client.
			if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getId()) && !isLogicalClient()) {
				popupStrings.add(PUSH_FIREWALL);
			}

			if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getId()) && !isLogicalClient()) {
				popupStrings.add(ALL_SERVICES);
				popupStrings.add(Utilities.RECONFIGURE);
			}
			// Virtualize me needs an active, non-mini-SRM, non-discovered, non-logical Windows or
			// Linux client.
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

		// The properties item appears only when isResctrictedUser is true.
		if (RuntimeContext.isResctrictedUser())
			popupStrings.add(Utilities.PROPERTIES);


		// List.remove drops the first equal string and ignores labels that were never added, so
		// these removals are harmless when an item is absent.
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

		// SoftwareInstallation turns the string list into the final popup.
		return SoftwareInstallation.getPopupMenu(this,popupStrings.toArray(new String[popupStrings.size()]));
	}

	/**
	 * Client flag bits: 32 marks preconfigured, 64 Unix QSnap, 256 CXBF Unix and 2 virtual. For
	 * example, flag 96 sets both of the first two.
	 */
	public boolean isPreconfiguredClient() {
		return Utilities.isFlagSet(getClientFlag(), 32L);
	}

	public boolean isUnixQSnapClient() {
		return Utilities.isFlagSet(this.getClientFlag(), 64L);
	}

	/**
	 * Picks the tree icon by precedence: pseudo RAC, pseudo DPF, pseudo DAG, marked for delete,
	 * virtual, preconfigured, special, then regular. Only the first matching kind counts. Most
	 * kinds then choose among icons by the controller's status 1 and status 2.
	 */
	class ClientIconUpdater {
		void updateIconStatus(ClientNode clientNode) {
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
				// Special clients use the template icon first, then the not-backed-up icon for
				// virtual clients, and otherwise the special client icon. These checks read
				// virtualEntityFlags.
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
				// Neither status gives the plain RAC icon, both give the all-activity icon, and
				// one alone gives the backup or restore icon.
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

		private void setIconsForPseudoClientDAG() {
			// Every branch sets the same DAG icon, so DAG clients show one icon whatever their
			// state.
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
				// Neither or both statuses give the all-activity icon; one alone gives backup or
				// restore.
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
			// Four icons checked in order: both statuses, status 2 only, status 1 only, neither.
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

	public boolean isCXBFUnixClient(){
		return Utilities.isFlagSet(getClientFlag(), 256L);
	}

	/**
	 * Requires a 6.1 or later client with at least one file system agent; children are populated
	 * before the scan.
	 */
	private boolean isEZBackupRestoreSupported() {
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

	public void reconfigureClient() {
		// Sends a reconfiguration request for this client. A remote error is shown, and the
		// response itself is not examined.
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

	public void updateStatus(int currentValues) {
		// Stores the new values, then redraws the icon through the Hashtable overload. null
		// selects that overload because an int cannot be null.
		controller.setCurrentValues(currentValues);
		updateStatus(null);
	}

	public int getCurrentActivityStatus() {
		return client.getActivityStatus();
	}

	public ActivityController getController() {
		return controller;
	}

	public void updateStatus(Hashtable statusProp) {
		// The status table is ignored; the icon comes from the controller state.
		new ClientIconUpdater().updateIconStatus(this);
	}

	/**
	 * Progress of activity control changes is not reflected by this node; both overloads do
	 * nothing.
	 */
	public void activityControlInProgress(int activity, boolean state) {
	}

	public void activityControlInProgress(int[] activities, boolean state) {
	}

	public void setUninstalled(boolean uninstalled) {
		// controller is null until the constructor creates it, so calls made before that point
		// change nothing.
		if (controller != null) {
			controller.setUninstalledState(uninstalled);
		}
	}

	public void setParent(MutableTreeNode parent) {
		super.setParent(parent);
	}

	public void refresh( Object parameter ) {
    	// Updates the client cache and then calls the base refresh directly. Calling this class's
    	// gumRefresh here would start another worker that calls refresh again, with no end.
    	IDataService dataService = DataServiceFactory.getInstance( getContext() ).getDataService();
    	dataService.updateClientCache();
		super.gumRefresh();
	}	

	public void gumRefresh() {
		// construct runs refresh, which reloads the client cache and refreshes once, and finished
		// then runs the base refresh again.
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
	 * Lets the worker's finished callback reach the base refresh.
	 */
	protected void superGumRefresh() {
		super.gumRefresh();
	}

	public boolean isClientMarkedPsuedoRac() {
		return client.isClientMarkedPsuedoRac();
	}

	public int geJobResultsThreshold() {
		return jobResultsThreshold;
	}

	private void setJobResultsThreshold(int threshold) {
		this.jobResultsThreshold = threshold;
	}

	public boolean isVirtual() {
		// Bit 2 of the client flag; for example, flag 34 is virtual and preconfigured.
		return (getClientFlag() & 2) != 0;
	}

	private IdNameItem getPhysicalClientForVirtualNode() {
		return client.getPhysicalClientForVirtualNode();
	}

	/**
	 * Falls back to this client's own id. A client without a physical client therefore compares
	 * equal in isVirtualAnd70OrRecentClient and is not treated as a virtual node there.
	 */
	public int getPhysicalClientIDForVirtualNode() {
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
		// True only for a virtual client of 7.0 or later whose physical client id differs from its
		// own id.
		return isVirtual() && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(getId()) && getId() != getPhysicalClientIDForVirtualNode();
	}

	private void overwritePropertiesWithPhysicalClientProperties() {
		// Looks up the physical client among the ClientsNode children. When it is missing, an
		// error is logged and this node keeps its own values.
		ClientNode physicalClient = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getPhysicalClientIDForVirtualNode());
		if (physicalClient == null) {
			Object[] arg = { "Error: Unable to get physical client for virtual node id=" + getId() + ", physical client id=" + getPhysicalClientIDForVirtualNode() };
			Logger.instance().println(arg);
			return;
		}

		// Only the version and the install dir are copied from the physical client.
		client.setVersion(physicalClient.getVersion());
		installDir = physicalClient.installDir;
	}

	public void deConfigureApptypeLicense(int appId, String appName) {
		// Passes 5 and the agent id where cleanClient passes 4 and either 0 or 13.
		Utilities.cleanClient(getContext(), getName(), appName, getId(), 5, appId, 0, 1);
	}

	public IdNameItem[] getConfiguredLicenses() {
		return client.getConfiguredLicenses();
	}

	public boolean isLicenseConfigured(int licenseType) {
		// A null license list counts as not configured. Otherwise any entry with the given id
		// matches.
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
		// Having no valid agents is not enough on its own: clients marked for delete and the three
		// pseudo kinds never count as unlicensed.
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
		// Maps the patch status id: 1, 2, 4, 8 and 16 each pick their own text. Any other id shows
		// N/A for virtual clients and unknown otherwise. A missing item returns null.
		IdNameItem patchStatusItem = client.getPatchStatusItem();
		if (patchStatusItem == null) {
			return null;
		}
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
		// Slot 4 of properties shows the baseline status.
		properties.remove( 4 );
		properties.insertElementAt( getBaselineStatus(), 4 );
	}

	public String getSeparator() {
		// "/" for Unix clients and a backslash otherwise.
		return isUnixOS() ? "/" : "\\";
	}

	public int getEnableContentIndexing() {
		return enableContentIndexing;
	}

	public void setEnableContentIndexing(int enableContentIndexing) {
		this.enableContentIndexing = enableContentIndexing;
	}
	
  private DeconfigureLicensesManager getDeconfigureLicensesManager(){
	  // Built from the currently configured licenses on every call, so each check sees the current
	  // list.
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
		// Example: flags 0x201 give virtual and backed up, but no template.
		return (virtualEntityFlags & 1) == 1;
	}

	public boolean isVirtualClientBackedup(){
		// Masks 0x200 and compares with 512, which is the same value.
		return (virtualEntityFlags & 0x200) == 512;
	}

	public boolean isVirtualClientWithTemplate(){
		return (virtualEntityFlags & 2) == 2;
	}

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
        // Double-checked locking: the outer check avoids locking once the root exists, and the
        // inner check stops two threads that both saw null from adding two SRM roots.
        if (_srmRootNode == null) {
            synchronized (this) {
                if (_srmRootNode == null) {
                    _srmRootNode = new SrmClientRootNode(getContext(), new IdNameItem(getId(), getName()), getVersionID());
                    addTreeNodeChildOnly(_srmRootNode);
                }
            }
        }
        return _srmRootNode;

    }

    public void addSrmAgentNode(CommNetTreeNode node) {
        // Marks SRM as installed before adding the node, so createSummaryPanel sees it for every
        // SRM agent branch.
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
        return client.isClientHasArchiverEnabled() == 1;
    }

    @Override
    public CvEntity getEntity() {
        // A new entity on each call. When the parent is a client group, the group id is recorded
        // for the GUI.
        CvEntity item = new CvEntity(getContext(), 0, 0, 0, 0, 0);
        item.set_type_(EntityType.CLIENT_ENTITY);
        item.setClientIdNameItem(getIdNameItem());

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
        // Uses the node registered in ClientsNode for this id and populates it before checking for
        // child agent 107.
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(this.getId());
        clientNode.populate();
        Object obj = clientNode.getChildOfId(107);
        if (obj != null) {
            return true;
        }
        return false;
    }


    public static void configureRoamingClient(IContext _context_, int clientId){
        // Proceeds unless the answer is 1. The request marks the client as roaming, and server
        // errors are shown with their message.
        if (1 != Utilities.showYesNoMessage(Utilities.wrapStringInHtml(CVResourceBundle.getStringBank("ClientS", "treenode_ClientNode_key55")),
                                                CVResourceBundle.getStringBank("S", "INFORMATION"), 3)) {
            try {
                NetworkSettingsForClientReq req = new NetworkSettingsForClientReq();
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
        // Requires a 6.1 or later client that is neither pseudo SRM nor EDC discovered, and that
        // is either not logical or virtual.
        return (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getId())
                && (!isPseudoSRMClient() && !client.isEdcDiscoveredClient()) && (!isLogicalClient() || isVirtual()));
    }

    protected boolean isLogicalClientforSoftwareInstall() {
        // NAS and the pseudo kinds count as logical for software installation.
        return (isNasClient() || isClientMarkedPsuedoRac() || isClientMarkedPsuedoDb2DPF() || isPseudoDAGClient());
    }

    protected boolean isLogicalClient() {
        // Clients marked for delete are never logical. Otherwise dummy, NAS, package-less and
        // pseudo clients are.
        return !isMarkedForDelete() &&
                (isDummyClient() || isNasClient() || isCommCellPackageAbsent() || isClientMarkedPsuedoRac() || isClientMarkedPsuedoDb2DPF() || isPseudoDAGClient());
    }

    @Override
    public IContext getContext() {
        // The context comes from the Client object, not from the tree.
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
        // Populates first, then matches any child id, including agents marked for delete.
        populate();
        CommNetTreeNode root = this;
        for (int i = 0; i < root.getRowCount(); i++) {
            int tid = root.getLogicalChildAt(i).getId();
            if (appId == tid) {
                return true;
            }
        }
        return false;
    }

    public boolean isSpecialClient() {
        // Special when mini SRM, EDC discovered, virtual server discovered, or with a positive
        // client status flag.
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
        // Mini SRM clients always hide the tab. Virtual server discovered clients hide it unless
        // they are both marked for delete and package-less.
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
        // With an SRM license and SRM agents, virtual server discovered clients with a VM node get
        // the virtual center frame, and others the standard frame. Without both, clients with SRM
        // data collection on a file system agent get the standard frame. Otherwise there is no
        // panel.
        if (LicenseType.instance(getContext()).isSrmLicensed() && isSRMInstalled) {
            // getVMNode may contact the server on the first call and after a failed one. Mini SRM
            // clients get false for the last frame flag.
            if (isVirtualServerDiscoveredClient() && (getVMNode() != null)) {
                SrmSummaryPanel vmSummary = vmNode.createSummaryPanel();
                return new SRMClientWithVirtualCenterSummaryFrame(this, xmlObject, vmSummary, isMiniSRMClient() ? false : true);
            } else {
                return new SRMClientSummaryFrame(this, xmlObject, true, (isVirtualServerDiscoveredClient() ? false : showStatistics()), !hideServices(), isMiniSRMClient() ? false : true);
            }
        } else if (isSrmEnabledOnWinFsOrUnixFs()) {
            // Statistics stay on here except for virtual server discovered clients, and the last
            // frame flag is always false.
            return new SRMClientSummaryFrame(this, xmlObject, true, (isVirtualServerDiscoveredClient() ? false : true), !hideServices(), false);
        } else {
            return null;
        }
    }

    @Override
    protected void loadSummaryPage() {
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
        // 14 equals VER9_0, so any version below 9.0 returns true; for example, VER8_0 (13) does.
        return client.getClientVersion() < 14;
    }

    private void sendRestartRequest() {
        // Asks the server to restart all services of this client. A remote error is shown, and a
        // GenericResp with a non-zero code shows its message.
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
            Utilities.showErrorMessage(e1.getMessage());
        }
        if ((response != null) && (response instanceof GenericResp)) {

            int errorCode = ((GenericResp) response).getErrorCode();
            String errorMessage = ((GenericResp) response).getErrorMessage();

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
        // Clearing the failure flag makes getVMNode return this node without asking the server.
        vmNode = node;
        vmInfoFailed = false;
    }

    public VMNode getVMNode() {
        // The first successful call sends a server request; after that the cached node is returned.
        // A failed request is retried on the next call. setVMNode can replace it.
        if (vmNode == null || vmInfoFailed) {
            VSEntityProperties props = null;

            VSEntityInfoReq request = new VSEntityInfoReq();
            request.setEntityId(this.Id);
            request.setEntityType(VSEntityType.VIRTUAL_MACHINE);
            request.setEntityName("BY_CLIENT");

            ArrayList<String> errors = new ArrayList<String>();
            // Failures are logged. A VMNode is still built with null properties and kept in
            // vmNode, but the next call asks the server again.
            Object rawResponse = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, null, errors);
            vmInfoFailed = !errors.isEmpty();
            // Error texts are joined with spaces into one warning. On success the properties come
            // from a VSEntityInfoResp; otherwise props stays null.
            if (!errors.isEmpty()) {
                StringBuilder message = new StringBuilder();
                for (String string : errors) {
                    message.append(string);
                    message.append(" ");
                }
                SrmLogger.log(Level.WARNING,"Failed to retrieve VM Info of [" + Id + " , " + this.toString() + "]. Error messge: " + message.toString());
            } else if ((rawResponse instanceof VSEntityInfoResp) && (rawResponse != null)) {
                props = ((VSEntityInfoResp) rawResponse).getProperties();
            }

            // The node name comes from the user object's string form.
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
        // The header shows the generation time in a fixed pattern, taken from a calendar in the
        // logged-in locale. The title is the node name.
        DateFormat format = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
        Calendar cal = GregorianCalendar.getInstance(RuntimeContext.instance().getLoggedInLocale());
        HeaderItem header = new HeaderItem("", CVResourceBundle.getStringBank("ReportsS", "Report_Generated_on") + " " + format.format(cal.getTimeInMillis()));
        header.setTitle(MessageFormat.format("{0}", this.toString()));  //Name of the report/content
        return header;
    }

    public boolean isSrmInstalled() {
        return isSRMInstalled;
    }

    public boolean showStatistics() {
        // Statistics show for Unix mini SRM clients, clients with agent 600 or 605, or SRM data
        // collection on a file system agent.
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
        // Only the first file system child of the expected class decides: its SRM data collection
        // flag is returned at once, and later children are not checked. Children of other classes
        // are passed over.
        CommNetTreeNode root = this;

        for (int i = 0; i < root.getRowCount(); i++) {
            CommNetTreeNode temp = root.getLogicalChildAt(i);
            int tid = root.getLogicalChildAt(i).getId();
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
        // Unix mini SRM clients always hide services. Otherwise the first Unix file system child
        // of class UnixApplicationNode decides by its SRM data collection flag.
        if (isMiniSRMClient() && isUnixOS()) {
            return true;
        }
        CommNetTreeNode root = this;

        for (int i = 0; i < root.getRowCount(); i++) {
            CommNetTreeNode temp = root.getLogicalChildAt(i);
            int tid = root.getLogicalChildAt(i).getId();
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
        // Replaces all virtual entity bits at once; the three isVirtual* checks read the new value
        // immediately.
        this.virtualEntityFlags = virtualEntityFlags;
    }

    public int getVirtualEntityFlags(){
        return virtualEntityFlags;
    }
    
}
