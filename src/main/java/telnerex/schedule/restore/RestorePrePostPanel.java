package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.schedule.CVTask;

/**
 * Pre/post tab of the advanced restore options, bound to the task's pre/post command options.
 */
public class RestorePrePostPanel extends BindingPanel {

    public RestorePrePostPanel(CVTask task, Trigger trigger) {
        super(task.getCommonOpts().getPrePostOpts(), trigger);
    }
}
