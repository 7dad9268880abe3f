package telnerex.cte.component.calender;

import java.awt.Color;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;

import telnerex.cte.component.GradientPanel;

/**
 * The navigation bar of a calendar view: a panel painted like a tool bar (a light vertical
 * gradient with a line below).
 */
public class ToolbarPanel extends GradientPanel {

	public ToolbarPanel(LayoutManager layout) {
		super(layout);
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
	}

	protected Color getTopColor(Color base) {
		return base.brighter();
	}
}
