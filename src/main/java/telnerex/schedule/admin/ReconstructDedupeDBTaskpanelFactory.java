package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of reconstructing a deduplication database.
 */
public class ReconstructDedupeDBTaskpanelFactory extends OperationTaskPanelFactory {

    public ReconstructDedupeDBTaskpanelFactory(CVTask task) {
        super(task);
    }
}
