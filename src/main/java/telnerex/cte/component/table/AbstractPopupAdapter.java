package telnerex.cte.component.table;

import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * ShowPopupInterface that shows a popup menu of getActions() where the mouse was pressed (null
 * entries become separators); the default action and row selection do nothing. Subclasses give
 * the actions and override what they handle.
 */
public abstract class AbstractPopupAdapter implements ShowPopupInterface {

	/** The actions of the popup menu; none by default. */
	protected Action[] getActions() {
		return null;
	}

	public void popupAction(MouseEvent e) {
		Action[] actions = getActions();
		if (actions == null || actions.length == 0) {
			return;
		}
		JPopupMenu menu = new JPopupMenu();
		for (Action action : actions) {
			if (action == null) {
				menu.addSeparator();
			} else {
				menu.add(action);
			}
		}
		menu.show(e.getComponent(), e.getX(), e.getY());
	}

	public void defaultPopupAction() {
	}

	public void tableRowSelect() {
	}
}
