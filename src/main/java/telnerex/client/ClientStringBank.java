/*
 * Lists the client screens' display texts as enum constants, each with no data of its own. The
 * enum's static initializer loads one ResourceBundle through CVResourceBundle, passing the _END_
 * constant, and every constant's getI18n then resolves its text against that one shared bundle
 * through EnumUtil. Lookups only work after class initialization has finished and the bundle field
 * is set.
 */
package telnerex.client;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Constant names are the identifiers. Inserting or reordering constants shifts the ordinal() of
 * every constant after them.
 */
public enum ClientStringBank implements I18nAware {
	/**
	 * Ordinals start here: this constant is 0 and Edit_Directory_Share_Name_Pair is 1. Adding one
	 * constant between them moves Edit_Directory_Share_Name_Pair to 2 and every later constant up
	 * by one.
	 */
	Modify_Client_for_this_Partition, 

	Edit_Directory_Share_Name_Pair, 
	Enter_Client_Name, 
	Update_NDMP_Host_List, 
	Add_NAS_Client, 
	NDMP_Servers_Host_Name7, 
	/**
	 * Use constant names exactly as written, digits and underscores included. Renaming one changes
	 * its name(), which is the fallback text getI18n returns when the bundle has no entry.
	 */
	_24No_Storage_Policy25,
	Please_select_the_proxy_MediaAgent, 
	Please_select_the_NDMP_host,
	Please_select_the_storage_policy, 
	Please_enter_the_backup_content_path,
	NAS_Client,
	Centera_Client,
	RAC_Client,
	DB2_DPF_Client,
	SRM_NetWare_Server,
	SRM_Oracle_Database,
	SRM_NAS_Filer,
	AGENTLESS_SRM,
	Add_New_Client,
	Create_RAC_Client,
	Create_DPF_Client,
	CDR_Log_File_Location, 
	CDR_cache_area, 

	Enter_the_number_of_hours7, 
	components_AdvancedClientLevelPanel_key4, 
	Advanced_Features7, 
	Enable_retry_on_network_errors, 
	Enable_Content_Indexing, 
	Enable_Snap_Backups, 
	Enable_File_Level_Analystics_License,
	Path_to_Exchange_mining_tool,
	Proxy_for_Exchange, 
	Global_Zone_Host_Name,
	Retry_Frequency_3seconds4,
	Do_not_Single_Instance_Email,
	Optimize_Data_For_Search,
	Collect_Delegate_Information,
	Do_you_want_to_use_old_CDR_Log_File_Location7, 
	CDR_Log_File_Location_can_not_be_empty, 
	
	components_AdvancedClientLevelPanel_key16, 

	SNAP_PROTECT_FILE_ARCHIVING_ERROR_MSG,
	SNAP_PROTECT__ERROR_MSG,	
	components_AdvancedClientLevelPanel_key5, 

	Browsing_Client7, 
	Please_add_at_least_one_path6, 

	You_need_to_select_storage_policy6, 
	Client_Browse, 
	Report_Output1, 
	Current_selected_path7, 
	New_Folder666, 
	dialog_RestoreSrcBrowseDialog_key14, 
	dialog_RestoreSrcBrowseDialog_key13, 
	Create_new_folder, 
	Invalid_input6, 
	dialog_RestoreSrcBrowseDialog_key15,
	dialog_RestoreSrcBrowseDialog_key16,
	Error_creating_new_folder, 
	Received_data, 
	Go_To7,
	MediaAgent_of_SP3100124,
	Storage_Group,
	Account_Name,
	Restart_IIS,
	folder,
	file,

	Modify_Client_Information, 
	CommServe_Name, 
	Modify_CommServe_Name, 
	Data_unavailable_for_Display,
	Old_CommServe_Name,
	New_CommServe_Name,
	Complete_Registration,
	Check_Readiness,
	Send_Log_Files,
	Set_Holidays,
	
