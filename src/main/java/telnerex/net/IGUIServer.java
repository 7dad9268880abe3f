/*
 * Declares the request operations callers use for browsing and restoring backed-up data, for
 * starting backups and admin jobs, for reading and changing clients, agents, instances, backup
 * sets and subclients, for managing media libraries, drives, spare groups and schedules, and for
 * administering users, groups and jobs. It holds no state and no code: every member is an abstract
 * method, so an implementer must supply them all. Nearly every method returns void and takes a
 * java.util.Observer, which is then the only return path the interface offers. A minority return
 * an int or a List directly. The dump methods that take a UTFOuputStream write into it with a
 * sequence number and declare checked exceptions, and paired Begin/End and lock/cancelLock names
 * suggest call orders that the signatures do not enforce.
 */
package telnerex.net;

import telnerex.bizdata.impl.ClientPropertiesMessageData;
import telnerex.commcell.holidays.HolidayItem;
import telnerex.components.ArchivePrunAction;
import telnerex.components.DB2SubClientData;
import telnerex.components.MediaActionData;
import telnerex.components.MediaContainerData;
import telnerex.components.MediaMovementPolicyData;
import telnerex.controlpanel.updateconfig.UpdateConfig;
import telnerex.cte.net.IdIdNameItem;
import telnerex.dialog.CIDirShare;
import telnerex.dialog.MediaMovementHistoryFilterDialog;
import telnerex.ida.common.backup.BackupMessageOptions;
import telnerex.ida.common.subclient.PrePostBackupPanel;
import telnerex.ida.db2.DB2BackupSetData;
import telnerex.ida.db2.DB2InstanceData;
import telnerex.ida.fsdm.HSMApplicationLevelMessageData;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceDataForQRAgent;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbSubclientMessageData;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.FilterOptions;
import telnerex.mediamanagement.ArchCheckByBarCodePanel;
import telnerex.mediamanagement.MagneticLibraryMaintenanceArguments;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.dialog.ExportMediaDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.vaulttracker.wizard.ExportMediaPolicyController;
import telnerex.msgs.EVGui.HSMInstanceProperty;
import telnerex.msgs.EVGui.SharepointDBProperty;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.oldschedule.admin.AuxCopyTaskItem;
import telnerex.oldschedule.admin.ContIndexTaskItem;
import telnerex.oldschedule.admin.SnapToTapeTaskItem;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.UserLoginData;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FilterNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.wizard.ArchCheckTaskItem;
import telnerex.wizard.ArchivePruningTaskItem;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.DB2RstTask;
import telnerex.wizard.DumpDRTaskItem;
import telnerex.wizard.EraseSpareMediaTaskItem;
import telnerex.wizard.InventoryJobTaskItem;
import telnerex.wizard.MediaMovementPolicyTaskItem;
import telnerex.wizard.RestoreTaskItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Vector;

/**
 * Unqualified types with no import, such as IdNameItem, IdIdItem, IdIdIdItem, CvEntity,
 * BrowseRequestHeaderItem and UTFOuputStream, are looked up in this package, while IdIdNameItem is
 * imported from telnerex.cte.net. A single-type import wins over a same-named class in the current
 * package, so an IdIdNameItem added to this package would not be used here while that import
 * stays. The explicit public abstract modifiers add nothing in an interface, and deleting them
 * leaves every signature unchanged.
 */
public interface IGUIServer {
	/**
	 * The fully qualified java.util.Observer here is the same type as the imported Observer used
	 * everywhere else, so callers pass the same kind of object to either form. This overload and
	 * the next differ only by the leading feature and alertType ints; both return void, so any
	 * list can come back only through the Observer.
	 */
	public abstract void getDomainList(java.util.Observer caller);

	public abstract void getDomainList(int feature, int alertType, java.util.Observer caller);

	/**
	 * The first three browse overloads share eight leading parameters and grow only at the tail:
	 * the second appends an IdNameItem archiveIdName before the Observer, and the third appends
	 * userName and password after it. A call that wants to pass credentials must therefore also
	 * supply archiveIdName.
	 */
	public abstract void browse(int srcClientId, String srcPath, long options, int refTime, int appTypeId, int instanceId,
			int backupSetId, Observer caller);

	public abstract void browse(int srcClientId, String srcPath, long options, int refTime, int appTypeId, int instanceId,
			int backupSetId, IdNameItem archiveIdName, Observer caller);

	public abstract void browse(int srcClientId, String srcPath, long options, int refTime, int appTypeId, int instanceId,
			int backupSetId, IdNameItem archiveIdName, String userName, String password,
			Observer caller);

	/**
	 * fromTime is inserted before refTime, so every int from the fourth parameter on sits one slot
	 * later than in the first browse overload. Adding one int to a call of that overload makes it
	 * resolve here instead, and the values change meaning without a compile error: the value meant
	 * as refTime becomes fromTime, appTypeId becomes refTime, instanceId becomes appTypeId, and
	 * backupSetId becomes instanceId.
	 */
	public abstract void browse(int srcClientId, String srcPath, long options, int fromTime, int refTime, int appTypeId,
			int instanceId, int backupSetId, Observer caller);

	/**
	 * srcPath and the later filterPaths are raw Vectors, so the compiler checks neither their
	 * element types nor whether they are empty. Here fromTime follows backupSetId, the reverse of
	 * the browse overload that puts fromTime ahead of refTime, so calls cannot be copied between
	 * the two method families in the same argument order.
	 */
	public abstract void restoreOrBrowse(int srcClientId, Vector srcPath, int dstClientId, String dstPath,
			long options, int refTime, int appTypeId, int instanceId, int backupSetId, int fromTime, int levelOfSOP, boolean useDefaultPriority,
			int newPriority, boolean startJobInSuspendedState, int mediaAgent, int drivePool, Observer caller);

	/**
	 * This overload has the same head as the previous one through levelOfSOP. filterPaths,
	 * NTUserId and NTUserPassword are spliced in before useDefaultPriority, and the tail from
	 * useDefaultPriority to the Observer is identical, so only those three inserted arguments
	 * separate the two calls.
	 */
	public abstract void restoreOrBrowse(int srcClientId, Vector srcPath, int dstClientId, String dstPath,
			long options, int refTime, int appTypeId, int instanceId, int backupSetId, int fromTime, int levelOfSOP,
			Vector filterPaths, String NTUserId, String NTUserPassword, boolean useDefaultPriority, int newPriority,
			boolean startJobInSuspendedState, int mediaAgent, int drivePool, Observer caller);

