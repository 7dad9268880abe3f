package telnerex.features.virtualizeMe;

import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The task dialog of a "Virtualize Me" job (a virtual machine built from a client's backup): when
 * the job runs, and as the advanced tab its alert.
 */
public class VirtualizeMeTaskPanelFactory extends TaskPanelFactory {

    public VirtualizeMeTaskPanelFactory(CVTask task) {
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

    /** Titled by the job's operation. */
    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(task.getJob().getSubTask().getOperationType());
    }

    @Override
    public String getAdvancedTitle() {
        return CVResourceBundle.getStringBank("S", "ADVANCED_OPTIONS2");
    }
}
