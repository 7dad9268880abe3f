/*
 * Stand-in for the JIDE grid's FilterableTreeTableModel (commercial, not served): shows only the
 * rows of the actual model that its filters let through, while filters are applied. A column
 * filter rejects a row when it filters that column's value; a filter added for all columns
 * rejects a row only when it filters the value of every column.
 */
package com.jidesoft.grid;

import com.jidesoft.filter.Filter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.table.TableModel;

/**
 * Filter changes take effect only after setFiltersApplied(true) and refresh(), which puts the
 * actual rows passing every filter into rowMap; with none applied, rowMap is null and every row
 * shows. getPossibleValues gives a column's distinct non-null values, sorted by the given
 * comparator or natural order. getColumnIdentifier asks the actual model when it has identifiers,
 * else uses the column name.
 */
public class FilterableTreeTableModel extends DefaultTableModelWrapper
        implements IFilterableTableModel, ColumnIdentifierTableModel {
    private final Map<Integer, List<Filter>> columnFilters = new HashMap<Integer, List<Filter>>();
    private final List<Filter> allColumnFilters = new ArrayList<Filter>();
    private boolean filtersApplied;

    public FilterableTreeTableModel(TableModel actualModel) {
        super(actualModel);
    }

    public void addFilter(Filter filter) {
        allColumnFilters.add(filter);
    }

    public void addFilter(int column, Filter filter) {
        columnFilters.computeIfAbsent(column, c -> new ArrayList<Filter>()).add(filter);
    }

    public Filter[] getFilters(int column) {
        List<Filter> list = columnFilters.get(column);
        return list == null ? new Filter[0] : list.toArray(new Filter[0]);
    }

    public void clearFilters(int column) {
        columnFilters.remove(column);
    }

    public void clearFilters() {
        columnFilters.clear();
        allColumnFilters.clear();
    }

    public void setFiltersApplied(boolean applied) {
        this.filtersApplied = applied;
    }

    @SuppressWarnings("unchecked")
    public void refresh() {
        TableModel actual = getActualModel();
        if (!filtersApplied || (columnFilters.isEmpty() && allColumnFilters.isEmpty())) {
            rowMap = null;
        } else {
            int n = actual.getRowCount();
            int[] map = new int[n];
            int count = 0;
            for (int row = 0; row < n; row++) {
                if (passes(actual, row)) {
                    map[count++] = row;
                }
            }
            rowMap = java.util.Arrays.copyOf(map, count);
        }
        fireTableDataChanged();
    }

    @SuppressWarnings("unchecked")
    private boolean passes(TableModel actual, int row) {
        for (Map.Entry<Integer, List<Filter>> e : columnFilters.entrySet()) {
            if (e.getKey() < 0 || e.getKey() >= actual.getColumnCount()) {
                continue;
            }
            Object value = actual.getValueAt(row, e.getKey());
            for (Filter f : e.getValue()) {
                if (f.isValueFiltered(value)) {
                    return false;
                }
            }
        }
        for (Filter f : allColumnFilters) {
            boolean anyKept = false;
            for (int c = 0; c < actual.getColumnCount() && !anyKept; c++) {
                anyKept = !f.isValueFiltered(actual.getValueAt(row, c));
            }
            if (!anyKept) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public Object[] getPossibleValues(int column, Comparator comparator) {
        TableModel actual = getActualModel();
        Set<Object> values = new LinkedHashSet<Object>();
        for (int row = 0; row < actual.getRowCount(); row++) {
            Object v = actual.getValueAt(row, column);
            if (v != null) {
                values.add(v);
            }
        }
        List<Object> list = new ArrayList<Object>(values);
        list.sort(comparator != null ? comparator : Comparators.NATURAL);
        return list.toArray();
    }

    public Object getColumnIdentifier(int column) {
        TableModel actual = getActualModel();
        return actual instanceof ColumnIdentifierTableModel
                ? ((ColumnIdentifierTableModel) actual).getColumnIdentifier(column) : actual.getColumnName(column);
    }
}
