package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of magnetic library maintenance.
 */
public class MagneticLibraryMaintenanceTaskPanelFactory extends OperationTaskPanelFactory {

    public MagneticLibraryMaintenanceTaskPanelFactory(CVTask task) {
        super(task);
    }
}
