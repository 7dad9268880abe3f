/*
 * Stacks a container's visible components in one column, recomputed from the container's children
 * on every call, so the add and remove hooks keep no state. preferredLayoutSize and
 * minimumLayoutSize share one measuring pass. layoutContainer first sums the preferred heights to
 * find the spare space, then sets each component's bounds. Both passes hold the tree lock so the
 * child list stays fixed meanwhile.
 */
package telnerex.cte.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the visible components out top to bottom, each at its preferred height, separated by vgap
 * and kept hgap from the sides. With hfill each takes the full width; with vfill the last one
 * takes the height that is left. align places the column at the TOP, MIDDLE or BOTTOM.
 */
public class VerticalFlowLayout implements LayoutManager {

	public static final int TOP = 0;
	public static final int MIDDLE = 1;
	public static final int BOTTOM = 2;

	private int align;
	private int hgap;
	private int vgap;
	private boolean hfill;
	private boolean vfill;

	public VerticalFlowLayout() {
		this(TOP, 5, 5, true, false);
	}

	public VerticalFlowLayout(int align, int hgap, int vgap, boolean hfill, boolean vfill) {
		this.align = align;
		this.hgap = hgap;
		this.vgap = vgap;
		this.hfill = hfill;
		this.vfill = vfill;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	private Dimension layoutSize(Container target, boolean preferred) {
		synchronized (target.getTreeLock()) {
			Dimension dim = new Dimension(0, 0);
			boolean first = true;
			for (Component c : target.getComponents()) {
				if (!c.isVisible()) {
					continue;
				}
				Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
				dim.width = Math.max(dim.width, d.width);
				// The first visible component adds no gap: heights 20 and 30 with vgap 5 give 55,
				// then 2*vgap and the insets are added below.
				dim.height += d.height + (first ? 0 : vgap);
				first = false;
			}
			Insets insets = target.getInsets();
			dim.width += insets.left + insets.right + hgap * 2;
			dim.height += insets.top + insets.bottom + vgap * 2;
			return dim;
		}
	}

	public Dimension preferredLayoutSize(Container target) {
		return layoutSize(target, true);
	}

	public Dimension minimumLayoutSize(Container target) {
		return layoutSize(target, false);
	}

	public void layoutContainer(Container target) {
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			int width = target.getWidth() - insets.left - insets.right - hgap * 2;
			int maxHeight = target.getHeight() - insets.top - insets.bottom - vgap * 2;
			Component[] comps = target.getComponents();
			int used = 0;
			Component last = null;
			for (Component c : comps) {
				if (c.isVisible()) {
					// After this loop, last is the last visible component, the one vfill
					// stretches.
					used += c.getPreferredSize().height + (last == null ? 0 : vgap);
					last = c;
				}
			}
			int y = insets.top + vgap;
			if (!vfill) {
				if (align == MIDDLE) {
					// With maxHeight 100 and used 40 the column starts 30 lower. When used exceeds
					// maxHeight, the zero floor keeps the column starting at the top.
					y += Math.max(0, (maxHeight - used) / 2);
				} else if (align == BOTTOM) {
					y += Math.max(0, maxHeight - used);
				}
			}
			for (Component c : comps) {
				if (!c.isVisible()) {
					continue;
				}
				Dimension d = c.getPreferredSize();
				int w = hfill ? width : Math.min(d.width, width);
				int h = d.height;
				if (vfill && c == last) {
					// The sum is the bottom edge of the usable area; the last component reaches it
					// but never shrinks below its preferred height.
					h = Math.max(h, insets.top + vgap + maxHeight - y);
				}
				c.setBounds(insets.left + hgap, y, w, h);
				y += h + vgap;
			}
		}
	}
}
