package telnerex.schedule;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.Feature;
import telnerex.i18n.CVResourceBundle;

/**
 * The schedule summary of the main window: every schedule of the CommCell, in one shared view.
 * The schedules are asked for each time the view is opened.
 */
public class TaskSummaryFeature extends ViewSchedulesPanel {
    private static TaskSummaryFeature instance;

    public static synchronized TaskSummaryFeature instance() {
        if (instance == null)
            instance = new TaskSummaryFeature();
        return instance;
    }

    private TaskSummaryFeature() {
        super(null, CommCellAware.DEFAULT, Feature.FeatureType.SCHEDULE_SUMMERY,
                CVResourceBundle.getStringBank("S", "SCHEDULE_SUMMARY"));
    }

    @Override
    public void featureAdded() {
        super.featureAdded();
        load();
    }
}
