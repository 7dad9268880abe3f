package telnerex.wizard;

import telnerex.net.IdNameItem;
import telnerex.oldschedule.TaskItem;

/**
 * A backup of a subclient, backup set or agent, run now or scheduled.
 */
public class BackupTaskItem extends TaskItem {

    public BackupTaskItem() {
        super();
    }

    private IdNameItem application;

    /** @return the agent (application type) of the task */
    public IdNameItem getApplication() {
        return application;
    }

    public void setApplication(IdNameItem application) {
        this.application = application;
    }
}
