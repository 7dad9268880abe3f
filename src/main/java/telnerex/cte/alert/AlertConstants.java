/*
 * Collects the numeric codes and shared display strings of the alert wizard as constants in one
 * interface. Most int groups are distinct powers of two meant to be OR-ed into one mask. The
 * trigger requirements, user types and criteria ids are plain sequential codes instead. The
 * notification-type bits line up with TABNAMES by bit position.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;

public interface AlertConstants {
    

	/**
	 * Modification bits, one per part of an alert; the entity page sets NT_ENTITIES_MODBIT through
	 * setModificationBit when a tree node is toggled, and separate bits let several parts be
	 * marked at once.
	 */
	public static final int NT_ENTITIES_MODBIT = 0x01;
    public static final int NT_USERS_MODBIT = 0x02;
    public static final int NT_NOTIFMSGS_MODBIT = 0x04;
    public static final int NT_REPORTCRITERIA_MODBIT = 0x08;
    public static final int NT_RUN_COMMAND_MODBIT = 0x10;
    public static final int NT_RUN_PASSWORD_MODBIT = 0x20;
    public static final int NT_ESC_RUN_PASSWORD_MODBIT = 0x40;
	
	/**
	 * Plain codes, not bits: PERCENTAGE_REQUIRED (0x03) equals TRIGGER_VALUE_REQUIRED |
	 * TIME_PERIOD_REQUIRED, so a mask test for 0x01 would also match it.
	 */
	public static final int NO_TRIGGER = 0x00;
	public static final int TRIGGER_VALUE_REQUIRED = 0x01;
	public static final int TIME_PERIOD_REQUIRED = 0x02;
	public static final int PERCENTAGE_REQUIRED = 0x03;
	
	
	// Report Criteria flags
	public static final int NT_REPORT_IMMEDIATE = 1;
    /**
     * Report criteria flags are single bits; 64 and 128 have no name here, so
     * NT_REPORT_DELAYED_NOTIFY sits at bit 8.
     */
    public static final int NT_REPORT_REPEATED = 2;
    public static final int NT_REPORT_NOTIFY_CONDITION_CLEAR = 4;
    public static final int NT_REPORT_DELAYED = 8;
    public static final int NT_REPORT_EXTENDED_RETENTION_JOB = 16;
    public static final int NT_NOTIFY_WHEN_JOB_CONTAIN_FAILED_OBJECTS = 32;
    public static final int NT_REPORT_DELAYED_NOTIFY = 256;

	// Criteria Type
	public static final int REGULAR_CRITERIA = 1;
	public static final int ESCALATION_CRITERIA = 2;

	// User Types
	public static final int USER_TYPE = 1;
	public static final int USER_GROUP_TYPE = 2;
	public static final int EXTERNAL_USER_TYPE = 3;
	public static final int EXTERNAL_GROUP_TYPE = 4;
	public static final int NON_GALAXY_USERS = 5;

	//Status Types
	public static final int NT_STATUS_DISABLED = 1;
	public static final int NT_STATUS_DELETED = 2;
	public static final int NT_STATUS_JOBBASED = 4;
	public static final int NT_STATUS_ONE_ALERT_PER_MSG = 16;

    //Policy Categories
	public static final int DATA_PROTECTION = 3;
	
	/**
	 * Notification-type bits; values 32 through 256 have no name here, which is why TABNAMES has
	 * gaps at those positions.
	 */
	public static final int EMAIL_ALERTNOTIF = 1;
	public static final int PAGER_ALERTNOTIF = 2;
	public static final int SNMP_ALERTNOTIF = 4;
	public static final int EVENTVIEWER_ALERTNOTIF = 8;
	public static final int RUNCMD_ALERTNOTIF = 16;
    
	public static final int OUTPUT_TO_DISK_ALERTNOTIF = 512;
	public static final int RSSFEEDS_ALERTNOTIF = 1024;
    
	public static final String EMAIL  = CteStringBank.E15Mail26Pager.getI18n();
	public static final String PAGER = CteStringBank.Pager.getI18n();
	public static final String SNMP	= CteStringBank.SNMP.getI18n();
	public static final String EVENTVIEWER = CteStringBank.Event_Viewer.getI18n();
	public static final String RUNCMD = CteStringBank.Run_Command.getI18n();
    public static final String OUTPUT_TO_DISK = CteStringBank.Output_to_disk.getI18n();
	public static final String RSSFEEDS = CteStringBank.Rss_Feeds.getI18n();
    public static final String RUN_DATA_ARCHIVER = CteStringBank.Run_Data_Archiver.getI18n();
	public static final String ZERO = new String("0");
	/**
	 * Indexed by the bit position of the notification flags: EMAIL (1, bit 0) is at index 0,
	 * RUNCMD (16, bit 4) at index 4 and OUTPUT_TO_DISK (512, bit 9) at index 9, with ZERO filling
	 * indices 5 to 8. Inserting or removing an entry shifts every later name off its bit.
	 */
	final static String[] TABNAMES = {EMAIL, PAGER, SNMP, EVENTVIEWER, RUNCMD ,ZERO,ZERO,ZERO,ZERO, OUTPUT_TO_DISK, RSSFEEDS, RUN_DATA_ARCHIVER};

	public static final int
		JOB_FAILURE_CRIT_ID = 3,
		JOB_SUCCESS_CRIT_ID = 1,
		JOB_ACTIVITY_CRIT_ID = 14,
		JOB_NO_DATA_PROT_CRIT_ID = 46;
    
    public static final String NEWLINE	 	 		= "MsgNewLine_";
    public static final String LINE_BREAK   		= "MsgHrzSep";
    public static final String LINE_BREAK_STRING    = "==============================================================================================================";
    public static final String TAB 					= "MsgTab_";
    
    
	/**
	 * AlertGeneralPage drops the category with this id when it lists categories for a new alert.
	 */
	static public final int SRM_CATEGORY = 7;
    static public final int 
        SRM_ALERT_WIN_FS      = 31, 
        SRM_ALERT_ORACLE      = 32, 
        SRM_ALERT_SQL_SERVER  = 33, 
        SRM_ALERT_NAS         = 34, 
        SRM_ALERT_EXCHANGE    = 35, 
        SRM_ALERT_SHAREPOINT  = 36, 
        SRM_ALERT_UNIX_FS     = 37, 
        SRM_ALERT_COST_ANALYSIS = 38,
        SRM_ALERT_NETWARE     = 39,
		SRM_ALERT_VIRTUAL_SERVER = 40,
		SRM_ALERT_REPORT      = 56;
}
