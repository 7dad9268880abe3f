/*
 * Lists resource keys for localized text as enum constants and gives each one a getI18n method.
 * Every constant shares one ResourceBundle, held in a static field and fetched by passing the
 * _END_ constant to CVResourceBundle.getBundle. getI18n hands that bundle and the constant itself
 * to EnumUtil.getI18n for the lookup. Java creates all enum constants before it runs the static
 * block, so _END_ already exists when getBundle receives it.
 */
package telnerex.oldschedule;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Constant names are the resource keys. Callers such as JobDurationPanel pass them as plain
 * strings, so renaming a constant breaks those lookups at run time rather than at compile time.
 */
public enum OldscheduleStringBank implements I18nAware {
	/**
	 * Each key must be a legal Java identifier that is unique within this enum. A repeated name
	 * fails compilation, so a new key that matches an existing one must reuse the existing
	 * constant rather than be added again.
	 */
	All_Picked_Jobs,
	Only_Following_Media,
	Advanced_Options_for_Data_Verification,
	Number_Of_Streams,
	Verification_has_expired,
	Newly_available,
	Both_Newly_available_and_Verification_expired,
	Data_Verification_for7__10012,
	Copy_Selection,
	Number_of_streams_to_use_in_parallel,
	Jobs_to_Verify,
	dialog_ArchCheckOptionDialog_key5,

	Please_Select_a_Copy,
	Prune_Now,
	dialog_ArchivePruningDialog_key5,
	Computer,
	dialog_ArchivePruningDialog_key8,
	Media_Recycled,
	Prunable_Backups,
	Server_Error,

	Advanced_Auxiliary_Copy_Dialog,
	Auxiliary_Copy_for_10012,
	Number_of_Readers,
	dialog_AuxCopyOptionDialog_key3,
	Mark_media_full_after_successful_operation,
	Use_Alternate_MediaAgent,
	Job_should_wait_for_all_parallel_copy_resources,
	dialog_AuxCopyOptionsPanel_key1,

	/**
	 * A Java identifier cannot begin with a digit. Keys such as this one and _2424Exclude_All
	 * therefore start with an underscore, and the underscore is part of the name used for lookup.
	 */
	_15All,
	Option7,
	Copy_Name7,
	Number_Of_Streams7,
	Alternate_MediaAgent7,
	Backup_Copy,
	Option,
	/**
	 * Differs from Number_Of_Streams near the top only by case, so the two are separate keys and
	 * both must stay.
	 */
	Number_of_streams,
	Alternate_MediaAgent,
	wizard_AuxCopyTaskItem_key26,
	Max_Allowed,
	Admin7_Auxiliary_Copy,
	Start_job_in_suspended_state,
	Use_Default_Priority,
	Default_Priority7,
	New_Priority_Value7,

	Vault_Tracking_Options,
	Advanced_Content_Indexing_Dialog,
	Admin7_Content_Indexing,
	Advanced_SnapShot_Copy_Dialog,
	Backup_Copy_Options,
	Advanced_options_for_Backup_Copy,
	Number_of_Simultaneous_jobs_to_run,
	Backup_Copy_for_10012,
	/**
	 * Differs from the similar key above only by case. Java names are case-sensitive, so these are
	 * separate keys and must not be merged. The same holds for MON and Mon, and for On_Day and
	 * On_day.
	 */
	Number_of_simultaneous_jobs_to_run,

	components_AuxCopyPanel_key8,
	Please_select_the_storage_policy,

	Admin7_Backup_Copy,

	In_Transit_Location7,
	Use_Virtual_Mail_Slots,
	dialog_VaultTrackingOptionsForJobDialog_key12,
	Error7_Export_Location_Not_Defined,
	Filter_Media_By_Retention,
	dialog_VaultTrackingOptionsForJobDialog_key15,

	Admin,
	Delta,
	Select_database_backup_type7,
	components_XpBackupTypeOptionPanel_key1,
	Type26Options,

	Schedule_Pattern,
	Number_Of_Simultaneous_Jobs7,
	Are_you_sure_you_want_to_delete_this_schedule9,
	DP,
	DR,
	Admins6,
	SRM_7,
	SRM_Rpts_7,
	Prev,
	CommServe_Time_Zone7_10012,
	components_CalendarPanel_key23,
	disable,
	enable,
	Holiday7,
	Test,
	Weekly_View,
	Daily_View,
	Monthly_View,
	Backups__20_7,
	Restores_20_7,
	Admins6__20_7,
	Time,
	Time_Zone,
	Receiving_events_from_server666,
	Job_Details,
	Job_Type7__Download_Updates,
	Job_Type7__Install_Updates,
	/**
	 * Looked up by name from JobDurationPanel, together with the next two keys.
	 */
	Total_Running_Time,
	Number_Of_Retries,
	jobmanager_JobDurationPanel_key5,
	Hrs,
	Mins,

	Save_as_a_Script,
	Automatic_Copy,
	Interval7,
	min3s4,
	Level7,
	Cumulative,
	Script_Preview,
	Rman_Script_For_Backup_Job,

	Data_Protection_Schedules7,
	Associations,
	New_Schedule_Policy,
	Schedule_Policy_Details,
	Auxiliary_Copy_Schedule7,
	Snap_to_Tape_Schedules,
	Schedule_Policy_Schedules7,
	The_name_specified_already_exist6,
	Please_enter_a_name_for_this_schedule_policy6,
	dialog_BackupTemplateDialog_key9,
	Schedule_Policy_Name7,
	Usage,
	dialog_BackupTemplateDialog_key12,
	Pre26Post,
	Map,

