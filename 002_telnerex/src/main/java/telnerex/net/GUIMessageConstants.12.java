package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Constant declarations for GUI message, operation, item and report identifiers.
 */
public interface GUIMessageConstants extends SubclientPoliciesConstants , ClientGroupConstants,AppTypes, SIMIds
{  
	
	
	/* operations */
    final public int OPERATION_LOOKUP_SIDB_STORE = 8;
    /**
     * OPERATION_* codes are small numbers, 8 to 11 here and 141 to 148 further down, kept apart
     * from the four- and five-digit item ids.
     */
    final public int OPERATION_UPATE_ACCESS_PATH_AND_CLIENT_ID = 9 ;
	final public int OPERATION_LIST_SIDB_STORE_BY_MA = 10 ;
    final public int OPERATION_SHARE_SIDB_STORE = 11 ;
	
	final public int ARCHIVE_DEST_ITEM				= 10603;
	final public int SINGLE_INSTANCING_ITEM 		= 15947;

	// default installation options
	final public int NO_VALID_IDAS_PRESENT_ITEM   = 7935;
	final public int FAST_SERVER_INSTALLED_ITEM   = 7936;
	final public int DESKTOP_SERVER_INSTALLED_ITEM = 7937;
	
	/**
	 * AD_EX_* values are small option codes, not item ids. 12, 13 and 17 are taken, so a new
	 * option needs a different number.
	 */
	final public int AD_EX_AUTO_AUX_COPY = 12;
	final public int AD_EX_IGNORE_RUN_JOBS_ON_INSTALL = 13;
    final public int AD_EX_UPDATE_UPGRADE_CLIENTS = 17;
	
	/* items */
	final public int LNDM_VERSION_ITEM = 15946;
	
	final public int TM_ACTION_DELAY_TIME_ITEM = 9203;
	final public int TM_ACTION_QUIT_TIME_ITEM  = 9204;
	
	final public int TM_ACTION_TYPE_ITEM = 9205;
	
	/**
	 * Operation codes 141 to 144, 146 and 148 are taken in this file. 142 is declared further down
	 * beside PIN_EXPIRE_TIME_ITEM, so check both places before picking a new code.
	 */
	final public int OPERATION_RESET_QUIT_TIME = 141;
	final public int OPERATION_RECALL_DONE = 143;
	final public int OPERATION_RECOPY = 144;


	/* values */
	final public int TM_ACTION_TYPE_NONE = 0;
	/**
	 * TM_ACTION_TYPE_* are sequential codes carried in TM_ACTION_TYPE_ITEM, with NONE at 0. They
	 * are not bit flags: REGULAR | RECALL gives 3, which no constant defines.
	 */
	final public int TM_ACTION_TYPE_REGULAR = 1;
	final public int TM_ACTION_TYPE_RECALL = 2;
	
	final public int PIN_EXPIRE_TIME_ITEM = 9202 ;
	final public int OPERATION_RECALL_TAPES = 142 ;
	
	/* Exchange 12 related */	
	final public int E12_APPTYPE_FLAGS_ITEM = 15552;
	final public int E12_VERSION_ITEM       = 15553;
	final public int TM_RECALL_ACTION_EXPIRATION_TIME_ITEM = 9206;
	
	final public int TM_RECALL_REASON_ITEM = 9207;
	final public int DRIVE_ATTRIBUTE_PROPERTY_ITEM = 9208;
	final public int MSG_UNREGISTER_QNET    = 15938;
	final public int MSG_SET_PRIMARY_SERVER_QNET    = 15914;
	final public int RPT_IIS_SERVER_NAME_ITEM		 = 15181	;
	final public int RPT_IIS_SERVER_INSTALL_LOCATION_ITEM	= 15182 ; 
	final public int RPT_IIS_SERVER_USER_NAME_ITEM			= 15183	;
	/**
	 * This is the id of the field that carries the password, not the password itself.
	 */
	final public int RPT_IIS_SERVER_USER_PASSWORD_ITEM	= 	15184 ;		
	final public int RPT_IIS_SERVER_SELECTED_ITEM	= 	15185 ;	
	
	/**
	 * Request and reply ids come in pairs one apart, here 15942/15943. The same pattern holds for
	 * 5752/5753, 5765/5766, 5770/5771, 5776/5777, 7670/7671, 9217/9218 and 9280/9281.
	 * DR_APPID_ITEM at 15934 is not part of the pair.
	 */
	final public int MSG_GET_DR_APPID	   	 = 15942;
	final public int MSG_RET_DR_APPID		 = 15943;
	final public int DR_APPID_ITEM	         = 15934;
	
