package telnerex.cte.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Builds forms row by row in a GridBagLayout. Each addRow puts its components on the next free
 * row: an optional label in the first column and the components after it, the last one taking the
 * rest of the row. fillRemaining closes the form with a row that takes all remaining space.
 * A container that has another layout is switched to GridBagLayout on first use.
 */
public class LayoutUtils {

	private static final String MARGIN_PROPERTY = "LayoutUtils.margin";
	private static final String ROW_PROPERTY = "LayoutUtils.row";
	private static final Insets MARGIN = new Insets(2, 5, 2, 5);
	private static final Insets NO_MARGIN = new Insets(0, 0, 0, 0);

	/** Turns the gaps around each cell of the panel on (the default) or off. */
	public static void setMarginOn(JPanel panel, boolean on) {
		panel.putClientProperty(MARGIN_PROPERTY, Boolean.valueOf(on));
	}

	private static Insets insets(Container panel, int indent) {
		boolean on = true;
		if (panel instanceof JComponent) {
			Object margin = ((JComponent) panel).getClientProperty(MARGIN_PROPERTY);
			on = margin == null || Boolean.TRUE.equals(margin);
		}
		Insets base = on ? MARGIN : NO_MARGIN;
		return new Insets(base.top, base.left + indent, base.bottom, base.right);
	}

	private static GridBagLayout layout(Container panel) {
		if (!(panel.getLayout() instanceof GridBagLayout)) {
			panel.setLayout(new GridBagLayout());
		}
		return (GridBagLayout) panel.getLayout();
	}

	/**
	 * The first row below every component already in the panel. A panel that hands its layout and
	 * children to an inner panel (TogglePanel) keeps its own layout, so it counts its rows itself.
	 */
	private static int nextRow(Container panel) {
		if (!(panel.getLayout() instanceof GridBagLayout)) {
			panel.setLayout(new GridBagLayout());
		}
		if (!(panel.getLayout() instanceof GridBagLayout) && panel instanceof JComponent) {
			Integer row = (Integer) ((JComponent) panel).getClientProperty(ROW_PROPERTY);
			((JComponent) panel).putClientProperty(ROW_PROPERTY, row == null ? 1 : row + 1);
			return row == null ? 0 : row;
		}
		GridBagLayout layout = layout(panel);
		int row = 0;
		// a component placed relatively (GridbagHelper) goes on the row of the one before it,
		// unless that one ended its row
		boolean open = false;
		for (Component c : panel.getComponents()) {
			GridBagConstraints gc = layout.getConstraints(c);
			int height = gc.gridheight > 0 ? gc.gridheight : 1;
			if (gc.gridy >= 0) {
				row = Math.max(row, gc.gridy + height);
				open = false;
			} else {
				row = (open ? row - 1 : row) + height;
				open = gc.gridwidth != GridBagConstraints.REMAINDER;
			}
		}
		return row;
	}

	public static GridBagConstraints getConstraints(GridBagConstraints constraints, int x, int y, int width,
			int height, double weightx, double weighty, int anchor, int fill, Insets insets) {
		if (constraints == null) {
			constraints = new GridBagConstraints();
		}
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = width;
		constraints.gridheight = height;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		constraints.anchor = anchor;
		constraints.fill = fill;
		constraints.insets = insets;
		return constraints;
	}

	public static GridBagConstraints getConstraints(GridBagConstraints constraints, int x, int y, int width,
			int height, double weightx, double weighty, int anchor, int fill) {
		return getConstraints(constraints, x, y, width, height, weightx, weighty, anchor, fill, NO_MARGIN);
	}

	/**
	 * Adds one row: the label (may be null) in the first column, then the components; the last
	 * component takes the rest of the row. With fill the last component is stretched across it.
	 */
	public static void addRow(Container panel, JComponent label, JComponent[] comps, int anchor, boolean fill,
			int indent, int vgap) {
		int row = nextRow(panel);
		Insets in = insets(panel, indent);
		in.top += vgap;
		int col = 0;
		if (label != null) {
			panel.add(label, getConstraints(null, col++, row, 1, 1, 0, 0, anchor, GridBagConstraints.NONE, in));
			in = new Insets(in.top, insets(panel, 0).left, in.bottom, in.right);
		}
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] == null) {
				continue;
			}
			boolean last = i == comps.length - 1;
			panel.add(comps[i], getConstraints(null, col++, row, last ? GridBagConstraints.REMAINDER : 1, 1,
					last ? 1 : 0, 0, anchor, last && fill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE, in));
			in = insets(panel, 0);
			in.top += vgap;
		}
	}

	/** Adds the label and the component placed by anchor, vgap below the row above, indented by indent. */
	public static void addRow(Container panel, JComponent label, JComponent comp, int anchor, boolean fill,
			int vgap, int indent) {
		addRow(panel, label, new JComponent[] { comp }, anchor, fill, indent, vgap);
	}

	public static void addRowLeftAlign(Container panel, JComponent label, JComponent comp, int anchor, boolean fill,
			int vgap, int indent) {
		addRow(panel, label, comp, anchor, fill, vgap, indent);
	}

	public static void addRow(Container panel, JComponent label, JComponent comp, boolean fill) {
		addRow(panel, label, new JComponent[] { comp }, GridBagConstraints.WEST, fill, 0, 0);
	}

	public static void addRow(Container panel, JComponent label, JComponent comp) {
		addRow(panel, label, comp, true);
	}

	/** Adds the label and the component, both kept at their preferred size and placed by anchor. */
	public static void addRow(Container panel, JComponent label, JComponent comp, int anchor) {
		addRow(panel, label, new JComponent[] { comp }, anchor, false, 0, 0);
	}

	/** Adds the component; with fillVertical it also takes the height left over. */
	public static void addRow(Container panel, JComponent comp, boolean fill, boolean fillVertical) {
		addRow(panel, null, comp, fill);
		if (fillVertical) {
			GridBagLayout layout = layout(panel);
			GridBagConstraints gc = layout.getConstraints(comp);
			gc.weighty = 1;
			gc.fill = fill ? GridBagConstraints.BOTH : GridBagConstraints.VERTICAL;
			layout.setConstraints(comp, gc);
		}
	}

	public static void addRow(Container panel, JComponent comp, boolean fill) {
		addRow(panel, null, comp, fill);
	}

	public static void addRow(Container panel, JComponent comp) {
		addRow(panel, null, comp, true);
	}

	public static void addRow(Container panel, JComponent label, JComponent[] comps) {
		addRow(panel, label, comps, GridBagConstraints.WEST, false, 0, 0);
	}

	public static void addRow(Container panel, JComponent[] comps, boolean fill) {
		addRow(panel, null, comps, GridBagConstraints.WEST, fill, 0, 0);
	}

	/** Adds the components indented by indent pixels. */
	public static void addRow(Container panel, JComponent[] comps, int indent, boolean fill) {
		addRow(panel, null, comps, GridBagConstraints.WEST, fill, indent, 0);
	}

	/** Adds the component on a new row that takes all remaining width and height. */
	public static void fillRemaining(Container panel, Component comp) {
		panel.add(comp, getConstraints(null, 0, nextRow(panel), GridBagConstraints.REMAINDER,
				GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				insets(panel, 0)));
	}

	/** Adds an empty row that takes the remaining space, so the rows above keep their size. */
	public static void fillRemaining(Container panel) {
		JPanel filler = new JPanel();
		filler.setOpaque(false);
		fillRemaining(panel, filler);
	}
}
