package telnerex.schedule.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.StartupOptions;
import telnerex.schedule.CVTask;

/**
 * Startup tab of the advanced task options, bound to the task's startup options: the default
 * priority or the job's own, and whether the job starts suspended.
 */
public class StartupPanel extends BindingPanel implements StartupOptions.Fields {
    private final JNumericTextField priority;

    public StartupPanel(CVTask task, Trigger trigger) {
        super(task.getCommonOpts().getStartUpOpts(), trigger);
        priority = UIFactory.createNumericTF(model.getModel(PRIORITY), 0, 999);
        // The job's own priority is entered only when the default one is not used.
        setEnable(USE_DEFAULT_PRIORITY, priority, false);
        LayoutUtils.addRow(this, UIFactory.createCheckBox(model.getModel(USE_DEFAULT_PRIORITY),
                CVResourceBundle.getStringBank("OldscheduleS", "Use_Default_Priority")), true);
        LayoutUtils.addRow(this, new JSLabel(CVResourceBundle.getStringBank("S", "PRIORITY")), priority, false);
        LayoutUtils.addRow(this, UIFactory.createCheckBox(model.getModel(START_JOB_IN_SUSPENDED_STATE),
                CVResourceBundle.getStringBank("OldscheduleS", "Start_job_in_suspended_state")), true);
        LayoutUtils.fillRemaining(this);
    }

    @Override
    public void validateUserInput() {
        if (Boolean.FALSE.equals(model.getModel(USE_DEFAULT_PRIORITY).getValue()) && priority.getTextField().isInvalidValue())
            addError(CVResourceBundle.getStringBank("CommonS", "You_Must_Enter_Valid_Priority"));
    }
}
