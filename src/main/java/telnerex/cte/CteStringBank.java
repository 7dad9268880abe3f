/*
 * Keeps CTE's interface strings as enum constants and turns each into display text on demand
 * through getI18n. One ResourceBundle, loaded once during class initialisation by passing _END_ to
 * Utilities.getBundle, is shared by all constants. Each constant also keeps its own resolved
 * string in str, so lookup work happens at most once per constant after a non-null result. getI18n
 * goes to EnumUtil.getI18n first and turns to reflection on the constant's own field only when
 * that call throws. Callers do not need any setup, because Java finishes initialising rb before
 * any code can call getI18n on a constant.
 */
package telnerex.cte;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.EnumUtil;

import java.util.ResourceBundle;

/**
 * <code>CteStringBank</code> is an enum that contains all string messages used
 * throughout CTE. The localized text of each constant is looked up in the
 * resource bundle; if it is not found there, the <code>@Text</code> annotation
 * text or the constant name is used instead.
 */

@Externalise
public enum CteStringBank implements I18nAware
{
    Copy,
    Open,
    Cancel,
    /**
     * The name fallback keeps the underscores as they are, so without a bundle entry this shows as
     * "Up_One_Level", not with spaces.
     */
    Up_One_Level,
    Help,
    Home_Directory,
    @Text(text="Look In:")
    Look_In_,
    Note,
    Permission_Denied,
    @Text(text="Files of type:")
    Files_of_type_,
    All_Files,
    @Text(text="File name:")
    File_name_,
    @Text(text="Save to Disk")
    Output_to_disk,
    @Text(text="RSS Feeds")
    Rss_Feeds,
    No,
    Yes,
    Yes_to_all,
    No_to_all,
    No_leading_and_trailing_spaces_allowed_,
    /**
     * The annotation here matches the name with spaces, so the fallback reads naturally even
     * though it is not the name itself.
     */
    @Text(text="Please enter a valid name")
    Please_enter_a_valid_name,
    All,
    @Text(text="Include All >>")
    INCLUDE_ALL_LT_1,
    @Text(text="< Exclude")
    EXCLUDE_2,
    @Text(text="<< Exclude All")
    EXCLUDE_ALL_1,
    @Text(text="Include >")
    INCLUDE_LT_1,
    Add,
    Remove,
    Available_List,
    @Text(text=":")
    COLON,
    Selected_List,
    Error,
    @Text(text="N/A")
    N_SLASH_A,
    /**
     * The fallback returns this text with {0} still in it, because getI18n never substitutes
     * arguments, so the caller has to format the result.
     */
    @Text(text="No leading and trailing spaces allowed in {0} Name.")
    No_leading_and_trailing_spaces_allowed_1,
    @Text(text="Please enter a valid name for the {0}.")
    Please_enter_a_valid_name_1,
    Delete,
    Up,
    Down,
    Please_enter_a_valid_value,
    Select_an_entry,
    OK,
    Schedule,
    Tasks,
    @Text(text="E-Mail/Pager")
    E15Mail26Pager,
    @Text(text="Pager")
    Pager,
    @Text(text="SNMP")
    SNMP,
    @Text(text="Event Viewer")
    Event_Viewer,
    @Text(text="Run Command")
    Run_Command,
    @Text(text="Entities Selection")
    Entities_Selection,
    @Text(text="You do not have permission to proceed")
    You_do_not_have_permission_to_proceed,
    @Text(text="General Information")
    General_Information,
    @Text(text="Display Name")
    Display_Name,
    @Text(text="Category")
    Category,
    @Text(text="Type")
    Type,
    /**
     * The name and the annotation text differ in spacing and punctuation, and only the annotation
     * text is ever shown when the bundle has no entry.
     */
    @Text(text="Alert Criteria(s) :")
    Alert_Criteria3s4_7,
    @Text(text="Escalate Notification Criteria")
    Escalate_Notification_Criteria,
    @Text(text="Notification Criteria")
    Notification_Criteria,
    /**
     * The \n escape puts a real newline character into the returned text, so the string spans two
     * lines wherever line breaks are honoured.
     */
    @Text(text="Threshold and Notification\n Criteria Selection")
    Threshold_and_Notification__Criteria_Selection,
    @Text(text="Immediate Notification")
    Immediate_Notification,
    @Text(text="If the condition persists for")
    If_the_condition_persists_for,
    @Text(text="Repeat notification every")
    Repeat_notification_every,
    @Text(text="Notify only if Condition persists for")
    Notify_only_if_Condition_persists_for,
    @Text(text="Notify when the condition clears")
    Notify_when_the_condition_clears,
    @Text(text="Notification Type(s) Selection")
    Notification_Type3s4_Selection,
    /**
     * The HTML tags are part of the returned string itself; only a component that interprets HTML
     * will render them rather than show them.
     */
    @Text(text="<html><p><b>Note: </b>SNMP Enabler is not installed on the CommServe. Alerts will not be trapped until CommServe SNMP Enabler is installed.</p><br></html>")
    AlertNotifTypeSelectionPage_0,
    @Text(text="Use default message")
    Use_default_message,
    @Text(text="Add Token")
    Add_Token,
    @Text(text="Use same message as for regular notification")
    Use_same_message_as_for_regular_notification,
    @Text(text="Change...")
    Change666,
    @Text(text="Use Local Drive")
    Use_Local_Drive,
    @Text(text="Use Network Share")
    Use_Network_Share,
    @Text(text="Execute Data Archiver")
    Execute_Data_Archiver,
    @Text(text="Impersonate User:")
    Impersonate_User7,
    @Text(text="Command Script Location")
    Command_Script_Location,
    @Text(text="Arguments:")
    Arguments7,
    @Text(text="Run Command Script Arguments")
    Run_Command_Script_Arguments,
    @Text(text="Close")
    Close,
    @Text(text="Select execute data migrator option")
    Selct_execute_data_migrator_option,
    @Text(text="Enter a valid Network Path for the command script location")
    cte_alert_AlertNotifTypeSelectionPage_enterNetworkPath,
    @Text(text="Enter a valid Local Path for the command script location")
    cte_alert_AlertNotifTypeSelectionPage_enterLocalPath,
    @Text(text="Enter a valid command script location")
    Enter_a_valid_command_script_location,
    @Text(text="Summary")
    Summary,
    @Text(text="Monitored Nodes")
    Monitored_Nodes,
    @Text(text="Alert Criteria")
    Alert_Criteria,
    @Text(text="Schedule Criteria")
    Schedule_Criteria,
    @Text(text="User and User Groups")
    User_and_User_Groups,
    @Text(text="Notification Types")
    Notification_Types,
    @Text(text="Reporting Criteria")
    Reporting_Criteria,
    @Text(text="External Groups")
    External_Groups,
    @Text(text="Non-Galaxy Users")
    Non15Galaxy_Users,
    @Text(text="Alert Information")
    Alert_Information,
    @Text(text="Schedule Information")
    Schedule_Information,
    @Text(text="Alert Configuration")
    Alert_Configuration,
    @Text(text="Action Configuration")
    Notification_Configuration,
    @Text(text="Alert Escalation Configuration")
    Alert_Escalation_Configuration,
    @Text(text="Alert Category")
    Alert_Category,
    @Text(text="Schedule Category")
    Schedule_Category,
    @Text(text="Alert Type")
    Alert_Type,
    @Text(text="Schedule Type")
    Schedule_Type,
    @Text(text="Notification when condition clears")
    Notification_when_condition_clears,
    @Text(text="User(s) and User Group(s)\n Selection")
    User3s4_and_User_Group3s4__Selection,
    @Text(text="Available")
    Available,
    @Text(text="Selected")
    Selected,
    @Text(text="Notification Recipients")
    Notification_Recipients,
    @Text(text="Email to Recipients:")
    Email_to_Recipients7,
    @Text(text="(comma separated)")
    _3comma_separated4,
    @Text(text="Escalated Notification Recipients")
    Escalated_Notification_Recipients,
    @Text(text="Exception in finding browser: ")
    Exception_in_finding_browser7_,
    @Text(text="Unable to locate browser: ")
    Unable_to_locate_browser7_,
    /**
     * As with every constant, this text is only a fallback; whatever the bundle supplies is
     * returned first.
     */
    @Text(text="Error: The maximum chars must be greater than 0.")
    Error7_The_maximum_chars_must_be_greater_than_06,
    @Text(text="Content")
    Content,
    @Text(text="Title")
    Title,
    @Text(text="Use This Account")
    Use_This_Account,
    @Text(text="User Name:")
    User_Name7,
    @Text(text="Password:")
    Password7,
    @Text(text="Confirm Password:")
    Confirm_Password7,
    @Text(text="Change User Account")
    Change_User_Account,
    @Text(text="Please enter a user name")
    Please_enter_a_user_name,
    /**
     * The \" escapes put literal double quotes around the slash, and \n inserts a newline before
     * "enter".
     */
    @Text(text = "User Impersonation is supported only for Windows OS. You should not\nenter \"/\" in User Name field.")
    cte_common_ui_ChangeUserAccountDialog_impersonationMsg,
    @Text(text="Passwords do not match")
    Passwords_do_not_match,
    @Text(text="Empty password is not allowed, Please enter a password")
    cte_common_ui_ChangeUserAccountDialog_emptyPass,
    @Text(text="hr(s)")
    hr3s4,
    @Text(text="min(s)")
    min3s4,
    @Text(text=" Days")
    _Days,
    /**
     * Three placeholders in order {0} days, {1} hours, {2} mins; substituting 1, 5 and 30 would
     * read "1 days, 5 hours, 30 mins", but the fallback keeps them unfilled.
     */
    @Text(text="{0} days, {1} hours, {2} mins")
    _10012_days5_10112_hours5_10212_mins,
    @Text(text="day(s)")
    day3s4,
    @Text(text="Time Changed")
    Time_Changed,
    @Text(text="Sunday")
    Sunday,
    @Text(text="Monday")
    Monday,
    @Text(text="Tuesday")
    Tuesday,
    @Text(text="Wednesday")
    Wednesday,
    @Text(text="Thursday")
    Thursday,
    @Text(text="Friday")
    Friday,
    @Text(text="Saturday")
    Saturday,
    @Text(text="Monthly")
    Monthy,
    @Text(text="Weekly")
    Weekly,
    @Text(text="Daily")
    Daily,
    @Text(text="Relative")
    Relative,
    @Text(text= "{0} and {1}")
    _10012_and_10112,
    @Text(text="From last {0} to last {1}")
    From_last_10012_to_last_10112,
    @Text(text="Today")
    Today,
    @Text(text="S")
    S,
    @Text(text="M")
    M,
    @Text(text="T")
    T,
    @Text(text="W")
    W,
    @Text(text="F")
    F,
    @Text(text="Available:")
    Available7,
    @Text(text="Selected:")
    Selected7,
    @Text(text="Include All")
    Include_All,
    @Text(text="Add >")
    Add_25,
    @Text(text="< Remove")
    _24_Remove,
    @Text(text = "Add All >>")
    Add_All_2525,
    @Text(text = "<< Remove All")
    _2424_Remove_All,
    /**
     * The escaped quotes make the quote characters part of the text, so the fallback is "Apply"
     * with its quotes.
     */
    @Text(text = "\"Apply\"")
    _1Apply1,
    @Text(text = "Tiles")
    Tiles,
    @Text(text = "Icons")
    Icons,
    @Text(text = "List")
    List,
    @Text(text = "Details")
    Details,
    @Text(text = "View")
    View,
    @Text(text = "Name")
    Name,
    @Text(text = "Description")
    Description,
    @Text(text = "Select")
    Select,
    @Text(text = "Menu Bar")
    Menu_Bar,
    @Text(text = "Toolbar")
    Toolbar,
    @Text(text = "Busy")
    Busy,
    @Text(text = "Sent request to server, waiting for response...")
    Sent_request_to_server5_waiting_for_response666,
    @Text(text = "Downloading Updates")
    Downloading_Updates,
    @Text(text = "Go Down Next Level")
    Go_Down_Next_Level,
    @Text(text = "Go Up One Level")
    Go_Up_One_Level,
    @Text(text = "Float")
    Float,
    @Text(text = "Dock to Tabs")
    Dock_to_Tabs,
    @Text(text = "Unfloat")
    Unfloat,
    @Text(text = "Maximize")
    Maximize,
    @Text(text = "Minimize")
    Minimize,
    @Text(text = "Restore")
    Restore,
    @Text(text = "You have reached the limit for the number of characters allowed for this field")
    DescriptionPanel_limit,
    @Text(text = "Warning")
    Warning,    
    @Text(text = "The maximum number of characters allowed is {0}, you have entered {1} characters. Please minimize the characters to {0}")
    DescriptionPanel_limit2,
    @Text(text = "<html><p>Failed to successfully load. Reason: ")
    _24html2524p25Failed_to_successfully_load6_Reason7_,          
    @Text(text = "Loading...")
    LOADING_DOTS,    
    @Text(text = "Edit")
    Edit,
    @Text(text = "Invalid path")
    Invalid_path,
    @Text(text = "Please enter valid value.")
    Please_enter_valid_value6,
    @Text(text = "INCR")
    INCR,
    @Text(text = "DECR")
    DECR,
    @Text(text = "Invalid address")
    Invalid_address,
    @Text(text = "SMTP Parameters")
    SMTP_Parameters,
    @Text(text = "SMTP Host: ")
    SMTP_Host7_,
    @Text(text = "To:")
    To7,
    @Text(text = "From:")
    From7,
    @Text(text = "Subject:")
    Subject7,
    @Text(text = "Please specify at least one recipient")
    Please_specify_at_least_one_recipient,
    @Text(text = "Invalid from value")
    Invalid_from_value,
    @Text(text = "Invalid SMTP host name")
    Invalid_SMTP_host_name,
    @Text(text = "Error in sending mail.")
    Error_in_sending_mail6,
    @Text(text = "Unknown Host :")
    Unknown_Host_7,
    @Text(text = "Any")
    Any,
    @Text(text = "Small( less than 100 KB )")
    Small3_less_than_100_KB_4,
    @Text(text = "Medium ( between 100 KB and 1 MB )")
    Medium_3_between_100_KB_and_1_MB_4,
    @Text(text = "Large ( more than 1 MB )")
    Large_3_more_than_1_MB_4,
    @Text(text = "Specify Size ( in KB )")
    Specify_Size_3_in_KB_4,
    @Text(text = "At most")
    At_most,
    @Text(text = "At least")
    At_least,
    @Text(text = "Between")
    Between,
    @Text(text = "Maximum")
    Maximum,
    @Text(text = "Minimum")
    Minimum,
    @Text(text = "Between {0} and {1}")
    Between_10012_and_10112,
    @Text(text = "Send as Email")
    Send_as_Email,
    @Text(text = "Email")
    Email,
    @Text(text = "Save as CSV")
    Save_as_CSV,
    @Text(text = "Save")
    Save,
    @Text(text = "Print")
    Print,
    @Text(text = "Toggle Paragraph View")
    Toggle_Paragraph_View,
    @Text(text = "Paragraph")
    Paragraph,
    @Text(text = "Toggle Auto-Filter")
    Toggle_Auto15Filter,
    @Text(text = "Find")
    Find,
    @Text(text = "Preview")
    Preview,
    @Text(text = "Pin")
    Pin,
    @Text(text = "Pin this window")
    Pin_this_window,
    @Text(text = "Properties")
    Properties,
    @Text(text = "Back")
    Back,
    @Text(text = "Forward")
    Forward,
    @Text(text = "Data is being loaded. Please wait...")
    Data_is_being_loaded6_Please_wait666,
    /**
     * Placeholder {0} sits right after the colon with no space, so whatever is substituted is
     * joined straight onto "sort:".
     */
    @Text(text = "Failed to sort:{0}")
    Failed_to_sort710012,
    @Text (text = "Filter")
    Filter,
    @Text (text = "Paragraph View")
    Paragraph_View,
    /**
     * A single placeholder after the dash, e.g. substituting 3 gives "Page - 3".
     */
    @Text (text = "Page - {0}")
    Page_15_10012,
    @Text (text = "Close find bar")
    Close_find_bar,
    @Text (text = "Find the next occurrence")
    Find_the_next_occurence,
    @Text (text = "Find the previous occurrence")
    Find_the_previous_occurence,
    @Text (text = "No grouping")
    No_grouping,
    @Text (text = "Horizontal scroll")
    Horizontal_scroll,
    @Text(text = "Choose columns")
    Choose_columns,
    @Text(text = "Save to File")
    Save_to_File,
    @Text(text = "Text file")
    Text_file,
    @Text(text = "File already exists. ")
    File_already_exists6_,
    @Text(text = "Do you want to override the content?")
    Do_you_want_to_override_the_content9,
    @Text(text = "< Back")
    _24_Back,
    @Text(text = "Next >")
    Next_25,
    @Text(text = "Finish")
    Finish,
    @Text(text = "Provide information on the current page before clicking \"Finish\".")
    cte_component_wizard_WizardDialog_key1,
    @Text(text="Steps")
    Steps,
    /**
     * The {0} placeholder sits inside escaped quotes, so the substituted page name appears in
     * double quotes.
     */
    @Text(text = "Provide information on the current page before proceeding to the \"{0}\" page.")
    cte_component_wizard_WizardDialog_key2,
    @Text(text = "1")
    _1,
    @Text(text = "Connection to CommServer failed!!")
    Connection_to_CommServer_failed1818,
    @Text(text = "Send individual notification for this alert")
    Send_individual_notification_for_this_alert,
    @Text(text = "January")
    January,
    @Text(text = "February")
    February,
    @Text(text = "March")
    March,
    @Text(text = "April")
    April,
    @Text(text = "May")
    May,
    @Text(text = "June")
    June,
    @Text(text = "July")
    July,
    @Text(text = "August")
    August,
    @Text(text = "September")
    September,
    @Text(text = "October")
    October,
    @Text(text = "November")
    November,
    @Text(text = "December")
    December,
    @Text(text = "After")
    After,
    @Text(text = "Before")
    Before,
    @Text(text = "Specific Date")
    Specific_Date,
    @Text(text = "Yesterday")
    Yesterday,
    @Text(text = "This Week")
    This_Week,
    @Text(text = "This Month")
    This_Month,
    @Text(text = "Input Date is not valid")
    Input_Date_is_not_valid,
    @Text(text = "From last")
    From_last,
    @Text(text = "To Last")
    To_Last,        
    @Text(text = "Unavailable")
    Unavailable,
    /**
     * If handed to java.text.SimpleDateFormat, hh is the 12-hour clock and aa the AM/PM marker;
     * HH:mm:ss below uses the 24-hour HH instead.
     */
    @Text(text = "MM/dd/yyyy hh:mm aa")
    MM26dd26yyyy_hh7mm_aa,
    @Text(text = "Specify Time Range")
    Specify_Time_Range,
    @Text(text = "From Time")
    From_Time,
    @Text(text = "To Time")
    To_Time,
    @Text(text = "Absolute")
    Absolute,
    @Text(text = "Start Time")
    Start_Time, 
    @Text(text = "End Time")
    End_Time, 
    @Text(text = "HH:mm:ss")
    HH7mm7ss,
    @Text(text = " Day ")
    _Day_,
    @Text(text = " Days ")
    _Days_,    
    @Text(text = " Minute ")
    _Minute_,
    @Text(text = " Minutes ")
    _Minutes_,
    @Text(text = " Hours ")
    _Hours_,
    @Text(text = " Hour ")
    _Hour_,
    @Text(text = " Second ")
    _Second_,    
    @Text(text = " Seconds")
    _Seconds,   
    @Text(text = "Automatically adjust clock for daylight saving changes")
    TimeZonePanel_0,
    @Text(text="Time Zone")
    Time_Zone,
    @Text(text="Client Time Zone")
    Client_Time_Zone,
    @Text(text="CommServe Time Zone")
    CommServe_Time_Zone,
    @Text(text="Time Zone:")
    Time_Zone7,
    @Text(text = "There are no items to show in this view.")
    There_are_no_items_to_show_in_this_view6,
    @Text(text = "Search for:")
    Search_for7,
    @Text(text = "user.name")
    user6name,
    @Text(text = "Print Job for ")
    Print_Job_for_,
    @Text(text = "Bytes")
    Bytes,
    @Text(text = "KB")
    KB,
    @Text(text = "MB")
    MB,
    @Text(text = "GB")
    GB,
    @Text(text = "TB")
    TB,
    @Text(text = "Group by")
    Group_by,
    @Text(text = "Use comma as separator(.csv)")
    Use_comma_as_separator36csv4,
    @Text(text = ".csv")
    _6csv,
    @Text(text = "Use tab as separator(.xls)")
    Use_tab_as_separator36xls4,
    @Text(text = ".xls")
    _6xls,
    @Text(text = "(Blanks)")
    _3Blanks4,    
    @Text(text = "(Non-Blanks)")
    _3Non15Blanks4,
    @Text(text = "(Show All)")
    _3Show_All4,
    @Text(text = "(Custom...)")
    _3Custom6664,
    @Text(text = "1")
    RpcHTTPSocket_0,
    /**
     * In Java source \\ is one backslash, so the fallback text is Connection to CommServer
     * failed\!\! with the backslashes kept; RpcHTTPSocket_3 below follows the same rule.
     */
    @Text(text = "Connection to CommServer failed\\!\\!")
    connectionFailed,
    @Text(text = "")
    RpcHTTPSocket_2,
    @Text(text = "Data Mis-Match\\!\\!") 
	RpcHTTPSocket_3,       
   
