package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * A data aging run that prunes data past its retention.
 */
public class ArchivePruningTaskItem extends TaskItem {

    public ArchivePruningTaskItem() {
        super();
    }
}
