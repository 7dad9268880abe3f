package telnerex.net;

import telnerex.bizdata.impl.ClientGroupConstants;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Every field here is a compile-time constant, so javac copies its value into each class that uses
 * it. Changing a value has no effect on those classes until they are recompiled too. A field name
 * that also appears in one of the extended interfaces makes an unqualified use of that name in an
 * implementing class a compile error, because the reference is ambiguous.
 */
public interface GUIMessageConstants extends SubclientPoliciesConstants, ClientGroupConstants, AppTypes, SIMIds
{
	public static final int UP_JOB_COLUMN_WIDTH				= 12;
	public static final int UP_LOG_FILE_RECIPIENTS			= 13;
	public static final int HTML_BROWSER_PATH				= 14;
	/**
	 * Shares the value 14 with HTML_BROWSER_PATH. A switch cannot list both as case labels, and a
	 * stored 14 cannot tell them apart.
	 */
	public static final int UP_BROWSER_PAGE_SIZE			= 14;
	public static final int UP_CONTROLPANEL_VIEW			= 15;
	public static final int UP_CONTROLPANEL_WIDTH			= 16;
	public static final int UP_CONTROLPANEL_HEIGHT			= 17;

	/**
	 * Window layout flags, each a single bit, so several can be ORed into one int. For example,
	 * UP_COMMCELL | UP_JOB_CONTROL is 0xC00. Bits 0x1 to 0x4 are reused by the toolbar flags
	 * below, so the two groups must be kept in separate ints.
	 */
	public static final int UP_CASCADE						= 0x00000001;
	public static final int UP_TILE_HOR						= 0x00000002;
	public static final int UP_TILE_VER						= 0x00000004;
	public static final int UP_COMMCELL						= 0x00000400;
	public static final int UP_JOB_CONTROL					= 0x00000800;
	public static final int UP_EVENT_VIEWER					= 0x00001000;
	public static final int SHOW_FLOATING_WINDOW			= 0x00002000;

	/**
	 * Toolbar visibility flags, one bit each. UP_STATUS_BAR | UP_NAVIGATION_BAR is 0x5. These
	 * share values with the layout flags above; UP_STATUS_BAR and UP_CASCADE are both 1.
	 */
	public static final int UP_STATUS_BAR			 = 0x00000001;
	public static final int UP_STANDARD_BAR			 = 0x00000002;
	public static final int UP_NAVIGATION_BAR		 = 0x00000004;
	public static final int UP_OPERATIONS_BAR		 = 0x00000008;
	public static final int UP_LOCATION_BAR			 = 0x00000010;
	public static final int UP_RST_PROGRESS_BAR		 = 0x00000020;
	public static final int SHOW_SSO_USERS			 = 0x00000040;

	/**
	 * Takes the next bit after SHOW_SSO_USERS (0x40), so it can be ORed into the same int as the
	 * toolbar flags without overlapping any of them.
	 */
	public static final int USE_DEFAULT_BROWSER		 = 0x00000080;
	
	public static final int EXCLUDE_QTREE_ITEM				 = 5750;
    /**
     * Shares the value 5750 with EXCLUDE_QTREE_ITEM. The two cannot both be case labels in one
     * switch.
     */
    public static final int NAS_FILESYSTEM_PRIORITY_ITEM 	 = 5750;

