package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Fields here are implicitly public, static and final, so the explicit modifiers further down
 * change nothing. They are compile-time constants, which get copied into every class that uses
 * them, so a changed value only takes effect in callers after they are recompiled. A field
 * declared here hides one of the same name from the four extended interfaces. If two of those
 * interfaces declare the same name and it is not redeclared here, using it by its simple name does
 * not compile.
 */
public interface GUIMessageConstants extends SubclientPoliciesConstants, ClientGroupConstants, AppTypes, SIMIds  {

   	/**
   	 * The hex literal is the value that counts, and the trailing decimal is only a reading aid.
   	 * Change both together, for example 0x253C = 9532. TOTAL_SIZE at 0x2543 does not follow on
   	 * from its neighbours, so its number cannot be inferred from its position in this group.
   	 */
   	int MAG_LIB_TOTAL_FREE_SIZE_ITEM      =    0x253C;// 9532
   	int MAG_LIB_TOTAL_SIZE_ITEM           =    0x2543;// 9539
   	int MAG_LIB_AVG_DATA_WRITTEN_ITEM     =    0x253D;// 9533
   	int MAG_LIB_AVG_FREE_SIZE_ITEM        =    0x253E;// 9534
   	int MAG_LIB_AVG_LAST_NUM_DAYS_ITEM    =    0x253F;// 9535
   	int MAG_LIB_ESTIMATED_SPACE_OUTAGE_DAYS_ITEM=0x2540;// 9536
	/**
	 * This request and its reply are not numbered n and n+1 (182 and 1143, 184 and 1144), so a
	 * reply code cannot be worked out from its request.
	 */
	int MSG_GET_EXPORT_VIEW_FOR_LIBRARY            =182;//0xb6// 182
    int GET_EXPORT_VIEW_FOR_LIBRARY_RETURN =1143; //0x477// 1143
    int MM_EXPORT_VIEW_ITEM        = 0x2004;							    // 8196
    int MSG_EXPORT_VIEW_CONTROL    =183;//0xb7							        // 183
    int OPERATION_CANCEL_EXPORT     =124;    // arg_One  = Library Key,		// 124

    int MSG_GET_SLOT_VIEW_FOR_LIBRARY   = 184;//0xb8		   												// 184
    int GET_SLOT_VIEW_FOR_LIBRARY_RETURN= 1144; //0x478												// 1144	
    int MM_SLOT_VIEW_ITEM = 0x2005;																	// 8197
       	
	int QUEUE_SCHEDULED_JOBS_ITEM        = 0x3E6C;                        // 15980
	
	int DO_NOT_START_BACKUPS_ON_DISABLED_CLIENTS =0x3E8C;               // 16012
	int ENABLE_MULTIPLEXING_FOR_ORACLE = 0x3EA4; //16036
	/**
	 * Here the reply is the request plus one (9119 and 9120, then the item at 9121). Other pairs
	 * below also follow n and n+1, for example 9130 and 9131 or 9195 and 9196, but that does not
	 * hold everywhere.
	 */
	int MSG_IS_INCREMENTAL_POLICY_COMPATIBLE =9119; //0x239f
   	int MSG_IS_INCREMENTAL_POLICY_COMPATIBLE_RETURN  =9120;//0x23a0
   	int INCREMENTAL_POLICY_IS_COMPATIBLE_ITEM =0x23A1; //9121
   	int EV_MM_SLOT_TYPE_ITEM			= 0x2006;	// 8198
    int MSG_GET_CLIENTS_THAT_HAVE_JOBS_IN_AGC = 9123;//0x23a3;// 9123
    int MSG_GET_CLIENTS_THAT_HAVE_JOBS_IN_AGC_RETURN=9124;//0x23a4;// 9124
    int MSG_GET_ARCHIVE_GROUP_COPY_JOBS_V2 = 9122;//0x23a2;// 9122
    int MSG_GET_ARCHIVE_GROUP_COPY_JOBS_V2_ITEM = 0x23A5;// 9125
    int RESERVATION_BIT_MASK_ITEM 		= 0x2007;     //8199
	int EXCH_AUTO_DISC_ENABLED_ITEM      = 0x3E6B;
	int IS_RESOURCE_STUCK_ITEM           = 0x2178;      /*PRS Fields*/
	int RESTORE_CLIENTS_FLAG_ITEM        = 0x97E;       //2430
    /**
     * Each of these is a single bit, so they can be OR-ed into one mask and tested with AND, for
     * example IS_RESTORE_BY_JOB | GET_CLIENTS_BY_APPTYPE = 0x09. A new flag in this group must
     * take a bit none of them uses.
     */
    int IS_RESTORE_BY_JOB                         =0x01;
    int IS_FULL_SYSTEM_RESTORE                       = 0x02;
    int REMOVE_CLIENTS_61_AND_BELOW                  = 0x04;
	int GET_CLIENTS_BY_APPTYPE                       = 0x08;

