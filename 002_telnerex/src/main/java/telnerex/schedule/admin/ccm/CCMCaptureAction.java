package telnerex.schedule.admin.ccm;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.treenode.CommNetTreeNode;

/**
 * Starts a CommCell migration export (capture) of a node's entities to a folder.
 */
public class CCMCaptureAction extends AdminTaskAction {

    public CCMCaptureAction(CommNetTreeNode node) {
        super(CVResourceBundle.getStringBank("S", "CCM_Export_To_Folder"), node, TaskOperationType.CCM_CAPTURE);
    }
}
