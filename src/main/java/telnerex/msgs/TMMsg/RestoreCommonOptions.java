/*
 * Holds a large set of optional restore settings as a bindable bean, where each setting sits in a
 * nullable wrapper field and null means "not set yet". Each setting has three accessors. A getter
 * taking an init flag returns the raw field when the flag is false, or defers to the plain getter
 * when it is true. The plain getter stores and returns a fixed default the first time it finds
 * null. The setter captures the old value, stores the new one and fires a property change through
 * the inherited Model support. Values arrive through the all-argument constructor, the copy
 * constructor or the setters. The static getAllFields list and the nested Fields constants expose
 * the same property names that the setters put into their change events.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending Model supplies firePropertyChange, which every setter in this class calls to notify
 * bound listeners; the class-level annotations only attach fixed identifiers and a marker to the
 * type and hold no logic here.
 */
@Id(2666085)
@TagId(12)
@Externalise
public class RestoreCommonOptions extends Model
{
	/**
	 * Every field starts null, which means unset; the plain getter for a field replaces null with
	 * that field's default on first read, so null survives only until someone calls that getter or
	 * the init=true variant.
	 */
	protected Boolean indexFreeRestore=null;
	/**
	 * Like most Boolean settings here, this one reads as false when unset, because its plain
	 * getter stores false the first time it sees null.
	 */
	protected Boolean multiIndexSearch=null;
	/**
	 * One of the few settings whose unset state reads as true: getOverwriteFiles stores true on
	 * first read, so an object built empty behaves as if overwriting was requested.
	 */
	@Text(text="Overwrite Files")
	protected Boolean overwriteFiles=null;
	/**
	 * Also defaults to true when unset, unlike the neighbouring device-file flags, which default
	 * to false.
	 */
	@Text(text="Automatically Detect Regular Expressions")
	protected Boolean detectRegularExpression=null;
	@Text(text="Restore device files as regular files")
	protected Boolean restoreDeviceFilesAsRegularFiles=null;
	@Text(text="Data in device node")
	protected Boolean dataInDeviceNode=null;
	@Text(text="Preserve", falseText="Remove")
	protected Boolean preserveSource=null;
	protected Boolean restoreRawPartition=null;
	@Text(text="Append")
	protected Boolean append=null;
	@Text(text="Skip")
	protected Boolean skip=null;
	@Text(text="Restore Space Restrictions")
	protected Boolean restoreSpaceRestrictions=null;
	@Text(text="Ignore Namespace Requirements")
	protected Boolean ignoreNamespaceRequirements=null;
	@Text(text="Destructive Image Restore")
	protected Boolean destructiveImageRestore=null;
	/**
	 * Defaults to false when unset, through getBrowse.
	 */
	protected Boolean browse=null;
	protected Boolean wildCard=null;
	@Text(text="Restore All Versions")	
	protected Boolean allVersion=null;
	/**
	 * Carries a text and a falseText string like preserveSource, but unlike it defaults to false,
	 * so an unset value reads as the falseText case.
	 */
	@Text(text="Unconditional Overwrite", falseText="Overwrite if file on media is newer")
	protected Boolean unconditionalOverwrite=null;
	/**
	 * Paired with preserveLevel and stripLevel; the three are stored independently and nothing in
	 * this class checks that they agree with each other. Unset, this reads as
	 * StripLevelType.PRESERVE_LEVEL.
	 */
	protected StripLevelType stripLevelType=null;
	/**
	 * Integer rather than Boolean; reads as 1 when unset, and the setter accepts any int,
	 * including zero and negative values, without range checks.
	 */
	@Text(text = "level from end of the source path")
	protected Integer preserveLevel=null;
	/**
	 * Reads as 0 when unset; as with preserveLevel, no bound is enforced on what the setter
	 * stores.
	 */
	@Text(text = "level from beginning of the source path")
	protected Integer stripLevel=null;
	protected Boolean noFullRegistry=null;
	@Text(text="Restore ACLs")
	protected Boolean restoreACLs=null;
	@Text(text="No Loss Restore")
	protected Boolean noLossRestore=null;
	@Text(text="Wait for resources")
	protected Boolean recoverWait=null;
	@Text(text="Change database instance ID (DBIID)")
	protected Boolean recoverZap=null;
	@Text(text="DB Recover refresh backup")
	protected Boolean recoverRefreshBackup=null;
	@Text(text="DB Recover point in time")
	protected Boolean recoverPointInTime=null;
	@Text(text="Change database replica ID")
	protected Boolean recoverZapReplica=null;
	@Text(text="Change database instance ID if necessary")
	protected Boolean recoverZapIfNecessary=null;
	@Text(text="Overwrite database links")
	protected Boolean overwriteDBLinks=null;
	@Text(text="Overwrite design documents")
	protected Boolean overwriteDesignDoc=null;
	@Text(text="Overwrite data documents")
	protected Boolean overwriteDataDoc=null;
	@Text(text="Database links only")
	protected Boolean dbLinksOnly=null;
	@Text(text="Mount database after restore")
	protected Boolean recreateMountPoints=null;
	@Text(text="Disaster recovery/Media recovery (to another machine)")
	protected Boolean disasterRecovery=null;
	@Text(text="Dismount database before restore")
	protected Boolean exchangeDismountStore=null;
	/**
	 * Has no display annotation, and like the other unannotated flags it defaults to false.
	 */
	protected Boolean autoDismountRestore=null;
	@Text(text="Unconditionally overwrite only if target is a DataArchiver stub")
	protected Boolean restoreOnlyStubExists=null;
	protected Boolean searchAndRetrieve=null;
	@Text(text="Skip errors and continue")
	protected Boolean skipErrorsAndContinue=null;
	@Text(text="Do not replay transaction logs")
	protected Boolean doNotReplayTransactLogs=null;
	@Text(text="Skip if exists")
	protected Boolean skipIfExists=null;
	protected Boolean powerRestore=null;
	protected Boolean doNotOverwriteFileOnDisk=null;
	protected Boolean systemStateBackup=null;
	protected Boolean onePassRestore=null;
	protected Boolean zipFileRestore=null;
	protected Boolean multiApptypePowerRestore=null;
	protected Boolean complianceUserRestore=null;
	protected Boolean legalHoldRestore=null;
	protected Boolean legalHoldSkipRestore=null;
	protected Boolean skipMountPointRestore=null;
	/**
	 * The field name keeps its spelling, and the same spelling runs through the getter, setter,
	 * property-change name and Fields constant; renaming one without the others splits listeners
	 * from the events.
	 */
	@Text(text="Restoring Logs Seperately")
	protected Boolean restoringLogsSeperately=null;
	@Text(text="Use hardware revert capability if available")
	protected Boolean revert=null;
	@Text(text="Recover all protected items")
	protected Boolean recoverAllProtectedMails=null;
	protected Boolean offlineMiningRestore=null;
	protected Boolean oracleGetAll=null;
	protected Boolean sharePointV2Version=null;
	protected Boolean sybaseCreateDevices=null;
	protected Boolean sybaseStepByStep=null;
	protected Boolean erExSpdbPathRestore=null;
	protected Boolean restoreJunctionPoints=null;
	/**
	 * One of two settings with no default: the getters return whatever is stored, so this can
	 * still be null after getSysVolOptions() or getSysVolOptions(true).
	 */
	protected SysVolOptionsType sysVolOptions=null;
	protected Boolean isFromBrowseBackup=null;
	/**
	 * Shares the SysVolOptionsType type with sysVolOptions but is a separate field with its own
	 * getters, setter and property name; it also has no default and may stay null.
	 */
	protected SysVolOptionsType clusterDbBackupType=null;
	protected Boolean clusterDBBackedup=null;
	@Text(text="Recover all selected items to 'Recovered Items' folder")
	protected Boolean recoverToRecoveredItemsFolder=null;
	@Text(text="Restore data instead of stub")
	protected Boolean restoreDataInsteadOfStub=null;
	@Text(text="Recover Apple Resource Fork Data")
	protected Boolean recoverAppleResourceForkData=null;
	/**
	 * The only Long setting; unset, it reads as 0 through getReplicationIdWbaRestore().
	 */
	@Text(text="WBA Restore Source Replication Id")
	protected Long replicationIdWbaRestore=null;
	/**
	 * Carries a text and a falseText string and defaults to true when unset, so the true-side text
	 * applies to a fresh object.
	 */
	@Text(text="Use Rman Restore", falseText="Use FileSystem Restore")
	protected Boolean useRmanRestore=null;
	protected Boolean addInEndUser=null;
	protected Boolean ddbRestore=null;
	/**
	 * Last field declared; the all-argument constructor, copy constructor, getAllFields and Fields
	 * all follow this declaration order, which helps keep them in step when a setting is added.
	 */
	protected Boolean virtualizeMEChildJob=null;

