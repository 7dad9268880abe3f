package telnerex.wizard;

import telnerex.net.IdNameItem;
import telnerex.oldschedule.TaskItem;

/**
 * A restore of backed-up data, run now or scheduled.
 */
public class RestoreTaskItem extends TaskItem {

    public RestoreTaskItem() {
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
