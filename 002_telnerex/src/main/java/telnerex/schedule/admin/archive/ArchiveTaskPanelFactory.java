package telnerex.schedule.admin.archive;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of an archive check. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class ArchiveTaskPanelFactory extends OperationTaskPanelFactory {

    public ArchiveTaskPanelFactory(CVTask task) {
        super(task);
    }
}
