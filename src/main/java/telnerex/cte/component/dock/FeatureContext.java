package telnerex.cte.component.dock;

import telnerex.cte.component.dock.Feature.FeatureType;

/**
 * What is needed to bring a feature (dockable view) back: its type, title, icon name and its
 * view settings (Context: path, filter, table settings). It is saved with the user preferences
 * (XMLEncoder writes its non-transient fields) and handed back to the feature through
 * Feature.applyContext. The feature and the CommCell it shows are kept only in memory.
 */
public class FeatureContext {

	private FeatureType type;
	private String title;
	private String iconName;
	private Context context;

	private transient Feature feature;
	private transient IContext iContext;

	/** For the XML decoder. */
	public FeatureContext() {
	}

	/**
	 * @param feature the feature described; its TITLE value becomes the title
	 * @param type the kind of feature
	 * @param context its view settings, or null
	 */
	public FeatureContext(Feature feature, FeatureType type, Context context) {
		this.feature = feature;
		this.type = type;
		this.context = context;
		if (feature != null && feature.getValue(Feature.TITLE) instanceof String) {
			this.title = (String) feature.getValue(Feature.TITLE);
		}
	}

	public static FeatureContext createContext(Feature feature, Context context, FeatureType type) {
		return new FeatureContext(feature, type, context);
	}

	public FeatureType getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getIconName() {
		return iconName;
	}

	/** The feature this context was taken from, while it is in memory; null after a restart. */
	public Feature getFeature() {
		return feature;
	}

	/** Sets the CommCell the restored feature is to show. */
	public void setIContext(IContext iContext) {
		this.iContext = iContext;
	}
}