	final public int ONE_TOUCH_START_TIME	 = 9209;
	final public int ONE_TOUCH_END_TIME		 = 9210;
	/**
	 * The _MB in the name describes the value carried under this id; 9211 is the item id, not a
	 * size. The same holds for the size, time and day items elsewhere in this file.
	 */
	final public int MOUNT_PATH_CHUNK_FILE_INCR_SIZE_MB	 = 9211;
	
	final public int SEARCH_SAVE_PATH_ITEM = 2557;
	final public int AUXCOPY_COPY_MOST_RECENT_FULL_ITEM     = 9212;
	final public int MEDIA_CONTENTS_JOB_PHYSICAL_BYTES_ITEM = 9213;
	final public int CONTENT_INDEXING_ITEM                  = 7352;
	final public int LIBRARY_PNP_MIN_DISK_SIZE_ITEM         = 9214;
    final public int MSG_GET_AGC_SUBCLIENT_ASSOCIATIONS_BY_APP_TYPE = 9215;

    final public int GUI_ALERT_LEVEL_ITEM                        = 2070;
    /**
     * Alert levels rise in steps of 20, from INFO at 0 to CRITICAL at 60. They are values carried
     * in GUI_ALERT_LEVEL_ITEM, not item ids.
     */
    final public int GUI_ALERT_POPUP_INFO                         = 0;
    final public int GUI_ALERT_POPUP_MINOR                        = 20;
    final public int GUI_ALERT_POPUP_MAJOR                        = 40;
    final public int GUI_ALERT_POPUP_CRITICAL                     = 60;
    final public int TM_ACTION_UNIX_START_TIME_ITEM        = 8579;
    final public int TM_ACTION_UNIX_END_TIME_ITEM          = 8580;
    final public int POWER_SEARCH_INSERT_ID                       = 19005;
    /**
     * 0x40000000 is bit 30, the highest bit a positive int can hold. A flag one bit higher would
     * be 0x80000000, which is negative as an int.
     */
    final public int LOCAL_HOST_MIGRATION                         = 0x40000000;
    
    final public int LIST_MEDIA_FROM_RESTORE_ITEM           = 9216;
    final public int JOB_HIGH_WATERMARK_ITEM                = 7938;
    final public int JOB_LOW_WATERMARK_ITEM                 = 7939;
    final public int SEARCH_CRITERIA_XML_ITEM               = 19006;
    final public int NAS_CLIENT_ID_ITEM                     = 9223;
    final public int CONTENTINDEX_ACTIVITY_ITEM             = 7479;
    final public int OFFLINE_CONTENTINDEX_ACTIVITY_ITEM     = 7480;
    final public int TM_SPARE_GROUP_ITEM                    = 8590;
    final public int ENABLE_CONTENT_INDEXING_ITEM           = 15922;

    final public int IS_UNLICENSED_MA_ITEM                  = 9228;   
    final public int DATAPATH_HW_ENCRYPTION_ITEM            = 9230;
    final public int LINK_TO_KB_FOR_JPR_PASSWORD_ITEM       = 15921;
    final public int LINK_TO_KB_FOR_JPR_USERNAME_ITEM       = 15920;
    final public int FAST_CONTENT_INDEX_ENGINE_ITEM         = 15923;
    final public int SUBSYSTEM_EVENT_ITEM                   = 15919;
    final public int DIRECTORY_SHARE_PAIR_ITEM              = 16001;
    /**
     * SharePoint version and type codes are small values within their own field. 20 coincides with
     * GUI_ALERT_POPUP_MINOR, so the number alone does not identify the constant.
     */
    final public int CV_APPTYPE_VER_SHAREPOINT_V2           = 20;
    final public int CV_APPTYPE_VER_SHAREPOINT_V3           = 21;
    final public int SP_TYPE_SERVICE_APPLICATION            = 18;
    final public int SP_TYPE_SERVICE_APPLICATION_PROXY        = 19;


    final public int MEDIA_JOB_CYCLE_ITEM                   = 9224;

