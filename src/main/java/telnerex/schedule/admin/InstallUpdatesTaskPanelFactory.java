package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of installing updates on (or uninstalling) clients.
 */
public class InstallUpdatesTaskPanelFactory extends OperationTaskPanelFactory {

    public InstallUpdatesTaskPanelFactory(CVTask task) {
        super(task);
    }
}
