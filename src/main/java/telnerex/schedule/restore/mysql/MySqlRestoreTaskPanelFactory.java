package telnerex.schedule.restore.mysql;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a MySQL database restore.
 */
public class MySqlRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public MySqlRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
