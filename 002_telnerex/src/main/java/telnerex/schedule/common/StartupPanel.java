package telnerex.schedule.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.schedule.CVTask;

/**
 * Startup tab of the advanced task options, bound to the task's startup options.
 */
public class StartupPanel extends BindingPanel {

    public StartupPanel(CVTask task, Trigger trigger) {
        super(task.getCommonOpts().getStartUpOpts(), trigger);
    }
}
