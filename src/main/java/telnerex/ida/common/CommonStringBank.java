/*
 * Enumerates the console's shared text entries as constants, each resolving its text through one
 * ResourceBundle shared by all of them. rb is set once at enum initialisation from the bundle
 * found for _END_, and getI18n hands that bundle and the calling constant to EnumUtil. Many names
 * differ only in letter case or a trailing digit and are still separate constants.
 */
package telnerex.ida.common;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Declaration order fixes ordinal() and the order of values(). Inserting or removing a constant
 * shifts every later ordinal, so add new ones just before _END_. Comments and indentation between
 * constants have no effect.
 */
public enum CommonStringBank implements I18nAware
{
	/**
	 * Ordinal 0 and first in values(); Billing_Department7, further down, is a separate constant
	 * with its own ordinal.
	 */
	Billing_Department,
	/**
	 * Declared before dialog_ApplicationPropertyDialog_key23, so its ordinal is 1 while key23's is
	 * 12: ordinals follow where a constant stands, not the digits in its name.
	 */
	dialog_ApplicationPropertyDialog_key24,
	Filter_Storage_Policy7,
	
	
	/**
	 * Two constants on one line still take two ordinals, left to right:
	 * QSnap_Maximum_Cache_Size_3in_MB4 is 3 and QSnap_Minimum_Cache_Size_3in_MB4 is 4.
	 */
	QSnap_Maximum_Cache_Size_3in_MB4,QSnap_Minimum_Cache_Size_3in_MB4,
	/**
	 * Starts with a lower-case letter, and valueOf matches names exactly, so
	 * valueOf("EnableAutoDiscovery") throws IllegalArgumentException.
	 */
	enableAutoDiscovery,
	NDMP_Properties,
	NDMP_Restore_Enabled7,
	Enable_Office_Communications_Server_Backup,
    Enable_Agent_for_SRM,
	Create_new_index_on_full_backup,
	Convert_to_full_backup_on_indexing_failures,
	dialog_ApplicationPropertyDialog_key23,

	Error7_Unable_to_fetch_global_filters	,
	Container_Definition,
	Container7,
	Define_container_name_pattern,
	ida_common_ContainerDefinitionPanel_key4,
	You_need_to_enter_container_name_pattern6,
/**
 * Database Configuration Panel
 */
	Database_Configuration,
	/**
	 * Ordinal 20, counting the QSnap pair as two and Database_Configuration as 19.
	 */
	Change_all_selected_databases_to7,
	Subclient_111001213_does_not_have_any_content6,
	ida_common_GUIComponents_DatabaseConfigurationPanel_key2,
	Run_Post_Backup_Process_for_all_attempts6,
	On_Source,
	On_Proxy,

	/**
	 * PreSnapPostSnapProcessPanel
	 */
	PreSnap_Process7,
	PostSnap_Process7,

	/**
	 * PreBackupPostBackupProcessPanel
	 */
	
	Pre15Backup_Process7,
	Post15Backup_Process7,

	/**
	 * ProcessPathBrowser
	 */
	Browsing_for_PreSnap_process_of_10012,
	Browsing_for_PostSnap_process_of_10012,

	/**
	 * ExchWizBillingDeptPanel
	 */
	Billing_Department7,
	Empty_Subclient_Name6,
	
	ida_common_restore_AdvancedRestoreOptionsCopyPrecedencePanel_key1,
	/**
	 * Recover_from_copy_precedence and Recover_from_Copy_Precedence7 differ in case and suffix;
	 * they are two constants, and calling code that names one never gets the other.
	 */
	Recover_from_copy_precedence,
	components_CopyPrecedencePanel_key14,
	components_CopyPrecedencePanel_key15,
	components_CopyPrecedencePanel_key16,
	

	/**
	 * EnterpassPhrasePanel
	 */

	Pass_Phrase7,
	Re15enter_Pass15Phrase7,
	dialog_PassPraseInputDialog_key3,
	Pass_Phrase_do_not_match6,
	Empty_pass_phrase_is_not_allowed6,

	
	Skip_errors_and_continue,
			Automatically_Detect_Regular_Expressions,
			Restore_device_files_as_regular_files,
			Use_Exact_Index,
			Recover_Apple_Resource_Fork_Data,
			
			Enforce_Label_Checking_on_Trusted_Solaris,
	
