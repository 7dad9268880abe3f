package telnerex.cte.component.dock;

/**
 * Builds the feature of a saved window (LoaderContext.getFrameInfo) and hands it to the context.
 * An exception means the feature cannot be built; the window is then closed.
 */
public interface FeatureLoader {

	public void loadFeature(LoaderContext context) throws Exception;
}
