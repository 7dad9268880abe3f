/*
 * Stand-in for the JIDE grid's ISortableTableModel (commercial, not served): a table model that
 * sorts its rows by one or more columns.
 */
package com.jidesoft.grid;

import java.io.Serializable;
import java.util.List;
import javax.swing.table.TableModel;

public interface ISortableTableModel extends TableModel {

    /** One sorting column and its direction. */
    class SortItem implements Serializable {
        private final int column;
        private final boolean ascending;

        public SortItem(int column, boolean ascending) {
            this.column = column;
            this.ascending = ascending;
        }

        public int getColumn() {
            return column;
        }

        public boolean isAscending() {
            return ascending;
        }
    }

    List<SortItem> getSortingColumns();

    /** Sorts by the column; reset first drops the other sorting columns. */
    void sortColumn(int column, boolean reset, boolean ascending);
}
