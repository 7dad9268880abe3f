package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * This interface contains the constants used for GUI Message codes as well as
 * encapsulate item ids used in the GUI Message requests and response. These
 * constants are grouped and organized logically rather than numerically.
 * 
 * 
 */
public interface GUIMessageConstants extends
		SubclientPoliciesConstants, 	ClientGroupConstants,
		AppTypes, SIMIds {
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
}
