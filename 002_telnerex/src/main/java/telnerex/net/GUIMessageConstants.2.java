package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

// Message, item and operation constants used by the GUI protocol, covering DB2, Oracle,
// media management, library and drive, scheduling, locking and share-type values.
public interface GUIMessageConstants extends SubclientPoliciesConstants,ClientGroupConstants,AppTypes,SIMIds
{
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


}
