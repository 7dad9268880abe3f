package telnerex.schedule.restore.sql;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a SQL Server database restore.
 */
public class SqlServerRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public SqlServerRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