    final public int JOB_COPY_ATTRIBUTES_ITEM               = 9229;
    /**
     * Copy attributes are single bits and combine with OR, e.g. SIDB | ENCRYPTED = 0x3. Test one
     * with (attrs & CVA_JOB_COPY_ATTR_CRC_CHECKED) != 0.
     */
    final public int CVA_JOB_COPY_ATTR_SIDB                 = 0x00000001;
    final public int CVA_JOB_COPY_ATTR_ENCRYPTED            = 0x00000002;
    final public int CVA_JOB_COPY_ATTR_CRC_CHECKED          = 0x00000004;
    final public int MSG_GET_ARCHIVE_GROUP_JOB               = 9217; 
    final public int ARCHIVE_GROUP_JOB_RETURN                = 9218;
    final public int CONTENT_INDEX_FLAG_ITEM               = 9219;
    final public int CONTENT_INDEX_DATA_STATE               = 9220;
    final public int JOB_CONTENT_INDEXED_TIME_ITEM          = 9231;
    /**
     * The content-index flags run from 0x8 to 0x100, above the three copy-attribute bits, so both
     * sets can share one int without colliding. A new bit in either set must avoid 0x1 through
     * 0x100.
     */
    final public int CVA_AF_CI_SUPPORTED_FLAG               = 0x00000008;
    final public int CVA_AF_CI_REQUIRED_FLAG                = 0x00000010;
    final public int CVA_AF_CI_PARTIAL_FLAG                 = 0x00000020;
    final public int CVA_AF_CI_SUCCESS_FLAG                 = 0x00000040;
    final public int CVA_AF_CI_FAILURE_FLAG                 = 0x00000080;
    final public int CVA_AF_CI_EXPIRED_FLAG                 = 0x00000100;  
    /**
     * Materialization status codes 100 to 103 are consecutive, while PRUNED sits apart at 1000.
     * These are plain codes, not flags.
     */
    final public int SNAPSHOT_MATSTATUS_READY               = 100;
    final public int SNAPSHOT_MATSTATUS_NODATA              = 101;
    final public int SNAPSHOT_MATSTATUS_NODATAVALID         = 102;
    final public int SNAPSHOT_MATSTATUS_PARTIALDATA         = 103;
    final public int SNAPSHOT_MATSTATUS_PRUNED              = 1000;
    
    final public int CLIENT_ASSOCIATION_ITEM                = 9235;
    final public int ACTIVE_NODE_ITEM                = 9236;
    
    final public int AGING_RULE_ARCHIVER_RETENTION_TIME_ITEM  = 9233;
    final public int AGING_RULE_ARCHIVER_RETENTION_TIME_SET_ITEM  = 9234;
    final public int GUI_MESSAGE_FROM_CLIENT_ITEM                              = 15918;

    final public int JOB_DETAIL_REPORT_TYPE_NAME_ITEM          = 9253;
    
    /**
     * The L suffix makes the shift 64-bit: 0x8L << 32 = 0x0000000800000000 (34359738368), which is
     * bit 35. Without it, Java takes an int shift count mod 32, so 0x8 << 32 would stay 8. That is
     * also why this field is a long and not an int.
     */
    final public long DM_COLLECT_USER_IDENTITY      = 0x00000008L << 32;
    final public int ARCHIVE_GROUP_ENABLE_CONTENT_INDEX_ITEM   = 9238;
    final public int ORA_SBT_LIBRARY_ITEM                      = 10604;
    final public int SET_GROUP_HOLIDAY_ITEMS                   = 9240;
    final public int SET_CLIENT_HOLIDAY_ITEMS                  = 9241;
    final public int GROUP_HOLIDAY_ITEM                        = 9243;
    final public int CLIENT_HOLIDAY_ITEM                       = 9244;
    final public int EX_GC_HOLIDAY_ITEM                   = 9242;
    final public int ORACLE_SUBCLIENT_FLAGS_ITEM          = 10047;

    final public int ORA_DATABASE_ID_ITEM              = 10605;
    final public int RMAN_DISK_RATIO_ITEM              = 9239;

