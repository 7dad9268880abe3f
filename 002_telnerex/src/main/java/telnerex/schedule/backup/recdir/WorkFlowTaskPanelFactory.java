package telnerex.schedule.backup.recdir;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of a workflow. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class WorkFlowTaskPanelFactory extends OperationTaskPanelFactory {

    public WorkFlowTaskPanelFactory(CVTask task) {
        super(task);
    }
}
