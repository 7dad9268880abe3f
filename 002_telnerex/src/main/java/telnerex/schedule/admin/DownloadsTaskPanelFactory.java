package telnerex.schedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;

/**
 * The task dialog of a downloading updates job. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 * The dialog works in the task's own context; the context it was opened from is not needed.
 */
public class DownloadsTaskPanelFactory extends OperationTaskPanelFactory {

    public DownloadsTaskPanelFactory(CVTask task, IContext context) {
        super(task);
    }
}
