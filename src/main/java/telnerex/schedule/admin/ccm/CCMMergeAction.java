package telnerex.schedule.admin.ccm;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.CCMOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;

/**
 * Starts a CommCell migration import (merge), as a robo job or not: the task panel factory hands
 * a merge task to the import wizard, which runs it.
 */
public class CCMMergeAction extends AdminTaskAction {
    private final boolean roboJob;

    public CCMMergeAction(CommNetTreeNode node, boolean roboJob) {
        super(CVResourceBundle.getStringBank("S", "CCM_Import"), node, TaskOperationType.CCM_MERGE);
        this.roboJob = roboJob;
    }

    /** The task with its CCM options, which its panels read. */
    @Override
    protected CVTask createTask() {
        CVTask task = super.createTask();
        task.getJob().getOptions().getAdminOpts().setCcmOption(new CCMOption());
        return task;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CVTask task = createTask();
        task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().setBRoboJob(roboJob);
        TaskPanelFactory.createFactory(task);
    }
}
