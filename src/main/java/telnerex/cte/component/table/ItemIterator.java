package telnerex.cte.component.table;

import java.io.IOException;

/**
 * Steps through the items of a message, giving each as a row object.
 */
public interface ItemIterator<T> {

	/** Moves to the next item; false when there is none. */
	public boolean next() throws IOException;

	/** The current item as a row object. */
	public T getItem() throws Exception;

	/** The number of items in the message. */
	public int getItemCount();

	/** Where the current item's bytes start in the message. */
	public int getItemOffset();

	public int getItemSize();

	public int getItemType();
}
