package telnerex.cte.component.dock;

import telnerex.cte.component.dock.Feature.FeatureType;

/**
 * Gives the FeatureLoader of a feature type. The loader reattaches the feature the saved context
 * was taken from, as long as it is still in memory (a document that was unloaded), after giving
 * it the saved context; without it the feature cannot be rebuilt and the window is closed.
 */
public class FeatureLoaderFactory {

	private static final FeatureLoaderFactory instance = new FeatureLoaderFactory();

	private final FeatureLoader loader = new FeatureLoader() {
		public void loadFeature(LoaderContext context) throws Exception {
			FeatureContext featureContext = context.getFrameInfo().getContext();
			Feature feature = featureContext == null ? null : featureContext.getFeature();
			if (feature == null) {
				throw new IllegalStateException("The feature of " + context.getFrameInfo().getKey() + " is gone");
			}
			feature.applyContext(featureContext);
			context.loadFeature(feature);
		}
	};

	public static FeatureLoaderFactory getInstance() {
		return instance;
	}

	public FeatureLoader createFeatureLoader(FeatureType type) {
		return loader;
	}
}
