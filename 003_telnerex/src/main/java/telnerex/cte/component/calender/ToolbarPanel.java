package telnerex.cte.component.calender;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * The navigation bar of a calendar view: a panel painted like a tool bar (a light vertical
 * gradient with a line below).
 */
public class ToolbarPanel extends JPanel {

	public ToolbarPanel(LayoutManager layout) {
		super(layout);
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
	}

	protected void paintComponent(Graphics g) {
		Color base = UIManager.getColor("Panel.background");
		if (base == null) {
			base = getBackground();
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(0, 0, base.brighter(), 0, getHeight(), base));
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.dispose();
	}
}
