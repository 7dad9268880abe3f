package telnerex.jobmanager;

import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * The history of the administration jobs (data aging, DR backup, auxiliary copy ...) of the
 * CommCell or of a backup set.
 */
public class AdminJobHistoryFilterDialog extends JobHistoryFilterDialog {

    private static final long serialVersionUID = 1L;

    /**
     * @param forRestore true when a job is picked to restore its data (restore by job)
     */
    public AdminJobHistoryFilterDialog(CommNetTreeNode node, boolean forRestore) {
        super(node, ADMIN, 0, 0, 0, 0, 0, 0, CVResourceBundle.getStringBank("S", "ADMIN_JOB_HISTORY"));
        this.forRestore = forRestore;
    }

    /**
     * @param ofBackupSet true for the jobs of the backup set node only
     */
    public AdminJobHistoryFilterDialog(CommNetTreeNode node, boolean forRestore, boolean ofBackupSet) {
        super(node, ADMIN, 0, 0, 0, 0, ofBackupSet ? node.getId() : 0, 0,
                CVResourceBundle.getStringBank("S", "ADMIN_JOB_HISTORY"));
        this.forRestore = forRestore;
    }
}
