/*
 * Stand-in for the JIDE grid's TreeExpandablePanel (commercial, not served): renders the first cell
 * of an expandable row: an expand or collapse mark, indented by the row's depth, and its text.
 */
package com.jidesoft.grid;

import com.jidesoft.converter.ObjectConverterManager;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class TreeExpandablePanel extends JPanel implements TableCellRenderer {
    static final int INDENT = 16;
    private final JLabel toggle = new JLabel();
    private final JLabel text = new JLabel();

    TreeExpandablePanel() {
        super(new BorderLayout(2, 0));
        add(toggle, BorderLayout.WEST);
        add(text, BorderLayout.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        Row r = table instanceof TreeTable ? ((TreeTable) table).getRowAt(row) : null;
        boolean expanded = r instanceof ExpandableRow && ((ExpandableRow) r).isExpanded();
        int depth = r instanceof DefaultGroupRow ? ((DefaultGroupRow) r).getNumberOfConditions() - 1 : 0;
        toggle.setIcon(UIManager.getIcon(expanded ? "Tree.expandedIcon" : "Tree.collapsedIcon"));
        setBorder(BorderFactory.createEmptyBorder(0, 2 + depth * INDENT, 0, 0));
        text.setText(value instanceof DefaultGroupRow ? ObjectConverterManager.toString(value) : String.valueOf(value));
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        text.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return this;
    }
}