	/**
	 * Takes one argument per field, in field declaration order. Because most parameters are
	 * Boolean, swapping two of them still compiles and silently sets the wrong settings, so
	 * callers must match positions exactly. Nulls are allowed and leave that setting unset. No
	 * property change events are fired during construction.
	 */
	public RestoreCommonOptions(
			Boolean indexFreeRestore,
			Boolean multiIndexSearch,
			Boolean overwriteFiles,
			Boolean detectRegularExpression,
			Boolean restoreDeviceFilesAsRegularFiles,
			Boolean dataInDeviceNode,
			Boolean preserveSource,
			Boolean restoreRawPartition,
			Boolean append,
			Boolean skip,
			Boolean restoreSpaceRestrictions,
			Boolean ignoreNamespaceRequirements,
			Boolean destructiveImageRestore,
			Boolean browse,
			Boolean wildCard,
			Boolean allVersion,
			Boolean unconditionalOverwrite,
			StripLevelType stripLevelType,
			Integer preserveLevel,
			Integer stripLevel,
			Boolean noFullRegistry,
			Boolean restoreACLs,
			Boolean noLossRestore,
			Boolean recoverWait,
			Boolean recoverZap,
			Boolean recoverRefreshBackup,
			Boolean recoverPointInTime,
			Boolean recoverZapReplica,
			Boolean recoverZapIfNecessary,
			Boolean overwriteDBLinks,
			Boolean overwriteDesignDoc,
			Boolean overwriteDataDoc,
			Boolean dbLinksOnly,
			Boolean recreateMountPoints,
			Boolean disasterRecovery,
			Boolean exchangeDismountStore,
			Boolean autoDismountRestore,
			Boolean restoreOnlyStubExists,
			Boolean searchAndRetrieve,
			Boolean skipErrorsAndContinue,
			Boolean doNotReplayTransactLogs,
			Boolean skipIfExists,
			Boolean powerRestore,
			Boolean doNotOverwriteFileOnDisk,
			Boolean systemStateBackup,
			Boolean onePassRestore,
			Boolean zipFileRestore,
			Boolean multiApptypePowerRestore,
			Boolean complianceUserRestore,
			Boolean legalHoldRestore,
			Boolean legalHoldSkipRestore,
			Boolean skipMountPointRestore,
			Boolean restoringLogsSeperately,
			Boolean revert,
			Boolean recoverAllProtectedMails,
			Boolean offlineMiningRestore,
			Boolean oracleGetAll,
			Boolean sharePointV2Version,
			Boolean sybaseCreateDevices,
			Boolean sybaseStepByStep,
			Boolean erExSpdbPathRestore,
			Boolean restoreJunctionPoints,
			SysVolOptionsType sysVolOptions,
			Boolean isFromBrowseBackup,
			SysVolOptionsType clusterDbBackupType,
			Boolean clusterDBBackedup,
			Boolean recoverToRecoveredItemsFolder,
			Boolean restoreDataInsteadOfStub,
			Boolean recoverAppleResourceForkData,
			Long replicationIdWbaRestore,
			Boolean useRmanRestore,
			Boolean addInEndUser,
			Boolean ddbRestore,
			Boolean virtualizeMEChildJob)
	{
		// Arguments are stored as given, with no copying and no validation; a null here stays null
		// until the matching plain getter fills in its default.
		this.indexFreeRestore = indexFreeRestore;
		this.multiIndexSearch = multiIndexSearch;
		this.overwriteFiles = overwriteFiles;
		this.detectRegularExpression = detectRegularExpression;
		this.restoreDeviceFilesAsRegularFiles = restoreDeviceFilesAsRegularFiles;
		this.dataInDeviceNode = dataInDeviceNode;
		this.preserveSource = preserveSource;
		this.restoreRawPartition = restoreRawPartition;
		this.append = append;
		this.skip = skip;
		this.restoreSpaceRestrictions = restoreSpaceRestrictions;
		this.ignoreNamespaceRequirements = ignoreNamespaceRequirements;
		this.destructiveImageRestore = destructiveImageRestore;
		this.browse = browse;
		this.wildCard = wildCard;
		this.allVersion = allVersion;
		this.unconditionalOverwrite = unconditionalOverwrite;
		// The three path-level settings are stored independently; a null stripLevelType later
		// reads as PRESERVE_LEVEL regardless of the two integer levels passed alongside it.
		this.stripLevelType = stripLevelType;
		this.preserveLevel = preserveLevel;
		this.stripLevel = stripLevel;
		this.noFullRegistry = noFullRegistry;
		this.restoreACLs = restoreACLs;
		this.noLossRestore = noLossRestore;
		this.recoverWait = recoverWait;
		this.recoverZap = recoverZap;
		this.recoverRefreshBackup = recoverRefreshBackup;
		this.recoverPointInTime = recoverPointInTime;
		this.recoverZapReplica = recoverZapReplica;
		this.recoverZapIfNecessary = recoverZapIfNecessary;
		this.overwriteDBLinks = overwriteDBLinks;
		this.overwriteDesignDoc = overwriteDesignDoc;
		this.overwriteDataDoc = overwriteDataDoc;
		this.dbLinksOnly = dbLinksOnly;
		this.recreateMountPoints = recreateMountPoints;
		this.disasterRecovery = disasterRecovery;
		this.exchangeDismountStore = exchangeDismountStore;
		this.autoDismountRestore = autoDismountRestore;
		this.restoreOnlyStubExists = restoreOnlyStubExists;
		this.searchAndRetrieve = searchAndRetrieve;
		this.skipErrorsAndContinue = skipErrorsAndContinue;
		this.doNotReplayTransactLogs = doNotReplayTransactLogs;
		this.skipIfExists = skipIfExists;
		this.powerRestore = powerRestore;
		this.doNotOverwriteFileOnDisk = doNotOverwriteFileOnDisk;
		this.systemStateBackup = systemStateBackup;
		this.onePassRestore = onePassRestore;
		this.zipFileRestore = zipFileRestore;
		this.multiApptypePowerRestore = multiApptypePowerRestore;
		this.complianceUserRestore = complianceUserRestore;
		this.legalHoldRestore = legalHoldRestore;
		this.legalHoldSkipRestore = legalHoldSkipRestore;
		this.skipMountPointRestore = skipMountPointRestore;
		this.restoringLogsSeperately = restoringLogsSeperately;
		this.revert = revert;
		this.recoverAllProtectedMails = recoverAllProtectedMails;
		this.offlineMiningRestore = offlineMiningRestore;
		this.oracleGetAll = oracleGetAll;
		this.sharePointV2Version = sharePointV2Version;
		this.sybaseCreateDevices = sybaseCreateDevices;
		this.sybaseStepByStep = sybaseStepByStep;
		this.erExSpdbPathRestore = erExSpdbPathRestore;
		this.restoreJunctionPoints = restoreJunctionPoints;
		// Null is kept as-is for this type; no getter will replace it with a default.
		this.sysVolOptions = sysVolOptions;
		this.isFromBrowseBackup = isFromBrowseBackup;
		this.clusterDbBackupType = clusterDbBackupType;
		this.clusterDBBackedup = clusterDBBackedup;
		this.recoverToRecoveredItemsFolder = recoverToRecoveredItemsFolder;
		this.restoreDataInsteadOfStub = restoreDataInsteadOfStub;
		this.recoverAppleResourceForkData = recoverAppleResourceForkData;
		// A null Long leaves the id unset, which then reads as 0 through the plain getter.
		this.replicationIdWbaRestore = replicationIdWbaRestore;
		this.useRmanRestore = useRmanRestore;
		this.addInEndUser = addInEndUser;
		this.ddbRestore = ddbRestore;
		// Assignment ends without any setter calls, so listeners attached later see no events for
		// these initial values.
		this.virtualizeMEChildJob = virtualizeMEChildJob;
	}

	/**
	 * Leaves every field null, so each setting is unset; reading through the plain getters yields
	 * the defaults, for example true for overwriteFiles, 1 for preserveLevel and null for
	 * sysVolOptions.
	 */
	public RestoreCommonOptions()
	{
	}

	// Copy Constructor
	public RestoreCommonOptions(RestoreCommonOptions obj)
	{
		// A null source gives the same all-unset state as the no-argument constructor instead of
		// throwing.
		if (obj == null)
			return;
		// Each wrapper is copied only when the source holds a value; new Boolean builds a separate
		// object with the same value, and a null source field leaves this field at its initial
		// null, so "unset" carries over to the copy.
		if (obj.indexFreeRestore != null)
			this.indexFreeRestore = new Boolean(obj.indexFreeRestore);
		if (obj.multiIndexSearch != null)
			this.multiIndexSearch = new Boolean(obj.multiIndexSearch);
		// The copy reads the source's fields directly, not its getters, so copying never fills
		// defaults into the source. If the source's plain getters were called earlier, those
		// stored defaults are copied as real values.
		if (obj.overwriteFiles != null)
			this.overwriteFiles = new Boolean(obj.overwriteFiles);
		if (obj.detectRegularExpression != null)
			this.detectRegularExpression = new Boolean(obj.detectRegularExpression);
		if (obj.restoreDeviceFilesAsRegularFiles != null)
			this.restoreDeviceFilesAsRegularFiles = new Boolean(obj.restoreDeviceFilesAsRegularFiles);
		if (obj.dataInDeviceNode != null)
			this.dataInDeviceNode = new Boolean(obj.dataInDeviceNode);
		if (obj.preserveSource != null)
			this.preserveSource = new Boolean(obj.preserveSource);
		if (obj.restoreRawPartition != null)
			this.restoreRawPartition = new Boolean(obj.restoreRawPartition);
		if (obj.append != null)
			this.append = new Boolean(obj.append);
		if (obj.skip != null)
			this.skip = new Boolean(obj.skip);
		if (obj.restoreSpaceRestrictions != null)
			this.restoreSpaceRestrictions = new Boolean(obj.restoreSpaceRestrictions);
		if (obj.ignoreNamespaceRequirements != null)
			this.ignoreNamespaceRequirements = new Boolean(obj.ignoreNamespaceRequirements);
		if (obj.destructiveImageRestore != null)
			this.destructiveImageRestore = new Boolean(obj.destructiveImageRestore);
		if (obj.browse != null)
			this.browse = new Boolean(obj.browse);
		if (obj.wildCard != null)
			this.wildCard = new Boolean(obj.wildCard);
		if (obj.allVersion != null)
			this.allVersion = new Boolean(obj.allVersion);
		if (obj.unconditionalOverwrite != null)
			this.unconditionalOverwrite = new Boolean(obj.unconditionalOverwrite);
		// Assigned by reference without a null check, since a null source value simply copies as
		// null; the copy and the source then share the same StripLevelType instance.
		this.stripLevelType = obj.stripLevelType;
		// The integer levels are rebuilt with new Integer, so the copy holds its own boxed value.
		if (obj.preserveLevel != null)
			this.preserveLevel = new Integer(obj.preserveLevel);
		// A source stripLevel of 5 gives a copy whose getStripLevel() returns 5; a null source
		// value leaves the copy reading 0 through its default.
		if (obj.stripLevel != null)
			this.stripLevel = new Integer(obj.stripLevel);
		if (obj.noFullRegistry != null)
			this.noFullRegistry = new Boolean(obj.noFullRegistry);
		if (obj.restoreACLs != null)
			this.restoreACLs = new Boolean(obj.restoreACLs);
		if (obj.noLossRestore != null)
			this.noLossRestore = new Boolean(obj.noLossRestore);
		if (obj.recoverWait != null)
			this.recoverWait = new Boolean(obj.recoverWait);
		if (obj.recoverZap != null)
			this.recoverZap = new Boolean(obj.recoverZap);
		if (obj.recoverRefreshBackup != null)
			this.recoverRefreshBackup = new Boolean(obj.recoverRefreshBackup);
		if (obj.recoverPointInTime != null)
			this.recoverPointInTime = new Boolean(obj.recoverPointInTime);
		if (obj.recoverZapReplica != null)
			this.recoverZapReplica = new Boolean(obj.recoverZapReplica);
		if (obj.recoverZapIfNecessary != null)
			this.recoverZapIfNecessary = new Boolean(obj.recoverZapIfNecessary);
		if (obj.overwriteDBLinks != null)
			this.overwriteDBLinks = new Boolean(obj.overwriteDBLinks);
		if (obj.overwriteDesignDoc != null)
			this.overwriteDesignDoc = new Boolean(obj.overwriteDesignDoc);
		if (obj.overwriteDataDoc != null)
			this.overwriteDataDoc = new Boolean(obj.overwriteDataDoc);
		if (obj.dbLinksOnly != null)
			this.dbLinksOnly = new Boolean(obj.dbLinksOnly);
		if (obj.recreateMountPoints != null)
			this.recreateMountPoints = new Boolean(obj.recreateMountPoints);
		if (obj.disasterRecovery != null)
			this.disasterRecovery = new Boolean(obj.disasterRecovery);
		if (obj.exchangeDismountStore != null)
			this.exchangeDismountStore = new Boolean(obj.exchangeDismountStore);
		if (obj.autoDismountRestore != null)
			this.autoDismountRestore = new Boolean(obj.autoDismountRestore);
		if (obj.restoreOnlyStubExists != null)
			this.restoreOnlyStubExists = new Boolean(obj.restoreOnlyStubExists);
		if (obj.searchAndRetrieve != null)
			this.searchAndRetrieve = new Boolean(obj.searchAndRetrieve);
		if (obj.skipErrorsAndContinue != null)
			this.skipErrorsAndContinue = new Boolean(obj.skipErrorsAndContinue);
		// The same null-guarded pattern applies to every Boolean: a copy of an object where only
		// doNotReplayTransactLogs was set to true holds that one value and nulls everywhere else.
		if (obj.doNotReplayTransactLogs != null)
			this.doNotReplayTransactLogs = new Boolean(obj.doNotReplayTransactLogs);
		if (obj.skipIfExists != null)
			this.skipIfExists = new Boolean(obj.skipIfExists);
		if (obj.powerRestore != null)
			this.powerRestore = new Boolean(obj.powerRestore);
		if (obj.doNotOverwriteFileOnDisk != null)
			this.doNotOverwriteFileOnDisk = new Boolean(obj.doNotOverwriteFileOnDisk);
		if (obj.systemStateBackup != null)
			this.systemStateBackup = new Boolean(obj.systemStateBackup);
		if (obj.onePassRestore != null)
			this.onePassRestore = new Boolean(obj.onePassRestore);
		if (obj.zipFileRestore != null)
			this.zipFileRestore = new Boolean(obj.zipFileRestore);
		if (obj.multiApptypePowerRestore != null)
			this.multiApptypePowerRestore = new Boolean(obj.multiApptypePowerRestore);
		if (obj.complianceUserRestore != null)
			this.complianceUserRestore = new Boolean(obj.complianceUserRestore);
		if (obj.legalHoldRestore != null)
			this.legalHoldRestore = new Boolean(obj.legalHoldRestore);
		if (obj.legalHoldSkipRestore != null)
			this.legalHoldSkipRestore = new Boolean(obj.legalHoldSkipRestore);
		if (obj.skipMountPointRestore != null)
			this.skipMountPointRestore = new Boolean(obj.skipMountPointRestore);
		if (obj.restoringLogsSeperately != null)
			this.restoringLogsSeperately = new Boolean(obj.restoringLogsSeperately);
		if (obj.revert != null)
			this.revert = new Boolean(obj.revert);
		if (obj.recoverAllProtectedMails != null)
			this.recoverAllProtectedMails = new Boolean(obj.recoverAllProtectedMails);
		if (obj.offlineMiningRestore != null)
			this.offlineMiningRestore = new Boolean(obj.offlineMiningRestore);
		if (obj.oracleGetAll != null)
			this.oracleGetAll = new Boolean(obj.oracleGetAll);
		if (obj.sharePointV2Version != null)
			this.sharePointV2Version = new Boolean(obj.sharePointV2Version);
		if (obj.sybaseCreateDevices != null)
			this.sybaseCreateDevices = new Boolean(obj.sybaseCreateDevices);
		if (obj.sybaseStepByStep != null)
			this.sybaseStepByStep = new Boolean(obj.sybaseStepByStep);
		if (obj.erExSpdbPathRestore != null)
			this.erExSpdbPathRestore = new Boolean(obj.erExSpdbPathRestore);
		if (obj.restoreJunctionPoints != null)
			this.restoreJunctionPoints = new Boolean(obj.restoreJunctionPoints);
		// Copied by reference, as with stripLevelType; a null here stays null and has no default.
		this.sysVolOptions = obj.sysVolOptions;
		if (obj.isFromBrowseBackup != null)
			this.isFromBrowseBackup = new Boolean(obj.isFromBrowseBackup);
		// Also a SysVolOptionsType copied by reference, independently of sysVolOptions.
		this.clusterDbBackupType = obj.clusterDbBackupType;
		if (obj.clusterDBBackedup != null)
			this.clusterDBBackedup = new Boolean(obj.clusterDBBackedup);
		if (obj.recoverToRecoveredItemsFolder != null)
			this.recoverToRecoveredItemsFolder = new Boolean(obj.recoverToRecoveredItemsFolder);
		if (obj.restoreDataInsteadOfStub != null)
			this.restoreDataInsteadOfStub = new Boolean(obj.restoreDataInsteadOfStub);
		if (obj.recoverAppleResourceForkData != null)
			this.recoverAppleResourceForkData = new Boolean(obj.recoverAppleResourceForkData);
		// The only Long setting, rebuilt with new Long when present.
		if (obj.replicationIdWbaRestore != null)
			this.replicationIdWbaRestore = new Long(obj.replicationIdWbaRestore);
		if (obj.useRmanRestore != null)
			this.useRmanRestore = new Boolean(obj.useRmanRestore);
		if (obj.addInEndUser != null)
			this.addInEndUser = new Boolean(obj.addInEndUser);
		if (obj.ddbRestore != null)
			this.ddbRestore = new Boolean(obj.ddbRestore);
		// The copy constructor fires no property change events, and listeners registered on the
		// source are not part of what is copied here.
		if (obj.virtualizeMEChildJob != null)
			this.virtualizeMEChildJob = new Boolean(obj.virtualizeMEChildJob);
	}

