package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of a disaster recovery backup of the CommServe. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class DisasterRecoveryTaskPanelFactory extends OperationTaskPanelFactory {

    public DisasterRecoveryTaskPanelFactory(CVTask task) {
        super(task);
    }
}
