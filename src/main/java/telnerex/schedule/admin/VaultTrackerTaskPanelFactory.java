package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of running a vault tracker policy.
 */
public class VaultTrackerTaskPanelFactory extends OperationTaskPanelFactory {

    public VaultTrackerTaskPanelFactory(CVTask task) {
        super(task);
    }
}