	/**
	 * With init false this returns the raw field, which is null if nothing has set it. With init
	 * true it calls the plain getter, which stores the default as a side effect. Example: on a
	 * fresh object, getIndexFreeRestore(false) gives null, getIndexFreeRestore(true) gives false,
	 * and getIndexFreeRestore(false) then also gives false.
	 */
	public Boolean getIndexFreeRestore(boolean init)
	{
		if (init) return getIndexFreeRestore();
		return this.indexFreeRestore;
	}
	/**
	 * Reading has a side effect: when the field is null it writes false into it without firing a
	 * property change, so listeners never see that transition and the setting can no longer be
	 * told apart from an explicit false.
	 */
	public boolean getIndexFreeRestore()
	{
		if (this.indexFreeRestore == null)
			this.indexFreeRestore = false;
		return this.indexFreeRestore;
	}
	/**
	 * Captures the old value before assigning so the event carries the prior state, which may be
	 * null. Because the parameter is a primitive, this setter can never return the field to unset.
	 */
	public void setIndexFreeRestore(boolean indexFreeRestore)
	{
		Object oldValue = this.indexFreeRestore;
		this.indexFreeRestore = indexFreeRestore;
		// The property name passed here must equal Fields.INDEX_FREE_RESTORE; listeners registered
		// by that constant stop receiving events if either string changes on its own.
		firePropertyChange("indexFreeRestore", oldValue, this.indexFreeRestore);
	}

	public Boolean getMultiIndexSearch(boolean init)
	{
		if (init) return getMultiIndexSearch();
		return this.multiIndexSearch;
	}
	public boolean getMultiIndexSearch()
	{
		if (this.multiIndexSearch == null)
			this.multiIndexSearch = false;
		return this.multiIndexSearch;
	}
	/**
	 * Like every setter here, the boolean argument is autoboxed into the field, and the boxed
	 * field, not the primitive, is passed as the new value to firePropertyChange.
	 */
	public void setMultiIndexSearch(boolean multiIndexSearch)
	{
		Object oldValue = this.multiIndexSearch;
		this.multiIndexSearch = multiIndexSearch;
		firePropertyChange("multiIndexSearch", oldValue, this.multiIndexSearch);
	}

	public Boolean getOverwriteFiles(boolean init)
	{
		if (init) return getOverwriteFiles();
		return this.overwriteFiles;
	}
	/**
	 * The default here is true rather than false; the first read of an unset object stores true
	 * and returns it.
	 */
	public boolean getOverwriteFiles()
	{
		if (this.overwriteFiles == null)
			this.overwriteFiles = true;
		return this.overwriteFiles;
	}
	/**
	 * Example: on an unset object, setOverwriteFiles(true) fires an event from null to true even
	 * though getOverwriteFiles() would already have returned true. After getOverwriteFiles() has
	 * stored true, the same call passes equal non-null old and new values, which the bean support
	 * skips, as java.beans.PropertyChangeSupport does.
	 */
	public void setOverwriteFiles(boolean overwriteFiles)
	{
		Object oldValue = this.overwriteFiles;
		this.overwriteFiles = overwriteFiles;
		firePropertyChange("overwriteFiles", oldValue, this.overwriteFiles);
	}

	public Boolean getDetectRegularExpression(boolean init)
	{
		if (init) return getDetectRegularExpression();
		return this.detectRegularExpression;
	}
	/**
	 * Defaults to true, the same as getOverwriteFiles.
	 */
	public boolean getDetectRegularExpression()
	{
		if (this.detectRegularExpression == null)
			this.detectRegularExpression = true;
		return this.detectRegularExpression;
	}
	public void setDetectRegularExpression(boolean detectRegularExpression)
	{
		Object oldValue = this.detectRegularExpression;
		this.detectRegularExpression = detectRegularExpression;
		firePropertyChange("detectRegularExpression", oldValue, this.detectRegularExpression);
	}

	public Boolean getRestoreDeviceFilesAsRegularFiles(boolean init)
	{
		if (init) return getRestoreDeviceFilesAsRegularFiles();
		return this.restoreDeviceFilesAsRegularFiles;
	}
	public boolean getRestoreDeviceFilesAsRegularFiles()
	{
		if (this.restoreDeviceFilesAsRegularFiles == null)
			this.restoreDeviceFilesAsRegularFiles = false;
		return this.restoreDeviceFilesAsRegularFiles;
	}
	public void setRestoreDeviceFilesAsRegularFiles(boolean restoreDeviceFilesAsRegularFiles)
	{
		Object oldValue = this.restoreDeviceFilesAsRegularFiles;
		this.restoreDeviceFilesAsRegularFiles = restoreDeviceFilesAsRegularFiles;
		firePropertyChange("restoreDeviceFilesAsRegularFiles", oldValue, this.restoreDeviceFilesAsRegularFiles);
	}

	public Boolean getDataInDeviceNode(boolean init)
	{
		if (init) return getDataInDeviceNode();
		return this.dataInDeviceNode;
	}
	public boolean getDataInDeviceNode()
	{
		if (this.dataInDeviceNode == null)
			this.dataInDeviceNode = false;
		return this.dataInDeviceNode;
	}
	public void setDataInDeviceNode(boolean dataInDeviceNode)
	{
		Object oldValue = this.dataInDeviceNode;
		this.dataInDeviceNode = dataInDeviceNode;
		firePropertyChange("dataInDeviceNode", oldValue, this.dataInDeviceNode);
	}

	public Boolean getPreserveSource(boolean init)
	{
		if (init) return getPreserveSource();
		return this.preserveSource;
	}
	/**
	 * Defaults to true; with the field's display annotation, an unset value maps to its true-side
	 * text, not the falseText.
	 */
	public boolean getPreserveSource()
	{
		if (this.preserveSource == null)
			this.preserveSource = true;
		return this.preserveSource;
	}
	public void setPreserveSource(boolean preserveSource)
	{
		Object oldValue = this.preserveSource;
		this.preserveSource = preserveSource;
		firePropertyChange("preserveSource", oldValue, this.preserveSource);
	}

	public Boolean getRestoreRawPartition(boolean init)
	{
		if (init) return getRestoreRawPartition();
		return this.restoreRawPartition;
	}
	public boolean getRestoreRawPartition()
	{
		if (this.restoreRawPartition == null)
			this.restoreRawPartition = false;
		return this.restoreRawPartition;
	}
	public void setRestoreRawPartition(boolean restoreRawPartition)
	{
		Object oldValue = this.restoreRawPartition;
		this.restoreRawPartition = restoreRawPartition;
		firePropertyChange("restoreRawPartition", oldValue, this.restoreRawPartition);
	}

