/*
 * Exposes a JTable as a read-only TableModel by forwarding names, counts and values to the table
 * itself, so callers see columns and rows in the table's view order rather than in its underlying
 * model's order.
 */
package telnerex.cte.component.table;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class TableValueModel extends AbstractTableModel
{
    private JTable source;
    
    public TableValueModel( JTable source )
    {
        this.source = source;
    }

    public String getColumnName( int column )
    {
        return source.getColumnName( column );
    }

    public int getColumnCount()
    {
        return source.getColumnCount();
    }

    public int getRowCount()
    {
        return source.getRowCount();
    }

    public Object getValueAt( int row, int column )
    {
        return source.getValueAt( row, column );
    }
}
