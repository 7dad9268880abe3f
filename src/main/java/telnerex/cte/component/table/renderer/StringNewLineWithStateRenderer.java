/*
 * Shows StringNewLineWithState cells as HTML, one line per text line, in red when marked; other
 * values keep the default rendering.
 */
package telnerex.cte.component.table.renderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a StringNewLineWithState with its lines one below the other, in red when marked.
 */
public class StringNewLineWithStateRenderer extends DefaultTableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (value instanceof StringNewLineWithState) {
			StringNewLineWithState v = (StringNewLineWithState) value;
			// & is escaped first so the &lt; added next isn't escaped again; for example "a<b\nc"
			// becomes "a&lt;b<br>c".
			String html = v.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>");
			setText("<html>" + html + "</html>");
			// Selected cells keep the selection colour set by the super call.
			if (!isSelected) {
				setForeground(v.isMarked() ? Color.RED : table.getForeground());
			}
		}
		return this;
	}
}