			dialog_NotesAdvancedRstOptionDialog_key1,
			Restore_Space_Restrictions,
			Ignore_Namespace_Requirements,
			Recover_all_protected_mails,
			Use_Offline_Backup_Copy,
			
			Use_hardware_revert_capability_if_available,
			Skip_Mountpoint_Restore,
			Impersonate_NT_user,
			Impersonate_NetWare_user,
			Impersonate_user,
	dialog_RestoreOptionAdvancedDialog_key15,
	ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key14,
	dialog_RestoreOptionAdvancedDialog_key103,
	dialog_RestoreOptionAdvancedDialog_key105,
	ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key10,
	ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key11,
	/**
	 * A leading underscore is legal in a Java identifier; name() returns it as spelled, underscore
	 * included.
	 */
	_Do_you_still_want_to_do_this9,
	ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key16,
	ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key17,
	ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key18,
	
	dialog_NotesAdvancedRstOptionDialog_key5,
	ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key3,
	Map_File_Path,
	Restore_unmapped_files,
	Use_map_file,
	Browsing_for_map_file_on,
	Rename_Restore_Files,
	Rename_all_restore_files_with_suffix7,

	Use_Library,
	Use_MediaAgent,
	Use_Drive_Pool,
	Use_Proxy,

	/**
	 * _24ANY_MEDIAAGENT25 and _24ANY_LIBRARY25 take consecutive ordinals in this order; swapping
	 * the lines would swap their places in values() and in compareTo.
	 */
	_24ANY_MEDIAAGENT25,
	_24ANY_LIBRARY25,

	Modify_Paths26Filters,
	Source_Paths7,
			Filter_Paths3exclude47,		
					Path_should_follow_12929computername29drive291,
			
					Please_select_a_file26folder_from_the_list6,
				
			
				
				Path_already_exists6,
				PreRestore_Process,
				PostRestore_Process,
					Run_PostRestore_Process_for_all_attempts6,
				
					Browse_for_10012,
					Pre26Post_Impersonation,
					dialog_RestorePrePostDialog_key8,
					Use_Default_Priority,
					Default_Priority7,
					New_Priority_Value7,

					Start_job_in_suspended_state,
					Specify_Restore_Time,
					Exclude_Data_Before,
					Browse_Data_Before,
					Image_Browsing,
				You_should_select_at_least_one_time_range6,
				Restore_only_if_target_exists,
		Restore_only_if_Target_is_a_DataArchive_Stub,
				Use_maximum_streams_available,
				Limit_streams_to_be_used_for_restore_to,
					Overwrite_Files,
					Recover_ACLs,
					Restore_Both_Data_and_ACLs,
					Restore_ACLs_Only,
					Restore_Data_Only,
					/**
					 * Data_in_device_node and Restore_Data_In_Device_Node7 are separate constants;
					 * renaming one does not affect the other.
					 */
					Data_in_device_node,
					Overwrite_if_file_on_media_is_newer,
			
				Recreate_Mount_Points,
				
				Primary,
				Authoritative,
				Non_15_Authoritative,
				Restore_option_for_SYSVOL,
				Allow_Authoritative_for_Cluster_Database,
				
				streams,
				
				Recovery_Destination,
				Recover_to_Same_Paths,
				/**
				 * Restore_to_Same_Paths and Restore_to_same_path, further down, are distinct
				 * constants that differ in letter case and a final s.
				 */
				Restore_to_Same_Paths,
				Destination_folder7,	
						Preserve_Source_Paths,   
						Preserve,  		
							level_from_the_end_of_the_source_path,
							level_from_beginning_of_the_source_path,

							
							
							Please_select_a_destination_computer6,

							dialog_RestoreOptionDialog_key25,
							ida_common_restore_FileSystemRestoreOptionsPanel_key6,
							dialog_TTFullSystemRestoreDialog_key18,
							ida_common_restore_FileSystemRestoreOptionsPanel_key17,
							ida_common_restore_FileSystemRestoreOptionsPanel_key7,
							Include_Hotfix,
							ida_common_restore_FileSystemRestoreOptionsPanel_key12,
							/**
							 * Destination_folder7, destination_folder7 and Destination_Folder7 are
							 * three separate constants that differ only in case.
							 */
							destination_folder7,
							Browsing_for_destination_folder_on_10012,
							ida_common_restore_FileSystemRestoreOptionsPanel_key13,
							destination_computer_matches_the_service_pack,
							ida_common_restore_FileSystemRestoreOptionsPanel_key15,
							Compare,
								Unconditional_Overwrite7,
								Restore_Data_In_Device_Node7,
								Do_not_overwrite_files,
								/**
								 * This differs from Restore_only_if_target_exists only in letter
								 * case. Java treats them as two constants, and ResourceBundle keys
								 * are case-sensitive too.
								 */
								Restore_Only_if_target_exists,
							
