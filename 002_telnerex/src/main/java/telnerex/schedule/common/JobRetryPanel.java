package telnerex.schedule.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.schedule.CVTask;

/**
 * Job retry tab of the advanced task options, bound to the task's job retry options.
 */
public class JobRetryPanel extends BindingPanel {

    public JobRetryPanel(CVTask task, Trigger trigger) {
        super(task.getCommonOpts().getJobRetryOpts(), trigger);
    }
}
