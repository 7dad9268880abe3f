package telnerex.components;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

/**
 * This class implements the glasspane i.e. the thing on top of which all
 * windows and components are drawn and gets mouse events
 */
public final class GlassPane extends JComponent 
{
	/**
	 * Default constructor.
	 */
	public GlassPane() 
	{ 
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		enableInputMethods(true);
		// An empty mouse listener makes the pane consume mouse events, so components beneath it
		// get no clicks while it is visible.
		addMouseListener(new MouseAdapter() { });
	}

	/**
	 * Shows the wait cursor while visible and restores the default cursor when hidden.
	 */
	public void setVisible(boolean f) 
	{
		if (f) 
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		} 
		else 
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			repaint();           

		}

		super.setVisible(f);
	}
}
