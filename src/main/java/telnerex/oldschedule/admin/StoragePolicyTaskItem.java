package telnerex.oldschedule.admin;

import telnerex.net.IGUIServer;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A task on one storage policy in the legacy scheduler. Without a schedule, submit runs it now
 * (runNow names the request); with one, the schedule is sent.
 */
public abstract class StoragePolicyTaskItem extends TaskItem {
    private final IdNameItem storagePolicy;
    private ScheduleViewItem schedule;

    protected StoragePolicyTaskItem(IdNameItem storagePolicy) {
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

    /** Sends the request that runs this task now. */
    protected abstract void runNow(IGUIServer server);

    @Override
    public boolean submit() {
        if (schedule != null)
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(schedule, null);
        else
            runNow(CommCellRuntimeContext.instance(getContext()).getGUIServer());
        return true;
    }

    @Override
    public String toString() {
        return storagePolicy.getId() + ";" + storagePolicy.getName();
    }
}
