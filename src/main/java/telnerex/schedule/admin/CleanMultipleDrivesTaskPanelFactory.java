package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of cleaning the drives of a library.
 */
public class CleanMultipleDrivesTaskPanelFactory extends OperationTaskPanelFactory {

    public CleanMultipleDrivesTaskPanelFactory(CVTask task) {
        super(task);
    }
}