    final public int JOB_DETAIL_STREAM_DEST_STREAM_NUMBER            = 2072;
    final public int JOB_DETAIL_STREAM_SRC_BARCODE                   = 2073;
    final public int JOB_DETAIL_STREAM_DEST_BARCODE                  = 2074;
    final public int EXCHANGE_WEBSERVER_SEARCH_URL_ITEM              = 7940;
    final public int EXCHANGE_WEBSERVER_USETO_SEARCH_ITEM            = 7941;
    final public int FCS_SAMPLING                                    = 7942;
    final public int TM_RECALL_RESTORE_JOB_ID_ITEM                   = 9246;
    final public int EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM       = 9247;    
    final public int EXCH_FORCE_RECALL_OWA_USER_ITEM                 = 9248;    
    final public int EXCH_PROXY_EXCHANGE_CLIENT = 9249;
    final public int GLOBAL_ZONE_HOST_ITEM = 9454;
    final public int TM_USER_NAME_ITEM                               = 8186;
    final public int DEFAULT_DOCUMENTATION_URL                       = 15186;
    final public int ARCH_GROUP_ENABLE_AUXCOPY_ENC_ITEM              = 9255;
    final public int JOB_DETAIL_CONTENTINDEX_INFO_ITEM               = 2778;
    
    // dm proxy client items
    final public int DM_PROXY_FILE_EXPIRE			= 10210;
    final public int DM_PROXY_PRUNE_INTERVAL		= 10211;
    final public int DM_PROXY_ENABLE_NFS_SHARE_FOR_EMC = 10212;
    final public int DM_PROXY_STUB_SUBCLIENT_ITEM			= 10200; 
    final public int DM_PROXY_STUB_PATH_ITEM			= 10201;
    final public int DM_PROXY_STUB_ADDRESS_ITEM			= 10202;
    final public int DM_PROXY_STUB_PORT_NUMBER_ITEM			= 10203;
    final public int DM_PROXY_USERNAME_ITEM                 = 10213;
    final public int DM_PROXY_PASSWORD_ITEM                 = 10214;
    
    // information management job history flags
    final public int JMHST_SRM                        = 0x00010000 ;
    /**
     * Job history flags are single bits and combine with OR, e.g. JMHST_BACKUPS | JMHST_SNAPSHOTS
     * = 0x3. JMHST_SRM is bit 16 (0x10000); 0x20 through 0x800 and 0x4000 through 0x8000 are not
     * used by any flag here.
     */
    final public int JMHST_CONSISTENCY_POINTS         = 0x00002000 ;
    final public int JMHST_ILM_CLASS_ONLY             = 0x00001000 ;
    final public int JMHST_MIGRATION                  = 0x00000010 ;
    final public int JMHST_QR_INCREMENTAL_UPDATES     = 0x00000008 ;
    final public int JMHST_QR_VOLUME_CREATION         = 0x00000004 ;
    final public int JMHST_SNAPSHOTS                  = 0x00000002 ;
    final public int JMHST_BACKUPS                    = 0x00000001 ;
    
    final public int MEDIA_ERASABLE_ITEM              = 9221;    

