package telnerex.cte.component;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageIterator;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Collects the names of a list reply: every item of the given item type is read as a UTF-8
 * string (the context names the CommCell the reply comes from). When the list ends (type 8), or the server answers with an error (subtype 1024: an int
 * id and the error text), the listener is told through receivedEndOfList.
 */
public class ListCollector implements Observer {

	private static final int END_OF_LIST = 8;
	private static final int LIST_ITEMS = 9;
	private static final int ERROR_SUBTYPE = 1024;

	private final int itemType;
	private final ListCollectorListener listener;
	private final ArrayList<String> listNames = new ArrayList<String>();
	private boolean errorReceived = false;
	private String errorText = "";

	public ListCollector(IContext context, int itemType, ListCollectorListener listener) {
		this.itemType = itemType;
		this.listener = listener;
	}

	public void update(Observable queue, Object message) {
		GUIMessageIterator iterator = (GUIMessageIterator) message;
		try {
			if (iterator.getSubType() == ERROR_SUBTYPE) {
				errorReceived = true;
				if (iterator.next()) {
					iterator.readInt();
					errorText = iterator.getUTFString();
				}
				listener.receivedEndOfList(this);
			} else if (iterator.getType() == LIST_ITEMS) {
				while (iterator.next()) {
					if (iterator.getItemType() == itemType) {
						listNames.add(iterator.getUTFString());
					}
				}
			} else if (iterator.getType() == END_OF_LIST) {
				listener.receivedEndOfList(this);
			}
		} catch (Exception e) {
			errorReceived = true;
			errorText = String.valueOf(e.getMessage());
			listener.receivedEndOfList(this);
		}
	}

	public ArrayList getListNames() {
		return listNames;
	}

	public boolean isErrorReceived() {
		return errorReceived;
	}

	public String getErrorText() {
		return errorText;
	}
}