    DisplayNameError,
    NetworkPassword,
    IncorrectPasswordOrUser,
    
    @Text(text = "Invalid date format. Please use Day mm/dd/yyyy format or mm/dd/yyyy format.")
    Invalid_date_format,
    
    /**
     * Has the same text as Available above but is a separate constant, so it keeps its own cached
     * string in its own str field.
     */
    @Text(text="Available")
    telnerex_cte_component_wizard_UserAndGroupSelectionPage_key4,
    
    @Text(text = "Summary")
    cte_alert_SummaryWriter_key1,
    
    /**
     * The whole text is one placeholder, so the fallback returns {0} unchanged.
     */
    @Text(text = "{0}")
    telnerex_qnet_components_JExplorer_key3,
    
    /**
     * {0} is hours and {1} minutes; substituting 2 and 30 would read "If the condition persists
     * for 2 hr 30 min".
     */
    @Text(text = "If the condition persists for {0} hr {1} min")
    telnerex_cte_component_AlertNotifCriteriaPage_key20,
    
    /**
     * Same argument layout as telnerex_cte_component_AlertNotifCriteriaPage_key20: hours, then
     * minutes.
     */
    @Text(text = "Repeat notification every {0} hr {1} min")
    telnerex_cte_component_AlertNotifCriteriaPage_key21,    
    
