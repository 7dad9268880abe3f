/*
 * Paints a base icon and then an overlay on top of it, placed inside a box as large as the bigger
 * of the two in each dimension. Either icon may be null; a null overlay leaves only the base.
 */
package telnerex.cte.component;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * An icon with a second, smaller icon drawn over it at a corner or side (a SwingConstants
 * position such as NORTH_EAST or SOUTH_EAST; CENTER in the middle).
 */
public class CompoundIcon implements Icon {

	private final Icon base;
	private final Icon overlay;
	private final int position;

	public CompoundIcon(Icon base, Icon overlay, int position) {
		this.base = base;
		this.overlay = overlay;
		this.position = position;
	}

	/**
	 * The size is the larger of the two icons, with null counting as zero, so the overlay always
	 * fits and the free space computed in paintIcon is never negative.
	 */
	public int getIconWidth() {
		return Math.max(width(base), width(overlay));
	}

	public int getIconHeight() {
		return Math.max(height(base), height(overlay));
	}

	private static int width(Icon icon) {
		return icon == null ? 0 : icon.getIconWidth();
	}

	private static int height(Icon icon) {
		return icon == null ? 0 : icon.getIconHeight();
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (base != null) {
			base.paintIcon(c, g, x, y);
		}
		if (overlay == null) {
			return;
		}
		int freeX = getIconWidth() - overlay.getIconWidth();
		int freeY = getIconHeight() - overlay.getIconHeight();
		int dx = freeX / 2;
		int dy = freeY / 2;
		// The overlay is centred by default, which covers CENTER and any unknown value. For
		// example, a 16x16 base with an 8x8 overlay at SOUTH_EAST gives freeX = freeY = 8, so the
		// overlay is painted at (x+8, y+8).
		switch (position) {
		case SwingConstants.NORTH_WEST: dx = 0; dy = 0; break;
		case SwingConstants.NORTH: dy = 0; break;
		case SwingConstants.NORTH_EAST: dx = freeX; dy = 0; break;
		case SwingConstants.EAST: dx = freeX; break;
		case SwingConstants.SOUTH_EAST: dx = freeX; dy = freeY; break;
		case SwingConstants.SOUTH: dy = freeY; break;
		case SwingConstants.SOUTH_WEST: dx = 0; dy = freeY; break;
		case SwingConstants.WEST: dx = 0; break;
		default: break;
		}
		overlay.paintIcon(c, g, x + dx, y + dy);
	}
}