	/**
	 * Despite the _BIT suffix, these are plain sequential ids, not single-bit masks. 0x3 and 0x5
	 * each have two bits set. Compare them with ==; ORing them gives a different id. For example,
	 * SIM_ORACLE_BIT | SIM_FILESYSTEM_BIT is 0x3, which equals SIM_INFORMIX_BIT.
	 */
	public static final int SIM_FILESYSTEM_BIT								 = 0x00000001;
	public static final int SIM_ORACLE_BIT									 = 0x00000002;
	public static final int SIM_INFORMIX_BIT								 = 0x00000003;
	public static final int SIM_MSSQLSERVER_BIT								 = 0x00000004;
	public static final int SIM_SYBASE_BIT									 = 0x00000005;
	public static final int SIM_LOTUSNOTES_DATABASE_BIT						 = 0x00000006;
	public static final int SIM_LOTUSNOTES_DOCUMENT_BIT						 = 0x00000007;
	public static final int SIM_MSEXCHANGE_MAILBOX_BIT						 = 0x00000008;
	public static final int SIM_MSEXCHANGE_DATABASE_BIT						 = 0x00000009;
	public static final int SIM_NDS_BIT										 = 0x0000000A;
	public static final int SIM_WIN2KFS_BIT									 = 0x0000000B;
	public static final int SIM_NETWARE_FS_BIT								 = 0x0000000C;
	public static final int SIM_NAS_FS_BIT									 = 0x0000000D;
	public static final int SIM_MSEXCHANGE_2000_DATABASE_BIT			     = 0x0000000E;
	public static final int SIM_MSEXCHANGE_2000_MAILBOX_BIT				     = 0x0000000F;
	public static final int SIM_MSSQLSERVER_2000_BIT					     = 0x00000010;
	public static final int SIM_HPUX_FS_BIT                                  = 0x00000011;
	public static final int SIM_UNIX_FILESYSTEM_BIT						     = 0x00000013;
	public static final int SIM_AIX_FILESYSTEM_BIT							 = 0x00000015;
    public static final int SIM_PROXYHOST_BIT							 	 = 0x00000019;
    public static final int SIM_FASTRAX_XCHANGE_MB_BIT					     = 0x0000001A;
	public static final int SIM_FASTRAX_XCHANGE_DB_BIT					     = 0x0000001B;
	public static final int SIM_LINUX_FILESYSTEM_BIT						 = 0x0000001D;
    /**
     * Shares the value 0x1D with SIM_LINUX_FILESYSTEM_BIT. A received 0x1D matches both names.
     */
    public static final int SIM_FASTRAX_FS_BIT							 	 = 0x0000001D;
    public static final int SIM_FASTRAX_XCHG2K_MB_BIT					     = 0x0000001E;
	public static final int SIM_FASTRAX_XCHG2K_DB_BIT					     = 0x0000001F;
	public static final int SIM_SHAREPOINT_BIT							 	 = 0x00000020;
	public static final int SIM_WINXPFS_BIT							 		 = 0x00000021;
    public static final int SIM_XCHGPUBFLD_BIT							 	 = 0x00000023;
    public static final int SIM_TRU64_FILESYSTEM_BIT					     = 0x00000024;
	public static final int SIM_UNIX_PROXYHOST_BIT							 = 0x00000028; 
    public static final int SIM_GRANULAR_AD_BIT								 = 0x00000029;
	public static final int SIM_MS_WINDOWS_DOTNET_FS_32_BIT					 = 0x0000002A;
    public static final int SIM_MS_WINDOWS_DOTNET_FS_64_BIT					 = 0x0000002B;
    public static final int SIM_MS_XCHG_2K_PUB_FOLDER_BIT					 = 0x0000002C;
	public static final int SIM_MS_XCHG_2K_DATA_MIGRATOR_BIT			     = 0x0000002D;
	public static final int SIM_MS_XCHG_MS_SHAREPOINT_DOC_BIT			     = 0x0000002E;
	public static final int SIM_MS_XCHG_REPLICATION_BIT						 = 0x0000002F;
	public static final int SIM_SAN_VOL_BIT						             = 0x00000030;
	public static final int SIM_UNIX_LOTUSNOTES_DB_BIT						 = 0x00000033;
	public static final int SIM_UNIX_LOTUSNOTES_DOC_BIT						 = 0x00000034;
    public static final int SIM_MS_TITANIUM_DB_BIT							 = 0x00000035;
    public static final int SIM_MS_TITANIUM_MB_BIT							 = 0x00000036;
    public static final int SIM_MS_TITANIUM_PUBFOLDER_BIT				     = 0x00000037;
    public static final int SIM_MS_TITANIUM_DATAMIGRATOR_BIT				 = 0x00000038;
    public static final int SIM_MS_XCHG_55_DATA_MIGRATOR_BIT				 = 0x00000039;
	public static final int SIM_MS_WINFS_DATA_MIGRATOR_BIT					 = 0x0000003A;
	public static final int SIM_LOTUS_DOMINO6_DATABASE_BIT				     = 0x0000003B;
	public static final int SIM_LOTUS_DOMINO6_DOCUMENT_BIT				     = 0x0000003C;
	public static final int SIM_SAP_BIT							             = 0x0000003D;
	public static final int SIM_DB2_BIT							             = 0x0000003E;
	public static final int SIM_APPLEMAC_FS_BIT							     = 0x0000003F;
	public static final int SIM_SGI_FS_BIT									 = 0x00000040;
	public static final int SIM_IMAGE_WINFS_IDA_BIT							 = 0x00000041;
	public static final int SIM_UNIX_FS_DATA_MIGRATOR_BIT					 = 0x00000042;
	public static final int SIM_MS_EXCHANGE_ARCHIVER_BIT					 = 0x00000043;
	public static final int SIM_MS_EXCHANGE_ARCHIVER_55_BIT					 = 0x00000044;
	public static final int SIM_MS_SHAREPOINTV2_DB							 = 0x00000045;
	public static final int SIM_SQL_SERVER_YUKON							 = 0x00000046 ;
	public static final int SIM_GROUPWISEDB                                  = 0x00000047 ;
	public static final int SIM_RECOVERY_DIRECTOR                            = 0x00000048 ;
	public static final int SIM_NTAP_DATA_MIGRATOR                           = 0x00000049 ;
    /**
     * 0x2B is also the value of SIM_MS_WINDOWS_DOTNET_FS_64_BIT. The two names cannot both be case
     * labels in one switch.
     */
    public static final int SIM_ID_FREE_BSD_OS                               = 0x0000002B;
    public static final int SIM_IMAGE_UNIXFS_IDA							 = 0x0000004B;
    public static final int SIM_PROXYHOST_IMAGELEVEL						 = 0x0000004C;
    
