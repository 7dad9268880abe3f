package telnerex.schedule.restore.sybaseiq;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a Sybase IQ database restore.
 */
public class SybaseIQRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public SybaseIQRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
