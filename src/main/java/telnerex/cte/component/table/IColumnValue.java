package telnerex.cte.component.table;

/**
 * Gives the value of a column of a row object, e.g. to sort rows that are not in a table model.
 */
public interface IColumnValue<T> {

	public Object getColumnValue(T rowData, int column);
}
