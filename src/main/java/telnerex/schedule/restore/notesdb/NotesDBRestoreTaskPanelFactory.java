package telnerex.schedule.restore.notesdb;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.AgentRestoreTaskPanelFactory;

/**
 * The restore task dialog of a Notes database restore.
 */
public class NotesDBRestoreTaskPanelFactory extends AgentRestoreTaskPanelFactory {

    public NotesDBRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }
}
