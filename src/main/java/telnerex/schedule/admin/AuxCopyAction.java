package telnerex.schedule.admin;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.treenode.CommNetTreeNode;

/**
 * Starts an auxiliary copy of the storage policies under a node.
 */
public class AuxCopyAction extends AdminTaskAction {

    public AuxCopyAction(CommNetTreeNode node) {
        super(CVResourceBundle.getStringBank("S", "AUXILIARY_COPY"), node, TaskOperationType.AUX_COPY);
    }
}
