package telnerex.oldschedule.admin;

import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Content indexing of a storage policy's data (task type 7352) in the legacy scheduler. Without a
 * schedule, submit runs it now; with one, the schedule is sent.
 */
public class ContIndexTaskItem extends TaskItem {
    private final IdNameItem storagePolicy;
    private ScheduleViewItem schedule;

    public ContIndexTaskItem(IdNameItem storagePolicy) {
        this.storagePolicy = storagePolicy;
        setName(storagePolicy.getName());
    }

    public IdNameItem getStoragePolicy() {
        return storagePolicy;
    }

    @Override
    public void setSchedule(ScheduleViewItem schedule) {
        this.schedule = schedule;
    }

    @Override
    public boolean submit() {
        if (schedule != null)
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(schedule, null);
        else
            CommCellRuntimeContext.instance(getContext()).getGUIServer().dumpContentIndexingTaskNow(this, null);
        return true;
    }

    @Override
    public String toString() {
        return storagePolicy.getId() + ";" + storagePolicy.getName();
    }
}
