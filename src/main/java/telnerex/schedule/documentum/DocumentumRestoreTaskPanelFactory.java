package telnerex.schedule.documentum;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a document management repository restore.
 */
public class DocumentumRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public DocumentumRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