    /**
     * Two placeholders joined by "at"; both are left for the caller to fill.
     */
    @Text(text = "{0} at {1}")
    cte_component_CalendarComboBox_datatime,

    /**
     * The square brackets are plain characters around {0}, so the substituted type name appears
     * inside brackets.
     */
    @Text(text = "Select [{0}] for notification")
    cte_alert_AlertNotifTypeSelectionPage_selectregnotif,

    ConnectAs,
    ThisYear,        
    
    @Text(text = "Test")
    telnerex_qnet_dialog_BrowseDialog_key1,
    
    @Text(text = "Browse For Location")
    Browse_For_Location,
    
    @Text(text = "Browse for Script Path")
    Browse_for_Script_Path, 
    
    @Text(text = "Notify only when jobs qualify for extended retention")
    Notify_if_job_has_extended_retention,
    
    
    _END_,
    /** Text as String; may contain commas. */
    @Text(text = "{0,date,MMM dd} - {1,date,dd}, {0,date,yyyy}")
    week_range,
        
    Location,
    Enter_Valid_Location,
    
    @Text(text = "Notify only when job contains failed objects")
    Notify_only_when_job_contains_failed_objects,
    
    /**
     * {0} appears twice, for the start month and for the year, so only the start value supplies
     * the year; a March start and May end would give "Mar - May" followed by the start's year.
     */
    @Text(text="{0,date,MMM} - {1,date,MMM} {0,date,yyyy}")
    month_range,
    
