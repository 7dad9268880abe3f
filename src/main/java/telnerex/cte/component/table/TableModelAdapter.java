/*
 * Wraps another TableModel and passes reads, writes and column metadata straight through to it. It
 * re-fires every change event of the model given at construction to its own listeners. setModel
 * can swap the delegate, but the event listener stays on the first model until clearup removes it.
 */
package telnerex.cte.component.table;

import telnerex.cte.util.Logger;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/*
 *  Some of the methods to just delegate to underlying model
 */
public class TableModelAdapter extends AbstractTableModel implements
        TableModelListener
{
    protected TableModel model;

    private TableModel listenedModel;

    public TableModelAdapter(TableModel inModel)
    {
        setModel(inModel);
        inModel.addTableModelListener(this);
        listenedModel = inModel;
    }
    
    public void cleanModelRef() {
        Logger.write(Logger.INFO, this.getClass().toString(), "cleanRootNodeRef  tablemap.", null);
        model = null;
    }

    /**
     * Unregisters from the listened model and clears that reference first, so a second call skips
     * the removal, then drops the delegate.
     */
    public void clearup() {
        if (listenedModel != null) {
            listenedModel.removeTableModelListener(this);
            listenedModel = null;
        }
        cleanModelRef();
        model = null;
    }
    
    public void setModel(TableModel inModel)
    {
        cleanModelRef();
        model = inModel;
    }

    public TableModel getModel()
    {
        return model;
    }

    public void setValueAt(Object aValue, int row, int column)
    {
        model.setValueAt(aValue, row, column);
    }

    public Object getValueAt(int row, int column)
    {
        return model.getValueAt(row, column);
    }

    /**
     * A null delegate gives 0 rows here and 0 columns below, so views see an empty table after
     * clearup.
     */
    public int getRowCount()
    {
        if(model != null)
        return model.getRowCount();
        else return 0;
    }

    public int getColumnCount()
    {
        if(model != null)
            return model.getColumnCount();
            else return 0;
    }

    public Class getColumnClass(int column)
    {
        return model.getColumnClass(column);
    }

    public String getColumnName(int column)
    {
        return model.getColumnName(column);
    }

    // Forward events from the underlying model
    public void tableChanged(TableModelEvent e)
    {
        fireTableChanged(e);
    }
}
