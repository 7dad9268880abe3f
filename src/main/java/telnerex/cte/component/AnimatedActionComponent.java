package telnerex.cte.component;

import telnerex.cte.util.Application;

import java.awt.Cursor;

import javax.swing.JFrame;

/**
 * Shows the application as busy while actions run: showAnimated and removeAnimated are called in
 * pairs (they may nest), and the application frame shows the wait cursor until the last one ends.
 */
public class AnimatedActionComponent {

	private static final AnimatedActionComponent instance = new AnimatedActionComponent();

	private int running = 0;

	public static AnimatedActionComponent getInstance() {
		return instance;
	}

	public synchronized void showAnimated() {
		running++;
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public synchronized void removeAnimated() {
		if (running > 0) {
			running--;
		}
		if (running == 0) {
			setCursor(Cursor.getDefaultCursor());
		}
	}

	private static void setCursor(Cursor cursor) {
		JFrame frame = Application.instance().getApplicationFrame();
		if (frame != null) {
			frame.setCursor(cursor);
		}
	}
}
