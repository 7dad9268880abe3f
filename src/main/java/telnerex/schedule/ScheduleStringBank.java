package telnerex.schedule;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Each constant names one entry of this string bank. The doc comment on each constant records its
 * title, and for some also icon, id, type, notify, warning or choice values;
 * Show_only_runnable_schedules carries error_message and warning instead of a title. Name lookups
 * such as valueOf are exact and case-sensitive. Assign_owner and Assign_Owner, Time_Zone and
 * TimeZone, and Advanced_Schedule_Options and Advanced_Schedule_Option are therefore separate
 * entries, and renaming a constant changes the key that name-based lookups find. Titles may
 * repeat, as Automatic Schedule does under ids 8064 and 8078. Ids must not, so a new entry that
 * needs an id should take one not already listed here.
 */
public enum ScheduleStringBank implements I18nAware {
	/**
	 * error_message="Jobs start time, when set to time zones having daylight saving time offsets, may have errors during the changeover"
	 * warning=true
	 */
	Show_only_runnable_schedules,
	
	/**
	 * title="Advanced Schedule Options"
	 * icon="72-9.png"
	 */
	Advanced_Schedule_Options,
	
	/**
	 * title="Scheduled Jobs"
	 */
	Scheduled_Jobs,
	
	/**
	 * title="Scheduled Jobs (1.5) (Filtered By: 10012)"
	 */
	Scheduled_Jobs_15_Filtered_By_10012,
	
	/**
	 * title="Please wait.5 Loading Schedules..."
	 */
	Please_wait5_loading_schedules666,
	
	/**
	 * title="Loading Report ..."
	 */
	Please_wait_loading_reports,
	
	/**
	 * title="Filter | Schedules by Job Type 7 |"
	 */
	Filter_schedules_by_job_type7,
	
	/**
	 * title="(AllSchedule 25)"
	 */
	_24All_Schedule25,
	
	/**
	 * title="OK"
	 */
	dialog_JobViewDialog_key3,
	
	/**
	 * title="Disable | Selected | Schedules"
	 */
	Disable_Selected_Schedules,
	
	/**
	 * title="Delete | Schedule Policy ?"
	 */
	Delete_Schedule_Policy,
	
	/**
	 * title="Disable Schedule policy ?"
	 */
	Disable_Schedule_Policy,
	
	/**
	 * title="Delete Schedule and schedule policy ?"
	 */
	Delete_Schedule_And_Schedule_Policy,
	
	/**
	 * title="Disable Schedule and schedule policy ?"
	 */
	Disable_Schedule_And_Schedule_Policy,
	
	/**
	 * title="Assign owner"
	 * icon="6-24.png"
	 */
	Assign_owner,
	
	/**
	 * title="| Select | owner | of the selected schedules"
	 */
	Select_owner_of_the_selected_schedules,
	
	/**
	 * title="Delete"
	 */
	schedule_JobViewDialog_key10,
	
	/**
	 * title="Alert | Delete ?"
	 * icon="18-24.png"
	 */
	Alert_Delete,
	
	/**
	 * title="This action cannot be undone "
	 * type=0
	 * notify=true
	 */
	alert_GalaxyAlert_key5,
	
	/**
	 * title="Admin (7) / Backup | Copy |"
	 */
	Admin7_Backup_Copy,
	
	/**
	 * title="Decouple"
	 */
	Decouple,
	
	/**
	 * title="Assign | Owner |"
	 * icon="6-24.png"
	 */
	Assign_Owner,
	
	/**
	 * title="7 Total 7 Schedules"
	 */
	Total_Schedules7,
	
	/**
	 * title="Filtered"
	 */
	Filtered,
	
	/**
	 * title="Policy"
	 */
	Policy,
	
	/**
	 * title="Associated Objects"
	 */
	ASSOCIATED_OBJECTS,
	
	/**
	 * title="Category:"
	 */
	Category,
	
	/**
	 * title="The creation and edit of Server Configuration Policy is temporarily unavailable and "
	 */
	to_be_implemented,
	
	/**
	 * title="Client | Group |"
	 * icon="6-24.png"
	 */
	Client_Group,
	
