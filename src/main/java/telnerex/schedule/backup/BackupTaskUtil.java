/*
 * Static helpers for building, inspecting and submitting backup tasks in the client tree UI. Most
 * query methods resolve the task's source entity to a node through the shared ClientsNode tree and
 * then branch on the node's concrete type to read one flag. The overloads that take an Object skip
 * that lookup and reuse a node the caller already resolved, for example the two nodes returned by
 * getTreeNodeOfAppIdItem. The createTask overloads build an immediate task and apply
 * group-dependent defaults in a fixed order. submitTask runs prepBackupTaskBeforeSubmit before it
 * sends the task info to the server as a CreateTaskReq.
 */
package telnerex.schedule.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.VSVendor;
import telnerex.msgs.Ida.DocumentumSubclientProperties;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.IncrementalLevel;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumSubClientNode;
import telnerex.treenode.SubClientNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * Holds no fields. Each helper reads what it needs from the task and the ClientsNode tree on every
 * call, so results follow the current tree state.
 */
public class BackupTaskUtil {
	/**
	 * True only when the task has an entity and that entity is typed as a backup set. A null
	 * entity gives false.
	 */
	public static boolean isBackupAllSubclients(CVTask task) {
		return task.getEntity() != null && task.getEntity().get_type_(false) == EntityType.BACKUPSET_ENTITY;
	}

