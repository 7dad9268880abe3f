package telnerex.cte.component.table;

import java.awt.event.MouseEvent;

/**
 * Lets the owner of an NTable handle its popup trigger, double click (default action) and row
 * selection.
 */
public interface ShowPopupInterface {

	public void popupAction(MouseEvent e);

	public void defaultPopupAction();

	public void tableRowSelect();
}
