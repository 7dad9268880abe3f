package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of running an information management (compliance) policy.
 */
public class CompliancePolicyTaskPanelFacotry extends OperationTaskPanelFactory {

    public CompliancePolicyTaskPanelFacotry(CVTask task) {
        super(task);
    }
}
