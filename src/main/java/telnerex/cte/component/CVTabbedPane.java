package telnerex.cte.component;

import telnerex.cte.util.EnumUtil;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * Tabbed pane whose tabs can be given as enum constants: the tab title is the constant's localised
 * text, and the constant is kept on the tab component (PropertyDialog.putEnumValue), so that the
 * selected tab can be told by its constant (for example to pick its help page).
 */
public class CVTabbedPane extends JTabbedPane {

	public void addTab(Enum tab, JComponent component) {
		PropertyDialog.putEnumValue(tab, component);
		addTab(EnumUtil.getI18n(tab), component);
	}

	public Component add(Enum tab, JComponent component) {
		addTab(tab, component);
		return component;
	}

	public void insertTab(Enum tab, Icon icon, JComponent component, String tip, int index) {
		PropertyDialog.putEnumValue(tab, component);
		insertTab(EnumUtil.getI18n(tab), icon, component, tip, index);
	}

	/** The constant of the selected tab; null when no tab is selected or it was added by title. */
	public Enum getEnumValueForSelectedTab() {
		Component selected = getSelectedComponent();
		return selected instanceof JComponent ? PropertyDialog.getEnumValue((JComponent) selected) : null;
	}
}