								Restore_to_client_7,
							    Restore_to_same_path,
								Restore_Path_7,
						Exchange_Options,
						Recover_Options_for_All_Selected_Items7,
						Granular_Media_Prediction_Option,
						Advanced_Granular_Media_Prediction_Option,
						Save_as_a_Script,
						Destination_Folder7,
						/**
						 * Java names cannot start with a digit, so the leading underscore is what
						 * makes this a legal identifier.
						 */
						_115Touch_Destination_Server,	
							_115Touch_Destination_Folder,
							Browse_for_destination_path_on_10012,
							Advanced_Recover_Options,
								dialog_RestoreOptionAdvancedDialog_key12,
								Using_Regular_Expressions,
							Please_enter_at_least_one_restore_source_path6,
							Recover_from_Copy_Precedence7,
							
							Pre26Post_processes_for_restore666,
							Restore_all_the_logs_in_cycle,
							_115Touch_Restore_Options,
							_115Touch_Restore_Advanced_Options,
							Startup_in_suspended_state,
							
							/**
							 * ExchangeDatabaseOptionPanel
							 */	
							Restore_logs_to_separate_location,
							Restore_Databases_and_Logs_in_separate_location,
							ida_common_restore_XChangeDBRestoreExchOptionPanel_key4,
							ExchangeOptions,
							Please_enter_destination_folder_path,
							Please_select_restore_destination_options,       
				SQL_Application, 
				_10012_is_already_being_protected,
						
				wizard_CfFsSubController_key27,
				_221001222_is_defined_in_subclient_221011222,
				which_is_the_ancestor_of_the_path_2210212226,
				This_is_not_allowed_for_default_subclient6,
				wizard_CfFsSubController_key28,

				components_ContentValidator_key5,
				components_ContentValidator_key6,
				components_ContentValidator_key7,
				wizard_CfFsSubController_key29,

	dialog_SqlSubClientPropertyDialog_overlapmsg,
	
	/**
	 * PreScan_process, PreScan_Process7 and PreScan_process7 are three constants; name() returns
	 * each exactly as spelled, so code comparing names must match both case and suffix.
	 */
	PreScan_process,
	PostScan_process,
	PreBackup_process,
	PostBackup_process,
	/**
	 * Differs from Run_Post_Scan_Process_for_all_attempts6 only by the trailing digit; each is its
	 * own constant with its own ordinal.
	 */
	Run_Post_Scan_Process_for_all_attempts,
	Run_Post_Backup_Process_for_all_attempts,
	Use_Application_setting,
	Use_specified_value7,
	Use_Media_Type_setting,
	Use_Hardware_Encryption,
	Via_Media_Password,
	No_Access,
	
	dialog_ClientPropertyDialog_key45,
	dialog_ClientPropertyDialog_key47,
	/**
	 * DataPathPropertiesPanel
	 */
	Data_Path_Properties,
	Enabled7,
	Index_Cache7,
	Direct_Media_Access_3Media_Explorer4,
	
	Chunk_Size_3MB4,
	Block_Size_3KB4,
	dialog_DataPathDetailDialog_key18,
	/**
	 * DataPathAssociationDialog
	 */
	Data_Paths_for_10012,
	Override_Data_Paths,
	Refresh_Priority,
	Use, 	
	Client_Interface,
	MediaAgent_Interface,
	
	You_need_to_select_at_least_one_data_path,
	You_cannot_set_the_priority_to_zero6,
	You_need_to_select_the_priority_between_11115998136,
	Maximum_supported_priority_is_9986,
	Invalid_priority,

	Do_Not_Archive,
	Deduplication,
	Create_Storage_Policy,
	Finish,
	Create_Storage_Policy_Wizard,

	components_NewStorageDevicePanel_key7,
	Convert_Next_Operation_to_Full6,
	components_NewStorageDevicePanel_key3,
	Changing_Storage_Policy,
	dialog_StringPathInputDialog_key5,
	/**
	 * Names are case-sensitive, so valueOf("OK") throws IllegalArgumentException while
	 * valueOf("Ok") returns this constant; valueOf(null) throws NullPointerException.
	 */
	Ok,

