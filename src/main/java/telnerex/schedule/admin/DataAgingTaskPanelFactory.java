package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of data aging.
 */
public class DataAgingTaskPanelFactory extends OperationTaskPanelFactory {

    public DataAgingTaskPanelFactory(CVTask task) {
        super(task);
    }
}
