package telnerex.cte.component.events;

import java.util.EventListener;

import javax.swing.JList;

/**
 * Told of clicks on an IList (a JList): the click count and the index of the item clicked.
 */
public interface ListClickListener extends EventListener {

	public void mouseClicked(JList list, int clickCount, int index);
}
