package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

/**
 * Common part of the actions that start an administration job: a new admin task of one operation
 * type, for a tree node's entity or for the whole CommCell, shown in the task dialog and, when
 * accepted, sent to the server (CreateTaskReq).
 */
public abstract class AdminTaskAction extends CTEAction implements CommCellAware {
    private final IContext context;
    private final CommNetTreeNode node;
    private final TaskOperationType operationType;

    protected AdminTaskAction(String name, IContext context, TaskOperationType operationType) {
        super(name);
        this.context = context;
        this.node = null;
        this.operationType = operationType;
    }

    protected AdminTaskAction(String name, CommNetTreeNode node, TaskOperationType operationType) {
        super(name);
        this.context = node.getContext();
        this.node = node;
        this.operationType = operationType;
    }

    public IContext getContext() {
        return context;
    }

    /** A new, immediate admin task of this action's operation type. */
    protected CVTask createTask() {
        CVTask task = node != null ? CommonTaskUtil.createTask(CvEntity.getAppIdItem(node))
                : CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(operationType);
        task.getTask().setTaskType(TaskType.IMMEDIATE);
        return task;
    }

    public void actionPerformed(ActionEvent e) {
        CVTask task = createTask();
        if (task != null && TaskDialog.showDialog(task) == TaskDialog.OK)
            submitTask(task);
    }

    /** Sends the task; a failure is shown to the user and answered with false. */
    public static boolean submitTask(CVTask task) {
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(task.getTaskInfo());
        try {
            XMLServerObject.getInstance(task.getContext()).requestServer(req);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
            return false;
        }
        return true;
    }
}