    int  MSG_SET_PSEUDO_CLIENT_RAC_IDA            =10090;
    int  CLIENT_NAME_ITEM                         =9004;
	/**
	 * These continue the single-bit flags above. 0x10 and 0x40 do not overlap 0x01 to 0x08.
	 */
	int IS_DUPLICATE_DB_RESTORE                      = 0x10;
	int GET_CLIENTS_FOR_WBA_RESTORE                  = 0x40;
	int RESOURCE_VIEW_LOGICAL_RELEASE_ITEM            = 0x2179;      //ResourceView Fields
	int LIBRARY_EXTENDED_ATTRIBUTE_ITEM              = 9129;   // 9129
	int MSG_GET_SPAREGROUP_LIST_FOR_LIB_OR_DP        = 9130;   // 9130
	int MSG_GET_SPAREGROUP_LIST_FOR_LIB_OR_DP_RETURN = 9131;   // 9131
	int DRIVE_OPERATION_PHASE_ITEM                   = 0x217A;                // 8570
    int ORACLE_RAC_DATA_STREAM_ALLOC_ITEM      = 0x2743; // 10051
    int ORACLE_RAC_BACKUP_ARCHIVE_LOG_OPTIONS_ITEM = 0x2745; // 10053
    int ORA_PROT_BKUP_RECOV_AREA_ITEM            = 0x27CD; // 10189
	int ORACLE_RAC_LOG_STREAM_ALLOC_ITEM       = 0x2744;//10052
	int MSG_GET_SCHEDULE_VIEW_DETAIL                  =185; //0xb9	// 185
	int MM_CONFIGURATION_ITEM 			= 0x23B0;//9136
	int MM_CONFIGURATION_PARAM_NAME		=0x24F7;//9463
	int MM_CONFIGURATION_SUB_SYSTEM_ID	=0x24F8;//9464		
    int MM_CONFIGURATION_SET_ITEM			= 0x23B1;  // 9137
    int MSG_CHECK_CLIENT_CONNECTIVITY				=186;//0xba						// 186
    int DATAPATH_ID_ITEM					= 0x23AC;//9132
    int DATAPATH_CHUNKSIZE_MB_ITEM			= 0x23AD;//9133
    int DATAPATH_FLUSHBLOCKSIZE_KB_ITEM		= 0x23AE;//9134
	int BACKUP_HEADER_ITEM 										= 0xA07;											//2567
	int BACKUP_DESCRIPTIONS_ITEM								= 0x9f3;											//2547
	int BACKUP_SOURCE_TO_DESTINATION_ITEM     					= 0xa12;                                          //2578
	int BACKUP_ENTITYNAME_ITEM									= 0x9ef;											//2543
	int BACKUP_ONDEMANDINPUTFILE_ITEM							= 0x9f0;											//2544
	int BACKUP_VSSIMPORT_ITEM									= 0x9f1;											//2545
    int BACKUP_VSSIMPORTEXECHOSTNAME_ITEM   					= 0x9f2;                                          //2546
    int MSG_SET_JOB_CONTROLLER_FILTERS                         = 0x3B60;
    int JOB_CONTROLLER_FILTER_ITEM                             = 0x3B61;
    int JOB_CONTROLLER_FILTER_OP_ITEM                          = 0x3B64;
    int JOB_CONTROLLER_FILTER_CLIENT_ITEM                      = 0x3B62;
    int JOB_CONTROLLER_FILTER_IDA_ITEM                         = 0x3B63;
    int MSG_GET_JOB_CONTROLLER_FILTERS                         = 0x3B6A;
    int JOB_CONTROLLER_FILTER_FLAG_ITEM                        = 0x3B66;
    int MSG_RET_JOB_CONTROLLER_FILTERS                         = 0x3B6B;
    int JOB_CONTROLLER_FILTER_ENTITY_ASSOC_XML_ITEM            = 0x3B65;
    int PREDICTION_ITEM										= 0x838;		  // 2104
    int PREDICTION_SIZE_ITEM								= 0x839;		  // 2105
    int MSG_GET_MOST_RECENT_INDEX_TIME                         			= 0x3B79;
    int MSG_RET_MOST_RECENT_INDEX_TIME                         = 0x3B7A;   	
    int MOST_RECENT_INDEX_TIME_ITEM            			    = 0x3B7B;
    int MEDIA_LAST_EXPORT_LOCATION_ITEM			    = 0x217d;       // 8573
    int RECIEVE_TIME_RST_ITEM							= 0xee9;        // 3817
    int SEARCH_CRITERIA_RECOVERY_DESCRIPTION_ITEM		= 0x9fb;        // 2555
	int BACKUPSET_TIMESTAMP_ITEM        =  0x3E6A; // 15978
	int MEDIA_PREDICTION_INFILE_ITEM					= 0x9fe;		// 2558 	
    int MSG_GET_TARGET_MAILBOXES					= 2656; // 2656
    int SMTP_PORT_ITEM									= 0x1c0e; //7182	
    int APP_TO_DATAPATH_ITEM							= 0x20bb; //8379
    int DATAPATH_END_ITEM								= 0x23b6; //9142
    int MEDIA_SIDE_FILE_MARKER_COUNT				= 0x23b3;//9139
    int MEDIA_REUSAGE_COUNTER_ITEM					=0x23b4;//9140
    int DRIVE_SCSI2_RESERVE_ITEM					= 0x23b5;//9141
    int MSG_GET_SEND_LOGS_FACTORY_SETTINGS    					=2657; //0xa61
    int MSG_GET_SEND_LOGS_CURRENT_SETTINGS                      =2658; //0xa62                                              
    int MSG_GET_SEND_LOGS_SETTINGS_RETURN         = 2659;    //0xa63
    int MSG_SET_SEND_LOGS_SETTINGS                =2692 ;  //0xa84
    int MSG_SET_SEND_LOGS_SETTINGS_RETURN        = 2693;     //0xa85
	int MSG_GET_LOG_RECIPIENT_EMAIL                   			=2690; // 0xa82
	int MSG_GET_LOG_RECIPIENT_EMAIL_RETURN            		= 2691; //0xa83
	int ORACLE_RAC_DATA_BACKUP_STREAMS_ITEM        =0x2746;// 10054
    int ORACLE_RAC_LOG_BACKUP_STREAMS_ITEM            =0x2747; //10055
    int SCHED_TEMPLATE_ID_ITEM                        =0xEEA; // 3818
    int MSG_GET_DEVICEPATHS_FOR_MOUNTPOINT                =9144;//0x23b8     //9144
    int DEVICEPATHS_FOR_MOUNTPOINT_RETURN     		=9145;//0x23b9//9145
    int DEVICE_CONTROLLER_PATH_ITEM				=0x23ba;   //9146
    int DEVICE_CONTROLLER_RWACCESS_ITEM			=0x23BB;   //9147 
    int TAG_NAME_ITEM								= 0x3E67;// 15975
	int META_DATA_FILE_LOCATION_ITEM				= 0x3E68;// 15976
	int ENABLE_DATA_CLASSIFICATION_ITEM			= 0x3E69;// 15977
	int RULE_QUERY_ITEM 							= 0x3E65;// 15973
	int ILM_FLAGS_ITEM                      = 0x3E66;      //15974	
	int MSG_GET_DRIVEPOOL_MAS_FOR_LIBRARY            =9149 ;
	int DRIVEPOOL_MAS_FOR_LIBRARY_RETURN             =9150;
	int JOB_RETRY_ITEM               				 =0x936; // 2358
	int  SEARCH_RETRIEVE_FIND_OPTION                  =0x4a3a; // 19002
	int  SEARCH_RETRIEVE_RST_OPTION                   =0x4a3b; // 19003	
	/**
	 * Small values repeat across unrelated groups: 0x08 is also GET_CLIENTS_BY_APPTYPE and
	 * AD_EX_DR_SHRINK_DATABASE. A number only has meaning together with the field or message it is
	 * used in.
	 */
	int  RP_SEARCH_PATH                               =0x8;
	int  RESTORE_SEARCH_ITEM                          =0xEF1;    //3825

