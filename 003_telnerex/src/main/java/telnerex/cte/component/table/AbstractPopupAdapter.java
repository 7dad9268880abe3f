package telnerex.cte.component.table;

import java.awt.event.MouseEvent;

/**
 * ShowPopupInterface that does nothing; subclasses override what they handle.
 */
public abstract class AbstractPopupAdapter implements ShowPopupInterface {

	public void popupAction(MouseEvent e) {
	}

	public void defaultPopupAction() {
	}

	public void tableRowSelect() {
	}
}
