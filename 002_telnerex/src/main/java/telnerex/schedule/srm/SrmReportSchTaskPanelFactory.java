package telnerex.schedule.srm;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The task dialog of a SRM report job. Its options come with the task; the dialog adds when the job
 * runs (job initiation, or the pattern of a saved schedule) and, as the advanced tab, its alert.
 * The dialog works in the task's own context; the context it was opened from is not needed.
 */
public class SrmReportSchTaskPanelFactory extends TaskPanelFactory {

    public SrmReportSchTaskPanelFactory(CVTask task, IContext context) {
        super(task);
    }

    public List<Enum> getMainTabs() {
        return new ArrayList<Enum>();
    }

    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(ALERT);
        return tabs;
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }
}
