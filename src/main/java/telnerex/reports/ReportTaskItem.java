package telnerex.reports;

import telnerex.oldschedule.TaskItem;

/**
 * A scheduled report of the old scheduler; its task type name is "Reports".
 */
public class ReportTaskItem extends TaskItem {

    public ReportTaskItem() {
        super();
    }
}
