package telnerex.wizard;

import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A disaster recovery backup of the CommServe database.
 */
public class DumpDRTaskItem extends TaskItem {

    private transient ScheduleViewItem schedule;

    public DumpDRTaskItem() {
        super();
    }

    @Override
    public void setSchedule(ScheduleViewItem schedule) {
        this.schedule = schedule;
        super.setSchedule(schedule);
    }

    /** Sends the schedule of the DR backup, or runs it now when it has none. */
    @Override
    public boolean submit() {
        if (schedule != null)
            return super.submit();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().dumpDRTaskNow(this, null);
        return true;
    }
}
