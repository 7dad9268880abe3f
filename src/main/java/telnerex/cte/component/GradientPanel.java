package telnerex.cte.component;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A panel painted with a vertical gradient from a light to the normal panel colour, used for
 * title and tool bars.
 */
public class GradientPanel extends JPanel {

	public GradientPanel(LayoutManager layout) {
		super(layout);
	}

	protected void paintComponent(Graphics g) {
		Color base = getPanelBackground(this);
		paintGradient(g, this, getTopColor(base), base);
	}

	/** The colour at the top of the gradient, over the panel colour base at the bottom. */
	protected Color getTopColor(Color base) {
		return Color.WHITE;
	}

	/** The panel colour of the look and feel, else the background of c. */
	protected static Color getPanelBackground(Component c) {
		Color base = UIManager.getColor("Panel.background");
		return base != null ? base : c.getBackground();
	}

	/** Fills c with a vertical gradient from top to bottom. */
	protected static void paintGradient(Graphics g, Component c, Color top, Color bottom) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(0, 0, top, 0, c.getHeight(), bottom));
		g2.fillRect(0, 0, c.getWidth(), c.getHeight());
		g2.dispose();
	}
}
