package telnerex.schedule.restore.db2;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a DB2 database restore.
 */
public class Db2RestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public Db2RestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
