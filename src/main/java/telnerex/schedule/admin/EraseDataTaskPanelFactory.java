package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of erasing backed-up data (selective delete).
 */
public class EraseDataTaskPanelFactory extends OperationTaskPanelFactory {

    public EraseDataTaskPanelFactory(CVTask task) {
        super(task);
    }
}
