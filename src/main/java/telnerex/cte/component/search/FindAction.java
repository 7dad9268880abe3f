package telnerex.cte.component.search;

import telnerex.cte.CteStringBank;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Find in a component by keyboard: Ctrl+F asks for the text and finds its first match, F3 finds
 * the next and Shift+F3 the previous one. The text searched for is kept on the component.
 */
public abstract class FindAction extends AbstractAction {

	private static final String TEXT = "FindAction.text";

	private final boolean forward;

	protected FindAction(boolean forward) {
		super(forward ? "FindNext" : "FindPrevious");
		this.forward = forward;
	}

	/**
	 * Binds the actions to the component: forward actions to F3 (and, after asking, to Ctrl+F),
	 * backward ones to Shift+F3.
	 */
	public static void install(final JComponent comp, Action[] actions) {
		Action first = null;
		for (Action action : actions) {
			boolean fwd = !(action instanceof FindAction) || ((FindAction) action).forward;
			KeyStroke key = fwd ? KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)
					: KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_DOWN_MASK);
			comp.getInputMap(JComponent.WHEN_FOCUSED).put(key, action);
			comp.getActionMap().put(action, action);
			if (fwd && first == null) {
				first = action;
			}
		}
		if (first == null) {
			return;
		}
		final Action next = first;
		Action ask = new AbstractAction("Find") {
			public void actionPerformed(ActionEvent e) {
				if (askText(comp) != null) {
					next.actionPerformed(e);
				}
			}
		};
		comp.getInputMap(JComponent.WHEN_FOCUSED).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), ask);
		comp.getActionMap().put(ask, ask);
	}

	private static String askText(JComponent comp) {
		String text = JOptionPane.showInputDialog(comp, CteStringBank.Find.getI18n(), comp.getClientProperty(TEXT));
		if (text != null && text.length() > 0) {
			comp.putClientProperty(TEXT, text);
			return text;
		}
		return null;
	}

	public void actionPerformed(ActionEvent e) {
		if (!(e.getSource() instanceof JComponent)) {
			return;
		}
		JComponent comp = (JComponent) e.getSource();
		String text = (String) comp.getClientProperty(TEXT);
		if (text == null) {
			text = askText(comp);
		}
		if (text != null && !find(comp, text.toLowerCase(), forward)) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/** Selects the next (or previous) match of the lower-case text; false when there is none. */
	protected abstract boolean find(JComponent comp, String text, boolean forward);
}
