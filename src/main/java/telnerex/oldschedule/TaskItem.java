package telnerex.oldschedule;

import telnerex.commcell.CommCellAware;
import telnerex.components.TabListenerForHelp;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelectiveDeletionTaskItem;
import telnerex.oldschedule.admin.AuxCopyTaskItem;
import telnerex.oldschedule.admin.ContIndexTaskItem;
import telnerex.oldschedule.admin.SnapToTapeTaskItem;
import telnerex.reports.ReportTaskItem;
import telnerex.reports.SrmReportGenTaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.ArchCheckTaskItem;
import telnerex.wizard.ArchivePruningTaskItem;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.CleanDrivesTaskItem;
import telnerex.wizard.DumpDRTaskItem;
import telnerex.wizard.InventoryJobTaskItem;
import telnerex.wizard.MediaExportTaskItem;
import telnerex.wizard.MediaMovementPolicyTaskItem;
import telnerex.wizard.RestoreTaskItem;
import telnerex.wizard.ScheduleConstants;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/*
  Base Class for all Task Item
  It is used in ScheduleViewItem
*/
public class TaskItem implements CommCellAware {
    // add task type for master
    public static final int ARCHIVE_PRUNING = 1;
    // add any other (common) task types your heart's content.
    // it is the responsibility of the subclasses to use an
    // unused value here..

    int type;

    // If the Task is added under any Job,for a propagated request this field will have a valid job id
    private long jobId;

    /**
     * The user id is taken from the runtime context when the object is created, not when the task
     * is submitted.
     */
    private int userId = CommCellRuntimeContext.CURRENT_USER_ID;
    private String computer;
    private int domainId;

    protected JPanel displayComponent;

    protected TemplateItem templateItem = null;

    protected String taskDesc;
    private boolean m_useDefaultPriority = true;
    private int m_newPriority;
    private boolean startJobInSuspendedState = false;


    /**
     * Interval, in days, after which the data used by a copy can be despooled.
     */
    private int deSpoolInterval;

    private int taskId;

    /**
     * private attribute for retry options of a task that belongs to the Job Manager forms
     */
    private JobDurationPanel.JobDurationObject jobRetryOptions = new JobDurationPanel.JobDurationObject();
    /**
     * The description starts as "", whereas taskDesc stays null until it is set or generated.
     */
    private String description = "";

    // Marks the task as expanded only for previewing a generated RMAN script
    private boolean isForRMANScriptPreview = false ;

    private IdNameItem        snapProxyHost; // holds the id-name of selected Proxy client where backup will run on

	// this the default constructor
	public TaskItem() {}

	public TaskItem(int p_type) {
		type = p_type;
	}

    // Get the Task Name
	public String getTaskName() {
		// Follows any override of getName.
		return getName();
	}

	// Set Template Item
	public void setTemplateItem(TemplateItem p_templateItem) {
		templateItem = p_templateItem;
	}

	public String getOptionText() { return new String(); }

	public TemplateItem getTemplateItem() {
		return templateItem;
	}

	public boolean isTaskModifiable() {
		return false;
	}

    // Get if task is from template or not
	public boolean isFromTemplate() {
		// Any non-null template counts, whether or not it was ever used.
		if (templateItem == null) {
			return false;
		}
		return true;
	}

    // Get Task desc
	public String getTaskDesc() {
		return taskDesc;
	}

    // Set task desc.
	public void setTaskDesc(String p_desc) {
		taskDesc = p_desc;
	}

	/**
	 * Resets the description to empty. Subclasses replace this with their own text.
	 */
	public void generateTaskDesc() {
		// leave this blank for subclasses to override
		taskDesc = UTF8String.emptyString;
	}

	private String name = "";
	private TabListenerForHelp m_tabListener;


	public String getName() {
		return name;
	}

	public void setName(String ss) {
		this.name = ss;
	}

	public void setJobId(long value) {
		this.jobId = value;
	}

	public long getJobId() {
		return this.jobId;
	}

	public void setUserId(int value) {
		this.userId = value;
	}

	public int getUserId() {
		return this.userId;
	}

	public void setComputer(String value) {
		this.computer = value;
	}

	public String getComputer() {
		return this.computer;
	}

	// subclassses overwrite this method
	// to provide an editable component
	public JPanel getEditComponent()
	{ return null; }

	// this method returns the display panel
	public JPanel getDisplayComponent() {
		return displayComponent;
	}