    int  AN_ALERT_THRESHOLD_ITEM					  =0xA2F; //  2607
	/**
	 * This is bit 48, which is beyond the range of int, so it must stay a long. Assigning it to an
	 * int does not compile without a cast, and a cast drops the bit and leaves 0.
	 */
	public static final long        ER_MULTI_INDEX = 0x1000000000000L;
    int MSG_ON_DEMAND_BACKUPSET_FOR_CLIENT         = 191; // 0xbf = 191 
    int MSG_RET_ON_DEMAND_BACKUPSET_FOR_CLIENT     = 1151; // 0x047f = 1151
    int BACKUP_SOURCE_ITEM            =  0x92b;                                    // 2347
    int AD_EX_DATA_AGING_DETAILED  = 9;
    int RESTORE_PROGRESS_MSG_MAG_LIB   =   0x870;                    // #define RESTORE_PROGRESS_MSG_MAG_LIB   2160
    int RESTORE_PROGRESS_MSG_TAPE_LIB  =   0x871;                    // #define RESTORE_PROGRESS_MSG_TAPE_LIB  2161
    int RESTORE_PROGRESS_MSG_MEDIA_OUT_LIB =   0x872;                // #define RESTORE_PROGRESS_MSG_MEDIA_OUT_LIB 2162
	int DATPATH_NUM_SUBCLIENTS_USING_DP_IN_NONDEFAULT_CONFIG =0x23bc;    //9148
	int MEDIA_NUM_EXTENDED_RETENTION_JOBS_ITEM = 0x23b7;          // 9143	                                         
	int MEDIA_SEQUENCE_ITEM							= 0x23bf; //9151
    int GET_SERVICE_PACK_INFO_ITEM       =0x83b;  //2107
    int SERVICE_PACK_INFO_ITEM          =  0x83c;  // 2108
    int SERVICE_PACK_CLIENT_TIME_ITEM   =  0x83d;  // 2109
    int MSG_GET_SP_INFO                                  =9096;    //0x2388
    int MSG_SP_INFO_RETURN                   = 9099;    //0x238B
    int MAG_LIB_THRESHOLD_PERCENTAGE_ITEM  =  0x23C0; //9152
    int MAG_LIB_THRESHOLD_VARIATION_ITEM  = 0x23C1;  // 9153
    /**
     * An int field that was never set also reads 0. A 0 on its own therefore does not show that
     * this item was chosen.
     */
    int DOMAIN_NAME_ITEM 		= 0;  // ID = 0
	int AD_EX_DR_SHRINK_DATABASE				= 0x08;		// Shrink database
	/**
	 * 0x0e and 0x0f are not single bits, and 0x0e | 0x0f gives 0x0f. Within this AD_EX group, 9
	 * also contains the 0x08 bit of SHRINK_DATABASE. Values in this group therefore cannot be
	 * combined by OR and then told apart.
	 */
	int AD_EX_START_NEW_MEDIA	    			= 0x0e;				// Start a new media
	int AD_EX_NEW_MEDIA_ON_SUCCESS				= 0x0f;		// Start new media for
                                                                            // each successful
                                                                            // job