    public static final int SIM_ID_GX_REL70      					     	= 12;
    public static final int SIM_ID_GX_REL80      					     	= 13;
    public static final int SIM_ID_GX_REL90      					     	= 14;
    
	/**
	 * These ids (100 to 502, plus 511111) and the CV_APPTYPE_ ids below (1000 and up) take
	 * different numeric ranges, so a single int can hold a value from either set without a
	 * collision.
	 */
	public static final int APPTYPE_EMC_FS									 = 100;
	public static final int APPTYPE_CHAMELEON								 = 200;
	public static final int APPTYPE_BLUEARC_FS								 = 300;
	public static final int APPTYPE_GENERIC_NAS_FS							 = 400;
	public static final int APPTYPE_HITACHI_ENAS_FS							 = 500;
	public static final int APPTYPE_DINOSTOR_FS								 = 501;
	public static final int APPTYPE_CENTERA_FS								 = 502;
    public static final int APPTYPE_FOR_UNIVERSAL_HELP		                 = 511111 ;

    public static final int CV_APPTYPE_COMMSRVMGMT 					 =1000 ;
    public static final int CV_APPTYPE_COMMCLNTMGMT 					 =1001 ;
    public static final int CV_APPTYPE_MEDIAAGENTMGMT				 =1002 ;   
    public static final int CV_APPTYPE_NAS_MA_CLIENT					 =1003 ;
    public static final int CV_APPTYPE_NDMP_MA_CLIENT					 =1004 ;
    public static final int CV_APPTYPE_COPY_MANAGER			 =1005 ;
    public static final int CV_APPTYPE_EZ_BROWSE_MA_CLIENT		 =1006 ;
    public static final int CV_APPTYPE_HOTSPOT_SNAPSHOT		 =1007 ;
    public static final int CV_APPTYPE_QR_ENABLER	 = 1008 ;
    public static final int CV_APPTYPE_NDMP_RESTORE_ENABLER	 = 1009 ;
    public static final int CV_APPTYPE_CENTERRA	 	 	 = 1010 ;
    public static final int CV_APPTYPE_CC_EXPLORER	 	 	 = 1011 ;
    public static final int CV_APPTYPE_SNMP_ENABLER	 	 = 1012 ;
    public static final int CV_APPTYPE_QR_ENABLER_SNAP_VIEW	 = 1013 ;  
    public static final int CV_APPTYPE_JAVA_GUI	 	 = 1014 ;   
    public static final int CV_APPTYPE_MMC_GUI	 	 = 1015 ;
    public static final int CV_APPTYPE_CONTENT_INDEXING	 	 = 1016 ;
    public static final int CV_APPTYPE_ECHOVIEW_ENABLER	 	=  1017 ;
    public static final int CV_APPTYPE_QNET_AGENT		 	 	=  1018 ;
	public static final int CV_APPTYPE_VAULT_TRACKER	 	 	=  1019 ;
	public static final int CV_APPTYPE_MAGNETIC_LIBRARY	 	 =  1020 ;
	public static final int CV_APPTYPE_DATA_ENCRYPTION	 	 =  1021 ;    
	public static final int CV_APPTYPE_DATA_VERIFICATION	 	 = 1022  ;
	public static final int CV_APPTYPE_DATA_MULTIPLEXING	 	 = 1023  ;
	public static final int CV_APPTYPE_COMMCELL_MIGRATION	 	 = 1024  ;
	public static final int CV_APPTYPE_GX_COMPLIANCE	 	 = 1025  ;
	public static final int CV_APPTYPE_GRID_STORE	 	 = 1026  ;
	public static final int CV_APPTYPE_OPTICAL_ENABLER	 	 = 1027  ;	
	public static final int CV_APPTYPE_FILE_IMAGE_WINFS_IDA	 	 = 1028  ;
	public static final int CV_APPTYPE_SNAP_VAULT	 	 = 1029  ;
	public static final int CV_APPTYPE_SUBCLIENT_POLICY	 	 = 1030  ;
	public static final int CV_APPTYPE_ONTAP_SNAP_VAULT       		= 1031 ;  
	public static final int CV_APPTYPE_SYSTEM_RECOVERY_CLIENT       = 1032 ;  
	public static final int CV_APPTYPE_1_TOUCH_SERVER_UNIX       = 1033 ;
	public static final int CV_APPTYPE_INDEX_FREE_RESTORE     		= 1034 ; 
	public static final int CV_APPTYPE_CAS    						= 1035 ; 
	public static final int CV_APPTYPE_DVD    	 					= 1036 ;
	public static final int CV_APPTYPE_UDO 	 	 					= 1037 ;
	public static final int CV_APPTYPE_CC_READY_CHK  	 	 		= 1038 ;
	public static final int CV_APPTYPE_ADV_IDA		  			 	= 1039 ;
	public static final int CV_APPTYPE_1_TOUCH_SERVER_WINDOWS   	= 1040 ;
	public static final int CV_APPTYPE_ERASE_DATA  	 				= 1041;
	public static final int CV_APPTYPE_CLIENT_GRPS  	 			= 1042;
	public static final int CV_APPTYPE_FS_ACCELERATOR  	 			= 1043;
	public static final int CV_APPTYPE_DYN_MOUNT_PATH_SHARING  	 	= 1044;
	public static final int CV_APPTYPE_UNIX_BASE_NOLIC  	 		= 1045 ;
	public static final int CV_APPTYPE_COPY_MANAGER_NOLIC  	 		= 1046 ;
	public static final int CV_APPTYPE_UNIX_BLOCK_FILTER  	 		= 1047 ;
	public static final int CV_APPTYPE_NAS_MA_CLIENT_NOLIC  	 	= 1048 ;
	public static final int CV_APPTYPE_GALAXY_SCSI_DRIVER  	 		= 1049 ;
	public static final int CV_APPTYPE_JAVA_GUI_GX_MAC_NOLIC  	 	= 1050 ;
	public static final int CV_APPTYPE_JAVA_GUI_QN_MAC_NOLIC  	 	= 1051 ;
	public static final int CV_APPTYPE_ADV_COPY  	 				= 1052 ;
	public static final int CV_APPTYPE_ADV_MA	 					= 1053 ;
    public static final int CV_APPTYPE_USER_DEFINED_APPLICATION		=1054 ; 
	public static final int CV_APPTYPE_NDMP_TAPE_SERVER	 		    = 1055 ;
	public static final int CV_APPTYPE_CELL_VAULT_TRACKER_LITE	 	= 1056 ; 
	public static final int CV_APPTYPE_LIBRARIES	 	            = 1057 ; 
	public static final int CV_APPTYPE_DRIVES	 	                = 1058 ; 
	public static final int CV_APPTYPE_CELL_MULT_CONSIST_PT_QR	 	= 1059 ;
	public static final int CV_APPTYPE_CELL_QR_CONSIST_PT_CREATION_FLR = 1060;	 
	public static final int CV_APPTYPE_HOTSPOT_SNAPSHOT_OFH	 	    = 1061 ;	
	public static final int CV_APPTYPE_COMMSERVER_DB	    		= 1062 ;	
	public static final int CV_APPTYPE_CONT_INDX_CLIENT	    		= 1065 ;	
	public static final int CV_APPTYPE_FILER_SNAPSHOT	    		= 1066 ;	
	public static final int CV_APPTYPE_FILE_REPLICATION_DRIVER	    = 1067 ;	
	public static final int CV_APPTYPE_FSDM_DRIVER	    = 1068 ;	
	public static final int CV_APPTYPE_QR_VSS_PROVIDER	= 1069 ;
	public static final int CV_APPTYPE_DESKTOP_SEARCH_SERVER	= 1070 ;
	public static final int CV_APPTYPE_CDR_VSS_PROVIDER	= 1071 ;
	public static final int CV_APPTYPE_SHARED_DYNAMIC_DISK	= 1072 ;

