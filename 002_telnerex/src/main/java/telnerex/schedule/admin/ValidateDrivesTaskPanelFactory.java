package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of validating drives. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class ValidateDrivesTaskPanelFactory extends OperationTaskPanelFactory {

    public ValidateDrivesTaskPanelFactory(CVTask task) {
        super(task);
    }
}
