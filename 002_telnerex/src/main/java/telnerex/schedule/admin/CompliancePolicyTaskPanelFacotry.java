package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of running an information management (compliance) policy. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class CompliancePolicyTaskPanelFacotry extends OperationTaskPanelFactory {

    public CompliancePolicyTaskPanelFacotry(CVTask task) {
        super(task);
    }
}
