package telnerex.client;
import telnerex.bizdata.impl.Client;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.features.misc.DeconfigureLicensesManager;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.idas.vmw.VMNode;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.sap.SAPApplicationNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GenericXMLClientProperty;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

public class ClientNode extends CommNetTreeRootNode implements ObserverEx, ActivityStatusListener
{
    private String logFileLocation = UTF8String.emptyString;

    public static final String COMPLETE_REGISTRATION = CVResourceBundle.getStringBank("ClientS", "Complete_Registration");

    private static final String CHECK_CONNECTIVITY = CVResourceBundle.getStringBank("ClientS", "Check_Readiness");

    private static final String SEND_LOGFILES = CVResourceBundle.getStringBank("ClientS", "Send_Log_Files");

    private static final String SET_HOLIDAYS = CVResourceBundle.getStringBank("ClientS", "Set_Holidays");

    private static final String PUSH_FIREWALL = CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL");

    private static final String ALL_SERVICES = CVResourceBundle.getStringBank("S", "Stop_Restart_Services");

    private static final String VIRTUALIZE_ME = CVResourceBundle.getStringBank("S", "Virtualize_Me");

    ActivityController controller;

    String clientHostName;
    int cacheLowWaterMark = -1;
    int cacheAgingThreshold = -1;
    int domainId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
    String defaultInterface = UTF8String.emptyString;
    String dirPath;
    IdNameItem proxyContentIndexClient = null;
    int restoreAppTypeId = (int) 0;
    int cacheSizeForImageIDA = -1;

    public String clientCsHostName = null;
    public int serverClockSkew = -1;
    public String installDir = null;
    public String timeZoneStr = null;
    public String m_patchDownloadDirectory = UTF8String.emptyString;
    public int m_storePatchLocally = 1;
    int encryptRestoreAccess = -1;
    int encryptDrToolAccess = -1;

    public String clientName;

    public String oldClientName = null;
    public String oldHostName = null;
    public String oldCsHostName = null;

    private CommNetTreeNode _srmRootNode = null;

    private IdIdItem encTypeKeyLen = new IdIdItem();

    private String jobResUserName = new String();
    private String jobResPasswd = new String();

    private DeconfigureLicensesManager deconfigureLicensesManager;
    //Encryption flags;

    public static final long ENC_SETTING = 1;

    public static final long ENC_RSA_PUBKEY = 2;

    public static final long ENC_SYNTHFULL = 4;

    /**
     * These ids rise in release order from 1 to 14. Checks such as getVersionID() < 9 depend on
     * that ordering.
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
     * Maps release strings in the form "x.y.0" to the ordinal ids above, for example "5.0.0" to 9.
     */
    public static final Map<String, Integer> VER_MAP = new HashMap<String, Integer>();

    public static final String QSNAP = CVResourceBundle.getStringBank("ClientS",
            "De15configure_Qsnap_License");

    public static final String SNAPVIEW = CVResourceBundle.getStringBank("ClientS",
            "De15configure_Snapview_Enabler_License");

    public static final String VSS = CVResourceBundle.getStringBank("ClientS",
            "De15configure_VSS_Enabler_License");

    public static final String SNAPVAULT = CVResourceBundle.getStringBank("ClientS",
            "De15configure_Snapvault_Enablers_License");
    

    private Vector appPatchStatusItem = new Vector();

    private int enableContentIndexing = 0;

    private int snapBackupsMaInstalled = 0;

    private String complianceUrl = UTF8String.emptyString;

    private String endUserUrl = UTF8String.emptyString;

    private String adminUrl = UTF8String.emptyString;

    private String webUrl = UTF8String.emptyString;

    private String webClientForWebServer = UTF8String.emptyString;

    private IdNameItem webServerId = new IdNameItem(0, "");
    
    private IdNameItem commserveCacheItem;
    
    private Vector<IdNameItem> updateAgentsCacheItem = new Vector<IdNameItem>();
    
    private boolean remoteCacheClient;
    
    private int doNotSingleinstanceEmail = 0;

    private int collectDelegateInfo = 0;

    private String exchangeMiningTool;
    
    private boolean needMoreConfig = false;

    private boolean enableOnlineSearching = false;

    private String url = "";

    private String username = "";

    private String password = "";

    private boolean containsSharepointDoc = false;

    private boolean containsCDRAgent;

    private String clientOwners = "";

    private int cvdPort = 0;

    private int evmgrcPort = 0;

    private boolean isSRMInstalled = false;

    private VMNode vmNode;

    private String contentStoreMemberServer;

    private GenericXMLClientProperty xmlClientProperty;

    private int virtualEntityFlags = 0;

    private IdNameItem proxyForExchange = new IdNameItem(0, "");

    private IdNameItem globalZoneHost = null;

    public IdIdIdItem retryOnNetworkError = new IdIdIdItem(0, 0 ,0);

