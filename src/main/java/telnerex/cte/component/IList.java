package telnerex.cte.component;

import telnerex.cte.component.events.ListClickListener;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.event.EventListenerList;

/**
 * JList that reports mouse clicks to ListClickListeners, with the click count and the selected
 * index.
 */
class IList extends JList implements MouseListener {

	protected EventListenerList clickListenerList = new EventListenerList();

	/**
	 * Constructs a JList with an empty model.
	 */
	public IList() {
		super();
		this.init();
	}

	/**
	 * Constructs a JList that displays the elements in the specified,
	 * non-null model.
	 *
	 * @param dataModel the data model for this list
	 * @throws IllegalArgumentException if dataModel is null
	 */
	public IList(ListModel dataModel) {
		super(dataModel);
		this.init();
	}

	/**
	 * Constructs a JList that displays the elements in the specified array.
	 *
	 * @param listData the array of Objects to be loaded into the data model
	 */
	public IList(final Object[] listData) {
		super(listData);
		this.init();
	}

	/**
	 * Constructs a JList that displays the elements in the specified Vector.
	 *
	 * @param listData the Vector to be loaded into the data model
	 */
	public IList(final Vector listData) {
		super(listData);
		this.init();
	}

	// Init...

	private void init() {
		// Listens to its own clicks, which are turned into ListClickListener calls.
		super.addMouseListener(this);
	}

	// MouseListener Implementation...

	public void mouseClicked(MouseEvent e) {
		this.fireMouseClicked(e);
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	// JComponent Overrides...

	public String getToolTipText(MouseEvent e) {
		String tooltip = null;
		ListModel model = this.getModel();
		// Use location to get the list item. This process provides the most
		// accurate means for getting the list item, when the text in the
		// list changes.
		int index = this.locationToIndex(e.getPoint());
		// locationToIndex returns -1 for an empty list.
		if (index >= 0) {
			Object o = model.getElementAt(index);
			// Enforce the constraint on location, when the index
			// is at the end of the list and the point lies after the
			// last item in the list.
			if ((index == (model.getSize() - 1)) &&
					!this.getCellBounds(index, index).contains(e.getPoint())) {
				o = null;
			}
			if (o != null) {
				tooltip = o.toString();
			}
		}
		return tooltip;
	}

	// Protected...

	/**
	 * Fires single click event.
	 */
	protected void fireSingleClick() {
		this.fireMouseClicked(1);
	}

	/**
	 * Fires double click event.
	 */
	protected void fireDoubleClick() {
		this.fireMouseClicked(2);
	}

	/**
	 * Invoked by this component when a mouse clicked event occurs.
	 */
	protected void fireMouseClicked(MouseEvent e) {
		this.fireMouseClicked(e.getClickCount());
	}

	/**
	 * Notifies listeners of a click on the selected item, if any.
	 */
	protected void fireMouseClicked(int clickCount) {
		// Uses the selection, not the clicked point. Nothing is fired when no item is selected.
		int index = super.getSelectedIndex();
		if (index != -1) {
			this.fireMouseClicked(clickCount, index);
		}
	}

	/**
	 * Notifies all registered list click listeners.
	 */
	protected void fireMouseClicked(int clickCount, int listIndex) {
		Object[] listeners = clickListenerList.getListenerList();
		// The array alternates class and listener entries. The instanceof test picks out the
		// listeners, which run in registration order.
		for (int i = 0; i < listeners.length; ++i) {
			Object o = listeners[i];
			if (o instanceof ListClickListener) {
				ListClickListener l = (ListClickListener) o;
				l.mouseClicked(this, clickCount, listIndex);
			}
		}
	}

	/**
	 * Adds a List Click listener to the list, which
	 * will listen to both click and double-click events.
	 */
	public void addListClickListener(ListClickListener l) {
		// EventListenerList ignores null and keeps duplicates, so a listener added twice is called
		// twice.
		clickListenerList.add(ListClickListener.class, l);
	}

	public void removeListClickListener(ListClickListener l) {
		clickListenerList.remove(ListClickListener.class, l);
	}

}
