/*
 * Chooses and builds the object that supplies the tabs, titles and validation hooks of a
 * scheduling dialog for one CVTask. The static createFactory overloads fill in default arguments
 * and hand off to the nested Factory. Factory reads the task's job options, task type, subtask
 * type, operation type and application group context in a fixed order, and returns the first
 * subclass that matches, or null. The base class builds the alert, job-initiation and
 * schedule-pattern panels and keeps the last two so validation and the accessors can reach them.
 * It also holds the task, trigger, validation model and dialog that any chosen subclass shares.
 */
package telnerex.schedule;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.MessageBundle;
import telnerex.cte.util.StringCategory;
import telnerex.features.virtualizeMe.VirtualizeMeTaskPanelFactory;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.CatalogMediaTaskPanelFactory;
import telnerex.schedule.admin.CleanDrivesTaskPanelFactory;
import telnerex.schedule.admin.CleanMultipleDrivesTaskPanelFactory;
import telnerex.schedule.admin.CompliancePolicyTaskPanelFacotry;
import telnerex.schedule.admin.ContentIndexingTaskPanelFactory;
import telnerex.schedule.admin.DataAgingTaskPanelFactory;
import telnerex.schedule.admin.DisasterRecoveryTaskPanelFactory;
import telnerex.schedule.admin.DiscoverNewMediaTaskPanelFactory;
import telnerex.schedule.admin.DownloadsTaskPanelFactory;
import telnerex.schedule.admin.EraseDataByBrowseTaskPanelFactory;
import telnerex.schedule.admin.EraseDataTaskPanelFactory;
import telnerex.schedule.admin.EraseSpareMediaTaskPanelFactory;
import telnerex.schedule.admin.InstallUpdatesTaskPanelFactory;
import telnerex.schedule.admin.InventoryJobTaskPanelFactory;
import telnerex.schedule.admin.MagneticLibraryMaintenanceTaskPanelFactory;
import telnerex.schedule.admin.MediaRefreshingTaskPanelFactory;
import telnerex.schedule.admin.RecallMediaTaskPanelFactory;
import telnerex.schedule.admin.ReconstructDedupeDBTaskpanelFactory;
import telnerex.schedule.admin.ReportsTaskPanelFactory;
import telnerex.schedule.admin.SnapToTapeTaskPanelFactory;
import telnerex.schedule.admin.StampMediaTaskPanelFactory;
import telnerex.schedule.admin.ValidateDrivesTaskPanelFactory;
import telnerex.schedule.admin.VaultTrackerTaskPanelFactory;
import telnerex.schedule.admin.archive.ArchiveTaskPanelFactory;
import telnerex.schedule.admin.ccm.CCMCaptureTaskPanelFactory;
import telnerex.schedule.backup.AuxcopyTaskPanelFactory;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.EDCBackupTaskPanelFactory;
import telnerex.schedule.backup.qr.QRBackupTaskPanelFactory;
import telnerex.schedule.backup.recdir.WorkFlowTaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobInitiationPanel;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.documentum.DocumentumRestoreTaskPanelFactory;
import telnerex.schedule.externaldataprocessor.ArchiveBackupContentIndexingTaskPanelFactory;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskPanelFactory;
import telnerex.schedule.policy.PolicyPanelFactory;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.db2.Db2RestoreTaskPanelFactory;
import telnerex.schedule.restore.groupwise.GroupwiseRestoreTaskPanelFactory;
import telnerex.schedule.restore.informix.InformixRestoreTaskPanelFactory;
import telnerex.schedule.restore.mysql.MySqlRestoreTaskPanelFactory;
import telnerex.schedule.restore.notesdb.NotesDBRestoreTaskPanelFactory;
import telnerex.schedule.restore.onetouch.OneTouchRestoreTaskPanelFactory;
import telnerex.schedule.restore.oracle.OracleRestoreTaskPanelFactory;
import telnerex.schedule.restore.postgresql.PostgreSQLTaskPanelFactory;
import telnerex.schedule.restore.qr.QRRestoreTaskPanelFactory;
import telnerex.schedule.restore.sql.SqlServerRestoreTaskPanelFactory;
import telnerex.schedule.restore.sybase.SybaseRestoreTaskPanelFactory;
import telnerex.schedule.restore.sybaseiq.SybaseIQRestoreTaskPanelFactory;
import telnerex.schedule.restore.w2kxchangedb.W2KXChangeDBRestoreTaskPanelFactory;
import telnerex.schedule.srm.DataCollectionTaskPanelFactory;
import telnerex.schedule.srm.SrmReportSchTaskPanelFactory;
import telnerex.srm.clients.agentless.AgentlessTaskPanelFactory;
import telnerex.wizard.CCMImportWizardController;

