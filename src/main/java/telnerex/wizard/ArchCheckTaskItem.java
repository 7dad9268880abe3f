package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * A check of the media a storage policy uses (archive check).
 */
public class ArchCheckTaskItem extends TaskItem {

    public ArchCheckTaskItem() {
        super();
    }
}
