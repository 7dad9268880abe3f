package telnerex.wizard;

import telnerex.net.IGUIServer;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A backup of a subclient, backup set or agent, run now or scheduled.
 */
public class BackupTaskItem extends ApplicationTaskItem {

    private ScheduleViewItem schedule;
    private int backupLevel = 1;

    public BackupTaskItem() {
        super();
    }

    @Override
    public void setSchedule(ScheduleViewItem schedule) {
        this.schedule = schedule;
    }

    /** The backup type: 1 full (the default), 2 incremental, 4 differential. */
    public void setBackupLevel(int backupLevel) {
        this.backupLevel = backupLevel;
    }

    /** Sends the schedule of the backup, or runs the backup now when it has none. */
    @Override
    public boolean submit() {
        IGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
        if (schedule != null)
            server.setSchedule(schedule, null);
        else
            server.backup(this, null);
        return true;
    }

    /** The text form the server reads: the agent of the client (computer) to back up. */
    @Override
    public String toString() {
        return "clientName=" + getComputer() + ";appType=" + (getApplication() == null ? 0 : getApplication().getId()) + ";level=" + backupLevel;
    }
}