    /**
     * Like week_range and month_range, the date formatting lives in the text itself; getI18n
     * returns this pattern, not a formatted date.
     */
    @Text(text="{0,date,MMM dd',' yyyy}")
    dateFormat,

    Whole_Word,

    @Text(text="Show matching rows only")
    Show_Matched_Only,

    @Text(text = "RSS Feeds Location : ")
    RSS_Feeds_Location,

    @Text(text = "Invalid Rss Feed Location. Feed Location must have .rss extension")
    Feed_Error,
	
    Browse,
    @Text(text = "X-axis")
    XAxis,
    @Text(text = "Y-axis")
    YAxis,
    @Text(text = "Not Applicable")
    Not_Applicable,
    @Text(text = "Show Gridlines")
    Show_Gridlines,
    @Text(text = "New Report")
    NEW_REPORT,
    @Text(text = "Chart Type")
    Chart_Type,

    AM,
    PM,
    @Text(text = "Unknown")
    Unknown,
    @Text(text = "Bar")
    Bar,
    @Text(text = "Pie")
    Pie,
    @Text(text = "Stack")
    Stack,
    @Text(text = "Line")
    Line,
    @Text(text = "TSV Excel Files")
    TSV_Excel_Files,
    @Text(text = "PDF Files")
    PDF_Files,
    @Text(text = "MHTML Files")
    MHTML_Files,
    @Text(text = "Portrait")
    Portrait,
    @Text(text = "Landscape")
    Landscape,
    @Text(text = "Fit to page")
    Fit_to_Page,
    @Text(text = "Clip Columns to page")
    Clip_Columns_to_page,
    @Text(text = "Wrap table columns to same page")
    Wrap_table_columns_to_same_page,
    @Text(text = "Wrap table columns to next page")
    Wrap_table_columns_to_next_page,
    @Text(text = "Table Overflow Mode")
    Table_Overflow_Mode,
    @Text(text = "Save File As:")
    Save_File_As,
    @Text(text = "Enter destination path.")
    Enter_destination_path,
    @Text(text = "Invalid Filename.")
    Invalid_Filename,
    @Text(text = "Do you want to overwrite the existing file?")
    Do_you_want_to_overwrite_the_existing_file,
    // Run Data Archiver panel
    @Text(text = "Run on CommServe")
    Run_on_Commcell, 
    @Text(text = "Run on Client(s)")
    Run_on_client,  
    @Text(text = "Run Data Archiver")
    Run_Data_Archiver, 
    @Text(text = "Successfully saved the file.")
    Successfully_saved_the_file,
    @Text(text = "Unable to save file.")
    Unable_to_save_file,
    @Text(text = "Out of memory error occurred. Please restart the browser and choose fewer columns.")
    Out_Of_Memory_Error,
    
