/*
 * Stand-in for the JIDE grid's TreeTableModel (commercial, not served): a table model over a list
 * of top-level rows; the children of each expanded row are shown under it. Subclasses give the
 * columns.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public abstract class TreeTableModel<T> extends AbstractTableModel implements ITreeTableModel {
    private final List<T> rows;
    private final List<Row> visible = new ArrayList<Row>();

    public TreeTableModel() {
        this(new ArrayList<T>());
    }

    public TreeTableModel(List<T> rows) {
        this.rows = rows;
        flatten();
    }

    /** The top-level rows. */
    public List<T> getRows() {
        return rows;
    }

    private void flatten() {
        visible.clear();
        addVisible(rows);
    }

    private void addVisible(List<?> list) {
        for (Object row : list) {
            if (row instanceof Row) {
                visible.add((Row) row);
                if (row instanceof ExpandableRow && ((ExpandableRow) row).isExpanded()) {
                    addVisible(((ExpandableRow) row).getChildren());
                }
            }
        }
    }

    public int getRowCount() {
        return visible.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        Row row = getRowAt(rowIndex);
        return row == null ? null : row.getValueAt(columnIndex);
    }

    public Row getRowAt(int rowIndex) {
        return rowIndex >= 0 && rowIndex < getRowCount() ? visible.get(rowIndex) : null;
    }

    public int getRowIndex(Row row) {
        return visible.indexOf(row);
    }

    public void setExpanded(ExpandableRow row, boolean expanded) {
        row.setExpanded(expanded);
        fireTableDataChanged();
    }

    /** Every change event first brings the shown rows up to date with the list of rows. */
    public void fireTableChanged(TableModelEvent e) {
        flatten();
        super.fireTableChanged(e);
    }
}
