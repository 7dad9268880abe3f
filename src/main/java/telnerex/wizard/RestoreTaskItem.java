package telnerex.wizard;

import java.util.Observer;

import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A restore of backed-up data, run now or scheduled: the paths of a restore argument, to the
 * destination client and path ("" restores in place).
 */
public class RestoreTaskItem extends ApplicationTaskItem {

    private transient RestoreOptionsArgument argument;
    private int destClientId;
    private String destPath = "";
    private transient Observer caller;

    public RestoreTaskItem() {
        super();
    }

    /** caller follows the restore when it runs now (a progress dialog), null for none. */
    public RestoreTaskItem(RestoreOptionsArgument argument, int destClientId, String destPath, Observer caller) {
        this.argument = argument;
        this.destClientId = destClientId;
        this.destPath = destPath;
        this.caller = caller;
        setApplication(new IdNameItem(argument.getAppTypeId(), ""));
    }

    /** Sends the schedule of the restore, or runs the restore now when it has none. */
    @Override
    public boolean submit() {
        if (getSchedule() != null || argument == null)
            return super.submit();
        RestoreOptionsArgument arg = argument;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().restoreOrBrowse(arg.getSrcClientID(), arg.getSrcPaths(),
                destClientId, destPath, arg.getOption(), arg.getRefTime(), arg.getAppTypeId(), arg.getInstanceId(),
                arg.getBackupSetId(), arg.getFromTime(), 0, arg.getFilterPaths(), arg.getNTUserId(), arg.getNTUserPassword(),
                arg.getCopyID(), true, 0, arg.isStartJobInSuspendedState(), arg.getMediaAgent(), arg.getDrivePoolID(), caller);
        return true;
    }
}
