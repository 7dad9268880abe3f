package telnerex.schedule;

import telnerex.cte.component.JSLabel;
import telnerex.i18n.CVResourceBundle;

import java.awt.FlowLayout;

/**
 * The card of an automatic schedule: the server starts the job when it is due, so there is
 * nothing to set but the choice itself. The text says what the server watches: the backups of an
 * application (WBA), or the release of updates for an install-updates job.
 */
public class AutomaticSchedulePanel extends SchedulePattern<Object> {

    public AutomaticSchedulePanel(boolean forWBA, boolean fromInstallUpdates) {
        super(new FlowLayout(FlowLayout.LEFT));
        String key = fromInstallUpdates ? "AutomaticScheduleInstallUpdates"
                : forWBA ? "AutomaticScheduleWBA" : "AutomaticScheduleDescription";
        add(new JSLabel(CVResourceBundle.getStringBank("ScheduleS", key)));
    }

    public void populate(Object data) {
    }

    public void updateData(Object data) {
    }
}