	public static final int CV_APPTYPE_WORKSTATION_BACKUP_POLICY	= 1090 ;
	
	public static final int NDS_TREENAME_ITEM								= 5505;
	public static final int APPTYPE_PATHNAME_SEPARATOR_ITEM                    = 5510;                   
	public static final int APPTYPE_PATHNAME_ORDER_ITEM					= 5511;
	public static final int APPTYPE_PATHNAME_CASE_ITEM                        = 5512;
	
	public static final int SYSTEM_STATE_ITEM				 				 = 8554;

	public static final int VISIBILTY_ITEM							 		 = 2421;

    // BIT FLAGS
	public static final int EV_SCHEDULE_ADMIN         =  0x00000001;
	public static final int EV_MANAGE_APPLICATION     =  0x00000002;
	public static final int EV_SCHEDULE_APPLICATION   =  0x00000004;
	public static final int EV_MANAGE_ARCHIVES        =  0x00000008;
	public static final int EV_MANAGE_COMMSERVE       =  0x00000010;
	public static final int EV_MANAGE_IDATAAGENT      =  0x00000020;
	public static final int EV_MANAGE_INSTALLATION    =  0x00000040;
	public static final int EV_MANAGE_LIBRARY         =  0x00000080;
	public static final int EV_MANAGE_LICENSE         =  0x00000100;
	public static final int EV_MANAGE_MEDIAAGENT      =  0x00000200;
	public static final int EV_MANAGE_MEDIA           =  0x00000400;
	/**
	 * The EV_ values are single-bit rights and combine with |. Test one with a nonzero (rights &
	 * EV_X) check. For example, EV_BACKUP | EV_BROWSE is 0x1800. The 17 flags run from 0x1 to
	 * 0x10000, so the next free bit is 0x20000.
	 */
	public static final int EV_BACKUP                 =  0x00000800;
	public static final int EV_BROWSE                 =  0x00001000;
	public static final int EV_MANAGE_USER            =  0x00002000;
	public static final int EV_RUN_REPORTS            =  0x00004000;
	public static final int EV_MANAGE_OPERATIONS      =  0x00008000;
	public static final int EV_IMPORT_EXPORT          =  0x00010000;
  
