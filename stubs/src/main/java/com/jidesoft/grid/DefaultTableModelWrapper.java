/*
 * Stand-in for the JIDE grid's DefaultTableModelWrapper (commercial, not served): shows the rows of
 * an actual model through a row index map (all rows in order while there is none). It follows the
 * actual model's changes: subclasses recompute the map in refresh(), which also tells the listeners.
 */
package com.jidesoft.grid;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class DefaultTableModelWrapper extends AbstractTableModel implements TableModelWrapper {
    private final TableModel actualModel;
    /** View row to actual row, or null for all rows in order. */
    protected int[] rowMap;

    private final TableModelListener follower = new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
            refresh();
            if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
                fireTableStructureChanged();
            }
        }
    };

    public DefaultTableModelWrapper(TableModel actualModel) {
        this.actualModel = actualModel;
        actualModel.addTableModelListener(follower);
    }

    public TableModel getActualModel() {
        return actualModel;
    }

    /** Recomputes the row map from the actual model (this wrapper shows every row) and tells the listeners. */
    public void refresh() {
        rowMap = null;
        fireTableDataChanged();
    }

    public int getActualRowAt(int row) {
        if (rowMap == null) {
            return row;
        }
        return row >= 0 && row < rowMap.length ? rowMap[row] : -1;
    }

    public int getRowCount() {
        return rowMap == null ? actualModel.getRowCount() : rowMap.length;
    }

    public int getColumnCount() {
        return actualModel.getColumnCount();
    }

    public String getColumnName(int column) {
        return actualModel.getColumnName(column);
    }

    public Class<?> getColumnClass(int column) {
        return actualModel.getColumnClass(column);
    }

    public Object getValueAt(int row, int column) {
        int actual = getActualRowAt(row);
        return actual < 0 ? null : actualModel.getValueAt(actual, column);
    }

    public boolean isCellEditable(int row, int column) {
        int actual = getActualRowAt(row);
        return actual >= 0 && actualModel.isCellEditable(actual, column);
    }

    public void setValueAt(Object value, int row, int column) {
        int actual = getActualRowAt(row);
        if (actual >= 0) {
            actualModel.setValueAt(value, actual, column);
        }
    }
}
