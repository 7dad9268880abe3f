package telnerex.cte.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A summary panel of items a user can act on (shown as tiles by default). When its document is
 * activated, the first component that can take the focus gets it.
 */
public class ControlPanel extends JPanel {

	/** The view setting that shows the items as tiles. */
	public static final String VIEW_TILES = "tiles";

	public ControlPanel() {
	}

	public ControlPanel(LayoutManager layout) {
		super(layout);
	}

	/** The first visible, enabled, focusable component inside, depth first; null if there is none. */
	public JComponent getFirstFocusableComponent() {
		return findFocusable(this);
	}

	private static JComponent findFocusable(Container container) {
		for (Component c : container.getComponents()) {
			if (c instanceof JComponent && c.isVisible() && c.isEnabled() && c.isFocusable()
					&& ((JComponent) c).getComponentCount() == 0) {
				return (JComponent) c;
			}
			if (c instanceof Container && c.isVisible()) {
				JComponent found = findFocusable((Container) c);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
