package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of validating drives.
 */
public class ValidateDrivesTaskPanelFactory extends OperationTaskPanelFactory {

    public ValidateDrivesTaskPanelFactory(CVTask task) {
        super(task);
    }
}
