package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * GUI message constants.
 */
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

}
