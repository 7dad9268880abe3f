/*
 * Stand-in for the JIDE grid's IFilterableTableModel (commercial, not served): a table model that
 * leaves out the rows its filters reject.
 */
package com.jidesoft.grid;

import com.jidesoft.filter.Filter;

import java.util.Comparator;
import javax.swing.table.TableModel;

public interface IFilterableTableModel extends TableModel {
    void addFilter(int column, Filter filter);

    Filter[] getFilters(int column);

    void clearFilters(int column);

    void clearFilters();

    void setFiltersApplied(boolean applied);

    /** Recomputes which rows pass the filters. */
    void refresh();

    /** The distinct values of the column, sorted by the comparator (natural order for null). */
    Object[] getPossibleValues(int column, Comparator comparator);
}