    @Text(text = "Confirm")
    Confirm,
    @Text(text = "Specified path doesn't exist. Do you want to create it?")
    Specified_path_doesnt_exist,
    @Text(text = "Error creating directory, Please give Authentication for the folder")
    Error_creating_directory, 
    @Text(text = "for")
    FOR, 
    LatestCycle,
    Focus_Date,
    Number_of_rows_in_view,
    Show_Days_Details,
    
    @Text(text = "Export Options")
    Export_Options,
    
    @Text(text = "Pasted content is big, converting them to plain text")
    Descriptionpanel_paste_warning,
    
    @Text(text = "Please enter file name")
    Please_Enter_File_Name, 
    
    @Text(text = "Thousands")
    Thousands,
    
    @Text(text = "Millions")
    Millions,
    @Text(text = "Billions")
    Billions,
    @Text(text = "Trillions")
    Trillions,
    
    
    Date,
    @Text(text = "Embedded File")
    Embedded,
    @Text(text = "Attachment")
    Attachment,
    @Text(text = "Email Report As:")
    Email_Report_As,
    @Text(text = "WARNING: Any files meeting the report criteria will be archived.  Be sure to review the file list before scheduling this action.")
    Run_Archiver_Note,
    @Text(text = "Paper Size:")
    Paper_Size_colon,
    @Text(text = "Zoom:")
    Zoom_colon,
    @Text(text = "Orientation:")
    Orientation_colon,
    @Text(text = "Please enter user account.")
    Please_enter_user_account,
    @Text(text = "Today is")
    Today_is,
    
