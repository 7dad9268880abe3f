package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;

/**
 * Helpers of the report tasks.
 */
public final class ReportsUtil {

    private ReportsUtil() {
    }

    /**
     * A new report task of the CommCell: an admin subtask of operation REPORT with empty report
     * options, which the report chooser fills in.
     */
    public static CVTask createTask(IContext context) {
        CVTask task = CommonTaskUtil.createTask(context, null);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.REPORT);
        task.setReportOption(new ReportOption());
        return task;
    }
}
