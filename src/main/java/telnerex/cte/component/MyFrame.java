package telnerex.cte.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;

/**
 * A top-level window of the console besides the main frame. Every open MyFrame is listed in
 * frames, so that look-and-feel changes can be applied to all windows; dispose takes it off.
 */
public class MyFrame extends JFrame {

	/** The MyFrame windows that are open, in the order they were created. */
	public static final List<JFrame> frames = new CopyOnWriteArrayList<JFrame>();

	public MyFrame(String title) {
		super(title);
		frames.add(this);
	}

	public MyFrame() {
		this("");
	}

	public void dispose() {
		frames.remove(this);
		super.dispose();
	}
}
