package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of media refreshing.
 */
public class MediaRefreshingTaskPanelFactory extends OperationTaskPanelFactory {

    public MediaRefreshingTaskPanelFactory(CVTask task) {
        super(task);
    }
}
