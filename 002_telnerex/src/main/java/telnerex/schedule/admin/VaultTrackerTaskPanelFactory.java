package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of running a vault tracker policy. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class VaultTrackerTaskPanelFactory extends OperationTaskPanelFactory {

    public VaultTrackerTaskPanelFactory(CVTask task) {
        super(task);
    }
}
