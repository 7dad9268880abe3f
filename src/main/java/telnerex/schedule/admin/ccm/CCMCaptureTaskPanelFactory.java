package telnerex.schedule.admin.ccm;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of a CommCell migration export (capture).
 */
public class CCMCaptureTaskPanelFactory extends OperationTaskPanelFactory {

    public CCMCaptureTaskPanelFactory(CVTask task) {
        super(task);
    }
}