	public Boolean getAppend(boolean init)
	{
		if (init) return getAppend();
		return this.append;
	}
	/**
	 * Defaults to false; note that getAppend and getSkip are separate flags, and nothing here
	 * stops both from being true at once.
	 */
	public boolean getAppend()
	{
		if (this.append == null)
			this.append = false;
		return this.append;
	}
	public void setAppend(boolean append)
	{
		Object oldValue = this.append;
		this.append = append;
		firePropertyChange("append", oldValue, this.append);
	}

	public Boolean getSkip(boolean init)
	{
		if (init) return getSkip();
		return this.skip;
	}
	/**
	 * Defaults to false; stored independently of append, with no mutual exclusion enforced in this
	 * class.
	 */
	public boolean getSkip()
	{
		if (this.skip == null)
			this.skip = false;
		return this.skip;
	}
	public void setSkip(boolean skip)
	{
		Object oldValue = this.skip;
		this.skip = skip;
		firePropertyChange("skip", oldValue, this.skip);
	}

	public Boolean getRestoreSpaceRestrictions(boolean init)
	{
		if (init) return getRestoreSpaceRestrictions();
		return this.restoreSpaceRestrictions;
	}
	public boolean getRestoreSpaceRestrictions()
	{
		if (this.restoreSpaceRestrictions == null)
			this.restoreSpaceRestrictions = false;
		return this.restoreSpaceRestrictions;
	}
	public void setRestoreSpaceRestrictions(boolean restoreSpaceRestrictions)
	{
		Object oldValue = this.restoreSpaceRestrictions;
		this.restoreSpaceRestrictions = restoreSpaceRestrictions;
		firePropertyChange("restoreSpaceRestrictions", oldValue, this.restoreSpaceRestrictions);
	}

	public Boolean getIgnoreNamespaceRequirements(boolean init)
	{
		if (init) return getIgnoreNamespaceRequirements();
		return this.ignoreNamespaceRequirements;
	}
	public boolean getIgnoreNamespaceRequirements()
	{
		if (this.ignoreNamespaceRequirements == null)
			this.ignoreNamespaceRequirements = false;
		return this.ignoreNamespaceRequirements;
	}
	public void setIgnoreNamespaceRequirements(boolean ignoreNamespaceRequirements)
	{
		Object oldValue = this.ignoreNamespaceRequirements;
		this.ignoreNamespaceRequirements = ignoreNamespaceRequirements;
		firePropertyChange("ignoreNamespaceRequirements", oldValue, this.ignoreNamespaceRequirements);
	}

	public Boolean getDestructiveImageRestore(boolean init)
	{
		if (init) return getDestructiveImageRestore();
		return this.destructiveImageRestore;
	}
	public boolean getDestructiveImageRestore()
	{
		if (this.destructiveImageRestore == null)
			this.destructiveImageRestore = false;
		return this.destructiveImageRestore;
	}
	public void setDestructiveImageRestore(boolean destructiveImageRestore)
	{
		Object oldValue = this.destructiveImageRestore;
		this.destructiveImageRestore = destructiveImageRestore;
		firePropertyChange("destructiveImageRestore", oldValue, this.destructiveImageRestore);
	}

	public Boolean getBrowse(boolean init)
	{
		if (init) return getBrowse();
		return this.browse;
	}
	public boolean getBrowse()
	{
		if (this.browse == null)
			this.browse = false;
		return this.browse;
	}
	public void setBrowse(boolean browse)
	{
		Object oldValue = this.browse;
		this.browse = browse;
		firePropertyChange("browse", oldValue, this.browse);
	}

	public Boolean getWildCard(boolean init)
	{
		if (init) return getWildCard();
		return this.wildCard;
	}
	public boolean getWildCard()
	{
		if (this.wildCard == null)
			this.wildCard = false;
		return this.wildCard;
	}
	public void setWildCard(boolean wildCard)
	{
		Object oldValue = this.wildCard;
		this.wildCard = wildCard;
		firePropertyChange("wildCard", oldValue, this.wildCard);
	}

	public Boolean getAllVersion(boolean init)
	{
		if (init) return getAllVersion();
		return this.allVersion;
	}
	public boolean getAllVersion()
	{
		if (this.allVersion == null)
			this.allVersion = false;
		return this.allVersion;
	}
	public void setAllVersion(boolean allVersion)
	{
		Object oldValue = this.allVersion;
		this.allVersion = allVersion;
		firePropertyChange("allVersion", oldValue, this.allVersion);
	}

	public Boolean getUnconditionalOverwrite(boolean init)
	{
		if (init) return getUnconditionalOverwrite();
		return this.unconditionalOverwrite;
	}
	/**
	 * Defaults to false, which pairs with the falseText of its display annotation for an unset
	 * object.
	 */
	public boolean getUnconditionalOverwrite()
	{
		if (this.unconditionalOverwrite == null)
			this.unconditionalOverwrite = false;
		return this.unconditionalOverwrite;
	}
	public void setUnconditionalOverwrite(boolean unconditionalOverwrite)
	{
		Object oldValue = this.unconditionalOverwrite;
		this.unconditionalOverwrite = unconditionalOverwrite;
		firePropertyChange("unconditionalOverwrite", oldValue, this.unconditionalOverwrite);
	}

	/**
	 * Returns StripLevelType in both forms, so get(true) and get() have the same declared type;
	 * only get(false) can return null.
	 */
	public StripLevelType getStripLevelType(boolean init)
	{
		if (init) return getStripLevelType();
		return this.stripLevelType;
	}
	/**
	 * Stores StripLevelType.PRESERVE_LEVEL on first read of an unset field; the integer levels are
	 * not touched by this call.
	 */
	public StripLevelType getStripLevelType()
	{
		if (this.stripLevelType == null)
			this.stripLevelType = StripLevelType.PRESERVE_LEVEL;
		return this.stripLevelType;
	}
	/**
	 * Unlike the boolean setters, this accepts null, so it can return the setting to unset; the
	 * next plain read then restores PRESERVE_LEVEL without firing an event.
	 */
	public void setStripLevelType(StripLevelType stripLevelType)
	{
		Object oldValue = this.stripLevelType;
		this.stripLevelType = stripLevelType;
		firePropertyChange("stripLevelType", oldValue, this.stripLevelType);
	}

	/**
	 * Example: on a fresh object, getPreserveLevel(false) returns null and getPreserveLevel(true)
	 * returns 1, after which the field holds 1.
	 */
	public Integer getPreserveLevel(boolean init)
	{
		if (init) return getPreserveLevel();
		return this.preserveLevel;
	}
	/**
	 * Unboxes the stored Integer to int; the default of 1 is written into the field first, so the
	 * unboxing cannot hit null.
	 */
	public int getPreserveLevel()
	{
		if (this.preserveLevel == null)
			this.preserveLevel = 1;
		return this.preserveLevel;
	}
	/**
	 * No range check: setPreserveLevel(-3) stores -3 and fires a change from the previous value,
	 * possibly null, to -3.
	 */
	public void setPreserveLevel(int preserveLevel)
	{
		Object oldValue = this.preserveLevel;
		this.preserveLevel = preserveLevel;
		firePropertyChange("preserveLevel", oldValue, this.preserveLevel);
	}

	public Integer getStripLevel(boolean init)
	{
		if (init) return getStripLevel();
		return this.stripLevel;
	}
	/**
	 * Defaults to 0, so a fresh object reads PRESERVE_LEVEL, preserve level 1 and strip level 0
	 * through the plain getters.
	 */
	public int getStripLevel()
	{
		if (this.stripLevel == null)
			this.stripLevel = 0;
		return this.stripLevel;
	}
	/**
	 * Accepts any int; whether the value makes sense alongside stripLevelType is not checked here.
	 */
	public void setStripLevel(int stripLevel)
	{
		Object oldValue = this.stripLevel;
		this.stripLevel = stripLevel;
		firePropertyChange("stripLevel", oldValue, this.stripLevel);
	}

	public Boolean getNoFullRegistry(boolean init)
	{
		if (init) return getNoFullRegistry();
		return this.noFullRegistry;
	}
	public boolean getNoFullRegistry()
	{
		if (this.noFullRegistry == null)
			this.noFullRegistry = false;
		return this.noFullRegistry;
	}
	public void setNoFullRegistry(boolean noFullRegistry)
	{
		Object oldValue = this.noFullRegistry;
		this.noFullRegistry = noFullRegistry;
		firePropertyChange("noFullRegistry", oldValue, this.noFullRegistry);
	}

	public Boolean getRestoreACLs(boolean init)
	{
		if (init) return getRestoreACLs();
		return this.restoreACLs;
	}
	public boolean getRestoreACLs()
	{
		if (this.restoreACLs == null)
			this.restoreACLs = false;
		return this.restoreACLs;
	}
	public void setRestoreACLs(boolean restoreACLs)
	{
		Object oldValue = this.restoreACLs;
		this.restoreACLs = restoreACLs;
		firePropertyChange("restoreACLs", oldValue, this.restoreACLs);
	}

	public Boolean getNoLossRestore(boolean init)
	{
		if (init) return getNoLossRestore();
		return this.noLossRestore;
	}
	public boolean getNoLossRestore()
	{
		if (this.noLossRestore == null)
			this.noLossRestore = false;
		return this.noLossRestore;
	}
	public void setNoLossRestore(boolean noLossRestore)
	{
		Object oldValue = this.noLossRestore;
		this.noLossRestore = noLossRestore;
		firePropertyChange("noLossRestore", oldValue, this.noLossRestore);
	}

	public Boolean getRecoverWait(boolean init)
	{
		if (init) return getRecoverWait();
		return this.recoverWait;
	}
	/**
	 * Defaults to false; the recover flags that follow are independent fields, and nothing in this
	 * class enforces combinations among them.
	 */
	public boolean getRecoverWait()
	{
		if (this.recoverWait == null)
			this.recoverWait = false;
		return this.recoverWait;
	}
	public void setRecoverWait(boolean recoverWait)
	{
		Object oldValue = this.recoverWait;
		this.recoverWait = recoverWait;
		firePropertyChange("recoverWait", oldValue, this.recoverWait);
	}

	public Boolean getRecoverZap(boolean init)
	{
		if (init) return getRecoverZap();
		return this.recoverZap;
	}
	public boolean getRecoverZap()
	{
		if (this.recoverZap == null)
			this.recoverZap = false;
		return this.recoverZap;
	}
	public void setRecoverZap(boolean recoverZap)
	{
		Object oldValue = this.recoverZap;
		this.recoverZap = recoverZap;
		firePropertyChange("recoverZap", oldValue, this.recoverZap);
	}

	public Boolean getRecoverRefreshBackup(boolean init)
	{
		if (init) return getRecoverRefreshBackup();
		return this.recoverRefreshBackup;
	}
	public boolean getRecoverRefreshBackup()
	{
		if (this.recoverRefreshBackup == null)
			this.recoverRefreshBackup = false;
		return this.recoverRefreshBackup;
	}
	public void setRecoverRefreshBackup(boolean recoverRefreshBackup)
	{
		Object oldValue = this.recoverRefreshBackup;
		this.recoverRefreshBackup = recoverRefreshBackup;
		firePropertyChange("recoverRefreshBackup", oldValue, this.recoverRefreshBackup);
	}

