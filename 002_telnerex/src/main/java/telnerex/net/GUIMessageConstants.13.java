package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Itemidentifiers for common use in CommCell Console customized messages
 */
public interface GUIMessageConstants extends SubclientPoliciesConstants,
                                             ClientGroupConstants,
                                             AppTypes, SIMIds {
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