	/**
	 * title="Time Zone:"
	 */
	Time_Zone,
	
	/**
	 * title="Owner: "
	 */
	Owner,
	
	/**
	 * title="One time | on | 10012 "
	 */
	One_time_on_10012,
	
	/**
	 * title="(10:05) "
	 * choice="6020"
	 * choice="day"
	 * choice="28"
	 * choice="160"
	 * choice="24"
	 * choice="(:10:05)"
	 * choice="5"
	 * choice="12"
	 * choice="days"
	 * choice="12"
	 */
	_1005choice516020day28160241005number5integer12_days12,
	
	/**
	 * title="every | Week |"
	 */
	schedule_SchedulePattern_key3,
	
	/**
	 * title="on the"
	 */
	schedule_SchedulePattern_key4,
	
	/**
	 * title="of month 5 for | every | day |"
	 */
	schedule_SchedulePattern_key5,
	
	/**
	 * title="checked) all data"
	 */
	schedule_SchedulePattern_key6,
	
	/**
	 * title="Only | Checked | Task"
	 */
	schedule_SchedulePattern_key7,
	
	/**
	 * title="Until(10:05)(:)date5long12(10:05)time5short12"
	 */
	until_1005date5long12_1015time5short12,
	
	/**
	 * title="for(:10012) occurrence"
	 */
	for_10012_occurrence,
	
	/**
	 * title="of Year in | September | for |every | day |"
	 */
	schedule_SchedulePattern_key10,
	
	/**
	 * title="until "
	 */
	until,
	
	/**
	 * title="Range of recurrence"
	 */
	Range_of_recurrence,
	
	/**
	 * title=" of Month "
	 */
	of_month,
	
	/**
	 * title="On these days:"
	 */
	On_these_days,
	
	/**
	 * title="Hide Options"
	 * icon="72-9.png"
	 */
	Hide_Options,
	
	/**
	 * title="Show Options"
	 * icon="72-9.png"
	 */
	Show_Options,
	
	/**
	 * title=" Select date and time of one time job:"
	 */
	Select_date_and_time_of_one_time_job,
	
	/**
	 * title="time.s.x.4"
	 */
	time3s4,
	
	/**
	 * title="Advanced Schedule Option"
	 * icon="72-9.png"
	 */
	Advanced_Schedule_Option,
	
	/**
	 * title="End Date"
	 */
	End_Date,
	
	/**
	 * title="Yearly"
	 */
	Yearly,
	
	/**
	 * title="One Time"
	 */
	One_Time,
	
	/**
	 * title="Day.s.x.4"
	 */
	Day3s4,
	
	/**
	 * title="Week.s.x.4"
	 */
	Week3s4,
	
	/**
	 * title="Month.s.x.4"
	 */
	Month3s4,
	
	/**
	 * title="Year.s.x.4"
	 */
	Year3s4,
	
	/**
	 * title="Repeat every:"
	 */
	Repeat_every,
	
	/**
	 * title="Use client time zone "
	 */
	UseClientTimeZone,
	
	/**
	 * title="Time Zone"
	 */
	TimeZone,
	
	/**
	 * title="Days.s.x.4:"
	 */
	Days3s4,
	
	/**
	 * title="Schedule Name:"
	 */
	Schedule_Name,
	
	/**
	 * title="Repeat:  "
	 */
	Repeat,
	
	/**
	 * title="hour.s "
	 */
	wizard_SCDayTimeChooserWP_key12,
	
	/**
	 * title="Error"
	 * type=1
	 * notify=true
	 */
	Automatic_Schedule_BandwidthError,
	
	/**
	 * title=" Please enter the number of days for this schedule"
	 * icon="23.gif"
	 */
	Please_enter_the_number_of_days_for_this_schedule,
	
	/**
	 * title="Please enter the valid number of days"
	 */
	dialog_ScheduleDetailDialog_key12,
	
	/**
	 * title=" Please select the days for this schedule"
	 * icon="23.gif"
	 */
	Please_select_the_days_for_this_schedule,
	
