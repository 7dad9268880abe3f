package telnerex.features;

import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;

/**
 * Shows a feature in the main window: features of a center type (summary, data browser, search,
 * histories ...) open as a document of the workspace, the others as a dockable pane on the side
 * their type names.
 */
public class FeatureFactory {

    private static final FeatureFactory factory = new FeatureFactory();

    private FeatureFactory() {
    }

    public static FeatureFactory getFactory() {
        return factory;
    }

    /**
     * @param feature the feature to show
     * @param openInNewWindow true opens a new document even when one of the same type could be
     *            reused
     */
    public void showFeature(Feature feature, boolean openInNewWindow) {
        if (feature == null) {
            return;
        }
        if (feature.getFeatureContext().getType().isWorksaceLayout()) {
            CVFrame.instance().getWorkspace().openDocument(feature, openInNewWindow);
        } else {
            CVDockableFrameManager.getInstance().showFrame(new FeatureFrame(feature, true));
        }
    }
}