	/**
	 * The tempRestoreOrBrowse forms take a BrowseRequestHeaderItem where restoreOrBrowse takes its
	 * long run of client, path, time and id values, and unlike restoreOrBrowse they return an int.
	 * This form and the next String-path form differ only by the boolean useExactIndex before the
	 * Observer. The Vector-path forms are told apart from these by the static type of the second
	 * argument.
	 */
	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem p_header,
			String srcPath, int p_copyPrecedence, Observer caller);

	/**
	 * Unlike the String-path tempRestoreOrBrowse forms, this one takes the sWords, sPhrases and
	 * sExceptions strings and an IdIdItem time range after p_copyPrecedence. The three Strings are
	 * adjacent and accept each other's values, so a call that swaps words and phrases still
	 * compiles.
	 */
	public abstract int tempRestoreOrBrowse2(
			BrowseRequestHeaderItem p_header,
			String srcPath, int p_copyPrecedence, String sWords, String sPhrases, String sExceptions,
			IdIdItem timeRangeItem, Observer caller);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem p_header,
			String srcPath, int p_copyPrecedence, boolean useExactIndex, Observer caller);

	/**
	 * The Vector-path forms take copyId after the credentials, and each later overload only
	 * appends before the Observer: first useExactIndex, then the three search strings, then the
	 * IdIdItem and int sampling. A call must supply every earlier extra to reach a later one;
	 * passing sampling, for example, also requires useExactIndex and all three strings.
	 */
	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem p_header,
			Vector srcPath, Vector filterPaths, String NTUserId, String NTUserPassword, int copyId,
			Observer caller);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem p_header,
			Vector srcPath, Vector filterPaths, String NTUserId, String NTUserPassword, int copyId,
			boolean useExactIndex, Observer caller);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem p_header,
			Vector srcPath, Vector filterPaths, String NTUserId, String NTUserPassword, int copyId,
			boolean useExactIndex, String sWords, String sPhrases, String sExceptions, Observer caller);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem p_header,
			Vector srcPath, Vector filterPaths, String NTUserId, String NTUserPassword, int copyId,
			boolean useExactIndex, String sWords, String sPhrases, String sExceptions, IdIdItem timeRangeItem,
			int sampling, Observer caller);

	/**
	 * This overload and the next one have the same head through NTUserPassword. The ints and booleans after
	 * that sit in different positions, so copying a call from one to the other misplaces values
	 * even when it still compiles.
	 */
	public abstract void restoreOrBrowse(int srcClientId, Vector srcPath, int dstClientId, String dstPath,
			long options, int refTime, int appTypeId, int instanceId, int backupSetId, int fromTime, int levelOfSOP,
			Vector filterPaths, String NTUserId, String NTUserPassword, int copyId, boolean useDefaultPriority, int newPriority,
			boolean startJobInSuspendedState, int mediaAgent, int drivePool, Observer caller);

	/**
	 * This overload inserts restoreStreamCount right after copyId. Because both are ints, a call
	 * that passes the two in swapped order compiles and sends the stream count in the copy id's
	 * place.
	 */
	public abstract void restoreOrBrowse(int srcClientId, Vector srcPath, int dstClientId, String dstPath,
			long options, int refTime, int appTypeId, int instanceId, int backupSetId, int fromTime, int levelOfSOP,
			Vector filterPaths, String NTUserId, String NTUserPassword, int copyId, int restoreStreamCount, boolean useDefaultPriority,
			int newPriority, boolean startJobInSuspendedState, int mediaAgent, int drivePool, Observer caller);

	/**
	 * useExactIndex sits between newPriority and startJobInSuspendedState, making two adjacent
	 * booleans; a call that passes them in the other order compiles and sends each flag in the
	 * other's place. The media-agent slot is named mediaAgentId here, but it keeps the same
	 * position just before drivePool as in the other long overloads.
	 */
	public abstract void restoreOrBrowse(int srcClientId, Vector srcPath, int dstClientId, String dstPath,
			long options, int refTime, int appTypeId, int instanceId, int backupSetId, int fromTime, int levelOfSOP,
			Vector filterPaths, String NTUserId, String NTUserPassword, int copyId, int restoreStreamCount, boolean useDefaultPriority,
			int newPriority, boolean useExactIndex, boolean startJobInSuspendedState, int mediaAgentId, int drivePool,
			Observer caller);

	/**
	 * The header-based restoreOrBrowse forms take no mediaAgent or drivePool argument, and their
	 * tail ends at startJobInSuspendedState. This form and the next differ only by useExactIndex
	 * placed just before startJobInSuspendedState, which is the same position it has in the long
	 * int-list overload.
	 */
	public abstract void restoreOrBrowse(
			BrowseRequestHeaderItem p_headerItem,
			Vector srcPath, Vector filterPaths, String NTUserId, String NTUserPassword, int copyId, int restoreStreamCount,
			boolean useDefaultPriority, int newPriority, boolean startJobInSuspendedState, Observer caller);

	public abstract void restoreOrBrowse(
			BrowseRequestHeaderItem p_headerItem,
			Vector srcPath, Vector filterPaths, String NTUserId, String NTUserPassword, int copyId, int restoreStreamCount,
			boolean useDefaultPriority, int newPriority, boolean useExactIndex, boolean startJobInSuspendedState, Observer caller);

	/**
	 * The two getApplicationList forms share refTime, option, clientId and feature, and the second
	 * appends alertType. alertType is the same trailing int that also extends getDomainList,
	 * getDeviceList, getLibraryList, getInstance and getSubClients.
	 */
	public abstract void getApplicationList(int refTime, int option, int clientId, int feature,
			Observer caller);

	public abstract void getApplicationList(int refTime, int option, int clientId, int feature, int alertType,
			Observer caller);

	/**
	 * reboot takes no Observer and returns void, so the interface gives the caller no result for
	 * it. cancelEvents and stopJobAttempts have the same shape.
	 */
	public abstract void reboot(int clientId);

	public abstract void getCSParams(boolean sendAppTypePriority, Observer caller);

	public abstract void getDeviceList(int options, Observer caller);

	public abstract void getDeviceList(int options, int featureCap, int alertType, Observer caller);

	/**
	 * The bare IdNameItem used all through this interface has no import, so it resolves to
	 * telnerex.net.IdNameItem in this package. This return type names
	 * telnerex.cte.net.IdNameItem, which is a different class. Adding a single-type import of
	 * telnerex.cte.net.IdNameItem would silently retarget every bare use in this file.
	 */
	public abstract List<telnerex.cte.net.IdNameItem> getSchedulePolicy(boolean ezFilter);
	/**
	 * These three methods return their data directly and take no Observer, so the caller has the
	 * List as soon as the call returns. getEzSchedulePolicies returns TaskInfo items.
	 * getQuickSchedulePolicyNames, like getSchedulePolicy, returns the telnerex.cte.net
	 * IdNameItem.
	 */
	public abstract List<TaskInfo> getEzSchedulePolicies(boolean ezFilter);
    public abstract List<telnerex.cte.net.IdNameItem> getQuickSchedulePolicyNames();
    
	public abstract void getDeviceProperties(int pPolicyId, Observer caller);

	public abstract void getCopyList(int agId, int options, Observer caller);

	public abstract void getCopyProperties(int agId, int copyid, Observer caller);

	/**
	 * The request parameter is a type nested in AGCDetailDialog, so this interface depends on that
	 * class's declaration. Any failover candidates can come back only through the Observer.
	 */
	public abstract void getFailoverCopyList(
			AGCDetailDialog.GetFailOverCandidatesReq reqObj, Observer caller);

	public abstract void getMediaManagerParams(int pCommCellId, Observer caller);

	public abstract void getCopyPrecedences(int agId, Observer caller);

	/**
	 * getScheduleSummary and getScheduleDetails return an int as well as taking an Observer. Their
	 * short forms take beginTime, endTime and intervalType. The four-int overload below shows how
	 * one extra leading int changes what each value means.
	 */
	public abstract int getScheduleSummary(int beginTime, int endTime, int intervalType, Observer caller);

	public abstract int getScheduleDetails(int beginTime, int endTime, int intervalType, Observer caller);

	/**
	 * With four ints before the Observer, this overload reads them as messageType, beginTime,
	 * endTime and intervalType. A call such as (a, b, c, d, caller) lands here with a as
	 * messageType. The same four ints followed by a Vector resolve to the next form, which reads
	 * them as beginTime, endTime, intervalType and jobType, so the first int moves from message
	 * type to begin time.
	 */
	public abstract int getScheduleSummary(int messageType, int beginTime, int endTime, int intervalType,
			Observer caller);

	public abstract int getScheduleSummary(int beginTime, int endTime, int intervalType, int jobType,
			Vector clients, Observer caller);

	public abstract int getScheduleDetails(int beginTime, int endTime, int intervalType, int jobType,
			Vector clients, Observer caller);

	/**
	 * This form takes five ints and then a Vector: messageType, beginTime, endTime, intervalType
	 * and jobType. Dropping messageType from a call gives the four-int Vector form with no type
	 * error, so the leading int alone decides whether beginTime is the first or the second
	 * argument.
	 */
	public abstract int getScheduleSummary(int messageType, int beginTime, int endTime, int intervalType, int jobType,
			Vector clients, Observer caller);

	/**
	 * getSchedules takes its filter as a CommNetTreeNode rather than as ids, returns an int, and
	 * has options as its only other input.
	 */
	public abstract int getSchedules(CommNetTreeNode filter, int options,
			Observer caller);

	public abstract void getFilterList(int userId, Observer caller);

	public abstract void getLibraryList(int mAgentId, Observer caller);

	public abstract void getLibraryList(int mAgentId, int featureCap, int alertType,
			Observer caller);

	public abstract void getAssignedMediaList(int mAgentId, int libraryId, Observer caller);

	public abstract void getExportedMediaList(int mAgentId, int libraryId, Observer caller);

	public abstract void getUnidentifiedGroupChildren(int mAgentId, int libId, int ugId,
			int options, Observer caller);

	public abstract void getDeprecatedMediaList(int libraryId, int pGroupId, Observer caller);

	public abstract void getListOfMedia(int pMessageType, int mAgentId, int libraryId, int pGroupId,
			Observer caller);

	/**
	 * Drive pools are addressed by commCellID, mediaAgentID and libraryID first.
	 * getMasterDrivePools then takes options, while getDrivePools takes masterDrPoolId in the same
	 * fourth slot. Both are plain ints, so passing options to getDrivePools compiles and the value
	 * is read as a master pool id.
	 */
	public abstract void getMasterDrivePools(int commCellID, int mediaAgentID, int libraryID, int options,
			Observer caller);

	public abstract void getDrivePools(int commCellID, int mediaAgentID, int libraryID, int masterDrPoolId,
			Observer caller);

	public abstract void getMasterDrPoolProperties(int commCellID, int masterdrPoolID, Observer caller);

	public abstract void getDrivePoolProperties(int commCellID, int drivePoolID, Observer caller);

	/**
	 * The five-id getDrives form takes drivepoolid before masterdrivepoolid, and the four-id form
	 * below has no master pool at all. Adding a fifth int to a four-id call switches to this form,
	 * where the extra value is read as masterdrivepoolid.
	 */
	public abstract void getDrives(int commcellid, int mediaagentid, int libraryid, int drivepoolid, int masterdrivepoolid,
			Observer caller);

	public abstract void getDrives(int commCellID, int mediaAgentID, int libraryID, int drivePoolID, Observer caller);

	/**
	 * getMediaAgents and both getMediaAgentsList forms take the Observer first, unlike most
	 * methods here, so arguments copied from a call with the Observer last will not line up.
	 */
	public abstract void getMediaAgents(Observer caller, int options, int featureCap, int alertType);

	public abstract void getMediaAgentsList(Observer caller);

	public abstract void getMediaAgentsList(Observer caller, int options);

	public abstract void getMediaAgentsForLibrary(int libId, Observer caller);

	public abstract void getLibraryProperties(int commCellID, int mAgentId, int libraryID, int libraryType,
			Observer caller);

	public abstract void getLibraries(Observer caller);

	public abstract void getMediaAgentChildren(int mAgentId, int options, Observer caller);

	public abstract void getMediaAgentChildren(int mAgentId, Observer caller);

	public abstract void getLibraryChildren(int mAgentId, int libId, int pFlags,
			Observer caller);

	public abstract void getMountPaths(int commCellID, int libraryID, int libType,
			Observer caller);

	public abstract void getMountPathProperties(int commCellID, int libraryID, int mountPathID,
			Observer caller);

	/**
	 * getLDriveProperties and getLDriveChildren return an int, while the neighbouring property
	 * getters return void. getLDriveProperties takes masterDrPoolId before drivePoolId, the
	 * opposite of the five-id getDrives, which takes drivepoolid first. Values copied between the
	 * two therefore swap the pools.
	 */
	public abstract int getLDriveProperties(int mAgentId, int libId, int masterDrPoolId, int drivePoolId, int lDriveId,
			Observer caller);

	public abstract int getLDriveChildren(int mAgentId, int libId, int lDriveId, int options,
			Observer caller);

	public abstract void getSpareMediaGroupProperties(int mAgentId, int libId, int spgId,
			Observer caller);

	public abstract void getSpareMediaGroupChildren(int mAgentId, int libId, int spgId, int options,
			Observer caller);

	/**
	 * Unlike the spare-media and unidentified-group getters, getAgedMediaGroupChildren takes no
	 * mAgentId, and its first int is the library id. A call moved over from
	 * getSpareMediaGroupChildren must drop both the agent id and options, not only change the
	 * method name.
	 */
	public abstract void getAgedMediaGroupChildren(int libId, int agedgroupid,
			Observer caller);

	public abstract void getCleaningMedia(int pLibId, int pClnId, Observer caller);

	public abstract void getUnidentifiedGroupProperties(int mAgentId, int libId, int ugId,
			Observer caller);

	public abstract void getIncrementalSPCompatibility(int archGrpId, int incrArchGrpId,
			Observer caller);

	public abstract void getMediaProperties(int mId, Observer caller);

	public abstract void mediaControl(int pMId, int operationId, int isaged, Observer caller);

	/**
	 * getMediaForJob takes the job ids as a long array declared in C style, which Java treats
	 * exactly as long[]. The signature does not constrain its length or nullness. The method
	 * returns an int as well as taking the Observer.
	 */
	public abstract int getMediaForJob(int msgType, int commcellId, long pJobId[], int copyId, int archGrpId,
			String copyName, int copyPrecedence, Observer caller);

	public abstract void searchMedia(int pCommCellId, int pSearchType, String pSearchString, Observer caller);

	public abstract void getClientProperty(int clientId, Observer caller);

	public abstract void getClientSelfProperty(int clientId, Observer caller);

	public abstract void getAppTypeRemoteProperties(int clientId, int appTypeId, Observer caller);

	/**
	 * The four getClientList forms share feature, alertType, filter and option, and differ only in
	 * what follows the Observer. A trailing boolean alone selects hasCommNetOnly, a boolean then
	 * an int adds groupId, a lone trailing int is groupId, and nothing after the Observer selects
	 * the shortest form.
	 */
	public abstract void getClientList(int feature, int alertType, int filter,
			int option, Observer caller, boolean hasCommNetOnly);

	public abstract void getClientList(int feature, int alertType, int filter,
			int option, Observer caller, boolean hasCommNetOnly, int groupId);

	/**
	 * For example, (f, a, fl, op, caller, 5) resolves here with groupId 5, while (f, a, fl, op,
	 * caller, true, 5) resolves to the previous form. boolean and int do not convert into each
	 * other, so neither call can land on the wrong overload.
	 */
	public abstract void getClientList(int feature, int alertType, int filter,
			int option, Observer caller, int groupId);

	public abstract void getClientList(int feature, int alertType, int filter,
			int option, Observer caller);

	public abstract void getHostList(Observer caller);

	public abstract void getInstanceProperties(int clientId, int appTypeId,
			int instanceNameId, Observer caller);

	public abstract void getBackupSetProperties(int clientId, int appTypeId,
			int instanceNameId, int backupSetNameId, Observer caller);

	/**
	 * getSubClients grows at the tail. wantSecurityFlag comes first, then alertType before the
	 * Observer, then a boolean includeCmdSubclients after the Observer. The two int flags are
	 * adjacent in the longer forms, so swapping wantSecurityFlag and alertType compiles.
	 */
	public abstract void getSubClients(int refTime, int option, int clientId,
			int appTypeId, int instanceNameId, int backupSetNameId, Observer caller);

	public abstract void getSubClients(int refTime, int option, int clientId,
			int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, Observer caller);

	public abstract void getSubClients(int refTime, int option, int clientId,
			int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, int alertType,
			Observer caller);

	public abstract void getSubClients(int refTime, int option, int clientId,
			int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, int alertType,
			Observer caller, boolean includeCmdSubclients);

	public abstract void getIndexCacheProperty(int indexCacheId,
			Observer caller);

	public abstract void getArchGroupList(int clientId, Observer caller);

	public abstract void getArchGroupList(int clientId, int appTypeId,
			Observer caller);

	/**
	 * getInstance grows by adding one int at a time before the Observer: feature, then alertType,
	 * then arg5. The argument count alone picks the overload, and an extra int in a call is
	 * silently taken as the next parameter in that chain.
	 */
	public abstract void getInstance(int refTime, int option, int clientId,
			int appTypeId, Observer caller);

	public abstract void getInstance(int refTime, int option, int clientId,
			int appTypeId, int feature, Observer caller);

	public abstract void getInstance(int refTime, int option, int clientId, int appTypeId,
			int feature, int alertType, Observer caller);

	public abstract void getInstance(int refTime, int option, int clientId,
			int appTypeId, int feature, int alertType, int arg5, Observer caller);

	/**
	 * The first getBackupSetList reads five ints as refTime, option, clientId, appTypeId and
	 * instanceNameId. The longer forms add messageType in front and wantSecFlag behind, so each of
	 * those five moves one place right. A call (r, o, c, a, i, caller) grown to seven ints must
	 * gain its new values at both ends, not only at the tail.
	 */
	public abstract void getBackupSetList(int refTime, int option, int clientId,
			int appTypeId, int instanceNameId, Observer caller);

	public abstract void getBackupSetList(int messageType, int refTime, int option,
			int clientId, int appTypeId, int instanceNameId, int wantSecFlag, Observer caller);

	public abstract void getBackupSetList(int messageType, int refTime, int option,
			int clientId, int appTypeId, int instanceNameId, int wantSecFlag, int alertType,
			Observer caller);

	/**
	 * backup is overloaded on the task type, a BackupTaskItem or a BackupMessageOptions, each
	 * followed by an Observer. The static type of the first argument decides which one runs.
	 */
	public abstract void backup(BackupTaskItem backupTask, Observer caller);

	public abstract void backup(BackupMessageOptions bmo,
			Observer caller);

	/**
	 * exportLocation and inTransitLocation are adjacent IdIdNameItem parameters, so a call that
	 * passes them swapped compiles. The six leading ints, options and then the client, app,
	 * instance, backup set and subclient ids, have no type difference that would catch a shifted
	 * argument.
	 */
	public abstract void backup_cmd(int options, int clientId, int appId, int instanceId,
			int backupSetId, int subClientId, boolean useDefaultPriority, int newPriority, IdIdNameItem exportLocation,
			IdIdNameItem inTransitLocation, boolean useVms, int mediaStatus, Observer caller);

	/**
	 * getEvents returns an int, and cancelEvents takes an int named seqNo and no Observer. Nothing
	 * in the types ties those two ints together.
	 */
	public abstract int getEvents(IdNameItem eventIdName, Observer caller);

	public abstract void cancelEvents(int seqNo);

	public abstract void getJobs(boolean status, String whereClause, Observer caller);

	public abstract void getAllJobs(boolean status, String whereClause, Observer caller);

	/**
	 * Job ids are long here and in getJobEvents, getLogsByJobId, getJobAttempts and the history
	 * methods. A few methods further down take an int jobId instead.
	 */
	public abstract void getJobDetail(boolean status, long jobId, Observer caller);
 
	/**
	 * Both lock forms return an int, and cancelLock, setSubClient, sendSubClientHeader and several
	 * property setters take an int named lockHandle. The signatures alone do not make one the
	 * other, so any pairing exists only in the implementation.
	 */
	public abstract int lock(CommNetTreeNode aNode, Observer caller);

	/**
	 * This form takes three type/id pairs, each type before its id, in the same order used by
	 * getAlerts and getUserCapabilities; the getAssociations family uses four such pairs. All six
	 * values are ints, so swapping a type with its id compiles.
	 */
	public abstract int lock(int type1, int id1, int type2,
			int id2, int type3, int id3, Observer caller);

	/**
	 * Only the int-handle cancelLock takes an Observer. The node form returns void with no
	 * callback, so its outcome never reaches the caller.
	 */
	public abstract void cancelLock(int lockHandle, Observer caller);

	public abstract void cancelLock(CommNetTreeNode aNode);

	/**
	 * setSubClientBegin is the only method among Begin, the setSubClient overloads,
	 * sendSubClientHeader and setSubClientEnd that takes an Observer; the others report nothing
	 * back. The types do not force Begin to come before the per-subclient calls or End to come
	 * after them.
	 */
	public abstract void setSubClientBegin(CommNetTreeNode client,
			Observer caller);

	/**
	 * The rename, make-default and delete methods for these two subclient node types take no
	 * Observer and return void, so the caller gets no result from them.
	 */
	public abstract void renameXdbSubClient(XdbSubClientNode subClient,
			IdNameItem name);

	public abstract void renameXmbSubClient(XmbSubClientNode subClient,
			IdNameItem name);

	public abstract void makeDefaultXdbSubClient(XdbSubClientNode subClient);

	public abstract void makeDefaultXmbSubClient(XmbSubClientNode subClient);

	public abstract void deleteXdbSubClient(XdbSubClientNode subClient);

	public abstract void deleteXmbSubClient(XmbSubClientNode subClient);

	/**
	 * setSubClient is overloaded on the type in its second slot. It takes an XmbSubClientNode with
	 * an int mode and an optional int respond, a raw Vector of subclients with two booleans, or a
	 * SetSubClientNode alone, always after lockHandle.
	 */
	public abstract void setSubClient(int lockHandle, XmbSubClientNode subClient,
			int mode);

	public abstract void setSubClient(int lockHandle, XmbSubClientNode subClient,
			int mode, int respond);

	/**
	 * The two booleans here are adjacent, so a call that passes them swapped compiles.
	 */
	public abstract void setSubClient(int lockHandle, Vector subClients, boolean sharepointDoc,
			boolean forceUseOfV2APIs);

	/**
	 * sendSubClientHeader has the same parameter list as setSubClient(int, SetSubClientNode)
	 * below, so only the method name decides which one a call reaches.
	 */
	public abstract void sendSubClientHeader(int lockHandle, SetSubClientNode subClient);

	public abstract void setSubClient(int lockHandle, SetSubClientNode subClient);

	public abstract void setSubClientEnd(CommNetTreeNode client);

	public abstract void deleteXmbBackupSet(XmbBackupSetNode bkNode,
			Observer caller);

	public abstract void setDeviceNodeOnly(DeviceNode deviceNode,
			Observer caller);

	/**
	 * The DeviceNode and deviceId are independent arguments, and the signature does not check that
	 * they agree. The association list is a raw Vector, and bForceNextFull is the only boolean.
	 */
	public abstract void setDeviceAssociation(DeviceNode deviceNode,
			Vector association, int deviceId, boolean bForceNextFull, Observer caller);

	public abstract void setCopyPrecedences(int deviceId, ArrayList copyPrecedences,
			Observer caller);

	/**
	 * libItem, drPoolItem and scratchPoolItem are three adjacent IdNameItem parameters, so any
	 * reordering compiles. The longer overload only adds failoverOperation before the Observer.
	 */
	public abstract void migrateCopy(CopyNode copyNode, IdNameItem libItem,
			IdNameItem drPoolItem, IdNameItem scratchPoolItem, Observer caller);

	public abstract void migrateCopy(CopyNode copyNode, IdNameItem libItem,
			IdNameItem drPoolItem, IdNameItem scratchPoolItem, boolean failoverOperation,
			Observer caller);

	public abstract void setCopyNode(CopyNode copyNode, Observer caller);

	public abstract void setCopyNode(CopyNode copyNode, boolean sendSparseCopyInfo,
			Observer caller);

	public abstract void cloneStoragePolicy(int policyIdToClone, String name, Observer caller);

	public abstract void setDeviceNode(DeviceNode deviceNode, Observer caller);

	/**
	 * setFilterNodeBegin is the only one of the three filter calls that returns an int and takes
	 * an Observer; setFilterNode and setFilterNodeEnd take an int sqn instead. The types do not
	 * require sqn to be the value Begin returned, or the three to be called in order.
	 */
	public abstract int setFilterNodeBegin(FilterNode filterNode,
			Observer caller);

	public abstract void setFilterNode(FilterNode filterNode, int sqn);

	public abstract void setFilterNodeEnd(FilterNode filterNode, int sqn);

	/**
	 * setMediaPassword takes both passwords as char arrays, while other password parameters in
	 * this interface are Strings, so a caller holding a String must convert it, for example with
	 * toCharArray.
	 */
	public abstract void setMediaPassword(char oldPassword[], char newPassword[],
			Observer caller);

	/**
	 * After the raw Vector of priorities comes a long positional mix of ints and booleans.
	 * queueJob through clientPriority are four adjacent booleans, and backupPreempt through
	 * highWatermarkLevel are eight adjacent ints. Any reordering within such a run compiles and
	 * silently moves values between settings.
	 */
	public abstract void setJobManagerParams(Vector priorities, int jobAliveCheckInterval, int stateUpdateIntervalForFileReplicator, int jobAliveRetryCount,
			boolean queueJob, boolean allowJobPastOperationWindow, boolean allowJobPastDisabledActivity, boolean clientPriority, int backupPreempt,
			int restorePreempt, int otherPreempt, int queueScheduledJobs, int backupDisabledClients, int includeAged, int dceUpdateInterval, int highWatermarkLevel, boolean isEnableMultiplexing,
			Observer caller);

	/**
	 * Two script groups share one shape: preBkItemLoc, postBkItemLoc and runPostBkForAllAttempts,
	 * then the scan pair with runPostScanForAllAttempts. Each pair is two adjacent Strings. The
	 * account credentials with sendAccountInfo come earlier and are separate from prePostUserName
	 * and prePostPwd at the end.
	 */
	public abstract void setERBackupParams(String disasterRecoveryDumpLocation, String disasterRecoveryWildCardPattern,
			IdNameItem erStoragePolicy, int nFullCycles, String userName, String password, boolean sendAccountInfo,
			String preBkItemLoc, String postBkItemLoc, boolean runPostBkForAllAttempts, String preScanItemLoc, String postScanItemLoc,
			boolean runPostScanForAllAttempts, IdNameItem prePostUserName, String prePostPwd, Observer caller);

	/**
	 * thresholdLevels is an int array declared in C style, and the signature fixes neither its
	 * length nor its order. useExactIndex is the only boolean among the leading values.
	 */
	public abstract void setThresholds(int maxEventLogSize, int dbSpaceCheckInterval, int GuiTimeOutInMins, int maxRetEvDaysNum, boolean useExactIndex,
			int thresholdLevels[], Observer caller);

	public abstract void setMaintenaceUserInfo(String userName, String password,
			Observer caller);

	public abstract void setCSSQLAuthenticationSetting(
			SQLAuthenticationObject sqlObject, Observer caller);

	/**
	 * The four retention values go in severity order, critical, high, medium, low. All four are
	 * ints, so a call with them reversed compiles.
	 */
	public abstract void setAuditingParams(int auditRetentionDaysCritical, int auditRetentionDaysHigh, int auditRetentionDaysMedium, int auditRetentionDaysLow,
			Observer caller);

	public abstract void setCSParams(int checkVisibility, String description,
			CommNetBrowserRootNode csNode, Observer caller);

	public abstract void setBrowseAndRecoveryOptions(int exactIndxOptions, int agedData,
			Observer caller);

	public abstract void changeCommCellName(String commCellName, int commCellClientId, int operationType,
			Observer caller);

	/**
	 * The methods ending in Now take a task item or ids plus an Observer and declare no checked
	 * exceptions. The dump methods that take a UTFOuputStream take an int sqno instead of an
	 * Observer and declare IOException or Exception.
	 */
	public abstract void dumpDRTaskNow(DumpDRTaskItem drdTask,
			Observer caller);

	public abstract void dumpEraseSpareMediaTaskNow(
			EraseSpareMediaTaskItem eraseTask, Observer caller);

	public abstract void getSpareMediaListForErase(int libraryId, Observer caller);

	/**
	 * dumpEraseSpareMediaTaskOnMediaNow and dumpReuseForeignMediaTaskNow have identical parameter
	 * lists, so only the method name separates them.
	 */
	public abstract void dumpEraseSpareMediaTaskOnMediaNow(int libId, String libName,
			int mediaAgentId, int msgType, int mediaId, int libType, Observer caller);

	public abstract void dumpReuseForeignMediaTaskNow(int libId, String libName, int mediaAgentId,
			int msgType, int mediaId, int libType, Observer caller);

	/**
	 * dumpReuseMultipleForeignMedia and dumpEraseMultipleSpareMedia take a raw ArrayList, so
	 * element types are not checked at compile time.
	 */
	public abstract void dumpReuseMultipleForeignMedia(ArrayList mediaList,
			Observer caller);

	/**
	 * The media agent is passed by String name, while the media and library are ints.
	 * mediaSideName, drivePoolItem and driveItem are three adjacent IdNameItems that accept each
	 * other's values.
	 */
	public abstract void sendLoadMediaMessage(int mediaId, int libId, String mediaAgentName,
			IdNameItem mediaSideName, IdNameItem drivePoolItem,
			IdNameItem driveItem, Observer caller);

	public abstract void getCompatibleMediaAgentListForAuxCopy(
			int drivePoolId, int archiveGroupId, Observer caller);

	public abstract void dumpAuxCopyTaskNow(AuxCopyTaskItem auxTask,
			Observer caller);

	public abstract void dumpSnapToTapeTaskNow(
			SnapToTapeTaskItem auxTask, Observer caller);

	/**
	 * dumpArchCheckTaskNow takes an ArchCheckByBarCodePanel as an argument, as does one
	 * getVerifyContentByBarCodeList overload, so these calls depend on that panel type. The other
	 * getVerifyContentByBarCodeList overload omits it.
	 */
	public abstract void dumpArchCheckTaskNow(
			ArchCheckByBarCodePanel barCodeP,
			ArchCheckTaskItem auxTask, Observer caller);

	public abstract void dumpContentIndexingTaskNow(
			ContIndexTaskItem conIdxTask, Observer caller);

	public abstract void getVerifyContentByBarCodeList(int commCellId, int archGroupId, int copyId,
			ArchCheckByBarCodePanel barCodeP, Observer caller);

	public abstract void getVerifyContentByBarCodeList(int commCellId, int archGroupId, int copyId,
			Observer caller);

	/**
	 * sendSchedulesInMultipleBuffers, sendBigBuffer and sendEndMessage take a subType and a seqNo
	 * and no Observer. Only sendBigBuffer has a withEndItem flag, and the signatures do not say
	 * whether a separate sendEndMessage call must follow it.
	 */
	public abstract void sendSchedulesInMultipleBuffers(Vector scheduleList, int subType,
			int seqNo);

	public abstract void setScheduleOperation(Vector scheduleList, Observer caller);

	/**
	 * setSchedule returns an int as well as taking an Observer, while setScheduleOperation applies
	 * to a whole raw Vector of schedules and returns nothing.
	 */
	public abstract int setSchedule(ScheduleViewItem sch,
			Observer caller);

	/**
	 * dumpTaskDetails and dumpBackupTask declare throws Exception, wider than the IOException of
	 * the other stream dumps, so their callers must catch or declare Exception itself.
	 */
	public abstract void dumpTaskDetails(UTFOuputStream dataBuffer,
			TaskItem task, int sqno) throws Exception;

	public abstract void dumpArchivePruningTask(
			UTFOuputStream dataBuffer,
			ArchivePruningTaskItem archPruneTask, int sqno)
			throws IOException;

	public abstract void dumpArchivePrunningTaskForExchange(
			UTFOuputStream dataBuffer,
			ArchivePrunAction.ExArchivePrunTask archPruneTask,
			int sqno) throws IOException;

	public abstract void dumpInventoryJobTask(UTFOuputStream dataBuffer,
			InventoryJobTaskItem inventoryJobTask, int sqno) throws IOException;

	public abstract void dumpAuxCopyTask(UTFOuputStream dataBuffer,
			AuxCopyTaskItem auxTask, int sqno) throws IOException;

	public abstract void dumpSnapToTapeTask(UTFOuputStream dataBuffer,
			SnapToTapeTaskItem snapTask, int sqno) throws IOException;

	public abstract void dumpContentIndexingTask(
			UTFOuputStream dataBuffer, ContIndexTaskItem contIdxTask,
			int sqno) throws IOException;

	public abstract void dumpArchCheckTask(UTFOuputStream dataBuffer,
			ArchCheckTaskItem auxTask, int sqno) throws IOException;

	public abstract void dumpEraseSpareMediaTask(
			UTFOuputStream dataBuffer,
			EraseSpareMediaTaskItem eraseTask, int sqno)
			throws IOException;

	public abstract void dumpDRTask(UTFOuputStream dataBuffer,
			DumpDRTaskItem drdTask, int sqno) throws IOException;

	public abstract void dumpBackupTask(UTFOuputStream dataBuffer,
			BackupTaskItem backupTask, int sqno) throws Exception;

	public abstract void dumpRestoreTask(UTFOuputStream dataBuffer,
			RestoreTaskItem restoreTask, int sqno) throws IOException;

	/**
	 * dumpRestoreTask and dumpRestorePaths take the same stream, RestoreTaskItem and sqno, so only
	 * the name decides which one runs.
	 */
	public abstract void dumpRestorePaths(UTFOuputStream dataBuffer,
			RestoreTaskItem restoreTask, int sqno) throws IOException;

	/**
	 * The two sendOverSizePathsName forms differ only by subSubType after subType. Adding a fourth
	 * int to a three-int call picks this form and reads the extra value as subSubType, with paths
	 * and seqNo unchanged at the end.
	 */
	public abstract void sendOverSizePathsName(int overSizeType, int type, int subType, int subSubType,
			Vector paths, int seqNo) throws IOException;

	public abstract void sendOverSizePathsName(int overSizeType, int type, int subType,
			Vector paths, int seqNo) throws IOException;

	public abstract void getTaskDetails(ScheduleViewItem sch,
			Observer caller);

	/**
	 * getInterfaces and getAdvancedSubclientConfigInfo take the same seven ints in the same order,
	 * client, app, instance, backup set, subclient, copy and arch, followed by the Observer.
	 */
	public abstract void getInterfaces(int clientId, int appId, int instanceId, int backupSetId, int subClientId,
			int copyId, int archId, Observer caller);

	public abstract void getAdvancedSubclientConfigInfo(int clientId, int appId, int instanceId,
			int backupSetId, int subClientId, int copyId, int archId, Observer caller);

	public abstract void getHostInterfaces(int hostId, int platformType, Observer caller);

	public abstract void getPipelineInterfaces(int srcId, int destId, Observer caller);

	public abstract void setPipelineConfig(int instanceId, int backupSetId, int subClientId, Vector pVector,
			Observer caller);

	/**
	 * This is a long positional list mixing ints, Strings and id item types. clientName, hostName
	 * and csHostName are adjacent Strings; indextRetentionTime and indexCleanupPercent are
	 * adjacent ints, as are maxReservations, indexMinFreeSpaceMB and indexFreeSpaceWarning.
	 * Reordering inside these runs compiles. setIndexCacheProperties takes the retention, cleanup
	 * and free-space values in the same relative order.
	 */
	public abstract void setMAgentProperties(MediaAgentNode mANode,
			IdNameItem defMAInterface, String indexDir, int activityStatus, int indextRetentionTime, int indexCleanupPercent, String userName,
			String password, boolean sendAccountInfo, int bShareIndexCache, int storePatchLocally, String patchDownloadDirectory, String clientName,
			String hostName, String csHostName, int attribute, int interval, IdNameItem indexCache, int catServMAConnFlag,
			IdIdItem accessPathItem, int operFlag, IdNameItem hostid, Vector changedDescriptionItems,
			int maxReservations, int indexMinFreeSpaceMB, int indexFreeSpaceWarning, IdIdIdItem retryNetErrors,
			IdNameItem intermIdxDir, int operationType, Observer caller);

	public abstract void setIndexCacheProperties(IdNameItem indexCache, int indextRetentionTime,
			int indexCleanupPercent, int enableIndexCache, int indexMinFreeSpaceMB, int indexFreeSpaceWarning, Vector accessPathItemList, Observer caller);

	/**
	 * changeMANames takes the name, host name and CS host name as adjacent Strings, in the same
	 * order as clientName, hostName and csHostName in setMAgentProperties and changeClientNames.
	 */
	public abstract void changeMANames(int mAgentId, String maName, String maHostName, String maCsHostName,
			int operationType, Observer caller);

	public abstract void scanMAHardware(int mAgentId, String maName, int operationType, Observer caller);

	public abstract void detectDevices(int mAgentId, String maName, int operationType, Observer caller);

	/**
	 * setLibraryStatus and openLibraryDoor have the same shape and differ only by name and by what
	 * their boolean means.
	 */
	public abstract void setLibraryStatus(int mAId, int libraryId, int libraryType, boolean online,
			Observer caller);

	public abstract void openLibraryDoor(int mAId, int libraryId, int libraryType, boolean openDoor,
			Observer caller);

	public abstract void resetLibrary(int mAId, int libraryId, int libraryType, Observer caller);

	/**
	 * markLibraryFixed, libraryFullScan and libraryQuickScan take no media agent id, unlike
	 * setLibraryStatus, openLibraryDoor and resetLibrary, so their first int is the library id.
	 */
	public abstract void markLibraryFixed(int libraryId, int libraryType, Observer caller);

	public abstract void libraryFullScan(int libraryId, int libraryType, Observer caller);

	/**
	 * libraryScan, sendInventoryJobMsg and inventoryJobSchedule take the library as an IdNameItem
	 * named libraryId, not an int, followed by libraryType, operation and doFullScan. doFullScan
	 * is an int, not a boolean.
	 */
	public abstract void libraryScan(IdNameItem libraryId, int libraryType, int operation, int doFullScan,
			Observer caller);

	public abstract void libraryQuickScan(int libraryId, int libraryType, Observer caller);

	public abstract void importMediaIntoLibrary(int mAId, int libraryId, int libraryType, int spgId,
			Observer caller);

	public abstract void importMediaByType(int mAId, int libraryId, int libraryType, int spgId,
			String mediaType, Observer caller);

	/**
	 * The Observer comes before the final int in this overload. The five-int form above has
	 * neither quickScan nor operationID.
	 */
	public abstract void importMediaByType(int mAId, int libraryId, int libraryType, int spgId,
			String mediaType, int quickScan, Observer caller, int operationID);

	public abstract void exportMediaFromLibrary(int mAId, int libraryId, int libraryType,
			Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem,
			ExportMediaDialog.VaultTrackerOptionsData optionsData,
			Observer caller);

	/**
	 * The scheduled variant leads with a ScheduleViewItem and a String taskDesc, then repeats the
	 * immediate export's parameters in the same order. A scheduled call is therefore the immediate
	 * call with two arguments prepended.
	 */
	public abstract void exportMediaFromLibrary(ScheduleViewItem schedule, String taskDesc, int mAId, int libraryId, int libraryType, 
			Vector mediaList, String locationDesc, int verifyMedia, 
			IdNameItem containerItem, ExportMediaDialog.VaultTrackerOptionsData optionsData, Observer caller);
	
	public abstract void inventoryJobSchedule(ScheduleViewItem schedule, String taskDesc, int mAId, 
			IdNameItem libraryId, int libraryType, int operation, int doFullScan, Observer caller);
	
	public abstract void eraseSpareMediaSchedule(ScheduleViewItem schedule, EraseSpareMediaTaskItem task, Observer caller);
	
	/**
	 * createSpareMediaGroup and setLowWaterMark share the run lowWaterMark, highWaterMark, name,
	 * barcode pattern Vector, priority, newAutoDiscoverFlag and newMediaType. Here the agent id
	 * comes before the library id and libraryType follows them. setLowWaterMark leads with the
	 * library id, then the agent and spare group ids, and moves libraryType to just before the
	 * Observer.
	 */
	public abstract void createSpareMediaGroup(int mAId, int libraryId, int libraryType, int lowWaterMark,
			int highWaterMark, String name, Vector barCodePatternList, int priority, int newAutoDiscoverFlag,
			IdNameItem newMediaType, int spgType, Observer caller);

	public abstract void sendInventoryJobMsg(int mAId, IdNameItem libraryId,
			int libraryType, int operation, int doFullScan, Observer caller);

	public abstract void markMediaExported(int mAId, int libraryId, int libraryType, int operation, String location,
			IdNameItem container, Observer caller);

	public abstract void simpleLibraryControl(int mAId, int libraryId, int libraryType, int operation,
			Observer caller);

	public abstract void saveEnabledStateForLibraryController(int mAId, int libraryId,
			int libraryType, IdNameItem libraryController, boolean state, Observer caller);

	/**
	 * This overload takes parallel int arrays itemIds and itemVals, and the signature does not
	 * require them to have equal lengths. The later saveMediaTabForLibrary overload takes libattr
	 * and libattr2 ints in those slots, so the argument types pick between the array form and the
	 * int form.
	 */
	public abstract void saveMediaTabForLibrary(int mAId, int libraryId, int libraryType, int itemIds[],
			int itemVals[], IdIdNameItem vmsSelection, Observer caller);

	public abstract void saveAdvancedOptionsForLibrary(int mAId, int libraryId, int libraryType,
			int itemID, boolean itemState, int operation, Observer caller);

	public abstract void replaceActiveController(int mAId, int libraryId, int libraryType,
			IdNameItem newController, IdNameItem currentController, Observer caller);

	public abstract void resetLibraryController(int mAId, int libraryId, int libraryType,
			IdNameItem controller, Observer caller);

	/**
	 * This is a very long positional list dominated by ints. From useAppendableMedia through
	 * showMediaRelatedPopUps every parameter is an int, so any two can be exchanged in a call
	 * without a compile error. The later overload with the same name takes a different set of
	 * parameters in a different order.
	 */
	public abstract void setMediaLibraryProperties(int libraryId, IdNameItem libraryItem, int libraryType, String newLibName,
			int spgId, int libStatus, int pAutoClean, int mountTimeout, int unmountTimeout, int autoDiscover,
			IdNameItem defaultMediaType, int useAppendableMedia, int useAppendableMediaTime, int markDriveBrokenIfThresholdExceeded, int mVerifyAccessPathUsingSerialNo, int mCheckForCleanMedia, int mCheckForTapeAlerts, int mMarkMediaNotPhysicallyFullAppendible, int iAutoCleanThresholdsExceedFlag, int iAutoCleanSenseCodeFlag, int iAutoCleanSenseCodeTime, int iAutoCleanSkipFlag, int overWriteMediaInDrive, int unMountEjectMedia, int showMediaRelatedPopUps,
			Vector changedcaps, Vector changedDescriptionItems, int checkMediaInDrive, IdIdNameItem changedLabelItem,
			Observer caller);

	public abstract void setMagneticLibraryProperties(int mAId, int libraryId, int libraryType, String newLibName,
			int libStatus, int lowWaterMark, int maxWritersItem, int reserveSpace, Vector drivePoolList, Vector costCategoryList, int libattr,
			int libattr2, Vector changedDescriptionItems, int thresholdPercentage, int thresholdVariation, int mountTimeout, int unmountTimeout,
			Observer caller);

	/**
	 * moveMediaFromSpareMediaGroup and moveMediaFromUnidentifiedGroup put libId before mAgentId,
	 * the reverse of the mAId-first library methods. The source group id, dstSPGId and noOfMedia
	 * follow as adjacent ints that can be swapped without a compile error.
	 */
	public abstract void moveMediaFromSpareMediaGroup(int libId, int mAgentId, int srcSPGId,
			int dstSPGId, int noOfMedia, Observer caller);

	public abstract void exportMediaFromSpareMediaGroup(int libtId, int mAgentId, int spgId,
			Vector mediaList, Observer caller);

	public abstract void setLowWaterMark(int libtId, int mAgentId, int spgId, int lowWaterMark, int highWaterMark, String spgName, Vector selectedBarCodePatterns, int priority, int newAutoDiscoverFlag, IdNameItem newMediaType, int libraryType, Observer caller);

	public abstract void preallocateMediaForSpareMediaGroup(int libtId, int mAgentId, int spgId,
			int agId, int agcId, int nMedia, Observer caller);

	public abstract void deleteSpareMediaGroup(int libtId, int mAgentId, int spgId,
			Observer caller);

	/**
	 * changeddrivecontrollers and changedDescriptionItems are adjacent raw Vectors, so a call that
	 * swaps them compiles. The soft and hard state ints are adjacent as well.
	 */
	public abstract void setLDriveStatus(int libId, int mAgentId, int lDriveId, String drName, int pSoftState,
			int pHardState, Vector changeddrivecontrollers, Vector changedDescriptionItems, int attributeFlag, Observer caller);

	public abstract void performDriveOperation(int libId, int mAgentId, int drPoolId, int lDriveId,
			int operationType, Observer caller);

	public abstract void changeEnabledStatesForDriveControllers(int libId, int mAgentId,
			int drPoolId, int lDriveId, Vector drivecontrollers, Observer caller);

	public abstract void exportAllMediaFromUG(int libId, int mAgentId, int ugId, String location,
			Observer caller);

	public abstract void initializeAllMediaInUG(int libId, int mAgentId, int ugId,
			Observer caller);

	/**
	 * stampMediaFromDrive takes validationflags and validationresflags as adjacent ints, like the
	 * validation pair cleanDrives carries. mediaLabel and location are adjacent Strings.
	 */
	public abstract void stampMediaFromDrive(int libraryid, int driveid, int validationflags, int validationresflags,
			String mediaLabel, String location, Observer caller);

	public abstract void discoverMediaForSALLibrary(int mAId, int libraryId, int libraryType, String mediaLabel, 
			String location, Observer caller);

	public abstract void identifyNewMedia(int mAId, int libraryId, int libraryType, int spgId, 
			String mediaType, int noOfMediaToDiscover, Observer caller);

	public abstract void moveMediaFromUnidentifiedGroup(int libId, int mAgentId, int ugId,
			int dstSPGId, int noOfMedia, Observer caller);

	public abstract void simpleUGControl(int libId, int mAgentId, int ugId, int operation, String location,
			Observer caller);

	/**
	 * exportMedia is overloaded on the slot after location: an IdNameItem container here, a
	 * boolean verifyMedia in the next form. A null in that slot can only match the IdNameItem
	 * form, since a boolean cannot be null.
	 */
	public abstract void exportMedia(int libId, int mAgentId, int mId,
			String location, IdNameItem container, Observer caller);

	public abstract void exportMedia(int libId, int mAgentId, int mId,
			String location, boolean verifyMedia, Observer caller);

	public abstract void initializeMedia(int libId, int mAgentId, int mId,
			Observer caller);

	/**
	 * Every simpleMediaControl overload starts with libId, mAgentId and mId, then branches. Some
	 * take operation next, with an optional location and verifyMedia. Others take an ArrayList
	 * named iterator before operation, with location as a String or an IdIdNameItem and more items
	 * after it. Both the count and the static types of the trailing arguments decide which form
	 * runs.
	 */
	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, int operation,
			Observer caller);

	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, int operation,
			String location, Observer caller);

	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, int operation,
			String location, boolean verifyMedia, Observer caller);

	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator,
			int operation, String location, Observer caller);

	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator,
			int operation, String location, IdNameItem container, Observer caller);

	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator,
			int operation, IdIdNameItem location, int i1, Observer caller);

	/**
	 * This form and the one taking an IdNameItem container have the same length and differ only in
	 * the seventh parameter, String barCode versus IdNameItem container. A literal null there fits
	 * both parameter types, so a call passing null should cast it to pick the intended overload.
	 */
	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator,
			int operation, String location, String barCode, Observer caller);

	public abstract void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator,
			int operation, String location, String barCode, IdNameItem container, Vector changedDescriptionItems,
			Observer caller);

	public abstract void simpleMediaControl(int libId, int mAgentId, int mId,
			ArrayList iterator, int operation, Observer caller);

	/**
	 * The longest simpleMediaControl form takes location as an IdIdNameItem, verifyMedia as an int
	 * rather than a boolean, a container, and a raw Vector of changed descriptions.
	 */
	public abstract void simpleMediaControl(int libId, int mAgentId, int mId,
			ArrayList iterator, int operation, IdIdNameItem location, String barCode, int verifyMedia, IdNameItem container, Vector changedDescriptionItems, Observer caller);

	public abstract void discoverMediaBySlot(int libId, int scratchPoolId, IdNameItem mediaType, ArrayList slotList, Observer caller);

	public abstract void exportMediaBySlot(int libId, String slotName, String exportLocation, Observer caller);

	public abstract void getUsers(int option, Observer caller);

	public abstract void refreshUser(int userId, int option, Observer caller);

	public abstract void getUserGroupList(int option, Observer caller);

	public abstract void refreshGroup(int groupId, int option, Observer caller);

	public abstract void getGroups(int option, Observer caller);

	public abstract void getUserGroups(int userId, Observer caller);

	public abstract void getGroupRights(int groupId, Observer caller);

	public abstract void getUserRights(int userId, Observer caller);

	public abstract void getCapabilities(Observer caller);

	/**
	 * challengeRespond reports to an IConnectionStatusListener rather than an Observer, and takes
	 * its input as a byte array declared in C style.
	 */
	public abstract void challengeRespond(byte string[],
			IConnectionStatusListener connectionStatusListener);

	public abstract void changePassword(String loginName, String oldPassword,
			String newPassword, Observer caller);

	public abstract void setClientProperty(
			ClientPropertiesMessageData cpmd,
			Observer caller);

	/**
	 * sendEncryptionDetail, resetPassPhrase and exportPassPhrase all lead with lockHandle,
	 * domainId and clientId. restoreAccess and DrToolAccess are adjacent ints. resetPassPhrase
	 * takes phrase and oldPhrase as adjacent Strings, new before old, so a swapped call compiles.
	 */
	public abstract void sendEncryptionDetail(int lockHandle, int domainId, int clientId, int encryptionFlagItem, int restoreAccess,
			int DrToolAccess, String userSpecifiedPassPhrase, IdIdItem encTypeKeyLen, Observer caller);

	public abstract void resetPassPhrase(int lockHandle, int domainId, int clientId, String phrase,
			String oldPhrase, Observer caller);

	public abstract void exportPassPhrase(int lockHandle, int domainId, int clientId, String phrase, int destId,
			Observer caller);

	/**
	 * clientName, hostName and csHostName are three adjacent Strings before operationType, so
	 * their order must match exactly. isNasClientComputer is the only boolean.
	 */
	public abstract void changeClientNames(int lockHandle, int domainId, int clientId, String clientName,
			String hostName, String csHostName, int operationType, boolean isNasClientComputer, Observer caller);

	public abstract void setNWFSProperty(int lockHandle, int clientId, int appTypeId,
			int priority, int creatFullIndex, int creatFailIndex, String userName, String password, int includeSRMDCFlag,
			Observer caller);

	/**
	 * setNWFSProperty and setNDSProperty share priority, creatFullIndex, creatFailIndex, userName
	 * and password in the same order. setNDSProperty adds domainId after lockHandle, so its
	 * leading ids are one position later.
	 */
	public abstract void setNDSProperty(int lockHandle, int domainId, int clientId, int appTypeId, int priority,
			int creatFullIndex, int creatFailIndex, String userName, String password, String description,
			ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue,
			Observer caller);

	/**
	 * The Observer comes second here, followed by two booleans, so arguments laid out with the
	 * Observer last will not compile against this signature.
	 */
	public abstract void setHSMApplicationProperty(
			HSMApplicationLevelMessageData messageData,
			Observer caller, boolean sendAdUserInfo, boolean sendDmUsername);

	/**
	 * These four setters all take an ApplicationNode.FSPropertyData and an Observer, so only the
	 * method name selects which handler receives the data.
	 */
	public abstract void setMSSQLApplicationProperty(
			ApplicationNode.FSPropertyData propertyData, Observer caller);

	public abstract void setMySQLApplicationProperty(
			ApplicationNode.FSPropertyData propertyData, Observer caller);

	public abstract void setDefaultApplicationProperty(
			ApplicationNode.FSPropertyData propertyData, Observer caller);

	public abstract void setFSProperty(
			ApplicationNode.FSPropertyData propertyData, Observer caller);

	/**
	 * The Observer is the first parameter. userName is an IdNameItem, while password is a plain
	 * String.
	 */
	public abstract void setUserPrePostImpersonation(Observer caller,
			int clientId, int appTypeId, IdNameItem userName, String password);

	/**
	 * The two overloads here take either a raw Vector of data items or a single subclient data
	 * object with an operation int.
	 */
	public abstract void setDB2SubClientData(int seqNo, Vector datas,
			Observer caller);

	public abstract void setDB2SubClientData(int seqNo, DB2SubClientData data, 
			int operation, Observer caller);

	public abstract void setOracleSubClient(int seqNo, Vector subClients,
			Observer caller);

	public abstract void setXmbSubClient(int seqNo, int clientId, int appId,
			int instanceId, Vector subClients, Observer caller);

	public abstract void setXmbSubClientProperty(
			XmbSubclientMessageData xmbSubclientMessageData, Observer caller);

	/**
	 * isApply and firstApply are adjacent booleans and appear in the same order in the next
	 * method, so a call with the pair swapped compiles.
	 */
	public abstract void setXdbSubClientContents(XdbApplicationNode backupSet,
			Vector vector, boolean isApply, boolean firstApply, Observer caller);

	/**
	 * addedContent and deletedContent are raw HashMaps, so key and value types are not checked at compile time. A
	 * wrong entry type shows up only at runtime, wherever the entries are cast.
	 */
	public abstract void setSharePointV2SubClientContents(
			SharePointV2ApplicationNode appNode, HashMap addedContent, HashMap deletedContent,
			boolean isApply, boolean firstApply, Observer caller);

	/**
	 * setXmbSubClientContents takes the Map interface, so any Map implementation fits, but the raw
	 * types leave keys and values unchecked.
	 */
	public abstract void setXmbSubClientContents(XmbBackupSetNode backupSet,
			Map addedContent, Map removedContent, Observer caller);

	public abstract void sendBigBuffer(Vector tempVector, int subType, int seqNo, boolean withEndItem);

	public abstract void makeXmbBkDefault(XmbBackupSetNode aNode,
			Observer caller);

	/**
	 * The node form passes autoBackup, isDefault and autoDiscover as ints, along with the name and
	 * flags. The id form adds lockHandle and four ids in front and a description at the end, and
	 * keeps those three ints in the same order.
	 */
	public abstract void setXmbBackupSetProperty(XmbBackupSetNode aNode,
			int autoBackup, int isDefault, int autoDiscover, String name, int backupSetPropertiesFlags, Observer caller);

	public abstract void setXmbBackupSetProperty(int lockHandle, int clientId,
			int appTypeId, int instanceId, int backupSetId, int autoBackup, int isDefault, int autoDiscover,
			String name, int backupSetPropertiesFlags, String description, Observer caller);

	/**
	 * All six setXmbProperty overloads share the same 21 leading parameters, from lockHandle through
	 * recalToFoldOWA, and differ only in what follows. Counting the Observer, their lengths are 23 here,
	 * then 27, 30, 22, 25 and 31, so the argument count alone decides which one runs.
	 */
	public abstract void setXmbProperty(int lockHandle, int clientId, int appTypeId,
			String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem,
			boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList,
			int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String restoreMsgs[], int recalToFoldOAdd,
			int recalToFoldOWA, CIDirShare dirOwaUrl, Observer caller);

	public abstract void setXmbProperty(int lockHandle, int clientId, int appTypeId,
			String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem,
			boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList,
			int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String restoreMsgs[], int recalToFoldOAdd,
			int recalToFoldOWA, String owaUrl, String desc, boolean isContentAutoDiscoveryEnabled, boolean isOptimizedDataForSearch,
			boolean isHostedExchange, Observer caller);

	public abstract void setXmbProperty(int lockHandle, int clientId, int appTypeId,
			String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem,
			boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList,
			int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String restoreMsgs[], int recalToFoldOAdd,
			int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp,
			String owaUrl, String desc, boolean isContentAutoDiscoveryEnabled, boolean isOptimizedDataForSearch, boolean isHostedExchange,
			ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue,
			Observer caller);

	public abstract void setXmbProperty(int lockHandle, int clientId, int appTypeId,
			String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem,
			boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList,
			int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String restoreMsgs[], int recalToFoldOAdd,
			int recalToFoldOWA, Observer caller);

	public abstract void setXmbProperty(int lockHandle, int clientId, int appTypeId,
			String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem,
			boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList,
			int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String restoreMsgs[], int recalToFoldOAdd,
			int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp,
			CIDirShare dirOwaUrl, Observer caller);

	public abstract void setXmbProperty(int lockHandle, int clientId, int appTypeId,
			String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem,
			boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList,
			int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String restoreMsgs[], int recalToFoldOAdd,
			int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp,
			String description, boolean isContentAutoDiscoveryEnabled, boolean isOptimizedDataForSearch, boolean isHostedExchange, int includeSRMDCFlag,
			IdNameItem exchangeVersion, Observer caller);

	/**
	 * serverName comes before siteAccount and siteAccountPassword here, whereas setXmbProperty
	 * starts with siteAccount. The three Strings are adjacent, so a call in the other method's
	 * order compiles.
	 */
	public abstract void setXdbProperty(int lockHandle, int clientId, int appTypeId,
			String serverName, String siteAccount, String siteAccountPassword, int backupLevel, int useSnapShotWriter, long l,
			String description, String dcDblocation, boolean generateExActivityLog, boolean isCopyBackupSelected, int includeSRMDCFlag,
			Observer caller);

	/**
	 * serverName, the site account pair and the admin group pair are five adjacent Strings, so
	 * exchanging the credential pairs compiles.
	 */
	public abstract void setSharePointV2Properties(int lockHandle, int clientId,
			int appTypeId, String serverName, String siteAccount, String siteAccountPassword, String adminGroupUser, String adminGroupPassword,
			int backupLevel, int forceTopManagerRelease, int sqlDbsHostedRemotely, String indexBackupRestorePath, String description, Observer caller);

	/**
	 * The Observer sits in the middle, after isDefault, and no Observer ends the list. The config
	 * boolean and a long run of ints follow it.
	 */
	public abstract void setXdbSubClient(XdbSubClientNode xSubClient,
			PrePostBackupPanel prePostInfo, int retentionTime, int retentionCycle,
			IdNameItem archiveGroup, IdNameItem indexArchiveGroup, Vector content,
			String name, boolean isDefault, Observer caller, boolean config, int backupStream,
			int compressionwhere, int networkAgents, int networkThrottle, int activityControll, int encryptionType, long subclientPropertiesFlag, boolean spRefTimeChnaged,
			int singleInstancing);

	/**
	 * As in setXdbSubClient, the Observer comes in the middle, after isDefault. includedFilter and
	 * excludedFilter are typed Vector<String>, while the content Vector is raw.
	 */
	public abstract void setSharePointV2SubClient(
			SharePointV2SubClientNode xSubClient, String preBackup, String postBackup, int retentionTime,
			int retentionCycle, IdNameItem archiveGroup, IdNameItem indexArchiveGroup, Vector content,
			String name, boolean isDefault, Observer caller, boolean config, int backupStream,
			IdNameItem prepostUser, String prepostPassword, int compressionwhere, int networkAgents, int networkThrottle, int activityControll,
			int encryptionType, long subclientPropertiesFlag, AppToDataPathItems appToDataPathItemsToServer,
			boolean spChanged, String description, int singleInstancing, int bufferSize, Vector<String> includedFilter,
			Vector<String> excludedFilter);

	/**
	 * makeFSBKOnDemand, makeFSBKDefault and makeFanInBackupSet have identical parameter lists, so
	 * only the method name picks the action.
	 */
	public abstract void makeFSBKOnDemand(int lockHandle, int clientId, int appTypeId,
			int defaultInstanceId, int bkSetId, Observer caller);

	public abstract void makeFSBKDefault(int lockHandle, int clientId, int appTypeId,
			int defaultInstanceId, int bkSetId, Observer caller);

	public abstract void makeFanInBackupSet(int lockHandle, int clientId, int appTypeId,
			int defaultInstanceId, int bkSetId, Observer caller);

	/**
	 * setNWBKProperty and setFSBKProperty share lockHandle, domainId, clientId and appTypeId.
	 * setFSBKProperty adds pInstanceId before bkSetId and later adds backupSetPropertiesFlags and
	 * faninBackupset, so the two lists cannot be reused for each other.
	 */
	public abstract void setNWBKProperty(int lockHandle, int domainId, int clientId,
			int appTypeId, int bkSetId, String bkName, int defaultFlag, int setArchiveBit, int decompress,
			String description, Observer caller);

	public abstract void sendCalculateDriveThroughput(int driveId,
			int noHours, Observer caller);

	public abstract void getExportLocationList(Observer caller);

	/**
	 * A CvEntity names the target here and in getSubStore, findMedia, getOperationWindowRules and
	 * getSelectedDataPaths, in place of separate id ints.
	 */
	public abstract void getDB2BackupSets(CvEntity appIdItem, Observer caller);

	public abstract void getDB2BackupImages(DB2RstTask task, int time1, int time2,
			Observer caller);

	/**
	 * The two backup-image overloads take either a task object or the client, app, instance,
	 * backup set and copy ids, and each then takes the time1 and time2 ints.
	 */
	public abstract void getDB2BackupImages(int clientId, int appId, int instanceId,
			int backupsetId, int copyId, int time1, int time2, Observer caller);

	/**
	 * Object bkNames[] accepts any reference elements, and nothing checks their types at compile
	 * time.
	 */
	public abstract void setNewDB2BackupSet(int seqNo, DB2InstanceData data, Object bkNames[], IdNameItem dataSP, 
			IdNameItem indexSP, 
			Observer caller);

	/**
	 * This setter and the next one return an int as well as taking the Observer, as do both
	 * setOInstanceProperty overloads.
	 */
	public abstract int setDB2BackupSetData(int seqNo, DB2BackupSetData data, 
			Observer caller);

	public abstract int setDB2InstanceData(int seqNo, DB2InstanceData data, int operation,
			Observer caller);

	public abstract void deleteOracleInstanceForQRAgent(
			OracleInstanceDataForQRAgent odata,
			Observer caller);

	public abstract void setOracleInstanceForQRAgent(
			OracleInstanceDataForQRAgent odata, int operationId,
			Observer caller);

	public abstract int setOInstanceProperty(int seqNo, int operation,
			OracleInstanceInfo inst, OracleInstance oInstance,
			Observer caller);

	/**
	 * This overload is the same as the previous one with a single extra boolean before the
	 * Observer.
	 */
	public abstract int setOInstanceProperty(int seqNo, int operation,
			OracleInstanceInfo inst, OracleInstance oInstance,
			boolean galaxyInstnceLevel, Observer caller);
	 

	public abstract int setSAPInstanceProperty(int seqNo, Vector sapInstanceInfos,
			Observer caller);

	public abstract void setHSMInstanceProperty(HSMInstanceNode node,
			HSMInstanceProperty property, Observer caller);

	public abstract void setFSBKProperty(int lockHandle, int domainId, int clientId,
			int appTypeId, int pInstanceId, int bkSetId, String bkName, int defaultFlag, int setArchiveBit, int backupSetPropertiesFlags,
			String description, int faninBackupset, Observer caller);

	/**
	 * currentPassword, userPassword, userDescription, userLoginName and userEmail are five
	 * adjacent Strings, so any reordering compiles. agingRule, unixExpireTime and enabled are
	 * adjacent ints.
	 */
	public abstract void setUser(int operation, IdNameItem userNameItem, String currentPassword, String userPassword, String userDescription, 
			String userLoginName, String userEmail, int agingRule, int unixExpireTime, int enabled, Vector userGroups, 
			Observer caller);

	public abstract void setUserGroup(IdNameItem userNameItem, Vector groupPair,
			Observer caller);

	public abstract int getUserCapabilities(Observer caller);

	/**
	 * getUserCapabilities returns an int in every form. The longer forms take capability followed
	 * by three or four type/id pairs, each type before its id, and the argument count alone picks
	 * the form.
	 */
	public abstract int getUserCapabilities(int capability, int type1, int id1, int type2, int id2,
			int type3, int id3, Observer caller);

	public abstract int getUserCapabilities(int capability, int type1, int id1, int type2, int id2,
			int type3, int id3, int type4, int id4, Observer caller);

	public abstract void getAlerts(int type1, int id1, int type2, int id2,
			int type3, int id3, Observer caller);

	public abstract void getAssociations(int type1, int id1, int type2, int id2, int type3,
			int id3, int type4, int id4, Observer caller);

	/**
	 * setAssociations takes the groups as an Object array, so element types are not checked at
	 * compile time. Its four type/id pairs follow getAssociations.
	 */
	public abstract void setAssociations(int type1, int id1, int type2, int id2, int type3,
			int id3, int type4, int id4, Object groups[], Observer caller);

	/**
	 * The two compliance delegation lists are Strings, not Vectors like groupUsers and
	 * groupCapabilities. allCapabilities and allAssociations are ints adjacent to enabled.
	 */
	public abstract void setGroup(int operation, IdIdNameItem groupNameItem, 
			String groupDescription, int enabled, int allCapabilities, int allAssociations, Vector groupUsers, Vector groupCapabilities, 
			String complianceDelegationUsers, String complianceDelegationUserGroups, Observer caller);

	public abstract void setGroupCapability(IdIdNameItem groupNameItem,
			Vector groupCapabilityItems, Observer caller);

	public abstract void setCapability(Vector capabilityItems, Observer caller);

	public abstract void getRestoreJobDetailHistory(CXJob aJob, Observer caller);

	/**
	 * After the long jobId come thirteen ints, from commcellId through subTaskId. Any two can be
	 * swapped without a compile error, so each must be matched by position.
	 */
	public abstract void getRestoreHistory(long jobId, int commcellId, int clientGroupId, int clientId,
			int appTypeId, int instanceId, int backupSetId, int maxNum, int jobStatus, int startTime, int endTime, int dstClientId,
			int taskId, int subTaskId, Observer caller);

	public abstract void getBackupHistoryDetail(CXJob aJob, Observer caller);

	public abstract void getBackupHistory(int action, int taskID, int subTaskID, int commcellId, int maxNum,
			int backupLevel, int jobStatus, int startTime, int endTime, boolean useAgedData, Observer caller);

	/**
	 * The two getBackupHistory overloads differ by their first parameter, an int action or a long
	 * jobId, and by length. An int first argument would widen to long, but the lengths differ, so
	 * each call matches only one form.
	 */
	public abstract void getBackupHistory(long jobId, int commcellId, int clientGroupId, int clientId, int appTypeId,
			int instanceId, int backupSetId, int subClientId, int maxNum, int backupLevel, int jobStatus, int startTime,
			int endTime, boolean useAgedData, int compliancePolicyId, int taskId, int subTaskId, Observer caller);

	public abstract void getRestoreHistory(long jobId, int clientId, int maxNum, int jobStatus,
			Observer caller);

	/**
	 * getJobResults takes offset and numberOfLines as longs and returns an int. getLogsByJobId
	 * also pages with longs, while getArchivedMessagesList uses ints for its offset and pageSize.
	 */
	public abstract int getJobResults(long jobId, int clientId, int jobType, long offset, long numberOfLines, 
			int filterId, Observer caller);

	public abstract int getNewTargetMailboxes(int clientId, int appTypeId, int instanceNameId, int backupSetNameId,
			Observer caller);

	public abstract int getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId,
			Observer caller);

	public abstract int getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId,
			int targetMailboxesFlag, int restore, String db2Inst, String db2Home, Observer caller);

	/**
	 * The getNewFound forms grow at the tail: targetMailboxesFlag and restore first, then two
	 * Strings. The two added ints are adjacent, so a call that swaps them compiles.
	 */
	public abstract int getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, 
			int targetMailboxesFlag, int restore, Observer caller);
	
	public abstract void setNewTargetMailboxes(CvEntity instance,
			Vector targetMailboxes, Observer caller);

	public abstract void getDoNotBackupSubClient(int clientId, int appTypeId, int instanceId, int backupSetId,
			Observer caller);
	
	public abstract void prunExchangeArchiveData(ArchivePrunAction.ExArchivePrunTask task, Observer caller);
	
	/**
	 * The Observer is the fourth parameter here. Three raw Vectors of library, copy and client
	 * items and a String description follow it, so arguments laid out with the Observer last will
	 * not compile.
	 */
	public abstract void pruneArchiveData(long alertId, JobDurationPanel.JobDurationObject jobRetryOption,
			String extendedOption, Observer caller, Vector libraryIdItems, Vector copyIdItems, Vector clientIdItems, String description);

	public abstract void forecastPruningResult(Observer caller);

	/**
	 * jobId is an int here, while getJobDetail and most job methods take a long. A long id must be
	 * cast, and (int) keeps only the low 32 bits, so 4294967297L becomes 1.
	 */
	public abstract void cancelDiscoverJob(int clientId, int appId, int instanceId,
			int backupSetId, int jobId, Observer caller);

	public abstract void getArchiveCopyFile(CopyNode copyNode,
			Observer caller);

	public abstract void getLicense(Observer caller);

	public abstract void browseCommServer(String path, Observer caller);
	
	/**
	 * In all three optionalCommServeBrowse forms the Observer comes before options. The last two
	 * lead with commandType, and the third takes the path as a byte array and adds userName,
	 * userPassword, fieldOption, level and newPath.
	 */
	public abstract void optionalCommServeBrowse(String path, Observer caller, int options);
	public abstract void optionalCommServeBrowse(int commandType, String path, Observer caller, int options, Vector additionalParams);
	public abstract void optionalCommServeBrowse(int commandType, byte path[], Observer caller, int options, String userName, 
			String userPassword, int fieldOption, int level, String newPath);

	public abstract void createDirectory(int clientID, String folderPath, String userName, String userPassword,
			Observer caller);

	/**
	 * The second createDirectory form leads with a boolean isNetworkBrowse and inserts fieldOption
	 * after folderPath. In both forms the user name and password come just before the Observer.
	 */
	public abstract void createDirectory(boolean isNetworkBrowse, int clientID, String folderPath, int fieldOption,
			String userName, String userPassword, Observer caller);

	public abstract void clientControl(IdNameItem clientId, int operation,
			Observer caller);

	/**
	 * unRegisterQnet and setPrimaryCommnetServer take the Observer first, and the second adds a
	 * trailing setAsPrimary boolean.
	 */
	public abstract void unRegisterQnet(Observer caller, long qnetId, String qnetName);
	
	public abstract void setPrimaryCommnetServer(Observer caller, long qnetId, String qnetName, boolean setAsPrimary);
	
	public abstract void getDrAppId(Observer caller);

	/**
	 * The control methods name each tree level with an IdNameItem, from client down to subclient
	 * and snapshot volume unit, then take an operation int. Adjacent IdNameItems accept each
	 * other's values. backupSetControl and both subclient forms return an int, while the client,
	 * app type and instance forms return void.
	 */
	public abstract void appTypeControl(IdNameItem clientId, IdNameItem appTypeId, 
			int operation, Observer caller);

	public abstract void instanceControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, 
			int operation, Observer caller);

	public abstract int backupSetControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, 
			IdNameItem backupSetId, int operation,Observer caller);

	public abstract int subClientControl(IdNameItem clientId, IdNameItem appTypeId, 
			IdNameItem instanceId, IdNameItem backupSetId, IdNameItem subClient, 
			int operation, Observer caller);

	public abstract int subClientControlForSnapshotVolumeUnit(IdNameItem clientId, IdNameItem appTypeId, 
			IdNameItem instanceId, IdNameItem backupSetId, IdNameItem subClient,IdNameItem snapshotVolumeUnit,
			int operation, Observer caller);
	
	public abstract void getClientInterfaces(int clientId, Observer caller);

	public abstract void getMAgentInterfaces(int mAgentId, Observer caller);

	public abstract void getMAgentProperties(int mAgentId, Observer caller);

	public abstract void getMediaAgentData(int messageType, int mAgentID, Observer caller);

	public abstract void getArchiveGroupApplications(int agId, Observer caller);

	public abstract int getLogsByJobId(long jobId, long offset, long pageSize, Observer caller);
	
	public abstract int controlActivity(int activityControlType, Vector itemsToSend, Observer caller);
	
	public abstract int getAppTypeProperties(int commCellID, int clientID, int appTypeID, Observer caller);
	
	public abstract int getMediaForStoragePolicy(int commCellID, int archiveGroupID, Observer caller);
	
	public abstract int getUnCopiedMediaForArchiveGroupCopy(int commCellID, int archiveGroupID, 
			int copyID, boolean mediaRefresh, Observer caller);

	public abstract int sendMsgToGetUncopiedMedia(int messageType, int commCellID, 
			int archiveGroupID, int copyID, Observer caller);
	
	public abstract int getMediaForArchiveGroupCopy(int commCellID, int archiveGroupID, 
			int copyID, int agedmedia, Observer caller);
	
	public abstract int getCopyParameters(int messageType, int commCellID, int archiveGroupID, int copyID,int agedmedia, Observer caller);

	/**
	 * The longer getCopyParameters inserts isERCopy before agedmedia. A call with five ints picks
	 * the previous form and reads the fifth as agedmedia; adding a sixth int at the end moves that
	 * earlier value into isERCopy instead.
	 */
	public abstract int getCopyParameters(int messageType, int commCellID, int archiveGroupID, int copyID,int isERCopy, int agedmedia, Observer caller);

	public abstract void getUserPreferences(Observer observer);

	/**
	 * saveUserPreferences has three forms: an id with a raw Vector and no Observer, an id with a
	 * String xmlblob, and an id with the full set of home, bar, look-and-feel, bookmark, layout
	 * and item settings.
	 */
	public abstract void saveUserPreferences(int userId, Vector idNameItems);

	public abstract void saveUserPreferences(int userid, String xmlblob, Observer caller);

	public abstract void saveUserPreferences(int userId, String homeDirPath,
			boolean homeAtLogin, int showBars, String defaultLookAndFeel, Vector bookMarkNames,
			Vector bookMarkTargets, String whereClause, int bufferSize, int layout, Vector idNameItems,
			Observer caller);

	public abstract void discoverNewPartitions(int commCellId, int clientId, int appType,	Observer caller);

	public abstract void getNotesDocRestoreViewNames(int commCellId, int clientId, 
			int appType, int instanceId, String dataPath, Observer caller);

	public abstract void getODataFiles(int clientId, int appTypeId, int instanceId,
			int option, int unixTime, String tableSpaceName, Observer caller);

	/**
	 * The backupSetId overloads of getODataFiles and getOTableSpaces insert it after instanceId,
	 * ahead of option. A getOTableSpaces call (c, a, i, opt, t, caller) grown to take a backup set
	 * becomes (c, a, i, b, opt, t, caller); appending b at the end instead would shift every value
	 * after instanceId.
	 */
	public abstract void getODataFiles(int clientId, int appTypeId, int instanceId,
			int backupSetId, int option, int unixTime, String tableSpaceName, Observer caller);

	public abstract void getOTableSpaces(int clientId, int appTypeId, int instanceId,
			int option, int unixTime, Observer caller);

	public abstract void getOTableSpaces(int clientId, int appTypeId, int instanceId,
			int backupSetId, int option, int unixTime, Observer caller);
	
	public abstract void getDB2StroagePaths(int clientId, int appTypeId, int instanceId,
			int backupSetId, int option, int unixTime, Observer caller);

	public abstract void getOracleLog(long jobId, Observer caller);

	public abstract void cancelOracleLog(long jobId);

	public abstract void getOracleStatus(IdNameItem clientItem, IdNameItem appTypeItem, IdNameItem instanceItem,
			Observer caller);

	public abstract void getOracleStatus(IdNameItem clientItem, IdNameItem appTypeItem, IdNameItem instanceItem, 
			IdNameItem backupSetItem, String racInstanceName, Observer caller);

	public abstract void loadShareProfiles(Observer caller);

	/**
	 * setShareProfiles takes two raw Lists and an op int, so entry types are not checked at
	 * compile time.
	 */
	public abstract void setShareProfiles(List sharedProfiles, List fsIdxCacheData, int op,	Observer caller);

	public abstract void loadHolidays(Observer caller);

	public abstract void loadHolidays(CommNetTreeNode node,	Observer caller);

	/**
	 * setHolidays is one of the few setters that takes a typed collection, List<HolidayItem>.
	 * loadHolidays without a node takes only the Observer.
	 */
	public abstract void setHolidays(CommNetTreeNode node,	List<HolidayItem> holidays, 
			Observer caller);

	public abstract void getTimeZones(Observer caller);

	public abstract void getCommServerTimeZone(Observer observer);

	public abstract void cleanClient(int commcellId, int clientId, int platformType, int apptypeId,
			int instanceId, int deconfigure, Observer caller);

	public abstract void getJobEvents(String whereClause, Observer caller);

	public abstract void getJobEvents(long jobId, Observer observer);

	public abstract void getNASClients(int commCellId, Observer caller);

	public abstract void setNASClient(int commCellId, String ndmpServerName, String contentPath,
			IdNameItem clientItem, IdNameItem mediaAgentItem, int dataStoragePolicyId, int indexStoragePolicyId, int operationType, 
			Observer caller);

	public abstract void getAdminJobHistoryDetail(long jobId, Observer caller);

	public abstract void getAdminJobHistory(int jobType, int jobStatus, int maxNum, int startTime, int endTime,
			boolean useAgedData, int backupsetId, int taskId, int subTaskId, Observer caller);

	public abstract void getExportMediaList(int libraryId, ArrayList copyList, int mediaCount, int type, int days, 
			long flags, int cycles, Observer caller);

	/**
	 * After a ScheduleViewItem and taskDesc, scheduleMediaExport repeats getExportMediaList's
	 * parameters in the same order, then adds location and verifyMedia before the Observer.
	 */
	public abstract void scheduleMediaExport(ScheduleViewItem schedule, String taskDesc, int libraryId, ArrayList copyList,
			int mediaCount, int type, int days, long flags, int cycles, 
			String location, int verifyMedia, Observer caller);

	public abstract void getPolicyCopyListForLibrary(int libraryId, Observer caller);

	public abstract void getDependantJobs(long jobId, int commCellId, int copyId, Observer caller);

	/**
	 * pruneOrMarkJobBad, setJobOptionsOnCopy and pickForContentVerification take commcell, client
	 * and appType as three adjacent IdNameItems in that order, after their leading option or flag
	 * arguments. Swapping those items compiles.
	 */
	public abstract void pruneOrMarkJobBad(boolean prune, boolean isPrimary, IdNameItem commcell, IdNameItem client, IdNameItem appType, 
			int copyId, long jobId, Observer caller);

	public abstract void setJobOptionsOnCopy(int option, boolean isPrimary,IdNameItem commcell,
			IdNameItem client, IdNameItem appType,int copyId, long jobId, int retTime, Observer caller);

	/**
	 * The multiple-job form takes a raw ArrayList of job ids in place of the commcell, client and
	 * app type items and the single long jobId.
	 */
	public abstract void setMultipleJobOptionsOnCopy(int option, boolean isPrimary,ArrayList jobIds,
			int copyId, int retTime, Observer caller);

	public abstract void pickForContentVerification(boolean pickOrUnpick, boolean isPrimary, 
			IdNameItem commcell, IdNameItem client, IdNameItem appType, 
			int copyId, long jobId, Observer caller);

	public abstract void pickForContentIndexing(ArrayList listOfCommCellIds, ArrayList jobIds,
			int i, int policyId, Observer caller);

	/**
	 * The content indexing and snapshot methods take commcell ids and job ids as two raw
	 * ArrayLists, and the signature does not require them to match in length.
	 */
	public abstract void deleteJobsForContentIndexing(ArrayList listOfCommCellIds, ArrayList jobIds,
			int policyId, Observer caller);

	public abstract void secureUserLogin(
			UserLoginData userLoginData, Observer caller);

	public abstract void secureUserChangePassword(String user, String oldpasswd,
			String passwd, byte cvsystime[], Observer caller);

	public abstract void getMountPointList(int clientId, String clientName, Observer caller);

	public abstract void getSDMVolumes(int clientId, Observer caller);

	public abstract void getDatabaseLogMarkNames(Vector appIdItems, int browseTime, Observer caller);
	
	/**
	 * multiJobControl and changeCurrentPriority take allJob together with a long array of job ids,
	 * then clientId, appTypeId and mediaAgentId. The signature allows allJob true and a non-empty
	 * array at the same time.
	 */
	public abstract void multiJobControl(int operation, boolean allJob, long jobIds[], 
			int clientId, int appTypeId, int mediaAgentId, Observer caller);

	public abstract void changeCurrentPriority(int priority, boolean allJob, long jobIds[], 
			int clientId, int appTypeId, int mediaAgentId, Observer caller);
	
	public abstract void getUsersLoggedIn(Observer caller);

	public abstract void resetAllBackup(Observer caller, int policyId, int copyId);

	public abstract void getSnapContent(int refTime, int clientId, int appTypeId,
			int instanceNameId, int backupSetNameId, Observer caller);

	public abstract void getSubStore(CvEntity backupset, int type, Observer caller);

	public abstract void sendEndMessage(int subType, int seqNo);

	public abstract void getMBWildCardDisplayNames(CvEntity backupset, Observer caller);

	public abstract void setXMBWildCardMailBox(CvEntity backupset, List mailBoxes, int subclient,
			Observer caller);

	/**
	 * setSubStores takes a Hashtable, which throws NullPointerException on a null key or value
	 * when the caller builds it, unlike HashMap.
	 */
	public abstract void setSubStores(CvEntity backupset, Hashtable subStoresTable,
			int type, Observer caller);

	public abstract void findMedia(long jobId, int listType, Observer caller);

	/**
	 * The two findMedia forms have different shapes: a long jobId with listType, or fromTime,
	 * toTime, copyPrecedence, a CvEntity and includeAgedMedia.
	 */
	public abstract void findMedia(int fromTime, int toTime, int copyPrecedence, CvEntity appIdItem, int includeAgedMedia,
			Observer caller);

	public abstract void getSystemStateData(RestoreOptionsItem rstOptions, Observer caller);

	public abstract void getSystemDatabases(RestoreOptionsItem rstOptions, Observer caller);