	int MSG_GET_XMB_USERS_AND_GROUPS   				=195;
	int AD_USERS_AND_GROUPS_RETURN                        =196;
	int AD_USER_AND_GROUP_OPTIONS = 9035;
	int AD_GROUPNAME_ITEM = 9033;
	int AD_USERNAME_ITEM = 9034;
	int USE_EXACT_INDEX_ITEM =7183;
	int MEDIA_AGENT_MAX_RESERVATIONS_ITEM	 =0x23c3 ;   //9155
	/**
	 * This is bit 0 of a flags value for the user request, so NO_SSO is tested with (flags & 0x1)
	 * != 0.
	 */
	int MSG_GET_USER_FLAGS_NO_SSO = 0x1;
	int MEDIA_AGENT_ASSOCIATED_AGC_ITEM		= 0x23C5; //9157
	int LIBRARY_ALLOW_MEDIUM_REMOVAL_FROM_MB_ITEM = 0x23C6; //9158
	int LIBRARY_DOOR_OPEN_ON_STARTUP_ITEM = 0x23C7;//9159
	int INDEX_MIN_FREESPACE_MB_ITEM				= 0x23C4;//9156
	int INDEX_WARNING_FREESPACE_MB_ITEM			= 0x23C9;//9161     	
	/**
	 * These are one bit each, from 0x80 to 0x2000, so several can be set at once, for example
	 * ENABLE | SHOW_LIBRARIES = 0x180. They occupy bits above the restore-client flags, so the two
	 * groups do not overlap.
	 */
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_ENABLE = 0x80;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_LIBRARIES = 0x100;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_MAS = 0x200;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_DRIVEPOOLS = 0x400;
	int FAILOVER_CANDIDATE_RESTRICT_FLAG_NO_NDMP = 0x800;
	
