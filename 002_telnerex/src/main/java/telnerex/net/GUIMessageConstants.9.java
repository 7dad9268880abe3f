package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * GUI message types
 *
 */
public interface GUIMessageConstants extends SubclientPoliciesConstants,
            ClientGroupConstants, AppTypes, SIMIds {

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
}
