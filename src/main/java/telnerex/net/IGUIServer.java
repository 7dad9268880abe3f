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
 * Every member is implicitly public and abstract, so an implementing class must supply all of
 * them. Adding a member breaks each implementation unless it is given a default body. Almost every
 * member takes a java.util.Observer and returns void or int. The List-returning schedule policy
 * methods take no Observer.
 */
public interface IGUIServer {
	/**
	 * This fully qualified java.util.Observer is the same type as the imported Observer used
	 * everywhere else.
	 */
	public abstract void getDomainList(java.util.Observer observer);

	public abstract void getDomainList(int i, int j, java.util.Observer observer);

	/**
	 * The four browse overloads share their first seven parameters: int, String, long, then four
	 * ints. Before the Observer they add nothing, an IdNameItem, an IdNameItem and two Strings, or
	 * one more int.
	 */
	public abstract void browse(int i, String s, long l, int j, int k, int l1,
			int i2, Observer observer);

	public abstract void browse(int i, String s, long l, int j, int k, int l1,
			int i2, IdNameItem idnameitem, Observer observer);

	public abstract void browse(int i, String s, long l, int j, int k, int l1,
			int i2, IdNameItem idnameitem, String s1, String s2,
			Observer observer);

	public abstract void browse(int i, String s, long l, int j, int k, int l1,
			int i2, int j2, Observer observer);

	/**
	 * The five int-first restoreOrBrowse overloads take 17, 20, 21, 22 and 23 parameters, and
	 * arity picks one. Within each, adjacent ints can be swapped without a compile error. An int
	 * literal in the fifth position widens to the long parameter.
	 */
	public abstract void restoreOrBrowse(int i, Vector vector, int j, String s,
			long l, int j2, int k2, int l2, int j3, int k3, int l3, boolean flag,
			int k4, boolean flag1, int j5, int k5, Observer observer);

	public abstract void restoreOrBrowse(int i, Vector vector, int j, String s,
			long l, int j2, int k2, int l2, int j3, int k3, int l3,
			Vector vector1, String s2, String s3, boolean flag, int k4,
			boolean flag1, int j5, int k5, Observer observer);

