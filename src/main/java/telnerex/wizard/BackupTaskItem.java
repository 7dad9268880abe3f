package telnerex.wizard;

import telnerex.sys.CommCellRuntimeContext;

/**
 * A backup of a subclient, backup set or agent, run now or scheduled.
 */
public class BackupTaskItem extends ApplicationTaskItem {

    private int backupLevel = 1;

    public BackupTaskItem() {
        super();
    }

    /** The backup type: 1 full (the default), 2 incremental, 4 differential. */
    public void setBackupLevel(int backupLevel) {
        this.backupLevel = backupLevel;
    }

    /** Sends the schedule of the backup, or runs the backup now when it has none. */
    @Override
    public boolean submit() {
        if (getSchedule() != null)
            return super.submit();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().backup(this, null);
        return true;
    }

    /** The text form the server reads: the agent of the client (computer) to back up. */
    @Override
    public String toString() {
        return "clientName=" + getComputer() + ";appType=" + (getApplication() == null ? 0 : getApplication().getId()) + ";level=" + backupLevel;
    }
}
