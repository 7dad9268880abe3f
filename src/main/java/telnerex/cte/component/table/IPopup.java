package telnerex.cte.component.table;

/**
 * Something that offers a popup menu: the menu entries, the entry run on a double click, and the
 * action for a chosen entry.
 */
public interface IPopup {

	public String[] getPopupStrings();

	/** The entry run by default (double click); null when there is none. */
	public String getDefaultString();

	public void menuAction(String actionCommand);
}
