package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * All constants of the extended interfaces are visible through this one. A name declared in two of
 * them makes an unqualified use ambiguous, and that use fails to compile. The values are
 * compile-time constants inlined into each reader, so a changed value reaches other classes only
 * after they are rebuilt.
 */
public interface GUIMessageConstants extends
						SubclientPoliciesConstants, ClientGroupConstants, AppTypes, SIMIds
{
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
	long RUN_PRESNAP_ON_PROXY = (long) 0x20000000000L;
	long RUN_POSTSNAP_ON_PROXY = (long) 0x40000000000L;
	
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
}
