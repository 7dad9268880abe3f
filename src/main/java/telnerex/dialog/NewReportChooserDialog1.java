package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;

/**
 * Runs a report of the new scheduler: the report task given (for example one set up for a client
 * group), or a new one. OK opens the task dialog of the report (ReportsTaskPanelFactory): run now
 * shows the report, a schedule or a saved report is sent to the server as a task.
 */
public class NewReportChooserDialog1 extends NewReportChooserDialog {

    private static final long serialVersionUID = 1L;

    public NewReportChooserDialog1(IContext context, CVTask task) {
        super(context, task);
    }

    public void okButtonActionPerformed(ActionEvent e) {
        task.getTask().setTaskType(TaskType.IMMEDIATE);
        if (!TaskDialog.OK.equals(TaskDialog.showDialog(task)))
            return;
        if (task.getTask().getTaskType() == TaskType.IMMEDIATE)
            super.okButtonActionPerformed(e);
        else if (AdminTaskAction.submitTask(task))
            cancelButtonActionPerformed(e);
    }
}
