package telnerex.cte.component.table;

import java.util.List;

/**
 * A table model that filters its rows by column: which columns can be filtered, the filters
 * offered for a column, and applying one.
 */
public interface IFilterSupport {

	public boolean isFilterSupported(int column);

	public List getFilterNames(int column);

	public void applyFilter(int column, Object filter);
}
