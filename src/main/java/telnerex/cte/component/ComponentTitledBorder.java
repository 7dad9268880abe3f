package telnerex.cte.component;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Area;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * A titled border whose title is a component (e.g. a check box) placed at the top left: the
 * border line runs through the middle of the component and leaves a gap for it.
 */
public class ComponentTitledBorder implements Border {

	private static final int OFFSET = 5;

	private final Border border;
	private final JComponent comp;

	public ComponentTitledBorder(Border border, JComponent comp) {
		this.border = border != null ? border : BorderFactory.createEtchedBorder();
		this.comp = comp;
	}

	public ComponentTitledBorder(JComponent comp) {
		this(null, comp);
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Dimension d = comp.getPreferredSize();
		int top = y + d.height / 2;
		Area clip = new Area(new Rectangle(x, y, width, height));
		clip.subtract(new Area(new Rectangle(x + OFFSET, y, d.width, d.height)));
		Graphics2D g2 = (Graphics2D) g.create();
		g2.clip(clip);
		border.paintBorder(c, g2, x, top, width, height - (top - y));
		g2.dispose();
	}

	public Insets getBorderInsets(Component c) {
		Insets insets = border.getBorderInsets(c);
		return new Insets(Math.max(insets.top, comp.getPreferredSize().height), insets.left, insets.bottom,
				insets.right);
	}

	public boolean isBorderOpaque() {
		return false;
	}
}