    final public int MSG_GET_RPT_APPTYPES             = 2612;    
    final public int RPT_APPTYPES_ITEM                = 5751;
    final public int RPT_DESC_FILTER_ITEM        = 9363 ; 
    /**
     * Report ids fall in 7705 to 7799, plus FLA_REPORT at 8010. Some of them equal item ids in
     * this file, so a report id only has meaning when read from a report field.
     */
    final public int COMMCELL_GROWTH_REPORT                                    =          7713   ;
    final public int COMMCELL_READINESS_REPORT                                 =          7791   ;
    final public int STORAGE_ASSOCIATION_REPORT                                =          7731   ;
    final public int EVENT_REPORT                                              =          7705   ;
    final public int GUI_AUDIT_REPORT                                          =          7798   ;  
    final public int LICENSE_SUMMARY_REPORT                                    =          7797   ;
    final public int USER_CAPABILITY_REPORT                                    =          7799   ;
    final public int SCHEDULE_VIEW_REPORT                                      =          7710   ;
    final public int SCHEDULE_SUMMARY_REPORT                                   =          7711   ;
    final public int JOBS_HISTORY_REPORT                                       =          7795   ;
    final public int DAILY_BACKUP_REPORT                                       =          7712   ;
    final public int BACKUP_STATUS_TRACKING_REPORT                             =          7714   ;
    final public int BACKUP_HISTORY_REPORT                                     =          7715   ;
    final public int CALENDAR_MIGRATION_REPORT                                 =          7721   ;
    final public int MIGRATION_HISTORY_REPORT                                  =          7717   ;
    final public int QRCREATION_HISTORY_REPORT                                 =          7716   ;  
    final public int DMRECOVERY_HISTORY_REPORT                                 =          7719   ;  
    final public int ONLINE_CONTENT_INDEXING_REPORT                            =          7788   ;
    final public int RESTORE_HISTORY_REPORT                                    =          7720   ;
    final public int CONDENSED_MIGRATION_REPORT                                =          7722   ;
    final public int REPLICA_RECOVERY_REPORT                                   =          7733   ;
    final public int QRRECOVERY_HISTORY_REPORT                                 =          7718   ;
    final public int FILE_REPLICATION_REPORT                                   =          7792   ;
    final public int EXCH_STUB_RECALL_REPORT                                   =          7732   ;  
    final public int SEARCH_RESTORE_HISTORY_REPORT                             =          7789   ;
    final public int ALL_ADMIN_JOBS                                            =          7784   ;
    final public int COMMSERVE_ER_HISTORY_REPORT                               =          7790   ;  
    final public int AUX_COPY_HISTORY_REPORT                                   =          7775   ;
    final public int ARCH_PRUNE_HISTORY_REPORT                                 =          7785   ;
    final public int ARCH_CHECK_HISTORY_REPORT                                 =          7786   ;  
    final public int DOWNLOAD_UPDATES                                          =          7782   ;    
    final public int DISTRIBUTE_UPDATES                                        =          7783   ;
    final public int CONTENT_INDEXING_HISTORY_REPORT                           =          7787   ; 
    final public int JOBS_IN_AGC_REPORT                                        =          7796   ;
    final public int OFFLINE_SNAP_COPY_REPORT                                  =          7741   ;    
    final public int MAGNETIC_LIBRARY_MAINTANENCE_REPORT                       =          7742   ;
    final public int JOBS_ON_MEDIA_REPORT                                      =          7737   ;    
    final public int DATA_RETENTION_FORECAST_REPORT                            =          7738   ; 
    final public int DRIVE_AND_LIBRARY_DETAILS_REPORT                          =          7740   ;
    final public int MEDIA_INFO_REPORT                                         =          7766   ;
    final public int SCRATCH_POOL_REPORT                                       =          7756   ;
    final public int MEDIA_IN_MEDIA_GROUPS_REPORT                              =          7750   ;  
    final public int MEDIA_FOR_RECOVERY_REPORT                                 =          7761   ;     
    final public int MEDIA_SHELF_MANAGEMENT_REPORT                             =          7767   ;  
    final public int ADMIN_SRM_REPORT                                          =          7743   ;
    final public int SRM_DATA_COLLECTION_REPORT                                =          7744   ;    
    final public int INFORMATION_MGMT_JOB_REPORT                               =          7746   ;
    final public int ERASE_BACKUP_ARCHIVE_DATA_REPORT                          =          7757   ;  
    final public int SILO_ARCHIVE_REPORT                                       =          7758   ;
    final public int SILO_RETRIEVE_REPORT                                      =          7759   ;
    final public int DM2_REVIEWSET_POSTING_REPORT                              =          7776   ;
    final public int DM2_REVIEWSET_ACTIVITY_REPORT                             =          7777   ;
    final public int DM2_LEGALHOLD_SUMMARY_REPORT                              =          7778   ;
    final public int DM2_SEARCH_ACTIVITY_REPORT                                =          7779   ;    
    final public int DM2_CHAIN_CUSTODY_REPORT                                  =          7781   ;    
    final public int DM2_REVIEWSET_SUMMARY_REPORT                              =          7793   ;  
    final public int FLA_REPORT                                                =          8010   ;  
    final public int CALENDAR_QR_REPORT                                        =          7723   ;
    final public int MEDIA_EXPORT_REPORT                                       =          7765   ;    
    final public int BACKUPS_ON_MEDIA_REPORT                                   =          7780   ;
    final public int DATA_AGING_TROUBLESHOOTING_REPORT                         =          7739   ;    
    final public int SPARE_MEDIA_GROUP_REPORT                                  =          7725   ;
    final public int MEDIA_IN_STORAGE_POLICY_COPIES_REPORT                     =          7755   ;   
    final public int NAS_BACKUP_ARCHIVE_REPORT                                 =          7770   ; 
    final public int MEDIA_MGT_HOUSEKEEPING_REPORT                             =          7730   ;    
    final public int AGING_REPORT                                              =          7735   ; 
    final public int INCOMPLETE_AUX_COPY_REPORT                                =          7745   ;
    final public int MEDIA_IN_LIBRARY_REPORT                                   =          7760   ;    
    final public int BACKUP_CONFIGURATION_REPORT                               =          7713   ;   
    
