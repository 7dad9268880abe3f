package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of offline content indexing. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class ContentIndexingTaskPanelFactory extends OperationTaskPanelFactory {

    public ContentIndexingTaskPanelFactory(CVTask task) {
        super(task);
    }
}
