package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * GUI message constants.
 */
@SuppressWarnings({"ClassNamePrefixedWithPackageName", "UtilityClass"})
public interface GUIMessageConstants 
	extends SubclientPoliciesConstants ,
	ClientGroupConstants,
	AppTypes,
	SIMIds
{	
    
     //Aux copy generated job items 
	public static final int ARCHIVE_GROUP_COPY_JOB_ITEM = 8126;
	/**
	 * Every int, long and char constant here is a compile-time constant, so javac copies its value
	 * into each class that reads it. Changing a number takes effect only in classes compiled again
	 * against the new value.
	 */
	public static final int ARCHIVE_GROUP_COPY_ADMIN_JOB_ITEM = 8127;
    	
	//Max number of bytes we expect can be stored in a CVByteArray.
	public static final int BIG_BUFFER_SIZE = 50;

	// CV Item values
	public static final int EV_BROWSE_CAPABILITY = 13;
	public static final int ORACLE_ON_DEMAND_INSTANCE_ITEM = 10056;

	// Query Items unique to QR
	public static final int QSNAP_MAX_CACHE_SIZE_ITEM = 11791;
	/**
	 * Item ids in the 117xx range are not declared in numeric order, and two values in that range
	 * are already shared. Check a new id against the whole file before adding it.
	 */
	public static final int QSNAP_MIN_CACHE_SIZE_ITEM = 11797;
	public static final int CLIENT_PROP_ALT_CACHE_PART_ITEM = 11790;
	public static final int MSG_GET_HOSTS_PACKAGE_MODULES = 11792;
	public static final int QR_MODULE_APP_TYPE_ITEM = 11793;
	public static final int QR_HOST_PACKAGE_MODULES_RETURN = 11794;
	public static final int QR_CLIENT_ID_NAME_ITEM = 11795;
	public static final int QR_MOUNT_POINT_PATH_ITEM = 11796;
	public static final int QR_PRIMARY_VOL_BLOCK_COUNT_ITEM = 11798;
	public static final int QR_PRIMARY_VOL_BLOCK_SIZE_ITEM = 11799;
	public static final int QR_VSS_SNAP_WRITABLE_FLAG_ITEM = 11831;
	public static final int QR_VOLUME_REPLICADIR_ITEM = 11835;
	public static final int FLR_CREATE_WRITEABLE_ITEM = 11836;
	
	// Indicates that old VSS System State regime was preserved for this client (so it should be allowed to mix different data types)
	public static final int OLD_SYSTEMSTATE_DATA_EXISTS = 0;
	
	/** Flag marking a user restricted to the CommCell restricted view. */
	public static final int IS_RESTRICTED_USER_FOR_CC_RESTRICTED_VIEW  = -5570561;
	

	// TM
	public static final int BILLABLE_DEPARTMENT_ITEM = 1982;
	public static final int MSG_GET_BILLABLE_ASSOCIATIONS = 1986;
	public static final int MSG_SET_BILLABLE_ASSOCIATIONS = 1985;
	public static final int MSG_GET_LIST_OF_BILLABLE_DEPTS = 1980;
	public static final int EVENT_APPLICATION_ITEM = 2899;

	// Event Manager Entity Item Types.
	public static final IdNameItem EC_EMB = new IdNameItem(5,
			CVResourceBundle.getStringBank("NetS", "GUI_Browser"));
	/**
	 * EC_EMB and EC_EMJA are not compile-time constants. They are built, with their names looked
	 * up through CVResourceBundle, when this interface is first initialized. Reading either one
	 * triggers that initialization, and the lookup runs then, not on each read.
	 */
	public static final IdNameItem EC_EMJA = new IdNameItem(14,
			CVResourceBundle.getStringBank("NetS", "GUI_Applet"));	

	public static final int FORCE_LOCK_RELEASE_ITEM = 9063;
	public static final int SQL_DBS_HOSTED_REMOTELY_ITEM = 15986;

	// Job Details
	public static final int JOB_DETAIL_CONTENT_IDX_COUNTERS_ITEM = 2767;
	public static final int JOB_DETAIL_QR_VOLUME_ITEM = 2768;

	// MA Info
	public static final int LIBRARIES_BEING_USED_ITEM = 2769;

	public static final int JOB_DETAIL_CHILD_JOB_INFO_ITEM = 2133;

	// Operation Window
	public static final int JOBS_RUN_PAST_OPER_WINDOW_ITEM = 7190;
	public static final int JOBS_RUN_IF_ACT_DISABLED_ITEM = 7191;
	public static final int QUEUE_JOBS_IF_OTHER_JOBS_RUNNING_ITEM = 7192;

	// Tape Manager
	public static final int TM_EXPORT_LOC_FLAG_ITEM = 2589;
	public static final int TM_MEDIA_STATUS_ITEM = 2588;
	/**
	 * MEDIA_STATUS_ values are single bits (bits 0, 1, 7 and 8), so any combination stays
	 * distinct. For example, READONLY | BAD is 384.
	 */
	public static final int MEDIA_STATUS_ACTIVE = 1;
	public static final int MEDIA_STATUS_FULL = 2;
	public static final int MEDIA_STATUS_READONLY = 128;
	public static final int MEDIA_STATUS_BAD = 256;

	// QR user application items
	public static final int QR_USER_APP_TAG_ITEM = 11759;

	public static final int QR_USER_APP_NAME_ITEM = 11760;

	public static final int QR_USER_APP_CLIENT_ID_ITEM = 11761;

	public static final int QR_USER_APP_RESUME_SCRIPT_ITEM = 11762;

	public static final int QR_USER_APP_SUSPEND_SCRIPT_ITEM = 11763;

	public static final int QR_USER_APP_ID_ITEM = 11764;
	public static final int MSG_GET_QR_USER_APPS = 11765;
	public static final int QR_USER_APP_RETURN = 11766;
	public static final int QR_USER_APP_COMMAND = 11767;

	// QR snap user id and password items
	public static final int QR_SNAP_USER_ID_ITEM = 11768;
	public static final int QR_SNAP_PASSWORD_ITEM = 11769;
	public static final int QR_ZIP_EXEC_HOST = 11770;

	public static final int QR_RECOVERY_SCRIPT_ITEM = 11778;
	public static final int QR_IMPORT_SNAP_DEFAULT_HOST_ITEM = 11779;

	public static final int QR_UNMOUNT_VOLUME_ACTION_ITEM = 11780;

	/**
	 * This item is on a Snap VOl Details Dialog.
	 */
	public static final int QR_ADD_TO_VFSTAB_ITEM = 11787;

	/**
	 * 
	 * Snapshot Volume Unit items.
	 */
	public static final int MSG_SET_SNAPSHOT_VOLUME_UNIT = 15000;
	public static final int SNAPSHOT_VOLUME_UNIT_NAME_ITEM = 15001;
	public static final int IDA_ID_SUBCLIENT_ID_ITEM = 15002;

	public static final int MSG_GET_SNAPSHOT_VOLUME_UNITS = 169;
	/**
	 * Reply id, kept separate from the 169 request id. The other get/return pairs here split the
	 * same way, such as 175/1138 and 137/1110.
	 */
	public static final int GET_SNAPSHOT_VOLUME_UNITS_RETURN = 1135;
	public static final int CVSNAP_VOLUME_DESTINATION_MOUNT_POINT_ITEM = 15003;

	/**
	 * Workflow Items.
	 */
	public static final int MSG_GET_WORKFLOWS = 175;
	public static final int GET_WORKFLOWS_RETURN = 1138;

	public static final int MSG_SET_WORKFLOW = 15010;
	public static final int WORKFLOW_NAME_ITEM = 15011;
	public static final int WORKFLOW_OP_ORDER_ITEM = 15012;
	public static final int WORKFLOW_FLAGS_ITEM = 15013;
	public static final int WORKFLOW_MOUNT_HOST_ITEM = 15014;
	public static final int WORKFLOW_MOUNT_COMMAND_ITEM = 15015;
	public static final int WORKFLOW_UNMOUNT_HOST_ITEM = 15016;
	public static final int WORKFLOW_UNMOUNT_COMMAND_ITEM = 15017;

	public static final int SOURCE_VOL_DEST_VOL_MOUNT_POINT_ITEM = 15018;

	/**
	 * 
	 * The snapshot policy schedule operation (create add, edit, etc.)
	 */
	public static final int MSG_WORKFLOW_SCHEDULE = 1141;
	/**
	 * The workflow name
	 */
	public static final int WORKFLOW_ITEM = 14033;
	/**
	 * The schedule task type i.e. backup or snapshot backup
	 */
	public static final int WORKFLOW_TASK_TYPE_ITEM = 14034;
	/**
	 * Get all workflow schedules for an application.
	 */
	public static final int MSG_GET_WORKFLOW_SCHEDULES = 1142;
	/**
	 * A collection of workflow schedules for an application; one per workflow.
	 */
	public static final int MSG_WORKFLOW_SCHEDULES_RETURN = 1143;

	public static final int WORKFLOW_ADMIN_ITEM = 7336;

	public static final int MSG_GET_QR_SRC_DST_PAIR = 3816;

	public static final int QR_SNAP_VOLUME_ID = 11751;

	public static final int MSG_GET_SNAPVAULT_CAPABLE_HOSTS = 11747;
	public static final int QR_WINDOWS_USER_ID_ITEM = 11743;
	public static final int QR_WINDOWS_PASSWORD_ITEM = 11744;
	public static final int QR_WINDOWS_DOMAIN_ITEM = 11745;

	// Installed
	public static final int QR_NAS_ENABLER_INSTALLED_ITEM = 11750;
	/**
	 * 1 and 2 are separate bits, so a value of 3 sets both.
	 */
	public static final int QR_OSSV_INSTALLED = 1;
	public static final int QR_ONTAP_INSTALLED = 2;

	public static final int QR_GET_SRC_VOLUMES_BY_SNAP_ID = 11752;
	public static final int QR_SRC_VOLUMES_ID_RETURN = 11753;
	public static final int QR_IMPORT_SNAPSHOT_COMMAND = 11754;
	public static final int QR_CLEAR_READ_ONLY_FLAG_ITEM = 11755;
	public static final int QR_IMPORT_VSS_EXEC_HOST_ITEM = 11771;
	public static final int QR_SRC_DEST_MAP_ITEM = 11756;
	public static final int QR_IMPORT_SRC_HOST_ITEM = 11772;
	public static final int QR_DEV_ACCESS_PATH = 11773;
	public static final int QR_SHADOW_COPY_SNAPSHOT_ITEM = 11774;
	public static final int QR_TRANSPORTABLE_SHADOW_ITEM = 11775;
	public static final int QR_SNAPSHOT_IMPORTED_ITEM = 11776;
	public static final int QR_IMPORT_SNAP_ITEM = 11777;
	public static final int QR_ACTIVATE_SNAP_PHASE_ITEM = 11789;

	public static final int QR_SNAP_ENGINE_TYPE_ITEM = 11746;

	public static final int QR_VOLUME_TYPE_ITEM = 11742;

	public static final int QR_QR_POOL_TYPE_ITEM = 11740;

	public static final int QR_TRANSPORTABLE_SNAP_ITEM = 11737;

	public static final int QR_SNAP_CHUNK_SIZE_ITEM = 11736;
	public static final int ROLLBACK_HINT_ITEM = 11734;

	// Rollback Diff Mode Query Item Id.
	public static final int EV_VOL_ROLLBACK_DIFF_MODE_ITEM = 11731;
	public static final int EV_VOL_ROLLBACK_ONLINE_STATE_ITEM = 11732;

	public static final int QR_EXTENT_SIZE_ITEM = 11733;
	public static final int QR_PERSISTENT_STATE_ITEM = 11735;

	/**
	 * Same value, 11736, as QR_SNAP_CHUNK_SIZE_ITEM. The number alone cannot tell the two items
	 * apart, and both names cannot be case labels in one switch.
	 */
	public static final int QR_RIDA_EXTENT_SIZE_ITEM = 11736;

	public static final int MSG_GET_QR_COST_CATEGORIES = 11728;
	public static final int COST_CATEGORIES_RETURN = 11729;
	public static final int QR_COST_CATEGORY_ITEM = 11730;
	public static final int QR_COST_CATEGORY_PRICE_ITEM = 11788;

	public static final int QR_TIMESTAMP_ITEM = 11727;

	public static final int ACTIVATE_EV_VOL_LOCATION_ITEM = 11726;

	public static final int EV_GLOBAL_HISTORY_NAME_ITEM = 11724;

	public static final int FAKE_DEVICE_ITEM = 11723;

	public static final int MSG_GET_ECHOVIEW_DEVICES = 11719;
	public static final int QR_ECHOVIEW_DEVS_RETURN = 11720;
	public static final int QR_ECHOVIEW_DEVICE_ITEM = 11721;
	public static final int MSG_CONFIGURE_ECHOVIEW_DEVICE = 11722;

	// EchoView Enabler Installed?
	public static final int MSG_ECHOVIEW_ENABLER_INSTALLED = 11717;
	public static final int ECHOVIEW_ENABLE_INSTALLED_ITEM = 11718;

	// EV
	public static final int CREATE_ECHOVIEW_CONSISTENCY_POINT = 11703;

	public static final int MSG_MANAGE_ECHOVIEW_VOLUME_COMMAND = 11714;

	// Query Items from commequeryItems
	public static final int ECHOVIEW_VOLUME_NAME_ITEM = 11716;
	public static final int ECHOVIEW_SERVER_NAME_ITEM = 11715;

	// QR appliances
	public static final int QR_APPLIANCE_ID_ITEM = 11709;
	public static final int MSG_QR_APPLIANCE_COMMAND = 11706;
	public static final int MSG_GET_QR_APPLIANCES = 11710;

	public static final int QR_APPLIANCE_NAME_ITEM = 11708;
	public static final int QR_APPLIANCE_RETURN = 11707;

	// Echoview Volumes
	public static final int ECHOVIEW_VOLUME_STATE_ITEM = 11711; // echoview
	// volume
	// state
	public static final int ECHOVIEW_PROTECTED_ITEM = 11712; // content
	// protection
	// status
	public static final int ECHOVIEW_QR_VOLUME_ITEM = 11713; // qr volume name

	/**
	 * Same value, 11703, as CREATE_ECHOVIEW_CONSISTENCY_POINT. The same switch limit applies to
	 * these two.
	 */
	public static final int DEVICE_CONFIGURED_ITEM = 11703;
	public static final int DEVICE_OSNAME_NAME_ITEM = 11704;

	public static final int MSG_CONFIGURE_DEVICE_COMMAND = 11705;

	// EchoView volume status values
	public static final int EV_VOLUME_STATUS_UNKNOWN = 0;
	/**
	 * EV_VOLUME_STATUS_ values run from 0 to 6 as one enumeration. 3 equals 1 | 2, so they are
	 * compared with ==, not masked.
	 */
	public static final int EV_VOLUME_STATUS_CONNECTED = 1;
	public static final int EV_VOLUME_STATUS_SUSPENDED = 2;
	public static final int EV_VOLUME_STATUS_RETRYING = 3;
	public static final int EV_VOLUME_STATUS_EXPIRED = 4;
	public static final int EV_VOLUME_STATUS_WAITING = 5;
	public static final int EV_VOLUME_STATUS_NOPOLICY = 6;

	/**
	 * The job passphrase to use when creating jobs.
	 */
	public static final int PASS_PHRASE_ITEM = 2585;

	public static final int MSG_GET_DEFAULT_TASK_PRIORITY = 2582;

	public static final int DEFAULT_TASK_PRIORITY_RETURN = 2583;

	public static final int DEFAULT_TASK_PRIORITY_ITEM = 2584;

	// Task Priority
	public static final int TASK_PRIORITY_ITEM = 2581;

	// TAPE MANAGER
	public static final int USE_VMS_FOR_MEDIAMOVEMENT_ITEM = 8497;
	public static final int TM_AUTO_ACKNOWLEDGE_ITEM = 8194;

	public static final int ON_DEMAND_BKP_INFILE_ITEM = 2595;

	public static final int OPERATION_CHANGE_JOB_PRIORITY = 106;

	// Update Patches.
	public static final int UPDATE_PATCHES = 7403;

	public static final int REMPATCHUPDATE_COMMCELLID_ITEM = 4308;

	public static final int REMPATCHUPDATE_CLIENTID_ITEM = 4309;

	public static final int REMPATCHUPDATE_GROUPID_ITEM = 4313;

	public static final int SCHEDULE_FLAG_ITEM = 4312;

	/**
	 * EV_SCHED_ flags take bits 9, 10 and 11 (0x200, 0x400 and 0x800), so they combine without
	 * overlap.
	 */
	public static final int EV_SCHED_SAVED_REPORT = 0x00000200; // Report
	// was
	// saved
	public static final int EV_SCHED_UNINSTALLED = 0x00000400; // Uninstalled
																	// may
																	// be
																	// reported
																	// if
																	// the
																	// client
																	// is
																	// forced
																	// to
																	// uninstall.
	public static final int EV_SCHED_NORIGHTS = 0x00000800; // User has
																// no
	// rights.

	public static final int REMPATCHUPDATE_REBOOT_ITEM = 4310;

	public static final int MULTI_CACHE_UPDATE_SYNC_ONLY_ITEM = 9330;

	// ORACLE 	
	public static final int JOB_ORA_BACKUP_REF_TIME_AND_LSN = 2766;

	public static final int CM_TYPE_ITEM = 11702;

	/**
	 * CM_TYPE_ values are a sequence from 1 to 6, not bit flags. 3 equals 1 | 2, so compare them
	 * with ==, not with a mask.
	 */
	public static final int CM_TYPE_SCM = 0x00000001;
	
    public static final int CM_TYPE_ANSI	= 0x00000002;
    
    public static final int CM_TYPE_SNIA	= 0x00000003;
    
    public static final int CM_TYPE_LAN		= 0x00000004;
    
    public static final int CM_TYPE_OSSV= 0x00000005;
    
    public static final int CM_TYPE_SNAPVAULT = 0x00000006;
	
	public static final int COPY_MANAGER_TYPE_ITEM = 11741;

	public static final int CLI_CREATE_SCRIPT_ITEM = 9081;

	// ORACLE
	
	public static final int ORA_DIFF_DESTINATION_ITEM = 10139;
	public static final int ORA_RESTORE_RELOCATION_ITEM = 10140;
	public static final int ORA_RENAME_ALL_TABLESPACES_ITEM = 10141;
	public static final int ORA_OPEN_DATABASE_ITEM = 10142;
	public static final int ORA_RESET_LOGS_ITEM = 10143;
	
	public static final int ORA_DUPLICATE_ITEM = 10151;
	public static final int ORA_DUPLICATE_NOFILENAMECHECK_ITEM = 10152;
	public static final int ORA_DUPLICATE_STANDBY_ITEM = 10153;
	public static final int ORA_DUPLICATE_STANDBYDORECOVER_ITEM = 10154;
	public static final int ORA_DUPLICATE_TO_ITEM = 10155;
	public static final int ORA_DUPLICATE_TONAME_ITEM = 10156;
	public static final int ORA_DUPLICATE_TOPFILE_ITEM = 10157;
	public static final int ORA_DUPLICATE_TOSKIPREADONLY_ITEM = 10158;
	public static final int ORA_DUPLICATE_TOOPENRESTRICTED_ITEM = 10159;
	public static final int ORA_DUPLICATE_TOSKIPTABLESPACE_ITEM = 10160;
	public static final int ORA_DUPLICATE_TOSKIPTABLESPACES_ITEM = 10161;
	public static final int ORA_DUPLICATE_TOLOGFILE_ITEM = 10162;
	public static final int ORA_DUPLICATE_TOLOGFILES_ITEM = 10163;
		
	public static final int ORA_RESTORE_VALIDATE_ITEM       = 10164;
	public static final int ORA_BACKUP_VALIDATE_ITEM       = 10165;
	
	
	// OEM ids

	public static final int CSL_OI_TELNEREX = 0x00000001;
	/**
	 * These ids are plain numbers, not bits. 5 equals 1 | 4, so an id is compared with ==, not
	 * tested as a mask.
	 */
	public static final int CSL_OI_COMPAQ = 0x00000002;
	public static final int CSL_OI_HP = 0x00000004;
	public static final int CSL_OI_SUN = 0x00000005;
	public static final int CSL_OI_DELL_LOW = 0x00000006;
	public static final int CSL_OI_DELL_MED = 0x00000007;
	public static final int CSL_OI_DELL_HIGH = 0x00000008;
	public static final int CSL_OI_STORAGETEK = 0x00000009;
	public static final int CSL_OI_STONEFLY = 0x0000000a;
	public static final int CSL_OI_DELL_COWBOY = 0x0000000d;
	public static final int CSL_OI_HDS = 0x0000000e;
	public static final int CSL_OI_BULL = 0x00000011;

	public static final int MINI_BRAND_OEM_ITEM = 2568;

	public static final int LOCALE_ID_ITEM = 2563;

	public static final int BROWSER_SESSION_ID_ITEM = 2569;
	// Drive BEing Used by another MA.
	public static final int DRIVES_BEING_USED_ITEM = 2762;

	/**
	 * The last time we got an update for this job (where the job is running).
	 */
	public static final int LAST_JOB_UPDATE_TIME_ITEM = 2763;
	
	/** The separator character used to de-serialize 2-d string arrays. */
	public static final char SEPARATOR_CHAR = (char) 18;
	
	public static final int CURRENT_JOB_MEDIA_USAGE_TIME_ITEM = 2764;
	public static final int CUMULATIVE_JOB_MEDIA_USAGE_TIME_ITEM = 2765;
	
	public static final int APPTYPE_EXCHANGE_SERVER_NAME_ITEM = 11701;
	
	/**
	 * Restore rename file pairs.
	 */
	public static final int RESTORE_RENAME_FILES_ITEM = 2671;
	
	
	public static final int BACKUP_TASK_SOURCE_DESTINATION_PAIR_ITEM = 2670;

	//SYSTEM State browse
	public static final int MSG_SYSTEM_DATABASE_BROWSE = 9080;
	
	/** Snapshot activation. */
	public static final int RV_IS_SNAPSHOT_ACTIVE_ITEM = 11695;
	public static final int RV_ACTIVATE_SNAPSHOT_ITEM = 11696;
	public static final int MSG_MAKE_SNAPSHOT_ACTIVE = 139;
	
	/**
	 * Mailbox Items.
	 */
	public static final int XMB_STORAGE_GROUP_ITEM = 9007;
	public static final int XMB_AD_GROUP_ITEM = 9029;
	public static final int XMB_WILDCARD_ITEM = 9028;
	
	/**
	 * Centera Items
	 */
	public static final int CENTERA_RESOURCE_FILENAME_ITEM = 9031;
	public static final int CENTERA_CLIENTNAME_ITEM = 9032;
	
	/**
	 * Mailbox Actions.
	 */
	public static final int MSG_GET_XMB_AD_GROUPS_FOR_SUBCLIENTS = 188;
	public static final int MSG_GET_XMB_STORAGE_GROUPS_FOR_SUBCLIENTS = 138;
	public static final int MSG_GET_XMB_STORAGE_GROUP_NAMES = 137;
	public static final int MSG_GET_XMB_AD_GROUP_NAMES = 187;
	
	public static final int MSG_GET_XMB_WILDCARDS_FOR_SUBCLIENTS = 168;
	public static final int MSG_SET_XMB_STORAGE_GROUPS_FOR_SUBCLIENTS = 9025;
	public static final int MSG_SET_XMB_AD_GROUPS_FOR_SUBCLIENTS = 9030;
	public static final int MSG_SET_XMB_WILDCARDS_FOR_SUBCLIENTS = 9027;

	
	public static final int XMB_STORAGE_GROUP_NAMES_RETURN = 1110;
	public static final int XMB_AD_GROUPS_FOR_SUBCLIENTS_RETURN = 1147;
	public static final int XMB_STORAGE_GROUPS_FOR_SUBCLIENTS_RETURN = 1111;
	public static final int XMB_AD_GROUP_NAMES_RETURN = 1146;
	public static final int XMB_WILDCARDS_FOR_SUBCLIENTS_RETURN = 1134;
	
	
	public static final int JOB_DETAIL_BACKUP_ATTRIBUTES = 2760;

	
	//64 bit attribute fields (in JOB_DETAIL_BACKUP_ATTRIBUTES)
	public static final long JMBKP_ONLINE                      = 0x00000001L;
	/**
	 * This flag and the next three take bits 1 to 4, after JMBKP_ONLINE at bit 0. Each is a single
	 * bit, tested with a mask.
	 */
	public static final long JMBKP_OFFLINE                     = 0x00000002L;
	public static final long JMBKP_FULL_DB_BACKUP              = 0x00000004L;
	public static final long JMBKP_SUBSET_BACKUP               = 0x00000008L;
	public static final long JMBKP_VSS_BACKUP                  = 0x00000010L;
	
	/**
	 * Bits 6 and 7. The two synthetic-full variants are separate bits, so a mask can carry either,
	 * both or neither.
	 */
	public static final long JMBKP_SYNTH_FULL_WITH_INCR_AFTERWARDS  = 0x00000040L;
	public static final long JMBKP_SYNTH_FULL_WITH_INCR_BEFORE       = 0x00000080L;
	

	/**
	 * Declared int, unlike the other JMBKP_ flags. When combined with a long mask it is widened,
	 * and because 0x00100000 (bit 20) is positive, widening adds no high bits. It has the same
	 * value as OPERATION_DISABLE, so the two cannot be told apart if stored in one field.
	 */
	public static final int JMBKP_WITH_SYSTEM_STATE            = 0x00100000;
	/**
	 * Bits 17 and 18, both below JMBKP_WITH_SYSTEM_STATE at bit 20.
	 */
	public static final long JMBKP_ON_DEMAND_SUBCLIENT         = 0x00020000L;
	public static final long JMBKP_CREATE_NEW_INDEX            = 0x00040000L;


	// This flag is set if the backup job had content indexing enabled
	public static final long JMBKP_CONTENT_INDEX_RUN        = 0x04000000L;
	
	// Replication backup job flags:
	// 
	// BACKUPRUNDEDUP			- client supports backup of dedup'ed data
	// BACKUPSNAPSHOT			- client supports backup of snapshots (VSS or otherwise)
	public static final long JMBKP_REPLICATION_RUNDEDUP      = 0x0000002000000000L;
	/**
	 * Bit 36. This flag and the later ones above bit 31 only fit in a long. Without the L suffix
	 * these hex literals exceed int range and do not compile.
	 */
	public static final long JMBKP_REPLICATION_BACKUPSNAPSHOT= 0x0000001000000000L;
	
	// This backup attribute flag (read as uint64) indicates that the current backup is in lotusnotesdm backup mode
	public static final long JMBKP_LOTUSNOTESDM_BACKUP_MODE = 0x0000000800000000L;

	// This backup attribute (which is a bit of bitmask, read as uint64) skips the catalog phase for a snap backup job.
	public static final long JMBKP_SKIP_CATALOG_PHASE_SNAP_BKUP = 0x0200000000000000L;

	
	/**
	 * Item for Restore attributes;  uint32
	 */
	public static final int JOB_DETAIL_RESTORE_ATTRIBUTES = 9564;

	/**
	 * Bits used in JOB_DETAIL_RESTORE_ATTRIBUTES
	 */
	public static final long JMRST_VIRTUALIZE_ME_CHILD_JOB=0x00000040L;
	
	/**
	 * Bit 44, so it needs a 64-bit value and cannot be held in an int.
	 */
	public static final long JMBKP_WITH_STUBBING=0x0000100000000000L;
	
	//This backup attribute flag  indicates that the current is in Docmentum Storage Area Search backup mode.
	public static final long JMBKP_DOCUMENTUM_SA_BKP=0x0000400000000000L;
	//This backup attribute flag  indicates that the current is in Docmentum Full Text Indexing backup mode.
	public static final long JMBKP_DOCUMENTUM_FTI_BKP=0x0000800000000000L;
	

	
	/**
	 * Each OPERATION_ flag is one bit: DISABLE is bit 20, ENABLE 21, RUN_ON_DEMAND 22,
	 * DELETE_ALERT 23, ADD_ALERT 24 and ASSIGN_USER 25. DELETE_ALERT has the lower bit even though
	 * it is listed after ADD_ALERT.
	 */
	public static final int OPERATION_DISABLE = 0x00100000;

	public static final int OPERATION_ENABLE = 0x00200000;

	public static final int OPERATION_RUN_ON_DEMAND = 0x00400000;

	public static final int OPERATION_ADD_ALERT = 0x01000000;

	public static final int OPERATION_DELETE_ALERT = 0x00800000;

	public static final int OPERATION_ASSIGN_USER = 0x02000000;
	
	/**
	 * A plain code, not a bit. 115 (0x73) uses only bits 0 to 6, so it never overlaps the
	 * OPERATION_ flag bits 20 to 25. The same holds for OPERATION_CHANGE_JOB_PRIORITY, 106.
	 */
	public static final int OPERATION_CLONE_SCHED_POLICY           =  115;


	/**
	 * The list item for the schedule to use for Aux Copy Association.
	 */
	public static final int SCHED_AUXCOPY_ASSOC_ITEM = 3812;


	public static final int MSG_CHECK_USER_CAPABILITY = 2668;
	public static final int MSG_CHECK_USER_CAPABILITY_RETURN = 2669;	
	public static final int MSG_SYSTEM_STATE_BROWSE = 8401;
	
	public static final int IS_NDMP_RESTORE_AGENT_ITEM = 8498;
	
	public static final int MSG_GET_COMPAT_MEDIA_AGENT_LIST = 133;
	public static final int COMPAT_MEDIA_AGENTS_RETURN = 1106;

	// Remote Cache Replication Enhancement
	public static final int ALTERNATE_DRIVEPOOL_ITEM = 8071;
	public static final int IS_LOW_WATER_MARK_PERCENTAGE_ITEM = 8072;
	public static final int MSG_SET_REPLICATION_INSTANCES = 10600;
		

	// System Config Msgs
	public static final int MSG_GET_REPLICATION_INSTANCES = 134;

	// System Config Returns
	public static final int REPLICATION_INSTANCES_RETURN = 1107;

	//Database 
	public static final int DB_STATUS_STRING_ITEM = 10601;
	
	//DB2 Msgs
	public static final int MSG_GET_DB2_BACKUP_IMAGES = 13095;
	
	//Database Items
	public static final int DB2_TIME_STAMP_STRING_ITEM		= 13156;	
	public static final int DB2_DATA_BACKUP_STREAMS_ITEM	= 13035; 
	//Basic 
	public static final int MSG_DB2_RESTORE= 13099;	
	public static final int DB2_REST_TYPE_ITEM=13100;
	public static final int	DB2_REST_MODE_ITEM=13101;
	public static final int	DB2_DEST_CLIENT_ITEM=13102;
	
	
	public static final int	DB2_RESTORE_FLAGS_ITEM=13103;
	
	public static final int	DB2_TARGET_DB_ITEM=13104;
	public static final int	DB2_TARGET_PATH_ITEM=13105;
	public static final int	DB2_START_LSN_NUM_ITEM=13106;
	
	public static final int	DB2_END_LSN_NUM_ITEM=13108;
	public static final int	DB2_REPORT_FILE_ITEM=13109;
	
	
	//Performance
	public static final int	DB2_RESTORE_BUFFERS_ITEM=13110;
	public static final int	DB2_RESTORE_BUFFER_SIZE_ITEM=13111;



// Message, item and operation constants used by the GUI protocol, covering DB2, Oracle,
// media management, library and drive, scheduling, locking and share-type values.
	/**
	 * Fields of an interface are implicitly public static final compile-time constants, and
	 * callers copy the values in when they compile. Changing a number therefore needs every user
	 * rebuilt. Because the values also serve as switch case labels, two equal values in one switch
	 * do not compile.
	 */
	public final static int DB2_ARCHIVE_LOG_DIR_ITEM = 13112;
	public final static int DB2_ROLL_FORW_TIME_ITEM = 13113;
	public final static int DB2_ROLL_FORW_OVERFLOW_DIR_ITEM = 13114;
	public final static int DB2_ALTERNATE_LOG_ITEM = 13115;
	public final static int DB2_TIMESTAMP_ITEM = 13116;
	public final static int DB2_REST_START_LOG_TIME_ITEM = 13117;
	public final static int DB2_REST_END_LOG_TIME_ITEM = 13118;
	/**
	 * The DB2 item IDs are not in numeric order, with 13119 next to 13130. Only the value is sent,
	 * so their position in the file does not matter.
	 */
	public final static int DB2_WORD_WIDTH_ITEM = 13119, DB2_SRC_PATH_ITEM = 13130;

	public final static int DB2_RESTORE_STREAMS_ITEM = 13134;
	public final static int DB2_RUN_POSTCOMMAND_ALWAYS_ITEM = 13135;

	public final static int DB2_DESTINATION_INSTANCE_ID_ITEM = 13120;
	public final static int DB2_RENAME_ALL_TABLESPACES_ITEM = 13131;
	public final static int DB2_INSTANCE_NAME_ITEM = 13010;
	public final static int DB2_INSTANCE_STATUS_ITEM = 13011, DB2_VERSION_ITEM = 13012, DB2_HOME_ITEM = 13013, DB2_USER_NAME_ITEM = 13014, DB2_PASSWORD_ITEM = 13015;
	public final static int DB2_DB_STATUS_ITEM = 13020, DB2_SQL_CONNECT_ITEM = 13021, DB2_AUTO_STORAGE_ITEM = 13137;
	public final static int DB2_SQL_PASSWORD_ITEM = 13022, DB2_BACKUPSET_FLAGS_ITEM = 13023;
	public final static int DB2_BACKUP_MODE_ITEM = 13030, DB2_BACKUP_TYPE_ITEM = 13031,  DB2_BACKUP_BUFFERS_ITEM = 13032;
	public final static int DB2_BACKUP_BUFFER_SIZE_ITEM = 13033,
			DB2_BACKUP_COMPRESSION = 13139, DB2_BACKUP_PARALLELISM = 13140, 
			DB2_SUBCLIENT_FLAGS_ITEM = 13034;
	public final static int MSG_GET_DB2_DATABASES = 13090;
	/**
	 * DB2_DATABASE_RETURN (1105) sits in the return numbering used by GLOBAL_FILTERS_RETURN, not
	 * in the 131xx item range.
	 */
	public final static int DB2_DATABASE_RETURN = 1105,
			DB2_DATABASE_ITEM = 13151, DB2_DBINFO_ITEM = 13152;
		
	//**********               GLOBAL FILTERS               **********
	public final static int MSG_SET_GLOBAL_FILTERS = 1990;
	/**
	 * The get message (136) and the set message (1990) are not numbered as a pair, so one cannot
	 * be derived from the other.
	 */
	public final static int MSG_GET_GLOBAL_FILTERS = 136;
	public final static int GLOBAL_FILTERS_RETURN = 1109;
	public final static int COMMCELL_QNET_GLOBAL_FILTER_ITEM = 2684;
	public final static int COMMCELL_USE_QNET_GLOBAL_FILTER_ITEM = 2683;
	public final static int ALL_JOBS_ITEM = 2181;
	//**********               END OF GLOBAL FILTERS        **********

	public final static int MSG_MEDIA_PREDICTION = 8380, MEDIA_PREDICTION_FROM_DATE_ITEM = 8381;
	public final static int MEDIA_PREDICTION_TO_DATE_ITEM = 8382, MP_SUBCLIENT_ID_ITEM = 2106, TASK_TYPE_ITEM = 2353;

	// Browse for Snapshot Defines
	public final static int MSG_BROWSE_CONTENT_FOR_SNAPSHOT = 128,
							BROWSE_CONTENT_FOR_SNAPSHOT_RETURN = 1098,
							BROWSE_CONTENT_FOR_SNAPSHOT_ITEM = 2098;
	public final static int DATA_PREDICTION_ITEM = 3328;

	// Media Management Defines
	public final static int LIBRARY_CONTROLLERS_ITEM = 11171,
		MSG_GET_MM_LIBRARY_CONTROLLERS = 11172,
		LIBRARY_CONTROLLERS_RETURN = 11173,
		MSG_GET_MM_LIBRARY_CONTROLLER_PROPERTIES = 11174,
		SET_MM_LIBRARY_CONTROLLER = 11175,
		LIBRARY_CONTROLLER_OBJECT_ADDRESS_ITEM = 11176,
		MM_BARCODE_READER_INSTALLED_ITEM = 11177,
		ENABLE_ITEM = 11178,
		AUTO_DISCOVER_ENABLED_ITEM = 11179,
		GET_MM_EXPORT_AREA_LIST = 11180;

	/**
	 * In this block the GET message is 11182 and its return is 11183, listed out of order.
	 * OPERATION_ENABLE_AUTO_DISCOVER and OPERATION_SCHEDULE_AUTO_DISCOVER belong to the operation
	 * code numbering, not the 111xx item range.
	 */
	public final static int  EXPORT_AREA_LIST_RETURN = 11181,
		IMPORT_AREA_LIST_RETURN = 11183,
		GET_MM_IMPORT_AREA_LIST = 11182,
		DMS_ID_ITEM = 11184,
		OPERATION_ENABLE_AUTO_DISCOVER = 84,
		OPERATION_SCHEDULE_AUTO_DISCOVER = 85;

	public static final int IMPORT_AREA_ITEM = 11169, EXPORT_AREA_ITEM = 11170;

	// Enterprise Reservoir Defines
	public final static long ER_CREATE_DOC 		= 1099511627776l;  
	public final static long ER_CREATE_AND_CHECKIN = 2199023255552l; 
	public final static long ER_CREATE_AND_PUBLISH = 4398046511104l;

	//Oracle Defines
	public final static int ORA_RESET_DATABASE_ITEM = 10136;
	/**
	 * After the item ID, the values are single-bit masks that are ORed into one int. For example,
	 * catalog connect strings plus disabled cross check gives 0x01 | 0x08 = 0x09.
	 */
	public final static int ORACLE_INSTANCE_FLAGS_ITEM = 10046,  USE_CATALOG_CONNECT_STRINGS = 0x01,
		  OVERRIDE_DATAPATHS_FOR_COMMANDLINE_POLICY = 0x02, OVERRIDE_DATAPATHS_FOR_LOG_POLICY = 0x04, DISABLE_RMAN_CROSS_CHECK = 0x08;
	/**
	 * The masks after the item ID are bits ORed into the backup set flags. Test each with (flags &
	 * mask) != 0, since several may be set at once.
	 */
	public static final int BACKUPSET_PROPERTIES_FLAGS_ITEM = 8499, USE_CHANGE_JOURNAL = 0x01,
		RESET_FILE_ACCESS_TIMES_AFTER_BU = 0x02, ON_DEMAND_BACKUP = 0x04, MY_BACKUPSET = 0x40, ILM_CLASS= 0x08, PRESERVE_FILE_ACCESS_TIME = 0x08,
		USE_DC = 0x10, USE_CDR_FSDM_FLAG = 0x200, IMAGE_BACKUP_SET = 0x400, WILDCARD_CONTENT_SUBCLIENT = 0x800, MINING_BACKUPSET = 0x1000;
	// Browse for Winsnap Defines
	public final static int MSG_GET_MOUNT_POINT_LIST = 129,
							MOUNT_POINT_LIST_ITEM = 2099,
							MOUNT_POINT_LIST_RETURN = 1099;
	// Used to enable multi-job control
	public final static int MULTI_JOB_CONTROL = 7550;

	public static final int SQL_NEXT_FILE_FULL_BACKUP_ALLOWED_ITEM = 6041;
	public static final int ORA_DO_NOT_RECOVER_REDO_LOGS_ITEM  = 10138, ORA_RUN_POSTCOMMAND_ALWAYS=10135;
	/**
	 * This is bit 36 (0x1000000000 = 68719476736), in the same long flag space as the other ER_
	 * values. Storing it in an int drops it to 0.
	 */
	public final static long ER_RUN_POSTCOMMAND_ALWAYS = 0x1000000000l;

	public static final int RESTORE_PRECMD_ITEM = 2328, RESTORE_POSTCMD_ITEM = 2329;

	public final static int MSG_GET_SCM_INFO_LIST = 127,
							SCM_INFO_LIST_RETURN = 1097,
							SCM_INFO_LIST_ITEM = 2097;

	public final static int MSG_GET_EVENTS = 126, QUERY_ITEM = 2003, BROWSE_MESSAGE_ITEM = 2327;
	/**
	 * 0x168e is 5774 in decimal. It sits in the same range as the media export and clean drive
	 * task IDs.
	 */
	public static final int XMEDIA_CYCLE_ITEM = 0x168e;
	/**
	 * 0x252d is 9517 in decimal.
	 */
	public static final int BROWSE_SESSION_GUID_ITEM = 0x252d;
	

	// ======================= LIBRARY BASED TAPE AUX COPY ===================//
	public static final int LIBRARY_STORAGE_POLICY_PROPERTY_ITEM = 8327;
	public static final int LIBRARY_COPY_PROPERTY_ITEM = 8328;
	
	// ====================== Virtual Media Agent ====================//
	public static final int MEDIA_AGENT_EZ_BROWSE_ITEM = 8330;
	
	/**
	 * This is bit 35 (0x800000000 = 34359738368), another long ER_ flag. It sits one bit below
	 * ER_RUN_POSTCOMMAND_ALWAYS, so the two can be ORed together without overlap.
	 */
	public static final long ER_SKIP_IF_EXISTS = 0x800000000l;

	/**
	 * In decimal these are 5780, 5775 and 5786, next to XMEDIA_CYCLE_ITEM at 5774.
	 */
	public static final int MSG_GET_MEDIA_LIST_FOR_XJOB = 0x1694, MEDIA_EXPORT_TASK_ITEM = 0x168f, CLEAN_DRIVE_TASK_ITEM = 0x169a;
	public static final int JOB_DETAIL_SCHED_EXPORT_COUNTERS_ITEM = 8557, JOB_DETAIL_SCHED_EXPORT_HEADER_ITEM = 8556,
		JOB_DETAIL_INDEX_RST_HEADER_ITEM = 8558, JOB_DETAIL_COMMON_ADMIN_HEADER_ITEM = 8564;
	public static final int JOB_DETAIL_TAPE_ERASE_COUNTERS_ITEM = 8566, MEDIA_INVENTORY_SRC_JOB_ITEM = 8567;
	public static final int MSG_GET_APPTYPES_USED = 3810,
		GET_APPTYPES_USED_RETURN = 3811;
		
	public static final int	MSG_GET_SCHED_TEMPLATES = 3800,
		GET_SCHED_TEMPLATES_RETURN = 3801,
		MSG_GET_SCHED_TEMPLATE_OBJECTS = 3802,
		GET_SCHED_TEMPLATE_OBJECTS_RETURN = 3803,
		MSG_GET_APP_CLIENTS = 3804,
		GET_APP_CLIENTS_RETURN = 3805,
		MSG_SET_SCHED_TEMPLATE = 3806,
		SCHED_TEMPLATE_ITEM = 3809,
		SCHED_ASSOC_ITEM = 3808,
		SCHED_DISASSOC_ITEM = 3807; 

	/**
	 * MY_SCHEDULE is a bit within the value sent under SCHEDULE_POLICY_FLAG_ITEM, not an item ID
	 * of its own.
	 */
	public static final int SCHEDULE_POLICY_FLAG_ITEM = 4314, MY_SCHEDULE = 0x01;
	// Locked Property ID related definitions
	public static final int MSG_LOCK_PROPERTY = 2660,
		MSG_LOCK_PROPERTY_RETURN = 2661,
		MSG_UNLOCK_PROPERTY = 2662,
		LOCK_PROPERTY_ITEM = 2666,
		MSG_LOCK_RSRV_001 = 2663,
		MSG_LOCK_RSRV_002 = 2664,
		MSG_LOCK_RSRV_003 = 2665;

	// Exchange Defines
	public static final int EXCH_BACKUP_DELETED_ITEM = 9016;
	public static final int EXCH_BACKUP_HIDDEN_MBX_ITEM = 9017;
	public static final int EXCHANGE_DB_EVENT_CHECK_ITEM = 7231;
	
	// ======================= 
	// Messaging related Const
	// =======================
    public static final int SEND_RESPONSE_FALSE     = 0;
    /**
     * SEND_RESPONSE_FALSE and SEND_RESPONSE_TRUE are 0 and 1. Every other code is an outcome above
     * 1, and 8 to 13 are not defined in this list.
     */
    public static final int SEND_RESPONSE_TRUE      = 1;
    public static final int SEND_RESPONSE_FAIL_ACCESS 	= 2;
    public static final int SEND_RESPONSE_INVALID_DATA 	= 3;
    public static final int SEND_RESPONSE_COMM_ERROR 	= 4;
    public static final int SEND_RESPONSE_JOB_KILLED 	= 5;
    public static final int SEND_RESPONSE_SECURITY 		= 6;
    public static final int SEND_RESPONSE_WARNING       = 7;
    public static final int SEND_RESPONSE_REMOTE_UPDATE_FAILED 	= 14;
    public static final int SEND_RESPONSE_FILE_EXISTS   = 15;
 
	/**
	 * These response values count separately from SEND_RESPONSE_*. A 7 here is compared only
	 * against this pair, never against SEND_RESPONSE_WARNING.
	 */
	public final static int RESPONSE_SOURCE_NOEXIST		= 7;
	public final static int RESPONSE_MOVEDIR_FAILED		= 8;
     
    public final static int RESTORE_STREAM_COUNT_ITEM = 2701;

    public final static int SUB_CLIENT_BACKUP_STREAMS_SET_ITEM  =4015;

	// Share type definitions
	public static final int
		SHDID_ROOT_REGITEM = 0x00000001,	// An item from the root level of the Registry
		SHDID_FS_FILE = 0x00000002,		// An item from the file system (a file itself)
		SHDID_FS_DIRECTORY = 0x00000003,	// An item from the file system (a directory)
		SHDID_FS_OTHER = 0x00000004,		// An item from the file system (other)
		SHDID_COMPUTER_DRIVE35 = 0x00000005,	// 3.5 - inch disk drive
		SHDID_COMPUTER_DRIVE525 = 0x00000006,	// 5.25 - inch disk drive	
		SHDID_COMPUTER_REMOVABLE = 0x00000007,	// Removable drive
		SHDID_COMPUTER_FIXED = 0x00000008,	// Fixed (hard) drive,
		SHDID_COMPUTER_NETDRIVE = 0x00000009,	// Network drive
		SHDID_COMPUTER_CDROM = 0x0000000a,	// CD-ROM drive.
		SHDID_COMPUTER_RAMDISK = 0x0000000b,	// Ram disk drive
		SHDID_COMPUTER_OTHER = 0x0000000c,	// An item from My Computer that does not fit 
					//		// any other category 
		SHDID_NET_DOMAIN = 0x0000000d,		// A domain
		SHDID_NET_SERVER = 0x0000000e,		// A server (share computer)
		SHDID_NET_SHARE = 0x0000000f, 		// A share point (printer, file, etc
		SHDID_NET_RESTOFNET = 0x00000010,	// The entire remaining network
		SHDID_NET_OTHER = 0x00000011; 		// An item from the network realm that does not
					//	   		// fit any other category
	
	public final static int MSG_GET_ALL_EVENTS_FOR_JOB = 123;    

	public final static int MSG_GET_APP_TYPE_REMOTE_PROPERTIES = 124;
	public final static int MAILBOX_NAME_ITEM = 9015;
	
	/**
	 * Operation codes are not contiguous, and 84 and 85 are defined with the auto discover items.
	 * A new code must take a value not already used by any OPERATION_ constant.
	 */
	public static final int
    	OPERATION_AUTODETECT = 47,
    	OPERATION_CONFIGURE = 48,
    	OPERATION_DECONFIGURE = 49,
    	OPERATION_VALIDATE   = 50,
    	OPERATION_CONFIGURE_ALL = 51,
    	OPERATION_DRAGNDROP = 52,
		OPERATION_ADD_NDMP_LIBRARY = 54,
    	OPERATION_ADD_IP_LIBRARY   = 55, 
    	OPERATION_UNDELETE  = 56,
    	OPERATION_VERIFY_DECONFIGURE	= 57,
    	OPERATION_DETECT	= 58,
    	OPERATION_VERIFY_CONFIGURE = 60,
    	OPERATION_REPLACE_DETECTED = 61,
    	OPERATION_CHECK_LOGIN = 62,
    	OPERATION_CONFIGURE_ED_ONLY = 69,
    	OPERATION_FORCED_DECONFIGURE = 90,
    	OPERATION_SAN_PATH_REPORT = 105,
    	OPERATION_UPDATE_HOST = 118,
    	OPERATION_DECONFIGURE_ALL = 126,
    	OPERATION_PREVENT_MEDIA_REUSE = 127,
    	OPERATION_ALLOW_MEDIA_REUSE = 130,
    	OPERATION_FORCE_DETECT = 131,
    	OPERATION_PREVENT_EXPORT = 140;

	/**
	 * The IDs run from 11000 to 11121 without gaps, and the library controller and area items
	 * continue from 11169. A new media management ID must stay clear of both ranges.
	 */
	public final static int MSG_MM_LOCK_CONFIG = 11000,
		MSG_GET_MM_LIBRARIES = 11001,
		MM_LIBRARIES_RETURN = 11002,

		OBJECT_ADDRESS_ITEM = 11003,
		LIBRARY_MODEL_TYPE_ITEM = 11004,
		LIBRARY_SERIAL_NUMBER_ITEM = 11005,
		LIBRARY_WWN_ITEM = 11006,
		LIBRARY_SCSI_ADDRESS_ITEM = 11007,
		LIBRARY_BASE_ADDRESS_ITEM = 11008,
		LIBRARY_DRIVE_COUNT_ITEM = 11009,
		LIBRARY_DOOR_CHECK_INTERVAL_ITEM = 11010,
		SERVICE_STATUS_ITEM = 11011,
	
		MSG_GET_MM_LIBRARY_PROPERTIES = 11012,

		MSG_GET_MM_MASTER_DRIVE_POOLS = 11013,
		MM_MASTER_DRIVE_POOLS_RETURN = 11014,

		MSG_GET_MM_MASTER_DRIVE_POOL_PROPERTIES = 11015,
	
		MSG_GET_MM_DRIVE_POOLS = 11016,
		MM_DRIVE_POOLS_RETURN = 11017,

		DRIVE_COUNT_ITEM = 11018,
		NDMP_SERVER_HOST_ITEM = 11019,
    	
		MSG_GET_MM_DRIVE_POOL_PROPERTIES = 11020,
    
		MSG_GET_MM_DRIVES = 11021,
		MM_DRIVES_RETURN = 11022,

		DRIVE_WWN_ITEM = 11023,
		DRIVE_ACCESS_PATH_ITEM = 11024,

		MSG_GET_MM_DRIVE_PROPERTIES = 11025,
		
		MSG_GET_MM_MOUNT_PATHS = 11026,
		MM_MOUNT_PATH_RETURN = 11027,

		MSG_GET_MM_MOUNT_PATH_PROPERTIES = 11028,

		MM_MOUNT_PATH_ID_ITEM = 11029,

		MEDIA_AGENT_OS_TYPE_ITEM = 11030,
		DESCRIPTION_ITEM = 11031,
		DRIVE_MODEL_PROPERTY_ITEM = 11032,

		EXAUSTIVE_DETECTION_ITEM = 11033,
		MSG_MM_AUTODETECT = 11034,

		SET_MM_LIBRARY = 11035,
		SET_MM_MASTER_DRIVE_POOL = 11036,
		SET_MM_DRIVE_POOL = 11037,
		SET_MM_DRIVE = 11038,
		SET_MM_MAGNETIC_LIBRARY = 11039,
		SET_MM_MOUNT_PATH = 11040,
		MM_MOUNT_PATH_NAME_ITEM = 11041,
	
		SET_MM_CONTROL = 11042,
	
		DRIVE_NUMBER_ITEM = 11043,
		MSG_GET_MM_EMPTY_DRIVES = 11044,
		MM_EMPTY_DRIVES_RETURN = 11045,

		MSG_GET_MM_LIBRARY_CHILDREN = 11046,
		MM_LIBRARY_CHILDREN_RETURN = 11047,

		MSG_MM_DRAG_N_DROP = 11048,

		MSG_GET_MM_LIBRARY_MODEL_TYPES = 11049,
		MM_LIBRARY_MODEL_TYPES_RETURN = 11050,

		MSG_GET_MM_DRIVE_MODEL_TYPES = 11051,
		MM_DRIVE_MODEL_TYPES_RETURN = 11052,
		
		MM_STATE_ITEM = 11053,
		DRIVE_SCSI_ADDRESS_ITEM = 11054,
		STATUS_RETURN = 11055,

		NDMP_DRIVE_ITEM = 11056,
		MSG_MM_GET_NDMP_SERVERS = 11057,
		MM_NDMP_SERVER_ITEM = 11058,
		MM_NDMP_SERVER_RETURN = 11059,

		MSG_MM_GET_NDMP_SERVER_PROPERTIES = 11060,
		MM_NDMP_SERVER_PROPERTIES_RETURN = 11061,

		MM_NDMP_SERVER_LOGIN_ITEM = 11062,
		MM_NDMP_SERVER_PASSWORD_ITEM = 11063,
		MM_NDMP_HOST_TYPE_ITEM = 11064,
		MM_NDMP_SERVER_FIRMWARE_VERSION_ITEM = 11065,
		MM_NDMP_LISTEN_PORT_ITEM = 11066,
		
		SET_MM_NDMP_SERVER = 11067,

		MSG_GET_MM_DRIVE_VENDOR_MODEL_TYPES = 11068,
		MM_DRIVE_VENDOR_MODEL_TYPE_ITEM = 11069,
		MM_DRIVE_VENDOR_MODEL_TYPES_RETURN = 11070,

		MSG_GET_MM_MEDIA_AGENTS = 11071,
		MM_MEDIA_AGENT_RETURN = 11072,
		MM_LIBRARY_OBJECT_ADDRESS_ITEM = 11073,
		MM_DRIVE_POOL_OBJECT_ADDRESS_ITEM = 11074,

		MSG_GET_MM_LIBRARY_MEDIA_TYPES = 11075,
		MM_LIBRARY_MEDIA_TYPES_RETURN = 11076,

		USE_SERIAL_NUMBER_ITEM = 11077,
		MM_RSM_STATUS_ITEM = 11078,
		MM_DISABLE_RSM_ITEM = 11079,

		MSG_GET_MM_MEDIA_CONFIG_PARAM = 11080,
		MM_MEDIA_CONFIG_PARAM_RETURN = 11081,
		SET_MM_MEDIA_CONFIG_PARAM = 11082,

		MSG_GET_MM_MEDIA_CONFIG_INFO = 11083,
		MM_MEDIA_CONFIG_INFO_RETURN = 11084,
		MM_MEDIA_CONFIG_INFO_ITEM = 11085,

		LIBRARY_VENDOR_ITEM = 11086,
		LIBRARY_MODEL_ITEM = 11087,
		MM_NDMP_SERVER_DEVICE_ITEM = 11088,
		LIBRARY_HOST_ITEM = 11089,

		MSG_GET_MM_LIBRARY_VENDORS = 11090,
		MM_LIBRARY_VENDORS_RETURN = 11091,

		LIBRARY_VENDOR_TYPE_ITEM = 11092,
		MM_LIBRARY_DETECT_RETURN = 11093,
		DRIVE_SHARED_ITEM = 11094,
		ACCESS_PATH_ITEM = 11095,

		MSG_GET_MM_DETECTED_LIBRARIES = 11096,
		MM_DETECTED_LIBRARY_RETURN = 11097,

		MSG_GET_MM_DETECTED_DRIVES = 11098,
		MM_DETECTED_DRIVE_RETURN = 11099,
		MSG_MM_EXAUSTIVE_DETECT = 11100,
		MM_MAGNETIC_LIBRARY_RETURN = 11101,
		STATUS_MESSAGE_ITEM = 11102,
		WORK_POOL_NUMBER = 11103,
		NEED_MEDIA_AGENT_ACCOUNT_INFO_RETURN = 11104,
    
		MSG_GET_MM_SYMMETRIX_HOSTS = 11105,
		MM_SYMMETRIX_HOSTS_RETURN = 11106,
		SYMMETRIX_HOST_ITEM = 11107,

		MSG_GET_MM_SYMMETRIX_IDS = 11108,
		MM_SYMMETRIX_IDS_RETURN = 11109,
		SYMMETRIX_ITEM = 11110,

		MSG_GET_MM_FASTRAX_IDS = 11111,
		MM_FASTRAX_IDS_RETURN = 11112,
		FASTRAX_ITEM = 11113,

		MSG_MM_FASTRAX_DETECT = 11114,

		CONNECTION_TYPE_ITEM = 11115,
		ICON_TYPE_ITEM = 11116,

		MSG_GET_MM_CM_DEVICES = 11117,
		MM_CM_DEVICES_RETURN = 11118,
		CM_DEVICE_ITEM = 11119,
		CONCURRENCY_LIMIT_ITEM = 11120,
    
		MSG_GET_MM_CM_CONTROLLERS = 11121
    		;




/**
 * Every field here is a compile-time constant, so javac copies its value into each class that uses
 * it. Changing a value has no effect on those classes until they are recompiled too. A field name
 * that also appears in one of the extended interfaces makes an unqualified use of that name in an
 * implementing class a compile error, because the reference is ambiguous.
 */
	public static final int UP_JOB_COLUMN_WIDTH				= 12;
	public static final int UP_LOG_FILE_RECIPIENTS			= 13;
	public static final int HTML_BROWSER_PATH				= 14;
	/**
	 * Shares the value 14 with HTML_BROWSER_PATH. A switch cannot list both as case labels, and a
	 * stored 14 cannot tell them apart.
	 */
	public static final int UP_BROWSER_PAGE_SIZE			= 14;
	public static final int UP_CONTROLPANEL_VIEW			= 15;
	public static final int UP_CONTROLPANEL_WIDTH			= 16;
	public static final int UP_CONTROLPANEL_HEIGHT			= 17;

	/**
	 * Window layout flags, each a single bit, so several can be ORed into one int. For example,
	 * UP_COMMCELL | UP_JOB_CONTROL is 0xC00. Bits 0x1 to 0x4 are reused by the toolbar flags
	 * below, so the two groups must be kept in separate ints.
	 */
	public static final int UP_CASCADE						= 0x00000001;
	public static final int UP_TILE_HOR						= 0x00000002;
	public static final int UP_TILE_VER						= 0x00000004;
	public static final int UP_COMMCELL						= 0x00000400;
	public static final int UP_JOB_CONTROL					= 0x00000800;
	public static final int UP_EVENT_VIEWER					= 0x00001000;
	public static final int SHOW_FLOATING_WINDOW			= 0x00002000;

	/**
	 * Toolbar visibility flags, one bit each. UP_STATUS_BAR | UP_NAVIGATION_BAR is 0x5. These
	 * share values with the layout flags above; UP_STATUS_BAR and UP_CASCADE are both 1.
	 */
	public static final int UP_STATUS_BAR			 = 0x00000001;
	public static final int UP_STANDARD_BAR			 = 0x00000002;
	public static final int UP_NAVIGATION_BAR		 = 0x00000004;
	public static final int UP_OPERATIONS_BAR		 = 0x00000008;
	public static final int UP_LOCATION_BAR			 = 0x00000010;
	public static final int UP_RST_PROGRESS_BAR		 = 0x00000020;
	public static final int SHOW_SSO_USERS			 = 0x00000040;

	/**
	 * Takes the next bit after SHOW_SSO_USERS (0x40), so it can be ORed into the same int as the
	 * toolbar flags without overlapping any of them.
	 */
	public static final int USE_DEFAULT_BROWSER		 = 0x00000080;
	
	public static final int EXCLUDE_QTREE_ITEM				 = 5750;
    /**
     * Shares the value 5750 with EXCLUDE_QTREE_ITEM. The two cannot both be case labels in one
     * switch.
     */
    public static final int NAS_FILESYSTEM_PRIORITY_ITEM 	 = 5750;

	/**
	 * Despite the _BIT suffix, these are plain sequential ids, not single-bit masks. 0x3 and 0x5
	 * each have two bits set. Compare them with ==; ORing them gives a different id. For example,
	 * SIM_ORACLE_BIT | SIM_FILESYSTEM_BIT is 0x3, which equals SIM_INFORMIX_BIT.
	 */
	public static final int SIM_FILESYSTEM_BIT								 = 0x00000001;
	public static final int SIM_ORACLE_BIT									 = 0x00000002;
	public static final int SIM_INFORMIX_BIT								 = 0x00000003;
	public static final int SIM_MSSQLSERVER_BIT								 = 0x00000004;
	public static final int SIM_SYBASE_BIT									 = 0x00000005;
	public static final int SIM_LOTUSNOTES_DATABASE_BIT						 = 0x00000006;
	public static final int SIM_LOTUSNOTES_DOCUMENT_BIT						 = 0x00000007;
	public static final int SIM_MSEXCHANGE_MAILBOX_BIT						 = 0x00000008;
	public static final int SIM_MSEXCHANGE_DATABASE_BIT						 = 0x00000009;
	public static final int SIM_NDS_BIT										 = 0x0000000A;
	public static final int SIM_WIN2KFS_BIT									 = 0x0000000B;
	public static final int SIM_NETWARE_FS_BIT								 = 0x0000000C;
	public static final int SIM_NAS_FS_BIT									 = 0x0000000D;
	public static final int SIM_MSEXCHANGE_2000_DATABASE_BIT			     = 0x0000000E;
	public static final int SIM_MSEXCHANGE_2000_MAILBOX_BIT				     = 0x0000000F;
	public static final int SIM_MSSQLSERVER_2000_BIT					     = 0x00000010;
	public static final int SIM_HPUX_FS_BIT                                  = 0x00000011;
	public static final int SIM_UNIX_FILESYSTEM_BIT						     = 0x00000013;
	public static final int SIM_AIX_FILESYSTEM_BIT							 = 0x00000015;
    public static final int SIM_PROXYHOST_BIT							 	 = 0x00000019;
    public static final int SIM_FASTRAX_XCHANGE_MB_BIT					     = 0x0000001A;
	public static final int SIM_FASTRAX_XCHANGE_DB_BIT					     = 0x0000001B;
	public static final int SIM_LINUX_FILESYSTEM_BIT						 = 0x0000001D;
    /**
     * Shares the value 0x1D with SIM_LINUX_FILESYSTEM_BIT. A received 0x1D matches both names.
     */
    public static final int SIM_FASTRAX_FS_BIT							 	 = 0x0000001D;
    public static final int SIM_FASTRAX_XCHG2K_MB_BIT					     = 0x0000001E;
	public static final int SIM_FASTRAX_XCHG2K_DB_BIT					     = 0x0000001F;
	public static final int SIM_SHAREPOINT_BIT							 	 = 0x00000020;
	public static final int SIM_WINXPFS_BIT							 		 = 0x00000021;
    public static final int SIM_XCHGPUBFLD_BIT							 	 = 0x00000023;
    public static final int SIM_TRU64_FILESYSTEM_BIT					     = 0x00000024;
	public static final int SIM_UNIX_PROXYHOST_BIT							 = 0x00000028; 
    public static final int SIM_GRANULAR_AD_BIT								 = 0x00000029;
	public static final int SIM_MS_WINDOWS_DOTNET_FS_32_BIT					 = 0x0000002A;
    public static final int SIM_MS_WINDOWS_DOTNET_FS_64_BIT					 = 0x0000002B;
    public static final int SIM_MS_XCHG_2K_PUB_FOLDER_BIT					 = 0x0000002C;
	public static final int SIM_MS_XCHG_2K_DATA_MIGRATOR_BIT			     = 0x0000002D;
	public static final int SIM_MS_XCHG_MS_SHAREPOINT_DOC_BIT			     = 0x0000002E;
	public static final int SIM_MS_XCHG_REPLICATION_BIT						 = 0x0000002F;
	public static final int SIM_SAN_VOL_BIT						             = 0x00000030;
	public static final int SIM_UNIX_LOTUSNOTES_DB_BIT						 = 0x00000033;
	public static final int SIM_UNIX_LOTUSNOTES_DOC_BIT						 = 0x00000034;
    public static final int SIM_MS_TITANIUM_DB_BIT							 = 0x00000035;
    public static final int SIM_MS_TITANIUM_MB_BIT							 = 0x00000036;
    public static final int SIM_MS_TITANIUM_PUBFOLDER_BIT				     = 0x00000037;
    public static final int SIM_MS_TITANIUM_DATAMIGRATOR_BIT				 = 0x00000038;
    public static final int SIM_MS_XCHG_55_DATA_MIGRATOR_BIT				 = 0x00000039;
	public static final int SIM_MS_WINFS_DATA_MIGRATOR_BIT					 = 0x0000003A;
	public static final int SIM_LOTUS_DOMINO6_DATABASE_BIT				     = 0x0000003B;
	public static final int SIM_LOTUS_DOMINO6_DOCUMENT_BIT				     = 0x0000003C;
	public static final int SIM_SAP_BIT							             = 0x0000003D;
	public static final int SIM_DB2_BIT							             = 0x0000003E;
	public static final int SIM_APPLEMAC_FS_BIT							     = 0x0000003F;
	public static final int SIM_SGI_FS_BIT									 = 0x00000040;
	public static final int SIM_IMAGE_WINFS_IDA_BIT							 = 0x00000041;
	public static final int SIM_UNIX_FS_DATA_MIGRATOR_BIT					 = 0x00000042;
	public static final int SIM_MS_EXCHANGE_ARCHIVER_BIT					 = 0x00000043;
	public static final int SIM_MS_EXCHANGE_ARCHIVER_55_BIT					 = 0x00000044;
	public static final int SIM_MS_SHAREPOINTV2_DB							 = 0x00000045;
	public static final int SIM_SQL_SERVER_YUKON							 = 0x00000046 ;
	public static final int SIM_GROUPWISEDB                                  = 0x00000047 ;
	public static final int SIM_RECOVERY_DIRECTOR                            = 0x00000048 ;
	public static final int SIM_NTAP_DATA_MIGRATOR                           = 0x00000049 ;
    /**
     * 0x2B is also the value of SIM_MS_WINDOWS_DOTNET_FS_64_BIT. The two names cannot both be case
     * labels in one switch.
     */
    public static final int SIM_ID_FREE_BSD_OS                               = 0x0000002B;
    public static final int SIM_IMAGE_UNIXFS_IDA							 = 0x0000004B;
    public static final int SIM_PROXYHOST_IMAGELEVEL						 = 0x0000004C;
    
    public static final int SIM_ID_GX_REL70      					     	= 12;
    public static final int SIM_ID_GX_REL80      					     	= 13;
    public static final int SIM_ID_GX_REL90      					     	= 14;
    
	/**
	 * These ids (100 to 502, plus 511111) and the CV_APPTYPE_ ids below (1000 and up) take
	 * different numeric ranges, so a single int can hold a value from either set without a
	 * collision.
	 */
	public static final int APPTYPE_EMC_FS									 = 100;
	public static final int APPTYPE_CHAMELEON								 = 200;
	public static final int APPTYPE_BLUEARC_FS								 = 300;
	public static final int APPTYPE_GENERIC_NAS_FS							 = 400;
	public static final int APPTYPE_HITACHI_ENAS_FS							 = 500;
	public static final int APPTYPE_DINOSTOR_FS								 = 501;
	public static final int APPTYPE_CENTERA_FS								 = 502;
    public static final int APPTYPE_FOR_UNIVERSAL_HELP		                 = 511111 ;

    public static final int CV_APPTYPE_COMMSRVMGMT 					 =1000 ;
    public static final int CV_APPTYPE_COMMCLNTMGMT 					 =1001 ;
    public static final int CV_APPTYPE_MEDIAAGENTMGMT				 =1002 ;   
    public static final int CV_APPTYPE_NAS_MA_CLIENT					 =1003 ;
    public static final int CV_APPTYPE_NDMP_MA_CLIENT					 =1004 ;
    public static final int CV_APPTYPE_COPY_MANAGER			 =1005 ;
    public static final int CV_APPTYPE_EZ_BROWSE_MA_CLIENT		 =1006 ;
    public static final int CV_APPTYPE_HOTSPOT_SNAPSHOT		 =1007 ;
    public static final int CV_APPTYPE_QR_ENABLER	 = 1008 ;
    public static final int CV_APPTYPE_NDMP_RESTORE_ENABLER	 = 1009 ;
    public static final int CV_APPTYPE_CENTERRA	 	 	 = 1010 ;
    public static final int CV_APPTYPE_CC_EXPLORER	 	 	 = 1011 ;
    public static final int CV_APPTYPE_SNMP_ENABLER	 	 = 1012 ;
    public static final int CV_APPTYPE_QR_ENABLER_SNAP_VIEW	 = 1013 ;  
    public static final int CV_APPTYPE_JAVA_GUI	 	 = 1014 ;   
    public static final int CV_APPTYPE_MMC_GUI	 	 = 1015 ;
    public static final int CV_APPTYPE_CONTENT_INDEXING	 	 = 1016 ;
    public static final int CV_APPTYPE_ECHOVIEW_ENABLER	 	=  1017 ;
    public static final int CV_APPTYPE_QNET_AGENT		 	 	=  1018 ;
	public static final int CV_APPTYPE_VAULT_TRACKER	 	 	=  1019 ;
	public static final int CV_APPTYPE_MAGNETIC_LIBRARY	 	 =  1020 ;
	public static final int CV_APPTYPE_DATA_ENCRYPTION	 	 =  1021 ;    
	public static final int CV_APPTYPE_DATA_VERIFICATION	 	 = 1022  ;
	public static final int CV_APPTYPE_DATA_MULTIPLEXING	 	 = 1023  ;
	public static final int CV_APPTYPE_COMMCELL_MIGRATION	 	 = 1024  ;
	public static final int CV_APPTYPE_GX_COMPLIANCE	 	 = 1025  ;
	public static final int CV_APPTYPE_GRID_STORE	 	 = 1026  ;
	public static final int CV_APPTYPE_OPTICAL_ENABLER	 	 = 1027  ;	
	public static final int CV_APPTYPE_FILE_IMAGE_WINFS_IDA	 	 = 1028  ;
	public static final int CV_APPTYPE_SNAP_VAULT	 	 = 1029  ;
	public static final int CV_APPTYPE_SUBCLIENT_POLICY	 	 = 1030  ;
	public static final int CV_APPTYPE_ONTAP_SNAP_VAULT       		= 1031 ;  
	public static final int CV_APPTYPE_SYSTEM_RECOVERY_CLIENT       = 1032 ;  
	public static final int CV_APPTYPE_1_TOUCH_SERVER_UNIX       = 1033 ;
	public static final int CV_APPTYPE_INDEX_FREE_RESTORE     		= 1034 ; 
	public static final int CV_APPTYPE_CAS    						= 1035 ; 
	public static final int CV_APPTYPE_DVD    	 					= 1036 ;
	public static final int CV_APPTYPE_UDO 	 	 					= 1037 ;
	public static final int CV_APPTYPE_CC_READY_CHK  	 	 		= 1038 ;
	public static final int CV_APPTYPE_ADV_IDA		  			 	= 1039 ;
	public static final int CV_APPTYPE_1_TOUCH_SERVER_WINDOWS   	= 1040 ;
	public static final int CV_APPTYPE_ERASE_DATA  	 				= 1041;
	public static final int CV_APPTYPE_CLIENT_GRPS  	 			= 1042;
	public static final int CV_APPTYPE_FS_ACCELERATOR  	 			= 1043;
	public static final int CV_APPTYPE_DYN_MOUNT_PATH_SHARING  	 	= 1044;
	public static final int CV_APPTYPE_UNIX_BASE_NOLIC  	 		= 1045 ;
	public static final int CV_APPTYPE_COPY_MANAGER_NOLIC  	 		= 1046 ;
	public static final int CV_APPTYPE_UNIX_BLOCK_FILTER  	 		= 1047 ;
	public static final int CV_APPTYPE_NAS_MA_CLIENT_NOLIC  	 	= 1048 ;
	public static final int CV_APPTYPE_GALAXY_SCSI_DRIVER  	 		= 1049 ;
	public static final int CV_APPTYPE_JAVA_GUI_GX_MAC_NOLIC  	 	= 1050 ;
	public static final int CV_APPTYPE_JAVA_GUI_QN_MAC_NOLIC  	 	= 1051 ;
	public static final int CV_APPTYPE_ADV_COPY  	 				= 1052 ;
	public static final int CV_APPTYPE_ADV_MA	 					= 1053 ;
    public static final int CV_APPTYPE_USER_DEFINED_APPLICATION		=1054 ; 
	public static final int CV_APPTYPE_NDMP_TAPE_SERVER	 		    = 1055 ;
	public static final int CV_APPTYPE_CELL_VAULT_TRACKER_LITE	 	= 1056 ; 
	public static final int CV_APPTYPE_LIBRARIES	 	            = 1057 ; 
	public static final int CV_APPTYPE_DRIVES	 	                = 1058 ; 
	public static final int CV_APPTYPE_CELL_MULT_CONSIST_PT_QR	 	= 1059 ;
	public static final int CV_APPTYPE_CELL_QR_CONSIST_PT_CREATION_FLR = 1060;	 
	public static final int CV_APPTYPE_HOTSPOT_SNAPSHOT_OFH	 	    = 1061 ;	
	public static final int CV_APPTYPE_COMMSERVER_DB	    		= 1062 ;	
	public static final int CV_APPTYPE_CONT_INDX_CLIENT	    		= 1065 ;	
	public static final int CV_APPTYPE_FILER_SNAPSHOT	    		= 1066 ;	
	public static final int CV_APPTYPE_FILE_REPLICATION_DRIVER	    = 1067 ;	
	public static final int CV_APPTYPE_FSDM_DRIVER	    = 1068 ;	
	public static final int CV_APPTYPE_QR_VSS_PROVIDER	= 1069 ;
	public static final int CV_APPTYPE_DESKTOP_SEARCH_SERVER	= 1070 ;
	public static final int CV_APPTYPE_CDR_VSS_PROVIDER	= 1071 ;
	public static final int CV_APPTYPE_SHARED_DYNAMIC_DISK	= 1072 ;

	public static final int CV_APPTYPE_WORKSTATION_BACKUP_POLICY	= 1090 ;
	
	public static final int NDS_TREENAME_ITEM								= 5505;
	public static final int APPTYPE_PATHNAME_SEPARATOR_ITEM                    = 5510;                   
	public static final int APPTYPE_PATHNAME_ORDER_ITEM					= 5511;
	public static final int APPTYPE_PATHNAME_CASE_ITEM                        = 5512;
	
	public static final int SYSTEM_STATE_ITEM				 				 = 8554;

	public static final int VISIBILTY_ITEM							 		 = 2421;

    // BIT FLAGS
	public static final int EV_SCHEDULE_ADMIN         =  0x00000001;
	public static final int EV_MANAGE_APPLICATION     =  0x00000002;
	public static final int EV_SCHEDULE_APPLICATION   =  0x00000004;
	public static final int EV_MANAGE_ARCHIVES        =  0x00000008;
	public static final int EV_MANAGE_COMMSERVE       =  0x00000010;
	public static final int EV_MANAGE_IDATAAGENT      =  0x00000020;
	public static final int EV_MANAGE_INSTALLATION    =  0x00000040;
	public static final int EV_MANAGE_LIBRARY         =  0x00000080;
	public static final int EV_MANAGE_LICENSE         =  0x00000100;
	public static final int EV_MANAGE_MEDIAAGENT      =  0x00000200;
	public static final int EV_MANAGE_MEDIA           =  0x00000400;
	/**
	 * The EV_ values are single-bit rights and combine with |. Test one with a nonzero (rights &
	 * EV_X) check. For example, EV_BACKUP | EV_BROWSE is 0x1800. The 17 flags run from 0x1 to
	 * 0x10000, so the next free bit is 0x20000.
	 */
	public static final int EV_BACKUP                 =  0x00000800;
	public static final int EV_BROWSE                 =  0x00001000;
	public static final int EV_MANAGE_USER            =  0x00002000;
	public static final int EV_RUN_REPORTS            =  0x00004000;
	public static final int EV_MANAGE_OPERATIONS      =  0x00008000;
	public static final int EV_IMPORT_EXPORT          =  0x00010000;
  
    public static final int JOB_SUMMARY_PRIORITY_ITEM   =  8052;

	public static final int SQL_INSTANCE_VERSION_ITEM						 = 6000;
	public static final int SQL_DEFAULT_UNDO_PATH_ITEM						 = 6001;
	public static final int SQL_SYSTEM_ADMINISTRATOR_NAME_ITEM				 = 6002;
	public static final int SQL_SYSTEM_ADMINISTRATOR_PASSWORD_ITEM			 = 6003;
	public static final int SQL_BACKUP_TYPE_ITEM							 = 6019;
	public static final int NT_USER_NAME_ITEM                                = 6020;
	public static final int NT_USER_PASSWORD_ITEM                            = 6021;
	public static final int SERVER_TYPE_ITEM                                 = 6602;

   /*
    sub client properties
  */
	public static final int SQL_NEXT_FULL_BACKUP_ALLOWED_ITEM				 = 6004;
	public static final int SQL_NEW_FILE_ADDED_ITEM							 = 6005;
	public static final int SQL_BACKUP_STREAMS_COUNT_ITEM			   		 = 6007;
	public static final int SQL_RESTORE_STREAMS_COUNT_ITEM			   		 = 6008;
	public static final int SQL_DATABASE_NAME_ITEM							 = 6009;
	public static final int SQL_LOG_BACKUP_STREAMS_COUNT_ITEM				 = 6026;
	public static final int SQL_FILEGROUP_NAME_ITEM							 = 6010;
	public static final int DATA_ARCHIVE_GROUP_SET_ITEM						 = 6011;
	public static final int SQL_BLOCK_SIZE_ITEM							     = 6604;
	public static final int SQL_BUFFER_COUNT_ITEM							 = 6605;
	public static final int SQL_MAX_TRANSFER_SIZE_ITEM						 = 6606;
  
  /*
    server side messages
  */
	public static final int MSG_GET_SQL_SERVERS								  	= 6993;
	public static final int MSG_GET_SQL_UNCONFIGURED_DATABASE_NAMES		  		= 6750;
	public static final int MSG_GET_SQL_UNCONFIGURED_FILEGROUP_NAMES		  	= 6751;
	public static final int SET_SQL_BACKUP_SET_PROPERTIES_ITEM                  = 6752;
	public static final int SET_SQL_INSTANCE_PROPERTIES_ITEM					= 6753;
	public static final int SET_SQL_SUB_CLIENT_PROPERTIES_ITEM					= 6754;
	public static final int SET_SQL_APP_TYPE_PROPERTIES_ITEM					= 6755;
	public static final int MSG_CHECK_SQL_MASTER_DATABASE						= 6116;
	public static final int NOTES_SUBCLIENT_PROPERTIES_HEADER_ITEM				= 2150;
  
    
	public static final int SQL_DATABASE_NAME_RETURN						 = 6852;
	public static final int SQL_FILEGROUP_NAME_RETURN						 = 6853;
	public static final int SQL_RESTORE_OPTION_RETURN						 = 6857;

	public static final int SQL_SERVER_ITEM								     = 6017;
	public static final int SQL_APPTYPE_DEBUG_PROPERTIES_ITEM                = 6018;
	public static final int SET_INSTANCE_PROPERTIES_HEADER_ITEM              = 6999;
	public static final int SET_SUB_CLIENT_PROPERTIES_HEADER_ITEM            = 6998;    		     
  
    public static final int MSG_SQL_RESTORE = 6100;
	public static final int SQL_RST_OPTION_ITEM = 6111;
	public static final int SQL_RST_DESTINATION_MACHINE_ITEM = 6112;
	public static final int SQL_RST_UNDO_PATH_ITEM = 6113;
	public static final int SQL_RST_DB_CHANGE_ITEM = 6114;
	public static final int SQL_RST_FILE_CHANGE_ITEM = 6115;

	public static final int MSG_GET_SQL_RESTORE_OPTIONS							= 6117;
	
	public static final int SQL_STATE_ITEM = 6022;
	public static final int DB_SQL_BACKUP_SET_ITEM                               = 6023;
	public static final int STEP_SQL_BACKUP_SET_ITEM                             = 6025;
	public static final int SQL_DB_TYPE_ITEM									 = 6024;
	/**
	 * SQL_MASTER, SQL_MSDB and SQL_REGULAR are ordinals 0 to 2, not flags. Do not mix them with
	 * the CVSQL_SYSDB_ flags. SQL_MSDB is 1, which equals CVSQL_SYSDB_SYSTEMDB, while
	 * CVSQL_SYSDB_MSDB is 0x20.
	 */
	public static final int SQL_MASTER											 = 0;
	public static final int SQL_MSDB											 = 1;
	public static final int SQL_REGULAR											 = 2;
	public static final int SQL_BACKUP_SET_ID_ITEM								 = 6109;
	public static final int SQL_SYSTEM_DB_FLAG_ITEM								 = 6027;
    /**
     * This value is zero, so a (flags & CVSQL_SYSDB_NOTASYSTEMDB) test is never true. Check with
     * flags == 0 instead. The other CVSQL_SYSDB_ values are single bits and combine; SYSTEMDB |
     * MASTER is 0x5.
     */
    public static final int CVSQL_SYSDB_NOTASYSTEMDB                             = 0x0;   // Not a system database
    public static final int CVSQL_SYSDB_SYSTEMDB                                 = 0x1;   // System/critical database
    public static final int CVSQL_SYSDB_EXCLRESTORE                              = 0x2;   // Underlying files for querying-only exclusively
    public static final int CVSQL_SYSDB_MASTER                                   = 0x4;   // Master database
    public static final int CVSQL_SYSDB_TEMPDB                                   = 0x8;   // Temporary database
	public static final int CVSQL_SYSDB_MODEL                                    = 0x10;  // Model database
	public static final int CVSQL_SYSDB_MSDB                                     = 0x20;  // System Administration database
	              
	public static final int MSG_SQL_BROWSE				 =	6997; 
	public static final int APPID_ITEM                   =  6996;  
	public static final int UNIX_TIME_ITEM				 =  6995;  
	public static final int FROM_UNIX_TIME_ITEM          =  6603; 
	public static final int SQL_BROWSE_RETURN            =  6854; 
	public static final int MSG_SQL_BROWSE_FILES         =  6994; 
	public static final int SQL_SERVER_RETURN            =  6856;
	public static final int SQL_FILE_RETURN              =  6855;
	public static final int SQL_FILE_GROUP_ITEM			 = 6012;
	public static final int SQL_PHYSICAL_FILE_ITEM       = 6013;
	public static final int SQL_FILE_SIZE_ITEM           = 6014;
	public static final int SQL_FILE_MAX_SIZE_ITEM       = 6015;
	public static final int SQL_LOGICAL_FILE_ITEM        = 6016;
	public static final int DEFAULT_BACKUP_BEHAVIOUR_ITEM= 0;
	public static final int MSG_GET_SQL_DATABASES        = 0;
    public static final int SQL_DATABASES_RETURN         = 0;
	public static final int SQL_DATABASES_ITEM           = 0;
	public static final int DEFAULT_UNDO_PATH            = 0;
    public static final int DO_FULL_BACKUP				 = 0;
    public static final int CHECK_FOR_SUBCLIENTS	     = 0;
	public static final int SCHEDULE_NEW_DATABASE_FOR_BACKUP = 0;
	public static final int MSG_SET_INSTANCE_PROPERTIES  = 9014;

  //SRM ITEM IDs
   
    public static final int SRM_APPTYPE_MIGRATED            =9404;

	public static final int SRM_INCLUDE_DATA_COLLECTION_ITEM = 9406;
	public static final int SRM_DATA_COLLECTION_ITEM         = 9407;
	/**
	 * Data collection options, one bit each, not listed in bit order. ENABLED | ANALYSIS is 0x101.
	 * The bits in use are 0x1, 0x10, 0x20, 0x100 and 0x200.
	 */
	public static final int SC_SRM_DC_OPT_ENABLED 			 = 0x00000001;
	public static final int SC_SRM_DC_OPT_DISCOVERY          = 0x00000200;
	public static final int SC_SRM_DC_OPT_ANALYSIS           = 0x00000100;
	public static final int SC_SRM_DC_OPT_FILEANALYTICS      = 0x00000010;
	public static final int SC_SRM_DC_OPT_PRESERVE_FLD_SIZE = 0x00000020;

	/**
	 * Single-bit flags that can be set together. REBOOT_REQUIRED | SYSVOL_DONE is 0x9.
	 */
	public static final int REBOOT_REQUIRED				          = 0x00000001;
	public static final int CLUSTER_DONE				          = 0x00000002;
	public static final int ADSI_DONE				              = 0x00000004;
	public static final int SYSVOL_DONE				              = 0x00000008;

    /**
     * Job states are sequential values from 0x1 to 0x11, one state per value. Compare them with
     * ==, never with &.
     */
    public static final int JOB_RUNNING				= 0x0001 ;
    public static final int JOB_PENDING				= 0x0002 ;
    /**
     * The value 3 has the same bits as JOB_RUNNING | JOB_PENDING. A mask test such as (state &
     * JOB_RUNNING) != 0 is therefore also true for a waiting job.
     */
    public static final int JOB_WAITING				= 0x0003 ;
    public static final int JOB_COMPLETED			= 0x0004 ;
    public static final int JOB_STOPPED				= 0x0005 ;
    public static final int JOB_KILLPENDING			= 0x0006 ;
    public static final int JOB_STOPPENDING			= 0x0007 ;
    public static final int JOB_INTERRUPTPENDING	= 0x0008 ;
	public static final int JOB_COMPLETEDSUCCESS	= 0x0009 ;
	public static final int JOB_COMPLETEDFAIL		= 0x000A ;
    public static final int JOB_STATEKILLED			= 0x000B ;
	public static final int COMPLETEDPARTIAL		= 0x000C ;
	public static final int SYSTEMKILLPENDING		= 0x000D ;
	/**
	 * From here on the states drop the JOB_ prefix in places, but they continue the same sequence:
	 * 0xE, 0xF, 0x10, 0x11.
	 */
	public static final int JOB_DORMANT				= 0xE ;
	public static final int QUEUED					= 0xF ;
	public static final int JOB_DORMANT_SCHEDULE_WAIT    = 0x10;
	public static final int RUNNING_UNVERIFIABLE         = 0x11;
	
	
	/**
	 * Job type ids. They are not flags and the numbering has gaps. Values 18 to 20 and 22 to 43
	 * are spread across the names below with mixed prefixes, so look up a number here before
	 * reusing it.
	 */
	public static final int JObTYPE_BKPJOB			= 4;
    public static final int JObTYPE_RSTJOB	             = 5;
	public static final int JObTYPE_ARCHPRUNEJOB		 = 10;
	public static final int JObTYPE_CSDRBKPJOB	         = 11;
    public static final int JObTYPE_INDRSTJOB            = 12;
	public static final int JObTYPE_AUXCOPYJOB			 = 13;
	public static final int JObTYPE_SYNTHFULLJOB		 = 14;
    public static final int JObTYPE_REPORTJOB            = 17;

	public static final int BACKUP3RD = 18;
	public static final int JObTYPE_W2KFULLBUILDRESTORE371 = 19;
	/**
	 * Takes 1, below every specific job type in this list (4 and up), so it cannot be mistaken for
	 * a specific type.
	 */
	public static final int JObTYPE_ALLJOBS = 1;
    public static final int JObTYPE_EXPORTJOBS = 20;

	public static final int SNAPSHOT					 = 22;
    public static final int CREATEREPLICA				 = 23;
    public static final int UPDATEREPLICA				 = 24;
    public static final int DMOUTLOOKRST				 = 25;
    public static final int JObTYPE_MEDIA_PREDICTION_JOB = 26;
    public static final int JOB_TYPE_REPLICA_RECOVERY =27;
    public static final int QUICKDMRST				 = 29;
    public static final int JOB_TYPE_SYSSTATEBACKUP	=		30;
	/**
	 * Listed next to JOB_TYPE_SYSSTATEBACKUP, but its value 43 is the highest job type here. It
	 * sits outside the 30 to 41 run that follows it.
	 */
	public static final int JOB_TYPE_SYSRECOVERYBACKUP	=		43;
	public static final int JOB_TYPE_ARCHIVECHECK			=		31;
	public static final int JOB_TYPE_TAPEERASE            = 32;
	public static final int JOB_TYPE_SHELFMANAGEMENT      = 33;
	public static final int JOB_TYPE_COPYBACK             = 34;
	public static final int JOB_TYPE_QR_ROLLBACK 		  =	37;
	public static final int JOB_TYPE_DRIVE_VALIDATION  = 41;


/**
 * Constants shared by the GUI network layer. Implementing this interface brings these names, and
 * those of the four extended interfaces, into scope unqualified. A field declared here with the
 * same name as an inherited one hides it. The int fields are compile-time constants, so code that
 * uses them copies the value in when it is compiled. A changed number only takes effect once that
 * code is recompiled. Numbers are unique only within one family, not across the interface. 35 is
 * both PATCHUPDATE and MSG_GET_BACKUP_SETS, and 36 is both PATCHDOWNLOAD and MSG_SET_SUB_CLIENTS.
 * A bare value therefore cannot tell which family it came from.
 */

	/**
	 * Job type codes. The family is neither sorted nor dense: 43, 47 and 56 are unused, and
	 * PATCHUPDATE (35) and PATCHDOWNLOAD (36) are declared further down. Search the whole list
	 * before choosing a new code.
	 */
	public static final int JOB_TYPE_DRIVE_CLEANING = 42;
	public static final int JOB_TYPE_SNAPVAULTRESTORE = 45;
	public static final int JOB_TYPE_STAMP_MEDIA = 46;

	
	public static final int ERASE_MIGRATED_DATA                = 38;
	public static final int INDEXFREERESTORE                   = 40;
	public static final int ERASE_BACKUP_DATA                  = 44;
	public static final int SRSYSTEMRECOVERY		           = 48;
	public static final int SEARCHANDRETRIEVE                  = 49;	
	public static final int JOB_TYPE_CREATE_CONSISTENCY_POINT  = 50;
	public static final int JOB_TYPE_CREATE_RECOVERY_POINT     = 51;
	public static final int JOB_TYPE_FLR_COPYBACK  = 52;
	public static final int JOB_TYPE_CONTENTINDEX  = 53;
	public static final int POWERRESTORE           = 54;
	public static final int POWERSEARCHANDRETRIEVE = 55;
	public static final int ONLINECONTENTINDEX     = 57;	
	public static final int JOB_TYPE_SRM		   = 58;
	public static final int JOB_TYPE_SRM_REPORT    = 62;
	public static final int PATCHDOWNLOAD 		   = 36;	
	public static final int PATCHUPDATE   		   = 35;

	public static final int SNAP_BACKUP						= 59;
	public static final int SNAP_TO_TAPE 					= 60;
	public static final int SNAP_WORKFLOW 	                = 61;
	public static final int SNAP_BACKUP_3RD    				= 65;
	public static final int JOB_TYPE_MAGNETIC_LIB_MAINTENANCE	= 63;
	public static final int INFOMGMT = 64;
	public static final int OFFLINE_MINING_RESTORE = 66;

	public static final int JOB_TYPE_INSTALL_SOFTWARE      = 67;
	public static final int JOB_TYPE_UNINSTALL_SOFTWARE    = 68;
	public static final int JOB_TYPE_COMMCELL_EXPORT    = 71;
	public static final int JOB_TYPE_COMMCELL_IMPORT    = 72;
	public static final int JOB_TYPE_MEDIA_REFRESHING   = 74;
	public static final int JOB_TYPE_AGENTLESS_SRM 		= 79;
	public static final int JOB_TYPE_RECONSTRUCT_DEDUPE_DB = 80;
	public static final int JOB_TYPE_DATA_VERIFICATION	   = 82;
	public static final int JOB_TYPE_VM_MANAGEMENT = 85;
	public static final int JOB_TYPE_LOG_MONITORING = 86;
	public static final int JOB_TYPE_VIRTUALIZE_ME = 89;
	
	/**
	 * Unlike the int fields, this is not a compile-time constant. It is fetched from the string
	 * bank once, when the interface is first initialized, and keeps that value afterwards. Reading
	 * it triggers that initialization; reading the int fields does not.
	 */
	public static final String PROVISION_STRING = CVResourceBundle.getStringBank("NetS","Pre15Selected_Backup_Type");


	/**
	 * Message type ids. The list is not in numeric order. MSG_CDR_PERCENT_DONE (10) and MSG_BACKUP
	 * (11) come after the GUM block, and MSG_GET_ARCHIVE_GROUP_COPY_PRECEDENCE is 8041 rather than
	 * a small number.
	 */
	public static final int MSG_RESPONSE = 2;
	public static final int MSG_EVENT = 3;
	public static final int MSG_CONNECT = 4;
	public static final int MSG_RESTORE = 6;
	/**
	 * BEGIN, END and DATA take three consecutive values. The same pattern is used for
	 * MSG_GUI_BEGIN to MSG_GUI_END (46 to 48) and MSG_GUM_BEGIN to MSG_GUM_END (100000 to 100002).
	 */
	public static final int MSG_CDR_BEGIN = 7;
	public static final int MSG_CDR_END = 8;
	public static final int MSG_CDR_DATA = 9;

	/**
	 * GUM ids start at 100000, above every other MSG_ value here (the highest elsewhere is 10233),
	 * so they cannot collide with them. Commands and data items share one range and interleave:
	 * 100010 is a command, 100011 to 100013 are items, 100020 is a command. Check both groups
	 * before taking a new number.
	 */
	public static final int MSG_GUM_BEGIN = 100000;
		public static final int MSG_GUM_DATA = 100001;
		public static final int MSG_GUM_END = 100002;		
		// GUM commands
		public static final int MSG_GUM_NEED_MEDIA = 100010;
		public static final int MSG_GUM_AUTO_REFRESH = 100020;

		// GUM Data Items
		public static final int DIALOG_OP_ITEM = 100011;
		public static final int UNIQUE_ID_ITEM = 100012;
		public static final int DELAY_TIME_ITEM = 100013;

	public static final int MSG_CDR_PERCENT_DONE = 10;
	public static final int MSG_BACKUP = 11;

	public static final int MSG_ASYNC = 13;
	public static final int MSG_GET_CLIENTS = 14;
	public static final int MSG_GET_APPLICATIONS = 15;
	public static final int MSG_EVENT_FORMATTED = 17;
	public static final int MSG_CONNECTION_CHANGED = 19;

	public static final int MSG_GET_SUB_CLIENTS = 32;
	public static final int MSG_JOB_PROGRESS = 33;
	public static final int MSG_GET_ARCHIVE_GROUPS = 34;
	public static final int MSG_GET_BACKUP_SETS = 35;
	public static final int MSG_SET_SUB_CLIENTS = 36;

	public static final int MSG_GET_DOMAINS = 37;



	public static final int MSG_GET_INSTANCES = 39;
	public static final int MSG_LOCK_CLIENT = 45;

	public static final int MSG_GUI_BEGIN = 46;
	public static final int MSG_GUI_DATA = 47;
	public static final int MSG_GUI_END = 48;

	public static final int MSG_LOCK_ARCHIVE_GROUP               = 49;


	public static final int MSG_GET_PROCESSES                    = 50;
	public static final int MSG_GET_FILTERS                      = 51;
	public static final int MSG_GET_MEDIA_AGENTS                 = 52;
	public static final int MSG_GET_SPARE_MEDIA_GROUPS           = 54;
	public static final int MSG_LOCK_FILTER                      = 55;
	public static final int MSG_EVENT_REPORT                     = 56;	
	public static final int MSG_JOB_HISTORY_REPORT				 = 57;
	public static final int MSG_MEDIA_AGENT_CONTROL              = 58;
	public static final int MSG_MEDIA_CONTROL                    = 59;
	public static final int MSG_LIBRARY_CONTROL                  = 60;
	public static final int MSG_DRIVE_CONTROL                    = 61;
	public static final int MSG_UNIDENTIFIED_GROUP_CONTROL       = 62;
	public static final int MSG_SPARE_MEDIA_GROUP_CONTROL        = 63;
	public static final int MSG_GET_MEDIA_AGENT_CHILDREN         = 64;
	public static final int MSG_GET_LIBRARY_CHILDREN             = 65;

	//
	// Which children of a library are requested.
	//
	public static final int ALL_LIBRARY_CHILDREN = 1;
	public static final int LIBRARY_CHILDREN_NO_MEDIA = 2;
	public static final int LIBRARY_CHILDREN_MEDIA_ONLY = 3;
	public static final int LIBRARY_CHILDREN_FOR_SHELF = 4;

	public static final int MSG_GET_MEDIA_PROPERTIES             = 67;
	public static final int MSG_GET_MEDIA_CONTENTS               = 68;
	public static final int MSG_GET_LIBRARY_PROPERTIES	         = 69;
	public static final int MSG_GET_LIBRARIES                    = 71;
	public static final int MSG_GET_DRIVE_PROPERTIES             = 72;
	public static final int MSG_GET_DRIVES	                     = 74;
	public static final int MSG_GET_SPARE_MEDIA_GROUP_PROPERTIES = 75;
	public static final int MSG_GET_UNIDENTIFIEDS                = 76;
	public static final int MSG_GET_UNIDENTIFIED_PROPERTIES      = 77;
	public static final int MSG_GET_DOMAIN_PROPERTIES            = 78;
	public static final int MSG_GET_COMM_CELLS                   = 79;
	public static final int MSG_GET_COMM_CELL_PROPERTIES         = 80;
	public static final int MSG_GET_CLIENT_PROPERTIES            = 81;
	public static final int MSG_GET_APP_TYPE_PROPERTIES          = 82;
	public static final int MSG_GET_INSTANCE_PROPERTIES          = 83;
	public static final int MSG_GET_BACKUP_SET_PROPERTIES        = 84;
	public static final int MSG_GET_SUB_CLIENT_PROPERTIES        = 85;
	public static final int MSG_REBOOT_CLIENT                    = 88;

	public static final int MSG_GET_SCHEDULE_SUMMARY             = 90;
	public static final int MSG_GET_SCHEDULE_DETAIL              = 91;
	public static final int MSG_GET_SCHEDULE_VIEW                = 92;
	public static final int MSG_GET_TASK_DETAIL                  = 93;

	public static final int MSG_GET_TASKS                        = 94;
	public static final int MSG_GET_SCHEDULE_DELETE              = 95;
	public static final int MSG_GET_CLIENT_MEDIA_AGENT_INTERFACES = 96;
	public static final int MSG_GET_PIPELINE_CONFIGURATION       = 97;
	public static final int MSG_GET_USERS                        = 98;
	public static final int MSG_GET_GROUPS                       = 99;
	public static final int MSG_GET_GROUP_RIGHTS                 = 100;
	public static final int MSG_GET_USER_GROUPS                  = 101;
	public static final int MSG_GET_USER_RIGHTS                  = 102;
	public static final int MSG_GET_CAPABILITIES                 = 103;
	public static final int MSG_SET_PIPELINE_CONFIGURATION       = 104;

	public static final int MSG_GET_USER_PROPERTIES              = 106;
	public static final int MSG_GET_GROUP_PROPERTIES             = 107;
	public static final int MSG_GET_COMM_CELL_PARAMETERS         = 108;
	public static final int MSG_GET_DRIVE_CHILDREN               = 109;
	public static final int MSG_GET_SPARE_MEDIA_GROUP_CHILDREN   = 110;
	public static final int MSG_GET_UNIDENTIFIED_GROUP_CHILDREN  = 111;
	public static final int MSG_GET_LICENSING                    = 112;
	public static final int MSG_GET_SUMMARY_REPORT               = 113;
	
	/**
	 * This one sits in the 8000 item range, not beside the other MSG_GET ids.
	 * SET_ARCHIVE_GROUP_COPY_PRECEDENCE is 8042, just above it.
	 */
	public static final int MSG_GET_ARCHIVE_GROUP_COPY_PRECEDENCE  = 8041;


	public static final int MSG_GET_DETAILED_REPORT              = 114;
	
	public static final int MSG_GET_COMMNET_SERVER_ITEM = 10233;

	/**
	 * Item and request ids from here on mostly lie between 8029 and 9563. A request and its return
	 * are often consecutive, as with MSG_GET_MOUNT_PATHS 8083 and MOUNT_PATHS_RETURN 8084. This is
	 * not a rule: the active volumes request is 8101 and its return 8100. Match pairs by name, not
	 * by adding one.
	 */
	public static final int DRIVE_NUMBER_PROPERTY_ITEM = 8048;
	public static final int DRIVE_HARD_STATE_PROPERTY_ITEM = 8047;

	public static final int LIBRARY_FREE_SLOTS_PROPERTY_ITEM = 8049;
	public static final int LIBRARY_HARD_STATE_PROPERTY_ITEM = 8050;

	public static final int MSG_GET_LIBRARY_ASSIGNED_MEDIA = 8053;
	public static final int LIBRARY_ASSIGNED_MEDIA_RETURN = 8054;
	public static final int LIBRARY_BARCODE_ITEM = 9563;

	public static final int ARCHIVE_FILE_TYPE_ITEM = 8051;

	public static final int MSG_GET_ARCHIVE_GROUP_COPY_FILE = 8029;
	public static final int ARCHIVE_GROUP_COPY_PRECEDENCE_SET_ITEM = 8031;
	public static final int ARCHIVE_GROUP_COPY_TIME_ITEM = 8032;

	public static final int MEDIA_AGENT_DIRECTORY_ITEM = 8033;
	public static final int MEDIA_AGENT_DIRECTORY_SET_ITEM = 8034;

	public static final int MEDIA_AGENT_STATUS_PROPERTY_ITEM = 2212;
	
	public static final int AGING_RULE_TIME_ITEM = 8035;
	public static final int AGING_RULE_TIME_SET_ITEM = 8036;

	public static final int AGING_RULE_CYCLE_ITEM = 8037;
	public static final int AGING_RULE_CYCLE_SET_ITEM = 8038;

	public static final int ARCHIVE_GROUP_COPY_PRECEDENCE_ITEM = 8039;
	public static final int ARCHIVE_GROUP_COPY_PRECEDENCE_RETURN = 8040;
	
	public static final int SET_ARCHIVE_GROUP_COPY_PRECEDENCE = 8042;
	
	public static final int AGING_RULE_JOBS_ITEM = 9559;
	public static final int AGING_RULE_JOBS_SET_ITEM = 9560;
	
	/**
	 * This is a bound, not an item id. Numerically it equals EVENT_DEBUG_RETURN, so a bare 1000
	 * cannot be told apart from that return code.
	 */
	public static final int ARCHIVE_GROUP_SPARSE_COPY_PRECEDENCE_MIN = 1000;	

	public static final int VOLUMES_ITEM = 8044;
	public static final int LIBRARY_MEDIA_PROPERTY_ITEM = 8045;

	public static final int LAST_SYNTHETIC_FULL_TIME_ITEM = 8046;
	public static final int DRIVE_POOL_PROPERTY_RETURN = 8058;
	
	public static final int DRIVE_POOL_MEDIA_TYPE_ITEM  = 8062;
	public static final int DRIVE_POOL_RECORDING_FORMAT_ITEM  = 8063;
	public static final int DRIVE_POOL_MEDIA_AGENT_ITEM = 8064;
	public static final int DRIVE_POOL_DRIVE_PROPERTY_ITEM = 8065;
	public static final int DRIVE_POOL_CLIENT_HOST_ITEM = 8066;

	public static final int MSG_GET_DRIVE_POOLS = 8055;
	
	public static final int LIBRARY_MEDIA_AGENT_ITEM = 8070;
	
	public static final int DRIVE_POOLS_RETURN = 8056;
	public static final int DRIVE_POOL_ITEM = 8061;
	
	public static final int MSG_GET_DRIVE_POOL_PROPERTY = 8057;	


	public static final int ARCHIVE_GROUP_COPY_DRIVE_POOL_ITEM = 8074;
	public static final int ARCHIVE_GROUP_COPY_DRIVE_POOL_SET_ITEM = 8075;

	public static final int LIBRARY_TYPE_ITEM = 8081;
	public static final int LIBRARY_SUBTYPE_ITEM = 8082;
	
	public static final int MSG_GET_MOUNT_PATHS = 8083;
	public static final int MOUNT_PATHS_RETURN = 8084;
	public static final int MOUNT_PATH_ITEM = 8085;
	public static final int MOUNT_PATH_FREE_SPACE_ITEM = 8086;
	public static final int MOUNT_PATH_STATUS_ITEM = 8087;
	
	public static final int MSG_GET_MOUNT_PATH_PROPERTIES = 8079;
	public static final int MOUNT_PATH_PROPERTIES_RETURN = 8080;
	
	public static final int MOUNT_PATH_NUM_READS_ITEM = 8088;
	public static final int MOUNT_PATH_NUM_WRITES_ITEM = 8089;
	
	public static final int MSG_GET_ARCHIVE_GROUP_COPY_ACTIVE_VOLUMES = 8101;
	public static final int ARCHIVE_GROUP_COPY_ACTIVE_VOLUMES_RETURN = 8100;
	
	public static final int MSG_GET_ARCHIVE_GROUP_PROPERTIES = 8300;
	public static final int ARCHIVE_GROUP_PROPERTIES_RETURN = 8301;
	
	public static final int MSG_GET_ARCHIVE_GROUP_MEDIA = 8302;
	public static final int ARCHIVE_GROUP_MEDIA_RETURN = 8303;
	
	public static final int MEDIA_COPY_ITEM = 8304;
	public static final int DEPRECATED_GROUP_ITEM = 8305;
	
	public static final int MSG_GET_DEPRECATED_GROUP = 8306;
	public static final int DEPRECATED_GROUP_RETURN = 8307;
	
	public static final int MSG_GET_DEPRECATED_GROUP_CHILDREN = 8308;
	public static final int DEPRECATED_GROUP_CHILDREN_RETURN = 8309;
	
	public static final int LIBRARY_AUTO_CLEAN_ITEM = 8313;
	public static final int LIBRARY_ATTRIBUTE_ITEM = 8314;
	public static final int SPARSE_COPY_HEADER_SET_ITEM = 8316;
	public static final int SPARSE_COPY_HEADER_ITEM = 8315;
	
	public static final int MEDIA_AGENT_NDMP_SERVER_ITEM = 8318;
	public static final int ARCHIVE_GROUP_COPY_MEDIA_AGENT_NDMP_ITEM = 8317;
	
	public static final int MEDIA_COPY_PROPERTY_ITEM = 8319;	
	
	public static final int MSG_GET_ARCHIVE_GROUP_COPY_JOB  = 9020;
	public static final int ARCHIVE_GROUP_COPY_JOB_RETURN = 9021;
	public static final int STREAM_ITEM = 9022;
	
	public static final int LIBRARY_SLOT_NAME_ITEM = 8320;
	
	public static final int LIBRARY_AUTO_DISCOVER_ITEM = 8326;
	
	public static final int LIBRARY_SLOT_ITEM = 8329;
	
	public static final int MSG_GET_HOST_INTERFACES = 8331;
	public static final int HOST_INTERFACES_RETURN = 8332;
	public static final int HOST_INTERFACE_ITEM = 8333;
	
	public static final int MSG_GET_PIPELINE_PAIRS = 8334;
	public static final int PIPELINE_PAIRS_RETURN = 8335;
	public static final int PIPELINE_INTERFACE_SOURCE_ITEM = 8336;
	public static final int PIPELINE_INTERFACE_DESTINATION_ITEM = 8337;
	
	public static final int MSG_SET_PIPELINE_PAIRS = 8338;
	
	public static final int ARCHIVE_GROUP_COPY_SOURCE_INTERFACE_ITEM = 8339;
	public static final int ARCHIVE_GROUP_COPY_DESTINATION_INTERFACE_ITEM = 8340;
	
	public static final int DRIVE_CONTROLLER_OFFLINE_REASON = 8341;
	
	public static final int AUX_COPY_DEFAULT_VALUE_ITEM = 8408;
	
	public static final int MSG_GET_MEDIA_AGENT_PROPERTY = 8090;
	public static final int MEDIA_AGENT_PROPERTY_RETURN = 8091;
	
	public static final int MSG_GET_MEDIA_AGENT_PROPERTY_FROM_CLIENT = 8092;
	public static final int MEDIA_AGENT_PROPERTY_FROM_CLIENT_RETURN = 8093;

	public static final int APPTYPE_PATCH_STATUS_ITEM = 9245;

	//
	// RETURNS THAT THE GUI UNDERSTANDS
	//
	public static final int EVENT_DEBUG_RETURN = 1000;
	public static final int EVENT_TRACE_RETURN = 1001;
	public static final int EVENT_FORMATTED_RETURN = 1002;
	public static final int CONNECT_RETURN = 1003;
	public static final int RESTORE_RETURN = 1004;
	/**
	 * At 1157 this lies well past the other return codes, which stop at 1093. New return codes
	 * added after 1093 have to step around it.
	 */
	public static final int RESTORE_STATUS_MESSAGES_RETURN = 1157;
	
	public static final int BACKUP_RETURN = 1005;
	public static final int CLIENT_RETURN = 1007;
	public static final int APPLICATION_RETURN = 1008;
	public static final int INSTANCE_RETURN = 1009;
	public static final int BACKUP_SET_RETURN = 1010;
	public static final int SUB_CLIENT_RETURN = 1011;
	public static final int DOMAIN_RETURN = 1012;
	public static final int ARCHIVE_GROUP_RETURN = 1013;
	public static final int JOB_SUMMARY_RETURN = 1014;
	public static final int CONNECTION_CHANGED_RETURN = 1015;
	public static final int JOB_DETAIL_RETURN = 1016;
	public static final int PERCENT_DONE_RETURN = 1017;
	public static final int ERROR_RETURN = 1018;
	public static final int PROCESS_RETURN = 1019;
	public static final int FILTER_RETURN = 1020;
	public static final int MEDIA_AGENT_RETURN = 1021;
	public static final int LIBRARY_RETURN = 1022;
	public static final int SPARE_MEDIA_GROUP_RETURN = 1023;
	public static final int RESPONSE_RETURN = 1024;
	
	public static final int NOTES_APP_TYPE_PROPERTIES_RETURN = 1030;
	public static final int NOTES_PARTITION_PROPERTIES_RETURN = 1031;
	public static final int NOTES_INSTANCE_PROPERTIES_RETURN = 1032;
	public static final int NOTES_BACKUP_SET_PROPERTIES_RETURN = 1033;
	public static final int NOTES_SUBCLIENT_PROPERTIES_RETURN = 1034;
	public static final int EXCHANGE_APP_TYPE_PROPERTIES_RETURN = 1035;
	public static final int EXCHANGE_PARTITION_PROPERTIES_RETURN = 1036;
	public static final int EXCHANGE_INSTANCE_PROPERTIES_RETURN = 1037;
	public static final int EXCHANGE_BACKUP_SET_PROPERTIES_RETURN = 1038;
	public static final int EXCHANGE_SUBCLIENT_PROPERTIES_RETURN = 1039;

	public static final int JOB_ID_RETURN = 1040;
	public static final int PROFILE_STRING_GET_RETURN = 1041;
	public static final int PROFILE_STRING_SET_RETURN = 1042;

	public static final int MEDIA_AGENT_CHILDREN_RETURN = 1043;

	public static final int LIBRARY_CHILDREN_RETURN = 1044;

	public static final int MEDIA_RETURN = 1045;

	public static final int DRIVE_RETURN = 1046;

	public static final int UNIDENTIFIED_RETURN = 1047;

	public static final int COMM_CELL_RETURN = 1048;
	public static final int SCHEDULE_SUMMARY_RETURN = 1049;
	public static final int SCHEDULE_DETAIL_RETURN = 1050;
	public static final int SCHEDULE_VIEW_RETURN = 1051;
	public static final int TASK_RETURN = 1052;
	public static final int TASK_DETAIL_RETURN = 1053;
	public static final int MEDIA_AGENT_CONTROL_RETURN = 1054;
	public static final int LIBRARY_CONTROL_RETURN = 1055;
	public static final int SPARE_MEDIA_GROUP_CONTROL_RETURN = 1056;
	public static final int UNIDENTIFIED_GROUP_CONTROL_RETURN = 1057;
	public static final int DRIVE_CONTROL_RETURN = 1058;
	public static final int MEDIA_CONTROL_RETURN = 1059;
	public static final int SCHEDULE_VIEW_SET_RETURN = 1060;
	public static final int IMMEDIATE_ADMIN_TASK = 1060;
	public static final int BACKUP_TASK_RETURN = 1061;
	public static final int ADMIN_TASK_RETURN = 1062;
	public static final int RESTORE_TASK_RETURN = 1063;

	public static final int PIPELINE_CONFIGURATION_RETURN = 1064;
	public static final int CLIENT_MEDIA_AGENT_INTERFACES_RETURN = 1065;
	public static final int PIPELINE_CONFIGURATION_SET_RETURN = 1066;

	public static final int CHALLENGE_RESPONSE_RETURN = 1071;
	public static final int USER_RETURN = 1072;
	public static final int GROUP_RETURN = 1073;
	public static final int CHALLENGE_REQUEST_RETURN = 1074;
	public static final int USER_GROUP_RETURN = 1075;
	public static final int GROUP_RIGHTS_RETURN = 1076;
	public static final int USER_RIGHTS_RETURN = 1077;
	public static final int CAPABILITY_RETURN = 1078;
	public static final int USER_LOGIN_RETURN = 1079;
	public static final int ASSOCIATED_GROUP_RETURN = 1080;
	public static final int ASSOCIATED_USER_RETURN = 1081;

	public static final int GROUP_CAPABILITY_RETURN = 1082;
	public static final int GROUP_ASSOCIATION_RETURN = 1083;
	public static final int JOB_RESULTS_RETURN = 1084;
	public static final int BACKUP_JOB_HISTORY_RETURN = 1085;
	public static final int RESTORE_JOB_HISTORY_RETURN = 1086;
	public static final int BACKUP_JOB_DETAIL_HISTORY_RETURN = 1087;
	public static final int RESTORE_JOB_DETAIL_HISTORY_RETURN = 1088;

	/**
	 * The only negative return code, so it can never equal any of the positive return codes in
	 * this interface.
	 */
	public static final int GUM_RETURN = -1;

	public static final int ARCHIVE_PRUNING_FORECAST_RETURN = 1089;

	public static final int DRIVE_CHILDREN_RETURN = 1090;
	public static final int SPARE_MEDIA_GROUP_CHILDREN_RETURN = 1091;
	public static final int UNIDENTIFIED_GROUP_CHILDREN_RETURN = 1092;
	
	public static final int ARCHIVE_GROUP_APPLICATIONS_RETURN = 1093;
	
	public final static int GUI_OPTIONS_ITEM = 2409;

	/**
	 * Bit flags, each owning one distinct bit, so they combine with OR and are tested with a mask.
	 * For example, MMC plus SSO is 0x0001 | 0x0004 = 0x0005, and (value & GUI_OPTIONS_SSO_FLAG) !=
	 * 0 tests for SSO. The flags in use cover 0x0001 to 0x0020, so the next free bit is 0x0040.
	 * Reusing a taken bit would make two options indistinguishable.
	 */
	public final static int GUI_OPTIONS_MMC_FLAG = 0x0001;
	public final static int GUI_OPTIONS_JAVA_FLAG = 0x0002;
	public final static int GUI_OPTIONS_SSO_FLAG = 0x0004;
	public final static int GUI_OPTIONS_COMMNET_FLAG = 0x0008;

	public final static int GUI_OPTIONS_UMDS_AD_FLAG = 0x0010;
	public final static int GUI_OPTIONS_POST_70_GA_FLAG = 0x0020;
	
	public final static int AD_SSO_REQUEST_ITEM = 2413;
	public final static int AD_PROVIDER_ITEM = 2414;
	
	/**
	 * Size limits. MAX_CLIENT_SIZE at 128 is far below the 1024 used for where clauses, names,
	 * subclients and file names. A value that fits one of those limits may not fit the client
	 * limit. MAX_MSG_SIZE is 65536, which is 2 to the 16th power.
	 */
	public static final int MAX_CLIENT_SIZE = 128;
	public static final int MAX_WHERE_SIZE = 1024;

	public static final int MAX_SUB_CLIENT_SIZE = 1024;
	public static final int MAX_NAME_SIZE = 1024;
	public static final int MAX_PATH = 260;
	public static final int MAX_LOCALE_NAME_SIZE = 60;
	public static final int MAX_FILENAME_SIZE = 1024;
	public static final int MAX_MSG_SIZE = 65536;



// This file is one section of the GUIMessageConstants interface. This section declares
// constants for GUI message items, event report flags, restore options and drive, library
// and media properties.
	/**
	 * DATETIME_SIZE (20) is one more than DATE_SIZE (19), so the two widths are not
	 * interchangeable.
	 */
	public static final int DATE_SIZE  =       19;
	public static final int TIME_SIZE  =       8;
	public static final int DATETIME_SIZE =    20;
	public static final int ELAPSEDTIME_SIZE =  12;
	public static final int SEQUENCE_NUMBER_LENGTH = 8;

      // Event types
	public static final int INFORMATION  =     0;
	/**
	 * Severity rises in steps of three from INFORMATION (0) to CRITICAL (9). ALL is 10 and
	 * compares above every level.
	 */
	public static final int MINOR        =     3;
	public static final int MAJOR        =     6;
	public static final int CRITICAL     =     9;
	public static final int ALL          =     10;

   // Event Report Filter
	public static final int MAX_SIZE     =     32; // max event report filter size.

      // Event report flags that can be set now in filter
	public static final int ER_EVENT_LOGS                 =       0x00008000;
	public static final int ER_RSM_DATABASE              =        0x00010000;
	public static final int ER_TERMINAL_SERVER_DATABASE  =        0x00020000;
	public static final int ER_QUOTA_INFO                =        0x00040000;
	public static final int ER_CONTENT_INDEXING_CATALOGS  =       0x00080000;
	public static final int ER_FORCED_CLUSTER_DB_RESTORE =        0x00100000;

	public static final int ER_PRIMARY                   =        0x00200000;
	public static final int ER_AUTHORITATIVE             =        0x00400000;
	public static final int ER_NON_AUTHORITATIVE         =        0x00800000;
	public static final int ER_SYSTEM_STATE              =        0x01000000;
	/**
	 * Bit 25 (0x02000000) is not assigned between ER_SYSTEM_STATE and ER_FILE_SYSTEM.
	 */
	public static final int ER_FILE_SYSTEM               =        0x04000000;

	/**
	 * Each flag here is one bit from 0 through 13, so they combine with OR. For example, ER_BROWSE
	 * | ER_WILDCARD | ER_ACLS is 0x1003.
	 */
	public static final int ER_BROWSE         =      0x00000001;
	public static final int ER_WILDCARD       =      0x00000002;
	public static final int ER_NORECURSE      =      0x00000004;
	public static final int ER_ALLVERSION     =      0x00000008;
	public static final int ER_NOIMAGE        =      0x00000010;
	public static final int ER_CURRENTTIME    =      0x00000020;
	public static final int ER_UNCONDITIONAL  =      0x00000040;
	public static final int ER_PRESERVE_LEVEL =      0x00000080;
	public static final int ER_STRIP_LEVEL    =      0x00000100;
	public static final int ER_INPLACEMENT    =      0x00000200;
	public static final int ER_CLIENTBROWSE   =      0x00000400;
	public static final int ER_NOFULLREGISTRY =      0x00000800;
	public static final int ER_ACLS           =      0x00001000;
	public static final int ER_DOT_BROWSE     =      0x00002000;
	/**
	 * Has the same value, 0x8000, as ER_EVENT_LOGS and ER_RECOVER_WAIT. A flags word with this bit
	 * set does not say which of the three names was meant, so it is tested only where the option
	 * family is already known.
	 */
	public static final int ER_NO_LOSS_RESTORE =     0x00008000;
	public static final int ER_RECREATE_MOUNT_POINTS = 0x08000000;

	// MS Exchange Specific
	public static final long ER_EXCH_DISMOUNT_STORE       =  0x2000000000000000L;
	/**
	 * The recover flags take bits 15 through 20, the same values as ER_EVENT_LOGS through
	 * ER_FORCED_CLUSTER_DB_RESTORE. If both sets are ORed into one word, they can no longer be
	 * told apart.
	 */
	public static final int ER_RECOVER_WAIT                    = 0x00008000;
	public static final int ER_RECOVER_ZAP_ID 	               = 0x00010000;
	public static final int ER_RECOVER_REFRESH_BACKUP		    = 0x00020000;
	public static final int ER_RECOVER_POINT_IN_TIME 			    = 0x00040000;
	public static final int ER_RECOVER_ZAP_REPLICAID			    = 0x00080000;
	public static final int ER_RECOVER_ZAP_ID_IF_NECESSARY      =  0x00100000;

	/**
	 * Written with an L so the value is bit 31 alone. As the int 0x80000000 it would be negative,
	 * and widening it into a long flags word would give 0xFFFFFFFF80000000, setting bits 31
	 * through 63.
	 */
	public static final long ER_DISASTER_RECOVERY             = 0x80000000L;
// Restore options one and two!!
	public static final int RESTORE_OPTION_OVERWRITE_DATA     =   0x00800000;
	/**
	 * OVERWRITE_DATA, OVERWRITE_DESIGN and OVERWRITE_LINKS take bits 23, 22 and 21. These are the
	 * same values as ER_NON_AUTHORITATIVE, ER_AUTHORITATIVE and ER_PRIMARY.
	 */
	public static final int RESTORE_OPTION_OVERWRITE_DESIGN   =   0x00400000;
	public static final int RESTORE_OPTION_OVERWRITE_LINKS   =    0x00200000;
	public static final int RESTORE_OPTION_DESIGN_ONLY   =        0x08000000;
	/**
	 * Has the same value as RESTORE_OPTION_DESIGN_ONLY and ER_RECREATE_MOUNT_POINTS (bit 27).
	 * Setting any one of them sets the bit for all three.
	 */
	public static final int RESTORE_OPTION_LINKS_ONLY   =         0x08000000;

	/**
	 * Bit 28 still fits in a positive int, unlike bit 31 (ER_DISASTER_RECOVERY), which needs a
	 * long.
	 */
	public static final int     ER_WMI_DATABASE                     = 0x10000000;
// Novell Netware specific
	public static final long     ER_NW_RESTORE_DATA                  = 0x100000000L;
	/**
	 * These Netware flags sit at bits 32 to 34, beyond an int, so they must stay long. Casting one
	 * to int drops it entirely: (int) 0x100000000L is 0.
	 */
	public static final long     ER_NW_RESTORE_SPACE_RESTRICTIONS    = 0x200000000L;
	public static final long     ER_NW_IGNORE_NAMESPACE_REQS         = 0x400000000L;

	/**
	 * Bit 46 of a long. The int ER_ACLS is a separate flag at bit 12.
	 */
	public static final long  ER_ACLS_ONLY                           = 0x400000000000L;

	/**
	 * Media prediction flags use bits 38, 39 and 43, so they only fit in a long flags value.
	 */
	public static final long  ER_MEDIA_PREDICTION                     = 0x4000000000L;
	public static final long  ER_MEDIA_PREDICTION_IDX_RESTORE         = 0x8000000000L;
	public static final long  ER_MEDIA_PREDICTION_RAW                 = 0x80000000000L;

	/**
	 * A long holding bit 11, the same bit as the int ER_NOFULLREGISTRY (0x800).
	 */
	public static final long ER_SQL_STOP_SERVER_PERMIT = 0x800L;

	/**
	 * Bit 50 of a long flags value.
	 */
	public static final long ER_VOLUME_IMAGE_LEVEL                   = 0x4000000000000L;

// include aged data while doing browse or restore
// bit no begins from 0 and bit 63 is reserved so value of this bit is 0x4000000000000000.
	public static final long ER_INCLUDE_AGED_DATA		                = 0x4000000000000000L;

// Quick Recovery Options
	public static final int    QR_RESTORE_OPTIONS_ITEM = 0xa21;
	/**
	 * Quick Recovery flags take bits 0 through 8, the same values as ER_BROWSE through
	 * ER_STRIP_LEVEL. For example, ER_QR_OPT_SNAPSHOT equals ER_BROWSE, both 0x1.
	 */
	public static final int ER_QR_OPT_SNAPSHOT          = 0x00000001;
	public static final int ER_QR_OPT_REPLICA           = 0x00000002;
	public static final int ER_QR_OPT_COPYBACK          = 0x00000004;
	public static final int ER_QR_OPT_DB_LOADING        = 0x00000008;
	public static final int ER_QR_OPT_ROLLBACK          = 0x00000010;
	public static final int ER_QR_OPT_NAS_VOL_RECOVERY  = 0x00000020;
	public static final int ER_QR_OPT_NS_FILE_RECOVERY  = 0x00000040;
	public static final int ER_QR_OPT_USE_RECOVERY_SCRIPT  = 0x00000080;
	public static final int ER_QR_OPT_VSS_SNAP_WRITABLE = 0x00000100;

	public static final int QR_NAS_PROXY_HOST_ITEM      = 0x2de4; // 11748
	public static final int QR_NAS_SNAP_ID_ITEM         = 0x2de5; // 11749

	/**
	 * 0 means no breakdown. 1 to 3 give daily, weekly and monthly periods.
	 */
	public static final int 	EVS_RPT_NO_BREAKDOWN = 0;
	public static final int	EVS_RPT_DAILY = 1;
	public static final int 	EVS_RPT_WEEKLY = 2;
	public static final int 	EVS_RPT_MONTHLY = 3;

	/**
	 * 1999 sits just below the event formatted items that start at 2000.
	 */
	public static final int SUBSYSTEM_ITEM    = 1999;
//
// Event Formatted Items
//
	public static final int EVENT_FORMATTED_HEADER_ITEM = 2000;

	public static final int EVENT_FORMATTED_SOURCE_ITEM = 2001;

	public static final int EVENT_FORMATTED_MESSAGE_ITEM = 2002;

//
//  Items
//
	public static final int CONNET_ITEM          = 2003;
	public static final int RESTORE_ITEM         = 2004;
	/**
	 * 0x7d1 is 2001. This is not RESTORE_ITEM's 2004 but the same number as
	 * EVENT_FORMATTED_SOURCE_ITEM.
	 */
	public static final int RESTORE_ITEM2        = 0x7d1;
	public static final int BACKUP_ITEM          = 2005;
	public static final int CLIENT_ITEM          = 2009;
	// use this ID to populate the client name
	// now supported item if client name is more than 32 chars
	public static final int EX_CLIENT_ITEM       = 0x847;
	/**
	 * 2230 is also the value of APP_TYPE_ITEM, so the two names select the same item.
	 */
	public static final int APPLICATION_ITEM     = 2230;
	public static final int CLIENT_HOSTNAME_ITEM = 2010;
	public static final int COMM_CELL_HOSTNAME_ITEM = 2019;
	public static final int MEDIA_AGENT_HOSTNAME_ITEM = 2055;
	public static final int INSTANCE_ITEM        = 2011;
	public static final int NOTES_INSTANCE_ITEM  = 2142;
	public static final int BACKUP_SET_ITEM      = 2012;
	public static final int SUB_CLIENT_ITEM      = 2013;
	public static final int SUBCLIENT_SCHEDULED_ITEM = 0x3e7f; // 15999
	    public static final int SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM = 2014;
		public static final int SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM = 2015;
	public static final int SUB_CLIENT_FILTER_ITEM      = 2017;
	/**
	 * 16000 - 2 is 15998, one below SUBCLIENT_SCHEDULED_ITEM (15999).
	 */
	public static final int SUB_CLIENT_SCP_FILTER_ITEM      = 16000 - 2;
	public static final int DOMAIN_ITEM          = 2018;
	/**
	 * Same value, 2018, as DOMAIN_ITEM.
	 */
	public static final int COMM_CELL_ITEM       = 2018;
	public static final int CONNECTION_CHANGED_CLIENT_ITEM   = 2020;
	public static final int CONNECTION_CHANGED_SOURCE_ITEM   = 2021;
	public static final int JOB_SUMMARY_HEADER_ITEM          = 2022;
	public static final int JOB_SUMMARY_OPERATION_ITEM       = 2023;
	public static final int JOB_SUMMARY_STATUS_ITEM          = 2024;
	public static final int JOB_SUMMARY_CLIENT_ITEM          = 2025;
	public static final int JOB_SUMMARY_APP_TYPE_ITEM        = 2026;
	public static final int JOB_SUMMARY_JOB_COMPLETE_ITEM    = 2027;
	public static final int JOB_DETAIL_BACKUP_HEADER_ITEM    = 2028;
	/**
	 * The aux copy items and their media message pair use the 8000s range (8024 to 8028), not the
	 * 2000s used around them.
	 */
	public static final int JOB_DETAIL_AUX_COPY_HEADER_ITEM    = 8024;
	public static final int JOB_DETAIL_AUX_COPY_ARCH_GROUP_ITEM= 8028;
	public static final int MSG_GET_ARCHIVE_GROUP_COPY_MEDIA    = 8026;
	public static final int ARCHIVE_GROUP_COPY_MEDIA_RETURN     = 8027;

	public static final int JOB_DETAIL_AUX_COPY_ARCH_GROUP_COPY_ITEM = 0x1FA1;  // 8097
	/**
	 * 0x0ac3 is 2755.
	 */
	public static final int JOB_DETAIL_BACKUP_FAILURES_ITEM		= 0x0ac3;
	public static final int JOB_DETAIL_CURRENT_DATABASE_ITEM    = 0x1FA0;    // 8096
	public static final int JOB_DETAIL_PENDING_CAUSE_ITEM    = 2029;
	public static final int JOB_DETAIL_PENDING_CAUSE_KBINFO    = 2071;
	public static final int JOB_DETAIL_ACTIVE_FILE_ITEM      = 0x1fc7;  // 8135
	public static final int JOB_DETAIL_BACKUP_SET_ITEM       = 2030;
	public static final int JOB_DETAIL_SUB_CLIENT_ITEM       = 2031;
	public static final int JOB_DETAIL_TARGET_STORAGE_POLICY_ITEM       = 8095;
	public static final int JOB_DETAIL_STREAM_HEADER_ITEM    = 2032;
	public static final int JOB_DETAIL_STREAM_COMPRESSION_ITEM = 2033;
	public static final int JOB_DETAIL_ATTEMPT_HEADER_ITEM    = 2034;
	public static final int JOB_DETAIL_ATTEMPT_PHASE_ITEM     = 2035;
	public static final int JOB_DETAIL_CURRENT_PHASE_ITEM     = 2038;
	public static final int JOB_DETAIL_ER_ARCH_GROUP_ITEM 	= 0xAC0;		// 2752
	public static final int JOB_DETAIL_STREAM_ACTIVE_FILE_ITEM = 2064;
	public static final int JOB_DETAIL_ERROR_TYPE_ITEM    =  2065;
	public static final int CURRENT_JOB_THROUGHPUT_ITEM   =  2771;
	public static final int AVERAGE_JOB_THROUGHPUT_ITEM   =  2772;
	public static final int JOB_TIME_TO_COMPLETE_ITEM     =  2773;
    public static final int STUB_RECALL_ID_ITEM			  = 3830;
    public static final int STUB_RECALL_OBJECTNAME_ITEM   = 3831;
	public static final int PERCENT_DONE_ITEM                = 2036;
	public static final int ERROR_ITEM                       = 2037;
	/**
	 * Same value as APPLICATION_ITEM.
	 */
	public static final int APP_TYPE_ITEM                    = 2230;
	public static final int ARCHIVE_GROUP_ITEM               = 2231;
	public static final int ARCHIVE_GROUP_STREAMS_PROPERTY_ITEM = 2232;
	public static final int ARCHIVE_GROUP_COPIES_PROPERTY_ITEM  = 2233;
	public static final int ARCHIVE_GROUP_COPY_HEADER_ITEM      = 2041;
	public static final int ARCHIVE_GROUP_COPY_MEDIA_AGENT_ITEM = 2042;
	public static final int ARCHIVE_GROUP_COPY_SPARE_MEDIA_GROUP_ITEM = 2043;
	public static final int ARCHIVE_GROUP_COPY_LIBRARY_ITEM     = 2044;
	public static final int PROCESS_ITEM                     = 2045;
	public static final int FILTER_NAME_ITEM                 = 2046;
	public static final int FILTER_WHERE_ITEM                = 2047;
	public static final int MEDIA_AGENT_ITEM                 = 2048;
	public static final int MEDIA_AGENT_VERSION_PROPERTY_ITEM = 2210;
	public static final int MEDIA_AGENT_LICENSE_PROPERTY_ITEM = 2211;
	public static final int MEDIA_AGENT_LIBRARY_PROPERTY_ITEM = 2212;
	public static final int MEDIA_AGENT_DESCRIPTION_PROPERTY_ITEM = 2213;
	public static final int MEDIA_AGENT_DEFAULT_LIBRARY_ITEM  = 2214;
	public static final int DRIVE_ITEM                       = 2240;
	public static final int STANDALONE_DRIVE_ITEM            = 2241;
	public static final int LIBRARY_ITEM                     = 2049;
	public static final int LIBRARY_MANUFACTURER_PROPERTY_ITEM = 2220;
	public static final int LIBRARY_MODEL_PROPERTY_ITEM      = 2221;
	public static final int LIBRARY_DEFAULT_SPARE_MEDIA_PROPERTY_ITEM = 2222;
	public static final int LIBRARY_STATUS_PROPERTY_ITEM     = 2223;
	public static final int LIBRARY_DOOR_STATUS_ITEM         = 2224;
	public static final int LIBRARY_MEDIA_TYPE_ITEM         = 2225;
	public static final int UNIDENTIFIED_ITEM                = 2243;
	public static final int MEDIA_ITEM                       = 2250;
	public static final int MEDIA_BARCODE_PROPERTY_ITEM      = 2251;
	public static final int MEDIA_STATUS_PROPERTY_ITEM       = 2252;
	public static final int MEDIA_GROUP_PROPERTY_ITEM        = 2253;
	public static final int MEDIA_LOCATION_PROPERTY_ITEM     = 2254;
	public static final int MEDIA_TYPE_PROPERTY_ITEM         = 2255;
	public static final int MEDIA_STREAM_PROPERTY_ITEM       = 2256;
	public static final int MEDIA_FORMAT_PROPERTY_ITEM       = 2257;
	public static final int MEDIA_CAPACITY_PROPERTY_ITEM     = 2258;
	public static final int MEDIA_SPACE_PROPERTY_ITEM        = 2259;
	public static final int MEDIA_REUSE_COUNT_PROPERTY_ITEM  = 2247;
	public static final int MEDIA_WRITE_COUNT_PROPERTY_ITEM  = 2248;
	public static final int MEDIA_READ_COUNT_PROPERTY_ITEM   = 2249;
	public static final int MEDIA_FIRST_WRITE_PROPERTY_ITEM  = 2260;
	public static final int MEDIA_LAST_WRITE_PROPERTY_ITEM   = 2261;
	public static final int MEDIA_FIRST_READ_PROPERTY_ITEM   = 2262;
	public static final int MEDIA_LAST_READ_PROPERTY_ITEM    = 2263;
	public static final int MEDIA_VOLUME_PROPERTY_ITEM       = 2264;
	public static final int MEDIA_APPLICATION_CONTENT_ITEM   = 2271;
	public static final int MEDIA_BACKUP_SET_CONTENT_ITEM    = 2272;
	public static final int MEDIA_SUB_CLIENT_CONTENT_ITEM    = 2273;
	public static final int MEDIA_BACKUP_TIME_CONTENT_ITEM   = 2274;
	public static final int MEDIA_CLIENT_CONTENT_ITEM        = 2275;
	public static final int DRIVE_STATE_PROPERTY_ITEM        = 2280;
	public static final int DRIVE_MANUFACTURER_PROPERTY_ITEM = 2281;
	public static final int DRIVE_SERIAL_NUMBER_PROPERTY_ITEM = 2282;
	public static final int DRIVE_TYPE_PROPERTY_PROPERTY_ITEM     = 2283;
	public static final int DRIVE_SCSI_ID_PROPERTY_ITEM      = 2284;
	public static final int DRIVE_COMPATIBLE_FORMAT_PROPERTY_ITEM = 2285;
	public static final int DRIVE_STATUS_NAME_PROPERTY_ITEM  = 2286;
	public static final int DRIVE_STATUS_THRESHOLD_PROPERTY_ITEM = 2287;
	public static final int DRIVE_STATUS_ACTUAL_PROPERTY_ITEM = 2288;
	public static final int UNIDENTIFIED_PROPERTY_ITEM       = 2289;
	public static final int RESTORE_HEADER_ITEM              = 2320;
	public static final int RESTORE_SOURCE_ITEM              = 2321;
	public static final int RESTORE_FILTER_ITEM              = 2322;
	public static final int RESTORE_ARCH_COPY_PRECEDENCE_ITEM       = 0xFFC;	// 4092
	/**
	 * 0xA24 is 2596, and RESTORE_MAP_ITEM's 0x933 is 2355.
	 */
	public static final int ON_DEMAND_RST_INFILE_ITEM        = 0xA24;
	public static final int RESTORE_MAP_ITEM                 = 0x933;
	public static final int REBOOT_ITEM                      = 2323;
	public static final int RESTORE_NTUSERNAME_ITEM          = 2324;
	public static final int RESTORE_NTPASSWORD_ITEM          = 2325;
	public static final int CLIENT_INTERFACE_ITEM            = 2370;
	public static final int MEDIA_AGENT_INTERFACE_ITEM       = 2371;
	public static final int FAILED_ITEM                      = 2372;
	public static final int MEDIA_AGENT_INTERFACE_SET_ITEM   = 2374;
	public static final int COMPRESSION_TYPE_ITEM            = 2380;
	public static final int COMPRESSION_WHERE_ITEM           = 2381;
	public static final int NO_CONFIG_ITEM                   = 2382;
	/**
	 * 0x1d1a is 7450. The ACTIVITY items below run from 0x1d24 to 0x1d2c (7460 to 7468), with
	 * ACTIVITY_ALL_ITEM last.
	 */
	public static final int ACTIVITY_ITEM_SERVER_RETURN = 0x1d1a;
	public static final int ACTIVITY_ITEM               = 0x1d24;
	public static final int ACTIVITY_BACKUP_ITEM        = 0x1d25;
	public static final int ACTIVITY_RESTORE_ITEM       = 0x1d26;
	public static final int ACTIVITY_AUXCOPY_ITEM       = 0x1d27;
	public static final int ACTIVITY_DRBACKUP_ITEM      = 0x1d28;
	public static final int ACTIVITY_ARCHPRUNE_ITEM     = 0x1d29;
	public static final int ACTIVITY_MEDIA_RECYCLE_ITEM = 0x1d2a;
	public static final int ACTIVITY_SYNTHETIC_FULL_ITEM= 0x1d2b;
	public static final int ACTIVITY_ALL_ITEM           = 0x1d2c;
	public static final int ARCHIVE_FILE_PRUNE_ITEM = 8025;

	public static final int SCHEDULE_OCCURRENCE_ITEM    = 2334;


	public static final int INSTALLED_APPTYPES_ITEM = 0x1d10;// 7440
	/**
	 * 0x0abe and 0x0abf are 2750 and 2751.
	 */
	public static final int JOB_DETAIL_ADMINJOB_HEADER_ITEM    = 0x0abe ;
	public static final int JOB_DETAIL_ADMINJOB_ATTEMPTHEADER_ITEM = 0x0abf;
	// backup versions
	public static final int JOB_ORA_SUB_BACKUP_LEVEL            = 0xAC5;



	public static final int MSG_EMAIL_LOG_FILES           = 2644;
	public static final int LOG_CS_ITEM                   = 2645;
	public static final int LOG_REMOTE_MACHINE_ITEM       = 2646;
	public static final int LOG_RCP_ITEM                  = 2647;
	public static final int LOG_DIR_ITEM                  = 2648;
	public static final int LOG_FLAG_ITEM				   = 2649;
	/**
	 * GET_CS_DB, USE_FTP, USE_HTTP and GET_SRM_DB are single-bit flags, not item ids, and combine
	 * with OR. For example, GET_CS_DB | USE_HTTP is 0x2001.
	 */
	public static final int GET_CS_DB                      = 0x00000001;
	public static final int USE_FTP                       = 0x00000002;
	/**
	 * 0x24f5 is 9461. The port and site items at 0x2e82 and 0x2e81 are 11906 and 11905.
	 */
	public static final int USE_HTTP_PROXY_ITEM           = 0x24f5;
	public static final int HTTP_PROXY_PORT_ITEM          = 0x2e82;
	public static final int HTTP_PROXY_SITE_LOCATION_ITEM = 0x2e81;
	/**
	 * In decimal these are set 2695, get 2667 and return 2685.
	 */
	public static final int MSG_SET_SEND_LOGS_HTTP_PROXY_SETTINGS = 0x0a87;
	public static final int MSG_GET_SEND_LOGS_HTTP_PROXY_SETTINGS = 0x0a6b;
	public static final int MSG_GET_SEND_LOGS_HTTP_PROXY_RETURN   = 0x0a7d;
	public static final int USE_HTTP                      = 0x00002000;
	public static final int GET_SRM_DB                    = 0x00004000;
	public static final int EMAIL_SUBJECT_ITEM            = 2655;


    /**
     * Drive properties run from 0x2008 to 0x200d, that is 8200 to 8205.
     */
    public static final int DRIVE_CLEAN_REQUIREMENT_PROPERTY_ITEM = 0x2008;
    public static final int DRIVE_LAST_CLEAN_TIME_PROPERTY_ITEM = 0x2009;
    public static final int DRIVE_FIRMWARE_PROPERTY_ITEM = 0x200a;
    public static final int DRIVE_TYPE_ITEM = 0x200b;
    public static final int DRIVE_CONTROLLER_PROPERTY_ITEM = 0x200c;
    public static final int DRIVE_OFFLINE_REASON_PROPERTY_ITEM = 0x200d;

    /**
     * Library ids run from 0x2012 to 0x2018 (8210 to 8216). The media ids below continue from
     * 0x2019.
     */
    public static final int MEDIA_AGENT_HOST_TYPE_ITEM         = 0x2012;
    public static final int LIBRARY_INSTALLATION_TIME_ITEM     = 0x2013;
    public static final int LIBRARY_BARCODE_READER_PRESENT_ITEM= 0x2014;
    public static final int LIBRARY_FIRMWARE_VERSION_ITEM      = 0x2015;
    public static final int LIBRARY_LAST_SERVICE_TIME_ITEM     = 0x2016;
    public static final int LIBRARY_CONTROLLER_ITEM            = 0x2017;
    public static final int LIBRARY_OFFLINE_REASON_ITEM        = 0x2018;
    /**
     * The later library properties restart at 0x2081 (8321) through 0x2085 (8325).
     */
    public static final int LIBRARY_SOFT_ERROR_PROPERTY_ITEM = 0x2081;
    public static final int LIBRARY_HARD_ERROR_PROPERTY_ITEM = 0x2082;
    public static final int LIBRARY_MOUNT_TIMEOUT_PROPERTY_ITEM = 0x2083;
    public static final int LIBRARY_UNMOUNT_TIMEOUT_PROPERTY_ITEM = 0x2084;
    public static final int LIBRARY_DEFAULT_MEDIA_TYPE_ITEM = 0x2085;

    /**
     * Media and drive pool ids run from 0x2019 to 0x2026, that is 8217 to 8230.
     */
    public static final int MEDIA_UNIQUE_ID_ITEM                       = 0x2019;
    public static final int MEDIA_CREATION_TIME_ITEM                   = 0x201a;
    public static final int MEDIA_LAST_EXPORT_TIME_ITEM                = 0x201b;
    public static final int MEDIA_FLAG_PROPERTY_ITEM                   = 0x201c;
    public static final int MEDIA_SIDE_NAME_ITEM                       = 0x201d;
    public static final int MEDIA_MOUNTS_PROPERTY_ITEM                = 0x201e;
    public static final int MEDIA_SOFT_ERRORS_PROPERTY_ITEM            =   0x201f;
    public static final int MEDIA_HARD_ERRORS_PROPERTY_ITEM            =   0x2020;
    public static final int MEDIA_LOGICAL_BYTES_PROPERTY_ITEM          =   0x2021;
    public static final int MEDIA_PHYSICAL_BYTES_PROPERTY_ITEM         =   0x2022;
    public static final int  DRIVE_POOL_TYPE_PROPERTY_ITEM			= 0x2023;
    public static final int DRIVE_POOL_SOFT_STATE_PROPERTY_ITEM		= 0x2024;
    public static final int DRIVE_POOL_ENABLED_PROPERTY_ITEM			= 0x2025;
    public static final int MEDIA_SIDE_COUNT_PROPERTY_ITEM				= 0x2026;

    /**
     * Each request id here is followed by its return id at the next value. For example, 0x2027
     * pairs with 0x2028, and the same holds for 0x2029, 0x2030, 0x2032, 0x2034 and 0x2040.
     */
    public static final int MSG_GET_MASTER_DRIVE_POOLS				= 0x2027;
    public static final int MASTER_DRIVE_POOLS_RETURN				= 0x2028;
    public static final int MSG_GET_MASTER_DRIVE_POOL_PROPERTY		= 0x2029;
    public static final int MASTER_DRIVE_POOL_PROPERTY_RETURN			= 0x202a;
    public static final int MASTER_DRIVE_POOL_ITEM						= 0x202b;
    public static final int MASTER_DRIVE_POOL_TOTAL_DRIVES_ITEM		= 0x202c;
    public static final int MASTER_DRIVE_POOL_BAD_DRIVES_ITEM			= 0x202d;
    public static final int MASTER_DRIVE_POOL_RESERVED_DRIVES_ITEM	= 0x202e;
    public static final int MASTER_DRIVE_POOL_MAX_SWITCH_FOR_HOST_ITEM= 0x202f;
    public static final int MSG_MASTER_DRIVE_POOL_CONTROL            = 0x2030;
    public static final int MASTER_DRIVE_POOL_CONTROL_RETURN         = 0x2031;

    public static final int MSG_DRIVE_POOL_CONTROL            = 0x2032;
    public static final int DRIVE_POOL_CONTROL_RETURN         = 0x2033;

    public static final int MSG_GET_LIBRARY_EXPORTED_MEDIA            = 0x2034;
    public static final int LIBRARY_EXPORTED_MEDIA_RETURN            = 0x2035;
    public static final int DRIVE_POOL_MAX_SWITCH_FOR_HOST_ITEM    = 0x2036;
    /**
     * 0x2038 and 0x203a are one apart by two, and 0x2039 is not assigned in this interface.
     */
    public static final int MSG_GET_MEDIA_MANAGER_PARAMETERS = 0x2038;
    public static final int MSG_MEDIA_MANAGER_PARAMETERS_CONTROL = 0x203a;
    public static final int LIBRARY_ALIAS_NAME_ITEM = 0x203b;
    public static final int DRIVE_ALIAS_NAME_ITEM = 0x203c;

    /**
     * These continue at 0x2042 through 0x2046 (8258 to 8262), after the search pair at 0x2040 and
     * 0x2041.
     */
    public static final int MASTER_DRIVE_POOL_NAME_ITEM =  0x2042;
    public static final int MASTER_DRIVE_POOL_ID_ITEM =  0x2043;
    public static final int DRIVE_POOL_NAME_ITEM =  0x2044;
    public static final int DRIVE_POOL_ID_ITEM =  0x2045;
    public static final int MEDIA_LIBRARY_ITEM = 0x2046;
    public static final int MSG_SEARCH_MEDIA = 0x2040;
    public static final int SEARCH_MEDIA_RETURN = 0x2041;




/**
 * Every field here is implicitly public static final, and each is a compile-time constant, so
 * callers compile the number in. Changing a value only takes effect in classes recompiled against
 * it. Constants from the four extended interfaces are merged into this one. A field added here
 * with the same name as one in an inherited interface hides that one. Two inherited interfaces
 * that both declare a name make an unqualified use of it a compile error.
 */
    int MSG_GET_MEDIA_FOR_JOB			= 8253;
    int GET_MEDIA_FOR_JOB_RETURN		= 8254;
    int MEDIA_CONTENTS_RETURN			= 8255;
    int MEDIA_INSTANCE_CONTENT_ITEM			= 8263;
    int MEDIA_BACKUP_LEVEL_CONTENT_ITEM			= 8264;
    int MEDIA_ARCHIVE_FILE_TYPE_CONTENT_ITEM			= 8265;
    int MEDIA_JOB_CONTENT_ITEM			= 8266;
    int MEDIA_COPY_CONTENT_ITEM			= 8267;
    int MEDIA_ARCHIVE_FILE_PRUNE_CONTENT_ITEM			= 8268;
    int MEDIA_JOB_START_TIME_CONTENT_ITEM			= 8269;
    int MOUNT_PATH_MAX_READERS_ITEM			= 8270;
    int MOUNT_PATH_MAX_WRITERS_ITEM			= 8271;

    int DESTINATION_LIBRARY_ID_ITEM = 8272;
    int LIBRARY_LOW_WATER_MARK_ITEM = 8273;
    int MEDIA_ATTRIBUTE_ITEM = 8274;
    int MEDIA_SPARE_GROUP_ITEM = 8275;
    int DRIVE_HOST_ITEM = 8276;
    int CLEANING_GROUP_ITEM = 8277;
    int MSG_GET_CLEANING_GROUP = 8278;
    // 8279 and 8281 are not used by this interface. 8280 and 8282 follow the gap left after 8278.
    int MSG_GET_CLEANING_GROUP_CHILDREN = 8280;
    int LIBRARY_CLEANING_MEDIA_TYPE_ITEM = 8282;
    int MOUNT_PATH_MAX_READERS_AND_WRITERS_ITEM = 8283;
    int MEDIA_AGENT_PATCH_PROPERTY_ITEM = 8287;
    int LIBRARY_SOFT_STATE_PROPERTY_ITEM = 8288;
    int DRIVE_SOFT_STATE_PROPERTY_ITEM = 8291;
    int LIBRARY_GUID_ITEM = 8292;
    int LIBRARY_MEDIA_AGENT_OS_ITEM = 8293;
    int DRIVE_ATTRIBUTE_ITEM = 8294;
    int MASTER_DRIVE_POOL_SOFT_STATE_PROPERTY_ITEM = 8295;
    int MASTER_DRIVE_POOL_ENABLED_PROPERTY_ITEM = 8296;
    int ARCHIVE_GROUP_COPY_ORACLE_ASSOCIATE_ITEM = 8297;
    int ARCHIVE_GROUP_TYPE_ITEM = 8298;
    int ARCHIVE_GROUP_ASSOCIATION_ITEM = 8299;
    // The archive group and aux copy items jump from the 82xx range to 9305 and 9331. Their values
    // do not follow the order of declaration.
    int ARCHIVE_GROUP_FLAG_ITEM = 9305;
    int AUX_COPY_ALERT_GB_ITEM = 9331;
    int AUX_COPY_ALERT_DAYS_ITEM = 9332;


    int LIBRARY_CONTROLLER_HOSTID_ITEM = 8346;
    int LIBRARY_ACTIVE_CONTROLLER_ITEM = 8347;
    int LIBRARY_CONTROL_ALIVE_ITEM = 8348;
    int LIBRARY_CONTROL_ENABLE_ITEM = 8349;
    int LIBRARY_CONTROL_SCSIID_ITEM = 8350;

    int VERIFY_OML_ON_EXPORT_ITEM = 8351;
    int PERFORM_QUICK_SCAN_ITEM = 8352;
    int LIBRARY_CURRENT_ACTIVE_CONTROLLER_ITEM = 8353;
    int LIBRARY_MAKE_ACTIVE_CONTROLLER_ITEM = 8354;
    int ACTIVE_LIBRARY_CONTROLLER_EXISTS_ITEM = 8355;
    int IGNORE_READOML_ERRORS_ITEM = 8356;
    int OVERWRITE_TAPES_WRONG_COMMCELL_ITEM = 8357;
    int ENABLEDISABLE_STUCK_TAPE_RECOVERY_ITEM = 8358;
    
    int LIBRARY_CONTROLLER_SOFTSTATE_ITEM = 8376;

    
    int SPARE_MEDIA_GROUP_ITEM				= 2050;
    int SPARE_MEDIA_GROUP_NUMBER_MEDIA_PROPERTY_ITEM    = 2300;
    int SPARE_MEDIA_GROUP_LOW_WATER_PROPERTY_ITEM       = 2301;

    int RESPONSE_ITEM				= 2051;
    int FILTER_KEYWORD_ITEM				= 2052;

    /**
     * The integer value of this constant is defined to be the same as the FILTER_KEYWORD_ITEM
     */
    int END_ITEM                = FILTER_KEYWORD_ITEM;

    int BEGIN_ASSOCIATION_ITEM           = 2053;
    int END_ASSOCIATION_ITEM             = 2054;
    int MEDIA_AGENT_NAME_ITEM            = 2058;
    int SRC_MEDIA_AGENT_NAME_ITEM        = 2061;
    int DEST_MEDIA_AGENT_NAME_ITEM       = 2062;
    // JOB_SUMMARY_NO_JOBS_ITEM (2059) is declared after 2061 and 2062. Order in this file says
    // nothing about numeric order.
    int JOB_SUMMARY_NO_JOBS_ITEM         = 2059;
    int NOTES_APP_TYPE_PROPERTIES_HEADER_ITEM= 2110;
    int NOTES_APP_TYPE_PROPERTIES_VERSION_ITEM= 2111  ;
    int NOTES_APP_TYPE_PROPERTIES_DEFAULT_LIBRARY_ITEM= 2112  ;
    int NOTES_APP_TYPE_PROPERTIES_DEFAULT_ARCHIVE_GROUP_ITEM= 2113  ;
    int NOTES_PARTITION_PROPERTIES_HEADER_ITEM= 2120  ;
    int NOTES_PARTITION_PROPERTIES_DATA_PATH_ITEM= 2121  ;
    int NOTES_PARTITION_PROPERTIES_DEFAULT_VIEW_ITEM= 2122  ;
    int NOTES_PARTITION_PROPERTIES_ENABLE_DISCOVERY_ITEM= 2123  ;
    int NOTES_PARTITION_PROPERTIES_PROFILE_DOCUMENT_NAME_ITEM= 2124  ;
    int NOTES_PARTITION_PROPERTIES_DEFAULT_BACKUP_SET_ITEM= 2125  ;
    int NOTES_BACKUP_SET_PROPERTIES_HEADER_ITEM= 2140    ;
    int NOTES_BACKUP_SET_PROPERTIES_CREATED_DATE_ITEM= 2141    ;
    int NOTES_BACKUP_SET_PROPERTIES_FILTER_ITEM= 2142    ;
    int NOTES_SUB_CLIENT_PROPERTIES_HEADER_ITEM= 2150    ;
    int NOTES_SUB_CLIENT_PROPERTIES_LAST_BACKUP_TIME_ITEM= 2151    ;
    int NOTES_SUB_CLIENT_PROPERTIES_DATABASE_TITLE_ITEM= 2152  ;
    int NOTES_SUB_CLIENT_PROPERTIES_DATABASE_RESTORE_VIEW_ITEM= 2153    ;
    int NOTES_SUB_CLIENT_PROPERTIES_DATABASE_RELATIVE_PATH_ITEM= 2154    ;
    int NOTES_SUB_CLIENT_PROPERTIES_DATABASE_VIEW_LIST_ITEM= 2155    ;

    int MSG_LIST_NOTES_PARTITIONS= 2114    ;
    int PARTITION_NAME_ITEM= 2115    ;
    int MSG_LIST_DATABASE_VIEWS= 2116    ;
    int DATABASE_VIEW_ITEM= 2117    ;
    // DATABASE_TITLE_ITEM, DBIID_ITEM and RELATIVE_PATH_ITEM share 2152 to 2154 with the
    // NOTES_SUB_CLIENT_PROPERTIES_* items above. RESTORE_VIEW_NAME_ITEM and
    // PROFILE_DOCUMENT_NAME_ITEM share 2112 and 2113 with the NOTES_APP_TYPE_PROPERTIES_* items. A
    // receiver cannot tell such a pair apart by value, and one switch cannot list both names as
    // case labels.
    int DATABASE_TITLE_ITEM= 2152 ;
    int DBIID_ITEM= 2153   ;
    int RELATIVE_PATH_ITEM= 2154  ;
    int RESTORE_VIEW_NAME_ITEM= 2112  ;
    int PROFILE_DOCUMENT_NAME_ITEM= 2113    ;
    int JOB_ID_ITEM= 2180    ;
    int PAIR_ID_ITEM= 2182    ;
    int SCHEDULE_SUMMARY_ITEM= 2330    ;
    int SCHEDULE_DETAIL_ITEM= 2331  ;
    int SCHEDULE_VIEW_ITEM= 2332    ;
    int TASK_DESCRIPTION_ITEM= 2333    ;
    int ADMIN_TASK_ITEM= 2360    ;
    int USER_ITEM= 2361    ;
    int BACKUP_TASK_ITEM= 2341    ;
    int BACKUP_DESCRIPTION_ITEM= 2342    ;
    int RESTORE_TASK_ITEM= 2343 ;
	/*
		Binary Search path items
	*/

    int RP_SOURCE = 1;
    int RP_DESTINATION = 2;
    int RP_FILTER = 3;
    // This value is 10, out of sequence with the other RP_ values (1 to 6). Renumbering any of
    // them changes the value sent.
    int RP_POWER_SEARCH_PATH = 10;
    int RP_USERNAME = 4;
    int RP_PASSWORD = 5;
    int RP_FCS = 6;

    int RESTORE_TASK_NAME_ITEM= 2344    ;
    int TASK_ITEM= 2350    ;
    int SOURCE_CLIENT_ITEM= 2352    ;
    int DESTINATION_CLIENT_ITEM= 2351    ;
    int USER_NAME_ITEM= 2401    ;
    int USER_PASSWORD_ITEM= 2402    ;
    int USER_GROUP_ITEM= 2403    ;
    int USER_LOGIN_ITEM= 2404    ;
    int USER_EMAIL_ITEM= 2405    ;
    int USER_PAGER_ITEM= 2403    ;
    int USER_AGING_ITEM= 2406    ;
    int USER_DESCRIPTION_ITEM= 2407    ;
    int USER_NEW_PASSWORD_ITEM= 2408    ;
    int USER_GUID_ITEM= 9381    ;
    int MSG_LIC_USAGE_OVERRIDE_EXP = 275;
    int GROUP_NAME_ITEM= 2410    ;
    int GROUP_DESCRIPTION_ITEM= 2411    ;
    int GROUP_ENABLED_ITEM= 2412    ;
    int CHALENGE_REQUEST= 2399    ;
    int CHALENGE_RESPONSE= 2400    ;
    int CAPABILITY_ITEM= 2420    ;
    int USER_CAPABILITY_ITEM= 2430    ;
    int GROUP_CAPABILITY_ITEM= 2440    ;
    int USER_ASSOCIATION_ITEM= 2450    ;
    int ASSOCIATION_ITEM= 2451    ;
    int SCHEDULE_VIEW_SET_ITEM= 4060    ;
    int LEVEL_ITEM= 4150    ;
    int STATUS_ITEM= 4151    ;
    // BACKUP_STATUS_ITEM is 8482, outside the 4150 to 4171 range of the job detail items around
    // it.
    int BACKUP_STATUS_ITEM = 8482;
    int DURATION_ITEM = 4152;
	int SERVER_START_TIME_ITEM= 4153 ;
	int SERVER_END_TIME_ITEM= 4154 ;
	int COPY_ITEM= 4155;
	int PHASE_ITEM= 4156;
	int CLIENT_START_TIME_ITEM= 4157 ;
	int CLIENT_END_TIME_ITEM= 4158 ;

    int BYTES_UNCOMPRESSED_ITEM= 4159;
    int BYTES_COMPRESSED_ITEM= 4160;
    int OBJECTS_ITEM= 4161 ;
    int SUCCESSES_ITEM= 4162 ;
    int FAILURES_ITEM= 4163 ;
    int SKIPPED_ITEM = 4167;
    int FILES_TO_XFER_ITEM= 4168;
    int TOTAL_BACKUP_SIZE_ITEM= 4169;
    int SNAP_JOB_ID_ITEM = 4170;
    int SNAP_WF_JOB_ID_ITEM = 4171;
    int NW_TRANSFERRED_DATA_SIZE_ITEM = 9483;
    // ATTEMPT_NUMBER_ITEM (4164) and FOLDERS_ITEM (4166) sit below SKIPPED_ITEM (4167), although
    // they are declared after it. 4165 is unused here.
    int ATTEMPT_NUMBER_ITEM = 4164;
    int FOLDERS_ITEM= 4166;

    //Items for getting total media usage time
    int MEDIA_USAGE_TIME_ITEM             =       2759;
    int MEDIA_USAGE_TIME_FOR_JOB_ITEM   =       2761;

    int OPERATION_MOUNT				= 41;
    int OPERATION_ITEM				= 4001;
    // Operation codes are not kept in numeric order; 41, 42, 102 to 104 and 67 onward sit out of
    // sequence. Check a new value against the whole list, not just its neighbours.
    int OPERATION_ADD			 	= 1;
    int OPERATION_DELETE			 	= 2;
    int OPERATION_UPDATE			= 3;
    int OPERATION_IMPORT			= 4;
    int OPERATION_EXPORT		 	= 5;
    int OPERATION_EXPORTALL		 	= 6;
    int OPERATION_INITIALIZEALL	 	= 7;
    int OPERATION_ONLINE			= 8;
    int OPERATION_OFFLINE			= 9;
    int OPERATION_OPENDOOR		 	= 10;
    int OPERATION_CLOSEDOOR		 	= 11;
    int OPERATION_RESET			 	= 12;
    int OPERATION_UNLOAD		 	= 42; //Unload drive
    int OPERATION_EJECT			 	= 13;
    int OPERATION_UPGRADE		 	= 14;
    int OPERATION_SET			= 15;
    int OPERATION_CREATE		= 16;
    int OPERATION_RENAME		= 17;
    int OPERATION_MOVE			= 18;
    int OPERATION_PREALLOCATE   = 19;
    int OPERATION_INITIALIZE = 20;
    int OPERATION_IDENTIFY		= 35;
    int OPERATION_MARK_UNDELETED = 37;
    int OPERATION_CLEAN			= 38; //Clean the media drive operation.
    int OPERATION_REPLACE		= 39;
    int OPERATION_PREIMPORT		= 40;
    int OPERATION_MARK_FULL		= 43; // seamlessly marks media full
    int OPERATION_DELETE_FORCED = 44; // deletes the record from DB even if the corresponding volume could not be deleted
    int OPERATION_MIGRATE	= 45 ;
    int OPERATION_ADD_ALL = 46;
    int OPERATION_AUTOCLEAN = 53;
    int OPERATION_EXPORT_DELETE = 59;
    int OPERATION_DECOUPLE = 65;
    int OPERATION_MARK_BAD = 66;
    int OPERATION_MARK_ENABLE = 102;
    int OPERATION_MARK_PINNED = 103;
    int OPERATION_MARK_UNPINNED = 104;
    int OPERATION_UPDATE_FORCED = 67;
    int OPERATION_RESET_FORCED = 68;
    int OPERATION_REFRESH = 70;
    int OPERATION_SCAN = 71;
    int OPERATION_QUICKSCAN = 72;
    int OPERATION_ENABLE_DISABLE = 73;
    int OPERATION_VERIFY_MEDIA = 74;
    int OPERATION_SWITCH_CONTROL = 75;
    int OPERATION_VERIFY_OML_ON_EXPORT = 76;
    int OPERATION_RESET_LIBRARY_CONTROLLER = 77;
    int OPERATION_IGNORE_READOML_ERRORS = 78;
    int OPERATION_OVERWRITE_TAPES_WRONG_COMMCELL = 79;
    int OPERATION_ENABLEDISABLE_STUCK_TAPE_RECOVERY = 80;

    int OPERATION_MARK_PARTIALLY_FULL = 91;
    int OPERATION_PROTECT = 109; // Protect scratch media with scratch management
    int OPERATION_TERMINATE     = 110; 
	int OPERATION_SUSPEND       = 111; 
	int OPERATION_RESUME        = 112; 
	int OPERATION_SET_FORCE		= 113;
    int OPERATION_LOAD_MEDIA    = 114; 
    int OPERATION_CLONE         = 115; 
    int OPERATION_STAMP         = 116;
    int OPERATION_RENAME_BARCODE = 117; 
    int OPERATION_SET_SCRATCH = 123;
    int OPERATION_RELEASE_SCSI2_RESERVATION = 125;
    int OPERATION_MOVE_MEDIA_BETWEEN_LIBRARIES  = 145;
    int OPERATION_MARK_GOOD         = 147;
    int OPERATION_PREFETCH = 169;

    int DOMAIN_SET_ITEM				= 4002;
    int CLIENT_SET_ITEM				= 4003;
    int APP_TYPE_SET_ITEM				= 4004;
    int INSTANCE_SET_ITEM				= 4005;
    int INSTANCE_NAME_SET_ITEM			= 4006;
    int BACKUP_SET_SET_ITEM				= 4007;
    int BACKUP_SET_NAME_SET_ITEM		= 4008;
    int SUB_CLIENT_SET_ITEM				= 4009;
    int SUB_CLIENT_NAME_SET_ITEM		= 4010;
    int SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM    = 4011;
    int SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM	 = 4012;
    int SUB_CLIENT_FILTER_SET_ITEM		 = 4013;
    int SUB_CLIENT_COMMIT_ITEM		 = 4014;
    int BACKUP_SET_CREATE_ITEM = 9458;

    int SUB_CLIENT_PREIFIND_ITEM = 2390;
    int SUB_CLIENT_POSTIFIND_ITEM = 2391;
    int SUB_CLIENT_PREBACKUP_ITEM = 2392;
    int SUB_CLIENT_POSTBACKUP_ITEM = 2393;

    int SUB_CLIENT_PRESNAP_ITEM = 2386;
    int SUB_CLIENT_POSTSNAP_ITEM = 2387;

    int SUB_CLIENT_PREIFIND_SET_ITEM   = 4134;
    int SUB_CLIENT_POSTIFIND_SET_ITEM  = 4135;
    int SUB_CLIENT_PREBACKUP_SET_ITEM  = 4136;
    int SUB_CLIENT_POSTBACKUP_SET_ITEM = 4137;

    int ARCHIVE_GROUP_HEADER_SET_ITEM = 4020;
    int ARCHIVE_GROUP_COPY_HEADER_SET_ITEM = 4023;
    int ARCHIVE_GROUP_COPY_MEDIA_AGENT_SET_ITEM = 4024;
    int ARCHIVE_GROUP_COPY_SPARE_MEDIA_GROUP_SET_ITEM = 4025;
    int ARCHIVE_GROUP_COPY_LIBRARY_SET_ITEM = 4026;
    int FILTER_NAME_SET_ITEM = 4027;
    int FILTER_WHERE_SET_ITEM = 4028;
    
    int SUBCLIENT_POLICY_ITEM = 15101;

    int DR_BACKUP_RUN_POST_ITEM = 15925;
    int DR_RUN_POST_SCAN = 1;
    int DR_RUN_POST_BACKUP = 2;
    

    int ADMIN_TASK_SET_ITEM= 4070    ;
    int BACKUP_TASK_SET_ITEM= 4080    ;
    int RESTORE_TASK_SET_ITEM= 4090    ;
    int RESTORE_TASK_NAME_SET_ITEM= 4091    ;
    int RESTORE_TASK_ENCRYPTED_NAME_ITEM= 4093    ;
    int RESTORE_TASK_PASSWORD_ITEM = 4094    ;

    // This is bit 37 (137438953472), which does not fit in an int, hence the long. Casting it to
    // int yields 0, so it must only be tested against long flag words.
    long ER_INDEX_FREE_RESTORE = 0x0000002000000000L;

  //IncrementalLevel Item 
    int INC_BACKUP_LEVEL_ITEM = 2592;

    int PIPELINE_CONFIGURATION_SET_ITEM= 4100;
    int COMPRESSION_TYPE_SET_ITEM= 4101;
    int COMPRESSION_WHERE_SET_ITEM= 4102;
    int PIPELINE_INTERFACE_CLIENT_SET_ITEM= 4103;
    int PIPELINE_INTERFACE_MEDIA_AGENT_SET_ITEM= 4104;
	int DOMAIN_ID_ITEM = 4106;
	// This shares 4106 with DOMAIN_ID_ITEM, so the two are indistinguishable on receipt, and a
	// switch may use only one of them as a label.
	int COMM_CELL_ID_ITEM = 4106;
    int CLIENT_ID_ITEM = 4105;
    int MEDIA_AGENT_ID_ITEM = 4107;
    int LIBRARY_ID_ITEM = 4108;
    int SPARE_MEDIA_GROUP_ID_ITEM = 4109;
    int UNIDENTIFIED_GROUP_ID_ITEM = 4110;
    int DESTINATION_SPARE_MEDIA_GROUP_ID_ITEM = 4111;
    int DESTINATION_ARCHIVE_GROUP_ID_ITEM = 4112;
    int DESTINATION_ARCHIVE_GROUP_COPY_ID_ITEM = 4113;
    int MEDIA_ID_ITEM = 4114;
    int DRIVE_ID_ITEM = 4115;
    int LOW_WATER_MARK_ITEM = 4116;
    int NUMBER_OF_MEDIA_ITEM = 4117;
    int LOCATION_ITEM = 4118;
    int SPARE_MEDIA_GROUP_NAME_ITEM = 4119;

    int SCHEDULE_REPORT_ITEM= 4301;
    int JOB_INITIATED_FROM_ITEM= 4302;

    /* Refer to CVA_JOB_FAIL_REASON in CVApiDefs.h */
    int JOB_FAIL_REASON_ITEM= 4303;

    int JOB_DISABLED_ITEM= 4304;
    int JOB_SUSPENDABLE_ITEM = 8565;
    int JOB_COMMITABLE_ITEM = 9369;

    /* CVA_JOB_FLAGS */
    int CVA_JOB_DEFAULT_STATUS = 0x0000;
    // These are single-bit flags meant to be OR-ed together. CVA_JOB_DEFAULT_STATUS is 0, so
    // (flags & CVA_JOB_DEFAULT_STATUS) is always 0. Test for it with == instead.
    int CVA_JOB_DISABLED_FOR_AUXCOPY = 0x0001;
    int CVA_JOB_PINNED_FOR_MANUAL_RETENTION = 0x0002;
    int CVA_JOB_PINNABLE_FOR_MANUAL_RETENTION = 0x0004;
    int CVA_JOB_SELECTABLE_FOR_AUXCOPY = 0x0008;
    int CVA_JOB_SKIP_AUXCOPY_MAXSIZE_FLAG = 0x200;
    int CVA_JOB_OVERRIDE_SKIP_AUXCOPY_MAXSIZE_FLAG = 0x400;

    /* CVA_COPY_STATUS */
    int CVA_COPYDATASTATE_READY = 100;
    // The copy states are plain enumerated values (100 to 103), not bits, so compare them with ==.
    int CVA_COPYDATASTATE_NODATACOPIED = 101;
    int CVA_COPYDATASTATE_NODATAVALID = 102;
    int CVA_COPYDATASTATE_PARTIALDATA = 103;

    int CVA_APPLICATION_SELECTED_ITEM = 8484;
    int ARCHGROUP_COPY_SUBSET_ITEM  = 8483 ;

    int MSG_GET_ALL_DEPENDENT_JOBS            =125  ;
    int ALL_DEPENDENT_JOBS_RETURN            =1096;
    int MSG_PERFORM_OPERATION_BY_JOB_COPY    =4120;
    int IS_LAST_CYCLE_ITEM                   =4121;
    int IS_PRIMARY_COPY                      =4122;
    // The modifier bits are 30, 29, 26 and 25, and every message code in this file is below
    // 0x02000000. OR-ing a modifier onto a code therefore keeps the base code recoverable by
    // masking the modifiers off. Bit 31 is never used, so the result stays a positive int. For
    // example, MSG_GET_MEDIA_FOR_JOB | MSG_DRILL_DOWN = 8253 + 1073741824 = 1073750077.
    int MSG_DRILL_DOWN = 0x40000000; //set this as a modifier to directly call MSG_READ_DIR
    int MSG_PROPERTIES = 0x20000000; //set this as a modifier to directly call MSG_GET_MEDIA_PROPERTIES
    int MSG_SOME_PROPERTIES = 0x04000000; //set this as a modifier for some other Gui property.
    int MSG_FAKE_BROWSE_BACKUP_DATA     = 0x02000000;

    //
    // Content flags for CV_CONTENT_ITEM
    //
    int CV_NO_FILTER = 0x0;
    int CV_CONTENT = 0x1;
    // These content values overlap as bits: 0x3 = CV_CONTENT | 0x2 and 0x5 = CV_CONTENT | 0x4. A
    // test like (v & CV_CONTENT) is true for CV_CONTENT, CV_NODIRS_BACKUP_FILTERS and
    // CV_NOFILES_BACKUP_FILTERS alike. CV_SYMBOLIC_LINK (0xf) has all four low bits set and
    // matches every nonzero value here under a bit test. Compare the whole value instead.
    int CV_NODIRS_BACKUP_FILTERS = 0x3;
    int CV_YESDIRS_BACKUP_FILTERS = 0x2;
    int CV_YESFILES_BACKUP_FILTERS =	0x4;
    int CV_NOFILES_BACKUP_FILTERS = 0x5;

    //
    // Symbolic link
    //
    int CV_SYMBOLIC_LINK = 0xf;


/**
 * This interface contains the constants used for GUI Message codes as well as
 * encapsulate item ids used in the GUI Message requests and response. These
 * constants are grouped and organized logically rather than numerically.
 * 
 * 
 */
	// Items
	public static final int CV_LOCAL_CONTENT = 18;

	public static final int CV_DIRNAME = 6;

	public static final int CV_XDB_FILTERS = 7;

	public static final int CV_XMB_FILTERS = 8;

	public static final int CV_CONTENT_ADDED = 100;

	public static final int CV_CONTENT_DELETED = 101;

	public static final int CV_CONTENT_EX_NO_STORENAME_ADDED = 102;

	public static final int CV_CONTENT_EX_NO_STORENAME_DELETED = 103;

	// schedule policy items
	// Start time types
	public static final int ST_IMMEDIATE = 0;

	/**
	 * Start types 0-5 are exclusive codes, not bits: ST_MONTHLY (4) and ST_ANNUALLY (5) share bit
	 * 2, so compare them with == rather than a mask.
	 */
	public static final int ST_SINGLE = 1;

	public static final int ST_DAILY = 2;

	public static final int ST_WEEKLY = 3;

	public static final int ST_MONTHLY = 4;

	public static final int ST_ANNUALLY = 5;

	/**
	 * The end conditions sit above the start types, which need only bits 0-2 (ST_ANNUALLY is 5).
	 * The two ranges never overlap, e.g. ST_WEEKLY | ST_ENDCOUNT = 3 | 16 = 19, and 19 & 0x7 gives
	 * back 3.
	 */
	public static final int ST_ENDDATE = 0x0008; // end date string

	public static final int ST_ENDCOUNT = 0x0010; // number of occurrence

	// Day of the weeks for schedule policy
	public static final int SUNDAY = 0x0001;

	/**
	 * The seven day bits run from SUNDAY (bit 0) to SATURDAY (bit 6), so every day of the week
	 * together is 0x7F = 127. No constant here holds that mask.
	 */
	public static final int MONDAY = 0x0002;

	public static final int TUESDAY = 0x0004;

	/**
	 * Day masks, month masks and the end conditions reuse the same low bits, so WEDNESDAY, APRIL
	 * and ST_ENDDATE are all 8. A value's meaning comes from the field it is stored in, not from
	 * the number.
	 */
	public static final int WEDNESDAY = 0x0008;

	public static final int THURSDAY = 0x0010;

	public static final int FRIDAY = 0x0020;

	public static final int SATURDAY = 0x0040;

	// Each month of the year for schedule policy
	public static final int JANUARY = 0x0001;

	public static final int FEBRUARY = 0x0002;

	public static final int MARCH = 0x0004;

	public static final int APRIL = 0x0008;

	public static final int MAY = 0x0010;

	public static final int JUNE = 0x0020;

	public static final int JULY = 0x0040;

	public static final int AUGUST = 0x0080;

	public static final int SEPTEMBER = 0x0100;

	public static final int OCTOBER = 0x0200;

	public static final int NOVEMBER = 0x0400;

	public static final int DECEMBER = 0x0800;
	
	/**
	 * OR of all twelve month bits, JANUARY (bit 0) through DECEMBER (bit 11): 0x0001 | ... |
	 * 0x0800 = 0x0FFF = 4095.
	 */
	public static final int EVERY_MONTH = 0x0FFF;

	// general settings
	public static final int TT_UNKNOWN = 0x00000000;

	public static final int TT_BACKUP = 0x00000001;

	public static final int TT_RESTORE = 0x00000002;

	public static final int TT_ADMIN = 0x00000004;

	/**
	 * Bit 3 (0x8) is unused between TT_ADMIN and TT_SRM, so TT_ALL below is 0x01 | 0x02 | 0x04 |
	 * 0x10 | 0x20 = 0x37 = 55. TT_UNKNOWN (0) matches no bit of it.
	 */
	public static final int TT_SRM = 0x00000010; // Storage Resource
													// Management tasks

	public static final int TT_SRMREPORT = 0x00000020; // Storage Resource
														// Management reports

	public static final int TT_ALL = (TT_BACKUP | TT_RESTORE | TT_ADMIN | TT_SRM | TT_SRMREPORT);

	/*
	 * A "DEFAULT ENTITY" used to identify when an entity is not defined
	 * for a particular updateContext or getContext call.
	 */
	public static final int DEFAULT_COMMCELL_ID = 0;
	/**
	 * 0 marks an undefined entity for each of these ids, so a real commcell, instance or user id
	 * of 0 would read as undefined.
	 */
	public static final int DEFAULT_INSTANCE_ID = 0;
	public static final int DEFAULT_USER_ID = 0;

	
	/*
	 * Default copy id.
	 */
	public static final int PRIMARY_COPY_ID = 0;

	/**
	 * Each of these four is a single bit, from bit 28 down to bit 25. MSG_NOTES_DB_PROPERTIES has
	 * the same value as EB_TRANLOG_APPTYPE, so the two are told apart only by where they are used.
	 */
	public static final int MSG_NOTES_PROPERTIES = 0x10000000; // 268435456;

	public static final int MSG_NOTES_DB_PROPERTIES = 0x08000000; // 134217728;

	public static final int MSG_EXCHANGE_PROPERTIES = 0x04000000; // 67108864;

	public static final int MSG_EXCHANGE_DB_PROPERTIES = 0x02000000; // 33554432;

	/************** COMM SERVE PARAMETERS **************/
	public static final int COMM_CELL_PARAMETERS = 7001;

	// commcell wide priority item
	public static final int COMM_CELL_PRIORITY_ITEM = 7142;

	// SMTP mail server
	public static final int MAIL_SERVER_ITEM = 7141;

	// SMTP max mesg size
	public static final int SMTP_MAX_MESG_SIZE_KB_ITEM = 7184;

	// Comm Serve Parameters RETURN
	public static final int COMM_CELL_PARAMETERS_RETURN = 7002;

	// run admin task
	public static final int ADMIN_TASK_IMMEDIATE = 7069;

	// event log size
	public static final int MAX_EVENT_LOG_SIZE_ITEM = 7109;

	// DRD
	public static final int DISASTER_RECOVERY_DUMP_LOCATION_ITEM = 7110;

	// media input and export time out

	public static final int MEDIA_INPUT_TIME_OUT_ITEM = 7111;

	public static final int MEDIA_EXPORT_TIME_OUT_ITEM = 7112;

	// media mount and unmount time out
	public static final int MEDIA_MOUNT_TIME_OUT_ITEM = 7113;

	public static final int MEDIA_UNMOUNT_TIME_OUT_ITEM = 7114;

	// Job Alive Check Interval
	public static final int JOB_ALIVE_CHECK_INTERVAL_ITEM = 7115;
	
	//FLR Update Interval
	public static final int FLR_UPDATE_INTERVAL_ITEM = 15413;
	
	//Job Alive Retry
	public static final int JOB_ALIVE_RETRY_ITEM = 7805;

	/****** COMM SERVE PROPERTIES PRIORITY *********/
	public static final int JOB_PRIORITY_PRECEDENCE_ITEM = 7116;

	public static final int NT_FILESYSTEM_PRIORITY_ITEM = 7117;

	public static final int ORACLE_DB_PRIORITY_ITEM = 7118;

	public static final int EXCHANGE_MAILBOX_PRIORITY_ITEM = 7119;

	public static final int EXCHANGE_DB_PRIORITY_ITEM = 7120;

	public static final int NOTES_DOCUMENT_PRIORITY_ITEM = 7121;

	public static final int NOTES_DB_PRIORITY_ITEM = 7122;

	public static final int SQL_DB_PRIORITY_ITEM = 7123;

	public static final int NETWARE_FILESYSTEM_PRIORITY_ITEM = 7134;

	public static final int NDS_PRIORITY_ITEM = 7135;

	public static final int WIN2K_FILESYSTEM_PRIORITY_ITEM = 7136;

	// media password item
	public static final int MEDIA_PASSWORD_ITEM = 7143;

	// old media password item
	public static final int OLD_MEDIA_PASSWORD_ITEM = 7144;

	// set media password
	public static final int SET_MEDIA_PASSWORD = 7145;

	// dr wild card
	public static final int DR_DUMP_CLIENT_LOG_WILD_CARD_ITEM = 10234;
	
	//SMTP settings
	public static final int SMTP_PASSWORD_ITEM = 16039;
	public static final int SMTP_ISSSL_ITEM  = 16040;
	public static final int SMTP_ISCREDENTIAL_ITEM = 16041;
	public static final int SMTP_USERNAME_ITEM = 16042;
	public static final int SMTP_DISPLAYNAME_ITEM = 16043;

	//express recovery
	public static final int EXPRESS_RECOVERY_NAME_ITEM = 7137;
	public static final int EXPRESS_RECOVERY_PASSWORD_ITEM = 7138;
	public static final int EXPRESS_RECOVERY_REMOVE_ITEM = 7139;
	
	/********************MEDIA MANAGEMENT ITEMS**************/
	public static final int MEDIA_EXPIRATION_ITEM = 7124;

	public static final int DRIVE_CLEANUP_ITEM = 7125;

	/******** DISASTER RECOVERY ITEMS *************/
	public static final int DISASTER_RECOVERY_NUM_FULLS_ITEM = 7126;

	public static final int DB_SPACE_CHECK_INTERVAL_ITEM = 7133;
	public static final int DB_SPACE_CHECK_INFO_LEVEL_ITEM = 15961;
	public static final int DB_SPACE_CHECK_MINOR_LEVEL_ITEM = 15962;
	public static final int DB_SPACE_CHECK_MAJOR_LEVEL_ITEM = 15963;
	public static final int DB_SPACE_CHECK_CRITICAL_LEVEL_ITEM = 15964;

	/******** PRUNING ITEMS****************/
	public static final int ARCH_PRUNING_FORECAST_APPID_PART1 = 7201;

	public static final int ARCH_PRUNING_FORECAST_APPID_PART2 = 7202;

	public static final int ARCH_PRUNING_FORECAST_APPID_PART3 = 7203;

	public static final int ARCH_PRUNING_FORECAST_APPID_PART4 = 7204;

	public static final int ARCH_PRUNING_FORECAST_APPID_PART5 = 7205;

	public static final int ARCH_PRUNING_FORECAST_BACKUPTIME = 7206;

	public static final int ARCH_PRUNING_FORECAST_ARCHIVE_GROUP = 7207;

	public static final int ARCH_PRUNING_FORECAST_ARCHIVE_GROUP_COPY = 7208;

	public static final int ARCH_PRUNING_FORECAST_SPARE_MEDIA_GROUP = 7209;

	public static final int ARCH_PRUNING_FORECAST_NUM_RECYCLED_MEDIA = 7210;

	public static final int ARCHIVE_PRUNING_ITEM = 7300; // archive pruning

	public static final int ARCH_PRUNING_EXCH_DM = 7301; // archive pruning

	public static final int INDEXED_DATA_SHREDDER = 7302; // indexed data
															// shredder

	public static final int ARCHIVE_PRUNING_FORECAST = 7305;

	public static final int ARCHIVE_PRUNING_FORECAST_ITEM = 7310;

	public static final int ARCHIVE_PRUNING_FORECAST_NUMBER_OF_DAYS_ITEM = 7311;

	/******** Disaster Recovery **************/
	public static final int DISASTER_RECOVERY_ITEM = 7320;

	public static final int DISASTER_RECOVERY_TYPE_ITEM = 7321;

	public static final int DISASTER_RECOVERY_DESTINATION_DIR_ITEM = 7322;

	public static final int AUXILIARY_COPY_ITEM = 7330;

	public static final int AUXILIARY_COPY_OPTIONS_ITEM = 7331;

	/******** BROWSE ITEMS ************/
	public static final int BROWSE_MACHINE = 7600;

	public static final int VIEW_FILE_CONTENTS = 7605;

	public static final int VIEW_FILE_CONTENTS_RETURN = 7610;

	public static final int VIEW_FILE_CONTENTS_ITEM = 7611;

	public static final int VIEW_FILE_CONTENTS_SIZE = 7612;

	public static final int GET_LOGFILE_PATH = 7615;

	public static final int LOGFILE_PATH_RETURN = 7616;

	public static final int SET_NETWORK_PASSWORD = 7655;

	public static final int NETWORK_PASSWORD_ITEM = 7652;

	/******** JOB RESULTS ************/
	public static final int JOB_RESULTS_DEST_ITEM = 9351;

	// BROWSE type
	public static final int BROWSE_CREATE_NEW_FOLDER = 7400;

	public static final int BROWSE_COMMSERVER = 7401;

	public static final int FOLDER_FULL_PATH_ITEM = 7410;

	// for backup and restore use ONLY. the string will be passed around and
	// synched with backup and restore
	public static final int BROWSE_TYPE_FOR_CREATE_FOLDER_ITEM = 7409;

	/**
	 * These browse option bits start at 0x0100 and so stay clear of the low bits used by
	 * BROWSE_FLOPPY, BROWSE_CDROM and BROWSE_NET (1, 2, 4).
	 */
	public static final int BROWSE_NETWORK_ONLY = 0x0100;

	public static final int BROWSE_ID_STRING = 0x0200;

	public static final int BROWSE_INITIAL_REQUEST = 0x0400;

	public static final int BROWSE_DRIVE_TYPES_ITEM = 7411;

	public static final int RST_USE_EXACT_INDEX_ITEM = 2702;

	public static final int BROWSE_FIELD_ITEM = 7412; // single integer field

	public static final int BROWSE_COMMSERVE_ER_PATH = 1;

	public static final int BROWSE_MEDIA_MOUNT_PATH = 2;

	// for restore only
	public static final int MEDIA_AGENT_FOR_RESTORE_ITEM = 2597;

	public static final int RST_RAW_PARTITION_ITEM = 2598;

	public static final int RST_DEV_FILES_AS_REGULAR_ITEM = 9110;

	/**
	 * Fixed drives types for BROWSE (Used by Browse or Backup Browse only!) 0
	 * NONE 1 Floppy 2 CDROM 4 Network
	 */
	public static final int BROWSE_FIXED_ONLY = 0x0;

	/**
	 * BROWSE_FIXED_ONLY is 0 with no bit set, so test it by equality. A mask test against it, (x &
	 * BROWSE_FIXED_ONLY) != 0, is always false.
	 */
	public static final int BROWSE_FLOPPY = 0x1;

	public static final int BROWSE_CDROM = 0x2;

	public static final int BROWSE_NET = 0x4;

	/****** Activity Control ****/
	public static final int ACTIVITY_CONTROL_SERVER_RETURN = 7450;

	public static final int ACTIVITY_CONTROL_APPTYPE_RETURN = 7451;

	public static final int ACTIVITY_CONTROL_CLIENT_RETURN = 7452;

	public static final int ACTIVITY_CONTROL_CLIENT_APPTYPE_RETURN = 7453;

	public static final int ACTIVITY_CONTROL_MEDIA_AGENT_RETURN = 7454;

	public static final int JOB_RESULTS_DIRECTORY_ITEM = 7659;

	public static final int JOBRES_USER_NAME_ITEM = 15940;
	public static final int JOBRES_PASSWORD_ITEM = 15941;
	
	public  static final int SHUTDOWN_GALAXY_SERVICES = 7430;
			
	// CLIENT ITEM
	public static final int COMM_SERVE_NAME_ITEM = 2056;

	public static final int DATA_AGENT_NAME_ITEM = 2057;

	public static final int OS_ITEM = 8501;

	public static final int PLATFORM_ITEM = 8502;

	public static final int CLIENT_PRIORITY_ITEM = 8503;

	public static final int CACHE_LOW_WATER_MARK_ITEM = 8504;

	public static final int CACHE_AGING_THRESHOLD_ITEM = 8505;

	/** String saying if client patched or not. */
	public static final int PATCH_STATUS_ITEM = 8578;

	/** Item telling if the client is a remote cache. */
	public static final int IS_CLIENT_REMOTE_CACHE_ITEM = 10235;

	// SET CLIENT PROPERTIES REQUEST
	public static final int MSG_SET_CLIENT_PROPERTIES = 8001;
	
	//Set Archive Group Properties Response
	public static final int SET_ARCHIVE_GROUP_PROPERTIES_ITEM = 8010;
	
	public static final int SET_ARCHIVE_GROUP_PROPERTIES = 8011;
	
	public static final int SET_ARCHIVE_GROUP_COPY_PROPERTIES = 8012;
	
	public static final int MSG_GET_ARCHIVE_GROUP_COPIES = 8013;
	
	public static final int ARCHIVE_GROUP_COPY_RETURN = 8014;
	
	public static final int ARCHIVE_GROUP_COPY_FILE_RETURN = 8030;
	
	public static final int ARCHIVE_GROUP_COPY_ITEM = 8015;
	
	public static final int DELETE_OPTION_ITEM = 8016;
	
	public static final int MSG_GET_ARCHIVE_GROUP_APPLICATIONS = 8017;

	// OLD Set Client Properties Response
	public static final int SET_CLIENT_PROPERTIES_HEADER_ITEM = 8506;

	// new Set Client Properties Response
	public static final int CLIENT_PRIORITY_SET_ITEM = 8507;

	public static final int CACHE_LOW_WATER_MARK_SET_ITEM = 8508;

	public static final int CACHE_AGING_THRESHOLD_SET_ITEM = 8509;

	public static final int CS_QINETIX_INSTALL_DIR_ITEM = 15997;
	public static final int QNET_SERVER_DISPLAY_NAME_ITEM = 15152;
	public static final int QNET_VERSION_ITEM = 15154;
	public static final int QNET_LAST_COMMCELL_UPDATE_TIME_ITEM = 15155;
	public static final int QNET_LAST_JOB_HISTORY_UPDATE_TIME_ITEM = 15156;
	public static final int QNET_LAST_MM_HISTORY_UPDATE_TIME_ITEM = 15157;
	

	// APPTYPE ITEM
	public static final int VERSION_ITEM = 8510;

	public static final int INSTALLED_DATE_ITEM = 8511;

	// For MSG_GET_CLLIENT_DETAILS response
	public static final int APPTYPE_PRIORITY_ITEM = 8512;

	public static final int CREATE_INDEX_ON_FULL_ITEM = 8513;

	public static final int CREATE_INDEX_WHEN_FAIL_ITEM = 8514;

	// Set Apptype properties Msg
	public static final int MSG_SET_APPTYPE_PROPERTIES = 8002;

	// OLD Set Apptype properties Response
	public static final int SET_APPTYPE_PROPERTIES_HEADER_ITEM = 8515;

	public static final int APPTYPE_PRIORITY_SET_ITEM = 8516;

	public static final int CREATE_INDEX_ON_FULL_SET_ITEM = 8517;

	public static final int CREATE_INDEX_WHEN_FAIL_SET_ITEM = 8518;

	// Set Subclient Properties window message
	public static final int MSG_SET_SUB_CLIENT_PROPERTIES = 8004;

	public static final int DEFAULT_FLAG_ITEM = 8519;

	public static final int SET_ARCHIVE_BIT_ITEM = 8520;

	public static final int MSG_SET_BACKUP_SET_PROPERTIES = 8003;

	public static final int SET_BACKUP_SET_PROPERTIES_HEADER_ITEM = 8521;

	// END set subclient properties

	// for MSG_GET_BACKUP_SET_PROPERTIES return
	public static final int DEFAULT_FLAG_SET_ITEM = 8522;

	public static final int SET_ARCHIVE_BIT_SET_ITEM = 8523;

	public static final int LAST_FULL_BACKUP_TIME_ITEM = 8524;

	public static final int LAST_INCRE_BACKUP_TIME_ITEM = 8525;

	public static final int LAST_DIFF_BACKUP_TIME_ITEM = 8526;

	public static final int LOCK_HANDLE_ITEM = 8528;

	// END of return items

	// general call back use
	public static final int SET_CLIENT_PROPERTIES_ITEM = 8529;

	public static final int PROFILE_STRING_SECTION_SET_ITEM = 4050;

	public static final int PROFILE_STRING_NAME_SET_ITEM = 4051;

	public static final int PROFILE_STRING_DATA_SET_ITEM = 4052;

	public static final int PROFILE_STRING_SECTION_ITEM = 2200;

	public static final int PROFILE_STRING_NAME_ITEM = 2201;

	public static final int SUB_CLIENT_CHANGE_NAME_SET_ITEM = 8527;

	/************** Backup extra bits (int defines) *************/
	public static final int EB_FULL = 0x00000001;

	/**
	 * The backup levels FULL, INCR, DIFF and ANYLEVEL are separate bits 0-3 rather than one code,
	 * so a single word can carry more than one of them.
	 */
	public static final int EB_INCR = 0x00000002;

	public static final int EB_DIFF = 0x00000004;

	public static final int EB_ANYLEVEL = 0x00000008;

	public static final int EB_CREATINDEX = 0x00000010;

	public static final int EB_CREATINDEXFAIL = 0x00000020;

	public static final int EB_SYN = 0x00000040;
	
	/*
	* to expose the 'synthesize' feature
	*/
	public static final int EB_RUN_SYN = 0x00000080; 
	
	//sybase/sql
	public static final int EB_ALLSUBCLIENTS = 0x00000100; 
	
	public static final int EB_SQL_TRUNCATE_LOG= 0x00000200; 

	public static final int EB_TRANLOG = 0x00002000;

	public static final int EB_NEWMEDIA_ON_SUCCESS = 0x00004000;

	public static final int EB_ASR = 0x00008000;

	/**
	 * Same bit as EB_ASR (0x00008000), so a set bit matches both names. The two cannot appear as
	 * separate case labels in one switch, since duplicate case constants do not compile.
	 */
	public static final int EB_SHAREPOINT_DB = 0x00008000;

	public static final int EB_TEMPLATE = 0x00010000;

	public static final int EB_EXCEPT_DEFAULT_SUBCLIENT = 0x00020000;

	public static final int EB_SNAPSHOT = 0x00040000;

	public static final int EB_CREATE_REPLICA = 0x00080000;

	public static final int EB_UPDATE_REPLICA = 0x00100000;

	/**
	 * Among the EB_ values, bits 0x400-0x1000, 0x200000-0x800000, 0x02000000-0x04000000 and
	 * 0x20000000 are unused. Every other bit from 0x1 to 0x80000000 is already taken, and 0x8000
	 * and 0x80000000 are each taken twice.
	 */
	public static final int EB_PRE_SELECT = 0x01000000;

	/**
	 * Bit 31 is the int sign bit, so this value is negative (-2147483648). It is the same value as
	 * EB_SERVER_GROUP_LEVEL below. A flag word with this bit set is below zero, so test it with
	 * (flags & SQL_FILE_GROUP_BIT) != 0, never with flags > 0. Both names read and set the same
	 * bit, so which meaning applies comes only from the request it travels in.
	 */
	public static final int SQL_FILE_GROUP_BIT = 0x80000000;

	public static final int EB_TRANLOG_APPTYPE = 0x08000000;

	public static final int EB_SQL_BKP_FILE_GROUPS = 0x10000000;

	public static final int QR_MOUNT_DEST_SNAP_FLAG_ITEM = 11832;

	/** PRoperty to determine if the job was started suspended */
	public static final int EB_START_SUSPENDED = 0x40000000;

	/** Property to determine if server group level task was requested. */
	public static final int EB_SERVER_GROUP_LEVEL = 0x80000000;

	public static final int CV_MAX_PROPERTYVALUE_LEN_ = 1024;

	// Task item
	public static final int TASK_START_SUSPENDED_ITEM = 2590;

	/***************** Job Control Constants ***************/
	public static final int MSG_JOB_CONTROL = 105;

	public static final int OPERATION_KILL = 32;

	public static final int OPERATION_STOP = 33;

	public static final int OPERATION_WAKEUP = 34;

	public static final int OPERATION_SKIP_AND_CONTINUE = 132;

	public static final int OPERATION_UPDATE_JOB_DESCRIPTION = 149;
	
	/**
	 * Written in hex, unlike the other operation codes: 0x9a is 154.
	 */
	public static final int OPERATION_COMMIT = 0x9a;
	
	public static final int JOB_FLAGS_ITEM = 10232;

	/**
	 * Job types are plain codes, not bits: 9 (0x9) and 10 (0xA) share bit 3, and JOB_TYPE_STUBBING
	 * (0x15) is 21. Compare them with ==.
	 */
	public static final int JOB_TYPE_BACKUP = 0x00000009;

	public static final int JOB_TYPE_RESTORE = 0x0000000A;

	public static final int ER_BACKUP_RESULTS = 14;

	public static final int OFFLINE_CI_RESULT_ERROR = 17;

	public static final int OFFLINE_CI_RESULT_SUCC = 18;

	public static final int ONLINE_CI_RESULT_ERROR = 15;

	public static final int ONLINE_CI_RESULT_SUCC = 16;

	public static final int JOB_TYPE_STUBBING = 0x00000015;

	public static final int SCRAPE_TEXT_RESULTS = 4;

	/**
	 * The status bits are COMPLETED 0x1, ALL 0x100, SUCCESS 0x200, FAILED 0x400 and KILLED 0x800.
	 * JOB_IGNORE_MEDIADELETED (0x20000) and JMHST_INCLUDE_BACKUPCOPY (0x40000) lie above all of
	 * them and overlap none.
	 */
	public static final int JOB_STATUS_ALL = 0x00000100;

	public static final int JOB_STATUS_KILLED = 0x00000800;

	public static final int JOB_STATUS_COMPLETED = 0x00000001;

	public static final int JOB_STATUS_FAILED = 0x00000400;

	public static final int JOB_STATUS_SUCCESS = 0x00000200;

	public static final int JOB_IGNORE_MEDIADELETED = 0x00020000;
	
	/**
	 * Unlike the other JOB_STATUS_ values, this is not a single bit: 9 is 0x8 | 0x1, so it shares
	 * bit 0 with JOB_STATUS_COMPLETED. Compare it with ==, because (status & 9) != 0 is also true
	 * for a completed status.
	 */
	public static final int JOB_STATUS_DROPPED = 9; 
	/**
	 * Defines for JMHST_INCLUDE_BACKUPCOPY
	 * 
	 */
	public static final int JMHST_INCLUDE_BACKUPCOPY = 0x00040000;

	/***************** JOB Result constants ****************/
	public static final int JOB_RESULTS_TOTAL_SIZE_ITEM = 4140;

	public static final int JOB_RESULTS_NUMBER_OF_LINES_ITEM = 4141;

	public static final int JOB_RESULTS_OFFSET_ITEM = 4142;

	public static final int JOB_RESULTS_TYPE_ITEM = 4143;

	public static final int JOB_RESULTS_CLIENT_ID_ITEM = 2009;

	public static final int JOB_RESULTS_COMM_CELL_ID_ITEM = 4106;

	public static final int JOB_RESULTS_JOB_ID_ITEM = 2180;

	public static final int JOB_RESULTS_END_OFFSET_ITEM = 4147;

	public static final int JOB_RESULTS_LINE_ITEM = 4148;

	public static final int JOB_RESULTS_FILTER_ITEM = 4149;

	public static final int JOB_RESULTS_SUCESSFUL = 0x1;

	public static final int JOB_RESULTS_FAILED = 0x2;

	public static final int JOB_RESULTS_SKIPPED = 0x4;
	
	public static final int JOB_RESULTS_RESTORE_SRC_DEST = 0x8;
	
	/**
	 * 1 | 2 | 4 = 7. JOB_RESULTS_RESTORE_SRC_DEST (0x8) is not part of it, so a filter of
	 * JOB_RESULTS_ALL leaves that bit clear.
	 */
	public static final int JOB_RESULTS_ALL = JOB_RESULTS_SUCESSFUL  | JOB_RESULTS_FAILED | JOB_RESULTS_SKIPPED;

	public static final int SET_BACKUP_SET_ITEM = 8500;

	public static final int TASK_ID_ITEM = 9317;

	public static final int RETAIN_TIME_SET_ITEM = 8531;

	public static final int RETAIN_TIME_ITEM = 8530;

	public static final int JOB_RESULTS_ITEM = 2460;

	public static final int DESTINATION_PRINTER_ITEM = 5000;

	public static final int DESTINATION_EMAIL_RECIEPIENT_ITEM = 5010;

	public static final int DESTINATION_FILE_ITEM = 5020;

	public static final int BACKUP_JOB_HISTORY_ITEM = 2470;

	public static final int RESTORE_JOB_HISTORY_ITEM = 2480;

	public static final int BACKUP_JOB_DETAIL_HISTORY_ITEM = 2490;

	public static final int RESTORE_JOB_DETAIL_HISTORY_ITEM = 2500;

	public static final int MSG_GET_JOB_RESULTS = 106;

	public static final int MSG_GET_BACKUP_JOB_HISTORY = 107;

	public static final int MSG_GET_RESTORE_JOB_HISTORY = 108;

	public static final int MSG_GET_BACKUP_JOB_DETAIL_HISTORY = 109;

	public static final int MSG_GET_RESTORE_JOB_DETAIL_HISTORY = 110;

	/***************** XDB APPTYPE PROPERTIES ******************/
	public static final int SITE_ACCOUNT_ITEM = 8532;

	public static final int PROFILE_NAME_ITEM = 9013;

	public static final int XDB_SERVER_NAME_ITEM = 9012;

	public static final int XDB_SERVER_COPY_BACKUP = 9446;

	public static final int BACKUP_LEVEL_ITEM = 8533;

	public static final int SET_XDB_APPTYPE_PROPERTIES_ITEM = 9005;

	/***************** SubclientItems ***********************/
	public static final int SITE_ACCOUNT_SET_ITEM = 8534;

	public static final int BACKUP_LEVEL_SET_ITEM = 8535;

	public static final int SITE_ACCOUNT_PASSWORD_SET_ITEM = 8536;

	public static final int SET_XDB_APPTYPE_PROPERTIES_HEADER_ITEM = 8537;

	public static final int SET_XMB_APPTYPE_PROPERTIES_HEADER_ITEM = 8538;

	public static final int SET_XDB_SUB_CLIENT_PROPERTIES_ITEM = 9006;

	public static final int SET_XMB_APPTYPE_PROPERTIES_ITEM = 9008;

	public static final int SET_XMB_SUB_CLIENT_PROPERTIES_ITEM = 9009;

	public static final int INDEX_BACKUP_RESTORE_PATH_ITEM = 15982;

	/***************** XDB ITEMS *****************/
	public static final int CHANGE_JOURNAL_USERNAME = 9390;

	public static final int CHANGE_JOURNAL_PASSWORD = 9391;

	public static final int SUB_CLIENT_CONTENT_ITEM = 8539;
	public static final int SUB_CLIENT_CONTENT_STORESIZE_ITEM = 15981;

	public static final int MDB_DSA_ITEM = 8543;

	public static final int MDB = 0x0001;

	public static final int DSA = 0x0002;

	/**
	 * MDB | DSA = 0x0001 | 0x0002 = 3, both bits set.
	 */
	public static final int MDB_DSA = MDB | DSA;

	public static final int SUB_CLIENT_CONTAINER_ITEM = 8540;

	public static final int SUB_CLIENT_DIRECTORY_ITEM = 8541;

	public static final int SUB_CLIENT_DISPLAY_ITEM = 8542;

	/***************** CONSTANT MESSAGES ******************/
	public static final int MSG_GET_NEW_FOUND = 8549;

	public static final int MSG_SET_TARGET_MAILBOXES = 9026;

	public static final int MSG_GET_DO_NOT_BACKUP_SUBCLIENT = 8546;

	/***************** ITEMS FOR RESPONSES ****************/
	public static final int PROVISIONED_BACKUP_ITEM = 8550;
	
	public static final int PROVISION_POLICY_SECURITY_ITEM = 8591;;

	public static final int GET_NEW_FOUND_RETURN = 8547;

	public static final int PERCENTAGE_DISCOVERY_DONE_ITEM = 9010;

	public static final int GET_DO_NOT_BACKUP_SUBCLIENT_RETURN = 8551;

	public static final int XMB_AUTO_BACKUP_ITEM = 8553;

	public static final int GET_NEW_FOUND_JOB_INFO_ITEM = 8548;

	/**
	 * Same value (9010) as PERCENTAGE_DISCOVERY_DONE_ITEM, so either name reads the same item.
	 * Using both as case labels in one switch does not compile.
	 */
	public static final int PERCENTAGE_DISCOVER_DONE_ITEM = 9010;

	public static final int RETENTION_CYCLE_ITEM = 8544;

	public static final int RETENTION_CYCLE_SET_ITEM = 8545;

	/**
	 * Same value (8530) as RETAIN_TIME_ITEM, and RETENTION_TIME_SET_ITEM below matches
	 * RETAIN_TIME_SET_ITEM (8531). Renumbering one name of a pair without the other splits what is
	 * now a single item.
	 */
	public static final int RETENTION_TIME_ITEM = 8530;

	public static final int RETENTION_TIME_SET_ITEM = 8531;


/**
 * All constants of the extended interfaces are visible through this one. A name declared in two of
 * them makes an unqualified use ambiguous, and that use fails to compile. The values are
 * compile-time constants inlined into each reader, so a changed value reaches other classes only
 * after they are rebuilt.
 */
	//GUI Message Ids

	int SET_XMB_BACKUP_SET_PROPERTIES_ITEM		= 8552;
	int VIEW_FAILED_FILES						= 8192;

	//Administrative Task request parameter
	int ADMIN_TASK_IMMEDIATE_ITEM				= 7069; //BOOL
	int ADMIN_TASK_TYPE_ITEM					= 7070; //INT32
	int ADMIN_TASK_CHAR_ARG_ITEM				= 7071; //CHAR_STRING

	//Administrative Tasks
	int ARCHIVE_PRUNING							= 0x00000001;
	/**
	 * These task codes are distinct values, not bits, and are not combined.
	 */
	int EVENT_PRUNING							= 0x00000003;
	int DISASTER_RECOVERY						= 0x00000004;

	int SITE_ACCOUNT_SERVER_NAME_ITEM 			= 9012; //Arguments for export session

	//GUI Item Ids
	int DELE_RECEIPION                      	= 16;		// 0x10
	int DELE_MAILBOX                        	= 32;		// 0x20
	int DELE_FOLDER								= 64;		// 0x40
	int DELE_MESSAGE                        	= 128; 		// 0x80
	
	int CLIENT_INTERFACE_SET_ITEM					= 2373;
	int JOB_DETAIL_RESTORE_HEADER_ITEM				= 2039;
	int JOB_DETAIL_RESTORE_ATTEMPT_HEADER_ITEM		= 2040;
	int JOB_DETAIL_ARCHIVE_PRUNE_HEADER_ITEM		= 8006;
	int JOB_DETAIL_DR_BACKUP_HEADER_ITEM			= 8007;
	int JOB_DETAIL_DR_BACKUP_DB_ITEM				= 8008;
	int JOB_DETAIL_DR_BACKUP_DESTINATION_ITEM		= 8009;

	//GUI msg Ids
	int MSG_CANCEL_EXCHANGE_DISCOVERY			= 9011;
	int CONTROL_CLIENT 							= 7500;
	int CONTROL_APP_TYPE 						= 7510;
	int CONTROL_INSTANCE 						= 7520;
	int CONTROL_BACKUP_SET 						= 7530;
	int CONTROL_SUB_CLIENT						= 7540;

	int MSG_GET_CLIENT_INTERFACES				= 8018;
	int MSG_GET_MEDIA_AGENT_INTERFACES			= 8019;
	int CLIENT_INTERFACES_RETURN				= 8020;
	int MEDIA_AGENT_INTERFACES_RETURN			= 8021;
	int DRIVE_DCP_STATE_PROPERTY_ITEM			= 8022;
	int LIBRARY_LCP_STATUS_PROPERTY_ITEM		= 8023;

	//New MessageReturns
	int NO_JOB_ID_RETURN						 = 1094;

	//control items
	int CONTROL_STATE_ITEM						= 7501;
	//states

	int NORMAL 								= 0x00000000;
	/**
	 * These states and NORMAL above are enumerated values, not bits: 3 equals 1 ORed with 2.
	 * States must therefore be compared for equality, not tested with a mask.
	 */
	int MARKED_FOR_DELETE 					= 0x00000001;
	int PSUEDO_RAC          				= 0x00000002;
	int DC_INSTALLED        				= 0x00000003;
	int PSUEDO_DB2DPF						= 0x00000004;
	int PROXY_CLIENT						= 0x00000006;
	int PSEUDO_DAG							= 0x00000007;
	int DUMMY_CLIENT						= 8;
	int DAG_ASSOCIATED						= 9;

	// Session key exchange related
	int MSG_ENCODED_PUBLIC_KEY					= 2550;
	int ENCODED_PUBLIC_KEY_ITEM					= 2551;
	int MSG_ENCRYPTED_SESSION_KEY				= 2555;
	int ENCRYPTED_SESSION_KEY_ITEM				= 2556;
	int MSG_ENCRYPTED_LOGIN						= 2560;
	int ENCRYPTED_RANDOM_NUMBER_ITEM			= 2561;
	int ENCRYPTED_HASH_VALUE_ITEM				= 2562;
	int MSG_ENCRYPTED_SYSTEM_TIME				= 2565;
	int ENCRYPTED_SYSTEM_TIME_ITEM				= 2566;
	int COMMSERVER_SUPPORTS_EMPTY_PASS_ITEM		= 9358;
	
	//SAN Volume Items
	int MSG_GET_SAN_VOLUME_HOSTS				= 11600;
	int SAN_VOLUME_HOSTS_RETURN					= 11601;
	int SAN_VOLUME_HOST_ITEM					= 11602;
	int MSG_GET_SAN_VOLUMES						= 11603;
	int SAN_VOLUME_RETURN						= 11604;
	int SAN_VOLUME_ITEM							= 11605;
	int DEVICE_ID_TYPE_ITEM						= 11606;
	int LUN_ITEM								= 11607;
	int LBA_ITEM								= 11608;
	int VOL_FLAG_ITEM							= 11609;
	int SNAP_DEVICE_ID_ITEM						= 11610;
	int SNAP_DEVICE_ID_TYPE_ITEM				= 11611;
	int SNAP_LUN_ITEM							= 11612;
	int BACKUP_FROM_SNAP_ITEM					= 11613;	// DWORD - contains 1 for BckupFromSnapVol , 0 for DoNotBckupFromSnapVol
	int LOGICAL_BLOCK_COUNT_ITEM				= 11614;
	int DEVICE_ID_ITEM							= 11615;
	int MSG_SAN_VOLUME_COMMAND					= 11616;
	int MSG_SAN_HOST_COMMAND					= 11617;
	int SAN_VOLUME_ID_ITEM						= 11618;
	int LOGICAL_BLOCK_SIZE_ITEM					= 11619;
	int VOLUME_LOCK_ITEM						= 11620;

	//Scratch Volume Pool Items
	int MSG_GET_SCRATCH_VOLUME_POOLS			= 11621;
	int SCRATCH_VOLUME_POOL_RETURN				= 11622;
	int MSG_VOLUME_MOUNT_POINT_COMMAND			= 11623;
	int SCRATCH_VOLUME_ID_ITEM					= 11624;
	int SCRATCH_VOLUME_POOL_ITEM				= 11625;

	//Replication Volume Items
	int REPLICATION_VOLUME_ID_ITEM				= 11626;
	int RV_POINT_IN_TIME_ITEM					= 11627;
	int RV_CREATION_TIME_ITEM					= 11628;
	int RV_MODIFICATION_TIME_ITEM				= 11629;
	int RV_CURRENT_STATE_ITEM					= 11630;
	int RV_ROLE_ITEM							= 11631;
	int RV_PRIMARY_VOLUME_ITEM					= 11632;
	int SAN_VOLUME_DEVICE_NAME_ITEM				= 11633;
	int SCRATCH_VOLUMES_TOTAL_ITEM				= 11634;
	int SCRATCH_VOLUMES_AVAILABLE_ITEM			= 11635;
	int SCRATCH_VOLUME_POOL_COMMAND				= 11636;
	int MSG_GET_SCRATCH_VOLUMES					= 11637;
	int SCRATCH_VOLUME_RETURN					= 11638;
	int SCRATCH_VOLUME_COMMAND					= 11639;

	//Replication Policy Items
	int MSG_GET_REPLICATION_POLICIES			= 11640;
	int REPLICATION_POLICY_RETURN				= 11641;
	int REPLICATION_POLICY_ITEM					= 11642;
	int SNAP_ENGINE_ID_ITEM						= 11643;
	int RETENTION_PERIOD_ITEM					= 11644;
	int ENABLE_GALAXY_REPLICATION_ITEM			= 11645;
	int COPY_MANAGER_ID_ITEM					= 11646;
	int REPLICATION_POLICY_COMMAND				= 11647;
	int MSG_VALIDATE_SAN_VOLUMES				= 11648;
	int MSG_GET_REPLICATION_JOBS				= 11649;
	int REPLICATION_JOBS_RETURN					= 11650;

	//TSnapEngineInfo Items
	int MSG_GET_SNAP_ENGINE_INFO				= 11651;
	int SNAP_ENGINE_INFO_RETURN					= 11652;
	int SAN_VOLUME_PATH_ITEM					= 11653;
	int SUPPORT_MULTIPLE_SNAPS_ITEM				= 11654;
	int SUPPORT_XHOST_MOUNT_ITEM				= 11655;
	int SUPPORT_SAME_HOST_MOUNT_ITEM			= 11656;
	int SUPPORT_SYNC_FUNCTION_ITEM				= 11657;
	int MOUNT_HINT_ITEM							= 11658;
	int UNMOUNT_HINT_ITEM						= 11659;
	int SYNC_HINT_ITEM							= 11660;
	int UNSYNC_HINT_ITEM						= 11661;
	int SNAP_HINT_ITEM							= 11662;
	int UNSNAP_HINT_ITEM						= 11663;
	int MSG_GET_VOLUME_SNAP_PARAMS				= 11664;
	int VOLUME_SNAP_PARAMS_RETURN				= 11665;
	int VOLUME_SNAP_PARAMS_COMMAND				= 11666;

	//Replica Msgs
	int	MSG_CREATE_REPLICA						= 11667;
	int REPLICA_TASK_SET_ITEM					= 11668;
	int MSG_UDPATE_REPLICA						= 11669;
	int MSG_RELEASE_REPLICA						= 11670;


	//Replica Items
	int IS_CASE_SENSITIVE_ITEM					= 11671;	//DWORD - 1 is case sensistive, 0 is not case sensitive
	int MOUNT_CLIENT_ID_ITEM					= 11672;
	int SNAP_CLIENT_ID_ITEM						= 11673;		//DWORD
	int SYNC_CLIENT_ID_ITEM						= 11674;		//DWORD
	int FILE_SYSTEM_TYPE_ITEM					= 11675;
	int MSG_GET_CVSNAP_INSTALLED_APPS			= 11676;
	int CVSNAP_SUPPORTED_APPS_RETURN			= 11677;
	int CVSNAP_SUPPORTED_APP_NAME				= 11678;
	int CVSNAP_VOLUME_ID_APP_NAMES_ITEM			= 11679;
	int MSG_GET_SNR_VOLUME						= 11683;
	int BACKUP_FROM_STATIC_SNAPSHOT				= 11684;
	int MSG_GET_REPLICATION_VOLUMES_BY_POLICY	= 11685;
	int MSG_GET_REPLICATION_VOLUMES_BY_CLIENT	= 11686;
	int APPTYPE_CREDENTIALS_ITEM				= 11687;
	int RV_IN_USE_ITEM							= 11688;
	int MSG_GET_REPLICATED_APPS					= 11689;
	int REPLICATED_APPS_ITEM					= 11690;

	//Snapshot Msgs
	int MSG_DELETE_SNAPSHOT						= 131;
	int MSG_RECOVER_SNAPSHOT					= 132;
	int REPLICA_RECOVER_ITEM					= 9075;
	int REPLICA_SRC_DEST_MAPPING_ITEM			= 9076;
	int MSG_GET_COPY_MGR_CONTROLLERS			= 11692;
	int COPY_MGR_CONTROLLERS_RETURN				= 11693;
	int SNR_VOLUME_FLAGS_ITEM					= 11694;
	int RV_PRIMARY_VOLUME_NAME_ITEM				= 11697;
	int VOLUME_ALLOC_ITEM						= 11698;
	int IS_SUBCLIENT_CONTENT					= 0x00000001;

	//Replication Volume roles
	int RV_ROLE_UNKNOWN							= 0;
	int RV_ROLE_BASIC_REPLICATION				= 1;
	int RV_ROLE_SNAPSHOT						= 2;
	int RV_ROLE_ASYNC_MIRROR					= 3;
	int RV_ROLE_PERMANENT_REPLICA				= 4;
	int RV_ROLE_DESTINATION_SNAPSHOT			= 5;

	//Hotspot and Replication iDA Items
	int USE_HOTSPOT_ITEM						= 9070;
	int MSG_GET_IS_HOTSPOT_ENABLED				= 9071;
	int IS_HOTSPOT_ENABLED_ITEM					= 9072;
	int MSG_GET_IS_REPLICATION_IDA_INSTALLED	= 9073;
	int IS_REPLICATION_IDA_INSTALLED_ITEM		= 9074;
	int ALLOW_SNAP_ON_DESTINATION				= 11699;
	int QR_POLICY_N_SNAPSHOT					= 11700;

	//Copy Failover Items
	int MSG_GET_COPY_FAILOVER_CANDIDATES		= 8342;
	int COPY_FAILOVER_CANDIDATES_RETURN			= 8343;
	int COPY_FAILOVER_CONFIGURATION_SET_ITEM	= 8345;

	//Subclient watermark and property Items
	int LOW_DISK_SPACE_WATERMARK				= 9051;
	int HIGH_DISK_SPACE_WATERMARK				= 9052;
	int LOW_MBX_SIZE_WATERMARK					= 9053;
	int HIGH_MBX_SIZE_WATERMARK					= 9054;
	int SUBCLIENT_PROPERTIES_FLAGS_ITEM			= 9055;
	int MY_SCHEDULE_POLICY_ITEM					= 4315;
	int SR_BOOT_SERVER_NAME_ITEM				= 15050;
	int SR_BOOT_SERVER_DIR_ITEM					= 15051;
	int SR_SUBCLIENT_FLAG_ITEM					= 15052;

	//Subclient property flags
	int USE_DISK_SPACE_WATERMARKS				= 0x00000001;
	int USE_MBX_SIZE_WATERMARKS					= 0x00000002;
	int LEAVE_BODY_WITH_STUB					= 0x00000004;
	int USE_SHADOW_COPY							= 0x00000008;
	int USE_QSNAP								= 0x00400000;
	/**
	 * This has the same value as USE_QSNAP, so a flag word that carries one also reads as carrying
	 * the other.
	 */
	int CV_STATUS_OBJECT_SERVER					= 0x00400000;
	
//	New GUI items for Control Panel, SQL & Exchange DB Backup Set Options
	int SQL_VSS_ALLOW_FLAGS						= 6500;
	/**
	 * The bits below are not listed in bit order. 0x10 is also taken by
	 * ALLOW_MULTIPLE_STREAMS_FOR_SNAP_BACKUP_ORACLE, so check every existing value before adding a
	 * new one.
	 */
	int CVSQL_VSS_ALLOWED 						= 0x00000001;
	int SYSTEM_STATE_SUBCLIENT					= 0x00000080;
	int IGNORE_ARCHIVE_LOG_DESTINATIONS			= 0x00000010;
	int SELECTIVE_ONLINE_FULL					= 0x00000100;
	int DO_NOT_ALLOW_INCREMENTAL				= 0x00000020;
	int OVERRIDE_GLOBAL_FILTERS					= 0x00000040;
	int OVERRIDE_SCP_FILTERS					= 0x00020000;
	int ALLOW_MULTI_STREAM_WITHIN_DRIVE_OR_MOUNTPOINT = 0x00080000;
	int PROTECTED_ARCHIVE_LOG_DESTINATIONS      = 0x00100000;

	/**
	 * Shifting a long moves the bit into the upper 32 bits of a 64-bit flag word, here
	 * 0x0000004000000000. The L suffix is required because Java masks an int shift count to five
	 * bits, so an int shifted by 32 would stay 0x40.
	 */
	long MIGRATE_ONLY_MSGS_WITH_ATTACHMENTS		= 0x00000040L << 32; // 64 << 32
	/**
	 * This gives 0x0001000000000000, which is bit 48 of the long flag word.
	 */
	long ALLOW_MULTI_STREAM_WITHIN_DRIVE_OR_MOUNTPOINT_FOR_SNAP_BACKUP = 0x00010000L << 32; // 64K << 32
	/**
	 * As an int this stays in the lower 32 bits, unlike the shifted long flags around it.
	 */
	int ALLOW_MULTIPLE_STREAMS_FOR_SNAP_BACKUP_ORACLE = 0x00000010; // Oracle
	/**
	 * This gives 0x0000100000000000 (bit 44), the same value as ER_EXCHANGE_LOGS_ONLY below, so a
	 * single flag word cannot tell the two apart.
	 */
	long CHECKSUM_BASED_INCREMENTAL                  = 0x00001000L << 32; // 4K << 32
	
	int MSG_RETENTION_TIME = 9056;
	int MSG_RETENTION_MODIFIED_TIME_ITEM = 9065;
	
	/**
	 * This is bit 41, i.e. 0x200 in the upper 32 bits, and the next constant is bit 42. Both need
	 * a long; they do not fit in an int.
	 */
	long RUN_PRESNAP_ON_PROXY = 0x20000000000L;
	long RUN_POSTSNAP_ON_PROXY = 0x40000000000L;
	
	//backup/restore word count
	int CONTENT_INDEXING_WORD_COUNT_ITEM		= 15989;

	//Blind Media Inventory Backup
	int JOB_DETAIL_MEDIA_INVENTORY_HEADER_ITEM = 8559;
	int JOB_DETAIL_INVENTORY_TYPE_ITEM = 8560;
	int JOB_DETAIL_INVENTORY_COUNTERS_ITEM = 8561;
	int JObTYPE_MEDIAINVENTORY = 21;
	int MAIL_SENDERS_ADDRESS = 7146;
	int OPERATION_ADD_BLIND_MEDIA = 76;

	//Drive Failover Items
	int OPERATION_MARK_DRIVE_FIXED = 81;

	//Index Store Number Based Retention
	int INDEX_RETENTION_TIME_ITEM = 8359;
	int INDEX_CLEANUP_PERCENT_ITEM = 8360;
	int OPERATION_FAILOVER = 82;

	int BLIND_MEDIA_INVENTORY_TASK_ITEM = 5781;
	int LIBRARY_CLEANUP_ITEM = 8363;
	int MEDIA_SIDE_TOTAL_CHUNK_SIZE_PROPERTY_ITEM = 8362;

	int JOB_DETAIL_AUX_COPY_DATA_SIZE_ITEM		= 2753;
	int JOB_DETAIL_AUX_COPY_TOTAL_SIZE_ITEM		= 2754;

	int JOB_DETAIL_AUX_COPY_TOTAL_TO_COPY_ITEM	= 2770;

	int JOB_DETAIL_CONTENTINDEX_INDEXED_ITEMS_ITEM 		= 2775;
	int JOB_DETAIL_CONTENTINDEX_EMBEDDED_OBJECTS_ITEM	= 2776;

	//Reassociate PM
	int OPERATION_REASSOCIATE = 83;

	//library PM
	int OPERATION_MARK_LIBRARY_FIXED = 86;

	//Drive Status Msgs
	int DRIVE_STATUS_PROPERTY_ITEM = 8364;
	int DRIVE_CONTROLLER_NAME_ITEM = 8365;

	int MOUNT_PATH_STATUS_PROPERTY_ITEM = 8368;

	int SEND_RESPONSE_COPYNOTINSYNC = 10;
	
	int LIBRARY_LIST_STATUS_PROPERTY_ITEM = 8367;

	int GUI_AUDIT_TRAIL_LEVEL_ITEM				= 7149;
	int GUI_AUDIT_TRAIL_RETENTION_ITEM			= 7150;
	int LIBRARY_DO_SCAN_ITEM					= 8562;

	//Drive Controller items
	int DRIVE_CONTROLLER_HOSTID_ITEM   			= 8369; //CHAR_STRING
	int DRIVE_ACTIVE_CONTROLLER_ITEM   			= 8370; //BOOL
	int DRIVE_CONTROL_ALIVE_ITEM       			= 8371; //BOOL
	int DRIVE_CONTROL_SCSIID_ITEM     			= 8372; //CHAR_STRING
	int DRIVE_CONTROL_ACCESS_PATH_ITEM 			= 8373; //CHAR_STRING

	int OPERATION_MARK_MEDIA_EXPORTED = 87;

	//Active session
	int MSG_GET_LOGGED_IN_USERS 				= 0x82;
	int LOGGED_IN_USERS_RETURN 					= 1101;
	int TIME_LOGGED_IN_ITEM						= 7147;	//Time logged in. Time in seconds since GM time for CVTimeStamp		
	int TIME_IDLE_ITEM							= 7148; //Idle time. Time in seconds since last user activity			

	int PRE_POST_USER_NAME_ITEM = 5513;
	int PRE_POST_PASSWORD_ITEM = 5514;

	int APPTYPE_MAX_CACHESIZE_ITEM = 5516;

	//Offline reasons
	int MEDIA_AGENT_OFFLINE_REASON   			= 8374;
	int MOUNT_PATH_OFFLINE_REASON				= 8375;

	int MSG_RESET_SELECTED_BACKUPS = 8377;

	/**
	 * These are mutually exclusive choices, with 0 meaning nothing is selected.
	 */
	int CV_NO_SELECTION			= 0;
	int CV_USE_LOCAL_SYS_ADMIN	= 1;
	int CV_USE_IMPERSONATION	= 2;

	// Continue backup when Media is stuck
	int CONTINUE_BACKUP_WHEN_MEDIA_EXPORTED_ITEM = 8383;
	int CONTINUE_BACKUP_WHEN_MEDIA_STUCK_ITEM 	 = 8384;
	int OPERATION_CONTINUE_BACKUP_WHEN_MEDIA_EXPORTED = 88;
	int OPERATION_CONTINUE_BACKUP_WHEN_MEDIA_STUCK    = 89;

	int MEDIA_BAD_REASON_STRING_ITEM                  = 8385;
	int VOLUME_FULL_REASON_ITEM                       = 8386;

	//Block UI Messages
	int ASYNC_MESSAGE_RETURN			= 1104;
	int ASYNC_MESSAGE_ITEM				= 8401;
	/**
	 * Button sets use the low nibble as plain values 0 to 6, not bits, so only one can be chosen.
	 * Icons sit in the next nibble and are ORed in; for example YESNO with ICONQUESTION gives
	 * 0x24.
	 */
	int ASYNC_DIALOG_OK					= 0x0;
	int ASYNC_DIALOG_OKCANCEL			= 0x00000001;
	int ASYNC_DIALOG_ABORTRETRYIGNORE	= 0x00000002;
	int ASYNC_DIALOG_YESNOCANCEL		= 0x00000003;
	int ASYNC_DIALOG_YESNO				= 0x00000004;
	int ASYNC_DIALOG_RETRYCANCEL		= 0x00000005;
	int ASYNC_DIALOG_CANCELTRYCONTINUE	= 0x00000006;
	int ASYNC_DIALOG_ICONHAND			= 0x00000010;
	int ASYNC_DIALOG_ICONQUESTION		= 0x00000020;
	/**
	 * 0x30 is ICONHAND ORed with ICONQUESTION, so the icons are also an enumeration. Combining two
	 * icons yields a third icon, not both.
	 */
	int ASYNC_DIALOG_ICONEXCLAMATION	= 0x00000030;
	int ASYNC_DIALOG_ICONASTERISK		= 0x00000040;
	int ASYNC_DIALOG_USERICON			= 0x00000080;
	/**
	 * These three aliases equal their targets, so a receiver cannot tell which name was used.
	 */
	int ASYNC_DIALOG_ICONWARNING		= ASYNC_DIALOG_ICONEXCLAMATION;
	int ASYNC_DIALOG_ICONERROR			= ASYNC_DIALOG_ICONHAND;
	int ASYNC_DIALOG_ICONINFORMATION	= ASYNC_DIALOG_ICONASTERISK;

	int COPIES_NOT_IN_SYNC_ITEM	=	8397;
	int STAND_ALONE_MEDIA_LABEL	=	8398;

	//SAP Option Page
	int SAP_DATA_HOME_ITEM	=	10500;
	//Exchange - Special Backup Option Items
	long ER_EXCHANGE_LOGS_ONLY = 0x00001000L << 32; // 4K << 32

	//Centera items
	int CENTERA_CLUSTER_FLAG_ITEM	= 		8402;
	int CENTERA_CLUSTER_ID_ITEM		= 		8403;
	int CENTERA_NET_HOST_NAME_IP_ITEM =		8404;
	int CENTERA_FREE_SPACE_ITEM	=			8405;
	int CENTERA_CAPACITY_ITEM	=			8406;

	int MOUNT_PATH_TYPE_ITEM	=			8407;

	int SNAPSHOT_WRITER_ITEM	=			9018;


	// Attachment filter options
	int CV_DM_INC_ATTCHMNTS_FILTER  = 11;
	int CV_DM_EXC_ATTCHMNTS_FILTER  = 12;

	//Media Management items
	int USER_NAME_FOR_JOB		= 2758;
	int DEVICE_ALIAS_NAME_ITEM	= 8409;
	int DEVICE_ENABLED_FLAG_ITEM	= 8410;
	int DEVICE_TOTAL_CAPACITY_ITEM	= 8411;
	int DEVICE_FREE_SPACE_CAPACITY_ITEM	= 8412;
	int DEVICE_LUN_ITEM = 8413;
	int DEVICE_FS_TYPE_ITEM = 8414;
	int DEVICE_STATUS_ITEM = 8416;
	int DEVICE_OFF_LINE_REASON_ITEM = 8417;

	int DEVICE_CONTROLLER_CLIENT_NAME_ITEM = 8418;
	int DEVICE_CONTROLLER_ENABLED_FLAG_ITEM = 8419;
	int DEVICE_CONTROLLER_ACTIVE_FLAG_ITEM = 8420;
	int DEVICE_CONTROLLER_DEVICE_ITEM = 8421;
	int DEVICE_CONTROLLER_MOUNT_PATH_ITEM = 8422;

	int DEVICE_UNIQUE_ID_ITEM = 8415;
	int DEVICE_UNIQUE_ID_TYPE_ITEM = 8429;
	int DEVICE_ACTIVE_CONTROLLER_NAME_ID_ITEM = 8430;
	int DEVICE_ALIAS_NAME_CHANGED_ITEM = 8423;
	int DEVICE_CONTROLLER_ENABLED_ID_ID_ITEM = 8431;

	// Archive Group Copy options
	int ARCHIVE_GROUP_COPY_FLAG_ITEM = 8432;
	int DB_SQL_BACKUP_SET_LOGFILES_ITEM = 6601;
	int SQL_LOGFILES_ALLOW_ITEM = 6600;

	// AUX copy error handling
	int SEND_RESPONSE_TOOMANYSTREAMS = 11;

	// Media Management
	int MEDIA_EXPORTABLE_FLAG_ITEM = 8424;

	int MSG_GET_ARCHIVE_GROUP_UNCOPIED_MEDIA_LIST = 8425;
	int MSG_ARCHIVE_GROUP_UNCOPIED_MEDIA_LIST_RETURN = 8426;


/**
 * GUI message types
 *
 */

    /**
     * All fields are compile-time constants, so the classes that use them carry the values in
     * their own code. A changed number takes effect only where those classes are rebuilt. A name
     * declared here hides a constant of the same name from the extended interfaces. This request
     * and its reply are consecutive: 8427 asks and 8428 answers.
     */
    public static final int MSG_GET_ARCHIVE_GROUP_COPY_UNCOPIED_MEDIA_LIST = 8427;
    public static final int MSG_ARCHIVE_GROUP_COPY_UNCOPIED_MEDIA_LIST_RETURN = 8428;

    public static final int SELECTIVE_PRUNE_DAYS_FOR_RULE_ONE_ITEM        =   8433;
    public static final int SELECTIVE_PRUNE_DAYS_FOR_RULE_TWO_ITEM        =   8434;
    public static final int SELECTIVE_PRUNE_DAYS_FOR_RULE_THREE_ITEM        =   8435;
    /**
     * These are bit flags, not item ids. 0x00800000 is bit 23 and 0x04000000 is bit 26, so both
     * fit in an int and can be OR-ed together.
     */
    public static final int EB_INCR_BEFORE_SYNTH                    =   0x00800000;
    public static final int EB_FULL_CONT_INDEXING                   =   0x04000000;
    public static final int AUX_COPY_CONCURRENT_THREADS_ITEM = 8436;
    public static final int ARCHIVE_GROUP_INCREMENTAL_ARCH_GROUP_ITEM           =   8439;
    public static final int ARCHIVE_GROUP_CAN_HAVE_INCREMENTAL_ITEM             =   8440;
    public static final int RM_BACKUP_INTERRUPT_BACKUP_ITEM = 7909;
    public static final int RM_RESTORE_INTERRUPT_OTHER_JOBS_ITEM = 7910;
    public static final int RM_OTHER_JOBS_INTERRUPT_AUXCOPY_ITEM = 7911;
    public static final int MEDIA_AGENTS_FOR_MAG_LIB_RETURN = 1108;
    /**
     * Request 135 is answered by 1108, an offset of 973, not the 972 used by requests 140 to 159.
     */
    public static final int MSG_GET_MEDIA_AGENTS_FOR_MAG_LIB   = 135;
    public static final int CLEANING_MEDIA_GROUP_LOW_WATER_PROPERTY_ITEM        =   8437;
    public static final int CLEANING_MEDIA_GROUP_LAST_UPDATED_ITEM              =   8438;
    public static final int ARCHIVE_GROUP_FORCE_NEXT_BACKUP_FULL_ITEM           =  8441 ;
    public static final int LIBRARY_USE_PARTIALLY_FULL_MEDIA_ITEM               =   8442;

    public static final int VSS_FULL = 0x0008;                    //backup the complete DB files
    public static final int MAG_LIB_TYPE_FLAG_ITEM                          =   8443;
    public static final int LIB_MARK_DRIVE_BROKEN_ERROR_THRESHOLD_EXCEEDS_ITEM =   8444;
    public static final int CHECK_SERIAL_NUMBER_FOR_DRIVE                    =   9089;
    public static final int CHECK_CLEANING_MEDIA_LOADED_ITEM                 =   9090;
    public static final int MARK_MEDIA_APPENDABLE_ITEM                       =   9091;
    public static final int CHECK_TAPE_ALERTS_ITEM                           =   9092;
    public static final int COPY_FAILOVER_CANDIDATE_ATTRIBUTE_ITEM =  8344;
    public static final int DESTINATION_APP_TYPE_ITEM = 2354;
    public static final int SQL_VDI_TIMEOUT = 6122;
    public static final int SNMP_TRAPS_SUPPORT_LEVEL_ITEM                    =  7151 ;
    public static final int BROWSE_INDEX_CACHE_PATH       =  4 ;
    public static final int SCHED_TEMPLATE_WITH_SUBCLIENT_COUNT_ITEM = 3813;
    public static final int INDEX_CACHE_NETWORK_PATH_USER_NAME_ITEM          =   8445;
    public static final int INDEX_CACHE_NETWORK_PATH_ENCRYPTED_PASSWORD_ITEM =   8446;
    public static final int REPORT_TIME_ZONE_ITEM                            =   7350;
    public static final int SCHEDULER_ACTIVITY_ITEM                          =   7412 ;
    public static final int OPERATION_CHANGE_PREFERRED_CANDIDATE  = 92;
    public static final int RESOURCES_OFFLINE_WAIT_TIME_ITEM       =   8448;
    public static final int RESOURCES_BUSY_WAIT_TIME_ITEM          =   8449 ;
    /**
     * The FS_* values are plain enumerated values from 0 to 3, not bits. Compare them with ==,
     * because FS_FAT32 (3) shares bits with FS_FAT and FS_NTFS.
     */
    public static final int FS_UNKNOWN = 0;
    public static final int FS_FAT = 1;
    public static final int FS_NTFS = 2;
    public static final int FS_FAT32 = 3;
    public static final int MEDIA_APPENDABLE_ITEM           =   8450 ;
    public static final int AGING_RULE_FLAG_ITEM   = 8451 ;
    /**
     * Request 140 is answered by 1112, which is the request plus 972. Every MSG_/reply pair from
     * 140 to 159 below keeps that offset, e.g. 142 -> 1114, 144 -> 1116, 159 -> 1127. Requests 151
     * to 154 have no reply id.
     */
    public static final int MSG_GET_DATAPATHS_FOR_SUBCLIENT = 140;
    public static final int GET_DATAPATHS_FOR_SUBCLIENT_RETURN = 1112;
    public static final int MEDIA_AGENT_SHARE_INDEX_CACHE_ITEM               =   8447;
    public static final int MEDIA_RESIDES_IN_LIBRARY_ITEM                    =   8452;
    public static final int MEDIA_LAST_WRITTEN_LIBRARY_ITEM                  =   8453;

    public static final int COPY_FAILOVER_SPARE_GROUP_ITEM                   =   8454;
    public static final int MSG_GET_RESOURCE_VIEW_FOR_LIBRARY = 141;
    public static final int GET_RESOURCE_VIEW_FOR_LIBRARY_RETURN = 1113;
    public static final int LIBRARY_AUTO_CLEAN_WHEN_THRESHOLDS_EXCEED_ITEM      =   8455;

    public static final int LIBRARY_AUTO_CLEANON_SENSE_CODE_ITEM                =   8456;

    public static final int LIBRARY_CONTINUE_USE_DRIVE_ITEM         =   8457;
    public static final int LIBRARY_UNLOAD_ON_UNMOUNT_FAILURE_ITEM  =   8458;
    public static final int ARCHGROUP_COPY_MULTIPLEXING_FATCOR_ITEM         =   8459;
    public static final int ARCH_GROUP_HAS_DEDUP_COPY_ITEM                 = 9398;
    public static final int ARCH_GROUP_HAS_SNAP_COPY_ITEM                  = 9399;
    public static final int ARCH_GROUP_ENABLE_SNAP_TO_MEDIA_ITEM                   = 9400;
    public static final int CATALOGSERVER_PROFILE_ITEM                      = 9427;
    /**
     * Request 9428 and its reply 9429 are consecutive, as are the media refreshing pairs 9436/9437
     * and 9438/9439.
     */
    public static final int MSG_GET_CATALOG_SERVER                   = 9428;
    public static final int CATALOG_SERVER_RETURN                           = 9429;
    public static final int CATALOG_SERVER_MEDIA_AGENT_ITEM                 = 9430;
    public static final int MEDIA_AGENT_AS_CATALOG_SERVER_ITEM              = 9431;
    public static final int MEDIA_AGENT_TO_CATSERVER_SYNC_ITEM              = 9432;
    public static final int CATALOGSERVER_PROFILE_LIST_ITEM                 = 9433;
    public static final int OPERATION_CREATE_CATSERVER_PROFILE              = 155;
    public static final int OPERATION_SET_CATSERVER_PROFILE              = 156;
    public static final int OPERATION_REMOVE_CATSERVER_PROFILE            = 157;
    public static final int OPERATION_MODIFY_CATSERVER_PROFILE              = 158;
    public static final int OPERATION_CREATE_FILESYSTEM_PROFILE              = 159;
    public static final int OPERATION_MODIFY_FILESYSTEM_PROFILE              = 160;
    public static final int OPERATION_REMOVE_FILESYSTEM_PROFILE              = 161;
    public static final int OPERATION_SET_FILESYSTEM_PROFILE              = 162;
    public static final int MSG_GET_ARCHIVE_GROUP_MEDIA_FOR_REFRESHING                               =  9436;
    public static final int MSG_ARCHIVE_GROUP_MEDIA_FOR_REFRESHING_RETURN                            =  9437;
    public static final int MSG_GET_ARCHIVE_GROUP_COPY_MEDIA_FOR_REFRESHING                          = 9438;
    public static final int MSG_ARCHIVE_GROUP_COPY_MEDIA_FOR_REFRESHING_RETURN                       = 9439 ;
    public static final int OPERATION_PICK_MEDIA_FOR_REFRESHING                                      = 163;
    public static final int OPERATION_UNPICK_MEDIA_FOR_REFRESHING                                    = 164;
    public static final int OPERATION_PREVENT_MEDIA_REFRESHING                                       = 165;
    public static final int OPERATION_ALLOW_MEDIA_REFRESHING                                         = 166;
    public static final int OPERATION_MARK_SILO_MEDIA_FULL                                           = 167;
    public static final int COPY_FAILOVER_CANDIDATES_NO_VALID_DATAPATH_FOUND                         = 9490 ;
    public static final int ARCH_GROUP_HAS_SILOED_COPY_ITEM                                          = 9491;
    public static final int MEDIA_EXTENDED_ATTRIBUTE_ITEM                                            = 9493;
    public static final int MAX_NUM_OF_EVENT_RETENTION_DAYS                                          = 9496;
    public static final int MEDIA_SIZE_OF_VALID_DATA_ITEM                                            = 9498;

    public static final int MSG_GET_MOVEMENT_ACTIONS = 142;
    public static final int GET_MOVEMENT_ACTIONS_RETURN = 1114;
    public static final int TM_ACTION_ID_ITEM = 8460;
    public static final int TM_ACTION_START_TIME_ITEM = 8461;
    public static final int TM_POLICY_ITEM = 8462;
    public static final int TM_SOURCE_ITEM = 8463;
    public static final int TM_DESTINATION_ITEM = 8464;
    public static final int TM_RULE_ITEM = 8465;
    public static final int TM_POLICY_DESCRIPTION_ITEM = 8466;
    public static final int MSG_GET_MOVEMENT_POLICY_LIST = 143;
    public static final int GET_MOVEMENT_POLICY_LIST_RETURN = 1115;
    public static final int GET_MOVEMENT_POLICY_DETAILS_RETURN = 1116;
    public static final int TM_POLICY_INTRANSIT_ITEM = 8467;
    /**
     * This shares the value 8466 with TM_POLICY_DESCRIPTION_ITEM, so an item id alone cannot tell
     * the two apart. Both also cannot appear as case labels in one switch.
     */
    public static final int TM_POLICY_FLAG_DESCRIPTION_ITEM = 8466;
    //tm flags
    public static final int TM_POLICY_FLAG_ENABLED = 0x0001;
    /**
     * This is the same bit as TM_POLICY_FLAG_ENABLED (0x0001), so testing either one tests the
     * other.
     */
    public static final int TM_POLICY_FLAG_SCHEDULED = 0x0001;
    public static final int TM_POLICY_FLAG_INTRANSIT = 0x0002;
    public static final int TM_POLICY_FLAG_VMS = 0x0004;
    public static final int TM_POLICY_FLAG_AUTO_ACKNOWLEDGE = 0x0010;
    public static final int TM_POLICY_FLAG_SILO_CONTAINER = 0x0020;
    public static final int GET_EXPORT_LOCATIONS_RETURN = 1117;
    public static final int MSG_GET_EXPORT_LOCATIONS = 145;
    public static final int MSG_GET_TM_RULES = 148;
    public static final int GET_TM_RULES_RETURN = 1120;
    public static final int TM_POLICY_ASSOCIATIONS_ITEM = 8468;
    public static final int MSG_GET_TM_COMPREHENSIVE_DROPDOWN_LISTS = 149;
    public static final int GET_TM_COMPREHENSIVE_DROPDOWN_LISTS_RETURN = 1121;
    public static final int TM_POLICY_RULE_ITEM = 8475;
    public static final int MSG_GET_MOVEMENT_HISTORY = 146;
    public static final int GET_MOVEMENT_HISTORY_RETURN = 1118;
    public static final int TM_ACTION_END_TIME_ITEM = 8469;
    public static final int TM_ACTION_STATE_ITEM = 8470;
    public static final int TM_ACTION_STATE_COMPEMENT_ITEM = 9200;
    /**
     * TM_ACTION_STATE_NONE is 0, meaning no state bit is set. (state & TM_ACTION_STATE_NONE) is
     * always 0, so only comparing the whole value with 0 detects it. The other states are single
     * bits from 0x0001 to 0x0010.
     */
    public static final int TM_ACTION_STATE_NONE = 0x0000;
    public static final int TM_ACTION_STATE_RUNNING = 0x0001;
    public static final int TM_ACTION_STATE_PAUSED = 0x0002;
    public static final int TM_ACTION_STATE_PENDING = 0x0004;
    public static final int TM_ACTION_STATE_RESTORE = 0x0008;
    public static final int TM_ACTION_STATE_WAITING = 0x0010;
    public static final int GET_TM_RULE_DETAILS_RETURN = 1122;
    public static final int MSG_GET_TM_RULE_DETAILS = 150;
    public static final int TM_LOCATION_DESCRIPTION_ITEM = 8476;
    public static final int MSG_GET_ACTION_DETAILS = 147;
    public static final int GET_ACTION_DETAILS_RETURN = 1119;
    public static final int TM_ACTION_CURRENT_LOCATION_ITEM = 8474;
    public static final int TM_ACTION_OPERATION_TIME_ITEM = 8473;
    public static final int MSG_EXPORT_LOCATION_CONTROL = 151;
    public static final int MSG_TM_POLICY_CONTROL = 152;
    public static final int TM_HISTORY_ID_ITEM = 8477;
    public static final int MSG_TM_RULE_CONTROL = 153;
    public static final int MSG_TM_ACTION_CONTROL = 154;
    /**
     * 92 is also OPERATION_CHANGE_PREFERRED_CANDIDATE, so the operation code alone does not say
     * which is meant.
     */
    public static final int OPERATION_REACHED_DESTINATION = 92;
    public static final int OPERATION_PICKED_UP = 93;
    public static final int OPERATION_RETURN_TO_SOURCE = 94;
    public static final int OPERATION_RESHUFFLE = 95;
    public static final int OPERATION_ABORT = 96;
    public static final int OPERATION_ROLL_BACK = 97;
    public static final int OPERATION_SET_CONTAINER = 120;
    public static final int MSG_GET_POLICY_DETAILS = 144;
    /**
     * MSG_* request ids and OPERATION_* codes overlap in value. 155 is also
     * OPERATION_CREATE_CATSERVER_PROFILE, 157 is OPERATION_REMOVE_CATSERVER_PROFILE, and 159 is
     * OPERATION_CREATE_FILESYSTEM_PROFILE. A number means something only together with its kind.
     */
    public static final int MSG_TM_HISTORY_CONTROL = 155;
    public static final int TM_FIRST_SLOT_ITEM = 8478;
    public static final int TM_LAST_SLOT_ITEM = 8479;
    public static final int TM_VMS_DIRECTION_AND_BEGIN_SLOT_ITEM = 8480;
    public static final int OPERATION_RUN_POLICY = 98;
    public static final int GET_TM_MEDIA_FOR_POLICY_RULE = 157;
    public static final int GET_TM_MEDIA_FOR_POLICY_RULE_RETURN = 1125;
    public static final int MSG_TM_POLICY_SCHEDULE = 5782;
    public static final int TM_HISTORY_STATE_ITEM = 8481;
    public static final int IS_APPLICATION_SELECTED_ITEM = 8484;
    public static final int TM_POLICY_TO_COPY_ITEM = 8485;
    public static final int MSG_GET_TM_POLICY_TO_COPY_ASSOCIATIONS = 159;
    public static final int GET_TM_POLICY_TO_COPY_ASSOCIATIONS_RETURN = 1127;
    public static final int TM_POLICY_DISBLED_REASON_ITEM = 8493;
    public static final int TM_LIBRARY_ITEM = 8185;
    public static final int OPERATION_VIEW_ACTION_DETAILS = 128;

    //tm
    public static final int TM_LOCATION_TYPE_SLOT = 0x1;
    public static final int TM_LOCATION_TYPE_OUTSIDE = 0x2;
    public static final int TM_LOCATION_TYPE_VMS = 0x4;
    public static final int TM_EXPORT_LOCATION_TYPE_STATIONARY = 0x1;
    public static final int TM_EXPORT_LOCATION_TYPE_IN_TRANSIT = 0x2;
    public static final int TM_ACTION_MEDIA_STATE_AT_SOURCE = 0x0001;
    public static final int TM_ACTION_MEDIA_STATE_AT_DESTINATION = 0x0002;
    public static final int TM_ACTION_MEDIA_STATE_IN_TRANSIT = 0x0004;
    public static final int TM_ACTION_MEDIA_STATE_AT_VMS = 0x0008;
    public static final int TM_ACTION_MEDIA_STATE_FAILURE = 0x0010;
    /**
     * The *_DEFAULT values are 0 and mean that no bit is set. They can be detected only by
     * comparing the whole field with 0, never with a mask.
     */
    public static final int TM_RULE_LOCATION_FLAG_DEFAULT = 0x0000;
    public static final int TM_RULE_LOCATION_FLAG_LIBRARY = 0x0001;
    public static final int TM_RULE_LOCATION_FLAG_EXPORTLOCATION = 0x0002;
    public static final int TM_RULE_RETENTION_DAYS_FLAG_DEFAULT = 0x0000;
    public static final int TM_RULE_RETENTION_DAYS_FLAG_READ = 0x0001;
    public static final int TM_RULE_RETENTION_DAYS_FLAG_WRITE = 0x0002;
    public static final int TM_RULE_RETENTION_FLAG_RETENTION_DAYS = 0x0004;
    public static final int TM_RULE_RETENTION_FLAG_RETENTION_HOURS = 0x0008;
    public static final int TM_RULE_RETENTION_FLAG_SPECIFY_TIME = 0x0010;
    public static final int TM_RULE_RETENTION_FLAG_BEFORE_TIME = 0x0020;
    public static final int TM_RULE_RETENTION_FLAG_AFTER_TIME = 0x0040;
    public static final int TM_RULE_RETENTION_DAYS_FLAG_FIRST_WRITE = 0x0080;
    public static final int TM_LIBRARY_TYPE_REGULAR = 0x0010;
    public static final int TM_LIBRARY_TYPE_SHELF = 0x0020;
    public static final int TM_HISTORY_STATE_FAILURE = 0x0001;
    public static final int TM_HISTORY_STATE_COMPLETE = 0x0002;
    public static final int TM_HISTORY_STATE_ROLLBACK = 0x0004;
    public static final int TM_HISTORY_STATE_ABORTED = 0x0008;
    public static final int TM_RULE_MEDIA_STATUS_FULL = 0x0001;
    public static final int TM_RULE_MEDIA_STATUS_APPENDABLE = 0x0002;
    public static final int TM_RULE_MEDIA_STATUS_ACTIVE = 0x0004;
    public static final int TM_RULE_MEDIA_STATUS_OVERWRITE_PROTECT = 0x0008;
    public static final int TM_RULE_MEDIA_STATUS_BAD = 0x0010;
    public static final int TM_RULE_MEDIA_STATUS_EXPIRED = 0x0020;
    public static final int TM_RULE_MEDIA_STATUS_CLEANING = 0x0040;
    public static final int TM_RULE_MEDIA_STATUS_SPARE = 0x0080;
    public static final int TM_RULE_MEDIA_STATUS_PRESERVE_ACTIVE = 0x0100;
    /**
     * 0x0100 is also TM_RULE_MEDIA_STATUS_PRESERVE_ACTIVE, so a status mask with this bit set
     * matches both.
     */
    public static final int TM_RULE_MEDIA_STATUS_AGED = 0x0100;
    public static final int TM_RULE_MEDIA_STATUS_FOREIGN = 0x0200;
    /**
     * These location kinds are 0, 1, 2, 4 and 8. The nonzero ones are distinct bits, while
     * TM_LOCATION_DUMMY is 0 and matches only by equality.
     */
    public static final int TM_LOCATION_DUMMY = 0;
    public static final int TM_LOCATION_LIBRARY = 1;
    public static final int TM_LOCATIOM_EXPORT = 2;
    public static final int TM_EXPORT_LOCATION_STATIONARY = 4;
    public static final int TM_EXPORT_LOCATION_INTRANSIT = 8;
    public static final int TM_MEDIA_EXPORT_ERROR_STRING_ITEM = 8571;
    public static final int TM_DUE_BACK_TIME_ITEM = 8572;
    public static final int CLIENT_FLAGS_ITEM = 7658;
    public static final int CLIENT_FULL_CONTENT_INDEXING = 0x0001;
    public static final int CLIENT_IS_VIRTUAL = 0x0002;
    public static final int CLIENT_IS_FAST_SERVER = 0x0004;
    public static final int CLIENT_IS_DESKTOP_SERVER = 0x0008;
    public static final int CLIENT_FULL_CONTENT_INDEXING_FIND = 0x0010;
    public static final int CLIENT_IS_PRE_CONFIGURED = 0x0020;
    public static final int CLIENT_IS_QSNAP_UNIX = 0x0040;
    /**
     * These are declared out of numeric order: 0x0100 comes here and 0x0080 on the next line. Each
     * client flag bit, from 0x0001 to 0x0100 and from 0x10000 to 0x40000, is used once.
     */
    public static final int CLIENT_IS_CXBF_UNIX = 0x0100;
    public static final int CLIENT_IS_FAST_INDEX_FIND = 0x0080;
    public static final int CLIENT_IS_CLIENT_CONFIGURATION_POLICY = 0x10000;
    public static final int CLIENT_IS_CCP_IS_DO_NOT_PUSG = 0x20000;
    public static final int CLIENT_IS_CCP_CHILD = 0x40000;

    public static final int JOB_LAST_VERIFICATION_STATUS_ITEM = 4305;
    public static final int JOB_PICKED_FOR_VERIFICATION_ITEM = 4306;
    public static final int OPERATION_PICK_FOR_VERIFICATION = 99;
    public static final int MSG_GET_MEDIA_LIST_FOR_ARCHIVE_CHECK = 156;
    public static final int GET_MEDIA_LIST_FOR_ARCHIVE_CHECK_RETURN = 1124;
    public static final int ARCHIVE_CHECK_ITEM = 7332;
    public static final int ARCHIVE_CHECK_OPTIONS_ITEM = 7333;
    public static final int DO_VERIFICATION_BY_MEDIA_LIST_ITEM = 4307;
    public static final int OPERATION_QUICKERASE = 100;
    public static final int OPERATION_FULLERASE = 101;
    /**
     * 0x0200 to 0x1000 are bits 9 to 12. The int flags that follow, up to DONT_MIGRATE_UNREAD (bit
     * 27), each take a different bit, and none reaches bit 31.
     */
    public static final int TIME_AND_SIZE_CRITERIA = 0x0200;
    public static final int COMPARE_MODIFIED_TIME = 0x0400;
    public static final int DO_NOT_CREATE_STUB = 0x0800;
    public static final int ENABLE_PST_LOCATION = 0x1000;
    /**
     * Flags above bit 31 are longs and must be built with 1L. An int 1 << 55 shifts by 55 mod 32 =
     * 23 and yields 0x00800000 instead of 0x0080000000000000. The long flag bits used here (34,
     * 36, 43, 45, 46, 47, 55 to 58, 61, 62) are all distinct.
     */
    public static final long MINING_SC = 1L << 55;
    public static final long MINE_SNAPSHOT_FROM_DB = 1L << 56;
    public static final long MINE_PROXY_CLIENT = 1L << 57;
    public static final int PST_FILE_LOCATION_ITEM = 9060;
    public static final int PST_SPECIFIC_FOLDER_ITEM = 16023;
    public static final int CREATE_PST_SPEC_FOLDER_ITEM = 9465;
    public static final long EMBED_RECALL_LINK_BODY = 1L << 58;
    public static final int EMBED_OWA_SERVER_NAME_ITEM = 9476;
    public static final long DM_MANAGE_PST_STUBS_ENABLED = 1L << 45;
    public static final long DM_MANAGE_COPY_MOVE_PST_STUBS = 1L << 46;
    public static final int RUN_POST_SCAN = 0x2000;
    public static final int RUN_POST_BACKUP = 0x4000;
    public static final int SKIP_SNAPSHOT = 0x8000;
    public static final int USE_MODIFIED_TIME_FOR_FILE_AGE = 0x40000;
    public static final int DELETE_ARCHIVED_MESSAGES = 0x100000;
    public static final int FULL_FAILOVER_TO_SP_DATAPATHS = 0x1000000;
    public static final int NONFULL_FAILOVER_TO_SP_DATAPATHS = 0x2000000;
    public static final int DONT_MIGRATE_UNREAD = 0x8000000;
    public static final int FULL_CONTENT_INDEXING_ITEM = 5515;
    public static final int PROXY_CLIENT_FOR_CONTENT_SEARCH_ITEM = 7657;
    public static final int FCS_STRING_ITEM = 3814;
    public static final long ER_FCS = 1L << 47;
    public static final int PST_USER_NAME_ITEM = 15965;
    /**
     * The L suffix keeps bit 31 positive. As an int, 0x80000000 is -2147483648, and widening it to
     * long would also set bits 32 to 63.
     */
    public static final long IS_FPOLICY_SUBCLIENT = 0x80000000L;
    public static final long DM_DISABLE_ALL_RULES = 1L << 34;
    public static final long OFFLINE_ARCHIVE = 1L << 36;
    public static final long RETAIN_MSG_BODY = 1L << 43;
    public static final long MIGRATE_READ_ONLY_FILES = 1L << 61;
    public static final long RUN_BACKUP = 1L << 62;
    public static final int DDB_BACKUP_FLAG_ITEM = 9573;
    public static final int PST_PASSWORD_ITEM = 15966;

    public static final int LIBRARY_OVERWRITESTDALN_MEDIA_ITEM = 9082;
    public static final int LIBRARY_CACHE_MOUNT_PERIOD_ITEM = 8491;
    public static final int MM_LIBRARY_EZ_CONFIGUGRED_ITEM = 9251;
    public static final int MSG_GET_ERASABLE_MEDIA_LIST = 158;
    public static final int GET_ERASABLE_MEDIA_LIST_RETUEN = 1126;
    public static final int CLIENTPROP_CLIENTNAME_ITEM = 7915;
    public static final int CLIENTPROP_HOSTNAME_ITEM = 7916;
    public static final int CLIENTPROP_CSHOSTNAME_ITEM = 7917;
    public static final int CLIENTPROP_CLIENTNAME_UPDATE_DB_ITEM = 7918;
    public static final int CLIENTPROP_HOSTNAME_UPDATE_DB_ITEM = 7919;
    public static final int CLIENTPROP_CSHOSTNAME_UPDATE_DB_ITEM = 7920;
    public static final int IS_CLIENTORMA_ALSO_COMMSERVER = 7922;
    public static final int CLIENT_CS_HOSTNAME_ITEM = 9088;
    public static final int CLIENT_CS_TIMEZONE_ITEM = 9083;
    public static final int CLIENT_CS_CLOCKSKEW_ITEM = 9084;
    public static final int CLIENT_QINETIX_INSTALL_DIR_ITEM = 9085;
    public static final int CLIENT_PATCH_DIRECTORY_PATH_ITEM = 9086;
    public static final int CLIENT_ENABLE_CONTENT_INDEXING = 9087;
    public static final int CLIENT_REGISTERED_COMMNET_AGENTS = 16033;


/**
 * Every field here and in the four superinterfaces is implicitly public static final, and each is
 * a compile-time constant. Its value is copied into every class that reads it, so changing a
 * number takes effect there only after those classes are recompiled. If two superinterfaces
 * declare a field with the same name, an unqualified use of that name through this interface will
 * not compile, because it is ambiguous.
 */
    //communication related
    public static final int IS_UPGRADED_CLIENT_ITEM                         = 10236;
    public static final int MEDIA_AGENT_CS_HOSTNAME_ITEM                    = 2063;

    //CLIENT
    public static final int CLIENT_DESCRIPTION_ITEM                         = 2016;

    //Archive group copy.
    public static final int ARCHIVE_GROUP_COPY_WEEK_DAY_STARTS_ITEM         = 8489;

    //BARCODE Patterns.
    public static final int BARCODE_PATTERN_ITEM                            = 8486;
    public static final int BARCODE_PATTERN_SET_ITEM                        = 8487;
    /**
     * Each value is a distinct bit, so combinations stay separable. For example, ADD | UPDATE is 1
     * | 4 = 5, and each part can still be tested with AND. The next unused bit is 8.
     */
    public static final int EVMM_BARCODE_PATTERN_ADD                        = 1;
    public static final int EVMM_BARCODE_PATTERN_DELETE                     = 2;
    public static final int EVMM_BARCODE_PATTERN_UPDATE                     = 4;

    //SAN Switch creds
    public static final int SANSWITCH_ITEM                                  = 8900;
    public static final int SANSWITCH_IP_ITEM                               = 8901;
    public static final int SANSWITCH_LOGIN_ITEM                            = 8902;
    public static final int SANSWITCH_PASSWORD_ITEM                         = 8903;
    public static final int SANSWITCH_SET_ITEM                              = 8904;
    /**
     * NO_CHANGE is 0, and the other values are the distinct bits 1, 2, 4 and 8. Zero sets no bit,
     * so it can be recognised only by comparing the whole value with ==, never by an AND test.
     */
    public static final int EVMM_SANSWITCH_NO_CHANGE                        = 0;
    public static final int EVMM_SANSWITCH_ADD                              = 1;
    public static final int EVMM_SANSWITCH_DELETE                           = 2;
    public static final int EVMM_SANSWITCH_UPDATE                           = 4;
    public static final int EVMM_SANSWITCH_UPDATE_NO_PASSWORD               = 8;

    /**
     * The get, return and set ids run 7153 to 7155, the rule item is 7156, and
     * MSG_SET_IGNORE_CC_OPWIN_RULES continues the run at 7157. A new id placed in this range has
     * to avoid all five.
     */
    public static final int MSG_GET_OPERATION_WINDOWS_RULES                 = 7153;
    public static final int MSG_RET_OPERATION_WINDOWS_RULES                 = 7154;
    public static final int MSG_SET_OPERATION_WINDOWS_RULES                 = 7155;
    public static final int OPERATION_WINDOWS_RULE_ITEM                     = 7156;

    //Ignore Command Center Operation Windows flag
    public static final int MSG_SET_IGNORE_CC_OPWIN_RULES                   = 7157;
    /**
     * These are distinct bits 0 through 14, values 1 to 16384, so any set of these operations fits
     * in one int mask. All fifteen together give 0x7FFF = 32767. Bits 15 to 30 are still free. A
     * shift of 31 would produce a negative int.
     */
    public static final int OPERATION_FULL_DATA_PROTECTION                  = 0x1;
    public static final int OPERATION_NON_FULL_DATA_PROTECTION              = 0x1 << 1;
    public static final int OPERATION_SYNTHETIC_FULL                        = 0x1 << 2;
    public static final int OPERATION_DATA_RECOVERY                         = 0x1 << 3;
    public static final int OPERATION_AUX_COPY                              = 0x1 << 4; // auxcopy, cvcloudcopy
    public static final int OPERATION_ER_BACKUP                             = 0x1 << 5; // dr backup
    public static final int OPERATION_ARCHIVE_CHECK                         = 0x1 << 6;
    public static final int OPERATION_TAPE_ERASE                            = 0x1 << 7;
    public static final int OPERATION_SHELF_MANAGEMENT                      = 0x1 << 8;
    public static final int OPERATION_ERASE_BACKUP_DATA                     = 0x1 << 9;
    public static final int OPERATION_ERASE_MIGRATED_DATA                   = 0x1 << 10;
    public static final int OPERATION_CONTENT_INDEXING                      = 0x1 << 11;
    public static final int OPERATION_PRIM_CONTENT_INDEXING                 = 0x1 << 12;
    public static final int OPERATION_SRM                                   = 0x1 << 13;
    public static final int OPERATION_INFOMGMT                              = 0x1 << 14;

    /**
     * Sunday is bit 0 and Saturday is bit 6, so all seven days fit in the low byte. The groups
     * below are built from these shifts and depend on this order.
     */
    public static final int OP_SUNDAY                                       = 0x01;
    public static final int OP_MONDAY                                       = OP_SUNDAY << 1;
    public static final int OP_TUESDAY                                      = OP_SUNDAY << 2;
    public static final int OP_WEDNESDAY                                    = OP_SUNDAY << 3;
    public static final int OP_THURSDAY                                     = OP_SUNDAY << 4;
    public static final int OP_FRIDAY                                       = OP_SUNDAY << 5;
    public static final int OP_SATURDAY                                     = OP_SUNDAY << 6;
    /**
     * Monday through Friday: 2 + 4 + 8 + 16 + 32 = 62 (0x3E).
     */
    public static final int OP_WEEKDAYS                                     = OP_MONDAY | OP_TUESDAY | OP_WEDNESDAY | OP_THURSDAY | OP_FRIDAY;
    /**
     * Sunday plus Saturday: 1 + 64 = 65 (0x41).
     */
    public static final int OP_WEEKENDS                                     = OP_SUNDAY | OP_SATURDAY;
    /**
     * The weekday and weekend sets share no bit, so the OR equals their sum: 62 | 65 = 127 (0x7F),
     * every day bit set.
     */
    public static final int OP_ALLDAYS                                      = OP_WEEKDAYS | OP_WEEKENDS;

    //0001 Ignore CC
    public static final int OPWIN_IGNORE_CC                                 = 0x1;
    //0010 Enabled
    public static final int OPWIN_FLAG_ENABLE                               = 0x1 << 1;

    //0100 Allow rule
    public static final int OPWIN_ALLOW_RULE                                = 0x1 << 2;


    public static final int DRIVE_READ_WRITE_THROUGHPUT_ITEM                = 8488;
    public static final int MSG_GET_DRIVE_THROUGHPUT                        = 160;
    public static final int GET_DRIVE_THROUGHPUT_RETURN                     = 1128;
    public static final int DRIVE_RATED_THROUGHPUT_ITEM                     = 8492;

    public static final int JOB_DETAIL_JOB_OPTIONS_ITEM                     = 2756;

    public static final int FOUR_WAY_ENCRYPTION_FLAG                        = 9061;
    public static final int LIB_USE_EXPORTABLE_MEDIA_FOR_BACKUP_ITEM        = 8494;
    public static final int MEDIA_EXPORTABLE_AND_AT_VMS_ITEM                = 8495;

    //Patch specific items that are exposed through the attributes API.

    public static final int FTP_SITE_LOCATION_ITEM                          = 7161;
    public static final int FTP_SITE_USER_NAME_ITEM                         = 7162;
    public static final int FTP_SITE_PASSWORD_ITEM                          = 7163;

    public static final int FTP_USE_HTTPPROXY_ITEM                          = 9115;
    public static final int FTP_HTTPPROXY_PORT_AND_SERVER_ITEM              = 9116;
    public static final int FTP_HTTPPROXY_USERNAME_ITEM                     = 9117;
    public static final int FTP_HTTPPROXY_PASSWORD_ITEM                     = 9118;



    public static final int STORE_PATCH_LOCATION_ITEM                       = 7164;
    public static final int STORE_PATCH_USER_NAME_ITEM                      = 7165;
    public static final int STORE_PATCH_PASSWORD_ITEM                       = 7166;
    public static final int UNIX_PATCH_LOCATION_ITEM                        = 7167;
    public static final int STORE_PATCH_LOCALLY_ITEM                        = 7168;

    //Get the auto patch update status for a client
    public static final int MSG_GET_AUTO_PATCH_UPDATE_INFO                  = 7158;
    public static final int MSG_RET_AUTO_PATCH_UPDATE_INFO                  = 7159;

    //Set the auto patch update item for a client
    public static final long PATCH_CACHE_CURRENT_SPACE_ITEM                 = 7195;
    public static final long PATCH_CACHE_EXPECTED_SPACE_ITEM                = 7196;
    public static final long PATCH_CACHE_FREE_SPACE_SPACE_ITEM              = 7197;
    public static final int MSG_SET_AUTO_PATCH_UPDATE_INFO                  = 7160;
    public static final int UNIX_PATCH_USER_NAME_ITEM                       = 7169;

    //This item is used to cache status of last cache credential process.
    //It contains code and string version of message id.
    public static final int FTP_CS_CACHE_STATUS                             = 9366;
    //This flag is used to identify Qinetix update
    //in the patches table(market-place)
    public static final int BROWSE_QINETIX_UPDATE                           = 0x8;

    public static final int FTP_CS_PACKAGE_CACHE_STATUS                     = 11900;
    //This item is used to specify the windows timestamp format of CS
    public static final int FTP_CS_CACHE_WINDOWS_TIMESTAMP                  = 11901;

    //Get all logfiles for a given task.
    public static final int MSG_GET_LOGS_BY_JOB                             = 2653;

    //Container
    public static final int MSG_GET_CONTAINERS_LIST                         = 161;
    public static final int GET_CONTAINERS_LIST_RETURN                      = 1129;
    public static final int MSG_CONTAINER_CONTROL                           = 162;

    public static final int MSG_GET_MEDIA_FOR_CONTAINER                     = 163;
    public static final int GET_MEDIA_FOR_CONTAINER_RETURN                  = 1130;
    public static final int CONTAINER_ITEM                                  = 8107;
    public static final int CONTAINER_CAPACITY_ITEM                         = 8108;
    public static final int CONTAINER_DESCRIPTION_ITEM                      = 8109;
    public static final int CONTAINER_FLAG_ITEM                             = 8110;
    public static final int CONTAINER_MEDIATYPE_ITEM                        = 8111;
    public static final int CONTAINER_CONTENT_ITEM                          = 8112;
    /**
     * This is not a power of two: 136 = 128 + 8. It overlaps bit 7 (OPERATION_TAPE_ERASE) and bit
     * 3 (OPERATION_DATA_RECOVERY) from the flags above, so it cannot share a mask with them
     * without clashing.
     */
    public static final int OPERATION_MOVE_MEDIA_BETWEEN_CONTAINERS         = 136;
    public static final int TM_DESTINATION_CONTAINER_ITEM                  = 9201;
    public static final int CONTAINER_TRACKING_ID_ITEM                      = 9304;

    //Client Level Encryption.
    public static final int MSG_SET_CLIENT_ENCRYPTION_PROPS                 = 7170;
    public static final int CLIENT_ENC_FLAGS_ITEM                           = 7171;
    public static final int CLIENT_ENC_RESTORE_ACCESS_ITEM                  = 7172;
    public static final int CLIENT_ENC_DRTOOL_ACCESS_ITEM                   = 7173;
    public static final int CLIENT_ENC_PASS_PHRASE_ITEM                     = 7174;

    //Client Level Change Pass phrase
    public static final int MSG_SET_CLIENT_PASSPHRASE                       = 7175;
    public static final int CLIENT_OLD_ENC_PASS_PHRASE_ITEM                 = 7176;

       //Export PassPhrase
    public static final int MSG_SET_EXPORT_PASSPHRASE                       = 7180;

    public static final int  MOUNTPATH_SPACE_USED_ITEM                      = 8116;

    public static final int  CIPHER_AND_KEY_LENGTH_ITEM                     = 15944;

    //License related.
    public static final int LICENSE_FEATURES_ITEM                           = 2570;

    public static final int NETWORK_AGENT_SET_ITEM                          = 4165;
    //IRON MOUNTAIN specific
    public static final int  MST_GET_VAULT_TRACKER_CUSTOMER_ID              = 8113;
    public static final int  VAULT_TRACKER_CUSTOMER_ID_RETURN               = 8114;
    public static final int  IRON_MOUNTAIN_CUST_ID                          = 8115;
    public static final int  MSG_VAULT_TRACKER_CUSTOMER_ID_CONTROL          = 164;
    public static final int  OPERATION_EXPORT_VIA_VAULTTRACKER              = 122;
    //Set and clear auto patches notifications
    public static final int  MSG_FTP_DOWNLOAD                               = 5785;
    public static final int  MSG_UPDATE_PATCHES                             = 5784;

    //Media management operations.
    public static final int MSG_MEDIA_ERASE                                 = 5783;
    //Search Keywords
    public static final int  TARGET_MAIL_BOX_ITEM                           = 2586;
    public static final int  SEARCH_CRITERIA_ITEM                           = 2587;
    public static final int  MSG_GET_CONTENT_INDEX_SEARCH_CRITERIA          = 1995;
    public static final int  MSG_RET_CONTENT_INDEX_SEARCH_CRITERIA          = 1996;
    public static final int  MSG_SET_CONTENT_INDEX_SEARCH_CRITERIA          = 1997;
    public static final int  CONTENT_INDEX_SEARCH_ITEM                      = 1998;


    /**
     * The shift is done in int arithmetic before the result is widened to long, so this is
     * 536870912 (0x20000000). A shift of 31 here would widen to a negative long, and a shift of 32
     * would wrap back to 1, because int shifts use only the low five bits of the distance.
     */
    public static final long EB_SYSTEM_STATE_SUBCLNT                        = 0x1 << 29;
    // CommServ GXGetArchivedMessageByJob
    public static final int MSG_GET_ARCHIVED_MESSAGE_BY_JOB = 7665 ;


    //Media Type costs
    public static final int DRIVE_POOL_COSTCATEGORY_ITEM                    = 8118;

    //Library properties.
    public static final int MMS2_LIBRARY_SHOW_GLXYCONSOLE_POPUP             = 0x200000;
    public static final int LIBRARY_SHOW_GLXYCONSOLE_POPUP_ITEM             = 8119;
    public static final int MAG_LIB_MARK_ARCHIVE_FILES_READONLY_ITEM        = 8120;
    public static final int AUTO_PATCH_FLAG_ITEM                            = 7179;
    /**
     * This is the lowest bit, value 1. A later flag in the same word would take 0x0002, then
     * 0x0004, so that each can still be tested on its own.
     */
    public static final int APFLAG_UNIX_DWNLD                               = 0x0001;



    //Used by Xml Controller
    public static final int RESPONSE_TRUE_WITH_TEXT                         = 6;

    public static final int MSG_GET_AGC_SUBCLIENT_ASSOCIATIONS              = 165;
    public static final int GET_AGC_SUBCLIENT_ASSOCIATIONS_RETURN           = 1131;

    public static final int VERSION_ID_ITEM                                 = 9062;

    public static final int DATAPATH_HAS_NO_DATA_ITEM                       = 9441;

    public static final int MASTER_POOL_NUM_HOSTS_ITEM                      = 8121;
    public static final int MAG_LIB_MAX_WRITERS_ITEM                        = 8122;
    public static final int SUM_OF_MOUNTPATH_WRITERS_FOR_MAG_LIB_ITEM       = 8123;
    public static final int DEVICE_CONTROLLER_DRIVEPOOL_AND_MAX_WRITERS_ITEM= 8124;
    public static final int LIBRARY_USE_SCSI_RESERVE_ITEM                   = 8125;
    public static final int IS_DRIVE_RESERVED_ITEM                          = 8128;

    //Archive Group Datafield Copy.
    public static final int ARCH_GROUP_COPY_SOURCE_COPY_ITEM                = 8130;
    public static final int ARCH_GROUP_COPY_DELAY_DAYS_ITEM                 = 8131;

    public static final int ARCHIVE_GROUP_COPY_MAX_SIZE_ALLOWED_ID_ITEM     = 9550;
    public static final int ARCHIVE_GROUP_COPY_ENABLE_SIZE_CRITERIA_ID_ITEM = 9558;
    public static final int CAPABILITYFLAGS_ITEM                            = 9064;
    


    public static final int EVMM_DRIVE_NUMBER_ITEM                          = 8132;

    public static final int AGED_GROUP_FOR_LIBRARY_ITEM                     = 8129;
    public static final int MSG_GET_AGED_GROUP_FOR_LIBRARY                  = 166;
    public static final int GET_AGED_GROUP_FOR_LIBRARY_RETURN               = 1132;
    public static final int MSG_GET_AGED_GROUP_CHILDREN                     = 167;
    public static final int MSG_GET_CATALOG_GROUP_CHILDREN                  = 9486;
    public static final int CATALOG_MEDIA_GROUP_CHILDREN_RETURN             = 9487;
    public static final int CATALOG_MEDIA_GROUP_RETURN                      = 9488;
    public static final int MSG_GET_CATALOG_GROUP                           = 9489;
    public static final int GET_AGED_GROUP_CHILDREN_RETURN                  = 1133;

    public static final int MSG_GET_ARCHIVE_GROUP_COPY_PROPERTIES           = 8310;
    public static final int ARCHIVE_GROUP_COPY_PROPERTIES_RETURN            = 8311;
    public static final int CV_DM_ONLY_MANUAL_MIGRATION                     = 0x10000;

    public static final int DRIVE_CONTROLLER_ENABLED_ITEM                   = 8133;

    public static final int IS_NDMP_DRIVE_ITEM                              = 8134;


    public static final int MAG_LIB_RESERVE_SPACE_ITEM                      = 8145;
    public static final int MOUNTPATH_MAX_SPACE_TO_USE_ITEM                 = 8146;
    public static final int MEDIA_AGENT_ATTRIBUTES_ITEM                     = 8147;
    //Media agent scan interval.
    public static final int MEDIA_AGENT_SCAN_INTERVAL_INSEC_ITEM            = 8148;
    public static final int LIBRARY_CAP_ITEM                                = 8149;
    public static final int SLOT_ELEMENT_ADDRESS_ITEM                       = 8150;
    public static final int DRIVE_ELEMENT_ADDRESS_ITEM                      = 8151;
    public static final int IS_MA_CONTROLLING_THIS_LIBRARY_ITEM             = 8152;

    public static final int ARCHIVE_GROUP_COPY_MONTH_STARTS_ON_ITEM         = 9094;
    public static final int ARCHIVE_GROUP_COPY_STARTING_MONTH_OF_YEAR_ITEM  = 9095;
    public static final int MEDIA_AGENT_DESCRIPTION_ITEM                    = 8153;
    public static final int LIBRARY_DESCRIPTION_ITEM                        = 8154;
    public static final int MASTERPOOL_DESCRIPTION_ITEM                     = 8155;
    public static final int DRIVEPOOL_DESCRIPTION_ITEM                      = 8156;
    public static final int DRIVE_DESCRIPTION_ITEM                          = 8157;
    public static final int MEDIA_DESCRIPTION_ITEM                          = 8158;
    public static final int MEDIA_AGENT_IDXCACHE_ITEM                       = 9097;
    public static final int INDEX_CACHE_ACCESS_PATH_STATUS_FLAGS_ITEM       = 9098;
    public static final int SHARED_INDEX_CACHE_LIST_ITEM                    = 9100;


    public static final int OPERATION_FORCE_FLAGS_ITEM                      = 9101;
    public static final int MSG_GET_INDEX_CACHE_PROPERTIES                  = 9102;
    public static final int INDEX_CACHE_PROPERTIES_RETURN                   = 9103;
    public static final int INDEX_CACHE_ENABLED_ITEM                        = 9104;
    public static final int INDEX_CACHE_SOFTSTATE_ITEM                      = 9105;
    public static final int INDEX_ACCESSPATH_SOFTSTATE_ITEM                 = 9106;
    public static final int INDEX_CACHE_AP_ENABLED_ITEM                     = 9107;
    public static final int INDEX_CACHE_RETENTION_INFO                      = 9108;

    public static final int MSG_INDEX_CACHE_CONTROL                         = 172;
    public static final int MEDIA_AGENT_IDX_STAGING_CACHE_PATH_ITEM         = 9495;
    /**
     * These are plain values, not bits: 11 = 8 + 2 + 1. They are read as whole numbers, alongside
     * RESPONSE_TRUE_WITH_TEXT at 6.
     */
    public static final int RESPONSE_DEST_DIR_ERROR                         = 9;
    public static final int RESPONSE_ASK_TO_USE_CACHE_IN_DEST_DIR           = 10;
    public static final int RESPONSE_ASK_IF_TO_COPY_IDXCACHE_DIR            = 11;

    public static final int STAND_ALONE_CHECK_INTERVAL_ITEM                 = 8161;
    public static final int ARCHIVE_GROUP_DESCRIPTION_ITEM                  = 8162;
    public static final int SPARE_MEDIA_GROUP_HIGH_WATER_PROPERTY_ITEM      = 8159;
    public static final int SPARE_MEDIA_GROUP_ATTRIBUTES_ITEM               = 8160;

    public static final int MSG_BACKUP_CHECK_IF_INLINE_AUXCOPY_ENABLED      = 173;
    public static final int BACKUP_CHECK_INLINE_AUXCOPY_ENABLED_ITEM        = 8163;

    public static final int EXCH_AD_SERVER_NAME_ITEM                        = 9019;

    public static final int IS_NAS_CLIENT_ITEM                              = 8172;

    public static final int DRIVE_NUM_MOUNTS_LIFE_TIME_ITEM                 = 8174;
    public static final int DRIVE_NUM_MINUTES_USED_LIFE_TIME_ITEM           = 8175;
    public static final int DRIVE_NUM_MINUTES_USED_SINCE_LAST_CLEAN_ITEM    = 8176;
    public static final int IS_AUXCOPY_SCHEDULE_AVAILABLE_ITEM              = 8173;
    public static final int MSG_SCHEDULED_LIBRARY_OPERATIONS                = 174;

    public static final int VALIDATION_FLAGS_ITEM                           = 8168;
    public static final int FILE_MARKER_TO_START_VALIDATE_ITEM              = 8169;
    public static final int VALIDATION_RESERVED_FLAGS_ITEM                  = 8170;
    public static final int VOLUME_BLOCK_SIZE_ITEM                          = 8165;
    public static final int TOTAL_DATA_SIZE_TO_WRITE_ITEM                   = 8166;
    public static final int CHUNK_SIZE_TO_VALIDATE_ITEM                     = 8167;

    public static final int RENAME_BARCODE_ITEM                             = 8177;

    /**
     * Zero is also Java's default value for an int field, so an int left unset already equals this
     * constant.
     */
    public static final int DEFAULT_MEDIA_AGENT                             = 0;


    public static final int EVMM_LIBRARY_SERIAL_NUMBER_ITEM                 = 8178;
    public static final int SCRATCH_POOL_DEFAULT_MEDIA_TYPE_ITEM            = 8179;

    // Creates a stream to read or write (depending on the flag) a file from CS
    public static final int MSG_OPEN_CS_FILE                                = 3815;

    // This bit used in finding out if drive is in media agent PID
    public static final int DRIVE_MOUNT_STATUS_FLAG_ITEM                    = 8490;

    //SHELF MANAGEMENT.
    public static final int MSG_GET_SHELF_LIBRARIES                         = 176;
    public static final int MSG_GET_SHELF_LIBRARY_PROPERTIES                = 177;
    public static final int MSG_SHELF_LIBRARY_CONTROL                       = 178;
    public static final int SHELF_LIBRARY_ITEM                              = 8180;
    public static final int GET_SHELF_LIBRARIES_RETURN                      = 1139;
    public static final int GET_SHELF_LIBRARY_PROPERTIES_RETURN             = 1140;
    public static final int MSG_GET_BARCODE_PATTERNS_LIST                   = 179;
    public static final int GET_BARCODE_PATTERNS_LIST_RETURN                = 1141;
    public static final int BARCODE_PATTERN_FOR_SHELF_LIBRARY_ITEM          = 8181;
    public static final int OPERATION_ADD_MEDIA_SHELF                       = 119;
    public static final int SPARE_GROUP_ITEM                                = 8182;
    public static final int LIBRARY_MAIL_SLOTS_PROPERTY_ITEM                = 8183;
    public static final int MSG_GET_MEDIA_LIST_BY_DRIVE_TYPE                = 180;
    public static final int GET_MEDIA_LIST_BY_DRIVE_TYPE_RETURN             = 1142;
    public static final int FOREIGN_MEDIA_GROUP_ITEM                        = 8184;
    public static final int CATALOG_MEDIA_GROUP_ITEM                        = 9485;


     // Get the NetWare servers for which the client has storage groups.
    public static final int MSG_GET_NETWARE_SERVERS                         = 15990;
    public static final int MSG_RET_NETWARE_SERVERS                         = 15991;
    public static final int NETWARE_SERVER_NAME_ITEM                        = 15992;

    public static final int MSG_GET_JOB_RESTART                             = 7801;
	public static final int MSG_GET_MEDIA_MANAGEMENT_CHUNK_SIZE             = 5787;
	public static final int MSG_SET_JOB_RESTART                             = 7802;
	public static final int JOB_RESTART_RETURN                              = 7803;
	public static final int JOB_RESTART_ITEM                                = 7806;
	public static final int NETWORK_RETRY_PERIOD_ITEM                       = 7807;
	public static final int JOB_UPDATE_ITEM                                 = 7808;
	public static final int MEDIA_MANAGEMENT_CHUNK_SIZE_ITEM                = 7809;
    // Stub recoveries throttling
    public static final int MAX_SIMULT_STUB_RECOVERIES_ITEM                 = 15987;

    public static final int JOB_CONTROLLER_JOB_RETENTION_TIME_ITEM          = 15988;
    public static final int JOB_CONTROLLER_FILTER_NAME                      = 15989;
    public static final int SHOW_FLOATING_WINDOW_ITEM                       = 15990; 

public static final int MSG_CONTROL_ALERT_SYSTEM = 9000;
public static final int XML_MESSAGETYPE_ITEM	=   9003;
public static final int XML_FEATURE_ITEM	=   9066;
public static final int CS_VERSION_ID_ITEM   = 9067;
public static final int ALERT_CONTROL_RETURN	=   9001;
public static final int MSG_XML_PRELOGIN = 9050;
public static final int ALERT_ID_ITEM = 19001;
public static final int XML_ITEM = 9002;
public static final int OPERATION_RELEASE_RESOURCE = 121;

// IIS items
public static final int ALTERNATE_DOCUMENTATION_URL       = 15175;
public static final int IIS_SERVER_INSTALL_LOCATION_ITEM  = 15176;
public static final int IIS_SERVER_USER_NAME_ITEM         = 15177;
public static final int IIS_SERVER_USER_PASSWORD_ITEM     = 15178;
public static final int IIS_SERVER_SELECTED_ITEM          = 15179;
public static final int MSG_SET_GUI_TIMEOUT               = 9111;
public static final int MSG_GET_GUI_TIMEOUT               = 9112;
public static final int GUI_TIMEOUT_IN_MIN_ITEM	          = 9113;
public static final int GET_GUI_TIMEOUT_RETURN	          = 9114;
public static final int IIS_SERVER_BOOKS_ONLINE_ALIAS_ITEM    = 15180;
public static final int ALTERNATE_IIS_WEB_URL                 = 9393;
public static final int ENABLE_OA_ALTERNATE_URL               = 9392;

//Exchange AVE affinity.
public static final int STORAGE_GROUP_AFFINITY                          = 0x0200000;
public static final int AD_GROUP_AFFINITY                               = 0x0800000;
public static final int WILD_CARD_AFFINITY                              = 0x4000000;
public static final int AUTO_ADD_NEW_MBX_TO_DEFAULT                     = 0x20000000;



    //These are the items required by the new Library/MA properties UI.
    public static final int LIBRARY_PREVENT_INIT_ELEMENT_STATUS_ITEM        = 8187;//health->preferences
    public static final int LIBRARY_DO_PERIODIC_CHECK_FOR_STATUS_ITEM       = 8188;//health->preferences
    public static final int LIBRARY_DISABLE_AUTO_IMPORT_ITEM                = 8189;//prefernces->adv.
    public static final int LIBRARY_TUR_INTERVAL_IN_SEC_ITEM                = 8190;//Preferences->adv
    public static final int MOUNT_PATH_ATTRIBUTES_ITEM                      = 8191;//Entity is mountpath->Preferences
    public static final int LIBRARY_READ_RETRY_INTERVAL_AND_ATTEMPTS_ITEM   = 8192;//Entity is Library->Preferences
    public static final int TIME_BETWEEN_RECALLS_ITEM                       = 15983;//entity is MediaManger
    public static final int TIME_TO_WAIT_AFTER_MAX_ITEM                     = 15984;//entity is MediaManger

    public static final int JOB_TYPE_ITEM_APPTYPE                               =   2654;
    public static final int ACCESS_FLAGS_ITEM                               =   2422;
    public static final int RELATIVE_TIME_RST_ITEM                          =   2591;
    // seconds
    public static final int RELATIVE_TIME_RST_OPTS_ITEM                     =   6611;
    public static final int TASK_EXTENDED_OPTIONS                           =   2594;

    public static final int IS_AGED_CONTENT_ITEM                            =   8193;

    //Libraryalarm
    public static final int MAG_LIB_TOTAL_VALID_DATA_ITEM                   = 8195;
    public static final int MAG_LIB_TOTAL_DATA_WRITTEN_ITEM                 = 9537;
    public static final int MAG_LIB_TOTAL_APP_SIZE_ITEM                     = 9531;


/**
 * Fields here are implicitly public, static and final, so the explicit modifiers further down
 * change nothing. They are compile-time constants, which get copied into every class that uses
 * them, so a changed value only takes effect in callers after they are recompiled. A field
 * declared here hides one of the same name from the four extended interfaces. If two of those
 * interfaces declare the same name and it is not redeclared here, using it by its simple name does
 * not compile.
 */

   	/**
   	 * The hex literal is the value that counts, and the trailing decimal is only a reading aid.
   	 * Change both together, for example 0x253C = 9532. TOTAL_SIZE at 0x2543 does not follow on
   	 * from its neighbours, so its number cannot be inferred from its position in this group.
   	 */
   	int MAG_LIB_TOTAL_FREE_SIZE_ITEM      =    0x253C;// 9532
   	int MAG_LIB_TOTAL_SIZE_ITEM           =    0x2543;// 9539
   	int MAG_LIB_AVG_DATA_WRITTEN_ITEM     =    0x253D;// 9533
   	int MAG_LIB_AVG_FREE_SIZE_ITEM        =    0x253E;// 9534
   	int MAG_LIB_AVG_LAST_NUM_DAYS_ITEM    =    0x253F;// 9535
   	int MAG_LIB_ESTIMATED_SPACE_OUTAGE_DAYS_ITEM=0x2540;// 9536
	/**
	 * This request and its reply are not numbered n and n+1 (182 and 1143, 184 and 1144), so a
	 * reply code cannot be worked out from its request.
	 */
	int MSG_GET_EXPORT_VIEW_FOR_LIBRARY            =182;//0xb6// 182
    int GET_EXPORT_VIEW_FOR_LIBRARY_RETURN =1143; //0x477// 1143
    int MM_EXPORT_VIEW_ITEM        = 0x2004;							    // 8196
    int MSG_EXPORT_VIEW_CONTROL    =183;//0xb7							        // 183
    int OPERATION_CANCEL_EXPORT     =124;    // arg_One  = Library Key,		// 124

    int MSG_GET_SLOT_VIEW_FOR_LIBRARY   = 184;//0xb8		   												// 184
    int GET_SLOT_VIEW_FOR_LIBRARY_RETURN= 1144; //0x478												// 1144	
    int MM_SLOT_VIEW_ITEM = 0x2005;																	// 8197
       	
	int QUEUE_SCHEDULED_JOBS_ITEM        = 0x3E6C;                        // 15980
	
	int DO_NOT_START_BACKUPS_ON_DISABLED_CLIENTS =0x3E8C;               // 16012
	int ENABLE_MULTIPLEXING_FOR_ORACLE = 0x3EA4; //16036
	/**
	 * Here the reply is the request plus one (9119 and 9120, then the item at 9121). Other pairs
	 * below also follow n and n+1, for example 9130 and 9131 or 9195 and 9196, but that does not
	 * hold everywhere.
	 */
	int MSG_IS_INCREMENTAL_POLICY_COMPATIBLE =9119; //0x239f
   	int MSG_IS_INCREMENTAL_POLICY_COMPATIBLE_RETURN  =9120;//0x23a0
   	int INCREMENTAL_POLICY_IS_COMPATIBLE_ITEM =0x23A1; //9121
   	int EV_MM_SLOT_TYPE_ITEM			= 0x2006;	// 8198
    int MSG_GET_CLIENTS_THAT_HAVE_JOBS_IN_AGC = 9123;//0x23a3;// 9123
    int MSG_GET_CLIENTS_THAT_HAVE_JOBS_IN_AGC_RETURN=9124;//0x23a4;// 9124
    int MSG_GET_ARCHIVE_GROUP_COPY_JOBS_V2 = 9122;//0x23a2;// 9122
    int MSG_GET_ARCHIVE_GROUP_COPY_JOBS_V2_ITEM = 0x23A5;// 9125
    int RESERVATION_BIT_MASK_ITEM 		= 0x2007;     //8199
	int EXCH_AUTO_DISC_ENABLED_ITEM      = 0x3E6B;
	int IS_RESOURCE_STUCK_ITEM           = 0x2178;      /*PRS Fields*/
	int RESTORE_CLIENTS_FLAG_ITEM        = 0x97E;       //2430
    /**
     * Each of these is a single bit, so they can be OR-ed into one mask and tested with AND, for
     * example IS_RESTORE_BY_JOB | GET_CLIENTS_BY_APPTYPE = 0x09. A new flag in this group must
     * take a bit none of them uses.
     */
    int IS_RESTORE_BY_JOB                         =0x01;
    int IS_FULL_SYSTEM_RESTORE                       = 0x02;
    int REMOVE_CLIENTS_61_AND_BELOW                  = 0x04;
	int GET_CLIENTS_BY_APPTYPE                       = 0x08;

    int  MSG_SET_PSEUDO_CLIENT_RAC_IDA            =10090;
    int  CLIENT_NAME_ITEM                         =9004;
	/**
	 * These continue the single-bit flags above. 0x10 and 0x40 do not overlap 0x01 to 0x08.
	 */
	int IS_DUPLICATE_DB_RESTORE                      = 0x10;
	int GET_CLIENTS_FOR_WBA_RESTORE                  = 0x40;
	int RESOURCE_VIEW_LOGICAL_RELEASE_ITEM            = 0x2179;      //ResourceView Fields
	int LIBRARY_EXTENDED_ATTRIBUTE_ITEM              = 9129;   // 9129
	int MSG_GET_SPAREGROUP_LIST_FOR_LIB_OR_DP        = 9130;   // 9130
	int MSG_GET_SPAREGROUP_LIST_FOR_LIB_OR_DP_RETURN = 9131;   // 9131
	int DRIVE_OPERATION_PHASE_ITEM                   = 0x217A;                // 8570
    int ORACLE_RAC_DATA_STREAM_ALLOC_ITEM      = 0x2743; // 10051
    int ORACLE_RAC_BACKUP_ARCHIVE_LOG_OPTIONS_ITEM = 0x2745; // 10053
    int ORA_PROT_BKUP_RECOV_AREA_ITEM            = 0x27CD; // 10189
	int ORACLE_RAC_LOG_STREAM_ALLOC_ITEM       = 0x2744;//10052
	int MSG_GET_SCHEDULE_VIEW_DETAIL                  =185; //0xb9	// 185
	int MM_CONFIGURATION_ITEM 			= 0x23B0;//9136
	int MM_CONFIGURATION_PARAM_NAME		=0x24F7;//9463
	int MM_CONFIGURATION_SUB_SYSTEM_ID	=0x24F8;//9464		
    int MM_CONFIGURATION_SET_ITEM			= 0x23B1;  // 9137
    int MSG_CHECK_CLIENT_CONNECTIVITY				=186;//0xba						// 186
    int DATAPATH_ID_ITEM					= 0x23AC;//9132
    int DATAPATH_CHUNKSIZE_MB_ITEM			= 0x23AD;//9133
    int DATAPATH_FLUSHBLOCKSIZE_KB_ITEM		= 0x23AE;//9134
	int BACKUP_HEADER_ITEM 										= 0xA07;											//2567
	int BACKUP_DESCRIPTIONS_ITEM								= 0x9f3;											//2547
	int BACKUP_SOURCE_TO_DESTINATION_ITEM     					= 0xa12;                                          //2578
	int BACKUP_ENTITYNAME_ITEM									= 0x9ef;											//2543
	int BACKUP_ONDEMANDINPUTFILE_ITEM							= 0x9f0;											//2544
	int BACKUP_VSSIMPORT_ITEM									= 0x9f1;											//2545
    int BACKUP_VSSIMPORTEXECHOSTNAME_ITEM   					= 0x9f2;                                          //2546
    int MSG_SET_JOB_CONTROLLER_FILTERS                         = 0x3B60;
    int JOB_CONTROLLER_FILTER_ITEM                             = 0x3B61;
    int JOB_CONTROLLER_FILTER_OP_ITEM                          = 0x3B64;
    int JOB_CONTROLLER_FILTER_CLIENT_ITEM                      = 0x3B62;
    int JOB_CONTROLLER_FILTER_IDA_ITEM                         = 0x3B63;
    int MSG_GET_JOB_CONTROLLER_FILTERS                         = 0x3B6A;
    int JOB_CONTROLLER_FILTER_FLAG_ITEM                        = 0x3B66;
    int MSG_RET_JOB_CONTROLLER_FILTERS                         = 0x3B6B;
    int JOB_CONTROLLER_FILTER_ENTITY_ASSOC_XML_ITEM            = 0x3B65;
    int PREDICTION_ITEM										= 0x838;		  // 2104
    int PREDICTION_SIZE_ITEM								= 0x839;		  // 2105
    int MSG_GET_MOST_RECENT_INDEX_TIME                         			= 0x3B79;
    int MSG_RET_MOST_RECENT_INDEX_TIME                         = 0x3B7A;   	
    int MOST_RECENT_INDEX_TIME_ITEM            			    = 0x3B7B;
    int MEDIA_LAST_EXPORT_LOCATION_ITEM			    = 0x217d;       // 8573
    int RECIEVE_TIME_RST_ITEM							= 0xee9;        // 3817
    int SEARCH_CRITERIA_RECOVERY_DESCRIPTION_ITEM		= 0x9fb;        // 2555
	int BACKUPSET_TIMESTAMP_ITEM        =  0x3E6A; // 15978
	int MEDIA_PREDICTION_INFILE_ITEM					= 0x9fe;		// 2558 	
    int MSG_GET_TARGET_MAILBOXES					= 2656; // 2656
    int SMTP_PORT_ITEM									= 0x1c0e; //7182	
    int APP_TO_DATAPATH_ITEM							= 0x20bb; //8379
    int DATAPATH_END_ITEM								= 0x23b6; //9142
    int MEDIA_SIDE_FILE_MARKER_COUNT				= 0x23b3;//9139
    int MEDIA_REUSAGE_COUNTER_ITEM					=0x23b4;//9140
    int DRIVE_SCSI2_RESERVE_ITEM					= 0x23b5;//9141
    int MSG_GET_SEND_LOGS_FACTORY_SETTINGS    					=2657; //0xa61
    int MSG_GET_SEND_LOGS_CURRENT_SETTINGS                      =2658; //0xa62                                              
    int MSG_GET_SEND_LOGS_SETTINGS_RETURN         = 2659;    //0xa63
    int MSG_SET_SEND_LOGS_SETTINGS                =2692 ;  //0xa84
    int MSG_SET_SEND_LOGS_SETTINGS_RETURN        = 2693;     //0xa85
	int MSG_GET_LOG_RECIPIENT_EMAIL                   			=2690; // 0xa82
	int MSG_GET_LOG_RECIPIENT_EMAIL_RETURN            		= 2691; //0xa83
	int ORACLE_RAC_DATA_BACKUP_STREAMS_ITEM        =0x2746;// 10054
    int ORACLE_RAC_LOG_BACKUP_STREAMS_ITEM            =0x2747; //10055
    int SCHED_TEMPLATE_ID_ITEM                        =0xEEA; // 3818
    int MSG_GET_DEVICEPATHS_FOR_MOUNTPOINT                =9144;//0x23b8     //9144
    int DEVICEPATHS_FOR_MOUNTPOINT_RETURN     		=9145;//0x23b9//9145
    int DEVICE_CONTROLLER_PATH_ITEM				=0x23ba;   //9146
    int DEVICE_CONTROLLER_RWACCESS_ITEM			=0x23BB;   //9147 
    int TAG_NAME_ITEM								= 0x3E67;// 15975
	int META_DATA_FILE_LOCATION_ITEM				= 0x3E68;// 15976
	int ENABLE_DATA_CLASSIFICATION_ITEM			= 0x3E69;// 15977
	int RULE_QUERY_ITEM 							= 0x3E65;// 15973
	int ILM_FLAGS_ITEM                      = 0x3E66;      //15974	
	int MSG_GET_DRIVEPOOL_MAS_FOR_LIBRARY            =9149 ;
	int DRIVEPOOL_MAS_FOR_LIBRARY_RETURN             =9150;
	int JOB_RETRY_ITEM               				 =0x936; // 2358
	int  SEARCH_RETRIEVE_FIND_OPTION                  =0x4a3a; // 19002
	int  SEARCH_RETRIEVE_RST_OPTION                   =0x4a3b; // 19003	
	/**
	 * Small values repeat across unrelated groups: 0x08 is also GET_CLIENTS_BY_APPTYPE and
	 * AD_EX_DR_SHRINK_DATABASE. A number only has meaning together with the field or message it is
	 * used in.
	 */
	int  RP_SEARCH_PATH                               =0x8;
	int  RESTORE_SEARCH_ITEM                          =0xEF1;    //3825

    int  AN_ALERT_THRESHOLD_ITEM					  =0xA2F; //  2607
	/**
	 * This is bit 48, which is beyond the range of int, so it must stay a long. Assigning it to an
	 * int does not compile without a cast, and a cast drops the bit and leaves 0.
	 */
	public static final long        ER_MULTI_INDEX = 0x1000000000000L;
    int MSG_ON_DEMAND_BACKUPSET_FOR_CLIENT         = 191; // 0xbf = 191 
    int MSG_RET_ON_DEMAND_BACKUPSET_FOR_CLIENT     = 1151; // 0x047f = 1151
    int BACKUP_SOURCE_ITEM            =  0x92b;                                    // 2347
    int AD_EX_DATA_AGING_DETAILED  = 9;
    int RESTORE_PROGRESS_MSG_MAG_LIB   =   0x870;                    // #define RESTORE_PROGRESS_MSG_MAG_LIB   2160
    int RESTORE_PROGRESS_MSG_TAPE_LIB  =   0x871;                    // #define RESTORE_PROGRESS_MSG_TAPE_LIB  2161
    int RESTORE_PROGRESS_MSG_MEDIA_OUT_LIB =   0x872;                // #define RESTORE_PROGRESS_MSG_MEDIA_OUT_LIB 2162
	int DATPATH_NUM_SUBCLIENTS_USING_DP_IN_NONDEFAULT_CONFIG =0x23bc;    //9148
	int MEDIA_NUM_EXTENDED_RETENTION_JOBS_ITEM = 0x23b7;          // 9143	                                         
	int MEDIA_SEQUENCE_ITEM							= 0x23bf; //9151
    int GET_SERVICE_PACK_INFO_ITEM       =0x83b;  //2107
    int SERVICE_PACK_INFO_ITEM          =  0x83c;  // 2108
    int SERVICE_PACK_CLIENT_TIME_ITEM   =  0x83d;  // 2109
    int MSG_GET_SP_INFO                                  =9096;    //0x2388
    int MSG_SP_INFO_RETURN                   = 9099;    //0x238B
    int MAG_LIB_THRESHOLD_PERCENTAGE_ITEM  =  0x23C0; //9152
    int MAG_LIB_THRESHOLD_VARIATION_ITEM  = 0x23C1;  // 9153
    /**
     * An int field that was never set also reads 0. A 0 on its own therefore does not show that
     * this item was chosen.
     */
    int DOMAIN_NAME_ITEM 		= 0;  // ID = 0
	int AD_EX_DR_SHRINK_DATABASE				= 0x08;		// Shrink database
	/**
	 * 0x0e and 0x0f are not single bits, and 0x0e | 0x0f gives 0x0f. Within this AD_EX group, 9
	 * also contains the 0x08 bit of SHRINK_DATABASE. Values in this group therefore cannot be
	 * combined by OR and then told apart.
	 */
	int AD_EX_START_NEW_MEDIA	    			= 0x0e;				// Start a new media
	int AD_EX_NEW_MEDIA_ON_SUCCESS				= 0x0f;		// Start new media for
                                                                            // each successful
                                                                            // job

	int MSG_GET_XMB_USERS_AND_GROUPS   				=195;
	int AD_USERS_AND_GROUPS_RETURN                        =196;
	int AD_USER_AND_GROUP_OPTIONS = 9035;
	int AD_GROUPNAME_ITEM = 9033;
	int AD_USERNAME_ITEM = 9034;
	int USE_EXACT_INDEX_ITEM =7183;
	int MEDIA_AGENT_MAX_RESERVATIONS_ITEM	 =0x23c3 ;   //9155
	/**
	 * This is bit 0 of a flags value for the user request, so NO_SSO is tested with (flags & 0x1)
	 * != 0.
	 */
	int MSG_GET_USER_FLAGS_NO_SSO = 0x1;
	int MEDIA_AGENT_ASSOCIATED_AGC_ITEM		= 0x23C5; //9157
	int LIBRARY_ALLOW_MEDIUM_REMOVAL_FROM_MB_ITEM = 0x23C6; //9158
	int LIBRARY_DOOR_OPEN_ON_STARTUP_ITEM = 0x23C7;//9159
	int INDEX_MIN_FREESPACE_MB_ITEM				= 0x23C4;//9156
	int INDEX_WARNING_FREESPACE_MB_ITEM			= 0x23C9;//9161     	
	/**
	 * These are one bit each, from 0x80 to 0x2000, so several can be set at once, for example
	 * ENABLE | SHOW_LIBRARIES = 0x180. They occupy bits above the restore-client flags, so the two
	 * groups do not overlap.
	 */
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_ENABLE = 0x80;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_LIBRARIES = 0x100;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_MAS = 0x200;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_DRIVEPOOLS = 0x400;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_NO_NDMP = 0x800;
	
	int FAILOVER_CANDIDATE_SELECTION_CRITERIA_ITEM = 0x23CA;//9162
	int    MSG_GET_ALL_DATAPATHS_FOR_SUBCLIENT     =197 ;//0xc5
	int    MSG_GET_ALL_DATAPATHS_FOR_SUBCLIENT_RETURN  =198; //0xc6
	int    MSG_GET_VOLUMES_MOUNTPOINTS            = 15500;//0x3c8c
	int    GET_VOLUMES_MOUNTPOINTS_RETURN         = 15501;//0x3c8d
	int    VOLUME_MOUNTPOINT                      = 15502;//0x3c8e
	int    VOLUME_MOUNTPOINT_FLAGS_ITEM           = 15504;//0x3c90
	int    CAPACITY 			  				  = 15503;//0x3c8f 
	int    VOLUME_MOUNTPOINT_INITIAL_DC_RUN_ITEM  = 15505;//0x3c91
	int	  DC_CS_CONNECTIVITY_ITEM                = 15510;//0x3c96
	int	  DC_OS_PRIORITY_ITEM			         = 15511;//0x3c97
	int	  DC_SERVER_USER_INACTIVITY_ITEM         = 15513;//0x3c99;
	int	  DC_SERVER_UPDATE_INTERVAL_ITEM		 = 15512;//0x3c98;
	int	  DC_AD_SERVER_NAME_ITEM				 = 15514;//0x3c9a;
	/**
	 * These continue the failover flags above as the next free bits, 0x1000 and 0x2000.
	 */
	int	  FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_SILO_DATAPATHS = 0x1000;
	int	  FAILOVER_CANDIDATE_RESTRICT_FLAG_REPLICATION = 0x2000;
	int	  DC_AD_USER_NAME_ITEM					 = 15515;//0x3c9b;
	int	  DC_AD_PASSWORD_ITEM					 = 15516;//0x3c9c;
	int DRIVE_POOL_NUM_DRIVES_ITEM 						=0x23cb;
	int NETWORK_BANDWIDTH_THROTTLING_ITEM			= 15971;//=0x3e63;
    int DISABLE_QINETIX_REBOOT_OPTION_ITEM = 15970;//= 0x3e62; 
	/**
	 * This is bit 28, which still fits a positive int. Bit 31 would make an int constant negative.
	 */
	int USE_SHADOW_COPY_FOR_SYSTEM_STATE 				= 0x10000000;
	int RESET_SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM 		= 15967;//0x3e5f;
	int RESET_SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM 		= 15968;//0x3e60;
	int RESET_ARCHIVE_GROUP_ITEM 							= 15969;//0x3e61;
	int DM_STUB_RESTORE_PATH			= 0xad6;
	int EX_TYPE_AUTO_DISC_ITEM=0x3E58;//15960    /* Source Type */
	int MSG_GET_ALT_CACHE_PART_BY_POOL_ID_CMD =  11822;// 0x2e2e //11822
	int QR_ALT_CACHE_PART_ITEM             = 11823;// 0x2e2f //11823

	int SHOW_AGED_DATA_ITEM = 0x3E80; //16000
	int DC_UPDATE_INTERVAL_ITEM = 0x3C9D; //15517
    int PHYS_NODE_FOR_VIRT_NODE_ITEM = 15959;//=0x3E57
    
	int    MAINT_ADV_USER_NAME_ITEM 	            = 0x3E55;
	int    MAINT_ADV_PASSWORD_ITEM 					= 0x3E56;
	int    IS_CS_REGISTERED_WITH_QNET_ITEM              = 0x3E43;//15939;

	int DRIVE_NUM_SOFT_ERRORS_LIFE_TIME_ITEM    = 0x23CC; //9164
	int DRIVE_NUM_SOFT_ERRORS_SINCE_LAST_CLEAN_ITEM = 0x23CD; //9165
	int DRIVE_NUM_HARD_ERRORS_LIFE_TIME_ITEM = 0x23CE; //9166
	int DRIVE_NUM_HARD_ERRORS_SINCE_LAST_CLEAN_ITEM = 0x23CF; //9167
	int JOB_DETAIL_STREAMS_REQUESTED_ITEM = 0xEFB;//3835
	int JOB_DETAIL_STREAMS_CONSUMED_ITEM = 0xEFC;//3836
	int JOB_DETAIL_MAX_RESTARTS = 0xEFD;//3837
	int JOB_DETAIL_RESTART_INTERVAL = 0xEFE;//3838
	int ARCH_GROUP_HAS_CENTERA_DRIVEPOOLS_IN_DEFCOPY_ITEM = 0x23D2;//9170
	int    COMMCELL_IDIDNAME_ITEM   = 0x23D0;//9168
	
	int MEDIA_DB_ATTRIBUTES_ITEM								= 0x23D1;
	int BACKUP_REPSET_ITEM											= 0x9bb;
	int MOUNTPATH_TOTAL_SPACE_ITEM = 0x2181; //8577
	int OPERATION_REMOVE_MEDIA = 129;
	int  CONTAINER_MEDIA_IN_LIBRARY_ITEM = 0x23D6; //9174
	int VOLUME_MOUNTPOINT_REFTIME_ITEM		 		= 0x3c92;//15506
	int JOB_DETAIL_ALERT_ID_ITEM = 0X1FC8;    /*8136*/
	int MEDIA_AGENT_GUIFLAGS_ITEM          = 0x23D8;//9176
	int MSG_DO_ILM_CLASSES_EXIST           =0x3CA3; //15523
	int DRIVE_CONTROL_DRIVE_ACCESSIBLE_ITEM   = 0x23D9   ;//9177
    int JOB_ACTIVITY_SETTINGS_ITEM            = 0x6F98;//28568
	int SPAREGROUP_TYPE_ITEM	 =0x23D7;//9175
	int MSG_QR_SUBCLIENT_HAS_SCHED_CMD        = 0x2e36;//11830
    int    RST_DEST_INSTANCE_ITEM         =0x2397;                   //9111
	int MSG_GET_EXTENDED_MEDIA_PROPERTIES             =9178; //0x23DA =9178
	int EXTENDED_MEDIA_PROPERTY_RETURN                = 9179;	//0x23DB = 9179
	int MEDIA_APPROX_RETURN_TO_SPARE_TIME_ITEM    = 0x23DC;
	int DRIVE_ACCESSIBLE_PROPERTY_ITEM            = 0x23DD;
	int MEDIA_ERROR_COUNTER_ITEM                  = 0x23DE;
	int MANUAL_RETENTION_END_TIME_ITEM            = 0x23DF;
	int FILER_NAME_ITEM								= 0x3e52;//15954
	int FILER_USER_NAME_ITEM							= 0x3e53;//15955
	int FILER_PASSWORD_ITEM							= 0x3e54;//15956
	int FILER_NETBIOS_NAME_ITEM						= 0x3e91;//16017
	int FILER_UID_ITEM								= 0x3e92;//16018
	int FILER_GID_ITEM								= 0x3e93;//16019
	int FILER_SNMP_COMMON_NAME_ITEM					= 0x3e94;//16020
	int FILER_NET_USERNAME_ITEM						= 0x3e95;//16021
	int FILER_NET_PASSWORD_ITEM						= 0x3e96;//16022
    int JOB_COPIED_TIME_ITEM                      = 0x23E0;///9184
    int JOB_AGED_TIME_ITEM                        = 0x23E1;//9185
    int WHOLE_SIZE_ON_MEDIA_ITEM                  = 0x23E2;//9186
    int WHOLE_SIZE_OF_APPLICATION_ITEM            = 0x23E3;//9187
    int OPERATION_DISALLOW_COPY = 133;
    int OPERATION_DISALLOW_COPY_ALL = 134;
    int OPERATION_DELETE_ALL = 135;
    int OPERATION_REUSE_FOREIGN_MEDIA = 151;
   
    int MAX_CORRUPT_ITEM = 2801; //=0xaf1
    int BACKUP_STATUS_ITEM_V2 = 0x23c2; //9154;

    /**
     * These response codes continue at 12, 13 and 14 in one sequence. A new response must take an
     * unused number.
     */
    int RESPONSE_ASK_TO_CONFIRM_REMOVAL = 12;
    int RESPONSE_WITH_BARCODE_PATTERN_ID = 13;
    int RESPONSE_JOBS_OR_ACTIONS_RUNNING = 14;
    int MSG_BARCODE_PATTERN_CONTROL = 0x23e6; //9190
    int NAS_BACKUP_OPTIONS_ITEM     = 0x23e4; //9188
    int NAS_RESTORE_OPTIONS_ITEM     = 0x23e5; //9189
    int BACKUP_ARCHIVE_LOG_ITEM 		 = 0xf06;//3846
    int DELETE_ARCHIVE_LOG_ITEM 		 = 0xf07;//3847
    int     BACKUP_EXTRA_ARCHIVE_LOG_ITEM = 0x24BE; // 9406  
    int     DELETE_EXTRA_ARCHIVE_LOG_ITEM = 0x24BF;// = 9407     
	int MSG_GET_CLIENT_FOR_NAME_CONTROL              = 9195; //= 0x23eb 
    int MSG_GET_CLIENT_FOR_NAME_CONTROL_RETURN       = 9196; //= 0x23ec 
    int OPERATION_DOMAIN_NAME_CHANGE = 136;
    int OPERATION_DOMAIN_NAME_CHANGE_FOR_CLIENT_LIST = 137;
    int OPERATION_CS_HOST_NAME_CHANGE = 138;
    int OPERATION_CS_HOST_NAME_CHANGE_FOR_CLIENT_LIST = 139;
    int OPERATION_CS_HOST_NAME_CHANGE2 = 147;
    int MSG_CLIENT_NAME_CONTROL                      = 9191; //= 0x23e7 
    int MSG_CLIENT_NAME_CONTROL_RETURN               = 9192; //= 0x23e8 
    int MSG_MINIMUM_SIZE_ITEM         = 0x2361;//9057
	int DM_NUMBER_VERSIONS_ITEMS		= 0x3e4f; /* ID = 15951 */
	/**
	 * These are bits 32 and 33, so they must be long. If they are masked against an int, the int
	 * is widened first and its upper bits are 0, so the test is always false. ALL and ANY are
	 * separate bits and can both be set.
	 */
	public static final long		DM_ALL_RULES_SATISFIED = 0x100000000L;
	public static final long		DM_ANY_RULES_SATISFIED = 0x200000000L;

                      int    DM_DOC_OWNER_ITEM                = 0x3E4C;

                      int    DM_DOC_SITE_GROUP_ITEM           = 0x3E4D;

                      int    DM_DOC_TYPE_ITEM                 = 0x3E4E;
                      int    STUB_RETENTION_TIME_ITEM  =0x2362  ;
                      int CREATE_INDEX_INTERVAL_ITEM = 0x2363;
                      /**
                       * This is bit 37, so a long is required, for the same reason as the flags
                       * above.
                       */
                      public static final long		SHAREPOINT_USE_ALT_ACCESS = 0x2000000000L ;
                      int MAXIMUM_SIZE_ITEM         = 0x2505;      //9477
                      
                      int MSG_SIDB_STORE_CONTROL = 9197;
                      int MSG_SIDB_STORE_CONTROL_RETURN = 9198;
                      int ARCHIVE_GROUP_COPY_SIDB_STORE_ID_ITEM = 0x23ef;
                      
                      /**
                       * Operation codes for MSG_SIDB_STORE_CONTROL run from 1 to 7 with no gaps.
                       * The UPATE spelling is the actual field name, and callers have to use it as
                       * written.
                       */
                      public static final int	OPERATION_ADD_SIDB_STORE	= 1;
                      public static final int	OPERATION_ADD_ACCESS_PATH	= 2;
                      public static final int	OPERATION_UPATE_SIDB_STORE	= 3;
                      public static final int	OPERATION_UPATE_ACCESS_PATH	= 4;
                      public static final int	OPERATION_DELETE_SIDB_STORE	= 5;
                      public static final int	OPERATION_DELETE_ACCESS_PATH	= 6;
                      public static final int	OPERATION_LOOKUP_ACCESS_PATH	= 7;



/**
 * Constant declarations for GUI message, operation, item and report identifiers.
 */
	
	
	/* operations */
    final public int OPERATION_LOOKUP_SIDB_STORE = 8;
    /**
     * OPERATION_* codes are small numbers, 8 to 11 here and 141 to 148 further down, kept apart
     * from the four- and five-digit item ids.
     */
    final public int OPERATION_UPATE_ACCESS_PATH_AND_CLIENT_ID = 9 ;
	final public int OPERATION_LIST_SIDB_STORE_BY_MA = 10 ;
    final public int OPERATION_SHARE_SIDB_STORE = 11 ;
	
	final public int ARCHIVE_DEST_ITEM				= 10603;
	final public int SINGLE_INSTANCING_ITEM 		= 15947;

	// default installation options
	final public int NO_VALID_IDAS_PRESENT_ITEM   = 7935;
	final public int FAST_SERVER_INSTALLED_ITEM   = 7936;
	final public int DESKTOP_SERVER_INSTALLED_ITEM = 7937;
	
	/**
	 * AD_EX_* values are small option codes, not item ids. 12, 13 and 17 are taken, so a new
	 * option needs a different number.
	 */
	final public int AD_EX_AUTO_AUX_COPY = 12;
	final public int AD_EX_IGNORE_RUN_JOBS_ON_INSTALL = 13;
    final public int AD_EX_UPDATE_UPGRADE_CLIENTS = 17;
	
	/* items */
	final public int LNDM_VERSION_ITEM = 15946;
	
	final public int TM_ACTION_DELAY_TIME_ITEM = 9203;
	final public int TM_ACTION_QUIT_TIME_ITEM  = 9204;
	
	final public int TM_ACTION_TYPE_ITEM = 9205;
	
	/**
	 * Operation codes 141 to 144, 146 and 148 are taken in this file. 142 is declared further down
	 * beside PIN_EXPIRE_TIME_ITEM, so check both places before picking a new code.
	 */
	final public int OPERATION_RESET_QUIT_TIME = 141;
	final public int OPERATION_RECALL_DONE = 143;
	final public int OPERATION_RECOPY = 144;


	/* values */
	final public int TM_ACTION_TYPE_NONE = 0;
	/**
	 * TM_ACTION_TYPE_* are sequential codes carried in TM_ACTION_TYPE_ITEM, with NONE at 0. They
	 * are not bit flags: REGULAR | RECALL gives 3, which no constant defines.
	 */
	final public int TM_ACTION_TYPE_REGULAR = 1;
	final public int TM_ACTION_TYPE_RECALL = 2;
	
	final public int PIN_EXPIRE_TIME_ITEM = 9202 ;
	final public int OPERATION_RECALL_TAPES = 142 ;
	
	/* Exchange 12 related */	
	final public int E12_APPTYPE_FLAGS_ITEM = 15552;
	final public int E12_VERSION_ITEM       = 15553;
	final public int TM_RECALL_ACTION_EXPIRATION_TIME_ITEM = 9206;
	
	final public int TM_RECALL_REASON_ITEM = 9207;
	final public int DRIVE_ATTRIBUTE_PROPERTY_ITEM = 9208;
	final public int MSG_UNREGISTER_QNET    = 15938;
	final public int MSG_SET_PRIMARY_SERVER_QNET    = 15914;
	final public int RPT_IIS_SERVER_NAME_ITEM		 = 15181	;
	final public int RPT_IIS_SERVER_INSTALL_LOCATION_ITEM	= 15182 ; 
	final public int RPT_IIS_SERVER_USER_NAME_ITEM			= 15183	;
	/**
	 * This is the id of the field that carries the password, not the password itself.
	 */
	final public int RPT_IIS_SERVER_USER_PASSWORD_ITEM	= 	15184 ;		
	final public int RPT_IIS_SERVER_SELECTED_ITEM	= 	15185 ;	
	
	/**
	 * Request and reply ids come in pairs one apart, here 15942/15943. The same pattern holds for
	 * 5752/5753, 5765/5766, 5770/5771, 5776/5777, 7670/7671, 9217/9218 and 9280/9281.
	 * DR_APPID_ITEM at 15934 is not part of the pair.
	 */
	final public int MSG_GET_DR_APPID	   	 = 15942;
	final public int MSG_RET_DR_APPID		 = 15943;
	final public int DR_APPID_ITEM	         = 15934;
	
	final public int ONE_TOUCH_START_TIME	 = 9209;
	final public int ONE_TOUCH_END_TIME		 = 9210;
	/**
	 * The _MB in the name describes the value carried under this id; 9211 is the item id, not a
	 * size. The same holds for the size, time and day items elsewhere in this file.
	 */
	final public int MOUNT_PATH_CHUNK_FILE_INCR_SIZE_MB	 = 9211;
	
	final public int SEARCH_SAVE_PATH_ITEM = 2557;
	final public int AUXCOPY_COPY_MOST_RECENT_FULL_ITEM     = 9212;
	final public int MEDIA_CONTENTS_JOB_PHYSICAL_BYTES_ITEM = 9213;
	final public int CONTENT_INDEXING_ITEM                  = 7352;
	final public int LIBRARY_PNP_MIN_DISK_SIZE_ITEM         = 9214;
    final public int MSG_GET_AGC_SUBCLIENT_ASSOCIATIONS_BY_APP_TYPE = 9215;

    final public int GUI_ALERT_LEVEL_ITEM                        = 2070;
    /**
     * Alert levels rise in steps of 20, from INFO at 0 to CRITICAL at 60. They are values carried
     * in GUI_ALERT_LEVEL_ITEM, not item ids.
     */
    final public int GUI_ALERT_POPUP_INFO                         = 0;
    final public int GUI_ALERT_POPUP_MINOR                        = 20;
    final public int GUI_ALERT_POPUP_MAJOR                        = 40;
    final public int GUI_ALERT_POPUP_CRITICAL                     = 60;
    final public int TM_ACTION_UNIX_START_TIME_ITEM        = 8579;
    final public int TM_ACTION_UNIX_END_TIME_ITEM          = 8580;
    final public int POWER_SEARCH_INSERT_ID                       = 19005;
    /**
     * 0x40000000 is bit 30, the highest bit a positive int can hold. A flag one bit higher would
     * be 0x80000000, which is negative as an int.
     */
    final public int LOCAL_HOST_MIGRATION                         = 0x40000000;
    
    final public int LIST_MEDIA_FROM_RESTORE_ITEM           = 9216;
    final public int JOB_HIGH_WATERMARK_ITEM                = 7938;
    final public int JOB_LOW_WATERMARK_ITEM                 = 7939;
    final public int SEARCH_CRITERIA_XML_ITEM               = 19006;
    final public int NAS_CLIENT_ID_ITEM                     = 9223;
    final public int CONTENTINDEX_ACTIVITY_ITEM             = 7479;
    final public int OFFLINE_CONTENTINDEX_ACTIVITY_ITEM     = 7480;
    final public int TM_SPARE_GROUP_ITEM                    = 8590;
    final public int ENABLE_CONTENT_INDEXING_ITEM           = 15922;

    final public int IS_UNLICENSED_MA_ITEM                  = 9228;   
    final public int DATAPATH_HW_ENCRYPTION_ITEM            = 9230;
    final public int LINK_TO_KB_FOR_JPR_PASSWORD_ITEM       = 15921;
    final public int LINK_TO_KB_FOR_JPR_USERNAME_ITEM       = 15920;
    final public int FAST_CONTENT_INDEX_ENGINE_ITEM         = 15923;
    final public int SUBSYSTEM_EVENT_ITEM                   = 15919;
    final public int DIRECTORY_SHARE_PAIR_ITEM              = 16001;
    /**
     * SharePoint version and type codes are small values within their own field. 20 coincides with
     * GUI_ALERT_POPUP_MINOR, so the number alone does not identify the constant.
     */
    final public int CV_APPTYPE_VER_SHAREPOINT_V2           = 20;
    final public int CV_APPTYPE_VER_SHAREPOINT_V3           = 21;
    final public int SP_TYPE_SERVICE_APPLICATION            = 18;
    final public int SP_TYPE_SERVICE_APPLICATION_PROXY        = 19;


    final public int MEDIA_JOB_CYCLE_ITEM                   = 9224;

    final public int JOB_COPY_ATTRIBUTES_ITEM               = 9229;
    /**
     * Copy attributes are single bits and combine with OR, e.g. SIDB | ENCRYPTED = 0x3. Test one
     * with (attrs & CVA_JOB_COPY_ATTR_CRC_CHECKED) != 0.
     */
    final public int CVA_JOB_COPY_ATTR_SIDB                 = 0x00000001;
    final public int CVA_JOB_COPY_ATTR_ENCRYPTED            = 0x00000002;
    final public int CVA_JOB_COPY_ATTR_CRC_CHECKED          = 0x00000004;
    final public int MSG_GET_ARCHIVE_GROUP_JOB               = 9217; 
    final public int ARCHIVE_GROUP_JOB_RETURN                = 9218;
    final public int CONTENT_INDEX_FLAG_ITEM               = 9219;
    final public int CONTENT_INDEX_DATA_STATE               = 9220;
    final public int JOB_CONTENT_INDEXED_TIME_ITEM          = 9231;
    /**
     * The content-index flags run from 0x8 to 0x100, above the three copy-attribute bits, so both
     * sets can share one int without colliding. A new bit in either set must avoid 0x1 through
     * 0x100.
     */
    final public int CVA_AF_CI_SUPPORTED_FLAG               = 0x00000008;
    final public int CVA_AF_CI_REQUIRED_FLAG                = 0x00000010;
    final public int CVA_AF_CI_PARTIAL_FLAG                 = 0x00000020;
    final public int CVA_AF_CI_SUCCESS_FLAG                 = 0x00000040;
    final public int CVA_AF_CI_FAILURE_FLAG                 = 0x00000080;
    final public int CVA_AF_CI_EXPIRED_FLAG                 = 0x00000100;  
    /**
     * Materialization status codes 100 to 103 are consecutive, while PRUNED sits apart at 1000.
     * These are plain codes, not flags.
     */
    final public int SNAPSHOT_MATSTATUS_READY               = 100;
    final public int SNAPSHOT_MATSTATUS_NODATA              = 101;
    final public int SNAPSHOT_MATSTATUS_NODATAVALID         = 102;
    final public int SNAPSHOT_MATSTATUS_PARTIALDATA         = 103;
    final public int SNAPSHOT_MATSTATUS_PRUNED              = 1000;
    
    final public int CLIENT_ASSOCIATION_ITEM                = 9235;
    final public int ACTIVE_NODE_ITEM                = 9236;
    
    final public int AGING_RULE_ARCHIVER_RETENTION_TIME_ITEM  = 9233;
    final public int AGING_RULE_ARCHIVER_RETENTION_TIME_SET_ITEM  = 9234;
    final public int GUI_MESSAGE_FROM_CLIENT_ITEM                              = 15918;

    final public int JOB_DETAIL_REPORT_TYPE_NAME_ITEM          = 9253;
    
    /**
     * The L suffix makes the shift 64-bit: 0x8L << 32 = 0x0000000800000000 (34359738368), which is
     * bit 35. Without it, Java takes an int shift count mod 32, so 0x8 << 32 would stay 8. That is
     * also why this field is a long and not an int.
     */
    final public long DM_COLLECT_USER_IDENTITY      = 0x00000008L << 32;
    final public int ARCHIVE_GROUP_ENABLE_CONTENT_INDEX_ITEM   = 9238;
    final public int ORA_SBT_LIBRARY_ITEM                      = 10604;
    final public int SET_GROUP_HOLIDAY_ITEMS                   = 9240;
    final public int SET_CLIENT_HOLIDAY_ITEMS                  = 9241;
    final public int GROUP_HOLIDAY_ITEM                        = 9243;
    final public int CLIENT_HOLIDAY_ITEM                       = 9244;
    final public int EX_GC_HOLIDAY_ITEM                   = 9242;
    final public int ORACLE_SUBCLIENT_FLAGS_ITEM          = 10047;

    final public int ORA_DATABASE_ID_ITEM              = 10605;
    final public int RMAN_DISK_RATIO_ITEM              = 9239;

    final public int JOB_DETAIL_STREAM_DEST_STREAM_NUMBER            = 2072;
    final public int JOB_DETAIL_STREAM_SRC_BARCODE                   = 2073;
    final public int JOB_DETAIL_STREAM_DEST_BARCODE                  = 2074;
    final public int EXCHANGE_WEBSERVER_SEARCH_URL_ITEM              = 7940;
    final public int EXCHANGE_WEBSERVER_USETO_SEARCH_ITEM            = 7941;
    final public int FCS_SAMPLING                                    = 7942;
    final public int TM_RECALL_RESTORE_JOB_ID_ITEM                   = 9246;
    final public int EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM       = 9247;    
    final public int EXCH_FORCE_RECALL_OWA_USER_ITEM                 = 9248;    
    final public int EXCH_PROXY_EXCHANGE_CLIENT = 9249;
    final public int GLOBAL_ZONE_HOST_ITEM = 9454;
    final public int TM_USER_NAME_ITEM                               = 8186;
    final public int DEFAULT_DOCUMENTATION_URL                       = 15186;
    final public int ARCH_GROUP_ENABLE_AUXCOPY_ENC_ITEM              = 9255;
    final public int JOB_DETAIL_CONTENTINDEX_INFO_ITEM               = 2778;
    
    // dm proxy client items
    final public int DM_PROXY_FILE_EXPIRE			= 10210;
    final public int DM_PROXY_PRUNE_INTERVAL		= 10211;
    final public int DM_PROXY_ENABLE_NFS_SHARE_FOR_EMC = 10212;
    final public int DM_PROXY_STUB_SUBCLIENT_ITEM			= 10200; 
    final public int DM_PROXY_STUB_PATH_ITEM			= 10201;
    final public int DM_PROXY_STUB_ADDRESS_ITEM			= 10202;
    final public int DM_PROXY_STUB_PORT_NUMBER_ITEM			= 10203;
    final public int DM_PROXY_USERNAME_ITEM                 = 10213;
    final public int DM_PROXY_PASSWORD_ITEM                 = 10214;
    
    // information management job history flags
    final public int JMHST_SRM                        = 0x00010000 ;
    /**
     * Job history flags are single bits and combine with OR, e.g. JMHST_BACKUPS | JMHST_SNAPSHOTS
     * = 0x3. JMHST_SRM is bit 16 (0x10000); 0x20 through 0x800 and 0x4000 through 0x8000 are not
     * used by any flag here.
     */
    final public int JMHST_CONSISTENCY_POINTS         = 0x00002000 ;
    final public int JMHST_ILM_CLASS_ONLY             = 0x00001000 ;
    final public int JMHST_MIGRATION                  = 0x00000010 ;
    final public int JMHST_QR_INCREMENTAL_UPDATES     = 0x00000008 ;
    final public int JMHST_QR_VOLUME_CREATION         = 0x00000004 ;
    final public int JMHST_SNAPSHOTS                  = 0x00000002 ;
    final public int JMHST_BACKUPS                    = 0x00000001 ;
    
    final public int MEDIA_ERASABLE_ITEM              = 9221;    

    final public int MSG_GET_RPT_APPTYPES             = 2612;    
    final public int RPT_APPTYPES_ITEM                = 5751;
    final public int RPT_DESC_FILTER_ITEM        = 9363 ; 
    /**
     * Report ids fall in 7705 to 7799, plus FLA_REPORT at 8010. Some of them equal item ids in
     * this file, so a report id only has meaning when read from a report field.
     */
    final public int COMMCELL_GROWTH_REPORT                                    =          7713   ;
    final public int COMMCELL_READINESS_REPORT                                 =          7791   ;
    final public int STORAGE_ASSOCIATION_REPORT                                =          7731   ;
    final public int EVENT_REPORT                                              =          7705   ;
    final public int GUI_AUDIT_REPORT                                          =          7798   ;  
    final public int LICENSE_SUMMARY_REPORT                                    =          7797   ;
    final public int USER_CAPABILITY_REPORT                                    =          7799   ;
    final public int SCHEDULE_VIEW_REPORT                                      =          7710   ;
    final public int SCHEDULE_SUMMARY_REPORT                                   =          7711   ;
    final public int JOBS_HISTORY_REPORT                                       =          7795   ;
    final public int DAILY_BACKUP_REPORT                                       =          7712   ;
    final public int BACKUP_STATUS_TRACKING_REPORT                             =          7714   ;
    final public int BACKUP_HISTORY_REPORT                                     =          7715   ;
    final public int CALENDAR_MIGRATION_REPORT                                 =          7721   ;
    final public int MIGRATION_HISTORY_REPORT                                  =          7717   ;
    final public int QRCREATION_HISTORY_REPORT                                 =          7716   ;  
    final public int DMRECOVERY_HISTORY_REPORT                                 =          7719   ;  
    final public int ONLINE_CONTENT_INDEXING_REPORT                            =          7788   ;
    final public int RESTORE_HISTORY_REPORT                                    =          7720   ;
    final public int CONDENSED_MIGRATION_REPORT                                =          7722   ;
    final public int REPLICA_RECOVERY_REPORT                                   =          7733   ;
    final public int QRRECOVERY_HISTORY_REPORT                                 =          7718   ;
    final public int FILE_REPLICATION_REPORT                                   =          7792   ;
    final public int EXCH_STUB_RECALL_REPORT                                   =          7732   ;  
    final public int SEARCH_RESTORE_HISTORY_REPORT                             =          7789   ;
    final public int ALL_ADMIN_JOBS                                            =          7784   ;
    final public int COMMSERVE_ER_HISTORY_REPORT                               =          7790   ;  
    final public int AUX_COPY_HISTORY_REPORT                                   =          7775   ;
    final public int ARCH_PRUNE_HISTORY_REPORT                                 =          7785   ;
    final public int ARCH_CHECK_HISTORY_REPORT                                 =          7786   ;  
    final public int DOWNLOAD_UPDATES                                          =          7782   ;    
    final public int DISTRIBUTE_UPDATES                                        =          7783   ;
    final public int CONTENT_INDEXING_HISTORY_REPORT                           =          7787   ; 
    final public int JOBS_IN_AGC_REPORT                                        =          7796   ;
    final public int OFFLINE_SNAP_COPY_REPORT                                  =          7741   ;    
    final public int MAGNETIC_LIBRARY_MAINTANENCE_REPORT                       =          7742   ;
    final public int JOBS_ON_MEDIA_REPORT                                      =          7737   ;    
    final public int DATA_RETENTION_FORECAST_REPORT                            =          7738   ; 
    final public int DRIVE_AND_LIBRARY_DETAILS_REPORT                          =          7740   ;
    final public int MEDIA_INFO_REPORT                                         =          7766   ;
    final public int SCRATCH_POOL_REPORT                                       =          7756   ;
    final public int MEDIA_IN_MEDIA_GROUPS_REPORT                              =          7750   ;  
    final public int MEDIA_FOR_RECOVERY_REPORT                                 =          7761   ;     
    final public int MEDIA_SHELF_MANAGEMENT_REPORT                             =          7767   ;  
    final public int ADMIN_SRM_REPORT                                          =          7743   ;
    final public int SRM_DATA_COLLECTION_REPORT                                =          7744   ;    
    final public int INFORMATION_MGMT_JOB_REPORT                               =          7746   ;
    final public int ERASE_BACKUP_ARCHIVE_DATA_REPORT                          =          7757   ;  
    final public int SILO_ARCHIVE_REPORT                                       =          7758   ;
    final public int SILO_RETRIEVE_REPORT                                      =          7759   ;
    final public int DM2_REVIEWSET_POSTING_REPORT                              =          7776   ;
    final public int DM2_REVIEWSET_ACTIVITY_REPORT                             =          7777   ;
    final public int DM2_LEGALHOLD_SUMMARY_REPORT                              =          7778   ;
    final public int DM2_SEARCH_ACTIVITY_REPORT                                =          7779   ;    
    final public int DM2_CHAIN_CUSTODY_REPORT                                  =          7781   ;    
    final public int DM2_REVIEWSET_SUMMARY_REPORT                              =          7793   ;  
    final public int FLA_REPORT                                                =          8010   ;  
    final public int CALENDAR_QR_REPORT                                        =          7723   ;
    final public int MEDIA_EXPORT_REPORT                                       =          7765   ;    
    final public int BACKUPS_ON_MEDIA_REPORT                                   =          7780   ;
    final public int DATA_AGING_TROUBLESHOOTING_REPORT                         =          7739   ;    
    final public int SPARE_MEDIA_GROUP_REPORT                                  =          7725   ;
    final public int MEDIA_IN_STORAGE_POLICY_COPIES_REPORT                     =          7755   ;   
    final public int NAS_BACKUP_ARCHIVE_REPORT                                 =          7770   ; 
    final public int MEDIA_MGT_HOUSEKEEPING_REPORT                             =          7730   ;    
    final public int AGING_REPORT                                              =          7735   ; 
    final public int INCOMPLETE_AUX_COPY_REPORT                                =          7745   ;
    final public int MEDIA_IN_LIBRARY_REPORT                                   =          7760   ;    
    final public int BACKUP_CONFIGURATION_REPORT                               =          7713   ;   
    
    final public int SAVED_REPORT_ITEM                   =		4311		;
    final public int REPORT_ITEM                         =		7340		;
    final public int REPORT_TYPE_ITEM                    =		7341		;
    final public int RECIPIENT_ITEM						          =  7342		;
    final public int RECIPIENTGROUP_ITEM			           =	7351		;
    final public int LAST_HOURS_ITEM                     =   7343		;
    final public int LAST_DAYS_ITEM                      =	 7344		;
    final public int LAST_WEEKS_ITEM                     =	 7343	;
    final public int START_TIME_ITEM                      =		4201		; 
    final public int END_TIME_ITEM					           =   4202		;
    final public int REPORT_FLAGS_ITEM				        =  7704		;
    final public int FORECAST_DATA_AGING_IN_NUM_OF_DAYS_ITEM = 9225    ;
    final public int REPORT_URL_RETURN                       = 7700     ;
    final public int REPORT_URL_ITEM                         = 7701     ;
    final public int REPORT_START_ITEM                       = 7702     ;
    final public int APP_TYPE_FOR_REPORTS_ITEM               = 7709     ;
    final public int APP_TYPE_FOR_REPORTS_ITEM2               = 7708     ;
    final public int CONTAINS_LESS_THAN_MEDIA                = 7726     ;
    final public int SPARE_MEDIA_REPORT_SORT_BY_ITEM         = 7727     ;
    /**
     * Same value as INFORMATION_MGMT_JOB_REPORT (7746), so the two cannot both be case labels in
     * one switch.
     */
    final public int POLICY_ITEM                             = 7746     ;
    final public int POLICY_AND_POLICY_COPY_ITEM             = 7747     ;
    final public int POLICY_AND_POLICY_COPY_ITEM2            = 7346     ;
    final public int MEDIA_DUE_BACK_DAYS_ITEM                = 7728     ;
    final public int MEDIA_RECONCILIATION_ITEM               = 7729     ;
    final public int MEDIA_VTHISTORY_REPORT_ITEM             = 10221    ;
    final public int MEDIA_VTPOLICY_REPORT_ITEM            = 10222    ;

    /* maintainance statistics */
    final public int MSG_GET_ADMIN_JOB_HISTORY            = 5752 ;
    final public int ADMIN_JOB_HISTORY_RETURN             = 5753 ;
    final public int ADMIN_JOB_TYPE_ITEM                  = 5754 ;
    final public int ADMIN_JOB_STATUS_ITEM                = 5755 ;
    final public int ADMIN_JOB_COUNT_ITEM                 = 5756 ;
    final public int AUXCOPY_NEW_MEDIA_ITEM               = 5757 ;
    final public int ARCH_PRUNE_DAYS_ITEM                 = 5758 ;
    final public int ARCH_PRUNE_FORECAST_ITEM             = 5759 ;
    final public int ER_DB_ITEM                           = 5760 ;
    final public int ER_SEND_COUNT_ITEM                   = 5761 ;          
    final public int ADMIN_ATTEMPT_PHASE_ITEM         = 5763;          
    final public int MSG_GET_ADMIN_JOB_ATTEMPT_HISTORY     = 5765;          
    final public int ADMIN_JOB_ATTEMPT_HISTORY_RETURN     = 5766;          
    final public int AGED_DATA_ITEM                       = 5767;          

    
    /* job types */    
    final public int AUX_COPY_JOB        = 13;
    /**
     * Job types share 10 and 11 with OPERATION_LIST_SIDB_STORE_BY_MA and
     * OPERATION_SHARE_SIDB_STORE. A bare value does not say which set it comes from; the field it
     * is carried in decides.
     */
    final public int ARCHIVE_PRUNE_JOB    = 10;
    final public int ER_BACKUP_JOB        = 11;

    final public int MSG_GET_POLICY_N_COPY_LIST                = 5776;          
    final public int POLICY_N_COPY_LIST_RETURN                = 5777;    
    
    final public int MSG_GET_XMEDIA_LIST =                      5770 ;
    final public int XMEDIA_LIST_RETURN =                       5771 ;
    final public int POLICY_COPY_ITEM =                         5772 ;
    final public int XMEDIA_NUM_ITEM =                          5773 ;
    /**
     * These two reuse the values of LAST_DAYS_ITEM (7344) and LAST_HOURS_ITEM (7343), so code
     * matching on the id treats each pair as one item.
     */
    final public int XMEDIA_DAYS_ITEM =                         7344 ;
    final public int XMEDIA_HOURS_ITEM =                        7343 ;
    
    /**
     * Media options are distinct bits (1, 2, 4) and can be combined, e.g. PRESERVE_ACTIVE_MEDIA |
     * LAST_WRITE_TIME = 5.
     */
    final public int PRESERVE_ACTIVE_MEDIA                        = 1;
    final public int LAST_READ_TIME                               = 2;
    final public int LAST_WRITE_TIME                              = 4;

    final public int RPT_FORMAT_ITEM                     =7748;
    final public int RPT_ATTACHMENT_ITEM                 =7749;
    /**
     * 7777 is also DM2_REVIEWSET_ACTIVITY_REPORT, and RPT_STYLESHEET_ITEM's 7778 is also
     * DM2_LEGALHOLD_SUMMARY_REPORT. Neither pair can share one switch.
     */
    final public int RPT_COMPRESS_OPT_ITEM               =7777;
    final public int RPT_IS_ON_CS_ITEM                   =7800;
    final public int RPT_CLIENT_GROUP_ITEM               =7703;
    final public int MSG_GET_SAMPLE_STYLESHEET           =7670;
    final public int MSG_GET_SAMPLE_STYLESHEET_RETURN    =7671;
    final public int RPT_STYLESHEET_ITEM                 =7778;
    final public int RPT_TEXT_DELIM_ITEM                 =7774;             
    final public int RPT_MEDIA_SHELF_ITEM                =7706;
    final public int RPT_IRON_MONTAIN_ID_ITEM            =7707;
    final public int RPT_LOCALE_ITEM                     =7771;
    
    final public int SIDB_BLOCK_SIZE_KB_ITEM                     =9303;
    final public int USE_CSVDE_DISCOVERY_ITEM             = 9261;
    final public int RETRY_FOR_NETWORK_ERRORS_ITEM             = 15915;
    final public int SECURE_AGENT_INSTALL_ITEM            = 16002;

    final public int ENABLE_PASSWORD_CHECK_AT_LOGIN             = 9365;
    
    /* SRM */
    final public int SRM_LAST_ANALYSIS_TIME_ITEM = 8381;
    final public int SRM_SUBCLIENT_MOD_TIME_ITEM = 8382;
    final public int CRYPTO_LIB_VERSION_ITEM = 15913;
    final public int LOG_USER_RCP_ITEM = 2635;
    final public int LOG_USER_GROUP_RCP_ITEM = 2636;
    final public int LOG_EXTERNAL_GROUP_RCP_ITEM = 9289;
    final public int THROTLLING_PARAMETER = 9262;
    
    //Mag library maintenance
    final public int MSG_MAG_LIB_MAINTENANCE = 9280;
    final public int MAG_LIB_MAINTENANCE_RETURN = 9281;
    final public int MOUNT_PATH_CUMULATIVE_SIZE_ITEM = 9282;
    
    final public int LAST_DATE_FRAGMENTATION_ANALYSIS = 9283;
    final public int LAST_DATE_VOL_RECONCILIATION = 9276;
    final public int LAST_ANALYZED_FRAGMENTATION = 9277;
    final public int SUB_TASK_ITEM = 9278;
    final public int OPERATION_MAG_LIB_MAINTENANCE = 146;
    final public int OPERATION_MAG_LIB_VOL_RECON = 148;
	final public int INCLUDE_ARCHIVING_FOLDERS = 9263;
	final public int EXCLUDE_ARCHIVING_FOLDERS = 9264;

    final public int MINING_CLIENT_ITEM = 9457;
    final public int MINING_SUBCLIENT_ITEM = 9461;
    final public int MINING_PROXY_CLIENT_ITEM = 9460;
    final public int MINING_BACKUPSET_ITEM = 9462;
    final public int MINING_APPLICATION_INFO_ITEM = 9467;
    final public int MINING_SQL_INSTANCE_NAME = 9472;
    final public int MINING_SQL_INSTANCE_USERNAME = 9473;
    final public int MINING_SQL_INSTANCE_PASSWORD = 9474;
    final public int DM_USE_FPOLICY = 9270;
    


/**
 * Itemidentifiers for common use in CommCell Console customized messages
 */
    /**
     * Every field in this interface is implicitly public, static and final. Implementing it also
     * brings in the constants of the four superinterfaces. A field here with the same name as one
     * of theirs hides theirs.
     */
    public int SECONDARY_FPOLICY_SERVER_ITEM = 9480;
    public int DATACLASSIFICATION_DB_HOURS = 9269;

    /*
     * DB2 partition items
     */
    public int DB2_AUTO_DETECT_PARTITIONS_ITEM = 13016;
    public int DB2_PARTITION_CLIENT_ITEM = 13017;
    public int DB2_PARTITION_ITEM = 13018;

    public int FSDM_INSTANCE_TYPE_ITEM = 9279;
    public int PATCH_OPERATION_TYPE = 9271;

    public int HTTP_SITE_LOCATION_ITEM = 7965;
    public int HTTP_SITE_USER_NAME_ITEM = 7966;
    public int HTTP_SITE_PASSWORD_ITEM = 7967;

    public int EXTERNAL_DOMAIN_ITEM = 9285;

    public int DB2_CATALOG_PARTITION_ITEM = 13026;
    public int DB2_LOG_PARTITION_STREAMS_ITEM = 13025;
    public int DB2_DATA_STREAMS_THRESHOLD = 13036;
    public int DB2_DATA_PARTITION_STREAMS_ITEM = 13037;
    public int DB2_NODE_ITEM = 13157;

    /*
     * Lotus Notes data migration backfill items and flags
     */
    public int LNDM_BACKFILL_OPTIONS_ITEM = 15911;
    /**
     * These are the single-bit flags 1, 2 and 4, so they combine by OR. Archiving with rules while
     * operating as backfill is 1 | 4 = 5.
     */
    public int CV_LNDM_ARCHIVE_WITH_RULES = 1;
    public int CV_LNDM_OPERATE_AS_BACKUP_AGENT = 2;
    public int CV_LNDM_OPERATE_AS_BACKFILL = 4;
    public int LNDM_BACKFILL_BACKUPTO_TIME_ITEM = 15912;

    public int ENABLE_OCS_BACKUP_ON_AGENT = 9312;
    public int ENABLE_OCS_BACKUP_ON_SUBCLIENT = 9313;

    /*
     * This is used to send OCS authentication parameters
     * to media agent.
     */
    public int OCS_BACKUP_USERNAME_ITEM        = 9314;
    public int OCS_BACKUP_PASSWORD_ITEM        = 9315;

    public int END_USER_CHECK_ITEM = 16003;

    /*
     * If Restricted User is TRUE then non-admin end users
     * will see a subset of data and operations as required to
     * create and operate on subclient level policies.
     */
    public int RESTRICTED_USER_ITEM = 9800;
    /*
     * To view the agent properties on agent right click.
     * set this item on every agent click.
     */
    public int AGENT_PROPERTIES_FLAG            = 9468;

    /*
     * Used for Oracle access method
     */
    public int ORACLE_INSTANCE_DISCOVERY        = 9423;
    public int ORACLE_AFTER_TIME                = 9424;

    /*
     * Commserv record items for filter
     */
    public int COMMCELL_USE_GLOBAL_FILTER_FOR_ALL_SC_ITEM = 9298;
    public int GLOBAL_FILTER_STATE_ITEM = 9297;


    /*
     * to save CVBkpAppProp.cvaFlags
     */
    public int CVA_AUXCOPY_REENCRYPT_DATA_FLAG = 0x00800000;    // 23 bit
    /**
     * This holds 15912, the same number as LNDM_BACKFILL_BACKUPTO_TIME_ITEM.
     * SPDB_V2_BACKUPSET_FLAG_ITEM below (15906) equals BILLABLE_ENTITY_ITEM. Equal ids compare
     * equal whichever name set them.
     */
    public int SPDB_FLAG_ITEM    = 15912;
    /**
     *Set this for LN object store archiving
     */
    public int SPDB_V2_BACKUPSET_FLAG_ITEM = 15906;

    /**
     * Used combinely with AppId and instanceId, and destination copy name
     * to uniquely identify a archive group copy object
     */
    public  int ARCHIVE_GROUP_COPY_NAME_ITEM = 8393;

    /*
     * constants to reperent snap to tape items in CVBkpAppProp
     */
    public int SNAP_TO_TAPE_USE_SOURCE_ITEM     = 9291;
    public int SNAP_TO_TAPE_PROXY_HOST_ITEM     = 9292;
    public int SNAP_TO_TAPE_PROXY_TO_USE_ITEM   = 9293;
    public int ENABLE_RMAN_FOR_TAPE_MOVEMENT    = 16011;
    public int SNAP_TO_TAPE_SELECTED_ENGINE_ITEM   = 9299;
    public int SNAP_TO_TAPE_JOB_COUNT_ITEM      = 9290;
    public int SNAP_TO_TAPE_COPY_ITEM           = 7355;
    public int SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP  = 22010;

    /*
     *  Schedule Message Items
     */
    public int SRM_REPORT_GROUP_NAME_ITEM       = 9403;
    public int SRM_REPORT_TYPE_ITEM             = 9288;
    public int SRM_REPORT_TREND_POINT_ITEM      = 9295;
    public int SRM_REPORT_TREND_INTERVAL_ITEM   = 9296;
    public int SRM_REPORT_GROUP_ITEM            = 9306;
    public int SRM_REPORT_OUTPUT_FORMAT_ITEM    = 9307;
    public int SRM_REPORT_OUTPUT_FOLDER_ITEM    = 9308;
    public int SRM_REPORT_SCHED_ASSOC_ITEM      = 9309;
    public int SRM_REPORT_ITEM                  = 7356;

    public int SRM_REPORT_NAME_ITEM             = 9287;

    public int SRM_REPORT_EXPORT_LOCALE_ITEM    = 9354;
    /*
     * Compliance Search
     */
    public int SRM_BROWSE_REQUEST_ITEM          = 9316;
    /*
     * XML string for summary that needs to get stored in
     * commserv record.
     */
    public int XML_SUMMARY_ITEM                 = 9310;
    public int XML_SUMMARY_END_ITEM             = 9311;

    /*
     * items that identify the destination of a data copy to tape
     * during a baremetal create media operation.
     */
    public int RPT_VT_DEST_LIBRAY_ITEM = 0x0001E47;
    /**
     * The three destination items are 0x1E47, 0x1E48 and 0x1E49, which is 7751 to 7753 in decimal.
     * They are written in hex but share one id space with the decimal items.
     */
    public int RPT_VT_DEST_SHELF_ITEM = 0x0001E48;
    public int RPT_VT_DEST_LOCATION_ITEM = 0x0001E49;

    /*
     * to save increase and decrease size percentage
     * for report calulation
     */
    public int RPT_BK_JOB_SIZE_INCREASE=0X0001E82;
    /**
     * RPT_BK_JOB_SIZE_INCREASE is 0x1E82 = 7810, and this item is 7811.
     */
    public int RPT_BK_JOB_SIZE_DECREASE=0X0001E83;

    /**
     * This is 15908, the same number as RESOURCE_TYPE.
     */
    public int EXCH_MINING_TOOL_PATH_ITEM  = 15908;
    
    /*
     * Virtual Server Backup view
     */
    public int VIRT_SERV_BKUP_VIEW_ITEM = 9320;
    public int VIRTSERV_DISK_KEEP_SNAPS = 9321;
    /*
     * to store real time ftp res
     */
    public int FTP_FTPPROXY_PORT_AND_SERVER_ITEM = 9272;
    public int FTP_FTPPROXY_USERNAME_ITEM = 9273;
    public int FTP_FTPPROXY_PASSWORD_ITEM = 9274;
    public int FTP_FTPPROXY_LOCATION_ITEM = 9275;

    /*
     * Lotus Notes backup options
     */
    public int LN_BACKUP_OPTIONS = 9284;
    
    /**
     * This holds 16003, the same number as END_USER_CHECK_ITEM. A received 16003 matches both
     * names, and the two cannot both be case labels in one switch.
     */
    public int MSSQL_USE_WINDOWS_AUTH_ITEM = 16003;
    public int MSSQL_USERNAME_ITEM = 16004;
    public int MSSQL_PASSWORD_ITEM = 16005;
    public int MSSQL_OVERRIDE_GLOBAL_AUTH_ITEM = 16006;    

    /**
     * Item to specify destaging priority for VM backups
     */
    public int VM_ARCHIVE_RULES_ITEM = 9528;

    /**
     * To specify the transport method (SAN/NBD) for Virtual Server backups
     */
    public int VIRT_SERV_TRANSPORT_MODE = 9478;

    /**
     * Item that is to be set to true in a Rman subclient's CVBkpAppProp
     * if it includes databases that need to have tables
     * backed up separately using a dummy database creation process
     */
    public int ORA_ENABLE_TABLE_BROWSE_ITEM = 0X27CF;
    /*
     * Uniquely identify each installed Updates.
     * we need a individual entry to track down the ID 
     */
    public int UPDATE_AGENT_ID_ITEM = 8059;
    
    /*
     * Installed updates list to show the updates that are installed
     * to the client/agent
     */    
    public int UPDATE_AGENT_LIST_ITEM = 8060;

    /**
     * This is bit 6 (64).
     */
    public  int CVA_BAD_JOB_FLAG = 0x00000040;

    public  int ORACLE_BACKUP_ARCHIVE_LOG_DESTINATIONS = 10607;
    public  int ORACLE_DELETE_ARCHIVE_LOG_DESTINATIONS = 10608;

    public int COMP_POLICY_FAILURE_REASON_NAME_ITEM = 9401;
    public int NETWORK_BROWSE_LEVEL_ITEM = 15901;
    public int JOB_HIGH_PRIORITY_MARK_ITEM = 15905;

    /**
     * Billable entity identification
     */
    public  int BILLABLE_ENTITY_ITEM = 15906;
    /**
     * Resource item
     */
    public  int RESOURCE_ITEM = 15907;

    /**
     * Resource Type
     */
    public  int RESOURCE_TYPE = 15908;
    
    /**
     * Item to specify the second storage policy to archive logs to
     */
    public int ORACLE_ARCHLOG_SECOND_COPY_ITEM = 0X000027D0;

    /*
     * CV AppId used for tracking Application group 
     * objects
     */
    public int BROWSE_APP_ID = 9415;    
    
    public int ARCH_MEDIA_REFRESH_PROP_HEADER_ITEM = 9434;

    /**
     * This is bit 51 (1L << 51). The literal needs the L suffix and a long field because it is far
     * above Integer.MAX_VALUE. Narrowing it to int gives 0.
     */
    public long SYMBOLIC_LINK_SUPPORT = 2251799813685248L;
    public int READ_BUFFER_SIZE_ITEM = 9445;

    public int SHAREPOINT_WEBSERVER_URL_ITEM          = 7975;
    public int SHAREPOINT_WEBSERVER_USERNAME_ITEM     = 7976;
    public int SHAREPOINT_WEBSERVER_USERPASS_ITEM     = 7977;
    public int ENABLE_ONLINE_SEARCHING_ITEM           = 7978;

    public int SKIP_META_FILE_CREATION_ITEM = 9450;

    /**
     * items for reporting
     */
    public int RPT_SCHEDULER_GUI_ITEM = 0X001E4A;
    /**
     * RPT_SCHEDULER_GUI_ITEM above is 0x1E4A = 7754, the next number after the destination items.
     * The two port values here are just 1 and 2, not item ids.
     */
    public int RPT_HTTP_PORT = 0X0000001;
    public int RPT_HTTPS_PORT = 0X0000002;
    /**
     * 0x3B53 = 15187. The SSL port item is 0x3B56 = 15190, and the email flags item is 0x3B57 =
     * 15191.
     */
    public int RPT_IIS_SERVER_PORT_ITEM = 0X003B53;
	public int RPT_IIS_SERVER_SSL_PORT_ITEM = 0X003B56;
    public int EMAIL_IIS_FLAGS_ITEM = 0X003B57;

    public int ENABLE_FILE_LEVEL_ANALYTICS_LICENSE_ITEM = 16015;
    
    /**
     * Item to hold the name of the database instance associated
     * with the Lotus Notes subclient
     */
    public int DATABASE_INSTANCE_NAME_ITEM = 9456;

    /**
     * 32768 = 0x8000, which is bit 15.
     */
    public int OPERATION_MEDIA_REFRESHING = 32768;

	public final static int MINI_SRM_CLIENT = 16026;
	public final static int VIRTUAL_SERVER_DISCOVERED_CLIENT = 16027;
	public final static int EDC_DISCOVERED_CLIENT = 16028;
	public final static int SPECIAL_CLIENT_STATUS_FLAG = 16029;
	public final static int OUTLOOK_ADDIN_CLIENT = 16031;
    public final static int ENABLE_AGENT_FOR_SRM = 16016;
	public final static int CLIENT_OWNER_NAME_ITEM = 16030;

    public final static int DM_INCLUDE_SRM_ACTION_ITEM = 10215;
    public final static int DOCUMENTUM_DB2_DATABASE_NAME_ITEM = 9469;
    public final static int ENABLE_FILE_ARCHIVER_FLAG = 2;
    public final static int ENABLE_ARCHIVER_GLOBAL_FLAG = 9470;

    /**
     * 0xF = 15, which is the low four bits all set.
     */
    public final static int CDR_ENGINE_ID = 0xF;
    /**
     * 0x79 = 121 and 0x7A = 122, consecutive values.
     */
    public final static int CV_APPTYPE_COMMNET_SERVER = 0x00000079;
    public final static int CV_APPTYPE_COMMNET_AGENT = 0x0000007A;

    /**
     * Item to hold the Agentless auto discovery of vms policy name
     */
    public int AGENTLESS_POLICY_NAME_ITEM = 16035;

    /**
     * Item for SharePoint Virtual Server
     */
    public int SHAREPOINT_DA_DESTINATION_ITEM           = 9378;
    public int SHAREPOINT_DA_USER_ACCOUNT_ITEM          = 9379;
    public int SHAREPOINT_DA_USER_PASSWORD_ITEM         = 9380;
    public int SHAREPOINT_SQL_INSTANCE_ITEM             = 9394;
    public int SHAREPOINT_CONFIG_DB_ITEM                = 9395;

    /*
     * Active Directory restore items
     */
    public int AD_RESTORE_DUMP_PATH_ITEM = 9382;
    public int AD_RESTORE_DEST_SERVER_ITEM = 9383;
    public int AD_RESTORE_DEST_SERVER_PORT_ITEM = 9384;
    public int AD_RESTORE_USER_ACCOUNT_ITEM = 9385;
    public int AD_RESTORE_USER_PASSWORD_ITEM = 9386;

    /**
     * This is bit 40 (1L << 40). It has to be tested against a long flag word, since narrowing it
     * to int gives 0.
     */
    public long APPLE_DOUBLE_SUPPORT = 1099511627776L;
    public int OFFLINE_MINING_LICENSE_ITEM = 10230;
    public int PROP_PROXY_FS_CLIENT_ID_ITEM = 9396;
    public int PRECFG_CLIENT_ID_ITEM = 15583;
    public int PRECFG_WBA_FLAG_ITEM = 15584;

    public int WEB_SEARCH_SERVICE_URL_ITEM = 16025;

    public int WEB_SEARCH_SERVER_HOSTNAME_ITEM = 16024;

    public int FTP_CS_CACHE_UNIX_TIMESTAMP = 11904;




    /**
     * 0x96F = 2415 and 0x970 = 2416.
     */
    public static final int COMPLIANCE_DELEGATION_USER_ITEM = 0X0096f;
    public static final int COMPLIANCE_DELEGATION_USER_GROUP_ITEM = 0X00970;

    public static final int CLIENT_SC_ENCRYPT_SUMM_ITEM = 7178;
    public static final int CLIENT_CVD_PORT_NUMBER = 9193;
    public static final int CLIENT_EVMGRC_PORT_NUMBER = 9194;

	/**
     * Modified timestamp of an entity
     */
	public static final int LAST_MODIFIED_TIME = 0X00002504;

    /**
     * This is bit 62 (1L << 62), the highest bit that still leaves a long positive.
     */
    public static final long SHAREPOINT_USE_DIRECT_ACCESS_ENTITY = 4611686018427387904L;

    public static final int BKUP_WKSTA_DEL_FILES_ITEM = 8581;

    /**
     * Unlike its neighbours this is not a single bit. It sets bits 61, 34, 18, 16, 11 and 9, so
     * (flags & RULES_FLAG) != 0 is true when any one of them is set. Only (flags & RULES_FLAG) ==
     * RULES_FLAG checks that all six are set.
     */
    public static final long RULES_FLAG = 2305843026393893376L;

    public static final int FAN_IN_BACKUPSET_ITEM = 8582;

    public static final int EXCH_VERSION_ITEM = 16044;

	/**
     * File system property items
     */
    public final static int UNIX_FS_SUBCLIENT_PROPERTY = 9494;
    /**
     * The two masks are separate bits, so a value with both set is 3.
     */
    public final static int UNIX_FS_MTIME_MASK = 0x00000001;
    public final static int UNIX_FS_CTIME_MASK = 0x00000002;	
    public static final int JOB_DETAIL_EXTERNAL_IDENTIFIER = 9492;
    /**
     * This is bit 10 (1024).
     */
    public final static int CV_FLAG_ADDIN_CLIENT_GROUP = 0x00000400; //client group assigned to root cell for mining

    public static final int IS_KEEP_PAST_EXPIRY_ITEM = 16045;
    public static final int PAST_EXPIRY_DAYS_ITEM = 16046;

    public static final int CELERRA_CONTROL_STATION_ITEM = 16049;
    public static final int CELERRA_USER_NAME_ITEM = 16050;
    public static final int CELERRA_PASSWORD_ITEM = 16051;
    public static final int CONTENT_STORE_MEMBER_SERVER_ITEM = 16052;
	public static final int ENABLE_STUBBING_ITEM = 9497;
    public static final int CLIENT_HAS_ARCHIVER_ENABLED_ITEM = 10237;
    public static final int ARCH_SIDBSTORE_NAME_NAMEITEM = 9372;

    /**
     * Item to identify the properties of a backup that was done
     * using a VSS snapshot.
     */
    public final static int VS_SNAP_FLAGS = 9499;
    /**
     * These are the separate bits 1, 2 and 4. Collecting VSS metadata together with truncating SQL
     * logs gives 1 | 4 = 5.
     */
    public final static int COLLECT_VSS_META_DATA = 0x000001;
    public final static int TRUNCATE_EXDB_LOGS = 0x000002;
	public final static int TRUNCATE_SQL_LOGS = 0x000004;

    public final static int IS_SUBCLIENT_TURBO_ITEM = 9519;
    public final static int ARCHIVE_GROUP_DFM_SERVER_ITEM = 9524;
    public final static int DFM_PROVISION_POLICY_ID_ITEM = 9526;
    public final static int DFM_RESOURCE_POOL_ID_ITEM = 9527;

	public static final int VIRTUAL_ENTITY_FLAGS = 16054;
	/**
	 * The first three flags are the separate bits 1, 2 and 4, and VIRTUAL_MACHINE_BACKEDUP is bit
	 * 9 (512). A virtual machine marked as backed up gives 1 | 512 = 513.
	 */
	public static final int VIRTUAL_MACHINE = 0x00000001;
	public static final int VIRTUAL_MACHINE_TEMPLATE = 0x00000002;
	public static final int ESX_SERVER = 0x00000004;
	public static final int VIRTUAL_MACHINE_BACKEDUP = 0x00000200;

    /**
     * Item to indicate if 'reboot if required option' 
     * in the new InstallUpdatesWizard in Media Management GUI needs to be hidden
     */
    public final static int HIDE_REBOOT_OPTION_INSTALLUPDATES_GUI_ITEM = 9530;


	/**
     * Media refresh reason items from Media Arrangement Utilities MRA Wizard
     */
    public final static int MEDIA_REFRESH_OPERATION_RESPONSE_RETURN = 9598;
    public final static int MEDIA_REFRESH_SELECTED_MEDIA_ITEM = 9599;
    public final static int MEDIA_REFRESH_REQUIRED_MEDIA_ITEM = 9600;
    public final static int MEDIA_REFRESH_REASON_RECONFIRM_ITEM = 9601;

	public static final int COMMSERV_SURVEY_FREQ = 9585;
	public static final int COMMSERV_SURVEY_MAILID = 9586;

	public final static int ENABLE_AUTO_DISCOVERY = 0;
	/**
     * Application data auto discovered and content available item 
     */
    public final static int AUTO_DISCOVER_CONTENT_ENABLED_ITEM = 16013; 

    /**
     * Automatically discovered or manually added client item
     */
    public final static int AUTODISCOVERED_OR_MANUAL_ITEM = 9444;

	public final static int HOSTED_EXCHANGE_ITEM = 9451;

    /**
     * 0x3CC2 = 15554.
     */
    public final static int DAG_NAME_ITEM = 0x00003CC2 ;
    public final static int MSEXCHANGE_14_VERSION = 14;
    public final static int MSEXCHANGE_DAG_VERSION = 1000;

    /**
 *  preference items, as part of dialog content.
 */
	public static interface CAP {
	    /**
	     * Fields of a nested interface are public, static and final even where the modifiers are
	     * left out. The first three are therefore as public as the rest. The values run from 0 to
	     * 6 with no gaps.
	     */
	    final static int CAP_NO = 0;
	    final static int CAP_SCHEDULE = 1;
	    final static int CAP_ALERT = 2;
	    final static int CAP_CLIENT_GROUP = 3;
	    public final static int CAP_SUBCLIENT_POLICY = 4;
	    public final static int CAP_PSUEDOCLIENT_CREATE = 5;
	    public final static int CAP_ADMIN = 6;
	}

	public static class CliCreateStruct {
	    /**
	     * A class declared inside an interface is implicitly public and static. These fields are
	     * constants numbered 0 to 3 in declaration order, not per-instance state.
	     */
	    public final static int flags = 0;
	    public final static int restoreSrcFileType = 1;
	    public final static int scriptPath = 2;
	    public final static int restoreSrcFile = 3;
	}
	/*
	 * Oracle Instance
	 */
	static public interface OracleInstanceFlag {
	    /**
	     * Fields of a nested interface are implicitly public, static and final. The values run 0,
	     * 1, 2.
	     */
	    static final int INSTANCE_OLD = 0;
	    static final int INSTANCE_RAC_DB = 1;
	    static final int INSTANCE_RAC_INSTANCE = 2;
    }
	
	public static final int SHOW_ORACLE_RESTORE_WARNING_ITEM = 10255;
	
	/**
	 * Virtual server backup view constants
	 */
	public static enum VirtualServerBackupViewLevelType {
	    /**
	     * ordinal() follows declaration order, from 0 for UNKNOWN to 3 for DISK. Inserting or
	     * reordering entries changes every ordinal after that point.
	     */
	    APP_VIRTSERV_UNKNOWN_VIEW_LEVEL,        
	    APP_VIRTSERV_FILE_VIEW_LEVEL,
	    APP_VIRTSERV_VOLUME_VIEW_LEVEL, 
	    APP_VIRTSERV_DISK_VIEW_LEVEL
	};

	/*
	 * Used by reports to get CDR Folder
	 */
	public static final int GET_CLIENTS_FOR_CDR_COPYBACK = 0x00000020;

	public static final int NEEDS_MORE_CONFIG_ITEM = 2234;

	public static final int VIRTUAL_SERVER_USER_NAME_ITEM = 9373;
	public static final int VIRTUAL_SERVER_MACHINE_NAME = 9402;
	public static final int VIRTUAL_SERVER_ESX_SERVER_NAME = 9374;
	public static final int VIRTUAL_SERVER_PASSWORD_ITEM = 9375;
	public static final int VIRTUAL_SERVER_ESXSERVER_FOR_VC_NAME = 9405;
	public static final int VIRTUAL_SERVER_DATA_CENTER_NAME = 9408;
	public static final int VIRTUAL_SERVER_DATA_STORE = 9409;
	public static final int VIRTUAL_SERVER_HOST_OR_CLUSTER = 9410;
	public static final int VIRTUAL_SERVER_NETWORK_SETTINGS = 9411;
	public static final int VIRTUAL_SERVER_NETWORK_FOLDER_NAME = 9412;
	public static final int VIRTUAL_SERVER_TOTAL_SIZE = 9413;
	public static final int VIRTUAL_SERVER_AVAILABLE_SIZE = 9414;

	public static final int BACKUP_THROTTLE_CHECK_EVERY_IO_ITEM = 9388;
	

	public final static int SHAREPOINT_SQL_LOCATION_ITEM = 9360;
	public final static int ORACLE_AUTO_SCRIPT_PREVIEW_ITEM = 9345;
	public final static int COMPLIANCE_ID_ITEM = 9347;
	public final static int COMPLIANCE_DIRECTOR_ITEM = 7357;
	public final static int MATADOR_AVAILABLE_ITEM = 15902;
	public final static int JOB_PICKED_FOR_SNAP_TO_TAPE_ITEM = 9361;
	public final static int JOB_OPTYPE_ITEM = 9362;
	/**
	 * 0x98 = 152, one below OPERATION_SEAL_SIDB_STORE (153).
	 */
	public final static int OPERATION_PICK_FOR_SNAP_TO_TAPE = 0X98;
	public final static int ENABLE_SQL_INSTANCE_AUTO_DISCOVERY = 9376;
	public static final int OPERATION_SEAL_SIDB_STORE = 153;
	
	public final static int EXCHANGE_OWA_URL_ITEM = 9346;
	public final static int REMOTE_BROWSE_SESSION_ID_ITEM = 15499;
	
	public final static int RETENTION_FLAG_ITEM = 9367;
	public final static int EX_DC_DB_FILE_LOCATION_ITEM = 15498;
	public final static int GENERATE_EX_ACTIVITY_LOG = 9389;

	/*
	 * Accelis exchange application type.
	 * application id for queue vault
	 */
	public static final int APPTYPE_CI_W2K_XMB = 0x0000006B;
	

	/**
     * Exchange Delegate Information flag item
     */
	public static final int EXCH_COLLECT_DELEGATE_INFO_ITEM = 16008;
	public static final int EXCH_DO_NOT_SINGLE_INSTANCE_EMAIL_ITEM = 16009;
	
	public static final int PRUNE_SRM_DATA = 16010;

	
	public final static int FSDM_END_USER_ERASE_FOLDERS = 9370;
	public final static int FSDM_ENABLE_ERASE_DATA = 9387;
	
	public final static int CACHE_PRUNING_TIME_ITEM = 16032;
	
    /*
     *  Item for restore item size.
     */
	public final static int RESTORE_ITEM_8_0 = 22001;
	public final static int RESTORE_ITEM_9_0 = 22002;
	
	/*
     * Client&Server Message Item
     */
	public static final int JOB_XML_INFO_ITEM = 9368;
	/**
	 * This is bit 39 (0x8000000000 = 549755813888). POSTGRES_LOG_BACKUP holds the same bit, so the
	 * bit by itself cannot tell the two apart.
	 */
	public static final long MY_SQL_LOG_BACKUP = 0X8000000000L;
	public static final long POSTGRES_LOG_BACKUP = 0X8000000000L;

	public final static int ORA_TABLE_RESTORE_IMPORT_OPTIONS_ITEM = 9341;

	/**
	 * This is bit 19 (0x80000 = 524288). LEGAL_HOLD_BACKUPSET below is bit 7 (128).
	 */
	public static final int CVA_LEGAL_HOLD_FLAG = 0x00080000;
	public final static int LEGAL_HOLD_BACKUPSET = 0x00000080;
	
	/**
	 * This is 15907, the same number as RESOURCE_ITEM.
	 */
	public final static int ENABLE_SNAP_BACKUPS_ITEM = 15907;
	
	// item for copy
	public final static int ARCHIVE_GROUP_COPY_SILO_BACKUPSET_ITEM = 9333;
	public final static int ARCHIVE_GROUP_COPY_SILO_SUBCLIENT_ITEM = 9334;
	public final static int ARCHIVE_GROUP_COPY_SILO_APPTYPE_ITEM = 9335;
	public final static int ARCHIVE_GROUP_COPY_SILO_CLIENT_ITEM = 9336;
	public final static int ARCHIVE_GROUP_COPY_SILO_INSTANCE_ITEM = 9435;
	public final static int ARCHIVE_GROUP_TIMEZONE_TYPE_ITEM = 9420;
	public final static int ARCHIVE_GROUP_TIMEZONE_ITEM = 9421;
	public final static int ARCHIVE_GROUP_TIMEZONE_ID_ITEM = 9448;
	public final static int ARCHIVE_GROUP_COPY_GLOBAL_DEDUPE_POLICY_ITEM = 9479;
	public final static int ARCHIVE_GROUP_COPY_SEAL_STORE_ITEM = 9481;
	public final static int ARCHIVE_GROUP_HIDE_INACTIVE_SP_ITEM = 9482;
	public final static int BACKUP_SILO_COPY_ID_ITEM = 9294;

	// item for audit trail retention
	public final static int GUI_AUDIT_TRAIL_RETENTION_CRITICAL_ITEM = 10301;
	public final static int GUI_AUDIT_TRAIL_RETENTION_HIGH_ITEM = 10302;
	public final static int GUI_AUDIT_TRAIL_RETENTION_MEDIUM_ITEM = 10303;
	public final static int GUI_AUDIT_TRAIL_RETENTION_LOW_ITEM = 10304;

	// Oracle Table level restore related item
	public static final int ORA_TABLE_AUXILIARY_INSTANCE = 0x00000001;
	public static final int ORA_TABLE_DROP_TABLE = 0x00000002;
	public static final int ORA_TABLE_IS_TABLE_RESTORE = 0x00000004;
	public static final int ORA_TABLE_RESTORE_OPTIONS_ITEM = 9340;
	public static final int ORA_TABLE_RESTORE_DATABASE_NAME_ITEM = 9337;
	public static final int ORA_TABLE_RESTORE_PFILE_ITEM = 9338;
	public static final int ORA_TABLE_RESTORE_CLIENT_ITEM = 9342;
	public static final int ORA_TABLE_RESTORE_IMPORT_DATABASE_ITEM = 9339;
	public static final int ORA_TABLE_RESTORE_STAGING_PATH_ITEM = 9343;
	public static final int ORA_TABLE_RESTORE_DB_CLIENT_ITEM = 9364;
	
	public static final int ORACLE_RESTORE_TOFROM_TIME_IDID_ITEM = 9397;
	
	/**
	 * 0x100 = 256, which is bit 8.
	 */
	public static final int SILO_BACKUPSET = 0X0000100;
	
	

	public final static int SNAP_BACKUP_MA_INSTALLED_ITEM = 9349;
	public static final int SNAP_FAILURE_ACTION_ITEM = 15904;
	public static final int MYSQL_INSTANCE_RESTORE_ITEM = 9359;
    public final static int ORACLE_SAP_EXE_FOLDER_ITEM = 10057;
	public final static int ORACLE_LIBRARY_LOCATION_ITEM = 10058;

    public final static int DISABLE_YEARLY_ARCHIVE_INDEX			= 16053;
    public final static int OPTIMIZE_DATA_FOR_SEARCH			= 16014;// Optimize data for search	
}