	/**
	 * Blank lines between groups only lay out the source. Ordinals run on without a break from the
	 * group above.
	 */
	De15configure_Qsnap_License,
	De15configure_Snapview_Enabler_License,
	De15configure_VSS_Enabler_License,
	De15configure_Snapvault_Enablers_License,
	SUNOS,
	Solaris,
	De15configure_115Touch_License,
	De15configure_Content_Indexing_License,
	De15configure_Client,
	
	COMMSERVER_LICENSE,
	COMMSERVER_LICENSE_INFO,
	
	dialog_ClientPropertyDialog_key26, 
	
	Mailbox_CI, 
	SAP_for_Oracle, 

	Install, 
	Install_New_iDataAgent, 
	Uninstall, 
	Uninstall_iDataAgent, 
	Upgrade,
	Install_Updates_Job_Options, 
	treenode_ClientNode_key24, 
	
	Client_Connectivity, 
	Requires_Updates, 
	Ahead_of_Cache, 
	Needs_Update, 
	Up_To_Date, 
	
	CDR_Log_File_Location_Error, 

	treenode_ClientNode_key55, 
	
	CCP_NEW,	
	Client_Configuration_Policies,
	Create_New_Client_Configuration_Policy,
	CCP_FROM_EXISTING_CLIENT,
	CCP_FROM_EXISTING_POLICY,
	New_Client_Configuration_Policy,
	Add_New_CCP, 
	New_CCP_NAME,

	DAGClient,
	Object_Store_Client,
	Content_Store_Client,
	Register_the_Exchange_Or_Lotus_Notes_domain_as_a_name_server,
	Name_server_Registration,
	Stop,
	Restart,
	Services,

	Select_the_services_need_to_stopped_or_restarted,
	Select_Client,
	DummyClient,
	Invalid_SMTP_Address,
	Client_os,
	Client_name,
	HostName,
	unixandlinux,
	NetAPPNAS,
	Client_Creation,
	Services_Restart_Warning_Msg,
	One_touch_config,
	Network_Throttle,
	Remote_Clients_Client_Group,
	Throttle_client_selection_note,
	share_allocated_bandwidth,
	Throttling_Schedule,
	Throttling_Days,
	Throttling_Time,
	Throttling_Send_Rate, 
	Throttling_Recv_Rate,
	Time_Interval, 
	Throttling_Send_Recv_Rate,
	Send_Colon, 
	Recv_Colon, 
	Whole_Day,
	
	Throtteling_Rate, 
	Throttle_Send, 
	Throttle_Receive, 
	Throttle_Send_bnd, 
	Throttle_Receive_bnd, 
	Throttle_at, 
	Throttle_Absolute, 
	Throttle_Relative, 
	Throttle_Rule, 
	Throttle_Unlimited, 

	loading_3dot, 
	No_Rules_Defined, 
	ED_Network_Throttle, 
	
	/**
	 * These five rule constants follow one another, so their ordinals are consecutive. Code that
	 * relies on that has to keep them together and in this order.
	 */
	throttle_validate_rule_1, 
	throttle_validate_rule_2, 
	throttle_validate_rule_3, 
	throttle_validate_rule_4, 
	throttle_validate_rule_5, 
	
	ProtectSystemDrive,
	
	SystemState_SnapProtect_Error,
	SystemState_SnapProtect_Error1,
	
	ContentMustBeSelectedWithSnapProtect,
	/**
	 * Put new constants after this line and above _END_, so _END_ stays the last constant.
	 */
	ContentCannontBeSelectedForSystemStateSubclient,
	/**
	 * _END_ is passed to getBundle below. Keep it as the last constant.
	 */
	_END_;
     
	/**
	 * Enum constants are built before static fields. So rb is still null inside any code that runs
	 * while the constants are being constructed.
	 */
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	/**
	 * An instance field, so each constant holds its own str. It starts as null, and nothing shown
	 * assigns it.
	 */
	String str = null;
  
	/**
	 * The text of the constant in its bundle, else its name (as CteStringBank resolves it).
	 */
	public String getI18n() {
		// Nothing is cached here. Each call passes the shared bundle and this constant to EnumUtil
		// again, and the per-constant str field takes no part in the result.
		return EnumUtil.getI18n(rb, this);
	}
}