    public static final int JOB_SUMMARY_PRIORITY_ITEM   =  8052;

	public static final int SQL_INSTANCE_VERSION_ITEM						 = 6000;
	public static final int SQL_DEFAULT_UNDO_PATH_ITEM						 = 6001;
	public static final int SQL_SYSTEM_ADMINISTRATOR_NAME_ITEM				 = 6002;
	public static final int SQL_SYSTEM_ADMINISTRATOR_PASSWORD_ITEM			 = 6003;
	public static final int SQL_BACKUP_TYPE_ITEM							 = 6019;
	public static final int NT_USER_NAME_ITEM                                = 6020;
	public static final int NT_USER_PASSWORD_ITEM                            = 6021;
	public static final int SERVER_TYPE_ITEM                                 = 6602;

   /*
    sub client properties
  */
	public static final int SQL_NEXT_FULL_BACKUP_ALLOWED_ITEM				 = 6004;
	public static final int SQL_NEW_FILE_ADDED_ITEM							 = 6005;
	public static final int SQL_BACKUP_STREAMS_COUNT_ITEM			   		 = 6007;
	public static final int SQL_RESTORE_STREAMS_COUNT_ITEM			   		 = 6008;
	public static final int SQL_DATABASE_NAME_ITEM							 = 6009;
	public static final int SQL_LOG_BACKUP_STREAMS_COUNT_ITEM				 = 6026;
	public static final int SQL_FILEGROUP_NAME_ITEM							 = 6010;
	public static final int DATA_ARCHIVE_GROUP_SET_ITEM						 = 6011;
	public static final int SQL_BLOCK_SIZE_ITEM							     = 6604;
	public static final int SQL_BUFFER_COUNT_ITEM							 = 6605;
	public static final int SQL_MAX_TRANSFER_SIZE_ITEM						 = 6606;
  
