package telnerex.jobmanager;

import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * The backup job history of a client, agent, instance, backup set or subclient.
 */
public class BackupJobHistoryFilterDialog extends JobHistoryFilterDialog {

    private static final long serialVersionUID = 1L;

    public BackupJobHistoryFilterDialog(CommNetTreeNode node, long clientId, long appTypeId, long instanceId,
            long backupSetId, long subclientId) {
        super(node, BACKUP, 0, (int) clientId, (int) appTypeId, (int) instanceId, (int) backupSetId,
                (int) subclientId, CVResourceBundle.getStringBank("S", "BACKUP_HISTORY"));
    }

    /**
     * @param forRestore true when a job is picked to restore its data
     */
    public BackupJobHistoryFilterDialog(boolean forRestore, CommNetTreeNode node, long clientId, long appTypeId,
            long instanceId, long backupSetId, long subclientId) {
        this(node, clientId, appTypeId, instanceId, backupSetId, subclientId);
        this.forRestore = forRestore;
    }
}
