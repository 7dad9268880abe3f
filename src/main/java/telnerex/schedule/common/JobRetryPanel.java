/*
 * Builds a form bound to the task's job retry options, with edits held by the BindingPanel until
 * the given trigger commits them. Two checkboxes switch the retry count and the running-time
 * fields on and off, and validateUserInput reports errors only for a field whose checkbox is
 * ticked.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.JobRetryOptions;
import telnerex.schedule.CVTask;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Job retry tab of the advanced task options, bound to the task's job retry options: how often a
 * failed job is retried, and how long it may run in all, after which it may be killed.
 */
public class JobRetryPanel extends BindingPanel implements JobRetryOptions.Fields {
    private final JNumericTextField retries;
    private final HourMinComponent runningTime;

    public JobRetryPanel(CVTask task, Trigger trigger) {
        super(task.getCommonOpts().getJobRetryOpts(), trigger);
        // The bounds 1 to 999 are handed to the numeric field; the field's invalid flag is checked
        // in validateUserInput, but only while retries are enabled.
        retries = UIFactory.createNumericTF(model.getModel(NUMBER_OF_RETRIES), 1, 999);
        runningTime = UIFactory.createHourMinsChooser(model.getModel(TOTAL_RUNNING_TIME));
        JCheckBox kill = UIFactory.createCheckBox(model.getModel(KILL_RUNNING_JOB),
                CVResourceBundle.getStringBank("OldscheduleS", "jobmanager_JobDurationPanel_key5"));
        // Each component follows the named flag; StartupPanel passes false to enable a field while
        // its flag is off, so true here enables the field while its checkbox is ticked.
        setEnable(ENABLE_NUMBER_OF_RETRIES, retries, true);
        setEnable(ENABLE_TOTAL_RUNNING_TIME, runningTime, true);
        // The kill checkbox follows the running-time flag rather than one of its own.
        setEnable(ENABLE_TOTAL_RUNNING_TIME, kill, true);
        LayoutUtils.addRow(this, UIFactory.createCheckBox(model.getModel(ENABLE_NUMBER_OF_RETRIES),
                CVResourceBundle.getStringBank("OldscheduleS", "Number_Of_Retries")), retries, false);
        LayoutUtils.addRow(this, UIFactory.createCheckBox(model.getModel(ENABLE_TOTAL_RUNNING_TIME),
                CVResourceBundle.getStringBank("OldscheduleS", "Total_Running_Time")), runningTime, false);
        // The kill checkbox goes on a row of its own, below the running time it depends on.
        LayoutUtils.addRow(this, new JComponent[] { kill }, 20, false);
        LayoutUtils.fillRemaining(this);
    }

    @Override
    public void validateUserInput() {
        if (Boolean.TRUE.equals(model.getModel(ENABLE_NUMBER_OF_RETRIES).getValue()) && retries.getTextField().isInvalidValue())
            addError(CVResourceBundle.getStringBank("CommonS", "You_Must_Enter_Valid_No_Of_Retries"));
        // A time of zero counts as no time entered, so a ticked running time with 0 hours and 0
        // minutes is refused.
        if (Boolean.TRUE.equals(model.getModel(ENABLE_TOTAL_RUNNING_TIME).getValue()) && runningTime.getTime() == 0)
            addError(CVResourceBundle.getStringBank("CommonS", "You_Must_Enter_Valid_Time"));
    }
}
