package telnerex.cte.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * A panel whose components are enabled only while its toggle (a check box or radio button,
 * usually shown just above it) is selected and enabled.
 */
public class CheckBoxPanel extends JPanel {

	private final AbstractButton toggle;

	public CheckBoxPanel(AbstractButton toggle) {
		this.toggle = toggle;
		toggle.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				setState();
			}
		});
	}

	/** Enables the components if the toggle is selected and enabled, else disables them. */
	public void setState() {
		setState(this, toggle.isSelected() && toggle.isEnabled());
	}

	private static void setState(Container container, boolean enabled) {
		for (Component c : container.getComponents()) {
			if (c instanceof Container) {
				setState((Container) c, enabled);
			}
			c.setEnabled(enabled);
		}
	}

	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints, index);
		if (comp instanceof Container) {
			setState((Container) comp, toggle.isSelected() && toggle.isEnabled());
		}
		comp.setEnabled(toggle.isSelected() && toggle.isEnabled());
	}
}
