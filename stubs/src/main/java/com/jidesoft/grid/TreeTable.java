/*
 * Stand-in for the JIDE grid's TreeTable (commercial, not served): a SortableTable over a tree
 * table model (found in its model chain). Expandable rows show an expand mark in the first column;
 * a click on the mark or a double click on the row expands or collapses it.
 */
package com.jidesoft.grid;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TreeTable extends SortableTable {
    private final TreeExpandablePanel expandableRenderer = new TreeExpandablePanel();
    private boolean showTreeLines = true;

    protected TreeTable(TableModel model, TableColumnModel columnModel) {
        super(model, columnModel);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                int col = columnAtPoint(e.getPoint());
                Row r = getRowAt(row);
                if (!(r instanceof ExpandableRow) || col < 0) {
                    return;
                }
                Rectangle cell = getCellRect(row, col, false);
                int depth = r instanceof DefaultGroupRow ? ((DefaultGroupRow) r).getNumberOfConditions() - 1 : 0;
                boolean onMark = convertColumnIndexToModel(col) == 0
                        && e.getX() - cell.x < 2 + depth * TreeExpandablePanel.INDENT + 18;
                if ((onMark && e.getClickCount() == 1) || e.getClickCount() == 2) {
                    ITreeTableModel tree = getTreeTableModel();
                    if (tree != null) {
                        tree.setExpanded((ExpandableRow) r, !((ExpandableRow) r).isExpanded());
                    }
                }
            }
        });
    }

    /** The first tree table model in the model chain, or null. */
    private ITreeTableModel getTreeTableModel() {
        TableModel m = getModel();
        while (m != null && !(m instanceof ITreeTableModel)) {
            m = m instanceof TableModelWrapper ? ((TableModelWrapper) m).getActualModel() : null;
        }
        return (ITreeTableModel) m;
    }

    /** The row object shown at the table row, or null. */
    public Row getRowAt(int row) {
        TableModel m = getModel();
        while (m != null && !(m instanceof ITreeTableModel) && row >= 0) {
            if (!(m instanceof TableModelWrapper)) {
                return null;
            }
            row = ((TableModelWrapper) m).getActualRowAt(row);
            m = ((TableModelWrapper) m).getActualModel();
        }
        return m == null || row < 0 ? null : ((ITreeTableModel) m).getRowAt(row);
    }

    /** The row of the innermost model shown at the table row, or -1 for a group row. */
    public int getActualRowAt(int row) {
        return TableModelWrapperUtils.getActualRowAt(getModel(), row);
    }

    /** Selects the table row that shows the row object. */
    public void setSelectedRow(Object row) {
        for (int i = 0; i < getRowCount(); i++) {
            if (getRowAt(i) == row) {
                setRowSelectionInterval(i, i);
                scrollRectToVisible(getCellRect(i, 0, true));
                return;
            }
        }
    }

    public TableCellRenderer getCellRenderer(int row, int column) {
        if (convertColumnIndexToModel(column) == 0 && getRowAt(row) instanceof ExpandableRow) {
            return expandableRenderer;
        }
        return super.getCellRenderer(row, column);
    }

    /** Tree lines are not drawn by this stand-in; the expand marks show the levels. */
    public void setShowTreeLines(boolean show) {
        this.showTreeLines = show;
    }
}
