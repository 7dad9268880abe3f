package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of stamping media.
 */
public class StampMediaTaskPanelFactory extends OperationTaskPanelFactory {

    public StampMediaTaskPanelFactory(CVTask task) {
        super(task);
    }
}