  /*
    server side messages
  */
	public static final int MSG_GET_SQL_SERVERS								  	= 6993;
	public static final int MSG_GET_SQL_UNCONFIGURED_DATABASE_NAMES		  		= 6750;
	public static final int MSG_GET_SQL_UNCONFIGURED_FILEGROUP_NAMES		  	= 6751;
	public static final int SET_SQL_BACKUP_SET_PROPERTIES_ITEM                  = 6752;
	public static final int SET_SQL_INSTANCE_PROPERTIES_ITEM					= 6753;
	public static final int SET_SQL_SUB_CLIENT_PROPERTIES_ITEM					= 6754;
	public static final int SET_SQL_APP_TYPE_PROPERTIES_ITEM					= 6755;
	public static final int MSG_CHECK_SQL_MASTER_DATABASE						= 6116;
	public static final int NOTES_SUBCLIENT_PROPERTIES_HEADER_ITEM				= 2150;
  
    
	public static final int SQL_DATABASE_NAME_RETURN						 = 6852;
	public static final int SQL_FILEGROUP_NAME_RETURN						 = 6853;
	public static final int SQL_RESTORE_OPTION_RETURN						 = 6857;

	public static final int SQL_SERVER_ITEM								     = 6017;
	public static final int SQL_APPTYPE_DEBUG_PROPERTIES_ITEM                = 6018;
	public static final int SET_INSTANCE_PROPERTIES_HEADER_ITEM              = 6999;
	public static final int SET_SUB_CLIENT_PROPERTIES_HEADER_ITEM            = 6998;    		     
  
    public static final int MSG_SQL_RESTORE = 6100;
	public static final int SQL_RST_OPTION_ITEM = 6111;
	public static final int SQL_RST_DESTINATION_MACHINE_ITEM = 6112;
	public static final int SQL_RST_UNDO_PATH_ITEM = 6113;
	public static final int SQL_RST_DB_CHANGE_ITEM = 6114;
	public static final int SQL_RST_FILE_CHANGE_ITEM = 6115;

	public static final int MSG_GET_SQL_RESTORE_OPTIONS							= 6117;
	