	public Boolean getRecoverPointInTime(boolean init)
	{
		if (init) return getRecoverPointInTime();
		return this.recoverPointInTime;
	}
	public boolean getRecoverPointInTime()
	{
		if (this.recoverPointInTime == null)
			this.recoverPointInTime = false;
		return this.recoverPointInTime;
	}
	public void setRecoverPointInTime(boolean recoverPointInTime)
	{
		Object oldValue = this.recoverPointInTime;
		this.recoverPointInTime = recoverPointInTime;
		firePropertyChange("recoverPointInTime", oldValue, this.recoverPointInTime);
	}

	public Boolean getRecoverZapReplica(boolean init)
	{
		if (init) return getRecoverZapReplica();
		return this.recoverZapReplica;
	}
	public boolean getRecoverZapReplica()
	{
		if (this.recoverZapReplica == null)
			this.recoverZapReplica = false;
		return this.recoverZapReplica;
	}
	public void setRecoverZapReplica(boolean recoverZapReplica)
	{
		Object oldValue = this.recoverZapReplica;
		this.recoverZapReplica = recoverZapReplica;
		firePropertyChange("recoverZapReplica", oldValue, this.recoverZapReplica);
	}

	public Boolean getRecoverZapIfNecessary(boolean init)
	{
		if (init) return getRecoverZapIfNecessary();
		return this.recoverZapIfNecessary;
	}
	public boolean getRecoverZapIfNecessary()
	{
		if (this.recoverZapIfNecessary == null)
			this.recoverZapIfNecessary = false;
		return this.recoverZapIfNecessary;
	}
	public void setRecoverZapIfNecessary(boolean recoverZapIfNecessary)
	{
		Object oldValue = this.recoverZapIfNecessary;
		this.recoverZapIfNecessary = recoverZapIfNecessary;
		firePropertyChange("recoverZapIfNecessary", oldValue, this.recoverZapIfNecessary);
	}

	public Boolean getOverwriteDBLinks(boolean init)
	{
		if (init) return getOverwriteDBLinks();
		return this.overwriteDBLinks;
	}
	/**
	 * Defaults to false; the overwrite flags for links, design documents and data documents are
	 * each stored separately.
	 */
	public boolean getOverwriteDBLinks()
	{
		if (this.overwriteDBLinks == null)
			this.overwriteDBLinks = false;
		return this.overwriteDBLinks;
	}
	public void setOverwriteDBLinks(boolean overwriteDBLinks)
	{
		Object oldValue = this.overwriteDBLinks;
		this.overwriteDBLinks = overwriteDBLinks;
		firePropertyChange("overwriteDBLinks", oldValue, this.overwriteDBLinks);
	}

	public Boolean getOverwriteDesignDoc(boolean init)
	{
		if (init) return getOverwriteDesignDoc();
		return this.overwriteDesignDoc;
	}
	public boolean getOverwriteDesignDoc()
	{
		if (this.overwriteDesignDoc == null)
			this.overwriteDesignDoc = false;
		return this.overwriteDesignDoc;
	}
	public void setOverwriteDesignDoc(boolean overwriteDesignDoc)
	{
		Object oldValue = this.overwriteDesignDoc;
		this.overwriteDesignDoc = overwriteDesignDoc;
		firePropertyChange("overwriteDesignDoc", oldValue, this.overwriteDesignDoc);
	}

	public Boolean getOverwriteDataDoc(boolean init)
	{
		if (init) return getOverwriteDataDoc();
		return this.overwriteDataDoc;
	}
	public boolean getOverwriteDataDoc()
	{
		if (this.overwriteDataDoc == null)
			this.overwriteDataDoc = false;
		return this.overwriteDataDoc;
	}
	public void setOverwriteDataDoc(boolean overwriteDataDoc)
	{
		Object oldValue = this.overwriteDataDoc;
		this.overwriteDataDoc = overwriteDataDoc;
		firePropertyChange("overwriteDataDoc", oldValue, this.overwriteDataDoc);
	}

	public Boolean getDbLinksOnly(boolean init)
	{
		if (init) return getDbLinksOnly();
		return this.dbLinksOnly;
	}
	/**
	 * Defaults to false and is stored independently of overwriteDBLinks.
	 */
	public boolean getDbLinksOnly()
	{
		if (this.dbLinksOnly == null)
			this.dbLinksOnly = false;
		return this.dbLinksOnly;
	}
	public void setDbLinksOnly(boolean dbLinksOnly)
	{
		Object oldValue = this.dbLinksOnly;
		this.dbLinksOnly = dbLinksOnly;
		firePropertyChange("dbLinksOnly", oldValue, this.dbLinksOnly);
	}

	public Boolean getRecreateMountPoints(boolean init)
	{
		if (init) return getRecreateMountPoints();
		return this.recreateMountPoints;
	}
	public boolean getRecreateMountPoints()
	{
		if (this.recreateMountPoints == null)
			this.recreateMountPoints = false;
		return this.recreateMountPoints;
	}
	public void setRecreateMountPoints(boolean recreateMountPoints)
	{
		Object oldValue = this.recreateMountPoints;
		this.recreateMountPoints = recreateMountPoints;
		firePropertyChange("recreateMountPoints", oldValue, this.recreateMountPoints);
	}

	public Boolean getDisasterRecovery(boolean init)
	{
		if (init) return getDisasterRecovery();
		return this.disasterRecovery;
	}
	/**
	 * Defaults to false.
	 */
	public boolean getDisasterRecovery()
	{
		if (this.disasterRecovery == null)
			this.disasterRecovery = false;
		return this.disasterRecovery;
	}
	public void setDisasterRecovery(boolean disasterRecovery)
	{
		Object oldValue = this.disasterRecovery;
		this.disasterRecovery = disasterRecovery;
		firePropertyChange("disasterRecovery", oldValue, this.disasterRecovery);
	}

	public Boolean getExchangeDismountStore(boolean init)
	{
		if (init) return getExchangeDismountStore();
		return this.exchangeDismountStore;
	}
	public boolean getExchangeDismountStore()
	{
		if (this.exchangeDismountStore == null)
			this.exchangeDismountStore = false;
		return this.exchangeDismountStore;
	}
	public void setExchangeDismountStore(boolean exchangeDismountStore)
	{
		Object oldValue = this.exchangeDismountStore;
		this.exchangeDismountStore = exchangeDismountStore;
		firePropertyChange("exchangeDismountStore", oldValue, this.exchangeDismountStore);
	}

	public Boolean getAutoDismountRestore(boolean init)
	{
		if (init) return getAutoDismountRestore();
		return this.autoDismountRestore;
	}
	public boolean getAutoDismountRestore()
	{
		if (this.autoDismountRestore == null)
			this.autoDismountRestore = false;
		return this.autoDismountRestore;
	}
	public void setAutoDismountRestore(boolean autoDismountRestore)
	{
		Object oldValue = this.autoDismountRestore;
		this.autoDismountRestore = autoDismountRestore;
		firePropertyChange("autoDismountRestore", oldValue, this.autoDismountRestore);
	}

	public Boolean getRestoreOnlyStubExists(boolean init)
	{
		if (init) return getRestoreOnlyStubExists();
		return this.restoreOnlyStubExists;
	}
	/**
	 * Defaults to false, like the other stub-related flag restoreDataInsteadOfStub.
	 */
	public boolean getRestoreOnlyStubExists()
	{
		if (this.restoreOnlyStubExists == null)
			this.restoreOnlyStubExists = false;
		return this.restoreOnlyStubExists;
	}
	public void setRestoreOnlyStubExists(boolean restoreOnlyStubExists)
	{
		Object oldValue = this.restoreOnlyStubExists;
		this.restoreOnlyStubExists = restoreOnlyStubExists;
		firePropertyChange("restoreOnlyStubExists", oldValue, this.restoreOnlyStubExists);
	}

	public Boolean getSearchAndRetrieve(boolean init)
	{
		if (init) return getSearchAndRetrieve();
		return this.searchAndRetrieve;
	}
	public boolean getSearchAndRetrieve()
	{
		if (this.searchAndRetrieve == null)
			this.searchAndRetrieve = false;
		return this.searchAndRetrieve;
	}
	public void setSearchAndRetrieve(boolean searchAndRetrieve)
	{
		Object oldValue = this.searchAndRetrieve;
		this.searchAndRetrieve = searchAndRetrieve;
		firePropertyChange("searchAndRetrieve", oldValue, this.searchAndRetrieve);
	}

	public Boolean getSkipErrorsAndContinue(boolean init)
	{
		if (init) return getSkipErrorsAndContinue();
		return this.skipErrorsAndContinue;
	}
	public boolean getSkipErrorsAndContinue()
	{
		if (this.skipErrorsAndContinue == null)
			this.skipErrorsAndContinue = false;
		return this.skipErrorsAndContinue;
	}
	public void setSkipErrorsAndContinue(boolean skipErrorsAndContinue)
	{
		Object oldValue = this.skipErrorsAndContinue;
		this.skipErrorsAndContinue = skipErrorsAndContinue;
		firePropertyChange("skipErrorsAndContinue", oldValue, this.skipErrorsAndContinue);
	}

	public Boolean getDoNotReplayTransactLogs(boolean init)
	{
		if (init) return getDoNotReplayTransactLogs();
		return this.doNotReplayTransactLogs;
	}
	public boolean getDoNotReplayTransactLogs()
	{
		if (this.doNotReplayTransactLogs == null)
			this.doNotReplayTransactLogs = false;
		return this.doNotReplayTransactLogs;
	}
	public void setDoNotReplayTransactLogs(boolean doNotReplayTransactLogs)
	{
		Object oldValue = this.doNotReplayTransactLogs;
		this.doNotReplayTransactLogs = doNotReplayTransactLogs;
		firePropertyChange("doNotReplayTransactLogs", oldValue, this.doNotReplayTransactLogs);
	}

	public Boolean getSkipIfExists(boolean init)
	{
		if (init) return getSkipIfExists();
		return this.skipIfExists;
	}
	/**
	 * Defaults to false; stored separately from skip, overwriteFiles and unconditionalOverwrite,
	 * so callers decide how these interact.
	 */
	public boolean getSkipIfExists()
	{
		if (this.skipIfExists == null)
			this.skipIfExists = false;
		return this.skipIfExists;
	}
	public void setSkipIfExists(boolean skipIfExists)
	{
		Object oldValue = this.skipIfExists;
		this.skipIfExists = skipIfExists;
		firePropertyChange("skipIfExists", oldValue, this.skipIfExists);
	}

	public Boolean getPowerRestore(boolean init)
	{
		if (init) return getPowerRestore();
		return this.powerRestore;
	}
	/**
	 * Defaults to false; multiApptypePowerRestore is a separate flag with its own default.
	 */
	public boolean getPowerRestore()
	{
		if (this.powerRestore == null)
			this.powerRestore = false;
		return this.powerRestore;
	}
	public void setPowerRestore(boolean powerRestore)
	{
		Object oldValue = this.powerRestore;
		this.powerRestore = powerRestore;
		firePropertyChange("powerRestore", oldValue, this.powerRestore);
	}