	Use_maximum_streams_available,
	Limit_streams_to_be_used_for_restore_to,

	Recover_Options_for_All_Selected_Items7,
	Recover_ACLs,
    Restore_Both_Data_and_ACLs,
    Restore_ACLs_Only,
    Restore_Data_Only,
	Data_in_device_node,
	streams,

	/**
	 * Destination_folder7 and destination_folder7 below also differ only by case and are separate
	 * keys.
	 */
	Recovery_Destination,
	Recover_to_Same_Paths,
	Restore_to_Same_Paths,
	Destination_folder7,
	Preserve_Source_Paths,
	Preserve,
	level_from_the_end_of_the_source_path,
	level_from_beginning_of_the_source_path,
	destination_folder7,
	Please_select_a_destination_computer6,
	Browsing_for_destination_folder_on_10012,
	Browsing_for_map_file_on,
	dialog_RestoreOptionDialog_key25,
	dialog_RestoreOptionDialog_key19,

	Day3s4,

	Custom_Calendar7,
	Except,
	of_the_month,
	Exceptions_of_the_Weekly_Schedule666,

	Second,
	Third,

	Fourth,

	Weekdays,
	Weekends,

	Use_advanced_button_to_configure_job_options,

	Note7_This_is_a_schedule_from_Schedule_Policy_10012,
	Aging_Options,

	Schedule_Details_15_Schedule_Policy_10012,
	Friendly_Name_for_this_Schedule7,
	My_title,

	dialog_ScheduleDetailDialog_key127,
	Save_As_Script_Information,
	source_paths,
	job_ids,
	dialog_ScheduleDetailDialog_key120,
	Restore_Script,
	dialog_ScheduleDetailDialog_key122,

	File_Already_Exists,

	Data_Protection_and_Recovery_Jobs,
	SRM_Analysis_and_Discovery,
	SRM_Report_Jobs,

	Include_All_Clients,
	_2424Exclude_All,
	Include_All2525,

	Schedule_Filter_Dialog,
	Schedules_Starting_From7,
	CommServe_Time_Zone7,
	Clients7,
	Show,

 	Select_at_least_one_client,
	Select_Job_Type,
	Run_schedules,

	This_property_sheet_is_locked_by_user_11001216,

	treenode_SchedulePolicyNode_key2,
	Clone_Schedule_Policy_10012,

	treenode_SchedulePolicyNode_key8,

	Schedule_Tasks,
	Create666,
	Schedule_Viewer,

	DP_stands_for_1Data_Protection_Operations1,
	DR_stands_for_1Data_Recovery_Operations1,
	Admins_stands_for_1Administrative_Operations1,

	dialog_ScheduleViewerDialog_key5,

	occurrence3s4,
	_10012_at_10112,
	Not_set6,
	every,

	Runs_at,
	One_Time7_on_10012,
	Recurring7,
	Daily7,
	Every_10012_Days3s4,
	Weekly7,
	Every_10012_Weeks3s4,
	Monthly7,
	Every_10012_Month3s4,
	On_day_10012,
	On_10012,
	Yearly7,
	Every_10012_On_Day_10112,
	On_10012_of_10112,
	at_10012_until_10112,
	wizard_ScheduleViewItem_key81,
	_27_Operation_Window_starting_from,
	and_ending_on,
	and_Never_ending6,
	and_ending_after,
	times6,
	wizard_ScheduleViewItem_key82,
	wizard_ScheduleViewItem_key83,
	wizard_ScheduleViewItem_key84,
	/**
	 * This upper-case day set runs from SUN to SAT, while the mixed-case set further down runs
	 * from Mon to Sun. The two sets are distinct constants with different ordinals, so they are
	 * not interchangeable.
	 */
	SUN,
	MON,
	TUE,
	WED,
	THU,
	FRI,
	SAT,
	Once,
	Yearly,
	Enter_no6_of_months,
	Month3s4,
	On_Day,
	On_the,
	Select_the_date_and_time_of_the_One_Time_Job7,
	Week3s4,
	On_these_days,
	Mon,
	Tue,
	Wed,
	Thu,
	Fri,
	Sat,
	Sun,
	day,
	date,
	On_day,
	of,
	of_month,
	Snap_To_Tape,
	Disaster_Recovery,
	Inventory,
	VaultTracker_Policy,
	Reports,

	Clear_All,
	SRM_Reports,
	SRM_Data_Collection,
	Generic,

	/**
	 * Passed to getBundle below, so it cannot be removed.
	 */
	_END_;

	/**
	 * One bundle serves every constant. getI18n reads this field on each call instead of keeping
	 * its own copy, so each lookup uses whatever the field holds at that moment.
	 */
	static ResourceBundle rb;
	static {
		// Runs once, when the enum class first initializes. If it throws, the enum class fails to
		// initialize and none of its constants can be used.
		rb = CVResourceBundle.getBundle(_END_);
	}

	String text = null;

	/**
	 * Passes the shared bundle and this constant to EnumUtil.getI18n, so every constant resolves
	 * through the same bundle. The static block has always run before any constant can be reached,
	 * so rb has been assigned by the time this method is called.
	 */
	public String getI18n() {
		return EnumUtil.getI18n(rb, this);
	}
}
