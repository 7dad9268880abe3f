package telnerex.oldschedule.ida.common.restore;

import telnerex.cte.component.dock.IContext;

/**
 * Picks the legacy restore options dialog for a restore; every agent uses the file system dialog.
 */
public class RestoreOptionFactory {

    public static RestoreOptionDialog getRestoreOptionDialog(IContext context, RestoreOptionsArgument arg) {
        return new FSRestoreOptionDialog(arg);
    }
}
