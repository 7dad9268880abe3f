package telnerex.schedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.TaskOperationType;

/**
 * Starts a data aging job for the CommCell.
 */
public class DataAgingAction extends AdminTaskAction {

    public DataAgingAction(IContext context) {
        super(CVResourceBundle.getStringBank("S", "DATA_AGING"), context, TaskOperationType.DATA_AGING);
    }
}
