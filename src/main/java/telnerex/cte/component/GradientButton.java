package telnerex.cte.component;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Action;
import javax.swing.JButton;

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
		Color base = GradientPanel.getPanelBackground(this);
		boolean pressed = getModel().isPressed();
		GradientPanel.paintGradient(g, this, pressed ? base : Color.WHITE, pressed ? base.darker() : base);
		super.paintComponent(g);
	}
}
