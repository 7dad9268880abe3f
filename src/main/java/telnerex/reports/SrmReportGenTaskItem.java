package telnerex.reports;

import telnerex.oldschedule.TaskItem;

/**
 * A scheduled generation of a storage resource (SRM) report; task type 9288.
 */
public class SrmReportGenTaskItem extends TaskItem {

    public SrmReportGenTaskItem() {
        super();
    }
}
