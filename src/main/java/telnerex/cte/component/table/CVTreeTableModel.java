package telnerex.cte.component.table;

import com.jidesoft.grid.TreeTableModel;

import java.util.List;

/**
 * columnNames fixes the column count and columnClass is indexed by the same column, so columnClass
 * needs at least as many entries.
 */
public class CVTreeTableModel extends TreeTableModel {

    public String[] columnNames = null;

    Class[] columnClass = null;

    /**
     * Instantiates a new jide tree table model.
     * 
     */

    public CVTreeTableModel(String[] columnNames, Class[] columnClass) {
        super();
        this.columnClass = columnClass;
        this.columnNames = columnNames;

    }

    /**
     * Instantiates a new jide tree table model.
     * 
     * @param data
     *            the rows
     */

    public CVTreeTableModel(List data, String[] columnNames, Class[] columnClass) {
        super(data);
        this.columnClass = columnClass;
        this.columnNames = columnNames;
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */

    @Override
    public Class getColumnClass(int columnIndex) {
        return columnClass[columnIndex];
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.table.TableModel#getColumnCount()
     */

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.table.TableModel#getColumnName(int)
     */

    @Override
    public String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }

    /**
     * Gets the column type: 1 for the first column, which holds the tree, 0
     * for the others.
     */

    public int getColumnType(int columnIndex) {
        return columnIndex < 1 ? 1 : 0;
    }

    /**
     * Gets the index position of the specified column name.
     * 
     * @param columnName
     *            the column name
     * @return the column index
     */

    public int getColumnIndex(String columnName) {
        // Names are compared exactly with equals. The result is -1 when no column has that name.
        for (int i = 0; i < getColumnCount(); i++) {
            if (getColumnName(i).equals(columnName))
                return i;
        }
        return -1;
    }

    /**
     * Only columns whose class is TreeTableModel are editable.
     */

    public boolean isCellEditable(Object node, int columnIndex) {
        return getColumnClass(columnIndex) == TreeTableModel.class;

    }

    /**
     * Dispose the tree table model
     */

    public synchronized void dispose() {
        // After dispose both arrays are null, so the model must not be asked for column names,
        // classes or counts afterwards.
        columnNames = null;
        columnClass = null;
    }

}
