package telnerex.frame;

import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.FeatureLoaderFactory;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.components.NavigationFrame;
import telnerex.features.scheduleFilter.ViewScheduleFilterPanel;
import telnerex.internalFrame.EventFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.sys.RuntimeContext;

import java.util.HashMap;
import java.util.Map;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFrameFactory;

/**
 * Rebuilds the panes and documents of the main window: those saved in the user preferences (by
 * their frame key) and the standard panes asked for by feature type name (tasks, job controller,
 * event viewer, schedule search, navigation).
 */
public class FrameLoader implements DockableFrameFactory {

    private final Map<String, LoaderContext.FrameInfo> frameInfos;

    /**
     * @param frameInfos the saved panes by frame key; null when there are none
     */
    public FrameLoader(Map<String, LoaderContext.FrameInfo> frameInfos) {
        this.frameInfos = frameInfos == null ? new HashMap<String, LoaderContext.FrameInfo>() : frameInfos;
    }

    /**
     * @return the pane of the key, docked under that key, or null when the key is neither saved
     *         nor a standard pane.
     */
    public DockableFrame create(String key) {
        if (NavigationFrame.KEY.equals(key)) {
            return NavigationFrame.getInstance();
        }
        Feature feature = null;
        LoaderContext.FrameInfo info = frameInfos.get(key);
        if (info != null && info.getContext() != null) {
            feature = info.getContext().getFeature();
        }
        if (feature == null) {
            // a saved pane is docked under its title; its saved context tells its type
            feature = createStandardFeature(info != null && info.getContext() != null
                    ? String.valueOf(info.getContext().getType()) : key);
        }
        if (feature == null) {
            return null;
        }
        // docked under the key asked for (a FeatureFrame takes its feature's name as key)
        FeatureFrame frame = new FeatureFrame(feature);
        frame.setKey(key);
        return frame;
    }

    private Feature createStandardFeature(String key) {
        if (Feature.FeatureType.TASK.toString().equals(key)) {
            return CNTasks.instance();
        }
        if (Feature.FeatureType.JOBCONTROLLER.toString().equals(key)) {
            return new JobControllerFrame(null, null).createFeature();
        }
        if (Feature.FeatureType.EVENTVIEWER.toString().equals(key)) {
            return new EventFrame(RuntimeContext.instance().getMasterCSContext()).createFeature();
        }
        if (Feature.FeatureType.SEARCH_SCHEDULE.toString().equals(key)) {
            return ViewScheduleFilterPanel.getInstance(RuntimeContext.instance().getMasterCSContext());
        }
        return null;
    }

    /**
     * @return a document that loads the saved feature when it is first shown, or null when the
     *         saved entry has no context.
     */
    public DummyFeatureDocument createDocument(LoaderContext.FrameInfo info) {
        if (info == null || info.getContext() == null) {
            return null;
        }
        return new DummyFeatureDocument(info,
                FeatureLoaderFactory.getInstance().createFeatureLoader(info.getContext().getType()));
    }
}
