package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of installing updates on (or uninstalling) clients. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 */
public class InstallUpdatesTaskPanelFactory extends OperationTaskPanelFactory {

    public InstallUpdatesTaskPanelFactory(CVTask task) {
        super(task);
    }
}
