package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of recalling media from a shelf.
 */
public class RecallMediaTaskPanelFactory extends OperationTaskPanelFactory {

    public RecallMediaTaskPanelFactory(CVTask task) {
        super(task);
    }
}
