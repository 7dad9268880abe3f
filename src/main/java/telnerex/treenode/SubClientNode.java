/*
 * Holds one subclient in the console tree: the values of the subclient reply, set field by field,
 * and the jobs of its menu. Its identity (entity, instance, backup set and agent ids) comes from
 * its parent, which is either a BackupSetNode or, for an agent without backup sets, the agent node
 * itself. getPopupStrings builds the menu from the default, offline and marked-for-delete states,
 * and menuAction sends each command to an action method, some of them on the shared thread pool.
 * Properties and delete take the client's lock through getLock and cancel it afterwards. Delete
 * passes this node as the observer of its server call, and update reloads the backup set when a
 * positive reply arrives.
 */
package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.VmWareTransportMode;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.srm.utils.SrmAgentInstance;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.text.MessageFormat;
import java.util.List;
import java.util.Observable;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A subclient under a backup set: the properties the subclient list reply carries (BackupSetNode
 * fills them) and the subclient jobs of its menu: backup, browse, backup history, schedules,
 * the schedule policy it is associated with, delete and properties.
 */
public class SubClientNode extends CommNetTreeNode implements ObserverEx {

    /** The NT user the subclient's UNC content is read as. */
    public String ntUser = "";

    /**
     * The content tree of BackupSetNode.getContentNode: 0 data policy, 1 index policy, 2 content,
     * 3 include filters, 4 exclude filters, 5 symbolic links, 6 local content.
     */
    private DefaultMutableTreeNode content = BackupSetNode.getContentNode();
    private int timeStamp;
    /**
     * Read by getPopupStrings: while this is true the menu keeps only delete, backup history and
     * properties.
     */
    private boolean offline;
    /**
     * Stays null until initSRMData or initUnixSRMData runs, and getSrmSubclientAdapter returns it
     * unchanged, so callers must allow for null.
     */
    private SrmSubclientAdapter srmSubclientAdapter;

    /**
     * The fields from here on are set one by one by the setters below; this class reads
     * defaultFlag, backupSystemState, snapEnabledOption, selectedSnapEngineId and mySchedulePolicy
     * itself.
     */
    private int activityControll;
    private AppToDataPathItems appToDataPathItemsFromServer;
    private int backupSystemState;
    private int bkpDeletedFilesForWorkStationBackups;
    private int blockSizeForHash;
    private int bufferSize;
    private int cIEngineId;
    private String cIEngineName;
    private String commonBaseFolderForDDRSnap;
    private int compressionWhere;
    private int createIndexAfter;
    private boolean createSnapshot;
    private String dataStoragePolicyName;
    /**
     * Any value above zero makes isDefault true, which takes delete out of the menu and makes
     * deleteAction return at once.
     */
    private int defaultFlag;
    private int diffBackupTime;
    private int dmDocumentNumVersions;
    private String dmDocumentOwners;
    private String dmDocumentSiteGroups;
    private String dmDocumentTypes;
    private boolean enableDdbBackup;
    private boolean enableStubbing;
    private int encryptionType;
    private String esxServer;
    private String esxServerPassword;
    private String esxServerUserName;
    private String excludeFilterString;
    private String[] excludePolicyFilters;
    private int fullBackupTime;
    private boolean genDataVerificationAfterBackupCompletes;
    private int globalFilterStateItem;
    private int highWMDiskSpace;
    private String includeFilterString;
    private String[] includePolicyFilters;
    private int incrBackupTime;
    private String indexStoragePolicyName;
    private int messageMinimumSize;
    private int messageRetentionModifiedTime;
    private int messageRetentionTime;
    private int minSizeForHash;
    private int miningAgentId;
    private int miningBackupSetId;
    private int miningClientId;
    private int miningInstanceId;
    private int miningSubClientId;
    /**
     * Id of the associated schedule policy; associateSchedulePolicyAction preselects the policy
     * with this id, and associateSchedulePolicy overwrites it with the chosen id.
     */
    private int mySchedulePolicy;
    private int networkAgents;
    private int networkThrottle;
    private int numberOfDataStreams;
    private int numberofStreamsforSnapBackup;
    private boolean ocsEnabled;
    private String ocsUserName;
    private String postBackup;
    private String postIfind;
    private String postSnap;
    private String preBackup;
    private String preIfind;
    private String preSnap;
    private IdNameItem proxyHost;
    private int proxyMiningClientId;
    private RulesInformation rulesInfo;
    private int sRMDCFlag;
    /**
     * Counts only when snapEnabledOption is true; isVssSelected compares it with VSS_SNAP_ENGINE.
     */
    private int selectedSnapEngineId;
    private int singleInstancingWhere;
    private boolean snapEnabledOption;
    private int snapFailureAction;
    private List<IdNameItem> snapProxyHostsIdNames;
    private IdNameItem snapProxyIdName;
    private boolean snapToTapeProxyEnabled;
    private IdNameItem snapToTapeProxyIdName;
    private IdNameItem snapshotVolumeUnit;
    private String sqlInstanceNameForOffileMining;
    private int stubRetentionTime;
    private long subClientPropertiesFlags;
    private int syntheticFullTime;
    private VmWareTransportMode transportMode;
    private boolean turboSubClient;
    private boolean useHardwareSnapshot;
    private boolean useJournaling;
    private int useSourceForSnap;
    private String userNameForSqlOffliineMining;
    private IdNameItem userNameItem;
    private boolean verifyDataBeforeSync;
    private String virtualServerHostName;
    private long vmSnapFlags;
    private GUIMessageConstants.VirtualServerBackupViewLevelType vsBackupType;
    private int vsDiskLevelSnap;
    private Object xmlObject;

