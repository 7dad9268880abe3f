/*
 * Builds a browse-delete task by one of two paths, chosen by which constructor ran. Given an
 * entity, it builds the task directly and always runs it immediately. Given a node, a paths dialog
 * supplies the paths, the alert and the timing. AdminTaskAction's actionPerformed then shows and
 * submits the result.
 */
package telnerex.schedule.admin;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.oldschedule.SelectiveDeletionPathsDialog;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

/**
 * Erases chosen backed-up items (a browse delete): the paths come from the caller (search
 * results) or are asked for the node's data, go into the task's file restore options, and the
 * task dialog decides when the job runs.
 */
public class EraseDataByBrowseAction extends AdminTaskAction {
    /**
     * Each constructor sets either entity or node and leaves the other null; createTask tests
     * entity to pick its path.
     */
    private final CvEntity entity;
    private final CommNetTreeNode node;
    private final List<String> paths;

    public EraseDataByBrowseAction(CommNetTreeNode node) {
        super(CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS"), node, TaskOperationType.BROWSE_DELETE);
        this.node = node;
        this.entity = null;
        this.paths = null;
    }

    public EraseDataByBrowseAction(CvEntity entity, List<String> paths) {
        super(CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS"), entity.getContext(), TaskOperationType.BROWSE_DELETE);
        this.node = null;
        this.entity = entity;
        this.paths = paths;
    }

    @Override
    protected CVTask createTask() {
        CVTask task;
        List<String> selected = paths;
        if (entity != null) {
            // The inherited createTask would not serve here: this constructor passed only a
            // context, so it would build a CommCell-wide task rather than one for entity. The same
            // admin settings are therefore applied by hand.
            task = CommonTaskUtil.createTask(entity);
            task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
            task.getJob().getSubTask().setOperationType(TaskOperationType.BROWSE_DELETE);
            task.getTask().setTaskType(TaskType.IMMEDIATE);
        } else {
            SelectiveDeletionPathsDialog dialog = new SelectiveDeletionPathsDialog(BaseFrame.instance(), node);
            dialog.setVisible(true);
            // A null path array means the dialog was dismissed; returning null makes
            // actionPerformed skip the task dialog.
            if (dialog.getSelectedPaths() == null)
                return null;
            selected = Arrays.asList(dialog.getSelectedPaths());
            task = super.createTask();
            task.getTask().getAlert().setAlertId(dialog.getAlertId());
            // super.createTask set IMMEDIATE, so only the run-later choice needs changing.
            if (!dialog.isRunImmediately())
                task.getTask().setTaskType(TaskType.SCHEDULE);
        }
        task.getRestoreOptions().getFileOption().setSourceItem(selected);
        return task;
    }
}
