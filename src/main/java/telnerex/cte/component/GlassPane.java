package telnerex.cte.component;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

/**
 * Glass pane of the framework dialogs: while visible it shows the wait cursor and takes all mouse
 * events, so the dialog beneath is busy. The same as telnerex.components.GlassPane, which is final
 * and so cannot be shared by inheritance.
 */
public class GlassPane extends JComponent {

	public GlassPane() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		addMouseListener(new MouseAdapter() { });
	}

	public void setVisible(boolean visible) {
		setCursor(Cursor.getPredefinedCursor(visible ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
		if (!visible) {
			repaint();
		}
		super.setVisible(visible);
	}
}