	/**
	 * This overload and the boolean one below differ by a single boolean before the Observer.
	 * tempRestoreOrBrowse2 carries its own name, with three Strings and an IdIdItem after the int.
	 */
	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			String s, int i, Observer observer);

	public abstract int tempRestoreOrBrowse2(
			BrowseRequestHeaderItem browserequestheaderitem,
			String s, int i, String s1, String s2, String s3,
			IdIdItem ididitem, Observer observer);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			String s, int i, boolean flag, Observer observer);

	/**
	 * This overload and the three below extend the same seven-parameter list step by step, each
	 * inserting before the Observer. The additions are a boolean, then three Strings, then an
	 * IdIdItem and an int.
	 */
	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			Vector vector, Vector vector1, String s, String s1, int i,
			Observer observer);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			Vector vector, Vector vector1, String s, String s1, int i,
			boolean flag, Observer observer);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			Vector vector, Vector vector1, String s, String s1, int i,
			boolean flag, String s2, String s3, String s4, Observer observer);

	public abstract int tempRestoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			Vector vector, Vector vector1, String s, String s1, int i,
			boolean flag, String s2, String s3, String s4, IdIdItem ididitem,
			int j, Observer observer);

	/**
	 * This overload and the next one have the same head through s3. The ints and booleans after
	 * that sit in different positions, so copying a call from one to the other misplaces values
	 * even when it still compiles.
	 */
	public abstract void restoreOrBrowse(int i, Vector vector, int j, String s,
			long l, int j2, int k2, int l2, int j3, int k3, int l3,
			Vector vector1, String s2, String s3, int k4, boolean flag, int j5,
			boolean flag1, int j6, int k6, Observer observer);

	public abstract void restoreOrBrowse(int i, Vector vector, int j, String s,
			long l, int j2, int k2, int l2, int j3, int k3, int l3,
			Vector vector1, String s2, String s3, int k4, int j5, boolean flag,
			int j6, boolean flag1, int k6, int l6, Observer observer);

	public abstract void restoreOrBrowse(int i, Vector vector, int j, String s,
			long l, int j2, int k2, int l2, int j3, int k3, int l3,
			Vector vector1, String s2, String s3, int k4, int j5, boolean flag,
			int j6, boolean flag1, boolean flag2, int k6, int j7,
			Observer observer);

	public abstract void restoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			Vector vector, Vector vector1, String s, String s1, int i, int j,
			boolean flag, int k, boolean flag1, Observer observer);

	/**
	 * This is the same as the previous overload plus one trailing boolean before the Observer.
	 */
	public abstract void restoreOrBrowse(
			BrowseRequestHeaderItem browserequestheaderitem,
			Vector vector, Vector vector1, String s, String s1, int i, int j,
			boolean flag, int k, boolean flag1, boolean flag2, Observer observer);

	/**
	 * The two getApplicationList overloads differ only by a fifth int.
	 */
	public abstract void getApplicationList(int i, int j, int k, int l,
			Observer observer);

	public abstract void getApplicationList(int i, int j, int k, int l, int i1,
			Observer observer);

	/**
	 * There is no Observer and the return type is void, so the caller gets no result back through
	 * this signature.
	 */
	public abstract void reboot(int i);

	public abstract void getCSParams(boolean flag, Observer observer);

	/**
	 * The two getDeviceList overloads take one int or three ints before the Observer.
	 */
	public abstract void getDeviceList(int i, Observer observer);

	public abstract void getDeviceList(int i, int j, int k, Observer observer);

	/**
	 * The bare IdNameItem used all through this interface has no import, so it resolves to
	 * telnerex.net.IdNameItem in this package. This return type names
	 * telnerex.cte.net.IdNameItem, which is a different class. Adding a single-type import of
	 * telnerex.cte.net.IdNameItem would silently retarget every bare use in this file.
	 */
	public abstract List<telnerex.cte.net.IdNameItem> getSchedulePolicy(boolean flag);
	/**
	 * These three return their lists directly and take no Observer, unlike nearly every other
	 * member.
	 */
	public abstract List<TaskInfo> getEzSchedulePolicies(boolean flag);
    public abstract List<telnerex.cte.net.IdNameItem> getQuickSchedulePolicyNames();
    
	public abstract void getDeviceProperties(int i, Observer observer);

	public abstract void getCopyList(int i, int j, Observer observer);

	public abstract void getCopyProperties(int i, int j, Observer observer);

	public abstract void getFailoverCopyList(
			AGCDetailDialog.GetFailOverCandidatesReq getfailovercandidatesreq, Observer observer);

	public abstract void getMediaManagerParams(int i, Observer observer);

	public abstract void getCopyPrecedences(int i, Observer observer);

	/**
	 * The getScheduleSummary and getScheduleDetails overloads differ by count and by a Vector: 3
	 * ints, 4 ints, 4 ints with a Vector, and 5 ints with a Vector. All of them return int.
	 */
	public abstract int getScheduleSummary(int i, int j, int k, Observer observer);

	public abstract int getScheduleDetails(int i, int j, int k, Observer observer);

	public abstract int getScheduleSummary(int i, int j, int k, int l,
			Observer observer);

	public abstract int getScheduleSummary(int i, int j, int k, int l,
			Vector vector, Observer observer);

	public abstract int getScheduleDetails(int i, int j, int k, int l,
			Vector vector, Observer observer);

	public abstract int getScheduleSummary(int i, int j, int k, int l, int i1,
			Vector vector, Observer observer);

	public abstract int getSchedules(CommNetTreeNode commnettreenode, int i,
			Observer observer);

	public abstract void getFilterList(int i, Observer observer);

	public abstract void getLibraryList(int virtualserverid, Observer observer);

	public abstract void getLibraryList(int virtualserverid, int scheduleTask, int advTaskId,
			Observer observer);

	public abstract void getAssignedMediaList(int i, int j, Observer observer);

	public abstract void getExportedMediaList(int i, int j, Observer observer);

	public abstract void getUnidentifiedGroupChildren(int i, int j, int k,
			int l, Observer observer);

	public abstract void getDeprecatedMediaList(int i, int j, Observer observer);

	public abstract void getListOfMedia(int i, int j, int k, int l,
			Observer observer);

	public abstract void getMasterDrivePools(int i, int j, int k, int l,
			Observer observer);

	public abstract void getDrivePools(int i, int j, int k, int l,
			Observer observer);

	public abstract void getMasterDrPoolProperties(int i, int j, Observer observer);

	public abstract void getDrivePoolProperties(int i, int j, Observer observer);

	public abstract void getDrives(int i, int j, int k, int l, int i1,
			Observer observer);

	public abstract void getDrives(int i, int j, int k, int l, Observer observer);

	/**
	 * The Observer comes first in getMediaAgents and getMediaAgentsList, unlike in most members.
	 */
	public abstract void getMediaAgents(Observer observer, int i, int j, int k);

	public abstract void getMediaAgentsList(Observer observer);

	public abstract void getMediaAgentsList(Observer observer, int i);

	public abstract void getMediaAgentsForLibrary(int i, Observer observer);

	public abstract void getLibraryProperties(int i, int j, int k, int l,
			Observer observer);

	public abstract void getLibraries(Observer observer);

	public abstract void getMediaAgentChildren(int i, int j, Observer observer);

	/**
	 * This overload takes one int, and the one above takes two, so arity chooses between them.
	 */
	public abstract void getMediaAgentChildren(int children, Observer observer);

	public abstract void getLibraryChildren(int children, int j, int i1,
			Observer observer);

	public abstract void getMountPaths(int children, int j, int i1,
			Observer observer);

	public abstract void getMountPathProperties(int i, int j, int k,
			Observer observer);

	public abstract int getLDriveProperties(int i, int j, int k, int l, int i1,
			Observer observer);

	public abstract int getLDriveChildren(int i, int j, int k, int l,
			Observer observer);

	public abstract void getSpareMediaGroupProperties(int i, int j, int k,
			Observer observer);

	public abstract void getSpareMediaGroupChildren(int i, int j, int k, int l,
			Observer observer);

	public abstract void getAgedMediaGroupChildren(int i, int j,
			Observer observer);

	public abstract void getCleaningMedia(int i, int j, Observer observer);

	public abstract void getUnidentifiedGroupProperties(int i, int j, int k,
			Observer observer);

	public abstract void getIncrementalSPCompatibility(int children, int j,
			Observer observer);

	public abstract void getMediaProperties(int mediaId, Observer observer);

	public abstract void mediaControl(int i, int j, int k, Observer observer);

	/**
	 * The job identifiers are passed as a long array here, not as a collection.
	 */
	public abstract int getMediaForJob(int i, int j, long al[], int k, int l,
			String s, int i1, Observer observer);

	public abstract void searchMedia(int i, int j, String s, Observer observer);

	public abstract void getClientProperty(int clientId, Observer observer);

	public abstract void getClientSelfProperty(int clientId, Observer observer);

	public abstract void getAppTypeRemoteProperties(int clientId, int appId, Observer observer);

	/**
	 * In these getClientList overloads the Observer is not the last parameter. The four differ
	 * only in what follows it: a boolean, a boolean then an int, an int, or nothing.
	 */
	public abstract void getClientList(int children, int appType, int instance,
			int backupSet, Observer observer, boolean flag);

	public abstract void getClientList(int children, int appType, int instance,
			int backupSet, Observer observer, boolean flag, int type);

	public abstract void getClientList(int children, int appType, int instance,
			int backupSet, Observer observer, int type);

	public abstract void getClientList(int children, int appType, int instance,
			int backupSet, Observer observer);

	public abstract void getHostList(Observer observer);

	public abstract void getInstanceProperties(int client, int appType,
			int instance, Observer observer);

	public abstract void getBackupSetProperties(int client, int appType,
			int instance, int backupSet, Observer observer);

	/**
	 * These getSubClients overloads take 6, 7 or 8 ints before the Observer, and the last one adds
	 * a boolean after it. Arity alone selects among them.
	 */
	public abstract void getSubClients(int client, int appType, int instance,
			int backupSet, int flags, int type, Observer observer);

	public abstract void getSubClients(int client, int appType, int instance,
			int backupSet, int flags, int type, int arg2, Observer observer);

	public abstract void getSubClients(int client, int appType, int instance,
			int backupSet, int flags, int type, int arg2, int arg3,
			Observer observer);

	public abstract void getSubClients(int client, int appType, int instance,
			int backupSet, int flags, int type, int arg2, int arg3,
			Observer observer, boolean arg4);

	public abstract void getIndexCacheProperty(int virtualserverid,
			Observer observer);

	public abstract void getArchGroupList(int client, Observer observer);

	public abstract void getArchGroupList(int client, int agent,
			Observer observer);

	/**
	 * These four getInstance overloads take only ints before the Observer: 4, 5, 6 and 7 of them.
	 * An extra or missing int still compiles and selects a different overload.
	 */
	public abstract void getInstance(int client, int appType, int type,
			int arg2, Observer observer);

	public abstract void getInstance(int client, int appType, int arg2,
			int arg3, int arg4, Observer observer);

	public abstract void getInstance(int client, int type, int type1, int min,
			int arg4, int arg5, Observer observer);

	public abstract void getInstance(int client, int appType, int type,
			int arg2, int arg3, int arg4, int arg5, Observer observer);

	/**
	 * The getBackupSetList overloads take 5, 7 or 8 ints, so arity decides which one runs.
	 */
	public abstract void getBackupSetList(int client, int appType, int instance,
			int backupSetType, int flags, Observer observer);

	public abstract void getBackupSetList(int client, int appType, int instance,
			int backupSetType, int flags, int arg2, int arg3, Observer observer);

	public abstract void getBackupSetList(int client, int appType, int instance,
			int backupSetType, int flags, int arg2, int arg3, int arg4,
			Observer observer);

	public abstract void backup(BackupTaskItem backuptaskitem, Observer observer);

	public abstract void backup(BackupMessageOptions backupmessageoptions,
			Observer observer);

	public abstract void backup_cmd(int client, int appType, int arg2, int arg3,
			int arg4, int arg5, boolean flag, int arg6, IdIdNameItem ididnameitem,
			IdIdNameItem ididnameitem1, boolean flag1, int arg7, Observer observer);

	public abstract int getEvents(IdNameItem idnameitem, Observer observer);

	/**
	 * This takes an int with no Observer and returns nothing.
	 */
	public abstract void cancelEvents(int i);

	public abstract void getJobs(boolean flag, String s, Observer observer);

	public abstract void getAllJobs(boolean flag, String s, Observer observer);

	public abstract void getJobDetail(boolean flag, long l, Observer observer);
 
	public abstract int lock(CommNetTreeNode commnettreenode, Observer observer);

	public abstract int lock(int client, int appType, int instance,
			int backupSet, int subClient, int flags, Observer observer);

	/**
	 * Only this cancelLock overload takes an Observer. The CommNetTreeNode overload below returns
	 * void with none.
	 */
	public abstract void cancelLock(int i, Observer observer);

	public abstract void cancelLock(CommNetTreeNode commnettreenode);

	/**
	 * Of setSubClientBegin, setSubClient and setSubClientEnd, only Begin takes an Observer. The
	 * setSubClient and setSubClientEnd overloads return void and take none.
	 */
	public abstract void setSubClientBegin(CommNetTreeNode commnettreenode,
			Observer observer);

	public abstract void renameXdbSubClient(XdbSubClientNode xdbsubclientnode,
			IdNameItem idnameitem);

	public abstract void renameXmbSubClient(XmbSubClientNode xmbsubclientnode,
			IdNameItem idnameitem);

	public abstract void makeDefaultXdbSubClient(XdbSubClientNode xdbsubclientnode);

	public abstract void makeDefaultXmbSubClient(XmbSubClientNode xmbsubclientnode);

	public abstract void deleteXdbSubClient(XdbSubClientNode xdbsubclientnode);

	public abstract void deleteXmbSubClient(XmbSubClientNode xmbsubclientnode);

	public abstract void setSubClient(int i, XmbSubClientNode xmbsubclientnode,
			int j);

	public abstract void setSubClient(int i, XmbSubClientNode xmbsubclientnode,
			int j, int k);

	/**
	 * The Vector here is raw, like most collection parameters in this interface, so the compiler
	 * accepts any element type.
	 */
	public abstract void setSubClient(int i, Vector vector, boolean flag,
			boolean flag1);

	public abstract void sendSubClientHeader(int i, SetSubClientNode setsubclientnode);

	public abstract void setSubClient(int i, SetSubClientNode setsubclientnode);

	public abstract void setSubClientEnd(CommNetTreeNode commnettreenode);

	public abstract void deleteXmbBackupSet(XmbBackupSetNode xmbbackupsetnode,
			Observer observer);

	public abstract void setDeviceNodeOnly(DeviceNode devicenode,
			Observer observer);

	public abstract void setDeviceAssociation(DeviceNode devicenode,
			Vector vector, int i, boolean flag, Observer observer);

	public abstract void setCopyPrecedences(int i, ArrayList arraylist,
			Observer observer);

	public abstract void migrateCopy(CopyNode copynode, IdNameItem idnameitem,
			IdNameItem idnameitem1, IdNameItem idnameitem2, Observer observer);

	/**
	 * This is identical to the previous migrateCopy plus a boolean before the Observer.
	 */
	public abstract void migrateCopy(CopyNode copynode, IdNameItem idnameitem,
			IdNameItem idnameitem1, IdNameItem idnameitem2, boolean flag,
			Observer observer);

	public abstract void setCopyNode(CopyNode copynode, Observer observer);

	/**
	 * This is identical to the previous setCopyNode plus a boolean before the Observer.
	 */
	public abstract void setCopyNode(CopyNode copynode, boolean flag,
			Observer observer);

	public abstract void cloneStoragePolicy(int i, String s, Observer observer);

	public abstract void setDeviceNode(DeviceNode devicenode, Observer observer);

	/**
	 * Of setFilterNodeBegin, setFilterNode and setFilterNodeEnd, only Begin takes an Observer and
	 * returns a value. The other two take an int of the same type and return nothing, so callers
	 * get no direct result from them.
	 */
	public abstract int setFilterNodeBegin(FilterNode filternode,
			Observer observer);

	public abstract void setFilterNode(FilterNode filternode, int i);

	public abstract void setFilterNodeEnd(FilterNode filternode, int i);

	public abstract void setMediaPassword(char ac[], char ac1[],
			Observer observer);

	/**
	 * There are fourteen ints and five booleans here, many adjacent. The compiler cannot catch two
	 * of the same type exchanged.
	 */
	public abstract void setJobManagerParams(Vector vector, int i, int j, int k,
			boolean flag, boolean flag1, boolean flag2, boolean flag3, int l,
			int l1, int i2, int j2, int k2, int l2, int j3, int k3, boolean flag4,
			Observer observer);

	public abstract void setERBackupParams(String s, String s1,
			IdNameItem idnameitem, int i, String s2, String s3, boolean flag,
			String s4, String s5, boolean flag1, String s6, String s7,
			boolean flag2, IdNameItem idnameitem1, String s8, Observer observer);

	/**
	 * The thresholds also take an int array after the boolean.
	 */
	public abstract void setThresholds(int i, int j, int k, int l, boolean flag,
			int ai[], Observer observer);

	public abstract void setMaintenaceUserInfo(String s, String s1,
			Observer observer);

	public abstract void setCSSQLAuthenticationSetting(
			SQLAuthenticationObject sqlauthenticationobject, Observer observer);

	public abstract void setAuditingParams(int i, int j, int k, int l,
			Observer observer);

	public abstract void setCSParams(int i, String s,
			CommNetBrowserRootNode commnetbrowserrootnode, Observer observer);

	public abstract void setBrowseAndRecoveryOptions(int i, int j,
			Observer observer);

	public abstract void changeCommCellName(String s, int i, int j,
			Observer observer);

	/**
	 * The ...Now variants take an Observer and no stream, unlike dumpDRTask and its siblings,
	 * which write into a caller-supplied UTFOuputStream.
	 */
	public abstract void dumpDRTaskNow(DumpDRTaskItem dumpdrtaskitem,
			Observer observer);

	public abstract void dumpEraseSpareMediaTaskNow(
			EraseSpareMediaTaskItem erasesparemediataskitem, Observer observer);

	public abstract void getSpareMediaListForErase(int i, Observer observer);

	public abstract void dumpEraseSpareMediaTaskOnMediaNow(int i, String s,
			int j, int k, int l, int i1, Observer observer);

	public abstract void dumpReuseForeignMediaTaskNow(int i, String s, int j,
			int k, int l, int i1, Observer observer);

	public abstract void dumpReuseMultipleForeignMedia(ArrayList arraylist,
			Observer observer);

	public abstract void sendLoadMediaMessage(int i, int j, String s,
			IdNameItem idnameitem, IdNameItem idnameitem1,
			IdNameItem idnameitem2, Observer observer);

	public abstract void getCompatibleMediaAgentListForAuxCopy(
			int storagePolicy, int storagePolicyCopy, Observer observer);

	public abstract void dumpAuxCopyTaskNow(AuxCopyTaskItem auxcopytaskitem,
			Observer observer);

	public abstract void dumpSnapToTapeTaskNow(
			SnapToTapeTaskItem snaptotapetaskitem, Observer observer);

	public abstract void dumpArchCheckTaskNow(
			ArchCheckByBarCodePanel archcheckbybarcodepanel,
			ArchCheckTaskItem arrchcheckgtaskitem, Observer observer);

	public abstract void dumpContentIndexingTaskNow(
			ContIndexTaskItem contindextaskitem, Observer observer);

	public abstract void getVerifyContentByBarCodeList(int i, int j, int k,
			ArchCheckByBarCodePanel card, Observer observer);

	/**
	 * This is the same as the overload above without the ArchCheckByBarCodePanel.
	 */
	public abstract void getVerifyContentByBarCodeList(int i, int j, int k,
			Observer observer);

	/**
	 * There is no Observer and no return value here or in sendBigBuffer. Both take a raw Vector
	 * and two ints, and sendBigBuffer adds a boolean.
	 */
	public abstract void sendSchedulesInMultipleBuffers(Vector vector, int i,
			int j);

	public abstract void setScheduleOperation(Vector vector, Observer observer);

	public abstract int setSchedule(ScheduleViewItem scheduleviewitem,
			Observer observer);

	/**
	 * This declares Exception rather than IOException, so callers must catch or declare Exception.
	 * dumpBackupTask does the same, while the other dump...Task writers declare only IOException.
	 */
	public abstract void dumpTaskDetails(UTFOuputStream dataoutputstream,
			TaskItem taskitem, int i) throws Exception;

	/**
	 * These dump...Task methods write to a UTFOuputStream and report failure only by throwing
	 * IOException. They take no Observer, unlike the dump...TaskNow methods, which take an
	 * Observer and no stream.
	 */
	public abstract void dumpArchivePruningTask(
			UTFOuputStream dataoutputstream,
			ArchivePruningTaskItem archivepruningtaskitem, int i)
			throws IOException;

	public abstract void dumpArchivePrunningTaskForExchange(
			UTFOuputStream dataoutputstream,
			ArchivePrunAction.ExArchivePrunTask excpruntask,
			int i) throws IOException;

	public abstract void dumpInventoryJobTask(UTFOuputStream dataoutputstream,
			InventoryJobTaskItem inventoryjobtaskitem, int i) throws IOException;

	public abstract void dumpAuxCopyTask(UTFOuputStream dataoutputstream,
			AuxCopyTaskItem auxcopytaskitem, int i) throws IOException;

	public abstract void dumpSnapToTapeTask(UTFOuputStream dataoutputstream,
			SnapToTapeTaskItem snaptotapetaskitem, int i) throws IOException;

	public abstract void dumpContentIndexingTask(
			UTFOuputStream dataoutputstream, ContIndexTaskItem contindextaskitem,
			int i) throws IOException;

	public abstract void dumpArchCheckTask(UTFOuputStream dataoutputstream,
			ArchCheckTaskItem arrchcheckgtaskitem, int i) throws IOException;

	public abstract void dumpEraseSpareMediaTask(
			UTFOuputStream dataoutputstream,
			EraseSpareMediaTaskItem erasesparemediataskitem, int i)
			throws IOException;

	public abstract void dumpDRTask(UTFOuputStream dataoutputstream,
			DumpDRTaskItem dumpdrtaskitem, int i) throws IOException;

	/**
	 * This declares Exception, which is broader than the IOException of the other stream writers,
	 * so a catch of IOException alone does not compile around this call.
	 */
	public abstract void dumpBackupTask(UTFOuputStream dataoutputstream,
			BackupTaskItem backuptaskitem, int i) throws Exception;

	public abstract void dumpRestoreTask(UTFOuputStream dataoutputstream,
			RestoreTaskItem restoretaskitem, int i) throws IOException;

	public abstract void dumpRestorePaths(UTFOuputStream dataoutputstream,
			RestoreTaskItem restoretaskitem, int i) throws IOException;

	/**
	 * These take no Observer and signal failure only through IOException. They differ by one int
	 * before the Vector.
	 */
	public abstract void sendOverSizePathsName(int i, int j, int k, int l,
			Vector vector, int i1) throws IOException;

	public abstract void sendOverSizePathsName(int i, int j, int k,
			Vector vector, int l) throws IOException;

	public abstract void getTaskDetails(ScheduleViewItem scheduleviewitem,
			Observer observer);

	public abstract void getInterfaces(int i, int j, int k, int l, int i1,
			int j1, int k1, Observer observer);

	public abstract void getAdvancedSubclientConfigInfo(int i, int j, int k,
			int l, int i1, int j1, int k1, Observer observer);

	public abstract void getHostInterfaces(int i, int j, Observer observer);

	public abstract void getPipelineInterfaces(int i, int j, Observer observer);

	public abstract void setPipelineConfig(int i, int j, int k, Vector vector,
			Observer observer);

	/**
	 * Most of these parameters are positional ints, Strings and IdNameItems in long runs. Swapping
	 * two of the same type compiles silently, so a call must follow this declaration's order
	 * exactly.
	 */
	public abstract void setMAgentProperties(MediaAgentNode mediaagentnode,
			IdNameItem idnameitem, String s, int i, int j, int k, String s1,
			String s2, boolean flag, int l, int i1, String s3, String s4,
			String s5, String s6, int j1, int k1, IdNameItem idnameitem1, int l1,
			IdIdItem ididitem, int i2, IdNameItem idnameitem2, Vector vector,
			int j2, int k2, int l2, IdIdIdItem ididididitem,
			IdNameItem idnameitem3, int i3, Observer observer);

	public abstract void setIndexCacheProperties(IdNameItem idnameitem, int i,
			int j, int k, int l, int i1, Vector vector, Observer observer);

	public abstract void changeMANames(int i, String s, String s1, String s2,
			int j, Observer observer);

	public abstract void scanMAHardware(int i, String s, int j, Observer observer);

	public abstract void detectDevices(int i, String s, int j, Observer observer);

	public abstract void setLibraryStatus(int i, int j, int k, boolean flag,
			Observer observer);

	public abstract void openLibraryDoor(int i, int j, int k, boolean flag,
			Observer observer);

	public abstract void resetLibrary(int i, int j, int k, Observer observer);

	public abstract void markLibraryFixed(int i, int j, Observer observer);

	public abstract void libraryFullScan(int i, int j, Observer observer);

	public abstract void libraryScan(IdNameItem idnameitem, int i, int j, int k,
			Observer observer);

	public abstract void libraryQuickScan(int i, int j, Observer observer);

	public abstract void importMediaIntoLibrary(int i, int j, int k, int l,
			Observer observer);

	public abstract void importMediaByType(int i, int j, int k, int l,
			String s, Observer observer);

	/**
	 * The Observer comes before the final int in this overload. The five-int form above has
	 * neither i1 nor j1.
	 */
	public abstract void importMediaByType(int i, int j, int k, int l,
			String s, int i1, Observer observer, int j1);

	/**
	 * This overload and the one taking ExportMediaPolicyController.VaultTrackerOptionsData have
	 * the same nine parameters except for which nested VaultTrackerOptionsData class sits eighth.
	 * A bare null in that position is ambiguous and needs a cast to compile.
	 */
	public abstract void exportMediaFromLibrary(int i, int j, int k,
			Vector vector, String s, int l, IdNameItem idnameitem,
			ExportMediaDialog.VaultTrackerOptionsData vaulttrackeroptionsdata,
			Observer observer);

	/**
	 * This overload leads with a ScheduleViewItem and a String and otherwise follows the shape of
	 * the ExportMediaDialog overload above.
	 */
	public abstract void exportMediaFromLibrary(ScheduleViewItem scheduleviewitem, String s, int i, int j, int k, 
			Vector vector, String s1, int l, 
			IdNameItem idnameitem, ExportMediaDialog.VaultTrackerOptionsData vaulttrackeroptionsdata, Observer observer);
	
	public abstract void inventoryJobSchedule(ScheduleViewItem schedule, String taskName, int mediaAgentId, 
			IdNameItem domainName, int priority, int subTaskOf, int advSubTaskOf, Observer observer);
	
	public abstract void eraseSpareMediaSchedule(ScheduleViewItem schedule, EraseSpareMediaTaskItem erasespareMedia, Observer observer);
	
	public abstract void createSpareMediaGroup(int i, int j, int k, int l,
			int i1, String s, Vector vector, int j1, int k1,
			IdNameItem idnameitem, int l1, Observer observer);

	public abstract void sendInventoryJobMsg(int i, IdNameItem idnameitem,
			int j, int k, int l, Observer observer);

	public abstract void markMediaExported(int i, int j, int k, int l, String s,
			IdNameItem idnameitem, Observer observer);

	public abstract void simpleLibraryControl(int i, int j, int k, int l,
			Observer observer);

	public abstract void saveEnabledStateForLibraryController(int i, int j,
			int k, IdNameItem idnameitem, boolean flag, Observer observer);

	/**
	 * This overload takes int arrays in its fourth and fifth positions. The later
	 * saveMediaTabForLibrary overload takes plain ints there, so that position decides which one
	 * is called.
	 */
	public abstract void saveMediaTabForLibrary(int i, int j, int k, int l[],
			int ai[], IdIdNameItem ididnameitem, Observer observer);

	public abstract void saveAdvancedOptionsForLibrary(int i, int j, int k,
			int l, boolean flag, int i1, Observer observer);

	public abstract void replaceActiveController(int i, int j, int k,
			IdNameItem idnameitem, IdNameItem idnameitem1, Observer observer);

	public abstract void resetLibraryController(int i, int j, int k,
			IdNameItem idnameitem, Observer observer);

	/**
	 * The two setMediaLibraryProperties overloads share their first four parameters (int,
	 * IdNameItem, int, String) and then diverge in length and types. A call must match one of them
	 * exactly.
	 */
	public abstract void setMediaLibraryProperties(int i, IdNameItem idnameitem, int j, String s,
			int k, int l, int i1, int j1, int k1, int l1,
			IdNameItem idnameitem1, int i2, int j2, int k2, int l2, int i3, int j3, int k3, int l3, int i4, int j4, int k4, int l4, int i5, int k5,
			Vector vector, Vector vector1, int j5, IdIdNameItem ididnameitem,
			Observer observer);

	public abstract void setMagneticLibraryProperties(int i, int j, int k, String s,
			int l, int i1, int j1, int k1, Vector vector, Vector vector1, int i2,
			int j2, Vector vector2, int k2, int l2, int i3, int j3,
			Observer observer);

	public abstract void moveMediaFromSpareMediaGroup(int i, int j, int k,
			int l, int i1, Observer observer);

	public abstract void exportMediaFromSpareMediaGroup(int i, int j, int k,
			Vector vector, Observer observer);

	public abstract void setLowWaterMark(int client_id, int libarry_id, int sparemediagroup_id, int max_devcies, int full_allocation_size, String prefix, Vector excluded_lib_ids, int min_pool_size, int num_of_usable_days, IdNameItem allocation_policy, int criteria, Observer observer);

	public abstract void preallocateMediaForSpareMediaGroup(int i, int j, int k,
			int l, int i1, int j1, Observer observer);

	public abstract void deleteSpareMediaGroup(int i, int j, int k,
			Observer observer);

	public abstract void setLDriveStatus(int i, int j, int k, String s, int l,
			int i1, Vector vector, Vector vector1, int j1, Observer observer);

	public abstract void performDriveOperation(int i, int j, int k, int l,
			int i1, Observer observer);

	public abstract void changeEnabledStatesForDriveControllers(int i, int j,
			int k, int l, Vector vector, Observer observer);

	public abstract void exportAllMediaFromUG(int i, int j, int k, String s,
			Observer observer);

	public abstract void initializeAllMediaInUG(int i, int j, int k,
			Observer observer);

	public abstract void stampMediaFromDrive(int i, int j, int k, int l,
			String s, String s1, Observer observer);

	public abstract void discoverMediaForSALLibrary(int i, int j, int k, String s, 
			String s1, Observer observer);

	public abstract void identifyNewMedia(int i, int j, int k, int l, 
			String s, int i1, Observer observer);

	public abstract void moveMediaFromUnidentifiedGroup(int i, int j, int k,
			int l, int i1, Observer observer);

	public abstract void simpleUGControl(int i, int j, int k, int l, String s,
			Observer observer);

	public abstract void exportMedia(int children, int appType, int arg2,
			String s, IdNameItem idnameitem, Observer observer);

	public abstract void exportMedia(int children, int appType, int arg2,
			String s, boolean flag, Observer observer);

	public abstract void initializeMedia(int children, int appType, int arg2,
			Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k, int l,
			Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k, int l,
			String s, Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k, int l,
			String s, boolean flag, Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k, ArrayList arraylist,
			int l, String s, Observer observer);

	/**
	 * This overload and the one taking (int, int, int, ArrayList, int, String, String, Observer)
	 * have the same length and differ only in the seventh parameter. A literal null there matches
	 * both and fails to compile as ambiguous, so cast it to IdNameItem or String.
	 */
	public abstract void simpleMediaControl(int i, int j, int k, ArrayList arraylist,
			int l, String s, IdNameItem idnameitem, Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k, ArrayList arraylist,
			int l, IdIdNameItem ididnameitem, int i1, Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k, ArrayList arraylist,
			int l, String s, String s1, Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k, ArrayList arraylist,
			int l, String s, String s1, IdNameItem idnameitem, Vector vector,
			Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k,
			ArrayList arraylist, int l, Observer observer);

	public abstract void simpleMediaControl(int i, int j, int k,
			ArrayList arraylist, int l, IdIdNameItem ididnameitem, String s, int i1, IdNameItem idnameitem, Vector vector, Observer observer);

	public abstract void discoverMediaBySlot(int i, int j, IdNameItem idnameitem, ArrayList arraylist, Observer observer);

	public abstract void exportMediaBySlot(int i, String s, String s1, Observer observer);

	public abstract void getUsers(int i, Observer observer);

	public abstract void refreshUser(int i, int j, Observer observer);

	public abstract void getUserGroupList(int i, Observer observer);

	public abstract void refreshGroup(int i, int j, Observer observer);

	public abstract void getGroups(int i, Observer observer);

	public abstract void getUserGroups(int i, Observer observer);

	public abstract void getGroupRights(int i, Observer observer);

	public abstract void getUserRights(int i, Observer observer);

	public abstract void getCapabilities(Observer observer);

	/**
	 * This takes an IConnectionStatusListener instead of an Observer, so an Observer cannot be
	 * passed here.
	 */
	public abstract void challengeRespond(byte abyte0[],
			IConnectionStatusListener iconnectionstatuslistener);

	public abstract void changePassword(String s, String s1,
			String s2, Observer observer);

	public abstract void setClientProperty(
			ClientPropertiesMessageData clientpropertiesmessagedata,
			Observer observer);

	public abstract void sendEncryptionDetail(int i, int j, int k, int l, int i1,
			int j1, String s, IdIdItem ididitem, Observer observer);

	public abstract void resetPassPhrase(int i, int j, int k, String s,
			String s1, Observer observer);

	public abstract void exportPassPhrase(int i, int j, int k, String s, int l,
			Observer observer);

	public abstract void changeClientNames(int i, int j, int k, String s,
			String s1, String s2, int l, boolean flag, Observer observer);

	public abstract void setNWFSProperty(int client, int appType, int type,
			int subClientId, int arg2, int arg3, String s, String s1, int arg4,
			Observer observer);

	public abstract void setNDSProperty(int i, int j, int i1, int j1, int k1,
			int l1, int i2, String s, String s1, String s2,
			ApplicationNode.OfflineMiningLicenseValue ofminilicvalue,
			Observer observer);

	/**
	 * The two booleans follow the Observer.
	 */
	public abstract void setHSMApplicationProperty(
			HSMApplicationLevelMessageData hsmapplicationlevelmessagedata,
			Observer observer, boolean flag, boolean flag1);

	public abstract void setMSSQLApplicationProperty(
			ApplicationNode.FSPropertyData fspropertydata, Observer observer);

	public abstract void setMySQLApplicationProperty(
			ApplicationNode.FSPropertyData fspropertydata, Observer observer);

	public abstract void setDefaultApplicationProperty(
			ApplicationNode.FSPropertyData fspropertydata, Observer observer);

	public abstract void setFSProperty(
			ApplicationNode.FSPropertyData fspropertydata, Observer observer);

	public abstract void setUserPrePostImpersonation(Observer observer,
			int client, int appType, IdNameItem idnameitem, String s);

	public abstract void setDB2SubClientData(int children, Vector vector,
			Observer observer);

	public abstract void setDB2SubClientData(int i, DB2SubClientData db2subclientdata, 
			int j, Observer observer);

	public abstract void setOracleSubClient(int children, Vector vector,
			Observer observer);

	public abstract void setXmbSubClient(int client, int appType, int instance,
			int backupSet, Vector vector, Observer observer);

	public abstract void setXmbSubClientProperty(
			XmbSubclientMessageData xmbsubclientmessagedata, Observer observer);

	public abstract void setXdbSubClientContents(XdbApplicationNode xdbappnode,
			Vector vector, boolean flag, boolean flag1, Observer observer);

	/**
	 * sites and webs are raw HashMaps, so key and value types are not checked at compile time. A
	 * wrong entry type shows up only at runtime, wherever the entries are cast.
	 */
	public abstract void setSharePointV2SubClientContents(
			SharePointV2ApplicationNode appnode, HashMap sites, HashMap webs,
			boolean flag, boolean flag1, Observer observer);

	public abstract void setXmbSubClientContents(XmbBackupSetNode xmbbacknode,
			Map map, Map map1, Observer observer);

	public abstract void sendBigBuffer(Vector vector, int i, int j, boolean flag);

	public abstract void makeXmbBkDefault(XmbBackupSetNode xmbbacknode,
			Observer observer);

	public abstract void setXmbBackupSetProperty(XmbBackupSetNode xmbbacknode,
			int i, int j, int k, String s, int l, Observer observer);

	public abstract void setXmbBackupSetProperty(int client, int appType,
			int instance, int backupSet, int type, int arg2, int arg3, int arg4,
			String s, int arg5, String s1, Observer observer);

	/**
	 * All six setXmbProperty overloads share the same 21 leading parameters, from client through
	 * arg7, and differ only in what follows. Counting the Observer, their lengths are 23 here,
	 * then 27, 30, 22, 25 and 31, so the argument count alone decides which one runs.
	 */
	public abstract void setXmbProperty(int client, int appType, int instance,
			String s, String s1, int type, int arg2, boolean flag, String s2,
			boolean flag1, String s3, String s4, int arg3, String s5, Vector vector,
			int arg4, IdNameItem idnameitem, int arg5, String as[], int arg6,
			int arg7, CIDirShare cidirshare, Observer observer);

	public abstract void setXmbProperty(int client, int appType, int instance,
			String s, String s1, int type, int arg2, boolean flag, String s2,
			boolean flag1, String s3, String s4, int arg3, String s5, Vector vector,
			int arg4, IdNameItem idnameitem, int arg5, String as[], int arg6,
			int arg7, String s6, String s7, boolean flag2, boolean flag3,
			boolean flag4, Observer observer);

	public abstract void setXmbProperty(int client, int appType, int instance,
			String s, String s1, int type, int arg2, boolean flag, String s2,
			boolean flag1, String s3, String s4, int arg3, String s5, Vector vector,
			int arg4, IdNameItem idnameitem, int arg5, String as[], int arg6,
			int arg7, int arg8, SharepointDBProperty sharepointdbproperty,
			String s6, String s7, boolean flag2, boolean flag3, boolean flag4,
			ApplicationNode.OfflineMiningLicenseValue ofminitcenseval,
			Observer observer);

	public abstract void setXmbProperty(int client, int appType, int instance,
			String s, String s1, int type, int arg2, boolean flag, String s2,
			boolean flag1, String s3, String s4, int arg3, String s5, Vector vector,
			int arg4, IdNameItem idnameitem, int arg5, String as[], int arg6,
			int arg7, Observer observer);

	public abstract void setXmbProperty(int client, int appType, int instance,
			String s, String s1, int type, int arg2, boolean flag, String s2,
			boolean flag1, String s3, String s4, int arg3, String s5, Vector vector,
			int arg4, IdNameItem idnameitem, int arg5, String as[], int arg6,
			int arg7, int arg8, SharepointDBProperty sharepointdbproperty,
			CIDirShare cidirshare, Observer observer);

	public abstract void setXmbProperty(int client, int appType, int instance,
			String s, String s1, int type, int arg2, boolean flag, String s2,
			boolean flag1, String s3, String s4, int arg3, String s5, Vector vector,
			int arg4, IdNameItem idnameitem, int arg5, String as[], int arg6,
			int arg7, int arg8, SharepointDBProperty sharepointdbproperty,
			String s6, boolean flag2, boolean flag3, boolean flag4, int arg9,
			IdNameItem idnameitem1, Observer observer);

	public abstract void setXdbProperty(int client, int appType, int instance,
			String s, String s1, String s2, int arg2, int arg3, long l,
			String s3, String s4, boolean flag, boolean flag1, int arg4,
			Observer observer);

	public abstract void setSharePointV2Properties(int client, int appType,
			int instance, String s, String s1, String s2, String s3, String s4,
			int arg2, int arg3, int arg4, String s5, String s6, Observer observer);

	/**
	 * The Observer is the tenth parameter, with ten more after it, so appending a callback at the
	 * end does not match this signature.
	 */
	public abstract void setXdbSubClient(XdbSubClientNode xdbsubclient,
			PrePostBackupPanel prepostbkpanel, int type, int arg2,
			IdNameItem idnameitem, IdNameItem idnameitem1, Vector vector,
			String s, boolean flag, Observer observer, boolean flag1, int arg3,
			int arg4, int arg5, int arg6, int arg7, int arg8, long l, boolean flag2,
			int arg9);

	/**
	 * There is no trailing Observer here. It is the eleventh parameter, and 17 more follow it. The
	 * last two are typed Vector<String>, while the eighth is a raw Vector with unchecked contents.
	 */
	public abstract void setSharePointV2SubClient(
			SharePointV2SubClientNode subclient, String s, String s1, int type,
			int arg2, IdNameItem idnameitem, IdNameItem idnameitem1, Vector vector,
			String s2, boolean flag, Observer observer, boolean flag1, int arg3,
			IdNameItem idnameitem2, String s3, int arg4, int arg5, int l, int arg6,
			int arg7, long arg8, AppToDataPathItems apptodatapathitems,
			boolean arg9, String arg10, int arg11, int arg12, Vector<String> arg13,
			Vector<String> arg14);

	public abstract void makeFSBKOnDemand(int client, int appType, int arg2,
			int arg3, int arg4, Observer observer);

	public abstract void makeFSBKDefault(int client, int appType, int arg2,
			int arg3, int arg4, Observer observer);

	public abstract void makeFanInBackupSet(int client, int appType, int arg2,
			int arg3, int arg4, Observer observer);

	public abstract void setNWBKProperty(int client, int appType, int instance,
			int backupSet, int subClientId, String s, int l, int arg2, int arg3,
			String s1, Observer observer);

	public abstract void sendCalculateDriveThroughput(int library_id,
			int drive_name, Observer observer);

	public abstract void getExportLocationList(Observer observer);

	public abstract void getDB2BackupSets(CvEntity cventity, Observer observer);

	public abstract void getDB2BackupImages(DB2RstTask db2rsttask, int i, int j,
			Observer observer);

	public abstract void getDB2BackupImages(int client, int appType, int arg2,
			int arg3, int instance2, int b, int backupSet, Observer observer);

	/**
	 * Object aobj[] accepts any reference elements, and nothing checks their types at compile
	 * time.
	 */
	public abstract void setNewDB2BackupSet(int i, DB2InstanceData db2instancedata, Object aobj[], IdNameItem idnameitem1, 
			IdNameItem idnameitem2, 
			Observer observer);

	public abstract int setDB2BackupSetData(int i, DB2BackupSetData db2backupsetdata, 
			Observer observer);

	public abstract int setDB2InstanceData(int i, DB2InstanceData db2instancedata, int j,
			Observer observer);

	public abstract void deleteOracleInstanceForQRAgent(
			OracleInstanceDataForQRAgent oracleinstancedataforqragent,
			Observer observer);

	public abstract void setOracleInstanceForQRAgent(
			OracleInstanceDataForQRAgent oracleinstancedataforqragent, int i,
			Observer observer);

	public abstract int setOInstanceProperty(int i, int j,
			OracleInstanceInfo oracleinstanceinfo, OracleInstance oracleinstance,
			Observer observer);

	public abstract int setOInstanceProperty(int i, int j,
			OracleInstanceInfo oracleinstanceinfo, OracleInstance oracleinstance,
			boolean flag, Observer observer);
	 

	public abstract int setSAPInstanceProperty(int i, Vector vector,
			Observer observer);

	public abstract void setHSMInstanceProperty(HSMInstanceNode hsminstancenode,
			HSMInstanceProperty hsminstanceproperty, Observer observer);

	public abstract void setFSBKProperty(int client, int appType, int arg2,
			int arg3, int instance, int arg5, String s, int arg6, int l, int i1,
			String s1, int j1, Observer observer);

	public abstract void setUser(int i, IdNameItem idnameitem, String s, String s1, String s2, 
			String s3, String s4, int j, int year, int k2, Vector vector, 
			Observer observer);

	public abstract void setUserGroup(IdNameItem idnameitem, Vector vector,
			Observer observer);

	public abstract int getUserCapabilities(Observer observer);

	/**
	 * The getUserCapabilities overloads take zero, seven or nine ints, and arity alone selects
	 * among them.
	 */
	public abstract int getUserCapabilities(int i, int j, int k, int l, int i2,
			int j2, int k2, Observer observer);

	public abstract int getUserCapabilities(int i, int j, int k, int l, int i2,
			int j2, int k2, int l2, int i3, Observer observer);

	public abstract void getAlerts(int i, int j, int k, int l,
			int i1, int j1, Observer observer);

	public abstract void getAssociations(int i, int j, int k, int l, int i1,
			int j1, int k1, int l1, Observer observer);

	public abstract void setAssociations(int i, int j, int k, int l, int i1,
			int j1, int k1, int l1, Object aobj[], Observer observer);

	public abstract void setGroup(int i, IdIdNameItem ididnameitem, 
			String s, int j, int k, int l, Vector vector, Vector vector1, 
			String s1, String s2, Observer observer);

	public abstract void setGroupCapability(IdIdNameItem ididnameitem,
			Vector vector, Observer observer);

	public abstract void setCapability(Vector vector, Observer observer);

	public abstract void getRestoreJobDetailHistory(CXJob cxjob, Observer observer);

	/**
	 * Both getRestoreHistory overloads start with a long. This one has fourteen ints after it, and
	 * the shorter one has three.
	 */
	public abstract void getRestoreHistory(long l, int i, int j, int k,
			int l1, int i1, int j1, int k1, int l2, int i3, int j3, int k3,
			int l3, int i4, Observer observer);

	public abstract void getBackupHistoryDetail(CXJob cxjob, Observer observer);

	public abstract void getBackupHistory(int i, int j, int k, int l, int i1,
			int j1, int k1, int l1, int i2, boolean flag, Observer observer);

	/**
	 * This overload starts with a long, while the other getBackupHistory overload starts with an
	 * int. They also differ in length: 18 ints with a boolean versus 9 ints with a boolean.
	 */
	public abstract void getBackupHistory(long l, int i, int j, int k, int l1,
			int i1, int j1, int k1, int l2, int i3, int j3, int k3,
			int l3, boolean flag, int i4, int j4, int k4, Observer observer);

	public abstract void getRestoreHistory(long l, int i, int j, int k,
			Observer observer);

	public abstract int getJobResults(long l, int i, int j, long l1, long l2, 
			int i1, Observer observer);

	public abstract int getNewTargetMailboxes(int i, int j, int k, int l,
			Observer observer);

	public abstract int getNewFound(int i, int j, int k, int l,
			Observer observer);

	/**
	 * This overload and the six-int one below differ only by the two Strings before the Observer.
	 */
	public abstract int getNewFound(int i, int j, int k, int l,
			int i1, int j1, String s, String s1, Observer observer);

	public abstract int getNewFound(int i, int j, int k, int l, 
			int i1, int j2, Observer observer);
	
	public abstract void setNewTargetMailboxes(CvEntity cventity,
			Vector vector, Observer observer);

	public abstract void getDoNotBackupSubClient(int i, int j, int k, int l,
			Observer observer);
	
	public abstract void prunExchangeArchiveData(ArchivePrunAction.ExArchivePrunTask excpruntask, Observer observer);
	
	public abstract void pruneArchiveData(long l, JobDurationPanel.JobDurationObject jobdurationobject,
			String s, Observer observer, Vector vector, Vector vector1, Vector vector2, String s1);

	public abstract void forecastPruningResult(Observer observer);

	public abstract void cancelDiscoverJob(int children, int appType, int arg2,
			int arg3, int arg4, Observer observer);

	public abstract void getArchiveCopyFile(CopyNode copynode,
			Observer observer);

	public abstract void getLicense(Observer observer);

	public abstract void browseCommServer(String s, Observer observer);
	
	/**
	 * Across these three overloads the Observer sits second, third and third, not last.
	 */
	public abstract void optionalCommServeBrowse(String s, Observer observer, int i);
	public abstract void optionalCommServeBrowse(int i, String s, Observer observer, int j, Vector vector);
	public abstract void optionalCommServeBrowse(int i, byte abyte0[], Observer observer, int j, String s, 
			String s1, int arg2, int j1, String s2);

	public abstract void createDirectory(int i, String s, String s1, String s2,
			Observer observer);

	/**
	 * This overload begins with a boolean and has an int between its Strings. Its shape differs
	 * from the four-String form above, not only its length.
	 */
	public abstract void createDirectory(boolean flag, int i, String s, int j,
			String s1, String s2, Observer observer);

	public abstract void clientControl(IdNameItem idnameitem, int i,
			Observer observer);

	public abstract void unRegisterQnet(Observer observer, long l, String s);
	
	public abstract void setPrimaryCommnetServer(Observer observer, long l, String s, boolean flag);
	
	public abstract void getDrAppId(Observer observer);

	public abstract void appTypeControl(IdNameItem idnameitem, IdNameItem idnameitem1, 
			int i, Observer observer);

	public abstract void instanceControl(IdNameItem idnameitem, IdNameItem idnameitem1, IdNameItem idnameitem2, 
			int i, Observer observer);

	public abstract int backupSetControl(IdNameItem client, IdNameItem appType, IdNameItem instance, 
			IdNameItem backupSet, int operation,Observer observer);

	public abstract int subClientControl(IdNameItem idnameitem, IdNameItem idnameitem1, 
			IdNameItem idnameitem2, IdNameItem idnameitem3, IdNameItem idnameitem4, 
			int i, Observer observer);

	public abstract int subClientControlForSnapshotVolumeUnit(IdNameItem idnameitem, IdNameItem idnameitem1, 
			IdNameItem idnameitem2, IdNameItem idnameitem3, IdNameItem idnameitem4,IdNameItem idnameitem5,
			int i, Observer observer);
	
	public abstract void getClientInterfaces(int clientId, Observer observer);

	public abstract void getMAgentInterfaces(int i, Observer observer);

	public abstract void getMAgentProperties(int i, Observer observer);

	public abstract void getMediaAgentData(int i, int j, Observer observer);

	public abstract void getArchiveGroupApplications(int i, Observer observer);

	public abstract int getLogsByJobId(long l, long l1, long l2, Observer observer);
	
	public abstract int controlActivity(int i, Vector vector, Observer observer);
	
	public abstract int getAppTypeProperties(int i, int j, int k, Observer observer);
	
	public abstract int getMediaForStoragePolicy(int i, int j, Observer observer);
	
	public abstract int getUnCopiedMediaForArchiveGroupCopy(int i, int j, 
			int k, boolean flag, Observer observer);

	public abstract int sendMsgToGetUncopiedMedia(int i, int j, 
			int k, int l, Observer observer);
	
	public abstract int getMediaForArchiveGroupCopy(int i, int j, 
			int k, int l, Observer observer);
	
	public abstract int getCopyParameters(int i, int j, int k, int l,int m, Observer observer);

	/**
	 * This is identical to the previous overload except for one more int, so a miscounted argument
	 * list silently switches overloads.
	 */
	public abstract int getCopyParameters(int i, int j, int k, int l,int m, int n, Observer observer);

	public abstract void getUserPreferences(Observer observer);

	/**
	 * This overload takes no Observer and returns void, unlike the other two saveUserPreferences
	 * overloads.
	 */
	public abstract void saveUserPreferences(int i, Vector vector);

	public abstract void saveUserPreferences(int i, String s, Observer observer);

	public abstract void saveUserPreferences(int i, String s,
			boolean flag, int j, String s1, Vector vector,
			Vector vector1, String s2, int k, int l, Vector vector2,
			Observer observer);

	public abstract void discoverNewPartitions(int i, int appType, int arg2,	Observer observer);

	public abstract void getNotesDocRestoreViewNames(int client, int appType, 
			int arg2, int arg3, String s, Observer observer);

	public abstract void getODataFiles(int client, int appType, int arg2,
			int arg3, int arg4, String s, Observer observer);

	public abstract void getODataFiles(int client, int appType, int arg2,
			int arg3, int arg4, int arg5, String s, Observer observer);

	public abstract void getOTableSpaces(int client, int appType, int arg2,
			int arg3, int arg4, Observer observer);

	public abstract void getOTableSpaces(int client, int appType, int arg2,
			int arg3, int arg4, int arg5, Observer observer);
	
	public abstract void getDB2StroagePaths(int client, int appType, int arg2,
			int arg3, int arg4, int arg5, Observer observer);

	public abstract void getOracleLog(long l, Observer observer);

	/**
	 * This takes the same long parameter type as getOracleLog but has no Observer and returns
	 * void.
	 */
	public abstract void cancelOracleLog(long l);

	public abstract void getOracleStatus(IdNameItem idnameitem, IdNameItem idnameitem1, IdNameItem idnameitem2,
			Observer observer);

	/**
	 * Compared with the overload above, this one adds a fourth IdNameItem and a String before the
	 * Observer.
	 */
	public abstract void getOracleStatus(IdNameItem idnameitem, IdNameItem idnameitem1, IdNameItem idnameitem2, 
			IdNameItem idnameitem3, String s, Observer observer);

	public abstract void loadShareProfiles(Observer observer);

	/**
	 * Both lists are raw, so element types are unchecked at compile time.
	 */
	public abstract void setShareProfiles(List list, List list1, int i,	Observer observer);

	public abstract void loadHolidays(Observer observer);

	public abstract void loadHolidays(CommNetTreeNode commnettreenode,	Observer observer);

	/**
	 * This list is typed as List<HolidayItem>, so the compiler does check it, unlike most
	 * collection parameters here.
	 */
	public abstract void setHolidays(CommNetTreeNode commnettreenode,	List<HolidayItem> list, 
			Observer observer);

	public abstract void getTimeZones(Observer observer);

	public abstract void getCommServerTimeZone(Observer observer);

	public abstract void cleanClient(int i, int j, int k, int l,
			int i1, int j1, Observer observer);

	public abstract void getJobEvents(String s, Observer observer);

	/**
	 * A null argument resolves to the String overload above, because long cannot be null. An int
	 * argument widens to long and lands here.
	 */
	public abstract void getJobEvents(long l, Observer observer);

	public abstract void getNASClients(int i, Observer observer);

	public abstract void setNASClient(int i, String s, String s1,
			IdNameItem idnameitem, IdNameItem idnameitem1, int j, int k, int l, 
			Observer observer);

	public abstract void getAdminJobHistoryDetail(long l, Observer observer);

	public abstract void getAdminJobHistory(int i, int j, int k, int l, int i1,
			boolean flag, int j1, int k1, int l1, Observer observer);

	public abstract void getExportMediaList(int i, ArrayList arraylist, int j, int k, int l, 
			long l1, int j1, Observer observer);

	public abstract void scheduleMediaExport(ScheduleViewItem scheduleviewitem, String s, int i, ArrayList arraylist,
			int j, int k, int l, long l1, int j1, 
			String s1, int k1, Observer observer);

	public abstract void getPolicyCopyListForLibrary(int i, Observer observer);

	public abstract void getDependantJobs(long l, int i, int j, Observer observer);

	/**
	 * pruneOrMarkJobBad and pickForContentVerification below share one parameter list: two
	 * booleans, three IdNameItems, an int, a long and the Observer. The compiler cannot flag a
	 * call made to the wrong one.
	 */
	public abstract void pruneOrMarkJobBad(boolean flag, boolean flag1, IdNameItem idnameitem, IdNameItem idnameitem1, IdNameItem idnameitem2, 
			int i, long l, Observer observer);

	public abstract void setJobOptionsOnCopy(int i, boolean flag,IdNameItem idnameitem,
			IdNameItem idnameitem1, IdNameItem idnameitem2,int j, long l, int k, Observer observer);

	public abstract void setMultipleJobOptionsOnCopy(int i, boolean flag,ArrayList arraylist,
			int j, int k, Observer observer);

	public abstract void pickForContentVerification(boolean flag, boolean flag1, 
			IdNameItem idnameitem, IdNameItem idnameitem1, IdNameItem idnameitem2, 
			int i, long l, Observer observer);

	public abstract void pickForContentIndexing(ArrayList arraylist, ArrayList arraylist1,
			int i, int j, Observer observer);

	public abstract void deleteJobsForContentIndexing(ArrayList arraylist, ArrayList arraylist1,
			int i, Observer observer);

	public abstract void secureUserLogin(
			UserLoginData userlogindata, Observer observer);

	public abstract void secureUserChangePassword(String s, String s1,
			String s2, byte abyte0[], Observer observer);

	public abstract void getMountPointList(int i, String s, Observer observer);

	public abstract void getSDMVolumes(int i, Observer observer);

	public abstract void getDatabaseLogMarkNames(Vector vector, int i, Observer observer);
	
	/**
	 * multiJobControl and changeCurrentPriority take exactly the same parameter types in the same
	 * order, so calling one in place of the other still compiles. Only the method name separates
	 * the two operations.
	 */
	public abstract void multiJobControl(int i, boolean arg1, long al[], 
			int j, int k, int l, Observer observer);

	public abstract void changeCurrentPriority(int i, boolean arg1, long al[], 
			int j, int k, int l, Observer observer);
	
	public abstract void getUsersLoggedIn(Observer observer);

	/**
	 * The Observer comes first, followed by two ints.
	 */
	public abstract void resetAllBackup(Observer observer, int i, int j);

	public abstract void getSnapContent(int client, int appType, int arg2,
			int arg3, int arg4, Observer observer);

	public abstract void getSubStore(CvEntity cventity, int i, Observer observer);

	public abstract void sendEndMessage(int i, int j);

	public abstract void getMBWildCardDisplayNames(CvEntity cventity, Observer observer);

	public abstract void setXMBWildCardMailBox(CvEntity cventity, List list, int i,
			Observer observer);

	/**
	 * This is a raw Hashtable, so entries are not type-checked by the compiler.
	 */
	public abstract void setSubStores(CvEntity cventity, Hashtable hashtable,
			int i, Observer observer);

	/**
	 * An int argument in the first position widens to long and selects this overload, not the
	 * five-parameter one below.
	 */
	public abstract void findMedia(long l, int i, Observer observer);

	public abstract void findMedia(int i, int j, int k, CvEntity cventity, int l,
			Observer observer);

	public abstract void getSystemStateData(RestoreOptionsItem restoreoptionsitem, Observer observer);

	public abstract void getSystemDatabases(RestoreOptionsItem restoreoptionsitem, Observer observer);

