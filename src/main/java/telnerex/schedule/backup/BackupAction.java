package telnerex.schedule.backup;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.i18n.CVResourceBundle;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;

/**
 * Backs up a node (client, agent, backup set or subclient): a new backup task for it, shown in
 * the task dialog and submitted when accepted.
 */
public class BackupAction extends CTEAction implements CommCellAware {
    private final CommNetTreeNode node;

    public BackupAction(CommNetTreeNode node) {
        super(CVResourceBundle.getStringBank("S", "BACKUP"));
        this.node = node;
    }

    public IContext getContext() {
        return node.getContext();
    }

    public void actionPerformed(ActionEvent e) {
        CVTask task = BackupTaskUtil.createTask(node);
        BackupTaskUtil.setDefaultsForNewTask(task);
        BackupTaskUtil.setDefaultsForQR(task, node);
        if (TaskDialog.showDialog(task) == TaskDialog.OK)
            BackupTaskUtil.submitTask(task);
    }
}