import java.util.List;

import javax.swing.JComponent;

/**
 * Concrete factories must supply both tab lists, and the base createPanel only builds three of the
 * tabs.
 */
public abstract class TaskPanelFactory {
    /**
     * Tab keys are Enum constants from the string banks; createPanel matches them by identity, and
     * getTitle turns each one into display text.
     */
    protected static final Enum ALERT = ScheduleStringBank.Alert;
    protected static final Enum GENERAL = ScheduleStringBank.General;
    public static final Enum SCHEDULE_PATTERN = ScheduleStringBank.SchedulePattern;
    public static final Enum SCHEDULE_TYPE = ScheduleStringBank.ScheduleType;
    protected static final Enum REPORT_OPTIONS = ScheduleStringBank.ReportDetails;
    public static final Enum JOB_INITIATION = ScheduleStringBank.JOB_INITATION;
    protected static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    protected static final Enum START_UP = AdminStringBank.StartUp;
    public static final Enum SRM_OPTIONS = ScheduleStringBank.SRM_Options;

    protected MessageBundle rb = null;
    protected CVTask task;
    protected CVValidationResultModel validationResultModel = null;
    /**
     * Stays null until setTaskDialog is called; nothing in this class assigns it otherwise.
     */
    private TaskDialog taskDialog;
    /**
     * Assigned only when createPanel is asked for SCHEDULE_TYPE, so getJobInitationPanel returns
     * null before that.
     */
    private JobInitiationPanel jobInitationPanel;
    /**
     * Assigned only when createPanel is asked for SCHEDULE_PATTERN; isUserInputValid delegates to
     * it once it exists.
     */
    private SchedulePatternPanel1 schedulePatternPanel1;
    private CVTabbedPane advancedTabbPane;
    /**
     * One Trigger per factory instance, passed to every AlertPanel this factory builds and exposed
     * through getTrigger.
     */
    protected Trigger trigger = new Trigger();
    /**
     * Defaults to true and is only read or written through its accessor pair here.
     */
    private boolean showErrorDialog = true;

    /**
     * The validation model is created here, so getValidationResultModel has a model even if
     * createValidationResultModel is never called.
     */
    protected TaskPanelFactory(CVTask task) {
        this.task = task;
        this.validationResultModel = new CVValidationResultModel();
    }

    /**
     * Matching uses ==, which works because enum constants are singletons. A tab outside the three
     * handled here, such as GENERAL, gets null.
     */
    public JComponent createPanel(Enum tab) {
        if (tab == ALERT)
            return new AlertPanel(task, trigger);
        else if (tab == SCHEDULE_TYPE) {
            // Every call builds a fresh panel and overwrites the stored one, so the accessor
            // always sees the most recently created panel.
            jobInitationPanel = new JobInitiationPanel(task);
            return jobInitationPanel;
        } else if (tab == SCHEDULE_PATTERN) {
            // Replacing the stored panel also moves isUserInputValid to check the newest pattern
            // panel, not an earlier one.
            schedulePatternPanel1 = new SchedulePatternPanel1(task);
            return schedulePatternPanel1;
        }
        return null;
    }

    public abstract List<Enum> getMainTabs();

    public abstract List<Enum> getAdvancedTabs();

    /**
     * The checks run in order and the first that holds wins. A DMA source application takes its
     * own title even if the task is also an information-management task.
     */
    public String getAdvancedTitle() {
        if (GUIMessage.isDMA(task.getSourceAppId().getApplicationId()))
            return CVResourceBundle.getStringBank("CommonS",
                    "Advanced_Recover_Options");
        // Either condition picks the general advanced-options title. Only tasks that fail both
        // fall through to the restore-specific title on the last line.
        if (RestoreTaskUtil.isInfoMgmtTask(task)
                || RestoreTaskUtil.isNotRestoreSearchResults(task))
            return CVResourceBundle.getStringBank("S", "ADVANCED_OPTIONS2");
        return CVResourceBundle.getStringBank("S", "ADVANCED_RESTORE_OPTIONS_1");
    }