	/**
	 * title="please select the number of months"
	 * icon="19.gif"
	 */
	dialog_ScheduleDetailDialog_key14,
	
	/**
	 * title="Repeat interval cannot be 0 "
	 */
	Repeat_interval_cannot_be_06,
	
	/**
	 * title="On day "
	 */
	On_day,
	
	/**
	 * title="On the "
	 */
	On_the,
	
	/**
	 * title="Never End"
	 */
	Never_End,
	
	/**
	 * title="End After:"
	 */
	End_After,
	
	/**
	 * title="End By:"
	 */
	End_By,
	
	/**
	 * title="Schedules"
	 * icon="60-9.png"
	 */
	schedules,
	
	/**
	 * title="Schedules Calendar "
	 * icon="57-51.png"
	 */
	Schedules_Calender,
	
	/**
	 * title="Calendar"
	 */
	Calendar,
	
	/**
	 * title="Task Summary"
	 */
	Task_Summary,
	
	/**
	 * title=" No schedules found "
	 * id=8000
	 */
	No_schedules_found,
	
	/**
	 * title="Loading of Schedules failed for 7 "
	 * icon="77-0.png"
	 * id=8001
	 */
	Loading_of_Schedules_failed_for7,
	
	/**
	 * title="Association"
	 * id=8002
	 */
	Association,
	
	/**
	 * title="Sub Tasks"
	 * id=8003
	 */
	Sub_Tasks,
	
	/**
	 * title="Wait6666Loading Details"
	 * id=8004
	 */
	Wait6666Loading_Details,
	
	/**
	 * title="Create Policy "
	 * id=8005
	 */
	Create_Policy,
	
	/**
	 * title="Modify Policy "
	 * id=8006
	 */
	Modify_Policy,
	
	/**
	 * title="Erase Stubs"
	 * id=8007
	 */
	Erase_Stubs,
	
	/**
	 * title="Schedule A Job "
	 * id=8008
	 */
	Schedule_A_Job,
	
	/**
	 * title="Schedule Tasks "
	 * id=8009
	 */
	Schedule_Tasks,
	
	/**
	 * title="Alert "
	 * id=8010
	 */
	Alert,
	
	/**
	 * title="ScheduleType"
	 */
	ScheduleType,
	
	/**
	 * title="SchedulePattern"
	 */
	SchedulePattern,
	
	/**
	 * title="SCHEDULE DETAILS"
	 */
	SCHEDULE_DETAILS_1,
	
	/**
	 * title="JOB INITATION"
	 */
	JOB_INITATION,
	
	/**
	 * title="Clone"
	 * icon="d10-2.png"
	 */
	Clone,
	
	/**
	 * title="View Nobs | Report | Details"
	 * icon="d17-18.png"
	 */
	View_Nobs,
	
	/**
	 * title="Report Details"
	 * icon="d17-18.png"
	 */
	ReportDetails,
	
	/**
	 * title="schedulePolicy (Schedule Policies)"
	 * id=8011
	 */
	schedulePolicy,
	
	/**
	 * title="Filter Schedule"
	 * id=8012
	 */
	Filter_Schedule,
	
	/**
	 * title="Apply"
	 * id=8013
	 */
	Apply,
	
	/**
	 * title="Notification"
	 * id=8014
	 */
	notification,
	
	/**
	 * title="savedReports (Saved Reports)"
	 * id=8015
	 */
	savedReports,
	
	/**
	 * title="Total | Schedule | Policies"
	 * id=8016
	 */
	totalSchedulePolicies,
	
	/**
	 * title="Total | Saved | Reports"
	 * id=8017
	 */
	totalSavedReports,
	
	/**
	 * title="| Total | Other | Reports"
	 * id=8018
	 */
	totalOtherReports,
	
	/**
	 * title=" No items found "
	 * id=8019
	 */
	No_items_found,
	
	/**
	 * title="Name for ploicy:"
	 * id=8020
	 */
	NameForClonedPloicy,
	
	/**
	 * title="Failed to clone sub client policy"
	 * id=8021
	 */
	FailedtoClonesubclientpolicy,
	