	int FAILOVER_CANDIDATE_SELECTION_CRITERIA_ITEM = 0x23CA;//9162
	int    MSG_GET_ALL_DATAPATHS_FOR_SUBCLIENT     =197 ;//0xc5
	int    MSG_GET_ALL_DATAPATHS_FOR_SUBCLIENT_RETURN  =198; //0xc6
	int    MSG_GET_VOLUMES_MOUNTPOINTS            = 15500;//0x3c8c
	int    GET_VOLUMES_MOUNTPOINTS_RETURN         = 15501;//0x3c8d
	int    VOLUME_MOUNTPOINT                      = 15502;//0x3c8e
	int    VOLUME_MOUNTPOINT_FLAGS_ITEM           = 15504;//0x3c90
	int    CAPACITY 			  				  = 15503;//0x3c8f 
	int    VOLUME_MOUNTPOINT_INITIAL_DC_RUN_ITEM  = 15505;//0x3c91
	int	  DC_CS_CONNECTIVITY_ITEM                = 15510;//0x3c96
	int	  DC_OS_PRIORITY_ITEM			         = 15511;//0x3c97
	int	  DC_SERVER_USER_INACTIVITY_ITEM         = 15513;//0x3c99;
	int	  DC_SERVER_UPDATE_INTERVAL_ITEM		 = 15512;//0x3c98;
	int	  DC_AD_SERVER_NAME_ITEM				 = 15514;//0x3c9a;
	/**
	 * These continue the failover flags above as the next free bits, 0x1000 and 0x2000.
	 */
	int	  FAILOVER_CANDIDATE_RESTRICT_FLAG_SHOW_SILO_DATAPATHS = 0x1000;
	int	  FAILOVER_CANDIDATE_RESTRICT_FLAG_REPLICATION = 0x2000;
	int	  DC_AD_USER_NAME_ITEM					 = 15515;//0x3c9b;
	int	  DC_AD_PASSWORD_ITEM					 = 15516;//0x3c9c;
	int DRIVE_POOL_NUM_DRIVES_ITEM 						=0x23cb;
	int NETWORK_BANDWIDTH_THROTTLING_ITEM			= 15971;//=0x3e63;
    int DISABLE_QINETIX_REBOOT_OPTION_ITEM = 15970;//= 0x3e62; 
	/**
	 * This is bit 28, which still fits a positive int. Bit 31 would make an int constant negative.
	 */
	int USE_SHADOW_COPY_FOR_SYSTEM_STATE 				= 0x10000000;
	int RESET_SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM 		= 15967;//0x3e5f;
	int RESET_SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM 		= 15968;//0x3e60;
	int RESET_ARCHIVE_GROUP_ITEM 							= 15969;//0x3e61;
	int DM_STUB_RESTORE_PATH			= 0xad6;
	int EX_TYPE_AUTO_DISC_ITEM=0x3E58;//15960    /* Source Type */
	int MSG_GET_ALT_CACHE_PART_BY_POOL_ID_CMD =  11822;// 0x2e2e //11822
	int QR_ALT_CACHE_PART_ITEM             = 11823;// 0x2e2f //11823

	int SHOW_AGED_DATA_ITEM = 0x3E80; //16000
	int DC_UPDATE_INTERVAL_ITEM = 0x3C9D; //15517
    int PHYS_NODE_FOR_VIRT_NODE_ITEM = 15959;//=0x3E57
    
	int    MAINT_ADV_USER_NAME_ITEM 	            = 0x3E55;
	int    MAINT_ADV_PASSWORD_ITEM 					= 0x3E56;
	int    IS_CS_REGISTERED_WITH_QNET_ITEM              = 0x3E43;//15939;

