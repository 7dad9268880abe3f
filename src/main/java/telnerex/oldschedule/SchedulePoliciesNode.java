package telnerex.oldschedule;

import telnerex.cte.component.dock.IContext;
import telnerex.components.Utilities;
import telnerex.cte.net.IdNameItem;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIServer;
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

import java.util.List;

import javax.swing.JOptionPane;

/**
 * Tree node of the schedule policies, under the Policies node: it lists the policies and creates
 * new ones (the task dialog of a schedule policy, PolicyPanelFactory); a policy, or several
 * selected together, can be deleted (deleteSchedulePolicy). Subclients are associated with a
 * policy from their own menu (associateSchedulePolicy).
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
            CommNetTreeNode node = new PolicyNode(getContext(), policy.getName());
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

    /** Deletes the policies (tree nodes carrying their ids) once the user confirms, and lists the rest. */
    public void deletePolicies(List<?> policies) {
        if (policies.isEmpty() || Utilities.showYesNoMessage(CVResourceBundle.getStringBank("S", "DELETE") + "?",
                CVResourceBundle.getStringBank("S", "CONFIRM")) != JOptionPane.YES_OPTION)
            return;
        delete(policies);
    }

    /** Deletes the policies on the CommServe and lists the rest. */
    public void delete(List<?> policies) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
        for (Object policy : policies) {
            if (server instanceof GUIServer)
                ((GUIServer) server).request("deleteSchedulePolicy", null, ((CommNetTreeNode) policy).getId());
        }
        reloadChildren();
    }

    /** A schedule policy of the list: it can be deleted. */
    private class PolicyNode extends CommNetTreeNode {
        PolicyNode(IContext context, String name) {
            super(context, name, false);
        }

        @Override
        public String[] getPopupStrings() {
            return getMultiSelectPopupString();
        }

        @Override
        public void menuAction(String actionCommand) {
            if (CVResourceBundle.getStringBank("S", "DELETE").equals(actionCommand))
                deletePolicies(java.util.Collections.singletonList(this));
            else
                super.menuAction(actionCommand);
        }
    }
}
