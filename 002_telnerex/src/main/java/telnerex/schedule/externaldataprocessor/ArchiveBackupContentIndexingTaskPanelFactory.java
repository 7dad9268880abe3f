package telnerex.schedule.externaldataprocessor;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of content indexing of archived and backed-up data by an external data processor. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class ArchiveBackupContentIndexingTaskPanelFactory extends OperationTaskPanelFactory {

    public ArchiveBackupContentIndexingTaskPanelFactory(CVTask task) {
        super(task);
    }
}
