package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of cleaning a drive.
 */
public class CleanDrivesTaskPanelFactory extends OperationTaskPanelFactory {

    public CleanDrivesTaskPanelFactory(CVTask task) {
        super(task);
    }
}
