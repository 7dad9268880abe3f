package telnerex.srm.jobs.action;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.srm.utils.SrmAgentInstance;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the task dialog of an SRM data collection job of one agent and sends the task: scheduled,
 * or run at once.
 */
public class ScheduleDataCollectionJob extends AbstractAction {

    private final SrmAgentInstance agentInstance;
    private final boolean scheduled;

    public static String getActionName() {
        return CVResourceBundle.getStringBank("SrmS", "ScheduleDataCollectionJob");
    }

    public ScheduleDataCollectionJob(SrmAgentInstance agentInstance, boolean scheduled) {
        super(getActionName());
        this.agentInstance = agentInstance;
        this.scheduled = scheduled;
    }

    /** OK sends the task, as an admin task is sent; a refusal shows its message. */
    public void actionPerformed(ActionEvent e) {
        CVTask task = createTask();
        if (TaskDialog.showDialog(task) == TaskDialog.OK)
            AdminTaskAction.submitTask(task);
    }

    /** The data collection task of the agent, scheduled or immediate. */
    public CVTask createTask() {
        CvEntity entity = new CvEntity(agentInstance.getContext(), agentInstance.getClient().getId(),
                agentInstance.getAgentType().getAppTypeID(), 0, 0, 0);
        CVTask task = CommonTaskUtil.createTask(entity);
        task.getTask().setTaskType(scheduled ? TaskType.SCHEDULE : TaskType.IMMEDIATE);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.BACKUP);
        task.getJob().getSubTask().setOperationType(TaskOperationType.SRM);
        return task;
    }
}