    private Client client;

    private Object selfLock = new Object();

    boolean failToAccess = false;

    boolean gotSelfProperties = false;

    public static final boolean DB2_DEBUG = false;

    /**
     * Never returns null. The first call creates and stores an empty property, and later calls
     * return that same object. If the setter passes null, the next get creates a fresh one.
     */
    public GenericXMLClientProperty getXmlClientProperty() {
    	return xmlClientProperty = (xmlClientProperty == null ? new GenericXMLClientProperty() :
    		xmlClientProperty);
	}

	public void setXmlClientProperty(GenericXMLClientProperty xmlClientProperty) {
		this.xmlClientProperty = xmlClientProperty;
	}

	public NDMPCapabilities getNDMPCapabilities() {
        // Builds a new wrapper on each call from the client's current capabilities.
        return new NDMPCapabilities(client.getCapabilities());
    }

    public String getAlternateCachePartition() {
        return client.getAlternateCachePartition();
    }

    public void setVersionID(int versionID) {
        // Removing and then inserting at the same index keeps every later slot where it was. This
        // needs at least four entries, which the constructor always adds.
        properties.remove(3);
        // Converts the id to its version string before storing it, so slot 3 always holds text
        // rather than a number.
        properties.insertElementAt(Utilities.getGalaxyVersionString(versionID), 3);
    }

    public void setVersion(String version) {
        properties.remove(3);
        properties.insertElementAt(version, 3);
    }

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
        // Same remove-then-insert as the version setters, so slot 5 stays the description and
        // slots 6 and 7 keep their positions.
        properties.remove(5);
        properties.insertElementAt(description, 5);
    }

    @Override
    public String getDescription() {
        return client.getDescription();
    }

    @Override
    public CommNetTreeNode getLogicalChildAt(int i)
    {
        // No bounds check. An index outside the child list makes Vector.get throw
        // ArrayIndexOutOfBoundsException.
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
            // Also reached when no child has that id, because a null child fails both instanceof
            // tests.
            return 1;
        }
    }

    public StringPathInputDialog getStringPathInputDialog(String title, String label)
    {
        // The path separator follows the client's OS: "/" for Unix, otherwise a backslash.
        return new StringPathInputDialog(this.getContext(), title, label,
            GUIMessage.isUnixOS(getOSType()) ? "/" : "\\", 0);
    }