    @Text(text = "Action Types")
    Action_Types,
    Seconds, 
    Minutes, 
    Hours, 
    Days, 
    Years,
    /**
     * END is the last constant and its semicolon closes the list; it is a different constant from
     * _END_, which is the one passed to getBundle.
     */
    END;
    
    /** ResourceBundle loaded from properties **/
    static @Text(localise = false) ResourceBundle rb = Utilities.getBundle(_END_);

    /** Cached localized text **/
    @Text(localise = false) String str = null; 

    /**
     * Gets I18n text from respective properties file.
     * @return I18n text from respective properties file
     */
    public String getI18n() {
        // A null str means not yet resolved; if EnumUtil.getI18n returns null, str stays null and
        // the whole lookup runs again on the next call.
        if ( str == null ) {
            try {
                // The bundle lookup comes first, and only an exception thrown from it leads to the
                // annotation and name fallbacks; a value returned normally is kept as is.
                str = EnumUtil.getI18n(rb, this);                
            } catch (Exception ex) {
                //If the text is not available in the bundle,
                //fall back to the @Text annotation text, or else the constant name.
                try {
                    // Each enum constant is a static field named after it, so
                    // getDeclaredField(name()) finds it; getAnnotation gives null for a constant
                    // without @Text, the text() call below then throws NullPointerException, and
                    // the inner catch swallows it.
                    Text text = CteStringBank.class.getDeclaredField(this.name()).getAnnotation(Text.class);                
                    // Annotation text counts only when it is non-empty; empty text skips this
                    // branch, so the name is used.
                    if ( text.text() != null && !text.text().equals("") ) {
                        // Caches the annotation text before returning, so later calls skip both
                        // the bundle and reflection; Look_In_ caches "Look In:".
                        str = text.text();
                        return str;
                    }
                } catch (Exception ex1) {}
                // Reached when the annotation is missing or empty or reading it fails: Copy caches
                // "Copy".
                str = this.name(); 
            }
        }
        // Returns the cached string; it is null only when EnumUtil.getI18n returned null without
        // throwing.
        return str;
    }
}
