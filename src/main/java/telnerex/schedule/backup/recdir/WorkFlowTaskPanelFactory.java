package telnerex.schedule.backup.recdir;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of a workflow.
 */
public class WorkFlowTaskPanelFactory extends OperationTaskPanelFactory {

    public WorkFlowTaskPanelFactory(CVTask task) {
        super(task);
    }
}