	public Boolean getDoNotOverwriteFileOnDisk(boolean init)
	{
		if (init) return getDoNotOverwriteFileOnDisk();
		return this.doNotOverwriteFileOnDisk;
	}
	public boolean getDoNotOverwriteFileOnDisk()
	{
		if (this.doNotOverwriteFileOnDisk == null)
			this.doNotOverwriteFileOnDisk = false;
		return this.doNotOverwriteFileOnDisk;
	}
	public void setDoNotOverwriteFileOnDisk(boolean doNotOverwriteFileOnDisk)
	{
		Object oldValue = this.doNotOverwriteFileOnDisk;
		this.doNotOverwriteFileOnDisk = doNotOverwriteFileOnDisk;
		firePropertyChange("doNotOverwriteFileOnDisk", oldValue, this.doNotOverwriteFileOnDisk);
	}

	public Boolean getSystemStateBackup(boolean init)
	{
		if (init) return getSystemStateBackup();
		return this.systemStateBackup;
	}
	public boolean getSystemStateBackup()
	{
		if (this.systemStateBackup == null)
			this.systemStateBackup = false;
		return this.systemStateBackup;
	}
	public void setSystemStateBackup(boolean systemStateBackup)
	{
		Object oldValue = this.systemStateBackup;
		this.systemStateBackup = systemStateBackup;
		firePropertyChange("systemStateBackup", oldValue, this.systemStateBackup);
	}

	public Boolean getOnePassRestore(boolean init)
	{
		if (init) return getOnePassRestore();
		return this.onePassRestore;
	}
	public boolean getOnePassRestore()
	{
		if (this.onePassRestore == null)
			this.onePassRestore = false;
		return this.onePassRestore;
	}
	public void setOnePassRestore(boolean onePassRestore)
	{
		Object oldValue = this.onePassRestore;
		this.onePassRestore = onePassRestore;
		firePropertyChange("onePassRestore", oldValue, this.onePassRestore);
	}

	public Boolean getZipFileRestore(boolean init)
	{
		if (init) return getZipFileRestore();
		return this.zipFileRestore;
	}
	public boolean getZipFileRestore()
	{
		if (this.zipFileRestore == null)
			this.zipFileRestore = false;
		return this.zipFileRestore;
	}
	public void setZipFileRestore(boolean zipFileRestore)
	{
		Object oldValue = this.zipFileRestore;
		this.zipFileRestore = zipFileRestore;
		firePropertyChange("zipFileRestore", oldValue, this.zipFileRestore);
	}

	public Boolean getMultiApptypePowerRestore(boolean init)
	{
		if (init) return getMultiApptypePowerRestore();
		return this.multiApptypePowerRestore;
	}
	public boolean getMultiApptypePowerRestore()
	{
		if (this.multiApptypePowerRestore == null)
			this.multiApptypePowerRestore = false;
		return this.multiApptypePowerRestore;
	}
	public void setMultiApptypePowerRestore(boolean multiApptypePowerRestore)
	{
		Object oldValue = this.multiApptypePowerRestore;
		this.multiApptypePowerRestore = multiApptypePowerRestore;
		firePropertyChange("multiApptypePowerRestore", oldValue, this.multiApptypePowerRestore);
	}

	public Boolean getComplianceUserRestore(boolean init)
	{
		if (init) return getComplianceUserRestore();
		return this.complianceUserRestore;
	}
	public boolean getComplianceUserRestore()
	{
		if (this.complianceUserRestore == null)
			this.complianceUserRestore = false;
		return this.complianceUserRestore;
	}
	public void setComplianceUserRestore(boolean complianceUserRestore)
	{
		Object oldValue = this.complianceUserRestore;
		this.complianceUserRestore = complianceUserRestore;
		firePropertyChange("complianceUserRestore", oldValue, this.complianceUserRestore);
	}

	public Boolean getLegalHoldRestore(boolean init)
	{
		if (init) return getLegalHoldRestore();
		return this.legalHoldRestore;
	}
	/**
	 * Defaults to false; legalHoldSkipRestore is a separate flag and can be set at the same time.
	 */
	public boolean getLegalHoldRestore()
	{
		if (this.legalHoldRestore == null)
			this.legalHoldRestore = false;
		return this.legalHoldRestore;
	}
	public void setLegalHoldRestore(boolean legalHoldRestore)
	{
		Object oldValue = this.legalHoldRestore;
		this.legalHoldRestore = legalHoldRestore;
		firePropertyChange("legalHoldRestore", oldValue, this.legalHoldRestore);
	}

	public Boolean getLegalHoldSkipRestore(boolean init)
	{
		if (init) return getLegalHoldSkipRestore();
		return this.legalHoldSkipRestore;
	}
	public boolean getLegalHoldSkipRestore()
	{
		if (this.legalHoldSkipRestore == null)
			this.legalHoldSkipRestore = false;
		return this.legalHoldSkipRestore;
	}
	public void setLegalHoldSkipRestore(boolean legalHoldSkipRestore)
	{
		Object oldValue = this.legalHoldSkipRestore;
		this.legalHoldSkipRestore = legalHoldSkipRestore;
		firePropertyChange("legalHoldSkipRestore", oldValue, this.legalHoldSkipRestore);
	}

	public Boolean getSkipMountPointRestore(boolean init)
	{
		if (init) return getSkipMountPointRestore();
		return this.skipMountPointRestore;
	}
	public boolean getSkipMountPointRestore()
	{
		if (this.skipMountPointRestore == null)
			this.skipMountPointRestore = false;
		return this.skipMountPointRestore;
	}
	public void setSkipMountPointRestore(boolean skipMountPointRestore)
	{
		Object oldValue = this.skipMountPointRestore;
		this.skipMountPointRestore = skipMountPointRestore;
		firePropertyChange("skipMountPointRestore", oldValue, this.skipMountPointRestore);
	}

	public Boolean getRestoringLogsSeperately(boolean init)
	{
		if (init) return getRestoringLogsSeperately();
		return this.restoringLogsSeperately;
	}
	/**
	 * The getter name keeps the field's spelling, which bean tooling depends on to pair it with
	 * setRestoringLogsSeperately.
	 */
	public boolean getRestoringLogsSeperately()
	{
		if (this.restoringLogsSeperately == null)
			this.restoringLogsSeperately = false;
		return this.restoringLogsSeperately;
	}
	public void setRestoringLogsSeperately(boolean restoringLogsSeperately)
	{
		Object oldValue = this.restoringLogsSeperately;
		this.restoringLogsSeperately = restoringLogsSeperately;
		firePropertyChange("restoringLogsSeperately", oldValue, this.restoringLogsSeperately);
	}

	public Boolean getRevert(boolean init)
	{
		if (init) return getRevert();
		return this.revert;
	}
	/**
	 * Defaults to false.
	 */
	public boolean getRevert()
	{
		if (this.revert == null)
			this.revert = false;
		return this.revert;
	}
	public void setRevert(boolean revert)
	{
		Object oldValue = this.revert;
		this.revert = revert;
		firePropertyChange("revert", oldValue, this.revert);
	}

	public Boolean getRecoverAllProtectedMails(boolean init)
	{
		if (init) return getRecoverAllProtectedMails();
		return this.recoverAllProtectedMails;
	}
	public boolean getRecoverAllProtectedMails()
	{
		if (this.recoverAllProtectedMails == null)
			this.recoverAllProtectedMails = false;
		return this.recoverAllProtectedMails;
	}
	public void setRecoverAllProtectedMails(boolean recoverAllProtectedMails)
	{
		Object oldValue = this.recoverAllProtectedMails;
		this.recoverAllProtectedMails = recoverAllProtectedMails;
		firePropertyChange("recoverAllProtectedMails", oldValue, this.recoverAllProtectedMails);
	}

	public Boolean getOfflineMiningRestore(boolean init)
	{
		if (init) return getOfflineMiningRestore();
		return this.offlineMiningRestore;
	}
	public boolean getOfflineMiningRestore()
	{
		if (this.offlineMiningRestore == null)
			this.offlineMiningRestore = false;
		return this.offlineMiningRestore;
	}
	public void setOfflineMiningRestore(boolean offlineMiningRestore)
	{
		Object oldValue = this.offlineMiningRestore;
		this.offlineMiningRestore = offlineMiningRestore;
		firePropertyChange("offlineMiningRestore", oldValue, this.offlineMiningRestore);
	}

	public Boolean getOracleGetAll(boolean init)
	{
		if (init) return getOracleGetAll();
		return this.oracleGetAll;
	}
	public boolean getOracleGetAll()
	{
		if (this.oracleGetAll == null)
			this.oracleGetAll = false;
		return this.oracleGetAll;
	}
	public void setOracleGetAll(boolean oracleGetAll)
	{
		Object oldValue = this.oracleGetAll;
		this.oracleGetAll = oracleGetAll;
		firePropertyChange("oracleGetAll", oldValue, this.oracleGetAll);
	}

	public Boolean getSharePointV2Version(boolean init)
	{
		if (init) return getSharePointV2Version();
		return this.sharePointV2Version;
	}
	public boolean getSharePointV2Version()
	{
		if (this.sharePointV2Version == null)
			this.sharePointV2Version = false;
		return this.sharePointV2Version;
	}
	public void setSharePointV2Version(boolean sharePointV2Version)
	{
		Object oldValue = this.sharePointV2Version;
		this.sharePointV2Version = sharePointV2Version;
		firePropertyChange("sharePointV2Version", oldValue, this.sharePointV2Version);
	}

	public Boolean getSybaseCreateDevices(boolean init)
	{
		if (init) return getSybaseCreateDevices();
		return this.sybaseCreateDevices;
	}
	public boolean getSybaseCreateDevices()
	{
		if (this.sybaseCreateDevices == null)
			this.sybaseCreateDevices = false;
		return this.sybaseCreateDevices;
	}
	public void setSybaseCreateDevices(boolean sybaseCreateDevices)
	{
		Object oldValue = this.sybaseCreateDevices;
		this.sybaseCreateDevices = sybaseCreateDevices;
		firePropertyChange("sybaseCreateDevices", oldValue, this.sybaseCreateDevices);
	}

	public Boolean getSybaseStepByStep(boolean init)
	{
		if (init) return getSybaseStepByStep();
		return this.sybaseStepByStep;
	}
	public boolean getSybaseStepByStep()
	{
		if (this.sybaseStepByStep == null)
			this.sybaseStepByStep = false;
		return this.sybaseStepByStep;
	}
	public void setSybaseStepByStep(boolean sybaseStepByStep)
	{
		Object oldValue = this.sybaseStepByStep;
		this.sybaseStepByStep = sybaseStepByStep;
		firePropertyChange("sybaseStepByStep", oldValue, this.sybaseStepByStep);
	}

	public Boolean getErExSpdbPathRestore(boolean init)
	{
		if (init) return getErExSpdbPathRestore();
		return this.erExSpdbPathRestore;
	}
	public boolean getErExSpdbPathRestore()
	{
		if (this.erExSpdbPathRestore == null)
			this.erExSpdbPathRestore = false;
		return this.erExSpdbPathRestore;
	}
	public void setErExSpdbPathRestore(boolean erExSpdbPathRestore)
	{
		Object oldValue = this.erExSpdbPathRestore;
		this.erExSpdbPathRestore = erExSpdbPathRestore;
		firePropertyChange("erExSpdbPathRestore", oldValue, this.erExSpdbPathRestore);
	}

