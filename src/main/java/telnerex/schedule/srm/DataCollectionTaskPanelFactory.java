package telnerex.schedule.srm;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.OperationTaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * The task dialog of an SRM data collection (an SRM backup): its options tab, and the alert in
 * the advanced dialog.
 */
public class DataCollectionTaskPanelFactory extends OperationTaskPanelFactory {
    private static final Enum DATA_COLLECTION = SrmStringBank.ScheduleDataCollectionJob;

    public DataCollectionTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public JComponent createPanel(Enum tab) {
        if (tab == DATA_COLLECTION)
            return new DataCollectionTaskPanel(task);
        return super.createPanel(tab);
    }

    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(DATA_COLLECTION);
        return tabs;
    }

    /** Titled as a data collection job. */
    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(DATA_COLLECTION);
    }
}
