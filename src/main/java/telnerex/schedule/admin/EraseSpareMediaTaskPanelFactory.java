package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of erasing spare media.
 */
public class EraseSpareMediaTaskPanelFactory extends OperationTaskPanelFactory {

    public EraseSpareMediaTaskPanelFactory(CVTask task) {
        super(task);
    }
}
