package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of a library inventory.
 */
public class InventoryJobTaskPanelFactory extends OperationTaskPanelFactory {

    public InventoryJobTaskPanelFactory(CVTask task) {
        super(task);
    }
}
