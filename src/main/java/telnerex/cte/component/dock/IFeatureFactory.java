package telnerex.cte.component.dock;

/**
 * Something that can show itself as a feature (a dockable view); null when it has none.
 */
public interface IFeatureFactory {

	public Feature createFeature();
}
