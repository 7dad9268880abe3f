package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * An erase of spare media.
 */
public class EraseSpareMediaTaskItem extends TaskItem {

    public EraseSpareMediaTaskItem() {
        super();
    }
}
