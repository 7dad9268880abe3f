package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of running a report.
 */
public class ReportsTaskPanelFactory extends OperationTaskPanelFactory {

    public ReportsTaskPanelFactory(CVTask task) {
        super(task);
    }
}