    final public int SAVED_REPORT_ITEM                   =		4311		;
    final public int REPORT_ITEM                         =		7340		;
    final public int REPORT_TYPE_ITEM                    =		7341		;
    final public int RECIPIENT_ITEM						          =  7342		;
    final public int RECIPIENTGROUP_ITEM			           =	7351		;
    final public int LAST_HOURS_ITEM                     =   7343		;
    final public int LAST_DAYS_ITEM                      =	 7344		;
    final public int LAST_WEEKS_ITEM                     =	 7343	;
    final public int START_TIME_ITEM                      =		4201		; 
    final public int END_TIME_ITEM					           =   4202		;
    final public int REPORT_FLAGS_ITEM				        =  7704		;
    final public int FORECAST_DATA_AGING_IN_NUM_OF_DAYS_ITEM = 9225    ;
    final public int REPORT_URL_RETURN                       = 7700     ;
    final public int REPORT_URL_ITEM                         = 7701     ;
    final public int REPORT_START_ITEM                       = 7702     ;
    final public int APP_TYPE_FOR_REPORTS_ITEM               = 7709     ;
    final public int APP_TYPE_FOR_REPORTS_ITEM2               = 7708     ;
    final public int CONTAINS_LESS_THAN_MEDIA                = 7726     ;
    final public int SPARE_MEDIA_REPORT_SORT_BY_ITEM         = 7727     ;
    /**
     * Same value as INFORMATION_MGMT_JOB_REPORT (7746), so the two cannot both be case labels in
     * one switch.
     */
    final public int POLICY_ITEM                             = 7746     ;
    final public int POLICY_AND_POLICY_COPY_ITEM             = 7747     ;
    final public int POLICY_AND_POLICY_COPY_ITEM2            = 7346     ;
    final public int MEDIA_DUE_BACK_DAYS_ITEM                = 7728     ;
    final public int MEDIA_RECONCILIATION_ITEM               = 7729     ;
    final public int MEDIA_VTHISTORY_REPORT_ITEM             = 10221    ;
    final public int MEDIA_VTPOLICY_REPORT_ITEM            = 10222    ;

    /* maintainance statistics */
    final public int MSG_GET_ADMIN_JOB_HISTORY            = 5752 ;
    final public int ADMIN_JOB_HISTORY_RETURN             = 5753 ;
    final public int ADMIN_JOB_TYPE_ITEM                  = 5754 ;
    final public int ADMIN_JOB_STATUS_ITEM                = 5755 ;
    final public int ADMIN_JOB_COUNT_ITEM                 = 5756 ;
    final public int AUXCOPY_NEW_MEDIA_ITEM               = 5757 ;
    final public int ARCH_PRUNE_DAYS_ITEM                 = 5758 ;
    final public int ARCH_PRUNE_FORECAST_ITEM             = 5759 ;
    final public int ER_DB_ITEM                           = 5760 ;
    final public int ER_SEND_COUNT_ITEM                   = 5761 ;          
    final public int ADMIN_ATTEMPT_PHASE_ITEM         = 5763;          
    final public int MSG_GET_ADMIN_JOB_ATTEMPT_HISTORY     = 5765;          
    final public int ADMIN_JOB_ATTEMPT_HISTORY_RETURN     = 5766;          
    final public int AGED_DATA_ITEM                       = 5767;          

    
    /* job types */    
    final public int AUX_COPY_JOB        = 13;
    /**
     * Job types share 10 and 11 with OPERATION_LIST_SIDB_STORE_BY_MA and
     * OPERATION_SHARE_SIDB_STORE. A bare value does not say which set it comes from; the field it
     * is carried in decides.
     */
    final public int ARCHIVE_PRUNE_JOB    = 10;
    final public int ER_BACKUP_JOB        = 11;

    final public int MSG_GET_POLICY_N_COPY_LIST                = 5776;          
    final public int POLICY_N_COPY_LIST_RETURN                = 5777;    
    
