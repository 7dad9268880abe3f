package telnerex.schedule.restore.informix;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a Informix database restore.
 */
public class InformixRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public InformixRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