/**
 * useQnetGF and globalFilterOnSubClients are adjacent booleans, so a call that passes them swapped
 * compiles.
 */
public abstract void saveGlobalFilters(boolean useQnetGF, boolean globalFilterOnSubClients, 
			Vector globalFiltersList, Observer caller);

	public abstract void getDataPaths(int policyId, int clientId, boolean DDREngine,
			Observer caller);

	public abstract void getLibraryResourceView(int pCommCellId, int libId, Observer caller);
	
	public abstract void loadActionList(Observer caller);
	
	public abstract void getMediaMovementPolicies(Observer caller);
	
	public abstract void getMediaMovementPolicyDetails(int policyId, Observer caller);
	
	public abstract void getExportLocations(Observer caller);
	
	public abstract void getMovementPolicyRules(Observer caller);
	
	public abstract void getMovementPolicyLibraryList(Observer caller);
	
	public abstract void getComprehensiveDropdownList(Observer caller);
	
	public abstract void getStoragePolicyList(int policyId, Observer caller);
	
	public abstract void getMediaMovementHistoryList(MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData, Observer caller);
	
	public abstract void getMediaMovementRuleDetails(int ruleId, Observer caller);
	
	public abstract void setMediaMovementPolicy(MediaMovementPolicyData policyData, Observer caller);
	
	public abstract void cloneMediaMovementPolicy(int policyIdToClone, String name, Observer caller);
	
	public abstract void deleteMediaMovementPolicy(Vector policyIds, Observer caller);
	
	public abstract void setMediaMovementExportLocation(IdIdNameItem location, String description, Observer caller);
	
	public abstract void deleteMediaMovementExportLocations(Vector locationIds, Observer caller);
	
	/**
	 * mediaMovementPolicyRun, deleteMediaMovementPolicy and viewMediaForMovementPolicy take raw
	 * Vectors of policies or ids, so element types are not checked at compile time.
	 */
	public abstract void mediaMovementPolicyRun(Vector policyList, int operation, Observer caller);
	
	public abstract void viewMediaForMovementPolicy(Vector policyIds, Observer caller);
	
	public abstract void mediaMovementActions(MediaActionData.MediaMovementActionsData movementActionData, Observer caller);
	
	public abstract void getMediaMovementActionDetail(int actionId, int historyId, Observer caller);
	
	public abstract void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem taskItem, Observer caller);
	/**
	 * This form only adds isReschedule after the Observer.
	 */
	public abstract void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem taskItem, Observer caller, boolean isReschedule );
	
	
	public abstract void getOperationWindowRules(CvEntity appId, Observer caller);
	
	public abstract void setOperationWindowRules(Vector operationVector, int operation, Observer caller);
	
	public abstract void ignoreCommCellOperationWindowRules(CvEntity appId, int ignoreFlag, Observer caller);
	
	/**
	 * The Observer comes first, followed by revertToFactory as an int rather than a boolean.
	 */
	public abstract void getPatchConfiguration(Observer caller, int revertToFactory);
	
	public abstract void setPatchConfiguration(UpdateConfig configData, Observer caller);

	public abstract void getContainerList(Observer caller);

	public abstract void setContainer(MediaContainerData containerData, Observer caller);

	public abstract void deleteContainerList(Vector containerIds, Observer caller);
	
	public abstract void getCustomerId(Observer caller);
	
	public abstract void setCustomerId(String customerId, Observer caller);

	public abstract void getSearchCriteriaList(int clientId, int appId, Observer caller);
	
	public abstract void setSearchCriteriaList(String searchCriteria, int clientId, int appId, Observer caller);
	
	public abstract int getArchivedMessagesList(int commCellId, long jobId, int appType, int instanceId, int offset, int pageSize, int browseOptions, Observer caller);
	
	public abstract void getDepartments(Observer caller);
		
	public abstract void getBillAssociations(Observer caller);
	
	public abstract void setBillAssociations(Vector billAssociationList, Observer caller);

	public abstract void loadSubClientsAssociated(int archiveGroupId, int archiveGroupCopyId, Observer caller);
   
	public abstract void loadSubClientsAssociatedForContentIndexing(int archiveGroupId, int archiveGroupCopyId, int appType, Observer caller);

	/**
	 * volblocksize, totaldatasize, chunksize, validateflag, filemarker and validateresflag are six
	 * adjacent ints, so any two can trade places without a compile error. totaldatasize is an int,
	 * so values above 2147483647 cannot be passed.
	 */
	public abstract void validateDrive(int libraryid, int mediaagentId, int mediaId, IdNameItem mediaSideItem,
			int driveid, IdNameItem drivepoolItem, int volblocksize, int totaldatasize,
			int chunksize, int validateflag,int filemarker, int validateresflag, String description, Observer caller);

	public abstract void getMagneticLibraryMaintenance(int libraryId, Observer caller);
	
	public abstract void setMagneticLibraryMaintenance(int libraryId, 
			Vector<MagneticLibraryMaintenanceArguments> args, Observer caller);

	/**
	 * The scheduled maintenance form prepends a ScheduleViewItem to the immediate form's
	 * parameters. Both take the maintenance arguments as a typed Vector.
	 */
	public abstract void setMagneticLibraryMaintenance(ScheduleViewItem schedule,
			int libraryId, Vector<MagneticLibraryMaintenanceArguments> args, Observer caller);

	public abstract void setMagneticLibraryVolReconciliation(int libraryId, int copyId, 
			int actions, Observer caller);

	public abstract void cleanDrives(int mediaagentId, int libraryId, Vector drivesList, int validationflags,
			int validationreservedflags, String description, Observer caller); 
	
	/**
	 * Compared with the overload above, this one leads with a ScheduleViewItem and orders its
	 * parameters differently. libraryId and drivesList sit in other positions, so arguments
	 * cannot be reused in the same order.
	 */
	public abstract void cleanDrives(ScheduleViewItem schedule, String taskDesc, int mediaagentid,
			int libraryId, Vector drivesList, int validationflags, int validationreservedflags, Observer caller);

	public abstract void renameBarcodes(int libraryId, int mediaId, IdNameItem renameBarcodeItem, Observer caller);

	public abstract void unloadMedia(int libId, int lDriveId, int operationType, Observer caller);

	/**
	 * deleteMedia, setScratch, mediaPrefetch, moveMedia and pinMedia take the media as a raw
	 * ArrayList that is not checked at compile time. moveMedia's source and destination group ids
	 * are adjacent ints, so a swapped call compiles.
	 */
	public abstract void deleteMedia(int libId, ArrayList listOfMedia, int operationType,	Observer caller);
	
	public abstract void setScratch(int libraryId, ArrayList listOfMedia, boolean setScratch,	Observer caller);

	public abstract void mediaPrefetch(ArrayList listOfMedia, Observer caller);

	public abstract void moveMedia(int libId, ArrayList listOfMedia, int srcgrpid,
			int destinationgrpid, Observer caller);

	public abstract void getShelfLibraries(Observer caller);

	public abstract void createShelfLibrary(ShelfLibraryItem shelflibitem,
			Observer caller);

	public abstract void saveShelfLibraryProperties(String libname, Observer caller);

	public abstract void getShelfLibraryProperties(int commcellId, int libraryID, Observer caller);

	public abstract void deleteShelf(ShelfLibraryItem shelflibitem,
			Observer caller);

	public abstract void setShelfProperties(
			ShelfLibraryItem shelflibitem, Observer caller);

	public abstract void getBarcodePatterns(Observer caller);

	/**
	 * Both shelf add methods take the shelf item, a groupId and an IdIdNameItem location. One
	 * selects media by a single IdNameItem pattern, the other by a raw Vector of barcodes.
	 */
	public abstract void addMediaToShelfByPattern(
			ShelfLibraryItem shelflibitem, int groupId,
			IdNameItem patternItem, IdIdNameItem location, Observer caller);
 

	public abstract void addMediaToShelfByBarcodes(
			ShelfLibraryItem shelflibitem, int groupId, Vector barcodesList,
			IdIdNameItem location, Observer caller);

	public abstract void getMediaListByDrive(int driveid, Observer caller);

	public abstract void saveMediaTabForLibrary(int mAId, int libraryId, int libraryType, int libattr, int libattr2,
			IdIdNameItem vmsSelection, Observer caller);

	public abstract void updateLibraryAttribute(int libraryId, int libraryType, boolean isOverwriteMedia,
			int iLibAttribute, boolean isEzConfigured, Observer caller);

	/**
	 * This setMediaLibraryProperties overload drops many of the earlier form's ints and adds
	 * libattr, libattr2, vmsSelection and the changed-setting values. Both end with the Observer,
	 * so only argument count and types separate them.
	 */
	public abstract void setMediaLibraryProperties(int libraryId, IdNameItem libraryItem, int libraryType, String newLibName, 
			int spgId, int libStatus, int mountTimeout, int unmountTimeout,
			IdNameItem defaultMediaType, int useAppendableMedia, int useAppendableMediaTime, 
			int iAutoCleanSenseCodeFlag, int iAutoCleanSenseCodeTime, int checkMediaInDrive, int overWriteMediaInDrive, int unMountEjectMedia,
			Vector changedcaps, Vector changedDescriptionItems, IdIdNameItem changedLabelItem,
			int libattr, int libattr2, IdIdNameItem vmsSelection, int changedPreventInit, int changedPeriodicCheck,
			int changedDisableAutoImport, int changedTURInterval, IdIdItem changedRetryReadIntervalItem, int changedAllowMediumRemoval, int changedDoorOpenOnStartup, int changedPNPDiskSize,
			Observer caller);

	public abstract void releaseReservation(int driveid, int operationType, Observer caller);

	public abstract void pinMedia(int libraryId, ArrayList listOfMedia, int attr, int expTime, Observer caller);

	public abstract void getExportViewList(int libraryid, Observer caller);

	public abstract void cancelExports(Vector exportsToCancel, Observer caller);

	public abstract void getSlotViewList(int libraryid, int slotTypeFilter, Observer caller);

	public abstract void getClientListWithJobsInCopy(int copyid, Observer caller);

	/**
	 * getFilteredJobsForCopy and getFilteredJobsForPolicy have identical parameter lists, so only
	 * the name selects which one runs.
	 */
	public abstract void getFilteredJobsForCopy(int commcellid, int archiveGroupID, int copyID, int backupLevel,
			int startTime, int endTime, int agedData, int copyStateFilter, Vector clientlist, int options, Observer caller);

	public abstract void getFilteredJobsForPolicy(int commcellid, int archiveGroupID, int copyID, int backupLevel,
			int startTime, int endTime, int agedData, int copyStateFilter, Vector clientlist, int options, Observer caller);

	public abstract void getSpareGroupListForLibraryOrDrivePool(int libraryid, int drivepoolid, int sparegrouptypebitmask, Observer caller);

	public abstract void getFilters(Observer caller);

	public abstract void saveFilter(FilterOptions filter, Observer caller);

	public abstract void deleteFilter(FilterOptions filter, Observer caller);

	public abstract void getJobAttempts(long jobId, Observer caller);

	public abstract void stopJobAttempts(long jobId);

	/**
	 * These two methods take an ObserverEx rather than an Observer, so a reference typed only as
	 * Observer does not compile here.
	 */
	public abstract void getLogFileSettings(int msg, ObserverEx caller);

	public abstract void getLogFileReceipentsEmail(ObserverEx caller);

	/**
	 * The parameters are eight adjacent Strings: a location, user name and password for one
	 * channel, two addresses, then a location, user name and password for the other channel. Any
	 * swap compiles.
	 */
	public abstract void sendTroubleShootSettings(String ftpLocation, String ftpUserName, String ftpPassword,
			String ftpNotificationAddress, String emailLogsAddress, String httpLocation, String httpUserName, String httpUserPassword, Observer caller);

	public abstract void getDevicePathsForMountPoint(int mountpathid, Observer caller);

	public abstract void getDrivePoolMAsForLibrary(int commcellid, int libraryid, Observer caller);
	
	public abstract void getSelectedDataPaths(CvEntity appId, int policyId, Observer caller);

	public abstract void getExtendedMediaProperties(int pMediaId, Observer caller); 

	public abstract void performForceDetectOperation(int libId, IdNameItem DriveCtrId, int drPoolId, int lDriveId, int operationType, Observer caller);
	
	public abstract void getStyleSheets(int reportTypeItem, int reportLocaleItem, Observer caller);
	
	/**
	 * jobId is an int here as well. transitLoc, destinationLoc and spareGroupItem are adjacent
	 * IdIdNameItems. The ScheduleViewItem sits in the middle, after autoack, where the other
	 * scheduled methods put it first.
	 */
	public abstract void recallMediaOperationControl(int libId, int mAgentId, int mId, ArrayList iterator, int jobId,
			int recallTime, String recallReason, IdIdNameItem transitLoc, IdIdNameItem destinationLoc, IdIdNameItem spareGroupItem, int autoack, ScheduleViewItem schedule,
			String taskDescr, int operation, Observer caller);
	
	public abstract void preventOrAllowOrRecopyJobOnMedia(ArrayList listOfMedia, int option, Observer caller);

	/**
	 * This overload differs from the first exportMediaFromLibrary only in the type of optionsData,
	 * whose VaultTrackerOptionsData is nested in ExportMediaPolicyController rather than in
	 * ExportMediaDialog. The static type of that argument decides the overload, and a bare null
	 * there should be cast.
	 */
	public abstract void exportMediaFromLibrary(int mAId, int libraryId, int libraryType, Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem,
			ExportMediaPolicyController.VaultTrackerOptionsData optionsData, Observer caller);
	
	public abstract void deleteLibrary(IdNameItem libraryItem, int libraryType, Observer caller);
	
	public abstract void dumpEraseMultipleSpareMedia(ArrayList mediaList, Observer caller);
	
	public abstract void setAgentAuthenticate(int authenticate, Observer caller);
	
	public abstract void setSQLiDAAuthentication(SQLAuthenticationObject object, int clientId, int appId, Observer caller);
	
	public abstract void jobsForSnapshot(ArrayList listOfCommCellIds, ArrayList jobIds, int clientId, int policyId, Observer caller);
	
	/**
	 * The Observer comes first, then messageType, and the data arrives as a
	 * CXByteArrayOutputStream rather than as separate typed fields.
	 */
	public abstract void sendProxySettings(Observer caller, int messageType, CXByteArrayOutputStream stream);

	/**
	 * getCatalogMediaGroupChildren has the same shape as getSpareMediaGroupChildren and
	 * getUnidentifiedGroupChildren: agent id, library id, group id, options, then the Observer.
	 */
	public abstract void getCatalogMediaGroupChildren(int mAgentId, int libId, int ctlggroupid, int options, Observer caller);
	public abstract void setCommServeSurvey(int frequency, String email, Observer caller);
}