	public Boolean getRestoreJunctionPoints(boolean init)
	{
		if (init) return getRestoreJunctionPoints();
		return this.restoreJunctionPoints;
	}
	/**
	 * Defaults to false.
	 */
	public boolean getRestoreJunctionPoints()
	{
		if (this.restoreJunctionPoints == null)
			this.restoreJunctionPoints = false;
		return this.restoreJunctionPoints;
	}
	public void setRestoreJunctionPoints(boolean restoreJunctionPoints)
	{
		Object oldValue = this.restoreJunctionPoints;
		this.restoreJunctionPoints = restoreJunctionPoints;
		firePropertyChange("restoreJunctionPoints", oldValue, this.restoreJunctionPoints);
	}

	/**
	 * Both branches return the same raw field, because the plain getter has no default; the init
	 * flag makes no difference for this setting.
	 */
	public SysVolOptionsType getSysVolOptions(boolean init)
	{
		if (init) return getSysVolOptions();
		return this.sysVolOptions;
	}
	/**
	 * Has no lazy default and can return null even after being called, so callers must null-check
	 * the result.
	 */
	public SysVolOptionsType getSysVolOptions()
	{
		return this.sysVolOptions;
	}
	/**
	 * Accepts null, which fires a change to null and leaves the setting unset.
	 */
	public void setSysVolOptions(SysVolOptionsType sysVolOptions)
	{
		Object oldValue = this.sysVolOptions;
		this.sysVolOptions = sysVolOptions;
		firePropertyChange("sysVolOptions", oldValue, this.sysVolOptions);
	}

	public Boolean getIsFromBrowseBackup(boolean init)
	{
		if (init) return getIsFromBrowseBackup();
		return this.isFromBrowseBackup;
	}
	/**
	 * Returns a primitive boolean despite the "is" prefix in the property name; the bean property
	 * name stays isFromBrowseBackup, as the setter's event shows.
	 */
	public boolean getIsFromBrowseBackup()
	{
		if (this.isFromBrowseBackup == null)
			this.isFromBrowseBackup = false;
		return this.isFromBrowseBackup;
	}
	public void setIsFromBrowseBackup(boolean isFromBrowseBackup)
	{
		Object oldValue = this.isFromBrowseBackup;
		this.isFromBrowseBackup = isFromBrowseBackup;
		firePropertyChange("isFromBrowseBackup", oldValue, this.isFromBrowseBackup);
	}

	/**
	 * Like getSysVolOptions(boolean), the init flag has no effect because there is no default to
	 * apply.
	 */
	public SysVolOptionsType getClusterDbBackupType(boolean init)
	{
		if (init) return getClusterDbBackupType();
		return this.clusterDbBackupType;
	}
	/**
	 * Returns the raw field, which may be null.
	 */
	public SysVolOptionsType getClusterDbBackupType()
	{
		return this.clusterDbBackupType;
	}
	/**
	 * Accepts null; its event uses the name clusterDbBackupType, which differs in case from
	 * clusterDBBackedup, a separate Boolean property.
	 */
	public void setClusterDbBackupType(SysVolOptionsType clusterDbBackupType)
	{
		Object oldValue = this.clusterDbBackupType;
		this.clusterDbBackupType = clusterDbBackupType;
		firePropertyChange("clusterDbBackupType", oldValue, this.clusterDbBackupType);
	}

	public Boolean getClusterDBBackedup(boolean init)
	{
		if (init) return getClusterDBBackedup();
		return this.clusterDBBackedup;
	}
	/**
	 * Defaults to false; note the capital DB in this property name versus Db in
	 * clusterDbBackupType.
	 */
	public boolean getClusterDBBackedup()
	{
		if (this.clusterDBBackedup == null)
			this.clusterDBBackedup = false;
		return this.clusterDBBackedup;
	}
	public void setClusterDBBackedup(boolean clusterDBBackedup)
	{
		Object oldValue = this.clusterDBBackedup;
		this.clusterDBBackedup = clusterDBBackedup;
		firePropertyChange("clusterDBBackedup", oldValue, this.clusterDBBackedup);
	}

	public Boolean getRecoverToRecoveredItemsFolder(boolean init)
	{
		if (init) return getRecoverToRecoveredItemsFolder();
		return this.recoverToRecoveredItemsFolder;
	}
	public boolean getRecoverToRecoveredItemsFolder()
	{
		if (this.recoverToRecoveredItemsFolder == null)
			this.recoverToRecoveredItemsFolder = false;
		return this.recoverToRecoveredItemsFolder;
	}
	public void setRecoverToRecoveredItemsFolder(boolean recoverToRecoveredItemsFolder)
	{
		Object oldValue = this.recoverToRecoveredItemsFolder;
		this.recoverToRecoveredItemsFolder = recoverToRecoveredItemsFolder;
		firePropertyChange("recoverToRecoveredItemsFolder", oldValue, this.recoverToRecoveredItemsFolder);
	}

	public Boolean getRestoreDataInsteadOfStub(boolean init)
	{
		if (init) return getRestoreDataInsteadOfStub();
		return this.restoreDataInsteadOfStub;
	}
	/**
	 * Defaults to false.
	 */
	public boolean getRestoreDataInsteadOfStub()
	{
		if (this.restoreDataInsteadOfStub == null)
			this.restoreDataInsteadOfStub = false;
		return this.restoreDataInsteadOfStub;
	}
	public void setRestoreDataInsteadOfStub(boolean restoreDataInsteadOfStub)
	{
		Object oldValue = this.restoreDataInsteadOfStub;
		this.restoreDataInsteadOfStub = restoreDataInsteadOfStub;
		firePropertyChange("restoreDataInsteadOfStub", oldValue, this.restoreDataInsteadOfStub);
	}

	public Boolean getRecoverAppleResourceForkData(boolean init)
	{
		if (init) return getRecoverAppleResourceForkData();
		return this.recoverAppleResourceForkData;
	}
	public boolean getRecoverAppleResourceForkData()
	{
		if (this.recoverAppleResourceForkData == null)
			this.recoverAppleResourceForkData = false;
		return this.recoverAppleResourceForkData;
	}
	public void setRecoverAppleResourceForkData(boolean recoverAppleResourceForkData)
	{
		Object oldValue = this.recoverAppleResourceForkData;
		this.recoverAppleResourceForkData = recoverAppleResourceForkData;
		firePropertyChange("recoverAppleResourceForkData", oldValue, this.recoverAppleResourceForkData);
	}

	/**
	 * Boxed Long when init is false, so a caller can tell an unset id (null) from an explicit 0.
	 */
	public Long getReplicationIdWbaRestore(boolean init)
	{
		if (init) return getReplicationIdWbaRestore();
		return this.replicationIdWbaRestore;
	}
	/**
	 * Stores a boxed 0 on first read of an unset field, then unboxes to long.
	 */
	public long getReplicationIdWbaRestore()
	{
		if (this.replicationIdWbaRestore == null)
			this.replicationIdWbaRestore = new Long(0);
		return this.replicationIdWbaRestore;
	}
	/**
	 * The long argument is autoboxed; the event reports the previous boxed id, possibly null, and
	 * the new one.
	 */
	public void setReplicationIdWbaRestore(long replicationIdWbaRestore)
	{
		Object oldValue = this.replicationIdWbaRestore;
		this.replicationIdWbaRestore = replicationIdWbaRestore;
		firePropertyChange("replicationIdWbaRestore", oldValue, this.replicationIdWbaRestore);
	}

	public Boolean getUseRmanRestore(boolean init)
	{
		if (init) return getUseRmanRestore();
		return this.useRmanRestore;
	}
	/**
	 * Defaults to true when unset.
	 */
	public boolean getUseRmanRestore()
	{
		if (this.useRmanRestore == null)
			this.useRmanRestore = true;
		return this.useRmanRestore;
	}
	/**
	 * Example: on an unset object, setUseRmanRestore(false) fires null to false, and afterwards
	 * getUseRmanRestore() returns false instead of the true default.
	 */
	public void setUseRmanRestore(boolean useRmanRestore)
	{
		Object oldValue = this.useRmanRestore;
		this.useRmanRestore = useRmanRestore;
		firePropertyChange("useRmanRestore", oldValue, this.useRmanRestore);
	}

	public Boolean getAddInEndUser(boolean init)
	{
		if (init) return getAddInEndUser();
		return this.addInEndUser;
	}
	public boolean getAddInEndUser()
	{
		if (this.addInEndUser == null)
			this.addInEndUser = false;
		return this.addInEndUser;
	}
	public void setAddInEndUser(boolean addInEndUser)
	{
		Object oldValue = this.addInEndUser;
		this.addInEndUser = addInEndUser;
		firePropertyChange("addInEndUser", oldValue, this.addInEndUser);
	}

	public Boolean getDdbRestore(boolean init)
	{
		if (init) return getDdbRestore();
		return this.ddbRestore;
	}
	public boolean getDdbRestore()
	{
		if (this.ddbRestore == null)
			this.ddbRestore = false;
		return this.ddbRestore;
	}
	public void setDdbRestore(boolean ddbRestore)
	{
		Object oldValue = this.ddbRestore;
		this.ddbRestore = ddbRestore;
		firePropertyChange("ddbRestore", oldValue, this.ddbRestore);
	}

	public Boolean getVirtualizeMEChildJob(boolean init)
	{
		if (init) return getVirtualizeMEChildJob();
		return this.virtualizeMEChildJob;
	}
	/**
	 * Defaults to false, the same as every other Boolean here except overwriteFiles,
	 * detectRegularExpression, preserveSource and useRmanRestore, which default to true.
	 */
	public boolean getVirtualizeMEChildJob()
	{
		if (this.virtualizeMEChildJob == null)
			this.virtualizeMEChildJob = false;
		return this.virtualizeMEChildJob;
	}
	/**
	 * Last setter; like the others it fires under the same string as the matching Fields constant.
	 */
	public void setVirtualizeMEChildJob(boolean virtualizeMEChildJob)
	{
		Object oldValue = this.virtualizeMEChildJob;
		this.virtualizeMEChildJob = virtualizeMEChildJob;
		firePropertyChange("virtualizeMEChildJob", oldValue, this.virtualizeMEChildJob);
	}