	Please_correct_the_following_filters7,
	Content7,
	Backup_Host_BCV_Path7,
	Please_enter_a_valid_11001216,

	/**
	 * PreAndPostPanels
	 */
	
	PostArchive_Process7,	
	/**
	 * Separate from the earlier PostBackup_process; a switch on this enum needs its own case label
	 * for each one it should handle.
	 */
	PostBackup_Process7,
	PreArchive_Process7,
	PreBackup_Process7,
	Run_Post_Scan_Process_for_all_attempts6,
	PreScan_Process7,
	PostScan_Process7,
	On_Primary_Host,
	On_Backup_Host,
	Browsing_the_10012666,

	Run_As7,
	Use_VSS_for_System_State,
	Backup_System_State,

	Enable_Apple_Double_Support,
	Backup_Deleted_Files_For_Workstation_Bkps,
	Use_direct_database_access,
	dialog_SubClientPropertyDialog_key179,
	Backup_Host7,

	Edit_content_for_subclient_10012,
	Backup_Host_is_missing6,
	Add_content_for_subclient_10012,

	As_User,
	backup_jobs,
	New_backup_set,
	Add_Paths,
	Enter_new_content,
	dialog_SubClientPropertyDialog_key196,
	dialog_SubClientPropertyDialog_wildcards1,
	dialog_SubClientPropertyDialog_SymbolicLink,
	dialog_SubClientPropertyDialog_key195,
	NetApp_Content_SystemState_ErrorMessage,
	NetApp_SnapProtect_SystemState_WarningMessage,
	dialog_SubClientPropertyDialog_key205,
	Backup_Office_Communications_Server,
	dialog_SubClientPropertyDialog_key207,
	dialog_SubClientPropertyDialog_key208,
	Include_Policy_Filters,
	Include_Global_Filters,

	PreScan_process7,
	PostScan_process7,
	/**
	 * Pre15Archive7 and Post15Archive7 are separate from PreArchive_Process7 and
	 * PostArchive_Process7 above; each name has its own ordinal.
	 */
	Pre15Archive7,		
	PreContentIndex_process7,	
	Post15Archive7,		
	PostContentIndex_process7,		
	Run_Post_Archive_Process_for_all_attempts6,
	Run_Post_ContentIndex_Process_for_all_attempts,
	/**
	 * PreSnap_process7 and the earlier PreSnap_Process7 differ only in the case of one letter;
	 * both appear side by side in values().
	 */
	PreSnap_process7,
	PostSnap_process7,
	Snap_Backups,

	dialog_SubClientPropertyDialog_key15,			
	dialog_SubClientPropertyDialog_key182,
	dialog_TTSubClientPropertyDialog_key9,
	dialog_allowMultipleReadersForBackupCopy,
	dialog_SubClientPropertyDialog_key198,

	// Key for message in Subclient property dialog
	Set_index_cycle_to_every,
	Note7_This_is_a_default_subclient6,
	Skip_snapshot_phase,
	Use_QSnap_to_handle_backup_of_locked_files,

	SVU7,
	Treat_characters_as_regular_expressions,
	/**
	 * ON and OFF are enum constants, not booleans; ON has the lower ordinal, and neither converts
	 * to true or false by itself.
	 */
	ON,
	OFF,
	Use_Cell_level_policy,
	
