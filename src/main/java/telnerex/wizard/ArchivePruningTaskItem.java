package telnerex.wizard;

import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Vector;

/**
 * A data aging run that prunes data past its retention.
 */
public class ArchivePruningTaskItem extends TaskItem {

    public ArchivePruningTaskItem() {
        super();
    }

    /** Runs data aging now on the whole CommCell. */
    @Override
    public boolean submit() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pruneArchiveData(0L, null, "", null,
                new Vector(), new Vector(), new Vector(), getDescription());
        return true;
    }
}