	int DRIVE_NUM_SOFT_ERRORS_LIFE_TIME_ITEM    = 0x23CC; //9164
	int DRIVE_NUM_SOFT_ERRORS_SINCE_LAST_CLEAN_ITEM = 0x23CD; //9165
	int DRIVE_NUM_HARD_ERRORS_LIFE_TIME_ITEM = 0x23CE; //9166
	int DRIVE_NUM_HARD_ERRORS_SINCE_LAST_CLEAN_ITEM = 0x23CF; //9167
	int JOB_DETAIL_STREAMS_REQUESTED_ITEM = 0xEFB;//3835
	int JOB_DETAIL_STREAMS_CONSUMED_ITEM = 0xEFC;//3836
	int JOB_DETAIL_MAX_RESTARTS = 0xEFD;//3837
	int JOB_DETAIL_RESTART_INTERVAL = 0xEFE;//3838
	int ARCH_GROUP_HAS_CENTERA_DRIVEPOOLS_IN_DEFCOPY_ITEM = 0x23D2;//9170
	int    COMMCELL_IDIDNAME_ITEM   = 0x23D0;//9168
	
	int MEDIA_DB_ATTRIBUTES_ITEM								= 0x23D1;
	int BACKUP_REPSET_ITEM											= 0x9bb;
	int MOUNTPATH_TOTAL_SPACE_ITEM = 0x2181; //8577
	int OPERATION_REMOVE_MEDIA = 129;
	int  CONTAINER_MEDIA_IN_LIBRARY_ITEM = 0x23D6; //9174
	int VOLUME_MOUNTPOINT_REFTIME_ITEM		 		= 0x3c92;//15506
	int JOB_DETAIL_ALERT_ID_ITEM = 0X1FC8;    /*8136*/
	int MEDIA_AGENT_GUIFLAGS_ITEM          = 0x23D8;//9176
	int MSG_DO_ILM_CLASSES_EXIST           =0x3CA3; //15523
	int DRIVE_CONTROL_DRIVE_ACCESSIBLE_ITEM   = 0x23D9   ;//9177
    int JOB_ACTIVITY_SETTINGS_ITEM            = 0x6F98;//28568
	int SPAREGROUP_TYPE_ITEM	 =0x23D7;//9175
	int MSG_QR_SUBCLIENT_HAS_SCHED_CMD        = 0x2e36;//11830
    int    RST_DEST_INSTANCE_ITEM         =0x2397;                   //9111
	int MSG_GET_EXTENDED_MEDIA_PROPERTIES             =9178; //0x23DA =9178
	int EXTENDED_MEDIA_PROPERTY_RETURN                = 9179;	//0x23DB = 9179
	int MEDIA_APPROX_RETURN_TO_SPARE_TIME_ITEM    = 0x23DC;
	int DRIVE_ACCESSIBLE_PROPERTY_ITEM            = 0x23DD;
	int MEDIA_ERROR_COUNTER_ITEM                  = 0x23DE;
	int MANUAL_RETENTION_END_TIME_ITEM            = 0x23DF;
	int FILER_NAME_ITEM								= 0x3e52;//15954
	int FILER_USER_NAME_ITEM							= 0x3e53;//15955
	int FILER_PASSWORD_ITEM							= 0x3e54;//15956
	int FILER_NETBIOS_NAME_ITEM						= 0x3e91;//16017
	int FILER_UID_ITEM								= 0x3e92;//16018
	int FILER_GID_ITEM								= 0x3e93;//16019
	int FILER_SNMP_COMMON_NAME_ITEM					= 0x3e94;//16020
	int FILER_NET_USERNAME_ITEM						= 0x3e95;//16021
	int FILER_NET_PASSWORD_ITEM						= 0x3e96;//16022
    int JOB_COPIED_TIME_ITEM                      = 0x23E0;///9184
    int JOB_AGED_TIME_ITEM                        = 0x23E1;//9185
    int WHOLE_SIZE_ON_MEDIA_ITEM                  = 0x23E2;//9186
    int WHOLE_SIZE_OF_APPLICATION_ITEM            = 0x23E3;//9187
    int OPERATION_DISALLOW_COPY = 133;
    int OPERATION_DISALLOW_COPY_ALL = 134;
    int OPERATION_DELETE_ALL = 135;
    int OPERATION_REUSE_FOREIGN_MEDIA = 151;
   
