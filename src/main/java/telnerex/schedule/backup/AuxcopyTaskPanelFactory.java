package telnerex.schedule.backup;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of an auxiliary copy.
 */
public class AuxcopyTaskPanelFactory extends OperationTaskPanelFactory {

    public AuxcopyTaskPanelFactory(CVTask task) {
        super(task);
    }
}
