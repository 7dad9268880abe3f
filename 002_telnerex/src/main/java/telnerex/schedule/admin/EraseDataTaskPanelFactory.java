package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of erasing backed-up data (selective delete). Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class EraseDataTaskPanelFactory extends OperationTaskPanelFactory {

    public EraseDataTaskPanelFactory(CVTask task) {
        super(task);
    }
}
