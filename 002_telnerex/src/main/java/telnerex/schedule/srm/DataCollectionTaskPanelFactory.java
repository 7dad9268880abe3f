package telnerex.schedule.srm;

import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * The task dialog of an SRM data collection (an SRM backup): its options tab, and the alert in
 * the advanced dialog.
 */
public class DataCollectionTaskPanelFactory extends TaskPanelFactory {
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

    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(ALERT);
        return tabs;
    }

    /** Titled as a data collection job. */
    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(DATA_COLLECTION);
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
