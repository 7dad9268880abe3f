package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of cleaning the drives of a library. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class CleanMultipleDrivesTaskPanelFactory extends OperationTaskPanelFactory {

    public CleanMultipleDrivesTaskPanelFactory(CVTask task) {
        super(task);
    }
}