	public void setDomainId(int value) {
		this.domainId = value;
	}

	public int getDomainId() {
		return this.domainId;
	}

    public String getJobDetails() {
        return UTF8String.emptyString;
    }

    /**
     * Subclass checks run before the fallback, so a listed subclass always reports its fixed code,
     * whatever its type field holds. The order matters only if one of these classes extends
     * another, since the first match wins.
     */
    public int getTaskType() {
        if (this instanceof BackupTaskItem)
            return 2341;
        if (this instanceof RestoreTaskItem)
            return 2343;
        if (this instanceof AuxCopyTaskItem)
            return 7330;
        if (this instanceof SnapToTapeTaskItem)
            return 7355;
        if (this instanceof ArchCheckTaskItem)
            return 7332;
        if (this instanceof DumpDRTaskItem)
            return 7320;
        if (this instanceof ArchivePruningTaskItem)
            return 7300;
        if (this instanceof MediaExportTaskItem)
            return 5775;
        if (this instanceof SelectiveDeletionTaskItem)
            return 7302;
        if (this instanceof MediaMovementPolicyTaskItem)
            return 5782;
        if (this instanceof InventoryJobTaskItem)
            return 5781;
        if (this instanceof CleanDrivesTaskItem)
            return 5786;
        if (this instanceof ContIndexTaskItem)
            return 7352;
        if (this instanceof SrmReportGenTaskItem)
            return 9288;

        // For any other class the value passed to the constructor is reported. This is the only
        // way codes such as 5783 reach getTaskTypeName, because no instanceof check above returns
        // it.
        return type;
    }

    public String getTaskTypeName() {
        String res = "";
        switch (getTaskType()) {
            case 2341:
                res = CVResourceBundle.getStringBank("S", "DATA_PROTECTION");
                break;
            case 2343:
                res = CVResourceBundle.getStringBank("S", "DATA_RECOVERY");
                break;
            case 7330:
                res = CVResourceBundle.getStringBank("S", "AUXILIARY_COPY");
                break;
            case 7320:
                res = CVResourceBundle.getStringBank("OldscheduleS", "Disaster_Recovery");
                break;
            case 5781:
                res = CVResourceBundle.getStringBank("OldscheduleS", "Inventory");
                break;
            case 5775:
                res = CVResourceBundle.getStringBank("S", "EXPORT_MEDIA");
                break;
            case 5786:
                res = CVResourceBundle.getStringBank("S", "DRIVE_CLEANING");
                break;
            case 5783:
                res = CVResourceBundle.getStringBank("S", "TAPE_ERASE");
                break;
            case 5782:
                res = CVResourceBundle.getStringBank("OldscheduleS", "VaultTracker_Policy");
                break;
            case 7300:
                res = CVResourceBundle.getStringBank("S", "ARCHIVE_PRUNING_1");
                break;
            case 7332:
                res = CVResourceBundle.getStringBank("S", "ARCHIVE_CHECK");
                break;
            case 7302:
                res = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_MIGRATED_DATA_1");
                break;
            case 7352:
                res = CVResourceBundle.getStringBank("S", "CONTENT_INDEXING_1");
                break;
            case 7355:
                res = CVResourceBundle.getStringBank("OldscheduleS", "Snap_To_Tape");
                break;
            // A ReportTaskItem gets "Reports" only when its task type matches none of the cases
            // above. Any other unmatched code yields the empty string.
            default:
                if (this instanceof ReportTaskItem)
                    res = CVResourceBundle.getStringBank("OldscheduleS", "Reports");
                break;
        }
        return res;
    }

    /** Transient: the schedule refers back to its task and goes to the server on its own. */
    private transient ScheduleViewItem schedule;

    public void setSchedule(ScheduleViewItem p_schedule) {
        schedule = p_schedule;
    }

    /** The schedule given by setSchedule, or null for a task run now. */
    protected ScheduleViewItem getSchedule() {
        return schedule;
    }

    /**
     * Sends the task with its schedule (setSchedule); a task without a schedule is not sent.
     */
    public boolean submit() {
        if (schedule == null)
            return false;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(schedule, null);
        return true;
    }

