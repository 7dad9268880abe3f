/*
 * Renders any cell value as underlined HTML text, blue unless selected, on top of the default
 * renderer's setup.
 */
package telnerex.cte.component.table.renderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the cell value as a link (blue, underlined); reports print such cells as plain text.
 */
public class TableCellRendererWithHyperlink extends DefaultTableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// A null value keeps the empty text from the super call, but it is still coloured blue.
		if (value != null) {
			setText("<html><u>" + escapeHtml(value.toString()) + "</u></html>");
		}
		if (!isSelected) {
			setForeground(Color.BLUE);
		}
		return this;
	}

	/**
	 * & goes first so the entities added after it aren't escaped twice.
	 */
	private static String escapeHtml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
