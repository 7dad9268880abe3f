package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * A cleaning of the drives of a library.
 */
public class CleanDrivesTaskItem extends TaskItem {

    public CleanDrivesTaskItem() {
        super();
    }
}
