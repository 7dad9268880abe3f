package telnerex.schedule.srm;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of a SRM report job.
 * The dialog works in the task's own context; the context it was opened from is not needed.
 */
public class SrmReportSchTaskPanelFactory extends OperationTaskPanelFactory {

    public SrmReportSchTaskPanelFactory(CVTask task, IContext context) {
        super(task);
    }
}
