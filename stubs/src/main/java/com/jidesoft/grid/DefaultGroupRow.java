/*
 * Stand-in for the JIDE grid's DefaultGroupRow (commercial, not served): a group heading row of a
 * DefaultGroupTableModel. It holds the group columns and values that its rows share (its parents'
 * and its own) and its child rows.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultGroupRow implements ExpandableRow {
    private final DefaultGroupTableModel model;
    private final int[] conditionColumns;
    private final Object[] conditionValues;
    final List<Row> children = new ArrayList<Row>();
    private boolean expanded;

    DefaultGroupRow(DefaultGroupTableModel model, int[] conditionColumns, Object[] conditionValues, boolean expanded) {
        this.model = model;
        this.conditionColumns = conditionColumns;
        this.conditionValues = conditionValues;
        this.expanded = expanded;
    }

    public ITreeTableModel getTreeTableModel() {
        return model;
    }

    public int getNumberOfConditions() {
        return conditionColumns.length;
    }

    public int getConditionColumn(int i) {
        return conditionColumns[i];
    }

    public Object getConditionValue(int i) {
        return conditionValues[i];
    }

    /** The key under which the model remembers whether this group is expanded. */
    List<Object> conditionKey() {
        List<Object> key = new ArrayList<Object>(Arrays.asList(conditionValues));
        for (int c : conditionColumns) {
            key.add(c);
        }
        return key;
    }

    /** The number of data rows in this group, in all its sub-groups. */
    public int getAllVisibleChildrenCount() {
        int count = 0;
        for (Row child : children) {
            count += child instanceof DefaultGroupRow ? ((DefaultGroupRow) child).getAllVisibleChildrenCount() : 1;
        }
        return count;
    }

    public List<?> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        model.rememberExpanded(this);
    }

    /** A group row shows itself in the first column. */
    public Object getValueAt(int columnIndex) {
        return columnIndex == 0 ? this : null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        int last = conditionColumns.length - 1;
        if (last >= 0) {
            sb.append(model.getActualModel().getColumnName(conditionColumns[last])).append(": ")
                    .append(conditionValues[last]);
        }
        return sb.append(" (").append(getAllVisibleChildrenCount()).append(" items)").toString();
    }
}
