package telnerex.schedule.admin.archive;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of an archive check.
 */
public class ArchiveTaskPanelFactory extends OperationTaskPanelFactory {

    public ArchiveTaskPanelFactory(CVTask task) {
        super(task);
    }
}
