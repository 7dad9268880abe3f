package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * An inventory of the media of a library.
 */
public class InventoryJobTaskItem extends TaskItem {

    public InventoryJobTaskItem() {
        super();
    }
}
