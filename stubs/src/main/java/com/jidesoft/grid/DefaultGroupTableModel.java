/*
 * Stand-in for the JIDE grid's DefaultGroupTableModel (commercial, not served): shows the rows of
 * an actual model grouped by the values of its group columns, one level of DefaultGroupRow
 * headings per group column, each expandable; the rows are sorted by the sorting columns within
 * their groups. Without group columns it shows the (sorted) rows as they are.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.table.TableModel;

/**
 * Builds the shown rows in refresh(): it lists the actual row indexes, sorts them by the sort
 * items (Comparators.NATURAL, with descending items negated), then either wraps them as data rows
 * or nests them into DefaultGroupRow levels, one per group column. Group keys are ordered
 * naturally and reversed when a descending sort item names that column. Expansion is remembered
 * per group, keyed by condition values and columns, so it survives rebuilds. flatten() lists top
 * rows depth-first, adding children only of expanded rows, and row access reads that list. The
 * group-column setters do not rebuild, so callers must call refresh() or groupAndRefresh()
 * afterwards.
 */
public class DefaultGroupTableModel extends DefaultTableModelWrapper implements ITreeTableModel, ISortableTableModel {

    /** A row of the actual model. */
    private static final class DataRow implements Row {
        private final TableModel actual;
        private final int index;

        DataRow(TableModel actual, int index) {
            this.actual = actual;
            this.index = index;
        }

        public Object getValueAt(int columnIndex) {
            return actual.getValueAt(index, columnIndex);
        }
    }

    private final List<Integer> groupColumns = new ArrayList<Integer>();
    private final List<SortItem> sortItems = new ArrayList<SortItem>();
    private final Map<List<Object>, Boolean> expandedState = new HashMap<List<Object>, Boolean>();
    private List<Row> topRows = new ArrayList<Row>();
    private final List<Row> visible = new ArrayList<Row>();
    private boolean firstLevelCollapsed;
    private boolean keepColumnOrder;

    public DefaultGroupTableModel(TableModel actualModel) {
        super(actualModel);
        refresh();
    }

    // ---- group columns ----

    public void addGroupColumn(int column) {
        if (!groupColumns.contains(column)) {
            groupColumns.add(column);
        }
    }

    public void removeGroupColumn(int column) {
        groupColumns.remove(Integer.valueOf(column));
    }

    public void clearGroupColumns() {
        groupColumns.clear();
    }

    public void setGroupColumns(int[] columns) {
        groupColumns.clear();
        for (int c : columns) {
            addGroupColumn(c);
        }
    }

    public int getGroupColumnCount() {
        return groupColumns.size();
    }

    public int getGroupColumnAt(int index) {
        return groupColumns.get(index);
    }

    public boolean isGroupEnabled() {
        return !groupColumns.isEmpty();
    }

    /** The actual model's column shown as this column (the columns are not rearranged). */
    public int getActualColumnAt(int column) {
        return column;
    }

    /** Whether the columns keep their order when grouped (they always do here). */
    public void setKeepColumnOrder(boolean keep) {
        this.keepColumnOrder = keep;
    }

    /** Groups nest, one level per group column, rather than one level for all of them. */
    public boolean isSingleLevelGrouping() {
        return false;
    }

    /** Collapses the top-level groups, now and when they are built again. */
    public void collapseFirstLevel() {
        firstLevelCollapsed = true;
        for (Row row : topRows) {
            if (row instanceof DefaultGroupRow) {
                ((DefaultGroupRow) row).setExpanded(false);
            }
        }
        flatten();
    }

    public void groupAndRefresh() {
        refresh();
    }

    // ---- building the rows ----

    public void refresh() {
        TableModel actual = getActualModel();
        List<Integer> rows = new ArrayList<Integer>();
        for (int i = 0; i < actual.getRowCount(); i++) {
            rows.add(i);
        }
        if (!sortItems.isEmpty()) {
            rows.sort(rowOrder(actual));
        }
        topRows = groupColumns.isEmpty() ? dataRows(actual, rows) : group(actual, rows, 0, new int[0], new Object[0]);
        flatten();
    }

