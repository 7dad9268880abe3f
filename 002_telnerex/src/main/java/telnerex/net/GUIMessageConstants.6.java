package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Every field here is implicitly public static final, and each is a compile-time constant, so
 * callers compile the number in. Changing a value only takes effect in classes recompiled against
 * it. Constants from the four extended interfaces are merged into this one. A field added here
 * with the same name as one in an inherited interface hides that one. Two inherited interfaces
 * that both declare a name make an unqualified use of it a compile error.
 */
@SuppressWarnings({"ClassNamePrefixedWithPackageName", "UtilityClass"})
public interface GUIMessageConstants
    extends SubclientPoliciesConstants, ClientGroupConstants, AppTypes, SIMIds
{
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
}
