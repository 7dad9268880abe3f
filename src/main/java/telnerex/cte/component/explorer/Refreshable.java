package telnerex.cte.component.explorer;

/**
 * A view or node that can reload what it shows; item names what changed (may be null).
 */
public interface Refreshable {

	public void refresh(Object item);
}