	public static final int SQL_STATE_ITEM = 6022;
	public static final int DB_SQL_BACKUP_SET_ITEM                               = 6023;
	public static final int STEP_SQL_BACKUP_SET_ITEM                             = 6025;
	public static final int SQL_DB_TYPE_ITEM									 = 6024;
	/**
	 * SQL_MASTER, SQL_MSDB and SQL_REGULAR are ordinals 0 to 2, not flags. Do not mix them with
	 * the CVSQL_SYSDB_ flags. SQL_MSDB is 1, which equals CVSQL_SYSDB_SYSTEMDB, while
	 * CVSQL_SYSDB_MSDB is 0x20.
	 */
	public static final int SQL_MASTER											 = 0;
	public static final int SQL_MSDB											 = 1;
	public static final int SQL_REGULAR											 = 2;
	public static final int SQL_BACKUP_SET_ID_ITEM								 = 6109;
	public static final int SQL_SYSTEM_DB_FLAG_ITEM								 = 6027;
    /**
     * This value is zero, so a (flags & CVSQL_SYSDB_NOTASYSTEMDB) test is never true. Check with
     * flags == 0 instead. The other CVSQL_SYSDB_ values are single bits and combine; SYSTEMDB |
     * MASTER is 0x5.
     */
    public static final int CVSQL_SYSDB_NOTASYSTEMDB                             = 0x0;   // Not a system database
    public static final int CVSQL_SYSDB_SYSTEMDB                                 = 0x1;   // System/critical database
    public static final int CVSQL_SYSDB_EXCLRESTORE                              = 0x2;   // Underlying files for querying-only exclusively
    public static final int CVSQL_SYSDB_MASTER                                   = 0x4;   // Master database
    public static final int CVSQL_SYSDB_TEMPDB                                   = 0x8;   // Temporary database
	public static final int CVSQL_SYSDB_MODEL                                    = 0x10;  // Model database
	public static final int CVSQL_SYSDB_MSDB                                     = 0x20;  // System Administration database
	              
	public static final int MSG_SQL_BROWSE				 =	6997; 
	public static final int APPID_ITEM                   =  6996;  
	public static final int UNIX_TIME_ITEM				 =  6995;  
	public static final int FROM_UNIX_TIME_ITEM          =  6603; 
	public static final int SQL_BROWSE_RETURN            =  6854; 
	public static final int MSG_SQL_BROWSE_FILES         =  6994; 
	public static final int SQL_SERVER_RETURN            =  6856;
	public static final int SQL_FILE_RETURN              =  6855;
	public static final int SQL_FILE_GROUP_ITEM			 = 6012;
	public static final int SQL_PHYSICAL_FILE_ITEM       = 6013;
	public static final int SQL_FILE_SIZE_ITEM           = 6014;
	public static final int SQL_FILE_MAX_SIZE_ITEM       = 6015;
	public static final int SQL_LOGICAL_FILE_ITEM        = 6016;
	public static final int DEFAULT_BACKUP_BEHAVIOUR_ITEM= 0;
	public static final int MSG_GET_SQL_DATABASES        = 0;
    public static final int SQL_DATABASES_RETURN         = 0;
	public static final int SQL_DATABASES_ITEM           = 0;
	public static final int DEFAULT_UNDO_PATH            = 0;
    public static final int DO_FULL_BACKUP				 = 0;
    public static final int CHECK_FOR_SUBCLIENTS	     = 0;
	public static final int SCHEDULE_NEW_DATABASE_FOR_BACKUP = 0;
	public static final int MSG_SET_INSTANCE_PROPERTIES  = 9014;

  //SRM ITEM IDs
   
    public static final int SRM_APPTYPE_MIGRATED            =9404;

	public static final int SRM_INCLUDE_DATA_COLLECTION_ITEM = 9406;
	public static final int SRM_DATA_COLLECTION_ITEM         = 9407;
	/**
	 * Data collection options, one bit each, not listed in bit order. ENABLED | ANALYSIS is 0x101.
	 * The bits in use are 0x1, 0x10, 0x20, 0x100 and 0x200.
	 */
	public static final int SC_SRM_DC_OPT_ENABLED 			 = 0x00000001;
	public static final int SC_SRM_DC_OPT_DISCOVERY          = 0x00000200;
	public static final int SC_SRM_DC_OPT_ANALYSIS           = 0x00000100;
	public static final int SC_SRM_DC_OPT_FILEANALYTICS      = 0x00000010;
	public static final int SC_SRM_DC_OPT_PRESERVE_FLD_SIZE = 0x00000020;

	/**
	 * Single-bit flags that can be set together. REBOOT_REQUIRED | SYSVOL_DONE is 0x9.
	 */
	public static final int REBOOT_REQUIRED				          = 0x00000001;
	public static final int CLUSTER_DONE				          = 0x00000002;
	public static final int ADSI_DONE				              = 0x00000004;
	public static final int SYSVOL_DONE				              = 0x00000008;

