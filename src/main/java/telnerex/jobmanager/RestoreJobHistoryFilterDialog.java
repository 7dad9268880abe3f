/*
 * Shows the restore history only: history type RESTORE, client group 0, the long ids narrowed to
 * int, and the restore history title, with all other behaviour taken from JobHistoryFilterDialog.
 */
package telnerex.jobmanager;

import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * The restore job history of a client, agent, instance or backup set.
 */
public class RestoreJobHistoryFilterDialog extends JobHistoryFilterDialog {

    private static final long serialVersionUID = 1L;

    public RestoreJobHistoryFilterDialog(CommNetTreeNode node, long clientId, long appTypeId, long instanceId,
            long backupSetId, long subclientId) {
        super(node, RESTORE, 0, (int) clientId, (int) appTypeId, (int) instanceId, (int) backupSetId,
                (int) subclientId, CVResourceBundle.getStringBank("S", "RESTORE_HISTORY"));
    }
}
