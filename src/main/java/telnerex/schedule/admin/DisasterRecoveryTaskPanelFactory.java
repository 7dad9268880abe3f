package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of a disaster recovery backup of the CommServe.
 */
public class DisasterRecoveryTaskPanelFactory extends OperationTaskPanelFactory {

    public DisasterRecoveryTaskPanelFactory(CVTask task) {
        super(task);
    }
}