	/**
	 * title="Sub Client policy with this name already exists."
	 * id=8022
	 */
	Subclientpolicywithnamealreadyexists,
	
	/**
	 * title="Schedule policy with this name already exists."
	 * id=8023
	 */
	Schedulepolicywithnamealreadyexists,
	
	/**
	 * title="Clone Sub Client Policy"
	 * id=8024
	 */
	CloneSubclientPolicy,
	
	/**
	 * title="Mode"
	 * id=8025
	 */
	Mode,
	
	/**
	 * title="Priority"
	 * id=8026
	 */
	Priority,
	
	/**
	 * title="View Schedules view of this node not supported."
	 */
	View_Schedules_not_supported,
	
	/**
	 * title="Agent type: "
	 */
	AgentType,
	
	/**
	 * title="Note: Always create a schedule policy for every journal log backup   to ensure you have sequential transaction logs.                                                                  Specify this information where you create, modify or                  "
	 */
	ProjectServerTypePanelNote1,
	
	/**
	 * title="Warning"
	 */
	ProjectServerTypePanelWarMsg,
	
	/**
	 * title="Warning.This entity is enabled for Project Server Backup. A schedule                  policy can't be associated with a Project Server Instance and we need                  to disable it for this       case. Press cancel if you don't wish to deselect this Entity for               Project Server Backup.                                                                                  Are you sure you want to deselect this Entity for Project Server       Backup?"
	 */
	ProjectServerTypePanelWarMsgForPWA,
	
	/**
	 * title="Warning.This Entity is enabled for Project Server Backup. A schedule                  policy can't be associated with a Project Server Instance and we need to                  disable it for this case. If you wish to continue please da-enable SSP                   Databases from Advance tab.                                                                                  Press cancel if you do not wish to deselect this Entity for Project                   Server Backup."
	 */
	ProjectServerTypePanelWarMsgForSSP,
	
	/**
	 * title="Warning.This entity is enabled for Project Server Backup. A scehdule                  policy can't be associated with a URL and we need to disable it for                 this case. Press cancel if you don't wish to deselect this Entity for                 Project Server Backup.                                                                                  Are you sure you want to deselect this Entity for Project Server                   Backup ?"
	 */
	ProjectServerTypePanelWarMsgForURL,
	
	/**
	 * title="Report Type:"
	 */
	Report_Type,
	
	/**
	 * title="Please select exactly one Schedule."
	 * id=8027
	 */
	Please_select_exactly_one_schedule,
	
	/**
	 * title="Select a Schedule."
	 * id=8028
	 */
	Select_a_schedule,
	
	/**
	 * title="A schedule with the same name already exists. Please select a different name."
	 * id=8029
	 */
	Duplicate_shcedule_name,
	
	/**
	 * title="Report Name:"
	 */
	Report_Name,
	
	/**
	 * title="removeUpdatesConfirmationMessage"
	 * id=9585
	 */
	removeUpdatesConfirmationMessage,
	
	/**
	 * title="Save As Script"
	 * id=9581
	 */
	Save_As_Script,
	
	/**
	 * title="Report Owner"
	 * id=8030
	 */
	Report_Owner,
	
	/**
	 * title="General"
	 * id=8031
	 */
	General,
	
	/**
	 * title="Building View "
	 */
	Building_View,
	
	/**
	 * title="Workflows To-Do in Building View"
	 */
	WorkflowOptionsfor,
	
	/**
	 * title="Workflows options"
	 */
	WorkflowOptions,
	
	/**
	 * title="Backup To Tape:"
	 */
	BackupToTape_COLON,
	
	/**
	 * title="Recovery Point Type:"
	 */
	RecoveryPointType_COLON,
	
	/**
	 * title="Description:"
	 */
	Description,
	
	/**
	 * title="Automatic Copy"
	 */
	Automatic_Copy,
	
	/**
	 * title="SRM Options"
	 */
	SRM_Options,
	
	/**
	 * title="All envAgents"
	 * id=8032
	 */
	All_agent_types,
	
	/**
	 * title="Options configured are not used"
	 * id=8033
	 */
	OPTIONS_DESELECTED,
	
