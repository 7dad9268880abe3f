/*
 * Stand-in for the JIDE grid's ITreeTableModel (commercial, not served): a table model whose rows
 * form a tree, shown flattened with the expanded rows' children under them.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

public interface ITreeTableModel extends TableModel {
    /** The row object at a (visible) row index. */
    Row getRowAt(int rowIndex);

    /** The visible index of the row, or -1. */
    int getRowIndex(Row row);

    /** Expands or collapses the row and shows its children accordingly. */
    void setExpanded(ExpandableRow row, boolean expanded);
}
