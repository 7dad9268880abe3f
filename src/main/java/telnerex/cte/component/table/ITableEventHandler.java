package telnerex.cte.component.table;

import javax.swing.event.TableModelEvent;

/**
 * A table model listener that wants the changes of an NTable's model as model calls (the row
 * indexes of deletes are those of the unsorted model).
 */
public interface ITableEventHandler {

	public void fireTableChanged(TableModelEvent e);

	public void fireTableRowsInserted(int firstRow, int lastRow);

	public void fireTableRowsDeleted(int firstRow, int lastRow);
}
