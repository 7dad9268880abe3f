package telnerex.schedule.admin.ccm;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.CCMOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.treenode.CommNetTreeNode;

/**
 * Starts a CommCell migration export (capture) of a node's entities to a folder.
 */
public class CCMCaptureAction extends AdminTaskAction {

    public CCMCaptureAction(CommNetTreeNode node) {
        super(CVResourceBundle.getStringBank("S", "CCM_Export_To_Folder"), node, TaskOperationType.CCM_CAPTURE);
    }

    /** The task with its CCM options, which its panels read. */
    @Override
    protected CVTask createTask() {
        CVTask task = super.createTask();
        task.getJob().getOptions().getAdminOpts().setCcmOption(new CCMOption());
        return task;
    }
}
