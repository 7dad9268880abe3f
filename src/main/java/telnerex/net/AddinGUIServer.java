/*
 * Extends AbstractGUIServer with a long set of request-style methods that take ids, items or task
 * objects plus an Observer, but in this class almost all of them have no effect. Void methods have
 * empty bodies, int methods return 0 and the three List methods return null, without reading any
 * argument. getCommServerTimeZone is the one method that acts: it builds an empty
 * CXByteArrayOutputStream and passes it to the inherited send together with its observer and a
 * fixed message type. The two constructors hand the context, and the socket when one is given,
 * straight to the superclass, so any connection state lives there. No fields are declared here and
 * this class enforces no call order.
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
import telnerex.cte.component.dock.IContext;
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
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Vector;

/**
 * This class will send and receive data to comm server over sockets
 * Don't Forget to call parent constructor , when making any changes 
 * in the constructor 
 * 
 */
public class AddinGUIServer extends AbstractGUIServer {
	
	/**
	 * Passes the context and the given socket to the superclass constructor and does nothing else.
	 * An IOException thrown by that constructor propagates to the caller, so no instance is
	 * produced when it fails.
	 */
	public AddinGUIServer(IContext commcellid,Socket socket) throws IOException{
		super(commcellid,socket);
	}
	
	/**
	 * Passes only the context to the superclass. No socket is supplied, so whatever the superclass
	 * does without one applies here. This form declares no IOException, so callers need no try
	 * block.
	 */
	public AddinGUIServer(IContext commcellid) {
		super(commcellid);
		
	}

	 /**
	  * The body is empty: shelflibitem, groupId, barcodesList, location and caller are never read.
	  * A null or empty barcodesList is therefore accepted without error, and the caller Observer
	  * receives no update.
	  */
	 public 	void addMediaToShelfByBarcodes(ShelfLibraryItem shelflibitem, int groupId, Vector barcodesList, IdIdNameItem location, Observer caller){
	    }
        
	 /**
	  * Same shape as addMediaToShelfByBarcodes, but keyed by a pattern item instead of a barcode
	  * Vector. The pattern is neither checked nor sent, and caller is never notified.
	  */
	 public 	void addMediaToShelfByPattern(ShelfLibraryItem shelflibitem, int groupId, IdNameItem patternItem, IdIdNameItem location, Observer caller){
	    }
	 
	 /**
	  * Takes an operation code for a client and app type pair but reads none of it. No range is
	  * enforced for operation, and null IdNameItem arguments are accepted because they are never
	  * dereferenced.
	  */
	 public 	void appTypeControl(IdNameItem clientId, IdNameItem appTypeId, int operation, Observer caller){
	    }
	 
	 /**
	  * The two backup overloads take a BackupTaskItem or a BackupMessageOptions. Neither forwards
	  * to the other and both bodies are empty, so choosing one form over the other makes no
	  * difference at run time.
	  */
	 public 	void backup(BackupTaskItem backupTask, Observer caller){
	    }
	 
	 /**
	  * A null bmo is accepted, because the options object is never dereferenced.
	  */
	 public 	void backup(BackupMessageOptions bmo, Observer caller){
	    }
	 
