/*
 * Holds rows of values under fixed column names for a Swing table, appending rows one at a time
 * and notifying listeners of each insertion.
 */
package telnerex.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A table of named values (a drive's odometer): one row per property, its name and its value.
 */
public class MyAbstractTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    private final String[] columns;
    private final List<Object[]> rows = new ArrayList<Object[]>();

    public MyAbstractTableModel(String[] columns) {
        this.columns = columns;
    }

    public void addRow(Object[] row) {
        rows.add(row);
        // Reports only the new last index; after the fourth row is added it fires rows 3 to 3.
        fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columns.length;
    }

    public String getColumnName(int column) {
        return columns[column];
    }

    public Object getValueAt(int row, int column) {
        Object[] values = rows.get(row);
        // A row may be shorter than the column list; its missing cells read as null instead of
        // throwing.
        return column < values.length ? values[column] : null;
    }
}
