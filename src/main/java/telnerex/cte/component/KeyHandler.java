package telnerex.cte.component;

import java.awt.event.KeyEvent;

/**
 * A container that handles the key events of its components itself (the focus manager hands
 * them on).
 */
public interface KeyHandler {

	public void handleKeyEvent(KeyEvent e);
}
