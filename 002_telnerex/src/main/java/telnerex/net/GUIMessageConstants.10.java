package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Every field here and in the four superinterfaces is implicitly public static final, and each is
 * a compile-time constant. Its value is copied into every class that reads it, so changing a
 * number takes effect there only after those classes are recompiled. If two superinterfaces
 * declare a field with the same name, an unqualified use of that name through this interface will
 * not compile, because it is ambiguous.
 */
public interface GUIMessageConstants
                            extends SubclientPoliciesConstants,
                                    ClientGroupConstants,
                                    AppTypes,
                                    SIMIds
{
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
} // end of interface GUIMessageConstants
