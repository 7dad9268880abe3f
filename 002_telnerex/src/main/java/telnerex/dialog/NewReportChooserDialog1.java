package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;

/**
 * Runs a report of the new scheduler: the report task given (for example one set up for a client
 * group), or a new one.
 */
public class NewReportChooserDialog1 extends NewReportChooserDialog {

    private static final long serialVersionUID = 1L;

    public NewReportChooserDialog1(IContext context, CVTask task) {
        super(context, task);
    }
}
