/*
 * A text field that offers a popup list of suggestions for the segment being typed after the last
 * ";" entry separator or "\" path separator. Ctrl+Space opens the popup. While the popup is
 * visible, each document edit refilters it through the FilteredList callback, and arrow and page
 * keys move the selection. Enter or a double click writes the chosen item back into the text and
 * then reopens suggestions for the next segment. The popup JWindow is built on first use, anchored
 * under the start of the current segment and kept inside the usable screen area. Popup visibility
 * is the only "autocompleting" state; a click, focus loss, an empty result or hiding the owner
 * window closes it.
 */
package telnerex.cte.component;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

public class AutoSuggestTextField extends JTextField implements DocumentListener {

	/**
	 * Null until prepareAutoCompletion first runs; isAutoCompleting treats null as closed.
	 */
	private JWindow thePopupWindow;
	private JList theItemList;

	/**
	 * Offset from the field's top-left corner to the bottom-left of the anchor character, kept so
	 * placePopupWindow can re-place the popup when the owner window moves.
	 */
	private Point theRelativePosition;

	/**
	 * Source of suggestions, asked with the path before the last path separator and the fragment
	 * typed after it.
	 */
	private FilteredList filter = null;

	/**
	 * Between entries, while pathSeparator splits levels inside one entry; setCurrentItem and
	 * updateItems both split on these two.
	 */
	private String separator = ";";
	private String pathSeparator = "\\";

	/** The autosuggestion items */
	private List theItems;

	/**
	 * Live view over theItems that tells the JList when rows are cleared or filled.
	 */
	private ItemListModel theItemListModel;

