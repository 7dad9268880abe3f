package telnerex.cte.component;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * An icon that draws a text turned on its side, for vertical buttons and headers. ROTATE_LEFT
 * reads from bottom to top, ROTATE_RIGHT from top to bottom; ROTATE_NONE draws it level. The
 * text is drawn in the font and colour of the component.
 */
public class VTextIcon implements Icon {

	public static final int ROTATE_NONE = 1;
	public static final int ROTATE_LEFT = 2;
	public static final int ROTATE_RIGHT = 4;

	private final Component component;
	private final String text;
	private final int rotation;

	public VTextIcon(Component component, String text, int rotation) {
		this.component = component;
		this.text = text == null ? "" : text;
		this.rotation = rotation;
	}

	private FontMetrics metrics() {
		return component.getFontMetrics(component.getFont());
	}

	private int textWidth() {
		return metrics().stringWidth(text) + 4;
	}

	private int textHeight() {
		return metrics().getHeight();
	}

	public int getIconWidth() {
		return rotation == ROTATE_NONE ? textWidth() : textHeight();
	}

	public int getIconHeight() {
		return rotation == ROTATE_NONE ? textHeight() : textWidth();
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(component.getFont());
		g2.setColor(component.isEnabled() ? component.getForeground() : java.awt.Color.GRAY);
		int ascent = metrics().getAscent();
		if (rotation == ROTATE_LEFT) {
			g2.translate(x + ascent, y + getIconHeight() - 2);
			g2.rotate(-Math.PI / 2);
			g2.drawString(text, 0, 0);
		} else if (rotation == ROTATE_RIGHT) {
			g2.translate(x + textHeight() - ascent, y + 2);
			g2.rotate(Math.PI / 2);
			g2.drawString(text, 0, 0);
		} else {
			g2.drawString(text, x + 2, y + ascent);
		}
		g2.dispose();
	}
}
