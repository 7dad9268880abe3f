/*
 * Builds the job-initiation section of a task dialog, where the user picks how the job starts: run
 * now, on a schedule, or, depending on the task's options and operation type, as a saved report or
 * as an automatic copy. Each choice is a radio button for the task's taskType property. The
 * constructor builds the rows from the CVTask and its job. The configure button edits the job's
 * schedule pattern on a separate thread. Callers then use isUserInputValid to require a pattern
 * for scheduled tasks, updateCVTaskWithUserInput to turn an automatic copy choice into a daily
 * schedule, and updateTask to reset the task id for report jobs.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Utils;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.SubTask;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePattern;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.restore.JobBasedListMediaAction;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class JobInitiationPanel extends BindingPanel implements Task.Fields, SubTask.Fields, ActionListener, CommCellAware {
    private IContext context = ASSIGNED;
    
    /**
     * Read in the constructor to look up the CommCellRuntimeContext, whose user item is compared
     * with the task owner to decide whether cloning is forced.
     */
    public IContext getContext() {
        return this.context;
    }
    
    JButton configureSchedule = new JButton(new CTEAction(CVResourceBundle.getStringBank("S", "CONFIGURE"), new ActionListener() {
        
        @Override
        public void actionPerformed(ActionEvent e) {
            // The dialog runs on its own thread, so the button's handler returns at once;
            // isUserInputValid relies on this when it calls doClick and then returns false
            // straight away.
            new Thread() {
                
                @Override
                public void run() {
                    // The panel works on the same CVTask, so on OK populateData writes the chosen
                    // pattern into the task's job, and the description below is read back from
                    // there.
                    SchedulePatternPanel1 panel = new SchedulePatternPanel1(task);
                    String actionCommand = panel.showInDialog(JobInitiationPanel.this, CVResourceBundle.getStringBank("CommonS", "Schedule_details"));
                    
                    if (PropertyDialog.OK == actionCommand) {
                        // OK Button Clicked
                        isOKClickedBefore = true;
                        panel.populateData();
                        
                        scheduleLabel.setText(CVResourceBundle.getStringBank("CommonS", "ModifySchedulePattern"));
                        scheduleDescription.setText(SchedulePattern.getDisplayString(task.getJob().getPattern()));
                        scheduleDescription.setWrapStyleWord(true);
                        
                    }
    
                    else if (!isOKClickedBefore) {
                        // OK was never clicked, so discard the pattern
                        task.getJob().setPattern(null);
                    }
                }
            }.start();
        }
    }));
    
    
    /**
     * Once set by an OK it stays true, so a later cancel keeps the pattern already accepted; it is
     * exposed through getIsClickedONOKButton.
     */
    private boolean isOKClickedBefore = false;
    
    private CVTask task;
    private JSLabel scheduleLabel = new JSLabel();
    private LabelLikeTextArea scheduleDescription = new LabelLikeTextArea();
    private JCheckBox clonecb = new JCheckBox(CVResourceBundle.getStringBank("CommonS", "cloneThisReport"));
    private JRadioButton runImmediateRb;
    private JRadioButton scheduleRb;
    private JRadioButton saveAsReportRb;
    private JRadioButton automaticCopyRb;
    JPanel schedulePanel;
    JPanel runImmediatePanel;
    JPanel saveReportPanel;
    private JPanel mainPanel;
    private JPanel automaticCopyPanel;
    private ListMediaPathInfoPanel listMediaPathInfoPanel;
    /**
     * The typed value is read as minutes and converted to seconds in updateCVTaskWithUserInput;
     * the default 30 becomes 1800.
     */
    private JNumericTextField intervalNtf = new JNumericTextField("30", new NumericDocument(15L, 1440L), " " + CVResourceBundle.getStringBank("CommonS", "min_s_"));
    
    
    public JobInitiationPanel(CVTask task) {
        // Delegates with no trigger.
        this(task, null);
    }
    
    public JobInitiationPanel(CVTask task, Trigger trigger) {
        super(task.getTask(), trigger);
        
        this.setLayout(new GridBagLayout());
        this.task = task;
        
        mainPanel = new JPanel(new GridBagLayout());
        mainPanel.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("CommonS", "Job_Initiation")));
        
        // Run Immediate Panel starts here
        runImmediateRb = createRadioButton("taskType", TaskType.IMMEDIATE);
        runImmediatePanel = new TogglePanel(runImmediateRb);
        runImmediatePanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(runImmediatePanel, new JSLabel(CVResourceBundle.getStringBank("CommonS", "Run_this_job_now")));
        LayoutUtils.addRow(mainPanel, runImmediatePanel);
        
        //Schedule Panel starts here
        scheduleRb = createRadioButton("taskType", TaskType.SCHEDULE);
        schedulePanel = new TogglePanel(scheduleRb);
        // Only these two buttons refresh the list media panel's visibility through actionPerformed
        // when clicked.
        scheduleRb.addActionListener(this);
        runImmediateRb.addActionListener(this);
        
        String schedDesc = CVResourceBundle.getStringBank("CommonS", "ModifySchedulePattern");
        Pattern p = task.getJob().getPattern(false);
        // With an existing pattern, its display string fills the message's placeholder. With none,
        // the text is replaced below by the configure prompt.
        schedDesc = MessageFormat.format(schedDesc, (p == null) ? "" : SchedulePattern.getDisplayString(p));
        
        if (p == null) {
            schedDesc = CVResourceBundle.getStringBank("CommonS", "ConfigureSchedulePattern");
        }
        
        scheduleLabel.setText(schedDesc);
        // The label's height comes from wrapping the chosen text, so a long pattern description
        // gets enough rows.
        int height = Utils.getParagraphHeight(scheduleLabel, schedDesc, 150);
        scheduleLabel.setPreferredSize(new Dimension(200, height));
        LayoutUtils.addRow(schedulePanel, scheduleLabel, configureSchedule);
        LayoutUtils.addRow(schedulePanel, scheduleDescription, true);
        
        // The null checks on the false-argument getters guard the final call chain, which is only
        // reached when options, restore options and browse option are all present.
        if (task.getJob().getOptions(false) != null && task.getJob().getOptions(false).getRestoreOptions(false) != null && task.getJob().getOptions(false).getRestoreOptions(false).getBrowseOption(false) != null && task.getRestoreOptions().getBrowseOption().getListMedia()) {
            listMediaPathInfoPanel = new ListMediaPathInfoPanel(task);
            LayoutUtils.addRow(schedulePanel, listMediaPathInfoPanel);
            schedulePanel.setPreferredSize(new Dimension(300, 300));
        }
        LayoutUtils.addRow(mainPanel, schedulePanel);
        
        // Sets the list media panel's visibility from the initial schedule selection before any
        // button is clicked.
        actionPerformed(null);
        if (listMediaPathInfoPanel != null) listMediaPathInfoPanel.setVisibleComponents(scheduleRb.isSelected());
        
        
        // The saved-report choice is offered only when there is no list media panel and the job
        // carries report options.
        if (listMediaPathInfoPanel == null && task.getJob().getOptions(false) != null && task.getJob().getOptions(false).getAdminOpts(false) != null && task.getJob().getOptions(false).getAdminOpts(false).getReportOption(false) != null) {
            
            PresentationModel<SubTask> impModel = new PresentationModel<>(task.getJob().getSubTask());
            saveAsReportRb = createRadioButton("taskType", TaskType.SAVED_REPORT);
            saveReportPanel = new TogglePanel(saveAsReportRb);
            saveReportPanel.setLayout(new GridBagLayout());
            // The text field is bound to the subtask's subTaskName, so the typed name goes
            // straight into the subtask.
            LayoutUtils.addRow(saveReportPanel, clonecb, UIFactory.createTextField(impModel.getModel("subTaskName")), true);
            LayoutUtils.fillRemaining(saveReportPanel);
            LayoutUtils.addRow(mainPanel, saveReportPanel);
            
            IdNameItem item = CommCellRuntimeContext.instance(getContext()).getUserItem();
            // When the task belongs to another user, cloning is forced on and locked. updateTask
            // then always resets such a report's task id.
            if (task.getTask().getOwnerId(false).intValue() != item.getId()) {
                clonecb.setSelected(true);
                clonecb.setEnabled(false);
            }
        }
        
        if (RestoreTaskUtil.isRestoreByJob(task)) {
            JPanel mediaPanel = new JPanel(new GridBagLayout());
            
            LayoutUtils.addRow(mediaPanel, new LabelLikeTextArea(CVResourceBundle.getStringBank("CommonS", "listMedia")), new JComponent[]{new JButton(new JobBasedListMediaAction(task))});
            
            LayoutUtils.addRow(mainPanel, mediaPanel);
        }
        
        // The automatic copy button and its interval field exist only for these two operation
        // types. updateCVTaskWithUserInput repeats the same check before touching automaticCopyRb.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY || task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE) {
            automaticCopyRb = createRadioButton("taskType", TaskType.AUTOMATIC_COPY);
            automaticCopyRb.setText(CVResourceBundle.getStringBank("CommonS", "AutomaticCopy"));
            automaticCopyPanel = new TogglePanel(automaticCopyRb);
            automaticCopyPanel.setLayout(new GridBagLayout());
            JSLabel lbl = new JSLabel(CVResourceBundle.getStringBank("CommonS", "Interval"));
            
            LayoutUtils.addRow(automaticCopyPanel, lbl, intervalNtf);
            LayoutUtils.fillRemaining(automaticCopyPanel);
            LayoutUtils.addRow(mainPanel, automaticCopyPanel);
        }
        
        // Switching to run immediately drops any schedule pattern, so the job is not saved with a
        // pattern left over from an earlier schedule choice.
        task.getTask().addPropertyChangeListener("taskType", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                
                TaskType type = task.getTask().getTaskType();
                
                if (type == TaskType.IMMEDIATE) {
                    task.getJob().setPattern(null);
                }
            }
        });
        
        LayoutUtils.fillRemaining(mainPanel, new JPanel());
        
        LayoutUtils.addRow(this, mainPanel, true, false);
        LayoutUtils.fillRemaining(this);
        // Runs last, so the schedule panel it may disable is already fully built.
        customize();
    }
    
    public void updateTask() {
        // For report operations, the id is set to 0 when cloning is checked or the chosen type is
        // anything but saved report. Otherwise the existing id is kept.
        if (task.getJob().getSubTask(false).getOperationType(false) == TaskOperationType.REPORT && (clonecb.isSelected() || task.getTask().getTaskType() != TaskType.SAVED_REPORT)) {
            task.getTask().setTaskId(0);
        }
    }
    
    public void updateCVTaskWithUserInput() {
        if ( (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY || task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE) && automaticCopyRb.isSelected()) {
            // An automatic copy is stored as an ordinary schedule: daily, recurring every day,
            // running every interval between the start of the day and 23:59, with the auxiliary
            // copy's auto-copy flag set.
            task.getTask().setTaskType(TaskType.SCHEDULE);
            
            task.getJob().getPattern().setFreq_type(FreqType.Daily);
            task.getJob().getPattern().setFreq_recurrence_factor(1);
            
            GregorianCalendar calendar = new GregorianCalendar();
            // The zone is switched to GMT before the fields are set, so the start date is the
            // current GMT day at 00:00:00. The leftover milliseconds are dropped by the division
            // to whole seconds.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            
            int date = (int)(calendar.getTimeInMillis() / 1000);
            task.getJob().getPattern().setActive_start_date(date);
            task.getJob().getPattern().setActive_start_time(0);
            
            task.getJob().getPattern().setTimeZone(new CVTimeZone(1000, CVResourceBundle.getStringBank("CteS", "CommServe_Time_Zone"), EntityType.TIME_ZONE));
            
            // This calendar uses the default zone and only supplies the end time of day, 23:59:00.
            calendar = new GregorianCalendar();
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 0);
            
            task.getJob().getPattern().setActive_end_time(HourChooser.getSecondsAfterMidnight(calendar));
            task.getJob().getPattern().setFreq_subday_interval(intervalNtf.getInt() * 60);
            task.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().setAutoCopy(true);
        }
        // Passes the schedule selection so the list media panel can update the task to match.
        if (listMediaPathInfoPanel != null) listMediaPathInfoPanel.updateTask(scheduleRb.isSelected());
        
        // Runs on every call, whatever initiation type was chosen.
        task.getTask().setScript(null);
    }
    
    public boolean isUserInputValid() {
        // Builds the validation result before the checks below.
        createValidationResult();
        
        if (task.getTask().getTaskType() == TaskType.SCHEDULE) {
            // A scheduled task without a pattern fails: the user is told, the configure dialog is
            // opened on its own thread, and the method returns false without waiting for it.
            if (task.getJob().getPattern(false) == null) {
                if (configureSchedule != null) {
                    Utilities.showInfoMessage(CVResourceBundle.getStringBank("CommonS", "Please_configure_the_schedule_pattern"), CVResourceBundle.getStringBank("CommonS", "ConfigureSchedulePattern"));
                    configureSchedule.doClick();
                }
                return false;
            } else if (listMediaPathInfoPanel != null) {
                if (listMediaPathInfoPanel.isUserInputValid(this)) return true;
                else return false;
            }
        }
        // Any type other than schedule passes without further checks, as does a schedule with a
        // pattern and no list media panel.
        return true;
    }
    
    public void actionPerformed(ActionEvent e) {
        // The list media components are shown only while schedule is selected; the event itself is
        // ignored, so the constructor can call this with null.
        if (listMediaPathInfoPanel != null) listMediaPathInfoPanel.setVisibleComponents(scheduleRb.isSelected());
    }
    
    private void customize() {
        // For the deduplication database sync operation, the whole schedule panel is disabled.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DEDUPDBSYNC) {
            Utilities.disableComponent(schedulePanel, true);
        }
    }
    
    public boolean getIsClickedONOKButton (){
        return isOKClickedBefore;
    }
    
}
