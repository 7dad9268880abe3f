/*
 * A node-scoped admin action that differs from AdminTaskAction only by its menu name and the
 * MEDIA_REFRESHING operation type.
 */
package telnerex.schedule.admin;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.treenode.CommNetTreeNode;

/**
 * Starts a media refreshing job for a node.
 */
public class MediaRefreshingAction extends AdminTaskAction {

    public MediaRefreshingAction(CommNetTreeNode node) {
        super(CVResourceBundle.getStringBank("S", "MEDIA_REFRESHING"), node, TaskOperationType.MEDIA_REFRESHING);
    }
}