    protected static String convertToString(Properties p_properties) {

        StringBuffer buffer = new StringBuffer();
        // Properties enumerates in hash order, not insertion order, so callers must not depend on
        // the order of the pairs.
        Enumeration enm = p_properties.keys();

        while (enm.hasMoreElements()) {
            String key = (String) enm.nextElement();
            TaskItem.addToBuffer(buffer, key, p_properties.getProperty(key));
        }

        // This call returns a new string and leaves the buffer untouched. The value returned below
        // is that new string, without the leading separator.
        return TaskItem.removeSeparatorIfExists(buffer, ScheduleConstants.TASK_DESCRIPTION_SEP_STR);
    }

    /*
    * Converts information in the p_optionString into properties. 
    * It is simply a
    *  String tokenizer using ScheduleConstants.TASK_DESCRIPTION_SEP_STR as the separator;
    *  tokens without '=' are skipped.
    * 
    * See the following example:
    * subClient=''
    * copyPrecedence=1
    * alwaysCopy=0
    * proxyForHost=123
    * numberOfStreams=2
    * schedulePolicy=123
    * copyID=123
    * jobRetryOptions=3:2:1
    *
    */
    protected static Properties convertToProperties(String p_optionString) {
        Properties propToReturn = new Properties();

        if (p_optionString == null)
            return propToReturn;

        // StringTokenizer drops empty tokens, so repeated or leading separators add no entries.
        StringTokenizer tokenizer = new StringTokenizer(p_optionString, ScheduleConstants.TASK_DESCRIPTION_SEP_STR);
        int indexOfSep = 0;
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Only the first '=' splits. "a=b=c" gives key "a" and value "b=c", so values may
            // contain '=' but keys cannot.
            indexOfSep = token.indexOf("=");
            if (indexOfSep == -1) continue;

            // If a key appears twice, the later value replaces the earlier one.
            propToReturn.put(token.substring(0, indexOfSep), token.substring(indexOfSep + 1));
        }

