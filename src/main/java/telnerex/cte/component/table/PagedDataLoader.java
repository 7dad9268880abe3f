package telnerex.cte.component.table;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The Paged Data Loader
 * 
 *
 */
public interface PagedDataLoader <T> {

    /**
     * Get row count, it might be max row count.
     * 
     * @return row count
     */
    public int getRowCount();

    /**
     * Get the data at the specified row.
     * 
     * @param row
     *            the row index
     * @return the data
     */
    public T getRowAt(int row);

    /**
     * Set the table model.
     * 
     * @param aModel
     *            - the new data model
     */
    public void setModel(AbstractTableModel aModel);

    /**
     * Set the data available between start and end row.
     * 
     * @param start
     *            start row
     * @param end
     *            end row
     * @throws Exception
     */
    public void setDataAvailable(int start, int end) throws Exception;

    /**
     * Load all rows.
     */
    public void loadAll();

    /**
     * Stop loading data.
     */
    public void stop();

    /**
     * Return list of filter names
     * 
     * @param filterClassName
     *            filterClassName
     * @return return list of filter names
     */
    public List getFilterNames(String filterClassName);

    /**
     * Navigate data based on selection.
     * 
     * @param filterName
     *            filter name
     * @param value
     *            value (ObjectList or ComboVal)
     */
    public void navigate(String filterName, Object value);

    /**
     * Sort based on row number or column and order.
     * 
     * @param sortId
     *            sortId
     * @param sortName
     *            sortName
     * @param isAscending
     *            isAscending
     */
    public void sortBy(int sortId, IColumnValue<T> sortName,
            boolean isAscending);
    
    /**
     * Returns a loader of the same row type for saving to file. It may throw any checked
     * Exception, which callers must handle.
     */
    public PagedDataLoader<T> getSavingToFileLoader() throws Exception;

}