    /**
     * Follows the same first-match order as getAdvancedTitle: the DMA check, then search, then
     * information management, then the restore default.
     */
    public String getMainTitle() {
        if (GUIMessage.isDMA(task.getSourceAppId().getApplicationId()))
            return CVResourceBundle.getStringBank("OldscheduleS",
                    "Recover_Options_for_All_Selected_Items7");

        // Search is tested before information management, so a task that is both gets the search
        // title.
        if (RestoreTaskUtil.isSearchTask(task))
            return CVResourceBundle.getStringBank("S", "SearchSchedule");
        if (RestoreTaskUtil.isInfoMgmtTask(task))
            return CVResourceBundle.getStringBank("ComplienceS",
                    "ScheduleContentDirectorPolicy");
        return CVResourceBundle.getStringBank("S", "RESTORE_OPTIONS_2");
    }

    public String getTitle(Enum tab) {
        return EnumUtil.getI18n(tab);
    }

    public Trigger getTrigger() {
        return trigger;
    }

    /**
     * The policy check is kept on by default; the caller supplies the context.
     */
    public static TaskPanelFactory createFactory(CVTask task, IContext context) {
        return createFactory(task, true, context);
    }

    public static TaskPanelFactory createFactory(CVTask task) {
        return createFactory(task, true);
    }

    /**
     * The context is taken from the task itself when the caller does not pass one.
     */
    public static TaskPanelFactory createFactory(CVTask task,
            boolean considerPolicy) {
        return createFactory(task, considerPolicy, task.getContext());
    }

    /**
     * Every overload ends here, so the selection rules live only in Factory.
     */
    public static TaskPanelFactory createFactory(CVTask task,
            boolean considerPolicy, IContext context) {
        return Factory.createFactory(task, considerPolicy, context);
    }

