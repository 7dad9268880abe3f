package telnerex.features.virtualizeMe;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

/**
 * The task dialog of a "Virtualize Me" job (a virtual machine built from a client's backup): when
 * the job runs, and as the advanced tab its alert.
 */
public class VirtualizeMeTaskPanelFactory extends OperationTaskPanelFactory {

    public VirtualizeMeTaskPanelFactory(CVTask task) {
        super(task);
    }

    /** As TaskPanelFactory has it: advanced is not supported here. */
    @Override
    public boolean isAdvancedSupported() {
        return false;
    }
}
