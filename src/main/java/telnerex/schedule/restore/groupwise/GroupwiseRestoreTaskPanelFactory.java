package telnerex.schedule.restore.groupwise;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a GroupWise restore.
 */
public class GroupwiseRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public GroupwiseRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
