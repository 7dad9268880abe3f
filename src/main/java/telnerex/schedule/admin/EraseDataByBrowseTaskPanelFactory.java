package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of erasing data chosen by browse.
 */
public class EraseDataByBrowseTaskPanelFactory extends OperationTaskPanelFactory {

    public EraseDataByBrowseTaskPanelFactory(CVTask task) {
        super(task);
    }
}
