package telnerex.schedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.TaskOperationType;

/**
 * Starts a disaster recovery backup of the CommServe.
 */
public class DumpDRAction extends AdminTaskAction {

    public DumpDRAction(IContext context) {
        super(CVResourceBundle.getStringBank("S", "DR_BACKUP"), context, TaskOperationType.DRBACKUP);
    }
}
