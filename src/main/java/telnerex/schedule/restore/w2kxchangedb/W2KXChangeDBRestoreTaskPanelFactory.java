package telnerex.schedule.restore.w2kxchangedb;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a Exchange database restore.
 */
public class W2KXChangeDBRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public W2KXChangeDBRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
