package telnerex.schedule.restore.oracle;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a Oracle database restore.
 */
public class OracleRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public OracleRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