    private Comparator<Integer> rowOrder(final TableModel actual) {
        return (a, b) -> {
            for (SortItem item : sortItems) {
                if (item.getColumn() < 0 || item.getColumn() >= actual.getColumnCount()) {
                    continue;
                }
                int c = Comparators.NATURAL.compare(actual.getValueAt(a, item.getColumn()), actual.getValueAt(b, item.getColumn()));
                if (c != 0) {
                    return item.isAscending() ? c : -c;
                }
            }
            return 0;
        };
    }

    private List<Row> dataRows(TableModel actual, List<Integer> rows) {
        List<Row> list = new ArrayList<Row>();
        for (int r : rows) {
            list.add(new DataRow(actual, r));
        }
        return list;
    }

    private List<Row> group(TableModel actual, List<Integer> rows, int level, int[] columns, Object[] values) {
        int column = groupColumns.get(level);
        Map<Object, List<Integer>> parts = new LinkedHashMap<Object, List<Integer>>();
        for (int r : rows) {
            parts.computeIfAbsent(actual.getValueAt(r, column), k -> new ArrayList<Integer>()).add(r);
        }
        List<Object> keys = new ArrayList<Object>(parts.keySet());
        keys.sort(Comparators.NATURAL);
        for (SortItem item : sortItems) {
            if (item.getColumn() == column && !item.isAscending()) {
                java.util.Collections.reverse(keys);
            }
        }
        int[] cols = Arrays.copyOf(columns, columns.length + 1);
        cols[columns.length] = column;
        List<Row> list = new ArrayList<Row>();
        for (Object key : keys) {
            Object[] vals = Arrays.copyOf(values, values.length + 1);
            vals[values.length] = key;
            DefaultGroupRow g = new DefaultGroupRow(this, cols, vals, !(level == 0 && firstLevelCollapsed));
            Boolean remembered = expandedState.get(g.conditionKey());
            if (remembered != null) {
                g.setExpanded(remembered);
            }
            List<Integer> sub = parts.get(key);
            g.children.addAll(level + 1 < groupColumns.size()
                    ? group(actual, sub, level + 1, cols, vals) : dataRows(actual, sub));
            list.add(g);
        }
        return list;
    }

    /** Rebuilds the visible rows: every top row, and the children of each expanded row. */
    private void flatten() {
        visible.clear();
        addVisible(topRows);
        fireTableDataChanged();
    }

    private void addVisible(List<?> rows) {
        for (Object row : rows) {
            visible.add((Row) row);
            if (row instanceof ExpandableRow && ((ExpandableRow) row).isExpanded()) {
                addVisible(((ExpandableRow) row).getChildren());
            }
        }
    }

    void rememberExpanded(DefaultGroupRow row) {
        expandedState.put(row.conditionKey(), row.isExpanded());
    }

    // ---- tree ----

    public Row getRowAt(int rowIndex) {
        return rowIndex >= 0 && rowIndex < visible.size() ? visible.get(rowIndex) : null;
    }

    public int getRowIndex(Row row) {
        return visible.indexOf(row);
    }

    public void setExpanded(ExpandableRow row, boolean expanded) {
        row.setExpanded(expanded);
        flatten();
    }

    // ---- sorting ----

    public List<SortItem> getSortingColumns() {
        return new ArrayList<SortItem>(sortItems);
    }

    public void sortColumn(int column, boolean reset, boolean ascending) {
        if (reset) {
            sortItems.clear();
        }
        sortItems.removeIf(item -> item.getColumn() == column);
        sortItems.add(new SortItem(column, ascending));
        refresh();
    }

    // ---- table model ----

    public int getRowCount() {
        return visible.size();
    }

    public int getActualRowAt(int row) {
        Row r = getRowAt(row);
        return r instanceof DataRow ? ((DataRow) r).index : -1;
    }

    public Object getValueAt(int row, int column) {
        Row r = getRowAt(row);
        return r == null ? null : r.getValueAt(column);
    }
}
