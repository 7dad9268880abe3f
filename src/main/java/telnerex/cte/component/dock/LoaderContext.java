package telnerex.cte.component.dock;

/**
 * A place a feature is loaded into (a workspace document that may be shown before its feature is
 * built). A FeatureLoader reads the FrameInfo, builds the feature and hands it to loadFeature.
 */
public interface LoaderContext {

	public FrameInfo getFrameInfo();

	/** Takes the built feature; returns it, or null when a feature is loaded already. */
	public Feature loadFeature(Feature feature);

	/**
	 * The saved description of one window of the layout: its key (the dockable frame or document
	 * name) and the context of the feature it showed. Saved with the user preferences.
	 */
	public static class FrameInfo {

		private String key;
		private FeatureContext context;

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public FeatureContext getContext() {
			return context;
		}

		public void setContext(FeatureContext context) {
			this.context = context;
		}
	}
}
