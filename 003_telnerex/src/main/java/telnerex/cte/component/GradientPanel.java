package telnerex.cte.component;

import java.awt.Color;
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
		Color base = UIManager.getColor("Panel.background");
		if (base == null) {
			base = getBackground();
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(0, 0, Color.WHITE, 0, getHeight(), base));
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.dispose();
	}
}