//Client Browse
    public void clientBrowse(String title, BrowseString browseString) {
        clientBrowse(title, browseString, false, false);
    }

    public void clientBrowse(String title, BrowsePath browseString, boolean enableCreateFolderOption, boolean directoryOnly) {
        // browse type chosen by the client's OS: 1 Windows, 21 Unix, 12 NetWare, 13 NDMP data
        int browseType = 1;
        if (GUIMessage.isUnixOS(getOSType())) {
        	browseType = 21;
        } else if (isNetwareOS()) {
        	browseType = 12;
        }
        // Checked after the OS choice, so a NAS client under the UI change gets type 13 whether it
        // was typed as Unix, NetWare or Windows.
        if (OSSVMigrationUtil.isUIChangeNeeded() && isNasClient()) {
        	browseType = 13;
        }
        ClientBrowseDialog dialog = null;
        dialog = new ClientBrowseDialog(false, browseString, this, 0,
                                            1025, 0, title, directoryOnly, browseType);
        if (enableCreateFolderOption) {
            dialog.enableWriteMode();
        }
        dialog.setVisible(true);
    }

    public ClientNode(IContext context, String cName, int clientId) {
    	this (context, cName, clientId, new Client(context, cName, clientId));    	
    }

    public ClientNode(IContext context, String cName, int clientId, int ccpStatus) {
        this (context, cName, clientId, new Client(context, cName, clientId));
    }

    /**
     * Every construction re-puts the same 14 entries into the shared static map. Put replaces
     * values for equal keys, so the map stays at 14 entries however many nodes exist.
     */
    public ClientNode(IContext context, String cName, int clientId, Client client) {
        super(context, cName, true);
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
        // Must be assigned before the properties are filled below, because getVersion() and
        // getDescription() read from client.
        this.client = client;
        
        //Keep a ClientId ivar
        Id = clientId;
        //Add column Names
        columnNames.addElement(CVResourceBundle.getStringBank("S", "AGENT_TYPE"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "VERSION"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "INSTALL_DATE"));

        // Properties are positional. Index 0 is the name, 3 the version, 5 the description, 6 the
        // encryption status and 7 the agent count. The setters below rewrite slots 3 and 5 by
        // index, so this order must not change.
        properties.addElement(cName);
        properties.addElement(null);
        properties.addElement(null);
        properties.addElement(getVersion());
        properties.addElement(null);
        properties.addElement(getDescription());
        properties.addElement(client.getEncryptionStatus());
        properties.addElement(client.getNumberOfCommNetAgents());

        treeIcon = null;
        // icon
        setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));

        controller = new ActivityController(515,
            getCurrentActivityStatus(), this, new Vector(),
            7452, this.getContext());

        // Relies on Id having been set above. Building the entity earlier would carry the wrong
        // client id into the controller.
        GenericEntity entity = new GenericEntity();
        entity.setCommCellId(getCommCellId());
        entity.setClientId(this.getId());

        controller.setEntity(entity);

        // Runs after the entity is attached, so a node already marked for delete starts with its
        // controller in the uninstalled state.
        if(super.isMarkedForDelete()) {
            controller.setUninstalledState(true);
        }
    }
    
    public void setRestoreAppTypeId(int id)
    {
        restoreAppTypeId = id;
    }

    /**
     * Matches only the exact class, so subclasses are not returned. Returns null when no child
     * matches.
     */
    public CommNetTreeNode getChildOfClass(Class c) {
        CommNetTreeNode temp;
        for(int i=0; i< getRowCount(); i++) {
            temp = (CommNetTreeNode) getLogicalChildAt(i);

            if (temp.getClass() == c) {
                return temp;
            }
        }
        return null;
    }

    public int getUnixApp() {
        int retInt = -1;
        // Populates first so the children are loaded before the scan. Returns the id of the first
        // Unix agent found, or -1 if there is none.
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

    public int getFileSysAppId() {
        int appId = -1;
        // Returns the first file system agent id, or -1 if there is none. Agents marked for delete
        // still count here.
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

    public boolean isFileSystemAgentExists() {
        int appId = -1;
        this.populate();
        for (int i = 0; i < this.getRowCount(); i++) {
            int tid = getLogicalChildAt(i).getId();
            // Unlike getFileSysAppId, agents marked for delete are ignored. A client whose only
            // file system agent is being deleted returns false.
            if (GUIMessage.isFileSystemIDA(tid) && !((ApplicationNode)getLogicalChildAt(i)).isMarkedForDelete()) {
                return true;
            }
        }
        return false;
    }

    public int getRestoreAppTypeId() {
        return restoreAppTypeId;
    }

    public String getShortName() {
        // Takes the text before the first dot and lowercases it, so "NodeA.lab.local" gives
        // "nodea". A name that is empty or made only of dots has no token, and nextToken throws
        // NoSuchElementException.
        StringTokenizer tokenizer = new StringTokenizer(this.toString(), ".");
        return tokenizer.nextToken().toLowerCase();
    }

    public Vector getItemsToSend() {

        Vector itemsToSend = new Vector();
        // The fixed code goes first and the client id second.
        itemsToSend.addElement(new Integer(2009));
        itemsToSend.addElement(new Integer(this.getId()));

        return itemsToSend;
    }

    public String getVersion() {
        // Never returns null. A missing version becomes an empty string, so callers and the
        // version slot get text.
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

    public boolean isEncryptionOn() {
        // Version ids rise with each release, and 9 is VER5_0. A client with id 8 (VER4_2)
        // therefore reports encryption off whatever its flag holds.
        if(getVersionID() < 9)
            return false;
        long flagVal = getEncryptFlag();
        return (flagVal&ClientNode.ENC_SETTING)!=0;
    }

    public boolean isRSAPubKeyPresent() {
        long flagVal = getEncryptFlag();
        return (flagVal&ClientNode.ENC_RSA_PUBKEY)!=0;
    }

    public boolean isSynthFullOptionOn() {
        long flagVal = getEncryptFlag();
        return (flagVal&ClientNode.ENC_SYNTHFULL)!=0;
    }

    public String getDirPath() {
        // Never returns null. An unset path reads as an empty string.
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

    public boolean isUnixOS() {
        return GUIMessage.isUnixOS(getOSType());
    }

    public boolean isNetwareOS() {
        return GUIMessage.isNetwareOS(getOSType());
    }

    public boolean isSolarisOS() {
        // Several OS codes count as Solaris: 7, 14, 15, 38 and 47.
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
     * Covers the OS codes of the single checks above: 16, 17, 18, 19, 29, 45 and 55.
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

    public boolean isWindowsOS() {
    	boolean ret = false;
        switch (getOSType()) {
            // These codes return true directly. Any other code falls back to
            // GUIMessage.isWindowsOS. The .NET codes 34, 35 and 46 and the XP codes 24 and 27 are
            // in this list too.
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

    public static String hardCodeSUNOS(String string) {
        // Returns its argument unchanged.
        return string;
    }

    public void setHostName(String string) {
        clientHostName = string;
    }

    public String getHostName()
    {
        return clientHostName;
    }

    public boolean getIsClientAlsoCommServer()
    {
        return client.isCommServer();
    }

    public boolean isClientAlsoMediaAgent()
    {
        return client.isMediaAgent();
    }
    
}