	/**
	 * A backup-set entity is rejected before any lookup, and a null entity also gives false
	 * without a lookup. Otherwise the source node must be a SubClientNode marked default. Any
	 * exception from the lookup is printed and reported as false.
	 */
	public static boolean isDefaultSubclients(CVTask task) {
		if (task.getEntity() != null && task.getEntity().get_type_(false) == EntityType.BACKUPSET_ENTITY) {
			return false;
		}
		if (task.getEntity() != null) {
			try {
				Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task
						.getSourceAppId());
				if (o == null || !(o instanceof SubClientNode)) {
					return false;
				}
				return (((SubClientNode) o).isDefault());
			} catch (Exception ex) {
				ex.printStackTrace();
				return false;
			}
		}
		return false;
	}

	/**
	 * Policies are answered false without a tree lookup. A system-state subclient that is also the
	 * default subclient gives false.
	 */
	public static boolean isSystemStateSubClient(CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (o != null && o instanceof SubClientNode) {
			SubClientNode sClient = (SubClientNode) o;
			if (sClient.isSystemStateSubClient() && !sClient.isDefault()) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * True for a SharePoint V2 subclient node, or for an application node with at least one such
	 * child. The cast to Object lets the instanceof test compile however CommNetTreeNode relates
	 * to the subclient type.
	 */
	public static boolean isSharepointV2SubClient(CVTask task) {
		Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (o instanceof SharePointV2SubClientNode) {
			return true;
		} else if (o instanceof SharePointV2ApplicationNode) {
			List<? extends CommNetTreeNode> children = ((SharePointV2ApplicationNode) o).getChildrens();
			for (CommNetTreeNode child : children) {
				if ((Object) child instanceof SharePointV2SubClientNode) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The specific node types are tested before SubClientNode, so a node of one of those types
	 * that is also a SubClientNode answers with its own flag and not with isVssSelected.
	 * SqlSubClientNode is reached only when the node is not a SubClientNode. Policies and contexts
	 * outside the snapshot-capable group give false before any lookup.
	 */
	public static boolean isUseSnapShot(CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		if (!task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_SUPPORTS_SNAPSHOT)) {
			return false;
		}
		Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (o == null) {
			return false;
		}
		if (o instanceof XmbSubClientNode) {
			return ((XmbSubClientNode) o).isUsingSnapShot();
		} else if (o instanceof XdbSubClientNode) {
			return ((XdbSubClientNode) o).isUsingSnapShot();
		} else if (o instanceof XdbApplicationNode) {
			return ((XdbApplicationNode) o).getUseSnapShotWriter();
		} else if (o instanceof SubClientNode) {
			return ((SubClientNode) o).isVssSelected();
		} else if (o instanceof SqlSubClientNode) {
			return ((SqlSubClientNode) o).isVssOptionSelected();
		}
		return false;
	}

	/**
	 * Subclient-like nodes report the on-demand flag of their parent backup set. If the parent is
	 * not a BackupSetNode, control falls through to the later type checks and normally ends in
	 * false. SharePoint subclients use their parent application node instead. Any exception is
	 * printed and treated as false.
	 */
	public static boolean isOnDemandBackupSet(CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null) {
				return false;
			}
			if (o instanceof SubClientNode) {
				TreeNode parent = ((SubClientNode) o).getParent();
				if (parent instanceof BackupSetNode) {
					return ((BackupSetNode) parent).isOnDemand();
				}
			}
			if (o instanceof NasSubClientNode) {
				TreeNode parent = ((NasSubClientNode) o).getParent();
				if (parent instanceof BackupSetNode) {
					return ((BackupSetNode) parent).isOnDemand();
				}
			}
			if (o instanceof HSMSubClientNode) {
				TreeNode parent = ((HSMSubClientNode) o).getParent();
				if (parent instanceof BackupSetNode) {
					return ((BackupSetNode) parent).isOnDemand();
				}
			}
			if (o instanceof BackupSetNode) {
				return ((BackupSetNode) o).isOnDemand();
			}
			if (o instanceof SharePointV2SubClientNode) {
				TreeNode parent = ((SharePointV2SubClientNode) o).getParent();
				if (parent instanceof SharePointV2ApplicationNode) {
					return ((SharePointV2ApplicationNode) parent).isOnDemand();
				}
			}
			if (!(o instanceof SharePointV2ApplicationNode))
				return false;
			return ((SharePointV2ApplicationNode) o).isOnDemand();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Follows the same parent walk as isOnDemandBackupSet, but the backup set must be both
	 * on-demand and a CDR FSDM backup set. There are no SharePoint branches, so those nodes give
	 * false.
	 */
	public static boolean isCDROnDemandBackupSet(CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null) {
				return false;
			}
			if (o instanceof SubClientNode) {
				TreeNode parent = ((SubClientNode) o).getParent();
				if (parent instanceof BackupSetNode) {
					return ((BackupSetNode) parent).isOnDemand() && ((BackupSetNode) parent).isCdrFsdmBackupset();
				}
			}
			if (o instanceof NasSubClientNode) {
				TreeNode parent = ((NasSubClientNode) o).getParent();
				if (parent instanceof BackupSetNode) {
					return ((BackupSetNode) parent).isOnDemand() && ((BackupSetNode) parent).isCdrFsdmBackupset();
				}
			}
			if (o instanceof HSMSubClientNode) {
				TreeNode parent = ((HSMSubClientNode) o).getParent();
				if (parent instanceof BackupSetNode) {
					return ((BackupSetNode) parent).isOnDemand() && ((BackupSetNode) parent).isCdrFsdmBackupset();
				}
			}
			if (!(o instanceof BackupSetNode))
				return false;
			return ((BackupSetNode) o).isOnDemand() && ((BackupSetNode) o).isCdrFsdmBackupset();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Policy tasks and contexts without group id 125 give false. Otherwise the answer is true
	 * unless a PostgreSQL backup set is found, either the node itself or its parent. In that case
	 * the result is the negation of isFSBackupSet: an FS backup set gives false and any other
	 * backup set gives true. A null node, or a node with neither relation, gives true. A non-null
	 * node that is not a CommNetTreeNode throws ClassCastException at the cast.
	 */
	public static boolean isPostgresDefaultFSBackupSet(Object node, CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		if (!task.getAppGroupContext().isIdExists(125)) {
			return false;
		}
		if (node != null) {
			CommNetTreeNode treeNode = (CommNetTreeNode) node;
			PostgreSQLBackupSetNode backupSetNode = null;
			if (treeNode != null) {
				if ((Object) treeNode instanceof PostgreSQLBackupSetNode) {
					backupSetNode = (PostgreSQLBackupSetNode) (Object) treeNode;
				} else if (treeNode.getParent() instanceof PostgreSQLBackupSetNode) {
					backupSetNode = (PostgreSQLBackupSetNode) treeNode.getParent();
				}
				if (backupSetNode != null) {
					return !(backupSetNode.isFSBackupSet());
				}
			}
		}
		return true;
	}

	/**
	 * Uses getBackupSetNodeFromAppIdItem, so the backup set that owns the source entity is
	 * inspected, not the subclient node.
	 */
	public static boolean isNASImageBackupSet(CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		Object o = ClientsNode.instance(task.getContext()).getBackupSetNodeFromAppIdItem(task.getSourceAppId());
		if (o instanceof NasBackupSetNode) {
			return ((NasBackupSetNode) o).getImageBackupSet();
		}
		return false;
	}

	/**
	 * Only Notes DB subclient nodes can answer true. Policies, other node types and lookup
	 * exceptions give false.
	 */
	public static boolean isTransacLogSubclient(CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof NotesDBSubClientNode)) {
				return false;
			}
			return ((NotesDBSubClientNode) o).isTransactionLogSubclient();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Policies answer true here. For real tasks, anything other than an Oracle subclient node
	 * gives false.
	 */
	public static boolean isBackupArchiveLog(CVTask task) {
		if (task.isPolicy()) {
			return true;
		}
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof OSubClientNode)) {
				return false;
			}
			return ((OSubClientNode) o).getBackupArchiveLog();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Defaults to true for policies, for non-Oracle nodes, and after a lookup exception. False
	 * only when the Oracle subclient is in OFFLINEDB mode or has bit 0x100 set in its properties
	 * flags. For example, flags 0x104 & 0x100 = 0x100, which is nonzero, so the result is false.
	 */
	public static boolean showArchiveLogs(CVTask task) {
		if (task.isPolicy()) {
			return true;
		}
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof OSubClientNode)) {
				return true;
			}
			OSubClientNode subClientNode = (OSubClientNode) o;
			if (subClientNode.getBackupMode() == OSubClientNode.OFFLINEDB || (subClientNode.getSubClientPropertiesFlags() &
					0x100L) != 0L) {
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}

	/**
	 * Policies answer true without a lookup. Otherwise the source node must be a SubClientNode
	 * with its snap option enabled.
	 */
	public static boolean isSnapEnabled(CVTask task) {
		if (task.isPolicy()) {
			return true;
		}
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof SubClientNode)) {
				return false;
			}
			return ((SubClientNode) o).isSnapOptionEnabled();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns null when the source node is not a file replication application node or the lookup
	 * throws, so callers must check for null.
	 */
	public static ReplicationSetData getDefaultReplicationSetData(CVTask task) {
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof FileReplicationApplicationNode)) {
				return null;
			}
			return ((FileReplicationApplicationNode) o).getCache().getDefaultReplicationSet();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Only the source entity's application id is compared with 80. No tree lookup is done.
	 */
	public static boolean isOracleRac(CVTask task) {
		return task.getSourceAppId().getApplicationId() == 80;
	}

	/**
	 * Without a client id/name item the answer is false and ClientsUtil is not asked. Unlike
	 * isPre61Release, policies are not short-circuited here.
	 */
	public static boolean isPre70Release(CVTask task) {
		if (task.getSourceAppId().getClientIdNameItem() != null) {
			return !ClientsUtil.getInstance(task.getContext()).is70OrMoreRecentClient(task.getSourceAppId().getClientId
					());
		}
		return false;
	}

	/**
	 * Policies and entities without a client id/name item give false. Otherwise the answer is the
	 * negation of the client version check in ClientsUtil.
	 */
	public static boolean isPre61Release(CVTask task) {
		if (task.isPolicy()) {
			return false;
		}
		if (task.getSourceAppId().getClientIdNameItem() != null) {
			return !ClientsUtil.getInstance(task.getContext()).is61OrMoreRecentClient(task.getSourceAppId().getClientId
					());
		}
		return false;
	}

	/**
	 * Gives null unless the source node is a ReplicationSubClientNode. Exceptions are printed and
	 * also give null.
	 */
	public static ReplicationSubClientData getQRSubclientData(CVTask task) {
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof ReplicationSubClientNode)) {
				return null;
			}
			return ((ReplicationSubClientNode) o).getSubclientData();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Gives null unless the source node is a ReplicationSetNode, so callers such as
	 * isAllowRecoveryPointSetonRepsetNode treat a missing node as "not allowed".
	 */
	public static ReplicationSetData getCDRReplicationSetData(CVTask task) {
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof ReplicationSetNode)) {
				return null;
			}
			return ((ReplicationSetNode) o).getReplicationSetData();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Takes an explicit context and entity, so it also works for entities other than the task
	 * source, as isDDR and isSDR use it.
	 */
	public static ReplicationSetNode getCDRReplicationSetNode(IContext context, CvEntity entity) {
		try {
			Object o = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
			if (o == null || !(o instanceof ReplicationSetNode)) {
				return null;
			}
			return (ReplicationSetNode) o;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * The sub task type is ADMIN for EXTERNAL_DATA_PROCESSOR and PREPARATION, and BACKUP for every
	 * other operation. PREPARATION tasks get none of the group defaults. Unlike the one-argument
	 * overload, this one never sets the SharePoint user object or the granular recovery defaults.
	 */
	public static CVTask createTask(CommNetTreeNode commNetTreeNode, TaskOperationType taskOperationType) {
		CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(commNetTreeNode));
		SubTaskInfo subTaskInfo = task.getJob();
		subTaskInfo.getSubTask().setOperationType(taskOperationType);
		subTaskInfo.getSubTask().setSubTaskType((taskOperationType == TaskOperationType.EXTERNAL_DATA_PROCESSOR ||
				taskOperationType == TaskOperationType.PREPARATION) ? SubTaskType.ADMIN : SubTaskType.BACKUP);

		task.getTask().setTaskType(TaskType.IMMEDIATE);
		if (taskOperationType != TaskOperationType.PREPARATION) {
			IGroupContext context = task.getAppGroupContext();
			// File System and ExchangeMessaging..set Backup Type
			setDefsForXMb(context, task, commNetTreeNode);
			// When a context is in both the Exchange mailbox and file-system groups, this call
			// runs second, so its BEFORE_SYNTH incremental level overwrites AFTER_SYNTH.
			setDefsForFileSystem(context, task, commNetTreeNode);
			// set backup level for DMAs
			setDefsForDMAs(context, task);
			// backup all subclients if connection is at client level
			setBackupAllSubclient(context, task);
			// set backup set id.. this is for specific backupset backup
			setBackSetID(task, commNetTreeNode);

		}
		return task;
	}

	/**
	 * Always builds an immediate BACKUP task and then applies every default setter in order.
	 * Granular recovery defaults come last and read backup options that earlier setters may
	 * already have changed.
	 */
	public static CVTask createTask(CommNetTreeNode commNetTreeNode) {
		CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(commNetTreeNode));
		SubTaskInfo subTaskInfo = task.getJob();
		subTaskInfo.getSubTask().setOperationType(TaskOperationType.BACKUP);
		subTaskInfo.getSubTask().setSubTaskType(SubTaskType.BACKUP);

		task.getTask().setTaskType(TaskType.IMMEDIATE);
		IGroupContext context = task.getAppGroupContext();
		// File System and ExchangeMessaging..set Backup Type
		setDefsForXMb(context, task, commNetTreeNode);
		setDefsForFileSystem(context, task, commNetTreeNode);
		// set backup level for DMAs
		setDefsForDMAs(context, task);
		// backup all subclients if connection is at client level
		setBackupAllSubclient(context, task);
		// set backup set id.. this is for specific backupset backup
		setBackSetID(task, commNetTreeNode);
		// The SharePoint subclient node is kept as the task's user object for later use by the
		// caller.
		setDefsForSP(task, commNetTreeNode);
		// When granular recovery applies and the source is not an image type, the node must be
		// non-null, because that setter reads its entity.
		setDefaultsForGranularRecovery(task, commNetTreeNode);

		return task;
	}

	/**
	 * The null check is explicit, because instanceof on the cast value would already give false
	 * for null.
	 */
	private static void setDefsForSP(CVTask task, CommNetTreeNode commNetTreeNode) {
		if (commNetTreeNode != null && (Object) commNetTreeNode instanceof SharePointV2SubClientNode) {
			task.setUserObject(commNetTreeNode);
		}
	}

	private void setDefsForSybase(IGroupContext context, CVTask task) {

	}

	/**
	 * Any context in the DMA group starts at FULL level, and prepBackupTaskBeforeSubmit later
	 * relies on that level to keep creating a new index.
	 */
	private static void setDefsForDMAs(IGroupContext context, CVTask task) {
		if (!context.isGroupExists(AppTypes.APPGRP_DMA))
			return;
		task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
		return;
	}

	/**
	 * Acts only on policy tasks. A subclient id of 0 means the task is not bound to one subclient.
	 * For that case the HSM file-system group also sets the except-default flag, and any context
	 * entity sets backup-all-subclients.
	 */
	private static void setBackupAllSubclient(IGroupContext context, CVTask task) {
		if (!task.isPolicy()) {
			return;
		}
		if (task.getSourceAppId().getSubclientId() == 0 && context.isGroupExists(AppTypes.APPGRP_HSMFs)) {
			task.getBackupOpts().setBkpExceptDefaultSubclient(true);
		}
		if (context.getEntity() != null && task.getSourceAppId().getSubclientId() == 0) {
			task.getBackupOpts().setBkpAllSubclients(true);
		}
	}

	/**
	 * Returns the Oracle subclient's backup device code. Policies, other node types and exceptions
	 * all give 0, which setDefaultsForNewTask then treats as a non-util-file device.
	 */
	public static int getSapForOraclebackupLevel(CVTask task) {
		int backupDevice = 0;
		if (task.isPolicy()) {
			return 0;
		}
		try {
			Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if (o == null || !(o instanceof OSubClientNode)) {
				return 0;
			}
			return ((OSubClientNode) o).getBackupDevice();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return backupDevice;
	}

	/**
	 * File-system-like contexts get an incremental run with the incremental level set before
	 * synthetic full.
	 */
	private static void setDefsForFileSystem(IGroupContext context, CVTask task, CommNetTreeNode node) {
		if (!context.isGroupExists(AppTypes.APPGRP_FileSystemLikeIDA))
			return;
		task.getBackupOpts().setRunIncrementalBackup(true);
		task.getBackupOpts().setIncLevel(IncrementalLevel.BEFORE_SYNTH);
	}

	/**
	 * Exchange mailbox contexts get an incremental run with the incremental level set after
	 * synthetic full.
	 */
	private static void setDefsForXMb(IGroupContext context, CVTask task, CommNetTreeNode node) {
		if (!context.isGroupExists(AppTypes.APPGRP_ExchangeMailbox))
			return;
		task.getBackupOpts().setRunIncrementalBackup(true);
		task.getBackupOpts().setIncLevel(IncrementalLevel.AFTER_SYNTH);

	}

	/**
	 * Copies the node's backup set id onto the task entity. The task entity must be non-null
	 * whenever a node is passed.
	 */
	private static void setBackSetID(CVTask task, CommNetTreeNode node) {
		if (node != null) {
			task.getEntity().setBackupsetId(node.getBackupSetId());
		}
	}

	/**
	 * The pre-submit checks run before the task info is read, so option changes made there are
	 * sent. A RemoteException is shown to the user and not rethrown, so the caller cannot detect
	 * the failure.
	 */
	public static void submitTask(CVTask task) {
		prepBackupTaskBeforeSubmit(task);
		CreateTaskReq createTaskReq = new CreateTaskReq();
		createTaskReq.setTaskInfo(task.getTaskInfo());
		try {
			XMLServerObject.getInstance(task.getContext()).requestServer(createTaskReq);
			System.out.println("test");
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
	}

	public static void prepBackupTaskBeforeSubmit(CVTask task) {// checks before submit
		// Example: a DMA application at INCREMENTAL level gets createNewIndex turned off. FULL and
		// SYNTHETIC_FULL leave it as it is.
		if (GUIMessage.isDMA(task.getSourceAppId().getApplicationId())) {
			if (task.getBackupOpts().getBackupLevel() != BackupLevel.FULL && task.getBackupOpts().getBackupLevel() !=
					BackupLevel.SYNTHETIC_FULL) {
				task.getBackupOpts().getDataOpt().setCreateNewIndex(false);
			}
		}
	}

	/*--- CDR SPECIFIC --*/
	public static void backupCDRfromBrowse(CVTask task, boolean fromBrowse) {
		// Stores the flag as the CDR backup-recovery-point option, which isbackupCDRfromBrowse
		// reads back.
		task.getBackupOpts().getCdrOptions().setBackupRecoveryPoint(fromBrowse);
	}

	public static boolean backupCDRfromDestinationVolume(CVTask task) {
		List<String> volumes = task.getBackupOpts().getCdrOptions().getDestinationVolumes(false);
		// True only for a non-null, non-empty list of destination volumes.
		return volumes != null && volumes.size() > 0;
	}

	/**
	 * The recovery point job id is also read by isOnlyFullBackupSupported, where a positive value
	 * forces full-only for application ids 84 and 92.
	 */
	public static void setRpJobId(CVTask task, long jobId) {
		task.getBackupOpts().getCdrOptions().setJobId(jobId);
	}

	public static boolean isbackupCDRfromBrowse(CVTask task) {
		return task.getBackupOpts().getCdrOptions().getBackupRecoveryPoint();
	}

	public static boolean hideCreateRecoveryPointOption(CVTask task) {
		// Two lookups happen here: one for the node's DDR flag and one, inside
		// isAllowRecoveryPointSetonRepsetNode, for its data. Both must succeed for a true result.
		ReplicationSetNode replNode = getCDRReplicationSetNode(task.getContext(), task.getSourceAppId());
		if (replNode != null) {
			return replNode.isDDR() && isAllowRecoveryPointSetonRepsetNode(task);
		}
		return false;
	}

	public static boolean isDDR(IContext context, CvEntity entity) {
		// A backup set id of zero or less gives false without touching the tree.
		if (entity.getBackupsetId() <= 0) {
			return false;
		}
		ReplicationSetNode replNode = getCDRReplicationSetNode(context, entity);
		if (replNode != null) {
			return replNode.isDDR();
		}
		return false;
	}

	public static boolean isSDR(IContext context, CvEntity entity) {
		if (entity.getBackupsetId() <= 0) {
			return false;
		}
		ReplicationSetNode replNode = getCDRReplicationSetNode(context, entity);
		// The replication set data is null-checked, so a node without data gives false.
		if (replNode != null && replNode.getReplicationSetData() != null) {
			return replNode.getReplicationSetData().isSDRMode();
		}
		return false;
	}

	public static boolean isAllowRecoveryPointSetonRepsetNode(CVTask task) {
		ReplicationSetData data = getCDRReplicationSetData(task);
		if (data != null) {
			return data.isAllowConsistencyPoints();
		}
		return false;
	}

	/**
	 * A null task is ignored. The not-editing blocks apply only to new tasks, so edited tasks keep
	 * their stored choices. The storage policy override and the storage policy are cleared for
	 * every task, including edits.
	 */
	public static void setAdvacedTabDefaultValuesBaseonConditions(CVTask task) {
		if (task == null) {
			return;
		}
		if (!task.isEditing()) {
			// New DMA tasks start without a new index, matching the pre-submit rule.
			if (task.getAppGroupContext() != null && task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_DMA)) {
				task.getBackupOpts().getDataOpt().setCreateNewIndex(false);
			}
		}

		if (!task.isEditing()) {
			// Following mount points is set to the inverse of the SILO backup option.
			task.getBackupOpts().getDataOpt().setFollowMountPoints(!task.getBackupOpts().getRunSILOBackup());
			task.getBackupOpts().getDataOpt().setSkipConsistencyCheck(task.getBackupOpts().getDataOpt()
					.getSkipConsistencyCheck());
		}
		Utilities.setNull("storagePolicyOverride", task.getBackupOpts().getMediaOpt());
		task.getBackupOpts().getMediaOpt().setStoragePolicy(null);
		IGroupContext context = task.getAppGroupContext();
		if (context != null) {
			// SQL policy contexts null these data option fields by name through Utilities.setNull,
			// which differs from setting them to false.
			if (context.isSubContextOf(AppTypes.APPGRP_SQL_POLICY)) {
				Utilities.setNull("createNewIndex", task.getBackupOpts().getDataOpt());
				Utilities.setNull("followMountPoints", task.getBackupOpts().getDataOpt());
			}
			// DB2 contexts drop any Oracle options object that is present.
			if (context.isSubContextOf(AppTypes.APPGRP_DB2) && task.getBackupOpts().getOracleOptions(false) != null) {
				task.getBackupOpts().setOracleOptions(null);
			}
		}
		if (!task.isEditing()) {
			// Catalog use and transaction log enforcement are always set together. They are true
			// outside content index contexts when the context is index-based or isCatalogSupported
			// agrees. Otherwise both become false.
			if (context != null && !context.isSubContextOf(AppTypes.APPGRP_ContentIndex) &&
					(context.isGroupExists(AppTypes.APPGRP_IndexBasedIDA) || isCatalogSupported(task, context))) {
				task.getBackupOpts().getDataOpt().setUseCatalogServer(true);
				task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(true);
			} else {
				task.getBackupOpts().getDataOpt().setUseCatalogServer(false);
				task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(false);
			}
		}
	}

	/**
	 * Application ids 81, 84, 92 and 107 give false and all others give true. The id is read from
	 * the task entity, not from the source app id.
	 */
	public static boolean isBackupAllSubclientsSupported(CVTask task) {
		switch (task.getEntity().getApplicationId()) {
		case 81:
		case 84:
		case 92:
		case 107:
			return false;
		}
		return true;
	}

	/**
	 * For 84 and 92, a positive CDR job id gives true. Otherwise control falls through to the case
	 * 81 check. That check reads the source app id, so it can give true only when the source is
	 * 81.
	 */
	public static boolean isOnlyFullBackupSupported(CVTask task) {
		switch (task.getEntity().getApplicationId()) {
		case 84:
		case 92:
			if (task.getBackupOpts().getCdrOptions().getJobId() > 0) {
				return true;
			}
		case 81:
			if (isSqlAnalysisServer(task)) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * Only contexts that include group id 61 change anything. An Oracle-group context without it
	 * enters the outer branch and leaves the level alone. Example: device UTIL_FILE gives FULL,
	 * while 0, returned for policies, gives INCREMENTAL.
	 */
	public static void setDefaultsForNewTask(CVTask task) {
		IGroupContext context = task.getAppGroupContext();
		if (context.isGroupExists(AppTypes.APPGRP_ORACLE) ||
				context.isIdExists(61)) {
			if (context.isIdExists(61)) {
				int backupDevice = getSapForOraclebackupLevel(task);
				if (backupDevice == OracleBackupPanel.UTIL_FILE || backupDevice == OracleBackupPanel.UTIL_FILE_ONLINE) {
					task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
				} else {
					task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
				}
			}
		}

	}

	/**
	 * Sources other than replication subclients are ignored. The level defaults to
	 * QR_CREATE_QR_VOLUME and is replaced by QR_SNAPSHOT only when a non-null policy supports
	 * snapshots.
	 */
	public static void setDefaultsForQR(CVTask task, CommNetTreeNode source) {
		if (!((Object) source instanceof ReplicationSubClientNode)) {
			return;
		}
		ReplicationSubClientNode rnode =
				(ReplicationSubClientNode) (Object) source;
		ReplicationSubClientData repSubData = rnode.getSubclientData();
		ReplicationPolicy repPol = repSubData.regetReplicationPolicyDetails();
		task.getBackupOpts().setBackupLevel(BackupLevel.QR_CREATE_QR_VOLUME);
		if (repPol != null && repPol.supportsSnapshot()) {
			task.getBackupOpts().setBackupLevel(BackupLevel.QR_SNAPSHOT);
		}
	}

	/**
	 * A copy of the source entity with its subclient and backup set ids zeroed resolves to the
	 * instance node, not to a subclient. Only application id 81 is checked.
	 */
	public static boolean isSqlAnalysisServer(CVTask task) {
		if (task.getSourceAppId().getApplicationId() != 81) {
			return false;
		}
		GenericEntity appIdItem = new GenericEntity(task
				.getSourceAppId());
		appIdItem.setSubclientId(0);
		appIdItem.setBackupsetId(0);
		Object obj = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appIdItem);
		if (obj != null && obj instanceof CVSqlInstanceNode) {
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode) obj;
			return instanceNode.getInstanceObject().isSqlAnalysiServer();
		}
		return false;
	}

	/**
	 * Policies answer true, and contexts outside the SQL policy group answer false. A
	 * CVSqlSubclientNode's parent is cast to CVSqlInstanceNode, so it must be one, or a
	 * ClassCastException escapes.
	 */
	public static boolean showSqlCompression(CVTask task) {
		if (task.isPolicy()) {
			return true;
		}
		if (!task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_SQL_POLICY)) {
			return false;
		}
		Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
		if (o == null) {
			return false;
		}
		if (o instanceof CVSqlSubclientNode) {
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode) ((CVSqlSubclientNode) o).getParent();
			return instanceNode.isSQLVersion10orMore();
		} else if (o instanceof CVSqlInstanceNode) {
			CVSqlInstanceNode instanceNode = (CVSqlInstanceNode) o;
			return instanceNode.isSQLVersion10orMore();
		} else {
			return false;
		}
	}


	 /**
	  * Same rules as the task-only version, but the node is supplied by the caller instead of
	  * being looked up.
	  */
	 public static int getSapForOraclebackupLevel(CVTask task, Object o) {
			int backupDevice = 0;
			if (task.isPolicy()) {
				return 0;
			}
			try {
				if (o == null || !(o instanceof OSubClientNode)) {
					return 0;
				}
				return ((OSubClientNode) o).getBackupDevice();

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return backupDevice;
		}

	 /**
	  * The task is not read. Only a SubClientNode with DDB backup enabled gives true.
	  */
	 public static boolean isDDBSubclient(CVTask task, Object o) {
		 	if(o instanceof SubClientNode){
		 		SubClientNode temp = (SubClientNode)o;
		 		return temp.isEnableDdbBackup();
		 	}
		 	return false;
	 }

	  /**
	   * Same parent walk and results as the task-only isOnDemandBackupSet, applied to a node the
	   * caller already resolved.
	   */
	  public static boolean isOnDemandBackupSet(CVTask task, Object o) {
	    	if(task.isPolicy()) {
	    		return false;
	    	}
	    	try{
	    		if(o == null){
	    			 return false;
	    		}
	    		if(o instanceof SubClientNode){
	    			TreeNode parent = ((SubClientNode)o).getParent();
	    			if(parent instanceof BackupSetNode){
	    				return ((BackupSetNode)parent).isOnDemand();
	    			}
	    		}
	    		if(o instanceof NasSubClientNode){
	    			TreeNode parent = ((NasSubClientNode)o).getParent();
	    			if(parent instanceof BackupSetNode){
	    				return ((BackupSetNode)parent).isOnDemand();
	    			}
	    		}
	    		if(o instanceof HSMSubClientNode){
	    			TreeNode parent = ((HSMSubClientNode)o).getParent();
	    			if(parent instanceof BackupSetNode){
	    				return ((BackupSetNode)parent).isOnDemand();
	    			}
	    		}
	    		if(o instanceof BackupSetNode){
	    			return ((BackupSetNode)o).isOnDemand();
	    		}
	    		if(o instanceof SharePointV2SubClientNode){
	    			TreeNode parent = ((SharePointV2SubClientNode)o).
	    					getParent();
	    			if(parent instanceof SharePointV2ApplicationNode){
	    				return ((SharePointV2ApplicationNode)parent).isOnDemand();
	    			}
	    		}
	    		if(!(o instanceof SharePointV2ApplicationNode)){
	    			return false;
	    		}
	    		return ((SharePointV2ApplicationNode)o).isOnDemand();
	    	}catch(Exception ex){
	    		ex.printStackTrace();
	    		return false;
	    	}
	    }

	    /**
	     * Caller-supplied node variant. Policies, null and non-Notes nodes give false.
	     */
	    public static boolean isTransacLogSubclient(CVTask task, Object o) {
	    	if(task.isPolicy()){
	    		return false;
	    	}
	    	try{
	    		if(o == null || !(o instanceof NotesDBSubClientNode)){
	    			return false;
	    		}
	    		return ((NotesDBSubClientNode)o).isTransactionLogSubclient() ;
	    	}catch(Exception ex){
	    		ex.printStackTrace();
	    		return false;
	    	}
	    }

	    /**
	     * Caller-supplied node variant. A system-state subclient gives true only when it is not
	     * the default subclient.
	     */
	    public static boolean isSystemStateSubClient(CVTask task, Object o) {
	    	if(task.isPolicy()){
	    		return false;
	    	}
	    	if(o != null && o instanceof SubClientNode ){
	    		SubClientNode sClient = (SubClientNode) o;
	        	if(sClient.isSystemStateSubClient() && !sClient.isDefault()){

	        		return true;
	        	}
	        	return false;
	    	}
	    	return false;

	    }

	    /**
	     * Caller-supplied node variant with the same branch order, so specific node types answer
	     * before the generic SubClientNode check.
	     */
	    public static boolean isUseSnapShot(CVTask task, Object o){
	    	if(task.isPolicy()){
	    		return false;
	    	}
	    	if(!task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_SUPPORTS_SNAPSHOT)){
	    		return false;
	    	}
	    	if(o==null){
	    		return false;
	    	}
	    	if(o instanceof XmbSubClientNode){
	    		return ((XmbSubClientNode)o).isUsingSnapShot();
	    	}else if(o instanceof XdbSubClientNode){
	    		return ((XdbSubClientNode)o).isUsingSnapShot();
	    	}else if(o instanceof XdbApplicationNode){
	    		return ((XdbApplicationNode)o).getUseSnapShotWriter();
	    	}else if(o instanceof SubClientNode){
	    		return ((SubClientNode)o).isVssSelected();
	    	}
	    	else if(o instanceof SqlSubClientNode){
	    		return  ((SqlSubClientNode)o).isVssOptionSelected();
	    	}
	    	return false;
	    }

	    /**
	     * Gives false only for an Oracle subclient with app id 22, RMAN tape movement enabled and
	     * a positive snap proxy id. Example: the same node with proxy id 0 gives true, and null or
	     * any non-Oracle object also gives true.
	     */
	    public static boolean isSnapPxoxyAndUseRmanSelected(Object o){
	    	if(o != null && o instanceof OSubClientNode){
	    		OSubClientNode node = (OSubClientNode)o;
	    		if(node.getAppId() != 22){
	    			return true;
	    		}
	    		if(!node.isUseRmanForTapeMovement()){
	    			return true;
	    		}
	    		if(node.getSnapProxyIdName().getId() <= 0){
	    			return true;
	    		}
	    		return false;
	    	}
	    	return true;
	    }

	    /**
	     * Unlike the task-only version, policies are not answered true here. The task argument is
	     * unused, so only the node's snap option decides.
	     */
	    public static boolean isSnapEnabled(CVTask task, Object o) {
	    	try{
	    		if(o == null || !(o instanceof SubClientNode)){
	    			return false;
	    		}
	    		return ((SubClientNode)o).isSnapOptionEnabled();
	    	}catch(Exception ex){
	    		ex.printStackTrace();
	    		return false;
	    	}
	    }

	    /**
	     * Expects the instance-level node, such as the second element from getTreeNodeOfAppIdItem,
	     * because it does not zero the entity ids itself.
	     */
	    public static boolean isSqlAnalysisServer(CVTask task,Object obj){
	    	if(task.getSourceAppId().getApplicationId() != 81){
	    		return false;
	    	}
			if(obj != null && obj instanceof CVSqlInstanceNode){
				CVSqlInstanceNode instanceNode = (CVSqlInstanceNode)obj;
				return instanceNode.getInstanceObject().isSqlAnalysiServer();
			}
			return false;
		}

	    /**
	     * Same fall-through as the task-only version. A source app id other than 81 can still give
	     * true through the 84/92 job id check.
	     */
	    public static boolean isOnlyFullBackupSupported(CVTask task, Object obj){
	    	switch(task.getEntity().getApplicationId() ){
	    	case 84:
	    	case 92:
	    		if(task.getBackupOpts().getCdrOptions().getJobId() > 0){
	    			return true;
	    		}
	    	case 81:
	    		if(isSqlAnalysisServer(task, obj)){
	    			return true;
	    		}
	    	}
	    	return false;
	    }
	    /**
	     * Returns a two-element list: the node for the entity, then the node for the entity with
	     * subclient and backup set ids zeroed. Either element may be null. A CvEntity is copied
	     * with getCopy, so the second lookup keeps its CvEntity type.
	     */
	    public static List getTreeNodeOfAppIdItem(CVTask task, GenericEntity entity){
	    	List list = new ArrayList();
	    	Object o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(entity);
	    	list.add(o);
	    	GenericEntity appIdItem = new  GenericEntity(entity);
			appIdItem.setSubclientId(0);
			appIdItem.setBackupsetId(0);
			if(entity instanceof CvEntity){
				appIdItem = ((CvEntity)entity).getCopy();
				appIdItem.setSubclientId(0);
				appIdItem.setBackupsetId(0);
			}
			o = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appIdItem);
			list.add(o);
	    	return list;
	    }

	    /**
	     * Node-based form of isSharepointV2SubClient. A null node gives false.
	     */
	    public static boolean isSharepointV2SubClient(Object o) {
			if(o instanceof SharePointV2SubClientNode){
				return true;
			}else if(o instanceof SharePointV2ApplicationNode){
				List<? extends CommNetTreeNode> children = ((SharePointV2ApplicationNode)o).getChildrens();
				for(CommNetTreeNode child : children){
					if((Object) child instanceof SharePointV2SubClientNode){
						return true;
					}
				}
			}
			return false;
		}

	    /**
	     * True when the group context contains id 107.
	     */
	    public static boolean isWBAAppType(IGroupContext appGroupContext){
	    	return appGroupContext.isIdExists(107);
	    }

	    /**
	     * Same check as isSnapEnabled without the task. Null and non-SubClientNode objects give
	     * false.
	     */
	    public static boolean isDb2SnapEnabled(Object o){
	    	try{
	    		if(o == null || !(o instanceof SubClientNode)){
	    			return false;
	    		}
	    		return ((SubClientNode)o).isSnapOptionEnabled();
	    	}catch(Exception ex){
	    		ex.printStackTrace();
	    		return false;
	    	}
	    }
	    
		/**
		 * Non-policies use the source app id. Policies with at least one association use the first
		 * association the loop returns, and otherwise fall back to the source app id.
		 */
		public static GenericEntity getEntity(CVTask task) {
			GenericEntity entity = task.getSourceAppId();
			if (!task.isPolicy()) {
				return entity;
			}
			if (task.getTaskInfo().getAssociations() == null || task.getTaskInfo().getAssociations().size() < 1) {
				return entity;
			}
			for (GenericEntity association : task.getTaskInfo().getAssociations()) {
				return association;
			}
			return entity;
		}

		/**
		 * The entity node must be a SubClientNode. Oracle contexts need an Oracle subclient with
		 * snap or table browse enabled. Contexts under ids 61, 104 or 125 accept any subclient. Id
		 * 128 needs a Documentum subclient whose properties back up SA or FTI. Every other case
		 * gives false.
		 */
		public static boolean isCatalogSupported(CVTask task, IGroupContext context) {
			Object o =  ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(getEntity(task));

			if (o == null || !(o instanceof SubClientNode)) {
				return false;
			}

			if (context.isSubContextOf(AppTypes.APPGRP_ORACLE)) {
				if (!(o instanceof OSubClientNode)) {
					return false;
				}
				if (((OSubClientNode) o).isSnapOptionEnabled() || ((OSubClientNode) o).isEnableTableBrowse()) {
					return true;
				}
			} else if (context.isSubContextOf(Integer.valueOf(61)) || context.isSubContextOf(Integer.valueOf(104)) || context.isSubContextOf(Integer.valueOf(125))) {
				return true;
			} else if (context.isSubContextOf(Integer.valueOf(128)) && o instanceof DocumentumSubClientNode) {
				DocumentumSubClientNode node = (DocumentumSubClientNode) o;
				if (!(node.getXmlObject() instanceof DocumentumSubclientProperties)) {
					return false;
				}
				DocumentumSubclientProperties actual = (DocumentumSubclientProperties) node.getXmlObject();
				if (actual == null) {
					return false;
				}
				if ((actual.getSaProperties() != null && actual.getSaProperties().getBackupSA())
						||
						(actual.getFtiProperties() != null && actual.getFtiProperties().getBackupFTI())
				) {
					return true;
				}
			}

			return false;
		}
		
		/**
		 * All four conditions must hold: application id 106, a VMW vendor, snap backup enabled for
		 * the client, and the snap option on the entity's subclient node. A null vendor is logged
		 * and a RemoteException is printed, and both give false.
		 */
		public static boolean isCollectVSSMetadaApplicable(CVTask task)
		{
			int appId = task.getSourceAppId().getApplicationId();
			if (appId != 106) {
				return false;
			}
			
			VSVendor vendor = null;
			try {
				vendor = VMWIDAContext.getInstanceProperty(task.getSourceAppId()).getVendor();
				if(vendor==null)
				{
					Logger.instance().println("Vendor is NULL");
					return false;
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
			
			if (vendor != VSVendor.VMW) {
				return false;
			}
			
			if (!ClientsUtil.getInstance(task.getContext()).isSnapBackupEnabled(task.getEntity().getClientId())) {
				return false;
			}
			
			if(!isSnapEnabled(task, ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity())))
				return false;
			
			return true;
			
		}
		
		/**
		 * Requires group id 106 in the context, plus a policy task, a source app id of 106 or an
		 * image type source.
		 */
		public static boolean isGranularRecoveryApplicable(CVTask task){
			
			if(task.getAppGroupContext().isIdExists(106) && 
					(task.isPolicy() ||
							task.getSourceAppId().getApplicationId() == 106 ||
							GUIMessage.isImageIDA(task.getSourceAppId().getApplicationId()))){
				return true;				
			}
			return false;
		}

		/**
		 * Collect-meta-info is turned off only when granular recovery applies, the node's
		 * application is not an image type, the client has snap backup enabled and the node's snap
		 * option is on. Any failed step leaves the option unchanged.
		 */
		private static void setDefaultsForGranularRecovery(CVTask task, CommNetTreeNode node) {
			if(isGranularRecoveryApplicable(task)){
				task.getBackupOpts().getCollectMetaInfo() ;
				if(GUIMessage.isImageIDA(node.getEntity().getApplicationId())){
					return;
				}
				if(!ClientsUtil.getInstance(task.getContext()).isSnapBackupEnabled(task.getEntity().getClientId())){
					return ;
				}
				if(!isSnapEnabled(task, node)){
					return;
				}
				task.getBackupOpts().setCollectMetaInfo(false)	;
			}
		}

		/**
		 * Defaults to true when the entity node is missing or is not an Oracle subclient.
		 */
		public static boolean isBackupControlFileSelected(CVTask task) {
			CommNetTreeNode treeNodeOfAppIdItem = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
			if (treeNodeOfAppIdItem != null && (Object) treeNodeOfAppIdItem instanceof OSubClientNode) {
				return ((OSubClientNode) (Object) treeNodeOfAppIdItem).getBackupControllFile();
			}
			return true;
		}
		
		/**
		 * Needs both client-level snap backup and the snap option on the entity's subclient node.
		 * The && stops before the tree lookup when the client check fails.
		 */
		public static boolean isSnapProtected(CVTask task){
	    	return ClientsUtil.getInstance(task.getContext()).isSnapBackupEnabled(task.getEntity().getClientId()) &&
					isSnapEnabled(task , ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity()));
		}
}
