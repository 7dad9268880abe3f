package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of offline content indexing.
 */
public class ContentIndexingTaskPanelFactory extends OperationTaskPanelFactory {

    public ContentIndexingTaskPanelFactory(CVTask task) {
        super(task);
    }
}