	/**
	 * title="OPTIONS SELECTED"
	 * id=8034
	 */
	OPTIONS_SELECTED,
	
	/**
	 * title="Loading... "
	 * id=8035
	 */
	Loading,
	
	/**
	 * title="Could not display the task"
	 * id=8036
	 */
	Could_not_display_the_task,
	
	/**
	 * title="From Time"
	 */
	From_Time,
	
	/**
	 * title="To Time"
	 */
	To_Time,
	
	/**
	 * title="Smart Schedule Backup"
	 */
	SmartScheduleBackup,
	
	/**
	 * title="The following media will be needed for index restore to browse the    desired data contents"
	 * id=8037
	 */
	Following_media_would_be_needed_for_index_restore_to_browse,
	
	/**
	 * title="At least one of the Exchange database or mailbox backup objects   has to be selected. Please select an object."
	 * id=8038
	 */
	Select_atleast_one_entity,
	
	/**
	 * title="Backup every"
	 * id=8039
	 */
	BackupEvery,
	
	/**
	 * title="Changing the Agent Type will result in discarding any advanced option change done in this job."
	 * id=8040
	 */
	Changing_Agent_Type_warning,
	
	/**
	 * title="Next Job In"
	 * id=8041
	 */
	Next_Job_In,
	
	/**
	 * title="Next Job On"
	 * id=8042
	 */
	Next_Job_On,
	
	/**
	 * title="Include files and folders that do not match the objects in destination copy"
	 * id=8043
	 */
	IncludeFilesThatDoNotMatchDestCopy,
	
	/**
	 * title="Use checksum to compare files for optimized backup"
	 * id=8044
	 */
	UseChecksumForFilesToOptimize,
	
	/**
	 * title="Generate data verification statistics"
	 * id=8045
	 */
	GenerateDataVerification,
	
	/**
	 * title="Nothing To Show"
	 */
	Nothing_To_Show,
	
	/**
	 * title="All Agents"
	 * id=8046
	 */
	All_Agents,
	
	/**
	 * title="Give name to current filter:"
	 * id=8047
	 */
	Give_name_to_current_filter,
	
	/**
	 * title="Add new filter"
	 * id=8048
	 */
	Add_new_filter,
	
	/**
	 * title="Delete filter"
	 * id=8049
	 */
	Delete_filter,
	
	/**
	 * title="Do you want to delete the selected filter  ?"
	 * id=8050
	 */
	Delete_filter_question,
	
	/**
	 * title="SupportsFull"
	 * id=8051
	 */
	SupportsFull,
	
	/**
	 * title="SupportsDiscovery"
	 * id=8052
	 */
	SupportsDiscovery,
	
	/**
	 * title="SupportsDiscovery Not Supported for Pre 9.0 Clients."
	 * id=8053
	 */
	SupportsDiscovery_Pre90Clients,
	
	/**
	 * title="Run Time"
	 * id=8054
	 */
	RunTime,
	
	/**
	 * title="Next Job Run Time"
	 * id=8055
	 */
	NextJobRunTime,
	
	/**
	 * title="Filter"
	 * id=8056
	 */
	Filter,
	
	/**
	 * title="Select filter to delete"
	 * id=8057
	 */
	Select_filter_to_delete,
	
	/**
	 * title="SmartSchedule"
	 * id=8058
	 */
	SmartSchedule,
	
	/**
	 * title="Backup Frequency"
	 * id=8059
	 */
	Backup_Frequency,
	
	/**
	 * title="Hours"
	 * id=8060
	 */
	Hours,
	
	/**
	 * title="Full Backup Options"
	 * id=8061
	 */
	FullBackupOptions,
	
	/**
	 * title="Incremental Backup Options"
	 * id=8062
	 */
	IncrementalBackupOptions,
	
	/**
	 * title="Reset Applied Filter"
	 * id=8063
	 */
	Reset_Applied_Filter,
	
	/**
	 * title="Automatic Schedule"
	 * id=8064
	 */
	AutomaticSchedule,
	
