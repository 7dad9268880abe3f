package telnerex.cte.component;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * A flat tool bar button painted with a vertical gradient (darker while pressed).
 */
public class GradientButton extends JButton {

	public GradientButton(Action action) {
		super(action);
		setContentAreaFilled(false);
		setFocusPainted(false);
	}

	protected void paintComponent(Graphics g) {
		Color base = UIManager.getColor("Panel.background");
		if (base == null) {
			base = getBackground();
		}
		boolean pressed = getModel().isPressed();
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(0, 0, pressed ? base : Color.WHITE, 0, getHeight(),
				pressed ? base.darker() : base));
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.dispose();
		super.paintComponent(g);
	}
}
