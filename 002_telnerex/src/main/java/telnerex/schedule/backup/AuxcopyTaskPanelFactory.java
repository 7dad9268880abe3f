package telnerex.schedule.backup;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of an auxiliary copy. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class AuxcopyTaskPanelFactory extends OperationTaskPanelFactory {

    public AuxcopyTaskPanelFactory(CVTask task) {
        super(task);
    }
}
