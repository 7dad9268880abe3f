package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * An export of media from a library.
 */
public class MediaExportTaskItem extends TaskItem {

    public MediaExportTaskItem() {
        super();
    }
}