    int MAX_CORRUPT_ITEM = 2801; //=0xaf1
    int BACKUP_STATUS_ITEM_V2 = 0x23c2; //9154;

    /**
     * These response codes continue at 12, 13 and 14 in one sequence. A new response must take an
     * unused number.
     */
    int RESPONSE_ASK_TO_CONFIRM_REMOVAL = 12;
    int RESPONSE_WITH_BARCODE_PATTERN_ID = 13;
    int RESPONSE_JOBS_OR_ACTIONS_RUNNING = 14;
    int MSG_BARCODE_PATTERN_CONTROL = 0x23e6; //9190
    int NAS_BACKUP_OPTIONS_ITEM     = 0x23e4; //9188
    int NAS_RESTORE_OPTIONS_ITEM     = 0x23e5; //9189
    int BACKUP_ARCHIVE_LOG_ITEM 		 = 0xf06;//3846
    int DELETE_ARCHIVE_LOG_ITEM 		 = 0xf07;//3847
    int     BACKUP_EXTRA_ARCHIVE_LOG_ITEM = 0x24BE; // 9406  
    int     DELETE_EXTRA_ARCHIVE_LOG_ITEM = 0x24BF;// = 9407     
	int MSG_GET_CLIENT_FOR_NAME_CONTROL              = 9195; //= 0x23eb 
    int MSG_GET_CLIENT_FOR_NAME_CONTROL_RETURN       = 9196; //= 0x23ec 
    int OPERATION_DOMAIN_NAME_CHANGE = 136;
    int OPERATION_DOMAIN_NAME_CHANGE_FOR_CLIENT_LIST = 137;
    int OPERATION_CS_HOST_NAME_CHANGE = 138;
    int OPERATION_CS_HOST_NAME_CHANGE_FOR_CLIENT_LIST = 139;
    int OPERATION_CS_HOST_NAME_CHANGE2 = 147;
    int MSG_CLIENT_NAME_CONTROL                      = 9191; //= 0x23e7 
    int MSG_CLIENT_NAME_CONTROL_RETURN               = 9192; //= 0x23e8 
    int MSG_MINIMUM_SIZE_ITEM         = 0x2361;//9057
	int DM_NUMBER_VERSIONS_ITEMS		= 0x3e4f; /* ID = 15951 */
	/**
	 * These are bits 32 and 33, so they must be long. If they are masked against an int, the int
	 * is widened first and its upper bits are 0, so the test is always false. ALL and ANY are
	 * separate bits and can both be set.
	 */
	public static final long		DM_ALL_RULES_SATISFIED = 0x100000000L;
	public static final long		DM_ANY_RULES_SATISFIED = 0x200000000L;

                      int    DM_DOC_OWNER_ITEM                = 0x3E4C;

                      int    DM_DOC_SITE_GROUP_ITEM           = 0x3E4D;

                      int    DM_DOC_TYPE_ITEM                 = 0x3E4E;
                      int    STUB_RETENTION_TIME_ITEM  =0x2362  ;
                      int CREATE_INDEX_INTERVAL_ITEM = 0x2363;
                      /**
                       * This is bit 37, so a long is required, for the same reason as the flags
                       * above.
                       */
                      public static final long		SHAREPOINT_USE_ALT_ACCESS = 0x2000000000L ;
                      int MAXIMUM_SIZE_ITEM         = 0x2505;      //9477
                      
                      int MSG_SIDB_STORE_CONTROL = 9197;
                      int MSG_SIDB_STORE_CONTROL_RETURN = 9198;
                      int ARCHIVE_GROUP_COPY_SIDB_STORE_ID_ITEM = 0x23ef;
                      
                      /**
                       * Operation codes for MSG_SIDB_STORE_CONTROL run from 1 to 7 with no gaps.
                       * The UPATE spelling is the actual field name, and callers have to use it as
                       * written.
                       */
                      public static final int	OPERATION_ADD_SIDB_STORE	= 1;
                      public static final int	OPERATION_ADD_ACCESS_PATH	= 2;
                      public static final int	OPERATION_UPATE_SIDB_STORE	= 3;
                      public static final int	OPERATION_UPATE_ACCESS_PATH	= 4;
                      public static final int	OPERATION_DELETE_SIDB_STORE	= 5;
                      public static final int	OPERATION_DELETE_ACCESS_PATH	= 6;
                      public static final int	OPERATION_LOOKUP_ACCESS_PATH	= 7;

}
