package telnerex.oldschedule;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdNameItem;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * Tree node of the schedule policies, under the Policies node: it lists the policies and creates
 * new ones (the task dialog of a schedule policy, PolicyPanelFactory); several selected policies
 * can only be deleted together.
 */
public class SchedulePoliciesNode extends CommNetTreeNode {

    private static final String NEW_POLICY = CVResourceBundle.getStringBank("TreenodeS", "New_Schedule_Policy");

    public SchedulePoliciesNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "SCHEDULE_POLICIES"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
    }

    public String[] getMultiSelectPopupString() {
        return new String[] { CVResourceBundle.getStringBank("S", "DELETE") };
    }

    /** The schedule policies of the CommServe. */
    @Override
    public void loadChildren() {
        for (IdNameItem policy : CommCellRuntimeContext.instance(getContext()).getGUIServer().getSchedulePolicy(false)) {
            CommNetTreeNode node = new CommNetTreeNode(getContext(), policy.getName(), false);
            node.setId(policy.getId());
            node.getProperties().addElement(policy.getName());
            add(node);
        }
        releaseLock();
        notifyAllExplorers(-1);
    }

    @Override
    public String[] getPopupStrings() {
        return new String[] { NEW_POLICY };
    }

    @Override
    public void menuAction(String actionCommand) {
        if (NEW_POLICY.equals(actionCommand)) {
            CVTask policy = createPolicy(getContext());
            if (TaskDialog.OK.equals(TaskDialog.showDialog(policy)) && AdminTaskAction.submitTask(policy))
                reloadChildren();
        } else {
            super.menuAction(actionCommand);
        }
    }

    /** A new schedule policy of backups, with no associations yet. */
    public static CVTask createPolicy(IContext context) {
        TaskInfo info = CommonTaskUtil.createTaskInfo(context, null);
        info.getTask().setTaskType(TaskType.SCHEDULE_POLICY);
        info.getSubTasks().get(0).getSubTask().setSubTaskType(SubTaskType.BACKUP);
        info.getSubTasks().get(0).getSubTask().setOperationType(TaskOperationType.BACKUP);
        return new CVTask(context, info, (GenericEntity) null, info.getSubTasks().get(0));
    }
}
