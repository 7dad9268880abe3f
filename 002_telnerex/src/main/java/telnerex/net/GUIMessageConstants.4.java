package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Constants shared by the GUI network layer. Implementing this interface brings these names, and
 * those of the four extended interfaces, into scope unqualified. A field declared here with the
 * same name as an inherited one hides it. The int fields are compile-time constants, so code that
 * uses them copies the value in when it is compiled. A changed number only takes effect once that
 * code is recompiled. Numbers are unique only within one family, not across the interface. 35 is
 * both PATCHUPDATE and MSG_GET_BACKUP_SETS, and 36 is both PATCHDOWNLOAD and MSG_SET_SUB_CLIENTS.
 * A bare value therefore cannot tell which family it came from.
 */
public interface GUIMessageConstants extends SubclientPoliciesConstants, ClientGroupConstants, AppTypes, SIMIds {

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

}