public abstract void saveGlobalFilters(boolean flag, boolean flag1, 
			Vector vector, Observer observer);

	public abstract void getDataPaths(int i, int j, boolean flag,
			Observer observer);

	public abstract void getLibraryResourceView(int i, int j, Observer observer);
	
	public abstract void loadActionList(Observer observer);
	
	public abstract void getMediaMovementPolicies(Observer observer);
	
	public abstract void getMediaMovementPolicyDetails(int i, Observer observer);
	
	public abstract void getExportLocations(Observer observer);
	
	public abstract void getMovementPolicyRules(Observer observer);
	
	public abstract void getMovementPolicyLibraryList(Observer observer);
	
	public abstract void getComprehensiveDropdownList(Observer observer);
	
	public abstract void getStoragePolicyList(int folderId, Observer observer);
	
	public abstract void getMediaMovementHistoryList(MediaMovementHistoryFilterDialog.MediaMovementFilterData data, Observer observer);
	
	public abstract void getMediaMovementRuleDetails(int ruleId, Observer observer);
	
	public abstract void setMediaMovementPolicy(MediaMovementPolicyData data, Observer observer);
	
	public abstract void cloneMediaMovementPolicy(int i, String policyName, Observer observer);
	
	public abstract void deleteMediaMovementPolicy(Vector policyLists, Observer observer);
	
	public abstract void setMediaMovementExportLocation(IdIdNameItem exportL, String description, Observer observer);
	
	public abstract void deleteMediaMovementExportLocations(Vector exportLocations, Observer observer);
	
	public abstract void mediaMovementPolicyRun(Vector policyRunList, int policyOption, Observer observer);
	
	public abstract void viewMediaForMovementPolicy(Vector policyList, Observer observer);
	
	public abstract void mediaMovementActions(MediaActionData.MediaMovementActionsData movementActionsData, Observer observer);
	
	public abstract void getMediaMovementActionDetail(int actionId, int policyId, Observer observer);
	
	public abstract void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem movePolicyTask, Observer observer);
	/**
	 * This is the same as the overload above plus a trailing boolean after the Observer.
	 */
	public abstract void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem movePolicyTask, Observer observer, boolean isReschedule );
	
	
	public abstract void getOperationWindowRules(CvEntity entity, Observer observer);
	
	public abstract void setOperationWindowRules(Vector oprationRules, int operationMask, Observer observer);
	
	public abstract void ignoreCommCellOperationWindowRules(CvEntity entity, int ignore, Observer observer);
	
	public abstract void getPatchConfiguration(Observer observer, int idType);
	
	public abstract void setPatchConfiguration(UpdateConfig configDetails, Observer observer);

	public abstract void getContainerList(Observer observer);

	public abstract void setContainer(MediaContainerData containerData, Observer observer);

	public abstract void deleteContainerList(Vector containerList, Observer observer);
	
	public abstract void getCustomerId(Observer observer);
	
	public abstract void setCustomerId(String customerId, Observer observer);

	public abstract void getSearchCriteriaList(int clientId, int appId, Observer observer);
	
	public abstract void setSearchCriteriaList(String searchCriteria, int clientId, int mailboxId, Observer observer);
	
	public abstract int getArchivedMessagesList(int clientId, long jobId, int appId, int instanceId, int backupSetId, int subClientId, int browseOptions, Observer observer);
	
	public abstract void getDepartments(Observer observer);
		
	public abstract void getBillAssociations(Observer observer);
	
	public abstract void setBillAssociations(Vector billAssociationList, Observer observer);

	public abstract void loadSubClientsAssociated(int clientId, int appId, Observer observer);
   
	public abstract void loadSubClientsAssociatedForContentIndexing(int clientId, int selectedJobTypeId, int libraryId, Observer observer);

	public abstract void validateDrive(int clientId, int deviceId, int libraryId, IdNameItem mediaAgent,
			int ddfFlag, IdNameItem storagePolicyName, int separator, int physicalBlkSize,
			int recoverOption, int scanForBlkCount,int groupDuplex, int prefDuplexValue, String repairOption, Observer observer);

	public abstract void getMagneticLibraryMaintenance(int clientId, Observer observer);
	
	public abstract void setMagneticLibraryMaintenance(int clientId, 
			Vector<MagneticLibraryMaintenanceArguments> maintenanceArgs, Observer observer);

	/**
	 * This is the same as the previous overload with a ScheduleViewItem added in front.
	 */
	public abstract void setMagneticLibraryMaintenance(ScheduleViewItem schedule,
			int clientId, Vector<MagneticLibraryMaintenanceArguments> maintenanceArgs, Observer observer);

	public abstract void setMagneticLibraryVolReconciliation(int clientId, int libraryId, 
			int repairOption, Observer observer);

	public abstract void cleanDrives(int clientId, int libraryId, Vector mediaAgentList, int cleaningType,
			int cleanAfter, String barcodePrefix, Observer observer); 
	
	/**
	 * Compared with the overload above, this one leads with a ScheduleViewItem and orders its
	 * parameters differently. cleaningType and mediaAgentList sit in other positions, so arguments
	 * cannot be reused in the same order.
	 */
	public abstract void cleanDrives(ScheduleViewItem schedule, String taskName, int operationType,
			int cleaningType, Vector mediaAgentList, int cleanAfter, int priority, Observer observer);

	public abstract void renameBarcodes(int i, int j, IdNameItem idnameitem, Observer observer);

	public abstract void unloadMedia(int i, int j, int k, Observer observer);

	public abstract void deleteMedia(int i, ArrayList arraylist, int j,	Observer observer);
	
	public abstract void setScratch(int i, ArrayList arraylist, boolean flag,	Observer observer);

	public abstract void mediaPrefetch(ArrayList arraylist, Observer observer);

	public abstract void moveMedia(int i, ArrayList arraylist, int j,
			int k, Observer observer);

	public abstract void getShelfLibraries(Observer observer);

	public abstract void createShelfLibrary(ShelfLibraryItem shelflibraryitem,
			Observer observer);

	public abstract void saveShelfLibraryProperties(String s, Observer observer);

	public abstract void getShelfLibraryProperties(int i, int j, Observer observer);

	public abstract void deleteShelf(ShelfLibraryItem shelflibraryitem,
			Observer observer);

	public abstract void setShelfProperties(
			ShelfLibraryItem shelflibraryitem, Observer observer);

	public abstract void getBarcodePatterns(Observer observer);

	public abstract void addMediaToShelfByPattern(
			ShelfLibraryItem shelflibraryitem, int i,
			IdNameItem idnameitem, IdIdNameItem ididnameitem, Observer observer);
 

	public abstract void addMediaToShelfByBarcodes(
			ShelfLibraryItem shelflibraryitem, int i, Vector vector,
			IdIdNameItem ididnameitem, Observer observer);

	public abstract void getMediaListByDrive(int i, Observer observer);

	public abstract void saveMediaTabForLibrary(int i, int j, int k, int l, int i1,
			IdIdNameItem ididnameitem, Observer observer);

	public abstract void updateLibraryAttribute(int i, int j, boolean flag,
			int k, boolean flag1, Observer observer);

	/**
	 * This setMediaLibraryProperties overload interleaves IdIdNameItem and IdIdItem values with
	 * its ints, unlike the other one, so arguments cannot be carried over in the same order.
	 */
	public abstract void setMediaLibraryProperties(int i, IdNameItem idnameitem, int j, String s, 
			int k, int l, int i1, int j1,
			IdNameItem idnameitem1, int i2, int j2, 
			int k2, int l2, int i3, int j3, int k3,
			Vector vector, Vector vector1, IdIdNameItem ididnameitem,
			int l3, int l4, IdIdNameItem ididnameitem2, int i4, int j4,
			int k4, int l5, IdIdItem ididitem, int i5, int j5, int k5,
			Observer observer);

	public abstract void releaseReservation(int i, int j, Observer observer);

	public abstract void pinMedia(int client_id, ArrayList media_ids, int library_id, int camp_id, Observer observer);

	public abstract void getExportViewList(int i, Observer observer);

	public abstract void cancelExports(Vector vector, Observer observer);

	public abstract void getSlotViewList(int i, int j, Observer observer);

	public abstract void getClientListWithJobsInCopy(int i, Observer observer);

	/**
	 * This has the same parameter list as getFilteredJobsForPolicy below, so a call to the wrong
	 * one of the pair compiles without complaint.
	 */
	public abstract void getFilteredJobsForCopy(int i, int j, int k, int l,
			int i1, int j1, int k1, int l1, Vector vector, int i2, Observer observer);

	public abstract void getFilteredJobsForPolicy(int i, int j, int k, int l,
			int i1, int j1, int k1, int l1, Vector vector, int i2, Observer observer);

	public abstract void getSpareGroupListForLibraryOrDrivePool(int i, int j, int k, Observer observer);

	public abstract void getFilters(Observer observer);

	public abstract void saveFilter(FilterOptions filteroptions, Observer observer);

	public abstract void deleteFilter(FilterOptions filteroptions, Observer observer);

	public abstract void getJobAttempts(long l, Observer observer);

	/**
	 * This takes the same long type as getJobAttempts but has no Observer and returns void.
	 */
	public abstract void stopJobAttempts(long l);

	/**
	 * These two take ObserverEx rather than java.util.Observer. A variable declared as plain
	 * Observer does not match without a cast.
	 */
	public abstract void getLogFileSettings(int i, ObserverEx observerex);

	public abstract void getLogFileReceipentsEmail(ObserverEx observerex);

	public abstract void sendTroubleShootSettings(String s, String s1, String s2,
			String s3, String s4, String s5, String s6, String s7, Observer observer);

	public abstract void getDevicePathsForMountPoint(int mountPointId, Observer observer);

	public abstract void getDrivePoolMAsForLibrary(int mediaAgentId, int libraryID, Observer observer);
	
	public abstract void getSelectedDataPaths(CvEntity entity, int flag, Observer observer);

	public abstract void getExtendedMediaProperties(int libraryId, Observer observer); 

	public abstract void performForceDetectOperation(int clientId, IdNameItem libraryId, int driveId, int controllerID, int mediaAgentId, Observer observer);
	
	public abstract void getStyleSheets(int clientId, int appId, Observer observer);
	
	public abstract void recallMediaOperationControl(int clientId, int mediaAgentId, int mediaLibraryId, ArrayList mediaIds, int recallOpts,
			int opType, String subBaseName, IdIdNameItem sPName, IdIdNameItem copyName, IdIdNameItem level, int retPeriod, ScheduleViewItem schedule,
			String taskName, int deptName, Observer observer);
	
	public abstract void preventOrAllowOrRecopyJobOnMedia(ArrayList arraylist, int action, Observer observer);

	/**
	 * This is the counterpart of the ExportMediaDialog.VaultTrackerOptionsData overload. Only the
	 * nested class of the eighth parameter tells the two apart, so a null there must be cast.
	 */
	public abstract void exportMediaFromLibrary(int i, int j, int k, Vector vector, String s, int l, IdNameItem idnameitem,
			ExportMediaPolicyController.VaultTrackerOptionsData vaulttrackeroptionsdata, Observer observer);
	
	public abstract void deleteLibrary(IdNameItem library, int op, Observer observer);
	
	public abstract void dumpEraseMultipleSpareMedia(ArrayList arrayList, Observer observer);
	
	public abstract void setAgentAuthenticate(int i, Observer observer);
	
	public abstract void setSQLiDAAuthentication(SQLAuthenticationObject sqlObj, int clientId, int appId, Observer observer);
	
	public abstract void jobsForSnapshot(ArrayList destCopies, ArrayList jobIds, int clientId, int srcCopyId, Observer observer);
	
	public abstract void sendProxySettings(Observer observer, int option, CXByteArrayOutputStream byteArrayStream);

	public abstract void getCatalogMediaGroupChildren(int libraryId, int entityId, int groupType, int page, Observer observer);
	public abstract void setCommServeSurvey(int clientId, String surveyOpt, Observer observer);
}
