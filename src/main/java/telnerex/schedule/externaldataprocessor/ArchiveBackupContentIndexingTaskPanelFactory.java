package telnerex.schedule.externaldataprocessor;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of content indexing of archived and backed-up data by an external data processor.
 */
public class ArchiveBackupContentIndexingTaskPanelFactory extends OperationTaskPanelFactory {

    public ArchiveBackupContentIndexingTaskPanelFactory(CVTask task) {
        super(task);
    }
}
