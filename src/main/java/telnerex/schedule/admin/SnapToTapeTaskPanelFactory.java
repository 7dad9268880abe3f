package telnerex.schedule.admin;

import telnerex.schedule.CVTask;

/**
 * The task dialog of copying snapshots to tape.
 */
public class SnapToTapeTaskPanelFactory extends OperationTaskPanelFactory {

    public SnapToTapeTaskPanelFactory(CVTask task) {
        super(task);
    }
}
