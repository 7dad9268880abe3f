package telnerex.cte.component.tooolbar;

import com.jidesoft.action.CommandBar;

import telnerex.i18n.CVResourceBundle;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * A tool bar whose buttons the user can show or hide (displayDialog). Which buttons are shown is
 * kept in prefs, by button name, and saved with the user preferences.
 */
public class CustomizedToolbar extends CommandBar {

	/** The shown/hidden setting of each button name ("true"/"false"); buttons not listed are shown. */
	public static final Preferences prefs = new Preferences();

	public static class Preferences {

		private final Map<String, String> map = new HashMap<String, String>();

		public synchronized Map<String, String> getMap() {
			return new HashMap<String, String>(map);
		}

		public synchronized void setMap(Map<String, String> newMap) {
			map.clear();
			if (newMap != null) {
				map.putAll(newMap);
			}
		}

		synchronized boolean isShown(String name) {
			return !"false".equals(map.get(name));
		}

		synchronized void setShown(String name, boolean shown) {
			map.put(name, String.valueOf(shown));
		}
	}

	public CustomizedToolbar(String key) {
		super(key);
	}

	private static String nameOf(AbstractButton button) {
		Action action = button.getAction();
		Object name = action == null ? null : action.getValue(Action.NAME);
		if (name == null) {
			name = button.getToolTipText() != null ? button.getToolTipText() : button.getText();
		}
		return String.valueOf(name);
	}

	private List<AbstractButton> getButtons() {
		List<AbstractButton> buttons = new ArrayList<AbstractButton>();
		for (Component c : getComponents()) {
			if (c instanceof AbstractButton) {
				buttons.add((AbstractButton) c);
			}
		}
		return buttons;
	}

	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints, index);
		if (comp instanceof AbstractButton) {
			comp.setVisible(prefs.isShown(nameOf((AbstractButton) comp)));
		}
	}

	/** Shows the buttons as prefs say and repaints the bar in the current look and feel. */
	public void updateContents() {
		for (AbstractButton button : getButtons()) {
			button.setVisible(prefs.isShown(nameOf(button)));
		}
		SwingUtilities.updateComponentTreeUI(this);
		revalidate();
		repaint();
	}

	/** Lets the user choose the buttons shown, in a dialog of the given width. */
	public void displayDialog(int width) {
		List<AbstractButton> buttons = getButtons();
		JPanel panel = new JPanel(new GridLayout(0, 1));
		List<JCheckBox> boxes = new ArrayList<JCheckBox>();
		for (AbstractButton button : buttons) {
			JCheckBox box = new JCheckBox(nameOf(button), prefs.isShown(nameOf(button)));
			boxes.add(box);
			panel.add(box);
		}
		JScrollPane scroll = new JScrollPane(panel);
		scroll.setPreferredSize(new java.awt.Dimension(width, Math.min(300, panel.getPreferredSize().height + 10)));
		int answer = JOptionPane.showConfirmDialog(SwingUtilities.getWindowAncestor(this), scroll,
				CVResourceBundle.getStringBank("MenuS", "Customize"), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE);
		if (answer == JOptionPane.OK_OPTION) {
			for (int i = 0; i < buttons.size(); i++) {
				prefs.setShown(nameOf(buttons.get(i)), boxes.get(i).isSelected());
			}
			updateContents();
		}
	}
}