	public AutoSuggestTextField(FilteredList filter) {
		this.filter = filter;

		this.getDocument().addDocumentListener(this);

		this.theItems = new LinkedList();
		this.theItemListModel = new ItemListModel();
		// Caps the visible rows at 10 so pack sizes the popup to the item count up to that limit:
		// 3 items give 3 rows, while 25 give 10 rows with a scrollbar. The page moves also use
		// this count.
		this.theItemList = new JList(theItemListModel) {
			public int getVisibleRowCount() {
				return Math.min(theItemListModel.getSize(), 10);
			}
		};
		this.theItemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The list never takes focus, so keystrokes stay in the text field, whose key listener
		// drives the selection.
		this.theItemList.setFocusable(false);
		this.theItemList.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					setNextItem(theItemList.getSelectedValue());

				}
			}
		});
		this.theItemList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Only a left-button double click picks an item; single clicks just select.
				if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
					setNextItem(theItemList.getSelectedValue());
				}
			}
		});

		// Use key stroke
		InputMap im = this.getInputMap();
		// These bindings go into the field's own focused input map, so Ctrl+Home and Ctrl+End jump
		// to the first and last suggestion instead of doing the field's default for those keys.
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_MASK), "controlEspace");

		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.CTRL_MASK), "home");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.CTRL_MASK), "end");

		ActionMap am = this.getActionMap();

		am.put("controlEspace", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				onControlSpace();
			}
		});
		am.put("home", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				moveStart();
			}
		});
		am.put("end", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				moveEnd();
			}
		});

		// Any click in the field closes the popup, since the caret may have moved away from the
		// segment being completed.
		this.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (isAutoCompleting()) {
					stopAutoCompletion();
				}
			}
		});
		this.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				if (isAutoCompleting()) {
					stopAutoCompletion();
				}
			}
		});
		this.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// With the popup closed, keys pass through untouched and the field edits normally.
				if (e.isConsumed() || !isAutoCompleting()) {
					return;
				}

				switch (e.getKeyCode()) {
				case KeyEvent.VK_ENTER:
					setNextItem(theItemList.getSelectedValue());
					// Consuming stops the field's own key bindings from also acting, such as
					// firing its action on Enter.
					e.consume();
					break;
				case KeyEvent.VK_PAGE_UP:
					movePageUp();
					e.consume();
					break;
				case KeyEvent.VK_PAGE_DOWN:
					movePageDown();
					e.consume();
					break;
				case KeyEvent.VK_UP:
					moveUp();
					e.consume();
					break;
				case KeyEvent.VK_DOWN:
					moveDown();
					e.consume();
					break;
				default:
					break;
				}

			}
		});
	} //End of AutoSuggestTextField constructor

	/**
	 * Implementations return the suggestions for a path and the fragment typed after it; an empty
	 * list closes the popup.
	 */
	public static interface FilteredList {

		public List getFilteredList(String filterText, String moreFilteringText);

	}

	/**
	 * Wraps from the last row to the first; with nothing selected the index is -1, so it becomes
	 * 0.
	 */
	private void moveDown() {
		int size = theItemListModel.getSize();
		if (size < 1) {
			return; // no items, don't bother
		}

		// should only select one item
		int index = theItemList.getSelectedIndex();
		index++;
		if (index > size - 1) {
			index = 0;
		}
		theItemList.setSelectionInterval(index, index);
		// Scrolls the scroll pane so the newly selected row stays in view.
		theItemList.scrollRectToVisible(theItemList.getCellBounds(index, index));
	}

	/**
	 * Wraps from the first row to the last; a -1 selection becomes -2 and so also lands on the
	 * last row.
	 */
	private void moveUp() {
		int size = theItemListModel.getSize();
		if (size < 1) {
			return; // no items, don't bother
		}

		// should only select one item
		int index = theItemList.getSelectedIndex();
		index--;
		if (index < 0) {
			index = size - 1;
		}
		theItemList.setSelectionInterval(index, index);
		theItemList.scrollRectToVisible(theItemList.getCellBounds(index, index));
	}

	private void moveStart() {
		if (theItemListModel.getSize() < 1) {
			return; // no items, don't bother
		}

		int index = 0;
		theItemList.setSelectionInterval(index, index);
		theItemList.scrollRectToVisible(theItemList.getCellBounds(index, index));
	}

	private void moveEnd() {
		int size = theItemListModel.getSize();
		if (size < 1) {
			return; // no items, don't bother
		}

		int index = size - 1;
		theItemList.setSelectionInterval(index, index);
		theItemList.scrollRectToVisible(theItemList.getCellBounds(index, index));
	}

	private void movePageUp() {
		if (theItemListModel.getSize() < 1) {
			return; // no items, don't bother
		}

		// should only select one item
		int index = theItemList.getSelectedIndex();
		// Steps by visible rows minus one so one row stays on screen, clamped at 0: with 10
		// visible rows, index 15 goes to 6.
		index = Math.max(0, index - Math.max(0, theItemList.getVisibleRowCount() - 1));
		theItemList.setSelectionInterval(index, index);
		theItemList.scrollRectToVisible(theItemList.getCellBounds(index, index));
	}

	private void movePageDown() {
		int size = theItemListModel.getSize();
		if (size < 1) {
			return; // no items, don't bother
		}

		// Should only be one selected item
		int index = theItemList.getSelectedIndex();
		// Clamped at the last row: with 25 items, 10 visible rows and index 20, the target is
		// min(24, 29) = 24. With nothing selected, -1 + 9 gives 8.
		index = Math.min(size - 1, index + Math.max(0, theItemList.getVisibleRowCount() - 1));
		theItemList.setSelectionInterval(index, index);
		theItemList.scrollRectToVisible(theItemList.getCellBounds(index, index));

	}

	/**
	 * Gives you notice when a new character is added
	 */
	public void insertUpdate(DocumentEvent e) {
		// Typing refilters only an open popup; it never opens a closed one.
		if (!isAutoCompleting()) {
			return;
		}
		updateItems();
	}

	/**
	 * Gives you notice when a character is deleted
	 */
	public void removeUpdate(DocumentEvent e) {
		if (!isAutoCompleting()) {
			return;
		}
		updateItems();
	}

	/**
	 * Implementing changedUpdate as even though we don't care about style changes, an interface needs all of the methods implemented
	 */
	public void changedUpdate(DocumentEvent e) {
	}

	/**
	 * @return true if the autocomplete is currently active; false otherwise
	 */
	private boolean isAutoCompleting() {
		if (thePopupWindow == null) {
			return false;
		}
		return thePopupWindow.isVisible();
	}

	private void startAutoCompletion() {
		this.prepareAutoCompletion();
		this.updateItems();
	}

	/**
	 * Replaces the text after whichever separator comes last with the item's text, then appends a
	 * separator. For a TreeItem that is the field's pathSeparator (the item's own getSeparator is
	 * not consulted); for any other item it is the entry separator. Example: "a;dir\fo" with
	 * TreeItem "foo" gives "a;dir\foo\", and "a;b" with item "bar" gives "a;bar;".
	 */
	private void setCurrentItem(Object item) {
		String text = getText();
		String sep = this.separator;
		int idx = text.lastIndexOf(sep);
		int sidx = text.lastIndexOf(this.pathSeparator);
		if (sidx >= 0 && sidx > idx) {
			idx = sidx;
		}
		String start;
		if (idx >= 0) {
			start = text.substring(0, idx + 1);
		} else {
			start = "";
		}
		String newText = start + item.toString();

		if (item instanceof TreeItem) {
			sep = this.pathSeparator;
		}
		if (!newText.endsWith(sep)) {
			newText += sep;
		}
		setText(newText);
		int end = getText().length();
		// The caret goes to the end so the next segment is typed after the new separator.
		setCaretPosition(end);
	}

	/**
	 * The listener is detached while setText runs, so the replacement's remove and insert events
	 * do not refilter against half-written text. Completion then restarts later on the event
	 * queue, once the current event has finished, for the new empty segment.
	 */
	private void setNextItem(final Object item) {
		getDocument().removeDocumentListener(this);
		setCurrentItem(item);
		getDocument().addDocumentListener(AutoSuggestTextField.this);

		EventQueue.invokeLater(new Runnable() {
			public void run() {
				startAutoCompletion();
			}
		});
	}

	private void onControlSpace() {
		if (isAutoCompleting()) {
			return;
		}
		startAutoCompletion();
	}

	/**
	 * Removal is fired for rows 0..count-1 only when rows existed, because an empty interval would
	 * give the end index -1. The same guard applies to the add event.
	 */
	private void setItems(Object[] items) {
		int count = this.theItems.size();
		if (count > 0) {
			this.theItems.clear();
			this.theItemListModel.fireCleared(count);
		}
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				this.theItems.add(items[i]);
			}
		}

		count = this.theItems.size();
		if (count > 0) {
			this.theItemListModel.fireFilled(count);
		}

		// Preselects the first row so Enter picks it at once; on an empty list JList ignores an
		// out-of-range index.
		this.theItemList.setSelectedIndex(0);
		this.thePopupWindow.pack(); // Set right size
		this.thePopupWindow.pack();
	}

	/**
	 * Example: for "x;dir\sub\fo", the ";" at 1 leaves "dir\sub\fo", which splits into path
	 * "dir\sub" and fragment "fo". The anchor becomes the last "\" in the full text, offset 9.
	 * "x;fo" gives path "", fragment "fo" and anchor 1; text with no separator anchors at 0.
	 */
	private void updateItems() {

		String text = getText();
		int idx = text.lastIndexOf(this.separator);
		int startIndex = 0;
		if (idx < 0) {
			startIndex = 0;
		} else {
			startIndex = idx;
			text = text.substring(idx + 1);
		}
		String path = "";
		idx = text.lastIndexOf(this.pathSeparator);
		if (idx >= 0) {
			// Has a path...
			path = text.substring(0, idx);
			text = text.substring(idx + 1);
			// Recomputed on the full text because idx was relative to the substring.
			idx = getText().lastIndexOf(this.pathSeparator);
			startIndex = idx;
		}

		List items = this.filter.getFilteredList(path, text);
		Object[] objs = items.toArray();

		if (objs.length == 0) {
			if (isAutoCompleting()) {
				stopAutoCompletion();
			}
			return;
		}

		setItems(objs);

		Rectangle rect = null;
		try {
			// Rectangle of the anchor character in field coordinates; the popup goes below its
			// bottom edge. If no rectangle comes back, the items stay set but the popup is neither
			// moved nor shown.
			rect = getUI().modelToView(this, startIndex);
		} catch (BadLocationException e) {
		}
		if (rect == null) {
			return;
		}
		this.theRelativePosition = new Point(rect.x, rect.y + rect.height);

		Point trueCoordinates = this.getLocationOnScreen();

		Point location = relocatePopupWindow(new Point(trueCoordinates.x + this.theRelativePosition.x, trueCoordinates.y + this.theRelativePosition.y),
				thePopupWindow);
		thePopupWindow.setLocation(location);

		// Focus is asked back for the field after first showing the window, so typing keeps
		// reaching the field.
		if (!isAutoCompleting()) {
			thePopupWindow.setVisible(true);
			this.requestFocus();
		}
	}

	/**
	 * Emptying the list before hiding also repacks the window to its empty size, and
	 * isAutoCompleting reports false afterwards.
	 */
	private void stopAutoCompletion() {
		setItems(new Object[0]);
		thePopupWindow.setVisible(false);
	}

	/**
	 * Applies the stored offset to the field's current screen position; it does nothing before
	 * updateItems has computed an offset.
	 */
	private void placePopupWindow() {
		if (theRelativePosition == null) {
			return;
		}

		Point trueCoordinates = this.getLocationOnScreen();

		Point location = relocatePopupWindow(new Point(trueCoordinates.x + this.theRelativePosition.x, trueCoordinates.y + this.theRelativePosition.y),
				thePopupWindow);

		thePopupWindow.setLocation(location);
	}

	/**
	 * Builds the popup only once: a JWindow owned by the field's window, holding the list in a
	 * vertical-only scroll pane with a raised bevel. The field must already be inside a window,
	 * since that window gets a listener which closes the popup when the window is hidden and moves
	 * it along with the window.
	 */
	private void prepareAutoCompletion() {
		if (thePopupWindow == null) {
			Window w = SwingUtilities.getWindowAncestor(this);
			thePopupWindow = new JWindow(w);
			JScrollPane jsp = new JScrollPane(theItemList, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			Border compound = BorderFactory.createBevelBorder(BevelBorder.RAISED);
			jsp.setBorder(compound);
			thePopupWindow.setContentPane(jsp);

			w.addComponentListener(new ComponentAdapter() {
				public void componentHidden(ComponentEvent e) {
					stopAutoCompletion();
				}

				public void componentMoved(ComponentEvent e) {
					if (isAutoCompleting()) {
						placePopupWindow();
					}
				}
			});

			theItemList.setFont(this.getFont());
		}
	}

	/**
	 * Wrapper that displays as its object's text; choosing one makes setCurrentItem append the
	 * path separator so completion continues into the next level.
	 */
	public static class TreeItem {

		private Object object;
		private String sep;

		public TreeItem(Object object, String sep) {
			this.object = object;
			this.sep = sep;
		}

		public String toString() {
			return this.object.toString();
		}

		public String getSeparator() {
			return this.sep;
		}

	}

	/**
	 * The ListModel so we let the list know when items change
	 */
	private class ItemListModel extends AbstractListModel {

		public ItemListModel() {
		}

		/**
		 * Reads theItems directly, so the size changes as soon as the list is modified; setItems
		 * fires events after each change.
		 */
		public int getSize() {
			return theItems.size();
		}

		public Object getElementAt(int index) {
			return theItems.get(index);
		}

		/**
		 * Call after clearing, with the previous size, which must be at least 1.
		 */
		public void fireCleared(int count) {
			this.fireIntervalRemoved(this, 0, count - 1);
		}

		public void fireFilled(int count) {
			this.fireIntervalAdded(this, 0, count - 1);
		}
	}

	/**
	 * Shifts the point left or up just enough for the window to fit inside the screen minus its
	 * insets, but never past the left or top inset. Example with no insets, a 1920-pixel usable
	 * width and a 300-pixel popup at x 1800: dx = 1920 - 2100 = -180, so x becomes 1620. A window
	 * as wide or tall as the usable area is left unshifted on that axis.
	 */
	private static Point relocatePopupWindow(Point position, JWindow popupWindow) {
		final Dimension dimensionOfPopupWindow = popupWindow.getSize();
		final Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(popupWindow.getGraphicsConfiguration());
		final Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
		final Dimension scrAvailableDim = new Dimension(scrDim.width - screenInsets.left - screenInsets.right, scrDim.height - screenInsets.top
				- screenInsets.bottom);

		final Point newLoc = new Point(position);

		// Can't be bigger than the screen is...
		if (dimensionOfPopupWindow.width < scrAvailableDim.width) {
			final int dx = -(newLoc.x + dimensionOfPopupWindow.width) + (screenInsets.left + scrAvailableDim.width);
			if (dx < 0) {
				newLoc.x = Math.max(screenInsets.left, newLoc.x + dx);
			}
		}

		if (dimensionOfPopupWindow.height < scrAvailableDim.height) {
			final int dy = -(newLoc.y + dimensionOfPopupWindow.height) + (screenInsets.top + scrAvailableDim.height);
			if (dy < 0) {
				newLoc.y = Math.max(screenInsets.top, newLoc.y + dy);
			}
		}
		return newLoc;
	}

}
