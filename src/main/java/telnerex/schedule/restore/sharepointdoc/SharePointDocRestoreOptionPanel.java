package telnerex.schedule.restore.sharepointdoc;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.msgs.TMMsg.SharePointDocRstOption;
import telnerex.msgs.TMMsg.SharePointRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.sharepointdoc.offlineMining.OfflineMiningRestoreDestinationPanel;

import javax.swing.JPanel;

/**
 * This Panel displays the restore option
 * of SharePoint documents.
 */
public class SharePointDocRestoreOptionPanel extends BindingPanel implements SharePointRstOption.Fields {

    /**
     * Binds the outer panel to the task's SharePoint restore options.
     */
    public SharePointDocRestoreOptionPanel(CVTask task) {
        super(task.getRestoreOptions().getSharePointRstOption());
    }

    protected JPanel getJobDetailsPanel() {
        return null;
    }

    /**
     * @return true is overwrite
     */
    public boolean isckOverwriteSelected() {
        // Always returns false, as do the other query methods here. Callers get no overwrite,
        // same-path or document restore.
        return false;
    }

    /**
     * is restore to same path
     * @return true if restore to same path
     */
    public boolean isRestoretoSamePath() {
        return false;
    }

    @Override
    public void updateCVTask() {
    }

    /**
     * is Sharepoint document
     * @return true is Sharepoint document
     */
    public boolean isaSharePointDocument() {
        return false;
    }

    private class OfflineMining {

        public OfflineMining() {
        }

        public boolean isOfflineMiningRestore() {
            return false;
        }

        /**
         * Returns the user interface for collecting offline mining data
         * @return The user interface for collecting offline mining data
         */
        public OfflineMiningRestoreDestinationPanel getPanel() {
            // Always returns null, so callers must handle a missing panel.
            return null;
        }

        /**
         * Update CVTask object with values entered by user
         */
        public void updateData() {
        }
    }

    /**
     * An inner, non-static class, so it needs an enclosing panel instance. It binds to the
     * document-level options, not the ones the outer panel uses.
     */
    public class RestoreOptionPanel extends BindingPanel implements SharePointDocRstOption.Fields {

        public RestoreOptionPanel(CVTask task) {
            super(task.getRestoreOptions().getSharePointDocRstOption());
        }
    }
}