	 /**
	  * Returns 0 for any input, including null IdNameItem arguments, which are never dereferenced.
	  * A caller that branches on the result being 0 always takes the same branch.
	  */
	 public 	int backupSetControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, IdNameItem backupSetId, int operation, Observer caller){
		 return 0;
	    }
	 
	 /**
	  * The widest backup entry point, taking raw int ids, a priority override and two IdIdNameItem
	  * locations. All thirteen parameters are ignored, so useDefaultPriority false with
	  * newPriority 5 behaves exactly like useDefaultPriority true. Nothing is sent.
	  */
	 public 	void backup_cmd(int options, int clientId, int appId, int instanceId, int backupSetId, int subClientId, boolean useDefaultPriority, int newPriority, IdIdNameItem exportLocation, IdIdNameItem inTransitLocation, boolean useVms, int mediaStatus, Observer caller){
	    }
	 
	 /**
	  * path is not parsed or sent, so an empty or null path is accepted without error.
	  */
	 public 	void browseCommServer(String path, Observer caller){
	    }
	 
	 /**
	  * The five ids and jobId are all ignored, so this call changes no job state.
	  */
	 public 	void cancelDiscoverJob(int clientId, int appId, int instanceId, int backupSetId, int jobId, Observer caller){
	    }
	 
	 /**
	  * Takes a sequence number and no Observer, so this signature has no callback channel. seqNo
	  * is unused.
	  */
	 public 	void cancelEvents(int seqNo){
	    }
	 
	 /**
	  * exportsToCancel may be null or empty without error, because the Vector is never read.
	  */
	 public 	void cancelExports(Vector exportsToCancel, Observer caller){
	    }
	 
	 /**
	  * This overload takes an int lockHandle, such as the one lock returns, which in this class is
	  * always 0. The body is empty, so no handle, valid or not, is released.
	  */
	 public 	void cancelLock(int lockHandle, Observer caller){
	    }
	 
	 /**
	  * Takes a tree node instead of a handle, and no Observer. It neither looks up nor clears any
	  * lock held for aNode.
	  */
	 public 	void cancelLock(CommNetTreeNode aNode){
	    }
	 
	 /**
	  * jobId is a long, so ids beyond int range fit the signature. The body is empty and nothing
	  * is cancelled.
	  */
	 public 	void cancelOracleLog(long jobId){
	    }
	 
	 /**
	  * Accepts a lockHandle together with the new names. A handle obtained from lock in this class
	  * would be 0, and the empty body ignores both the handle and the names. isNasClientComputer
	  * changes nothing.
	  */
	 public 	void changeClientNames(int lockHandle, int domainId, int clientId, String clientName, String hostName, String csHostName, int operationType, boolean isNasClientComputer, Observer caller){
	    }
	 
	 /**
	  * A null commCellName raises no exception, because neither it nor operationType is read.
	  */
	 public 	void changeCommCellName(String commCellName, int commCellClientId, int operationType, Observer caller){
	    }
	 
	 /**
	  * jobIds may be null even when allJob is false, because neither value is read. priority is
	  * not range-checked, so a value of -1 is accepted like any other.
	  */
	 public 	void changeCurrentPriority(int priority, boolean allJob, long[] jobIds, int clientId, int appTypeId, int mediaAgentId, Observer caller){
	    }
	 
	 /**
	  * drivecontrollers is never iterated, so neither its element types nor its size are checked.
	  */
	 public 	void changeEnabledStatesForDriveControllers(int libId, int mAgentId, int drPoolId, int lDriveId, Vector drivecontrollers, Observer caller){
	    }
	 
	 /**
	  * maName, maHostName and maCsHostName are not compared or validated. Empty strings and nulls
	  * behave the same as real names.
	  */
	 public 	void changeMANames(int mAgentId, String maName, String maHostName, String maCsHostName, int operationType, Observer caller){
	    }
	 
	 /**
	  * Neither password string is compared or sent. The method returns normally for any input, so
	  * a caller cannot tell from it whether oldPassword matched.
	  */
	 public 	void changePassword(String loginName, String oldPassword, String newPassword, Observer caller){
	    }
	 
	 /**
	  * deconfigure is an int flag, but no value of it changes behavior, because the body is empty.
	  */
	 public 	void cleanClient(int commcellId, int clientId, int platformType, int apptypeId, int instanceId, int deconfigure, Observer caller){
	    }
	 
	 /**
	  * The two cleanDrives overloads differ in that the second takes a ScheduleViewItem and a
	  * taskDesc in place of description. Neither delegates to the other, and both ignore
	  * drivesList and the validation flags.
	  */
	 public 	void cleanDrives(int mediaagentId, int libraryId, Vector drivesList, int validationflags, int validationreservedflags, String description, Observer caller){
	    }
	 
	 public 	void cleanDrives(ScheduleViewItem schedule, String taskDesc, int mediaagentid, int libraryId, Vector drivesList, int validationflags, int validationreservedflags, Observer caller){
	    }
	 
	 /**
	  * operation is not checked against any set of codes. Any int, including 0 or a negative
	  * value, returns the same way.
	  */
	 public 	void clientControl(IdNameItem clientId, int operation, Observer caller){
	    }
	 /**
	  * cloneMediaMovementPolicy and cloneStoragePolicy share the id-plus-new-name shape. Both are
	  * empty, so no duplicate-name check happens here and no policy is copied.
	  */
	 public 	void cloneMediaMovementPolicy(int policyIdToClone, String name, Observer caller){
	    }
	 
	 public 	void cloneStoragePolicy(int policyIdToClone, String name, Observer caller){
	    }
	 
	 /**
	  * Returns 0 whatever activityControlType is and however many items itemsToSend holds,
	  * including none or null.
	  */
	 public int controlActivity(int activityControlType, Vector itemsToSend, Observer caller){
		 return 0;
	 }
	 
	/**
	 * The shorter createDirectory does not forward to the longer one with default isNetworkBrowse
	 * or fieldOption values. Both are empty, and userName and userPassword are never used.
	 */
	public 	void createDirectory(int clientID, String folderPath, String userName, String userPassword, Observer caller){
	    }
	
	 public 	void createDirectory(boolean isNetworkBrowse, int clientID, String folderPath, int fieldOption, String userName, String userPassword, Observer caller){
	    }
	 
	 /**
	  * A null shelflibitem is accepted, because it is never dereferenced.
	  */
	 public 	void createShelfLibrary(ShelfLibraryItem shelflibitem, Observer caller){
	 }
	 
	 /**
	  * lowWaterMark and highWaterMark are not compared, so a low mark of 10 with a high mark of 5
	  * is accepted. barCodePatternList is not read.
	  */
	 public 	void createSpareMediaGroup(int mAId, int libraryId, int libraryType, int lowWaterMark, int highWaterMark, String name, Vector barCodePatternList, int priority, int newAutoDiscoverFlag, IdNameItem newMediaType, int spgType, Observer caller){
	    }
	 
	 /**
	  * The deletion calls from here through deleteXmbSubClient all have empty bodies. A null or
	  * empty id Vector, a null node or a null data object is accepted, and nothing is removed.
	  */
	 public 	void deleteContainerList(Vector containerIds, Observer caller){
	    }
	 
	 public 	void deleteFilter(FilterOptions filter, Observer caller){
	    }
	 
	 /**
	  * listOfCommCellIds and jobIds are raw ArrayLists, and their lengths are not compared, so
	  * lists of different sizes do not fail.
	  */
	 public 	void deleteJobsForContentIndexing(ArrayList listOfCommCellIds, ArrayList jobIds, int policyId, Observer caller){
	    }
	 
	 public 	void deleteLibrary(IdNameItem libraryItem, int libraryType, Observer caller){
	    }
	 
	 /**
	  * operationType is not consulted, so each value, known or not, returns the same way.
	  */
	 public 	void deleteMedia(int libId, ArrayList listOfMedia, int operationType, Observer caller){
	    }
	 
	 public 	void deleteMediaMovementExportLocations(Vector locationIds, Observer caller){
	    }
	 
	 public 	void deleteMediaMovementPolicy(Vector policyIds, Observer caller){
	    }
	 
	 public 	void deleteOracleInstanceForQRAgent(OracleInstanceDataForQRAgent odata, Observer caller){
	    }
	 
	 public 	void deleteShelf(ShelfLibraryItem shelflibitem, Observer caller){
	    }
	 
	 public 	void deleteSpareMediaGroup(int libtId, int mAgentId, int spgId, Observer caller){
	    }
	 
	 /**
	  * deleteXdbSubClient and deleteXmbSubClient take no Observer, so this signature has no
	  * callback path. Both bodies are empty.
	  */
	 public 	void deleteXdbSubClient(XdbSubClientNode subClient){
	    }
	 
	 public 	void deleteXmbBackupSet(XmbBackupSetNode bkNode, Observer caller){
	    }
	 
	 public 	void deleteXmbSubClient(XmbSubClientNode subClient){
	    }
	 
	 /**
	  * slotList is an ArrayList rather than a Vector. Its contents are never read, so an empty
	  * list and a list of unknown slots behave alike.
	  */
	 public 	void discoverMediaBySlot(int libId, int scratchPoolId, IdNameItem mediaType, ArrayList slotList, Observer caller){
	    }
	 
	 /**
	  * mediaLabel and location are ignored, so a blank label raises no error.
	  */
	 public 	void discoverMediaForSALLibrary(int mAId, int libraryId, int libraryType, String mediaLabel, String location, Observer caller){
	    }
	 
	 /**
	  * appType is an int here, unlike the IdNameItem app types of the control methods. It is not
	  * read.
	  */
	 public 	void discoverNewPartitions(int commCellId, int clientId, int appType, Observer caller){
	    }
	 
	 /**
	  * The dump methods that take a UTFOuputStream and an sqno declare IOException, but their
	  * empty bodies write nothing to dataBuffer and cannot throw. The stream's contents are the
	  * same after the call as before it.
	  */
	 public 	void dumpArchCheckTask(UTFOuputStream dataBuffer, ArchCheckTaskItem auxTask, int sqno) throws IOException{
	    }
	 
	 /**
	  * The Now variants take an Observer instead of a stream. This one also takes an
	  * ArchCheckByBarCodePanel, which is never read, so passing null is accepted.
	  */
	 public 	void dumpArchCheckTaskNow(ArchCheckByBarCodePanel barCodeP, ArchCheckTaskItem auxTask, Observer caller){
	    }
	 
	 public 	void dumpArchivePruningTask(UTFOuputStream dataBuffer, ArchivePruningTaskItem archPruneTask, int sqno) throws IOException{
	    }
	 
	 /**
	  * The task type here is the nested ArchivePrunAction.ExArchivePrunTask, not a TaskItem
	  * subclass. Like the other stream dumps, nothing is written and sqno is unused.
	  */
	 public 	void dumpArchivePrunningTaskForExchange(UTFOuputStream dataBuffer, ArchivePrunAction.ExArchivePrunTask archPruneTask, int sqno) throws IOException{
	    }
	 
	 public 	void dumpAuxCopyTask(UTFOuputStream dataBuffer, AuxCopyTaskItem auxTask, int sqno) throws IOException{
	    }
	 
	 /**
	  * auxTask is not serialized or sent, and caller gets no update.
	  */
	 public 	void dumpAuxCopyTaskNow(AuxCopyTaskItem auxTask, Observer caller){
	    }
	 
	 /**
	  * Declares the broader Exception rather than IOException, so callers must catch Exception
	  * even though nothing is thrown. backupTask and sqno are unused.
	  */
	 public 	void dumpBackupTask(UTFOuputStream dataBuffer, BackupTaskItem backupTask, int sqno) throws Exception{
	    }
	 
	 public 	void dumpContentIndexingTask(UTFOuputStream dataBuffer, ContIndexTaskItem contIdxTask, int sqno) throws IOException{
	    }
	 
	 /**
	  * The ContIndexTaskItem parameter is named conIdxTask here and contIdxTask in the stream
	  * form. The two methods are independent, and neither reads its task.
	  */
	 public 	void dumpContentIndexingTaskNow(ContIndexTaskItem conIdxTask, Observer caller){
	    }
	 
	 /**
	  * drdTask is never read, so dataBuffer stays unchanged.
	  */
	 public 	void dumpDRTask(UTFOuputStream dataBuffer, DumpDRTaskItem drdTask, int sqno) throws IOException{
	    }
	 
	 public 	void dumpDRTaskNow(DumpDRTaskItem drdTask, Observer caller){
	    }
	 
	 /**
	  * mediaList may hold any element type, because the raw ArrayList is never iterated.
	  */
	 public 	void dumpEraseMultipleSpareMedia(ArrayList mediaList, Observer caller){
	    }
	 
	 /**
	  * eraseTask is not serialized, so an eraseTask with missing fields is accepted.
	  */
	 public 	void dumpEraseSpareMediaTask(UTFOuputStream dataBuffer, EraseSpareMediaTaskItem eraseTask, int sqno) throws IOException{
	    }
	 
	 public 	void dumpEraseSpareMediaTaskNow(EraseSpareMediaTaskItem eraseTask, Observer caller){
	    }
	 
	 /**
	  * msgType is not used to choose a message, so every msgType value leads to the same empty
	  * body.
	  */
	 public 	void dumpEraseSpareMediaTaskOnMediaNow(int libId, String libName, int mediaAgentId, int msgType, int mediaId, int libType, Observer caller){
	    }
	 
	 /**
	  * inventoryJobTask is ignored and sqno is not advanced or returned.
	  */
	 public 	void dumpInventoryJobTask(UTFOuputStream dataBuffer, InventoryJobTaskItem inventoryJobTask, int sqno) throws IOException{
	    }
	 
	/**
	 * dumpRestorePaths and dumpRestoreTask take the same arguments, and neither calls the other.
	 * With empty bodies, calling one, both or neither leaves dataBuffer the same.
	 */
	public void dumpRestorePaths(UTFOuputStream dataBuffer, RestoreTaskItem restoreTask, int sqno) throws IOException{
	    }

	public void dumpRestoreTask(UTFOuputStream dataBuffer, RestoreTaskItem restoreTask, int sqno) throws IOException{
	 }


	/**
	 * Has exactly the same parameter list as dumpEraseSpareMediaTaskOnMediaNow: libId, libName,
	 * mediaAgentId, msgType, mediaId, libType and caller. Neither reads any of them.
	 */
	public 	void dumpReuseForeignMediaTaskNow(int libId, String libName, int mediaAgentId, int msgType, int mediaId, int libType, Observer caller){
	    }
	 
	 /**
	  * The reuse counterpart of dumpEraseMultipleSpareMedia, with the same raw ArrayList
	  * parameter. Both are empty.
	  */
	 public 	void dumpReuseMultipleForeignMedia(ArrayList mediaList, Observer caller){
	    }
	 
	 /**
	  * The stream overload names its task snapTask and the Now overload names it auxTask, though
	  * both take SnapToTapeTaskItem. Neither reads it.
	  */
	 public 	void dumpSnapToTapeTask(UTFOuputStream dataBuffer, SnapToTapeTaskItem snapTask, int sqno) throws IOException{
	    }
	 
	 public 	void dumpSnapToTapeTaskNow(SnapToTapeTaskItem auxTask, Observer caller){
	    }
	 
	 /**
	  * Takes the base TaskItem type and declares Exception. It does not dispatch by runtime type
	  * to the typed dump methods above, so a BackupTaskItem passed here is not handed to
	  * dumpBackupTask.
	  */
	 public 	void dumpTaskDetails(UTFOuputStream dataBuffer, TaskItem task, int sqno) throws Exception{
	    }
	 
	 /**
	  * schedule and task are ignored together, so a schedule with no task still returns normally.
	  */
	 public 	void eraseSpareMediaSchedule(ScheduleViewItem schedule, EraseSpareMediaTaskItem task, Observer caller){
	    }
	 
	 /**
	  * ugId and location are not read, and an empty location string is accepted.
	  */
	 public 	void exportAllMediaFromUG(int libId, int mAgentId, int ugId, String location, Observer caller){
	    }
	 
	 /**
	  * The two exportMedia overloads differ only in their last data argument: an IdNameItem
	  * container or a boolean verifyMedia. Neither body reads it.
	  */
	 public 	void exportMedia(int libId, int mAgentId, int mId, String location, IdNameItem container, Observer caller){
	    }
	 
	 public 	void exportMedia(int libId, int mAgentId, int mId, String location, boolean verifyMedia, Observer caller){
	    }
	 
	 /**
	  * slotName and exportLocation are strings that are never parsed.
	  */
	 public 	void exportMediaBySlot(int libId, String slotName, String exportLocation, Observer caller){
	    }
	 
	 /**
	  * There are three exportMediaFromLibrary overloads. The second adds a leading
	  * ScheduleViewItem and taskDesc, and the third swaps the options type to
	  * ExportMediaPolicyController.VaultTrackerOptionsData. verifyMedia is an int here, unlike the
	  * boolean in exportMedia, and none of the three bodies reads it.
	  */
	 public 	void exportMediaFromLibrary(int mAId, int libraryId, int libraryType, Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem, ExportMediaDialog.VaultTrackerOptionsData optionsData, Observer caller){
	    }
	 
	 public 	void exportMediaFromLibrary(ScheduleViewItem schedule, String taskDesc, int mAId, int libraryId, int libraryType, Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem, ExportMediaDialog.VaultTrackerOptionsData optionsData, Observer caller){
	    }
	 
	 public 	void exportMediaFromLibrary(int mAId, int libraryId, int libraryType, Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem, ExportMediaPolicyController.VaultTrackerOptionsData optionsData, Observer caller){
	    }
	 
	 /**
	  * mediaList is not checked against spgId, so media from another group are accepted without
	  * error.
	  */
	 public 	void exportMediaFromSpareMediaGroup(int libtId, int mAgentId, int spgId, Vector mediaList, Observer caller){
	    }
	 
	 /**
	  * phrase and destId are ignored, and a null phrase raises nothing.
	  */
	 public 	void exportPassPhrase(int lockHandle, int domainId, int clientId, String phrase, int destId, Observer caller){
	    }
	 
	 /**
	  * findMedia selects by job id here and by time window in the next overload. Neither reads
	  * listType or caller.
	  */
	 public 	void findMedia(long jobId, int listType, Observer caller){
	    }
	 
	 /**
	  * fromTime and toTime are ints that are never compared, so a window where fromTime is after
	  * toTime is accepted.
	  */
	 public 	void findMedia(int fromTime, int toTime, int copyPrecedence, CvEntity appIdItem, int includeAgedMedia, Observer caller){
	    }
	 
	 /**
	  * Takes only the caller. The body is empty, so no forecast is computed or delivered.
	  */
	 public 	void forecastPruningResult(Observer caller){
	    }
	 
	 /**
	  * maxNum is not applied as a limit, and startTime and endTime are not checked for order.
	  * Every argument is ignored.
	  */
	 public 	void getAdminJobHistory(int jobType, int jobStatus, int maxNum, int startTime, int endTime, boolean useAgedData, int backupsetId, int taskId, int subTaskId, Observer caller){
	    }
	 
	 public 	void getAdminJobHistoryDetail(long jobId, Observer caller){
	    }
	 
	 /**
	  * copyId and archId travel with the subclient ids but are never combined or validated.
	  */
	 public 	void getAdvancedSubclientConfigInfo(int clientId, int appId, int instanceId, int backupSetId, int subClientId, int copyId, int archId, Observer caller){
	    }
	 
	 public 	void getAgedMediaGroupChildren(int libId, int agedgroupid, Observer caller){
	    }
	 
	 /**
	  * getAlerts uses three repeating type/id pairs, and getAssociations uses four. No pair is
	  * validated, so mismatched types and ids are accepted.
	  */
	 public 	void getAlerts(int type1, int id1, int type2, int id2, int type3, int id3, Observer caller){
	    }
	 
	 /**
	  * whereClause is a free-form String that is never read, concatenated or sent.
	  */
	 public 	void getAllJobs(boolean status, String whereClause, Observer caller){
	    }
	 
	 /**
	  * Returns 0 for any commCellID, clientID and appTypeID, and caller is not notified.
	  */
	 public 	int getAppTypeProperties(int commCellID, int clientID, int appTypeID, Observer caller){
		 return 0;
	 }
		
	 public 	void getAppTypeRemoteProperties(int clientId, int appTypeId, Observer caller){
	    }
	 
	 /**
	  * The getApplicationList overload that adds alertType does not call this one, so both ignore
	  * refTime, option, clientId and feature alike.
	  */
	 public 	void getApplicationList(int refTime, int option, int clientId, int feature, Observer caller){
	    }

	public void getApplicationList(int refTime, int option, int clientId, int feature, int alertType,
			Observer caller) {

	}
	 
	 /**
	  * The two getArchGroupList overloads differ by appTypeId, and neither forwards to the other.
	  */
	 public 	void getArchGroupList(int clientId, Observer caller){
	    }
	 
	 public 	void getArchGroupList(int clientId, int appTypeId, Observer caller){
	    }
	 
	 /**
	  * copyNode is not dereferenced, so null is accepted.
	  */
	 public 	void getArchiveCopyFile(CopyNode copyNode, Observer caller){
	    }
	 
	 public 	void getArchiveGroupApplications(int agId, Observer caller){
	    }
	 
	 /**
	  * offset and pageSize are not used for paging. The method returns 0 whether pageSize is 0,
	  * negative or very large.
	  */
	 public 	int getArchivedMessagesList(int commCellId, long jobId, int appType, int instanceId, int offset, int pageSize, int flag, Observer caller){
		 return 0;
	    }

	public 	void getAssignedMediaList(int mAgentId, int libraryId, Observer caller){
	    }
	 
	 public 	void getAssociations(int type1, int id1, int type2, int id2, int type3, int id3, int type4, int id4, Observer caller){
	    }
	 
	 /**
	  * getBackupHistory has an action-based form and a jobId form with seventeen values before the
	  * caller. Both are empty, so, for example, maxNum 50 with a set time window yields no rows
	  * and no callback.
	  */
	 public 	void getBackupHistory(int action, int taskID, int subTaskID, int commcellId, int maxNum, int backupLevel, int jobStatus, int startTime, int endTime, boolean useAgedData, Observer caller){
	    }
	 
	 public 	void getBackupHistory(long jobId, int commcellId, int clientGroupId, int clientId, int appTypeId, int instanceId, int backupSetId, int subClientId, int maxNum, int backupLevel, int jobStatus, int startTime, int endTime, boolean useAgedData, int compliancePolicyId, int taskId, int subTaskId, Observer caller){
	    }
	 
	 /**
	  * aJob is never read, so a CXJob without an id is accepted.
	  */
	 public 	void getBackupHistoryDetail(CXJob aJob, Observer caller){
	    }
	 
	 /**
	  * There are three getBackupSetList overloads, each adding parameters: first messageType and
	  * wantSecFlag, then alertType. None forwards to another, so defaulting a parameter by calling
	  * a shorter form changes nothing.
	  */
	 public 		void getBackupSetList(int refTime, int option, int clientId, int appTypeId, int instanceNameId, Observer caller)
			 {

		 	}
	 
	 public 		void getBackupSetList(int messageType, int refTime, int option, int clientId, int appTypeId, int instanceNameId, int wantSecFlag, Observer caller){
	    }
	 
	 public 		void getBackupSetList(int messageType, int refTime, int option, int clientId, int appTypeId, int instanceNameId, int wantSecFlag, int alertType, Observer caller){
	    }
	 
	 /**
	  * The four ids are not checked to belong together.
	  */
	 public 		void getBackupSetProperties(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller){
	    }
	 
	 public 		void getBarcodePatterns(Observer caller){
	    }
	 
	 public 		void getBillAssociations(Observer caller){
	    }
	 
	 /**
	  * sendAppTypePriority is read by nothing, so true and false behave alike.
	  */
	 public 		void getCSParams(boolean sendAppTypePriority, Observer caller){
	    }
	 
	 /**
	  * caller is stored nowhere and receives nothing.
	  */
	 public 		void getCapabilities(Observer caller){
	    }
	 
	 public 		void getCleaningMedia(int pLibId, int pClnId, Observer caller){
	    }
	 
	 public 		void getClientInterfaces(int clientId, Observer caller){
	    }
	 
	 /**
	  * getClientList has four overloads, two here and two at the end of the class that add
	  * groupId. The caller argument sits before hasCommNetOnly and groupId rather than last. All
	  * four are empty.
	  */
	 public 		void getClientList(int feature, int alertType, int filter, int option, Observer caller, boolean hasCommNetOnly){
	    }
	 
	 public 		void getClientList(int feature, int alertType, int filter, int option, Observer caller){
	    }
	 
	 /**
	  * copyid is not looked up, and a nonexistent id returns normally.
	  */
	 public 		void getClientListWithJobsInCopy(int copyid, Observer caller){
	    }
	 
	 public 		void getClientProperty(int clientId, Observer caller){
	    }
	 
	 public 		void getClientSelfProperty(int clientId, Observer caller){
	    }
	 
	 /**
	  * Unlike every other method in this class apart from the constructors, this one calls into
	  * the superclass. Its Observer parameter is named observer rather than caller.
	  */
	 public 		void getCommServerTimeZone(Observer observer){
		 // A new buffer is made on every call, so two calls never share request bytes.
		 CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
		 // The UTFOuputStream wrapping the buffer is created and dropped at once. No write call is
		 // made through it before the buffer is passed on.
		 new UTFOuputStream(byteArrayBuffer);
		 // The message type is the fixed constant 2623. send cannot throw a checked exception
		 // here, because this method declares none.
		 send(observer, 2623, byteArrayBuffer);
	    }
	 
	 public 		void getCompatibleMediaAgentListForAuxCopy(int drivePoolId, int archiveGroupId, Observer caller){
	    }
	 
	 /**
	  * Like most getters in this class, this method returns without calling caller back, so a
	  * component waiting on caller.update for the list receives nothing from here.
	  */
	 public 		void getComprehensiveDropdownList(Observer caller){
	    }
	 
	 public 		void getContainerList(Observer caller){
	    }
	 
	 /**
	  * options is not decoded, so every bit pattern gives the same empty result.
	  */
	 public 		void getCopyList(int agId, int options, Observer caller){
	    }
	 
	 /**
	  * The two getCopyParameters overloads differ in that the second inserts isERCopy before
	  * agedmedia, so argument positions shift when switching forms. Both return 0 without reading
	  * any argument.
	  */
	 public int	getCopyParameters(int messageType, int commCellID, int archiveGroupID, int copyID, int agedmedia, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getCopyParameters(int messageType, int commCellID, int archiveGroupID, int copyID, int isERCopy, int agedmedia, Observer caller) {
		 return 0;
	}
	 
	 /**
	  * agId is ignored, and no precedence list is built.
	  */
	 public 		void getCopyPrecedences(int agId, Observer caller){
	    }
	 
	 public 		void getCopyProperties(int agId, int copyid, Observer caller){
	    }
	 
	 public 		void getCustomerId(Observer caller){
	    }
	 
	 /**
	  * getDB2BackupImages accepts either a DB2RstTask or raw ids. time1 and time2 are not checked
	  * for order in either overload.
	  */
	 public 		void getDB2BackupImages(DB2RstTask task, int time1, int time2, Observer caller){
	    }
	 
	 public 		void getDB2BackupImages(int clientId, int appId, int instanceId, int backupsetId, int copyId, int time1, int time2, Observer caller){
	    }
	 
	/**
	 * appIdItem is a CvEntity that is never dereferenced.
	 */
	public 		void getDB2BackupSets(CvEntity appIdItem, Observer caller){
	    }
	 
	 /**
	  * DDREngine is a boolean that is never read, so true and false behave alike.
	  */
	 public 		void getDataPaths(int policyId, int clientId, boolean DDREngine, Observer caller){
	    }
	 
	 /**
	  * appIdItems is not iterated, and browseTime is not validated.
	  */
	 public 		void getDatabaseLogMarkNames(Vector appIdItems, int browseTime, Observer caller){
	    }
	 
	 public 		void getDepartments(Observer caller){
	    }
	 
 /**
  * copyId and commCellId are ignored along with jobId.
  */
 public 		void getDependantJobs(long jobId, int commCellId, int copyId, Observer caller){
 }
	 
	 public 		void getDeprecatedMediaList(int libraryId, int pGroupId, Observer caller){
	    }
	 
	 /**
	  * The getDeviceList overload with featureCap and alertType does not call this one. Both are
	  * empty.
	  */
	 public 		void getDeviceList(int options, Observer caller){
	    }
	 
	 public 		void getDeviceList(int options, int featureCap, int alertType, Observer caller){
	    }
	 
	 /**
	  * mountpathid is not looked up.
	  */
	 public 		void getDevicePathsForMountPoint(int mountpathid, Observer caller){
	    }
	 
	 public 		void getDeviceProperties(int pPolicyId, Observer caller){
	    }
	 
	/**
	 * The four ids are ignored, and caller is not notified.
	 */
	public  void getDoNotBackupSubClient(int clientId, int appTypeId, int instanceId, int backupSetId, Observer caller){
	    }
	 
	 public 		void getDrAppId(Observer caller){
	    }
	 
	 public 		void getDrivePoolMAsForLibrary(int commcellid, int libraryid, Observer caller){
	    }
	 
	 public 		void getDrivePoolProperties(int commCellID, int drivePoolID, Observer caller){
	    }
	 
	 /**
	  * masterDrPoolId is accepted but not used to narrow anything.
	  */
	 public 		void getDrivePools(int commCellID, int mediaAgentID, int libraryID, int masterDrPoolId, Observer caller){
	    }
	 
	 /**
	  * The two getDrives overloads differ by masterdrivepoolid. The shared ids keep the same
	  * order, although their names change case between the forms. Both are empty.
	  */
	 public 		void getDrives(int commcellid, int mediaagentid, int libraryid, int drivepoolid, int masterdrivepoolid, Observer caller){
	    }
	 
	 public 		void getDrives(int commCellID, int mediaAgentID, int libraryID, int drivePoolID, Observer caller){
	    }
	 
	 /**
	  * Returns 0 for any eventIdName, including null, because the item is never dereferenced.
	  */
	 public int	getEvents(IdNameItem eventIdName, Observer caller)
	    {
		 return 0;
	    }
	 
	 public 		void getExportLocationList(Observer caller){
	    }
	 
	 public 		void getExportLocations(Observer caller){
	    }
	 
	 /**
	  * flags is a long while the other counts are ints. None is range-checked, because none is
	  * read, so mediaCount 0 and days -1 are accepted.
	  */
	 public 		void getExportMediaList(int libraryId, ArrayList copyList, int mediaCount, int type, int days, long flags, int cycles, Observer caller){
	    }
	 
	 public 		void getExportViewList(int libraryid, Observer caller){
	    }

	public 		void getExportedMediaList(int mAgentId, int libraryId, Observer caller){
	    }
	 
	 public 		void getExtendedMediaProperties(int pMediaId, Observer caller){
	    }
	 
	 /**
	  * Returns null rather than an empty list for either ezFilter value, so callers must check for
	  * null before iterating.
	  */
	 public List<TaskInfo> getEzSchedulePolicies(boolean ezFilter) {
		return null;
	 }
	 
	 /**
	  * reqObj is the nested AGCDetailDialog request type, and it is never read.
	  */
	 public 		void getFailoverCopyList(AGCDetailDialog.GetFailOverCandidatesReq reqObj, Observer caller){
	    }
	 
	 public 		void getFilterList(int userId, Observer caller){
	    }
	 
	 /**
	  * getFilteredJobsForCopy and getFilteredJobsForPolicy take identical parameter lists, and
	  * neither calls the other. clientlist is never iterated.
	  */
	 public 		void getFilteredJobsForCopy(int commcellid, int archiveGroupID, int copyID, int backupLevel, int startTime, int endTime, int agedData, int copyStateFilter, Vector clientlist, int options, Observer caller){
	    }
	 
	 public 		void getFilteredJobsForPolicy(int commcellid, int archiveGroupID, int copyID, int backupLevel, int startTime, int endTime, int agedData, int copyStateFilter, Vector clientlist, int options, Observer caller){
	    }
	 
	 public 		void getFilters(Observer caller){
	    }
	 
	 public 		void getGroupRights(int groupId, Observer caller){
	    }
	 
	 public 		void getGroups(int option, Observer caller){
	    }
	 
	 /**
	  * platformType is not used to choose among hosts.
	  */
	 public 		void getHostInterfaces(int hostId, int platformType, Observer caller){
	    }
	 
	 public 		void getIncrementalSPCompatibility(int archGrpId, int incrArchGrpId, Observer caller){
	    }
	 
	 public 		void getIndexCacheProperty(int indexCacheId, Observer caller){
	    }
	 
	/**
	 * getInstance has four overloads that progressively add feature, alertType and flag. None
	 * forwards to a shorter form, and all four are empty.
	 */
	public  void getInstance(int refTime, int option, int clientId, int appTypeId, Observer caller){
	    }
	 
	 public 		void getInstance(int refTime, int option, int clientId, int appTypeId, int feature, Observer caller){
	    }
	 
	public  void getInstance(int refTime, int option, int clientId, int appTypeId, int feature, int alertType, Observer caller){
	    }
	 
	 public 		void getInstance(int refTime, int option, int clientId, int appTypeId, int feature, int alertType, int flag, Observer caller){
	    }
	 
	 /**
	  * instanceNameId is ignored together with the client and app type ids.
	  */
	 public 		void getInstanceProperties(int clientId, int appTypeId, int instanceNameId, Observer caller){
	    }
	 
	 /**
	  * Same id list as getAdvancedSubclientConfigInfo, and equally ignored.
	  */
	 public 		void getInterfaces(int clientId, int appId, int instanceId, int backupSetId, int subClientId, int copyId, int archId, Observer caller){
	    }
	 
	 public 		void getJobAttempts(long jobId, Observer caller){
	    }
	 
	 /**
	  * status is a boolean that selects nothing here.
	  */
	 public 		void getJobDetail(boolean status, long jobId, Observer caller){
	    }
	 
	 public 		void getJobEvents(String whereClause, Observer caller){
	    }
	 
	 /**
	  * This getJobEvents overload takes a jobId and names its Observer observer. The whereClause
	  * overload is separate, and both are empty.
	  */
	 public 		void getJobEvents(long jobId, Observer observer){
	    }
	 
	 /**
	  * Returns 0 regardless of offset and numberOfLines, so asking for 0 lines or 1000 lines gives
	  * the same result. filterId is not applied.
	  */
	 public int	getJobResults(long jobId, int clientId, int jobType, long offset, long numberOfLines, int filterId, Observer caller)
	    {
		 return 0;
	    }
	 
	 public 		void getJobs(boolean status, String whereClause, Observer caller){
	    }
	 
	 /**
	  * getLDriveChildren and getLDriveProperties both return 0 for any ids.
	  */
	 public int	getLDriveChildren(int mAgentId, int libId, int lDriveId, int options, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getLDriveProperties(int mAgentId, int libId, int masterDrPoolId, int drivePoolId, int lDriveId, Observer caller)
		{
		 return 0;
	    }
	 
	 /**
	  * Takes only the caller and sends nothing.
	  */
	 public 		void getLibraries(Observer caller){
	    }
	 
	 public 		void getLibraryChildren(int mAgentId, int libId, int pFlags, Observer caller){
	    }

	/**
	 * The getLibraryList overload that adds featureCap and alertType does not call this one.
	 */
	public 		void getLibraryList(int mAgentId, Observer caller){
	    }
	 
	 public 		void getLibraryList(int mAgentId, int featureCap, int alertType, Observer caller){
	    }
	 
	 /**
	  * libraryType is not used to choose a lookup path.
	  */
	 public 		void getLibraryProperties(int commCellID, int mAgentId, int libraryID, int libraryType, Observer caller){
	    }
	 
	 public 		void getLibraryResourceView(int pCommCellId, int libId, Observer caller){
	    }
	 
	 public 		void getLicense(Observer caller){
	    }
	 
	 /**
	  * pMessageType is not used to choose among media lists.
	  */
	 public 		void getListOfMedia(int pMessageType, int mAgentId, int libraryId, int pGroupId, Observer caller){
	    }
	 
	 /**
	  * This method and getLogFileSettings take ObserverEx rather than Observer. The caller type
	  * differs, but the bodies are equally empty.
	  */
	 public 		void getLogFileReceipentsEmail(ObserverEx caller){
	    }
	 
	 public 		void getLogFileSettings(int msg, ObserverEx caller){
	    }
	 
	 /**
	  * Returns 0 for any jobId, offset and pageSize, so paging forward by pageSize never changes
	  * the result.
	  */
	 public int	getLogsByJobId(long jobId, long offset, long pageSize, Observer caller)
	    {
		 return 0;
	    }
	 
	 public 		void getMAgentInterfaces(int mAgentId, Observer caller){
	    }
	 
	 public 		void getMAgentProperties(int mAgentId, Observer caller){
	    }
	 
	 /**
	  * backupset is not dereferenced, so null is accepted.
	  */
	 public 		void getMBWildCardDisplayNames(CvEntity backupset, Observer caller){
	    }
	 
	 public 		void getMagneticLibraryMaintenance(int libraryId, Observer caller){
	    }
	 
	 public 		void getMasterDrPoolProperties(int commCellID, int masterdrPoolID, Observer caller){
	    }
	 
	 /**
	  * options is not decoded.
	  */
	 public 		void getMasterDrivePools(int commCellID, int mediaAgentID, int libraryID, int options, Observer caller){
	    }
	 
	 /**
	  * The getMediaAgentChildren overload without options does not supply a default to this one.
	  * Both are empty.
	  */
	 public 		void getMediaAgentChildren(int mAgentId, int options, Observer caller){
	    }
	 
	 public 		void getMediaAgentChildren(int mAgentId, Observer caller){
	    }
	 
	 public 		void getMediaAgentData(int messageType, int mAgentID, Observer caller){
	    }

	/**
	 * caller comes first here, before options, featureCap and alertType, unlike most methods in
	 * this class, where it comes last.
	 */
	public 		void getMediaAgents(Observer caller, int options, int featureCap, int alertType){
	    }
	 
	 public 		void getMediaAgentsForLibrary(int libId, Observer caller){
	    }

	/**
	 * The two getMediaAgentsList overloads put caller first. The one without options does not
	 * forward to the one with options.
	 */
	public void getMediaAgentsList(Observer caller){
		
	}
	 
	 public 		void getMediaAgentsList(Observer caller, int options){
	    }
	 
	/**
	 * Returns 0 for any ids and any agedmedia value.
	 */
	public  int getMediaForArchiveGroupCopy(int commCellID, int archiveGroupID, int copyID, int agedmedia, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * pJobId may be null or empty, because the array is never read, and copyName is not matched
	  * against anything. The result is 0.
	  */
	 public int	getMediaForJob(int msgType, int commcellId, long[] pJobId, int copyId, int archGrpId, String copyName, int copyPrecedence, Observer caller) {
		 return 0;
	}
	 
	 /**
	  * Returns 0 for any commCellID and archiveGroupID.
	  */
	 public int	getMediaForStoragePolicy(int commCellID, int archiveGroupID, Observer caller) {
		 return 0;
	    }
	 
	 public 		void getMediaListByDrive(int driveid, Observer caller){
	    }
	 
	 public 		void getMediaManagerParams(int pCommCellId, Observer caller){
	    }
	 
	 public 		void getMediaMovementActionDetail(int actionId, int historyId, Observer caller){
	    }
	 
	 /**
	  * filterData is the nested MediaMovementHistoryFilterDialog type, and it is never read.
	  */
	 public 		void getMediaMovementHistoryList(MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData, Observer caller){
	    }
	 
	 public 		void getMediaMovementPolicies(Observer caller){
	    }
	 
	 public 		void getMediaMovementPolicyDetails(int policyId, Observer caller){
	    }
	 
	 public 		void getMediaMovementRuleDetails(int ruleId, Observer caller){
	    }
	 
	 public 		void getMediaProperties(int mId, Observer caller){
	    }
	 
	 /**
	  * mountPathID is not checked against libraryID.
	  */
	 public 		void getMountPathProperties(int commCellID, int libraryID, int mountPathID, Observer caller){
	    }
	 
	 public 		void getMountPaths(int commCellID, int libraryID, int libType, Observer caller){
	    }
	 
	 public 		void getMountPointList(int clientId, String clientName, Observer caller){
	    }
	 
	 public 		void getMovementPolicyLibraryList(Observer caller){
	    }
	 
	 public 		void getMovementPolicyRules(Observer caller){
	    }
	 
	 public 		void getNASClients(int commCellId, Observer caller){
	    }
	 
	 /**
	  * There are three getNewFound overloads. The widest, with db2Inst and db2Home, comes second
	  * in source order. All three return 0 and none calls another.
	  */
	 public int	getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int targetMailboxesFlag, int restore, String db2Inst, String db2Home, Observer caller){
	    return 0;
	}
	 
	 public int	getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int targetMailboxesFlag, int restore, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * Returns 0 for any ids, so a caller cannot tell from it whether any mailboxes exist.
	  */
	 public int	getNewTargetMailboxes(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * dataPath is a string that is never parsed.
	  */
	 public 		void getNotesDocRestoreViewNames(int commCellId, int clientId, int appType, int instanceId, String dataPath, Observer caller){
	    }
	 
	 /**
	  * The getODataFiles and getOTableSpaces pairs each differ only by backupSetId. unixTime and
	  * tableSpaceName are not read in any of them.
	  */
	 public 		void getODataFiles(int clientId, int appTypeId, int instanceId, int option, int unixTime, String tableSpaceName, Observer caller){
	    }
	 
	 public 		void getODataFiles(int clientId, int appTypeId, int instanceId, int backupSetId, int option, int unixTime, String tableSpaceName, Observer caller){
	    }
	 
	 public 		void getOTableSpaces(int clientId, int appTypeId, int instanceId, int option, int unixTime, Observer caller){
	    }
	 
	 public 		void getOTableSpaces(int clientId, int appTypeId, int instanceId, int backupSetId, int option, int unixTime, Observer caller){
	    }
	 
	 public 		void getOperationWindowRules(CvEntity appId, Observer caller){
	    }
	 
	 public 		void getOracleLog(long jobId, Observer caller){
	    }
	 
	 /**
	  * The longer getOracleStatus adds backupSetItem and racInstanceName. Neither overload
	  * dereferences its items.
	  */
	 public 		void  getOracleStatus(IdNameItem clientItem, IdNameItem appTypeItem, IdNameItem instanceItem, Observer caller){
	    }
	 
	 public 		void  getOracleStatus(IdNameItem clientItem, IdNameItem appTypeItem, IdNameItem instanceItem, IdNameItem backupSetItem, String racInstanceName, Observer caller){
	    }
	 
	 /**
	  * revertToFactory is an int placed after caller, and no value of it resets anything here.
	  */
	 public 		void getPatchConfiguration(Observer caller, int revertToFactory){
	    }
	 
	 public 		void getPipelineInterfaces(int srcId, int destId, Observer caller){
	    }
	 
	 public 		void getPolicyCopyListForLibrary(int libraryId, Observer caller){
	    }
	 	 
	 /**
	  * Returns null rather than an empty list, so callers must check for null before iterating.
	  */
	 public List<telnerex.cte.net.IdNameItem> getQuickSchedulePolicyNames() {
		return null;
	}
	 
	 /**
	  * The two getRestoreHistory forms, one with fourteen values before the caller and one with
	  * four, are independent and both empty.
	  */
	 public 		void getRestoreHistory(long jobId, int commcellId, int clientGroupId, int clientId, int appTypeId, int instanceId, int backupSetId, int maxNum, int jobStatus, int startTime, int endTime, int dstClientId, int taskId, int subTaskId, Observer caller){
	    }
	 
	 public 		void getRestoreHistory(long jobId, int clientId, int maxNum, int jobStatus, Observer caller){
	    }
	 
	public 		void getRestoreJobDetailHistory(CXJob aJob, Observer caller){
	    }
	 
	 public 		void getSDMVolumes(int clientId, Observer caller){
	    }
	 
	 /**
	  * getScheduleDetails has two overloads, the second adding jobType and clients. Both return 0,
	  * and beginTime is not compared with endTime.
	  */
	 public int	getScheduleDetails(int beginTime, int endTime, int intervalType, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getScheduleDetails(int beginTime, int endTime, int intervalType, int jobType, Vector clients, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * Returns null for either ezFilter value, like getEzSchedulePolicies, so the same null check
	  * applies.
	  */
	 public List<telnerex.cte.net.IdNameItem> getSchedulePolicy(boolean ezFilter){
		return null;
		
	}
	 
	 /**
	  * There are four getScheduleSummary overloads, varying by a leading messageType and by
	  * trailing jobType and clients. All return 0.
	  */
	 public int	getScheduleSummary(int beginTime, int endTime, int intervalType, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getScheduleSummary(int messageType, int beginTime, int endTime, int intervalType, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getScheduleSummary(int beginTime, int endTime, int intervalType, int jobType, Vector clients, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getScheduleSummary(int messageType, int beginTime, int endTime, int intervalType, int jobType, Vector clients, Observer caller)
	    {
		 return 0;
	    }
	 
	/**
	 * Returns 0 for any filter node and options, and filter is never dereferenced.
	 */
	public  int getSchedules(CommNetTreeNode filter, int options, Observer caller) {
		return 0;
	}
	 
	 public 		void getSearchCriteriaList(int clientId, int appId, Observer caller){
	    }
	 
	 public 		void getSelectedDataPaths(CvEntity appId, int policyId, Observer caller){
	    }
	 
	 public 		void getShelfLibraries(Observer caller){
	    }
	 
	 public 		void getShelfLibraryProperties(int commcellId, int libraryID, Observer caller){
	    }

	public 		void getSlotViewList(int libraryid, int slotTypeFilter, Observer caller){
	    }
	 
	 /**
	  * refTime is not compared with anything.
	  */
	 public 		void getSnapContent(int refTime, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller){
	    }
	 
	 /**
	  * sparegrouptypebitmask is not decoded, so every mask returns the same way.
	  */
	 public 		void getSpareGroupListForLibraryOrDrivePool(int libraryid, int drivepoolid, int sparegrouptypebitmask, Observer caller){
	    }
	 
	 public 		void getSpareMediaGroupChildren(int mAgentId, int libId, int spgId, int options, Observer caller){
	    }
	 
/**
 * Same shape as getSpareMediaGroupChildren, with ctlggroupid in place of spgId. Both are empty.
 */
public 		void getCatalogMediaGroupChildren(int mAgentId, int libId, int ctlggroupid, int options, Observer caller) {
	
}
	 
	 public 		void getSpareMediaGroupProperties(int mAgentId, int libId, int spgId, Observer caller){
	    }
	 
	 public 		void getSpareMediaListForErase(int libraryId, Observer caller){
	    }
	 
	 public 		void getStoragePolicyList(int policyId, Observer caller){
	    }
	 
	 public 		void getStyleSheets(int reportTypeItem, int reportLocaleItem, Observer caller){
	    }
	 
	 /**
	  * There are four getSubClients overloads, progressively adding wantSecurityFlag, alertType
	  * and a trailing includeCmdSubclients after caller. None forwards, and all are empty.
	  */
	 public 		void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller){
	    }
	 
	 public 		void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, Observer caller){
	    }
	 
	public  void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, int alertType, Observer caller){
	    }
	 
	 public 		void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, int alertType, Observer caller, boolean includeCmdSubclients){
	    }
	 
	 /**
	  * type is an int that selects nothing.
	  */
	 public 		void getSubStore(CvEntity backupset, int type, Observer caller){
	    }
	 
	 /**
	  * getSystemDatabases and getSystemStateData both take a RestoreOptionsItem that is never
	  * read.
	  */
	 public 		void getSystemDatabases(RestoreOptionsItem rstOptions, Observer caller){
	    }
 
	 public 		void getSystemStateData(RestoreOptionsItem rstOptions, Observer caller){
	    }
	 
	 /**
	  * sch is not dereferenced.
	  */
	 public 		void getTaskDetails(ScheduleViewItem sch, Observer caller){
	    }
	 
	 public 		void getTimeZones(Observer caller){
	    }
	 
	 /**
	  * mediaRefresh is not read, so true and false both return 0.
	  */
	 public int	getUnCopiedMediaForArchiveGroupCopy(int commCellID, int archiveGroupID, int copyID, boolean mediaRefresh, Observer caller)
	    {
		 return 0;
	    }
	 
	 public 		void getUnidentifiedGroupChildren(int mAgentId, int libId, int ugId, int options, Observer caller){
	    }
	 
	 public 		void getUnidentifiedGroupProperties(int mAgentId, int libId, int ugId, Observer caller){
	    }
	 
	 /**
	  * There are three getUserCapabilities overloads. Each returns 0 for every capability and
	  * every type/id pair, so any test of the form result != 0 is always false.
	  */
	 public int	getUserCapabilities(Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getUserCapabilities(int capability, int type1, int id1, int type2, int id2, int type3, int id3, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	getUserCapabilities(int capability, int type1, int id1, int type2, int id2, int type3, int id3, int type4, int id4, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * option is not decoded.
	  */
	 public 		void getUserGroupList(int option, Observer caller){
	    }
	 
	 public 		void getUserGroups(int userId, Observer caller){
	    }
	 
	 public 		void getUserPreferences(Observer observer){
	    }
	 
	 public 		void getUserRights(int userId, Observer caller){
	    }
	 
	 public 		void getUsers(int option, Observer caller){
	    }
	 
	 public 		void getUsersLoggedIn(Observer caller){
	    }
	 
	 /**
	  * The two getVerifyContentByBarCodeList overloads differ by the ArchCheckByBarCodePanel
	  * argument, which is never read.
	  */
	 public 		void getVerifyContentByBarCodeList(int commCellId, int archGroupId, int copyId, ArchCheckByBarCodePanel barCodeP, Observer caller){
	    }
	 
	 public 		void getVerifyContentByBarCodeList(int commCellId, int archGroupId, int copyId, Observer caller){
	    }
	 
	 /**
	  * noOfMediaToDiscover is not bounded, so 0 or a very large count returns the same way.
	  */
	 public 		void identifyNewMedia(int mAId, int libraryId, int libraryType, int spgId, String mediaType, int noOfMediaToDiscover, Observer caller){
	    }
	 
	 /**
	  * ignoreFlag is an int, and no value of it changes behavior.
	  */
	 public 		void ignoreCommCellOperationWindowRules(CvEntity appId, int ignoreFlag, Observer caller){
	    }
	 
	 /**
	  * The importMediaByType overload that adds quickScan, and operationID after caller, does not
	  * call this one. Both are empty.
	  */
	 public 		void importMediaByType(int mAId, int libraryId, int libraryType, int spgId, String mediaType, Observer caller){
	    }
	 
	 public 		void importMediaByType(int mAId, int libraryId, int libraryType, int spgId, String mediaType, int quickScan, Observer caller, int operationID){
	    }
	 
	 /**
	  * spgId is not checked against libraryId.
	  */
	 public 		void importMediaIntoLibrary(int mAId, int libraryId, int libraryType, int spgId, Observer caller){
	    }
	 
	/**
	 * initializeAllMediaInUG and initializeMedia ignore their ids, so no media state is touched.
	 */
	public  void initializeAllMediaInUG(int libId, int mAgentId, int ugId, Observer caller){
	    }
	 
	public  void initializeMedia(int libId, int mAgentId, int mId, Observer caller){
	    }
 	 
	 public 		void instanceControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, int operation, Observer caller){
	    }
	 
	 /**
	  * schedule and doFullScan are ignored, so a full-scan request and a quick one behave alike.
	  */
	 public 		void inventoryJobSchedule(ScheduleViewItem schedule, String taskDesc, int mAId, IdNameItem libraryId, int libraryType, int operation, int doFullScan, Observer caller){
	    }
	 
	 /**
	  * Takes the same parameter list as pickForContentIndexing, and both are empty.
	  */
	 public 		void jobsForSnapshot(ArrayList listOfCommCellIds, ArrayList jobIds, int flag, int policyId, Observer caller){
	    }
	 
	 /**
	  * libraryFullScan and libraryQuickScan do not call libraryScan with a doFullScan value. All
	  * three are empty.
	  */
	 public 		void libraryFullScan(int libraryId, int libraryType, Observer caller){
	    }
	 
	 public 		void libraryQuickScan(int libraryId, int libraryType, Observer caller){
	    }
	 
	 public 		void libraryScan(IdNameItem libraryId, int libraryType, int operation, int doFullScan, Observer caller){
	    }

	 public 		void loadActionList(Observer caller){
	    }
 
	 /**
	  * The two loadHolidays overloads differ by a CommNetTreeNode. Neither reads it.
	  */
	 public 		void loadHolidays( Observer caller){
	    }
	 
	 public 		void loadHolidays(CommNetTreeNode node, Observer caller){
	    }
	 
	 /**
	  * Takes only the caller and loads nothing.
	  */
	 public 		void loadShareProfiles(Observer caller){
	    }
	 
	 /**
	  * archiveGroupCopyId is not checked against archiveGroupId.
	  */
	 public 		void loadSubClientsAssociated(int archiveGroupId, int archiveGroupCopyId, Observer caller){
	    }
	 
	 public 		void loadSubClientsAssociatedForContentIndexing(int archiveGroupId, int archiveGroupCopyId, int appType, Observer caller){
	    }
	 
	 /**
	  * Both lock overloads return 0 for any node or type/id pairs. The handle-taking methods here,
	  * such as cancelLock, makeFSBKDefault and setFSBKProperty, ignore their lockHandle, so a 0
	  * handle passes through without effect.
	  */
	 public int	lock(CommNetTreeNode aNode, Observer caller)
	    {
		 return 0;
	    }
	 
	 public int	lock(int type1, int id1, int type2, int id2, int type3, int id3, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * makeDefaultXdbSubClient and makeDefaultXmbSubClient take no Observer and do not dereference
	  * their node.
	  */
	 public 		void makeDefaultXdbSubClient(XdbSubClientNode subClient){
	    }
	 
	 public 		void makeDefaultXmbSubClient(XmbSubClientNode subClient){
	    }
	 
	 /**
	  * makeFSBKDefault, makeFSBKOnDemand and makeFanInBackupSet share exactly the same signature.
	  * With all three bodies empty, nothing distinguishes them at run time.
	  */
	 public 		void makeFSBKDefault(int lockHandle, int clientId, int appTypeId, int defaultInstanceId, int bkSetId, Observer caller){
	    }
	 
	 public 		void makeFSBKOnDemand(int lockHandle, int clientId, int appTypeId, int defaultInstanceId, int bkSetId, Observer caller){
	    }
	 
	 public 		void makeFanInBackupSet(int lockHandle, int clientId, int appTypeId, int defaultInstanceId, int bkSetId, Observer caller){
	    }
	 
	 /**
	  * aNode is never read, so null is accepted.
	  */
	 public 		void makeXmbBkDefault(XmbBackupSetNode aNode, Observer caller){
	    }
	 
	 public 		void markLibraryFixed(int libraryId, int libraryType, Observer caller){
	    }
	 
	 /**
	  * operation and location are ignored, and container may be null.
	  */
	 public 		void markMediaExported(int mAId, int libraryId, int libraryType, int operation, String location, IdNameItem container, Observer caller){
	    }
	 
	 /**
	  * isaged is an int flag that is not read.
	  */
	 public 		void mediaControl(int pMId, int operationId, int isaged, Observer caller){
	    }
	 
	 /**
	  * movementActionData is the nested MediaActionData type, and it is never dereferenced.
	  */
	 public 		void mediaMovementActions(MediaActionData.MediaMovementActionsData movementActionData, Observer caller){
	    }
	 
	 /**
	  * policyList is not iterated, and operation is not decoded.
	  */
	 public 		void mediaMovementPolicyRun(Vector policyList, int operation, Observer caller){
	    }
	 	 
	 /**
	  * The migrateCopy overload that adds failoverOperation does not forward to this one. Both
	  * ignore their pool items.
	  */
	 public 		void migrateCopy(CopyNode copyNode, IdNameItem libItem, IdNameItem drPoolItem, IdNameItem scratchPoolItem, Observer caller){
	    }
	 
	 public 		void migrateCopy(CopyNode copyNode, IdNameItem libItem, IdNameItem drPoolItem, IdNameItem scratchPoolItem, boolean failoverOperation, Observer caller){
	    }
	 
	 /**
	  * srcgrpid and destinationgrpid are not compared, so moving media to their own group is
	  * accepted.
	  */
	 public 		void moveMedia(int libId, ArrayList listOfMedia, int srcgrpid, int destinationgrpid, Observer caller){
	    }

	 /**
	  * noOfMedia is not bounded.
	  */
	 public 		void moveMediaFromSpareMediaGroup(int libId, int mAgentId, int srcSPGId, int dstSPGId, int noOfMedia, Observer caller){
	    }
	 
	 public 		void moveMediaFromUnidentifiedGroup(int libId, int mAgentId, int ugId, int dstSPGId, int noOfMedia, Observer caller){
	    }
	 
	 /**
	  * Has the same shape as changeCurrentPriority, with operation in place of priority. jobIds
	  * may be null.
	  */
	 public 		void multiJobControl(int operation, boolean allJob, long[] jobIds, int clientId, int appTypeId, int mediaAgentId, Observer caller){
	    }
	 
	 public 		void openLibraryDoor(int mAId, int libraryId, int libraryType, boolean openDoor, Observer caller){
	    }
	 
	 /**
	  * There are three optionalCommServeBrowse overloads. The last takes the path as a byte array
	  * rather than a String, and newPath is not read. None forwards, and all are empty.
	  */
	 public 		void optionalCommServeBrowse(String path, Observer caller, int options){
	    }
	 
	 public 		void optionalCommServeBrowse(int commandType, String path, Observer caller, int options, Vector additionalParams){
	    }
	 
	 public 		void optionalCommServeBrowse(int commandType, byte[] path, Observer caller, int options, String userName, String userPassword, int fieldOption, int level, String newPath){
	    }
	 
	 /**
	  * operationType is not decoded, so every value returns the same way.
	  */
	 public 		void performDriveOperation(int libId, int mAgentId, int drPoolId, int lDriveId, int operationType, Observer caller){
	    }
	 
	 /**
	  * DriveCtrId is an IdNameItem that is never dereferenced.
	  */
	 public 		void performForceDetectOperation(int libId, IdNameItem DriveCtrId, int drPoolId, int lDriveId, int operationType, Observer caller){
	    }
	 
	 public 		void pickForContentIndexing(ArrayList listOfCommCellIds, ArrayList jobIds, int flag, int policyId, Observer caller){
	    }
	 
	 /**
	  * pickOrUnpick selects nothing here. pruneOrMarkJobBad has the same shape with its own
	  * leading boolean.
	  */
	 public 		void pickForContentVerification(boolean pickOrUnpick, boolean isPrimary, IdNameItem commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, Observer caller){
	    }
	 
	 /**
	  * expTime is not compared with the current time, and attr is not decoded.
	  */
	 public 		void pinMedia(int libraryId, ArrayList listOfMedia, int attr, int expTime, Observer caller){
	    }
	 
	 /**
	  * nMedia, agId and agcId are not validated.
	  */
	 public 		void preallocateMediaForSpareMediaGroup(int libtId, int mAgentId, int spgId, int agId, int agcId, int nMedia, Observer caller){
	    }
	 
	 /**
	  * option is not decoded.
	  */
	 public 		void preventOrAllowOrRecopyJobOnMedia(ArrayList listOfMedia, int option, Observer caller){
	    }

	/**
	 * The Exchange pruning task is ignored, like the task in dumpArchivePrunningTaskForExchange.
	 */
	public 		void prunExchangeArchiveData(ArchivePrunAction.ExArchivePrunTask task, Observer caller){
	    }
	 
	 /**
	  * caller sits in the middle of the parameter list, before libraryIdItems, copyIdItems,
	  * clientIdItems and description. None of these Vectors is iterated.
	  */
	 public 		void pruneArchiveData(long alertId, JobDurationPanel.JobDurationObject jobRetryOption, String extendedOption, Observer caller, Vector libraryIdItems, Vector copyIdItems, Vector clientIdItems, String description){
	    }
	 
	 /**
	  * prune selects nothing here, so true and false behave alike.
	  */
	 public 		void pruneOrMarkJobBad(boolean prune, boolean isPrimary, IdNameItem commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, Observer caller){
	    }
	 
	 /**
	  * Takes only clientId and no Observer, and nothing is sent.
	  */
	 public 		void reboot(int clientId){
	    }
	 
	 /**
	  * Takes fifteen parameters. jobId is an int here, while most other job ids in this class are
	  * long. None of the locations, schedule or operation is read.
	  */
	 public 		void recallMediaOperationControl(int libId, int mAgentId, int mId, ArrayList iterator, int jobId, int recallTime, String recallReason, IdIdNameItem transitLoc, IdIdNameItem destinationLoc, IdIdNameItem spareGroupItem, int autoack, ScheduleViewItem schedule, String taskDescr, int operation, Observer caller){
	    }
	 
 /**
  * refreshGroup and refreshUser ignore their option value.
  */
 public 		void refreshGroup(int groupId, int option, Observer caller){
 }
	 
	public  void refreshUser(int userId, int option, Observer caller){
	    }

	 /**
	  * operationType is not decoded.
	  */
	 public 		void releaseReservation(int driveid, int operationType, Observer caller){
	    }
	 
	 /**
	  * renameBarcodeItem is not dereferenced, so null is accepted.
	  */
	 public 		void renameBarcodes(int libraryId, int mediaId, IdNameItem renameBarcodeItem, Observer caller){
	    }
	 
	 /**
	  * renameXdbSubClient and renameXmbSubClient take no Observer and change no name.
	  */
	 public 		void renameXdbSubClient(XdbSubClientNode subClient, IdNameItem name){
	    }
	 
	 public 		void renameXmbSubClient(XmbSubClientNode subClient, IdNameItem name){
	    }
	 
	 /**
	  * newController and currentController are not compared, so passing the same item twice is
	  * accepted.
	  */
	 public 		void replaceActiveController(int mAId, int libraryId, int libraryType, IdNameItem newController, IdNameItem currentController, Observer caller){
	    }
	 
	 /**
	  * caller comes first, before policyId and copyId.
	  */
	 public 		void resetAllBackup(Observer caller, int policyId, int copyId){
	    }
	 
	 public 		void resetLibrary(int mAId, int libraryId, int libraryType, Observer caller){
	    }
	 
	 /**
	  * controller is never dereferenced.
	  */
	 public 		void resetLibraryController(int mAId, int libraryId, int libraryType, IdNameItem controller, Observer caller){
	    }
	 
	 /**
	  * oldPhrase is not compared with anything, so a wrong value still returns normally.
	  */
	 public 		void resetPassPhrase(int lockHandle, int domainId, int clientId, String phrase, String oldPhrase, Observer caller){
	    }
	 
	 /**
	  * itemID and itemState are not read, and operation is not decoded.
	  */
	 public 		void saveAdvancedOptionsForLibrary(int mAId, int libraryId, int libraryType, int itemID, boolean itemState, int operation, Observer caller){
	    }
	 
	 public 		void saveEnabledStateForLibraryController(int mAId, int libraryId, int libraryType, IdNameItem libraryController, boolean state, Observer caller){
	    }
	 
	 /**
	  * saveFilter and deleteFilter take the same FilterOptions type, and both are empty.
	  */
	 public 		void saveFilter(FilterOptions filter, Observer caller){
	    }
	 
	 /**
	  * globalFiltersList is not iterated, and the two booleans select nothing.
	  */
	 public 		void saveGlobalFilters(boolean useQnetGF, boolean globalFilterOnSubClients, Vector globalFiltersList, Observer caller){
	    }
	 
	 /**
	  * The two saveMediaTabForLibrary overloads take either parallel int arrays or two attribute
	  * ints. The arrays' lengths are not compared, so itemIds of length 3 with itemVals of length
	  * 2 is accepted.
	  */
	 public 		void saveMediaTabForLibrary(int mAId, int libraryId, int libraryType, int[] itemIds, int[] itemVals, IdIdNameItem vmsSelection, Observer caller){
	    }
	 
	 public 		void saveMediaTabForLibrary(int mAId, int libraryId, int libraryType, int libattr, int libattr2, IdIdNameItem vmsSelection, Observer caller){
	    }
	 
	 public 		void saveShelfLibraryProperties(String libname, Observer caller){
	    }
	 
	 /**
	  * There are three saveUserPreferences overloads. This one has no Observer, one takes an
	  * xmlblob string, and one takes twelve separate values. None delegates, and all are empty.
	  */
	 public 		void saveUserPreferences(int userId, Vector idNameItems){
	    }
	 
	 public 		void saveUserPreferences(int userid, String xmlblob, Observer caller){
	    }
	 
	 public 		void saveUserPreferences(int userId, String homeDirPath, boolean homeAtLogin, int showBars, String defaultLookAndFeel, Vector bookMarkNames, Vector bookMarkTargets, 
			 String whereClause, int bufferSize, int layout, Vector idNameItems, Observer caller){
	    }
	 
	 /**
	  * scanMAHardware and detectDevices share exactly the same signature, and both are empty.
	  */
	 public 		void scanMAHardware(int mAgentId, String maName, int operationType, Observer caller){
	    }
	 
	 public 		void detectDevices(int mAgentId, String maName, int operationType, Observer caller){
	    }
	 
 /**
  * copyList is not iterated, and mediaCount, days and cycles are not bounded.
  */
 public 		void scheduleMediaExport(ScheduleViewItem schedule, String taskDesc, int libraryId, ArrayList copyList, int mediaCount, int type, 
		 int days, long flags, int cycles, String location, int verifyMedia, Observer caller){
 }
	 
	 /**
	  * The second scheduleMediaMovementPolicy overload differs only by a trailing boolean named
	  * dummy, which is not read.
	  */
	 public 		void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem taskItem, Observer caller){
	    }
	 
	 public 		void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem taskItem, Observer caller, boolean dummy){
	    }
	 
/**
 * pSearchType is not decoded, and pSearchString is not matched.
 */
public 		void searchMedia(int pCommCellId, int pSearchType, String pSearchString, Observer caller){
}
	 
	 /**
	  * Despite their send prefix, the methods from here to sendSchedulesInMultipleBuffers call
	  * nothing. tempVector is not split, and withEndItem does not lead to sendEndMessage.
	  */
	 public 		void sendBigBuffer(Vector tempVector, int subType, int seqNo, boolean withEndItem){
	    }
	 
	 public 		void sendCalculateDriveThroughput(int driveId, int noHours, Observer caller){
	    }
	 
	 /**
	  * None of the encryption flags or userSpecifiedPassPhrase is read, and encTypeKeyLen may be
	  * null.
	  */
	 public 		void sendEncryptionDetail(int lockHandle, int domainId, int clientId, int encryptionFlagItem, int restoreAccess, int DrToolAccess, String userSpecifiedPassPhrase, IdIdItem encTypeKeyLen, Observer caller){
	    }
	 
	 public 		void sendEndMessage(int subType, int seqNo){
	    }
	 
	 /**
	  * Has the same parameter order as libraryScan, plus a leading mAId. Both are empty.
	  */
	 public 		void sendInventoryJobMsg(int mAId, IdNameItem libraryId, int libraryType, int operation, int doFullScan, Observer caller){
	    }
	 
	 public 		void sendLoadMediaMessage(int mediaId, int libId, String mediaAgentName, IdNameItem mediaSideName, IdNameItem drivePoolItem, IdNameItem driveItem, Observer caller){
	    }
	 
	 /**
	  * Returns 0 for any messageType and ids.
	  */
	 public int	sendMsgToGetUncopiedMedia(int messageType, int commCellID, int archiveGroupID, int copyID, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * The two sendOverSizePathsName overloads differ by subSubType. Both declare IOException but
	  * cannot throw it, and paths is never iterated.
	  */
	 public void sendOverSizePathsName(int overSizeType, int type, int subType, int subSubType, Vector paths, int seqNo) throws IOException{
	 }
	 
	 public void sendOverSizePathsName(int overSizeType, int type, int subType, Vector paths, int seqNo) throws IOException{
		 
	 }
	 
	 /**
	  * stream is not written or sent, so its contents are unchanged after the call.
	  */
	 public 		void sendProxySettings(Observer caller, int messageType, CXByteArrayOutputStream stream){
	    }

public 		void sendSchedulesInMultipleBuffers(Vector scheduleList, int subType, int seqNo){
}
	 
	 /**
	  * lockHandle and subClient are both ignored.
	  */
	 public 		void sendSubClientHeader(int lockHandle, SetSubClientNode subClient){
	    }
	 
	 /**
	  * None of the location or credential strings is stored or sent.
	  */
	 public 		void sendTroubleShootSettings(String ftpLocation, String ftpUserName, String ftpPassword, String ftpNotificationAddress, String emailLogsAddress, String httpLocation, String httpUserName, String httpUserPassword, Observer caller){
	    }
	 
	 public 		void setAgentAuthenticate(int authenticate, Observer caller){
	    }
	 
	 /**
	  * groups is an Object array that is never read, so its element types are unchecked.
	  */
	 public 		void setAssociations(int type1, int id1, int type2, int id2, int type3, int id3, int type4, int id4, Object[] groups, Observer caller){
	    }
	 
	 /**
	  * The four retention-day values are not compared, so a critical value below a low value is
	  * accepted.
	  */
	 public 		void setAuditingParams(int auditRetentionDaysCritical, int auditRetentionDaysHigh, int auditRetentionDaysMedium, int auditRetentionDaysLow, Observer caller){
	    }
	 
	 public 		void setBillAssociations(Vector v, Observer caller){
	    }
	 
	 /**
	  * exactIndxOptions and agedData are not decoded.
	  */
	 public 		void setBrowseAndRecoveryOptions(int exactIndxOptions, int agedData, Observer caller){
	    }
	 
	 /**
	  * checkVisibility and csNode are not read.
	  */
	 public 		void setCSParams(int checkVisibility, String description, CommNetBrowserRootNode csNode, Observer caller){
	    }
	 
	 public 		void setCSSQLAuthenticationSetting(SQLAuthenticationObject sqlObject, Observer caller){
	    }
	 
	 public 		void setCapability(Vector capabilityItems, Observer caller){
	    }
	 
	 /**
	  * cpmd is never dereferenced.
	  */
	 public 		void setClientProperty(ClientPropertiesMessageData cpmd, Observer caller){
	    }
	 
	 public 		void setContainer(MediaContainerData containerData, Observer caller){
	    }
	 
	 public 		void setCopyNode(CopyNode copyNode, Observer caller){
	    }
	 
	 /**
	  * The setCopyNode overload that adds sendSparseCopyInfo does not forward to the shorter one.
	  */
	 public 		void setCopyNode(CopyNode copyNode, boolean sendSparseCopyInfo, Observer caller){
	    }
	 	 
	 /**
	  * copyPrecedences is not iterated, so duplicate precedences are accepted.
	  */
	 public 		void setCopyPrecedences(int deviceId, ArrayList copyPrecedences, Observer caller){
	    }
	 
	public  void setCustomerId(String customerId, Observer caller){
	    }
	 
	 /**
	  * Returns 0 regardless of seqNo, so the result does not echo the sequence number passed in.
	  */
	 public int	setDB2BackupSetData(int seqNo, DB2BackupSetData data, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * operation is not decoded, and the result is 0 for every input.
	  */
	 public int	setDB2InstanceData(int seqNo, DB2InstanceData data, int operation, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * The two setDB2SubClientData overloads take either a Vector or a single data object plus an
	  * operation. Both are empty.
	  */
	 public 		void setDB2SubClientData(int seqNo, Vector datas, Observer caller){
	    }
	 
	 public 		void setDB2SubClientData(int seqNo, DB2SubClientData data, int operation, Observer caller){
	    }
	 
	 public 		void setDefaultApplicationProperty(ApplicationNode.FSPropertyData propertyData, Observer caller){
	    }
	 
/**
 * bForceNextFull selects nothing, and association is not iterated.
 */
public 		void setDeviceAssociation(DeviceNode deviceNode, Vector association, int deviceId, boolean bForceNextFull, Observer caller){
}
	 
	 /**
	  * setDeviceNode and setDeviceNodeOnly take the same arguments, and neither calls the other.
	  */
	 public 		void setDeviceNode(DeviceNode deviceNode, Observer caller){
	    }
	 
	 public 		void setDeviceNodeOnly(DeviceNode deviceNode, Observer caller){
	    }
	 
	 /**
	  * sendAccountInfo does not gate userName and password here, because none of them is read.
	  */
	 public 		void setERBackupParams(String disasterRecoveryDumpLocation, String disasterRecoveryWildCardPattern, IdNameItem erStoragePolicy, int nFullCycles, String userName, String password, boolean sendAccountInfo, String preBkItemLoc, String postBkItemLoc, boolean runPostBkForAllAttempts, String preScanItemLoc, String postScanItemLoc,
							   boolean runPostScanForAllAttempts, IdNameItem prePostUserName, String prePostPwd, Observer caller){
	    }
	 
	 /**
	  * defaultFlag, setArchiveBit and faninBackupset are ints that select nothing.
	  */
	 public 		void setFSBKProperty(int lockHandle, int domainId, int clientId, int appTypeId, int pInstanceId, int bkSetId, String bkName, int defaultFlag, int setArchiveBit, int backupSetPropertiesFlags, String description, int faninBackupset, Observer caller){
	    }
	 
	 public 		void setFSProperty(ApplicationNode.FSPropertyData propertyData, Observer caller){
	    }
	 
	 /**
	  * setFilterNodeBegin returns 0, while setFilterNode and setFilterNodeEnd take an sqn. If a
	  * caller passes that 0 along, both methods ignore it, so the begin, node and end calls can
	  * run in any order with the same effect.
	  */
	 public 		void setFilterNode(FilterNode filterNode, int sqn){
	    }
	 
	 public int	setFilterNodeBegin(FilterNode filterNode, Observer caller)
	    {
		 return 0;
	    }
	 
	 public 		void setFilterNodeEnd(FilterNode filterNode, int sqn){
	    }
	 
/**
 * operation and the two all flags are not decoded, and groupUsers is not iterated.
 */
public 		void setGroup(int operation, IdIdNameItem groupNameItem, String groupDescription, int enabled, int allCapabilities, int allAssociations, Vector groupUsers, Vector groupCapabilities, String complianceDelegationUsers, String complianceDelegationUserGroups, Observer caller){
}

public 		void setGroupCapability(IdIdNameItem groupNameItem, Vector groupCapabilityItems, Observer caller){
}
	 
	 /**
	  * sendAdUserInfo and sendDmUsername select nothing.
	  */
	 public 		void setHSMApplicationProperty(HSMApplicationLevelMessageData messageData, Observer caller, boolean sendAdUserInfo, boolean sendDmUsername){
	    }
	 
	 public 		void setHSMInstanceProperty(HSMInstanceNode node, HSMInstanceProperty property, Observer caller){
	    }
	 
	 /**
	  * holidays may be null or empty, because the List is never read.
	  */
	 public 		void setHolidays(CommNetTreeNode node, List<HolidayItem> holidays, Observer caller){
	    }
	 
	/**
	 * indextRetentionTime and the free-space values are not range-checked.
	 */
	public 		void setIndexCacheProperties(IdNameItem indexCache, int indextRetentionTime, int indexCleanupPercent, int enableIndexCache, int indexMinFreeSpaceMB, int indexFreeSpaceWarning, Vector accessPathItemList, Observer caller){
	    }
	 
	 /**
	  * Eighteen parameters, none of which is read. The preempt values are not checked against each
	  * other, and priorities is not iterated.
	  */
	 public 		void setJobManagerParams(Vector priorities, int jobAliveCheckInterval, int stateUpdateIntervalForFileReplicator, int jobAliveRetryCount, boolean queueJob, boolean allowJobPastOperationWindow, boolean allowJobPastDisabledActivity, boolean clientPriority, int backupPreempt, int restorePreempt, int otherPreempt, int queueScheduledJobs, int backupDisabledClients,
			int includeAged, int dceUpdateInterval, int highWatermarkLevel, boolean isEnableMultiplexing, Observer caller){
	    }
	 
	 public 		void setJobOptionsOnCopy(int option, boolean isPrimary, IdNameItem commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, int retTime, Observer caller){
	    }
	 
	 public 		void setLDriveStatus(int libId, int mAgentId, int lDriveId, String drName, int pSoftState, int pHardState, Vector changeddrivecontrollers, Vector changedDescriptionItems, int attributeFlag, Observer caller){
	    }
	 
	 public 		void setLibraryStatus(int mAId, int libraryId, int libraryType, boolean online, Observer caller){
	    }
	 
	 public 		void setLowWaterMark(int libtId, int mAgentId, int spgId, int lowWaterMark, int highWaterMark, String spgName, Vector selectedBarCodePatterns, int priority, int newAutoDiscoverFlag, IdNameItem newMediaType, int libraryType, Observer caller){
	    }
	 
	 /**
	  * Takes more than thirty values. sendAccountInfo does not gate userName and password, and
	  * none of the values is stored.
	  */
	 public 		void setMAgentProperties(MediaAgentNode mANode, IdNameItem defMAInterface, String indexDir, int activityStatus, int indextRetentionTime, int indexCleanupPercent, String userName, String password, boolean sendAccountInfo, int bShareIndexCache, int storePatchLocally, String patchDownloadDirectory, String clientName, String hostName, String csHostName, int attribute, int interval,
			IdNameItem indexCache, int catServMAConnFlag, IdIdItem accessPathItem, int operFlag, IdNameItem hostid, Vector changedDescriptionItems, int maxReservations, int indexMinFreeSpaceMB, int indexFreeSpaceWarning, IdIdIdItem retryNetErrors, IdNameItem intermIdxDir, int operationType, Observer caller){
	    }
	 
	 public 		void setMSSQLApplicationProperty(ApplicationNode.FSPropertyData propertyData, Observer caller){
	    }
	 
	 /**
	  * The two setMagneticLibraryMaintenance overloads differ by a leading ScheduleViewItem. Both
	  * ignore args.
	  */
	 public 		void setMagneticLibraryMaintenance(int libraryId, Vector<MagneticLibraryMaintenanceArguments> args, Observer caller){
	    }
	 
	 public 		void setMagneticLibraryMaintenance(ScheduleViewItem schedule, int libraryId, Vector<MagneticLibraryMaintenanceArguments> args, Observer caller){
	    }
	 
	 /**
	  * thresholdPercentage is not bounded to 0 through 100, and mountTimeout is not compared with
	  * unmountTimeout.
	  */
	 public 		void setMagneticLibraryProperties(int mAId, int libraryId, int libraryType, String newLibName, int libStatus, int lowWaterMark, int maxWritersItem, int reserveSpace, Vector drivePoolList, Vector costCategoryList, int libattr, int libattr2,
								 Vector changedDescriptionItems, int thresholdPercentage, int thresholdVariation, int mountTimeout, int unmountTimeout, Observer caller){
	    }
	 
	 public 		void setMagneticLibraryVolReconciliation(int libraryId, int copyId, int actions, Observer caller){
	    }
	 
	 public 		void setMaintenaceUserInfo(String userName, String password, Observer caller){
	    }
	 
/**
 * The two setMediaLibraryProperties overloads have different, long parameter orders, with the int
 * flags in different positions. Both are empty, so a swapped flag changes nothing here.
 */
public 		void setMediaLibraryProperties(int libraryId, IdNameItem libraryItem, int libraryType, String newLibName, int spgId, int libStatus, int pAutoClean, int mountTimeout, int unmountTimeout, int autoDiscover, IdNameItem defaultMediaType, int useAppendableMedia, 
		int useAppendableMediaTime, int markDriveBrokenIfThresholdExceeded, int mVerifyAccessPathUsingSerialNo, int mCheckForCleanMedia, int mCheckForTapeAlerts, int mMarkMediaNotPhysicallyFullAppendible, int iAutoCleanThresholdsExceedFlag, int iAutoCleanSenseCodeFlag, int iAutoCleanSenseCodeTime, int iAutoCleanSkipFlag, int overWriteMediaInDrive, int unMountEjectMedia, int showMediaRelatedPopUps, Vector changedcaps, Vector changedDescriptionItems, int checkMediaInDrive, IdIdNameItem changedLabelItem, Observer caller){
}

public 		void setMediaLibraryProperties(int libraryId, IdNameItem libraryItem, int libraryType, String newLibName, int spgId, int libStatus,
		int mountTimeout, int unmountTimeout, IdNameItem defaultMediaType, int useAppendableMedia, int useAppendableMediaTime, int iAutoCleanSenseCodeFlag, int iAutoCleanSenseCodeTime,
		int checkMediaInDrive, int overWriteMediaInDrive, int unMountEjectMedia, Vector changedcaps, Vector changedDescriptionItems, IdIdNameItem changedLabelItem, int libattr,
		int libattr2, IdIdNameItem vmsSelection, int changedPreventInit, int changedPeriodicCheck, int changedDisableAutoImport, int changedTURInterval, IdIdItem changedRetryReadIntervalItem, int changedAllowMediumRemoval, int changedDoorOpenOnStartup, int changedPNPDiskSize, Observer caller){
}

public 		void setMediaMovementExportLocation(IdIdNameItem location, String description, Observer caller){
}

public 		void setMediaMovementPolicy(MediaMovementPolicyData policyData, Observer caller){
}

/**
 * Neither char array is read or modified, so its contents stay as the caller passed them.
 */
public 		void setMediaPassword(char[] oldPassword, char[] newPassword, Observer caller){
}

/**
 * jobIds is a raw ArrayList, and retTime is not validated.
 */
public 		void setMultipleJobOptionsOnCopy(int option, boolean isPrimary, ArrayList jobIds, int copyId, int retTime, Observer caller){
}

public 		void setMySQLApplicationProperty(ApplicationNode.FSPropertyData propertyData, Observer caller){
}

/**
 * dataStoragePolicyId and indexStoragePolicyId are not compared.
 */
public 		void setNASClient(int commCellId, String ndmpServerName, String contentPath, IdNameItem clientItem, IdNameItem mediaAgentItem, int dataStoragePolicyId, int indexStoragePolicyId, int operationType, Observer caller){
}

/**
 * offlineMiningLicenseValue is the nested ApplicationNode type, and it is never dereferenced.
 */
public 		void setNDSProperty(int lockHandle, int domainId, int clientId, int appTypeId, int priority, int creatFullIndex, int creatFailIndex, String userName, String password, String description, ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue, Observer caller){
}

public 		void setNWBKProperty(int lockHandle, int domainId, int clientId, int appTypeId, int bkSetId, String bkName, int defaultFlag, int setArchiveBit, int decompress, String description, Observer caller){
}

/**
 * creatFullIndex and creatFailIndex are ints that select nothing.
 */
public 		void setNWFSProperty(int lockHandle, int clientId, int appTypeId, int priority, int creatFullIndex, int creatFailIndex, String userName, String password, int includeSRMDCFlag, Observer caller){
}

/**
 * bkNames is an Object array that is never read.
 */
public 		void setNewDB2BackupSet(int seqNo, DB2InstanceData data, Object[] bkNames, IdNameItem dataSP, IdNameItem indexSP, Observer caller){
}

public 		void setNewTargetMailboxes(CvEntity instance, Vector targetMailboxes, Observer caller){
}

/**
 * Both setOInstanceProperty overloads return 0. The second adds galaxyInstnceLevel, which is not
 * read.
 */
public int	setOInstanceProperty(int seqNo, int operation, OracleInstanceInfo inst, OracleInstance oInstance, Observer caller) {
	 return 0;
}

public int	setOInstanceProperty(int seqNo, int operation, OracleInstanceInfo inst, OracleInstance oInstance, boolean galaxyInstnceLevel, Observer caller) {
	 return 0;
	}

/**
 * operationVector is not iterated.
 */
public 		void setOperationWindowRules(Vector operationVector, int operation, Observer caller){
}

/**
 * operationId is not decoded.
 */
public 		void setOracleInstanceForQRAgent(OracleInstanceDataForQRAgent odata, int operationId, Observer caller){
}

public 		void setOracleSubClient(int seqNo, Vector subClients, Observer caller){
}

/**
 * configData is never dereferenced.
 */
public 		void setPatchConfiguration(UpdateConfig configData, Observer caller){
}

/**
 * pVector is not iterated.
 */
public 		void setPipelineConfig(int instanceId, int backupSetId, int subClientId, Vector pVector, Observer caller){
}

/**
 * qnetId is a long, and setAsPrimary selects nothing. unRegisterQnet takes the same id and name
 * and is also empty.
 */
public 		void setPrimaryCommnetServer(Observer caller, long qnetId, String qnetName, boolean setAsPrimary){
}

/**
 * Returns 0 for any sapInstanceInfos, including an empty Vector.
 */
public int	setSAPInstanceProperty(int seqNo, Vector sapInstanceInfos, Observer caller)
	    {
		 return 0;
	    }
	 
	 public 		void setSQLiDAAuthentication(SQLAuthenticationObject object, int clientId, int appId, Observer caller){
	    }
	 
/**
 * Returns 0 for any ScheduleViewItem, and sch is not dereferenced.
 */
public int	setSchedule(ScheduleViewItem sch, Observer caller){
	 return 0;
}

/**
 * scheduleList is not iterated.
 */
public 		void setScheduleOperation(Vector scheduleList, Observer caller){
}

/**
 * setScratch false and setScratch true behave alike.
 */
public 		void setScratch(int libraryId, ArrayList listOfMedia, boolean setScratch, Observer caller){
}

/**
 * listOfMedia is never read.
 */
public 		void mediaPrefetch(ArrayList listOfMedia, Observer caller){
}

public 		void setSearchCriteriaList(String str, int clientId, int appId, Observer caller){
}

/**
 * Neither password string is read, and backupLevel is not decoded.
 */
public 		void setSharePointV2Properties(int lockHandle, int clientId, int appTypeId, String serverName, String siteAccount, String siteAccountPassword, String adminGroupUser, String adminGroupPassword, int backupLevel, int forceTopManagerRelease, int sqlDbsHostedRemotely, String indexBackupRestorePath, String description, Observer caller){
}

/**
 * Takes about thirty values, including two filter Vectors of String. Neither filter is applied,
 * and the config and spChanged flags select nothing.
 */
public 		void setSharePointV2SubClient(SharePointV2SubClientNode xSubClient, String preBackup, String postBackup, int retentionTime, int retentionCycle, IdNameItem archiveGroup, IdNameItem indexArchiveGroup, Vector content, String name, boolean isDefault, Observer caller, boolean config, int backupStream, IdNameItem prepostUser, String prepostPassword, int compressionwhere, int networkAgents, int networkThrottle, int activityControll, int encryptionType, long subclientPropertiesFlag, AppToDataPathItems appToDataPathItemsToServer, boolean spChanged, String description, int singleInstancing, int bufferSize, Vector<String> includedFilter, Vector<String> excludedFilter){
}

/**
 * addedContent and deletedContent are raw HashMaps that are never iterated, so an overlap between
 * them is not detected.
 */
public 		void setSharePointV2SubClientContents(SharePointV2ApplicationNode appNode, HashMap addedContent, HashMap deletedContent, boolean isApply, boolean firstApply, Observer caller){
}

/**
 * sharedProfiles and fsIdxCacheData are raw Lists that are not read.
 */
public 		void setShareProfiles(List sharedProfiles, List fsIdxCacheData, int op, Observer caller){
}

public 		void setShelfProperties(ShelfLibraryItem shelflibitem, Observer caller){
}

/**
 * The two XmbSubClientNode overloads differ by respond, which is not read, and neither takes an
 * Observer.
 */
public void setSubClient(int lockHandle, XmbSubClientNode subClient, int mode) {
	
}

public void setSubClient(int lockHandle, XmbSubClientNode subClient, int mode, int respond) {
	
}

/**
 * This setSubClient takes a Vector of subclients and two booleans, and no Observer. Nothing is
 * iterated.
 */
public 		void setSubClient(int lockHandle, Vector subClients, boolean sharepointDoc, boolean forceUseOfV2APIs){
	    }
	 
	 
/**
 * Same shape as sendSubClientHeader, and also empty.
 */
public 		void setSubClient(int lockHandle, SetSubClientNode subClient){
}

/**
 * setSubClientBegin and setSubClientEnd bracket nothing here, so they can be called in any order
 * or not at all with the same result.
 */
public 		void setSubClientBegin(CommNetTreeNode client, Observer caller){
}

public 		void setSubClientEnd(CommNetTreeNode client){
}

/**
 * subStoresTable is a raw Hashtable that is never read.
 */
public 		void setSubStores(CvEntity backupset, Hashtable subStoresTable, int type, Observer caller){
}

/**
 * thresholdLevels may be null, because the array is never indexed.
 */
public 		void setThresholds(int maxEventLogSize, int dbSpaceCheckInterval, int GuiTimeOutInMins, int maxRetEvDaysNum, boolean useExactIndex, int[] thresholdLevels, Observer caller){
}

/**
 * unixExpireTime is not compared with the current time, and userGroups is not iterated.
 */
public 		void setUser(int operation, IdNameItem userNameItem, String currentPassword, String userPassword, String userDescription, String userLoginName, String userEmail, int agingRule, int unixExpireTime, int enabled, 
	  		  Vector userGroups, Observer caller){
}

public 		void setUserGroup(IdNameItem userNameItem, Vector groupPair, Observer caller){
}

/**
 * caller comes first, and password is not read.
 */
public 		void setUserPrePostImpersonation(Observer caller, int clientId, int appTypeId, IdNameItem userName, String password){
}

/**
 * subclient is an int, and mailBoxes is a raw List that is not read.
 */
public 		void setXMBWildCardMailBox(CvEntity backupset, List mailBoxes, int subclient, Observer caller){
}

/**
 * flag is a long, and the booleans select nothing.
 */
public 		void setXdbProperty(int lockHandle, int clientId, int appTypeId, String serverName, String siteAccount, String siteAccountPassword, int backupLevel, int useSnapShotWriter, long flag, String description, 
  		  String dcDblocation, boolean generateExActivityLog, boolean isCopyBackupSelected, int includeSRMDCFlag, Observer caller){
}

/**
 * prePostInfo is a PrePostBackupPanel that is never read, and spRefTimeChnaged selects nothing.
 */
public 		void setXdbSubClient(XdbSubClientNode xSubClient, PrePostBackupPanel prePostInfo, int retentionTime, int retentionCycle, IdNameItem archiveGroup, IdNameItem indexArchiveGroup, Vector content, String name, boolean isDefault, Observer caller, boolean config, int backupStream, int compressionwhere, int networkAgents, int networkThrottle, int activityControll, int encryptionType, long subclientPropertiesFlag, boolean spRefTimeChnaged, int singleInstancing){
}

/**
 * isApply and firstApply are not read, so either order of apply calls behaves the same.
 */
public 		void setXdbSubClientContents(XdbApplicationNode backupSet, Vector vector, boolean isApply, boolean firstApply, Observer caller){
}

/**
 * The two setXmbBackupSetProperty overloads take either a node or raw ids with a description.
 * Neither forwards to the other.
 */
public void	setXmbBackupSetProperty(XmbBackupSetNode aNode, int autoBackup, int isDefault, int autoDiscover, String name, int backupSetPropertiesFlags, Observer caller)
	    {
	    }
	 
	 public void	setXmbBackupSetProperty(int lockHandle, int clientId, int appTypeId, int instanceId, int backupSetId, int autoBackup, int isDefault, int autoDiscover, String name, int backupSetPropertiesFlags, String description, Observer caller)
	    {
	    }
	 
/**
 * There are six setXmbProperty overloads. All begin with the same twenty-one values, from
 * lockHandle to recalToFoldOWA, and differ in their tail: the dirOwaUrl or owaUrl form,
 * retentionTime, dbProp, description, flags, offlineMiningLicenseValue and exchangeVersion. None
 * delegates, and all six are empty.
 */
public 		void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, 
  		  boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, 
  		  int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, CIDirShare dirOwaUrl, Observer caller){
}

public 		void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex,
		boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList,
		int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, String owaUrl,
		String desc, boolean isContentAutoDiscoveryEnabled, boolean isOptimizedDataForSearch, boolean isHostedExchange, Observer caller){
}

public 		void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex,
		boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot,
		String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd,
		int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp, String owaUrl, String desc, boolean isContentAutoDiscoveryEnabled,
		boolean isOptimizedDataForSearch, boolean isHostedExchange, ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue, Observer caller){
}

public 		void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, 
				boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot,
				String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, Observer caller){
}

public 		void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex,
				boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot,
				String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd,
				int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp, CIDirShare dirOwaUrl, Observer caller){
}

public 		void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex,
						boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot,
						String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd,
						int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp, String description, boolean isContentAutoDiscoveryEnabled,
						boolean isOptimizedDataForSearch, boolean isHostedExchange, int includeSRMDCFlag, IdNameItem exchangeVersion, Observer caller){
}

/**
 * seqNo is not returned or used, and subClients is not iterated.
 */
public 		void setXmbSubClient(int seqNo, int clientId, int appId, int instanceId, Vector subClients, Observer caller){
}

/**
 * addedContent and removedContent are raw Maps that are not compared.
 */
public 		void setXmbSubClientContents(XmbBackupSetNode backupSet, Map addedContent, Map removedContent, Observer caller){
}

public 		void setXmbSubClientProperty(XmbSubclientMessageData xmbSubclientMessageData, Observer caller){
}

/**
 * operation is not decoded.
 */
public 		void simpleLibraryControl(int mAId, int libraryId, int libraryType, int operation, Observer caller){
}

/**
 * There are ten simpleMediaControl overloads, which mix String or IdIdNameItem locations, barCode,
 * container, verifyMedia and an int named dummy. None forwards to another, and all ten are empty.
 */
public 		void simpleMediaControl(int libId, int mAgentId, int mId, int operation, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, int operation, String location, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, int operation, String location, boolean verifyMedia, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, IdNameItem container, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, IdIdNameItem location, int dummy, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, String barCode, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, String barCode, IdNameItem container, Vector changedDescriptionItems, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, Observer caller){
}

public 		void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, IdIdNameItem location, String barCode, int verifyMedia, IdNameItem container, Vector changedDescriptionItems, Observer caller){
}

/**
 * ugId, operation and location are ignored.
 */
public 		void simpleUGControl(int libId, int mAgentId, int ugId, int operation, String location, Observer caller){
}

/**
 * validationflags and validationresflags are not decoded.
 */
public 		void stampMediaFromDrive(int libraryid, int driveid, int validationflags, int validationresflags, String mediaLabel, String location, Observer caller){
}

/**
 * jobId is a long, and there is no Observer parameter.
 */
public void stopJobAttempts(long jobId) {

}

	 /**
	  * Returns 0 for every operation, and the IdNameItem arguments may be null.
	  */
	 public 		int subClientControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, IdNameItem backupSetId, IdNameItem subClient, int operation, Observer caller)
	    {
		 return 0;
	    }
	 
	 /**
	  * The same as subClientControl with an extra snapshotVolumeUnit, and it also returns 0.
	  */
	 public 		int subClientControlForSnapshotVolumeUnit(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, IdNameItem backupSetId, IdNameItem subClient, IdNameItem snapshotVolumeUnit, int operation, Observer caller)
	    {
		 return 0;
	    }
	 
	 public 		void unRegisterQnet(Observer caller, long qnetId, String qnetName){
	    }
	 
	 /**
	  * operationType is not decoded.
	  */
	 public 		void unloadMedia(int libId, int lDriveId, int operationType, Observer caller){
	    }
	 
	 /**
	  * iLibAttribute and the two booleans are not read.
	  */
	 public 		void updateLibraryAttribute(int libraryId, int libraryType, boolean isOverwriteMedia, int iLibAttribute, boolean isEzConfigured, Observer caller){
	    }
	 
	 /**
	  * volblocksize, totaldatasize and chunksize are not checked against each other.
	  */
	 public 		void validateDrive(int libraryid, int mediaagentId, int mediaId, IdNameItem mediaSideItem, int driveid, IdNameItem drivepoolItem, int volblocksize, int totaldatasize, 
			 int chunksize, int validateflag, int filemarker, int validateresflag, String description, Observer caller){
	    }
	 
	 /**
	  * policyIds is not iterated.
	  */
	 public 		void viewMediaForMovementPolicy(Vector policyIds, Observer caller){
	    }
	 
	 /**
	  * These two getClientList overloads add groupId after caller. Neither forwards to the shorter
	  * forms.
	  */
	 public 		void getClientList(int feature, int alertType, int filter, int option, Observer caller, boolean hasCommNetOnly, int groupId){
	    }
	 
	 public 		void getClientList(int feature, int alertType, int filter, int option, Observer caller, int groupId){
	 }
	 
	 /**
	  * unixTime and option are ignored along with the ids.
	  */
	 public 		void getDB2StroagePaths(int clientId, int appTypeId, int instanceId, int backupSetId, int option, int unixTime, Observer caller){
	 }
	 
}
