package telnerex.cte.component;

/**
 * Told by a ListCollector when its list is complete or an error ended it.
 */
public interface ListCollectorListener {

	public void receivedEndOfList(ListCollector listCollector);
}
