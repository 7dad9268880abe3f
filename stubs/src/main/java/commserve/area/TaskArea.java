// Stand-in CommServe (stubs/): the new scheduler's task requests (CreateTaskReq). Not the real server.
package commserve.area;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Request;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;

/**
 * CreateTaskReq: the one answer of the task dialog's submissions, dispatched by the kind of the
 * task's first subtask to the area that runs it (each area adds its branch here).
 */
public class TaskArea implements Area {

    public void register(CommServe server) {
        server.xml("TMMsg.CreateTaskReq", TaskArea::createTask);
    }

    /**
     * Answers the task, then gives the jobs it started their sub task's priority and retries (the
     * jobs answer in the order of the sub tasks) and suspends those that start suspended.
     */
    private static Object createTask(Request request, Object message) throws CommServe.Refused, IOException {
        CreateTaskReq req = (CreateTaskReq) message;
        Object answer = answer(request, req);
        List<String> jobIds = answer instanceof CreateTaskResp ? ((CreateTaskResp) answer).getJobIds(false) : null;
        List<SubTaskInfo> subTasks = req.getTaskInfo().getSubTasks();
        for (int i = 0; jobIds != null && !subTasks.isEmpty() && i < jobIds.size(); i++) {
            Element job = request.data().find("job", Integer.parseInt(jobIds.get(i)));
            if (job != null && ScheduleArea.setJobOptions(job, subTasks.get(Math.min(i, subTasks.size() - 1)))) {
                request.getServer().jobs().control(job, "suspend");
            }
        }
        return answer;
    }

    private static Object answer(Request request, CreateTaskReq req) throws CommServe.Refused, IOException {
        SubTaskType type = req.getTaskInfo().getSubTasks().isEmpty() ? null
                : req.getTaskInfo().getSubTasks().get(0).getSubTask().getSubTaskType();
        TaskType taskType = req.getTaskInfo().getTask().getTaskType();
        if (req.getTaskInfo().getTask().getScript(false) != null) {
            return ScheduleArea.scriptReply(request.data(), req);
        }
        if (taskType == TaskType.SCHEDULE || taskType == TaskType.SCHEDULE_POLICY) {
            CreateTaskResp response = new CreateTaskResp();
            response.setTaskId(CommCell.id(ScheduleArea.addSchedule(request.data(), req.getTaskInfo())));
            return response;
        }
        if (taskType == TaskType.SAVED_REPORT) {
            // a report saved under its name (the subtask's) to be run later: a task without schedules
            String name = req.getTaskInfo().getSubTasks().get(0).getSubTask().getSubTaskName();
            CreateTaskResp response = new CreateTaskResp();
            response.setTaskId(CommCell.id(request.data().add(request.data().root(), "task", "name", name == null ? "" : name,
                    "type", "Admin", "report", "1")));
            return response;
        }
        if (type == SubTaskType.RESTORE) {
            return BrowseArea.startRestore(request, req);
        }
        if (type == SubTaskType.BACKUP && req.getTaskInfo().getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.SRM) {
            return SrmArea.collect(request, req);
        }
        if (type == SubTaskType.BACKUP && req.getTaskInfo().getTask().getTaskType() == TaskType.IMMEDIATE) {
            return AgentArea.startBackup(request, req);
        }
        if (type == SubTaskType.ADMIN && req.getTaskInfo().getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.BROWSE_DELETE) {
            return BrowseArea.eraseTask(request, req);
        }
        if (type == SubTaskType.ADMIN) {
            return CommCellArea.startAdminJob(request, req);
        }
        // Any other task: a job of its operation for the task's client, as the admin tasks run.
        CreateTaskResp response = new CreateTaskResp();
        response.getJobIds(true);
        for (SubTaskInfo subTask : req.getTaskInfo().getSubTasks()) {
            TaskOperationType operation = subTask.getSubTask().getOperationType();
            Element entity = req.getTaskInfo().getAssociations().isEmpty() ? null
                    : request.data().find("client", req.getTaskInfo().getAssociations().get(0).getClientId());
            Element job = request.getServer().jobs().submit(operation == null ? "Admin" : operation.toString(), entity, "level", "Admin");
            response.getJobIds().add(Integer.toString(CommCell.id(job)));
        }
        return response;
    }
}
