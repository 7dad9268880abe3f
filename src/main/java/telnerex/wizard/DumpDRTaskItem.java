package telnerex.wizard;

import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A disaster recovery backup of the CommServe database.
 */
public class DumpDRTaskItem extends TaskItem {

    public DumpDRTaskItem() {
        super();
    }

    /** Sends the schedule of the DR backup, or runs it now when it has none. */
    @Override
    public boolean submit() {
        if (getSchedule() != null)
            return super.submit();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().dumpDRTaskNow(this, null);
        return true;
    }
}
