package telnerex.schedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;

/**
 * The task dialog of a downloading updates job.
 * The dialog works in the task's own context; the context it was opened from is not needed.
 */
public class DownloadsTaskPanelFactory extends OperationTaskPanelFactory {

    public DownloadsTaskPanelFactory(CVTask task, IContext context) {
        super(task);
    }
}