	/**
	 * title="Job                Interval"
	 * id=8065
	 */
	Job_Interval,
	
	/**
	 * title="Network Management"
	 * id=8066
	 */
	Network_Management,
	
	/**
	 * title="Power Management"
	 * id=8067
	 */
	Power_Management,
	
	/**
	 * title="Resource Utilization"
	 * id=8068
	 */
	Resource_Utilization,
	
	/**
	 * title="Minimum Backup                                              Interval"
	 * id=8069
	 */
	Min_Backup_Interval,
	
	/**
	 * title="Maximum Backup                                             Interval"
	 * id=8070
	 */
	Max_Backup_Interval,
	
	/**
	 * title="Percentage"
	 * id=8071
	 */
	Percentage,
	
	/**
	 * title="CPU Utilization"
	 * id=8072
	 */
	cpuUtilization,
	
	/**
	 * title="Wired Network Connection"
	 * id=8073
	 */
	wiredNetworkConnection,
	
	/**
	 * title="Specific Network"
	 * id=8074
	 */
	specfificNetwork,
	
	/**
	 * title="Disk Space"
	 * id=8075
	 */
	diskSpace,
	
	/**
	 * title="AC Power"
	 * id=8076
	 */
	acPower,
	
	/**
	 * title="Battery Mode"
	 * id=8077
	 */
	batteryMode,
	
	/**
	 * title="Automatic Schedule"
	 * id=8078
	 */
	Automatic_Schedule,
	
	/**
	 * title="Delete Selected Report"
	 * id=8079
	 */
	Delete_Selected_Report,
	
	/**
	 * title="Minimum should be less than maximum"
	 */
	Minimum_lessthan_maimum,
	
	/**
	 * title="Use Library and Drive Configuration to change the path of the                   imported Drive."
	 */
	Use_Library_and_Drive_Configuration_to_change_Imported_Devicepath,
	
	/**
	 * title="Maximum Number Of Data Drives:"
	 */
	Maximum_Number_Of_Drives,
	
	/**
	 * title="_Catalog_Drive_Pool"
	 */
	Catalog_Drive_Pool,
	
	/**
	 * title="Minimum network bandwidth limit: "
	 * id=8080
	 */
	minNetworkBandwidth,
	
	/**
	 * title="Throttle bandwidth to: " 
	 * id=8081
	 */
	throttleAt,
	
	/**
	 * title="Unchecking this checkbox will throttle the network locally at the client to "
	 * id=8082
	 */
	Uncheck_Throttle_Warning,
	
	/**
	 * title="Maximum network bandwidth limit: "
	 * id=8083
	 */
	maxNetworkBandwidth,
	
	/**
	 * title="Kbps"
	 * id=8084
	 */
	Kbps,
	
	/**
	 * title="Mbps"
	 * icon="d2-08.png"
	 * id=8085
	 */
	Mbps,
    
    /**
     * This entry has no doc comment and is a different key from removeUpdatesConfirmationMessage.
     * New entries belong here, above _END_.
     */
    remove_updates_key, 

    /**
     * Keep this constant last, because the bundle is loaded by passing it. Since it is last, its
     * ordinal equals the number of real entries; for example, with three entries before it,
     * _END_.ordinal() is 3 and values().length is 4. Inserting or removing any constant shifts the
     * ordinals of everything after it.
     */
    _END_;

    /**
     * Shared by all constants. It is package-private and not final, so any class in
     * telnerex.schedule can replace it for every constant at once.
     */
    static ResourceBundle rb;

    /**
     * Each constant is a single shared instance. A value stored here is seen by every user of that
     * constant, starts as null, and has no synchronization around it.
     */
    String i18n = null;

    static {
        // An enum's static initializer runs only after all of its constants are constructed. Code
        // reached from a constant's construction therefore sees rb as null. If getBundle throws
        // here, the enum fails to initialize with ExceptionInInitializerError, and later uses of
        // it throw NoClassDefFoundError.
        rb = CVResourceBundle.getBundle(_END_);
    }

    public String getI18n() {
        return EnumUtil.getI18n(rb, this);
    }
}
