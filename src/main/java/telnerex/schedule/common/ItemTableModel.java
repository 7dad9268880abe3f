package telnerex.schedule.common;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A read-only table over a list, one row per item, under fixed column headers. The list is read
 * as it is at each call, so its owner changes it and fires the change.
 */
public abstract class ItemTableModel<T> extends AbstractTableModel {
    private final List<T> rows;
    private final String[] columns;

    protected ItemTableModel(List<T> rows, String... columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int column) {
        return columns[column];
    }

    public Object getValueAt(int row, int column) {
        return getValueAt(rows.get(row), column);
    }

    /** The cell of the item's row in the column. */
    protected abstract Object getValueAt(T item, int column);
}