	/**
	 * Builds a new mutable ArrayList on every call, so callers may change the returned list
	 * without affecting later calls. Entries follow field declaration order and use the Fields
	 * constants, which are also the names the setters fire.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		// Each entry is the property name used in the matching setter's change event, so a caller
		// can use this list to register a listener per setting.
		list.add(Fields.INDEX_FREE_RESTORE);
		list.add(Fields.MULTI_INDEX_SEARCH);
		list.add(Fields.OVERWRITE_FILES);
		list.add(Fields.DETECT_REGULAR_EXPRESSION);
		list.add(Fields.RESTORE_DEVICE_FILES_AS_REGULAR_FILES);
		list.add(Fields.DATA_IN_DEVICE_NODE);
		list.add(Fields.PRESERVE_SOURCE);
		list.add(Fields.RESTORE_RAW_PARTITION);
		list.add(Fields.APPEND);
		list.add(Fields.SKIP);
		list.add(Fields.RESTORE_SPACE_RESTRICTIONS);
		list.add(Fields.IGNORE_NAMESPACE_REQUIREMENTS);
		list.add(Fields.DESTRUCTIVE_IMAGE_RESTORE);
		list.add(Fields.BROWSE);
		list.add(Fields.WILD_CARD);
		list.add(Fields.ALL_VERSION);
		list.add(Fields.UNCONDITIONAL_OVERWRITE);
		// The three path-level settings appear together, in the same order as their fields.
		list.add(Fields.STRIP_LEVEL_TYPE);
		list.add(Fields.PRESERVE_LEVEL);
		list.add(Fields.STRIP_LEVEL);
		list.add(Fields.NO_FULL_REGISTRY);
		list.add(Fields.RESTORE_ACLS);
		list.add(Fields.NO_LOSS_RESTORE);
		list.add(Fields.RECOVER_WAIT);
		list.add(Fields.RECOVER_ZAP);
		list.add(Fields.RECOVER_REFRESH_BACKUP);
		list.add(Fields.RECOVER_POINT_IN_TIME);
		list.add(Fields.RECOVER_ZAP_REPLICA);
		list.add(Fields.RECOVER_ZAP_IF_NECESSARY);
		list.add(Fields.OVERWRITE_DBLINKS);
		list.add(Fields.OVERWRITE_DESIGN_DOC);
		list.add(Fields.OVERWRITE_DATA_DOC);
		list.add(Fields.DB_LINKS_ONLY);
		list.add(Fields.RECREATE_MOUNT_POINTS);
		list.add(Fields.DISASTER_RECOVERY);
		list.add(Fields.EXCHANGE_DISMOUNT_STORE);
		list.add(Fields.AUTO_DISMOUNT_RESTORE);
		list.add(Fields.RESTORE_ONLY_STUB_EXISTS);
		list.add(Fields.SEARCH_AND_RETRIEVE);
		list.add(Fields.SKIP_ERRORS_AND_CONTINUE);
		list.add(Fields.DO_NOT_REPLAY_TRANSACT_LOGS);
		list.add(Fields.SKIP_IF_EXISTS);
		list.add(Fields.POWER_RESTORE);
		list.add(Fields.DO_NOT_OVERWRITE_FILE_ON_DISK);
		list.add(Fields.SYSTEM_STATE_BACKUP);
		list.add(Fields.ONE_PASS_RESTORE);
		list.add(Fields.ZIP_FILE_RESTORE);
		list.add(Fields.MULTI_APPTYPE_POWER_RESTORE);
		list.add(Fields.COMPLIANCE_USER_RESTORE);
		list.add(Fields.LEGAL_HOLD_RESTORE);
		list.add(Fields.LEGAL_HOLD_SKIP_RESTORE);
		list.add(Fields.SKIP_MOUNT_POINT_RESTORE);
		list.add(Fields.RESTORING_LOGS_SEPERATELY);
		list.add(Fields.REVERT);
		list.add(Fields.RECOVER_ALL_PROTECTED_MAILS);
		list.add(Fields.OFFLINE_MINING_RESTORE);
		list.add(Fields.ORACLE_GET_ALL);
		list.add(Fields.SHARE_POINT_V2_VERSION);
		list.add(Fields.SYBASE_CREATE_DEVICES);
		list.add(Fields.SYBASE_STEP_BY_STEP);
		list.add(Fields.ER_EX_SPDB_PATH_RESTORE);
		list.add(Fields.RESTORE_JUNCTION_POINTS);
		// Settings with no default, such as sysVolOptions, are listed like any other; the list
		// does not say which getters may return null.
		list.add(Fields.SYS_VOL_OPTIONS);
		list.add(Fields.IS_FROM_BROWSE_BACKUP);
		list.add(Fields.CLUSTER_DB_BACKUP_TYPE);
		list.add(Fields.CLUSTER_DBBACKEDUP);
		list.add(Fields.RECOVER_TO_RECOVERED_ITEMS_FOLDER);
		list.add(Fields.RESTORE_DATA_INSTEAD_OF_STUB);
		list.add(Fields.RECOVER_APPLE_RESOURCE_FORK_DATA);
		list.add(Fields.REPLICATION_ID_WBA_RESTORE);
		list.add(Fields.USE_RMAN_RESTORE);
		list.add(Fields.ADD_IN_END_USER);
		list.add(Fields.DDB_RESTORE);
		// Last entry; when adding a setting, it must also be added here, in Fields, in both
		// constructors and in its own getter and setter trio, or it will be missing from whichever
		// part is skipped.
		list.add(Fields.VIRTUALIZE_MECHILD_JOB);
		return list;
	}

	/**
	 * Each constant equals the field name, which is also the property name its setter passes to
	 * firePropertyChange; listeners can key on these instead of string literals.
	 */
	public static interface Fields
	{
		public static final String INDEX_FREE_RESTORE="indexFreeRestore";
		public static final String MULTI_INDEX_SEARCH="multiIndexSearch";
		public static final String OVERWRITE_FILES="overwriteFiles";
		public static final String DETECT_REGULAR_EXPRESSION="detectRegularExpression";
		public static final String RESTORE_DEVICE_FILES_AS_REGULAR_FILES="restoreDeviceFilesAsRegularFiles";
		public static final String DATA_IN_DEVICE_NODE="dataInDeviceNode";
		public static final String PRESERVE_SOURCE="preserveSource";
		public static final String RESTORE_RAW_PARTITION="restoreRawPartition";
		public static final String APPEND="append";
		public static final String SKIP="skip";
		public static final String RESTORE_SPACE_RESTRICTIONS="restoreSpaceRestrictions";
		public static final String IGNORE_NAMESPACE_REQUIREMENTS="ignoreNamespaceRequirements";
		public static final String DESTRUCTIVE_IMAGE_RESTORE="destructiveImageRestore";
		public static final String BROWSE="browse";
		public static final String WILD_CARD="wildCard";
		public static final String ALL_VERSION="allVersion";
		public static final String UNCONDITIONAL_OVERWRITE="unconditionalOverwrite";
		/**
		 * The string matches the field and event name stripLevelType exactly; the constant name
		 * only splits it into words.
		 */
		public static final String STRIP_LEVEL_TYPE="stripLevelType";
		public static final String PRESERVE_LEVEL="preserveLevel";
		public static final String STRIP_LEVEL="stripLevel";
		public static final String NO_FULL_REGISTRY="noFullRegistry";
		public static final String RESTORE_ACLS="restoreACLs";
		public static final String NO_LOSS_RESTORE="noLossRestore";
		public static final String RECOVER_WAIT="recoverWait";
		public static final String RECOVER_ZAP="recoverZap";
		public static final String RECOVER_REFRESH_BACKUP="recoverRefreshBackup";
		public static final String RECOVER_POINT_IN_TIME="recoverPointInTime";
		public static final String RECOVER_ZAP_REPLICA="recoverZapReplica";
		public static final String RECOVER_ZAP_IF_NECESSARY="recoverZapIfNecessary";
		/**
		 * The constant name runs DBLINKS together, but its value matches the field
		 * overwriteDBLinks and the setter's event name exactly.
		 */
		public static final String OVERWRITE_DBLINKS="overwriteDBLinks";
		public static final String OVERWRITE_DESIGN_DOC="overwriteDesignDoc";
		public static final String OVERWRITE_DATA_DOC="overwriteDataDoc";
		public static final String DB_LINKS_ONLY="dbLinksOnly";
		public static final String RECREATE_MOUNT_POINTS="recreateMountPoints";
		public static final String DISASTER_RECOVERY="disasterRecovery";
		public static final String EXCHANGE_DISMOUNT_STORE="exchangeDismountStore";
		public static final String AUTO_DISMOUNT_RESTORE="autoDismountRestore";
		public static final String RESTORE_ONLY_STUB_EXISTS="restoreOnlyStubExists";
		public static final String SEARCH_AND_RETRIEVE="searchAndRetrieve";
		public static final String SKIP_ERRORS_AND_CONTINUE="skipErrorsAndContinue";
		public static final String DO_NOT_REPLAY_TRANSACT_LOGS="doNotReplayTransactLogs";
		public static final String SKIP_IF_EXISTS="skipIfExists";
		public static final String POWER_RESTORE="powerRestore";
		public static final String DO_NOT_OVERWRITE_FILE_ON_DISK="doNotOverwriteFileOnDisk";
		public static final String SYSTEM_STATE_BACKUP="systemStateBackup";
		public static final String ONE_PASS_RESTORE="onePassRestore";
		public static final String ZIP_FILE_RESTORE="zipFileRestore";
		public static final String MULTI_APPTYPE_POWER_RESTORE="multiApptypePowerRestore";
		public static final String COMPLIANCE_USER_RESTORE="complianceUserRestore";
		public static final String LEGAL_HOLD_RESTORE="legalHoldRestore";
		public static final String LEGAL_HOLD_SKIP_RESTORE="legalHoldSkipRestore";
		public static final String SKIP_MOUNT_POINT_RESTORE="skipMountPointRestore";
		/**
		 * Keeps the field's spelling in its value, since the value must match the property name
		 * exactly.
		 */
		public static final String RESTORING_LOGS_SEPERATELY="restoringLogsSeperately";
		public static final String REVERT="revert";
		public static final String RECOVER_ALL_PROTECTED_MAILS="recoverAllProtectedMails";
		public static final String OFFLINE_MINING_RESTORE="offlineMiningRestore";
		public static final String ORACLE_GET_ALL="oracleGetAll";
		public static final String SHARE_POINT_V2_VERSION="sharePointV2Version";
		public static final String SYBASE_CREATE_DEVICES="sybaseCreateDevices";
		public static final String SYBASE_STEP_BY_STEP="sybaseStepByStep";
		public static final String ER_EX_SPDB_PATH_RESTORE="erExSpdbPathRestore";
		public static final String RESTORE_JUNCTION_POINTS="restoreJunctionPoints";
		public static final String SYS_VOL_OPTIONS="sysVolOptions";
		/**
		 * The value keeps the "is" prefix, matching the field and the setter's event name rather
		 * than a bean name derived from the getter.
		 */
		public static final String IS_FROM_BROWSE_BACKUP="isFromBrowseBackup";
		public static final String CLUSTER_DB_BACKUP_TYPE="clusterDbBackupType";
		/**
		 * The value uses a capital DB, which distinguishes it from CLUSTER_DB_BACKUP_TYPE, whose
		 * value uses Db.
		 */
		public static final String CLUSTER_DBBACKEDUP="clusterDBBackedup";
		public static final String RECOVER_TO_RECOVERED_ITEMS_FOLDER="recoverToRecoveredItemsFolder";
		public static final String RESTORE_DATA_INSTEAD_OF_STUB="restoreDataInsteadOfStub";
		public static final String RECOVER_APPLE_RESOURCE_FORK_DATA="recoverAppleResourceForkData";
		public static final String REPLICATION_ID_WBA_RESTORE="replicationIdWbaRestore";
		public static final String USE_RMAN_RESTORE="useRmanRestore";
		public static final String ADD_IN_END_USER="addInEndUser";
		public static final String DDB_RESTORE="ddbRestore";
		/**
		 * The constant name runs MECHILD together, but the value matches the field
		 * virtualizeMEChildJob and its setter's event name exactly.
		 */
		public static final String VIRTUALIZE_MECHILD_JOB="virtualizeMEChildJob";
	}
}