    final public int MSG_GET_XMEDIA_LIST =                      5770 ;
    final public int XMEDIA_LIST_RETURN =                       5771 ;
    final public int POLICY_COPY_ITEM =                         5772 ;
    final public int XMEDIA_NUM_ITEM =                          5773 ;
    /**
     * These two reuse the values of LAST_DAYS_ITEM (7344) and LAST_HOURS_ITEM (7343), so code
     * matching on the id treats each pair as one item.
     */
    final public int XMEDIA_DAYS_ITEM =                         7344 ;
    final public int XMEDIA_HOURS_ITEM =                        7343 ;
    
    /**
     * Media options are distinct bits (1, 2, 4) and can be combined, e.g. PRESERVE_ACTIVE_MEDIA |
     * LAST_WRITE_TIME = 5.
     */
    final public int PRESERVE_ACTIVE_MEDIA                        = 1;
    final public int LAST_READ_TIME                               = 2;
    final public int LAST_WRITE_TIME                              = 4;

    final public int RPT_FORMAT_ITEM                     =7748;
    final public int RPT_ATTACHMENT_ITEM                 =7749;
    /**
     * 7777 is also DM2_REVIEWSET_ACTIVITY_REPORT, and RPT_STYLESHEET_ITEM's 7778 is also
     * DM2_LEGALHOLD_SUMMARY_REPORT. Neither pair can share one switch.
     */
    final public int RPT_COMPRESS_OPT_ITEM               =7777;
    final public int RPT_IS_ON_CS_ITEM                   =7800;
    final public int RPT_CLIENT_GROUP_ITEM               =7703;
    final public int MSG_GET_SAMPLE_STYLESHEET           =7670;
    final public int MSG_GET_SAMPLE_STYLESHEET_RETURN    =7671;
    final public int RPT_STYLESHEET_ITEM                 =7778;
    final public int RPT_TEXT_DELIM_ITEM                 =7774;             
    final public int RPT_MEDIA_SHELF_ITEM                =7706;
    final public int RPT_IRON_MONTAIN_ID_ITEM            =7707;
    final public int RPT_LOCALE_ITEM                     =7771;
    
    final public int SIDB_BLOCK_SIZE_KB_ITEM                     =9303;
    final public int USE_CSVDE_DISCOVERY_ITEM             = 9261;
    final public int RETRY_FOR_NETWORK_ERRORS_ITEM             = 15915;
    final public int SECURE_AGENT_INSTALL_ITEM            = 16002;

    final public int ENABLE_PASSWORD_CHECK_AT_LOGIN             = 9365;
    
    /* SRM */
    final public int SRM_LAST_ANALYSIS_TIME_ITEM = 8381;
    final public int SRM_SUBCLIENT_MOD_TIME_ITEM = 8382;
    final public int CRYPTO_LIB_VERSION_ITEM = 15913;
    final public int LOG_USER_RCP_ITEM = 2635;
    final public int LOG_USER_GROUP_RCP_ITEM = 2636;
    final public int LOG_EXTERNAL_GROUP_RCP_ITEM = 9289;
    final public int THROTLLING_PARAMETER = 9262;
    
    //Mag library maintenance
    final public int MSG_MAG_LIB_MAINTENANCE = 9280;
    final public int MAG_LIB_MAINTENANCE_RETURN = 9281;
    final public int MOUNT_PATH_CUMULATIVE_SIZE_ITEM = 9282;
    
    final public int LAST_DATE_FRAGMENTATION_ANALYSIS = 9283;
    final public int LAST_DATE_VOL_RECONCILIATION = 9276;
    final public int LAST_ANALYZED_FRAGMENTATION = 9277;
    final public int SUB_TASK_ITEM = 9278;
    final public int OPERATION_MAG_LIB_MAINTENANCE = 146;
    final public int OPERATION_MAG_LIB_VOL_RECON = 148;
	final public int INCLUDE_ARCHIVING_FOLDERS = 9263;
	final public int EXCLUDE_ARCHIVING_FOLDERS = 9264;

    final public int MINING_CLIENT_ITEM = 9457;
    final public int MINING_SUBCLIENT_ITEM = 9461;
    final public int MINING_PROXY_CLIENT_ITEM = 9460;
    final public int MINING_BACKUPSET_ITEM = 9462;
    final public int MINING_APPLICATION_INFO_ITEM = 9467;
    final public int MINING_SQL_INSTANCE_NAME = 9472;
    final public int MINING_SQL_INSTANCE_USERNAME = 9473;
    final public int MINING_SQL_INSTANCE_PASSWORD = 9474;
    final public int DM_USE_FPOLICY = 9270;
    
}//GUIMessageConstants