        return propToReturn;
    }

    protected static void addToBuffer(StringBuffer p_buffer, String p_name, String p_value) {

        p_buffer.append('\u0013');
        p_buffer.append(p_name);
        p_buffer.append("=");
        p_buffer.append(p_value);
    }

    /**
     * Strips at most one leading occurrence. The buffer itself is never modified, and an empty
     * buffer returns "".
     */
    protected static String removeSeparatorIfExists(StringBuffer p_buffer, char p_prefix) {

        String stringToReturn = p_buffer.toString();

        if (stringToReturn.length() > 0 && stringToReturn.charAt(0) == p_prefix) {
            stringToReturn = stringToReturn.substring(1);
        }

        return stringToReturn;
    }

    protected static String removeSeparatorIfExists(StringBuffer p_buffer, String p_prefix) {

        String stringToReturn = p_buffer.toString();

        // An empty prefix leaves the text unchanged.
        if (p_prefix.length() != 0 && stringToReturn.startsWith(p_prefix)) {
            stringToReturn = stringToReturn.substring(p_prefix.length());
        }

        return stringToReturn;
    }

    public void setUseDefaultPriority(boolean useDefault) {
        m_useDefaultPriority = useDefault;
    }

    public void setNewPriority(int newPriority) {
        m_newPriority = newPriority;
    }

    public boolean useDefaultPriority() {
        return m_useDefaultPriority;
    }

    public int getNewPriority() {
        return m_newPriority;
    }

    public void setStartJobInSuspendedState(boolean flag) {
        startJobInSuspendedState = flag;
    }

    public boolean startJobInSuspendedState() {
        return startJobInSuspendedState;
    }

    /**
     * Method which defines the HELP ID for JobSummary tab.
     * The default implementation logs the task class and type
     * and returns a generic schedule details help ID.
     * Has to be overriding if any task uses Job summary dialog
     *
     * @return helpID to display Help when HELP button pressed
     */
    public String getHelpIdForJobSummaryTab() {

        // Every call logs the concrete class and the raw type field, not getTaskType(), so
        // subclasses that do not override this show up in the log.
        Object res[] = new Object[1];
        res[0] = "TaskItem class=" + getClass() + ", task type=" + type;

        Logger.instance().println(res);

        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScheduleDetails(JobSummary)";
    }

    private BitSet extendedOptions = new BitSet();

    public void setTabListenerForHelp(TabListenerForHelp p_tabListener) {
        this.m_tabListener = p_tabListener;
    }

    public TabListenerForHelp getTabListenerForHelp() {
        return m_tabListener;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getJobType() {
        int jobType;
        switch (getTaskType()) {
            // The casts below need code 2341 to come only from a BackupTaskItem and 2343 only from
            // a RestoreTaskItem. Any other class reporting those codes through its type field
            // throws ClassCastException.
            case 2341:
                // DMA and SRM applications have their own backup job types
                if (GUIMessage.isDMA(((BackupTaskItem) this).getApplication().getId()))
                    jobType = 2;
                else if (GUIMessage.isSRMAppType(((BackupTaskItem) this).getApplication().getId()))
                    jobType = 16384;
                else
                    jobType = 1;
                break;
            case 7320:
                jobType = 64;
                break;
            case 2343:
                if (GUIMessage.isDMA(((RestoreTaskItem) this).getApplication().getId()))
                    jobType = 56;
                else
                    jobType = 8;
                break;
            case 7330:
                jobType = 128;
                break;
            // Snap-to-tape shares the auxiliary copy job type, 128.
            case 7355:
                jobType = 128;
                break;
            case 7352:
                jobType = 2048;
                break;
            case 9288:
                jobType = 8192;
                break;
            case 7332:
                jobType = 512;
                break;
            case 7300:
                jobType = 256;
                break;
            // Every task type without its own case, including codes 0 and 1, maps to 1024.
            default:
                jobType = 1024;
        }

        return jobType;
    }

    private long alertId;

    public void setAlertId(long alertId) {
        this.alertId = alertId;
    }

    public long getAlertId() {
        return alertId;
    }

    public JobDurationPanel.JobDurationObject getJobRetryOptions() {
        return jobRetryOptions;
    }

    /**
     * A null argument is stored as given. The field is non-null only until this is called.
     */
    public void setJobRetryOptions(JobDurationPanel.JobDurationObject jobRetryOptions) {
        this.jobRetryOptions = jobRetryOptions;
    }

    /**
     *
     * @param extOptions     string of '1'/'0' flags; ignored if null, empty or longer than 1025 characters
     */
    public void setExtendedOptions(String extOptions) {
        // Input that is rejected leaves the current bits as they are. The upper limit allows bit
        // indexes 0 to 1024.
        if (extOptions == null || extOptions.length() == 0 || extOptions.length() > 1025)
            return ;
        char[] eOptions = extOptions.toCharArray();
        // Character i sets bit i. Any character other than '1' clears the bit. Bits past the end
        // of the string keep their old values, so call clearExtendedOptions first for a full
        // replacement. For example, "101" over a set bit 5 leaves bit 5 set.
        for (int i = 0; i < eOptions.length; i++) {
            extendedOptions.set(i, (eOptions[i] == '1'));
        }
    }

    /**
     * clears the extOptions bitset
     */
    public void clearExtendedOptions() {
        extendedOptions.clear();
    }

    public String getExtendedOptions() {
        return Utils.convertBitSetToString(extendedOptions);
    }

    /**
     * BitSet throws IndexOutOfBoundsException for a negative index and grows for large ones.
     */
    public void setExtendedOption(int opt, boolean state) {
        extendedOptions.set(opt, state);
    }

    public boolean isExtendedOptionSet(int opt) {
        return extendedOptions.get(opt);
    }

    /**
     *
     * @return the extended options bitset
     */
    public java.util.BitSet getBitSetOptions() {
        // Returns the live set, so any change the caller makes alters this task's options
        // directly.
        return extendedOptions;
    }

    /**
     * @param      p_days    Period before which copy can be despooled.
     */
    public void setDeSpoolInterval(int p_days) {
        this.deSpoolInterval = p_days;
    }

    /**
     * @return     Period before which data belonging to this copy can be despooled
     */
    public int getDeSpoolInterval() {
        return this.deSpoolInterval;
    }
    
    public boolean isAllowModificationInScheduleDetails() {
        return false;
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public boolean isForRMANScriptPreview() {
        return isForRMANScriptPreview;
    }

    public void setForRMANScriptPreview(boolean isForRMANScriptPreview) {
        this.isForRMANScriptPreview = isForRMANScriptPreview;
    }


    public IdNameItem getSnapProxyHost() {
        return this.snapProxyHost;
    }
    
    public void setSnapProxyHost(IdNameItem snapProxyHost) {
        this.snapProxyHost = snapProxyHost;
    }
    
    public IContext getContext() {
    	return DEFAULT;
    }
}
