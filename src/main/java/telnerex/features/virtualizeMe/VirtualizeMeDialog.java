package telnerex.features.virtualizeMe;

import telnerex.client.ClientNode;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;

import java.awt.Frame;

/**
 * Client popup "Virtualize Me": builds a virtual machine from the client's backup. Opening it
 * shows the task dialog of a VIRTUALIZE_MACHINE job for the client and submits the job on OK.
 */
public class VirtualizeMeDialog {

    private final CVTask task;

    public VirtualizeMeDialog(Frame owner, String title, int clientId, ClientNode node) {
        task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(node));
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(TaskOperationType.VIRTUALIZE_MACHINE);
        task.getTask().setTaskType(TaskType.IMMEDIATE);
        task.getTask().setTaskName(title);
        if (TaskDialog.showDialog(task, owner) == TaskDialog.OK)
            AdminTaskAction.submitTask(task);
    }
}