    public void setActivityControll(int activityControll) {
        this.activityControll = activityControll;
    }

    public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItemsFromServer) {
        this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
    }

    public void setBackupSystemState(int backupSystemState) {
        this.backupSystemState = backupSystemState;
    }

    public void setBkpDeletedFilesForWorkStationBackups(int bkpDeletedFilesForWorkStationBackups) {
        this.bkpDeletedFilesForWorkStationBackups = bkpDeletedFilesForWorkStationBackups;
    }

    public void setBlockSizeForHash(int blockSizeForHash) {
        this.blockSizeForHash = blockSizeForHash;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setCIEngineId(int cIEngineId) {
        this.cIEngineId = cIEngineId;
    }

    public void setCIEngineName(String cIEngineName) {
        this.cIEngineName = cIEngineName;
    }

    public void setCommonBaseFolderForDDRSnap(String commonBaseFolderForDDRSnap) {
        this.commonBaseFolderForDDRSnap = commonBaseFolderForDDRSnap;
    }

    public void setCompressionWhere(int compressionWhere) {
        this.compressionWhere = compressionWhere;
    }

    public void setCreateIndexAfter(int createIndexAfter) {
        this.createIndexAfter = createIndexAfter;
    }

    public void setCreateSnapshot(boolean createSnapshot) {
        this.createSnapshot = createSnapshot;
    }

    /**
     * Also fills the row of the backup set's list pane: name, storage policy, description.
     */
    public void setDataStoragePolicyName(String dataStoragePolicyName) {
        // Column 0 holds the name the constructor added, so the vector is cut back to that one
        // entry before the policy and description are appended. For example, [sc1, oldPolicy, d]
        // becomes [sc1], then [sc1, newPolicy, d]. Repeated calls therefore never grow the row.
        this.dataStoragePolicyName = dataStoragePolicyName;
        properties.setSize(1);
        properties.addElement(dataStoragePolicyName);
        // getDescription is read at this moment, so a description set later is not shown in the
        // row until this setter runs again.
        properties.addElement(getDescription());
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDiffBackupTime(int diffBackupTime) {
        this.diffBackupTime = diffBackupTime;
    }

    public void setDmDocumentNumVersions(int dmDocumentNumVersions) {
        this.dmDocumentNumVersions = dmDocumentNumVersions;
    }

    public void setDmDocumentOwners(String dmDocumentOwners) {
        this.dmDocumentOwners = dmDocumentOwners;
    }

    public void setDmDocumentSiteGroups(String dmDocumentSiteGroups) {
        this.dmDocumentSiteGroups = dmDocumentSiteGroups;
    }

    public void setDmDocumentTypes(String dmDocumentTypes) {
        this.dmDocumentTypes = dmDocumentTypes;
    }

    public void setEnableDdbBackup(boolean enableDdbBackup) {
        this.enableDdbBackup = enableDdbBackup;
    }

    public void setEnableStubbing(boolean enableStubbing) {
        this.enableStubbing = enableStubbing;
    }

    public void setEncryptionType(int encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setEsxServer(String esxServer) {
        this.esxServer = esxServer;
    }

    public void setEsxServerPassword(String esxServerPassword) {
        this.esxServerPassword = esxServerPassword;
    }

    public void setEsxServerUserName(String esxServerUserName) {
        this.esxServerUserName = esxServerUserName;
    }

    public void setExcludeFilterString(String excludeFilterString) {
        this.excludeFilterString = excludeFilterString;
    }

    public void setExcludePolicyFilters(String[] excludePolicyFilters) {
        this.excludePolicyFilters = excludePolicyFilters;
    }

    public void setFullBackupTime(int fullBackupTime) {
        this.fullBackupTime = fullBackupTime;
    }

    public void setGenDataVerificationAfterBackupCompletes(boolean genDataVerificationAfterBackupCompletes) {
        this.genDataVerificationAfterBackupCompletes = genDataVerificationAfterBackupCompletes;
    }

    public void setGlobalFilterStateItem(int globalFilterStateItem) {
        this.globalFilterStateItem = globalFilterStateItem;
    }

    public void setHighWMDiskSpace(int highWMDiskSpace) {
        this.highWMDiskSpace = highWMDiskSpace;
    }

    public void setIncludeFilterString(String includeFilterString) {
        this.includeFilterString = includeFilterString;
    }

    public void setIncludePolicyFilters(String[] includePolicyFilters) {
        this.includePolicyFilters = includePolicyFilters;
    }

    public void setIncrBackupTime(int incrBackupTime) {
        this.incrBackupTime = incrBackupTime;
    }

    public void setIndexStoragePolicyName(String indexStoragePolicyName) {
        this.indexStoragePolicyName = indexStoragePolicyName;
    }

    public void setMessageMinimumSize(int messageMinimumSize) {
        this.messageMinimumSize = messageMinimumSize;
    }

    public void setMessageRetentionModifiedTime(int messageRetentionModifiedTime) {
        this.messageRetentionModifiedTime = messageRetentionModifiedTime;
    }

    public void setMessageRetentionTime(int messageRetentionTime) {
        this.messageRetentionTime = messageRetentionTime;
    }

    public void setMinSizeForHash(int minSizeForHash) {
        this.minSizeForHash = minSizeForHash;
    }

    public void setMiningAgentId(int miningAgentId) {
        this.miningAgentId = miningAgentId;
    }

    public void setMiningBackupSetId(int miningBackupSetId) {
        this.miningBackupSetId = miningBackupSetId;
    }

    public void setMiningClientId(int miningClientId) {
        this.miningClientId = miningClientId;
    }

    public void setMiningInstanceId(int miningInstanceId) {
        this.miningInstanceId = miningInstanceId;
    }

    public void setMiningSubClientId(int miningSubClientId) {
        this.miningSubClientId = miningSubClientId;
    }

    public int getMySchedulePolicy() {
        return mySchedulePolicy;
    }

    public void setMySchedulePolicy(int mySchedulePolicy) {
        this.mySchedulePolicy = mySchedulePolicy;
    }

    public void setNetworkAgents(int networkAgents) {
        this.networkAgents = networkAgents;
    }

    public void setNetworkThrottle(int networkThrottle) {
        this.networkThrottle = networkThrottle;
    }

    public void setNumberOfDataStreams(int numberOfDataStreams) {
        this.numberOfDataStreams = numberOfDataStreams;
    }

    public void setNumberofStreamsforSnapBackup(int numberofStreamsforSnapBackup) {
        this.numberofStreamsforSnapBackup = numberofStreamsforSnapBackup;
    }

    public void setOcsEnabled(boolean ocsEnabled) {
        this.ocsEnabled = ocsEnabled;
    }

    public void setOcsUserName(String ocsUserName) {
        this.ocsUserName = ocsUserName;
    }

    public String getPostBackup() {
        return postBackup;
    }

    public void setPostBackup(String postBackup) {
        this.postBackup = postBackup;
    }

    public void setPostIfind(String postIfind) {
        this.postIfind = postIfind;
    }

    public void setPostSnap(String postSnap) {
        this.postSnap = postSnap;
    }

    public String getPreBackup() {
        return preBackup;
    }

    public void setPreBackup(String preBackup) {
        this.preBackup = preBackup;
    }

    public void setPreIfind(String preIfind) {
        this.preIfind = preIfind;
    }

    public void setPreSnap(String preSnap) {
        this.preSnap = preSnap;
    }

    public void setProxyHost(IdNameItem proxyHost) {
        this.proxyHost = proxyHost;
    }

    public void setProxyMiningClientId(int proxyMiningClientId) {
        this.proxyMiningClientId = proxyMiningClientId;
    }

    public void setRulesInfo(RulesInformation rulesInfo) {
        this.rulesInfo = rulesInfo;
    }

    public void setSRMDCFlag(int sRMDCFlag) {
        this.sRMDCFlag = sRMDCFlag;
    }

    public void setSelectedSnapEngineId(int selectedSnapEngineId) {
        this.selectedSnapEngineId = selectedSnapEngineId;
    }

    public void setSingleInstancingWhere(int singleInstancingWhere) {
        this.singleInstancingWhere = singleInstancingWhere;
    }

    public void setSnapEnabledOption(boolean snapEnabledOption) {
        this.snapEnabledOption = snapEnabledOption;
    }

    public void setSnapFailureAction(int snapFailureAction) {
        this.snapFailureAction = snapFailureAction;
    }

    public void setSnapProxyHostsIdNames(List<IdNameItem> snapProxyHostsIdNames) {
        this.snapProxyHostsIdNames = snapProxyHostsIdNames;
    }

    public void setSnapProxyIdName(IdNameItem snapProxyIdName) {
        this.snapProxyIdName = snapProxyIdName;
    }

    public void setSnapToTapeProxyEnabled(boolean snapToTapeProxyEnabled) {
        this.snapToTapeProxyEnabled = snapToTapeProxyEnabled;
    }

    public void setSnapToTapeProxyIdName(IdNameItem snapToTapeProxyIdName) {
        this.snapToTapeProxyIdName = snapToTapeProxyIdName;
    }

    public void setSnapshotVolumeUnit(IdNameItem snapshotVolumeUnit) {
        this.snapshotVolumeUnit = snapshotVolumeUnit;
    }

    public void setSqlInstanceNameForOffileMining(String sqlInstanceNameForOffileMining) {
        this.sqlInstanceNameForOffileMining = sqlInstanceNameForOffileMining;
    }

    public void setStubRetentionTime(int stubRetentionTime) {
        this.stubRetentionTime = stubRetentionTime;
    }

    public void setSubClientPropertiesFlags(long subClientPropertiesFlags) {
        this.subClientPropertiesFlags = subClientPropertiesFlags;
    }

    public void setSyntheticFullTime(int syntheticFullTime) {
        this.syntheticFullTime = syntheticFullTime;
    }

    public void setTransportMode(VmWareTransportMode transportMode) {
        this.transportMode = transportMode;
    }

    public void setTurboSubClient(boolean turboSubClient) {
        this.turboSubClient = turboSubClient;
    }

    public void setUseHardwareSnapshot(boolean useHardwareSnapshot) {
        this.useHardwareSnapshot = useHardwareSnapshot;
    }

    public void setUseJournaling(boolean useJournaling) {
        this.useJournaling = useJournaling;
    }

    public void setUseSourceForSnap(int useSourceForSnap) {
        this.useSourceForSnap = useSourceForSnap;
    }

    public void setUserNameForSqlOffliineMining(String userNameForSqlOffliineMining) {
        this.userNameForSqlOffliineMining = userNameForSqlOffliineMining;
    }

    public void setUserNameItem(IdNameItem userNameItem) {
        this.userNameItem = userNameItem;
    }

    public void setVerifyDataBeforeSync(boolean verifyDataBeforeSync) {
        this.verifyDataBeforeSync = verifyDataBeforeSync;
    }

    public void setVirtualServerHostName(String virtualServerHostName) {
        this.virtualServerHostName = virtualServerHostName;
    }

    public void setVmSnapFlags(long vmSnapFlags) {
        this.vmSnapFlags = vmSnapFlags;
    }

    public void setVsBackupType(GUIMessageConstants.VirtualServerBackupViewLevelType vsBackupType) {
        this.vsBackupType = vsBackupType;
    }

    public void setVsDiskLevelSnap(int vsDiskLevelSnap) {
        this.vsDiskLevelSnap = vsDiskLevelSnap;
    }

    public void setXmlObject(Object xmlObject) {
        this.xmlObject = xmlObject;
    }

    public SubClientNode(String subClientName, int subClientId) {
        // The subclient id becomes the node id, which getSubclientId and getIdNameItem return
        // later.
        super(subClientId, subClientName, false);
        // The name is the first list column; setDataStoragePolicyName keeps this entry and
        // rebuilds the columns after it.
        properties.addElement(subClientName);
        setTreeIcon(ImageManager.getInstance().getIcon("subClientNodeIcon"));
    }

    /**
     * A subclient not yet in the tree, such as a new one being created under backupSet. It knows
     * its backup set as its parent, so its entity, lock and properties work before it is added.
     */
    public SubClientNode(String subClientName, int subClientId, BackupSetNode backupSet, String description) {
        this(subClientName, subClientId);
        // The parent is set without adding this node to the backup set's children, so getEntity,
        // getLock and getBackupSetId can resolve through the parent while the tree stays
        // unchanged. A null backupSet leaves the node without a parent, so those methods fall back
        // to their no-parent results.
        if (backupSet != null)
            setParent(backupSet);
        setDescription(description);
    }

    /**
     * The agent-specific properties the subclient reply carried as XML; null when none.
     */
    public Object getXmlObject() {
        return xmlObject;
    }

    public int getSubclientId() {
        // The node id given to the constructor, under the name the subclient callers use.
        return getId();
    }

    public CvEntity getEntity() {
        // The base entity may come back without an instance; a subclient directly under a backup
        // set then takes the backup set's default instance. For example, an instance id of 0 under
        // a backup set whose default instance is 5 leaves the entity with instance 5 and an empty
        // name.
        CvEntity entity = getEntity(EntityType.SUBCLIENT_ENTITY);
        if (entity != null && entity.getInstanceId() <= 0 && getParent() instanceof BackupSetNode)
            entity.setInstanceIdNameItem(new IdNameItem(((BackupSetNode) getParent()).getDefaultInstanceId(), ""));
        if (entity != null && getParent() instanceof ClientApplicationTypeNode) {
            // an agent without backup sets (ClientsNode finds its subclients under the agent): the
            // agent node holds its instance and backup set ids
            CommNetTreeNode agent = (CommNetTreeNode) getParent();
            // The agent node supplies the backup set, instance and application type ids, and its
            // own parent, when present, supplies the client. Without that parent the client part
            // of the entity stays as getEntity(EntityType) returned it.
            entity.setBackupSetIdNameItem(new IdNameItem(agent.getBackupSetId(), ""));
            entity.setInstanceIdNameItem(new IdNameItem(agent.getInstanceId(), ""));
            entity.setAppTypeIdNameItem(agent.getIdNameItem());
            if (agent.getParentNode() != null)
                entity.setClientIdNameItem(agent.getParentNode().getIdNameItem());
        }
        return entity;
    }

    /**
     * The agent (application type) id of the subclient.
     */
    public int getAppId() {
        // This goes through getEntity, so it sees the same filled-in ids; it returns 0 when there
        // is no entity, and isDMA then tests 0.
        CvEntity entity = getEntity();
        return entity == null ? 0 : entity.getApplicationId();
    }

    public int getInstanceId() {
        // Same path as getAppId: after the default instance fill-in under a backup set, or the
        // agent's instance under an agent node; 0 without an entity.
        CvEntity entity = getEntity();
        return entity == null ? 0 : entity.getInstanceId();
    }

    public int getBackupSetId() {
        // Under an agent node the agent stores the backup set id. Any other CommNetTreeNode
        // parent, such as the backup set, gives its own node id. No parent, or a parent of another
        // type, gives 0.
        if (getParent() instanceof ClientApplicationTypeNode)
            return ((CommNetTreeNode) getParent()).getBackupSetId();
        return getParent() instanceof CommNetTreeNode ? ((CommNetTreeNode) getParent()).getId() : 0;
    }

    public DefaultMutableTreeNode getContent() {
        // This is the node built at field initialisation unless setContent replaced it;
        // getArchiveGroup reads its children by position, so a replacement must keep the same
        // child order.
        return content;
    }

    public void setContent(DefaultMutableTreeNode content) {
        this.content = content;
    }

    /**
     * The storage policy of the data: the policy under the first child of the content tree.
     */
    public IdNameItem getDataArchiveGroup() {
        return getArchiveGroup(0);
    }

    /**
     * The storage policy of the index: the policy under the second child of the content tree.
     */
    public IdNameItem getIndexArchiveGroup() {
        return getArchiveGroup(1);
    }

    private IdNameItem getArchiveGroup(int index) {
        // A missing content tree, or one with too few children for the requested position, yields
        // id 0 with an empty name instead of throwing.
        if (content == null || content.getChildCount() <= index)
            return new IdNameItem(0, "");
        TreeNode group = content.getChildAt(index);
        // The policy is the DeviceNode found as the first child of the group node. An empty group,
        // or a first child of another type, also gives id 0 with an empty name. For example,
        // getIndexArchiveGroup on a seven-child content tree looks at the first child of the
        // second child.
        if (group.getChildCount() > 0 && group.getChildAt(0) instanceof DeviceNode)
            return ((DeviceNode) group.getChildAt(0)).getIdNameItem();
        return new IdNameItem(0, "");
    }

    public boolean isDefault() {
        // Zero and negative flags both count as not default.
        return defaultFlag > 0;
    }

    public long getSubClientPropertiesFlags() {
        return subClientPropertiesFlags;
    }

    public boolean isEnableDdbBackup() {
        return enableDdbBackup;
    }

    public boolean isSnapOptionEnabled() {
        return snapEnabledOption;
    }

    /**
     * A subclient that backs up the system state.
     */
    public boolean isSystemStateSubClient() {
        // Zero or negative means the subclient is not a system state subclient.
        return backupSystemState > 0;
    }

    /**
     * Whether the snap backup of the subclient uses the VSS engine.
     */
    public boolean isVssSelected() {
        // Both parts must hold: an engine id of 2 with snap turned off still gives false.
        return snapEnabledOption && selectedSnapEngineId == VSS_SNAP_ENGINE;
    }

    /** Snap engine id of Microsoft VSS. */
    private static final int VSS_SNAP_ENGINE = 2;

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isOffline() {
        return offline;
    }

    /**
     * A subclient of an offline backup set offers no jobs but its properties.
     */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void initSRMData(SrmAgentInstance instance) {
        // Each init call replaces any earlier adapter, so its timestamps, billable name and
        // filters start over from their defaults.
        srmSubclientAdapter = new SrmSubclientAdapter(instance, false);
    }

    public void initUnixSRMData(SrmAgentInstance instance) {
        // The only difference from initSRMData is the unix flag the adapter reports through
        // isUnix.
        srmSubclientAdapter = new SrmSubclientAdapter(instance, true);
    }

    public SrmSubclientAdapter getSrmSubclientAdapter() {
        return srmSubclientAdapter;
    }

    /**
     * The SRM (storage resource manager) data of a subclient whose agent collects it.
     */
    public static class SrmSubclientAdapter {
        private final SrmAgentInstance agentInstance;
        private final boolean unix;
        private int lastAnalysisTimestamp;
        private int modificationTimestamp;
        /**
         * The string values start as empty strings, not null, so the getters return empty text
         * until a setter runs; a setter can still store null.
         */
        private String billableEntityName = "";
        private int srmFileFilterType;
        private String srmFileFilters = "";

        public SrmSubclientAdapter(SrmAgentInstance agentInstance, boolean unix) {
            this.agentInstance = agentInstance;
            this.unix = unix;
        }

        public SrmAgentInstance getAgentInstance() {
            return agentInstance;
        }

        public boolean isUnix() {
            return unix;
        }

        public int getLastAnalysisTimestamp() {
            return lastAnalysisTimestamp;
        }

        public void setLastAnalysisTimestamp(int lastAnalysisTimestamp) {
            this.lastAnalysisTimestamp = lastAnalysisTimestamp;
        }

        public int getModificationTimestamp() {
            return modificationTimestamp;
        }

        public void setModificationTimestamp(int modificationTimestamp) {
            this.modificationTimestamp = modificationTimestamp;
        }

        public String getBillableEntityName() {
            return billableEntityName;
        }

        public void setBillableEntityName(String billableEntityName) {
            this.billableEntityName = billableEntityName;
        }

        public int getSRMFileFilterType() {
            return srmFileFilterType;
        }

        public void setSRMFileFilterType(int srmFileFilterType) {
            this.srmFileFilterType = srmFileFilterType;
        }

        public String getSRMFileFilters() {
            return srmFileFilters;
        }

        public void setSRMFileFilters(String srmFileFilters) {
            this.srmFileFilters = srmFileFilters;
        }
    }

    // ---------------------------------------------------------------- menu

    private boolean isDMA() {
        // The result depends on getAppId, which is 0 when there is no entity, and GUIMessage.isDMA
        // decides what 0 means.
        return GUIMessage.isDMA(getAppId());
    }

    private String getBackupMenuString() {
        // The same label check appears in menuAction, which accepts both BACKUP and MIGRATE_1 as
        // the backup command.
        return isDMA() ? CVResourceBundle.getStringBank("S", "MIGRATE_1") : CVResourceBundle.getStringBank("S", "BACKUP");
    }

    public String[] getPopupStrings() {
        // A subclient marked for delete or offline keeps only history and properties, plus delete
        // when it is not the default one; backup, browse, schedules and association are left out.
        if (isMarkedForDelete() || offline) {
            return isDefault()
                    ? new String[] { Utilities.VIEW_BACKUP_HISTORY, "", Utilities.PROPERTIES }
                    : new String[] { Utilities.DELETE, "", Utilities.VIEW_BACKUP_HISTORY, "", Utilities.PROPERTIES };
        }
        // The default subclient gets the full job list without delete, which matches deleteAction
        // refusing it.
        if (isDefault()) {
            return new String[] { getBackupMenuString(), CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"), "",
                    Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_SCHEDULES, ASSOCIATE_POLICY, "", Utilities.PROPERTIES };
        }
        return new String[] { getBackupMenuString(), CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"), "",
                Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_SCHEDULES, ASSOCIATE_POLICY, "", Utilities.DELETE, "", Utilities.PROPERTIES };
    }

    public String getDefaultString() {
        // The default action opens the properties, which menuAction runs on the shared thread
        // pool.
        return Utilities.PROPERTIES;
    }

    public void menuAction(String actionCommand) {
        if (actionCommand.equals(Utilities.PROPERTIES)) {
            // The properties dialog is built and shown off the calling thread; propertyAction also
            // takes the lock there and releases it after setVisible returns.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    propertyAction();
                }
            });
        } else if (actionCommand.equals(Utilities.DELETE)) {
            // Runs on the calling thread, including the lock request, the confirmation and the
            // server call.
            deleteAction();
        } else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE"))) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    browseAction();
                }
            });
        } else if (actionCommand.equals(Utilities.VIEW_BACKUP_HISTORY)) {
            // This runs here; viewBackupHistoryAction moves only the dialog itself onto the pool.
            viewBackupHistoryAction();
        } else if (actionCommand.equals(ASSOCIATE_POLICY)) {
            // Called directly, so the policy list request and the choice dialog both run on the
            // calling thread.
            associateSchedulePolicyAction();
        } else if (UserPreferences.instance().isOldScheduler()
                && (actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP"))
                        || actionCommand.equals(CVResourceBundle.getStringBank("S", "MIGRATE_1")))) {
            backupAction();
        } else {
            super.menuAction(actionCommand);
        }
    }

    /**
     * One label is used as the menu entry, the command compared in menuAction, and the title and
     * message of the choice dialog.
     */
    private static final String ASSOCIATE_POLICY = CVResourceBundle.getStringBank("DialogS", "Associate_to_schedule_policy");

    /** Lets the user pick the schedule policy of the subclient from the CommCell's policies and associates it. */
    public void associateSchedulePolicyAction() {
        List<telnerex.cte.net.IdNameItem> policies = CommCellRuntimeContext.instance(getContext()).getGUIServer().getSchedulePolicy(false);
        telnerex.cte.net.IdNameItem current = null;
        // If several policies share the id, the last one wins; if none matches mySchedulePolicy,
        // current stays null and the dialog opens without a preselection.
        for (telnerex.cte.net.IdNameItem policy : policies) {
            if (policy.getId() == mySchedulePolicy)
                current = policy;
        }
        // With no policies there is nothing to choose from, so an error is shown and nothing
        // changes.
        if (policies.isEmpty()) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("DialogS", "You_need_to_select_at_least_one_schedule_policy6"));
            return;
        }
        Object chosen = javax.swing.JOptionPane.showInputDialog(null, ASSOCIATE_POLICY, ASSOCIATE_POLICY,
                javax.swing.JOptionPane.QUESTION_MESSAGE, null, policies.toArray(), current);
        // showInputDialog returns null when the user cancels, and the association is then left as
        // it was.
        if (chosen != null)
            associateSchedulePolicy(((telnerex.cte.net.IdNameItem) chosen).getId());
    }

    /** Associates the subclient with the schedule policy: the policy's schedules run for it from now on. */
    public void associateSchedulePolicy(int policyId) {
        // The request goes out only when the server object is a telnerex.net.GUIServer, named by
        // the string associateSchedulePolicy, with this node as observer.
        if (CommCellRuntimeContext.instance(getContext()).getGUIServer() instanceof telnerex.net.GUIServer)
            ((telnerex.net.GUIServer) CommCellRuntimeContext.instance(getContext()).getGUIServer()).request("associateSchedulePolicy",
                    null, policyId, this);
        // associateSchedulePolicyAction preselects from this field the next time it runs.
        mySchedulePolicy = policyId;
    }

    private BackupSetNode getBackupSetNode() {
        return getParent() instanceof BackupSetNode ? (BackupSetNode) getParent() : null;
    }

    /**
     * Locks the subclient's client, as its backup set does.
     */
    public boolean getLock() {
        BackupSetNode backupSet = getBackupSetNode();
        if (backupSet == null)
            return super.getLock();
        // The lock belongs to the client that owns the backup set, looked up by id in ClientsNode;
        // a subclient outside a backup set uses the base class lock instead.
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(backupSet.getClientId());
        boolean gotLock = client.lockClient();
        // The client's handle is stored in this node's lock, so cancelLock on the subclient works
        // with the client's lock.
        if (gotLock)
            lock.setLockHandle(client.getLockHandle());
        return gotLock;
    }

    /**
     * Opens the subclient's properties, locked if the lock can be had; a user who declines the
     * read-only view gets nothing.
     */
    public void propertyAction() {
        boolean gotLock = false;
        // A subclient marked for delete opens its properties without asking for a lock.
        if (!isMarkedForDelete()) {
            gotLock = getLock();
            // When the lock is refused, the lock error is shown with OK and Cancel; a reply of 2
            // returns, and any other reply goes on to the dialog with gotLock still false.
            if (!gotLock && Utilities.showOKCancelMessage(getLockErrorMessage(),
                    CVResourceBundle.getStringBank("S", "WARNING"), 1) == 2)
                return;
        }
        // The lock is held while the dialog is shown and released only after setVisible returns.
        new SubClientPropertyDialog(this).setVisible(true);
        // Only a lock this method took is cancelled, so a refused lock or a marked-for-delete node
        // never cancels one.
        if (gotLock)
            cancelLock(0);
    }

    /**
     * Old scheduler backup: the backup type dialog for this subclient.
     */
    public void backupAction() {
        BackupSetNode backupSet = getBackupSetNode();
        // The backup options come from the backup set (client, agent, default instance), so
        // without one there is nothing to back up.
        if (backupSet == null)
            return;
        // The title pattern is filled with toString() as {0}, with migrate wording for a DMA
        // agent.
        String title = isDMA() ? CVResourceBundle.getStringBank("S", "MIGRATE_OPTIONS_2")
                : CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2");
        BackupTypeOptionDialog dialog = new BackupTypeOptionDialog(getContext(),
                MessageFormat.format(title, new Object[] { toString() }), 0,
                new IdNameItem(backupSet.getClientId(), backupSet.getClientName()),
                new IdNameItem(backupSet.getAppTypeId(), backupSet.getAppTypeName()),
                backupSet.getDefaultInstanceId(), backupSet.getIdNameItem(), getIdNameItem());
        dialog.setVisible(true);
    }

    /**
     * Browses the data backed up through this subclient only.
     */
    public void browseAction() {
        BrowseOptionDialog dialog = new BrowseOptionDialog(this, true);
        // The agent id and this subclient's id are set before the dialog is shown, so the browse
        // covers only this subclient's data.
        dialog.setAppID(getAppId());
        dialog.setSubClientIdForBrowse(getIdNameItem());
        dialog.setVisible(true);
    }

    protected void viewBackupHistoryAction() {
        // Declared final so the runnable can read it; the history filter needs the client, agent,
        // default instance, backup set and subclient ids.
        final BackupSetNode backupSet = getBackupSetNode();
        if (backupSet == null)
            return;
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                new BackupJobHistoryFilterDialog(SubClientNode.this, backupSet.getClientId(), backupSet.getAppTypeId(),
                        backupSet.getDefaultInstanceId(), backupSet.getId(), getId()).setVisible(true);
            }
        });
    }

    /**
     * Deletes the subclient on the server after the user confirms; the default subclient can't be
     * deleted.
     */
    protected void deleteAction() {
        BackupSetNode backupSet = getBackupSetNode();
        // No backup set means no ids for subClientControl, and the default subclient is never
        // deleted.
        if (backupSet == null || isDefault())
            return;
        // A node not yet marked for delete must get the client lock first; if the lock is refused,
        // nothing is asked or sent.
        if (!isMarkedForDelete() && !getLock())
            return;
        String question = MessageFormat.format(CVResourceBundle.getStringBank("S", "ARE_YOU_SURE_4"),
                new Object[] { toString() });
        if (Utilities.showYesNoMessage(question, CVResourceBundle.getStringBank("S", "CONFIRM_DELETE")) == 0) {
            // The delete request carries the full path of the subclient from client down to
            // subclient, with this node as observer, so its reply reaches update.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
                    new IdNameItem(backupSet.getClientId(), backupSet.getClientName()),
                    new IdNameItem(backupSet.getAppTypeId(), backupSet.getAppTypeName()),
                    new IdNameItem(backupSet.getDefaultInstanceId(), ""), backupSet.getIdNameItem(),
                    getIdNameItem(), 2, this);
        }
        // The lock is released whether or not the user confirmed, and only in the case where it
        // was taken above.
        if (!isMarkedForDelete())
            cancelLock(0);
    }

    /**
     * The reply of the delete: a response item (2051) with a positive id is success, and the
     * backup set is reloaded; otherwise its text is shown.
     */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        // Messages of any other type are ignored, so this node only reacts to messages of type 9.
        if (iterator.getType() != 9)
            return;
        try {
            // All items in the message are walked, so more than one response item can be handled.
            while (iterator.next()) {
                if (iterator.getItemType() == 2051) {
                    IdNameItem response = iterator.getIdNameItem();
                    // Success reloads the backup set's children from the server. A failure with an
                    // empty or null text shows nothing.
                    if (response.getId() > 0) {
                        BackupSetNode backupSet = getBackupSetNode();
                        if (backupSet != null)
                            backupSet.reloadChildren();
                    } else if (response.getName() != null && response.getName().length() > 0) {
                        Utilities.showErrorMessage(response.getName());
                    }
                } else {
                    // Each item that is not a response is skipped by its size, so the next call to
                    // next() starts at the following item.
                    iterator.skip(iterator.getItemSize());
                }
            }
        } catch (Exception e) {
            // A failure while reading is logged and not passed on, and any items after it are
            // dropped.
            Object[] value = { e };
            Logger.instance().println(value);
        }
    }
}
