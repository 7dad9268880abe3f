package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

// This file is one section of the GUIMessageConstants interface. This section declares
// constants for GUI message items, event report flags, restore options and drive, library
// and media properties.
public interface GUIMessageConstants extends SubclientPoliciesConstants,
                                             ClientGroupConstants,
                                             AppTypes,
                                             SIMIds

{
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


}