	dialog_SubClientPropertyDialog_key18,
	dialog_SubClientPropertyDialog_key215,
	Do_you_want_to_add_1100121_as_content9,
	Please_select_the_Backup_Host6,
	dialog_SubClientPropertyDialog_key216,
	dialog_SubClientPropertyDialog_key217,
	dialog_SubClientPropertyDialog_key243,
	Cannot_select_root_as_an_exclusion6,
	dialog_SubClientPropertyDialog_key134,
	Invalid_exclude_paths6_Not_part_of_any_content6,
	dialog_SubClientPropertyDialog_key202,
	dialog_SubClientPropertyDialog_key188,
	dialog_SubClientPropertyDialog_key190,
	dialog_SubClientPropertyDialog_key244,
	dialog_SubClientPropertyDialog_key246,
	dialog_SubClientPropertyDialog_key55,
	Browsing_for_file26folder_to_be_excluded_from_10012,
	Please_enter_file26folder6,
	dialog_SubClientPropertyDialog_key177,
	Release_license_for_Media_agent,
	dialog_SubClientPropertyDialog_key219,
	dialog_TTSubClientPropertyDialog_key10,
	Office_Communications_Server_Credentials,
	Conflicting_Contents_with_Other_Subclients,
	Conflicting_SubClient,
	Added_Path,
	/**
	 * Conflicting_Content and dialog_SubClientPropertyDialog_key227 share a line but are two
	 * constants with consecutive ordinals.
	 */
	Conflicting_Content,dialog_SubClientPropertyDialog_key227,
	Add_Multiple_Contents,
	Enter_multiple_paths_with_new_line_as_a_separator,
	Add_URL_Contents,
	Enter_URL,
	Please_correct_following_paths_and_click_Ok,
	Wildcard_confirmation,dialog_SubClientPropertyDialog_key233,
	dialog_SubClientPropertyDialog_key235,Add_Token,
	/**
	 * Job_Started_By7, incrementalSupportUsing, CXBF and checkSum take four consecutive ordinals,
	 * left to right; inserting a constant in front of any of them shifts all four.
	 */
	Job_Started_By7,incrementalSupportUsing,CXBF,checkSum,
	RestoreJunctionPoints,
	Include_SRM_Data_Collection,
	Enable_Data_Protection,
	Enable_SRM_Data_Collection,
	SRM_Discovery,
	SRM_Analysis,
	File_Level_Analytics,
    File_Level_Analytics_NextFullBackup,
	Use_Global_Filters,
	Use_No_Filters,
	Use_Local_Filters,
	Error_Invalid_File_Size,
	File_Filters,
	File_Type,
	/**
	 * File_Size and File_Access_Time share a line; File_Access_Time's ordinal is one more than
	 * File_Size's.
	 */
	File_Size,File_Access_Time,
	File_Mod_Time,
	File_Creation_Time,
	File_UserName,
	File_GroupName,
	Min,
	Max,
	Preserve_Folder_Sizes_In_Index,
	Enable_SRM_On_Unix_Data_Protection_Agent,
	Enable_SRM_On_Exchange_Data_Protection_Agent,
	Enable_SRM_On_NAS_Data_Protection_Agent,
	Enable_SRM_On_Windows_Data_Protection_Agent,
	Deconfigure_Windows_SRM_Agent,	
	Deconfigure_Unix_SRM_Agent,
	Deconfigure_Exchange_SRM_Agent,
	Deconfigure_NAS_SRM_Agent,
	SRM_Data_Collection,
	Data_replicator_snap_engine_warning,
	IncludeSymbolicLinks,
    EnableForArchiving,
    BillableEntity,
    Disable_Default_Index_Cycles,
    Already_Local_FSDM_Instance_is_available_Error,
    Obj_Server_Interval,
    mins,
    PLEASE_ENTER_URL_FOLDER_WITH_NEW_LINE_AS_A_SEPERATOR,
    Browsing_for_Urlfolder_to_be_exception_of__excluded_from_10012,
    Browsing_for_Urlfolder_to_be_excluded_from_10012,
    USE_DIRECT_ACCESS_FOR_SELECTED_ENTITIES,
    Select_DDR_enabled_SP,
    /**
     * Java serialization writes an enum constant by its name, not its ordinal, so renaming this or
     * any other constant breaks values serialised before the rename.
     */
    Selecting_this_option_will_cause_database_growth,
    /**
     * _END_ must stay the last constant and must have no class body. It ends the list with the
     * semicolon and is what the lookup below passes. A body would make its class anonymous and
     * force the lookup to fall back.
     */
    _END_;
    
	/**
	 * This runs once at enum initialisation, after every constant exists, so _END_ is not null
	 * here. The bundle is looked up under this enum's canonical name,
	 * telnerex.ida.common.CommonStringBank. If that fails, whatever CVResourceBundle's fallback
	 * field holds at that moment is used, possibly null. The value is never refreshed afterwards,
	 * not even by CVResourceBundle.reset().
	 */
	static ResourceBundle rb	= CVResourceBundle.getBundle(_END_);
	/**
	 * An instance field of an enum, so each constant holds exactly one copy for as long as the
	 * class is loaded; it starts null.
	 */
	String value				= null;
	/**
	 * Hands EnumUtil the static bundle and this constant, so every constant resolves against the
	 * same bundle.
	 */
	public String getI18n(){
		return EnumUtil.getI18n(rb, this);
	}
}
