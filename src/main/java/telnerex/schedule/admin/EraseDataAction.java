package telnerex.schedule.admin;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.treenode.CommNetTreeNode;

/**
 * Starts an erase (selective delete) of the backed-up data of a backup set or subclient.
 */
public class EraseDataAction extends AdminTaskAction {

    public EraseDataAction(CommNetTreeNode node) {
        super(CVResourceBundle.getStringBank("S", "ERASE_ALL_MIGRATED_DATA"), node, TaskOperationType.SELECTIVE_DELETE);
    }
}
