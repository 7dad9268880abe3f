package telnerex.schedule.restore.sybase;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a Sybase database restore.
 */
public class SybaseRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public SybaseRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
