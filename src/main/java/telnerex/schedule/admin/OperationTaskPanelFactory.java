package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The task dialog of a job whose options come with the task: no main tabs of its own (the dialog
 * adds when the job runs: job initiation, or the pattern of a saved schedule), the alert as the
 * advanced tab, titled by the job's operation.
 */
public abstract class OperationTaskPanelFactory extends TaskPanelFactory {

    protected OperationTaskPanelFactory(CVTask task) {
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

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }
}
