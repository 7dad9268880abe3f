package telnerex.schedule.admin.ccm;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of a CommCell migration export (capture). Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class CCMCaptureTaskPanelFactory extends OperationTaskPanelFactory {

    public CCMCaptureTaskPanelFactory(CVTask task) {
        super(task);
    }
}
