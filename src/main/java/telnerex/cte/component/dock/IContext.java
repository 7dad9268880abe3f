package telnerex.cte.component.dock;

/**
 * Identifies the CommCell a feature, node or request belongs to. Console parts that talk to one
 * CommCell key their state (factories, connections, caches) by getCommCellId.
 */
public interface IContext {

	public int getCommCellId();
}
