package telnerex.wizard;

import telnerex.net.IdNameItem;
import telnerex.oldschedule.TaskItem;

/**
 * A task that runs for one agent (application type): the backups and restores.
 */
public abstract class ApplicationTaskItem extends TaskItem {

    private IdNameItem application;

    /** @return the agent (application type) of the task */
    public IdNameItem getApplication() {
        return application;
    }

    public void setApplication(IdNameItem application) {
        this.application = application;
    }
}