    /**
     * Selection is a chain of early returns, so the order of the checks decides the result when a
     * task fits more than one rule.
     */
    static class Factory {
        public static TaskPanelFactory createFactory(CVTask task,
                boolean considerPolicy, IContext context) {
            IGroupContext app;
            // The one-argument getter is tested for null before the no-argument value is used as a
            // condition. A job with this option set gets the content-indexing factory whatever its
            // subtask type.
            if (task.getJob().getOptions().getExternalDataProcessor(false) != null
                    && task.getJob().getOptions().getExternalDataProcessor()) {
                return new ArchiveBackupContentIndexingTaskPanelFactory(task);
            }
            // A SCHEDULE_POLICY task becomes a policy panel only when considerPolicy is true. With
            // false it falls through to the subtask routing below, like any other task.
            if (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY
                    && considerPolicy)
                return new PolicyPanelFactory(task);
            // The BACKUP branch always returns a factory, so backup tasks never reach the shared
            // checks after the ADMIN branch.
            if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP) {
                // An SRM operation is tested before the application context is read, so SRM
                // backups never consult the app group.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SRM)
                    return new DataCollectionTaskPanelFactory(task);

                app = task.getAppGroupContext();
                // The context is cast to AppGroupContext to read the source application id. Id 127
                // selects the EDC factory before any group test.
                if (((AppGroupContext) app).getSourceAppId().getApplicationId() == 127)
                    return new EDCBackupTaskPanelFactory(task);
                else if (app.isGroupExists(AppTypes.APPGRP_ReplicationIDA)
                        && !task.isPolicy()) {
                    return new QRBackupTaskPanelFactory(task);
                }
                return new BackupTaskPanelFactory(task);
            } else if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE) {
                // Listing media takes priority over every application-specific restore factory
                // below.
                if (task.getRestoreOptions().getBrowseOption().getListMedia()) {
                    return new MediaPredictionTaskPanelFactory(task);
                }
                app = task.getAppGroupContext();
                // One-touch recovery is matched by operation type before any application group is
                // tested.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.ONETOUCH_RECOVERY)
                    return new OneTouchRestoreTaskPanelFactory(task);
                // The application tests run in a fixed order, so a context in several groups, for
                // example SQL Server and Oracle, gets the first match: SqlServer here.
                if (app.isGroupExists(AppTypes.APPGRP_SqlServerAppType))
                    return new SqlServerRestoreTaskPanelFactory(task);
                if (app.isGroupExists(AppTypes.APPGRP_Sybase))
                    return new SybaseRestoreTaskPanelFactory(task);
                if (app.isIdExists(104))
                    return new MySqlRestoreTaskPanelFactory(task);
                if (app.isIdExists(125))
                    return new PostgreSQLTaskPanelFactory(task);
                if (app.isIdExists(126))
                    return new SybaseIQRestoreTaskPanelFactory(task);
                // Oracle matches either the named group constant or group 61.
                if (app.isGroupExists(AppTypes.APPGRP_ORACLE)
                        || app.isGroupExists(61))
                    return new OracleRestoreTaskPanelFactory(task);
                if (app.isGroupExists(AppTypes.APPGRP_XchangeDB))
                    return new W2KXChangeDBRestoreTaskPanelFactory(task);
                if (app.isIdExists(71))
                    return new GroupwiseRestoreTaskPanelFactory(task);
                if (app.isGroupExists(AppTypes.APPGRP_NotesDb))
                    return new NotesDBRestoreTaskPanelFactory(task);
                if (app.isIdExists(3))
                    return new InformixRestoreTaskPanelFactory(task);
                if (app.isGroupExists(AppTypes.APPGRP_DB2))
                    return new Db2RestoreTaskPanelFactory(task);
                if (app.isGroupExists(AppTypes.APPGRP_ReplicationIDA)) {
                    return new QRRestoreTaskPanelFactory(task);
                }
                // Application id 128 selects the Documentum factory only when the DocViewRestore
                // option is off. Otherwise it falls through to the generic restore factory.
                if (app.isIdExists(128)
                    && !task.getRestoreOptions().getDocumentumOption()
                            .getDocViewRestore() ) {
                    return new DocumentumRestoreTaskPanelFactory(task);
                }
                // Default for any restore task that matched none of the tests above, so the
                // RESTORE branch never returns null.
                return new RestoreTaskPanelFactory(task);

            } else if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN) {
                // Unlike BACKUP and RESTORE, the ADMIN branch has no final return. An admin
                // operation with no match falls through to the shared operation checks after the
                // branch.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE)
                    return new SnapToTapeTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DATA_AGING)
                    return new DataAgingTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY)
                    return new AuxcopyTaskPanelFactory(task);
                // SRM reports and, further down, download updates are the only admin factories
                // that receive the context argument.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SRM_REPORT) {
                    return new SrmReportSchTaskPanelFactory(task, context);
                }
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUALIZE_MACHINE) {
                    return new VirtualizeMeTaskPanelFactory(task);
                }
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.REPORT)
                    return new ReportsTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.ARCHIVE_CHECK)
                    return new ArchiveTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SELECTIVE_DELETE)
                    return new EraseDataTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CATALOGUE_MEDIA)
                    return new CatalogMediaTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.BROWSE_DELETE)
                    return new EraseDataByBrowseTaskPanelFactory(task);
                // The robo-job flag is read from the first subtask in the task info, so this path
                // expects at least one subtask.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE) {
                    // robo jobs are handled by the import wizard, which opens its own UI
                    if (task.getTaskInfo().getSubTasks().get(0).getOptions()
                            .getAdminOpts().getCcmOption().getCommonOptions()
                            .getBRoboJob())
                        new CCMImportWizardController(task, true);
                    else
                        return new CCMCaptureTaskPanelFactory(task);
                    // Reached only for robo jobs. Callers get null here and must treat null as "no
                    // dialog to build".
                    return null;
                }
                // Both outcomes build an import wizard controller and return null; the only
                // difference is the boolean passed to the constructor.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_MERGE) {
                    if (task.getTaskInfo().getSubTasks().get(0).getOptions()
                            .getAdminOpts().getCcmOption().getCommonOptions()
                            .getBRoboJob())
                        new CCMImportWizardController(task, true);
                    else
                        new CCMImportWizardController(task, false);
                    return null;
                }

                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.MEDIA_REFRESHING)
                    return new MediaRefreshingTaskPanelFactory(task);
                // Invocation from a DRIVE gets the single-drive factory. LIBRARY, and any other
                // value, get the multiple-drives factory.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRIVE_CLEANING) {
                    if (task.getJob().getOptions().getAdminOpts()
                            .getLibraryOption().getCleanDrivesOption()
                            .getInvokedFrom() == InvokedFrom.DRIVE)
                        return new CleanDrivesTaskPanelFactory(task);
                    if (task.getJob().getOptions().getAdminOpts()
                            .getLibraryOption().getCleanDrivesOption()
                            .getInvokedFrom() == InvokedFrom.LIBRARY)
                        return new CleanMultipleDrivesTaskPanelFactory(task);
                    return new CleanMultipleDrivesTaskPanelFactory(task);
                }
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRIVE_VALIDATION)
                    return new ValidateDrivesTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.STAMP_MEDIA)
                    return new StampMediaTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.MAGLIBMAINTENANCE)
                    return new MagneticLibraryMaintenanceTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SHELF_MANAGEMENT)
                    return new RecallMediaTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX)
                    return new ContentIndexingTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VT)
                    return new VaultTrackerTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DOWNLOAD_UPDATES)
                    return new DownloadsTaskPanelFactory(task, context);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRBACKUP)
                    return new DisasterRecoveryTaskPanelFactory(task);
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.INFOMGMT)
                    return new CompliancePolicyTaskPanelFacotry(task);
                // Installing updates and uninstalling a client share one factory.
                if (task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES
                        || task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT)
                    return new InstallUpdatesTaskPanelFactory(task);
            } else if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.WORKFLOW) {
                return new WorkFlowTaskPanelFactory(task);
            }
            // These checks run for unmatched ADMIN operations and for subtask types outside the
            // four branches above. BACKUP, RESTORE and WORKFLOW never reach them.
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.TAPE_ERASE)
                return new EraseSpareMediaTaskPanelFactory(task);
            // A media inventory whose library operation is DISCOVER_INVENTORY gets the
            // discover-new-media factory. Any other library operation gets the plain inventory
            // factory.
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.MEDIA_INVENTORY) {
                if (task.getJob().getOptions().getAdminOpts().getLibraryOption()
                        .getOperation() == LibraryOperationType.DISCOVER_INVENTORY) {
                    return new DiscoverNewMediaTaskPanelFactory(task);
                }
                return new InventoryJobTaskPanelFactory(task);
            }
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SRM_AGENTLESS)
                return new AgentlessTaskPanelFactory(task);
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DEDUPDBSYNC)
                return new ReconstructDedupeDBTaskpanelFactory(task);

            // Returned when nothing matched, so every caller of createFactory must allow for a
            // null factory.
            return null;
        }
    }

    public String getIcon(String field, Object value) {
        // The key joins field and value with a dot, for example field "state" and value 2 give
        // "state.2", looked up under the ICON category.
        return rb.getString(StringCategory.ICON, field + "." + value);
    }

    /**
     * Returns false by default, so the advanced tabs stay off unless a subclass overrides this.
     */
    public boolean isAdvancedSupported() {
        return false;
    }

    public CVTask getTask() {
        return task;
    }

    public boolean isShowErrorDialog() {
        return showErrorDialog;
    }

    public void setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
    }

    /**
     * Returns true until a schedule-pattern panel has been created. After that, the result comes
     * from the most recently created panel.
     */
    public boolean isUserInputValid() {
        if (null != schedulePatternPanel1) {
            return schedulePatternPanel1.isUserInputValid();
        }
        return true;
    }

    /**
     * No-op here; a subclass that overrides it copies its panel values into the task.
     */
    public void updateCVTaskWithUserInput() {

    }

    /**
     * Empty default hook that runs before the advanced dialog is set up.
     */
    public void doPreAdvancedInitialization() {

    }

    /**
     * Always true here, so the advanced dialog is accepted unless a subclass adds its own checks.
     */
    public boolean isUserInputValidInAdvancedDialog() {
        return true;
    }

    public void updateCVTaskWithUserInputInAdvancedDialog() {

    }

    public TaskDialog getTaskDialog() {
        return taskDialog;
    }

    public void setTaskDialog(TaskDialog taskDialog) {
        this.taskDialog = taskDialog;
    }

    public CVValidationResultModel getValidationResultModel() {
        return validationResultModel;
    }

    /**
     * Replaces the stored model and returns the new one. Anyone still holding the previous model
     * keeps the old instance.
     */
    public CVValidationResultModel createValidationResultModel() {
        this.validationResultModel = new CVValidationResultModel();
        return this.validationResultModel;
    }

    /**
     * Defaults to true, as do isJobInitiationSupported and isSaveAsScriptSupported below;
     * subclasses can override each one.
     */
    public boolean isSchedulable() {
        return true;
    }

    public JobInitiationPanel getJobInitationPanel() {
        return jobInitationPanel;
    }

    public CVTabbedPane getAdvancedTabbedPane() {
        return advancedTabbPane;
    }

    /**
     * Stored only through this setter; getAdvancedTabbedPane returns null until it is called.
     */
    public void setAdvancedTabbedPane(CVTabbedPane p) {
        this.advancedTabbPane = p;
    }

    public boolean isJobInitiationSupported() {
        return true;
    }

    public boolean isSaveAsScriptSupported() {
        return true;
    }

}
