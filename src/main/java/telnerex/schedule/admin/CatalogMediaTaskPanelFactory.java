package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of cataloguing media.
 */
public class CatalogMediaTaskPanelFactory extends OperationTaskPanelFactory {

    public CatalogMediaTaskPanelFactory(CVTask task) {
        super(task);
    }
}
