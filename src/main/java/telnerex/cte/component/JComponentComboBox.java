package telnerex.cte.component;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * A combo box whose drop-down shows any component (e.g. a tree) instead of the item list.
 * Without a popup component it drops down its items as usual.
 */
public class JComponentComboBox extends JComboBox {

	private JComponent popupComponent;

	public JComponent getPopupComponent() {
		return popupComponent;
	}

	public void setPopupComponent(JComponent popupComponent) {
		this.popupComponent = popupComponent;
	}

	public void updateUI() {
		setUI(new BasicComboBoxUI() {
			protected ComboPopup createPopup() {
				return new ComponentPopup();
			}
		});
	}

	/** The drop-down: the popup component in place of the list, at least as wide as the combo. */
	private class ComponentPopup extends BasicComboPopup {

		ComponentPopup() {
			super(JComponentComboBox.this);
		}

		public void show() {
			if (popupComponent == null) {
				super.show();
				return;
			}
			if (getComponentCount() != 1 || getComponent(0) != popupComponent) {
				removeAll();
				add(popupComponent);
			}
			Dimension d = popupComponent.getPreferredSize();
			setPopupSize(Math.max(d.width, comboBox.getWidth()), d.height);
			show(comboBox, 0, comboBox.getHeight());
		}
	}
}
