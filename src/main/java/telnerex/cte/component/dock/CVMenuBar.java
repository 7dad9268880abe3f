package telnerex.cte.component.dock;

import com.jidesoft.action.CommandMenuBar;

import telnerex.cte.component.CVFrame;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The main menu bar of the dockable frame: a command menu bar docked by the frame's
 * DockableBarManager, with a helper to create its menu items.
 */
public class CVMenuBar extends CommandMenuBar {

	public CVMenuBar() {
		super(CVFrame.MENU_BAR);
	}

	/**
	 * A menu with the given text, for the caller to fill and add to this bar.
	 */
	protected JMenu createMenu(String text) {
		return new JMenu(text);
	}

	/**
	 * A menu item whose text is also its action command, with the accelerator (may be null) and
	 * the listener (may be null).
	 */
	public static JMenuItem createSubManu(String text, KeyStroke keyStroke, ActionListener listener) {
		JMenuItem item = new JMenuItem(text);
		item.setActionCommand(text);
		if (keyStroke != null) {
			item.setAccelerator(keyStroke);
		}
		if (listener != null) {
			item.addActionListener(listener);
		}
		return item;
	}
}
