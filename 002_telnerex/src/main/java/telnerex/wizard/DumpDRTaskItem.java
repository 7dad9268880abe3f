package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * A disaster recovery backup of the CommServe database.
 */
public class DumpDRTaskItem extends TaskItem {

    public DumpDRTaskItem() {
        super();
    }
}