    /**
     * Job states are sequential values from 0x1 to 0x11, one state per value. Compare them with
     * ==, never with &.
     */
    public static final int JOB_RUNNING				= 0x0001 ;
    public static final int JOB_PENDING				= 0x0002 ;
    /**
     * The value 3 has the same bits as JOB_RUNNING | JOB_PENDING. A mask test such as (state &
     * JOB_RUNNING) != 0 is therefore also true for a waiting job.
     */
    public static final int JOB_WAITING				= 0x0003 ;
    public static final int JOB_COMPLETED			= 0x0004 ;
    public static final int JOB_STOPPED				= 0x0005 ;
    public static final int JOB_KILLPENDING			= 0x0006 ;
    public static final int JOB_STOPPENDING			= 0x0007 ;
    public static final int JOB_INTERRUPTPENDING	= 0x0008 ;
	public static final int JOB_COMPLETEDSUCCESS	= 0x0009 ;
	public static final int JOB_COMPLETEDFAIL		= 0x000A ;
    public static final int JOB_STATEKILLED			= 0x000B ;
	public static final int COMPLETEDPARTIAL		= 0x000C ;
	public static final int SYSTEMKILLPENDING		= 0x000D ;
	/**
	 * From here on the states drop the JOB_ prefix in places, but they continue the same sequence:
	 * 0xE, 0xF, 0x10, 0x11.
	 */
	public static final int JOB_DORMANT				= 0xE ;
	public static final int QUEUED					= 0xF ;
	public static final int JOB_DORMANT_SCHEDULE_WAIT    = 0x10;
	public static final int RUNNING_UNVERIFIABLE         = 0x11;
	
	
	/**
	 * Job type ids. They are not flags and the numbering has gaps. Values 18 to 20 and 22 to 43
	 * are spread across the names below with mixed prefixes, so look up a number here before
	 * reusing it.
	 */
	public static final int JObTYPE_BKPJOB			= 4;
    public static final int JObTYPE_RSTJOB	             = 5;
	public static final int JObTYPE_ARCHPRUNEJOB		 = 10;
	public static final int JObTYPE_CSDRBKPJOB	         = 11;
    public static final int JObTYPE_INDRSTJOB            = 12;
	public static final int JObTYPE_AUXCOPYJOB			 = 13;
	public static final int JObTYPE_SYNTHFULLJOB		 = 14;
    public static final int JObTYPE_REPORTJOB            = 17;

	public static final int BACKUP3RD = 18;
	public static final int JObTYPE_W2KFULLBUILDRESTORE371 = 19;
	/**
	 * Takes 1, below every specific job type in this list (4 and up), so it cannot be mistaken for
	 * a specific type.
	 */
	public static final int JObTYPE_ALLJOBS = 1;
    public static final int JObTYPE_EXPORTJOBS = 20;

	public static final int SNAPSHOT					 = 22;
    public static final int CREATEREPLICA				 = 23;
    public static final int UPDATEREPLICA				 = 24;
    public static final int DMOUTLOOKRST				 = 25;
    public static final int JObTYPE_MEDIA_PREDICTION_JOB = 26;
    public static final int JOB_TYPE_REPLICA_RECOVERY =27;
    public static final int QUICKDMRST				 = 29;
    public static final int JOB_TYPE_SYSSTATEBACKUP	=		30;
	/**
	 * Listed next to JOB_TYPE_SYSSTATEBACKUP, but its value 43 is the highest job type here. It
	 * sits outside the 30 to 41 run that follows it.
	 */
	public static final int JOB_TYPE_SYSRECOVERYBACKUP	=		43;
	public static final int JOB_TYPE_ARCHIVECHECK			=		31;
	public static final int JOB_TYPE_TAPEERASE            = 32;
	public static final int JOB_TYPE_SHELFMANAGEMENT      = 33;
	public static final int JOB_TYPE_COPYBACK             = 34;
	public static final int JOB_TYPE_QR_ROLLBACK 		  =	37;
	public static final int JOB_TYPE_DRIVE_VALIDATION  = 41;
}
