package telnerex.schedule.restore.postgresql;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a PostgreSQL database restore.
 */
public class PostgreSQLTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public PostgreSQLTaskPanelFactory(CVTask task) {
        super(task);
    }
}
